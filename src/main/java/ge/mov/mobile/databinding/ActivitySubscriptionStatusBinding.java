/*
 * Gives typed access to the subscription status screen: the subscribed and not-subscribed panels,
 * the trial notice, the card and transaction lists with their progress frames, and the action
 * buttons. inflate always ends in bind, which resolves 21 required children by id in a fixed order
 * under a CoordinatorLayout root. The first lookup that comes back empty aborts the bind with a
 * NullPointerException naming that id, so every one of these views must exist in the layout,
 * including panels that are normally shown one at a time. The finished holder never changes its
 * references.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Instances come only from bind, so a holder either has all 21 child references set or was never
 * created.
 */
public final class ActivitySubscriptionStatusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names follow their ids as they stand, including the capitalised ones, so code that uses
   * them changes if the ids are renamed.
   */
  @NonNull
  public final RelativeLayout InTrialAlert;

  @NonNull
  public final LinearLayout SelectCardBottomSheet;

  @NonNull
  public final TextView btnCancelSubscription;

  @NonNull
  public final TextView btnChaneCard;

  @NonNull
  public final TextView btnSubscribe;

  /**
   * Bound from R.id.go_back; most other fields keep their id spelling, but this one and a few
   * others have their snake_case ids turned into camelCase.
   */
  @NonNull
  public final ImageView goBack;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ImageView ivStatusIconSuccess;

  @NonNull
  public final TextView labelTransactions;

  /**
   * The two FrameLayout progress holders are separate views, so profile loading and transaction
   * loading can be shown or hidden independently.
   */
  @NonNull
  public final FrameLayout profileProgress;

  @NonNull
  public final RelativeLayout rlNotSubscribed;

  @NonNull
  public final RelativeLayout rlSubscribed;

  /**
   * Only the RecyclerView references are held here; no adapter or layout manager is set, so the
   * screen's code must supply both before either list shows items.
   */
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final RelativeLayout subscriptionInfo;

  @NonNull
  public final FrameLayout transactionsProgress;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvStatusTitleSuccess;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrialEndsAt;

  /**
   * Private so that the only way in is through bind, which guarantees that none of the arguments
   * is null.
   */
  private ActivitySubscriptionStatusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout InTrialAlert, @NonNull LinearLayout SelectCardBottomSheet,
      @NonNull TextView btnCancelSubscription, @NonNull TextView btnChaneCard,
      @NonNull TextView btnSubscribe, @NonNull ImageView goBack, @NonNull RelativeLayout head,
      @NonNull ImageView ivStatusIcon, @NonNull ImageView ivStatusIconSuccess,
      @NonNull TextView labelTransactions, @NonNull FrameLayout profileProgress,
      @NonNull RelativeLayout rlNotSubscribed, @NonNull RelativeLayout rlSubscribed,
      @NonNull RecyclerView rvCards, @NonNull RecyclerView rvTransactions,
      @NonNull RelativeLayout subscriptionInfo, @NonNull FrameLayout transactionsProgress,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvStatusTitleSuccess,
      @NonNull TextView tvTitle, @NonNull TextView tvTrialEndsAt) {
    this.rootView = rootView;
    this.InTrialAlert = InTrialAlert;
    this.SelectCardBottomSheet = SelectCardBottomSheet;
    this.btnCancelSubscription = btnCancelSubscription;
    this.btnChaneCard = btnChaneCard;
    this.btnSubscribe = btnSubscribe;
    this.goBack = goBack;
    this.head = head;
    this.ivStatusIcon = ivStatusIcon;
    this.ivStatusIconSuccess = ivStatusIconSuccess;
    this.labelTransactions = labelTransactions;
    this.profileProgress = profileProgress;
    this.rlNotSubscribed = rlNotSubscribed;
    this.rlSubscribed = rlSubscribed;
    this.rvCards = rvCards;
    this.rvTransactions = rvTransactions;
    this.subscriptionInfo = subscriptionInfo;
    this.transactionsProgress = transactionsProgress;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStatusTitleSuccess = tvStatusTitleSuccess;
    this.tvTitle = tvTitle;
    this.tvTrialEndsAt = tvTrialEndsAt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; layout attributes on the layout's root element are
   * then not turned into LayoutParams.
   */
  @NonNull
  public static ActivitySubscriptionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own CoordinatorLayout root, which bind
    // requires, while a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_subscription_status, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionStatusBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id holding the id that failed, so the throw after the block reports exactly
    // the first missing view.
    missingId: {
      id = R.id.InTrialAlert;
      // Lookups search rootView's descendants, and a null result means no view under the root has
      // this id.
      RelativeLayout InTrialAlert = ViewBindings.findChildViewById(rootView, id);
      if (InTrialAlert == null) {
        break missingId;
      }

      id = R.id.SelectCardBottomSheet;
      LinearLayout SelectCardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (SelectCardBottomSheet == null) {
        break missingId;
      }

      id = R.id.btnCancelSubscription;
      TextView btnCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscription == null) {
        break missingId;
      }

      id = R.id.btnChaneCard;
      TextView btnChaneCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChaneCard == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivStatusIconSuccess;
      ImageView ivStatusIconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIconSuccess == null) {
        break missingId;
      }

      id = R.id.label_transactions;
      TextView labelTransactions = ViewBindings.findChildViewById(rootView, id);
      if (labelTransactions == null) {
        break missingId;
      }

      id = R.id.profileProgress;
      FrameLayout profileProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileProgress == null) {
        break missingId;
      }

      id = R.id.rlNotSubscribed;
      RelativeLayout rlNotSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (rlNotSubscribed == null) {
        break missingId;
      }

      id = R.id.rlSubscribed;
      RelativeLayout rlSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscribed == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      // Example: if every view up to transactionsProgress exists but subscription_info does not,
      // the break happens here, and the later lookups for transactionsProgress through
      // tvTrialEndsAt never run.
      id = R.id.subscription_info;
      RelativeLayout subscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfo == null) {
        break missingId;
      }

      id = R.id.transactionsProgress;
      FrameLayout transactionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (transactionsProgress == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusTitleSuccess;
      TextView tvStatusTitleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitleSuccess == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrialEndsAt;
      TextView tvTrialEndsAt = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialEndsAt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root element is not a
      // CoordinatorLayout fails here with ClassCastException after all 21 lookups have passed.
      return new ActivitySubscriptionStatusBinding((CoordinatorLayout) rootView, InTrialAlert,
          SelectCardBottomSheet, btnCancelSubscription, btnChaneCard, btnSubscribe, goBack, head,
          ivStatusIcon, ivStatusIconSuccess, labelTransactions, profileProgress, rlNotSubscribed,
          rlSubscribed, rvCards, rvTransactions, subscriptionInfo, transactionsProgress,
          tvStatusTitle, tvStatusTitleSuccess, tvTitle, tvTrialEndsAt);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
