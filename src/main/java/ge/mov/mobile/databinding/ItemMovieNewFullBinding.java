/*
 * Wraps the item_movie_new_full layout, whose root is a FrameLayout, and its nine required child
 * views, including btnMore and the tvTitleEng and tvTitleGeo texts. Each inflate call inflates
 * with attachToRoot false, adds the root to the parent itself if asked, then delegates to bind.
 * bind searches for each id in turn beneath the root. A single absence ends the search with a
 * NullPointerException naming that id, and only a complete set reaches the private constructor.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class ItemMovieNewFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnMore;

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
  public final TextView tvTitleEng;

  @NonNull
  public final TextView tvTitleGeo;

  @NonNull
  public final TextView tvYear;

  private ItemMovieNewFullBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnMore,
      @NonNull View divider, @NonNull ImageView ivMovie, @NonNull TextView tvIMDB,
      @NonNull TextView tvIsGeo, @NonNull TextView tvSeasonEpisode, @NonNull TextView tvTitleEng,
      @NonNull TextView tvTitleGeo, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.divider = divider;
    this.ivMovie = ivMovie;
    this.tvIMDB = tvIMDB;
    this.tvIsGeo = tvIsGeo;
    this.tvSeasonEpisode = tvSeasonEpisode;
    this.tvTitleEng = tvTitleEng;
    this.tvTitleGeo = tvTitleGeo;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieNewFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieNewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the inflated root's layout params here. The adding
    // happens in the next step, which dereferences parent and so needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_movie_new_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieNewFullBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw, with id still
    // holding the id that failed. btnMore is checked first, so it is the one named if it and later
    // views are both absent.
    missingId: {
      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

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

      id = R.id.tvTitleEng;
      TextView tvTitleEng = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEng == null) {
        break missingId;
      }

      id = R.id.tvTitleGeo;
      TextView tvTitleGeo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGeo == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout; a different root type fails here with
      // ClassCastException.
      return new ItemMovieNewFullBinding((FrameLayout) rootView, btnMore, divider, ivMovie, tvIMDB,
          tvIsGeo, tvSeasonEpisode, tvTitleEng, tvTitleGeo, tvYear);
    }
    // For a missing tvTitleGeo, id equals R.id.tvTitleGeo, and the message ends with its resource
    // name in package:id/tvTitleGeo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
