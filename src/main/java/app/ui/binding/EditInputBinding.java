/*
 * Holds typed references to the views of an input form: two edit fields, three icons, three
 * labels, and their constraint and frame containers. The constructor hands binding setup to
 * ViewDataBinding and then stores each view in a final field, so the references cannot change
 * after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editTextA;

  @NonNull
  public final EditText editTextB;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final ImageView iconC;

  @NonNull
  public final TextView labelA;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final TextView labelC;

  /**
   * Several arguments share a type: the two EditTexts, the three ImageViews and the three
   * TextViews. A caller that swaps any of them still compiles but binds the wrong view to each
   * field.
   */
  public EditInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, EditText editTextA, EditText editTextB,
      FrameLayout frameLayout, ImageView iconA, ImageView iconB, ImageView iconC, TextView labelA,
      TextView labelB, TextView labelC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.editTextA = editTextA;
    this.editTextB = editTextB;
    this.frameLayout = frameLayout;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
  }
}
