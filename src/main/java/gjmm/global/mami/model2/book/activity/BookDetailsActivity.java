/*
 * Shows one book's product page and lets the user buy it, add it to the cart, collect it or
 * contact support. The book id, an optional newcomer flag and an optional act string arrive as
 * intent extras. initView wires the views and a presenter whose callback renders the loaded
 * GoodsModel: banner, seckill countdown, coupons, prices, comments, properties, rule HTML and
 * recommendations. The loaded model is kept in goodsModel, and the click handlers and
 * collectSuccess read and update it. LiveDataBus events for login, logout, optional refresh and
 * order creation reload the cart count, and a login also reloads the details.
 */
package gjmm.global.mami.model2.book.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.orhanobut.hawk.Hawk;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import gjmm.global.comodule.utils.JodaUtils;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.kotlin.evaluate.EvaluateDetailsActivity;
import gjmm.global.mami.kotlin.evaluate.EvaluateDetatilsAdapter;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.address.activity.MyShippingAddressActivity;
import gjmm.global.mami.model2.book.adapter.BookDetailsImgAdapter;
import gjmm.global.mami.model2.book.adapter.BookDetailsRecommendAdapter;
import gjmm.global.mami.model2.book.dialog.BonusPopup;
import gjmm.global.mami.model2.book.dialog.BuyBookDialog;
import gjmm.global.mami.model2.book.model.AddCartModel;
import gjmm.global.mami.model2.book.model.GoodsInfo;
import gjmm.global.mami.model2.book.model.GoodsModel;
import gjmm.global.mami.model2.book.presenter.BookGoodsPresenter;
import gjmm.global.mami.model2.book.view.BookDetailsView;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.me.qiyu.QiyuUserModel;
import gjmm.global.mami.model2.me.qiyu.YSFOptionsCache;
import gjmm.global.mami.model2.shop.activity.RankListActivity;
import gjmm.global.mami.model2.shop.model.CollectGoodsListModel;
import gjmm.global.mami.model2.shop.presenter.CollectBookGoodsPresenter;
import gjmm.global.mami.model2.shop.view.CollectBookGoodsView;
import gjmm.global.mami.model2.shopping.activity.CheckOutActivity;
import gjmm.global.mami.model2.shopping.activity.ShopCartActivity;
import gjmm.global.mami.model2.shopping.dialog.H5Dialog;
import gjmm.global.mami.receiver.QiyuChatCallBack;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.BookDesActivityBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for the bottom bar and info rows, and it is the view for
 * the collect presenter, which calls back into collectSuccess after a collect or uncollect
 * request.
 */
public class BookDetailsActivity extends BaseActivity implements View.OnClickListener, CollectBookGoodsView {

    private BookDesActivityBinding binding;
    /**
     * Loads book details and the cart count and adds to the cart; its results arrive in the
     * anonymous BookDetailsView built in initView.
     */
    private BookGoodsPresenter presenter;
    private CollectBookGoodsPresenter collectBookGoodsPresenter;
    /**
     * Seckill countdown; at most one runs, because a reload cancels the old one before making a
     * new one, and onDestroy cancels it too.
     */
    private CountDownTimer timer;
    /**
     * Last successful details response; it stays null until a load returns code 1, and the buy,
     * collect, ranking and read handlers check it before use.
     */
    private GoodsModel goodsModel;
    /**
     * choice_address_id comes first from the loaded user address and is then replaced by the
     * address picker's result; is_optional is copied from book_info and passed to addCart.
     */
    private int book_id, newcomer_activity,choice_address_id,is_optional;
    /**
     * act defaults to an empty string but becomes whatever the intent holds, which may be null;
     * ftype_link is set only when a freight description exists and decides whether the freight row
     * opens a dialog.
     */
    private String act = "",ftype_link;
    private BookBannerAdapter bookBannerAdapter;
    /**
     * Banner image views shared with BookBannerAdapter, which reads them through the activity each
     * time the pager asks for a count or a page.
     */
    private List<View> bannerViews;
    /**
     * Unread-count listener registered with the chat SDK in initView and removed in onDestroy with
     * the same instance.
     */
    private UnreadCountChangeListener listener;

