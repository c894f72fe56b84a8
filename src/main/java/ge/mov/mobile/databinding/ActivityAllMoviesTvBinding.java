/*
 * Binds the activity_all_movies_tv layout: inflate builds the view tree and hands its root to
 * bind, which looks up ten child views by id and keeps them in public final fields. bind either
 * returns a binding in which every field refers to a found view, or throws before any instance
 * exists, so callers never receive a partly filled binding. getRoot returns the root as a
 * ConstraintLayout so it can be used as the screen's content.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class ActivityAllMoviesTvBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind; that view is cast to ConstraintLayout, so a layout with
   * another root type fails inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnSort;

  @NonNull
  public final ImageView ivIMDB;

  @NonNull
  public final RecyclerView rvMovies;

  @NonNull
  public final TextView tvIMDB;

  @NonNull
  public final TextView tvSelectedSortType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopGenres;

  @NonNull
  public final TextView tvYear;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View yeardivider;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after all ten
   * lookups found a view; no field of a returned binding is null.
   */
  private ActivityAllMoviesTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnSort, @NonNull ImageView ivIMDB,
      @NonNull RecyclerView rvMovies, @NonNull TextView tvIMDB, @NonNull TextView tvSelectedSortType,
      @NonNull TextView tvTitle, @NonNull TextView tvTopGenres, @NonNull TextView tvYear,
      @NonNull View yeardivider) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSort = btnSort;
    this.ivIMDB = ivIMDB;
    this.rvMovies = rvMovies;
    this.tvIMDB = tvIMDB;
    this.tvSelectedSortType = tvSelectedSortType;
    this.tvTitle = tvTitle;
    this.tvTopGenres = tvTopGenres;
    this.tvYear = tvYear;
    this.yeardivider = yeardivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllMoviesTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMoviesTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attachToRoot false so the inflater can build layout parameters that
    // suit the parent while attaching is left to the next step; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_movies_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMoviesTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. The result is cast to the declared type, so a view of another
      // class throws ClassCastException here instead of leaving the block.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSort;
      LinearLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.ivIMDB;
      ImageView ivIMDB = ViewBindings.findChildViewById(rootView, id);
      if (ivIMDB == null) {
        break missingId;
      }

      id = R.id.rvMovies;
      RecyclerView rvMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvMovies == null) {
        break missingId;
      }

      id = R.id.tvIMDB;
      TextView tvIMDB = ViewBindings.findChildViewById(rootView, id);
      if (tvIMDB == null) {
        break missingId;
      }

      id = R.id.tvSelectedSortType;
      TextView tvSelectedSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSortType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopGenres;
      TextView tvTopGenres = ViewBindings.findChildViewById(rootView, id);
      if (tvTopGenres == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.yeardivider;
      View yeardivider = ViewBindings.findChildViewById(rootView, id);
      if (yeardivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityAllMoviesTvBinding((ConstraintLayout) rootView, btnBack, btnSort, ivIMDB,
          rvMovies, tvIMDB, tvSelectedSortType, tvTitle, tvTopGenres, tvYear, yeardivider);
    }
    // id still holds the last id tried, which is the missing one. If tvIMDB is absent, five
    // lookups run, the block is left, and the message names the tvIMDB entry. When several views
    // are absent, only the first in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
