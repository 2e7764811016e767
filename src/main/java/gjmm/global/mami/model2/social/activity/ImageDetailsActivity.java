/*
 * Shows one image post: its image pager, author header, title and text, optional topic and book
 * card, like and collect state, and its comment list, and lets the user comment, reply, like,
 * collect, follow, share, delete or add the linked book to the cart. onCreate reads the intent
 * extras, sets up the indicator row and comment list, shows a loading dialog and asks the details
 * presenter for the post. The presenters call back into the view methods here, and those callbacks
 * fill or update the views and the cached detailsModel. Posting a comment, replying or deleting a
 * comment refetches the whole post. The pager's height follows each image's aspect ratio and
 * blends between neighbouring pages while swiping. Like results and post deletion are broadcast on
 * LiveDataBus keys so other screens can update.
 */
package gjmm.global.mami.model2.social.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.comodule.utils.ToastUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.kotlin.topic.TopicActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.activity.BookDetailsActivity;
import gjmm.global.mami.model2.book.model.AddCartModel;
import gjmm.global.mami.model2.book.model.GoodsModel;
import gjmm.global.mami.model2.book.presenter.BookGoodsPresenter;
import gjmm.global.mami.model2.book.view.BookDetailsView;
import gjmm.global.mami.model2.dialog.CommentPopup;
import gjmm.global.mami.model2.dialog.YuerNewsDetailCommitDialog;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.me.model.AttentionModel;
import gjmm.global.mami.model2.me.presenter.AttentionPresenter;
import gjmm.global.mami.model2.me.view.AttentionView;
import gjmm.global.mami.model2.release.tagimage.TagImageView;
import gjmm.global.mami.model2.release.tagimage.TagInfoBean;
import gjmm.global.mami.model2.social.adapter.CommentAdapter;
import gjmm.global.mami.model2.social.adapter.CommentClickListener;
import gjmm.global.mami.model2.social.adapter.IndicatorAdapter;
import gjmm.global.mami.model2.social.dialog.ReportPopup;
import gjmm.global.mami.model2.social.dialog.SharePopup;
import gjmm.global.mami.model2.social.event.RecommendLikeEvent;
import gjmm.global.mami.model2.social.model.ImageDetailsModel;
import gjmm.global.mami.model2.social.model.ImageInfo;
import gjmm.global.mami.model2.social.model.MoreReplyModel;
import gjmm.global.mami.model2.social.presenter.ImageDetailsPresenter;
import gjmm.global.mami.model2.social.presenter.ReplyPresenter;
import gjmm.global.mami.model2.social.view.ImageDetailsView;
import gjmm.global.mami.model2.social.view.ReplyView;
import gjmm.global.mami.utils.H5checkUtils;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.MommyImagedetailActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片详情
 */
public class ImageDetailsActivity extends BaseActivity  implements  ImageDetailsView, View.OnClickListener, ReplyView, AttentionView, BookDetailsView {

    /**
     * View binding inflated in onCreate before any other member touches a view; every view access
     * in this class goes through it.
     */
    private MommyImagedetailActivityBinding binding;
    ImageDetailsPresenter detailsPresenter;
    /**
     * Last details response with code 1. It stays null until the first successful load, which is
     * why the click handlers check it, and likeSuccess and collectSuccess change its flags and
     * counters in place.
     */
    ImageDetailsModel detailsModel;
    /**
     * Post id from the intent, 0 when the extra is missing. It is used for fetching the details,
     * liking and collecting, and it is echoed in the like event.
     */
    int content_id;
    int content_uid;
    /**
     * The post's position in the list on the screen that opened this one. It is only passed back
     * inside the RecommendLikeEvent so that screen can find the row.
     */
    int position;
    private CommentAdapter commentAdapter;
    private ReplyPresenter replyPresenter;
    private LoadingDialog loadingDialog;
    /**
     * Pixel height for each pager page, computed from the bitmap once it loads. A value of 0 means
     * not loaded yet, and the scroll code then falls back to defaultheight. The array is resized
     * in the adapter's getCount.
     */
    private int[] imgheights;
    private IndicatorAdapter indicatorAdapter;
    private LinearLayoutManager indicatorManager;
    private CommentPopup commentPopup;
    private AttentionPresenter attentionPresenter;
    /**
     * Pager height used before the per-image heights are known. onCreate sets it from cover_rate,
     * and getImageDetailsSuccess sets it only if it is still 0.
     */
    private int defaultheight = 0;
    private BookGoodsPresenter goodsPresenter;


