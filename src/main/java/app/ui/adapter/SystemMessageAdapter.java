package app.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.lorrilia.comic.mvvm.model.bean.message.SystemMessage;
import com.lorrilia.yidan.R;

import app.ui.binding.AbstractRoundAvatarBinding;
import app.repository.ApiRepository;
import app.ui.BindingAdapter;
import app.binding.mapper.util.DateFormatter;

/**
 * System message rows: avatar, title, type icon, time, unread marker and content with highlighted
 * phrases.
 */
public class SystemMessageAdapter extends BindingAdapter {
    public SystemMessageClickListener clickListener;
    public ApiRepository repository = new ApiRepository();
    public SystemMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_system;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, final int position) {
        final AbstractRoundAvatarBinding holder = (AbstractRoundAvatarBinding) binding;
        final SystemMessage message = (SystemMessage) item;
        // 头像
        DrawableTypeRequest avatarRequest = Glide.with(context).load(message.getAvatar());
        // The placeholder must be set on the request before into() starts the load.
        avatarRequest.placeholder(R.mipmap.icon_placeholder_head);
        avatarRequest.into(holder.flSdCover);
        holder.tvFileSize.setText(message.getTitle());
        // 类型图标
        Glide.with(context).load(message.getIcon()).into(holder.ivAgain);
        holder.tvFileCreationTime.setText(DateFormatter.format(message.getTime()));

        // The divider works as the unread marker. It shows for any getIsRead() value other than 1
        // and is set on every bind because rows are reused.
        if (message.getIsRead() == 1) {
            holder.vPlace.setVisibility(View.GONE);
        } else {
            holder.vPlace.setVisibility(View.VISIBLE);
        }

        // 内容需要高亮的字体
        SpannableString spannableString = new SpannableString(message.getContent());
        // A null or empty highlight list leaves the content uncolored.
        if (message.getHighlights() != null && message.getHighlights().size() > 0) {
            for (String s : message.getHighlights()) {
                // indexOf finds only the first occurrence, so a phrase that repeats is colored
                // once.
                int index = message.getContent().indexOf(s);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.FF5175))
                        , index, index + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.tvPlayNum.setText(spannableString);
        // Tap handling goes to SystemMessageClickHandler with this adapter, the message and the
        // holder.
        holder.getRoot().setOnClickListener(new SystemMessageClickHandler(this, message, holder));
    }

    /**
     * Returns null until clickListener is assigned.
     */
    public static SystemMessageClickListener getClickListener(SystemMessageAdapter adapter) {
        return adapter.clickListener;
    }

    public interface SystemMessageClickListener {

    }

}
