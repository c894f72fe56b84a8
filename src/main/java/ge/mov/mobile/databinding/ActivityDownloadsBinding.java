/*
 * Binds the activity_downloads layout, whose root is a MotionLayout: inflate builds the tree and
 * passes its root to bind, which looks up nine child views by id. bind returns a binding only when
 * all nine are found; otherwise it throws naming the first missing id. getRoot returns the root
 * typed as MotionLayout, so callers can use its motion methods without a cast.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class ActivityDownloadsBinding implements ViewBinding {
  /**
   * Typed as MotionLayout because bind casts the root to that class; a layout with any other root
   * type throws ClassCastException in bind.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayout Empty;

  @NonNull
  public final ProgressBar StorageProgress;

  @NonNull
  public final RelativeLayout StorageState;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView labelStorageStatus;

  @NonNull
  public final RecyclerView rvAdapter;

  @NonNull
  public final TextView tvStorageUsed;

  /**
   * Private, so bind is the only creator, and it calls this only after every lookup returned a
   * view.
   */
  private ActivityDownloadsBinding(@NonNull MotionLayout rootView, @NonNull LinearLayout Empty,
      @NonNull ProgressBar StorageProgress, @NonNull RelativeLayout StorageState,
      @NonNull ImageView btnBack, @NonNull ImageView btnClear, @NonNull RelativeLayout head,
      @NonNull TextView labelStorageStatus, @NonNull RecyclerView rvAdapter,
      @NonNull TextView tvStorageUsed) {
    this.rootView = rootView;
    this.Empty = Empty;
    this.StorageProgress = StorageProgress;
    this.StorageState = StorageState;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.head = head;
    this.labelStorageStatus = labelStorageStatus;
    this.rvAdapter = rvAdapter;
    this.tvStorageUsed = tvStorageUsed;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so layout parameters fit the parent while attaching
    // stays with addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.Empty;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; a view of the wrong class at the id throws ClassCastException at this assignment.
      LinearLayout Empty = ViewBindings.findChildViewById(rootView, id);
      if (Empty == null) {
        break missingId;
      }

      id = R.id.StorageProgress;
      ProgressBar StorageProgress = ViewBindings.findChildViewById(rootView, id);
      if (StorageProgress == null) {
        break missingId;
      }

      id = R.id.StorageState;
      RelativeLayout StorageState = ViewBindings.findChildViewById(rootView, id);
      if (StorageState == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.labelStorageStatus;
      TextView labelStorageStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStorageStatus == null) {
        break missingId;
      }

      id = R.id.rvAdapter;
      RecyclerView rvAdapter = ViewBindings.findChildViewById(rootView, id);
      if (rvAdapter == null) {
        break missingId;
      }

      id = R.id.tvStorageUsed;
      TextView tvStorageUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageUsed == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityDownloadsBinding((MotionLayout) rootView, Empty, StorageProgress,
          StorageState, btnBack, btnClear, head, labelStorageStatus, rvAdapter, tvStorageUsed);
    }
    // id holds the first id that was not found. If Empty, the first lookup, is missing, no later
    // view is searched and the message names Empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
