/*
 * Gives typed access to the views of the activity_search2 layout, namely a back button, a voice
 * search button, a search field, an end icon and a result list. The inflate overloads expand the
 * layout and end in bind. bind looks up all five views by id and throws a NullPointerException for
 * the first one missing, so a returned binding has every field set. The binding does not wire
 * listeners or adapters; it only holds the views.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * A view binding class for the layout named activity_search2.
 */
public final class ActivitySearch2Binding implements ViewBinding {
    /**
     * Private top view returned by getRoot; the cast in bind requires the layout's root to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnVoiceSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearchEnd;

    @NonNull
    public final RecyclerView rvMovies;

    /**
     * Private so that bind, which has checked each view for null, is the only caller.
     */
    private ActivitySearch2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
                                   @NonNull ImageView btnVoiceSearch, @NonNull EditText etSearch,
                                   @NonNull ImageView ivSearchEnd, @NonNull RecyclerView rvMovies) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnVoiceSearch = btnVoiceSearch;
        this.etSearch = etSearch;
        this.ivSearchEnd = ivSearchEnd;
        this.rvMovies = rvMovies;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the root rather than the parent; attaching, if
        // requested, is done in the next step.
        View root = inflater.inflate(R.layout.activity_search2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearch2Binding bind(@NonNull View rootView) {
        // Assigned ahead of each lookup, so after a failure it still identifies the view that was
        // not found.
        int id;
        // Breaking out of this labeled block skips the return and reaches the error path, so only
        // the first missing id in lookup order is reported.
        missingId: {
            id = R.id.btnBack;
            // Returns null if no descendant of rootView has this id; a view of a different type
            // under the id throws ClassCastException here.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnVoiceSearch;
            ImageView btnVoiceSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceSearch == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivSearchEnd;
            ImageView ivSearchEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchEnd == null) {
                break missingId;
            }

            id = R.id.rvMovies;
            RecyclerView rvMovies = ViewBindings.findChildViewById(rootView, id);
            if (rvMovies == null) {
                break missingId;
            }

            return new ActivitySearch2Binding((ConstraintLayout) rootView, btnBack, btnVoiceSearch,
                    etSearch, ivSearchEnd, rvMovies);
        }
        // Resolves the id to package:id/name; a missing etSearch, for example, gives a name ending
        // in id/etSearch.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path; the exception goes to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
