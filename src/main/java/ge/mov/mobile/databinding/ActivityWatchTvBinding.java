/*
 * Binds the TV playback screen: an ExoPlayer PlayerView, a separate SubtitleView and a Lottie
 * loading animation inside a ConstraintLayout root. inflate creates the layout and always passes
 * its root to bind. bind resolves the three children in order: progress, then subtitleViewCustom,
 * then videoView. It throws a NullPointerException naming the first id it cannot find, so a
 * returned holder always has every reference set.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;

import ge.mov.mobile.R;

public final class ActivityWatchTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * A SubtitleView held apart from the one inside PlayerView, so subtitle output can be routed to
   * this view independently of the player's own layout.
   */
  @NonNull
  public final SubtitleView subtitleViewCustom;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityWatchTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progress, @NonNull SubtitleView subtitleViewCustom,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.progress = progress;
    this.subtitleViewCustom = subtitleViewCustom;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind must receive; a
    // non-null parent still provides LayoutParams, and a true attachToParent requires one.
    View root = inflater.inflate(R.layout.activity_watch_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchTvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; for example, if subtitleViewCustom is missing, videoView is
    // never searched and the error names subtitleViewCustom.
    missingId: {
      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subtitleViewCustom;
      SubtitleView subtitleViewCustom = ViewBindings.findChildViewById(rootView, id);
      if (subtitleViewCustom == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Example: if progress and subtitleViewCustom are found but videoView is not, the break
      // happens here and the error names videoView.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a ConstraintLayout.
      return new ActivityWatchTvBinding((ConstraintLayout) rootView, progress, subtitleViewCustom,
          videoView);
    }
    // getResourceName converts the failed numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
