/*
 * Reads a file whole, sends it Base64-encoded with its key through ApiService.upload, and hands
 * the returned address to the callback. The callback field must be set before uploadImage is
 * called, because a success calls it without a null check.
 */
package app.ui.main.mvvm.view.util;

import android.app.Activity;
import android.util.Base64;

import com.lorrilia.comic.mvvm.model.ApiService;
import com.melvitix.tool.bean.Bean;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.binding.mapper.BaseApplication;
import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;
import app.ui.ResultCallback;

/**
 * Uploads an image file to the file store under a key; the callback gets the image's address.
 */
public class ImageUploader {

    public interface UploadCallback {
        void onUploaded(String url);
    }

    public final Activity activity;
    public UploadCallback callback;

    public ImageUploader(Activity activity) {
        this.activity = activity;
    }

    public void uploadImage(String key, String path) {
        byte[] bytes;
        try {
            // The whole file is read into memory at once. An unreadable path shows "上传失败" and
            // sends nothing.
            bytes = Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            ToastUtils.showToast(activity, "上传失败");
            return;
        }
        ApiService api = BaseApplication.retrofit.create(ApiService.class);
        // NO_WRAP keeps the Base64 text on one line, without the line breaks the default flag
        // inserts every 76 characters.
        AppUtils.request(activity, api.upload(key, Base64.encodeToString(bytes, Base64.NO_WRAP)), new ResultCallback<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                // Any code other than 200 shows the server's message and leaves the callback
                // uncalled.
                if (bean.getCode() == 200)
                    callback.onUploaded(bean.getData());
                else
                    ToastUtils.showToast(activity, bean.getMsg());
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showToast(activity, "上传失败");
            }
        });
    }
}
