/*
 * Binds one chat message row, showing either the helper bubble or the user bubble depending on the
 * message type.
 */
package gjmm.global.mami.model2.me.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.me.model.ChatModel;
import gjmm.yicaoting.qidu.R;

public class ChatHolder extends RecyclerView.ViewHolder{
    public TextView tv_user_content;
    public TextView tv_helper_content;
    public ImageView iv_user;
    public ImageView iv_helper;
    public ChatHolder(@NonNull View itemView) {
        super(itemView);
        tv_user_content =  itemView.findViewById(R.id.tv_user_content);
        tv_helper_content =  itemView.findViewById(R.id.tv_helper_content);
    }

    public void setData(ChatModel chatModel){
        // Type 0 is the helper side and any other value is the user side. The other bubble is
        // hidden explicitly because a recycled holder keeps the visibility from its previous
        // message.
        if (chatModel.type==0){
            tv_user_content.setVisibility(View.GONE);
            tv_helper_content.setVisibility(View.VISIBLE);
            tv_helper_content.setText(chatModel.content);
        }else {
            tv_user_content.setVisibility(View.VISIBLE);
            tv_helper_content.setVisibility(View.GONE);
            tv_user_content.setText(chatModel.content);
        }
    }
}
