/*
 * Shows one photo for editing and writes the edited result to a file. It loads the image scaled to
 * screen width and the model's ratio, runs filters and beauty levels on a background task, and
 * lets stickers and tags be placed on it. bitmap is the unfiltered working copy and filterbitmap
 * the processed one. When both grades are zero bitmap is used, otherwise filterbitmap.
 * applyStickers draws the stickers in SaveStickersTask, whose result starts doSaveImage, which
 * writes outputFile and reports its path to SavePath.
 */
package gjmm.global.mami.model2.release.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import gjmm.global.comodule.ui.LoadingDialogText;
import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.release.event.LoadBitmapEvent;
import gjmm.global.mami.model2.release.model.EditPhotoFragmentModel;
import gjmm.global.mami.model2.release.task.StickerTask;
import gjmm.global.mami.utils.Utils;
import gjmm.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;
import gjmm.xinlan.imageeditlibrary.editimage.utils.BitmapUtils;
import gjmm.xinlan.imageeditlibrary.editimage.utils.FileUtils;
import gjmm.xinlan.imageeditlibrary.editimage.view.StickerItem;
import gjmm.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.EditPhotoFragmentBinding;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Objects;

public class EditPhotoFragment extends BaseFragment {
    public EditPhotoFragmentBinding binding;
    private SaveImageTask mSaveImageTask;
    private Bitmap bitmap;
    public EditPhotoFragmentModel model;
    /**
     * Zero means no beauty processing; any other value is scaled by 100 in ProcessingImage.
     */
    private int beautifyGrade = 0;
    /**
     * Zero means no filter; any other value is passed to PhotoProcessing as the filter type.
     */
    private int filterGrade = 0;
    private Bitmap filterbitmap;
    private SaveStickersTask mSaveTask;
    /**
     * Position of the last added tag, set to the screen centre by setViewPageRatio.
     */
    public double rawX;
    public double rawY;
    private File outputFile;
    /**
     * Set to true once a filter, sticker or save has changed the image.
     */
    public boolean isEdit=false;
    private int imageWidth;
    private SavePath savePath;

    /**
     * Bound to the thread that creates the fragment; message 0 adds bitmap2, the sticker loaded by
     * selectedStickerItem, to the sticker panel.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                binding.stickerPanel.addBitImage(bitmap2);
                isEdit =true;
            }
        }
    };

    Bitmap bitmap2 = null;

    /**
     * Used when the system re-creates the fragment; model is then read from the arguments in
     * onCreate.
     */
    public EditPhotoFragment() {
    }

