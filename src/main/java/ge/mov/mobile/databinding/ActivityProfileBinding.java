/*
 * Holds direct references to the views of the activity_profile layout, so callers avoid repeated
 * id lookups. A caller gets an instance in one of two ways: inflate builds the layout from
 * R.layout.activity_profile and then binds it, or bind wraps a view tree that already exists. bind
 * looks up twenty views by id under the given root, one after another, and throws on the first one
 * it cannot find, so a returned binding never holds a null field. The root must be a
 * ConstraintLayout, and getRoot hands back that same view for the caller to attach or display.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ge.mov.mobile.R;

/**
 * Binding for activity_profile. Every field is non-null because bind returns an instance only after
 * all lookups succeed.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout Referral;

  @NonNull
  public final ImageView btnChangeAvatar;

  @NonNull
  public final ImageView btnEditMode;

  /**
   * btnLogout and btnSaveChanges are declared as TextView, not Button, so code holding them gets
   * only TextView methods; click listeners still work because every View accepts one.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnSaveChanges;

  @NonNull
  public final ImageView btnShareReferral;

  /**
   * The email has two bound views: etEmail is an EditText and tvEmail is a plain TextView. Both
   * are bound independently, and nothing in this class keeps their text in step.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout llPosts;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvRepCount;

  /**
   * Private, so instances come only from bind, which supplies every view after checking it for
   * null. Many parameters share a type (six ImageViews and eight TextViews), so the compiler
   * cannot catch arguments passed in the wrong order; the call at the end of bind must follow this
   * parameter list exactly.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout Referral,
      @NonNull ImageView btnChangeAvatar, @NonNull ImageView btnEditMode,
      @NonNull TextView btnLogout, @NonNull TextView btnSaveChanges,
      @NonNull ImageView btnShareReferral, @NonNull EditText etEmail, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull ImageView goBack, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBadge, @NonNull LinearLayout llPosts, @NonNull TextInputLayout tilEmail,
      @NonNull TextView tvBadge, @NonNull TextView tvEmail, @NonNull TextView tvFullName,
      @NonNull TextView tvPostCount, @NonNull TextView tvReferralCode,
      @NonNull TextView tvRepCount) {
    this.rootView = rootView;
    this.Referral = Referral;
    this.btnChangeAvatar = btnChangeAvatar;
    this.btnEditMode = btnEditMode;
    this.btnLogout = btnLogout;
    this.btnSaveChanges = btnSaveChanges;
    this.btnShareReferral = btnShareReferral;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.goBack = goBack;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.llPosts = llPosts;
    this.tilEmail = tilEmail;
    this.tvBadge = tvBadge;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvPostCount = tvPostCount;
    this.tvReferralCode = tvReferralCode;
    this.tvRepCount = tvRepCount;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout as ViewBinding
   * allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the new root gets
   * no layout parameters from a container.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that LayoutInflater returns the layout's own root rather
   * than parent, which is what bind needs. If parent is given, it still supplies layout
   * parameters. When attachToParent is true the root is added to parent by hand, so parent must
   * then be non-null.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so if an id is missing, the throw comes only after the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the id whose
    // lookup failed.
    int id;
    // Each lookup assigns id before searching and breaks out of the block on null. The return
    // inside the block runs only when all twenty lookups succeed.
    missingId: {
      id = R.id.Referral;
      LinearLayout Referral = ViewBindings.findChildViewById(rootView, id);
      if (Referral == null) {
        break missingId;
      }

      id = R.id.btnChangeAvatar;
      ImageView btnChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAvatar == null) {
        break missingId;
      }

      id = R.id.btnEditMode;
      ImageView btnEditMode = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMode == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnSaveChanges;
      TextView btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.btnShareReferral;
      ImageView btnShareReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnShareReferral == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.llPosts;
      LinearLayout llPosts = ViewBindings.findChildViewById(rootView, id);
      if (llPosts == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvPostCount;
      TextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvRepCount;
      TextView tvRepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepCount == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityProfileBinding((ConstraintLayout) rootView, Referral, btnChangeAvatar,
          btnEditMode, btnLogout, btnSaveChanges, btnShareReferral, etEmail, etFirstName,
          etLastName, goBack, ivAvatar, ivBadge, llPosts, tilEmail, tvBadge, tvEmail, tvFullName,
          tvPostCount, tvReferralCode, tvRepCount);
    }
    // Reached only by a break. getResourceName turns the failed id into its full
    // package:type/entry name so the message names the view. Only the first missing id in lookup
    // order is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
