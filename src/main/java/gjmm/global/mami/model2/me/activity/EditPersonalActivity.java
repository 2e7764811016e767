/*
 * Shows the signed-in user's profile and lets each field be edited in place. Creation builds the
 * view binding and a presenter, then asks the presenter for the profile, which comes back through
 * getData and fills every row. Tapping a row opens a dialog, the date picker, the image gallery or
 * another screen. The chosen value is written to the label at once and sent through the matching
 * presenter method. A successful edit comes back through editSuccess, which announces it on
 * LiveDataBus and reloads the profile. Three fields carry state across these round trips: head_Url
 * (the picked avatar), old_brith (picker preselection) and isReadType (reload after returning).
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;

import gjmm.global.comodule.permission.AfterPermissionGranted;
import gjmm.global.comodule.permission.PermissionUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.me.dialog.SetEducationDialog;
import gjmm.global.mami.model2.me.dialog.SetJobDialog;
import gjmm.global.mami.model2.me.dialog.SetMatchDialog;
import gjmm.global.mami.model2.me.dialog.SetNickNameDialog;
import gjmm.global.mami.model2.me.dialog.SetSexDialog;
import gjmm.global.mami.model2.me.dialog.SetUserSignDialog;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.MyIndexTopModel;
import gjmm.global.mami.model2.me.presenter.EditPersonalPresenter;
import gjmm.global.mami.model2.me.view.EditPersonalView;
import gjmm.global.mami.picker.DatePicker;
import gjmm.global.mami.ui.pictureselector.GlideEngine;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.EditPersonalBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditPersonalActivity extends BaseActivity implements View.OnClickListener,EditPersonalView {
    /**
     * Created in onCreate before initView runs, so every listener and presenter callback can reach
     * the views through it.
     */
    private EditPersonalBinding binding;
    private EditPersonalPresenter presenter;
    /**
     * Local path of the avatar picked in this session; while set, getData shows it instead of the
     * server avatar URL, so a reload cannot swap the new image back to the old one.
     */
    private String head_Url;
    /**
     * Last non-empty birthday from the server, split on "-" by showDatePicker to preselect the
     * wheels; it is never cleared, so an empty birthday in a later reload keeps the previous
     * value.
     */
    private String old_brith;
    /**
     * Passed only to the AfterPermissionGranted annotation on openGallery.
     */
    private final int REQUEST_WRITE_EXTERNAL_STORAGE = 2;
    private static final int PICK_IMAGE_REQUEST = 101;



    /**
     * Static launcher so callers only need a Context to open this screen.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,EditPersonalActivity.class);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditPersonalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run after setContentView, because it attaches listeners to the bound views
        // and starts the first profile load.
        initView();
    }

    public void initView(){
        binding.back.setOnClickListener(this);
        binding.rlHead.setOnClickListener(this);
        binding.rlName.setOnClickListener(this);
        binding.rlBio.setOnClickListener(this);
        binding.rlSex.setOnClickListener(this);
        binding.rlBirthday.setOnClickListener(this);
        binding.rlMatchState.setOnClickListener(this);
        binding.rlEducation.setOnClickListener(this);
        binding.rlReadType.setOnClickListener(this);
        binding.rlJob.setOnClickListener(this);

        // The activity is passed twice, presumably as context and as the EditPersonalView that
        // receives getData, editSuccess and the loading calls.
        presenter = new EditPersonalPresenter(this,this);
        // Initial load; the empty second argument is sent unchanged.
        presenter.getMyIndexTop(token,"");
    }
    /**
     * Set just before opening ReadSelectActivity; onResume then reloads once so the reading
     * preference chosen there appears. It starts false, so the onResume that follows onCreate does
     * not repeat the initial load.
     */
    boolean isReadType=false;

    @Override
    protected void onResume() {
        super.onResume();
        if (isReadType) {
            // Cleared before the reload so later resumes, such as returning from the gallery, do
            // not fetch again.
            isReadType=false;
            presenter.getMyIndexTop(token, "");
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that Utils.isFastDoubleClick reports as too quick are dropped, so a double tap does
        // not open two dialogs or start two uploads.
        if (Utils.isFastDoubleClick()){
            return;
        }
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.rl_head:
               // With permission the gallery opens directly; otherwise the request's result
               // arrives in onRequestPermissionsResult, which opens the gallery if it is granted.
               if(PermissionUtils.checkAlbumPermissions(this)){
                   openGallery();
               } else {
                   PermissionUtils.requestAlbumPermissions(this);
               }
                break;
            case R.id.rl_name:
                SetNickNameDialog setNickNameDialog = new SetNickNameDialog(this);
                setNickNameDialog.setCommit(new SetNickNameDialog.ClickView() {
                    @Override
                    public void commit(String content) {
                        // An empty nickname is refused with a toast and the dialog stays open; a
                        // non-empty one updates the label before the server replies and closes the
                        // dialog.
                        if (!TextUtils.isEmpty(content)){
                            binding.tvName.setText(content);
                            presenter.editUserNickname(token,content);
                            setNickNameDialog.dismiss();
                        } else {
                            ToastUtils2.show(EditPersonalActivity.this,"请输入昵称");
                        }
                    }

                    @Override
                    public void show(EditText edName) {
                        // The dialog hands back its EditText so the activity can raise the soft
                        // keyboard for it through showInput.
                        showInput(edName);
                    }
                });
                setNickNameDialog.show();
                break;
            case R.id.rl_bio:
                SetUserSignDialog signDialog = new SetUserSignDialog(this);
                signDialog.setClickView(new SetUserSignDialog.ClickView() {
                    @Override
                    public void commit(String bio) {
                        // There is no empty check here, so a blank bio is also shown and sent.
                        binding.tvBio.setText(bio);
                        presenter.updateBio(token,bio);
                        signDialog.dismiss();
                    }

                    @Override
                    public void show(EditText edBio) {
                        showInput(edBio);
                    }
                });
                signDialog.show();
                break;
            case R.id.rl_sex:
                SetSexDialog sexDialog = new SetSexDialog(this);
                // The dialog reports a numeric code; 1 to 3 each map to a fixed label, the same
                // mapping getData uses for gender, and the code is sent whether or not it matched.
                sexDialog.setClickView(sex -> {
                    switch (sex){
                        case 1:
                            binding.tvSex.setText("男");
                            break;
                        case 2:
                            binding.tvSex.setText("女");
                            break;
                        case 3:
                            binding.tvSex.setText("保密");
                            break;
                    }
                    presenter.editSex(token,sex);
                });
                sexDialog.show();
                break;
            case R.id.rl_birthday:
                showDatePicker();
                break;
            case R.id.rl_match_state:
                SetMatchDialog setMatchDialog = new SetMatchDialog(this);
                // Codes 0 to 3 map to labels here, while getData shows the placeholder text for 0,
                // so after the reload that editSuccess triggers, a chosen 0 shows the placeholder.
                setMatchDialog.setClickView(emotional -> {
                    switch (emotional){
                        case 0:
                            binding.tvMatchState.setText("保密");
                            break;
                        case 1:
                            binding.tvMatchState.setText("单身");
                            break;
                        case 2:
                            binding.tvMatchState.setText("恋爱");
                            break;
                        case 3:
                            binding.tvMatchState.setText("有娃");
                            break;
                    }
                    presenter.editMatch(token,emotional);
                });
                setMatchDialog.show();
                break;
            case R.id.rl_education:
                SetEducationDialog setEducationDialog = new SetEducationDialog(this);
                // Codes 1 to 5 use the same labels as getData's education mapping; any other code
                // leaves the label as it was but is still sent.
                setEducationDialog.setClickView(education -> {
                    switch (education){
                        case 1:
                            binding.tvEducation.setText("高中及以下");
                            break;
                        case 2:
                            binding.tvEducation.setText("专科");
                            break;
                        case 3:
                            binding.tvEducation.setText("本科");
                            break;
                        case 4:
                            binding.tvEducation.setText("硕士研究生");
                            break;
                        case 5:
                            binding.tvEducation.setText("博士研究生");
                            break;
                    }
                    presenter.editEdu(token,education);
                });
                setEducationDialog.show();
                break;
            case R.id.rl_readType:
                // Marks that the next onResume must reload, since the reading preference is edited
                // on another screen and its result comes back only through the server.
                isReadType=true;
                ReadSelectActivity.start(EditPersonalActivity.this);
                break;
            case R.id.rl_job:
                SetJobDialog setJobDialog = new SetJobDialog(this);
                // The job arrives as free text and is shown and sent unchanged.
                setJobDialog.setClickView(job -> {
                    binding.tvJob.setText(job);
                    presenter.editJob(token,job);
                });
                setJobDialog.show();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionUtils decides from the request code and grant results whether the album
        // permission was granted; otherwise only a toast is shown and the gallery stays closed.
        if (PermissionUtils.handlePermissionResult(requestCode, grantResults)) {
            openGallery();
        } else {
            Toast.makeText(this, "需要相册权限才能继续", Toast.LENGTH_SHORT).show();
        }
    }
    @AfterPermissionGranted(REQUEST_WRITE_EXTERNAL_STORAGE)
    private void openGallery() {
        // Opens an image-only gallery that allows one selection, with Glide loading thumbnails and
        // a square crop step before the result callback.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                // 最大可选
                .setMaxSelectNum(1)
                // 是否显示原图
                .isOriginalControl(false)
                // 加载图片引擎
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new CropFileEngine() {
                    @Override
                    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
                        // UCrop is started from the picker's fragment with the request code the
                        // picker gave it, so the crop result returns to the picker and ends up in
                        // getCutPath.
                        UCrop.of(srcUri, destinationUri)
                                .withAspectRatio(1, 1)  // 设置裁剪比例
                                .start(fragment.requireActivity(), fragment, requestCode);
                    }
                })
                // 结果回调
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // result.get(0) relies on setMaxSelectNum(1) and on the picker calling
                        // onResult only with a selection. The cropped file is preferred; without
                        // one, the upload reads getRealPath while head_Url keeps getPath, so the
                        // displayed and uploaded sources can differ.
                        if (result.get(0).getCutPath() != null) {
                            head_Url = result.get(0).getCutPath();
                            File file = new File(result.get(0).getCutPath());
                            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);  // 请求体
                            // The file goes as form field "avatar" under its own file name; the
                            // new image appears only when editSuccess reloads, since getData then
                            // loads head_Url.
                            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
                            presenter.uploadHead(token,multipartBody);
                        } else {
                            head_Url = result.get(0).getPath();
                            File file = new File(result.get(0).getRealPath());
                            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);  // 请求体
                            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
                            presenter.uploadHead(token,multipartBody);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    @Override
    public void getData(MyIndexTopModel model) {
        // Only a code of 1 with data and user_info both present updates the screen; any other
        // response is ignored and the labels keep their current text.
        if (model.code == 1){
            if(model.data != null){
                if(model.data.user_info != null){
                    // The avatar picked in this session takes priority over the server URL; both
                    // go through circleCrop so the header stays round.
                    if(!TextUtils.isEmpty(head_Url)){
                        Glide.with(binding.ivHead).load(head_Url).circleCrop().into(binding.ivHead);
                    } else {
                        Glide.with(binding.ivHead).load(model.data.user_info.avatar).circleCrop().into(binding.ivHead);
                    }
                    binding.tvName.setText(model.data.user_info.nickname);
                    // The description row is hidden when the text is null or empty and shown only
                    // when there is text to put in it.
                    if(TextUtils.isEmpty(model.data.desc)){
                        binding.rlDesc.setVisibility(View.GONE);
                    } else {
                        binding.rlDesc.setVisibility(View.VISIBLE);
                        binding.tvDesc.setText(model.data.desc);
                    }
                    if(TextUtils.isEmpty(model.data.user_info.bio)){
                        binding.tvBio.setText("点击设置");
                    } else {
                        binding.tvBio.setText(model.data.user_info.bio);
                    }
                    // Gender codes 1 to 3 get fixed labels and anything else, 0 included, shows
                    // the placeholder prompt.
                    if(model.data.user_info.gender == 1){
                        binding.tvSex.setText("男");
                    } else if(model.data.user_info.gender == 2){
                        binding.tvSex.setText("女");
                    } else if(model.data.user_info.gender == 3){
                        binding.tvSex.setText("保密");
                    } else {
                        binding.tvSex.setText("点击设置");
                    }
                    if(TextUtils.isEmpty(model.data.user_info.birthday)){
                        binding.tvBirthday.setText("点击设置");
                    } else {
                        // Stored only when non-empty, so the date picker can start on the saved
                        // birthday.
                        old_brith = model.data.user_info.birthday;
                        binding.tvBirthday.setText(model.data.user_info.birthday);
                    }
                    if(TextUtils.isEmpty(model.data.user_info.read_preference)){
                        binding.tvReadType.setText("点击设置");
                    } else {
                        binding.tvReadType.setText(model.data.user_info.read_preference);
                    }
                    // There is no else branch here, so an education code outside 1 to 5 leaves
                    // whatever label was set before, not the placeholder.
                    if(model.data.user_info.education_background == 1){
                        binding.tvEducation.setText("高中及以下");
                    } else if(model.data.user_info.education_background == 2){
                        binding.tvEducation.setText("专科");
                    } else if(model.data.user_info.education_background == 3){
                        binding.tvEducation.setText("本科");
                    }else if(model.data.user_info.education_background == 4){
                        binding.tvEducation.setText("硕士研究生");
                    }else if(model.data.user_info.education_background == 5){
                        binding.tvEducation.setText("博士研究生");
                    }
                    // Emotional state 0 shows the placeholder, and codes above 3 leave the label
                    // unchanged.
                    if(model.data.user_info.affective_state == 0){
                        binding.tvMatchState.setText("点击设置");
                    } else if(model.data.user_info.affective_state == 1){
                        binding.tvMatchState.setText("单身");
                    } else if(model.data.user_info.affective_state == 2){
                        binding.tvMatchState.setText("恋爱");
                    } else if(model.data.user_info.affective_state == 3){
                        binding.tvMatchState.setText("有娃");
                    }
                    if(TextUtils.isEmpty(model.data.user_info.occupation)){
                        binding.tvJob.setText("点击设置");
                    } else {
                        binding.tvJob.setText(model.data.user_info.occupation);
                    }
                }
            }
        }
    }

    @Override
    public void editSuccess(CodeModel model) {
        // Only code 1 counts as success; on success other screens observing the "EditPersonal"
        // channel get "Success", and the profile reloads so every label matches the server.
        if (model.code == 1){
            LiveDataBus.get().with("EditPersonal").setValue("Success");
            presenter.getMyIndexTop(token, "");
        }
    }

    /**
     * Kept as a field so the wheel and done listeners read the picker created by the latest call;
     * each call replaces it.
     */
    DatePicker picker;
    public void showDatePicker() {
        picker = new DatePicker(this, 0);
        picker.setGravity(Gravity.BOTTOM);
        View view = LayoutInflater.from(this).inflate(R.layout.date_picker, null);
        picker.setHeaderView(view);
        TextView cancelView = view.findViewById(R.id.cancel);
        TextView doneView = view.findViewById(R.id.tv_done);
        LinearLayout ll_title = view.findViewById(R.id.ll_title);
        TextView tv_date_time = view.findViewById(R.id.tv_date_time);

        ll_title.setBackgroundResource(com.global.comodule.R.color.white);
        // The range runs from 1900-01-01 to today. Calendar.MONTH is zero-based, so the +1 turns
        // March from 2 into 3 to match the picker's months.
        picker.setRangeStart(1900, 1, 1);//开始时间
        Calendar calendar = Calendar.getInstance();
        int YEAR = calendar.get(Calendar.YEAR);
        int MONTH = calendar.get(Calendar.MONTH) + 1;
        int DAY = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setRangeEnd(YEAR, MONTH, DAY);//结束时间
        if(!TextUtils.isEmpty(old_brith)) {
            // The saved birthday must have three numeric parts joined by "-", e.g. "1995-03-07"
            // gives 1995, 3, 7; any other shape makes parseInt or the index throw.
            String[] split = old_brith.split("-");
            picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));//当前默认时间
        } else {
            picker.setSelectedItem(YEAR, MONTH, DAY);
        }
        // Single-digit months get a leading zero, so month "3" in 1995 gives "1995-03-" followed
        // by the day as the picker returns it; the day itself is not padded here. The same
        // formatting repeats in each wheel callback and in the done handler.
        if (picker.getSelectedMonth().length() == 1) {
            tv_date_time.setText(picker.getSelectedYear() + "-0" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
        } else
            tv_date_time.setText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
        picker.setDividerRatio((float) 0.0);
        picker.setTopLineVisible(false);
        picker.setLabel("", "", "");
        // Each wheel turn rewrites the header preview with the current year, month and day in the
        // same format.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                if (picker.getSelectedMonth().length() == 1) {
                    tv_date_time.setText(picker.getSelectedYear() + "-0" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                } else
                    tv_date_time.setText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                if (picker.getSelectedMonth().length() == 1) {
                    tv_date_time.setText(picker.getSelectedYear() + "-0" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                } else
                    tv_date_time.setText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                if (picker.getSelectedMonth().length() == 1) {
                    tv_date_time.setText(picker.getSelectedYear() + "-0" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                } else
                    tv_date_time.setText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }
        });
        picker.show();

        // The label text is set first and then read back as the birthday sent to the server, so
        // the uploaded string is exactly what the user sees.
        doneView.setOnClickListener(v -> {
            if (picker.getSelectedMonth().length() == 1) {
                binding.tvBirthday.setText(picker.getSelectedYear() + "-0" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            } else
                binding.tvBirthday.setText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            presenter.editBirthday(token,binding.tvBirthday.getText().toString());
            picker.dismiss();
        });

        // Cancel only closes the picker; the label and server value stay as they were.
        cancelView.setOnClickListener(v -> picker.dismiss());

    }

    /**
     * Left empty, so no loading indicator is shown while presenter requests run.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Also empty, matching showLoading.
     */
    @Override
    public void hideLoading() {

    }

}
