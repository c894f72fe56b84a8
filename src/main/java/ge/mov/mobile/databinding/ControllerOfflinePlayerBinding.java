/*
 * Gives typed access to the controller_offline_player layout, whose RelativeLayout root holds
 * playback controls: play and pause ImageViews, position and duration TextViews, a DefaultTimeBar,
 * back and expand ImageViews, a title TextView and two VerticalSeekBar controls. inflate parses
 * the layout and hands the root to bind. bind resolves eleven child views by ID, takes the root
 * itself as controllerOffline, and builds the binding only if every lookup succeeds. All fields
 * are final and set once in the private constructor.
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

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;

import ge.mov.mobile.R;

public final class ControllerOfflinePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout DurationInfo;

  @NonNull
  public final VerticalSeekBar brightnessSeekbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnExpand;

  /**
   * Refers to the same RelativeLayout object as rootView, because both are set from the single
   * view passed to bind.
   */
  @NonNull
  public final RelativeLayout controllerOffline;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final VerticalSeekBar volumeSeekbar;

  /**
   * Receives the root twice, once as rootView and once as controllerOffline, and stores what bind
   * has already checked.
   */
  private ControllerOfflinePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout DurationInfo, @NonNull VerticalSeekBar brightnessSeekbar,
      @NonNull ImageView btnBack, @NonNull ImageView btnExpand,
      @NonNull RelativeLayout controllerOffline, @NonNull TextView exoDuration,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull TextView tvFileTitle,
      @NonNull VerticalSeekBar volumeSeekbar) {
    this.rootView = rootView;
    this.DurationInfo = DurationInfo;
    this.brightnessSeekbar = brightnessSeekbar;
    this.btnBack = btnBack;
    this.btnExpand = btnExpand;
    this.controllerOffline = controllerOffline;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.tvFileTitle = tvFileTitle;
    this.volumeSeekbar = volumeSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false yields layout params from parent but returns the layout's own root;
    // if attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.controller_offline_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in a fixed order and reports the first one absent; for example, with both btnBack
   * and exo_play missing, the message names btnBack.
   */
  @NonNull
  public static ControllerOfflinePlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.DurationInfo;
      LinearLayout DurationInfo = ViewBindings.findChildViewById(rootView, id);
      if (DurationInfo == null) {
        break missingId;
      }

      id = R.id.brightnessSeekbar;
      VerticalSeekBar brightnessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      // The root is taken as controllerOffline with no lookup and no null check. The cast happens
      // here, midway through the lookups, so a missing DurationInfo, seekbar or button is reported
      // before a wrong root type, while a root that is not a RelativeLayout throws
      // ClassCastException before the exo_ views are checked.
      RelativeLayout controllerOffline = (RelativeLayout) rootView;

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.volumeSeekbar;
      VerticalSeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView is cast again for the root field
      // and is the same object as controllerOffline.
      return new ControllerOfflinePlayerBinding((RelativeLayout) rootView, DurationInfo,
          brightnessSeekbar, btnBack, btnExpand, controllerOffline, exoDuration, exoPause, exoPlay,
          exoPosition, exoProgress, tvFileTitle, volumeSeekbar);
    }
    // The failing ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
