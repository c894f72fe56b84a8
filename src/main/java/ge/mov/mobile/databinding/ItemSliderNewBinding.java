/*
 * Gives typed access to the six children of the item_slider_new layout under its RelativeLayout
 * root. inflate produces the root, and bind resolves each child by ID in a fixed order, building
 * the binding only when none is missing. Callers read the views through the public fields and
 * display the root from getRoot.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class ItemSliderNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvIMDB;

  @NonNull
  public final TextView tvTitleEng;

  @NonNull
  public final TextView tvTitleGeo;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemSliderNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSlide, @NonNull LinearLayout llTitle, @NonNull TextView tvIMDB,
      @NonNull TextView tvTitleEng, @NonNull TextView tvTitleGeo) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivSlide = ivSlide;
    this.llTitle = llTitle;
    this.tvIMDB = tvIMDB;
    this.tvTitleEng = tvTitleEng;
    this.tvTitleGeo = tvTitleGeo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; with attachToParent true the next
    // line attaches it, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_slider_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so at a break it holds the missing ID; if ivPlay and ivSlide
    // exist but ll_title does not, id is R.id.ll_title and the three text views are skipped.
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSlide;
      ImageView ivSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      // All six lookups succeeded; the cast throws ClassCastException if the view given to bind is
      // not a RelativeLayout.
      return new ItemSliderNewBinding((RelativeLayout) rootView, ivPlay, ivSlide, llTitle, tvIMDB,
          tvTitleEng, tvTitleGeo);
    }
    // Reports only the first missing child, by resource name, as a NullPointerException rather
    // than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
