/*
 * Keeps direct references to the 21 required views of the user_activity layout under a
 * RelativeLayout root, so callers read fields instead of calling findViewById repeatedly. An
 * instance comes from one of two paths. The inflate methods build the tree and hand its root to
 * bind, or bind can be called directly on a tree inflated elsewhere. bind resolves each id once,
 * in a fixed order, and either returns a fully populated binding or throws for the first view it
 * cannot find. No instance is ever returned with a missing child.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import gjmm.yicaoting.qidu.R;

public final class UserActivityBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is typed as RelativeLayout so a caller can pass it straight
     * to setContentView or addView without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and assigned once in the constructor, so a binding stays tied to
     * the one tree given to bind. Binding a freshly inflated tree needs a new instance.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llAttention;

    @NonNull
    public final LinearLayout llFans;

    @NonNull
    public final LinearLayout llTool;

    @NonNull
    public final ImageView release;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvAttentionBtn;

    @NonNull
    public final TextView tvAttentionValue;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvFansValue;

    /**
     * Declared as an EmojiTextView rather than a TextView. If tv_name in the layout is a plain
     * TextView, assigning the lookup result in bind fails with ClassCastException.
     */
    @NonNull
    public final EmojiTextView tvName;

    @NonNull
    public final View viewTop;

    @NonNull
    public final View viewTopBg;

    @NonNull
    public final ViewPager viewpager;

    /**
     * The type comes from the XTabLayout library rather than the Material TabLayout, so the view
     * declared as xTabLayout in the layout must be that class for bind to succeed.
     */
    @NonNull
    public final XTabLayout xTabLayout;

    /**
     * Private, so the only way to get an instance is through bind, after every argument has been
     * found non-null.
     */
    private UserActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
            @NonNull ImageView ivVip, @NonNull LinearLayout llAttention, @NonNull LinearLayout llFans,
            @NonNull LinearLayout llTool, @NonNull ImageView release, @NonNull RelativeLayout rlTop,
            @NonNull Toolbar toolbar, @NonNull TextView tvAttention, @NonNull TextView tvAttentionBtn,
            @NonNull TextView tvAttentionValue, @NonNull TextView tvEdit, @NonNull TextView tvFansValue,
            @NonNull EmojiTextView tvName, @NonNull View viewTop, @NonNull View viewTopBg,
            @NonNull ViewPager viewpager, @NonNull XTabLayout xTabLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivVip = ivVip;
        this.llAttention = llAttention;
        this.llFans = llFans;
        this.llTool = llTool;
        this.release = release;
        this.rlTop = rlTop;
        this.toolbar = toolbar;
        this.tvAttention = tvAttention;
        this.tvAttentionBtn = tvAttentionBtn;
        this.tvAttentionValue = tvAttentionValue;
        this.tvEdit = tvEdit;
        this.tvFansValue = tvFansValue;
        this.tvName = tvName;
        this.viewTop = viewTop;
        this.viewTopBg = viewTopBg;
        this.viewpager = viewpager;
        this.xTabLayout = xTabLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not resolved against any
     * container. Use the three-argument overload when the root's layout params matter.
     */
    @NonNull
    public static UserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Handing parent to the inflater lets it build layout params suited to that container, while
     * its own attach flag stays false. If asked, attachment is done here by hand before binding.
     * attachToParent true requires a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static UserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in declaration order and stops at the first one that is absent. For
     * example, if app_bar and iv_avatar resolve but iv_back does not, id still holds R.id.iv_back
     * when the block is left, so the error names iv_back and the later ids are never checked.
     */
    @NonNull
    public static UserActivityBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the error.
        int id;
        // The labeled block works as a shared exit. Any failed lookup breaks to the error code
        // after the block, while full success returns from inside it, so the code after the block
        // runs only on failure.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. Each id here must therefore sit below the root.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.ll_attention;
            LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
            if (llAttention == null) {
                break missingId;
            }

            id = R.id.ll_fans;
            LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
            if (llFans == null) {
                break missingId;
            }

            id = R.id.ll_tool;
            LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
            if (llTool == null) {
                break missingId;
            }

            id = R.id.release;
            ImageView release = ViewBindings.findChildViewById(rootView, id);
            if (release == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_attention;
            TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
            if (tvAttention == null) {
                break missingId;
            }

            id = R.id.tv_attention_btn;
            TextView tvAttentionBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionBtn == null) {
                break missingId;
            }

            id = R.id.tv_attention_value;
            TextView tvAttentionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionValue == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_fans_value;
            TextView tvFansValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFansValue == null) {
                break missingId;
            }

            id = R.id.tv_name;
            EmojiTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.view_top_bg;
            View viewTopBg = ViewBindings.findChildViewById(rootView, id);
            if (viewTopBg == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            id = R.id.xTabLayout;
            XTabLayout xTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (xTabLayout == null) {
                break missingId;
            }

            // The root is cast only once every child is found, so a non-RelativeLayout root fails
            // with ClassCastException here. The argument order must match the constructor, because
            // many parameters share a type and a swap would still compile.
            return new UserActivityBinding((RelativeLayout) rootView, appBar, ivAvatar, ivBack, ivBg, ivVip,
                    llAttention, llFans, llTool, release, rlTop, toolbar, tvAttention, tvAttentionBtn, tvAttentionValue, tvEdit, tvFansValue, tvName, viewTop, viewTopBg, viewpager, xTabLayout);
        }
        // getResourceName turns the integer id into its package:type/entry form, so a missing
        // iv_vip yields a message ending in id/iv_vip instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
