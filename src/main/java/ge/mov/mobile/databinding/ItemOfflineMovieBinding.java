/*
 * Wraps the item_offline_movie layout: a CardView root with btnMore, a poster image, and the
 * TextViews titleEng, titleGeo, fileDescription and tvFileSize. inflate creates the root detached,
 * optionally adds it to the given parent, then calls bind. bind fetches the six ids in order and
 * throws a NullPointerException naming the first absent one, so a returned binding has every field
 * set.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class ItemOfflineMovieBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView fileDescription;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView titleEng;

  @NonNull
  public final TextView titleGeo;

  @NonNull
  public final TextView tvFileSize;

  private ItemOfflineMovieBinding(@NonNull CardView rootView, @NonNull ImageView btnMore,
      @NonNull TextView fileDescription, @NonNull ImageView poster, @NonNull TextView titleEng,
      @NonNull TextView titleGeo, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.fileDescription = fileDescription;
    this.poster = poster;
    this.titleEng = titleEng;
    this.titleGeo = titleGeo;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It is dereferenced below when
    // attachToParent is true, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.item_offline_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineMovieBinding bind(@NonNull View rootView) {
    int id;
    // When any lookup returns null, the break skips the constructor call and leaves id at the
    // failed view's id. The order btnMore, fileDescription, poster, titleEng, titleGeo, tvFileSize
    // decides which one is named if several are missing.
    missingId: {
      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.fileDescription;
      TextView fileDescription = ViewBindings.findChildViewById(rootView, id);
      if (fileDescription == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.titleEng;
      TextView titleEng = ViewBindings.findChildViewById(rootView, id);
      if (titleEng == null) {
        break missingId;
      }

      id = R.id.titleGeo;
      TextView titleGeo = ViewBindings.findChildViewById(rootView, id);
      if (titleGeo == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CardView.
      return new ItemOfflineMovieBinding((CardView) rootView, btnMore, fileDescription, poster,
          titleEng, titleGeo, tvFileSize);
    }
    // For a missing poster, the message carries the resource name ending in id/poster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
