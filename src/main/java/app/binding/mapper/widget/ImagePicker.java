/*
 * Shows a bottom PopupDialog with a gallery item and a cancel item; the gallery item starts
 * ACTION_PICK for an image with request code 2001. The owning activity must pass its
 * onActivityResult arguments to handleActivityResult. That method decodes the picked image,
 * optionally crops it, writes it to a new cache file and hands the file to callback.
 */
package app.binding.mapper.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.tool.core.toast.ToastUtils;
import app.widget.dialog.PopupDialog;

/**
 * Picks an image from the gallery through its bottom dialog. The image is saved as a PNG in the
 * cache folder; with cropEnabled it is first cut to a centred square of at most 400 px.
 */
public class ImagePicker {

    public static final int REQUEST_PICK = 2001;

    public final Activity activity;
    public final PopupDialog popupDialog;
    /**
     * Read each time a result is handled, so it can change between picks.
     */
    public boolean cropEnabled;
    /**
     * May be null, in which case the file is still written but no one is told.
     */
    public ImagePickCallback callback;

    public interface ImagePickCallback {
        void onImagePicked(File file);
    }

    public ImagePicker(Activity activity) {
        this.activity = activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        popupDialog = new PopupDialog(activity, content, Gravity.BOTTOM);
        popupDialog.setLayout(true, false);
        popupDialog.build();
        addItem(content, "从相册选择", v -> {
            popupDialog.dialog.dismiss();
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK);
        });
        addItem(content, "取消", v -> popupDialog.dialog.dismiss());
    }

    private void addItem(LinearLayout content, String text, View.OnClickListener listener) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setTextSize(16);
        item.setTextColor(Color.DKGRAY);
        item.setGravity(Gravity.CENTER);
        // 14 dp of vertical padding converted to pixels, e.g. 42 px at density 3.
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        item.setPadding(0, padding, 0, padding);
        item.setOnClickListener(listener);
        content.addView(item);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, a cancel, or a result without a URI are all ignored without a
        // message.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null)
            return;
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode, so that case shows the same
            // toast as an I/O error.
            if (bitmap == null) {
                ToastUtils.showToast(activity, "图片读取失败");
                return;
            }
            if (cropEnabled) {
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                // Centred square crop. A 1200x800 image gives side 800, cut at x 200 and y 0, and
                // is then scaled to 400x400. A 300x500 image is cut at y 100 and stays 300x300.
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
                if (side > 400)
                    bitmap = Bitmap.createScaledBitmap(bitmap, 400, 400, true);
            }
            // The timestamp in the name makes every pick a new file.
            File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (callback != null)
                callback.onImagePicked(file);
        } catch (IOException e) {
            ToastUtils.showToast(activity, "图片读取失败");
        }
    }
}
