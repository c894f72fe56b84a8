/*
 * Holds direct references to the views of the item_slider_new_secondary layout. inflate creates
 * the layout from XML, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by id in a fixed order and calls the private constructor only when all of
 * them are found. The first child that can't be found stops the lookups and raises a
 * NullPointerException naming that id. The root has to be a LinearLayout, because bind casts it
 * before building the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Binding for item_slider_new_secondary. Every field is non-null because bind returns an instance
 * only after all lookups succeed.
 */
public final class ItemSliderNewSecondaryBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a LinearLayout, which narrows the View type declared by
   * ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvIMDB;

  @NonNull
  public final TextView tvSeasonEpisode;

  @NonNull
  public final TextView tvTitleEng;

  @NonNull
  public final TextView tvTitleGeo;

  @NonNull
  public final TextView tvWatchCount;

  private ItemSliderNewSecondaryBinding(@NonNull LinearLayout rootView, @NonNull View divider2,
      @NonNull ImageView ivCover, @NonNull ImageView ivPoster, @NonNull TextView tvIMDB,
      @NonNull TextView tvSeasonEpisode, @NonNull TextView tvTitleEng, @NonNull TextView tvTitleGeo,
      @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.ivCover = ivCover;
    this.ivPoster = ivPoster;
    this.tvIMDB = tvIMDB;
    this.tvSeasonEpisode = tvSeasonEpisode;
    this.tvTitleEng = tvTitleEng;
    this.tvTitleGeo = tvTitleGeo;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderNewSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderNewSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. The parent still supplies layout parameters, and attaching is done by hand below.
    // With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_slider_new_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderNewSecondaryBinding bind(@NonNull View rootView) {
    // Set to the id being looked up just before each lookup, so after a break it names the missing
    // view.
    int id;
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tvIMDB;
      TextView tvIMDB = ViewBindings.findChildViewById(rootView, id);
      if (tvIMDB == null) {
        break missingId;
      }

      id = R.id.tvSeasonEpisode;
      TextView tvSeasonEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonEpisode == null) {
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

      id = R.id.tvWatchCount;
      TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      return new ItemSliderNewSecondaryBinding((LinearLayout) rootView, divider2, ivCover, ivPoster,
          tvIMDB, tvSeasonEpisode, tvTitleEng, tvTitleGeo, tvWatchCount);
    }
    // Turns the failing id into its resource name. For example, if tvTitleGeo is missing, the
    // block breaks with id set to R.id.tvTitleGeo and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
