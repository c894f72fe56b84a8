/*
 * Wraps the fragment_discussions_main layout, whose root is a ConstraintLayout. It holds ten
 * views: three LinearLayouts, two FrameLayouts, two TextViews, a LottieAnimationView, a
 * RecyclerView of posts and a SwipeRefreshLayout. The inflate overloads create the tree and hand
 * it to bind, which resolves every view by ID. bind either builds the binding with final fields or
 * throws naming the first ID it could not find. Callers use the fields for the individual views
 * and getRoot for the ConstraintLayout to return as the fragment's content.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ge.mov.mobile.R;

public final class FragmentDiscussionsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised field names AddPost, AddPostSecondary, EmptyView and ImportantAlert come
   * straight from the layout IDs of the same spelling.
   */
  @NonNull
  public final LinearLayout AddPost;

  @NonNull
  public final LinearLayout AddPostSecondary;

  @NonNull
  public final LinearLayout EmptyView;

  @NonNull
  public final FrameLayout ImportantAlert;

  @NonNull
  public final LottieAnimationView bottomProgress;

  @NonNull
  public final TextView btnCreate;

  /**
   * The field is llTitle but the layout ID is ll_title. Renaming the ID in the layout changes
   * which R.id constant bind must use.
   */
  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvMainAlert;

  private FragmentDiscussionsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout AddPost, @NonNull LinearLayout AddPostSecondary,
      @NonNull LinearLayout EmptyView, @NonNull FrameLayout ImportantAlert,
      @NonNull LottieAnimationView bottomProgress, @NonNull TextView btnCreate,
      @NonNull FrameLayout llTitle, @NonNull RecyclerView rvPosts,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvMainAlert) {
    this.rootView = rootView;
    this.AddPost = AddPost;
    this.AddPostSecondary = AddPostSecondary;
    this.EmptyView = EmptyView;
    this.ImportantAlert = ImportantAlert;
    this.bottomProgress = bottomProgress;
    this.btnCreate = btnCreate;
    this.llTitle = llTitle;
    this.rvPosts = rvPosts;
    this.swipeRefresh = swipeRefresh;
    this.tvMainAlert = tvMainAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscussionsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The caller receives a detached root with no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussionsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attach stays false. The explicit addView below
    // runs only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discussions_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussionsMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip to the error code. id holds the most recently
    // tried ID, so the message names the view that was missing. Checks run in field order, so if
    // both EmptyView and rvPosts are absent, only EmptyView is reported.
    missingId: {
      id = R.id.AddPost;
      LinearLayout AddPost = ViewBindings.findChildViewById(rootView, id);
      if (AddPost == null) {
        break missingId;
      }

      id = R.id.AddPostSecondary;
      LinearLayout AddPostSecondary = ViewBindings.findChildViewById(rootView, id);
      if (AddPostSecondary == null) {
        break missingId;
      }

      id = R.id.EmptyView;
      LinearLayout EmptyView = ViewBindings.findChildViewById(rootView, id);
      if (EmptyView == null) {
        break missingId;
      }

      id = R.id.ImportantAlert;
      FrameLayout ImportantAlert = ViewBindings.findChildViewById(rootView, id);
      if (ImportantAlert == null) {
        break missingId;
      }

      id = R.id.bottomProgress;
      LottieAnimationView bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      // This lookup uses the underscored ID ll_title even though the value is stored in llTitle.
      id = R.id.ll_title;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvPosts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvMainAlert;
      TextView tvMainAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAlert == null) {
        break missingId;
      }

      // Reached only after all ten lookups return views. Unlike the dialog bindings, the root is
      // cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new FragmentDiscussionsMainBinding((ConstraintLayout) rootView, AddPost,
          AddPostSecondary, EmptyView, ImportantAlert, bottomProgress, btnCreate, llTitle, rvPosts,
          swipeRefresh, tvMainAlert);
    }
    // Converts the failing int ID into its resource name for the NullPointerException message. For
    // example, a layout without swipeRefresh is reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
