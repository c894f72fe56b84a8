/*
 * Exposes the update screen's download ProgressBar, its Lottie animation and its progress text
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks up the three
 * children in a fixed order. The first missing child aborts the bind with a NullPointerException
 * that names its resource id. A returned holder always has all three references set, and they
 * never change.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ge.mov.mobile.R;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar DownloadProgress;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so every instance goes through bind's null checks first.
   */
  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar DownloadProgress, @NonNull LottieAnimationView progress,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.DownloadProgress = DownloadProgress;
    this.progress = progress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind, while a non-null parent
    // still supplies LayoutParams; attachment, if requested, happens on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id still set to the failed lookup; for example, a missing
    // tvProgress leaves id equal to R.id.tvProgress.
    missingId: {
      id = R.id.DownloadProgress;
      ProgressBar DownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (DownloadProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      // R.id.progress is only searched beneath this root, so the same id used in other layouts
      // does not clash here.
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast, not looked up, and the cast throws if the layout's root element is not a
      // ConstraintLayout.
      return new ActivityUpdateBinding((ConstraintLayout) rootView, DownloadProgress, progress,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
