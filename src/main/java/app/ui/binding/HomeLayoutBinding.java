/*
 * Abstract holder for the favourites shelf's views, set once by a subclass constructor. Two groups
 * of views share the screen. One is the shelf grid with its own ad banner and card. The other is
 * the empty page with a second banner, card and recommendation grid. The field names do not follow
 * the ids, so the constructor's assignments are what give each field its view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

/**
 * The favourites shelf (fragment_shelf_collection): the shelf grid with an ad card above it, the
 * empty page (picture, text, ad card, "you may like" list) and the edit bar (select all, delete).
 * The "you may like" header icon and text are not kept.
 */
public abstract class HomeLayoutBinding extends ViewDataBinding {
    /** Ad banner above the shelf (b_ad) and its card (cv_ad). */
    @NonNull
    public final Banner topBanner;
    @NonNull
    public final CardView primaryCard;
    /** Ad banner of the empty page (b_ad_null) and its card (cv_ad_null). */
    @NonNull
    public final Banner bottomBanner;
    @NonNull
    public final CardView secondaryCard;
    /** Empty-page picture. */
    @NonNull
    public final ImageView firstImage;
    /** Delete icon of the edit bar. */
    @NonNull
    public final ImageView secondImage;
    /** Select-all icon of the edit bar. */
    @NonNull
    public final ImageView lastImage;
    /** Select-all button. */
    @NonNull
    public final LinearLayout firstLayout;
    /** Delete button. */
    @NonNull
    public final LinearLayout secondLayout;
    /** Edit bar. */
    @NonNull
    public final LinearLayout thirdLayout;
    /** "You may like" section. */
    @NonNull
    public final LinearLayout fourthLayout;
    /** Empty page. */
    @NonNull
    public final SpringScrollView scrollView;
    /** Shelf grid. */
    @NonNull
    public final SpaceRecyclerView spaceRecyclerView;
    /** "You may like" grid. */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Set from the sl argument.
     */
    @NonNull
    public final SpringLayout springLayout;
    /** Select-all text. */
    @NonNull
    public final TextView firstText;
    /** Delete text. */
    @NonNull
    public final TextView secondText;
    /** Empty-page text. */
    @NonNull
    public final TextView thirdText;

    /**
     * Arguments follow id order, except unselect, which comes last. The body pairs each argument
     * with its field, so a caller must keep this order, most of all where neighbouring arguments
     * share a type such as ImageView or TextView.
     */
    public HomeLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            Banner bAd, Banner bAdNull, CardView cvAd, CardView cvAdNull, ImageView defaultMap,
            ImageView iv, ImageView ivDelete, LinearLayout layCheckAll, LinearLayout layDelete,
            LinearLayout llBottom, LinearLayout llLike, SpringScrollView nsvNull,
            SpaceRecyclerView rv, RecyclerView rvLike, SpringLayout sl, TextView tv,
            TextView tvCheckAll, TextView tvDelete, TextView tvNull, ImageView unselect) {
        // The base is set up before any field is stored.
        super(bindingComponent, root, localFieldCount);
        this.topBanner = bAd;
        this.bottomBanner = bAdNull;
        this.primaryCard = cvAd;
        this.secondaryCard = cvAdNull;
        this.firstImage = defaultMap;
        this.secondImage = ivDelete;
        // lastImage takes unselect, the final argument, out of its place in the list.
        this.lastImage = unselect;
        this.firstLayout = layCheckAll;
        this.secondLayout = layDelete;
        this.thirdLayout = llBottom;
        this.fourthLayout = llLike;
        // The empty page comes from nsvNull, a SpringScrollView, while spaceRecyclerView below
        // holds the shelf grid itself.
        this.scrollView = nsvNull;
        this.spaceRecyclerView = rv;
        this.recyclerView = rvLike;
        this.springLayout = sl;
        this.firstText = tvCheckAll;
        this.secondText = tvDelete;
        // This is the last store, so after it every final field is set and the subclass can use
        // them.
        this.thirdText = tvNull;
    }
}
