/*
 * Abstract binding base that stores a banner widget and a card view as final fields once
 * ViewDataBinding is set up; subclasses supply both views already resolved.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.banner.Banner;

public abstract class BannerCardBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final CardView cardView;

    public BannerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardView = cardView;
    }

}
