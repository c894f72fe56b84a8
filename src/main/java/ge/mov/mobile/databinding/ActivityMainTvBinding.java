/*
 * Turns the activity_main_tv layout into an object whose public final fields hold its twenty-one
 * required child views, plus the root FrameLayout. Callers can inflate the layout through one of
 * the two inflate methods, or pass an already inflated hierarchy to bind. Both paths end in bind,
 * which looks every view up by id and only then calls the private constructor. An instance is
 * therefore either fully populated or never created, because a single absent id makes bind throw
 * before any field is set. getRoot hands back the root view that was given to bind.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import ge.mov.mobile.R;

public final class ActivityMainTvBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout because bind casts the root to that type; read it
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so none of them is null on a built instance.
   */
  @NonNull
  public final FrameLayout DNSAlert;

  @NonNull
  public final TextView btnFix;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageView btnSearchMovie;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final FrameLayout mainAlert;

  @NonNull
  public final RecyclerView rvContinueWatching;

  @NonNull
  public final RecyclerView rvGenres;

  @NonNull
  public final RecyclerView rvMovies;

  @NonNull
  public final RecyclerView rvSaved;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final AdView topBanner;

  @NonNull
  public final TextView tvContinueWatching;

  @NonNull
  public final TextView tvDnsAlert;

  @NonNull
  public final TextView tvMovies;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvTop;

  /**
   * Arguments are positional and many share a type, such as the six RecyclerViews
   * rvContinueWatching through rvTop. Reordering parameters here without matching the call at the
   * end of bind still compiles, but it binds views to the wrong fields.
   */
  private ActivityMainTvBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout DNSAlert,
      @NonNull TextView btnFix, @NonNull TextView btnRetry, @NonNull ImageView btnSearchMovie,
      @NonNull ImageView btnSettings, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout lltop, @NonNull FrameLayout mainAlert,
      @NonNull RecyclerView rvContinueWatching, @NonNull RecyclerView rvGenres,
      @NonNull RecyclerView rvMovies, @NonNull RecyclerView rvSaved, @NonNull RecyclerView rvSeries,
      @NonNull RecyclerView rvTop, @NonNull AdView topBanner,
      @NonNull TextView tvContinueWatching, @NonNull TextView tvDnsAlert,
      @NonNull TextView tvMovies, @NonNull TextView tvSaved, @NonNull TextView tvSeries,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.DNSAlert = DNSAlert;
    this.btnFix = btnFix;
    this.btnRetry = btnRetry;
    this.btnSearchMovie = btnSearchMovie;
    this.btnSettings = btnSettings;
    this.ivAvatar = ivAvatar;
    this.lltop = lltop;
    this.mainAlert = mainAlert;
    this.rvContinueWatching = rvContinueWatching;
    this.rvGenres = rvGenres;
    this.rvMovies = rvMovies;
    this.rvSaved = rvSaved;
    this.rvSeries = rvSeries;
    this.rvTop = rvTop;
    this.topBanner = topBanner;
    this.tvContinueWatching = tvContinueWatching;
    this.tvDnsAlert = tvDnsAlert;
    this.tvMovies = tvMovies;
    this.tvSaved = tvSaved;
    this.tvSeries = tvSeries;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML are not turned into
    // LayoutParams, since LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the layout root, and bind must receive the layout root. A non-null parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_main_tv, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTvBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and its id is reported.
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the lookup that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.DNSAlert;
      // The result is cast to the variable's type on assignment, so a view with this id but
      // another type throws ClassCastException rather than the missing-view error.
      FrameLayout DNSAlert = ViewBindings.findChildViewById(rootView, id);
      if (DNSAlert == null) {
        break missingId;
      }

      id = R.id.btnFix;
      TextView btnFix = ViewBindings.findChildViewById(rootView, id);
      if (btnFix == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The layout id is btn_search_movie, so an error for this view names that id rather than the
      // field name.
      id = R.id.btn_search_movie;
      ImageView btnSearchMovie = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchMovie == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lltop;
      LinearLayout lltop = ViewBindings.findChildViewById(rootView, id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.mainAlert;
      FrameLayout mainAlert = ViewBindings.findChildViewById(rootView, id);
      if (mainAlert == null) {
        break missingId;
      }

      id = R.id.rvContinueWatching;
      RecyclerView rvContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (rvContinueWatching == null) {
        break missingId;
      }

      id = R.id.rvGenres;
      RecyclerView rvGenres = ViewBindings.findChildViewById(rootView, id);
      if (rvGenres == null) {
        break missingId;
      }

      id = R.id.rvMovies;
      RecyclerView rvMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvMovies == null) {
        break missingId;
      }

      id = R.id.rvSaved;
      RecyclerView rvSaved = ViewBindings.findChildViewById(rootView, id);
      if (rvSaved == null) {
        break missingId;
      }

      id = R.id.rvSeries;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.topBanner;
      AdView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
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

      id = R.id.tvMovies;
      TextView tvMovies = ViewBindings.findChildViewById(rootView, id);
      if (tvMovies == null) {
        break missingId;
      }

      id = R.id.tvSaved;
      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tvSeries;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a FrameLayout.
      return new ActivityMainTvBinding((FrameLayout) rootView, DNSAlert, btnFix, btnRetry,
          btnSearchMovie, btnSettings, ivAvatar, lltop, mainAlert, rvContinueWatching, rvGenres,
          rvMovies, rvSaved, rvSeries, rvTop, topBanner, tvContinueWatching, tvDnsAlert, tvMovies,
          tvSaved, tvSeries, tvTop);
    }
    // getResourceName gives the package:type/entry form, so a missing btnFix with DNSAlert present
    // yields a message ending in id/btnFix. An id unknown to the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
