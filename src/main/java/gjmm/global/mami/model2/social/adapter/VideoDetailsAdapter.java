/*
 * Pages through video details inside a RecyclerView, one full-screen item per video, with each
 * item inflated from the detail layout. onBindViewHolder picks a mode. A positive condition_id
 * gets full details fetched through VideoDetailsPresenter; any other item shows only the stored
 * cover. Each holder is the view callback for its own VideoDetailsPresenter and
 * AttentionPresenter, so like, collect, comment, follow and delete responses come back to the
 * holder that asked. Those responses update detailsModel and the widgets. Delete also edits the
 * adapter's shared list, and like, collect, follow and the comment list popup need details to have
 * loaded first.
 */
package gjmm.global.mami.model2.social.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.dialog.ExpandableTextView;
import gjmm.global.mami.model2.dialog.YuerNewsDetailCommitDialog;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.me.model.AttentionModel;
import gjmm.global.mami.model2.me.presenter.AttentionPresenter;
import gjmm.global.mami.model2.me.view.AttentionView;
import gjmm.global.mami.model2.release.view.MyItemClickListener;
import gjmm.global.mami.model2.social.activity.MaxHeightScrollView;
import gjmm.global.mami.model2.social.activity.SeekFrameLayout;
import gjmm.global.mami.model2.social.activity.UserActivity;
import gjmm.global.mami.model2.social.activity.VideoDetailsActivity4;
import gjmm.global.mami.model2.social.dialog.SharePopup;
import gjmm.global.mami.model2.social.dialog.VideoDetailsCommentListPopup;
import gjmm.global.mami.model2.social.event.RecommendLikeEvent;
import gjmm.global.mami.model2.social.model.CommentBean;
import gjmm.global.mami.model2.social.model.ImageDetailsModel;
import gjmm.global.mami.model2.social.model.VideoGoods;
import gjmm.global.mami.model2.social.model.VideoList;
import gjmm.global.mami.model2.social.presenter.VideoDetailsPresenter;
import gjmm.global.mami.model2.social.view.VideoDetailsView;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailsAdapter extends RecyclerView.Adapter<VideoDetailsAdapter.VideoDetailsHolder> {

    /**
     * Items shown by the pager; it may be null (getItemCount then reports zero), and holders
     * remove entries from it when a delete succeeds.
     */
    private List<VideoList> list;
    /**
     * Cover URL used only for the single cover-only item built by the two-argument constructor.
     */
    private String cover;

    public VideoDetailsAdapter(List<VideoList> list) {
        this.list = list;
    }

    /**
     * Builds a one-item list whose condition_id is 0, so onBindViewHolder routes it to
     * setData(String) and no details request is made.
     */
    public VideoDetailsAdapter(String video_cover, String video) {
        this.cover = video_cover;
        list = new ArrayList<>();
        VideoList videoList = new VideoList();
        videoList.video_cover = video_cover;
        videoList.video = video;
        videoList.condition_id = 0;
        list.add(videoList);
    }

    /**
     * Keeps the caller's list reference as given and rebinds every visible holder.
     */
    public void setList(List<VideoList> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public VideoDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_video_detail, parent, false);
        return new VideoDetailsHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoDetailsHolder holder, int position) {
        // Clears any text left from a recycled holder's previous item before the new details
        // arrive.
        holder.tv_content.setOriginalText("");
        // The bound position is kept for likeVideoSuccess, which reports only position 0, and for
        // deleteSuccess, which removes this index from the list.
        holder.position = position;
        // A condition_id of 0 or less marks a cover-only item with nothing to fetch.
        if (list.get(position).condition_id > 0) {
            holder.setData(list.get(position));
        } else {
            holder.setData(cover);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Reads straight from the list, so a position outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public String getVideoPath(int position) {
        return list.get(position).video;
    }

    /**
     * Serves as both the item view and the presenters' callback target; since holders are
     * recycled, responses can arrive after the holder has been bound to another item, which
     * getVideoDetailsSuccess guards against.
     */
    public class VideoDetailsHolder extends RecyclerView.ViewHolder implements View.OnClickListener, VideoDetailsView, AttentionView {
        private final Context context;
        public VideoDetailsPresenter videoDetailsPresenter;
        /**
         * Stays null until the first accepted details response; click handlers check it before
         * acting.
         */
        public ImageDetailsModel detailsModel;
        public List<CommentBean> comment_list;
        public List<VideoGoods> goods;
        private int position;

        FrameLayout fl_video;
        SeekBar seekBar;
        SeekFrameLayout fl_seek;
        public ImageView iv_cover;
        public TextView tv_comment_num;
        LoadingDialog loadingDialog;
        /**
         * True while the caption and avatar are hidden by the iv_hide toggle.
         */
        boolean isHide = false;
        View iv_comment, tv_comment, iv_share, iv_start, rl_details, iv_close, rl_video;
        public VideoList videoListModel;
        MaxHeightScrollView sv_content;
        ExpandableTextView tv_content;
        ImageView iv_head, iv_like, iv_collect, iv_hide;
        TextView tv_name, tv_attention, tv_like, tv_collect;

        View rl_root;
        private final AttentionPresenter attentionPresenter;
        /**
         * Result of the most recent isTouchNsv hit test.
         */
        public boolean isTextOnExpand = false;
        /**
         * Copied from the bound item so the share button rule (type 2 hides it) can be reapplied
         * when details arrive.
         */
        public int video_type;

        public VideoDetailsHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            loadingDialog = new LoadingDialog(context);
            rl_root = itemView.findViewById(R.id.rl_root);
            fl_video = itemView.findViewById(R.id.fl_video);
            seekBar = itemView.findViewById(R.id.progressSeekBar);
            fl_seek = itemView.findViewById(R.id.fl_seek);
            rl_details = itemView.findViewById(R.id.rl_details);
            iv_start = itemView.findViewById(R.id.iv_start);
            iv_close = itemView.findViewById(R.id.iv_close);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_head = itemView.findViewById(R.id.iv_head);
            iv_share = itemView.findViewById(R.id.iv_share);
            iv_like = itemView.findViewById(R.id.iv_like);
            tv_like = itemView.findViewById(R.id.tv_like);
            iv_collect = itemView.findViewById(R.id.iv_collect);
            tv_collect = itemView.findViewById(R.id.tv_collect);
            iv_comment = itemView.findViewById(R.id.iv_comment);
            tv_comment_num = itemView.findViewById(R.id.tv_comment_num);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            iv_hide = itemView.findViewById(R.id.iv_hide);
            rl_video = itemView.findViewById(R.id.rl_video);
            sv_content = itemView.findViewById(R.id.svContent);
            tv_attention = itemView.findViewById(R.id.tv_attention);

            iv_comment.setOnClickListener(this);
            tv_comment.setOnClickListener(this);
            iv_hide.setOnClickListener(this);
            iv_head.setOnClickListener(this);
            iv_like.setOnClickListener(this);
            iv_share.setOnClickListener(this);
            iv_close.setOnClickListener(this);
            rl_details.setOnClickListener(this);
            iv_collect.setOnClickListener(this);
            tv_attention.setOnClickListener(this);

            // The overlay only takes taps while the caption is expanded, when onExpand makes it
            // clickable so a tap can collapse it.
            rl_details.setClickable(false);


            // Text width is the screen width less the Utils.dip2px result for 120, so the caption
            // leaves room for the controls beside it.
            tv_content.initWidth((Utils.getScreenWidth(context) - Utils.dip2px(context, 120)));
            // When collapsed, the caption shows one line.
            tv_content.setMaxLines(1);
            tv_content.setHasAnimation(true);
            tv_content.setOpenSuffixColor(Color.WHITE);
            tv_content.setCloseSuffixColor(Color.WHITE);
            videoDetailsPresenter = new VideoDetailsPresenter(itemView.getContext(), this);
            attentionPresenter = new AttentionPresenter(itemView.getContext(), this);
            // Expanding the caption dims the overlay, and collapsing undoes it; both go through
            // the same methods the overlay tap uses.
            tv_content.setOpenAndCloseCallback(new ExpandableTextView.OpenAndCloseCallback() {
                @Override
                public void onOpen() {
                    onExpand();
                }

                @Override
                public void onClose() {
                    onShrink();
                }
            });
        }

        /**
         * Hit-tests a raw screen point against the caption scroll view, edges included. For
         * example, with the view at (40, 1500) and a size of 600x200, the point (100, 1600) is
         * inside, but (100, 1701) is not. The result is also stored in isTextOnExpand.
         */
        public boolean isTouchNsv(float rawX, float rawY) {
            int[] location = new int[2];
            sv_content.getLocationOnScreen(location);
            int width = sv_content.getMeasuredWidth();
            int height = sv_content.getMeasuredHeight();
            boolean isIn = false;
            if (rawX >= location[0] && rawX <= location[0] + width) {
                if (rawY >= location[1] && rawY <= location[1] + height) {
                    isIn = true;
                }
            }
            isTextOnExpand = isIn;
            return isTextOnExpand;
        }

        public void setData(String cover) {
            // Clearing the model makes getVideoDetailsSuccess drop any late response from this
            // holder's earlier item.
            this.videoListModel = null;
            rl_video.setVisibility(View.GONE);
            // The cover is first decoded as a bitmap only to read its size. Both the video frame
            // and the cover are set to screen width and to a height from the aspect ratio. For
            // example, a 720x1280 cover on a 1080 px wide screen gives 1080 * 1.777… = 1920 px.
            // The image is then loaded again into the view with centerCrop.
            Glide.with(iv_cover).asBitmap().load(cover).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    float radio = (float) height / width;
                    int screenWidth = Utils.getScreenWidth(fl_video.getContext());
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fl_video.getLayoutParams();
                    ViewGroup.LayoutParams layoutParams1 = iv_cover.getLayoutParams();
                    int i = (int) (screenWidth * radio);
                    layoutParams.width = screenWidth;
                    layoutParams.height = i;
                    // Only this path resets the left margin; setData(VideoList) keeps whatever
                    // margin the layout params already hold.
                    layoutParams.leftMargin = 0;
                    fl_video.setLayoutParams(layoutParams);
                    layoutParams1.width = screenWidth;
                    layoutParams1.height = i;
                    iv_cover.setLayoutParams(layoutParams1);
                    Glide.with(iv_cover).load(cover).centerCrop().into(iv_cover);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        /**
         * Binds a real video item. It sizes the cover the same way as the cover-only path and
         * keeps the details panel hidden until the details response arrives.
         */
        public void setData(VideoList videoListModel) {
            this.videoListModel = videoListModel;
            iv_cover.setVisibility(View.VISIBLE);
            // With no cover URL, the frame and cover keep the sizes they had before, which may
            // come from a recycled item.
            if (!TextUtils.isEmpty(videoListModel.video_cover)) {
                Glide.with(iv_cover).asBitmap().load(videoListModel.video_cover).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        float radio = (float) height / width;
                        int screenWidth = Utils.getScreenWidth(fl_video.getContext());
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fl_video.getLayoutParams();
                        ViewGroup.LayoutParams layoutParams1 = iv_cover.getLayoutParams();
                        int i = (int) (screenWidth * radio);
                        layoutParams.width = screenWidth;
                        layoutParams.height = i;
                        fl_video.setLayoutParams(layoutParams);
                        layoutParams1.width = screenWidth;
                        layoutParams1.height = i;
                        iv_cover.setLayoutParams(layoutParams1);
                        Glide.with(iv_cover).load(videoListModel.video_cover).centerCrop().into(iv_cover);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
            video_type = videoListModel.type;
            // Type 2 items show no share button; getVideoDetailsSuccess applies the same rule
            // again.
            if (videoListModel.type == 2) {
                iv_share.setVisibility(View.GONE);
            } else {
                iv_share.setVisibility(View.VISIBLE);
            }
            rl_video.setVisibility(View.GONE);
            // Resets the toggle flag for the new item; the visibility of the caption and avatar is
            // not changed here.
            isHide = false;
            // getVideoDetailsSuccess accepts the response only if its condition_id still matches
            // videoListModel.
            videoDetailsPresenter.getVideoDetails(videoListModel.condition_id);
        }

        public boolean isLogin(Context context) {
            // Login state is the stored "is_login" flag; every action that needs an account checks
            // it and otherwise opens LoginActivity.
            return PreferenceUtils.getBoolean(context, "is_login");

        }

        @Override
        public void onClick(View v) {
            // Debounces rapid repeated taps on all the controls.
            if (Utils.isFastDoubleClick()) return;
            switch (v.getId()) {
                case R.id.tv_comment:
                case R.id.iv_comment:
                    // The list popup opens only when details have loaded and hold at least one
                    // comment; otherwise the input dialog is shown.
                    if (detailsModel != null && detailsModel.data != null && comment_list != null && comment_list.size() > 0) {
                        VideoDetailsCommentListPopup commonPopup = new VideoDetailsCommentListPopup(context, detailsModel.data, tv_comment_num, detailsModel.data.comment_list);
                        new XPopup.Builder(context)
                                .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                .isDestroyOnDismiss(true)
                                .asCustom(commonPopup)
                                .show();
                    } else {
                        commentDialog();
                    }
                    break;
                case R.id.iv_hide:
                    // Flips between showing and hiding the caption and avatar, swapping the button
                    // icon to match.
                    if (isHide) {
                        isHide = false;
                        sv_content.setVisibility(View.VISIBLE);
                        iv_head.setVisibility(View.VISIBLE);
                        iv_hide.setImageResource(R.mipmap.iv_video_show);
                    } else {
                        isHide = true;
                        // INVISIBLE keeps the caption's layout space, while GONE removes the
                        // avatar's.
                        sv_content.setVisibility(View.INVISIBLE);
                        iv_head.setVisibility(View.GONE);
                        iv_hide.setImageResource(R.mipmap.iv_video_hide);
                    }
                    break;
                case R.id.iv_head:
                    if (isLogin(context)) {
                        if (detailsModel != null && detailsModel.data != null) {
                            // user_id is turned into a String by concatenation.
                            UserActivity.start(context, detailsModel.data.user_id + "");
                        }
                    } else {
                        LoginActivity.start(context);
                    }
                    break;
                // Assumes the holder's context is an Activity, and closes it.
                case R.id.iv_close:
                    ((Activity) context).finish();
                    break;
                case R.id.iv_like:
                    if (isLogin(context)) {
                        if (detailsModel != null) {
                            // The like result is handled in likeVideoSuccess, which toggles the
                            // local state.
                            videoDetailsPresenter.likeVideo(detailsModel.data.condition_id);
                        }
                    } else {
                        LoginActivity.start(context);
                    }
                    break;
                case R.id.iv_collect:
                    if (isLogin(context)) {
                        if (detailsModel != null) {
                            // The collect result is handled in collectSuccess.
                            videoDetailsPresenter.collect(detailsModel.data.condition_id);
                        }
                    } else {
                        LoginActivity.start(context);
                    }
                    break;
                // Reached only while the caption is expanded, because rl_details is clickable only
                // then.
                case R.id.rl_details:
                    onShrink();
                    break;
                case R.id.iv_share:
                    if (detailsModel != null && detailsModel.data != null) {
                        // is_myself == 1 is passed as a boolean. The popup's item callback asks
                        // the presenter to delete this entry, and the outcome arrives in
                        // deleteSuccess.
                        SharePopup commonPopup = new SharePopup(context, detailsModel.data.is_myself == 1 ? true : false, new MyItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                videoDetailsPresenter.deleteDynamic(detailsModel.data.condition_id);
                            }
                        }, detailsModel.data.condition_id);
                        new XPopup.Builder(context)
                                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                                .isDestroyOnDismiss(true)
                                .animationDuration(800)
                                .asCustom(commonPopup)
                                .show();
                    }
                    break;
                case R.id.tv_attention:
                    if (isLogin(context)) {
                        if (detailsModel != null) {
                            // On success, attentionSuccess hides the follow button.
                            attentionPresenter.attention(detailsModel.data.user_id);
                        }
                    } else {
                        LoginActivity.start(context);
                    }
                    break;
            }
        }

        /**
         * Opens the comment input for a logged-in user. The send callback reads detailsModel only
         * when sending, and converts the text with Utils.stringToUnicode, which matches the
         * unicodeToString used when showing text. On success, commentSuccess refetches the
         * details.
         */
        private void commentDialog() {
            if (isLogin(context)) {
                YuerNewsDetailCommitDialog dialog = new YuerNewsDetailCommitDialog(itemView.getContext(), R.style.bottomDialogStyle);
                dialog.setHint("说点什么");
                dialog.setSendView((sep1, format, text) -> {
                    videoDetailsPresenter.comment(detailsModel.data.condition_id, Utils.stringToUnicode(text));
                });
                dialog.show();
                // Runs 200 ms after show() is called, on the looper of the thread that made the
                // call.
                new Handler().postDelayed(() -> {
                    dialog.setInputType(InputType.TYPE_NULL);
                }, 200);
            } else {
                LoginActivity.start(context);
            }
        }

        private void onExpand() {
            // 0x99 alpha is 153/255, about 60% opaque black over the details area.
            rl_details.setBackgroundColor(0x99000000);
            rl_details.setClickable(true);
            iv_hide.setVisibility(View.GONE);
        }

        /**
         * Called from the caption's close callback and from the overlay tap, so clearing the dim
         * and restoring iv_hide happen in one place.
         */
        public void onShrink() {
            rl_details.setBackgroundColor(0);
            rl_details.setClickable(false);
            iv_hide.setVisibility(View.VISIBLE);
        }


        @Override
        public void collectSuccess(BaseModel model) {
            if (model.code == 1) {
                if (detailsModel.data.is_collect == 1) {
                    detailsModel.data.is_collect = 0;
                    iv_collect.setImageResource(R.mipmap.iv_video_collect_0);
                    detailsModel.data.collect_count--;
                } else {
                    detailsModel.data.is_collect = 1;
                    iv_collect.setImageResource(R.mipmap.collect_yellow);
                    detailsModel.data.collect_count++;
                }
                if (detailsModel.data.collect_count > 0) {
                    tv_collect.setText(Utils.getNumValue(detailsModel.data.collect_count));
                } else {
                    tv_collect.setText("收藏");
                }
            }
        }

        @Override
        public void commentSuccess(BaseModel model) {
            ToastUtils2.show(context, model.msg);
            if (model.code == 1) {
                videoDetailsPresenter.getVideoDetails(detailsModel.data.condition_id);
            }
        }

        @Override
        public void getVideoDetailsSuccess(ImageDetailsModel model) {
            // Drops responses for an item this holder no longer shows, whether it has been rebound
            // to another video or to cover-only mode.
            if (videoListModel == null || model.data.condition_id != videoListModel.condition_id) {
                return;
            }
            this.detailsModel = model;
            this.detailsModel.data.comment_count1 = model.data.comment_count1;
            this.comment_list = model.data.comment_list;
            setCommentNumText();
            // The details panel stays hidden from setData until this point.
            rl_video.setVisibility(View.VISIBLE);
            if (video_type == 2) {
                iv_share.setVisibility(View.GONE);
            } else {
                iv_share.setVisibility(View.VISIBLE);
            }
            Glide.with(iv_head).load(model.data.avatar).circleCrop().into(iv_head);
            tv_name.setText(Utils.showGmoji(Utils.unicodeToString(model.data.nickname), tv_name));
            // The follow button shows only when status is 0.
            if (model.data.status == 0) {
                tv_attention.setVisibility(View.VISIBLE);
            } else {
                tv_attention.setVisibility(View.GONE);
            }
            if (model.data.is_like == 1) {
                iv_like.setImageResource(R.mipmap.like_yellow);
            } else {
                iv_like.setImageResource(R.mipmap.iv_video_like_0);
            }
            if (model.data.like_count > 0) {
                tv_like.setText(Utils.getNumValue(model.data.like_count));
            } else {
                tv_like.setText("点赞");
            }
            if (model.data.is_collect == 1) {
                iv_collect.setImageResource(R.mipmap.collect_yellow);
            } else {
                iv_collect.setImageResource(R.mipmap.iv_video_collect_0);
            }
            if (model.data.collect_count > 0) {
                tv_collect.setText(Utils.getNumValue(model.data.collect_count));
            } else {
                tv_collect.setText("收藏");
            }
            setCommentNumText();
            // content is preferred, title is used when content is empty, and the caption is hidden
            // when both are empty.
            if (TextUtils.isEmpty(model.data.content)) {
                if (TextUtils.isEmpty(model.data.title)) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setOriginalText(Utils.showGmoji(Utils.unicodeToString(model.data.title), tv_content));
                }
            } else {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setOriginalText(Utils.showGmoji(Utils.unicodeToString(model.data.content), tv_content));
            }
        }

        @Override
        public void likeVideoSuccess(BaseModel model) {
            if (model.code != 1) {
                return;
            }
            if (model.msg.contains("取消")) {
                iv_like.setImageResource(R.mipmap.iv_video_like_0);
                detailsModel.data.is_like = 0;
                detailsModel.data.like_count--;
                if (detailsModel.data.like_count > 0) {
                    tv_like.setText(Utils.getNumValue(detailsModel.data.like_count));
                } else {
                    tv_like.setText("点赞");
                }
            } else {
                iv_like.setImageResource(R.mipmap.like_yellow);
                detailsModel.data.is_like = 1;
                detailsModel.data.like_count++;
                tv_like.setText(Utils.getNumValue(detailsModel.data.like_count));
            }
            // Only the item bound at position 0 reports its new like state to the host, and the
            // cast requires the context to be VideoDetailsActivity4.
            if (position == 0) {
                RecommendLikeEvent recommendLikeEvent = new RecommendLikeEvent();
                recommendLikeEvent.supports = detailsModel.data.like_count;
                recommendLikeEvent.is_supported = detailsModel.data.is_like;
                recommendLikeEvent.condition_id = detailsModel.data.condition_id;
                ((VideoDetailsActivity4) itemView.getContext()).likeSuccess(recommendLikeEvent);
            }
        }

        @Override
        public void deleteSuccess(BaseModel model) {
            if (model.code == 1) {
                ToastUtils2.show(context, model.msg);
                LiveDataBus.get().with("deleteDynamic").setValue("success");
                if (list.size() > 1) {
                    list.remove(position);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                } else {
                    ((Activity) context).finish();
                }
            }
        }

        private void setCommentNumText() {
            // Requires detailsModel to be loaded; a count of 0 or less shows the 评论 label instead
            // of a number.
            if (detailsModel.data.comment_count1 > 0) {
                tv_comment_num.setText(Utils.getNumValue(detailsModel.data.comment_count1));
            } else {
                tv_comment_num.setText("评论");
            }
        }

        @Override
        public void attentionSuccess(BaseModel model) {
            // The follow button is hidden only when the server reports code 1.
            if (model.code == 1) {
                ToastUtils2.show(context, model.msg);
                tv_attention.setVisibility(View.GONE);
            }
        }

        /**
         * Follow-list results are not used by this holder.
         */
        @Override
        public void getSuccess(AttentionModel model) {

        }

        /**
         * Both loading callbacks are empty, so presenter requests from this holder show no
         * progress indicator.
         */
        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }
    }
}
