/*
 * Inflates the bottom_fragment_download_movie layout and keeps typed references to its
 * LinearLayout root, a Button, two LinearLayouts and four RecyclerViews, each found by id. The
 * inflate overloads delegate to bind, which checks all eight children in a fixed order and
 * constructs the instance only after every one is found, so a missing view aborts with an
 * exception instead of leaving a null field.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

public final class BottomFragmentDownloadMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutForSeries;

  @NonNull
  public final RecyclerView rvDownloadLocation;

  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final RecyclerView rvQuality;

  @NonNull
  public final RecyclerView rvSeasons;

  private BottomFragmentDownloadMovieBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutForSeries, @NonNull RecyclerView rvDownloadLocation,
      @NonNull RecyclerView rvEpisodes, @NonNull RecyclerView rvLanguages,
      @NonNull RecyclerView rvQuality, @NonNull RecyclerView rvSeasons) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layout = layout;
    this.layoutForSeries = layoutForSeries;
    this.rvDownloadLocation = rvDownloadLocation;
    this.rvEpisodes = rvEpisodes;
    this.rvLanguages = rvLanguages;
    this.rvQuality = rvQuality;
    this.rvSeasons = rvSeasons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentDownloadMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater creates no layout parameters for the root from its XML
    // layout_ attributes; use the three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentDownloadMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false here and attaching is left to the explicit addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_fragment_download_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentDownloadMovieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from btnSave to rvSeasons and stop at the first null; if
    // rvEpisodes and rvSeasons are both missing, id holds R.id.rvEpisodes when the block is left
    // and only that one is reported.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutForSeries;
      LinearLayout layoutForSeries = ViewBindings.findChildViewById(rootView, id);
      if (layoutForSeries == null) {
        break missingId;
      }

      id = R.id.rvDownloadLocation;
      RecyclerView rvDownloadLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadLocation == null) {
        break missingId;
      }

      id = R.id.rvEpisodes;
      RecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
        break missingId;
      }

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.rvQuality;
      RecyclerView rvQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvQuality == null) {
        break missingId;
      }

      id = R.id.rvSeasons;
      RecyclerView rvSeasons = ViewBindings.findChildViewById(rootView, id);
      if (rvSeasons == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new BottomFragmentDownloadMovieBinding((LinearLayout) rootView, btnSave, layout,
          layoutForSeries, rvDownloadLocation, rvEpisodes, rvLanguages, rvQuality, rvSeasons);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
