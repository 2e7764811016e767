/*
 * Binds the children of the book_album_activity layout to typed final fields so callers don't look
 * them up one by one. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id and only then calls the private constructor, so an instance
 * never holds a null child. A tree missing any of the children makes bind throw instead of
 * returning. The root must be a RelativeLayout, and getRoot returns it as that type.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gjmm.yicaoting.qidu.R;

public final class BookAlbumActivityBinding implements ViewBinding {
    /**
     * Kept private and read through getRoot, whose return type narrows the ViewBinding root to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView ivBackDark;

    @NonNull
    public final ImageView ivBackWhite;

    @NonNull
    public final ImageView ivBook;

    @NonNull
    public final ImageView ivBook1;

    @NonNull
    public final RelativeLayout llTop;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNavTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewTop;

    @NonNull
    public final View viewTopNav;

    /**
     * Private, so bind is the only caller, and it passes views it has already checked for null.
     */
    private BookAlbumActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ImageView ivBackDark, @NonNull ImageView ivBackWhite, @NonNull ImageView ivBook,
            @NonNull ImageView ivBook1, @NonNull RelativeLayout llTop, @NonNull RecyclerView recycler,
            @NonNull Toolbar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvNavTitle,
            @NonNull TextView tvTitle, @NonNull View viewTop, @NonNull View viewTopNav) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivBackDark = ivBackDark;
        this.ivBackWhite = ivBackWhite;
        this.ivBook = ivBook;
        this.ivBook1 = ivBook1;
        this.llTop = llTop;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.tvDesc = tvDesc;
        this.tvNavTitle = tvNavTitle;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
        this.viewTopNav = viewTopNav;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and stays detached.
     */
    @NonNull
    public static BookAlbumActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but with attachToRoot false, so the parent can still supply layout
     * params for the root while any attaching is done here by addView before binding. When
     * attachToParent is true, parent is dereferenced and so must be non-null.
     */
    @NonNull
    public static BookAlbumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.book_album_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a view inflated elsewhere, as long as its tree holds all thirteen ids and its
     * root is a RelativeLayout; any other root type fails with a ClassCastException on the cast at
     * the end.
     */
    @NonNull
    public static BookAlbumActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // Every failed lookup jumps out of this labelled block to one shared error path, and id
        // still holds the id being searched. For example, if ll_top is absent, the five views
        // found before it are dropped and the error names ll_top.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.iv_back_dark;
            ImageView ivBackDark = ViewBindings.findChildViewById(rootView, id);
            if (ivBackDark == null) {
                break missingId;
            }

            id = R.id.iv_back_white;
            ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
            if (ivBackWhite == null) {
                break missingId;
            }

            id = R.id.ivBook;
            ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
            if (ivBook == null) {
                break missingId;
            }

            id = R.id.ivBook1;
            ImageView ivBook1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBook1 == null) {
                break missingId;
            }

            id = R.id.ll_top;
            RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_nav_title;
            TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNavTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.view_top_nav;
            View viewTopNav = ViewBindings.findChildViewById(rootView, id);
            if (viewTopNav == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null, which is what lets every
            // field be declared non-null.
            return new BookAlbumActivityBinding((RelativeLayout) rootView, appBar, ivBackDark,
                    ivBackWhite, ivBook, ivBook1, llTop, recycler, toolbar, tvDesc, tvNavTitle,
                    tvTitle, viewTop, viewTopNav);
        }
        // Turns the numeric id into its resource name, for example one ending in id/recycler, so
        // the NullPointerException message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
