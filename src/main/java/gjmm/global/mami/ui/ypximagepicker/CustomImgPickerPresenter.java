package gjmm.global.mami.ui.ypximagepicker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.IPickerPresenter;

import gjmm.global.mami.utils.ToastUtils2;

/**
 * The app's side of the image picker: grid thumbnails through Glide, tips as toasts.
 */
public class CustomImgPickerPresenter implements IPickerPresenter {

    @Override
    public void displayListImage(ImageView imageView, ImageItem item, int size) {
        Glide.with(imageView).load(item.getUri()).override(size, size).centerCrop().into(imageView);
    }

    @Override
    public void tip(Context context, String msg) {
        ToastUtils2.show(context, msg);
    }
}
