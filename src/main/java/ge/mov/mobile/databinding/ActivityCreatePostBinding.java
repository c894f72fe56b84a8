/*
 * Binds the activity_create_post layout: inflate builds the tree from the layout resource and
 * passes the root to bind, which looks up eleven child views by id and stores them in public final
 * fields. Either every lookup succeeds and a binding with no null field is returned, or bind
 * throws naming the first missing id, so no partial binding escapes. The root is held privately
 * and exposed as a ConstraintLayout through getRoot.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class ActivityCreatePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView MainContent;

  @NonNull
  public final LinearLayout NotAuthorized;

  @NonNull
  public final AppCompatEditText etPostBody;

  /**
   * The field is named goBack while its id is go_back, so an error about this view names go_back.
   */
  @NonNull
  public final ImageView goBack;

  @NonNull
  public final RelativeLayout head;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View ivReferredMovieImage;

  @NonNull
  public final ImageView ivSuccessAttachMovie;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvReferToMovie;

  @NonNull
  public final TextView tvReferredMovie;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which calls this only after all eleven views were
   * found.
   */
  private ActivityCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView MainContent, @NonNull LinearLayout NotAuthorized,
      @NonNull AppCompatEditText etPostBody, @NonNull ImageView goBack,
      @NonNull RelativeLayout head, @NonNull View ivReferredMovieImage,
      @NonNull ImageView ivSuccessAttachMovie, @NonNull TextView tvPublish,
      @NonNull TextView tvReferToMovie, @NonNull TextView tvReferredMovie,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.MainContent = MainContent;
    this.NotAuthorized = NotAuthorized;
    this.etPostBody = etPostBody;
    this.goBack = goBack;
    this.head = head;
    this.ivReferredMovieImage = ivReferredMovieImage;
    this.ivSuccessAttachMovie = ivSuccessAttachMovie;
    this.tvPublish = tvPublish;
    this.tvReferToMovie = tvReferToMovie;
    this.tvReferredMovie = tvReferredMovie;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so layout parameters match the parent while
    // attaching stays with addView below; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.MainContent;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id; a view of another class at this id fails the cast with ClassCastException
      // instead of leaving the block.
      NestedScrollView MainContent = ViewBindings.findChildViewById(rootView, id);
      if (MainContent == null) {
        break missingId;
      }

      id = R.id.NotAuthorized;
      LinearLayout NotAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (NotAuthorized == null) {
        break missingId;
      }

      id = R.id.etPostBody;
      AppCompatEditText etPostBody = ViewBindings.findChildViewById(rootView, id);
      if (etPostBody == null) {
        break missingId;
      }

      // The id uses snake case while the field is camel case; the two names differ only here in
      // this layout.
      id = R.id.go_back;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ivReferredMovieImage;
      View ivReferredMovieImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReferredMovieImage == null) {
        break missingId;
      }

      id = R.id.ivSuccessAttachMovie;
      ImageView ivSuccessAttachMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessAttachMovie == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvReferToMovie;
      TextView tvReferToMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvReferToMovie == null) {
        break missingId;
      }

      id = R.id.tvReferredMovie;
      TextView tvReferredMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvReferredMovie == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityCreatePostBinding((ConstraintLayout) rootView, MainContent, NotAuthorized,
          etPostBody, goBack, head, ivReferredMovieImage, ivSuccessAttachMovie, tvPublish,
          tvReferToMovie, tvReferredMovie, tvTitle);
    }
    // id holds the id that was not found. If tvPublish is missing, eight lookups run and the
    // message names tvPublish. Only the first absent view in lookup order is reported, even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
