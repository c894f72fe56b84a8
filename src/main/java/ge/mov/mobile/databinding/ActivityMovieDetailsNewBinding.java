/*
 * Binds the activity_movie_details_new layout, whose root is a CoordinatorLayout, to seventeen
 * typed final fields covering the app bar, collapsing toolbar, tab layout, view pager, buttons and
 * text views. Both inflate methods build the hierarchy without attaching it during inflation and
 * pass it to bind. bind finds each child by id in a fixed order and throws on the first absent
 * one; otherwise it calls the private constructor. Callers then read views from the fields and the
 * root from getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import ge.mov.mobile.R;

public final class ActivityMovieDetailsNewBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; its type matches the cast done in
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout AdditionalInfo;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TabLayout movieDetailsTabLayout;

  /**
   * Declared as plain View, so bind accepts any view type carrying this id, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View spaceBetweenTabLayoutAndHead;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIMDB;

  @NonNull
  public final TextView tvMovieNameEnglish;

  @NonNull
  public final TextView tvMovieNameGeorgian;

  @NonNull
  public final TextView tvWatchCount;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the constructor call in bind, because several neighbours share a
   * type: btnBack, btnDownload, btnInfo and btnMore, or the six TextViews tvDuration through
   * tvYear. A swap compiles but binds the wrong view.
   */
  private ActivityMovieDetailsNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout AdditionalInfo, @NonNull AppBarLayout appbar,
      @NonNull ImageView btnBack, @NonNull ImageView btnDownload, @NonNull ImageView btnInfo,
      @NonNull ImageView btnMore, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivCover, @NonNull TabLayout movieDetailsTabLayout,
      @NonNull View spaceBetweenTabLayoutAndHead, @NonNull TextView tvDuration,
      @NonNull TextView tvIMDB, @NonNull TextView tvMovieNameEnglish,
      @NonNull TextView tvMovieNameGeorgian, @NonNull TextView tvWatchCount,
      @NonNull TextView tvYear, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.AdditionalInfo = AdditionalInfo;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnInfo = btnInfo;
    this.btnMore = btnMore;
    this.collapsingToolbar = collapsingToolbar;
    this.ivCover = ivCover;
    this.movieDetailsTabLayout = movieDetailsTabLayout;
    this.spaceBetweenTabLayoutAndHead = spaceBetweenTabLayoutAndHead;
    this.tvDuration = tvDuration;
    this.tvIMDB = tvIMDB;
    this.tvMovieNameEnglish = tvMovieNameEnglish;
    this.tvMovieNameGeorgian = tvMovieNameGeorgian;
    this.tvWatchCount = tvWatchCount;
    this.tvYear = tvYear;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into LayoutParams, and the
    // result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the CoordinatorLayout itself,
    // which is what bind needs; the parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_movie_details_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieDetailsNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and its id is reported.
    int id;
    // Exiting this block by break skips the return, so the code after it runs only for a missing
    // view, with id set to that view's id.
    missingId: {
      // The result is cast to the variable's type on assignment, so a view with this id but
      // another type throws ClassCastException rather than the missing-view error below.
      id = R.id.AdditionalInfo;
      LinearLayout AdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (AdditionalInfo == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.movieDetailsTabLayout;
      TabLayout movieDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailsTabLayout == null) {
        break missingId;
      }

      id = R.id.spaceBetweenTabLayoutAndHead;
      View spaceBetweenTabLayoutAndHead = ViewBindings.findChildViewById(rootView, id);
      if (spaceBetweenTabLayoutAndHead == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvIMDB;
      TextView tvIMDB = ViewBindings.findChildViewById(rootView, id);
      if (tvIMDB == null) {
        break missingId;
      }

      id = R.id.tvMovieNameEnglish;
      TextView tvMovieNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieNameEnglish == null) {
        break missingId;
      }

      id = R.id.tvMovieNameGeorgian;
      TextView tvMovieNameGeorgian = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieNameGeorgian == null) {
        break missingId;
      }

      id = R.id.tvWatchCount;
      TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Last lookup: if only viewPager is absent, every earlier view was found, and the message
      // names just viewPager's id.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeeded; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ActivityMovieDetailsNewBinding((CoordinatorLayout) rootView, AdditionalInfo,
          appbar, btnBack, btnDownload, btnInfo, btnMore, collapsingToolbar, ivCover,
          movieDetailsTabLayout, spaceBetweenTabLayoutAndHead, tvDuration, tvIMDB,
          tvMovieNameEnglish, tvMovieNameGeorgian, tvWatchCount, tvYear, viewPager);
    }
    // getResourceName returns package:type/entry, for example ending in id/tvIMDB when that lookup
    // failed. It throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
