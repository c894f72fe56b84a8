/*
 * Wraps the comment-item layout so its RelativeLayout root and twenty-three descendant views can
 * be reached through typed public final fields instead of repeated lookups. Callers get an
 * instance from either inflate overload, which inflates the layout and passes the root to bind, or
 * call bind directly on a view already inflated from that layout. bind looks up every id in a
 * fixed order and builds the object only when all of them are found. If any id is absent it
 * throws, naming the first one missing. All fields are final, so the view references held by an
 * instance never change after construction.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import ge.mov.mobile.R;

public final class ItemCommentNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Actions;

  @NonNull
  public final RelativeLayout AttachedMovieInfo;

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
  public final TextView btnMoreReplies;

  @NonNull
  public final TextView btnReply;

  /**
   * Typed with the CircleImageView library class, so the layout must use that class for this id or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Typed with the RoundedImageView library class; the same rule as ivAvatar applies to the layout
   * element for this id.
   */
  @NonNull
  public final RoundedImageView ivMovieCover;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RecyclerView rvTopReplies;

  @NonNull
  public final TextView tvComment;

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

  private ItemCommentNewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Actions,
      @NonNull RelativeLayout AttachedMovieInfo, @NonNull LinearLayout Dislike,
      @NonNull LinearLayout Like, @NonNull ImageView btnDislike, @NonNull ImageView btnGo,
      @NonNull ImageView btnLike, @NonNull TextView btnMoreReplies,
      @NonNull TextView btnReply, @NonNull CircleImageView ivAvatar,
      @NonNull RoundedImageView ivMovieCover, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llName, @NonNull RecyclerView rvTopReplies, @NonNull TextView tvComment,
      @NonNull TextView tvDislikeCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMovieNameEng, @NonNull TextView tvMovieNameGeo, @NonNull TextView tvName,
      @NonNull TextView tvPublished, @NonNull TextView tvPublishedSmall,
      @NonNull TextView tvUserRole) {
    this.rootView = rootView;
    this.Actions = Actions;
    this.AttachedMovieInfo = AttachedMovieInfo;
    this.Dislike = Dislike;
    this.Like = Like;
    this.btnDislike = btnDislike;
    this.btnGo = btnGo;
    this.btnLike = btnLike;
    this.btnMoreReplies = btnMoreReplies;
    this.btnReply = btnReply;
    this.ivAvatar = ivAvatar;
    this.ivMovieCover = ivMovieCover;
    this.llContainer = llContainer;
    this.llName = llName;
    this.rvTopReplies = rvTopReplies;
    this.tvComment = tvComment;
    this.tvDislikeCount = tvDislikeCount;
    this.tvLikeCount = tvLikeCount;
    this.tvMovieNameEng = tvMovieNameEng;
    this.tvMovieNameGeo = tvMovieNameGeo;
    this.tvName = tvName;
    this.tvPublished = tvPublished;
    this.tvPublishedSmall = tvPublishedSmall;
    this.tvUserRole = tvUserRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent-derived layout params and is returned
    // detached, for callers that attach it themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout attributes become layout
    // params of the parent's type. Passing false keeps the inflater from attaching the root;
    // attaching is done by the next lines instead.
    View root = inflater.inflate(R.layout.item_comment_new, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a lookup fails the root is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemCommentNewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    // Every failed lookup breaks out of this block. Reaching the return at its end means all 23
    // ids were found.
    missingId: {
      // Worked case: if Actions and AttachedMovieInfo are found but Dislike is not, id still holds
      // R.id.Dislike when the block is left. The error message then names Dislike.
      id = R.id.Actions;
      LinearLayout Actions = ViewBindings.findChildViewById(rootView, id);
      if (Actions == null) {
        break missingId;
      }

      id = R.id.AttachedMovieInfo;
      RelativeLayout AttachedMovieInfo = ViewBindings.findChildViewById(rootView, id);
      if (AttachedMovieInfo == null) {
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

      id = R.id.btnMoreReplies;
      TextView btnMoreReplies = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreReplies == null) {
        break missingId;
      }

      id = R.id.btnReply;
      TextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMovieCover;
      RoundedImageView ivMovieCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieCover == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rvTopReplies;
      RecyclerView rvTopReplies = ViewBindings.findChildViewById(rootView, id);
      if (rvTopReplies == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      // The cast throws ClassCastException, which is not caught here, if the given view is not a
      // RelativeLayout. That happens, for example, with a root inflated from a layout whose top
      // element is of another type.
      return new ItemCommentNewBinding((RelativeLayout) rootView, Actions, AttachedMovieInfo,
          Dislike, Like, btnDislike, btnGo, btnLike, btnMoreReplies, btnReply, ivAvatar,
          ivMovieCover, llContainer, llName, rvTopReplies, tvComment, tvDislikeCount, tvLikeCount,
          tvMovieNameEng, tvMovieNameGeo, tvName, tvPublished, tvPublishedSmall, tvUserRole);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // like "...:id/Dislike" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for any missing view, whichever type the field would have
    // had.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
