/*
 * Binds the item_genre_new layout, whose whole content is a single TextView at the root. No
 * children need to be looked up, so bind only checks that it has a view, casts it and wraps it.
 * getRoot is the only way to reach the text.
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

public final class ItemGenreNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGenreNewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenreNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_genre_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenreNewBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id message, so a null root is the only failure
    // reported here, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    return new ItemGenreNewBinding((TextView) rootView);
  }
}
