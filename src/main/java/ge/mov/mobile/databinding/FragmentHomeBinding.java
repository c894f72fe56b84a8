/*
 * Gives typed, non-null access to the views of the fragment_home layout, so callers use fields
 * instead of repeated id lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from calling bind on a view already inflated elsewhere. bind
 * resolves all 32 child ids in a fixed order and builds the object only if every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id. Nothing is held beyond
 * these final references, and getRoot returns the FrameLayout the lookups began from.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.makeramen.roundedimageview.RoundedImageView;

import ge.mov.mobile.R;

/**
 * Instances are immutable: every reference is final and assigned once in the private constructor,
 * so a binding keeps pointing at the same views for as long as it is held, even if the layout is
 * inflated again later.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout DNSAlert;

  @NonNull
  public final FrameLayout ImportantAlert;

  @NonNull
  public final NestedScrollView NestedScrollViewRoot;

  @NonNull
  public final ImageView btnCloseHerpiBanner;

  @NonNull
  public final TextView btnFix;

  @NonNull
  public final ImageView btnGoForYou;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final FrameLayout btnSeeMoreMovies;

  @NonNull
  public final FrameLayout btnSeeMoreSeries;

  @NonNull
  public final CardView forYou;

  @NonNull
  public final TextView foryo;

  @NonNull
  public final RoundedImageView herpiBanner;

  @NonNull
  public final HorizontalScrollView hsvNewEpisodes;

  @NonNull
  public final HorizontalScrollView hsvNewMovies;

  /**
   * Field names are camelCase forms of the layout ids, so this field is found under
   * R.id.ll_popular, not under an id spelled llPopular.
   */
  @NonNull
  public final LinearLayout llPopular;

  @NonNull
  public final RecyclerView rvContinueWatching;

  @NonNull
  public final RecyclerView rvNewMovies;

  @NonNull
  public final RecyclerView rvPopularMovies;

  @NonNull
  public final RecyclerView rvSeries;

  /**
   * Likewise looked up under R.id.rv_slider.
   */
  @NonNull
  public final RecyclerView rvSlider;

  @NonNull
  public final AdView smartBanner1;

  @NonNull
  public final AdView smartBanner2;

  @NonNull
  public final AdView smartBanner3;

  @NonNull
  public final TextView tvContinueWatching;

  @NonNull
  public final TextView tvDnsAlert;

  @NonNull
  public final TextView tvMainAlert;

  @NonNull
  public final TextView tvNewMovies;

  @NonNull
  public final TextView tvPopularItemDescription;

  @NonNull
  public final TextView tvPopularItemTitle;

  @NonNull
  public final TextView tvPopularMovies;

  @NonNull
  public final TextView tvSeries;

  /**
   * Private so that bind is the only way in, which keeps the all-found check ahead of every
   * construction.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout DNSAlert,
      @NonNull FrameLayout ImportantAlert, @NonNull NestedScrollView NestedScrollViewRoot,
      @NonNull ImageView btnCloseHerpiBanner, @NonNull TextView btnFix,
      @NonNull ImageView btnGoForYou, @NonNull TextView btnRetry, @NonNull ImageView btnSearch,
      @NonNull FrameLayout btnSeeMoreMovies, @NonNull FrameLayout btnSeeMoreSeries,
      @NonNull CardView forYou, @NonNull TextView foryo, @NonNull RoundedImageView herpiBanner,
      @NonNull HorizontalScrollView hsvNewEpisodes, @NonNull HorizontalScrollView hsvNewMovies,
      @NonNull LinearLayout llPopular, @NonNull RecyclerView rvContinueWatching,
      @NonNull RecyclerView rvNewMovies, @NonNull RecyclerView rvPopularMovies,
      @NonNull RecyclerView rvSeries, @NonNull RecyclerView rvSlider, @NonNull AdView smartBanner1,
      @NonNull AdView smartBanner2, @NonNull AdView smartBanner3,
      @NonNull TextView tvContinueWatching, @NonNull TextView tvDnsAlert,
      @NonNull TextView tvMainAlert, @NonNull TextView tvNewMovies,
      @NonNull TextView tvPopularItemDescription, @NonNull TextView tvPopularItemTitle,
      @NonNull TextView tvPopularMovies, @NonNull TextView tvSeries) {
    this.rootView = rootView;
    this.DNSAlert = DNSAlert;
    this.ImportantAlert = ImportantAlert;
    this.NestedScrollViewRoot = NestedScrollViewRoot;
    this.btnCloseHerpiBanner = btnCloseHerpiBanner;
    this.btnFix = btnFix;
    this.btnGoForYou = btnGoForYou;
    this.btnRetry = btnRetry;
    this.btnSearch = btnSearch;
    this.btnSeeMoreMovies = btnSeeMoreMovies;
    this.btnSeeMoreSeries = btnSeeMoreSeries;
    this.forYou = forYou;
    this.foryo = foryo;
    this.herpiBanner = herpiBanner;
    this.hsvNewEpisodes = hsvNewEpisodes;
    this.hsvNewMovies = hsvNewMovies;
    this.llPopular = llPopular;
    this.rvContinueWatching = rvContinueWatching;
    this.rvNewMovies = rvNewMovies;
    this.rvPopularMovies = rvPopularMovies;
    this.rvSeries = rvSeries;
    this.rvSlider = rvSlider;
    this.smartBanner1 = smartBanner1;
    this.smartBanner2 = smartBanner2;
    this.smartBanner3 = smartBanner3;
    this.tvContinueWatching = tvContinueWatching;
    this.tvDnsAlert = tvDnsAlert;
    this.tvMainAlert = tvMainAlert;
    this.tvNewMovies = tvNewMovies;
    this.tvPopularItemDescription = tvPopularItemDescription;
    this.tvPopularItemTitle = tvPopularItemTitle;
    this.tvPopularMovies = tvPopularMovies;
    this.tvSeries = tvSeries;
  }

  /**
   * Returns the view handed to bind; when the binding came from inflate, that is the top view of
   * the inflated layout, not the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind would then search and cast the wrong view. The parent
    // still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation so that the returned binding still wraps the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy contains the required ids, such as one already inflated by a
   * fragment; each lookup searches the views under rootView and yields null when the id is absent.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it holds the id of the view that was
    // not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error path
    // below; reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if the layout lacked
      // btnFix, the first four checks pass, id is left as R.id.btnFix and the exception names that
      // id; views further down are never looked up.
      id = R.id.DNSAlert;
      // The result type is taken from the assignment, so a view with this id but of another type
      // fails here with ClassCastException rather than yielding null.
      FrameLayout DNSAlert = ViewBindings.findChildViewById(rootView, id);
      if (DNSAlert == null) {
        break missingId;
      }

      id = R.id.ImportantAlert;
      FrameLayout ImportantAlert = ViewBindings.findChildViewById(rootView, id);
      if (ImportantAlert == null) {
        break missingId;
      }

      id = R.id.NestedScrollViewRoot;
      NestedScrollView NestedScrollViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (NestedScrollViewRoot == null) {
        break missingId;
      }

      id = R.id.btnCloseHerpiBanner;
      ImageView btnCloseHerpiBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseHerpiBanner == null) {
        break missingId;
      }

      id = R.id.btnFix;
      TextView btnFix = ViewBindings.findChildViewById(rootView, id);
      if (btnFix == null) {
        break missingId;
      }

      id = R.id.btnGoForYou;
      ImageView btnGoForYou = ViewBindings.findChildViewById(rootView, id);
      if (btnGoForYou == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSeeMoreMovies;
      FrameLayout btnSeeMoreMovies = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreMovies == null) {
        break missingId;
      }

      id = R.id.btnSeeMoreSeries;
      FrameLayout btnSeeMoreSeries = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreSeries == null) {
        break missingId;
      }

      id = R.id.forYou;
      CardView forYou = ViewBindings.findChildViewById(rootView, id);
      if (forYou == null) {
        break missingId;
      }

      id = R.id.foryo;
      TextView foryo = ViewBindings.findChildViewById(rootView, id);
      if (foryo == null) {
        break missingId;
      }

      id = R.id.herpiBanner;
      RoundedImageView herpiBanner = ViewBindings.findChildViewById(rootView, id);
      if (herpiBanner == null) {
        break missingId;
      }

      id = R.id.hsvNewEpisodes;
      HorizontalScrollView hsvNewEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (hsvNewEpisodes == null) {
        break missingId;
      }

      id = R.id.hsvNewMovies;
      HorizontalScrollView hsvNewMovies = ViewBindings.findChildViewById(rootView, id);
      if (hsvNewMovies == null) {
        break missingId;
      }

      id = R.id.ll_popular;
      LinearLayout llPopular = ViewBindings.findChildViewById(rootView, id);
      if (llPopular == null) {
        break missingId;
      }

      id = R.id.rvContinueWatching;
      RecyclerView rvContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (rvContinueWatching == null) {
        break missingId;
      }

      id = R.id.rvNewMovies;
      RecyclerView rvNewMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvNewMovies == null) {
        break missingId;
      }

      id = R.id.rvPopularMovies;
      RecyclerView rvPopularMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularMovies == null) {
        break missingId;
      }

      id = R.id.rvSeries;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      id = R.id.rv_slider;
      RecyclerView rvSlider = ViewBindings.findChildViewById(rootView, id);
      if (rvSlider == null) {
        break missingId;
      }

      id = R.id.smartBanner1;
      AdView smartBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (smartBanner1 == null) {
        break missingId;
      }

      id = R.id.smartBanner2;
      AdView smartBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (smartBanner2 == null) {
        break missingId;
      }

      id = R.id.smartBanner3;
      AdView smartBanner3 = ViewBindings.findChildViewById(rootView, id);
      if (smartBanner3 == null) {
        break missingId;
      }

      id = R.id.tvContinueWatching;
      TextView tvContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWatching == null) {
        break missingId;
      }

      id = R.id.tvDnsAlert;
      TextView tvDnsAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvDnsAlert == null) {
        break missingId;
      }

      id = R.id.tvMainAlert;
      TextView tvMainAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAlert == null) {
        break missingId;
      }

      id = R.id.tvNewMovies;
      TextView tvNewMovies = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMovies == null) {
        break missingId;
      }

      id = R.id.tvPopularItemDescription;
      TextView tvPopularItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularItemDescription == null) {
        break missingId;
      }

      id = R.id.tvPopularItemTitle;
      TextView tvPopularItemTitle = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException, after all ids were found.
      return new FragmentHomeBinding((FrameLayout) rootView, DNSAlert, ImportantAlert,
          NestedScrollViewRoot, btnCloseHerpiBanner, btnFix, btnGoForYou, btnRetry, btnSearch,
          btnSeeMoreMovies, btnSeeMoreSeries, forYou, foryo, herpiBanner, hsvNewEpisodes,
          hsvNewMovies, llPopular, rvContinueWatching, rvNewMovies, rvPopularMovies, rvSeries, rvSlider, smartBanner1,
          smartBanner2, smartBanner3, tvContinueWatching, tvDnsAlert, tvMainAlert, tvNewMovies,
          tvPopularItemDescription, tvPopularItemTitle, tvPopularMovies, tvSeries);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // ending in id/btnFix in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
