/*
 * Connects the comment-details layout to sixteen id-tagged views and a RelativeLayout root. There
 * are no variables or expressions. The public constructor maps the views, hands them to
 * CommentListBinding and marks itself dirty. Later binding passes only clear that mark.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public class ActivityComicCommentDetailsBinding extends CommentListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.iv_back_off, 2);
        sViewsWithIds.put(R.id.sl, 3);
        sViewsWithIds.put(R.id.ll_comment_null, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.ll_send, 7);
        sViewsWithIds.put(R.id.tv_reply_count, 8);
        sViewsWithIds.put(R.id.ll_like, 9);
        sViewsWithIds.put(R.id.iv_like, 10);
        sViewsWithIds.put(R.id.tv_like_count, 11);
        sViewsWithIds.put(R.id.v_mask, 12);
        sViewsWithIds.put(R.id.rl, 13);
        sViewsWithIds.put(R.id.fl_bottom, 14);
        sViewsWithIds.put(R.id.et_comment, 15);
        sViewsWithIds.put(R.id.tv_send, 16);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ActivityComicCommentDetailsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 17 slots: the root at 0 and the sixteen ids at 1 through 16.
        this(component, view, mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    private ActivityComicCommentDetailsBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] os) {
        // Arguments follow the superclass parameter order, not slot order. For example, the
        // EditText from slot 15 is passed first and the plain View from slot 12 is passed last.
        super(component, view, 0, (EditText) os[15], (FrameLayout) os[1], (FrameLayout) os[14], (ImageView) os[2], (ImageView) os[10], (LinearLayout) os[6], (LinearLayout) os[4], (LinearLayout) os[9], (LinearLayout) os[7], (RelativeLayout) os[13], (RecyclerView) os[5], (SpringLayout) os[3], (TextView) os[11], (TextView) os[8], (TextView) os[16], (View) os[12]);
        this.rootLayout = (RelativeLayout) os[0];
        // Clears the tag the runtime used to find the root. setRootTag then stores this binding on
        // the view, so DataBindingUtil.getBinding can return it later.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and calls requestRebind, so the runtime schedules the first binding
        // pass.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }


    /**
     * The superclass receives 0 observable fields, so no change can reach here. It always returns
     * false and never forces a rebind.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        return true;
    }
}
