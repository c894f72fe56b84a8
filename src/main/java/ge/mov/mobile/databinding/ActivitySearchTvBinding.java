/*
 * Gives typed access to the four required views of the activity_search_tv layout. inflate expands
 * the layout and passes the root to bind. bind resolves each view by its resource id, in order,
 * and throws a NullPointerException naming the first id it cannot find. Only a complete set is
 * passed to the private constructor.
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
 * A view binding class for the layout named activity_search_tv.
 */
public final class ActivitySearchTvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up with the id btnVoiceSearch, the same id name used by ActivitySearch2Binding; each
     * binding resolves it only inside its own inflated layout.
     */
    @NonNull
    public final ImageView btnVoiceSearch;

    /**
     * Looked up with the resource id go_back.
     */
    @NonNull
    public final ImageView goBack;

    /**
     * Looked up with the resource id input_search_keyword.
     */
    @NonNull
    public final EditText inputSearchKeyword;

    /**
     * Looked up with the resource id search_results_rv; no adapter is set here.
     */
    @NonNull
    public final RecyclerView searchResultsRv;

    /**
     * Private, so only bind creates instances, after confirming that every view exists.
     */
    private ActivitySearchTvBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView btnVoiceSearch, @NonNull ImageView goBack,
                                    @NonNull EditText inputSearchKeyword,
                                    @NonNull RecyclerView searchResultsRv) {
        this.rootView = rootView;
        this.btnVoiceSearch = btnVoiceSearch;
        this.goBack = goBack;
        this.inputSearchKeyword = inputSearchKeyword;
        this.searchResultsRv = searchResultsRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchTvBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root stays unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchTvBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the root itself comes back for bind; the
        // manual addView below attaches it when asked.
        View root = inflater.inflate(R.layout.activity_search_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchTvBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a failure it names the missing
        // view.
        int id;
        // Any break jumps past the return to the error path, so the first missing view in this
        // order is the one reported.
        missingId: {
            id = R.id.btnVoiceSearch;
            // Returns null when no descendant of rootView has this id; a view of another type
            // under the id throws ClassCastException.
            ImageView btnVoiceSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceSearch == null) {
                break missingId;
            }

            id = R.id.go_back;
            ImageView goBack = ViewBindings.findChildViewById(rootView, id);
            if (goBack == null) {
                break missingId;
            }

            id = R.id.input_search_keyword;
            EditText inputSearchKeyword = ViewBindings.findChildViewById(rootView, id);
            if (inputSearchKeyword == null) {
                break missingId;
            }

            id = R.id.search_results_rv;
            RecyclerView searchResultsRv = ViewBindings.findChildViewById(rootView, id);
            if (searchResultsRv == null) {
                break missingId;
            }

            return new ActivitySearchTvBinding((ConstraintLayout) rootView, btnVoiceSearch, goBack,
                    inputSearchKeyword, searchResultsRv);
        }
        // Turns the id into its package:id/name text; a missing go_back, for example, yields a
        // name ending in id/go_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
