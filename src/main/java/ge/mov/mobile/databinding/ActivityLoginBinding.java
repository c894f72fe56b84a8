/*
 * Binds the activity_login layout: inflate builds the tree and passes its root to bind, which
 * looks up fifteen child views by id, including a Google Play services SignInButton, and stores
 * them in public final fields. bind returns a binding only when every lookup succeeds, so no field
 * of a returned instance is null; otherwise it throws naming the first missing id. getRoot returns
 * the root as a ConstraintLayout. btnSignUp (a TextView) and signupbtn (a Button) are separate
 * views with separate ids.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;

import ge.mov.mobile.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnResetPassword;

  @NonNull
  public final TextView btnSignUp;

  /**
   * A nested ConstraintLayout that is itself a child view, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText loginEmail;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView ortxt;

  /**
   * Typed as SignInButton, so the view at this id must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final SignInButton signInWithGoogleBtn;

  @NonNull
  public final RelativeLayout signincont;

  @NonNull
  public final Button signupbtn;

  @NonNull
  public final Button skipLoginBtn;

  @NonNull
  public final LinearLayout termsAndConditions;

  @NonNull
  public final TextView tvAuth;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as this
   * parameter list.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnResetPassword, @NonNull TextView btnSignUp,
      @NonNull ConstraintLayout divider, @NonNull View line1, @NonNull View line2,
      @NonNull Button loginBtn, @NonNull EditText loginEmail, @NonNull EditText loginPassword,
      @NonNull TextView ortxt, @NonNull SignInButton signInWithGoogleBtn,
      @NonNull RelativeLayout signincont, @NonNull Button signupbtn, @NonNull Button skipLoginBtn,
      @NonNull LinearLayout termsAndConditions, @NonNull TextView tvAuth) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.btnSignUp = btnSignUp;
    this.divider = divider;
    this.line1 = line1;
    this.line2 = line2;
    this.loginBtn = loginBtn;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.ortxt = ortxt;
    this.signInWithGoogleBtn = signInWithGoogleBtn;
    this.signincont = signincont;
    this.signupbtn = signupbtn;
    this.skipLoginBtn = skipLoginBtn;
    this.termsAndConditions = termsAndConditions;
    this.tvAuth = tvAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so layout parameters suit the parent while
    // attaching stays with addView below; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The ids btn_reset_password, btn_sign_up, login_email, login_password and
      // terms_and_conditions map to camel-case fields; an error message names the snake-case id,
      // not the field.
      id = R.id.btn_reset_password;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id; a view of another class fails the cast instead of leaving the block.
      TextView btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.divider;
      ConstraintLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_email;
      EditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.ortxt;
      TextView ortxt = ViewBindings.findChildViewById(rootView, id);
      if (ortxt == null) {
        break missingId;
      }

      id = R.id.signInWithGoogleBtn;
      // A plain Button at this id would fail the cast with ClassCastException rather than be
      // reported as missing.
      SignInButton signInWithGoogleBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInWithGoogleBtn == null) {
        break missingId;
      }

      id = R.id.signincont;
      RelativeLayout signincont = ViewBindings.findChildViewById(rootView, id);
      if (signincont == null) {
        break missingId;
      }

      id = R.id.signupbtn;
      Button signupbtn = ViewBindings.findChildViewById(rootView, id);
      if (signupbtn == null) {
        break missingId;
      }

      id = R.id.skipLoginBtn;
      Button skipLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipLoginBtn == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      LinearLayout termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnResetPassword, btnSignUp,
          divider, line1, line2, loginBtn, loginEmail, loginPassword, ortxt, signInWithGoogleBtn,
          signincont, signupbtn, skipLoginBtn, termsAndConditions, tvAuth);
    }
    // id holds the id that was not found. If login_email is absent, seven lookups run and the
    // message names login_email. Later views are not checked, so only one missing id is reported
    // per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
