/*
 * Binds one home recommendation in one of two forms. An item with audio and a positive book_id
 * shows a book card that opens BookPlayActivity. Any other item shows a post with up to three
 * images or a video cover, plus the author, and opens ImageDetailsActivity. The title always comes
 * from name with HTML stripped and unicode escapes converted. Child image views are rebuilt on
 * every bind, because holders are reused across items.
 */
package gjmm.global.mami.model2.home.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.home.model.HomeRecommendBean;
import gjmm.global.mami.model2.social.activity.ImageDetailsActivity;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class HomeRecommendHolder extends RecyclerView.ViewHolder {

    private final TextView tv_title;
    private final EmojiTextView tv_content;
    private final LinearLayout ll_img;
    private final RelativeLayout rl_video;
    private final TextView tv_name;
    private final TextView tv_des;
    private final ImageView iv_video;
    private final LinearLayout ll_author;


    private final ImageView iv_author;
    private final ImageView iv_play;
    private final TextView tv_auther;
    private final Context context;

    public HomeRecommendHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_content = itemView.findViewById(R.id.tv_content);
        ll_img = itemView.findViewById(R.id.ll_img);
        rl_video = itemView.findViewById(R.id.rl_video);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_des = itemView.findViewById(R.id.tv_des);
        iv_video = itemView.findViewById(R.id.iv_video);


        ll_author = itemView.findViewById(R.id.ll_author);
        iv_author = itemView.findViewById(R.id.iv_author);
        iv_play = itemView.findViewById(R.id.iv_play);
        tv_auther = itemView.findViewById(R.id.tv_auther);
    }

    public void setData(HomeRecommendBean bean){
        tv_title.setText(Utils.showGmoji(Utils.unicodeToString(Utils.delHtmlCode(bean.name)),tv_title));
        // The book card needs both a non-empty audio value and a book_id above 0. Otherwise the
        // item is treated as a post.
        if(!TextUtils.isEmpty(bean.audio)&&bean.book_id>0){
            ll_img.setVisibility(View.GONE);
            ll_author.setVisibility(View.GONE);
            rl_video.setVisibility(View.VISIBLE);
            Glide.with(iv_video).load(bean.image).apply(new RequestOptions().transform(new RoundTransformation5())).into(iv_video);
            tv_name.setText(bean.title);
            tv_content.setText(Utils.showGmoji(Utils.unicodeToString(Utils.delHtmlCode(bean.book_title)),tv_content));
            tv_des.setText(bean.author);
            // The home_play image shows until the server's play button image loads.
            Glide.with(iv_play).load(bean.play_button).placeholder(R.mipmap.home_play).into(iv_play);
            itemView.setOnClickListener(v -> {
                if (!Utils.isFastDoubleClick()) {
                    BookPlayActivity.start(context, bean.book_id,"",bean.book_title);
                }
            });
        }else{
            ll_img.setVisibility(View.VISIBLE);
            ll_author.setVisibility(View.VISIBLE);
            rl_video.setVisibility(View.GONE);
            tv_content.setText(Utils.showGmoji(Utils.unicodeToString(Utils.delHtmlCode(bean.title)),tv_content));
            if(bean.images!=null&&bean.images.size()>0){
                // Clearing first drops image views added for the item this holder showed before.
                ll_img.removeAllViews();
                for(int i = 0;i<bean.images.size();i++){
                    // Only the first three images are shown. Later indexes are skipped.
                    if(i<3){
                        ImageView imageView = new ImageView(context);
                        // The view is added before its params are read, so it already holds the
                        // LinearLayout params the parent gave it and the cast succeeds.
                        ll_img.addView(imageView);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                        if(bean.images.size()==1){
                            // A single image is square. Example: a 1080 px screen at density 3
                            // gives 48 dp = 144 px, so the image is 936 × 936.
                            layoutParams.width =Utils.getScreenWidth(context)-Utils.dip2px(context,48);
                            layoutParams.height =layoutParams.width;
                        }else{
                            // Three columns share the width minus 56 dp, which is 48 dp plus two 4
                            // dp gaps. Example: (1080 − 168) / 3 = 304 px squares, and only the
                            // first two get the 4 dp right margin.
                            layoutParams.width = (Utils.getScreenWidth(context)-Utils.dip2px(context,56))/3;
                            layoutParams.height = layoutParams.width;
                            if(i==0||i==1){
                                layoutParams.rightMargin = Utils.dip2px(context,4);
                            }
                        }
                        imageView.setLayoutParams(layoutParams);

                        Glide.with(imageView).load(bean.images.get(i)).apply(new RequestOptions().transform(new RoundTransformation5())).into(imageView);


                    }

                }
            }else if(!TextUtils.isEmpty(bean.video_cover)){
                ll_img.removeAllViews();
                ImageView imageView = new ImageView(context);
                ll_img.addView(imageView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                // A video cover is shown at half its height. Example: 1080 − 150 = 930 px wide and
                // 465 px tall at density 3.
                layoutParams.width =Utils.getScreenWidth(context)-Utils.dip2px(context,50);
                layoutParams.height =(int) (layoutParams.width*0.5);
                Glide.with(imageView).load(bean.video_cover).apply(new RequestOptions().transform(new RoundTransformation5())).into(imageView);
                imageView.setLayoutParams(layoutParams);
            }else{
                // With neither images nor a cover, the image row is left empty.
                ll_img.removeAllViews();
            }
            tv_auther.setText(bean.nickname);
            Glide.with(iv_author).load(bean.avatar).circleCrop().into(iv_author);



            itemView.setOnClickListener(v -> {
                if (!Utils.isFastDoubleClick()) {
                    // getLayoutPosition is read when the tap happens, so the position passed on is
                    // the row's current place in the list.
                    ImageDetailsActivity.start(itemView.getContext(), bean.condition_id, bean.user_id, getLayoutPosition(),bean.avatar,bean.nickname);
                }
            });
        }
    }
}
