/*
 * Maps the book_des_activity layout onto typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind resolves each required child by its R.id in a fixed
 * order and, only when every lookup succeeds, passes them all to the private constructor, which
 * keeps them in final public fields. If any lookup returns null, bind stops at that view and
 * throws a NullPointerException carrying the id's resource name, so a partly filled binding is
 * never returned. The root must be a RelativeLayout, and getRoot returns it as that type.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import gjmm.global.mami.model2.dialog.ExpandableTextView;
import gjmm.global.mami.ui.CustomWebView;
import gjmm.yicaoting.qidu.R;

/**
 * Instances are immutable once built: every field is final and set once by the private
 * constructor. A different tree therefore needs a new binding from bind or inflate rather than
 * reassigned fields.
 */
public final class BookDesActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it holds the same object bind received, cast
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public fields are plain references into the inflated tree, so reading them costs no
     * lookup. They point at the views of the tree this binding was built from; inflating again
     * yields a different binding with different views.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView ivAddress;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivTipbg;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llCouponParent;

    @NonNull
    public final LinearLayout llFreight;

    @NonNull
    public final LinearLayout llList;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llRead;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final RecyclerView recyclerComment;

    @NonNull
    public final RecyclerView recyclerImg;

    @NonNull
    public final RecyclerView recyclerRecommend;

    @NonNull
    public final RelativeLayout rlCart;

    @NonNull
    public final RelativeLayout rlCollect;

    @NonNull
    public final RelativeLayout rlComment;

    @NonNull
    public final RelativeLayout rlKf;

    @NonNull
    public final RelativeLayout rlRanking;

    @NonNull
    public final RelativeLayout rlSeckill;

    /**
     * Typed as plain View, not a layout class, because bind fetches it as View. Callers get only
     * View methods here and must cast it themselves to use anything more specific.
     */
    @NonNull
    public final View rlTitle;

    @NonNull
    public final RelativeLayout rlVip;

    @NonNull
    public final NestedScrollView scrollerLayout;

    @NonNull
    public final TextView tvAddCart;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBubbleCart;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvDay;

    /**
     * Uses ExpandableTextView from another package. The view under tv_des must be an instance of
     * that class, or the typed assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ExpandableTextView tvDes;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvFreight;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceDiscounts;

    @NonNull
    public final TextView tvPriceSeckill;

    @NonNull
    public final TextView tvPriceSeckillOld;

    @NonNull
    public final TextView tvRanking;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvSeckillName;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVipBtn;

    @NonNull
    public final TextView tvVipTip;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Declared as CustomWebView, so the view under R.id.webview must be of that class for bind to
     * get past its lookup.
     */
    @NonNull
    public final CustomWebView webview;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null. The constructor itself performs no checks and only stores what it is given.
     */
    private BookDesActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ImageView ivAddress, @NonNull ImageView ivArrow, @NonNull ImageView ivCollect,
            @NonNull ImageView ivTipbg, @NonNull ImageView ivTopBg, @NonNull LinearLayout llAddress,
            @NonNull LinearLayout llCoupon, @NonNull LinearLayout llCouponParent,
            @NonNull LinearLayout llFreight, @NonNull LinearLayout llList, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llRead, @NonNull LinearLayout llRecommend,
            @NonNull RecyclerView recyclerComment, @NonNull RecyclerView recyclerImg,
            @NonNull RecyclerView recyclerRecommend, @NonNull RelativeLayout rlCart,
            @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlComment,
            @NonNull RelativeLayout rlKf, @NonNull RelativeLayout rlRanking,
            @NonNull RelativeLayout rlSeckill, @NonNull View rlTitle, @NonNull RelativeLayout rlVip,
            @NonNull NestedScrollView scrollerLayout, @NonNull TextView tvAddCart,
            @NonNull TextView tvAddress, @NonNull TextView tvBubbleCart, @NonNull TextView tvBuy,
            @NonNull TextView tvCollect, @NonNull TextView tvCommentNum, @NonNull TextView tvDay,
            @NonNull ExpandableTextView tvDes, @NonNull TextView tvEmpty, @NonNull TextView tvFreight,
            @NonNull TextView tvHour, @NonNull TextView tvIndex, @NonNull TextView tvMinute,
            @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceDiscounts, @NonNull TextView tvPriceSeckill,
            @NonNull TextView tvPriceSeckillOld, @NonNull TextView tvRanking, @NonNull TextView tvRead,
            @NonNull TextView tvSeckillName, @NonNull TextView tvSecond, @NonNull TextView tvTip,
            @NonNull TextView tvTitle, @NonNull TextView tvVipBtn, @NonNull TextView tvVipTip,
            @NonNull ViewPager viewPager, @NonNull CustomWebView webview) {
        // The root is stored exactly as passed, and bind supplies the same object it searched, so
        // getRoot and the child fields belong to one tree.
        this.rootView = rootView;
        this.back = back;
        this.ivAddress = ivAddress;
        this.ivArrow = ivArrow;
        this.ivCollect = ivCollect;
        this.ivTipbg = ivTipbg;
        this.ivTopBg = ivTopBg;
        this.llAddress = llAddress;
        this.llCoupon = llCoupon;
        this.llCouponParent = llCouponParent;
        this.llFreight = llFreight;
        this.llList = llList;
        this.llPrice = llPrice;
        this.llRead = llRead;
        this.llRecommend = llRecommend;
        this.recyclerComment = recyclerComment;
        this.recyclerImg = recyclerImg;
        this.recyclerRecommend = recyclerRecommend;
        this.rlCart = rlCart;
        this.rlCollect = rlCollect;
        this.rlComment = rlComment;
        this.rlKf = rlKf;
        this.rlRanking = rlRanking;
        this.rlSeckill = rlSeckill;
        this.rlTitle = rlTitle;
        this.rlVip = rlVip;
        this.scrollerLayout = scrollerLayout;
        this.tvAddCart = tvAddCart;
        this.tvAddress = tvAddress;
        this.tvBubbleCart = tvBubbleCart;
        this.tvBuy = tvBuy;
        this.tvCollect = tvCollect;
        this.tvCommentNum = tvCommentNum;
        this.tvDay = tvDay;
        this.tvDes = tvDes;
        this.tvEmpty = tvEmpty;
        this.tvFreight = tvFreight;
        this.tvHour = tvHour;
        this.tvIndex = tvIndex;
        this.tvMinute = tvMinute;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceDiscounts = tvPriceDiscounts;
        this.tvPriceSeckill = tvPriceSeckill;
        this.tvPriceSeckillOld = tvPriceSeckillOld;
        this.tvRanking = tvRanking;
        this.tvRead = tvRead;
        this.tvSeckillName = tvSeckillName;
        this.tvSecond = tvSecond;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvVipBtn = tvVipBtn;
        this.tvVipTip = tvVipTip;
        this.viewPager = viewPager;
        // Parameter order must match the argument order in bind. Many parameters share a type, so
        // swapping two of the same type still compiles but stores the wrong views in those fields.
        this.webview = webview;
    }

    /**
     * Returns the narrower RelativeLayout type instead of ViewBinding's View, letting callers use
     * layout methods without a cast. It is the top of the tree the caller places on screen or in a
     * parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment. Without a parent, LayoutInflater
     * does not turn the root's layout_ attributes into LayoutParams, so the container the caller
     * later adds it to must supply its own.
     */
    @NonNull
    public static BookDesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with null and false, so no parent is ever
        // touched.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since the root is added
     * to it directly. When it is false, parent may be null and serves only to build the root's
     * LayoutParams from its XML attributes.
     */
    @NonNull
    public static BookDesActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, so inflate returns
        // the layout's own root rather than the parent. bind needs that root, and its cast to
        // RelativeLayout would not apply to the parent.
        View root = inflater.inflate(R.layout.book_des_activity, parent, false);
        // Adding the view after inflation gives the same attachment as inflating with attachToRoot
        // true, while root keeps pointing at the inflated layout.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so if a required view is missing, the root is already in
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as it is a RelativeLayout whose subtree
     * holds every required id with the declared type. A wrong root type fails at the final cast, a
     * wrong child type at its assignment, and a missing child with the NullPointerException below.
     */
    @NonNull
    public static BookDesActivityBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A labeled block instead of nested ifs: the success path returns from inside it. The code
        // after the block runs only after a break, with id still holding the last id tried.
        missingId: {
            // Setting id before each lookup is what lets the failure path report the right view.
            // Moving a lookup without its id assignment would make the message name the wrong
            // resource.
            id = R.id.back;
            // findChildViewById is generic over View, so the declared local type picks the result
            // type. The runtime check against that type happens at this assignment, not inside the
            // lookup.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.iv_address;
            ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            // Worked case: if the tree has back and ivAddress but no ivArrow, the first two
            // lookups pass and id becomes R.id.ivArrow. This test then breaks out, and none of the
            // later lookups run.
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.ivTipbg;
            ImageView ivTipbg = ViewBindings.findChildViewById(rootView, id);
            if (ivTipbg == null) {
                break missingId;
            }

            id = R.id.ivTopBg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.llCoupon;
            LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.llCouponParent;
            LinearLayout llCouponParent = ViewBindings.findChildViewById(rootView, id);
            if (llCouponParent == null) {
                break missingId;
            }

            id = R.id.llFreight;
            LinearLayout llFreight = ViewBindings.findChildViewById(rootView, id);
            if (llFreight == null) {
                break missingId;
            }

            id = R.id.ll_list;
            LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
            if (llList == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llRead;
            LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
            if (llRead == null) {
                break missingId;
            }

            id = R.id.llRecommend;
            LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.recyclerComment;
            RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
            if (recyclerComment == null) {
                break missingId;
            }

            id = R.id.recyclerImg;
            RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
            if (recyclerImg == null) {
                break missingId;
            }

            id = R.id.recyclerRecommend;
            RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRecommend == null) {
                break missingId;
            }

            id = R.id.rl_cart;
            RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
            if (rlCart == null) {
                break missingId;
            }

            id = R.id.rl_collect;
            RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
            if (rlCollect == null) {
                break missingId;
            }

            id = R.id.rlComment;
            RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
            if (rlComment == null) {
                break missingId;
            }

            id = R.id.rl_kf;
            RelativeLayout rlKf = ViewBindings.findChildViewById(rootView, id);
            if (rlKf == null) {
                break missingId;
            }

            id = R.id.rl_ranking;
            RelativeLayout rlRanking = ViewBindings.findChildViewById(rootView, id);
            if (rlRanking == null) {
                break missingId;
            }

            id = R.id.rl_seckill;
            RelativeLayout rlSeckill = ViewBindings.findChildViewById(rootView, id);
            if (rlSeckill == null) {
                break missingId;
            }

            // Looked up as View rather than a layout type, so any view class under rlTitle is
            // accepted here without a cast failure.
            id = R.id.rlTitle;
            View rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rlVip;
            RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
            if (rlVip == null) {
                break missingId;
            }

            // Nesting depth doesn't matter: each lookup searches every subtree below the root's
            // direct children. A view inside this scroll container is found the same way as one
            // directly under the root, though the root itself is never matched.
            id = R.id.scrollerLayout;
            NestedScrollView scrollerLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollerLayout == null) {
                break missingId;
            }

            // If an id appears more than once in the tree, the lookup takes the first match in
            // child order and ignores the rest. Only one of the duplicates is reachable through
            // this binding.
            id = R.id.tvAddCart;
            TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCart == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_bubble_cart;
            TextView tvBubbleCart = ViewBindings.findChildViewById(rootView, id);
            if (tvBubbleCart == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tvCommentNum;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_des;
            ExpandableTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvFreight;
            TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_discounts;
            TextView tvPriceDiscounts = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceDiscounts == null) {
                break missingId;
            }

            id = R.id.tv_price_seckill;
            TextView tvPriceSeckill = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceSeckill == null) {
                break missingId;
            }

            id = R.id.tv_price_seckill_old;
            TextView tvPriceSeckillOld = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceSeckillOld == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tvRead;
            TextView tvRead = ViewBindings.findChildViewById(rootView, id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.tv_seckill_name;
            TextView tvSeckillName = ViewBindings.findChildViewById(rootView, id);
            if (tvSeckillName == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVipBtn;
            TextView tvVipBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvVipBtn == null) {
                break missingId;
            }

            id = R.id.tvVipTip;
            TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTip == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This is the last lookup; reaching the next statement means every local above is
            // non-null.
            id = R.id.webview;
            CustomWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast is the only check on the root's type. It runs after all children are found,
            // so a tree with every child but a root that is not a RelativeLayout still fails here
            // with ClassCastException.
            return new BookDesActivityBinding((RelativeLayout) rootView, back, ivAddress, ivArrow,
                    ivCollect, ivTipbg, ivTopBg, llAddress, llCoupon, llCouponParent, llFreight,
                    llList, llPrice, llRead, llRecommend, recyclerComment, recyclerImg,
                    recyclerRecommend, rlCart, rlCollect, rlComment, rlKf, rlRanking, rlSeckill,
                    rlTitle, rlVip, scrollerLayout, tvAddCart, tvAddress, tvBubbleCart, tvBuy,
                    tvCollect, tvCommentNum, tvDay, tvDes, tvEmpty, tvFreight, tvHour, tvIndex,
                    tvMinute, tvMore, tvName, tvPrice, tvPriceDiscounts, tvPriceSeckill,
                    tvPriceSeckillOld, tvRanking, tvRead, tvSeckillName, tvSecond, tvTip, tvTitle,
                    tvVipBtn, tvVipTip, viewPager, webview);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so in the ivArrow case the name ends in id/ivArrow instead of
        // showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with an unset
        // field. The message holds only the first missing id, even if more are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
