/*
 * Implemented by the gift screen, which receives the shortcut gift's answer as a whole bean.
 */
package app.ui.main.page.callback;

import com.lorrilia.comic.mvvm.model.bean.ShortcutBean;
import com.melvitix.tool.bean.Bean;

/**
 * The gift screen: told the shortcut gift's state (tips 1: claimed).
 */
public interface GiftView {
    void updateTipsView(Bean<ShortcutBean> bean);
}
