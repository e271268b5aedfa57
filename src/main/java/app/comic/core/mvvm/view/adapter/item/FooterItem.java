/*
 * Binds the text given at construction into the footer layout's title; the same text is set again
 * on every bind.
 */
package app.comic.core.mvvm.view.adapter.item;

import com.lorrilia.yidan.R;

import app.ui.AdapterItem;
import app.ui.binding.SingleTextBinding;

/**
 * The line closing the home list.
 */
public class FooterItem extends AdapterItem<String, SingleTextBinding> {

    public FooterItem(String text) {
        super(text);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_recommend_bottom;
    }

    @Override
    public void bind() {
        binding.title.setText(data);
    }
}
