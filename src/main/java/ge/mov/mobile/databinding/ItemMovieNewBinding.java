/*
 * Builds and holds the views of the item_movie_new layout: a CardView root and six required child
 * views kept in final public fields. Both inflate overloads end in bind, which looks up each
 * required id under the root. It either passes all the views to the private constructor or throws
 * on the first one absent, so a returned binding never has a missing view.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class ItemMovieNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final TextView tvIMDB;

  @NonNull
  public final TextView tvIsGeo;

  @NonNull
  public final TextView tvSeasonEpisode;

  @NonNull
  public final TextView tvYear;

  private ItemMovieNewBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView ivMovie, @NonNull TextView tvIMDB, @NonNull TextView tvIsGeo,
      @NonNull TextView tvSeasonEpisode, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivMovie = ivMovie;
    this.tvIMDB = tvIMDB;
    this.tvIsGeo = tvIsGeo;
    this.tvSeasonEpisode = tvSeasonEpisode;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent to build matching layout params.
    // The view is added below instead, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_movie_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieNewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id set to the view that was not found.
    // Lookups run in field order, so if several views are missing, the earliest (starting with
    // divider) is the one reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivMovie;
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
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

      id = R.id.tvSeasonEpisode;
      TextView tvSeasonEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonEpisode == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemMovieNewBinding((CardView) rootView, divider, ivMovie, tvIMDB, tvIsGeo,
          tvSeasonEpisode, tvYear);
    }
    // getResourceName turns the numeric id back into its full resource name; for example, a
    // missing tvYear yields a message ending in id/tvYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
