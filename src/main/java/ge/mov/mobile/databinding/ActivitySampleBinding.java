/*
 * Gives typed access to the views of the activity_sample layout, including a VideoView and two
 * AdView banners from the Google Mobile Ads library. inflate expands the layout, attaching it to a
 * parent only on request, and passes the root to bind. bind requires all nine child views, in a
 * fixed order. It stops at the first id it cannot find and throws a NullPointerException naming
 * it; otherwise it builds the binding through the private constructor. Once built, the binding
 * only stores references and does not load ads or start playback.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import ge.mov.mobile.R;

/**
 * A view binding class for the layout named activity_sample.
 */
public final class ActivitySampleBinding implements ViewBinding {
    /**
     * Top view returned by getRoot. It is distinct from the PlayerLayout field, although both are
     * ConstraintLayout, and bind's cast makes any other root type fail with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field named PlayerLayout, exactly as its resource id, so it starts with a capital letter
     * unlike the other fields.
     */
    @NonNull
    public final ConstraintLayout PlayerLayout;

    @NonNull
    public final Button btnRefresh;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final CardView cv;

    @NonNull
    public final ProgressBar progressbar;

    /**
     * Both banner views are required, so a layout that drops either one makes bind throw even
     * though the other is present.
     */
    @NonNull
    public final AdView smartBanner0;

    @NonNull
    public final AdView smartBanner1;

    @NonNull
    public final LinearLayout startLayout;

    /**
     * Bound to the resource id viewView; the binding does not set a video source or start
     * playback.
     */
    @NonNull
    public final VideoView viewView;

    /**
     * Private, so only bind, after checking each view for null, can create an instance.
     */
    private ActivitySampleBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout PlayerLayout, @NonNull Button btnRefresh,
                                  @NonNull Button btnStart, @NonNull CardView cv,
                                  @NonNull ProgressBar progressbar, @NonNull AdView smartBanner0,
                                  @NonNull AdView smartBanner1, @NonNull LinearLayout startLayout,
                                  @NonNull VideoView viewView) {
        this.rootView = rootView;
        this.PlayerLayout = PlayerLayout;
        this.btnRefresh = btnRefresh;
        this.btnStart = btnStart;
        this.cv = cv;
        this.progressbar = progressbar;
        this.smartBanner0 = smartBanner0;
        this.smartBanner1 = smartBanner1;
        this.startLayout = startLayout;
        this.viewView = viewView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false regardless of the argument, so the root, not the
        // parent, is returned and can be passed to bind; parent only shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.activity_sample, parent, false);
        // Attaching is done here by hand when requested, adding the root as parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySampleBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a failed lookup it still names the
        // missing view for the message.
        int id;
        // A break from any check jumps past the return to the error lines below; reaching the end
        // of the block normally is impossible because it ends in a return.
        missingId: {
            id = R.id.PlayerLayout;
            // Each lookup returns null if no descendant of rootView has this id; a matching view
            // of another type causes ClassCastException here instead.
            ConstraintLayout PlayerLayout = ViewBindings.findChildViewById(rootView, id);
            if (PlayerLayout == null) {
                break missingId;
            }

            id = R.id.btnRefresh;
            Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btnStart;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.cv;
            CardView cv = ViewBindings.findChildViewById(rootView, id);
            if (cv == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.smartBanner0;
            AdView smartBanner0 = ViewBindings.findChildViewById(rootView, id);
            if (smartBanner0 == null) {
                break missingId;
            }

            id = R.id.smartBanner1;
            AdView smartBanner1 = ViewBindings.findChildViewById(rootView, id);
            if (smartBanner1 == null) {
                break missingId;
            }

            id = R.id.startLayout;
            LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
            if (startLayout == null) {
                break missingId;
            }

            id = R.id.viewView;
            VideoView viewView = ViewBindings.findChildViewById(rootView, id);
            if (viewView == null) {
                break missingId;
            }

            // Reached only if all nine lookups succeeded, in the order above.
            return new ActivitySampleBinding((ConstraintLayout) rootView, PlayerLayout, btnRefresh,
                    btnStart, cv, progressbar, smartBanner0, smartBanner1, startLayout, viewView);
        }
        // Resolves the id to its package:id/name string; a missing smartBanner1, for example,
        // yields a name ending in id/smartBanner1.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException and is not caught here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