    /**
     * Launches this screen with the ids, the list position, and an avatar and name to show in the
     * header while loading. It puts no cover or cover_rate extra, so a screen started this way has
     * no cover preview and uses a rate of 1.0.
     */
    public static void start(Context context, int content_id, int content_uid, int position, String head_img, String user_name) {
        Intent intent = new Intent(context, ImageDetailsActivity.class);
        intent.putExtra("content_id", content_id);
        intent.putExtra("content_uid", content_uid);
        intent.putExtra("position", position);

        intent.putExtra("head_img", head_img);
        intent.putExtra("user_name", user_name);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MommyImagedetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Any missing int extra reads as 0, so a start without content_id requests the details for
        // id 0.
        content_id = getIntent().getIntExtra("content_id", 0);
        content_uid = getIntent().getIntExtra("content_uid", 0);
        position = getIntent().getIntExtra("position", 0);
        String user_name = getIntent().getStringExtra("user_name");
        String head_img = getIntent().getStringExtra("head_img");
        // Shows the passed avatar and name right away so the header is not blank during loading.
        // getImageDetailsSuccess later overwrites both with the server values.
        if (!TextUtils.isEmpty(head_img)) {
            Glide.with(binding.ivHead).load(head_img)
                    .circleCrop().into(binding.ivHead);
        }
        binding.tvName.setText(user_name);

        // Horizontal dot indicator. It has a fixed size because only the adapter's count and
        // current position change.
        indicatorAdapter = new IndicatorAdapter();
        indicatorManager = new LinearLayoutManager(this);
        indicatorManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerIndicator.setLayoutManager(indicatorManager);
        binding.recyclerIndicator.setHasFixedSize(true);
        binding.recyclerIndicator.setAdapter(indicatorAdapter);
        // Returning true from onInterceptTouchEvent swallows every touch on the indicator row. The
        // user cannot scroll or tap it, and it only moves through indicatorScroll.
        binding.recyclerIndicator.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return true;
            }
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a comment row (ll_parent or rl_parent) opens commentPopup for that row, or the
        // login screen if logged out. commentPopup treats a negative child_position as the
        // top-level comment at position, and a non-negative one as an index into that comment's
        // reply_list.
        commentAdapter = new CommentAdapter(false, new CommentClickListener() {
            @Override
            public void click(View v, int position, int child_position, boolean hasDataChanged) {
                if (isLogin()) {
                    switch (v.getId()) {
                        case R.id.ll_parent:
                        case R.id.rl_parent:
                            commentPopup(position, child_position);
                            break;
                    }
                } else {
                    LoginActivity.start(ImageDetailsActivity.this);
                }
            }
        }, false);
        binding.recyclerView.setAdapter(commentAdapter);
        // Each presenter gets this activity as its callback view, so their results come back
        // through the overridden view methods below.
        detailsPresenter = new ImageDetailsPresenter(this, this);
        replyPresenter = new ReplyPresenter(this, this);
        attentionPresenter = new AttentionPresenter(this, this);
        goodsPresenter = new BookGoodsPresenter(this, this);
        loadingDialog = new LoadingDialog(this);
        // The loading dialog is shown before the request and dismissed in getImageDetailsSuccess.
        loadingDialog.show();
        detailsPresenter.getDetails(content_id);

