/*
 * Binds the rows of a chapter's content list, where each row is either a page image or an ad slot.
 * Image rows get a height worked out from the screen width and the item's aspect ratio, then a
 * Glide bitmap load that is tried a second time after a first failure. Ad rows (type 1) show the
 * ad container only when the cached config allows it, and then request a feed ad. Ad requests
 * rotate through four ids, driven by a counter in shared preferences that moves on and wraps after
 * each request. The load manager is static, shared state that is created on first use.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.lorrilia.comic.mvvm.model.bean.ChapterDetails;
import com.lorrilia.yidan.R;

import app.ad.core.manager.AdManager;
import app.comic.core.config.AdCache;
import app.ui.binding.AdLayoutBaseBinding;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BindingAdapter;

public class ChapterImageAdapter extends BindingAdapter {

    public TTNativeExpressAd nativeAd;
    /**
     * Kept so that ad rows can read display metrics and preferences from the activity rather than
     * from the base adapter's context.
     */
    public  Activity activity;

    public ChapterImageAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_comic_image;
    }

    public final void loadImage(final ImageView imageView, final String url) {
        loadImage(imageView, url, true);
    }

    private void loadImage(final ImageView imageView, final String url, final boolean retry) {
        Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

                // Scales the bitmap to full screen width and keeps its aspect ratio: screen 1080
                // and bitmap 720x1440 give 1080 / 720 * 1440 = 2160; the 1.0f forces float
                // division, so narrow bitmaps don't truncate to zero.
                int targetHeight = (int) (AdCache.screenWidth * 1.0f / bitmap.getWidth() * bitmap.getHeight());
                layoutParams.height = targetHeight;
                imageView.setImageBitmap(bitmap);
            }
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A first failure starts the same load once more for the same view.
                if (retry) {
                    // Passing false ends the chain, so each view gets at most two load attempts
                    // per bind.
                    loadImage(imageView, url, false);
                }
            }
        });
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, final int position) {
        final AdLayoutBaseBinding holder = (AdLayoutBaseBinding) binding;
        final ChapterDetails.Content data = (ChapterDetails.Content) item;

        // Type 1 marks an ad slot; the ad only shows when the global ad status and this slot's
        // display flag both equal 1, and otherwise both views are hidden so the row takes no
        // space.
        if (data.getType() == 1) {
            if (AdCache.config.getAdStatus() == 1) {
                if (AdCache.config.getAdDisplay().getAd945684964() == 1) {
                    holder.topImage.setVisibility(View.GONE);
                    holder.contentLayout.setVisibility(View.VISIBLE);

                    Context context = this.activity;
                    FeedAdCallback feedAdCallback = new FeedAdCallback(this, holder);
                    int width = context.getResources().getDisplayMetrics().widthPixels;
                    SharedPreferences preferences = context.getSharedPreferences("readChapterEndFull", Context.MODE_PRIVATE);
                    // A missing key reads as 0; the stored counter picks the ad id, and any value
                    // outside 0 to 3 falls back to the default, which is the same as the case-0
                    // id.
                    int count = preferences.getInt("readChapterEndFull", 0);
                    long id = 7411000091L;
                    switch (count) {
                        case 0:
                            id = 7411000091L;
                            break;
                        case 1:
                            id = 7411000092L;
                            break;
                        case 2:
                            id = 7411000093L;
                            break;
                        case 3:
                            id = 7411000094L;
                            break;
                    }
                    String debugInfo = "=================count:" + count + "id:" + id;



                    KsScene mKsScene = new KsScene.Builder(id)
                            .width(width)
                            .build();
                    // 首次使用时初始化加载管理器
                    if (AdManager.loadManager == null) {
                        AdManager.loadManager = KsAdSDK.getLoadManager();
                    }
                    AdManager.loadManager.loadConfigFeedAd(mKsScene, feedAdCallback);

                    // Moves the counter on and wraps it after 3, so successive ad rows cycle 0, 1,
                    // 2, 3, 0; for example, a stored 3 becomes 4 and then 0 before it is saved.
                    count = count + 1;
                    if (count > 3) {
                        count = 0;
                    }
                    AppUtils.putInt(context, "readChapterEndFull", count);
                    // The close button on the ad hands control to a VipClickListener bound to this
                    // adapter.
                    holder.closeImage.setOnClickListener(new VipClickListener(this));
                } else {
                    holder.topImage.setVisibility(View.GONE);
                    holder.contentLayout.setVisibility(View.GONE);
                }
            } else {
                holder.topImage.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
            }
        } else {

            // Sets the height from the item's own width and height before the bitmap arrives, so
            // the row reserves its space: screen 1080 with an 800x1200 item gives 1620;
            // onResourceReady then sets it again from the decoded bitmap.
            holder.topImage.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.GONE);
            int targetHeight = (int) (AdCache.screenWidth * 1.0f / data.getWidth() * data.getHeight());
            holder.topImage.getLayoutParams().height = targetHeight;
            loadImage(holder.topImage, data.getUrl());
        }
    }
}
