/*
 * Wraps the dialog_movie_menu_new layout for four menu entries: save for later, save to favorites,
 * set reminder and share movie. Each entry has a LinearLayout, an ImageView and a TextView, which
 * makes twelve views plus the LinearLayout root. The inflate overloads create the tree and hand it
 * to bind. bind resolves every view by ID, checks each one for null, and either builds the binding
 * or throws naming the first missing ID. The fields are final and set only in the private
 * constructor, so a binding always refers to the views of one inflated tree.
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

import ge.mov.mobile.R;

public final class DialogMovieMenuNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSaveForLater;

  @NonNull
  public final ImageView ivSaveToFavorites;

  @NonNull
  public final ImageView ivSetReminder;

  @NonNull
  public final ImageView ivShareMovie;

  /**
   * The four LinearLayout fields are the containers of the menu entries and are separate views
   * from the icons and labels inside them.
   */
  @NonNull
  public final LinearLayout saveForLater;

  @NonNull
  public final LinearLayout saveToFavorites;

  @NonNull
  public final LinearLayout setReminder;

  @NonNull
  public final LinearLayout shareMovie;

  @NonNull
  public final TextView tvSaveForLater;

  @NonNull
  public final TextView tvSaveToFavorites;

  @NonNull
  public final TextView tvShareMovie;

  /**
   * Unlike ivSetReminder, this field and its ID use a lower-case s. The name must match the
   * layout's ID exactly for the lookup to succeed.
   */
  @NonNull
  public final TextView tvsetReminder;

  private DialogMovieMenuNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSaveForLater, @NonNull ImageView ivSaveToFavorites,
      @NonNull ImageView ivSetReminder, @NonNull ImageView ivShareMovie,
      @NonNull LinearLayout saveForLater, @NonNull LinearLayout saveToFavorites,
      @NonNull LinearLayout setReminder, @NonNull LinearLayout shareMovie,
      @NonNull TextView tvSaveForLater, @NonNull TextView tvSaveToFavorites,
      @NonNull TextView tvShareMovie, @NonNull TextView tvsetReminder) {
    this.rootView = rootView;
    this.ivSaveForLater = ivSaveForLater;
    this.ivSaveToFavorites = ivSaveToFavorites;
    this.ivSetReminder = ivSetReminder;
    this.ivShareMovie = ivShareMovie;
    this.saveForLater = saveForLater;
    this.saveToFavorites = saveToFavorites;
    this.setReminder = setReminder;
    this.shareMovie = shareMovie;
    this.tvSaveForLater = tvSaveForLater;
    this.tvSaveToFavorites = tvSaveToFavorites;
    this.tvShareMovie = tvShareMovie;
    this.tvsetReminder = tvsetReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The returned root is detached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately, and only when
    // asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_movie_menu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieMenuNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. id
    // always holds the last ID tried, so the thrown message names exactly the view that was not
    // found. Lookups run in field order, from ivSaveForLater to tvsetReminder, so only the first
    // gap is reported.
    missingId: {
      id = R.id.ivSaveForLater;
      ImageView ivSaveForLater = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveForLater == null) {
        break missingId;
      }

      id = R.id.ivSaveToFavorites;
      ImageView ivSaveToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveToFavorites == null) {
        break missingId;
      }

      id = R.id.ivSetReminder;
      ImageView ivSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivSetReminder == null) {
        break missingId;
      }

      id = R.id.ivShareMovie;
      ImageView ivShareMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMovie == null) {
        break missingId;
      }

      id = R.id.saveForLater;
      LinearLayout saveForLater = ViewBindings.findChildViewById(rootView, id);
      if (saveForLater == null) {
        break missingId;
      }

      id = R.id.saveToFavorites;
      LinearLayout saveToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (saveToFavorites == null) {
        break missingId;
      }

      id = R.id.setReminder;
      LinearLayout setReminder = ViewBindings.findChildViewById(rootView, id);
      if (setReminder == null) {
        break missingId;
      }

      id = R.id.shareMovie;
      LinearLayout shareMovie = ViewBindings.findChildViewById(rootView, id);
      if (shareMovie == null) {
        break missingId;
      }

      id = R.id.tvSaveForLater;
      TextView tvSaveForLater = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveForLater == null) {
        break missingId;
      }

      id = R.id.tvSaveToFavorites;
      TextView tvSaveToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToFavorites == null) {
        break missingId;
      }

      id = R.id.tvShareMovie;
      TextView tvShareMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMovie == null) {
        break missingId;
      }

      id = R.id.tvsetReminder;
      TextView tvsetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvsetReminder == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The cast requires the layout root to
      // be a LinearLayout, or a ClassCastException is thrown.
      return new DialogMovieMenuNewBinding((LinearLayout) rootView, ivSaveForLater, ivSaveToFavorites,
          ivSetReminder, ivShareMovie, saveForLater, saveToFavorites, setReminder, shareMovie,
          tvSaveForLater, tvSaveToFavorites, tvShareMovie, tvsetReminder);
    }
    // Converts the failing int ID to its resource name so the NullPointerException text identifies
    // the view. For example, a layout without tvShareMovie is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
