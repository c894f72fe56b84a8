/*
 * Holds the views of the item_movie_search layout: a LinearLayout root plus eleven required
 * children, including two dividers, a nested llTitles LinearLayout, and description and title
 * texts. inflate creates the root from the layout without attaching it, adds it to the parent only
 * on request, and passes it to bind. bind checks the ids one at a time in a fixed order. It throws
 * a NullPointerException with the first absent id's resource name, and otherwise builds the
 * binding with every field non-null.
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

public final class ItemMovieSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final LinearLayout llTitles;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIMDB;

  @NonNull
  public final TextView tvIsGeo;

  @NonNull
  public final TextView tvSeasonEpisode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  private ItemMovieSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMore,
      @NonNull View divider, @NonNull View divider2, @NonNull ImageView ivMovie,
      @NonNull LinearLayout llTitles, @NonNull TextView tvDescription, @NonNull TextView tvIMDB,
      @NonNull TextView tvIsGeo, @NonNull TextView tvSeasonEpisode, @NonNull TextView tvTitle,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivMovie = ivMovie;
    this.llTitles = llTitles;
    this.tvDescription = tvDescription;
    this.tvIMDB = tvIMDB;
    this.tvIsGeo = tvIsGeo;
    this.tvSeasonEpisode = tvSeasonEpisode;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's kind of
    // layout params without adding it. A null parent is allowed here, but not together with
    // attachToParent true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_movie_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check lands after this block with id naming the failed view, so the
    // thrown message can identify it. For example, with both divider2 and tvYear missing, divider2
    // comes first in order and is the one reported.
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

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivMovie;
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      // This is the only lookup whose id, ll_titles, is not spelled the same as its field, which
      // matters when searching the layout for this view.
      id = R.id.ll_titles;
      LinearLayout llTitles = ViewBindings.findChildViewById(rootView, id);
      if (llTitles == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast fails with ClassCastException.
      return new ItemMovieSearchBinding((LinearLayout) rootView, btnMore, divider, divider2,
          ivMovie, llTitles, tvDescription, tvIMDB, tvIsGeo, tvSeasonEpisode, tvTitle, tvYear);
    }
    // getResourceName converts the numeric id back into its full name, such as
    // package:id/tvDescription, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
