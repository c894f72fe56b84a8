/*
 * Gives typed access to the views of the activity_post_details_new layout: 43 child views plus the
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind,
 * which callers may also call directly on an already inflated root. bind looks up the 43 IDs one
 * after another in field order and calls the private constructor only when every lookup returned a
 * view. Otherwise it reports the first missing ID by resource name in a NullPointerException.
 * Every field is final and set once, so the binding is fixed for the life of the inflated view
 * tree. It only holds references and sets no text, listeners or adapters on any view.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import ge.mov.mobile.R;

public final class ActivityPostDetailsNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts whatever root it receives to ConstraintLayout, so
   * this field can never hold another layout class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field holds the view found under the matching layout ID. Capitalised IDs such as Actions
   * keep their capital letter as field names.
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
  public final RelativeLayout PickedMovieInfo;

  @NonNull
  public final LinearLayout ReplyingTo;

  @NonNull
  public final ImageView btnAttach;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCancelReply;

  @NonNull
  public final ImageView btnDetachMovie;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final ImageView btnGo;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView btnUpdate;

  @NonNull
  public final ImageView btnUpdateReply;

  @NonNull
  public final RelativeLayout commentSpace;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flBadge;

  /**
   * CircleImageView here and RoundedImageView for the two cover fields are library classes rather
   * than framework ones. The layout must declare those classes, or subclasses, at these IDs for
   * bind to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final RoundedImageView ivMovieCover;

  @NonNull
  public final RoundedImageView ivPickedMovieCover;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout llTitle;

  /**
   * bind only finds this RecyclerView and stores it. Any adapter or layout manager has to be set
   * on it after binding.
   */
  @NonNull
  public final RecyclerView rvComments;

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
  public final TextView tvPickedMovieNameEng;

  @NonNull
  public final TextView tvPickedMovieNameGeo;

  @NonNull
  public final TextView tvPublished;

  @NonNull
  public final TextView tvPublishedSmall;

  @NonNull
  public final TextView tvReplyingTo;

  @NonNull
  public final TextView tvUserRole;

  /**
   * Takes all 43 views in field order. Runs of same-typed parameters, such as the fourteen
   * TextViews at the end, mean two swapped arguments still compile. Keep the call in bind in
   * exactly this order.
   */
  private ActivityPostDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout Actions, @NonNull RelativeLayout AttachedMovieInfo,
      @NonNull LinearLayout Comments, @NonNull LinearLayout Dislike, @NonNull LinearLayout Like,
      @NonNull RelativeLayout PickedMovieInfo, @NonNull LinearLayout ReplyingTo,
      @NonNull ImageView btnAttach, @NonNull ImageView btnBack,
      @NonNull TextView btnCancelReply, @NonNull ImageView btnDetachMovie,
      @NonNull ImageView btnDislike, @NonNull ImageView btnGo, @NonNull ImageView btnLike,
      @NonNull ImageView btnMore, @NonNull ImageView btnSend, @NonNull ImageView btnUpdate,
      @NonNull ImageView btnUpdateReply, @NonNull RelativeLayout commentSpace,
      @NonNull EditText etComment, @NonNull FrameLayout flBadge, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBadge, @NonNull ImageView ivComments,
      @NonNull RoundedImageView ivMovieCover, @NonNull RoundedImageView ivPickedMovieCover,
      @NonNull LinearLayout llName, @NonNull RelativeLayout llTitle,
      @NonNull RecyclerView rvComments, @NonNull TextView tvAdditionalInfo,
      @NonNull TextView tvBody, @NonNull TextView tvCommentCount, @NonNull TextView tvDislikeCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvMovieNameEng,
      @NonNull TextView tvMovieNameGeo, @NonNull TextView tvName,
      @NonNull TextView tvPickedMovieNameEng, @NonNull TextView tvPickedMovieNameGeo,
      @NonNull TextView tvPublished, @NonNull TextView tvPublishedSmall,
      @NonNull TextView tvReplyingTo, @NonNull TextView tvUserRole) {
    this.rootView = rootView;
    this.Actions = Actions;
    this.AttachedMovieInfo = AttachedMovieInfo;
    this.Comments = Comments;
    this.Dislike = Dislike;
    this.Like = Like;
    this.PickedMovieInfo = PickedMovieInfo;
    this.ReplyingTo = ReplyingTo;
    this.btnAttach = btnAttach;
    this.btnBack = btnBack;
    this.btnCancelReply = btnCancelReply;
    this.btnDetachMovie = btnDetachMovie;
    this.btnDislike = btnDislike;
    this.btnGo = btnGo;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.btnUpdate = btnUpdate;
    this.btnUpdateReply = btnUpdateReply;
    this.commentSpace = commentSpace;
    this.etComment = etComment;
    this.flBadge = flBadge;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivComments = ivComments;
    this.ivMovieCover = ivMovieCover;
    this.ivPickedMovieCover = ivPickedMovieCover;
    this.llName = llName;
    this.llTitle = llTitle;
    this.rvComments = rvComments;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvBody = tvBody;
    this.tvCommentCount = tvCommentCount;
    this.tvDislikeCount = tvDislikeCount;
    this.tvLikeCount = tvLikeCount;
    this.tvMovieNameEng = tvMovieNameEng;
    this.tvMovieNameGeo = tvMovieNameGeo;
    this.tvName = tvName;
    this.tvPickedMovieNameEng = tvPickedMovieNameEng;
    this.tvPickedMovieNameGeo = tvPickedMovieNameGeo;
    this.tvPublished = tvPublished;
    this.tvPublishedSmall = tvPublishedSmall;
    this.tvReplyingTo = tvReplyingTo;
    this.tvUserRole = tvUserRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When built through inflate, this is the freshly inflated top-level view of the layout, ready
    // to pass to setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, so its layout_ attributes
    // are ignored, and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. attachToRoot stays false
    // so the attach below happens exactly once.
    View root = inflater.inflate(R.layout.activity_post_details_new, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The layout has already been inflated at this point, so a missing view makes bind throw. The
    // inflated tree is then never returned.
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // All 43 checks share this labeled block. A break skips the return inside it and falls through
    // to the single throw after it.
    missingId: {
      id = R.id.Actions;
      // Every step follows one pattern: store the ID in id, look the view up beneath rootView,
      // break on null. A view added to the layout needs a step here and an argument at the same
      // position in the constructor call.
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

      id = R.id.PickedMovieInfo;
      RelativeLayout PickedMovieInfo = ViewBindings.findChildViewById(rootView, id);
      if (PickedMovieInfo == null) {
        break missingId;
      }

      id = R.id.ReplyingTo;
      LinearLayout ReplyingTo = ViewBindings.findChildViewById(rootView, id);
      if (ReplyingTo == null) {
        break missingId;
      }

      id = R.id.btnAttach;
      ImageView btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancelReply;
      TextView btnCancelReply = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReply == null) {
        break missingId;
      }

      id = R.id.btnDetachMovie;
      ImageView btnDetachMovie = ViewBindings.findChildViewById(rootView, id);
      if (btnDetachMovie == null) {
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

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      ImageView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnUpdateReply;
      ImageView btnUpdateReply = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateReply == null) {
        break missingId;
      }

      // The layout ID is comment_space while the local and field use commentSpace. The lookup must
      // keep the underscore spelling of the R.id constant.
      id = R.id.comment_space;
      RelativeLayout commentSpace = ViewBindings.findChildViewById(rootView, id);
      if (commentSpace == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.flBadge;
      FrameLayout flBadge = ViewBindings.findChildViewById(rootView, id);
      if (flBadge == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // findChildViewById is generic, so the cast to CircleImageView happens on this assignment. A
      // different view class at this ID throws ClassCastException here instead of taking the
      // break.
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

      id = R.id.ivPickedMovieCover;
      RoundedImageView ivPickedMovieCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPickedMovieCover == null) {
        break missingId;
      }

      // Another underscore ID: R.id.ll_name feeds the camelCase local llName, and ll_title below
      // feeds llTitle the same way.
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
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

      id = R.id.tvPickedMovieNameEng;
      TextView tvPickedMovieNameEng = ViewBindings.findChildViewById(rootView, id);
      if (tvPickedMovieNameEng == null) {
        break missingId;
      }

      id = R.id.tvPickedMovieNameGeo;
      TextView tvPickedMovieNameGeo = ViewBindings.findChildViewById(rootView, id);
      if (tvPickedMovieNameGeo == null) {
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

      id = R.id.tvReplyingTo;
      TextView tvReplyingTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyingTo == null) {
        break missingId;
      }

      id = R.id.tvUserRole;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      // Reached only after all 43 lookups succeed. The root is cast here, so a root that is not a
      // ConstraintLayout throws ClassCastException even though every child view was found.
      return new ActivityPostDetailsNewBinding((ConstraintLayout) rootView, Actions,
          AttachedMovieInfo, Comments, Dislike, Like, PickedMovieInfo, ReplyingTo, btnAttach,
          btnBack, btnCancelReply, btnDetachMovie, btnDislike, btnGo, btnLike, btnMore, btnSend,
          btnUpdate, btnUpdateReply, commentSpace, etComment, flBadge, ivAvatar, ivBadge,
          ivComments, ivMovieCover, ivPickedMovieCover, llName, llTitle, rvComments,
          tvAdditionalInfo, tvBody, tvCommentCount, tvDislikeCount, tvLikeCount, tvMovieNameEng,
          tvMovieNameGeo, tvName, tvPickedMovieNameEng, tvPickedMovieNameGeo, tvPublished,
          tvPublishedSmall, tvReplyingTo, tvUserRole);
    }
    // id still holds the constant of the failed lookup. getResourceName turns it into the
    // package:type/entry form, so a missing tvUserRole is named with a string ending in
    // id/tvUserRole.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the IDs after it were never checked. A
    // layout lacking both Actions and tvUserRole names only Actions, and tvUserRole surfaces on
    // the next run after Actions is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
