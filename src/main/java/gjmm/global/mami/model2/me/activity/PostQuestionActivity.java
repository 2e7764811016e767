/*
 * Lets the user send a feedback report made of a category, free text and up to three pictures,
 * submitted through OpinionPresenter. Pictures go from the picker callback into imgPathsList.
 * put2ui then decodes and shrinks each one, and put2 writes it to a numbered PNG, wraps it as a
 * multipart part and adds a thumbnail cell with a remove button. The post button is clickable only
 * while the text field holds non-whitespace text; checkButton re-checks this after every edit and
 * after every picture is handled. Submitting shows the loading dialog, and opinion() dismisses it
 * when the response arrives.
 */
package gjmm.global.mami.model2.me.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.permission.AfterPermissionGranted;
import gjmm.global.comodule.permission.PermissionUtils;
import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.comodule.utils.BitmapUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.presenter.OpinionPresenter;
import gjmm.global.mami.model2.me.view.OpinionView;
import gjmm.global.mami.picker.PermissionHintPopup;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.global.mami.ui.ypximagepicker.CustomImgPickerPresenter;
import gjmm.global.mami.ui.ypximagepicker.GetMimeTypes;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.ActivityPostquestionBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class PostQuestionActivity extends BaseActivity  implements View.OnClickListener, OpinionView {

    /**
     * Current picture selection, handed back to the picker as its last list so it reopens with
     * these pictures preselected; position i-1 matches the 1-based number that put2ui and put2
     * receive.
     */
    private final ArrayList<ImageItem> imgPathsList = new ArrayList<>();
    private ActivityPostquestionBinding binding;
    private OpinionPresenter presenter;
    /**
     * One multipart entry per saved picture. The remove handler drops a picture's entry here and
     * the picture it was built from out of imgPathsList.
     */
    private final List<MultipartBody.Part> parts = new ArrayList<>();
    /**
     * Category label sent with the report; setType writes it, and initView selects category 0 so
     * it is set before any submission.
     */
    private String typeStr;
    /**
     * Version name, manufacturer plus model, and OS release are filled once in initView and sent
     * with every report.
     */
    private String app_version;
    private String phone_type;
    private String phone_system;
    private LoadingDialog dialog;

    public static void start(Context context) {
        Intent starter = new Intent(context, PostQuestionActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPostquestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        dialog = new LoadingDialog(this);
        findViewById(R.id.back).setOnClickListener(this);
        presenter = new OpinionPresenter(this, this);
        binding.photoDefault.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);
        // Starts unclickable because the text field starts empty; only checkButton makes it
        // clickable again.
        binding.tvPost.setClickable(false);
        binding.tvBug.setOnClickListener(this);
        binding.tvExperience.setOnClickListener(this);
        binding.tvAdvice.setOnClickListener(this);
        binding.tvQuestion.setOnClickListener(this);
        binding.editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButton();
            }
        });
        // Highlights the first category and sets its label and hint as the default.
        setType(0);
        app_version = Utils.getVersionName(this);
        // Manufacturer and model joined by one space, for example "Maker Model1".
        phone_type = Build.MANUFACTURER+" "+ Build.MODEL;
        phone_system = Build.VERSION.RELEASE;
    }

    /**
     * Trimming means whitespace-only input counts as empty: "   " leaves the button grey and
     * unclickable, while " a " makes it clickable and switches it to the highlight colour that
     * setType also uses for the selected category.
     */
    private void checkButton() {
        if (this.binding.editText.getText().toString().trim().length() == 0) {
            this.binding.tvPost.setClickable(false);
            this.binding.tvPost.setTextColor(0xff969696);
        } else {
            this.binding.tvPost.setClickable(true);
            this.binding.tvPost.setTextColor(0xffd1a570);
        }
    }

    /**
     * Resets all four category views to the unselected colour and outline first, then highlights
     * only the chosen one and sets its label and hint; a value outside 0 to 3 leaves every view
     * unselected and keeps the previous typeStr.
     */
    public void setType(int item) {
        binding.tvBug.setTextColor(0xff333333);
        binding.tvExperience.setTextColor(0xff333333);
        binding.tvAdvice.setTextColor(0xff333333);
        binding.tvQuestion.setTextColor(0xff333333);
        binding.tvBug.setBackgroundResource(R.drawable.sharp_20_white_f0_stroke);
        binding.tvExperience.setBackgroundResource(R.drawable.sharp_20_white_f0_stroke);
        binding.tvAdvice.setBackgroundResource(R.drawable.sharp_20_white_f0_stroke);
        binding.tvQuestion.setBackgroundResource(R.drawable.sharp_20_white_f0_stroke);
        switch (item) {
            case 0:
                typeStr = "功能异常";
                binding.tvBug.setTextColor(0xffd1a570);
                binding.tvBug.setBackgroundResource(R.drawable.sharp_50_d1a570_stroke2);
                binding.editText.setHint("不能正常使用现有功能？写下您遇到的问题，上传相关页面截图，便于我们快速为您解决问题哦~");
                break;
            case 1:
                typeStr = "使用体验";
                binding.tvExperience.setTextColor(0xffd1a570);
                binding.tvExperience.setBackgroundResource(R.drawable.sharp_50_d1a570_stroke2);
                binding.editText.setHint("用的不好，赶紧告诉我们吧！");
                break;
            case 2:
                typeStr = "功能建议";
                binding.tvAdvice.setTextColor(0xffd1a570);
                binding.tvAdvice.setBackgroundResource(R.drawable.sharp_50_d1a570_stroke2);
                binding.editText.setHint("您还需要什么功能，给我们提建议吧！");
                break;
            case 3:
                typeStr = "其他问题";
                binding.tvQuestion.setTextColor(0xffd1a570);
                binding.tvQuestion.setBackgroundResource(R.drawable.sharp_50_d1a570_stroke2);
                binding.editText.setHint("您也可以畅所欲言呢！");
                break;
            default:
                break;
        }
    }

    /**
     * Carries the same request code that onClick passes to executePermissionsRequest when storage
     * or camera permission is missing.
     */
    @AfterPermissionGranted(REQUEST_WRITE_EXTERNAL_STORAGE)
    private void pickPic() {
        // At most three pictures, image MIME types only, camera entry shown, and the current
        // selection passed in so earlier picks stay ticked.
        ImagePicker.withMulti(new CustomImgPickerPresenter())
                .setMaxCount(3)
                .setColumnCount(3)
                .setOriginal(false)
                .mimeTypes(GetMimeTypes.getPICTypes())
                .setSelectMode(1)
                .setDefaultOriginal(false)
                .setPreviewVideo(false)
                .showCamera(true)
                .setPreview(false)
                .setVideoSinglePick(true)
                .setSinglePickWithAutoComplete(true)
                .setSinglePickImageOrVideoType(true)
                .setLastImageList(imgPathsList)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // An empty result changes nothing; otherwise the whole selection is
                        // rebuilt, clearing the list, the parts and the thumbnails and then
                        // numbering the pictures again from 1, so a new pick reuses the names
                        // files1.png to files3.png.
                        if (items.size() > 0) {
                            imgPathsList.clear();
                            imgPathsList.addAll(items);
                            parts.clear();
                            binding.photoroom.removeAllViews();
                            int i = 1;
                            for (ImageItem item : items) {
                                put2ui(item.getUri(), i);
                                i++;
                            }
                            // With three pictures, the picker maximum, the add tile is hidden;
                            // with one or two it stays visible.
                            binding.photoDefault.setVisibility(items.size() > 2 ? View.GONE : View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }

    /**
     * Above API 28 the bitmap is read through BitmapUtils.readUriToBitmap4Q; otherwise a
     * content-resolver stream is decoded inside try-with-resources so the stream is closed. Both
     * paths shrink the result with zoomBitmap. An IOException is only printed, bitmap stays null,
     * and put2 is still called.
     */
    private void put2ui(final Uri imageUri, int i) {
        Bitmap bitmap = null;
        try {
            if (Build.VERSION.SDK_INT > 28) {
                bitmap = BitmapUtils.readUriToBitmap4Q(this, imageUri);
                //压缩Bitmap对象
                bitmap = BitmapUtils.zoomBitmap(bitmap);
            } else {
                try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                bitmap = BitmapUtils.zoomBitmap(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // For i = 2 the target is files2.png in the app-specific external pictures directory.
        put2(bitmap, new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "files" + i + ".png"), i);
    }

    /**
     * The part and the thumbnail are added only when saving the bitmap succeeds; checkButton runs
     * either way.
     */
    private void put2(Bitmap bitmap, File file, int i) {
        if (BitmapUtils.saveBitmap2file(bitmap, file.getAbsolutePath())) {
            // The form field name follows the picture number: image1, image2 or image3.
            final MultipartBody.Part part = MultipartBody.Part.createFormData("image" + i, file.getName(), HttpTool.toRequestBody(file));
            // The ImageItem is captured here so the remove handler can drop this exact picture
            // from imgPathsList.
            final ImageItem item = imgPathsList.get(i - 1);
            parts.add(part);
            View view = LayoutInflater.from(this).inflate(R.layout.img_upload_cell, null);
            final ImageView imageView = view.findViewById(R.id.img_upload_cell_iv);
            final ImageView removeBtn = view.findViewById(R.id.iv_remove);
            removeBtn.setOnClickListener(v -> {
                binding.photoroom.removeView(view);
                // Finds the part by identity and removes it, then removes the picture it was built
                // from out of imgPathsList.
                for (int i1 = 0; i1 < parts.size(); i1++) {
                    if (parts.get(i1) == part) {
                        parts.remove(part);
                        imgPathsList.remove(item);
                        break;
                    }
                }
                // After a removal there are fewer than three pictures, so the add tile is shown
                // again.
                binding.photoDefault.setVisibility(View.VISIBLE);
            });
            RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new RoundTransformation5());
            // The thumbnail is a separate copy made by Utils.zoomImage and re-encoded as PNG bytes
            // for Glide, while the saved file keeps the bitmap from put2ui.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap mit_bmp = Utils.zoomImage(bitmap, 100.0);
            mit_bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bytes = baos.toByteArray();
            Glide.with(this).load(bytes).apply(options).into(imageView);
            binding.photoroom.addView(view);
        }
        checkButton();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                outanim();
                break;
            case R.id.photoDefault:
                // Picking needs both storage and camera permission; if either is missing, a hint
                // popup is set and both are requested together under
                // REQUEST_WRITE_EXTERNAL_STORAGE.
                if (PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    pickPic();
                } else {
                    setPermissionHintPopup(new PermissionHintPopup(this, getString(R.string.rationale_store2)));
                    PermissionUtils.executePermissionsRequest(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.tv_post:
                dialog.show();
                // The token comes from BaseActivity; parts is sent as it stands and may be empty
                // when no pictures are attached.
                presenter.opinion(token, typeStr, binding.editText.getText().toString(), "Android", app_version, phone_type, phone_system, parts);
                // The button stays unclickable after submitting until the text changes or a
                // picture is added, because only checkButton turns it back on.
                binding.tvPost.setClickable(false);
                break;
            case R.id.tv_bug:
                setType(0);
                break;
            case R.id.tv_experience:
                setType(1);
                break;
            case R.id.tv_advice:
                setType(2);
                break;
            case R.id.tv_question:
                setType(3);
                break;
            default:
                break;
        }
    }

    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 2;

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void opinion(CodeModel model) {
        dialog.dismiss();
        // The dialog is dismissed for every result, but only code 1 shows the server message and
        // closes the screen; any other code leaves the form as it was.
        if (model.code==1){
            ToastUtils2.show(getApplicationContext(),model.msg);
            finish();
        }
    }
}
