/*
 * Profile page for one user, chosen by the user_id extra. It shows a header filled from
 * UserPresenter and three tabbed lists in a ViewPager. The header is fetched on every resume and
 * again after a follow or unfollow succeeds. The latest successful reply is kept so the follow
 * button knows which request to send. The server's is_myself flag switches between the edit and
 * publish controls and the follow button.
 */
package gjmm.global.mami.model2.social.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.me.activity.EditPersonalActivity;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.me.activity.MyAttentionActivity;
import gjmm.global.mami.model2.me.activity.MyFansActivity;
import gjmm.global.mami.model2.me.model.AttentionModel;
import gjmm.global.mami.model2.me.model.MyIndexTopModel;
import gjmm.global.mami.model2.me.presenter.AttentionPresenter;
import gjmm.global.mami.model2.me.presenter.UserPresenter;
import gjmm.global.mami.model2.me.view.AttentionView;
import gjmm.global.mami.model2.me.view.UserView;
import gjmm.global.mami.model2.release.activity.NewReleaseHomeActivity;
import gjmm.global.mami.model2.social.adapter.UserPageAdapter;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.UserActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class UserActivity extends BaseActivity implements UserView, View.OnClickListener, AttentionView {
    private UserActivityBinding binding;
    /**
     * Passed unchanged to the pager adapter and the header request, and parsed as an int for
     * follow calls, so it must be numeric there.
     */
    private String user_id;
    private UserPresenter userPresenter;
    private AttentionPresenter attentionPresenter;
    /**
     * Last header reply with code 1; it stays null until the first such reply arrives, and while
     * null the follow button does nothing.
     */
    private MyIndexTopModel model;

    public static void start(Context context, String user_id) {
        Intent intent = new Intent(context, UserActivity.class);
        intent.putExtra("user_id", user_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        user_id = getIntent().getStringExtra("user_id");
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("笔记");
        mTitleList.add("收藏");
        mTitleList.add("赞过");
        // Tab titles read Notes, Favourites and Liked, in that order.
        UserPageAdapter mAdapter = new UserPageAdapter(getSupportFragmentManager(), mTitleList, user_id);
        binding.viewpager.setAdapter(mAdapter);
        binding.xTabLayout.setupWithViewPager(binding.viewpager);
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when fully expanded and goes negative while collapsing. At 0,
            // tmp is 1 and the top background is transparent. At -50dp, tmp is 0.5 and alpha is
            // 0.5. At -100dp it is fully opaque.
            float tmp = verticalOffset * 1.0f / Utils.dip2px(this, 100) + 1.0f;
            binding.viewTopBg.setAlpha(1 - tmp);
        });
        userPresenter = new UserPresenter(this, this);
        attentionPresenter = new AttentionPresenter(this, this);
        binding.tvEdit.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvAttentionBtn.setOnClickListener(this);
        binding.llAttention.setOnClickListener(this);
        binding.llFans.setOnClickListener(this);
        binding.release.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetched on every resume, so edits made in screens opened from here show on return.
        userPresenter.getMyIndexTop(token, user_id);
    }

    @Override
    public void getTopData(MyIndexTopModel data) {
        // Replies with any other code are ignored, leaving the previous header and model in place.
        if (data.code == 1) {
            model = data;
            if (data.data != null && data.data.user_info != null) {
                Glide.with(binding.ivBg).load(data.data.user_info.img_url).centerCrop().into(binding.ivBg);
                Glide.with(binding.ivAvatar).load(data.data.user_info.avatar).circleCrop().into(binding.ivAvatar);
                // The nickname goes through Utils.unicodeToString and then Utils.showGmoji, which
                // is also given the TextView, before being set.
                CharSequence charSequence = Utils.showGmoji(Utils.unicodeToString(data.data.user_info.nickname), binding.tvName);
                binding.tvName.setText(charSequence);
                if (data.data.user_info.is_vip == 1) {
                    binding.ivVip.setVisibility(View.VISIBLE);
                    Glide.with(binding.ivVip).load(data.data.user_info.vip_tails).into(binding.ivVip);
                } else {
                    binding.ivVip.setVisibility(View.GONE);
                }
                // is_myself == 1 marks the viewer's own profile: editing and publishing are
                // offered instead of following.
                if (data.data.user_info.is_myself == 1) {
                    binding.tvAttentionBtn.setVisibility(View.GONE);
                    binding.tvEdit.setVisibility(View.VISIBLE);
                    binding.release.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEdit.setVisibility(View.GONE);
                    binding.release.setVisibility(View.GONE);
                    binding.tvAttentionBtn.setVisibility(View.VISIBLE);
                    // status == 1 shows 已关注 (followed) in dark text; any other value shows 关注
                    // (follow) in white text.
                    if (data.data.user_info.status == 1) {
                        binding.tvAttentionBtn.setText("已关注");
                        binding.tvAttentionBtn.setTextColor(0xff333333);
                        binding.tvAttentionBtn.setBackgroundResource(R.drawable.border_50_bcbbba);
                    } else {
                        binding.tvAttentionBtn.setText("关注");
                        binding.tvAttentionBtn.setTextColor(0xffffffff);
                        binding.tvAttentionBtn.setBackgroundResource(R.drawable.sharp_50_gold);
                    }
                }
                // Appending an empty string makes text of the counts whatever their type; an int
                // handed to setText directly would be taken as a string resource id.
                binding.tvAttentionValue.setText(data.data.user_info.attention_num + "");
                binding.tvFansValue.setText(data.data.user_info.fans_num + "");
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps, as judged by Utils.isFastDoubleClick, are dropped for every button.
        if (!Utils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_edit:
                    EditPersonalActivity.start(this);
                    break;
                case R.id.tv_attention_btn://关注
                    // Needs a user_id and a loaded header; a current status of 1 sends unfollow,
                    // anything else sends follow.
                    if (!TextUtils.isEmpty(user_id)) {
                        if (model != null && model.data != null && model.data.user_info != null) {
                            if (model.data.user_info.status == 1) {
                                attentionPresenter.cancelAttention(
                                        Integer.parseInt(user_id));
                            } else {
                                attentionPresenter.attention(Integer.parseInt(user_id));
                            }
                        }
                    }
                    break;
                case R.id.ll_attention:
                    // The following and fans lists open only when no user_id was given; with an id
                    // these taps do nothing.
                    if (TextUtils.isEmpty(user_id)) {
                        MyAttentionActivity.start(this);
                    }
                    break;
                case R.id.ll_fans:
                    if (TextUtils.isEmpty(user_id)) {
                        MyFansActivity.start(this);
                    }
                    break;
                case R.id.release:
                    // Publishing requires login; otherwise the login screen opens instead.
                    if (isLogin()) {
                        NewReleaseHomeActivity.start(this, 9);
                    } else {
                        LoginActivity.start(this);
                    }
                    break;
            }
        }
    }

    @Override
    public void attentionSuccess(BaseModel baseModel) {
        // On success the header is reloaded, which updates the status, the button and the counts,
        // and the server's message is shown.
        if (baseModel.code == 1) {
            userPresenter.getMyIndexTop(token, user_id);
            ToastUtils2.show(this, baseModel.msg);
        }
    }

    @Override
    public void getSuccess(AttentionModel data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
