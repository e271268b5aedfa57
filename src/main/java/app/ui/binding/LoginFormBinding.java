/*
 * Abstract binding for a form layout with three inputs. It holds the ConstraintLayout root, three
 * EditTexts, a frame, three icons and two labels as final fields filled by the constructor.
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

public abstract class LoginFormBinding extends ViewDataBinding {
  
  @NonNull()
  public final ConstraintLayout root;

  @NonNull()
  public final EditText firstInput;

  @NonNull()
  public final EditText secondInput;

  @NonNull()
  public final EditText thirdInput;

  @NonNull()
  public final FrameLayout frame;

  @NonNull()
  public final ImageView icon1;

  @NonNull()
  public final ImageView icon2;

  @NonNull()
  public final ImageView icon3;

  @NonNull()
  public final TextView label1;

  @NonNull()
  public final TextView label2;

  /**
   * After the required ViewDataBinding call, each view is stored by position. The three EditTexts
   * and the three icons share types, so passing them out of order would compile yet bind the wrong
   * views.
   */
  public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, EditText firstInput, EditText secondInput, EditText thirdInput,
      FrameLayout frame, ImageView icon1, ImageView icon2, ImageView icon3, TextView label1,
      TextView label2) {    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.frame = frame;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.label1 = label1;
    this.label2 = label2;
  }
}
