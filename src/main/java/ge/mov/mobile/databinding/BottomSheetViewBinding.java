/*
 * Gives typed access to the views of the bottom_sheet_view layout, whose LinearLayout root holds
 * four Spinner controls, TextView labels and buttons, an ImageView, a CardView and the
 * LinearLayout rows that group them. Either inflate overload parses the layout and hands its root
 * to bind. bind looks up all seventeen child views by ID and calls the private constructor only
 * after every lookup succeeds, so every public field of a returned binding is non-null. Callers
 * that already hold an inflated view call bind directly, and the binding keeps no state beyond
 * these final references.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class BottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final LinearLayout episodeC;

  @NonNull
  public final ImageView episodeThumbnail;

  @NonNull
  public final TextView episodestxt;

  @NonNull
  public final CardView imgCont;

  @NonNull
  public final TextView langstxt;

  @NonNull
  public final LinearLayout languageC;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView playButton;

  @NonNull
  public final LinearLayout qualityC;

  @NonNull
  public final Spinner qualitySpinner;

  @NonNull
  public final TextView qualitytxt;

  @NonNull
  public final LinearLayout seasonC;

  @NonNull
  public final TextView seasonstxt;

  @NonNull
  public final Spinner spinnerEpisodes;

  @NonNull
  public final Spinner spinnerLanguages;

  @NonNull
  public final Spinner spinnerSeasons;

  /**
   * Only bind calls this, after each lookup has already succeeded, so it stores the references
   * without checks of its own.
   */
  private BottomSheetViewBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadButton,
      @NonNull LinearLayout episodeC, @NonNull ImageView episodeThumbnail,
      @NonNull TextView episodestxt, @NonNull CardView imgCont, @NonNull TextView langstxt,
      @NonNull LinearLayout languageC, @NonNull LinearLayout menu, @NonNull TextView playButton,
      @NonNull LinearLayout qualityC, @NonNull Spinner qualitySpinner, @NonNull TextView qualitytxt,
      @NonNull LinearLayout seasonC, @NonNull TextView seasonstxt, @NonNull Spinner spinnerEpisodes,
      @NonNull Spinner spinnerLanguages, @NonNull Spinner spinnerSeasons) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.episodeC = episodeC;
    this.episodeThumbnail = episodeThumbnail;
    this.episodestxt = episodestxt;
    this.imgCont = imgCont;
    this.langstxt = langstxt;
    this.languageC = languageC;
    this.menu = menu;
    this.playButton = playButton;
    this.qualityC = qualityC;
    this.qualitySpinner = qualitySpinner;
    this.qualitytxt = qualitytxt;
    this.seasonC = seasonC;
    this.seasonstxt = seasonstxt;
    this.spinnerEpisodes = spinnerEpisodes;
    this.spinnerLanguages = spinnerLanguages;
    this.spinnerSeasons = spinnerSeasons;
  }

  /**
   * Returns the view given to bind, typed as LinearLayout; after the one-argument inflate it has
   * no parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's XML layout params, and the caller must add
   * getRoot() to a view tree itself.
   */
  @NonNull
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it and a null parent throws NullPointerException.
   */
  @NonNull
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes it
    // return the inflated root; with true it would return parent instead, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails in one of two ways: a NullPointerException naming the first absent child ID, or a
   * ClassCastException if rootView is not a LinearLayout, which is checked only after all lookups
   * pass.
   */
  @NonNull
  public static BottomSheetViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break, id still holds the failing ID; for
    // example, if both download_button and menu are absent, the message names download_button
    // because it is checked first.
    missingId: {
      id = R.id.download_button;
      TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.episode_c;
      LinearLayout episodeC = ViewBindings.findChildViewById(rootView, id);
      if (episodeC == null) {
        break missingId;
      }

      id = R.id.episode_thumbnail;
      ImageView episodeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (episodeThumbnail == null) {
        break missingId;
      }

      id = R.id.episodestxt;
      TextView episodestxt = ViewBindings.findChildViewById(rootView, id);
      if (episodestxt == null) {
        break missingId;
      }

      id = R.id.img_cont;
      CardView imgCont = ViewBindings.findChildViewById(rootView, id);
      if (imgCont == null) {
        break missingId;
      }

      id = R.id.langstxt;
      TextView langstxt = ViewBindings.findChildViewById(rootView, id);
      if (langstxt == null) {
        break missingId;
      }

      id = R.id.language_c;
      LinearLayout languageC = ViewBindings.findChildViewById(rootView, id);
      if (languageC == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.play_button;
      TextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.quality_c;
      LinearLayout qualityC = ViewBindings.findChildViewById(rootView, id);
      if (qualityC == null) {
        break missingId;
      }

      id = R.id.quality_spinner;
      Spinner qualitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (qualitySpinner == null) {
        break missingId;
      }

      id = R.id.qualitytxt;
      TextView qualitytxt = ViewBindings.findChildViewById(rootView, id);
      if (qualitytxt == null) {
        break missingId;
      }

      id = R.id.season_c;
      LinearLayout seasonC = ViewBindings.findChildViewById(rootView, id);
      if (seasonC == null) {
        break missingId;
      }

      id = R.id.seasonstxt;
      TextView seasonstxt = ViewBindings.findChildViewById(rootView, id);
      if (seasonstxt == null) {
        break missingId;
      }

      id = R.id.spinner_episodes;
      Spinner spinnerEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEpisodes == null) {
        break missingId;
      }

      id = R.id.spinner_languages;
      Spinner spinnerLanguages = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguages == null) {
        break missingId;
      }

      id = R.id.spinner_seasons;
      Spinner spinnerSeasons = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSeasons == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view, so the cast to LinearLayout here is
      // the last check made.
      return new BottomSheetViewBinding((LinearLayout) rootView, downloadButton, episodeC,
          episodeThumbnail, episodestxt, imgCont, langstxt, languageC, menu, playButton, qualityC,
          qualitySpinner, qualitytxt, seasonC, seasonstxt, spinnerEpisodes, spinnerLanguages,
          spinnerSeasons);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message, and
    // it can itself throw Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
