/*
 * Binds one card of a two-column feed of image and video posts and handles its taps. Every
 * clickable child routes to onClick, which is debounced and branches on the view id: the card
 * opens a video player or an image detail screen, the heart or count sends a like, and the pop-up
 * menu items close the post. Likes and closes go through an ImageDetailsPresenter that calls back
 * into this holder, and among those callbacks only likeSuccess does any work. recommendItem and
 * position are replaced on each setData, while likeItem pins the post that a pending like belongs
 * to.
 */
package gjmm.global.mami.model2.social.holder;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.MyItemClickView;
import gjmm.global.mami.kotlin.tiktok.TikTokActivity;
import gjmm.global.mami.model2.social.activity.ImageDetailsActivity;
import gjmm.global.mami.model2.social.model.DiscoverBean;
import gjmm.global.mami.model2.social.model.ImageDetailsModel;
import gjmm.global.mami.model2.social.model.VideoList;
import gjmm.global.mami.model2.social.presenter.ImageDetailsPresenter;
import gjmm.global.mami.model2.social.view.ImageDetailsView;
import gjmm.global.mami.model2.social.view.LongClickMenuListener;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;

public class RecommendHolder extends RecyclerView.ViewHolder implements  View.OnClickListener, ImageDetailsView
{
    private final ImageView iv_img;
    private final ImageView iv_head;
    private final ImageView iv_video;
    private final ImageView iv_islike;
    private final EmojiTextView tv_name;
    private final EmojiTextView tv_content;
    private final TextView tv_likeamount;
    private DiscoverBean recommendItem;
    private DiscoverBean likeItem;
    private final View tv_ad;
    private int position;
    private final MyItemClickView myItemClickView;
    private final View rl_menu;

    /**
     * Optional; when set, it is handed rl_menu before the long-press menu is shown.
     */
    private  LongClickMenuListener menuListener;

    public void setLongClickMenuListener(LongClickMenuListener l) {
        this.menuListener = l;
    }

    private final ImageDetailsPresenter likePresenter;

    public RecommendHolder(View view, MyItemClickView itemClickView,boolean isMy)
    {
        super(view);
        myItemClickView = itemClickView;
        LinearLayout ll_item = view.findViewById(R.id.ll_item);
        iv_img = view.findViewById(R.id.iv_img);
        iv_head = view.findViewById(R.id.iv_head);
        iv_video = view.findViewById(R.id.iv_video);
        iv_islike = view.findViewById(R.id.iv_islike);
        tv_name = view.findViewById(R.id.tv_name);
        tv_content = view.findViewById(R.id.tv_content);
        tv_likeamount = view.findViewById(R.id.tv_likeamount);
        tv_ad = view.findViewById(R.id.tv_ad);
        rl_menu = view.findViewById(R.id.rl_menu);
        View iv_menu_close = view.findViewById(R.id.iv_menu_close);
        TextView tv_menu_0 = view.findViewById(R.id.tv_menu_0);
        TextView tv_menu_1 = view.findViewById(R.id.tv_menu_1);
        TextView tv_menu_2 = view.findViewById(R.id.tv_menu_2);
        tv_likeamount.setOnClickListener(this);
        iv_islike.setOnClickListener(this);
        ll_item.setOnClickListener(this);
        rl_menu.setOnClickListener(this);
        iv_menu_close.setOnClickListener(this);
        tv_menu_0.setOnClickListener(this);
        tv_menu_1.setOnClickListener(this);
        tv_menu_2.setOnClickListener(this);

        // The long-press menu is wired only when isMy is true; otherwise rl_menu is never opened
        // from this holder.
        if(isMy)
        {
            ll_item.setOnLongClickListener(view1 -> {
                if(menuListener != null)
                {
                    menuListener.setMenu( rl_menu);
                }
                rl_menu.setVisibility(View.VISIBLE);
                // Returning true consumes the long press so the card's plain click does not also
                // fire.
                return true;
            });
        }
        likePresenter = new ImageDetailsPresenter(view.getContext(),this);
    }

