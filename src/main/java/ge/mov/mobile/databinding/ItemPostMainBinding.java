/*
 * Gives typed access to the children of the item_post_main layout, so callers can reach each one
 * without repeated lookups. Either inflate overload reads the layout and hands its root to bind.
 * bind finds every required child by ID and passes them all to the private constructor, and it can
 * also be called directly on a view inflated elsewhere. A binding is built only after every child
 * was found, so each public field is non-null for the life of the object. getRoot returns the top
 * RelativeLayout that a list cell or container should show.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import ge.mov.mobile.R;

public final class ItemPostMainBinding implements ViewBinding {
  /**
   * Private because getRoot already exposes it, typed as RelativeLayout; bind casts the incoming
   * view to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivDeVote;

  @NonNull
  public final RoundedImageView ivMovieImage;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivUpVote;

  @NonNull
  public final LinearLayout llDevote;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llReputation;

  @NonNull
  public final LinearLayout llUpvote;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeVotes;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvPostDate;

  @NonNull
  public final TextView tvReputation;

  @NonNull
  public final TextView tvUpComments;

  @NonNull
  public final TextView tvUpVotes;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null; the constructor just stores the references.
   */
  private ItemPostMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivDeVote, @NonNull RoundedImageView ivMovieImage,
      @NonNull CircleImageView ivProfile, @NonNull ImageView ivUpVote,
      @NonNull LinearLayout llDevote, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llReputation, @NonNull LinearLayout llUpvote,
      @NonNull TextView tvContent, @NonNull TextView tvDeVotes, @NonNull TextView tvFullName,
      @NonNull TextView tvMovieName, @NonNull TextView tvPostDate, @NonNull TextView tvReputation,
      @NonNull TextView tvUpComments, @NonNull TextView tvUpVotes) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivDeVote = ivDeVote;
    this.ivMovieImage = ivMovieImage;
    this.ivProfile = ivProfile;
    this.ivUpVote = ivUpVote;
    this.llDevote = llDevote;
    this.llInfo = llInfo;
    this.llReputation = llReputation;
    this.llUpvote = llUpvote;
    this.tvContent = tvContent;
    this.tvDeVotes = tvDeVotes;
    this.tvFullName = tvFullName;
    this.tvMovieName = tvMovieName;
    this.tvPostDate = tvPostDate;
    this.tvReputation = tvReputation;
    this.tvUpComments = tvUpComments;
    this.tvUpVotes = tvUpVotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element have no container to
    // turn them into layout params, so whoever adds the view later must size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true, because attaching
    // would make it return the parent instead of the layout's root. Here parent only supplies
    // matching layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_post_main, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the child that was missing. The search runs in a fixed order and stops at the first
    // gap: if ivBadge and ivDeVote are found but ivMovieImage is not, the block exits with id
    // equal to R.id.ivMovieImage, and the later children are never looked up.
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivDeVote;
      ImageView ivDeVote = ViewBindings.findChildViewById(rootView, id);
      if (ivDeVote == null) {
        break missingId;
      }

      id = R.id.ivMovieImage;
      RoundedImageView ivMovieImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieImage == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivUpVote;
      ImageView ivUpVote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpVote == null) {
        break missingId;
      }

      id = R.id.ll_devote;
      LinearLayout llDevote = ViewBindings.findChildViewById(rootView, id);
      if (llDevote == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_reputation;
      LinearLayout llReputation = ViewBindings.findChildViewById(rootView, id);
      if (llReputation == null) {
        break missingId;
      }

      id = R.id.ll_upvote;
      LinearLayout llUpvote = ViewBindings.findChildViewById(rootView, id);
      if (llUpvote == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeVotes;
      TextView tvDeVotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDeVotes == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tvPostDate;
      TextView tvPostDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDate == null) {
        break missingId;
      }

      id = R.id.tvReputation;
      TextView tvReputation = ViewBindings.findChildViewById(rootView, id);
      if (tvReputation == null) {
        break missingId;
      }

      id = R.id.tvUpComments;
      TextView tvUpComments = ViewBindings.findChildViewById(rootView, id);
      if (tvUpComments == null) {
        break missingId;
      }

      id = R.id.tvUpVotes;
      TextView tvUpVotes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpVotes == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found. The cast throws ClassCastException if
      // the view given to bind is not a RelativeLayout.
      return new ItemPostMainBinding((RelativeLayout) rootView, ivBadge, ivDeVote, ivMovieImage,
          ivProfile, ivUpVote, llDevote, llInfo, llReputation, llUpvote, tvContent, tvDeVotes,
          tvFullName, tvMovieName, tvPostDate, tvReputation, tvUpComments, tvUpVotes);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, which in the
    // example above ends in id/ivMovieImage, so the message tells which child the layout lacks.
    // bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