    public EditPhotoFragment(EditPhotoFragmentModel model) {
        this.model = model;
        // Kept in the arguments, which the system hands back to the fragment it re-creates.
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate; requireArguments throws if the fragment was built without
        // arguments.
        model = (EditPhotoFragmentModel) requireArguments().getSerializable("model");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = EditPhotoFragmentBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    protected void initView() {
        // outputFile is chosen once per view, so every save in this view writes the same file.
        outputFile = FileUtils.genSaveFile(mContext);
        imageWidth = getResources().getDisplayMetrics().widthPixels;
        setData(model);
    }


    /**
     * 赋值
     *
     * @param model
     */
    public void setData(EditPhotoFragmentModel model) {
        this.model = model;
        // Sets up the view, then requests the image at imageWidth by imageWidth / ratio. For
        // example, width 1080 and ratio 0.75 give 1080 by 1440. Memory and disk caches are
        // skipped, so each call decodes the file again.
        setViewPageRatio();

        // 加载原本不动
        Glide.with(binding.mainImage).asBitmap().load(model.path).override(imageWidth, (int) (imageWidth / model.ratio))
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(new CustomTarget<Bitmap>(imageWidth, (int) (imageWidth / model.ratio)) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                Log.e("TAG", "onResourceReady: 下载成功" + resource.getWidth() + "   " + resource.getHeight());
                // setData can run more than once, so the previous working bitmap is recycled
                // before it is replaced.
                if (bitmap != null) {
                    bitmap.recycle();
                    bitmap = null;
                }
                // A mutable ARGB_8888 copy, kept apart from the resource Glide hands over.
                bitmap = Bitmap.createBitmap(resource.copy(Bitmap.Config.ARGB_8888, true));
                binding.mainImage.setImageBitmap(bitmap);
                try {
                    LoadBitmapEvent event = new LoadBitmapEvent();
                    event.path = model.path;
                    // Lets listeners on the LoadBitmapEvent channel know the image is ready;
                    // setValue must run on the main thread, where Glide delivers this callback.
                    LiveDataBus.get().with("LoadBitmapEvent").setValue(event);
                    // Grades chosen before this load are applied again, and each call starts its
                    // own ProcessingImage.
                    if (filterGrade != 0) setFilter(filterGrade);
                    if (beautifyGrade != 0) setBeautify(beautifyGrade);
                } catch (Throwable t) {
                    // If processing throws, the event is still sent the same way before the stack
                    // trace is printed.
                    LoadBitmapEvent event = new LoadBitmapEvent();
                    event.path = model.path;
                    LiveDataBus.get().with("LoadBitmapEvent").setValue(event);
                    t.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * 设置图片滤镜
     *
     * @param i
     */
    public void setFilter(int i) {
        // The grade itself is the filter type handed to PhotoProcessing.
        filterGrade = i;
        new ProcessingImage().execute(filterGrade);

    }

    /**
     * 设置图片美颜
     *
     * @param i
     */
    public void setBeautify(int i) {
        beautifyGrade = i;
        // Stores the beauty level and reprocesses with the current filter grade; the task reads
        // beautifyGrade itself.
        new ProcessingImage().execute(filterGrade);
    }

    /**
     * 获取图片美颜程度
     */
    public int getBeautifyGrade() {
        return beautifyGrade;
    }

    /**
     * 设置展示的比例
     */
    private void setViewPageRatio() {
        binding.mainImage.setFlingListener((e1, e2, velocityX, velocityY) -> {

        });
        binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // The tag position starts at the screen centre. For example, a 1080 by 2340 screen gives
        // 540, 1170, since the shift by one halves the int.
        rawX = Utils.getScreenWidth(mContext) >> 1;
        rawY = Utils.getScreenHeight(mContext) >> 1;
        // Each added tag replaces the stored position with its x, y.
        binding.tagImage.setAddTagListener((tag, x, y) -> {
            rawX = x;
            rawY = y;
        });
    }

    /**
     * 添加贴纸
     *
     * @param path
     */
    public void selectedStickerItem(String path) {
        new Thread(() -> {
            Glide.with(mContext).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The loaded sticker is passed to handler as message 0, which adds it to the
                    // panel.
                    bitmap2 = resource;
                    handler.sendEmptyMessage(0);
                }
            });
        }).start();
    }

    /**
     * 完成修改
     */
    public void applyStickers() {
        // A sticker pass still running is cancelled before a new one starts.
        if (null != mSaveTask) {
            mSaveTask.cancel(true);
        }
        mSaveTask = new SaveStickersTask(this);
        // Same rule as doSaveImage: both grades zero draws on bitmap, otherwise on filterbitmap.
        if (beautifyGrade == 0 && filterGrade == 0) {
            mSaveTask.execute(bitmap);
        } else {
            mSaveTask.execute(filterbitmap);
        }
    }


    /**
     * Draws every sticker from the panel onto the canvas given to handleImage, then keeps the
     * result and saves it.
     */
    private final class SaveStickersTask extends StickerTask {

        SaveStickersTask(EditPhotoFragment editImageActivity) {
            super(editImageActivity);
        }

        @Override
        public void handleImage(Canvas canvas, Matrix m) {
            // Stickers are drawn in the map's iteration order, so each later one covers the
            // earlier ones.
            LinkedHashMap<Integer, StickerItem> addItems = binding.stickerPanel.getBank();
            for (Integer id : addItems.keySet()) {
                StickerItem item = addItems.get(id);
                // A copy takes m, so the sticker's own matrix stays as it is for a later pass.
                Matrix matrix = new Matrix(item.matrix);
                matrix.postConcat(m); // 将贴纸的变换矩阵与 底片的变换矩阵合并
                canvas.drawBitmap(Objects.requireNonNull(item).bitmap, matrix, null);// 将贴纸绘制到图片上
            }
        }

        @Override
        public void onPostResult(Bitmap result) {
            // A null result leaves both bitmaps as they were and saves nothing.
            if (null == result) {
                return;
            }
            // The result replaces whichever bitmap applyStickers drew on, so the saved file
            // carries the stickers.
            if (beautifyGrade == 0 && filterGrade == 0) {
                bitmap = result;
            } else {
                filterbitmap = result;
            }
            isEdit=true;
            doSaveImage();
        }
    }

    @Override
    public void onDestroy() {
        // The view lets go of the bitmap before it is recycled.
        binding.mainImage.setImageBitmap(null);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        if (filterbitmap != null && !filterbitmap.isRecycled()) {
            filterbitmap.recycle();
        }
        binding.stickerPanel.clear();
        // Drops any pending sticker message and clears handler.
        if (null != handler) {
            handler.removeMessages(0);
            handler = null;
        }
        super.onDestroy();
    }

    /**
     * Builds a filtered, optionally beautified copy of bitmap on a background thread while a
     * loading dialog shows. The result becomes filterbitmap and is displayed.
     */
    private final class ProcessingImage extends AsyncTask<Integer, Void, Bitmap> {
        private Bitmap srcBitmap; // 原图
        private LoadingDialogText dialog;


        @Override
        protected Bitmap doInBackground(Integer... params) {
            int filterType = params[0];
            if (srcBitmap != null && !srcBitmap.isRecycled()) srcBitmap.recycle();
            if (filterbitmap != null && filterbitmap.isRecycled()) {
                filterbitmap.recycle();
            }
            // Processing runs on a mutable copy of bitmap, not on bitmap itself.
            srcBitmap = Bitmap.createBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
            if (beautifyGrade == 0) {
                return PhotoProcessing.filterPhoto(getContext(), srcBitmap, filterType);
            }
            Bitmap resultBitmap = PhotoProcessing.filterPhoto(getContext(), srcBitmap, filterType);
            // The beauty grade is multiplied by 100, so grade 3 passes 300, together with 100.0F.
            PhotoProcessing.handleSmoothAndWhiteSkin(resultBitmap, beautifyGrade * 100, 100.0F);
            return resultBitmap;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Both cancel callbacks close the dialog opened in onPreExecute.
            dialog.dismiss();
        }

        @Override
        protected void onCancelled(Bitmap bitmap) {
            super.onCancelled(bitmap);
            dialog.dismiss();
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // The dialog closes before the null check, so a run with no result does not leave it
            // showing.
            dialog.dismiss();
            if (result == null) {
                return;
            }
            filterbitmap = result;
            isEdit=true;
            binding.mainImage.setImageBitmap(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new LoadingDialogText(mContext, "图片处理中");
            dialog.show();
        }

    }

    /**
     * Cancels a save still running, then writes the bitmap that the current grades select.
     */
    private void doSaveImage() {
        if (mSaveImageTask != null) {
            mSaveImageTask.cancel(true);
        }
        mSaveImageTask = new SaveImageTask();
        if (beautifyGrade == 0 && filterGrade == 0) {
            mSaveImageTask.execute(bitmap);
        } else {
            mSaveImageTask.execute(filterbitmap);
        }
    }

    /**
     * 保存编辑后的图片
     */
    @SuppressLint("StaticFieldLeak")
    private final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {
        private LoadingDialogText dialog;

        public SaveImageTask() {
        }

        @Override
        protected Boolean doInBackground(Bitmap... params) {
            // An empty path returns false, which onPostExecute reports with a toast.
            if (TextUtils.isEmpty(outputFile.getAbsolutePath())) {
                return false;
            }
            return BitmapUtils.saveBitmap(params[0], outputFile.getAbsolutePath());
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new LoadingDialogText(mContext, "图片处理中");
            dialog.show();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            dialog.dismiss();
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
            dialog.dismiss();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            dialog.dismiss();
            if (result) {
                // setSavePath must have been called before a save succeeds, since the path is
                // handed to savePath here.
                savePath.getParh(outputFile.getAbsolutePath());
            } else {
                Toast.makeText(mContext, R.string.save_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void setSavePath(SavePath savePath) {
        this.savePath = savePath;
    }

    public interface SavePath {
        void getParh(String path);
    }


}
