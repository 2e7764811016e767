/*
 * Binds the screen_popup layout, a RelativeLayout root with nine typed children: a bottom
 * LinearLayout, a SeekBar, three RecyclerViews and four TextViews. inflate creates the view tree
 * from the layout resource and passes its root to bind. bind looks up each child by id in a fixed
 * order, with the types fixed by the declared variables. It returns the binding only after the
 * last lookup succeeds. The first absent child aborts the lookups with a NullPointerException that
 * names its id.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gjmm.yicaoting.qidu.R;

public final class ScreenPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final SeekBar progressSeekBar;

    @NonNull
    public final RecyclerView recycler1;

    @NonNull
    public final RecyclerView recycler2;

    @NonNull
    public final RecyclerView recycler3;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvTxt;

    /**
     * Only bind constructs this, passing views it has already checked for null, so callers can use
     * each public field without a null check.
     */
    private ScreenPopupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull SeekBar progressSeekBar, @NonNull RecyclerView recycler1,
            @NonNull RecyclerView recycler2, @NonNull RecyclerView recycler3,
            @NonNull TextView tvBuy, @NonNull TextView tvNum, @NonNull TextView tvRead,
            @NonNull TextView tvTxt) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.progressSeekBar = progressSeekBar;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
        this.recycler3 = recycler3;
        this.tvBuy = tvBuy;
        this.tvNum = tvNum;
        this.tvRead = tvRead;
        this.tvTxt = tvTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when non-null, provides only layout params for the root. The root is
        // attached by the addView that follows, and only if attachToParent is true, in which case
        // parent must not be null.
        View root = inflater.inflate(R.layout.screen_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenPopupBinding bind(@NonNull View rootView) {
        int id;
        // The lookups stop at the first miss, and id is left on that child. If recycler2 and
        // tv_read were both missing, the exception would name recycler2, and tv_read would not be
        // searched.
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            // Some ids here are camel case, such as progressSeekBar and recycler1, while others
            // are snake case, such as ll_bottom. Each lookup must match the layout's id exactly.
            id = R.id.progressSeekBar;
            SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (progressSeekBar == null) {
                break missingId;
            }

            id = R.id.recycler1;
            // The three RecyclerView lookups are independent. A missing recycler1 is reported
            // before recycler2 or recycler3 is searched.
            RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
            if (recycler1 == null) {
                break missingId;
            }

            id = R.id.recycler2;
            RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
            if (recycler2 == null) {
                break missingId;
            }

            id = R.id.recycler3;
            RecyclerView recycler3 = ViewBindings.findChildViewById(rootView, id);
            if (recycler3 == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            // Each result is cast to the variable's type, so a view with this id of a class other
            // than TextView throws ClassCastException instead of the missing-view error.
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_read;
            TextView tvRead = ViewBindings.findChildViewById(rootView, id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.tv_txt;
            TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvTxt == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new ScreenPopupBinding((RelativeLayout) rootView, llBottom, progressSeekBar,
                    recycler1, recycler2, recycler3, tvBuy, tvNum, tvRead, tvTxt);
        }
        // id here is the first child not found. Its resource name, ending in something like
        // id/recycler2, is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
