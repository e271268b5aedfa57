package app.widget.dialog;

/**
 * The listeners a screen hands its PopupDialog windows.
 */
public class DialogCallbacks {

    /**
     * Kept on a dialog (PopupDialog.ActionDialog.callback) for the screen that opened it.
     */
    public interface ActionListener {
    }
}
