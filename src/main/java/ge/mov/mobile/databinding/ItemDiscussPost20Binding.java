/*
 * Wraps the item_discuss_post_20 layout, a RelativeLayout with 26 required child views, in one
 * typed object. Either inflate overload builds the view tree from the layout resource and then
 * hands its root to bind. bind looks up every child by id under that root, in a fixed order, and
 * checks each one before the private constructor stores them. The finished binding keeps only
 * final references, so it carries no other state. If any lookup fails, no binding is built and
 * bind throws an exception naming the first id it could not find.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import ge.mov.mobile.R;

/**
 * Instances exist only through bind, which reaches the private constructor after all 26 child
 * lookups return non-null, so every field below refers to a live view.
 */
public final class ItemDiscussPost20Binding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the inflated layout, which getRoot returns; each public field
   * refers to a view below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once in the constructor from a lookup that bind
   * confirmed non-null, so callers can use these fields without null checks.
   */
  @NonNull
  public final RelativeLayout Actions;

  @NonNull
  public final RelativeLayout AttachedMovieInfo;

  @NonNull
  public final LinearLayout Comments;

  @NonNull
  public final LinearLayout Dislike;

  @NonNull
  public final LinearLayout Like;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final ImageView btnGo;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flBadge;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final RoundedImageView ivMovieCover;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDislikeCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMovieNameEng;

  @NonNull
  public final TextView tvMovieNameGeo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublished;

  @NonNull
  public final TextView tvPublishedSmall;

  @NonNull
  public final TextView tvUserRole;

  /**
   * Private so that only bind can create a binding, after every lookup has succeeded; the
   * arguments follow the order of the field declarations.
   */
  private ItemDiscussPost20Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout Actions,
      @NonNull RelativeLayout AttachedMovieInfo, @NonNull LinearLayout Comments,
      @NonNull LinearLayout Dislike, @NonNull LinearLayout Like, @NonNull ImageView btnDislike,
      @NonNull ImageView btnGo, @NonNull ImageView btnLike, @NonNull View divider,
      @NonNull FrameLayout flBadge, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBadge,
      @NonNull ImageView ivComments, @NonNull RoundedImageView ivMovieCover,
      @NonNull LinearLayout llName, @NonNull TextView tvAdditionalInfo, @NonNull TextView tvBody,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDislikeCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvMovieNameEng,
      @NonNull TextView tvMovieNameGeo, @NonNull TextView tvName, @NonNull TextView tvPublished,
      @NonNull TextView tvPublishedSmall, @NonNull TextView tvUserRole) {
    this.rootView = rootView;
    this.Actions = Actions;
    this.AttachedMovieInfo = AttachedMovieInfo;
    this.Comments = Comments;
    this.Dislike = Dislike;
    this.Like = Like;
    this.btnDislike = btnDislike;
    this.btnGo = btnGo;
    this.btnLike = btnLike;
    this.divider = divider;
    this.flBadge = flBadge;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivComments = ivComments;
    this.ivMovieCover = ivMovieCover;
    this.llName = llName;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvBody = tvBody;
    this.tvCommentCount = tvCommentCount;
    this.tvDislikeCount = tvDislikeCount;
    this.tvLikeCount = tvLikeCount;
    this.tvMovieNameEng = tvMovieNameEng;
    this.tvMovieNameGeo = tvMovieNameGeo;
    this.tvName = tvName;
    this.tvPublished = tvPublished;
    this.tvPublishedSmall = tvPublishedSmall;
    this.tvUserRole = tvUserRole;
  }

  /**
   * Returns the concrete RelativeLayout type rather than View, so callers can add it to a
   * container or use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build the root's
   * layout params, and the root's layout_ attributes from the XML are not applied until some
   * container adds it.
   */
  @NonNull
  public static ItemDiscussPost20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussPost20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's LayoutParams from it. The false flag
    // keeps the inflater from attaching the view, so the root stays a separate view and bind
    // always receives it.
    View root = inflater.inflate(R.layout.item_discuss_post_20, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view of this layout, for example one that a RecyclerView is
   * reusing; it returns a new binding or throws, and never returns null.
   */
  @NonNull
  public static ItemDiscussPost20Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The lookups run in declaration order. If both ivAvatar and tvBody are missing, the break
      // happens at ivAvatar, so the message names only that id, and views found earlier are
      // discarded.
      id = R.id.Actions;
      // ViewBindings.findChildViewById searches the descendants of rootView, so a matching id on
      // the root view itself does not count.
      RelativeLayout Actions = ViewBindings.findChildViewById(rootView, id);
      if (Actions == null) {
        break missingId;
      }

      id = R.id.AttachedMovieInfo;
      RelativeLayout AttachedMovieInfo = ViewBindings.findChildViewById(rootView, id);
      if (AttachedMovieInfo == null) {
        break missingId;
      }

      id = R.id.Comments;
      LinearLayout Comments = ViewBindings.findChildViewById(rootView, id);
      if (Comments == null) {
        break missingId;
      }

      id = R.id.Dislike;
      LinearLayout Dislike = ViewBindings.findChildViewById(rootView, id);
      if (Dislike == null) {
        break missingId;
      }

      id = R.id.Like;
      LinearLayout Like = ViewBindings.findChildViewById(rootView, id);
      if (Like == null) {
        break missingId;
      }

      id = R.id.btnDislike;
      ImageView btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btnGo;
      ImageView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnLike;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flBadge;
      FrameLayout flBadge = ViewBindings.findChildViewById(rootView, id);
      if (flBadge == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivComments;
      ImageView ivComments = ViewBindings.findChildViewById(rootView, id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.ivMovieCover;
      RoundedImageView ivMovieCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieCover == null) {
        break missingId;
      }

      // The resource id is ll_name, while the field takes the camel-case name llName, so renaming
      // the id in the XML changes the constant used here.
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDislikeCount;
      TextView tvDislikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDislikeCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvMovieNameEng;
      TextView tvMovieNameEng = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieNameEng == null) {
        break missingId;
      }

      id = R.id.tvMovieNameGeo;
      TextView tvMovieNameGeo = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieNameGeo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPublished;
      TextView tvPublished = ViewBindings.findChildViewById(rootView, id);
      if (tvPublished == null) {
        break missingId;
      }

      id = R.id.tvPublishedSmall;
      TextView tvPublishedSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedSmall == null) {
        break missingId;
      }

      id = R.id.tvUserRole;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      // rootView must actually be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException even when every child was found.
      return new ItemDiscussPost20Binding((RelativeLayout) rootView, Actions, AttachedMovieInfo,
          Comments, Dislike, Like, btnDislike, btnGo, btnLike, divider, flBadge, ivAvatar, ivBadge,
          ivComments, ivMovieCover, llName, tvAdditionalInfo, tvBody, tvCommentCount,
          tvDislikeCount, tvLikeCount, tvMovieNameEng, tvMovieNameGeo, tvName, tvPublished,
          tvPublishedSmall, tvUserRole);
    }
    // Reached only through a break, with id holding the constant that failed. getResourceName
    // turns it into package:id/name form for a readable message, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
