/*
 * Shows the device's images in a three-column grid, lets the user tick up to nine minus the images
 * already counted, and hands the chosen file paths to the photo editor. Two asynchronous queries
 * fill the folder list and the full image list. The album popup narrows the grid by folder through
 * showMedia. The selection is kept in two parallel lists, display strings and file paths, always
 * added and removed together. The preview screen can replace both lists through the "SelectModel"
 * bus channel. The title toggles the album popup, the close button finishes, and the OK button
 * opens the editor when anything is ticked.
 */
package gjmm.global.mami.model2.release.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.orhanobut.hawk.Hawk;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.release.adapter.PhotoAdapter;
import gjmm.global.mami.model2.release.adapter.PhotoAlbumAdapter;
import gjmm.global.mami.model2.release.dialog.AlbumPopup;
import gjmm.global.mami.model2.release.model.SelectModel;
import gjmm.global.mami.model2.release.view.MyItemClickListener;
import gjmm.global.mami.ui.GridItemDecoration;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.AddImgBinding;

import java.util.ArrayList;
import java.util.List;

public class AddImgActivity extends BaseActivity implements View.OnClickListener {

    private AddImgBinding binding;
    private PhotoAdapter adapter;
    private List<ImageItem> allPicList;
    /**
     * Display strings of the ticked images, in tick order; the adapter reads this list to mark
     * cells, and its size is checked against the cap.
     */
    private List<String> selectList;
    /**
     * File paths matching selectList entry for entry; this is the list sent to the editor.
     */
    private List<String> selectPathList;
    private List<LocalMediaFolder> allMediaFolder;
    private List<LocalMedia> allMedia;
    /**
     * Images currently in the grid: allMedia itself or a per-folder subset, so grid positions
     * index into this list.
     */
    private List<LocalMedia> showMedia;
    /**
     * Images already counted against the nine-image cap, read from the "ImgCount" extra; 0 when
     * the extra is absent.
     */
    private int imgCount;
    private List<ImageSet> allLocalPhotos;

