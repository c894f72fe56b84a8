/*
 * Wraps the dialog_filter_new layout. The inflate overloads build the view tree and pass its root
 * to bind. bind finds the save button, the year RangeSlider and the countries and genres
 * RecyclerViews by ID and keeps them in final fields. Callers use those fields and get the
 * LinearLayout root from getRoot. If the layout lacks any of the four IDs, bind throws rather than
 * returning a binding with null fields.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;

import ge.mov.mobile.R;

public final class DialogFilterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RangeSlider rsYearRange;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final RecyclerView rvGenres;

  private DialogFilterNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RangeSlider rsYearRange, @NonNull RecyclerView rvCountries,
      @NonNull RecyclerView rvGenres) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rsYearRange = rsYearRange;
    this.rvCountries = rvCountries;
    this.rvGenres = rvGenres;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the root. The add happens just below. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_filter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the ID that came back null. Lookups
    // run in this order and stop at the first miss, so later IDs are not checked.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rsYearRange;
      RangeSlider rsYearRange = ViewBindings.findChildViewById(rootView, id);
      if (rsYearRange == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.rvGenres;
      RecyclerView rvGenres = ViewBindings.findChildViewById(rootView, id);
      if (rvGenres == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type ends in a
      // ClassCastException here.
      return new DialogFilterNewBinding((LinearLayout) rootView, btnSave, rsYearRange, rvCountries,
          rvGenres);
    }
    // Reached only through a break. getResourceName turns the failing int into its resource name
    // for the message, so a missing rvGenres is reported by that name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
