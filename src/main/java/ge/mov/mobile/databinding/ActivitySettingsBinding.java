/*
 * Holds typed references to the settings screen's views so callers can reach them without repeated
 * id lookups. A caller either inflates the settings layout through inflate, which always ends in
 * bind, or passes an already inflated root straight to bind. bind looks up each required child by
 * id in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. Otherwise it builds an immutable holder whose root and settingsRoot fields are the same
 * ConstraintLayout.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Every field is final and set once in the private constructor, so the only way to get an instance
 * is through bind, and the references reflect the view tree as it was at bind time.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final RelativeLayout favs;

  @NonNull
  public final ImageView goback;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RelativeLayout langSelector;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final RelativeLayout playerSelector;

  @NonNull
  public final Spinner playerSpinner;

  @NonNull
  public final RelativeLayout popupSelector;

  @NonNull
  public final Spinner popupSpinner;

  @NonNull
  public final TextView savedMoviesCount;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout settingsRoot;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersion,
      @NonNull RelativeLayout favs, @NonNull ImageView goback,
      @NonNull ConstraintLayout header, @NonNull RelativeLayout langSelector,
      @NonNull Spinner languageSpinner, @NonNull RelativeLayout playerSelector,
      @NonNull Spinner playerSpinner, @NonNull RelativeLayout popupSelector,
      @NonNull Spinner popupSpinner, @NonNull TextView savedMoviesCount,
      @NonNull ConstraintLayout settingsRoot) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.favs = favs;
    this.goback = goback;
    this.header = header;
    this.langSelector = langSelector;
    this.languageSpinner = languageSpinner;
    this.playerSelector = playerSelector;
    this.playerSpinner = playerSpinner;
    this.popupSelector = popupSelector;
    this.popupSpinner = popupSpinner;
    this.savedMoviesCount = savedMoviesCount;
    this.settingsRoot = settingsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build LayoutParams from, so layout attributes
   * on the layout's root element are not applied.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply LayoutParams, but the call returns the
    // layout's own root rather than parent, which is the view bind must receive; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the throw; id
    // always holds the id tried last, so the error names the first missing view in lookup order.
    missingId: {
      id = R.id.app_version;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id.
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.favs;
      RelativeLayout favs = ViewBindings.findChildViewById(rootView, id);
      if (favs == null) {
        break missingId;
      }

      id = R.id.goback;
      ImageView goback = ViewBindings.findChildViewById(rootView, id);
      if (goback == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lang_selector;
      RelativeLayout langSelector = ViewBindings.findChildViewById(rootView, id);
      if (langSelector == null) {
        break missingId;
      }

      id = R.id.language_spinner;
      Spinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.player_selector;
      RelativeLayout playerSelector = ViewBindings.findChildViewById(rootView, id);
      if (playerSelector == null) {
        break missingId;
      }

      id = R.id.player_spinner;
      Spinner playerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (playerSpinner == null) {
        break missingId;
      }

      id = R.id.popup_selector;
      RelativeLayout popupSelector = ViewBindings.findChildViewById(rootView, id);
      if (popupSelector == null) {
        break missingId;
      }

      id = R.id.popup_spinner;
      Spinner popupSpinner = ViewBindings.findChildViewById(rootView, id);
      if (popupSpinner == null) {
        break missingId;
      }

      id = R.id.saved_movies_count;
      TextView savedMoviesCount = ViewBindings.findChildViewById(rootView, id);
      if (savedMoviesCount == null) {
        break missingId;
      }

      ConstraintLayout settingsRoot = (ConstraintLayout) rootView;

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, appVersion, favs, goback,
          header, langSelector, languageSpinner, playerSelector, playerSpinner, popupSelector,
          popupSpinner, savedMoviesCount, settingsRoot);
    }
    // Example: if app_version is found but favs is not, id still equals R.id.favs here and the
    // message ends with a name in package:type/entry form, such as ge.mov.mobile:id/favs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
