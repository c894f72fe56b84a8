/*
 * Gives typed, non-null handles to the views of the activity_movie_tv layout. The inflate methods
 * build the view tree and pass its root to bind. bind looks up the twelve required children by id
 * in a fixed order and calls the private constructor only when every one is found; otherwise it
 * throws, naming the first id it could not find.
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

/**
 * Binding for activity_movie_tv. Every field is non-null because bind returns an instance only
 * after all lookups succeed.
 */
public final class ActivityMovieTvBinding implements ViewBinding {
  /**
   * Holds the root that getRoot returns, and the trailing underscore keeps it apart from the
   * public rootView field, which holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llSimilarMovies;

  /**
   * bind does not look this field up by id; it passes the layout root in for both this field and
   * rootView_, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSimilarMovies;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIMDB;

  @NonNull
  public final TextView tvTitleEng;

  @NonNull
  public final TextView tvTitleGeo;

  @NonNull
  public final TextView tvTopGenres;

  @NonNull
  public final TextView tvYear;

  /**
   * The constructor is private so that instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityMovieTvBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivCancel,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlay, @NonNull ImageView ivSave,
      @NonNull LinearLayout llSimilarMovies, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSimilarMovies, @NonNull TextView tvDescription,
      @NonNull TextView tvIMDB, @NonNull TextView tvTitleEng, @NonNull TextView tvTitleGeo,
      @NonNull TextView tvTopGenres, @NonNull TextView tvYear) {
    this.rootView_ = rootView_;
    this.ivCancel = ivCancel;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.llSimilarMovies = llSimilarMovies;
    this.rootView = rootView;
    this.rvSimilarMovies = rvSimilarMovies;
    this.tvDescription = tvDescription;
    this.tvIMDB = tvIMDB;
    this.tvTitleEng = tvTitleEng;
    this.tvTitleGeo = tvTitleGeo;
    this.tvTopGenres = tvTopGenres;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivityMovieTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate the root's layout params and attaching happens in the next
    // step, so attachToParent set to true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_movie_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be the layout root and a ConstraintLayout, because the casts at the constructor
   * call throw ClassCastException otherwise.
   */
  @NonNull
  public static ActivityMovieTvBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ivCancel;
      // Lookups stop at the first miss; for example, with ivPlay and tvYear both absent, only
      // ivPlay is reported.
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.llSimilarMovies;
      LinearLayout llSimilarMovies = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarMovies == null) {
        break missingId;
      }

      id = R.id.rvSimilarMovies;
      RecyclerView rvSimilarMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarMovies == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvIMDB;
      TextView tvIMDB = ViewBindings.findChildViewById(rootView, id);
      if (tvIMDB == null) {
        break missingId;
      }

      id = R.id.tvTitleEng;
      TextView tvTitleEng = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEng == null) {
        break missingId;
      }

      id = R.id.tvTitleGeo;
      TextView tvTitleGeo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGeo == null) {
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

      return new ActivityMovieTvBinding((ConstraintLayout) rootView, ivCancel, ivCover, ivPlay,
          ivSave, llSimilarMovies, (ConstraintLayout) rootView, rvSimilarMovies, tvDescription,
          tvIMDB, tvTitleEng, tvTitleGeo, tvTopGenres, tvYear);
    }
    // Converts the int id to its full resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
