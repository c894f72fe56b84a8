/*
 * Wraps the dialog_movie_sort_by layout for three sort choices: IMDB, latest and year. Each choice
 * has a LinearLayout, an ImageView and a TextView, giving nine views under a LinearLayout root.
 * The inflate overloads create the tree and delegate to bind, which resolves each view by ID and
 * either returns a binding holding them in final fields or throws naming the first missing ID.
 * Callers reach the views through the public fields and the root through getRoot.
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

public final class DialogMovieSortByBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIMDB;

  @NonNull
  public final ImageView ivLatest;

  @NonNull
  public final ImageView ivYear;

  /**
   * The sortBy LinearLayouts are the containers of the three choices. Their icons and labels are
   * held in the iv and tv fields.
   */
  @NonNull
  public final LinearLayout sortByIMDB;

  @NonNull
  public final LinearLayout sortByLatest;

  @NonNull
  public final LinearLayout sortByYear;

  @NonNull
  public final TextView tvIMDB;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvYear;

  private DialogMovieSortByBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIMDB,
      @NonNull ImageView ivLatest, @NonNull ImageView ivYear, @NonNull LinearLayout sortByIMDB,
      @NonNull LinearLayout sortByLatest, @NonNull LinearLayout sortByYear,
      @NonNull TextView tvIMDB, @NonNull TextView tvLatest, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivIMDB = ivIMDB;
    this.ivLatest = ivLatest;
    this.ivYear = ivYear;
    this.sortByIMDB = sortByIMDB;
    this.sortByLatest = sortByLatest;
    this.sortByYear = sortByYear;
    this.tvIMDB = tvIMDB;
    this.tvLatest = tvLatest;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieSortByBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller gets a detached root with no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater lets it create layout params while attach stays false. The
    // root is added just below only if attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_movie_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieSortByBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gathers every failed lookup into one error path. Because id is reassigned
    // before each lookup, it still holds the failing ID after a break. Checks run in field order,
    // so with both ivLatest and tvYear missing, only ivLatest is reported.
    missingId: {
      id = R.id.ivIMDB;
      ImageView ivIMDB = ViewBindings.findChildViewById(rootView, id);
      if (ivIMDB == null) {
        break missingId;
      }

      id = R.id.ivLatest;
      ImageView ivLatest = ViewBindings.findChildViewById(rootView, id);
      if (ivLatest == null) {
        break missingId;
      }

      id = R.id.ivYear;
      ImageView ivYear = ViewBindings.findChildViewById(rootView, id);
      if (ivYear == null) {
        break missingId;
      }

      id = R.id.sortByIMDB;
      LinearLayout sortByIMDB = ViewBindings.findChildViewById(rootView, id);
      if (sortByIMDB == null) {
        break missingId;
      }

      id = R.id.sortByLatest;
      LinearLayout sortByLatest = ViewBindings.findChildViewById(rootView, id);
      if (sortByLatest == null) {
        break missingId;
      }

      id = R.id.sortByYear;
      LinearLayout sortByYear = ViewBindings.findChildViewById(rootView, id);
      if (sortByYear == null) {
        break missingId;
      }

      id = R.id.tvIMDB;
      TextView tvIMDB = ViewBindings.findChildViewById(rootView, id);
      if (tvIMDB == null) {
        break missingId;
      }

      id = R.id.tvLatest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new DialogMovieSortByBinding((LinearLayout) rootView, ivIMDB, ivLatest, ivYear,
          sortByIMDB, sortByLatest, sortByYear, tvIMDB, tvLatest, tvYear);
    }
    // Looks up the resource name of the failing ID so the exception message names the view, not
    // its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
