/*
 * Gives typed, non-null handles to the two required views of the activity_our_team layout, a back
 * button and the team list. bind looks both up by id under the root, back button first. It builds
 * an instance only if both exist and otherwise throws, naming the missing id.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Binding for activity_our_team. Every field is non-null because bind returns an instance only
 * after all lookups succeed.
 */
public final class ActivityOurTeamBinding implements ViewBinding {
  /**
   * Holds the layout root passed to bind, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rvTeam;

  private ActivityOurTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView rvTeam) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvTeam = rvTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOurTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the root unattached, so attaching happens only through addView when asked, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_our_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts rootView to ConstraintLayout once both lookups succeed, so a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  public static ActivityOurTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvTeam;
      RecyclerView rvTeam = ViewBindings.findChildViewById(rootView, id);
      if (rvTeam == null) {
        break missingId;
      }

      return new ActivityOurTeamBinding((ConstraintLayout) rootView, btnBack, rvTeam);
    }
    // If btnBack is missing, the message names btnBack even when rvTeam is missing too, because
    // the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
