/*
 * Wraps the inflated settings screen layout so callers reach each of its views through a typed
 * field instead of repeated lookups. The static inflate overloads build the view tree from
 * R.layout.fragment_settings and hand its root to bind. bind resolves every required child id in a
 * fixed order and then passes all of the found views to the private constructor. Once built, the
 * object holds only final references, so the fields and getRoot keep pointing at the same views
 * for the life of the binding. A missing id at bind time stops construction with an exception
 * instead of leaving any field null.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ge.mov.mobile.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a layout whose top element is another class fails with ClassCastException before this field
   * is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApp;

  @NonNull
  public final RelativeLayout btnDownloads;

  @NonNull
  public final TextView btnEng;

  @NonNull
  public final TextView btnGeo;

  @NonNull
  public final RelativeLayout btnMoreFromDeveloper;

  @NonNull
  public final TextView btnSystemPlayer;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView ivAutoRotation;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than plain ImageView. The view
   * at R.id.ivAvatar in the layout must therefore be that class or a subclass; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCards;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDownloads;

  @NonNull
  public final ImageView ivInPlayerMediaControls;

  @NonNull
  public final ImageView ivInterval;

  @NonNull
  public final ImageView ivMembership;

  @NonNull
  public final ImageView ivMoreFromDeveloper;

  @NonNull
  public final ImageView ivNewDesign;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final ImageView ivTranslation;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llInterval;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final RelativeLayout rlAutoRotation;

  @NonNull
  public final RelativeLayout rlInPlayerMediaControls;

  @NonNull
  public final RelativeLayout rlInterval;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlMyCards;

  @NonNull
  public final RelativeLayout rlMyMembership;

  @NonNull
  public final RelativeLayout rlNewDesign;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final RelativeLayout rlReportProblem;

  @NonNull
  public final RelativeLayout rlTeam;

  /**
   * The three SwitchCompat fields require the androidx.appcompat SwitchCompat, or a subclass, at
   * their ids. A platform Switch in the layout would make the matching assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchAutoRotation;

  @NonNull
  public final SwitchCompat switchInPlayerMediaControls;

  @NonNull
  public final SwitchCompat switchNewDesign;

  @NonNull
  public final TextView tvAutoRotation;

  @NonNull
  public final TextView tvCards;

  @NonNull
  public final TextView tvDownloads;

  @NonNull
  public final TextView tvDownloadsCount;

  @NonNull
  public final TextView tvInPlayerMediaControls;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvMoreFromDeveloper;

  @NonNull
  public final TextView tvNewDesign;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSelectedInterval;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so an instance can only be obtained through bind or inflate, which check every
   * argument first. The parameter order must match the argument order in bind's final return. Many
   * neighbouring parameters share a type, so a swap would still compile but would wire a field to
   * the wrong view.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApp,
      @NonNull RelativeLayout btnDownloads, @NonNull TextView btnEng, @NonNull TextView btnGeo,
      @NonNull RelativeLayout btnMoreFromDeveloper, @NonNull TextView btnSystemPlayer,
      @NonNull RelativeLayout head, @NonNull ImageView ivAutoRotation,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCards, @NonNull ImageView ivDown,
      @NonNull ImageView ivDownloads, @NonNull ImageView ivInPlayerMediaControls,
      @NonNull ImageView ivInterval, @NonNull ImageView ivMembership,
      @NonNull ImageView ivMoreFromDeveloper, @NonNull ImageView ivNewDesign,
      @NonNull ImageView ivPlayer, @NonNull ImageView ivReport, @NonNull ImageView ivTeam,
      @NonNull ImageView ivTranslation, @NonNull ImageView ivUp, @NonNull LinearLayout llInterval,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llPlayer,
      @NonNull RelativeLayout rlAutoRotation, @NonNull RelativeLayout rlInPlayerMediaControls,
      @NonNull RelativeLayout rlInterval, @NonNull RelativeLayout rlLanguage,
      @NonNull RelativeLayout rlMyCards, @NonNull RelativeLayout rlMyMembership,
      @NonNull RelativeLayout rlNewDesign, @NonNull RelativeLayout rlPlayer,
      @NonNull RelativeLayout rlReportProblem, @NonNull RelativeLayout rlTeam,
      @NonNull SwitchCompat switchAutoRotation, @NonNull SwitchCompat switchInPlayerMediaControls,
      @NonNull SwitchCompat switchNewDesign, @NonNull TextView tvAutoRotation,
      @NonNull TextView tvCards, @NonNull TextView tvDownloads, @NonNull TextView tvDownloadsCount,
      @NonNull TextView tvInPlayerMediaControls, @NonNull TextView tvInterval,
      @NonNull TextView tvMembership, @NonNull TextView tvMoreFromDeveloper,
      @NonNull TextView tvNewDesign, @NonNull TextView tvPlayer, @NonNull TextView tvReport,
      @NonNull TextView tvSelectedInterval, @NonNull TextView tvTeam, @NonNull TextView tvTitle,
      @NonNull TextView tvTranslation, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnApp = btnApp;
    this.btnDownloads = btnDownloads;
    this.btnEng = btnEng;
    this.btnGeo = btnGeo;
    this.btnMoreFromDeveloper = btnMoreFromDeveloper;
    this.btnSystemPlayer = btnSystemPlayer;
    this.head = head;
    this.ivAutoRotation = ivAutoRotation;
    this.ivAvatar = ivAvatar;
    this.ivCards = ivCards;
    this.ivDown = ivDown;
    this.ivDownloads = ivDownloads;
    this.ivInPlayerMediaControls = ivInPlayerMediaControls;
    this.ivInterval = ivInterval;
    this.ivMembership = ivMembership;
    this.ivMoreFromDeveloper = ivMoreFromDeveloper;
    this.ivNewDesign = ivNewDesign;
    this.ivPlayer = ivPlayer;
    this.ivReport = ivReport;
    this.ivTeam = ivTeam;
    this.ivTranslation = ivTranslation;
    this.ivUp = ivUp;
    this.llInterval = llInterval;
    this.llLanguage = llLanguage;
    this.llPlayer = llPlayer;
    this.rlAutoRotation = rlAutoRotation;
    this.rlInPlayerMediaControls = rlInPlayerMediaControls;
    this.rlInterval = rlInterval;
    this.rlLanguage = rlLanguage;
    this.rlMyCards = rlMyCards;
    this.rlMyMembership = rlMyMembership;
    this.rlNewDesign = rlNewDesign;
    this.rlPlayer = rlPlayer;
    this.rlReportProblem = rlReportProblem;
    this.rlTeam = rlTeam;
    this.switchAutoRotation = switchAutoRotation;
    this.switchInPlayerMediaControls = switchInPlayerMediaControls;
    this.switchNewDesign = switchNewDesign;
    this.tvAutoRotation = tvAutoRotation;
    this.tvCards = tvCards;
    this.tvDownloads = tvDownloads;
    this.tvDownloadsCount = tvDownloadsCount;
    this.tvInPlayerMediaControls = tvInPlayerMediaControls;
    this.tvInterval = tvInterval;
    this.tvMembership = tvMembership;
    this.tvMoreFromDeveloper = tvMoreFromDeveloper;
    this.tvNewDesign = tvNewDesign;
    this.tvPlayer = tvPlayer;
    this.tvReport = tvReport;
    this.tvSelectedInterval = tvSelectedInterval;
    this.tvTeam = tvTeam;
    this.tvTitle = tvTitle;
    this.tvTranslation = tvTranslation;
    this.tvVersion = tvVersion;
  }

  /**
   * Satisfies ViewBinding by returning the exact view that bind was given, typed as
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The layout is inflated without a parent's layout params
   * and nothing is attached, which leaves the caller to add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_settings and binds the result. The parent, when given, supplies
   * layout params during inflation. Passing attachToParent as true requires a non-null parent,
   * because addView is then called on it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned View is the layout's own root rather
    // than the parent. With true the inflater would return parent, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation, so the root carries the parent's layout params
      // while bind still receives the inflated root itself.
      parent.addView(root);
    }
    // Propagates the NullPointerException from bind if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Looks up each required view id under rootView in declaration order, keeping the id currently
   * sought in id. All lookups sit inside the labelled block missingId, so a null result jumps
   * straight to the error path with id still naming the view that was not found. Only when every
   * lookup succeeds does the return inside the block run. Example: if the layout has btnApp but
   * lacks btnDownloads, id equals R.id.btnDownloads at the break and the message names that
   * resource.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and the error path can
    // report which lookup failed.
    int id;
    // The label shares its name with the String declared after the block. Labels and variables
    // live in separate namespaces, so the break targets this block, not the variable.
    missingId: {
      id = R.id.btnApp;
      // This is the first lookup. If several ids are missing, only the first one in this order is
      // reported, because the break leaves the block immediately.
      TextView btnApp = ViewBindings.findChildViewById(rootView, id);
      if (btnApp == null) {
        break missingId;
      }

      id = R.id.btnDownloads;
      RelativeLayout btnDownloads = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloads == null) {
        break missingId;
      }

      id = R.id.btnEng;
      TextView btnEng = ViewBindings.findChildViewById(rootView, id);
      if (btnEng == null) {
        break missingId;
      }

      id = R.id.btnGeo;
      TextView btnGeo = ViewBindings.findChildViewById(rootView, id);
      if (btnGeo == null) {
        break missingId;
      }

      id = R.id.btnMoreFromDeveloper;
      RelativeLayout btnMoreFromDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreFromDeveloper == null) {
        break missingId;
      }

      id = R.id.btnSystemPlayer;
      TextView btnSystemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemPlayer == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ivAutoRotation;
      ImageView ivAutoRotation = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoRotation == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The generic result type is inferred from the local's declared type, so this line casts to
      // CircleImageView and throws ClassCastException if the layout uses a different view class
      // here.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCards;
      ImageView ivCards = ViewBindings.findChildViewById(rootView, id);
      if (ivCards == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivDownloads;
      ImageView ivDownloads = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloads == null) {
        break missingId;
      }

      id = R.id.ivInPlayerMediaControls;
      ImageView ivInPlayerMediaControls = ViewBindings.findChildViewById(rootView, id);
      if (ivInPlayerMediaControls == null) {
        break missingId;
      }

      id = R.id.ivInterval;
      ImageView ivInterval = ViewBindings.findChildViewById(rootView, id);
      if (ivInterval == null) {
        break missingId;
      }

      id = R.id.ivMembership;
      ImageView ivMembership = ViewBindings.findChildViewById(rootView, id);
      if (ivMembership == null) {
        break missingId;
      }

      id = R.id.ivMoreFromDeveloper;
      ImageView ivMoreFromDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreFromDeveloper == null) {
        break missingId;
      }

      id = R.id.ivNewDesign;
      ImageView ivNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (ivNewDesign == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivTeam;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.ivTranslation;
      ImageView ivTranslation = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslation == null) {
        break missingId;
      }

      id = R.id.ivUp;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // The layout ids for the three LinearLayout lookups use underscores (ll_interval,
      // ll_language, ll_player) while their fields do not. Renaming one side means updating the
      // other as well.
      id = R.id.ll_interval;
      LinearLayout llInterval = ViewBindings.findChildViewById(rootView, id);
      if (llInterval == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_player;
      LinearLayout llPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.rlAutoRotation;
      RelativeLayout rlAutoRotation = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoRotation == null) {
        break missingId;
      }

      id = R.id.rlInPlayerMediaControls;
      RelativeLayout rlInPlayerMediaControls = ViewBindings.findChildViewById(rootView, id);
      if (rlInPlayerMediaControls == null) {
        break missingId;
      }

      id = R.id.rlInterval;
      RelativeLayout rlInterval = ViewBindings.findChildViewById(rootView, id);
      if (rlInterval == null) {
        break missingId;
      }

      id = R.id.rlLanguage;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rlMyCards;
      RelativeLayout rlMyCards = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCards == null) {
        break missingId;
      }

      id = R.id.rlMyMembership;
      RelativeLayout rlMyMembership = ViewBindings.findChildViewById(rootView, id);
      if (rlMyMembership == null) {
        break missingId;
      }

      id = R.id.rlNewDesign;
      RelativeLayout rlNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (rlNewDesign == null) {
        break missingId;
      }

      id = R.id.rlPlayer;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.rlReportProblem;
      RelativeLayout rlReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (rlReportProblem == null) {
        break missingId;
      }

      id = R.id.rlTeam;
      RelativeLayout rlTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlTeam == null) {
        break missingId;
      }

      id = R.id.switchAutoRotation;
      // The same inferred cast applies here and to the next two lookups: each must find a
      // SwitchCompat, not merely any view with the right id.
      SwitchCompat switchAutoRotation = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoRotation == null) {
        break missingId;
      }

      id = R.id.switchInPlayerMediaControls;
      SwitchCompat switchInPlayerMediaControls = ViewBindings.findChildViewById(rootView, id);
      if (switchInPlayerMediaControls == null) {
        break missingId;
      }

      id = R.id.switchNewDesign;
      SwitchCompat switchNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (switchNewDesign == null) {
        break missingId;
      }

      id = R.id.tvAutoRotation;
      TextView tvAutoRotation = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRotation == null) {
        break missingId;
      }

      id = R.id.tvCards;
      TextView tvCards = ViewBindings.findChildViewById(rootView, id);
      if (tvCards == null) {
        break missingId;
      }

      id = R.id.tvDownloads;
      TextView tvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloads == null) {
        break missingId;
      }

      id = R.id.tvDownloadsCount;
      TextView tvDownloadsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadsCount == null) {
        break missingId;
      }

      id = R.id.tvInPlayerMediaControls;
      TextView tvInPlayerMediaControls = ViewBindings.findChildViewById(rootView, id);
      if (tvInPlayerMediaControls == null) {
        break missingId;
      }

      id = R.id.tvInterval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tvMembership;
      TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tvMoreFromDeveloper;
      TextView tvMoreFromDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFromDeveloper == null) {
        break missingId;
      }

      id = R.id.tvNewDesign;
      TextView tvNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDesign == null) {
        break missingId;
      }

      id = R.id.tvPlayer;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSelectedInterval;
      TextView tvSelectedInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedInterval == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTranslation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // This is the last required lookup. Getting past it means every constructor argument is
      // non-null.
      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast assumes rootView is a
      // ConstraintLayout. The arguments must line up with the constructor's parameter order,
      // including the underscore ids bound to llInterval, llLanguage and llPlayer.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnApp, btnDownloads, btnEng,
          btnGeo, btnMoreFromDeveloper, btnSystemPlayer, head, ivAutoRotation, ivAvatar, ivCards,
          ivDown, ivDownloads, ivInPlayerMediaControls, ivInterval, ivMembership,
          ivMoreFromDeveloper, ivNewDesign, ivPlayer, ivReport, ivTeam, ivTranslation, ivUp,
          llInterval, llLanguage, llPlayer, rlAutoRotation, rlInPlayerMediaControls, rlInterval,
          rlLanguage, rlMyCards, rlMyMembership, rlNewDesign, rlPlayer, rlReportProblem, rlTeam,
          switchAutoRotation, switchInPlayerMediaControls, switchNewDesign, tvAutoRotation, tvCards,
          tvDownloads, tvDownloadsCount, tvInPlayerMediaControls, tvInterval, tvMembership,
          tvMoreFromDeveloper, tvNewDesign, tvPlayer, tvReport, tvSelectedInterval, tvTeam, tvTitle,
          tvTranslation, tvVersion);
    }
    // Reached only through a break. Converts the numeric id into its resource name, in
    // package:type/entry form, so the message says which view is missing rather than showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same type a null view reference would
    // produce. For a missing btnDownloads the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
