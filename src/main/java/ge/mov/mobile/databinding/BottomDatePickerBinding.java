/*
 * Binds a bottom date-picker layout made of a DatePicker and a confirm TextView inside a
 * LinearLayoutCompat root. inflate creates the layout and passes its root to bind. bind checks
 * btnOk and then datePicker, and throws a NullPointerException naming the first one that is
 * missing. A returned holder always has both references.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class BottomDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final DatePicker datePicker;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private BottomDatePickerBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnOk,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own LinearLayoutCompat root for bind; a
    // non-null parent still supplies LayoutParams, and a true attachToParent requires one.
    View root = inflater.inflate(R.layout.bottom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the failed lookup; for example, a missing datePicker leaves id
    // equal to R.id.datePicker for the message.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root element is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new BottomDatePickerBinding((LinearLayoutCompat) rootView, btnOk, datePicker);
    }
    // getResourceName gives the package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
