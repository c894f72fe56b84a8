/*
 * Binds the item_episode_20 layout, whose root is a LinearLayout, to five typed child views.
 * inflate builds the tree and passes its root to bind. bind looks up btnPlay, ivCover,
 * tvAvailableLanguages, tvEpisode and tvIMDB in that order, and only after all five are found does
 * it call the private constructor. A missing view stops the binding and produces an exception that
 * names its id.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ge.mov.mobile.R;

public final class ItemEpisode20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvAvailableLanguages;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvIMDB;

  private ItemEpisode20Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlay,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvAvailableLanguages,
      @NonNull TextView tvEpisode, @NonNull TextView tvIMDB) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivCover = ivCover;
    this.tvAvailableLanguages = tvAvailableLanguages;
    this.tvEpisode = tvEpisode;
    this.tvIMDB = tvIMDB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisode20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisode20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_episode_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisode20Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The first failed lookup leaves its constant in id. If btnPlay exists but ivCover does not,
      // the thrown message names ivCover, and the later lookups never run.
      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvAvailableLanguages;
      TextView tvAvailableLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLanguages == null) {
        break missingId;
      }

      id = R.id.tvEpisode;
      TextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tvIMDB;
      TextView tvIMDB = ViewBindings.findChildViewById(rootView, id);
      if (tvIMDB == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException even though every child was found.
      return new ItemEpisode20Binding((LinearLayout) rootView, btnPlay, ivCover, tvAvailableLanguages,
          tvEpisode, tvIMDB);
    }
    // Runs only after a break. id still holds the failing constant, and the message gives its
    // package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
