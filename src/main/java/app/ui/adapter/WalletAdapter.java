/*
 * Binds top-up packages. Each row shows a coin icon chosen by position, a title prefixed with x,
 * the price parsed as a whole number, and an extra info line shown only for the package flagged
 * first. A click on a row's container goes to WalletClickListener with this adapter, the binding,
 * the package and its position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.model.bean.PayItem;
import com.lorrilia.yidan.R;

import app.ui.BindingAdapter;
import app.ui.binding.TextPanelBinding;

public class WalletAdapter  extends BindingAdapter {


    public WalletAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_wallet;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        TextPanelBinding textPanelBinding = (TextPanelBinding) binding;
        PayItem data = (PayItem) item;

        // An is_first of 1 shows center_info; any other value hides the line, so reused rows do
        // not keep it.
        int index = data.getIs_first();
        if (index == 1) {
            textPanelBinding.tvContent.setText(data.getCenter_info());
            textPanelBinding.tvContent.setVisibility(View.VISIBLE);
        } else {
            textPanelBinding.tvContent.setVisibility(View.GONE);
        }

        // A price that is not a plain integer, for example "6.00", an empty string or null, is
        // printed and shown as 0.
        int num = 0;
        try {
            num = Integer.parseInt(data.getPrice());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Icons follow row order, not price: positions 0 to 4 get the first five coin images, and
        // position 5 or later gets the sixth.
        if (items != null && items.size() >= position + 1) {
            switch (position) {
                case 0:
                    textPanelBinding.ivIcon.setImageResource(R.mipmap.icon_coin_1);
                    break;
                case 1:
                    textPanelBinding.ivIcon.setImageResource(R.mipmap.icon_coin_2);
                    break;
                case 2:
                    textPanelBinding.ivIcon.setImageResource(R.mipmap.icon_coin_3);
                    break;
                case 3:
                    textPanelBinding.ivIcon.setImageResource(R.mipmap.icon_coin_4);
                    break;
                case 4:
                    textPanelBinding.ivIcon.setImageResource(R.mipmap.icon_coin_5);
                    break;
                case 5:
                default:
                    textPanelBinding.ivIcon.setImageResource(R.mipmap.icon_coin_6);
                    break;
            }
        }

        // The title is shown after an x, so a title of 100 displays as x100.
        final String name = "x" + data.getTitle();
        textPanelBinding.tvTitle.setText(name);
        // tvAction shows the parsed price, not the raw string.
        textPanelBinding.tvAction.setText(String.valueOf(num));


        textPanelBinding.flContainer.setOnClickListener(new WalletClickListener(this, textPanelBinding, data, position));
    }
}
