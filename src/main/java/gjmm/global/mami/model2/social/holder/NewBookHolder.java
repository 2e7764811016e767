/*
 * Binds one book cover in a list row and opens the book player on tap, with taps debounced by
 * Utils.isFastDoubleClick. setData shows the name from a BookHomeBean; setData1 takes a
 * HomeData.BookBean, leaves the name blank and needs its string book_id to parse as an int.
 */
package gjmm.global.mami.model2.social.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.home.model.BookHomeBean;
import gjmm.global.mami.model2.home.model.HomeData;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class NewBookHolder extends RecyclerView.ViewHolder {
    ImageView iv_pic;
    TextView tv_name;

    public NewBookHolder(@NonNull View itemView) {
        super(itemView);

        iv_pic = itemView.findViewById(R.id.iv_pic);
        tv_name = itemView.findViewById(R.id.tv_name);

    }

    public void setData(BookHomeBean data)
    {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_pic.getLayoutParams();
        // Only the item at layout position 0 gets a 12dp left margin; every other item sets it
        // back to 0, which matters because a recycled view keeps its old params.
        if(getLayoutPosition() == 0)
        {
            layoutParams.leftMargin = Utils.dip2px(itemView.getContext(),12);

        }else{
            layoutParams.leftMargin = Utils.dip2px(itemView.getContext(),0);
        }
        iv_pic.setLayoutParams(layoutParams);
        Glide.with(iv_pic).load(data.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_pic);

        itemView.setOnClickListener(view -> {
            if(!Utils.isFastDoubleClick())
            {
                // This overload passes id, name and title; setData1 below passes only the parsed
                // id.
                BookPlayActivity.start(itemView.getContext(),data.book_id,data.book_name,data.book_title);
            }

        });

        tv_name.setText(data.book_name);
    }

    public void setData1(HomeData.BookBean data)
    {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_pic.getLayoutParams();
        if(getLayoutPosition() == 0)
        {
            layoutParams.leftMargin = Utils.dip2px(itemView.getContext(),12);

        }else{
            layoutParams.leftMargin = Utils.dip2px(itemView.getContext(),0);
        }
        iv_pic.setLayoutParams(layoutParams);
        Glide.with(iv_pic).load(data.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_pic);

        itemView.setOnClickListener(view -> {

            if(!Utils.isFastDoubleClick())
            {
                // parseInt throws NumberFormatException if book_id is not a plain integer string.
                BookPlayActivity.start(itemView.getContext(),Integer.parseInt(data.book_id));
            }

        });

        tv_name.setText("");
    }
}
