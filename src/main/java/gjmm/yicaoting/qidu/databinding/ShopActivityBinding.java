/*
 * Collects typed references for the shop_activity layout: the RelativeLayout root and fourteen
 * children, including a RecyclerView, a SmartRefreshLayout, several RelativeLayout containers, and
 * image and text views. Either inflate overload builds the tree and hands its root to bind, which
 * resolves the fourteen ids in declaration order and constructs the binding only when all are
 * found. The constructor is private and bind checks each lookup, so every public field of an
 * instance is non-null and callers need no null checks. The first absent id instead surfaces as a
 * NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gjmm.yicaoting.qidu.R;

public final class ShopActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final RelativeLayout shopBottom;

    @NonNull
    public final RelativeLayout shopNothing;

    @NonNull
    public final ImageView shopNothingIv;

    /**
     * Looked up as a RecyclerView by the id shop_recycler; a view of another class with that id
     * makes the assignment in bind fail with ClassCastException.
     */
    @NonNull
    public final RecyclerView shopRecycler;

    /**
     * Typed as the SmartRefreshLayout class from com.scwang.smart.refresh.layout, so the layout
     * must use that class or a subclass for the srl id.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final RelativeLayout titleroom;

    @NonNull
    public final TextView tvCheckout;

    @NonNull
    public final TextView tvEditDel;

    @NonNull
    public final TextView tvShopManager;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Fifteen positional parameters, many sharing a type; the call in bind must list the views in
     * this same order, or fields would silently point at the wrong views.
     */
    private ShopActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivSelectAll, @NonNull RelativeLayout rlPrice,
            @NonNull RelativeLayout shopBottom, @NonNull RelativeLayout shopNothing,
            @NonNull ImageView shopNothingIv, @NonNull RecyclerView shopRecycler,
            @NonNull SmartRefreshLayout srl, @NonNull RelativeLayout titleroom,
            @NonNull TextView tvCheckout, @NonNull TextView tvEditDel,
            @NonNull TextView tvShopManager, @NonNull TextView tvTip,
            @NonNull TextView tvTotalPrice) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSelectAll = ivSelectAll;
        this.rlPrice = rlPrice;
        this.shopBottom = shopBottom;
        this.shopNothing = shopNothing;
        this.shopNothingIv = shopNothingIv;
        this.shopRecycler = shopRecycler;
        this.srl = srl;
        this.titleroom = titleroom;
        this.tvCheckout = tvCheckout;
        this.tvEditDel = tvEditDel;
        this.tvShopManager = tvShopManager;
        this.tvTip = tvTip;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding whose root has no parent; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only shapes the root's layout params here. Attachment happens in the
        // next step, so the returned root is the RelativeLayout that bind casts.
        View root = inflater.inflate(R.layout.shop_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // First lookup. The ids mix snake_case, such as iv_back, and camelCase, such as
            // rlPrice, and each must match the layout exactly.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_select_all;
            ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectAll == null) {
                break missingId;
            }

            id = R.id.rlPrice;
            RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlPrice == null) {
                break missingId;
            }

            id = R.id.shop_bottom;
            RelativeLayout shopBottom = ViewBindings.findChildViewById(rootView, id);
            if (shopBottom == null) {
                break missingId;
            }

            id = R.id.shop_nothing;
            RelativeLayout shopNothing = ViewBindings.findChildViewById(rootView, id);
            if (shopNothing == null) {
                break missingId;
            }

            id = R.id.shop_nothing_iv;
            ImageView shopNothingIv = ViewBindings.findChildViewById(rootView, id);
            if (shopNothingIv == null) {
                break missingId;
            }

            id = R.id.shop_recycler;
            RecyclerView shopRecycler = ViewBindings.findChildViewById(rootView, id);
            if (shopRecycler == null) {
                break missingId;
            }

            // Example: if srl is the only missing view, the seven earlier lookups succeed, id
            // becomes R.id.srl, the break skips the remaining six, and the message names srl.
            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.titleroom;
            RelativeLayout titleroom = ViewBindings.findChildViewById(rootView, id);
            if (titleroom == null) {
                break missingId;
            }

            id = R.id.tv_checkout;
            TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckout == null) {
                break missingId;
            }

            id = R.id.tv_edit_del;
            TextView tvEditDel = ViewBindings.findChildViewById(rootView, id);
            if (tvEditDel == null) {
                break missingId;
            }

            id = R.id.tv_shop_manager;
            TextView tvShopManager = ViewBindings.findChildViewById(rootView, id);
            if (tvShopManager == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Final lookup; the id tv_totalPrice mixes both naming styles within one name.
            id = R.id.tv_totalPrice;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Reached only when all fourteen children were found; the root cast still throws
            // ClassCastException if the layout's top view is not a RelativeLayout.
            return new ShopActivityBinding((RelativeLayout) rootView, ivBack, ivSelectAll, rlPrice,
                    shopBottom, shopNothing, shopNothingIv, shopRecycler, srl, titleroom, tvCheckout,
                    tvEditDel, tvShopManager, tvTip, tvTotalPrice);
        }
        // Converts the int id left by the failed step into a name such as package:id/srl for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
