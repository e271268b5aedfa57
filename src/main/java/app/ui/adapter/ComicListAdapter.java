/*
 * Binds comics into a three-column style grid item: a cover loaded by Glide with a placeholder,
 * the title, a subtitle of category names and a new badge. Each row gets a click listener that
 * carries the adapter, binding, comic and position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.yidan.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.BindingAdapter;
import app.ui.binding.RatioImageBinding;

public class ComicListAdapter extends BindingAdapter {

    public ComicListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_comic_list_3;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        RatioImageBinding b = (RatioImageBinding) binding;
        Comic comic = (Comic) item;

        // The placeholder shows until the vThumb image arrives.
        DrawableTypeRequest request = Glide.with(context).load(comic.getvThumb());
        request.placeholder(R.mipmap.pic_placeholder_3_4);
        request.into(b.image);
        b.text.setText(comic.getTitle());

        // Example: categories ["Action", "Comedy", "Drama"] give "Action Comedy Drama". With null
        // or empty categories the subtitle text is left unchanged.
        if (comic.getCategories() != null && comic.getCategories().size() > 0) {
            StringBuilder subtitle = new StringBuilder(comic.getCategories().get(0));
            for (int i = 1; i < comic.getCategories().size(); i++) {
                subtitle.append(" ");
                subtitle.append(comic.getCategories().get(i));
            }

            b.subtitle.setText(subtitle.toString());
        }

        // The view named title acts as the new badge and is hidden when isNew is 0.
        b.title.setVisibility(comic.getIsNew() == 0 ? View.GONE : View.VISIBLE);

        b.getRoot().setOnClickListener(new ComicItemClickListener(this, b, comic, position));
    }

}
