/*
 * Binds the badge TextView. Unlike the other inflate methods, this one always attaches the layout
 * to a required parent and binds against that parent.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class BadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView badge;

  private BadgeBinding(@NonNull View rootView, @NonNull TextView badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout is always inflated into it; this check rejects
    // null before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated layout to parent, so parent, not the layout's root, is
    // what holds the badge.
    inflater.inflate(R.layout.badge, parent);
    // Binding against parent makes getRoot return the caller's ViewGroup, with the badge found
    // among its descendants.
    return bind(parent);
  }

  @NonNull
  public static BadgeBinding bind(@NonNull View rootView) {
    // With a single required child, a plain null check replaces the labelled block the bindings
    // with several views use.
    TextView badge = ViewBindings.findChildViewById(rootView, R.id.badge);
    if (badge == null) {
      String missingId = rootView.getResources().getResourceName(R.id.badge);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BadgeBinding(rootView, badge);
  }
}
