/*
 * Inflates the bottom_fragment_movie_player_settings layout and keeps typed references to its
 * ConstraintLayout root and eleven children found by id: a Button, a LinearLayout, four
 * RecyclerViews, four TextViews and a plain View. The inflate overloads delegate to bind, which
 * looks the children up in a fixed order and builds the instance only when all eleven are present;
 * a missing child ends the lookup with an exception that names it.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class BottomFragmentMoviePlayerSettingsBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of similar bindings, this root is typed ConstraintLayout, so
   * getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final RecyclerView rvQuality;

  @NonNull
  public final RecyclerView rvSpeeds;

  @NonNull
  public final RecyclerView rvSubtitleLanguages;

  /**
   * Typed as plain View, so whatever view type carries the topDivider id in the layout is accepted
   * by the lookup.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvLanguages;

  @NonNull
  public final TextView tvQualities;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSubtitleLanguages;

  private BottomFragmentMoviePlayerSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull LinearLayout layout,
      @NonNull RecyclerView rvLanguages, @NonNull RecyclerView rvQuality,
      @NonNull RecyclerView rvSpeeds, @NonNull RecyclerView rvSubtitleLanguages,
      @NonNull View topDivider, @NonNull TextView tvLanguages, @NonNull TextView tvQualities,
      @NonNull TextView tvSpeed, @NonNull TextView tvSubtitleLanguages) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layout = layout;
    this.rvLanguages = rvLanguages;
    this.rvQuality = rvQuality;
    this.rvSpeeds = rvSpeeds;
    this.rvSubtitleLanguages = rvSubtitleLanguages;
    this.topDivider = topDivider;
    this.tvLanguages = tvLanguages;
    this.tvQualities = tvQualities;
    this.tvSpeed = tvSpeed;
    this.tvSubtitleLanguages = tvSubtitleLanguages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentMoviePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout parameters from its
    // XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentMoviePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does, and it throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.bottom_fragment_movie_player_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentMoviePlayerSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first, so leaving the block through break keeps the id of the first
    // missing view; if tvSpeed is the only missing child, the nine earlier lookups succeed,
    // tvSubtitleLanguages is never searched and the message names tvSpeed.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.rvQuality;
      RecyclerView rvQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvQuality == null) {
        break missingId;
      }

      id = R.id.rvSpeeds;
      RecyclerView rvSpeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeeds == null) {
        break missingId;
      }

      id = R.id.rvSubtitleLanguages;
      RecyclerView rvSubtitleLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvSubtitleLanguages == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvLanguages;
      TextView tvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguages == null) {
        break missingId;
      }

      id = R.id.tvQualities;
      TextView tvQualities = ViewBindings.findChildViewById(rootView, id);
      if (tvQualities == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSubtitleLanguages;
      TextView tvSubtitleLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLanguages == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned non-null; the cast fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new BottomFragmentMoviePlayerSettingsBinding((ConstraintLayout) rootView, btnSave,
          layout, rvLanguages, rvQuality, rvSpeeds, rvSubtitleLanguages, topDivider, tvLanguages,
          tvQualities, tvSpeed, tvSubtitleLanguages);
    }
    // getResourceName converts the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
