/*
 * Binds the item_more_apps layout, a RelativeLayout root with an ImageView, a RoundedImageView and
 * two TextViews, to typed fields. Both inflate overloads create the view tree and then hand its
 * root to bind. bind looks up btnGo, ivAppIcon, tvAppName and tvPublishedAt in that order, and
 * only after all four are found does it call the private constructor. The binding holds only final
 * references to those views.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ge.mov.mobile.R;

public final class ItemMoreAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnGo;

  @NonNull
  public final RoundedImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPublishedAt;

  private ItemMoreAppsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnGo,
      @NonNull RoundedImageView ivAppIcon, @NonNull TextView tvAppName,
      @NonNull TextView tvPublishedAt) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvPublishedAt = tvPublishedAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides the root's LayoutParams, but attaching stays separate. This lets the
    // method return a binding for the root in both cases, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_more_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreAppsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // If tvAppName is the only missing view, btnGo and ivAppIcon are found first. The break then
    // leaves R.id.tvAppName in id, and tvPublishedAt is never looked up.
    missingId: {
      id = R.id.btnGo;
      ImageView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      RoundedImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvPublishedAt;
      TextView tvPublishedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedAt == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ItemMoreAppsBinding((RelativeLayout) rootView, btnGo, ivAppIcon, tvAppName,
          tvPublishedAt);
    }
    // Runs only after a break, and turns the failing id into its package:id/name resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
