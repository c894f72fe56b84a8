/*
 * Gives typed, non-null handles to the three required views of the activity_offline_player layout,
 * one of them an ExoPlayer PlayerView. bind finds them by id in field order under the root and
 * builds an instance only when all are there. Otherwise it throws with the name of the first
 * missing id.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import ge.mov.mobile.R;

/**
 * Binding for activity_offline_player. Every field is non-null because bind returns an instance
 * only after all lookups succeed.
 */
public final class ActivityOfflinePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named exactly as its view id, capital letter included, as the R.id.FastBackward
   * lookup in bind shows.
   */
  @NonNull
  public final FrameLayout FastBackward;

  /**
   * Holds the ExoPlayer UI view, which, like the other views, must exist in the layout or bind
   * throws.
   */
  @NonNull
  public final PlayerView player;

  @NonNull
  public final TextView tvInterval;

  private ActivityOfflinePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout FastBackward, @NonNull PlayerView player, @NonNull TextView tvInterval) {
    this.rootView = rootView;
    this.FastBackward = FastBackward;
    this.player = player;
    this.tvInterval = tvInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the root; the following addView attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offline_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePlayerBinding bind(@NonNull View rootView) {
    // id records each lookup's id before the lookup runs, so the error path reports the one that
    // failed.
    int id;
    missingId: {
      id = R.id.FastBackward;
      FrameLayout FastBackward = ViewBindings.findChildViewById(rootView, id);
      if (FastBackward == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tvInterval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      return new ActivityOfflinePlayerBinding((ConstraintLayout) rootView, FastBackward, player,
          tvInterval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
