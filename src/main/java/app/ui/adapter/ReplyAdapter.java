/*
 * Renders each reply as one colored line. It uses "name：content" when the reply has no target, and
 * "name回复 @target ：content" otherwise. Both names are tinted, and each row's text opens a reply
 * click listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.model.bean.comment.Reply;
import com.lorrilia.yidan.R;

import app.ui.BindingAdapter;
import app.ui.binding.SimpleTextBinding;

public class ReplyAdapter extends BindingAdapter {

    public ReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_comic_comment_reply;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        SimpleTextBinding b = (SimpleTextBinding) binding;
        Reply reply = (Reply) item;
        String fromName = reply.getFromName();
        String tName = " @" + reply.getToName() + " ";
        // toId is dereferenced here, so it must be non-null; an empty toId selects the plain form.
        String text = reply.getToId().equals("") ?
                fromName + "：" + reply.getContent() : fromName + "回复" + tName + "：" + reply.getContent();
        SpannableString sp = new SpannableString(text);
        // Example: from "Ann", to "Bo", content "hi" gives "Ann回复 @Bo ：hi". The name span covers
        // 0..3 and the " @Bo " span covers 5..10.
        int sidx = text.indexOf(reply.getFromName());
        int sidx1 = text.indexOf(tName);
        if (sidx >= 0) {
            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color._72AAFF)), sidx, sidx + reply.getFromName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // In the plain form tName is normally absent from the text, so sidx1 is -1 and only the
        // sender is tinted.
        if (sidx1 >= 0) {
            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color._72AAFF)), sidx1, sidx1 + tName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        b.titleView.setText(sp);

        b.titleView.setOnClickListener(new ReplyClickListener(this, reply));
    }

}