        binding.back.setOnClickListener(this);
        binding.llLike.setOnClickListener(this);
        binding.llCollect.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.llComment.setOnClickListener(this);
        binding.tvAttention.setOnClickListener(this);
        binding.ivHead.setOnClickListener(this);
        binding.llEmpty.setOnClickListener(this);
        // cover_rate is read as width over height, since the height is the screen width divided by
        // it. For example, a rate of 0.75 on a 1080 px wide screen gives a 1440 px pager, and the
        // default 1.0 gives a square 1080 px pager.
        float cover_rate = getIntent().getFloatExtra("cover_rate", 1.0f);
        String cover = getIntent().getStringExtra("cover");
        defaultheight = (int) (Utils.getScreenWidth(this) / cover_rate);
        // With a cover URL, a one-page pager shows the cover before the details arrive.
        // getImageDetailsSuccess later rebuilds the pager with the full image list.
        if (!TextUtils.isEmpty(cover)) {
            List<ImageInfo> list = new ArrayList<>();
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.image_url = cover;
            list.add(imageInfo);
            initViewPager(defaultheight, list);
        }
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Drops rapid repeat taps for every button handled here, so a double tap cannot send two
        // like or collect requests.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                outanim();
                break;
            case R.id.iv_head:
                // Opening the author's page needs both a login and loaded details. The user id is
                // passed as a string.
                if (isLogin()) {
                    if (detailsModel != null && detailsModel.data != null) {
                        UserActivity.start(this, detailsModel.data.user_id + "");
                    }
                } else {
                    LoginActivity.start(this);
                }
                break;
            case R.id.tv_edit:
            case R.id.ll_comment:
                // The edit field and the comment button both open the same input dialog, and only
                // once details have loaded, because the send callback needs condition_id. The app
                // bar is collapsed first.
                if (detailsModel != null && detailsModel.data != null) {
                    binding.appBar.setExpanded(false, true);
                    // This branch checks login through the stored is_login preference instead of
                    // isLogin(), which the other buttons use.
                    if (PreferenceUtils.getBoolean(ImageDetailsActivity.this, "is_login")) {
                        YuerNewsDetailCommitDialog dialog = new YuerNewsDetailCommitDialog(ImageDetailsActivity.this, R.style.bottomDialogStyle);
                        dialog.setHint("说点什么");
                        dialog.setSendView((view1, inputType, info) -> {
                            // The text is turned into unicode escapes before sending. Titles and
                            // comments go back through unicodeToString when shown. The server's
                            // answer arrives in commentSuccess.
                            detailsPresenter.comment(detailsModel.data.condition_id, Utils.stringToUnicode(info));

                        });
                        dialog.show();
                        // setInputType(0) runs 200 ms after show() rather than right away.
                        new Handler().postDelayed(() -> {
                            dialog.setInputType(0);
                        }, 200);
                    } else {
                        LoginActivity.start(ImageDetailsActivity.this);
                    }

                }

                break;
            case R.id.ll_like:
                if (isLogin()) {
                    // Like is a toggle on the server. likeSuccess decides from the returned
                    // message whether it became a like or an unlike.
                    detailsPresenter.like(content_id);
                } else {
                    LoginActivity.start(ImageDetailsActivity.this);
                }
                break;
            case R.id.ll_collect:
                if (isLogin()) {
                    // Collect is also a toggle. collectSuccess flips the local state based on the
                    // current is_collect flag, not on the message.
                    detailsPresenter.collect(content_id);
                } else {
                    LoginActivity.start(ImageDetailsActivity.this);
                }

