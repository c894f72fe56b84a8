/*
 * Wraps the dialog_rate_app layout: a RatingStarView plus cancel and rate actions, which are
 * TextViews, all under a LinearLayout root. The inflate overloads create the view tree and pass it
 * to bind. bind resolves all three views by ID and either returns a binding that holds them in
 * final fields or throws naming the first ID it could not find.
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

import com.idlestar.ratingstar.RatingStarView;

import ge.mov.mobile.R;

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with a capital letter because it follows the layout ID RatingBar
   * exactly. It is a RatingStarView instance, not an Android RatingBar.
   */
  @NonNull
  public final RatingStarView RatingBar;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRate;

  private DialogRateAppBinding(@NonNull LinearLayout rootView, @NonNull RatingStarView RatingBar,
      @NonNull TextView btnCancel, @NonNull TextView btnRate) {
    this.rootView = rootView;
    this.RatingBar = RatingBar;
    this.btnCancel = btnCancel;
    this.btnRate = btnRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. The root is added
    // manually below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so after a break the message names the failing view.
    // Checks run from RatingBar to btnRate and stop at the first miss.
    missingId: {
      id = R.id.RatingBar;
      RatingStarView RatingBar = ViewBindings.findChildViewById(rootView, id);
      if (RatingBar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new DialogRateAppBinding((LinearLayout) rootView, RatingBar, btnCancel, btnRate);
    }
    // Turns the failing int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
