/*
 * Gives typed access to the four required views of the activity_saved_movies_tvactivity layout.
 * inflate expands the layout and passes the root to bind. bind resolves btnBack, btnClear, header
 * and rvMovies by id, in that order, and throws a NullPointerException naming the first id it
 * cannot find. Only a complete set reaches the private constructor, so every field of a returned
 * binding is non-null.
 */
package ge.mov.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ge.mov.mobile.R;

/**
 * A view binding class for the layout named activity_saved_movies_tvactivity.
 */
public final class ActivitySavedMoviesTvactivityBinding implements ViewBinding {
    /**
     * Private top view returned by getRoot; bind casts its argument to ConstraintLayout, so
     * another root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnClear;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final RecyclerView rvMovies;

    /**
     * Private, so instances exist only after bind has found every view.
     */
    private ActivitySavedMoviesTvactivityBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView btnBack, @NonNull ImageView btnClear,
                                                 @NonNull RelativeLayout header, @NonNull RecyclerView rvMovies) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.header = header;
        this.rvMovies = rvMovies;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySavedMoviesTvactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySavedMoviesTvactivityBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflated root itself is returned even when a parent is given; parent
        // only provides layout params, and attaching is done next with addView.
        View root = inflater.inflate(R.layout.activity_saved_movies_tvactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySavedMoviesTvactivityBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that, when one fails, it holds the id of the missing
        // view.
        int id;
        // Any failed check breaks out of this block, skipping the return and falling into the
        // error lines below.
        missingId: {
            id = R.id.btnBack;
            // Returns null when no descendant of rootView has this id; a matching view of another
            // type throws ClassCastException at this assignment.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClear;
            ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.rvMovies;
            RecyclerView rvMovies = ViewBindings.findChildViewById(rootView, id);
            if (rvMovies == null) {
                break missingId;
            }

            return new ActivitySavedMoviesTvactivityBinding((ConstraintLayout) rootView, btnBack,
                    btnClear, header, rvMovies);
        }
        // Converts the id to its package:id/name form; a missing rvMovies, for example, gives a
        // name ending in id/rvMovies.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates to the caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
