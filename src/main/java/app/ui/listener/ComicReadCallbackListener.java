/*
 * Holds the reading screen's popup dialog as a dialog action listener. The activity argument is
 * accepted but not stored, and no callback methods are overridden in this class.
 */
package app.ui.listener;

import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;

import app.widget.dialog.DialogCallbacks;
import app.widget.dialog.PopupDialog;

/**
 * Listener used by {@link com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2}.
 */
public class ComicReadCallbackListener implements DialogCallbacks.ActionListener {
  public final PopupDialog dialog;

  public ComicReadCallbackListener(ComicReadActivityV2 activity, PopupDialog dialog) {
    this.dialog = dialog;
  }

}
