/*
 * Data binding class for the comic details layout, which has no binding variables. A static table
 * maps 54 view ids to slots, and mapBindings fills a 55-element array from the root. The private
 * constructor casts each slot and passes them up to ComicDetailBinding in its parameter order. The
 * dirty flag only records whether a rebind is pending, because executeBindings has nothing to
 * write to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.view.widget.StretchTextView;
import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.MarqueeButton;
import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tool.widget.tag.TagView;

/**
 * Binds the comic detail layout; its views are handed up to ComicDetailBinding in its parameter
 * order, the root as rootLayout.
 */
public class ActivityComicDetailsBinding extends ComicDetailBinding {

    /**
     * There are no included layouts, so mapBindings finds only the root and the ids listed below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its index in the bindings array; that index, not the id, decides which
     * constructor argument a view becomes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids take slots 1 to 54.
        sViewsWithIds = new SparseIntArray();
        // Each slot must match the cast at the same index in the private constructor; for example,
        // b_ad in slot 1 is cast to Banner and tv_title in slot 3 to TextView.
        sViewsWithIds.put(R.id.b_ad, 1);
        sViewsWithIds.put(R.id.mb_read, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.cv_cover, 5);
        sViewsWithIds.put(R.id.cv_ad, 6);
        sViewsWithIds.put(R.id.et_comment, 7);
        sViewsWithIds.put(R.id.fl, 8);
        sViewsWithIds.put(R.id.fl_top, 9);
        sViewsWithIds.put(R.id.fl_bottom, 10);
        sViewsWithIds.put(R.id.fl_content, 11);
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.iv_mask, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.iv_back_off, 15);
        sViewsWithIds.put(R.id.iv_cover, 16);
        sViewsWithIds.put(R.id.iv_collect, 17);
        sViewsWithIds.put(R.id.iv_close, 18);
        sViewsWithIds.put(R.id.iv_download, 19);
        sViewsWithIds.put(R.id.iv_more, 20);
        sViewsWithIds.put(R.id.iv_catalog, 21);
        sViewsWithIds.put(R.id.ll_info, 22);
        sViewsWithIds.put(R.id.cv_bottom, 23);
        sViewsWithIds.put(R.id.cl_bottom, 24);
        sViewsWithIds.put(R.id.ll_tab, 25);
        sViewsWithIds.put(R.id.ll_comment, 26);
        sViewsWithIds.put(R.id.ll_like, 27);
        sViewsWithIds.put(R.id.ll_share, 28);
        sViewsWithIds.put(R.id.ll_collect, 29);
        sViewsWithIds.put(R.id.ll_read, 30);
        sViewsWithIds.put(R.id.ll_download, 31);
        sViewsWithIds.put(R.id.ll_catalog, 32);
        sViewsWithIds.put(R.id.ll_comment_null, 33);
        sViewsWithIds.put(R.id.ssv, 34);
        sViewsWithIds.put(R.id.tv_author, 35);
        sViewsWithIds.put(R.id.iv_author, 36);
        sViewsWithIds.put(R.id.rl, 37);
        sViewsWithIds.put(R.id.rv_catalog, 38);
        sViewsWithIds.put(R.id.rv_comment, 39);
        sViewsWithIds.put(R.id.rv_like, 40);
        sViewsWithIds.put(R.id.sl, 41);
        sViewsWithIds.put(R.id.tag, 42);
        sViewsWithIds.put(R.id.tv_send, 43);
        sViewsWithIds.put(R.id.tv_heat, 44);
        sViewsWithIds.put(R.id.tv_comment_count, 45);
        sViewsWithIds.put(R.id.tv_desc, 46);
        sViewsWithIds.put(R.id.tv_name, 47);
        sViewsWithIds.put(R.id.tv_time, 48);
        sViewsWithIds.put(R.id.tv_hot, 49);
        sViewsWithIds.put(R.id.tv_update, 50);
        sViewsWithIds.put(R.id.tv_price, 51);
        sViewsWithIds.put(R.id.v_top, 52);
        sViewsWithIds.put(R.id.v_line, 53);
        // v_mask takes the last slot, 54, so mapBindings is asked for 55 slots, counting slot 0.
        sViewsWithIds.put(R.id.v_mask, 54);
    }

    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns 55 objects: slot 0 is the root and the rest follow
     * sViewsWithIds. An id missing from the layout leaves its slot null.
     */
    public ActivityComicDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    /**
     * Private, so the only array it ever receives is the one the public constructor gets from
     * mapBindings.
     */
    private ActivityComicDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. bindings[0], the root, is
        // cast to ConstraintLayout and becomes rootLayout, so the layout's root must be one.
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
                , (MarqueeButton) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (CardView) bindings[5]
                , (CardView) bindings[6]
                , (EditText) bindings[7]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (RatioImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (LinearLayout) bindings[22]
                , (CardView) bindings[23]
                , (ConstraintLayout) bindings[24]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[33]
                , (SpringScrollView) bindings[34]
                , (TextView) bindings[35]
                , (ImageView) bindings[36]
                , (RelativeLayout) bindings[37]
                , (RecyclerView) bindings[38]
                , (RecyclerView) bindings[39]
                , (RecyclerView) bindings[40]
                , (SpringLayout) bindings[41]
                , (TagView) bindings[42]
                , (TextView) bindings[43]
                , (TextView) bindings[44]
                , (TextView) bindings[45]
                , (StretchTextView) bindings[46]
                , (TextView) bindings[47]
                , (TextView) bindings[48]
                , (TextView) bindings[49]
                , (TextView) bindings[50]
                , (TextView) bindings[51]
                , (View) bindings[52]
                , (View) bindings[53]
                , (View) bindings[54]
        );
        // Clears the tag the layout put on the root, which mapBindings used to recognise it.
        // setRootTag then ties the root view to this binding instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; with no variables, that rebind only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized (this) {
            // A fresh binding holds -1 and then 1, both nonzero, so it reports pending work until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, since there are no variables with bits of their own.
            mDirtyFlags = 1L;
        }
        // Asks the framework to run the pending bindings later instead of within this call.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No variables: a rebind only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
