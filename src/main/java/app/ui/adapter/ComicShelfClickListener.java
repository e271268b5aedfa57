/*
 * Handles taps on a shelf row. Outside edit mode it builds a Bundle with the comic id, the
 * last-read chapter id from HistoryManager when one exists and a fade flag. It captures the
 * cover's screen position and a bitmap from its drawing cache, and posts these as a
 * TransitionEvent through AppUtils. In edit mode it flips the row's checked state and refreshes
 * the row. Either way, the adapter's binder is called afterwards if it is set.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.comic.mvvm.model.bean.dto.DtoComicHistory;

import app.ui.binding.SettingsRowBinding;
import app.main.mvvm.data.event.TransitionEvent;
import app.lib.support.common.helper.tools.AppUtils;
import app.data.HistoryManager;

public class ComicShelfClickListener implements View.OnClickListener {

    public final ComicShelfAdapter adapter;
    public final Comic comic;
    public final SettingsRowBinding binding;
    public final int position;

    public ComicShelfClickListener(ComicShelfAdapter adapter, Comic comic, SettingsRowBinding binding, int position) {
        this.adapter = adapter;
        this.comic = comic;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!adapter.editMode) {
            Bundle bundle = new Bundle();
            bundle.putString("comicId", comic.getId());
            DtoComicHistory history = HistoryManager.getHistory(comic.getId());
            if (history != null) {
                bundle.putString("chapterId", history.getChapterId());
            }
            bundle.putBoolean("fade", true);
            int[] location = new int[2];
            binding.leftIcon.getLocationOnScreen(location);
            Log.d("getLocationOnScreen", " x = " + location[0] + " y = " + location[1]);
            View imgView = binding.leftIcon;
            // The drawing cache is enabled only long enough to build the bitmap from it.
            imgView.setDrawingCacheEnabled(true);
            Bitmap originalBitmap = Bitmap.createBitmap(imgView.getDrawingCache());
            imgView.setDrawingCacheEnabled(false);
            AppUtils.post(new TransitionEvent(originalBitmap, location[0], location[1], bundle));
        } else {
            // Inverts the stored flag, e.g. false becomes true, and notifyItemChanged makes
            // bindItem redraw the check icon.
            adapter.checkedStates.set(position, !adapter.checkedStates.get(position));
            adapter.notifyItemChanged(position);
        }
        if (adapter.binder != null) {
            adapter.binder.bind(view, binding, comic, position);
        }
    }
}
