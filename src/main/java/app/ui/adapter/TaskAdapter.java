/*
 * Binds reward tasks into cards. Each card shows the icon, a title with a progress count, a
 * description with one highlighted phrase, and an action button styled by completion status. The
 * button's click is handled by a listener that carries the adapter, binding, task and position.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.model.bean.Task;
import com.lorrilia.yidan.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.BindingAdapter;
import app.ui.binding.BaseCardActionBinding;

public class TaskAdapter extends BindingAdapter {

    public TaskAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_task;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        BaseCardActionBinding b = (BaseCardActionBinding) binding;
        Task.Item task = (Task.Item) item;

        DrawableTypeRequest request = Glide.with(context).load(task.getIcon());
        request.placeholder(R.mipmap.icon_launcher);
        request.into(b.icon);

        // Progress is appended with no separator. Example: title "Read", 2 done of 5 gives
        // "Read2/5".
        String title = task.getTitle() + task.getComplete_num() + "/" + task.getMax_num();
        b.info.setText(title);

        // Only the first occurrence of the highlight phrase is colored. getHighlight() must be
        // non-null for indexOf.
        int start = task.getDesc().indexOf(task.getHighlight());
        if (start >= 0) {
            // Makes the text view's selection highlight transparent.
            b.name.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
            SpannableString sp = new SpannableString(task.getDesc());
            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color._FE2E62)), start, start + task.getHighlight().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            b.name.setText(sp);
        } else {
            b.name.setText(task.getDesc());
        }

        // Status 0 is blue, 1 is orange and 2 is gray with muted text. Any other value leaves the
        // button's background and text color as they were.
        switch (task.getComplete_status()) {
            case 0:
                b.subInfo.setBackgroundResource(R.drawable.bg_button_blue_428eff_25);
                b.subInfo.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case 1:
                b.subInfo.setBackgroundResource(R.drawable.bg_button_orange_ff8759_25);
                b.subInfo.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case 2:
                b.subInfo.setBackgroundResource(R.drawable.bg_f8f8f8_25);
                b.subInfo.setTextColor(ContextCompat.getColor(context, R.color.B2B2B2));
                break;
        }
        // The button label comes from the task's msg, whatever the status.
        b.subInfo.setText(task.getMsg());

        b.subInfo.setOnClickListener(new TaskItemClickListener(this, b, task, position));
    }

}
