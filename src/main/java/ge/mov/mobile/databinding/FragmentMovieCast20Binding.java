/*
 * Binds the fragment_movie_cast_20 layout, whose NestedScrollView root must contain a RecyclerView
 * with id rvCast. inflate inflates the layout without attaching it, passes the root to bind and
 * adds it to parent afterwards only when asked. bind looks up rvCast and either builds the binding
 * or throws a NullPointerException naming the missing id.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class FragmentMovieCast20Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvCast;

  private FragmentMovieCast20Binding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvCast) {
    this.rootView = rootView;
    this.rvCast = rvCast;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieCast20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieCast20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind then
    // casts to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_movie_cast_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieCast20Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCast;
      RecyclerView rvCast = ViewBindings.findChildViewById(rootView, id);
      if (rvCast == null) {
        break missingId;
      }

      return new FragmentMovieCast20Binding((NestedScrollView) rootView, rvCast);
    }
    // With a single lookup, id can only be R.id.rvCast when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
