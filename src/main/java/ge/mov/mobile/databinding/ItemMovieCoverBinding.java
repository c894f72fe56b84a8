/*
 * Binds the item_movie_cover layout, whose root is a CardView, to five typed child views. inflate
 * creates the view tree and passes its root to bind. bind checks divider, ivCover, tvIMDB, tvIsGeo
 * and tvYear in that order, and only after all five are found does it call the private
 * constructor. The root itself is reached through getRoot, typed as CardView, so callers can use
 * card-specific methods without a cast.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ge.mov.mobile.R;

public final class ItemMovieCoverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvIMDB;

  @NonNull
  public final TextView tvIsGeo;

  @NonNull
  public final TextView tvYear;

  private ItemMovieCoverBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvIMDB, @NonNull TextView tvIsGeo,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCover = ivCover;
    this.tvIMDB = tvIMDB;
    this.tvIsGeo = tvIsGeo;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movie_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // divider is declared as a plain View, so any view type with this id satisfies the lookup;
      // the other lookups assign to narrower types.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvIMDB;
      TextView tvIMDB = ViewBindings.findChildViewById(rootView, id);
      if (tvIMDB == null) {
        break missingId;
      }

      id = R.id.tvIsGeo;
      TextView tvIsGeo = ViewBindings.findChildViewById(rootView, id);
      if (tvIsGeo == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a CardView throws
      // ClassCastException at this cast.
      return new ItemMovieCoverBinding((CardView) rootView, divider, ivCover, tvIMDB, tvIsGeo,
          tvYear);
    }
    // id names the first view that was not found. For example, if tvIMDB and tvYear are both
    // missing, only tvIMDB appears in the message, as its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
