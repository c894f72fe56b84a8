/*
 * Gives typed access to the views of the activity_replies layout, so callers do not need their own
 * lookups. Each of the two inflate overloads expands the layout and hands the root to bind. bind
 * finds all fourteen required child views by id and passes them, with the root, to the private
 * constructor. If any view is missing, bind throws a NullPointerException that names the id, so
 * every public field of a returned binding is set. The binding holds no other state and never
 * changes after it is built.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ge.mov.mobile.R;

/**
 * A view binding class for the layout named activity_replies.
 */
public final class ActivityRepliesBinding implements ViewBinding {
    /**
     * The top of the layout, kept private and exposed through getRoot. bind casts the view it
     * receives to ConstraintLayout, so a root of any other type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnComment;

    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final EditText etWriteComment;

    /**
     * Looked up with the resource id go_back, not goBack, so search the layout for the underscored
     * name.
     */
    @NonNull
    public final ImageView goBack;

    @NonNull
    public final LinearLayout head;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final CircleImageView ivCommentor;

    /**
     * Looked up with the resource id rl_comment, so the layout names it differently from this
     * field.
     */
    @NonNull
    public final RelativeLayout rlComment;

    /**
     * Looked up with the resource id rv_replies; its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView rvReplies;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentDate;

    @NonNull
    public final TextView tvRepliesAndCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so bind is the only way to build a binding, and it runs only after bind has checked
     * each argument for null; the constructor just stores them.
     */
    private ActivityRepliesBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatImageView btnComment, @NonNull ImageView btnMore,
                                   @NonNull EditText etWriteComment, @NonNull ImageView goBack,
                                   @NonNull LinearLayout head, @NonNull ImageView ivBadge,
                                   @NonNull CircleImageView ivCommentor, @NonNull RelativeLayout rlComment,
                                   @NonNull RecyclerView rvReplies, @NonNull TextView tvComment,
                                   @NonNull TextView tvCommentDate, @NonNull TextView tvRepliesAndCount,
                                   @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btnComment = btnComment;
        this.btnMore = btnMore;
        this.etWriteComment = etWriteComment;
        this.goBack = goBack;
        this.head = head;
        this.ivBadge = ivBadge;
        this.ivCommentor = ivCommentor;
        this.rlComment = rlComment;
        this.rvReplies = rvReplies;
        this.tvComment = tvComment;
        this.tvCommentDate = tvCommentDate;
        this.tvRepliesAndCount = tvRepliesAndCount;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the top of the inflated
     * hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent, and the caller must place getRoot() in a hierarchy itself.
     */
    @NonNull
    public static ActivityRepliesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepliesBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater uses parent only to build layout params for the
        // root and returns the root itself rather than the parent. Attaching, when asked for,
        // happens in the next step.
        View root = inflater.inflate(R.layout.activity_replies, parent, false);
        // When attachToParent is true, parent gets the root as its last child before any view is
        // looked up.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child of rootView by id, in field order, and wraps them in a new
     * binding.
     */
    @NonNull
    public static ActivityRepliesBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so when a lookup fails it still holds the id of the view
        // that was not found, which is the id the error message reports.
        int id;
        // Labeled block used as a jump target: any break skips the return and lands on the error
        // path after the block, so only the first missing view in this order is reported.
        missingId: {
            id = R.id.btnComment;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has the id. Its result is cast to the declared type, so a view of another type with
            // this id throws ClassCastException instead of reaching the null check.
            AppCompatImageView btnComment = ViewBindings.findChildViewById(rootView, id);
            if (btnComment == null) {
                break missingId;
            }

            id = R.id.btnMore;
            ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.etWriteComment;
            EditText etWriteComment = ViewBindings.findChildViewById(rootView, id);
            if (etWriteComment == null) {
                break missingId;
            }

            id = R.id.go_back;
            ImageView goBack = ViewBindings.findChildViewById(rootView, id);
            if (goBack == null) {
                break missingId;
            }

            id = R.id.head;
            LinearLayout head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.ivBadge;
            ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.ivCommentor;
            CircleImageView ivCommentor = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentor == null) {
                break missingId;
            }

            id = R.id.rl_comment;
            RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
            if (rlComment == null) {
                break missingId;
            }

            id = R.id.rv_replies;
            RecyclerView rvReplies = ViewBindings.findChildViewById(rootView, id);
            if (rvReplies == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvCommentDate;
            TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentDate == null) {
                break missingId;
            }

            id = R.id.tvRepliesAndCount;
            TextView tvRepliesAndCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRepliesAndCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned a view.
            return new ActivityRepliesBinding((ConstraintLayout) rootView, btnComment, btnMore,
                    etWriteComment, goBack, head, ivBadge, ivCommentor, rlComment, rvReplies,
                    tvComment, tvCommentDate, tvRepliesAndCount, tvTitle, tvUserName);
        }
        // Turns the numeric id into its full resource name, in the form package:id/name; for
        // example, a failure at R.id.tvTitle gives a name ending in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing catches this here, so the exception reaches whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
