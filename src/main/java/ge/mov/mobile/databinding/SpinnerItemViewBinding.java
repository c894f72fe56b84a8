/*
 * Binds the spinner_item_view layout, whose root element is itself a TextView. bind casts that
 * root and stores it twice, once as the root and once as txttitle, so both references always point
 * to the same view. No lookups by ID happen, so there is no missing-view error path.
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

public final class SpinnerItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as rootView; setting text through either reference changes the one
   * view.
   */
  @NonNull
  public final TextView txttitle;

  private SpinnerItemViewBinding(@NonNull TextView rootView, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check gives a NullPointerException with the
    // message "rootView" instead of a failure later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    TextView txttitle = (TextView) rootView;

    return new SpinnerItemViewBinding((TextView) rootView, txttitle);
  }
}
