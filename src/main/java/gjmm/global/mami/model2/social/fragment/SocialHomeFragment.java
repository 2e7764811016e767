/*
 * Hosts the social tabs. FindTypePresenter fetches the tab types, and each successful answer
 * builds a SocialTabAdapter for the pager and attaches the tab bar. Selecting a tab whose type id
 * is 2 switches the tab text to white, hides the release button, pauses the media player and hides
 * its bottom bar, and passes true to the adapter's playListFragment; any other tab restores the
 * dark style and passes false. onPause and onHiddenChanged also drive playListFragment.setPlay.
 * The header avatar follows AvatarEvent, and a goRelease event moves the pager to item 1.
 */
package gjmm.global.mami.model2.social.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.release.activity.NewReleaseHomeActivity;
import gjmm.global.mami.model2.social.activity.UserActivity;
import gjmm.global.mami.model2.social.adapter.SocialTabAdapter;
import gjmm.global.mami.model2.social.event.AvatarEvent;
import gjmm.global.mami.model2.social.model.FindTypeModel;
import gjmm.global.mami.model2.social.presenter.FindTypePresenter;
import gjmm.global.mami.model2.social.view.FindTypeView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.SocialHomeFragmentBinding;

public class SocialHomeFragment extends BaseFragment {

    private SocialHomeFragmentBinding binding;
    /**
     * Stays null until getType receives code 1, so the pause and hidden handlers check it first.
     */
    private SocialTabAdapter adapter;
    /**
     * Optional; null until setPositionListener is called.
     */
    private positionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SocialHomeFragmentBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    public void initView() {
        setTopHeight(binding.viewTop);
        binding.noScrollViewPager.setNoScroll(false);
        // The view callbacks are anonymous here. Only getType acts, and only when the code is 1;
        // any other code leaves the pager without an adapter.
        FindTypePresenter findTypePresenter = new FindTypePresenter(mContext, new FindTypeView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void getType(FindTypeModel model) {
                if (model.code == 1) {
                    adapter = new SocialTabAdapter(getChildFragmentManager(), model.data.type);
                    binding.noScrollViewPager.setAdapter(adapter);
                    // Keeps every tab's page alive; with 4 types the limit is 4, so switching tabs
                    // does not destroy any of them.
                    binding.noScrollViewPager.setOffscreenPageLimit(model.data.type.size());
                    // Builds the tabs from the adapter's pages.
                    binding.xTablayout.setupWithViewPager(binding.noScrollViewPager);
                }
            }
        });
        binding.release.setVisibility(View.VISIBLE);
        // Sets the dark default style before the types arrive, matching every tab whose type id is
        // not 2.
        binding.xTablayout.setTabTextColors(Color.parseColor("#333333"), Color.parseColor("#333333"));
        binding.xTablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.text_color));
        findTypePresenter.getType();
        binding.noScrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (listener != null) {
                    // Forwards the new position before any styling, so a listener sees every
                    // selection.
                    listener.onSelectChange(position);
                }
                if (adapter.playListFragment != null) {
                    // playListFragment is told to play only while the selected tab's type id is 2.
                    adapter.playListFragment.setPlay(adapter.getTypeId(position) == 2);
                }

                if (adapter.getTypeId(position) == 2) {
                    binding.release.setVisibility(View.GONE);
                    binding.xTablayout.setTabTextColors(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
                    binding.xTablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, com.global.comodule.R.color.white));
                    // Entering the type-2 tab pauses the shared media player and hides its bottom
                    // bar.
                    PLMediaUtils.getMediaPlayer(mContext).pause();
                    PLMediaUtils.getMediaPlayer(mContext).hideMainBottomPlayBar();
                } else {
                    binding.release.setVisibility(View.VISIBLE);
                    binding.xTablayout.setTabTextColors(Color.parseColor("#333333"), Color.parseColor("#333333"));
                    binding.xTablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.text_color));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.release.setOnClickListener(v -> {
            // Rapid repeat taps are dropped. A logged-out user is sent to login instead; the 9 is
            // passed to the release screen as it is.
            if (!Utils.isFastDoubleClick()) {
                if (isLogin()) {
                    NewReleaseHomeActivity.start(mContext, 9);
                } else {
                    LoginActivity.start(mContext);
                }
            }
        });
        binding.ivHead.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                if (isLogin()) {
                    // Opens the user screen with an empty id.
                    UserActivity.start(mContext, "");
                } else {
                    LoginActivity.start(mContext);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen passes false to playListFragment whatever tab is selected.
        if (adapter != null && adapter.playListFragment != null) {
            adapter.playListFragment.setPlay(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (adapter != null && adapter.playListFragment != null && adapter.mTitles != null) {
            // Reads the selected tab's type id from mTitles. Only id 2 is affected: hiding passes
            // false and showing passes true.
            if (adapter.mTitles.get(binding.xTablayout.getSelectedTabPosition()).id == 2) {
                adapter.playListFragment.setPlay(!hidden);
            }
        }
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        LiveDataBus.get().with("AvatarEvent", AvatarEvent.class).observe(this, avatarEvent -> {
            // An isLogin of 1 shows the avatar cropped to a circle; any other value hides the
            // header image.
            if (avatarEvent.isLogin == 1) {
                binding.ivHead.setVisibility(View.VISIBLE);
                Glide.with(binding.ivHead).load(avatarEvent.avatar).circleCrop().into(binding.ivHead);
            } else {
                binding.ivHead.setVisibility(View.GONE);
            }
        });
        // Every value posted on goRelease moves the pager to item 1, whatever its content.
        LiveDataBus.get().with("goRelease", String.class).observe(this, s -> binding.noScrollViewPager.setCurrentItem(1));
    }

    public void setPositionListener(positionListener positionListener) {
        listener = positionListener;
    }

    /**
     * Called from onPageSelected with the newly selected page position.
     */
    public interface positionListener {
        void onSelectChange(int position);
    }

}
