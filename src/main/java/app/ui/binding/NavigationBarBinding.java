/*
 * Base for a navigation bar binding whose constructor passes only the root view and the
 * observed-field count to ViewDataBinding, exposing no view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.ItemNavigation;

public abstract class NavigationBarBinding extends ViewDataBinding {
    public NavigationBarBinding(Object obj, View view, int i, ItemNavigation itemHome, ItemNavigation IndicatorButton2, ItemNavigation actionButton1, ItemNavigation actionButton2, ItemNavigation actionButton3, ImageView imageRight) {
        super(obj, view, i);
    }
}
