// Small stand-in for the AndroidX data-binding runtime, written from how this app calls it.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Base class of every binding. A binding holds the views of one inflated layout; its subclass
 * keeps dirty flags and writes them to the views in executeBindings, which runs after a rebind is
 * requested.
 */
public abstract class ViewDataBinding {

    /**
     * Keyed-tag key under which a root view holds its binding. View.setTag(int, Object) only
     * checks that the key's top byte is 2 or more; aapt never gives out type 0xff, so this cannot
     * clash with a real id. The plain tag stays free (the layouts use it for "layout/..." and
     * "binding_N").
     */
    private static final int BINDING_TAG_KEY = 0x7fff0001;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;

    /** The binding that includes this one; it then schedules and runs this one's rebinds. */
    private ViewDataBinding containingBinding;

    private LifecycleOwner lifecycleOwner;

    /** A rebind is posted and has not run yet. */
    private boolean pendingRebind;

    /** executeBindings is running now. */
    private boolean executing;

    /**
     * This runs from the root view's message queue. From API 16, AndroidX runs its rebind from a
     * Choreographer frame callback instead, so it lands on the next frame.
     */
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    /** Runs the bindings that were held back while the lifecycle owner was not started. */
    private final LifecycleEventObserver onStartObserver = (source, event) -> {
        // This lambda captures the binding, so the lifecycle holds the binding strongly while the
        // observer is registered. The AndroidX start listener keeps only a weak reference to its
        // binding.
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };

    /**
     * localFieldCount is the number of observed fields; this stand-in registers no observers, so
     * it is not used.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component only needs to be of the right type: this app has no instance adapters.
        toComponent(bindingComponent);
        this.root = root;
    }

    // --- implemented by each binding ---

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // --- public API ---

    /** The outermost view of the layout. */
    public View getRoot() {
        return root;
    }

    /**
     * Runs the pending bindings now. A binding that is included by another hands this to the
     * including binding, which runs both.
     */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /**
     * Ties rebinding to a lifecycle: while the owner is not started no rebind is scheduled, and
     * the pending ones run when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (this.lifecycleOwner == lifecycleOwner) {
            return;
        }
        if (this.lifecycleOwner != null) {
            this.lifecycleOwner.getLifecycle().removeObserver(onStartObserver);
        }
        this.lifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(onStartObserver);
        }
    }

    // --- for the binding classes ---

    /**
     * Schedules executePendingBindings on the root view's thread. Several requests before it runs
     * make one rebind. An included binding asks its including binding instead.
     */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        if (lifecycleOwner != null
                && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // View.post keeps the runnable until the view is attached, like the real runtime.
        root.post(rebindRunnable);
    }

    /** Runs another binding's pending bindings; used by a binding for the layouts it includes. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Marks the view as the root of this binding, for DataBindingUtil.getBinding. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** Marks each view of a layout with several roots. */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    /** Registers a binding of an included layout, so its rebinds go through this binding. */
    protected void setContainedBinding(ViewDataBinding containedBinding) {
        if (containedBinding != null) {
            containedBinding.containingBinding = this;
        }
    }

    /** Inflates a layout and returns its binding; the generated static inflate methods use it. */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                toComponent(bindingComponent));
    }

    /**
     * Walks the tree under root and returns the views (and included bindings) by slot. Slot of a
     * view: the root's number from its "layout/NAME_N" tag, N from a "binding_N" tag, or else the
     * value of its id in viewsWithIds. A slot that is already filled is kept. A child whose tag is
     * "layout/NAME_0" and whose parent's slot lists NAME in includes is bound through the mapper
     * and its binding takes the slot given there.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The binding whose root is this view, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    private static DataBindingComponent toComponent(Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException(
                    "The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    private void executeBindingsInternal() {
        if (executing) {
            // Asked again while running: do it in a later pass.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // Unlike AndroidX, no OnRebindCallback is asked first. A rebind here can never be halted,
        // and nobody is told that it ran.
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            // Already bound by another binding.
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            slot = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = parseIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }

        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = findInclude(child, includes, slot, nextInclude);
            if (include >= 0) {
                nextInclude = include + 1;
                int index = includes.indexes[slot][include];
                int layoutId = includes.layoutIds[slot][include];
                // Only this one child is bound. AndroidX also gathers the following siblings that
                // carry the same tag, which are the views of an included layout whose root is a
                // merge, and binds them together as one binding.
                bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * The position in includes (from 'from' on) of the layout whose root is child, when child's
     * parent has slot parentSlot; -1 if child is not such an include.
     */
    private static int findInclude(View child, IncludedLayouts includes, int parentSlot, int from) {
        if (includes == null || parentSlot < 0 || parentSlot >= includes.layouts.length
                || includes.layouts[parentSlot] == null || !(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || slash < 0) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        String[] names = includes.layouts[parentSlot];
        for (int i = from; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The number that starts at 'start' and runs to the end of tag, or -1 if there is none. */
    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * The layouts included by a binding's layout, by the slot of the view that holds them:
     * layouts[slot] are their names, indexes[slot] their slots, layoutIds[slot] their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
