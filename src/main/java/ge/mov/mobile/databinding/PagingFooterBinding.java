/*
 * Binds the error message, loading indicator, loading text and retry button of the paging_footer
 * layout. inflate creates the layout from XML and calls bind. bind looks for errorMessage,
 * loadingMore, loadingText and retry in that order and builds the instance only when all four
 * exist; otherwise it throws a NullPointerException naming the first missing id. The root is
 * returned through getRoot as a LinearLayout.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * Binding for paging_footer. Every field is non-null because bind returns an instance only after
 * all lookups succeed.
 */
public final class PagingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar loadingMore;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final Button retry;

  private PagingFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMessage,
      @NonNull ProgressBar loadingMore, @NonNull TextView loadingText, @NonNull Button retry) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.loadingMore = loadingMore;
    this.loadingText = loadingText;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the footer root. The explicit addView below does
    // the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.paging_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagingFooterBinding bind(@NonNull View rootView) {
    int id;
    // A break here from any lookup skips the constructor; id keeps the value of the lookup that
    // failed.
    missingId: {
      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.loadingMore;
      ProgressBar loadingMore = ViewBindings.findChildViewById(rootView, id);
      if (loadingMore == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new PagingFooterBinding((LinearLayout) rootView, errorMessage, loadingMore,
          loadingText, retry);
    }
    // If retry alone is missing, three lookups succeed and the fourth breaks with id set to
    // R.id.retry, so the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
