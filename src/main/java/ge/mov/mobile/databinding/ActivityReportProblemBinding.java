/*
 * Gives typed access to the views of the activity_report_problem layout. Each inflate overload
 * expands the layout, optionally attaches it to a parent, and passes the root to bind. bind
 * resolves all seven required child views by id and hands them to the private constructor. If one
 * is absent, it throws a NullPointerException naming that id instead of returning, so a returned
 * binding never holds a null field.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * A view binding class for the layout named activity_report_problem.
 */
public final class ActivityReportProblemBinding implements ViewBinding {
    /**
     * Private top view returned by getRoot; bind casts its argument to ConstraintLayout, so a
     * layout with another root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnAttach;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText etProblemDescription;

    /**
     * A RelativeLayout in this layout, while the replies layout binds a LinearLayout under the
     * same id name head, so the type depends on which layout was inflated.
     */
    @NonNull
    public final RelativeLayout head;

    /**
     * Found by id only; nothing here sets its adapter.
     */
    @NonNull
    public final RecyclerView rvAttachments;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way in, and it has already rejected any null view; the
     * constructor only stores the references.
     */
    private ActivityReportProblemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAttach,
                                         @NonNull ImageView btnBack, @NonNull Button btnSend,
                                         @NonNull EditText etProblemDescription, @NonNull RelativeLayout head,
                                         @NonNull RecyclerView rvAttachments, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAttach = btnAttach;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.etProblemDescription = etProblemDescription;
        this.head = head;
        this.rvAttachments = rvAttachments;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so parent only supplies layout params and the root
        // view itself is returned; addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_report_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportProblemBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a failed lookup, it names the view that was
        // not found.
        int id;
        // Any break leaves this block early, skipping the return, so the code after it reports the
        // first missing view in lookup order.
        missingId: {
            id = R.id.btnAttach;
            // Returns null when no descendant of rootView has this id; a view of a different type
            // under this id throws ClassCastException at this assignment instead.
            ImageView btnAttach = ViewBindings.findChildViewById(rootView, id);
            if (btnAttach == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnSend;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.etProblemDescription;
            EditText etProblemDescription = ViewBindings.findChildViewById(rootView, id);
            if (etProblemDescription == null) {
                break missingId;
            }

            id = R.id.head;
            RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.rvAttachments;
            RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
            if (rvAttachments == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityReportProblemBinding((ConstraintLayout) rootView, btnAttach, btnBack,
                    btnSend, etProblemDescription, head, rvAttachments, tvTitle);
        }
        // Converts the int id to its package:id/name form; for example, a missing btnSend yields a
        // name ending in id/btnSend.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown to the caller of bind or inflate; no fallback binding is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