    /**
     * Opens the page with only a book id, so newcomer_activity falls back to 0 and act to null
     * when onCreate reads the extras.
     */
    public static void start(Context mContext, int book_id) {
        Intent mIntent = new Intent(mContext, BookDetailsActivity.class);
        mIntent.putExtra("book_id", book_id);
        mContext.startActivity(mIntent);
        // The enter transition is played only when the caller is a BaseActivity; other contexts
        // start the page without it.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).enteranim();
        }
    }

    /**
     * newcomer_activity of 1 hides add-to-cart and limits the buy dialog's quantity to 1.
     */
    public static void start(Context mContext, int book_id, int newcomer_activity) {
        Intent mIntent = new Intent(mContext, BookDetailsActivity.class);
        mIntent.putExtra("book_id", book_id);
        mIntent.putExtra("newcomer_activity", newcomer_activity);
        mContext.startActivity(mIntent);
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).enteranim();
        }
    }

    /**
     * An act of "activity-seckill" hides add-to-cart like the newcomer flag, and act is also
     * forwarded to every details load and to checkout.
     */
    public static void start(Context mContext, int book_id, String act) {
        Intent mIntent = new Intent(mContext, BookDetailsActivity.class);
        mIntent.putExtra("book_id", book_id);
        mIntent.putExtra("act", act);
        mContext.startActivity(mIntent);
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).enteranim();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BookDesActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing book_id yields 0, which is still sent to the presenter as is.
        book_id = getIntent().getIntExtra("book_id", 0);
        newcomer_activity = getIntent().getIntExtra("newcomer_activity", 0);
        // getStringExtra returns null when the extra is absent, overwriting the empty-string
        // default; later checks use TextUtils.isEmpty so a null act is tolerated there.
        act = getIntent().getStringExtra("act");
        initView();
    }

    private void initView() {
        // The listener must exist before registration, since addUnreadCountChangeListener hands
        // the field to the SDK as it stands.
        listener = new QiyuChatCallBack(BookDetailsActivity.this);
        addUnreadCountChangeListener(true);
        collectBookGoodsPresenter = new CollectBookGoodsPresenter(this, this);
        binding.scrollerLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the title bar in over the first 500 pixels of scroll: scrollY 250 gives
                // alpha 0.5, and anything past 500 stays fully opaque.
                if (scrollY > 500) {
                    binding.rlTitle.setAlpha(1.0f);
                } else {
                    binding.rlTitle.setAlpha(scrollY * 1f / 500);
                }
            }
        });

        // The && binds tighter than ||, so this reads as newcomer, or (act non-empty and equal to
        // "activity-seckill"); the isEmpty test keeps a null act from reaching equals.
        if (newcomer_activity == 1||!TextUtils.isEmpty(act)&&act.equals("activity-seckill")) {
            binding.tvAddCart.setVisibility(View.GONE);
            binding.tvBuy.setBackgroundResource(R.drawable.sharp_50_dark);
        }
        binding.tvDes.setMaxLines(2);
        binding.tvDes.setHasAnimation(true);
        binding.tvDes.setOpenSuffixColor(Color.BLACK);
        binding.tvDes.setCloseSuffixColor(Color.BLACK);
        // The collapsible description needs its width up front to work out where two lines end; it
        // is the screen width minus 40 dp of horizontal margin.
        binding.tvDes.initWidth(Utils.getScreenWidth(BookDetailsActivity.this) - Utils.dip2px(BookDetailsActivity.this, 40));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerRecommend.setLayoutManager(manager);

        presenter = new BookGoodsPresenter(this, new BookDetailsView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void getBookDetailSuccess(GoodsModel goodsInfo) {
                // Only a response with code 1 is rendered; any other code leaves the scroll layout
                // in its current visibility and goodsModel unchanged.
                if (goodsInfo.code == 1) {
                    binding.scrollerLayout.setVisibility(View.VISIBLE);
                    // Stored before the rest of the rendering so the click handlers see the same
                    // model that is on screen.
                    goodsModel = goodsInfo;
                    if (goodsInfo.data.book_info.images != null && goodsInfo.data.book_info.images.size() > 0) {
                        // A fresh list per load; the adapter is recreated right after, so the
                        // pager never mixes views from two responses.
                        bannerViews = new ArrayList<>();
                        for (String img : goodsInfo.data.book_info.images) {
                            ImageView iv = new ImageView(BookDetailsActivity.this);
                            // Each image view starts loading via Glide on its own view, before the
                            // pager attaches it.
                            Glide.with(iv).load(img).into(iv);
                            bannerViews.add(iv);
                        }
                        // With one image the page counter is hidden, since there is nothing to
                        // page through.
                        if (bannerViews.size() == 1) {
                            binding.tvIndex.setVisibility(View.GONE);
                        } else {
                            binding.tvIndex.setVisibility(View.VISIBLE);
                        }
                        // Starts the counter at the first page, e.g. three images show "1 /3";
                        // later pages are written by onPageSelected as "2/3", "3/3".
                        binding.tvIndex.setText("1 /" + bannerViews.size());
                        bookBannerAdapter = new BookBannerAdapter(BookDetailsActivity.this);
                        binding.viewPager.setAdapter(bookBannerAdapter);
                        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                // The pager position is zero-based, so position 1 is shown as page
                                // 2.
                                binding.tvIndex.setText(i + 1 + "/" + bannerViews.size());
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });
                        //活动
                        if (!TextUtils.isEmpty(goodsInfo.data.book_info.seckill_endtime)) {
                            Glide.with(binding.ivTopBg).load(goodsInfo.data.book_info.seckill_img).into(binding.ivTopBg);
                            binding.rlSeckill.setVisibility(View.VISIBLE);
                            binding.llPrice.setVisibility(View.GONE);
                            binding.tvSeckillName.setText(goodsInfo.data.book_info.seckill_name);
                            // The old price is the regular shop price with a strike-through paint
                            // flag, shown next to the seckill price.
                            binding.tvPriceSeckillOld.setText("¥" + goodsInfo.data.book_info.shop_price);
                            Utils.setPriceNumSize("¥" + goodsInfo.data.book_info.seckill_price, binding.tvPriceSeckill, 14);
                            binding.tvPriceSeckillOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            binding.tvPriceSeckillOld.getPaint().setAntiAlias(true);
                            // A reload, such as the one onFinish triggers, would otherwise leave
                            // the previous timer ticking alongside the new one.
                            if (timer != null) {
                                timer.cancel();
                            }
                            // seckill_endtime is read as whole seconds remaining and turned into
                            // milliseconds, e.g. "3600" counts down 3,600,000 ms in one-second
                            // ticks; a non-numeric value makes Long.parseLong throw.
                            timer = new CountDownTimer(1000 * Long.parseLong(goodsInfo.data.book_info.seckill_endtime), 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // The helper's result is read as four parts, days, hours,
                                    // minutes and seconds, at indexes 0 to 3.
                                    String[] list = JodaUtils.turntoCustomTime(millisUntilFinished);
                                    // The day label is made visible only when the day part is
                                    // non-empty and not "0", so short countdowns show just hours,
                                    // minutes and seconds.
                                    if (!TextUtils.isEmpty(list[0]) && !list[0].equals("0")) {
                                        binding.tvDay.setVisibility(View.VISIBLE);
                                        binding.tvDay.setText(list[0] + "天 :");
                                    }
                                    binding.tvHour.setText(list[1]);
                                    binding.tvMinute.setText(list[2]);
                                    binding.tvSecond.setText(list[3]);
                                }

                                @Override
                                public void onFinish() {
                                    // When the countdown ends the page reloads the details with
                                    // the current token and act, so the view reflects whatever
                                    // state the server reports next.
                                    presenter.getBookData(book_id, token, act);
                                }
                            };
                            timer.start();
                        } else {
                            binding.rlSeckill.setVisibility(View.GONE);
                            binding.llPrice.setVisibility(View.VISIBLE);
                        }

                    }
                    // The address text is replaced only when non-empty, but the address id is
                    // always taken from the response when the address object exists.
                    if (goodsInfo.data.user_address != null) {
                        if (!TextUtils.isEmpty(goodsInfo.data.user_address.address)) {
                            binding.tvAddress.setText(goodsInfo.data.user_address.address);
                        }
                        choice_address_id = goodsInfo.data.user_address.address_id;
                    }
                    // Coupon chips are rebuilt from scratch, which is why the container is cleared
                    // first; at most the first three coupons become chips.
                    if (goodsInfo.data.bonus_list!=null&&goodsInfo.data.bonus_list.size()>0){
                        binding.llCoupon.setVisibility(View.VISIBLE);
                        binding.llCouponParent.removeAllViews();
                        for (int i=0;i<goodsInfo.data.bonus_list.size();i++){
                            if (i<3){
                                TextView tv=new TextView(BookDetailsActivity.this);
                                tv.setBackgroundResource(R.mipmap.bonus_bg);
                                tv.setGravity(Gravity.CENTER);
                                // Full-width yen signs in the amount are swapped for the regular
                                // yen sign used elsewhere on the page.
                                tv.setText(goodsInfo.data.bonus_list.get(i).type_money.replace("￥","¥"));
                                tv.setTextColor(getResources().getColor(com.global.comodule.R.color.white));
                                tv.setTextSize(10);
                                tv.setPadding(9,0,8,0);
                                binding.llCouponParent.addView(tv);
                                // The layout params exist only after addView, which gives the
                                // child LinearLayout params; the 5 dp right margin is set on them
                                // afterwards.
                                LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)tv.getLayoutParams();
                                layoutParams.rightMargin= Utils.dip2px(BookDetailsActivity.this,5);
                            }
                        }
                        // The chips only preview the coupons; tapping the row opens the full
                        // coupon popup, guarded against double taps.
                        binding.llCoupon.setOnClickListener(v -> {
                            if (!Utils.isFastDoubleClick()){
                                BonusPopup bonusPopup=new BonusPopup(BookDetailsActivity.this);
                                new XPopup.Builder(BookDetailsActivity.this)
                                        .asCustom(bonusPopup)
                                        .show();
                            }
                        });
                    }else{
                        binding.llCoupon.setVisibility(View.GONE);
                    }
                    is_optional=goodsInfo.data.book_info.is_optional;

                    // The VIP row shows only with a description, and it becomes clickable only
                    // when a link also exists; the link opens in ArticleActivity.
                    if (!TextUtils.isEmpty(goodsInfo.data.book_info.vip_des)) {
                        binding.rlVip.setVisibility(View.VISIBLE);
                        binding.tvVipTip.setText(goodsInfo.data.book_info.vip_des);
                        binding.tvVipBtn.setText(goodsInfo.data.book_info.vip_button);
                        if (!TextUtils.isEmpty(goodsInfo.data.book_info.vip_link)) {
                            binding.rlVip.setOnClickListener(v -> {
                                if (!Utils.isFastDoubleClick()) {
                                    Intent intent = new Intent(BookDetailsActivity.this, ArticleActivity.class);
                                    intent.putExtra("url", goodsInfo.data.book_info.vip_link);
                                    BookDetailsActivity.this.startActivity(intent);
                                }
                            });
                        }
                    } else {
                        binding.rlVip.setVisibility(View.GONE);
                    }

                    // The read row is shown only when its description exists; its click, handled
                    // in onClick, opens BookPlayActivity.
                    if (!TextUtils.isEmpty(goodsInfo.data.book_info.book_link_des)) {
                        binding.llRead.setVisibility(View.VISIBLE);
                        binding.tvRead.setText(goodsInfo.data.book_info.book_link_des);
                    } else {
                        binding.llRead.setVisibility(View.GONE);
                    }

                    // ftype_id is shown as the freight text itself, and its link is remembered for
                    // the freight dialog opened from onClick.
                    if (!TextUtils.isEmpty(goodsInfo.data.book_info.ftype_id)) {
                        binding.llFreight.setVisibility(View.VISIBLE);
                        binding.tvFreight.setText(goodsInfo.data.book_info.ftype_id);
                        ftype_link = goodsInfo.data.book_info.ftype_link;
                    } else {
                        binding.llFreight.setVisibility(View.GONE);
                    }

                    // With an evaluation object but no reviews, the section still shows with a
                    // placeholder and no list or arrow; the whole row is clickable only when
                    // reviews exist.
                    if (goodsInfo.data.evaluatio != null) {
                        binding.rlComment.setVisibility(View.VISIBLE);
                        if (goodsInfo.data.evaluatio.evaluation_count > 0) {
                            binding.tvCommentNum.setText("商品口碑（" + goodsInfo.data.evaluatio.evaluation_count + "）");
                            binding.tvMore.setText("查看更多");
                            binding.ivArrow.setVisibility(View.VISIBLE);
                            binding.recyclerComment.setVisibility(View.VISIBLE);
                            binding.recyclerComment.setLayoutManager(new LinearLayoutManager(BookDetailsActivity.this));
                            EvaluateDetatilsAdapter adapter = new EvaluateDetatilsAdapter(goodsInfo.data.evaluatio.list);
                            binding.recyclerComment.setAdapter(adapter);
                            binding.rlComment.setOnClickListener(v -> {
                                if (!Utils.isFastDoubleClick()) {
                                    EvaluateDetailsActivity.start(BookDetailsActivity.this, book_id);
                                }
                            });
                        } else {
                            binding.recyclerComment.setVisibility(View.GONE);
                            binding.ivArrow.setVisibility(View.GONE);
                            binding.tvCommentNum.setText("商品口碑");
                            binding.tvMore.setText("暂无评论");
                        }
                    } else {
                        binding.rlComment.setVisibility(View.GONE);
                    }

                    Utils.setPriceNumSize("¥" + goodsInfo.data.book_info.shop_price, binding.tvPrice, 14);

                    // The VIP price is hidden when empty or when it is "0" or "0.00", so a zero
                    // price is never shown as a discount.
                    if (!TextUtils.isEmpty(goodsInfo.data.book_info.vip_price) && !goodsInfo.data.book_info.vip_price.equals("0") && !goodsInfo.data.book_info.vip_price.equals("0.00")) {
                        binding.tvPriceDiscounts.setVisibility(View.VISIBLE);
                        Utils.setPriceNumSize("¥" + goodsInfo.data.book_info.vip_price, binding.tvPriceDiscounts, 14);
                    } else {
                        binding.tvPriceDiscounts.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(goodsInfo.data.book_info.vip_price_des)) {
                        binding.tvTip.setVisibility(View.VISIBLE);
                        binding.tvTip.setText(goodsInfo.data.book_info.vip_price_des);
                    } else {
                        binding.tvTip.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(goodsInfo.data.book_info.vip_price_img)) {
                        binding.ivTipbg.setVisibility(View.VISIBLE);
                        Glide.with(binding.ivTipbg).load(goodsInfo.data.book_info.vip_price_img).into(binding.ivTipbg);
                    } else {
                        binding.ivTipbg.setVisibility(View.GONE);
                    }

                    // The title is the book name in title brackets followed by its subtitle, e.g.
                    // name A and title B give "《A》B".
                    binding.tvName.setText("《"+goodsInfo.data.book_info.book_name+"》"+goodsInfo.data.book_info.book_title);
                    // The description is unescaped from unicode escapes first, then passed through
                    // the emoji helper before the collapsible view measures it.
                    binding.tvDes.setOriginalText(Utils.showGmoji(Utils.unicodeToString(goodsInfo.data.book_info.book_desc), binding.tvDes));

                    if (!TextUtils.isEmpty(goodsInfo.data.book_info.list_text)) {
                        binding.rlRanking.setVisibility(View.VISIBLE);
                        binding.tvRanking.setText(goodsInfo.data.book_info.list_text);
                    } else {
                        binding.rlRanking.setVisibility(View.GONE);
                    }
                    // Cleared on every successful load, even when the new response has no
                    // properties, so stale rows never remain.
                    binding.llList.removeAllViews();
                    if (goodsInfo.data.book_info.properties != null && goodsInfo.data.book_info.properties.size() > 0) {
                        // Property rows are rebuilt in llList on every successful load.
                        for (GoodsInfo.PropertiesBean bean : goodsInfo.data.book_info.properties) {
                            View mView = LayoutInflater.from(BookDetailsActivity.this).inflate(R.layout.list_goodwebholderdetail_item, null);
                            TextView tv_a = (TextView) mView.findViewById(R.id.tv_a);
                            TextView tv_b = (TextView) mView.findViewById(R.id.tv_b);
                            tv_a.setText(bean.name);
                            tv_b.setText(bean.value);
                            binding.llList.addView(mView);
                        }
                    }
                    // The collect icon and label mirror is_collect; collectSuccess later flips
                    // both together with the stored flag.
                    if (goodsInfo.data.book_info.is_collect == 1) {
                        binding.ivCollect.setImageResource(R.mipmap.collect_yellow);
                        binding.tvCollect.setText("已收藏");
                    } else {
                        binding.ivCollect.setImageResource(R.mipmap.collect_gray);
                        binding.tvCollect.setText("收藏");
                    }
                    // A book that is not sellable hides both add-to-cart and buy and shows the
                    // empty notice instead.
                    if (goodsInfo.data.book_info.is_sold == 1) {//可售
                        binding.tvEmpty.setVisibility(View.GONE);
                    } else {
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                        binding.tvAddCart.setVisibility(View.GONE);
                        binding.tvBuy.setVisibility(View.GONE);
                    }
                    // Detail images are listed vertically; the list is only made visible here,
                    // never hidden, when images are present.
                    if (goodsInfo.data.book_info.shuffling_images2.size() > 0) {
                        BookDetailsImgAdapter adapter = new BookDetailsImgAdapter(goodsInfo.data.book_info.shuffling_images2);
                        binding.recyclerImg.setLayoutManager(new LinearLayoutManager(BookDetailsActivity.this));
                        binding.recyclerImg.setVisibility(View.VISIBLE);
                        binding.recyclerImg.setAdapter(adapter);
                    }
                    // The rule text is treated as an HTML fragment with JavaScript enabled and
                    // mixed content allowed, so http resources inside it still load.
                    if (!TextUtils.isEmpty(goodsInfo.data.book_info.rule)) {
                        binding.webview.setVisibility(View.VISIBLE);
                        binding.webview.getSettings().setJavaScriptEnabled(true);
                        binding.webview.getSettings().setBuiltInZoomControls(true);
                        binding.webview.getSettings().setDisplayZoomControls(false);
                        // SCROLLBARS_INSIDE_OVERLAY draws the scrollbar over the content instead
                        // of reserving space for it.
                        binding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
                        binding.webview.setWebChromeClient(new WebChromeClient());
                        binding.webview.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView webView, String s) {
                                super.onPageFinished(webView, s);

                            }

                            @Override
                            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                                super.onPageStarted(webView, s, bitmap);
                            }
                        });
                        binding.webview.getSettings().setDefaultTextEncodingName("UTF-8");
                        binding.webview.getSettings().setBlockNetworkImage(false);
                        binding.webview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                        // The fragment is wrapped in a minimal html and body so the WebView gets a
                        // complete document; with a null base URL, relative links in it have no
                        // origin to resolve against.
                        String html = "<html><body>" + goodsInfo.data.book_info.rule + "</body></html>";
                        binding.webview.loadDataWithBaseURL(null, html, "text/html", "charset=UTF-8", null);
                    } else {
                        binding.webview.setVisibility(View.GONE);
                    }
                    // Recommendations use the horizontal layout manager set up earlier in
                    // initView.
                    if (goodsInfo.data.more != null && goodsInfo.data.more.size() > 0) {
                        binding.llRecommend.setVisibility(View.VISIBLE);
                        BookDetailsRecommendAdapter adapter = new BookDetailsRecommendAdapter(goodsInfo.data.more);
                        binding.recyclerRecommend.setAdapter(adapter);
                    } else {
                        binding.llRecommend.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void getCartNumSuccess(AddCartModel data) {
                if (data.code == 1) {
                    if (data.data > 0) {
                        binding.tvBubbleCart.setVisibility(View.VISIBLE);
                        binding.tvBubbleCart.setText("" + data.data);
                    } else {
                        binding.tvBubbleCart.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void addCartSuccess(AddCartModel data) {
                if (data.code == 1) {
                    ToastUtils2.show(BookDetailsActivity.this, "商品已成功加入购物车");
                    binding.tvBubbleCart.setVisibility(View.VISIBLE);
                    binding.tvBubbleCart.setText("" + data.data);
                }
            }
        });
        // Details and cart count are requested in parallel right after the view is wired; the
        // details callback is what first makes the scroll layout visible.
        presenter.getBookData(book_id, token, act);
        presenter.getCartNum(token);
        binding.back.setOnClickListener(this);
        binding.tvAddCart.setOnClickListener(this);
        binding.tvBuy.setOnClickListener(this);
        binding.rlCart.setOnClickListener(this);
        binding.rlKf.setOnClickListener(this);
        binding.rlCollect.setOnClickListener(this);
        binding.llAddress.setOnClickListener(this);
        binding.llFreight.setOnClickListener(this);
        binding.rlRanking.setOnClickListener(this);
        binding.llRead.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addUnreadCountChangeListener(false);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 24 is the request code used when opening the address picker; the picker's chosen id and
        // address text replace the ones from the details load.
        if (resultCode == RESULT_OK && requestCode == 24) {
            choice_address_id = data.getIntExtra("choice_address_id", 0);
            String address = data.getStringExtra("address");
            binding.tvAddress.setVisibility(View.VISIBLE);
            binding.tvAddress.setText(address);
        }
    }

    @Override
    public void onClick(View v) {
        // Most actions require login and otherwise send the user to LoginActivity; freight,
        // ranking and read work without login.
        switch (v.getId()) {
            case R.id.back:
                finish();
                // The exit transition is played after finish so it applies to this activity
                // leaving.
                outanim();
                break;
            case R.id.tvAddCart:
                if (isLogin()) {
                    // Adds one line to the cart with the book's is_optional flag; the result
                    // arrives in addCartSuccess.
                    presenter.addCart(book_id, token,is_optional);
                } else {
                    LoginActivity.start(BookDetailsActivity.this);
                }
                break;
            case R.id.tvBuy:
                if (isLogin()) {
                    // Nothing opens until goodsModel has been set by a successful load; with no
                    // images, an empty image is passed. The shown price prefers seckill_price when it is
                    // non-empty. A newcomer purchase is capped at a quantity of 1; otherwise
                    // book_number is passed.
                    if (goodsModel == null || goodsModel.data == null || goodsModel.data.book_info == null) {
                        break;
                    }
                    BuyBookDialog dialog = new BuyBookDialog(BookDetailsActivity.this, goodsModel.data.book_info.book_name, goodsModel.data.book_info.book_title,
                            (goodsModel.data.book_info.images != null && !goodsModel.data.book_info.images.isEmpty()) ? goodsModel.data.book_info.images.get(0) : "", "¥" + (!TextUtils.isEmpty(goodsModel.data.book_info.seckill_price) ? goodsModel.data.book_info.seckill_price : goodsModel.data.book_info.shop_price),
                            newcomer_activity == 1 ? 1 : goodsModel.data.book_info.book_number, goodsModel.data.book_info.buy_des,
                            num -> CheckOutActivity.start(BookDetailsActivity.this, book_id, num, newcomer_activity, act));
                    dialog.show();
                } else {
                    LoginActivity.start(BookDetailsActivity.this);
                }
                break;
            case R.id.rl_cart:
                if (isLogin()) {
                    ShopCartActivity.start(BookDetailsActivity.this);
                } else {
                    LoginActivity.start(BookDetailsActivity.this);
                }
                break;
            case R.id.rl_kf:
                if (isLogin()) {
                    openChat();
                } else {
                    LoginActivity.start(BookDetailsActivity.this);
                }
                break;
            case R.id.rl_collect:
                if (isLogin()) {
                    // The request sent depends on the locally stored is_collect, so a tap before
                    // the details have loaded does nothing.
                    if (goodsModel != null && goodsModel.data != null && goodsModel.data.book_info != null) {
                        if (goodsModel.data.book_info.is_collect == 1) {
                            // Uncollect takes the book id as a string, collect takes it as an int.
                            collectBookGoodsPresenter.cancelCollect(token, book_id + "");
                        } else {
                            collectBookGoodsPresenter.collectGoods(token, book_id);
                        }
                    }
                } else {
                    LoginActivity.start(BookDetailsActivity.this);
                }
                break;
            case R.id.ll_address:
                if (isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(BookDetailsActivity.this, MyShippingAddressActivity.class);
                    intent.putExtra("choice_address_id", choice_address_id);
                    // Request code 24 ties the picker's result to the branch in onActivityResult.
                    startActivityForResult(intent, 24);
                    enteranim();
                } else {
                    LoginActivity.start(BookDetailsActivity.this);
                }
                break;
            case R.id.llFreight:
                // The freight row opens a bottom-sliding H5 dialog only when the details provided
                // a link.
                if (!TextUtils.isEmpty(ftype_link)) {
                    H5Dialog dialog = new H5Dialog(BookDetailsActivity.this, ftype_link, "运费规则");
                    new XPopup.Builder(BookDetailsActivity.this)
                            .popupAnimation(PopupAnimation.TranslateFromBottom)
                            .asCustom(dialog)
                            .show();
                }
                break;
            case R.id.rl_ranking:
                if (!Utils.isFastDoubleClick()) {
                    if (goodsModel!=null&&goodsModel.data!=null&&goodsModel.data.book_info!=null){
                        if (!TextUtils.isEmpty(goodsModel.data.book_info.list_id)) {
                            // list_id is a string that is parsed to an int, so a non-numeric value
                            // would throw NumberFormatException.
                            RankListActivity.start(BookDetailsActivity.this, Integer.parseInt(goodsModel.data.book_info.list_id));
                        }
                    }

                }
                break;
            case R.id.llRead:
                if (!Utils.isFastDoubleClick()) {
                    if (goodsModel!=null){
                        // Passes the id, name and title from the loaded book, not the intent's
                        // book_id.
                        BookPlayActivity.start(BookDetailsActivity.this, goodsModel.data.book_info.book_id, goodsModel.data.book_info.book_name, goodsModel.data.book_info.book_title);
                    }
                }
                break;
        }
    }

    /**
     * Registers the user with the chat SDK before opening the service screen, using the support id
     * and name stored in preferences; the name is sent as a JSON list holding one real_name entry.
     */
    private void openChat() {
        boolean isSetKfUser = PreferenceUtils.getBoolean(this, "isSetKfUser", false);
        String kf_user_id = PreferenceUtils.getString(this, "kf_user_id");
        String kf_user_name = PreferenceUtils.getString(this, "kf_user_name");
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = kf_user_id;
        List<QiyuUserModel> list = new ArrayList<>();
        QiyuUserModel model = new QiyuUserModel("real_name", kf_user_name);
        list.add(model);
        userInfo.data = new Gson().toJson(list);
        Unicorn.setUserInfo(userInfo);
        // Marks in preferences that the support user has been set after every call.
        PreferenceUtils.putBoolean(this, "isSetKfUser", true);
        //商品详情页面点击咨询按钮
        String title = "商品详情";
        //定义发起会话来源
        ConsultSource source = new ConsultSource("商品详情", "商品详情", title);
        // Options are refreshed before every chat open so the right avatar follows the current
        // stored head image.
        Unicorn.updateOptions(options());
        Unicorn.openServiceActivity(this, "在线客服", source);
    }

    private void addUnreadCountChangeListener(boolean add) {
        // The same method registers or unregisters, depending on the flag, with the single
        // listener instance created in initView.
        Unicorn.addUnreadCountChangeListener(listener, add);
    }

    private YSFOptions options() {
        YSFOptions options;
        // When a cached options object exists it is reused and modified in place, so the avatar
        // set below also changes the cached instance.
        if (YSFOptionsCache.ysfOptions != null) {
            options = YSFOptionsCache.ysfOptions;
        } else {
            options = new YSFOptions();
        }

        String headurl = Hawk.get("headurl");
        if (!TextUtils.isEmpty(headurl)) {
            // A head URL containing "http" is treated as absolute; any other value is treated as a
            // path and prefixed with the app's host.
            if (headurl.contains("http")) {
                options.uiCustomization.rightAvatar = headurl;
            } else {
                options.uiCustomization.rightAvatar = "https://app.example" + headurl;
            }
        }
        return options;
    }

    @Override
    public void collectSuccess(BaseModel model) {
        if (model.code == 1) {
            if (goodsModel != null && goodsModel.data != null && goodsModel.data.book_info != null) {
                if (goodsModel.data.book_info.is_collect == 1) {
                    goodsModel.data.book_info.is_collect = 0;
                    binding.ivCollect.setImageResource(R.mipmap.collect_gray);
                    binding.tvCollect.setText("收藏");
                } else {
                    goodsModel.data.book_info.is_collect = 1;
                    binding.ivCollect.setImageResource(R.mipmap.collect_yellow);
                    binding.tvCollect.setText("已收藏");
                    ToastUtils2.show(BookDetailsActivity.this, model.msg);
                }
            }
        }
    }

    @Override
    public void collectGoodsList(CollectGoodsListModel data) {

    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        LiveDataBus.get().with("Login", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.e("TAG", "liveDataBus: BookDetailsActivity刷新");
                // After login the token is reloaded from preferences and both cart count and
                // details are fetched again, so is_collect and prices reflect the signed-in user.
                if (s.equals("LoginSuccess")) {
                    token = PreferenceUtils.getString(BookDetailsActivity.this, "TOKEN");
                    presenter.getCartNum(token);
                    presenter.getBookData(book_id, token, act);
                } else if(s.equals("LoginOutSuccess")){
                    // After logout the token is cleared and the bubble hidden; the details already
                    // on screen are kept as they are.
                    token = "";
                    binding.tvBubbleCart.setVisibility(View.GONE);
                }
            }
        });
        LiveDataBus.get().with("OptionalRefresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any optional-refresh event, whatever its value, refetches the cart count.
                presenter.getCartNum(token);
            }
        });

        LiveDataBus.get().with("createOrder", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only a "success" order event refetches the cart count.
                if (s.equals("success")) {
                    presenter.getCartNum(token);
                }
            }
        });
    }

    /**
     * Pages over the activity's bannerViews through a weak reference, so the adapter holds no
     * strong link to the activity; views are added on instantiate and removed on destroy.
     */
    static class BookBannerAdapter extends PagerAdapter {
        private final WeakReference<BookDetailsActivity> ref;

        public BookBannerAdapter(BookDetailsActivity activity) {
            this.ref = new WeakReference<>(activity);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, which is the state before the first successful
            // load.
            return ref.get().bannerViews == null ? 0 : ref.get().bannerViews.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // A position past the current list, e.g. after a reload with fewer images, is skipped
            // instead of removed.
            if (position < ref.get().bannerViews.size()) {
                container.removeView(ref.get().bannerViews.get(position));
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // An out-of-range position falls back to the first image view, which is added and
            // returned as the page object.
            if (position < ref.get().bannerViews.size()) {
                container.addView(ref.get().bannerViews.get(position));
                return ref.get().bannerViews.get(position);
            } else {
                container.addView(ref.get().bannerViews.get(0));
                return ref.get().bannerViews.get(0);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            // Page objects are the views themselves, so identity comparison matches a view to its
            // page.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE tells ViewPager every page is stale on a data change, so all pages are
            // rebuilt from the current bannerViews.
            return POSITION_NONE;
        }
    }

}
