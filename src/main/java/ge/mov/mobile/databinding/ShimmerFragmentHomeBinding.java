/*
 * Holds typed references to the views of the shimmer_fragment_home layout: a NestedScrollView root
 * holding shimmer placeholders, two image buttons, horizontal scroll rows and text labels. Both
 * inflate methods end in bind, and callers can also call bind directly on a view that is already
 * inflated. bind looks up fourteen children by ID and passes them, with the root, to the private
 * constructor. Every public field is therefore set once, is non-null, and never changes for the
 * life of the object. Instances share no state.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ge.mov.mobile.R;

/**
 * getRoot narrows the ViewBinding return type to NestedScrollView, so callers get the scroll
 * container without a cast.
 */
public final class ShimmerFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnGoForYou;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ShimmerFrameLayout forYou;

  @NonNull
  public final ShimmerFrameLayout foryo;

  @NonNull
  public final LinearLayout llPopular;

  /**
   * Typed as HorizontalScrollView, so only plain scroll-container methods are available on it, not
   * adapter-based list methods.
   */
  @NonNull
  public final HorizontalScrollView rvNewMovies;

  @NonNull
  public final HorizontalScrollView rvPopularMovies;

  @NonNull
  public final HorizontalScrollView rvSeries;

  @NonNull
  public final ShimmerFrameLayout rvSlider;

  @NonNull
  public final TextView tvNewMovies;

  /**
   * Typed as ShimmerFrameLayout rather than TextView, so text cannot be set on it directly; any
   * label inside it has to be reached through its own children.
   */
  @NonNull
  public final ShimmerFrameLayout tvPopularItemDescription;

  @NonNull
  public final ShimmerFrameLayout tvPopularItemTitle;

  @NonNull
  public final TextView tvPopularMovies;

  @NonNull
  public final TextView tvSeries;

  /**
   * Reached only from bind, after every lookup has succeeded, so each argument is known to be
   * non-null; it stores the references and does nothing else.
   */
  private ShimmerFragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnGoForYou, @NonNull ImageView btnSearch,
      @NonNull ShimmerFrameLayout forYou, @NonNull ShimmerFrameLayout foryo,
      @NonNull LinearLayout llPopular, @NonNull HorizontalScrollView rvNewMovies,
      @NonNull HorizontalScrollView rvPopularMovies, @NonNull HorizontalScrollView rvSeries,
      @NonNull ShimmerFrameLayout rvSlider, @NonNull TextView tvNewMovies,
      @NonNull ShimmerFrameLayout tvPopularItemDescription,
      @NonNull ShimmerFrameLayout tvPopularItemTitle, @NonNull TextView tvPopularMovies,
      @NonNull TextView tvSeries) {
    this.rootView = rootView;
    this.btnGoForYou = btnGoForYou;
    this.btnSearch = btnSearch;
    this.forYou = forYou;
    this.foryo = foryo;
    this.llPopular = llPopular;
    this.rvNewMovies = rvNewMovies;
    this.rvPopularMovies = rvPopularMovies;
    this.rvSeries = rvSeries;
    this.rvSlider = rvSlider;
    this.tvNewMovies = tvNewMovies;
    this.tvPopularItemDescription = tvPopularItemDescription;
    this.tvPopularItemTitle = tvPopularItemTitle;
    this.tvPopularMovies = tvPopularMovies;
    this.tvSeries = tvSeries;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the layout's root element have no parent
    // to resolve against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent, which is the view bind needs. Attaching, if requested, happens as a
    // separate step.
    View root = inflater.inflate(R.layout.shimmer_fragment_home, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; passing true with a null parent fails at this addView
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // A break from any check skips the return and falls through to the error path, with id still
    // holding the ID that failed. For example, if btnGoForYou is found but btnSearch is not, id is
    // R.id.btnSearch when control leaves the block.
    missingId: {
      id = R.id.btnGoForYou;
      ImageView btnGoForYou = ViewBindings.findChildViewById(rootView, id);
      if (btnGoForYou == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.forYou;
      ShimmerFrameLayout forYou = ViewBindings.findChildViewById(rootView, id);
      if (forYou == null) {
        break missingId;
      }

      id = R.id.foryo;
      ShimmerFrameLayout foryo = ViewBindings.findChildViewById(rootView, id);
      if (foryo == null) {
        break missingId;
      }

      id = R.id.ll_popular;
      LinearLayout llPopular = ViewBindings.findChildViewById(rootView, id);
      if (llPopular == null) {
        break missingId;
      }

      id = R.id.rvNewMovies;
      HorizontalScrollView rvNewMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvNewMovies == null) {
        break missingId;
      }

      id = R.id.rvPopularMovies;
      HorizontalScrollView rvPopularMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularMovies == null) {
        break missingId;
      }

      id = R.id.rvSeries;
      HorizontalScrollView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      id = R.id.rv_slider;
      ShimmerFrameLayout rvSlider = ViewBindings.findChildViewById(rootView, id);
      if (rvSlider == null) {
        break missingId;
      }

      id = R.id.tvNewMovies;
      TextView tvNewMovies = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMovies == null) {
        break missingId;
      }

      id = R.id.tvPopularItemDescription;
      ShimmerFrameLayout tvPopularItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularItemDescription == null) {
        break missingId;
      }

      id = R.id.tvPopularItemTitle;
      ShimmerFrameLayout tvPopularItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularItemTitle == null) {
        break missingId;
      }

      id = R.id.tvPopularMovies;
      TextView tvPopularMovies = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularMovies == null) {
        break missingId;
      }

      id = R.id.tvSeries;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a NestedScrollView, even when
      // every child was found.
      return new ShimmerFragmentHomeBinding((NestedScrollView) rootView, btnGoForYou, btnSearch,
          forYou, foryo, llPopular, rvNewMovies, rvPopularMovies, rvSeries, rvSlider, tvNewMovies,
          tvPopularItemDescription, tvPopularItemTitle, tvPopularMovies, tvSeries);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/btnSearch, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a dedicated exception type, so
    // callers that catch failures from bind or inflate must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
