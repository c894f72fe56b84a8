/*
 * Gives typed access to the controller_player_20 layout, whose RelativeLayout root holds playback
 * controls. These are play and pause ImageViews, position and duration TextViews, a
 * DefaultTimeBar, and two VerticalSeekBar controls. There is also a MediaRouteButton, FrameLayout
 * and LinearLayout containers, and ImageView buttons for back, expand, options, subtitles, and
 * next and previous episode. inflate parses the layout and passes the root to bind, which resolves
 * eighteen child views by ID and takes the root itself as controller20. The binding is built only
 * if every lookup succeeds.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;

import ge.mov.mobile.R;

public final class ControllerPlayer20Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ActionCast;

  @NonNull
  public final LinearLayout Actions;

  @NonNull
  public final ImageView CastIcon;

  @NonNull
  public final LinearLayout DurationInfo;

  @NonNull
  public final VerticalSeekBar brightnessSeekbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MediaRouteButton btnCast;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final ImageView btnNextEpisode;

  @NonNull
  public final ImageView btnOptions;

  @NonNull
  public final ImageView btnPreviousEpisode;

  @NonNull
  public final ImageView btnSubtitles;

  /**
   * Set from the same view as rootView, so the two fields always refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout controller20;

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
  public final VerticalSeekBar volumeSeekbar;

  /**
   * Only bind calls this, passing the root twice, once as rootView and once as controller20, after
   * all lookups have passed.
   */
  private ControllerPlayer20Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout ActionCast, @NonNull LinearLayout Actions, @NonNull ImageView CastIcon,
      @NonNull LinearLayout DurationInfo, @NonNull VerticalSeekBar brightnessSeekbar,
      @NonNull ImageView btnBack, @NonNull MediaRouteButton btnCast, @NonNull ImageView btnExpand,
      @NonNull ImageView btnNextEpisode, @NonNull ImageView btnOptions,
      @NonNull ImageView btnPreviousEpisode, @NonNull ImageView btnSubtitles,
      @NonNull RelativeLayout controller20, @NonNull TextView exoDuration,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull VerticalSeekBar volumeSeekbar) {
    this.rootView = rootView;
    this.ActionCast = ActionCast;
    this.Actions = Actions;
    this.CastIcon = CastIcon;
    this.DurationInfo = DurationInfo;
    this.brightnessSeekbar = brightnessSeekbar;
    this.btnBack = btnBack;
    this.btnCast = btnCast;
    this.btnExpand = btnExpand;
    this.btnNextEpisode = btnNextEpisode;
    this.btnOptions = btnOptions;
    this.btnPreviousEpisode = btnPreviousEpisode;
    this.btnSubtitles = btnSubtitles;
    this.controller20 = controller20;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.volumeSeekbar = volumeSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's XML layout params are ignored, and the caller must add
   * getRoot() to a view tree itself.
   */
  @NonNull
  public static ControllerPlayer20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerPlayer20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params but return the layout's own
    // root; with true it would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.controller_player_20, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first absent ID in lookup order; for example, if both btnCast and exo_play are
   * missing, the exception names btnCast, because it is checked earlier.
   */
  @NonNull
  public static ControllerPlayer20Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ActionCast;
      FrameLayout ActionCast = ViewBindings.findChildViewById(rootView, id);
      if (ActionCast == null) {
        break missingId;
      }

      id = R.id.Actions;
      LinearLayout Actions = ViewBindings.findChildViewById(rootView, id);
      if (Actions == null) {
        break missingId;
      }

      id = R.id.CastIcon;
      ImageView CastIcon = ViewBindings.findChildViewById(rootView, id);
      if (CastIcon == null) {
        break missingId;
      }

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

      // The lookup result is typed by the declared variable, so a view of another class under this
      // ID fails with ClassCastException rather than returning null.
      id = R.id.btnCast;
      MediaRouteButton btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btnNextEpisode;
      ImageView btnNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (btnNextEpisode == null) {
        break missingId;
      }

      id = R.id.btnOptions;
      ImageView btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.btnPreviousEpisode;
      ImageView btnPreviousEpisode = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousEpisode == null) {
        break missingId;
      }

      id = R.id.btnSubtitles;
      ImageView btnSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtitles == null) {
        break missingId;
      }

      // The root is used as controller20 without a lookup or null check. Because this cast sits
      // between the button and exo_ lookups, a root that is not a RelativeLayout throws
      // ClassCastException only after the twelve earlier lookups pass, and before the remaining
      // six are tried.
      RelativeLayout controller20 = (RelativeLayout) rootView;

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

      id = R.id.volumeSeekbar;
      VerticalSeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; rootView is cast again for the root field
      // and is the same object as controller20.
      return new ControllerPlayer20Binding((RelativeLayout) rootView, ActionCast, Actions, CastIcon,
          DurationInfo, brightnessSeekbar, btnBack, btnCast, btnExpand, btnNextEpisode, btnOptions,
          btnPreviousEpisode, btnSubtitles, controller20, exoDuration, exoPause, exoPlay,
          exoPosition, exoProgress, volumeSeekbar);
    }
    // The failing numeric ID is turned into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
