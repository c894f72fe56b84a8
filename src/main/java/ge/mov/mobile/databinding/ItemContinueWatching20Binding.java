/*
 * Wraps the continue-watching card layout so its CardView root and seven descendant views are
 * reachable through typed final fields. inflate builds the view tree and passes its root to bind.
 * bind looks up each id in order and constructs the object only if every view is present;
 * otherwise it throws naming the first missing id.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class ItemContinueWatching20Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View isFocused;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the very same CardView as rootView. Both this field and getRoot() return that one
   * object.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvIMDBorSeasonEpisode;

  @NonNull
  public final TextView tvProgressAndDuration;

  @NonNull
  public final TextView tvTitle;

  private ItemContinueWatching20Binding(@NonNull CardView rootView, @NonNull ImageView btnClose,
      @NonNull View isFocused, @NonNull ImageView ivCover, @NonNull ProgressBar progress,
      @NonNull CardView root, @NonNull TextView tvIMDBorSeasonEpisode,
      @NonNull TextView tvProgressAndDuration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.isFocused = isFocused;
    this.ivCover = ivCover;
    this.progress = progress;
    this.root = root;
    this.tvIMDBorSeasonEpisode = tvIMDBorSeasonEpisode;
    this.tvProgressAndDuration = tvProgressAndDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContinueWatching20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContinueWatching20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build parent-typed layout params without
    // attaching; attaching is left to the lines below.
    View root = inflater.inflate(R.layout.item_continue_watching_20, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContinueWatching20Binding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.isFocused;
      View isFocused = ViewBindings.findChildViewById(rootView, id);
      if (isFocused == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No lookup is done for root; it is the bound view itself. This cast runs only after the
      // first four lookups succeed, so a non-CardView root throws ClassCastException here, before
      // the remaining three ids are checked.
      CardView root = (CardView) rootView;

      id = R.id.tvIMDBorSeasonEpisode;
      TextView tvIMDBorSeasonEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvIMDBorSeasonEpisode == null) {
        break missingId;
      }

      id = R.id.tvProgressAndDuration;
      TextView tvProgressAndDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressAndDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and root arguments are the same object.
      return new ItemContinueWatching20Binding((CardView) rootView, btnClose, isFocused, ivCover,
          progress, root, tvIMDBorSeasonEpisode, tvProgressAndDuration, tvTitle);
    }
    // Example: if the first three lookups succeed and progress is missing, id holds R.id.progress,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
