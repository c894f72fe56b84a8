/*
 * Holds the root LinearLayout of activity_recommended_movies_introduction and its single bound
 * child, btnStart. inflate builds the layout and hands the root to bind. bind finds btnStart by
 * id, throws with its resource name if it is absent, and casts the root to LinearLayout.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Binds activity_recommended_movies_introduction: the button that goes on to choosing genres.
 */
public final class ActivityRecommendedMoviesIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  /**
   * Private; bind is its only caller, and only after btnStart has been found.
   */
  private ActivityRecommendedMoviesIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStart) {
    this.rootView = rootView;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedMoviesIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters but does not attach. When attachToParent is
   * true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static ActivityRecommendedMoviesIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommended_movies_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedMoviesIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even though
      // btnStart was found.
      return new ActivityRecommendedMoviesIntroductionBinding((LinearLayout) rootView, btnStart);
    }
    // Reached only when btnStart is missing, so id here always equals R.id.btnStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
