/*
 * Gives typed access to three views of activity_recommendation_select_genres: btnClose,
 * btnContinue and the RecyclerView rvGenres. inflate creates the layout and passes its root to
 * bind, while bind alone can wrap a tree that already exists. bind checks each view in turn,
 * throws with the resource name of the first absent one, and requires the root to be a
 * ConstraintLayout.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Binding for activity_recommendation_select_genres. Every field is non-null because bind returns
 * an instance only after all lookups succeed.
 */
public final class ActivityRecommendationSelectGenresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final RecyclerView rvGenres;

  /**
   * Private, so the only way to build an instance is through bind after its lookups.
   */
  private ActivityRecommendationSelectGenresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnContinue, @NonNull RecyclerView rvGenres) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.rvGenres = rvGenres;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendationSelectGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendationSelectGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent. Attaching, if
    // asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommendation_select_genres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendationSelectGenresBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the view that was not
    // found. For example, if btnContinue is absent, id holds R.id.btnContinue and rvGenres is
    // never searched.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rvGenres;
      RecyclerView rvGenres = ViewBindings.findChildViewById(rootView, id);
      if (rvGenres == null) {
        break missingId;
      }

      // The root cast comes last; a root of another type throws ClassCastException rather than the
      // missing-view NullPointerException.
      return new ActivityRecommendationSelectGenresBinding((ConstraintLayout) rootView, btnClose,
          btnContinue, rvGenres);
    }
    // getResourceName expands the kept id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
