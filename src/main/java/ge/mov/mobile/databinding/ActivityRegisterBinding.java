/*
 * Binds six views of activity_register: four EditText fields, the TextView tvBirthDate and
 * btnRegister. inflate produces the tree from R.layout.activity_register and binds it, and bind
 * may also be called on an existing tree. bind searches for the views in the same order as the
 * fields and stops at the first missing one with a NullPointerException carrying its resource
 * name, so callers never get a partly bound instance. The root must be a LinearLayout.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Binds activity_register: the new account's names, email, password, birth date and the
 * register button.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  /**
   * Declared as TextView rather than EditText like the fields above, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final Button btnRegister;

  /**
   * The four EditText parameters come in a row, so passing them out of order would still compile;
   * the call at the end of bind must keep this order.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull TextView tvBirthDate, @NonNull Button btnRegister) {
    this.rootView = rootView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvBirthDate = tvBirthDate;
    this.btnRegister = btnRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent for layout parameters and
   * nothing is attached.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; the addView below attaches it
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom. If, say, etEmail is absent, id is left at R.id.etEmail,
    // etPassword and the later views are never searched, and control jumps to the throw.
    missingId: {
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

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all six views were found.
      return new ActivityRegisterBinding((LinearLayout) rootView, etFirstName, etLastName, etEmail,
          etPassword, tvBirthDate, btnRegister);
    }
    // getResourceName expands the failed id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
