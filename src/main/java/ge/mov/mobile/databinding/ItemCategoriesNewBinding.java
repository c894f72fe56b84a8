/*
 * Wraps the item_categories_new layout: a LinearLayout root with two bound children, isSelected,
 * held as a plain View, and the TextView tvCategory. inflate creates the tree and hands it to
 * bind. bind finds both children by id and throws with the resource name of the first one missing.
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
 * Binding for item_categories_new. Every field is non-null because bind returns an instance only
 * after all lookups succeed.
 */
public final class ItemCategoriesNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * isSelected is a View reference, not a boolean. Any view type with this id passes the lookup,
   * and only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View isSelected;

  @NonNull
  public final TextView tvCategory;

  private ItemCategoriesNewBinding(@NonNull LinearLayout rootView, @NonNull View isSelected,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.isSelected = isSelected;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the layout's own root. Attaching
   * happens only through the addView below, which needs a non-null parent.
   */
  @NonNull
  public static ItemCategoriesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categories_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesNewBinding bind(@NonNull View rootView) {
    int id;
    // isSelected is checked before tvCategory, so if both are missing, the error names isSelected.
    missingId: {
      id = R.id.isSelected;
      View isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs after both lookups and throws
      // ClassCastException for any other type.
      return new ItemCategoriesNewBinding((LinearLayout) rootView, isSelected, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
