/*
 * Gives typed, non-null handles to the four required views of the activity_person_details layout:
 * the back button, ivAvatar, rvPersonMovies and tvPersonName. bind searches the root for each id
 * in that order and builds an instance only after all four are found. A miss leaves the labeled
 * block and throws with the missing view's resource name.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Binding for activity_person_details. Every field is non-null because bind returns an instance
 * only after all lookups succeed.
 */
public final class ActivityPersonDetailsBinding implements ViewBinding {
  /**
   * Holds the root view passed to bind, which getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvPersonMovies;

  @NonNull
  public final TextView tvPersonName;

  private ActivityPersonDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivAvatar, @NonNull RecyclerView rvPersonMovies,
      @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivAvatar = ivAvatar;
    this.rvPersonMovies = rvPersonMovies;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params; attaching waits for addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_person_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because bind casts it to one when it builds the instance,
   * so other view types throw ClassCastException.
   */
  @NonNull
  public static ActivityPersonDetailsBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so the failing id survives the break.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvPersonMovies;
      RecyclerView rvPersonMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonMovies == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      return new ActivityPersonDetailsBinding((ConstraintLayout) rootView, btnBack, ivAvatar,
          rvPersonMovies, tvPersonName);
    }
    // When ivAvatar and tvPersonName are both absent, only ivAvatar is named, because the lookups
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
