/*
 * Shows home list covers, with each row inflated from img_item and sized in HomeListHolder.setData
 * so three fit across the screen. Each image's height comes from that item's cover_size. setList
 * replaces the items, and tapping an image opens ArticleActivity with the item's link, skipping
 * fast repeated taps.
 */
package gjmm.global.mami.model2.home.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.home.model.HomeData;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.HomeListHolder> {
    private List<HomeData.ListBean> list;

    public void setList(List<HomeData.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.img_item,parent,false);
        return new HomeListHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeListHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return  list==null?0:list.size();
    }

    public class HomeListHolder extends RecyclerView.ViewHolder{
        private ImageView ivImg;
        public HomeListHolder(@NonNull View itemView) {
            super(itemView);
            ivImg=itemView.findViewById(R.id.ivImg);
        }

        public void setData(HomeData.ListBean b){
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) ivImg.getLayoutParams();
            // The width is one third of the screen width minus 40dp. For example, if dip2px turns
            // 40 into 120px on a 1080px screen, the width is (1080 - 120) / 3 = 320px.
            params.width=(Utils.getScreenWidth(itemView.getContext())-Utils.dip2px(itemView.getContext(),40))/3;
            // The height divides the width by whatever Utils.getScale returns for cover_size, and
            // the int cast truncates. With 320px and a scale of 0.8, the height is 400px.
            params.height= (int) (params.width/Utils.getScale(b.cover_size));
            // The params object is changed in place rather than passed back through
            // setLayoutParams.
            params.leftMargin=Utils.dip2px(itemView.getContext(),4);
            params.rightMargin=Utils.dip2px(itemView.getContext(),4);
            Glide.with(ivImg).load(b.cover).into(ivImg);
            ivImg.setOnClickListener(v -> {
                if(!Utils.isFastDoubleClick()){
                    Intent intent=new Intent(itemView.getContext(), ArticleActivity.class);
                    intent.putExtra("url",b.link);
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }
}
