/*
 * Gives typed, non-null handles to the five required views of the activity_my_cards layout.
 * inflate builds the tree and hands its root to bind. bind finds each child by id in field order
 * and builds an instance only if all are present; a missing view ends in an exception that names
 * it.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Binding for activity_my_cards. Every field is non-null because bind returns an instance only
 * after all lookups succeed.
 */
public final class ActivityMyCardsBinding implements ViewBinding {
  /**
   * Holds the layout root itself, which bind does not look up by id, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddCard;

  @NonNull
  public final TextView nocards;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final WebView webView;

  private ActivityMyCardsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddCard,
      @NonNull TextView nocards, @NonNull ProgressBar progressbar, @NonNull RecyclerView rvCards,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.nocards = nocards;
    this.progressbar = progressbar;
    this.rvCards = rvCards;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root stays detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts rootView to ConstraintLayout when it builds the instance, so passing a view of
   * another type throws ClassCastException.
   */
  @NonNull
  public static ActivityMyCardsBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a break leaves it on the missing view.
    int id;
    missingId: {
      id = R.id.btnAddCard;
      // For example, if nocards is absent, btnAddCard is still found first; the break then reports
      // nocards, and the later views are never searched.
      TextView btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.nocards;
      TextView nocards = ViewBindings.findChildViewById(rootView, id);
      if (nocards == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMyCardsBinding((ConstraintLayout) rootView, btnAddCard, nocards,
          progressbar, rvCards, webView);
    }
    // getResourceName gives the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
