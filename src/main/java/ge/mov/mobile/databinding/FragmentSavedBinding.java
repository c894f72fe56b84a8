/*
 * Gives typed access to the seven required views of the fragment_saved layout, whose root must be
 * a ConstraintLayout. Inflation goes through inflate, which hands the root to bind. Bind looks up
 * each child by id in declaration order and either returns a binding holding all of them or throws
 * naming the first missing id.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class FragmentSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Favourites;

  @NonNull
  public final TextView NoMovies;

  @NonNull
  public final LinearLayout NotAuthorized;

  @NonNull
  public final TextView WatchLater;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final RecyclerView rvSaved;

  /**
   * Called only from bind after every lookup succeeded, so none of the fields is ever null.
   */
  private FragmentSavedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Favourites,
      @NonNull TextView NoMovies, @NonNull LinearLayout NotAuthorized,
      @NonNull TextView WatchLater, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvFavorites, @NonNull RecyclerView rvSaved) {
    this.rootView = rootView;
    this.Favourites = Favourites;
    this.NoMovies = NoMovies;
    this.NotAuthorized = NotAuthorized;
    this.WatchLater = WatchLater;
    this.llTitle = llTitle;
    this.rvFavorites = rvFavorites;
    this.rvSaved = rvSaved;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved and the tree is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the parent only supplies layout parameters, and
    // the manual addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every field here comes from a child lookup; the root itself is only cast at the end. For
    // instance, if WatchLater is missing, id ends as R.id.WatchLater and the remaining checks are
    // skipped.
    missingId: {
      id = R.id.Favourites;
      TextView Favourites = ViewBindings.findChildViewById(rootView, id);
      if (Favourites == null) {
        break missingId;
      }

      id = R.id.NoMovies;
      TextView NoMovies = ViewBindings.findChildViewById(rootView, id);
      if (NoMovies == null) {
        break missingId;
      }

      id = R.id.NotAuthorized;
      LinearLayout NotAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (NotAuthorized == null) {
        break missingId;
      }

      id = R.id.WatchLater;
      TextView WatchLater = ViewBindings.findChildViewById(rootView, id);
      if (WatchLater == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.rvSaved;
      RecyclerView rvSaved = ViewBindings.findChildViewById(rootView, id);
      if (rvSaved == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view exception if the root is
      // not a ConstraintLayout.
      return new FragmentSavedBinding((ConstraintLayout) rootView, Favourites, NoMovies,
          NotAuthorized, WatchLater, llTitle, rvFavorites, rvSaved);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
