/*
 * Binds the spinner_white_text layout, whose root is a single TextView with no children bound by
 * ID. inflate and bind both return an object that only wraps that root, so getRoot is the only way
 * to reach the view.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ge.mov.mobile.R;

public final class SpinnerWhiteTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Takes only the root because the layout declares no child IDs that need references.
   */
  private SpinnerWhiteTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerWhiteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerWhiteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_white_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerWhiteTextBinding bind(@NonNull View rootView) {
    // Gives an explicit NullPointerException with the message "rootView", because the @NonNull
    // annotation does nothing at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the view passed in is not a TextView, the cast throws ClassCastException.
    return new SpinnerWhiteTextBinding((TextView) rootView);
  }
}
