/*
 * Lists a book's detail images, one URL per row, each drawn at full screen width minus 16dp with
 * its height scaled to keep the image's aspect ratio. The URL list is fixed at construction. Each
 * bind cancels the holder's previous Glide request through its stored target, then loads the
 * bitmap at original size into a CustomTarget. That target resizes the ImageView's layout params
 * before setting the bitmap.
 */
package gjmm.global.mami.model2.book.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class BookDetailsImgAdapter extends RecyclerView.Adapter<BookDetailsImgAdapter.BookDetailsImgHolder> {

    /**
     * Set once in the constructor with no setter. A null list yields zero rows.
     */
    private final List<String> imgList;

    public BookDetailsImgAdapter(List<String> imgList) {
        this.imgList = imgList;
    }

    @Override
    public BookDetailsImgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_details_img_item, parent, false);
        return new BookDetailsImgHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookDetailsImgHolder holder, int position) {
        // A recycled holder may still have a load in flight for an earlier row. Clearing that
        // target first keeps a late result from resizing or filling this row with the wrong image.
        Glide.with(holder.ivImg).clear(holder.target);
        holder.target = Glide.with(holder.ivImg)
                .asBitmap()
                .load(imgList.get(position))
                .into(new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                          @Override
                          public void onLoadStarted(@Nullable Drawable placeholder) {
                              //开始下载
                          }

                          @Override
                          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                              //下载成功
                              Log.e("TAG", "onResourceReady: 下载成功" + resource.getWidth() + "   " + resource.getHeight());


                              // width fills the screen minus 16dp, height keeps the image's aspect ratio
                              LinearLayout.LayoutParams lpHead = (LinearLayout.LayoutParams) holder.ivImg.getLayoutParams();
                              // The cast above holds only while ivImg sits in a LinearLayout in
                              // book_details_img_item.
                              lpHead.width = Utils.getScreenWidth(holder.itemView.getContext()) - Utils.dip2px(holder.itemView.getContext(), 16);
                              // Example: a 1080px screen at 3x density gives a width of 1080 - 48
                              // = 1032. An 800x1200 image has a ratio of about 0.667, so the
                              // height is 1032 / 0.667 ≈ 1548.
                              lpHead.height = (int) (lpHead.width * 1.0 / ((resource.getWidth() * 1.0 / resource.getHeight()) * 1.0));
                              holder.ivImg.setLayoutParams(lpHead);


                              // The bitmap is set after the size change, so it is drawn into the
                              // final bounds.
                              holder.ivImg.setImageBitmap(resource);
                          }

                          // On failure the view is left untouched, so a recycled row keeps the
                          // size and image it had before.
                          @Override
                          public void onLoadFailed(@Nullable Drawable errorDrawable) {
                              //下载失败
                          }

                          @Override
                          public void onLoadCleared(@Nullable Drawable placeholder) {
                              //可以释放资源
                          }
                      }
                );
    }

    @Override
    public int getItemCount() {
        return imgList == null ? 0 : imgList.size();
    }

    public static class BookDetailsImgHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        /**
         * The last Glide target for this holder, kept so the next bind can cancel it. It is null
         * until the first bind.
         */
        CustomTarget<Bitmap> target;

        public BookDetailsImgHolder(@NonNull View itemView) {
            super(itemView);

            ivImg = itemView.findViewById(R.id.ivImg);
        }
    }
}
