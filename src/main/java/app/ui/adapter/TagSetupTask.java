/*
 * Runnable that fills a comic card's tag view from a list of label strings, each shown as text_9
 * text on the gray dedede background.
 */
package app.ui.adapter;

import androidx.core.content.ContextCompat;

import com.lorrilia.yidan.R;

import java.util.ArrayList;
import java.util.List;

import app.base.core.widget.tag.TagItem;
import app.ui.binding.BookCardBinding3;

public class TagSetupTask implements Runnable {

    public final ComicAdapter holder;
    public final BookCardBinding3 binding;
    public final List labels;

    public TagSetupTask(ComicAdapter holder, BookCardBinding3 binding, List labels) {
        this.holder = holder;
        this.binding = binding;
        this.labels = labels;
    }

    @Override
    public void run() {
        // Records the tag view's width on the shared adapter once. While that width reads 0, as
        // getWidth does before layout, a later run reads it again.
        if (holder.tagWidth == 0) {
            holder.tagWidth = binding.tagView.getWidth();
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < labels.size(); i++) {
            TagItem tagItem = new TagItem((String) labels.get(i));
            tagItem.textColor = ContextCompat.getColor(holder.context, R.color.text_9);
            tagItem.backgroundRes = R.drawable.bg_tag_gray_dedede;
            arrayList.add(tagItem);
        }
        binding.tagView.setTags(arrayList);
    }
}
