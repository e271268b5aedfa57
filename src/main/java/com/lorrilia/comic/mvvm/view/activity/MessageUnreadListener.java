package com.lorrilia.comic.mvvm.view.activity;

import app.ui.fragment.MessageInteractFragment;

/**
 * The message centre's listener for the interaction tab's unread count.
 */
public interface MessageUnreadListener extends MessageInteractFragment.UnreadListener {
}