    @Override
    public void onClick(View view) {

        if(!Utils.isFastDoubleClick())
        {
            switch (view.getId())
            {
                case R.id.ll_item:


                    // A non-empty video_cover marks a video post; otherwise the post is treated as
                    // images.
                    if (!TextUtils.isEmpty(recommendItem.video_cover)) {
                        // A ready video_list is opened as it is; without one, a single-entry list
                        // is built from the post's own id, video and cover, with type set to 1.
                        if(recommendItem.video_list != null && recommendItem.video_list.size() > 0)
                        {
                            TikTokActivity.start(view.getContext(), recommendItem.video_list);

                        }else{
                            VideoList videoBean = new VideoList();
                            videoBean.condition_id = recommendItem.condition_id;
                            videoBean.type = 1;
                            videoBean.video = recommendItem.video;
                            videoBean.video_cover = recommendItem.video_cover;
                            ArrayList<VideoList> list = new ArrayList<>();
                            list.add(videoBean);
                            TikTokActivity.start(view.getContext(), list);
                        }
                    } else {

                        Intent intent = new Intent(view.getContext(), ImageDetailsActivity.class);
                        intent.putExtra("content_id", recommendItem.condition_id);
                        intent.putExtra("content_uid", recommendItem.user_id);
                        intent.putExtra("position", position);
                        intent.putExtra("cover_rate", recommendItem.cover_rate);
                        intent.putExtra("head_img",recommendItem.avatar);
                        intent.putExtra("user_name", recommendItem.nickname);
                        intent.putExtra("cover", recommendItem.images);
                        // The cast requires the holder's context to be an Activity; iv_img is
                        // shared under the name mybtn, and the detail screen's view must carry the
                        // same transition name for the animation to match.
                        view.getContext().startActivity(intent,
                                ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(), iv_img, "mybtn").toBundle());
                    }
                    break;
                case R.id.tv_likeamount://点赞/取消点赞
                case R.id.iv_islike:
                    // likeItem is captured before the request so likeSuccess updates this post
                    // even if the holder has been rebound to another one in the meantime.
                    likeItem = recommendItem;
                    likePresenter.like(recommendItem.condition_id);
                    break;
                case R.id.tv_menu_0://三个菜单项都关闭该内容
                    case R.id.tv_menu_1:

                    case R.id.tv_menu_2:
                        // After the close request, the MyItemClickView is told the row position,
                        // with rl_menu as the view, and the menu is hidden.
                        likePresenter.communityClose(recommendItem.condition_id);
                        myItemClickView.itemClick( rl_menu,position);
                        rl_menu.setVisibility(View.GONE);
                    break;
                case R.id.iv_menu_close:
                    rl_menu.setVisibility(View.GONE);
                    break;
            }
        }


    }

    /**
     * A null model leaves the previous binding in place.
     */
    public void setData(DiscoverBean model, int position) {
        if(model != null)
        {
            // Hiding rl_menu first keeps a menu opened on a recycled card from showing on the new
            // post.
            rl_menu.setVisibility(View.GONE);
            this.position = position;
            recommendItem = model;
            ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
            // The width is half of the screen width minus 15dp, and the height keeps the cover's
            // aspect: on a 1080px screen at density 3, taking 15dp as 45px, the width is (1080 -
            // 45) / 2 = 517, and a cover_rate of 1 makes the height 517 too.
            layoutParams.width = (Utils.getScreenWidth(iv_img.getContext()) - Utils.dip2px(iv_img.getContext(), 15)) / 2;
            layoutParams.height = (int) (layoutParams.width / model.cover_rate);
            iv_img.setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(model.nickname)) {
                tv_name.setText(Utils.showGmoji(Utils.unicodeToString(model.nickname), tv_name));
            } else {
                tv_name.setText("");
            }
            tv_content.setText(Utils.showGmoji(Utils.unicodeToString(Utils.delHtmlCode(model.title)), tv_content));
            // Unlike the main image, the avatar is circle-cropped and shows a placeholder while
            // loading.
            Glide.with(iv_head).load(model.avatar).circleCrop().placeholder(R.mipmap.pin_kefu).into(iv_head);
            tv_ad.setVisibility(View.GONE);

            //点赞
            iv_islike.setVisibility(View.VISIBLE);
            tv_likeamount.setText(Utils.getNumValue(model.like_number));
            if (model.is_like == 0) {
                iv_islike.setImageResource(R.mipmap.ic_heart_0);
            } else {
                iv_islike.setImageResource(R.mipmap.ic_heart_1);
            }


            // The main image falls back to images when there is no video_cover, and the play icon
            // is shown only for video posts.
            if (TextUtils.isEmpty(model.video_cover)) {
                iv_video.setVisibility(View.GONE);

                Glide.with(iv_img).load(model.images).apply(new RequestOptions().transform(new RoundTransformation5())).into(iv_img);
            } else {

                Glide.with(iv_img).load(model.video_cover).apply(new RequestOptions().transform(new RoundTransformation5())).into(iv_img);
                //显示播放按钮
                iv_video.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void collectSuccess(BaseModel model) {

    }

    /**
     * Flips the cached like flag, icon and count and moves like_number by one each call, without
     * reading the result in model.
     */
    @Override
    public void likeSuccess(BaseModel model) {
        // For example, is_like 1 with like_number 10 becomes is_like 0 with 9, and a later like
        // from 0 with 9 goes back to 1 with 10.
        if(likeItem.is_like == 1)//取消点赞
        {
            likeItem.is_like = 0;
            if (likeItem == recommendItem) iv_islike.setImageResource(R.mipmap.ic_heart_0);
            likeItem.like_number --;
        }else{
            likeItem.is_like = 1;

            likeItem.like_number ++;
            if (likeItem == recommendItem) iv_islike.setImageResource(R.mipmap.ic_heart_1);
        }
        // The views change only while this holder still shows likeItem; otherwise only the cached
        // post object is updated.
        if (likeItem == recommendItem) tv_likeamount.setText(Utils.getNumValue(likeItem.like_number));
    }

    @Override
    public void getImageDetailsSuccess(ImageDetailsModel model) {

    }

    @Override
    public void commentSuccess(BaseModel model) {

    }

    @Override
    public void deleteSuccess(BaseModel model) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
