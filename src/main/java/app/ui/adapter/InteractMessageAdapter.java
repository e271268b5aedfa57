/*
 * Binds InteractMessage items into item_message_interact rows through SettingsBinding2. Each row
 * shows the sender's avatar and name, the formatted time, the content, the source, and a dot while
 * the message is unread. Each row's click gets an InteractMessageClickListener built with this
 * adapter, the message and the row binding. The static getCountListener gives other classes access
 * to messageBinder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.lorrilia.comic.mvvm.model.ApiService;
import com.lorrilia.comic.mvvm.model.bean.message.InteractMessage;
import com.lorrilia.yidan.R;

import app.binding.mapper.util.DateFormatter;
import app.repository.ApiRepository;
import app.ui.BindingAdapter;
import app.ui.binding.SettingsBinding2;

/**
 * Interaction message rows: who replied or liked, when, what, the comment it is about and an
 * unread dot; a tap goes to InteractMessageClickListener.
 */
public class InteractMessageAdapter extends BindingAdapter<InteractMessage, SettingsBinding2> {

    /** Told when a tapped message was marked read (its fragment's InteractCountListener). */
    public interface CountListener {
    }

    /**
     * Assigned by the owner; it may stay null, and getCountListener returns it unchanged either
     * way.
     */
    public CountListener messageBinder;
    /**
     * A fresh ApiRepository is created for each adapter just to take its ApiService.
     */
    public ApiService api = new ApiRepository().api;

    public InteractMessageAdapter(Context context) {
        super(context);
    }

    public static CountListener getCountListener(InteractMessageAdapter adapter) {
        return adapter.messageBinder;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_interact;
    }

    @Override
    public void bindItem(SettingsBinding2 binding, InteractMessage message, int position) {
        DrawableTypeRequest avatarRequest = Glide.with(context).load(message.getFromAvatar());
        avatarRequest.placeholder(R.mipmap.icon_placeholder_head);
        avatarRequest.into(binding.ivAvatar);
        binding.tvAction.setText(message.getFromName());
        binding.tvHint.setText(DateFormatter.format(message.getTime()));
        binding.tvTitle.setText(message.getContent());
        binding.tvSubtitle.setText(message.getSource());
        // divider serves as the unread dot; it is hidden only when isRead is exactly 1.
        binding.divider.setVisibility(message.getIsRead() == 1 ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener(new InteractMessageClickListener(this, message, binding));
    }
}
