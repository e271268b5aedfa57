/*
 * Binds search results: the cover, the title with the search keyword highlighted, the author,
 * category tags and a description. The caller sets keyword before binding, and every row reads it.
 * Tapping a row's content opens a listener that carries the adapter, binding, comic and position.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.yidan.R;

import java.util.ArrayList;
import java.util.List;

import app.base.core.widget.tag.TagItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.BindingAdapter;
import app.ui.binding.BookItemBinding;

public class SearchComicAdapter extends BindingAdapter {

    /**
     * Read on every bind with toLowerCase, so it must be non-null before any row is bound.
     */
    public String keyword;

    public SearchComicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_search_comic;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        BookItemBinding b = (BookItemBinding) binding;
        Comic comic = (Comic) item;
        DrawableTypeRequest request = Glide.with(context).load(comic.getvThumb());
        request.placeholder(R.mipmap.pic_placeholder_3_4);
        request.into(b.coverImage);
        SpannableString sp = new SpannableString(comic.getTitle());

        // The match ignores case but the span is applied to the original title. Example: title
        // "One Piece" with keyword "piece" gives start 4, so 4..9 is colored.
        int start = comic.getTitle().toLowerCase().indexOf(keyword.toLowerCase());
        if (start >= 0 && comic.getTitle().length() >= keyword.length()){
            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color._428EFF)), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The highlighted title goes into descText, the author into nameText and the description
        // into titleText.
        b.descText.setText(sp);
        b.nameText.setText(comic.getAuthor());

        List<TagItem> tags = null;
        // One gray tag per category; with null categories the tag view is not updated.
        if (comic.getCategories() != null) {
            tags = new ArrayList<>();
            for (int i = 0; i < comic.getCategories().size(); i++) {
                TagItem tag = new TagItem(comic.getCategories().get(i));
                tag.textColor = ContextCompat.getColor(context, R.color.text_9);
                tag.backgroundRes = R.drawable.bg_tag_gray_dedede;
                tags.add(tag);
            }

            b.tagView.setTags(tags);
        }
        b.titleText.setText(comic.getDescribe());
        b.contentLayout.setOnClickListener(new SearchComicClickListener(this, b, comic, position));
    }

}
