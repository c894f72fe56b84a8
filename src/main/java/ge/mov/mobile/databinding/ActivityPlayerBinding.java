/*
 * Wraps the views of the activity_player layout so callers reach them as typed final fields
 * instead of repeated ID lookups. Both inflate overloads inflate the layout and hand the root to
 * bind, and callers with an already inflated root can call bind directly. bind looks up nine child
 * views in a fixed order and builds the object only when every one is found. The first missing ID
 * ends the search and is reported by resource name in a NullPointerException.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;

import ge.mov.mobile.R;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed root to ConstraintLayout, so a
   * root of another class fails with ClassCastException, but only after all nine lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout FastBackward;

  @NonNull
  public final LinearLayout autoRotationDialog;

  @NonNull
  public final ImageView btnCloseAutoRotationSuggestion;

  @NonNull
  public final TextView btnEnableAutoRotation;

  @NonNull
  public final TextView btnNeverShowAutoRotationDialog;

  @NonNull
  public final PlayerView player;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final SubtitleView subtitleViewCustom;

  @NonNull
  public final TextView tvInterval;

  /**
   * Private, so bind is the only way to build an instance. It does no null checks of its own and
   * relies on bind having already rejected every missing view.
   */
  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout FastBackward,
      @NonNull LinearLayout autoRotationDialog, @NonNull ImageView btnCloseAutoRotationSuggestion,
      @NonNull TextView btnEnableAutoRotation, @NonNull TextView btnNeverShowAutoRotationDialog,
      @NonNull PlayerView player, @NonNull LottieAnimationView progress,
      @NonNull SubtitleView subtitleViewCustom, @NonNull TextView tvInterval) {
    this.rootView = rootView;
    this.FastBackward = FastBackward;
    this.autoRotationDialog = autoRotationDialog;
    this.btnCloseAutoRotationSuggestion = btnCloseAutoRotationSuggestion;
    this.btnEnableAutoRotation = btnEnableAutoRotation;
    this.btnNeverShowAutoRotationDialog = btnNeverShowAutoRotationDialog;
    this.player = player;
    this.progress = progress;
    this.subtitleViewCustom = subtitleViewCustom;
    this.tvInterval = tvInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not applied, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // attachToRoot stays false and attaching is done by hand below, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.FastBackward;
      // findChildViewById is generic, so the view under this ID is cast to FrameLayout on this
      // assignment. A view of another type here raises ClassCastException, not a null result.
      FrameLayout FastBackward = ViewBindings.findChildViewById(rootView, id);
      if (FastBackward == null) {
        break missingId;
      }

      id = R.id.autoRotationDialog;
      LinearLayout autoRotationDialog = ViewBindings.findChildViewById(rootView, id);
      if (autoRotationDialog == null) {
        break missingId;
      }

      id = R.id.btnCloseAutoRotationSuggestion;
      ImageView btnCloseAutoRotationSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAutoRotationSuggestion == null) {
        break missingId;
      }

      id = R.id.btnEnableAutoRotation;
      TextView btnEnableAutoRotation = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableAutoRotation == null) {
        break missingId;
      }

      id = R.id.btnNeverShowAutoRotationDialog;
      TextView btnNeverShowAutoRotationDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnNeverShowAutoRotationDialog == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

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

      id = R.id.tvInterval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      return new ActivityPlayerBinding((ConstraintLayout) rootView, FastBackward,
          autoRotationDialog, btnCloseAutoRotationSuggestion, btnEnableAutoRotation,
          btnNeverShowAutoRotationDialog, player, progress, subtitleViewCustom, tvInterval);
    }
    // Only a break reaches this line, so id still holds the first ID that was not found. If player
    // is absent, id is R.id.player, and the lookups for progress, subtitleViewCustom and
    // tvInterval never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
