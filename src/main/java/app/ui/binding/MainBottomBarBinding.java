/*
 * Holds the main screen's bottom bar views: the navigation bar, an open-book view and a relative
 * layout. The constructor takes four views and keeps three of them as public fields after calling
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.OpenBookView;
import com.melvitix.tool.widget.BottomNavigationBar;

public abstract class MainBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar bottomBar;

  @NonNull
  public final OpenBookView openBookView;

  @NonNull
  public final RelativeLayout relativeLayout;

  public MainBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomBar, FrameLayout fl, OpenBookView openBookView,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument of the same name; the frame passed as fl is not kept.
    this.bottomBar = bottomBar;
    this.openBookView = openBookView;
    this.relativeLayout = relativeLayout;
  }
}
