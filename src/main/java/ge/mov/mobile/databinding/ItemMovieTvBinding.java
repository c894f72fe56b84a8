/*
 * Binds the item_movie_tv layout: a LinearLayout root with seven required children. These are two
 * RoundedImageView covers from the roundedimageview library, a plain View ivCoverForeground, a
 * FrameLayout ivSeeMore, and three TextViews. The inflate overloads create the root and hand it to
 * bind. bind confirms each id in order and either stops with a NullPointerException for the first
 * one missing or fills the final fields through the private constructor.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ge.mov.mobile.R;

public final class ItemMovieTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isGeo;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final View ivCoverForeground;

  @NonNull
  public final RoundedImageView ivCoverShadow;

  /**
   * Declared and cast as a FrameLayout, so code using it gets container methods rather than
   * ImageView ones.
   */
  @NonNull
  public final FrameLayout ivSeeMore;

  @NonNull
  public final TextView tvLatestEpisode;

  @NonNull
  public final TextView tvTitle;

  private ItemMovieTvBinding(@NonNull LinearLayout rootView, @NonNull TextView isGeo,
      @NonNull RoundedImageView ivCover, @NonNull View ivCoverForeground,
      @NonNull RoundedImageView ivCoverShadow, @NonNull FrameLayout ivSeeMore,
      @NonNull TextView tvLatestEpisode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.isGeo = isGeo;
    this.ivCover = ivCover;
    this.ivCoverForeground = ivCoverForeground;
    this.ivCoverShadow = ivCoverShadow;
    this.ivSeeMore = ivSeeMore;
    this.tvLatestEpisode = tvLatestEpisode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so adding the view is left to the check below. That check calls
    // addView on parent and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_movie_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieTvBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search, so a break carries the missing view's id to
    // the throw; isGeo is searched first.
    missingId: {
      id = R.id.isGeo;
      TextView isGeo = ViewBindings.findChildViewById(rootView, id);
      if (isGeo == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // The generic lookup is cast to the assignment's type, so a view with this id that is not a
      // RoundedImageView fails with ClassCastException rather than returning null.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCoverForeground;
      View ivCoverForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverForeground == null) {
        break missingId;
      }

      id = R.id.ivCoverShadow;
      RoundedImageView ivCoverShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverShadow == null) {
        break missingId;
      }

      id = R.id.ivSeeMore;
      FrameLayout ivSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeMore == null) {
        break missingId;
      }

      id = R.id.tvLatestEpisode;
      TextView tvLatestEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestEpisode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMovieTvBinding((LinearLayout) rootView, isGeo, ivCover, ivCoverForeground,
          ivCoverShadow, ivSeeMore, tvLatestEpisode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
