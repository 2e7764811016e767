/*
 * Binds one topic suggestion row: the name always gets a leading # and the second line shows
 * either a view count or an invitation to create the topic.
 */
package gjmm.global.mami.model2.release.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.release.model.RecommendTopicModel;
import gjmm.yicaoting.qidu.R;

public class ReleaseTopicHolder extends RecyclerView.ViewHolder {
    TextView tv_name;
    TextView tv_look;
    public ReleaseTopicHolder(@NonNull View itemView) {
        super(itemView);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_look = itemView.findViewById(R.id.tv_look);
    }

    public void setData(RecommendTopicModel.TopicListBean topicListBean) {
        // topic_id -1 marks the "add new topic" entry
        if(topicListBean.topic_id != -1){
            tv_name.setText("#"+topicListBean.topic_name);
            tv_look.setText(topicListBean.look+"次浏览");
            // Both branches set the text color, so a recycled row that last showed the blue
            // add-new prompt returns to the text_color_99 resource color.
            tv_look.setTextColor(itemView.getContext().getResources().getColor(R.color.text_color_99));
        }else{
            tv_name.setText("#"+topicListBean.topic_name);
            tv_look.setText("添加新话题");
            tv_look.setTextColor(Color.parseColor("#0000FF"));
        }
    }
}
