/*
 * Binds the slider_item layout: a ConstraintLayout root holding a card, an image, a title, an
 * isGeo label and a movieHover view. The inflate overloads create the view and hand it to bind.
 * bind finds five children by ID and passes them to the private constructor, so every field is
 * non-null once an instance exists.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class SliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewSliderRoot;

  @NonNull
  public final TextView isGeo;

  /**
   * Declared as a plain View, so only generic View operations such as visibility, background or
   * alpha are available on it without a cast.
   */
  @NonNull
  public final View movieHover;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final TextView sliderTitle;

  private SliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSliderRoot, @NonNull TextView isGeo, @NonNull View movieHover,
      @NonNull ImageView sliderImage, @NonNull TextView sliderTitle) {
    this.rootView = rootView;
    this.cardViewSliderRoot = cardViewSliderRoot;
    this.isGeo = isGeo;
    this.movieHover = movieHover;
    this.sliderImage = sliderImage;
    this.sliderTitle = sliderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done afterwards so that bind receives the
    // item's own root rather than the parent.
    View root = inflater.inflate(R.layout.slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardViewSliderRoot;
      CardView cardViewSliderRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSliderRoot == null) {
        break missingId;
      }

      id = R.id.isGeo;
      TextView isGeo = ViewBindings.findChildViewById(rootView, id);
      if (isGeo == null) {
        break missingId;
      }

      id = R.id.movie_hover;
      View movieHover = ViewBindings.findChildViewById(rootView, id);
      if (movieHover == null) {
        break missingId;
      }

      id = R.id.slider_image;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.slider_title;
      TextView sliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a view with a different root type is bound, even
      // when all five children were found.
      return new SliderItemBinding((ConstraintLayout) rootView, cardViewSliderRoot, isGeo,
          movieHover, sliderImage, sliderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