                break;
            case R.id.tv_attention:
                if (isLogin()) {
                    if (detailsModel != null && detailsModel.data != null) {
                        // On success attentionSuccess hides the follow button, and no refetch
                        // happens.
                        attentionPresenter.attention(detailsModel.data.user_id);
                    }
                } else {
                    LoginActivity.start(ImageDetailsActivity.this);
                }
                break;
            case R.id.iv_share:
                if (detailsModel != null && detailsModel.data != null) {
                    // The second argument is true only for the viewer's own post (is_myself == 1).
                    // The popup's callback deletes the post using the inherited token, and the
                    // result arrives in the one-argument deleteSuccess.
                    SharePopup sharePopup = new SharePopup(ImageDetailsActivity.this, detailsModel.data.is_myself == 1,
                            (view1, pos) -> {
                                detailsPresenter.deleteDynamic(token, detailsModel.data.condition_id);
                            }, detailsModel.data.condition_id);
                    new XPopup.Builder(ImageDetailsActivity.this)
                            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                            .isDestroyOnDismiss(true)
                            .animationDuration(800)
                            .asCustom(sharePopup)
                            .show();
                }
                break;
        }
    }

    @Override
    public void getImageDetailsSuccess(ImageDetailsModel model) {
        // Only code 1 is handled. Any other code dismisses the loading dialog and populates
        // nothing.
        loadingDialog.dismiss();
        if (model.code == 1) {
            // The root layout becomes visible here, on the first successful load.
            binding.rlRoot.setVisibility(View.VISIBLE);
            this.detailsModel = model;
            if (defaultheight == 0) {
                // Only runs if onCreate left defaultheight at 0. It uses the first image's height
                // over width times the screen width. For example, an 800×600 image on a 1080 px
                // screen gives 0.75 × 1080 = 810 px. It assumes images has at least one entry.
                defaultheight = (int) (((float) model.data.images.get(0).height / (float) model.data.images.get(0).width) * Utils.getScreenWidth(ImageDetailsActivity.this));
            }
            // The pager is rebuilt with the full list 200 ms later on the main thread. The
            // Runnable reads the defaultheight field when it runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initViewPager(defaultheight, model.data.images);
                }
            }, 200);
            binding.tvName.setText(model.data.nickname);
            // The title is processed in order: HTML tags are stripped, unicode escapes are
            // decoded, then showGmoji renders the result for tvTitle. The content field below goes
            // through the same chain.
            binding.tvTitle.setText(Utils.showGmoji(Utils.unicodeToString(Utils.delHtmlCode(model.data.title)), binding.tvTitle));
            // The topic chip appears only for a non-empty topic and opens the topic screen by
            // topic_id.
            if (!TextUtils.isEmpty(model.data.topic)) {
                binding.tvTopic.setVisibility(View.VISIBLE);
                binding.tvTopic.setText(model.data.topic);
                binding.tvTopic.setOnClickListener(view -> {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    TopicActivity.start(ImageDetailsActivity.this, model.data.topic_id);
                });
            } else {
                binding.tvTopic.setVisibility(View.GONE);
            }
            // The book card appears only when book_info is present. Tapping it opens the book
            // details, and the cart icon sends addCart with the book id, the token and 0, with the
            // result arriving in addCartSuccess.
            if (model.data.book_info != null) {
                binding.rlBook.setVisibility(View.VISIBLE);
                Glide.with(this).load(model.data.book_info.image).into(binding.ivPic);
                binding.tvBookName.setText(model.data.book_info.book_name);
                binding.tvBookPrice.setText("¥" + model.data.book_info.shop_price);
                binding.rlBook.setOnClickListener(view -> {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    BookDetailsActivity.start(ImageDetailsActivity.this, model.data.book_info.book_id);
                });
                binding.ivAddCart.setOnClickListener(view -> {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    goodsPresenter.addCart(model.data.book_info.book_id, token, 0);
                });
            } else {
                binding.rlBook.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(model.data.content)) {
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.tvContent.setText(Utils.showGmoji(Utils.unicodeToString(Utils.delHtmlCode(model.data.content)), binding.tvContent));
            } else {
                binding.tvContent.setVisibility(View.GONE);
            }
            binding.rlBottom.setVisibility(View.VISIBLE);
            binding.ivShare.setVisibility(View.VISIBLE);
            // status == 1 hides the follow button, and any other status shows it.
            if (model.data.status == 1) {
                binding.tvAttention.setVisibility(View.GONE);
            } else {
                binding.tvAttention.setVisibility(View.VISIBLE);
            }
            // The comment total is shown inside full-width parentheses, taken from comment_count1.
            binding.tvAllNum.setText("（" + model.data.comment_count1 + "条）");
            // An avatar value containing "http" is used as is. Anything else is treated as a path
            // and prefixed with a fixed host before loading.
            if (model.data.avatar.contains("http")) {
                Glide.with(binding.ivHead).load(model.data.avatar).circleCrop().into(binding.ivHead);
            } else {
                Glide.with(binding.ivHead).load("https://app.example" + model.data.avatar).circleCrop().into(binding.ivHead);
            }
            binding.tvComment.setText("评论");
            // On load the like label is fixed text for each state, not the count. The count
            // appears only after an unlike in likeSuccess.
            if (model.data.is_like == 1) {
                binding.ivLike.setImageResource(R.mipmap.like_yellow);
                binding.tvLike.setText("已赞");
            } else {
                binding.ivLike.setImageResource(R.mipmap.like_dark);
                binding.tvLike.setText("点赞");
            }
            if (model.data.is_collect == 1) {
                binding.ivCollect.setImageResource(R.mipmap.collect_yellow);
                binding.tvCollect.setText("已收藏");
            } else {
                binding.ivCollect.setImageResource(R.mipmap.collect_gray);
                binding.tvCollect.setText("收藏");
            }
            // A null or empty comment list shows the empty placeholder. The adapter is given an
            // empty list in that case, so no earlier rows remain.
            if (model.data.comment_list == null || model.data.comment_list.size() == 0) {
                binding.viewLine.setVisibility(View.GONE);
                binding.llEmpty.setVisibility(View.VISIBLE);
                commentAdapter.setList(new ArrayList<>(), model.data.user_id);
            } else {
                binding.llEmpty.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.VISIBLE);
                commentAdapter.setList(model.data.comment_list, model.data.user_id);
            }
        }
    }

    @Override
    public void likeSuccess(BaseModel model) {
        // Assumes details have already loaded, because it changes detailsModel directly. If the
        // message contains 取消, the tap counts as an unlike, and any other message counts as a
        // like.
        if (model.code == 1) {
            RecommendLikeEvent likeEvent = new RecommendLikeEvent();
            if (model.msg.contains("取消")) {
                binding.ivLike.setImageResource(R.mipmap.like_dark);
                detailsModel.data.is_like = 0;
                // For example, like_count 5 becomes 4, and the label shows getNumValue(4). Going
                // from 1 to 0 shows the plain like label instead of a number.
                detailsModel.data.like_count--;
                if (detailsModel.data.like_count > 0) {
                    binding.tvLike.setText(Utils.getNumValue(detailsModel.data.like_count));
                } else {
                    binding.tvLike.setText("点赞");
                }
                likeEvent.supports = detailsModel.data.like_count;
                likeEvent.is_supported = 0;
            } else {
                binding.ivLike.setImageResource(R.mipmap.like_yellow);
                detailsModel.data.is_like = 1;
                detailsModel.data.like_count++;
                likeEvent.supports = detailsModel.data.like_count;
                likeEvent.is_supported = 1;
                binding.tvLike.setText("已赞");
            }
            // The event carries the post id, the new count and flag, and the list position, so the
            // screen that opened this one can update its row without a refetch.
            likeEvent.condition_id = content_id;
            likeEvent.position = position;
            LiveDataBus.get().with("RecommendLikeEvent").setValue(likeEvent);
        }
    }

    @Override
    public void collectSuccess(BaseModel model) {
        if (model.code == 1) {
            // The direction comes from the local is_collect flag, so the local state and the
            // server stay in step only if no toggle response is missed. The count changes, but the
            // label shows fixed text.
            if (detailsModel.data.is_collect == 1) {
                detailsModel.data.is_collect = 0;
                binding.ivCollect.setImageResource(R.mipmap.collect_gray);
                detailsModel.data.collect_count--;
                binding.tvCollect.setText("收藏");
            } else {
                detailsModel.data.is_collect = 1;
                binding.ivCollect.setImageResource(R.mipmap.collect_yellow);
                detailsModel.data.collect_count++;
                binding.tvCollect.setText("已收藏");
            }
        }
    }

    @Override
    public void commentSuccess(BaseModel model) {
        // The server message is toasted whatever the code. Only code 1 triggers a refetch to show
        // the new comment and count, and that refetch does not reopen the loading dialog.
        ToastUtils2.show(this, model.msg);
        if (model.code == 1) {
            detailsPresenter.getDetails(content_id);
        }
    }

    @Override
    public void deleteSuccess(BaseModel model) {
        if (model.code == 1) {
            // Tells other screens through the "deleteDynamic" key that this post is gone, then
            // closes. The toast is shown after finish() has been called.
            LiveDataBus.get().with("deleteDynamic").setValue("success");
            finish();
            ToastUtils2.show(this, model.msg);
        }
    }

    /**
     * Sets the pager to defaultheight, shows the counter and dots only for more than one image,
     * and installs a new adapter and page-change listener for this list. It runs once for the
     * cover preview and again for the full list.
     */
    private void initViewPager(int defaultheight, List<ImageInfo> urls) {
        ViewGroup.LayoutParams layoutParams = binding.viewPager.getLayoutParams();
        layoutParams.height = defaultheight;
        binding.viewPager.setLayoutParams(layoutParams);
        if (urls.size() > 1) {
            binding.rlIndicator.setVisibility(View.VISIBLE);
            // The counter starts at "1/N" and onPageSelected keeps it updated.
            binding.indicator.setText("1/" + urls.size());
            binding.indicator.setVisibility(View.VISIBLE);
            binding.recyclerIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.rlIndicator.setVisibility(View.GONE);
            binding.indicator.setVisibility(View.GONE);
            binding.recyclerIndicator.setVisibility(View.GONE);
        }
        binding.recyclerIndicator.setVisibility(urls.size() <= 1 ? View.GONE : View.VISIBLE);
        // The dot count follows the number of images.
        indicatorAdapter.setCount(urls.size());

        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // ViewPager calls getCount from setAdapter, so imgheights has the list's size
                // before any page loads or scroll callback reads it. Going from the one-page cover
                // list to a longer list replaces the array and resets every height to 0.
                if (imgheights == null || imgheights.length != urls.size()) {
                    imgheights = new int[urls.size()];
                }
                return urls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a RelativeLayout holding the image and a TagImageView overlay on
                // top of it.
                ImageView imageView = new ImageView(ImageDetailsActivity.this);
                TagImageView tagImageView = new TagImageView(ImageDetailsActivity.this);
                // The overlay starts fully transparent. The animation just before returning fades
                // it in over 500 ms.
                tagImageView.setAlpha(0);

                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                RelativeLayout relativeLayout = new RelativeLayout(ImageDetailsActivity.this);
                relativeLayout.addView(imageView);
                relativeLayout.addView(tagImageView);
                // getLayoutParams is non-null here only because addView above gave each child
                // default layout params. Moving these lines before addView would give a null.
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                imageView.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams tagLayoutParams = tagImageView.getLayoutParams();
                tagLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                tagLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                tagImageView.setLayoutParams(tagLayoutParams);
                tagImageView.setClickTagListener(new TagImageView.OnClickTagListener() {
                    @Override
                    public void onClicktagImageView(@org.jetbrains.annotations.Nullable TagInfoBean tagBean) {
                        Log.i("mmm", "onClicktagImageView: " + tagImageView.getAlpha() + "---" + tagBean);
                        // A null tag means the tap missed every tag, and it toggles the overlay
                        // between fully shown and hidden with a 500 ms fade. A tap on a tag while
                        // the overlay is hidden only reveals it.
                        if (tagBean == null) {
                            if (tagImageView.getAlpha() == 1) {
                                tagImageView.animate()
                                        .alpha(0)
                                        .translationX(0)
                                        .setDuration(500)
                                        .setListener(null);

                            } else {
                                tagImageView.animate()
                                        .alpha(1)
                                        .translationX(1)
                                        .setDuration(500)
                                        .setListener(null);
                            }
                        } else {
                            if (tagImageView.getAlpha() == 0) {
                                tagImageView.animate()
                                        .alpha(1)
                                        .translationX(1)
                                        .setDuration(500)
                                        .setListener(null);
                                return;
                            }
                            // With the overlay visible, only a tag of type 商品 opens its URL in
                            // ArticleActivity, and only if H5checkUtils.h5check accepts it. Other
                            // tag types do nothing.
                            if (tagBean.getType_name().equals("商品")) {
                                if (H5checkUtils.h5check(ImageDetailsActivity.this, tagBean.getUrl())) {
                                    Intent intent = new Intent(ImageDetailsActivity.this, ArticleActivity.class);
                                    intent.putExtra("url", tagBean.getUrl());
                                    ImageDetailsActivity.this.startActivity(intent);
                                }

                            }
                        }
                    }
                });

                // When the bitmap arrives, this page's height is its height over width times the
                // screen width. For example, a 1000×1500 bitmap on a 1080 px screen stores 1.5 ×
                // 1080 = 1620. The pager uses it on the next scroll callback, not at once.
                Glide.with(imageView).asBitmap().load(urls.get(position).image_url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        float v = (float) resource.getHeight() / (float) resource.getWidth();
                        imgheights[position] = (int) (v * Utils.getScreenWidth(ImageDetailsActivity.this));
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

                // The RelativeLayout is both the child added to the container and the key
                // returned, which is why isViewFromObject compares identity and destroyItem
                // removes the same object.
                container.addView(relativeLayout);

                //从0到1为显示
                tagImageView.animate()
                        .alpha(1)
                        .setDuration(500)
                        .setListener(null);
                return relativeLayout;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }


            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        };

        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The last page has no following page, so the height is left as is rather than
                // reading imgheights[position + 1] past the end.
                if (position == imgheights.length - 1) {
                    return;
                }
                // Blends the current and next page heights by the swipe offset, with any unloaded
                // height replaced by defaultheight. For example, heights 810 and 1620 at offset
                // 0.25 give 810 × 0.75 + 1620 × 0.25 = 1012.5, stored as 1012.
                int current = (int) ((imgheights[position] == 0 ? defaultheight : imgheights[position]) * (1 - positionOffset)
                        + (imgheights[position + 1] == 0 ? defaultheight : imgheights[position + 1]) * positionOffset);

                ViewGroup.LayoutParams layoutParams = binding.viewPager.getLayoutParams();
                layoutParams.height = current;
                binding.viewPager.setLayoutParams(layoutParams);

                // The highlighted dot switches to the next page once the swipe passes halfway, and
                // the row is scrolled to keep it in view.
                if (positionOffset > 0.5) {
                    indicatorAdapter.setCurrPosition(position + 1);
                    indicatorScroll();
                } else {
                    indicatorAdapter.setCurrPosition(position);
                    indicatorScroll();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based, so the first page reads "1/N".
                binding.indicator.setText((position + 1) + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * Scrolls the dot row so the adapter's getStart() item sits at the left edge with no offset.
     * This is the only way the row moves, since touches on it are swallowed.
     */
    private void indicatorScroll() {
        indicatorManager.scrollToPositionWithOffset(indicatorAdapter.getStart(), 0);

    }




    /**
     * Builds a CommentPopup and wires its buttons in onCreated, once the popup's views exist. The
     * popup is kept in commentPopup so the three-argument deleteSuccess can dismiss it after a
     * delete.
     */
    public void commentPopup(int position, int child_position) {
        commentPopup = new CommentPopup(ImageDetailsActivity.this);
        new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated(BasePopupView popupView) {
                TextView tv_reply = popupView.findViewById(R.id.tv_reply);

                View ll_parent = popupView.findViewById(R.id.ll_parent);
                // Tapping the popup's ll_parent area closes it.
                ll_parent.setOnClickListener(v -> {
                    popupView.dismiss();
                });
                TextView tv_copy = popupView.findViewById(R.id.tv_copy);
                TextView tv_delete = popupView.findViewById(R.id.tv_delete);
                TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);
                TextView tv_content = popupView.findViewById(R.id.tv_content);
                // When details are not loaded, only the cancel button is wired. Every other lookup
                // indexes comment_list and needs detailsModel.
                if (detailsModel != null) {
                    // A non-negative child_position selects a reply inside the comment at
                    // position. The content line shows its nickname and text, decoded from unicode
                    // escapes.
                    if (child_position >= 0) {
                        tv_content.setText(Utils.showGmoji(Utils.unicodeToString(detailsModel.data.comment_list.get(position).reply_list.get(child_position).nickname +
                                ": " + detailsModel.data.comment_list.get(position).reply_list.get(child_position).comment_area), tv_content));
                        // For the viewer's own reply the button is a red delete that sends the
                        // reply id with both indexes. For anyone else's it opens a report popup
                        // and closes this one.
                        if (detailsModel.data.comment_list.get(position).reply_list.get(child_position).is_myself == 1) {
                            tv_delete.setTextColor(getResources().getColor(R.color.red_ff2318));
                            tv_delete.setText("删除");
                            tv_delete.setOnClickListener(v -> {
                                replyPresenter.deleteComment(detailsModel.data.comment_list.get(position)
                                        .reply_list.get(child_position).id, position, child_position);
                            });
                        } else {
                            tv_delete.setTextColor(getResources().getColor(R.color.text_color));
                            tv_delete.setText("举报");
                            tv_delete.setOnClickListener(v -> {
                                new XPopup.Builder(ImageDetailsActivity.this).moveUpToKeyboard(false)
                                        .isDestroyOnDismiss(true).asCustom(new ReportPopup(ImageDetailsActivity.this)).show();
                                popupView.dismiss();
                            });
                        }
                    } else {
                        // The top-level comment case follows the same rule, but deletes by the
                        // comment's own id. child_position is still passed, and it is negative
                        // here.
                        if (detailsModel.data.comment_list.get(position).is_myself == 1) {
                            tv_delete.setTextColor(getResources().getColor(R.color.red_ff2318));
                            tv_delete.setText("删除");
                            tv_delete.setOnClickListener(v -> {
                                replyPresenter.deleteComment(detailsModel.data.comment_list.get(position).id, position, child_position);
                            });
                        } else {
                            tv_delete.setTextColor(getResources().getColor(R.color.text_color));
                            tv_delete.setText("举报");
                            tv_delete.setOnClickListener(v -> {
                                new XPopup.Builder(ImageDetailsActivity.this).moveUpToKeyboard(false)
                                        .isDestroyOnDismiss(true).asCustom(new ReportPopup(ImageDetailsActivity.this)).show();
                                popupView.dismiss();
                            });
                        }
                        tv_content.setText(Utils.showGmoji(Utils.unicodeToString(detailsModel.data.comment_list.get(position).nickname + ": " +
                                detailsModel.data.comment_list.get(position).comment_area), tv_content));
                    }
                    // A reply is always posted under the top-level comment's id. It is addressed
                    // to the reply's author when a reply was tapped, and otherwise to the
                    // comment's author. The result arrives in replySuccess.
                    tv_reply.setOnClickListener(v -> {
                        popupView.dismiss();
                        YuerNewsDetailCommitDialog dialog = new YuerNewsDetailCommitDialog(ImageDetailsActivity.this, R.style.bottomDialogStyle);
                        dialog.setHint("说点什么");
                        dialog.setSendView((view, inputType, info) -> {
                            if (child_position >= 0) {
                                replyPresenter.reply(detailsModel.data.condition_id, detailsModel.data.comment_list.get(position).id, Utils.stringToUnicode(info),
                                        detailsModel.data.comment_list.get(position).reply_list.get(child_position).user_id);

                            } else {
                                replyPresenter.reply(detailsModel.data.condition_id, detailsModel.data.comment_list.get(position).id, Utils.stringToUnicode(info),
                                        detailsModel.data.comment_list.get(position).user_id);

                            }

                        });
                        dialog.show();
                        new Handler().postDelayed(() -> {
                            dialog.setInputType(0);
                        }, 200);
                    });
                    // Copies the decoded text of the tapped reply or comment, without the
                    // nickname, to the clipboard.
                    tv_copy.setOnClickListener(v -> {
                        popupView.dismiss();
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboardManager.setText(Utils.unicodeToString(child_position >= 0
                                ? detailsModel.data.comment_list.get(position).reply_list.get(child_position).comment_area
                                : detailsModel.data.comment_list.get(position).comment_area));
                        ToastUtils.showToast(ImageDetailsActivity.this, "已复制到剪切板");
                    });
                }
                tv_cancel.setOnClickListener(v -> popupView.dismiss());
            }

            @Override
            public void beforeShow(BasePopupView popupView) {

            }

            @Override
            public void beforeDismiss(BasePopupView popupView) {

            }

            @Override
            public void onDismiss(BasePopupView popupView) {

            }

            @Override
            public boolean onBackPressed(BasePopupView popupView) {
                return false;
            }

            @Override
            public void onShow(BasePopupView popupView) {

            }


            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

            }

            @Override
            public void onClickOutside(BasePopupView popupView) {

            }

        }).popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(commentPopup)
                .show();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void deleteSuccess(BaseModel model, int position, int childPosition) {
        // After a comment or reply is deleted, the whole post is refetched to refresh the list and
        // count, and the action popup is closed if it is still showing.
        if (model.code == 1) {
            detailsPresenter.getDetails(content_id);
            if (commentPopup != null && commentPopup.isShow()) {
                commentPopup.dismiss();
            }
        }
    }

    @Override
    public void moreReplyData(MoreReplyModel model) {

    }

    @Override
    public void replySuccess(BaseModel model) {
        // A successful reply refetches the post so the new reply appears. No toast is shown,
        // unlike commentSuccess.
        if (model.code == 1) {
            detailsPresenter.getDetails(content_id);

        }
    }

    @Override
    public void getSuccess(AttentionModel model) {

    }

    @Override
    public void attentionSuccess(BaseModel model) {
        // Following only hides the button locally and shows the server message. detailsModel's
        // status is not updated.
        if (model.code == 1) {
            binding.tvAttention.setVisibility(View.GONE);
            ToastUtils2.show(ImageDetailsActivity.this, model.msg);
        }
    }

    @Override
    public void getBookDetailSuccess(GoodsModel goodsModel) {

    }

    @Override
    public void addCartSuccess(AddCartModel model) {
        // Only code 1 shows the added-to-cart toast, and other codes show nothing.
        if (model.code == 1) {
            ToastUtils2.show(ImageDetailsActivity.this, "商品已成功加入购物车");
        }
    }

    @Override
    public void getCartNumSuccess(AddCartModel model) {

    }
}
