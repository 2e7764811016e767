/*
 * Gives typed access to the fragment_tiktok layout: a FrameLayout root holding one
 * VerticalViewPager, vViewPage. inflate builds the tree and passes it to bind, which looks up that
 * single view and throws a NullPointerException naming its id if it is absent.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.global.mami.kotlin.tiktok.VerticalViewPager;
import gjmm.yicaoting.qidu.R;

public final class FragmentTiktokBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final VerticalViewPager vViewPage;

    private FragmentTiktokBinding(@NonNull FrameLayout rootView, @NonNull VerticalViewPager vViewPage) {
        this.rootView = rootView;
        this.vViewPage = vViewPage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTiktokBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; otherwise the caller receives a detached root
     * and must add it itself.
     */
    @NonNull
    public static FragmentTiktokBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tiktok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTiktokBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.vViewPage;
            // The lookup result is cast to VerticalViewPager on assignment, so a view with this id
            // but of another class throws ClassCastException.
            VerticalViewPager vViewPage = ViewBindings.findChildViewById(rootView, id);
            if (vViewPage == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new FragmentTiktokBinding((FrameLayout) rootView, vViewPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
