/*
 * Binds a search screen with a search box, clear and cancel controls, history tags, hot and liked
 * lists, a result list inside a spring layout, and a nested scroll view. The constructor maps
 * seventeen slots, keeps the root linear layout and passes sixteen views to the superclass. The
 * holder flag, invalidateAll and executeBindings only track whether a rebind is pending, as no
 * data is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.view.widget.SpaceRecyclerView;
import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.tag.TagView;

public class SearchBinding extends MainContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Sixteen ids take slots 1 to 16; slot 0 is the root, which is why mapBindings is asked for
     * 17.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    // nonzero while bindings are pending
    public long holder;

    @NonNull
    public final LinearLayout rootView;

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEWS_WITH_IDS = ids;
        ids.put(R.id.fl, 1);
        ids.put(R.id.iv, 2);
        ids.put(R.id.et_search, 3);
        ids.put(R.id.iv_search_clear, 4);
        ids.put(R.id.tv_cancel, 5);
        ids.put(R.id.ll, 6);
        ids.put(R.id.ll_history, 7);
        ids.put(R.id.iv_tag_clear, 8);
        ids.put(R.id.tb_history, 9);
        ids.put(R.id.ll_hot, 10);
        ids.put(R.id.rv_hot, 11);
        ids.put(R.id.sl, 12);
        ids.put(R.id.rv, 13);
        ids.put(R.id.nsv_null, 14);
        ids.put(R.id.ll_like, 15);
        ids.put(R.id.rv_like, 16);
    }

    public SearchBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        Object[] bindings = mapBindings(component, view, 17, INCLUDED_LAYOUTS, VIEWS_WITH_IDS);
        // Arguments are grouped by type, not slot: et_search (slot 3) comes first and fl (slot 1)
        // second. Slot 13 is cast to SpaceRecyclerView, while slots 11 and 16 stay plain
        // RecyclerViews. A wrong cast throws ClassCastException at construction.
        super(component, view, 0, (EditText) bindings[3]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[15]
                , (NestedScrollView) bindings[14]
                , (SpaceRecyclerView) bindings[13]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[16]
                , (SpringLayout) bindings[12]
                , (TagView) bindings[9]
                , (TextView) bindings[5]
        );
        this.holder = -1L;
        // Cast to LinearLayout; the layout's root must be one, or construction fails with a
        // ClassCastException.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.holder != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.holder = 1L;
        }
        // Scheduled after the lock is released; the pass itself runs in executeBindings.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.holder = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