    /**
     * The caller passes how many of the nine slots are already taken; it is forwarded to preview
     * and editor unchanged.
     */
    public static void start(Context context, int imgCount) {
        Intent intent = new Intent(context, AddImgActivity.class);
        intent.putExtra("ImgCount", imgCount);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddImgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    protected void initView() {
        selectList = new ArrayList<>();
        selectPathList = new ArrayList<>();
        imgCount = getIntent().getIntExtra("ImgCount", 0);

        // Folders are queried for every mime type. The first folder is renamed to the all-photos
        // label, and the popup treats position 0 as "show everything". When the query returns no
        // folders, allMediaFolder stays null.
        PictureSelector.create(this).dataSource(SelectMimeType.ofAll()).obtainAlbumData(new OnQueryDataSourceListener<LocalMediaFolder>() {
            @Override
            public void onComplete(List<LocalMediaFolder> allMediaFolder2) {
                if (allMediaFolder2.size() > 0) {
                    LocalMediaFolder first = allMediaFolder2.get(0);
                    first.setFolderName("所有照片");
                    allMediaFolder2.set(0, first);
                    allMediaFolder = allMediaFolder2;
                }
            }
        });

        // Only images are queried. The result becomes both the full list and the initial grid
        // contents, and is also cached in Hawk under "AlbumList".
        PictureSelector.create(this).dataSource(SelectMimeType.ofImage()).obtainMediaData(new OnQueryDataSourceListener<LocalMedia>() {
            @Override
            public void onComplete(List<LocalMedia> allMedia1) {
                allMedia = allMedia1;
                showMedia = allMedia1;
                Hawk.put("AlbumList", allMedia1);
                adapter.setList1(showMedia);
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.addItemDecoration(new GridItemDecoration(3, 10, true));
        adapter = new PhotoAdapter();
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_pic:
                        // Tapping a picture opens the preview only when at least one image is
                        // ticked; the grid position is passed along with both selection lists.
                        if (selectList.size() > 0) {
                            PhotoPreViewActivity.start(view.getContext(), selectList, selectPathList, position, imgCount);
                        }
                        break;
                    case R.id.rl_check:
                        // The cell position indexes showMedia, so after filtering by folder it
                        // refers to the filtered subset, not the full list.
                        LocalMedia media = showMedia.get(position);
                        String pic = Uri.parse(media.getPath()).toString();
                        String path = media.getPath();
                        // A tick that is already present is removed from both lists. Removal
                        // redraws the whole grid, while adding only redraws the tapped cell.
                        if (selectList.contains(pic)) {
                            selectList.remove(pic);
                            selectPathList.remove(path);
                            adapter.setSelectList(selectList);
                            adapter.notifyDataSetChanged();
                        } else {
                            // The cap is 9 - imgCount: with imgCount 3, six ticks are accepted and
                            // the seventh shows the limit toast instead.
                            if (selectList.size() < (9 - imgCount)) {
                                selectList.add(pic);
                                selectPathList.add(path);
                                adapter.setSelectList(selectList);
                                adapter.notifyItemChanged(position);
                            } else {
                                ToastUtils2.show(view.getContext(), "最多只能选择9张图片");
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        click();
    }

    protected void click() {
        binding.tvTitle.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // A non-null SelectModel replaces both selection lists by reference and redraws the grid,
        // so ticks changed on the preview screen show up here.
        LiveDataBus.get().with("SelectModel", SelectModel.class).observe(this, selectModel -> {
            if (selectModel != null) {
                selectList = selectModel.selectList;
                selectPathList = selectModel.selectPathList;
                adapter.setSelectList(selectList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void albumPopup() {
        // Opens the folder list as a popup below the top bar; the callback builds its contents and
        // swaps the title arrow and buttons while it is open.
        XPopup.Builder builder = new XPopup.Builder(this)
                .atView(binding.rlTop)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        RecyclerView recyclerView = popupView.findViewById(R.id.recycler);
                        recyclerView.setLayoutManager(new LinearLayoutManager(AddImgActivity.this));
                        PhotoAlbumAdapter adapter = new PhotoAlbumAdapter();
                        // The adapter is given the current tick count only when something is
                        // ticked.
                        if (selectList != null && selectList.size() > 0) {
                            adapter.setSelectNum(selectList.size());
                        }
                        adapter.setList1(allMediaFolder);
                        adapter.setListener((view, position) -> {
                            binding.tvTitle.setText(allMediaFolder.get(position).getFolderName());
                            // Position 0 is the renamed all-photos folder, so the full image list
                            // is restored. Other positions keep only images whose bucket id
                            // matches the chosen folder's; for example, choosing a camera folder
                            // yields just its images, in the order of allMedia.
                            if (position == 0) {
                                showMedia = allMedia;
                                AddImgActivity.this.adapter.setList1(showMedia);
                            } else {
                                //先拿到文件夹对应在系统中的bucketId
                                Long bucketId = allMediaFolder.get(position).getBucketId();
                                List<LocalMedia> tempList = new ArrayList<>();
                                for (int j = 0; j < allMedia.size(); j++) {
                                    LocalMedia media = allMedia.get(j);
                                    if (media.getBucketId() == bucketId) {
                                        tempList.add(media);
                                    }
                                }
                                showMedia = tempList;
                                AddImgActivity.this.adapter.setList1(showMedia);
                            }
                            // The popup closes after every folder choice, which runs onDismiss and
                            // restores the arrow and buttons.
                            popupView.dismiss();
                        });
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        // While the list is open, the title arrow points up and the close and OK
                        // buttons are hidden.
                        setIocn(R.mipmap.up);
                        binding.ivClose.setVisibility(View.GONE);
                        binding.tvOk.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        setIocn(R.mipmap.down);
                        binding.ivClose.setVisibility(View.VISIBLE);
                        binding.tvOk.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // Returning false leaves the back key to the popup's default handling.
                        return false;
                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onClickOutside(BasePopupView popupView) {

                    }
                })
                .popupPosition(PopupPosition.Bottom);

        builder.asCustom(new AlbumPopup(this)).show();
    }

    private void setIocn(int resId) {
        Drawable right = getResources().getDrawable(resId);
        /// 这一步必须要做,否则不会显示.

        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        binding.tvTitle.setCompoundDrawables(null, null, right, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                albumPopup();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_ok:
                // With ticks, the editor is opened with the path list, the flag true and the slot
                // count. The screen finishes either way, so OK with nothing ticked just closes it.
                if (selectPathList.size() > 0){
                    NewEditPhotoActivity.start(this, selectPathList, true, imgCount);
                }
                finish();
                break;
            default:
                break;
        }
    }
}
