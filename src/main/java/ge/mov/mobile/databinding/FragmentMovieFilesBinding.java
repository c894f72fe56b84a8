/*
 * Binds the fragment_movie_files layout, whose LinearLayout root holds a progress bar, three
 * RecyclerViews and a NestedScrollView. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or by calling bind on a view inflated elsewhere. bind looks
 * up the five ids in field order and returns a binding only when all are present. The first absent
 * id is named in a NullPointerException.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * All six references are final and non-null, set only by the private constructor after bind has
 * found every view.
 */
public final class FragmentMovieFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvSeasons;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final RecyclerView rvTrailers;

  @NonNull
  public final NestedScrollView scrollview;

  private FragmentMovieFilesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvSeasons,
      @NonNull RecyclerView rvSeries, @NonNull RecyclerView rvTrailers,
      @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.rvSeasons = rvSeasons;
    this.rvSeries = rvSeries;
    this.rvTrailers = rvTrailers;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is then called on it.
   */
  @NonNull
  public static FragmentMovieFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_movie_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieFilesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so breaking out leaves it at the missing view. For example,
    // without rvTrailers, the progress bar and both earlier lists are found and the message names
    // rvTrailers, while scrollview is never searched for.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvSeasons;
      RecyclerView rvSeasons = ViewBindings.findChildViewById(rootView, id);
      if (rvSeasons == null) {
        break missingId;
      }

      id = R.id.rvSeries;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      id = R.id.rvTrailers;
      RecyclerView rvTrailers = ViewBindings.findChildViewById(rootView, id);
      if (rvTrailers == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentMovieFilesBinding((LinearLayout) rootView, progressbar, rvSeasons,
          rvSeries, rvTrailers, scrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
