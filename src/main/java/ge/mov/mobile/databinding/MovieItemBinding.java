/*
 * Binds the name, poster, shadow, progress and isGeo views of the movie_item layout. Both inflate
 * overloads end in bind, which looks up the five children by id in declaration order inside a
 * labelled block. The binding is constructed only after every lookup succeeds. A failed lookup
 * leaves the block with id pointing at that child, and that id is resolved to a resource name for
 * the NullPointerException message. posterShadow is typed as a plain View, so only View methods
 * are available on it.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Binding for movie_item. Every field is non-null because bind returns an instance only after all
 * lookups succeed.
 */
public final class MovieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isGeo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final View posterShadow;

  @NonNull
  public final ProgressBar progress;

  private MovieItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView isGeo,
      @NonNull TextView name, @NonNull ImageView poster, @NonNull View posterShadow,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.isGeo = isGeo;
    this.name = name;
    this.poster = poster;
    this.posterShadow = posterShadow;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is created detached, and its XML layout parameters aren't generated for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the view itself when asked. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.isGeo;
      ImageView isGeo = ViewBindings.findChildViewById(rootView, id);
      if (isGeo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.posterShadow;
      View posterShadow = ViewBindings.findChildViewById(rootView, id);
      if (posterShadow == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here.
      return new MovieItemBinding((LinearLayout) rootView, isGeo, name, poster, posterShadow,
          progress);
    }
    // For example, if only poster is missing, isGeo and name have already been found, and the
    // message ends with the resource name of R.id.poster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
