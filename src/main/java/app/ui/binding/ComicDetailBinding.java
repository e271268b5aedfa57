/*
 * Holds typed references to the views of one layout, so callers reach each view through a field
 * instead of looking it up by id. A concrete subclass passes the binding component, the root view,
 * the observable-field count and the views in one long constructor call; the first three go to
 * ViewDataBinding and the views are kept in final fields. Because the class is abstract, the
 * subclass must also supply the binding hooks ViewDataBinding declares, such as executeBindings
 * and setVariable. The fields are the only state, and none of them can change after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tool.widget.MarqueeButton;
import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tool.widget.tag.TagView;

public abstract class ComicDetailBinding extends ViewDataBinding {
    /**
     * Field types match the widget classes in the layout, so library widgets such as this button,
     * RatioImageView, SpringScrollView, SpringLayout, TagView and StretchTextView can be used
     * through their own methods without casts.
     */
    @NonNull public final MarqueeButton marqueeButton;
    @NonNull public final TextView titleText;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout contentConstraintLayout;
    @NonNull public final CardView cardView;
    @NonNull public final EditText searchEdit;
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final FrameLayout topFrame;
    @NonNull public final FrameLayout bottomFrame;
    @NonNull public final FrameLayout middleFrame;
    @NonNull public final ImageView coverImage;
    @NonNull public final ImageView shareImage;
    @NonNull public final ImageView backImage;
    @NonNull public final RatioImageView ratioCover;
    @NonNull public final ImageView favoriteImage;
    @NonNull public final ImageView downloadImage;
    @NonNull public final ImageView moreImage;
    @NonNull public final ImageView menuImage;
    @NonNull public final LinearLayout infoLayout;
    @NonNull public final CardView cardBottom;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final LinearLayout tabLayout;
    @NonNull public final LinearLayout commentLayout;
    @NonNull public final LinearLayout likeLayout;
    @NonNull public final LinearLayout shareLayout;
    @NonNull public final LinearLayout collectLayout;
    @NonNull public final LinearLayout downloadLayout;
    @NonNull public final LinearLayout chapterLayout;
    @NonNull public final SpringScrollView scrollContainer;
    @NonNull public final TextView authorText;
    @NonNull public final ImageView avatarImage;
    @NonNull public final RelativeLayout headerLayout;
    /**
     * Three separate lists: the binding only holds the references, so each RecyclerView needs its
     * own adapter and layout manager before it shows any rows.
     */
    @NonNull public final RecyclerView chapterList;
    @NonNull public final RecyclerView commentList;
    @NonNull public final RecyclerView recommendList;
    @NonNull public final SpringLayout springLayout;
    @NonNull public final TagView tagView;
    @NonNull public final TextView ratingText;
    @NonNull public final TextView countText;
    @NonNull public final StretchTextView descText;
    @NonNull public final TextView nameText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView viewCountText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView priceText;
    /**
     * Typed as plain View, so only View methods are reachable here without a cast.
     */
    @NonNull public final View dividerTop;
    @NonNull public final View dividerMiddle;
    @NonNull public final View dividerBottom;

    public ComicDetailBinding(Object bindingComponent, View root, int localFieldCount, Banner banner, MarqueeButton marqueeButton, TextView titleText, ConstraintLayout rootLayout, ConstraintLayout contentConstraintLayout, CardView cardView, CardView spareCardView, EditText searchEdit, FrameLayout frameLayout, FrameLayout topFrame, FrameLayout bottomFrame, FrameLayout middleFrame, ImageView coverImage, ImageView spareImage, ImageView shareImage, ImageView backImage, RatioImageView ratioCover, ImageView favoriteImage, ImageView spareImageB, ImageView downloadImage, ImageView moreImage, ImageView menuImage, LinearLayout infoLayout, CardView cardBottom, ConstraintLayout footerLayout, LinearLayout tabLayout, LinearLayout commentLayout, LinearLayout likeLayout, LinearLayout shareLayout, LinearLayout collectLayout, LinearLayout spareLayout, LinearLayout downloadLayout, LinearLayout chapterLayout, LinearLayout spareLayoutB, SpringScrollView scrollContainer, TextView authorText, ImageView avatarImage, RelativeLayout headerLayout, RecyclerView chapterList, RecyclerView commentList, RecyclerView recommendList, SpringLayout springLayout, TagView tagView, TextView spareText, TextView ratingText, TextView countText, StretchTextView descText, TextView nameText, TextView timeText, TextView viewCountText, TextView statusText, TextView priceText, View dividerTop, View dividerMiddle, View dividerBottom) {
        // Java requires this call before any field is set; ViewDataBinding keeps the component and
        // root and uses localFieldCount as the number of observable fields it can track.
        super(bindingComponent, root, localFieldCount);
        // Each assignment below is the only write to its final field, so after this constructor
        // the references stay fixed for the binding's lifetime.
        this.marqueeButton = marqueeButton;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.contentConstraintLayout = contentConstraintLayout;
        this.cardView = cardView;
        this.searchEdit = searchEdit;
        this.frameLayout = frameLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.middleFrame = middleFrame;
        this.coverImage = coverImage;
        this.shareImage = shareImage;
        this.backImage = backImage;
        this.ratioCover = ratioCover;
        this.favoriteImage = favoriteImage;
        this.downloadImage = downloadImage;
        this.moreImage = moreImage;
        this.menuImage = menuImage;
        this.infoLayout = infoLayout;
        this.cardBottom = cardBottom;
        this.footerLayout = footerLayout;
        this.tabLayout = tabLayout;
        this.commentLayout = commentLayout;
        this.likeLayout = likeLayout;
        this.shareLayout = shareLayout;
        this.collectLayout = collectLayout;
        this.downloadLayout = downloadLayout;
        this.chapterLayout = chapterLayout;
        this.scrollContainer = scrollContainer;
        this.authorText = authorText;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.chapterList = chapterList;
        this.commentList = commentList;
        this.recommendList = recommendList;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.ratingText = ratingText;
        this.countText = countText;
        this.descText = descText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.viewCountText = viewCountText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }
}
