/*
 * Binds the item_attachment layout: a LinearLayout root with two ImageViews, btnClose and iv.
 * inflate builds the tree and passes it to bind. bind looks up btnClose first and iv second, and
 * throws with the resource name of whichever is missing first. An instance exists only after both
 * lookups succeed.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Binding for item_attachment. Every field is non-null because bind returns an instance only after
 * all lookups succeed.
 */
public final class ItemAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView iv;

  /**
   * Both children are ImageViews, so swapping btnClose and iv in the call from bind would compile
   * unnoticed; keep the order matched.
   */
  private ItemAttachmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so root is this layout's own view. addView runs only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // If btnClose is absent, the break happens before iv is searched, and the error names btnClose
    // even when iv is also missing.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new ItemAttachmentBinding((LinearLayout) rootView, btnClose, iv);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
