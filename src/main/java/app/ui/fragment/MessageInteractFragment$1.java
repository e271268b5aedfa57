package app.ui.fragment;

import app.ui.adapter.InteractMessageAdapter;

/**
 * The interaction list's count listener: a tapped message that was marked read recounts the
 * unread messages of this fragment (see InteractMessageClickListener).
 */
public class MessageInteractFragment$1 implements InteractMessageAdapter.CountListener {

    public final MessageInteractFragment this$0;

    public MessageInteractFragment$1(MessageInteractFragment fragment) {
        this$0 = fragment;
    }
}
