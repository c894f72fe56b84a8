/*
 * Inflates the bottom_fragment_movie_tv_options layout and keeps typed references to its
 * CoordinatorLayout root and ten views: the root again under a second name, an ImageView, three
 * TextViews, a LinearLayout and four RecyclerViews. The inflate overloads delegate to bind, which
 * takes the root as it is and searches the other nine by id, constructing the instance only once
 * all of them are found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class BottomFragmentMovieTvOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final CoordinatorLayout bottomFragmentMovieOptionsTv;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final TextView labelSelectEpisode;

  @NonNull
  public final TextView labelSelectSeason;

  @NonNull
  public final LinearLayout optionSelector;

  @NonNull
  public final RecyclerView rvSelectEpisode;

  @NonNull
  public final RecyclerView rvSelectLanguage;

  @NonNull
  public final RecyclerView rvSelectQuality;

  @NonNull
  public final RecyclerView rvSelectSeason;

  private BottomFragmentMovieTvOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomFragmentMovieOptionsTv, @NonNull ImageView btnBack,
      @NonNull TextView btnPlay, @NonNull TextView labelSelectEpisode,
      @NonNull TextView labelSelectSeason, @NonNull LinearLayout optionSelector,
      @NonNull RecyclerView rvSelectEpisode, @NonNull RecyclerView rvSelectLanguage,
      @NonNull RecyclerView rvSelectQuality, @NonNull RecyclerView rvSelectSeason) {
    this.rootView = rootView;
    this.bottomFragmentMovieOptionsTv = bottomFragmentMovieOptionsTv;
    this.btnBack = btnBack;
    this.btnPlay = btnPlay;
    this.labelSelectEpisode = labelSelectEpisode;
    this.labelSelectSeason = labelSelectSeason;
    this.optionSelector = optionSelector;
    this.rvSelectEpisode = rvSelectEpisode;
    this.rvSelectLanguage = rvSelectLanguage;
    this.rvSelectQuality = rvSelectQuality;
    this.rvSelectSeason = rvSelectSeason;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentMovieTvOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no layout parameters are built for the root
    // from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentMovieTvOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does it, and with attachToParent true
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_fragment_movie_tv_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentMovieTvOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break carries the first missing id out of the block;
    // if btnPlay is missing, only btnBack was searched before it, the rest are skipped and the
    // message names btnPlay.
    missingId: {
      // The root is taken directly instead of looked up, so it needs no null check; the cast
      // throws ClassCastException before any lookup if the top view is not a CoordinatorLayout.
      CoordinatorLayout bottomFragmentMovieOptionsTv = (CoordinatorLayout) rootView;
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.labelSelectEpisode;
      TextView labelSelectEpisode = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectEpisode == null) {
        break missingId;
      }

      id = R.id.labelSelectSeason;
      TextView labelSelectSeason = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectSeason == null) {
        break missingId;
      }

      // The resource id option_selector maps to the field optionSelector; the lookup uses the
      // resource name, not the field name.
      id = R.id.option_selector;
      LinearLayout optionSelector = ViewBindings.findChildViewById(rootView, id);
      if (optionSelector == null) {
        break missingId;
      }

      id = R.id.rvSelectEpisode;
      RecyclerView rvSelectEpisode = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectEpisode == null) {
        break missingId;
      }

      id = R.id.rvSelectLanguage;
      RecyclerView rvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.rvSelectQuality;
      RecyclerView rvSelectQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectQuality == null) {
        break missingId;
      }

      id = R.id.rvSelectSeason;
      RecyclerView rvSelectSeason = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectSeason == null) {
        break missingId;
      }

      // rootView and bottomFragmentMovieOptionsTv receive the same object; this second cast cannot
      // fail because the one at the top of the block already succeeded.
      return new BottomFragmentMovieTvOptionsBinding((CoordinatorLayout) rootView,
          bottomFragmentMovieOptionsTv, btnBack, btnPlay, labelSelectEpisode, labelSelectSeason,
          optionSelector, rvSelectEpisode, rvSelectLanguage, rvSelectQuality, rvSelectSeason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
