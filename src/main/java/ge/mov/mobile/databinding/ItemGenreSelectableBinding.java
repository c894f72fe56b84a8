/*
 * Binds the item_genre_selectable layout, a LinearLayout root holding an ImageView and a TextView,
 * to typed fields. inflate builds the view tree and passes its root to bind. bind looks up both
 * children by id, and only after both are found does it call the private constructor. If either
 * child is missing, no binding is created and bind throws an exception naming that id.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class ItemGenreSelectableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectable;

  @NonNull
  public final TextView tvGenre;

  private ItemGenreSelectableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectable,
      @NonNull TextView tvGenre) {
    this.rootView = rootView;
    this.ivSelectable = ivSelectable;
    this.tvGenre = tvGenre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenreSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenreSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_genre_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenreSelectableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // ivSelectable is looked up first. If both children are missing, the message names
      // ivSelectable, and tvGenre is reported only when ivSelectable is present.
      id = R.id.ivSelectable;
      ImageView ivSelectable = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectable == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      // This is the only path that returns. It casts the root to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ItemGenreSelectableBinding((LinearLayout) rootView, ivSelectable, tvGenre);
    }
    // id still holds whichever constant failed, and it is turned into its package:id/name resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
