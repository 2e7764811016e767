/*
 * Pages through picked images. Each page is a RelativeLayout that centres an ImageView as wide as
 * the screen, with its height set by the image's aspect ratio. Glide loads the image from its Uri.
 * When the item has no usable size, the size is read from the file instead. destroyItem reverses
 * instantiateItem: it removes the layout and clears the Glide request on its single child.
 */
package gjmm.global.mami.model2.release.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.bean.ImageItem;

import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class ImageViewAdapter extends PagerAdapter {
    private List<ImageItem> list;

    public void setList(List<ImageItem> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RelativeLayout relativeLayout = new RelativeLayout(container.getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Glide.with(imageView)
                .load(list.get(position).getUri())
                .into(imageView);
        float width;
        float height;
        // A positive ratio means the stored sizes can be used. A zero width, or zero for both
        // sizes (a NaN ratio), falls through to reading the file.
        if ((float) list.get(position).width / list.get(position).height > 0) {
            layoutParams.width = Utils.getScreenWidth(container.getContext());
            // For example, a 1080-wide screen and a 4000x3000 item give a ratio of 1.333 and a
            // height of 810.
            layoutParams.height = (int) (layoutParams.width / ((float)list.get(position).width / list.get(position).height));
        } else {
            //没有宽高信息时从文件读取
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding at half size is enough, because only the width-to-height ratio is used.
            options.inSampleSize = 2;
            Bitmap bitmap1 = BitmapFactory.decodeFile(list.get(position).path, options);
            // If decoding fails, the layout stays at wrap_content.
            if (bitmap1 != null) {
                width = bitmap1.getWidth();
                height = bitmap1.getHeight();
                layoutParams .width = Utils.getScreenWidth(container.getContext());
                float ratio = width / height;
                layoutParams.height = (int) (layoutParams.width / ratio);
                // The bitmap is needed only for its size, so it is released immediately.
                bitmap1.recycle();
            }
        }
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(imageView, layoutParams);
        container.addView(relativeLayout);
        container.setBackgroundResource(R.color.black);
        return relativeLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        RelativeLayout relativeLayout = (RelativeLayout) object;
        container.removeView(relativeLayout);
        // Child 0 is the ImageView added in instantiateItem.
        Glide.with(container.getContext()).clear(relativeLayout.getChildAt(0));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes every page rebuild after setList.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works here because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
