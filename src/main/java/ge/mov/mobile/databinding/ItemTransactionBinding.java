/*
 * Binds the three text views of the item_transaction layout, whose root is a LinearLayout. Either
 * inflate overload creates the layout and passes its root to bind. bind finds the date, id and
 * price views by id in that order and builds the instance only if all three exist; otherwise it
 * throws a NullPointerException naming the first id not found.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Binding for item_transaction. Every field is non-null because bind returns an instance only after
 * all lookups succeed.
 */
public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTransactionPrice;

  private ItemTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTransactionDate, @NonNull TextView tvTransactionId,
      @NonNull TextView tvTransactionPrice) {
    this.rootView = rootView;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionPrice = tvTransactionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's root. If attachToParent is set, the
    // view is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and falls through to the error path,
    // with id still set to the failing lookup.
    missingId: {
      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tvTransactionPrice;
      TextView tvTransactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      // Because the cast happens here, a root of another type fails with ClassCastException only
      // after all children were found.
      return new ItemTransactionBinding((LinearLayout) rootView, tvTransactionDate, tvTransactionId,
          tvTransactionPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
