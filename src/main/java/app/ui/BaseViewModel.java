/*
 * ViewModel base that attach connects to an activity or a fragment. attach takes the context from
 * that object, keeps the object as both the typed view and the lifecycle owner, and builds the
 * model through createModel. executeSafely runs a task and only prints any exception it throws.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel<V, M> extends ViewModel {

    public Context context;
    public M model;
    public V view;
    public LifecycleOwner lifecycleOwner;

    @SuppressWarnings("unchecked")
    public void attach(Object object) {
        // For any other type of object, context is left unchanged; the object must still implement
        // LifecycleOwner, or the cast below throws a ClassCastException.
        if (object instanceof android.app.Activity)
            context = ((Activity) object).getBaseContext();
        else if (object instanceof Fragment)
            context = ((Fragment) object).getContext();

        // The casts to V and M are unchecked, so a type mismatch only shows up later, where view
        // or model is used as its declared type.
        view = (V) object;
        lifecycleOwner = (LifecycleOwner) object;
        model = (M) createModel();
    }

    public abstract BaseModel createModel();

    public void executeSafely(ThrowingTask task) {
        try {
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
