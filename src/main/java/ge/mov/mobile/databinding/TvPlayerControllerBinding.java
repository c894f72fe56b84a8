/*
 * Binds the tv_player_controller layout, a ConstraintLayout of player controls: play, pause,
 * rewind and fast-forward, episode navigation, subtitles, close and expand buttons, a time bar,
 * and position, duration and title texts. The inflate overloads create the view and pass it to
 * bind. bind finds sixteen children by ID and takes the root itself as tvController, then passes
 * all of them to the private constructor, so every field is non-null afterwards. The exo_ IDs are
 * the ones ExoPlayer's UI controller finds by ID when this layout is used as its controller
 * layout, so those views can be updated by the player as well as through this binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import ge.mov.mobile.R;

public final class TvPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnExpandTV;

  @NonNull
  public final ImageView btnNextEpisode;

  @NonNull
  public final ImageView btnPreviousEpisode;

  @NonNull
  public final ImageView btnSubtitles;

  @NonNull
  public final View divider;

  /**
   * Despite the name, this is a ConstraintLayout container, not a text view; the time texts are
   * the separate exoPosition and exoDuration fields.
   */
  @NonNull
  public final ConstraintLayout duration;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * A DefaultTimeBar from ExoPlayer's UI library, so it is the seek bar rather than a plain
   * progress widget.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final LinearLayout extensionsC;

  /**
   * The same object as rootView, exposed as a public field because the layout's root element
   * carries its own ID.
   */
  @NonNull
  public final ConstraintLayout tvController;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind once every lookup has succeeded; it stores the references and keeps no
   * other state.
   */
  private TvPlayerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnExpandTV, @NonNull ImageView btnNextEpisode,
      @NonNull ImageView btnPreviousEpisode, @NonNull ImageView btnSubtitles, @NonNull View divider,
      @NonNull ConstraintLayout duration, @NonNull TextView exoDuration,
      @NonNull ImageView exoFfwd, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView exoRew, @NonNull LinearLayout extensionsC,
      @NonNull ConstraintLayout tvController, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExpandTV = btnExpandTV;
    this.btnNextEpisode = btnNextEpisode;
    this.btnPreviousEpisode = btnPreviousEpisode;
    this.btnSubtitles = btnSubtitles;
    this.divider = divider;
    this.duration = duration;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.extensionsC = extensionsC;
    this.tvController = tvController;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the controller's own root, which bind
    // needs for its root cast; attaching is done separately.
    View root = inflater.inflate(R.layout.tv_player_controller, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvPlayerControllerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExpandTV;
      ImageView btnExpandTV = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandTV == null) {
        break missingId;
      }

      id = R.id.btnNextEpisode;
      ImageView btnNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (btnNextEpisode == null) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duration;
      ConstraintLayout duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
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

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.extensions_c;
      LinearLayout extensionsC = ViewBindings.findChildViewById(rootView, id);
      if (extensionsC == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so tvController can never be the missing view. A
      // root that is not a ConstraintLayout throws ClassCastException here, before tvTitle is
      // checked.
      ConstraintLayout tvController = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; this cast cannot fail, because the same
      // cast already succeeded for tvController.
      return new TvPlayerControllerBinding((ConstraintLayout) rootView, btnClose, btnExpandTV,
          btnNextEpisode, btnPreviousEpisode, btnSubtitles, divider, duration, exoDuration, exoFfwd,
          exoPause, exoPlay, exoPosition, exoProgress, exoRew, extensionsC, tvController, tvTitle);
    }
    // id holds the last ID assigned before the break, so the name resolved here is the view that
    // was not found, for example package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so callers that guard inflate or bind must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
