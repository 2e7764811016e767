/*
 * Binds one cell of a filter picker. setData picks a thumbnail and a label from the position,
 * loads the thumbnail as a circle with Glide, and shows the selection marker when that position
 * equals the selected index it is given. The same position is stored so the click handler on ll_bg
 * can report it through MyItemClickListener. setData must run before clicks mean anything, since
 * the stored position starts at 0.
 */
package gjmm.global.mami.model2.release.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.release.view.MyItemClickListener;
import gjmm.yicaoting.qidu.R;

import java.io.IOException;
import java.io.InputStream;

public class FilterHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final View is_select;
    private final ImageView iv_pic;
    private final TextView tvitem;
    /**
     * Holds the last position passed to setData. The click handler reads it, so after the holder
     * is recycled and rebound a click reports the new position.
     */
    private int position;

    public FilterHolder(@NonNull final View view, final MyItemClickListener myItemClickListener) {
        super(view);
        context = view.getContext();
        is_select = view.findViewById(R.id.is_select);

        iv_pic = view.findViewById(R.id.iv_pic);
        tvitem = view.findViewById(R.id.tvitem);
        LinearLayout ll_bg = view.findViewById(R.id.ll_bg);

        // The listener is attached once per holder but reads position at click time instead of
        // capturing it, so it stays correct across rebinding.
        ll_bg.setOnClickListener(v -> {
            myItemClickListener.onItemClick(v, position);
        });
    }

    /**
     * mSelect is the currently selected index. It is only compared with position, so a value
     * outside the bound range hides the marker on every cell.
     */
    public void setData(int position, int mSelect) {
        this.position = position;
        Bitmap bitmap;
        InputStream open;
        // Position 0 is the no-filter entry labelled 原图, and it uses a bundled mipmap instead of
        // an asset thumbnail.
        if (position == 0) {
            tvitem.setText("原图");
            Glide.with(iv_pic).load(R.mipmap.qn_none_filter).circleCrop().into(iv_pic);
        } else {
            try {
                // Positions 1 to 20 map to asset folder a(n-1): position 3 opens
                // filters/a02/thumb.png and shows 梦幻. Each case opens the asset before setting the
                // label, so a failed open leaves the label untouched.
                switch (position) {
                    case 1:
                        open = context.getAssets().open("filters/a00/thumb.png");
                        tvitem.setText("柑橘");
                        break;
                    case 2:
                        open = context.getAssets().open("filters/a01/thumb.png");
                        tvitem.setText("冷色");
                        break;
                    case 3:
                        open = context.getAssets().open("filters/a02/thumb.png");
                        tvitem.setText("梦幻");
                        break;
                    case 4:
                        open = context.getAssets().open("filters/a03/thumb.png");
                        tvitem.setText("优雅");
                        break;
                    case 5:
                        open = context.getAssets().open("filters/a04/thumb.png");
                        tvitem.setText("青涩");
                        break;
                    case 6:
                        open = context.getAssets().open("filters/a05/thumb.png");
                        tvitem.setText("时髦");
                        break;
                    case 7:
                        open = context.getAssets().open("filters/a06/thumb.png");
                        tvitem.setText("漂亮");
                        break;
                    case 8:
                        open = context.getAssets().open("filters/a07/thumb.png");
                        tvitem.setText("粉红");
                        break;
                    case 9:
                        open = context.getAssets().open("filters/a08/thumb.png");
                        tvitem.setText("旅行");
                        break;
                    case 10:
                        open = context.getAssets().open("filters/a09/thumb.png");
                        tvitem.setText("蓝紫色");
                        break;
                    case 11:
                        open = context.getAssets().open("filters/a10/thumb.png");
                        tvitem.setText("心念");
                        break;
                    case 12:
                        open = context.getAssets().open("filters/a11/thumb.png");
                        tvitem.setText("和煦");
                        break;
                    case 13:
                        open = context.getAssets().open("filters/a12/thumb.png");
                        tvitem.setText("高雅");
                        break;
                    case 14:
                        open = context.getAssets().open("filters/a13/thumb.png");
                        tvitem.setText("青花瓷");
                        break;
                    case 15:
                        open = context.getAssets().open("filters/a14/thumb.png");
                        tvitem.setText("华尔兹");
                        break;
                    case 16:
                        open = context.getAssets().open("filters/a15/thumb.png");
                        tvitem.setText("西方");
                        break;
                    case 17:
                        open = context.getAssets().open("filters/a16/thumb.png");
                        tvitem.setText("哈瓦那");
                        break;
                    case 18:
                        open = context.getAssets().open("filters/a17/thumb.png");
                        tvitem.setText("快乐");
                        break;
                    case 19:
                        open = context.getAssets().open("filters/a18/thumb.png");
                        tvitem.setText("收获");
                        break;
                    case 20:
                        open = context.getAssets().open("filters/a19/thumb.png");
                        tvitem.setText("拍立得");
                        break;
                    // Every other nonzero position, including 21 and above or a negative value,
                    // falls through to a20 and the 胶片 label.
                    default:
                        open = context.getAssets().open("filters/a20/thumb.png");
                        tvitem.setText("胶片");
                        break;
                }
                // The asset is decoded into a Bitmap on the calling thread, and the stream is
                // closed before the Bitmap is handed to Glide for circular cropping.
                bitmap = BitmapFactory.decodeStream(open);
                open.close();
                Glide.with(iv_pic).load(bitmap).circleCrop().into(iv_pic);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Both branches set visibility, so a recycled holder never keeps a stale marker. GONE also
        // removes the marker from layout on unselected cells.
        if (position == mSelect) {
            is_select.setVisibility(View.VISIBLE);
        } else {
            is_select.setVisibility(View.GONE);
        }
    }

}
