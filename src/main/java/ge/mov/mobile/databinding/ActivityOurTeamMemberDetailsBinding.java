/*
 * Gives typed, non-null handles to the five required views of the activity_our_team_member_details
 * layout: avatar, back button, social list, name and role. inflate creates the tree and passes its
 * root to bind. bind resolves each id in that order and constructs an instance only when all five
 * are found. The first missing view stops the search and is named in the thrown exception.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Binding for activity_our_team_member_details. Every field is non-null because bind returns an
 * instance only after all lookups succeed.
 */
public final class ActivityOurTeamMemberDetailsBinding implements ViewBinding {
  /**
   * Holds the layout root itself, which bind does not look up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rvSocial;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  private ActivityOurTeamMemberDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView btnBack, @NonNull RecyclerView rvSocial,
      @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.rvSocial = rvSocial;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOurTeamMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurTeamMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the addView below does so only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_our_team_member_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only a fully bound instance, and rootView must be a ConstraintLayout or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityOurTeamMemberDetailsBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvSocial;
      RecyclerView rvSocial = ViewBindings.findChildViewById(rootView, id);
      if (rvSocial == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      return new ActivityOurTeamMemberDetailsBinding((ConstraintLayout) rootView, avatar, btnBack,
          rvSocial, tvName, tvRole);
    }
    // For example, a layout that lacks both rvSocial and tvRole throws once, naming rvSocial,
    // because the block is left at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
