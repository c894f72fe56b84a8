/*
 * Exposes the seven bound views of the item_comment layout under a LinearLayout root: the
 * ImageViews ivBadge, ivCommentor and ivGo, and the TextViews tvComment, tvDate, tvReplyCount and
 * tvUserName. inflate builds the tree and passes it to bind, and bind can also wrap an existing
 * tree. bind walks the ids in a fixed order, breaks out at the first view not found and throws
 * with that view's resource name, so no instance is ever built with a view absent.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Binding for item_comment. Every field is non-null because bind returns an instance only after all
 * lookups succeed.
 */
public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivCommentor;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  /**
   * tvReplyCount is a TextView, so a count must be turned into text before display; passing an int
   * to setText is read as a string resource id.
   */
  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Three ImageViews and then four TextViews arrive in sequence. The compiler cannot catch a swap
   * within either group, so the call in bind must follow this order.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivCommentor, @NonNull ImageView ivGo, @NonNull TextView tvComment,
      @NonNull TextView tvDate, @NonNull TextView tvReplyCount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivCommentor = ivCommentor;
    this.ivGo = ivGo;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvReplyCount = tvReplyCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given, it only supplies layout parameters to the inflated root. attachToParent
   * true then adds the root with addView, which requires parent to be non-null.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. For example, if tvDate is missing, id is left at
    // R.id.tvDate, tvReplyCount and tvUserName are never looked up, and the throw below names
    // tvDate.
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivCommentor;
      ImageView ivCommentor = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentor == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvReplyCount;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast runs only once all seven children were found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemCommentBinding((LinearLayout) rootView, ivBadge, ivCommentor, ivGo, tvComment,
          tvDate, tvReplyCount, tvUserName);
    }
    // Only a break reaches this line, so id is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
