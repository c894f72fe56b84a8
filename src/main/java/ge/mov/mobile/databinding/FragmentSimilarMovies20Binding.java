/*
 * Gives typed access to the single RecyclerView in R.layout.fragment_similar_movies_20. inflate
 * builds that layout and passes its root to bind. bind finds rvSimilarMovies, casts the root to
 * ConstraintLayout and constructs the binding, or throws if the view is absent.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class FragmentSimilarMovies20Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSimilarMovies;

  private FragmentSimilarMovies20Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSimilarMovies) {
    this.rootView = rootView;
    this.rvSimilarMovies = rvSimilarMovies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarMovies20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarMovies20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflated root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_similar_movies_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the labelled block either returns the binding or breaks to the error
   * path. On a break, id equals R.id.rvSimilarMovies and is named in the NullPointerException
   * message.
   */
  @NonNull
  public static FragmentSimilarMovies20Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSimilarMovies;
      RecyclerView rvSimilarMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarMovies == null) {
        break missingId;
      }

      return new FragmentSimilarMovies20Binding((ConstraintLayout) rootView, rvSimilarMovies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
