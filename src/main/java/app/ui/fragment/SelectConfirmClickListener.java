/*
 * Confirms a shelf selection by joining the ids of the checked comics into one comma-separated
 * string, submitting it through the fragment's shelf presenter and closing the dialog.
 */
package app.ui.fragment;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.Comic;

import java.util.List;

import app.widget.dialog.PopupDialog;

public class SelectConfirmClickListener implements View.OnClickListener {

    public final ShelfCollectionFragment fragment;
    public final PopupDialog dialog;

    public SelectConfirmClickListener(ShelfCollectionFragment fragment, PopupDialog dialog) {

        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        List<Comic> selectedItems = fragment.shelfAdapter.getCheckedComics();
        if (selectedItems.size() > 0) {
            // Starting with the first id and putting a comma before each later one leaves no
            // trailing separator, so ids a, b, c give "a,b,c". With nothing checked, nothing is
            // submitted but the dialog still closes.
            StringBuilder stringBuilder = new StringBuilder(selectedItems.get(0).getId());
            for (int i = 1; i < selectedItems.size(); i++) {
                stringBuilder.append(",");
                stringBuilder.append(selectedItems.get(i).getId());
            }
            String keys = stringBuilder.toString();
            fragment.shelfPresenter.submitIds(keys);
        }
        dialog.dialog.dismiss();
    }
}
