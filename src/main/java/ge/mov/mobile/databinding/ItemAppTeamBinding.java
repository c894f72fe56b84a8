/*
 * Gives typed access to the views of the item_app_team layout: ivAvatar and the TextViews
 * tvFullName and tvRole, under a LinearLayout root. inflate makes a fresh tree and binds it, while
 * bind wraps a tree built elsewhere. Either way each view is looked up once, here, instead of on
 * every use. A missing view stops binding with a NullPointerException that names it.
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
 * Binding for item_app_team. Every field is non-null because bind returns an instance only after
 * all lookups succeed.
 */
public final class ItemAppTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvRole;

  /**
   * Private, so bind is the only path to an instance. tvFullName and tvRole share a type and must
   * be passed in this order.
   */
  private ItemAppTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvFullName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFullName = tvFullName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given, the root takes that parent's layout parameters. attachToParent true
   * requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ItemAppTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppTeamBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivAvatar, tvFullName, tvRole. The first null breaks out and leaves id at
    // that view's id for the error below.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and runs only after all three views were found.
      return new ItemAppTeamBinding((LinearLayout) rootView, ivAvatar, tvFullName, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
