/*
 * Gives typed access to the five children under the LinearLayout root of item_search_tv. Either
 * inflate overload produces the root and passes it to bind. bind looks up each child in a fixed
 * order and fails on the first one it cannot find, so a binding that is returned has all fields
 * set.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ge.mov.mobile.R;

public final class ItemSearchTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView; bind requires only that the view with this ID is one.
   */
  @NonNull
  public final TextView isGeo;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * Held as a plain View, so any view type with this ID satisfies bind.
   */
  @NonNull
  public final View ivCoverForeground;

  @NonNull
  public final RoundedImageView ivCoverShadow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemSearchTvBinding(@NonNull LinearLayout rootView, @NonNull TextView isGeo,
      @NonNull RoundedImageView ivCover, @NonNull View ivCoverForeground,
      @NonNull RoundedImageView ivCoverShadow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.isGeo = isGeo;
    this.ivCover = ivCover;
    this.ivCoverForeground = ivCoverForeground;
    this.ivCoverShadow = ivCoverShadow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a true flag with a null parent makes
   * addView throw.
   */
  @NonNull
  public static ItemSearchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own LinearLayout, not parent, which
    // bind needs for its search and cast.
    View root = inflater.inflate(R.layout.item_search_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress; if ivCover is missing, id is R.id.ivCover
    // at the break, and the error below names it.
    missingId: {
      id = R.id.isGeo;
      TextView isGeo = ViewBindings.findChildViewById(rootView, id);
      if (isGeo == null) {
        break missingId;
      }

      id = R.id.ivCover;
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, or a ClassCastException
      // follows.
      return new ItemSearchTvBinding((LinearLayout) rootView, isGeo, ivCover, ivCoverForeground,
          ivCoverShadow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
