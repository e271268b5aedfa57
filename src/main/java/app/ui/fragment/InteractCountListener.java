/*
 * Ties the interaction adapter's count callbacks to one MessageInteractFragment, which is held in
 * a final field that the constructor sets once.
 */
package app.ui.fragment;

import app.ui.adapter.InteractMessageAdapter;

/**
 * The interaction list's count listener: a tapped message that was marked read recounts the
 * unread messages of this fragment (see InteractMessageClickListener).
 */
public class InteractCountListener implements InteractMessageAdapter.CountListener {

    public final MessageInteractFragment fragment;

    public InteractCountListener(MessageInteractFragment fragment) {
        this.fragment = fragment;
    }
}
