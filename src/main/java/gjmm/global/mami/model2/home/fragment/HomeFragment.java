/*
 * Builds and fills the app's home screen. initView inflates the binding, wires the recycler views,
 * banner and click targets, draws any cached home model at once and then requests a fresh one from
 * HomePresenter. Fresh results come back through homeData, which syncs login and VIP flags into
 * preferences, caches the model and re-renders it with setQTData after a short delay.
 * recommend_book_list and recommend_book_list_tag hold a three-book window that setQTData,
 * EditRecommendData and the refresh button step through refreshRecommend. The unfinished-course
 * count comes from CoursePresenter or a LiveDataBus channel and is pushed into the type grid and
 * the tab bar by refreshNotiCount.
 */
package gjmm.global.mami.model2.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.youth.banner.config.IndicatorConfig;

import gjmm.global.comodule.ui.FlyBeefRefresh;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.kotlin.signin.SignInActivity;
import gjmm.global.mami.model2.Course.Interface.CourseInterface;
import gjmm.global.mami.model2.Course.Model.CourseModel;
import gjmm.global.mami.model2.Course.Model.CourseModel2;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel;
import gjmm.global.mami.model2.Course.activity.MyTrainActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.enterprise.activity.EnterpriseProfileActivity;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.home.activity.BookAlbumActivity;
import gjmm.global.mami.model2.home.activity.BooksCatActivity;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.home.activity.SearchActivity;
import gjmm.global.mami.model2.home.activity.ShopHomeActivity;
import gjmm.global.mami.model2.home.adapter.BookCatAdapter;
import gjmm.global.mami.model2.home.adapter.HomeBannerAdapter;
import gjmm.global.mami.model2.home.adapter.HomeListAdapter;
import gjmm.global.mami.model2.home.adapter.HomeRecommendAdapter;
import gjmm.global.mami.model2.home.dialog.HomePicPopup;
import gjmm.global.mami.model2.home.model.BookHomeBean;
import gjmm.global.mami.model2.home.model.EditRecommendModel;
import gjmm.global.mami.model2.home.model.HomeCatData;
import gjmm.global.mami.model2.home.model.HomeData;
import gjmm.global.mami.model2.home.model.HomeModel;
import gjmm.global.mami.model2.home.model.TopImgBean;
import gjmm.global.mami.model2.home.presenter.HomePresenter;
import gjmm.global.mami.model2.home.view.HomeView;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.shop.adapter.ProductBtnHolderGridAdapter;
import gjmm.global.mami.model2.social.adapter.NewBookAdapter;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.ui.MCircleIndicator;
import gjmm.global.mami.ui.RoundTransformation10;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.FragmentHomeLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for HomePresenter and CoursePresenter. Several methods cast mContext to
 * MainActivity, so the fragment must be hosted by that activity.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener , HomeView, CourseInterface {
    private FragmentHomeLayoutBinding binding;
    private HomePresenter presenter;
    private HomeRecommendAdapter socialAdapter;
    private BookCatAdapter bookCatAdapter;
    private HomeListAdapter homeListAdapter;
    private ProductBtnHolderGridAdapter gridAdapter;
    private NewBookAdapter newBookAdapter;
    private NewBookAdapter workBookAdapter;
    /**
     * Source list for the three-book recommendation window. It is replaced by both the full home
     * load and the edit-recommend load.
     */
    private List<BookHomeBean> recommend_book_list;
    /**
     * Index of the first book in the visible window. -1 means nothing has been shown yet, so the
     * next refreshRecommend starts at 0. homeData resets it to -1 so new data always opens on its
     * first three books.
     */
    private int recommend_book_list_tag = -1;
    /**
     * services_urls and services_sizes are parallel lists rebuilt in setQTData from
     * added_services. The three service images pass both lists to EnterpriseProfileActivity.
     */
    private ArrayList<String> services_urls;
    private ArrayList<String> services_sizes;
    /**
     * Last known count of unfinished courses. Callers compare against it so the grid and tab badge
     * are only redrawn when the number changes.
     */
    private int unfinishNum = 0;
    private CoursePresenter coursePresenter;
    /**
     * Own list of the current book_type entries, used to find the training entry. It starts empty,
     * so a refreshNotiCount before any data only updates the tab bar.
     */
    private List<HomeCatData> type_list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and no parent, so the container argument is
        // not used.
        binding = FragmentHomeLayoutBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    public void initView() {
        setTopHeight(binding.viewTop);

        // The top background is sized to the screen width at a 750:456 ratio. For example, 1080 px
        // wide gives 1080*456/750 = 656 after integer division.
        ViewGroup.LayoutParams layoutParams = binding.ivBgTop.getLayoutParams();
        layoutParams.width = Utils.getScreenWidth(mContext);
        layoutParams.height = layoutParams.width * 456 / 750;

        // A negative top margin pulls the refresh layout up over the background image. With a 72
        // px status bar, 50dp = 150 px and a 656 px image, the margin is 72+150-656 = -434.
        ViewGroup.LayoutParams layoutParams1 = binding.srl.getLayoutParams();
        ((LinearLayout.LayoutParams)layoutParams1).topMargin = Utils.getStatusBarHeight(mContext) + Utils.dip2px(mContext, 50) - layoutParams.height;

        // Each list below gets its own layout manager and adapter instance. The adapters are kept
        // in fields so setQTData and refreshRecommend can refill them later.
        binding.recyclerSocial.setLayoutManager(new LinearLayoutManager(mContext));
        socialAdapter = new HomeRecommendAdapter();
        binding.recyclerSocial.setAdapter(socialAdapter);

        binding.rvRecommendBook.setLayoutManager(new LinearLayoutManager(mContext));
        bookCatAdapter = new BookCatAdapter();
        binding.rvRecommendBook.setHasFixedSize(true);
        binding.rvRecommendBook.setAdapter(bookCatAdapter);

        binding.banner.setIntercept(false);
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = Utils.dip2px(mContext, 2f);
        // The banner uses the custom circle indicator raised 2dp from its bottom edge.
        MCircleIndicator indicator = new MCircleIndicator(mContext);
        binding.banner.setIndicator(indicator).setIndicatorMargins(margins);

        // The new-book and workplace rows scroll horizontally and share the NewBookAdapter type.
        // They fill through different setters: setList for new books and setList1 for the
        // workplace list.
        LinearLayoutManager manager0 = new LinearLayoutManager(mContext);
        manager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvBookNew.setLayoutManager(manager0);
        newBookAdapter = new NewBookAdapter();
        binding.rvBookNew.setAdapter(newBookAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvWork.setLayoutManager(manager1);
        workBookAdapter = new NewBookAdapter();
        binding.rvWork.setAdapter(workBookAdapter);

        binding.tvWorkMore.setOnClickListener(this);
        binding.ivBusinessCenter.setOnClickListener(this);
        binding.ivServiceAdd.setOnClickListener(this);
        binding.ivServiceStudy.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerType.setLayoutManager(manager);
        gridAdapter = new ProductBtnHolderGridAdapter();
        binding.recyclerType.setAdapter(gridAdapter);

        // Keeps the progress bar under the horizontal type row in step with scrolling by passing
        // the item count and first visible position. This only happens while the bar is shown.
        binding.recyclerType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding.rvProgressView.getVisibility() == View.VISIBLE)
                    binding.rvProgressView.setData(gridAdapter.getItemCount(), manager.findFirstVisibleItemPosition());
            }
        });

        binding.ivSearch.setOnClickListener(this);
        binding.tvRefresh.setOnClickListener(this);
        binding.titleNewBook.setOnClickListener(this);
        binding.ivSignin.setOnClickListener(this);
        // Only pull-to-refresh is used: load-more is off, and nested scrolling lets the inner
        // scroll view work inside the refresh layout.
        binding.srl.setRefreshHeader(new FlyBeefRefresh(mContext));
        binding.srl.setEnableLoadMore(false);
        binding.srl.setEnableNestedScroll(true);

        LinearLayoutManager manager4 = new LinearLayoutManager(mContext);
        manager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerList.setLayoutManager(manager4);
        homeListAdapter = new HomeListAdapter();
        binding.recyclerList.setAdapter(homeListAdapter);

        presenter = new HomePresenter(mContext, this);
        // Each pull reloads the home data with the current token. homeData ends the refresh
        // animation when the result arrives.
        binding.srl.setOnRefreshListener(refreshLayout -> presenter.getQTHome(token));

        // The cached model is drawn before the network result so the screen is not blank. It is
        // null on first launch or after the cache is cleared.
        HomeModel model = Hawk.get("HomeModel20250516");
        if (model != null) {
            setQTData(model);
        }
        // A fresh request is always made, whether or not a cached model was drawn.
        presenter.getQTHome(token);

        // Scrolling past 500 px shows the go-to-top control in the main activity's tab bar;
        // scrolling back up hides it.
        binding.nsl.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            ((MainActivity) mContext).tabBar.isShowGoTop(scrollY > 500, false);
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that come too fast after the previous one are dropped for every button handled
        // here.
        if (Utils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.ivSignin:
                // Sign-in requires a session; without one the login screen opens instead.
                if (isLogin()) {
                    SignInActivity.start(mContext);
                } else {
                    LoginActivity.start(mContext);
                }
                break;
            case R.id.tv_refresh:
                // Asks the server for a new recommendation list. The reply arrives in
                // EditRecommendData, which advances the window.
                presenter.getEditRecommend(token);
                break;
            case R.id.title_new_book:
                BooksCatActivity.start(mContext, 0, "听书", true);
                break;
            case R.id.tv_work_more:
                BookAlbumActivity.start(mContext);
                break;
            case R.id.iv_search:
                SearchActivity.start(mContext);
                break;
            // All three service images open the same profile screen with the lists built in
            // setQTData.
            case R.id.iv_business_center:
            case R.id.iv_service_study:
            case R.id.iv_service_add:
                EnterpriseProfileActivity.start(mContext, services_urls, services_sizes);
                break;
        }
    }

    @Override
    public void homeData(HomeModel model) {
        // The refresh spinner stops at once, before the delayed rendering below.
        binding.srl.finishRefresh();
        // Resetting to -1 makes the coming setQTData show the first three books of the new list.
        recommend_book_list_tag = -1;
        // Rendering is deferred 150 ms on this thread's looper. Anything in the model other than
        // code 1 with data is ignored apart from stopping the spinner.
        new Handler().postDelayed(() -> {
            if (model.code == 1 && model.data != null) {
                PreferenceUtils.putString(mContext, "base_str", model.data.base_str);

                // The sign-in entry is shown only when the server supplies its image.
                if (!TextUtils.isEmpty(model.data.sign_img)) {
                    binding.ivSignin.setVisibility(View.VISIBLE);
                    Glide.with(binding.ivSignin).load(model.data.sign_img).into(binding.ivSignin);
                } else binding.ivSignin.setVisibility(View.GONE);

                // When the server reports no login, the stored session is cleared: the kf user id,
                // login flag, token, VIP flag, static PLMediaUtils.isVip and user status. The
                // fragment's own token field is left as it is.
                if (model.data.is_login != 1) {
                    PreferenceUtils.putInt(mContext, "kf_user_id", 0);
                    PreferenceUtils.putBoolean(mContext, "is_login", false);
                    PreferenceUtils.putString(mContext, "TOKEN", "");
                    PreferenceUtils.putBoolean(getContext(), "IS_VIP", false);
                    PLMediaUtils.isVip = false;
                    PreferenceUtils.putInt(mContext, "user_status", 0);
                } else {
                    // The VIP state is mirrored in both preferences and the static PLMediaUtils
                    // flag so that other screens read the same value.
                    if (model.data.is_vip == 1) {
                        PreferenceUtils.putBoolean(getContext(), "IS_VIP", true);
                        PLMediaUtils.isVip = true;
                    } else {
                        PreferenceUtils.putBoolean(getContext(), "IS_VIP", false);
                        PLMediaUtils.isVip = false;
                    }

                    PreferenceUtils.putInt(mContext, "user_status", model.data.user_status);
                }

                // A non-empty img is shown as a popup by the main activity.
                if (!TextUtils.isEmpty(model.data.img)) {
                    ((MainActivity) mContext).showImgPopup(model.data.img);
                }

                // The model is cached before rendering, so the next launch starts from this
                // result.
                Hawk.put("HomeModel20250516", model);
                setQTData(model);

                // A pop_up payload opens a custom XPopup dialog on every successful load that
                // carries one.
                if (model.data.pop_up != null) {
                    HomePicPopup popup = new HomePicPopup(mContext, model.data.pop_up);
                    new XPopup.Builder(mContext)
                            .asCustom(popup)
                            .show();
                }
            }
        }, 150);

        // The course list is requested outside the delayed block, and only when both token and
        // enterprise_id are non-empty. The presenter is created once and reused, and page "1" is
        // always requested.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(enterprise_id)) {
            if (coursePresenter == null) {
                coursePresenter = new CoursePresenter(mContext, this);
            }
            coursePresenter.staffCourseList(token, enterprise_id, String.valueOf(1));
        }
    }

    @Override
    public void EditRecommendData(EditRecommendModel model) {
        // The list is replaced without resetting the tag, so the window keeps advancing from its
        // previous position. If the new list is too short for the next step, the window wraps to
        // 0.
        recommend_book_list = model.data.recommend_book_list;
        refreshRecommend();
    }

    /**
     * Draws every home section from one model, for both the cached and the fresh model. Only
     * top_img, activity_img, top_list and random_recommended_list are checked before use; the
     * other sections read their fields directly.
     */
    public void setQTData(HomeModel model) {
        // The banner is shown only when there are images. A tap opens ArticleActivity only when
        // that item's link is non-empty.
        if (model.data.top_img != null && model.data.top_img.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setAdapter(new HomeBannerAdapter(model.data.top_img))
                    .setOnBannerListener((data, position) -> {
                        if (data instanceof TopImgBean) {
                            TopImgBean bean = (TopImgBean) data;
                            if (!TextUtils.isEmpty(bean.link)) {
                                Intent intent = new Intent(mContext, ArticleActivity.class);
                                intent.putExtra("url", bean.link);
                                startActivity(intent);
                            }
                        }
                    });
        } else binding.banner.setVisibility(View.GONE);

        // A new list is built each time so entries from an older model are dropped. It holds the
        // same bean objects the grid receives, so refreshNotiCount's edits show in the grid.
        type_list = new ArrayList<>();
        type_list.addAll(model.data.book_type);
        gridAdapter.setData1(model.data.book_type);
        // Applies the current unfinished count to the training entry of the newly loaded types.
        refreshNotiCount();

        // Routing matches typename exactly: "我的培训" needs a login, "商城" opens the shop, and
        // anything else opens its category by type_id.
        ProductBtnHolderGridAdapter.ClickListener listener = new ProductBtnHolderGridAdapter.ClickListener() {
            @Override
            public void selectClick(HomeCatData bean) {
                if (bean.typename.equals("我的培训")) {
                    if (isLogin()) {
                        MyTrainActivity.start(mContext);
                    } else {
                        LoginActivity.start(mContext);
                    }
                } else if (bean.typename.equals("商城")) {
                    ShopHomeActivity.start(mContext);
                } else {
                    BooksCatActivity.start(mContext, bean.type_id);
                }
            }
        };
        gridAdapter.setClickListener(listener);

        // Each of the three service images is shown only when both its image URL and its size
        // string are non-empty.
        if (!TextUtils.isEmpty(model.data.business_center_img) && !TextUtils.isEmpty(model.data.business_center_size)) {
            binding.ivBusinessCenter.setVisibility(View.VISIBLE);
            Glide.with(binding.ivBusinessCenter).load(model.data.business_center_img).into(binding.ivBusinessCenter);
        } else {
            binding.ivBusinessCenter.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.data.enterprise_study_img) && !TextUtils.isEmpty(model.data.enterprise_study_size)) {
            binding.ivServiceStudy.setVisibility(View.VISIBLE);
            Glide.with(binding.ivServiceStudy).load(model.data.enterprise_study_img).into(binding.ivServiceStudy);
        } else {
            binding.ivServiceStudy.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.data.added_services_img) && !TextUtils.isEmpty(model.data.added_services_size)) {
            binding.ivServiceAdd.setVisibility(View.VISIBLE);
            Glide.with(binding.ivServiceAdd).load(model.data.added_services_img).into(binding.ivServiceAdd);
        } else {
            binding.ivServiceAdd.setVisibility(View.GONE);
        }

        // Both lists are rebuilt together, so index i in services_urls matches index i in
        // services_sizes.
        services_urls = new ArrayList<>();
        services_sizes = new ArrayList<>();
        for (int i = 0; i < model.data.added_services.size(); i++) {
            HomeData.ImgBean1 bean = model.data.added_services.get(i);
            services_urls.add(bean.img);
            services_sizes.add(bean.size);
        }

        // The activity images are rebuilt from scratch. removeAllViews keeps a second render from
        // adding duplicates.
        if (model.data.activity_img != null && model.data.activity_img.size() > 0) {
            binding.llImg.setVisibility(View.VISIBLE);
            binding.llImg.removeAllViews();
            for (int i = 0; i < model.data.activity_img.size(); i++) {
                ImageView iv = new ImageView(mContext);
                // The view is added first so the parent gives it LinearLayout params; the cast
                // below relies on that.
                binding.llImg.addView(iv);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv.getLayoutParams();
                // Width is the screen minus 24dp, and height is that width divided by the ratio
                // Utils.getScale returns for the size string. For example, 1008 px at a ratio of
                // 2.0 gives 504 px.
                params.width = Utils.getScreenWidth(mContext) - Utils.dip2px(mContext, 24);
                params.height = (int) (params.width / Utils.getScale(model.data.activity_img.get(i).size));
                // A bottom margin separates the images, and the last one gets none.
                if (i < model.data.activity_img.size() - 1) {
                    params.bottomMargin = Utils.dip2px(mContext, 12);
                }
                Glide.with(iv).load(model.data.activity_img.get(i).img).centerCrop().into(iv);

                // An effectively final copy of i lets the click lambda read the link of its own
                // image.
                int finalI1 = i;
                iv.setOnClickListener(v -> {
                    if (Utils.isFastDoubleClick()) return;
                    if (!TextUtils.isEmpty(model.data.activity_img.get(finalI1).link)) {
                        Intent intent = new Intent(mContext, ArticleActivity.class);
                        intent.putExtra("url", model.data.activity_img.get(finalI1).link);
                        startActivity(intent);
                    }
                });
            }
        } else binding.llImg.setVisibility(View.GONE);

        // The first new book gets its own header card with a bordered cover. The remaining books
        // go to the horizontal list.
        BookHomeBean first_book = model.data.new_book_list.first_book;
        Glide.with(binding.ivBgNewBook).load(model.data.new_background_img)
                .apply(new RequestOptions().transform(new RoundTransformation10()))
                .into(binding.ivBgNewBook);
        Glide.with(binding.ivRecommendBg).load(model.data.recommend_background_img)
                .apply(new RequestOptions().transform(new RoundTransformation10()))
                .into(binding.ivRecommendBg);
        Glide.with(binding.ivBookNewTop).load(first_book.image)
                .apply(new RequestOptions().transform(new BookBorder()))
                .into(binding.ivBookNewTop);
        binding.rlBookNew.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            BookPlayActivity.start(mContext, first_book.book_id, first_book.book_name, first_book.book_title);
        });
        binding.tvBookNewTop.setText(first_book.book_name);
        binding.tvBookNewDesTop.setText(first_book.book_title);
        newBookAdapter.setList(model.data.new_book_list.remaining_book);

        // The workplace section is filled unconditionally from set_book_workplace.
        Glide.with(binding.ivWorkBg).load(model.data.set_book_workplace.bg_img).into(binding.ivWorkBg);
        binding.tvWorkTitle.setText(model.data.set_book_workplace.name);
        workBookAdapter.setList1(model.data.set_book_workplace.list);

        // The ranking row is hidden when top_list is empty or missing.
        if (model.data.top_list != null && model.data.top_list.size() > 0) {
            binding.recyclerList.setVisibility(View.VISIBLE);
            homeListAdapter.setList(model.data.top_list);
        } else binding.recyclerList.setVisibility(View.GONE);

        // Starts the recommendation window from the tag value: 0 after the reset in homeData, or
        // at first launch from -1.
        recommend_book_list = model.data.recommend_book_list;
        refreshRecommend();

        Glide.with(binding.ivRecommend).load(model.data.random_recommended_listimg).into(binding.ivRecommend);
        bookCatAdapter.setList(model.data.history_recommend);

        // The random list is only replaced when non-empty, so an empty result keeps the previous
        // items.
        if (model.data.random_recommended_list != null && model.data.random_recommended_list.size() > 0) {
            socialAdapter.setList(model.data.random_recommended_list);
        }
    }

    /**
     * Plays the refresh icon's animation for 600 ms, then moves the three-book window. The tag
     * goes up by 3 while the list is larger than tag+5, and otherwise wraps to 0. For 9 books the
     * window starts at 0, then 3, then 6, then back to 0.
     */
    private void refreshRecommend() {
        // The animation runs even when the list is too short to rotate.
        binding.ivRefresh.startFast();
        new Handler().postDelayed(() -> binding.ivRefresh.stopMusic(), 600);

        // With fewer than three books nothing is redrawn and the previous window stays.
        if (recommend_book_list == null || recommend_book_list.size() <= 2) return;

        if (recommend_book_list_tag < 0) {//第一次展示
            recommend_book_list_tag = 0;
        } else {
            if (recommend_book_list.size() > recommend_book_list_tag + 5) {
                recommend_book_list_tag = recommend_book_list_tag + 3;
            } else {
                recommend_book_list_tag = 0;
            }
        }

        // Each of the three slots gets a bordered cover, a name, a title and a click listener from
        // consecutive books.
        if (recommend_book_list.size() > recommend_book_list_tag + 2) {
            Glide.with(binding.ivBook0)
                    .load(recommend_book_list.get(recommend_book_list_tag).image)
                    .apply(new RequestOptions().transform(new BookBorder()))
                    .into(binding.ivBook0);
            Glide.with(binding.ivBook1)
                    .load(recommend_book_list.get(recommend_book_list_tag + 1).image)
                    .apply(new RequestOptions().transform(new BookBorder()))
                    .into(binding.ivBook1);
            Glide.with(binding.ivBook2)
                    .load(recommend_book_list.get(recommend_book_list_tag + 2).image)
                    .apply(new RequestOptions().transform(new BookBorder()))
                    .into(binding.ivBook2);

            binding.tvBook0.setText(recommend_book_list.get(recommend_book_list_tag).book_name);
            binding.tvBook1.setText(recommend_book_list.get(recommend_book_list_tag + 1).book_name);
            binding.tvBook2.setText(recommend_book_list.get(recommend_book_list_tag + 2).book_name);
            binding.tvBookDes0.setText(recommend_book_list.get(recommend_book_list_tag).book_title);
            binding.tvBookDes1.setText(recommend_book_list.get(recommend_book_list_tag + 1).book_title);
            binding.tvBookDes2.setText(recommend_book_list.get(recommend_book_list_tag + 2).book_title);

            // The beans are captured per window, so each tap opens the book shown at that moment.
            // The next rotation replaces these listeners.
            BookHomeBean bean0 = recommend_book_list.get(recommend_book_list_tag);
            binding.rlBook0.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                BookPlayActivity.start(mContext, bean0.book_id, bean0.book_name, bean0.book_title);
            });
            BookHomeBean bean1 = recommend_book_list.get(recommend_book_list_tag + 1);
            binding.rlBook1.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                BookPlayActivity.start(mContext, bean1.book_id, bean1.book_name, bean1.book_title);
            });
            BookHomeBean bean2 = recommend_book_list.get(recommend_book_list_tag + 2);
            binding.rlBook2.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                BookPlayActivity.start(mContext, bean2.book_id, bean2.book_name, bean2.book_title);
            });
        }
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();

        LiveDataBus.get().with("Login", String.class)
                .observe(this, value -> {
                    // Login success re-reads the stored token and logout clears it. Any other
                    // value keeps the token, and the home data is reloaded in every case.
                    if(value.equals("LoginSuccess")) {
                        token = PreferenceUtils.getString(mContext, "TOKEN");
                    } else if (value.equals("LoginOutSuccess")) {
                        token = "";
                    }
                    presenter.getQTHome(token);
                });
        LiveDataBus.get().with("RefreshHome", String.class)
                .observe(this, value -> {
                    // Only the exact "RefreshHomeData" value triggers a reload.
                    if(value.equals("RefreshHomeData")) {
                        presenter.getQTHome(token);
                    }
                });
        LiveDataBus.get().with("HomeGoTop", String.class)
                .observe(this, value -> {
                    // Matched case-insensitively. setScrollY jumps to the top without animation.
                    if(value.equalsIgnoreCase("goTop")) {
                        binding.nsl.setScrollY(0);
                    }
                });
        LiveDataBus.get().with("UnfinishCourseNum", String.class)
                .observe(this, value -> {
                    // The value must parse as an integer, or Integer.valueOf throws
                    // NumberFormatException. The badges are redrawn only when the count changes.
                    if(unfinishNum != Integer.valueOf(value)) {
                        unfinishNum = Integer.valueOf(value);
                        refreshNotiCount();
                    }
                });
    }

    @Override
    public void courseTaskSuccess(CourseTaskModel model) {
        if (model.code == 1) {
            if(unfinishNum != model.data.size()) {
                unfinishNum = model.data.size();
                refreshNotiCount();
            }
        }
    }

    @Override
    public void courseListSuccess(CourseModel model) {

    }

    @Override
    public void courseTypeListSuccess(CourseModel2 model) {

    }

    /**
     * Updates the badge count on the first type whose name contains "培训", then the tab bar badge.
     * Before setQTData has filled type_list only the tab bar badge is set.
     */
    public void refreshNotiCount() {
        // The loop stops at the first match. An entry whose unfinishNum is null is left as it is,
        // and the grid is re-set with type_list only when the number differs.
        for(int i=0;i<type_list.size();i++) {
            HomeCatData bean = type_list.get(i);
            if(bean.typename.contains("培训")) {
                if(bean.unfinishNum != null && bean.unfinishNum != unfinishNum) {
                    bean.unfinishNum = unfinishNum;
                    gridAdapter.setData1(type_list);
                }
                break;
            }
        }
        ((MainActivity) mContext).tabBar.showNotiCount(unfinishNum);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
