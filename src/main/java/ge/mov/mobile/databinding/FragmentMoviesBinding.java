/*
 * Gives typed access to the views of the fragment_movies layout. The inflate overloads inflate
 * that layout and hand its root to bind. Bind looks up each required child by id in a fixed order,
 * then either builds an instance holding all of them or throws naming the first id it could not
 * find. Instances hold no other state: fields are final and set once by the private constructor,
 * so every reference stays fixed for the life of the binding. The root view must be a
 * CoordinatorLayout, since it is cast to that type twice.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ge.mov.mobile.R;

public final class FragmentMoviesBinding implements ViewBinding {
  /**
   * The view that bind received, returned by getRoot; it is the same object stored in
   * motionLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout ImportantAlert;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnLayoutGrid;

  @NonNull
  public final ImageView btnLayoutVertical;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout cooslides;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerCategory;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final FrameLayout flCategories;

  @NonNull
  public final LinearLayout llChangeLayout;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Not filled by a child lookup: bind stores the root itself here, so this field and getRoot
   * refer to one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout motionLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvMovies;

  @NonNull
  public final RecyclerView rvSlides;

  @NonNull
  public final AdView smartBanner1;

  @NonNull
  public final Toolbar toolbarLayoutTitle;

  @NonNull
  public final TextView tvMainAlert;

  @NonNull
  public final TextView tvMovies;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvSortBy;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what makes
   * the NonNull annotations on the fields hold.
   */
  private FragmentMoviesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout ImportantAlert, @NonNull AppBarLayout abl,
      @NonNull ImageView btnFilter, @NonNull ImageView btnLayoutGrid,
      @NonNull ImageView btnLayoutVertical, @NonNull ImageView btnSearch,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout cooslides,
      @NonNull View divider, @NonNull View dividerCategory, @NonNull View dividerTop,
      @NonNull FrameLayout flCategories, @NonNull LinearLayout llChangeLayout,
      @NonNull LinearLayout llSort, @NonNull LinearLayout llTitle,
      @NonNull CoordinatorLayout motionLayout, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvMovies,
      @NonNull RecyclerView rvSlides, @NonNull AdView smartBanner1,
      @NonNull Toolbar toolbarLayoutTitle, @NonNull TextView tvMainAlert,
      @NonNull TextView tvMovies, @NonNull TextView tvSeries, @NonNull TextView tvSortBy) {
    this.rootView = rootView;
    this.ImportantAlert = ImportantAlert;
    this.abl = abl;
    this.btnFilter = btnFilter;
    this.btnLayoutGrid = btnLayoutGrid;
    this.btnLayoutVertical = btnLayoutVertical;
    this.btnSearch = btnSearch;
    this.collapsingToolbar = collapsingToolbar;
    this.cooslides = cooslides;
    this.divider = divider;
    this.dividerCategory = dividerCategory;
    this.dividerTop = dividerTop;
    this.flCategories = flCategories;
    this.llChangeLayout = llChangeLayout;
    this.llSort = llSort;
    this.llTitle = llTitle;
    this.motionLayout = motionLayout;
    this.progress = progress;
    this.rvCategories = rvCategories;
    this.rvMovies = rvMovies;
    this.rvSlides = rvSlides;
    this.smartBanner1 = smartBanner1;
    this.toolbarLayoutTitle = toolbarLayoutTitle;
    this.tvMainAlert = tvMainAlert;
    this.tvMovies = tvMovies;
    this.tvSeries = tvSeries;
    this.tvSortBy = tvSortBy;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout parameters are not resolved against
    // any container and the tree stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always refused here and done below with addView, so both paths end with the
    // same root being bound.
    View root = inflater.inflate(R.layout.fragment_movies, parent, false);
    // Attaching needs a non-null parent. The root is added before bind runs, so if a required view
    // is missing, the root is left in the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
   * but not rootView itself; that is why the root is taken directly for motionLayout instead of
   * being looked up. The order of the lookups decides which id is reported when several are
   * missing.
   */
  @NonNull
  public static FragmentMoviesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step overwrites id before its lookup, so at a break id holds exactly the failing id.
    // For example, if btnFilter is absent, the first two lookups succeed and id is set to
    // R.id.btnFilter. That lookup returns null, and control jumps straight past the return to the
    // code after the block.
    missingId: {
      id = R.id.ImportantAlert;
      FrameLayout ImportantAlert = ViewBindings.findChildViewById(rootView, id);
      if (ImportantAlert == null) {
        break missingId;
      }

      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnLayoutGrid;
      ImageView btnLayoutGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutGrid == null) {
        break missingId;
      }

      id = R.id.btnLayoutVertical;
      ImageView btnLayoutVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutVertical == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cooslides;
      CoordinatorLayout cooslides = ViewBindings.findChildViewById(rootView, id);
      if (cooslides == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerCategory;
      View dividerCategory = ViewBindings.findChildViewById(rootView, id);
      if (dividerCategory == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.flCategories;
      FrameLayout flCategories = ViewBindings.findChildViewById(rootView, id);
      if (flCategories == null) {
        break missingId;
      }

      id = R.id.ll_change_layout;
      LinearLayout llChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLayout == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // No id is assigned for this step, so if the root is not a CoordinatorLayout the failure is
      // a ClassCastException, not the missing-view message below.
      CoordinatorLayout motionLayout = (CoordinatorLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvMovies;
      RecyclerView rvMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvMovies == null) {
        break missingId;
      }

      id = R.id.rvSlides;
      RecyclerView rvSlides = ViewBindings.findChildViewById(rootView, id);
      if (rvSlides == null) {
        break missingId;
      }

      id = R.id.smartBanner1;
      AdView smartBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (smartBanner1 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_title;
      Toolbar toolbarLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutTitle == null) {
        break missingId;
      }

      id = R.id.tvMainAlert;
      TextView tvMainAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAlert == null) {
        break missingId;
      }

      id = R.id.tvMovies;
      TextView tvMovies = ViewBindings.findChildViewById(rootView, id);
      if (tvMovies == null) {
        break missingId;
      }

      id = R.id.tvSeries;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the same rootView is passed as both the root and
      // motionLayout.
      return new FragmentMoviesBinding((CoordinatorLayout) rootView, ImportantAlert, abl, btnFilter,
          btnLayoutGrid, btnLayoutVertical, btnSearch, collapsingToolbar, cooslides, divider,
          dividerCategory, dividerTop, flCategories, llChangeLayout, llSort, llTitle, motionLayout,
          progress, rvCategories, rvMovies, rvSlides, smartBanner1, toolbarLayoutTitle,
          tvMainAlert, tvMovies, tvSeries, tvSortBy);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no binding is ever returned for a layout that lacks any
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
