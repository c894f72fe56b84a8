/*
 * Wraps the activity_recommended_movies layout and exposes btnClose, btnRefresh, btnSettings and
 * the RecyclerView rvMovies as fields. Callers either inflate the layout, which binds the new tree
 * right away, or call bind on a tree they already have. bind looks up the four views in a fixed
 * order and throws on the first one that is absent, naming it by its resource name. The root is
 * cast to ConstraintLayout.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Binding for activity_recommended_movies. Every field is non-null because bind returns an instance
 * only after all lookups succeed.
 */
public final class ActivityRecommendedMoviesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final RecyclerView rvMovies;

  /**
   * btnClose, btnRefresh and btnSettings share the type ImageView, so swapping them in the call
   * from bind would still compile; their order here must match that call.
   */
  private ActivityRecommendedMoviesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnRefresh, @NonNull ImageView btnSettings,
      @NonNull RecyclerView rvMovies) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRefresh = btnRefresh;
    this.btnSettings = btnSettings;
    this.rvMovies = rvMovies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflated root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRecommendedMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding root to parent itself and makes it return root;
    // the addView below is the only attaching.
    View root = inflater.inflate(R.layout.activity_recommended_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedMoviesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks past the return and leaves id set to that view's
    // id. For example, a missing btnSettings stops the search before rvMovies.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.rvMovies;
      RecyclerView rvMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvMovies == null) {
        break missingId;
      }

      return new ActivityRecommendedMoviesBinding((ConstraintLayout) rootView, btnClose, btnRefresh,
          btnSettings, rvMovies);
    }
    // Builds the message from the failed id's full resource name, such as one ending in
    // id/btnSettings, and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
