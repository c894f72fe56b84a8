/*
 * Wraps the credit-card item layout so its RelativeLayout root and six descendant views are
 * reachable through typed final fields. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves each id in order and constructs the object only when all six are
 * found; otherwise it throws naming the first id not found.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class ItemCreditCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDeleteCard;

  @NonNull
  public final TextView btnSelectCard;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final TextView labelCardIsSelected;

  @NonNull
  public final TextView tvCardCreationDate;

  @NonNull
  public final TextView tvCardMask;

  /**
   * Only bind calls this, after each argument has been null-checked. Five arguments are TextViews,
   * so their order must match the field assignments or views end up wired to the wrong fields.
   */
  private ItemCreditCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDeleteCard,
      @NonNull TextView btnSelectCard, @NonNull ImageView ivCardType,
      @NonNull TextView labelCardIsSelected, @NonNull TextView tvCardCreationDate,
      @NonNull TextView tvCardMask) {
    this.rootView = rootView;
    this.btnDeleteCard = btnDeleteCard;
    this.btnSelectCard = btnSelectCard;
    this.ivCardType = ivCardType;
    this.labelCardIsSelected = labelCardIsSelected;
    this.tvCardCreationDate = tvCardCreationDate;
    this.tvCardMask = tvCardMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-param generation; false defers attaching to the addView
    // below.
    View root = inflater.inflate(R.layout.item_credit_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    // Example: if btnDeleteCard and btnSelectCard resolve but ivCardType does not, the block is
    // left with id equal to R.id.ivCardType.
    missingId: {
      id = R.id.btnDeleteCard;
      TextView btnDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCard == null) {
        break missingId;
      }

      id = R.id.btnSelectCard;
      TextView btnSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCard == null) {
        break missingId;
      }

      id = R.id.ivCardType;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.labelCardIsSelected;
      TextView labelCardIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (labelCardIsSelected == null) {
        break missingId;
      }

      id = R.id.tvCardCreationDate;
      TextView tvCardCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCreationDate == null) {
        break missingId;
      }

      id = R.id.tvCardMask;
      TextView tvCardMask = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, even when
      // all six children were found.
      return new ItemCreditCardBinding((RelativeLayout) rootView, btnDeleteCard, btnSelectCard,
          ivCardType, labelCardIsSelected, tvCardCreationDate, tvCardMask);
    }
    // getResourceName gives the id's full package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
