/*
 * Shows the device's images in a three-column grid and lets the user pick up to the host
 * activity's remaining allowance, then hands the chosen real paths to the photo editor. Selection
 * lives in the static lists of SelectList: selectList holds path strings and selectPathList holds
 * real paths, kept in the same order, so index i in both refers to the same photo. Once album
 * permission exists, initView resets those lists and starts two PictureSelector queries, one for
 * folders and one for images. The folder popup narrows the grid, and a LiveDataBus event can
 * replace the whole selection from outside.
 */
package gjmm.global.mami.model2.release.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ypx.imagepicker.bean.ImageSet;

import gjmm.global.comodule.permission.AfterPermissionGranted;
import gjmm.global.comodule.permission.PermissionUtils;
import gjmm.global.comodule.utils.ToastUtils;
import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.release.activity.NewEditPhotoActivity;
import gjmm.global.mami.model2.release.activity.NewReleaseHomeActivity;
import gjmm.global.mami.model2.release.activity.PhotoPreViewActivity;
import gjmm.global.mami.model2.release.adapter.NewSelectPhotoAdapter;
import gjmm.global.mami.model2.release.adapter.PhotoAdapter;
import gjmm.global.mami.model2.release.adapter.PhotoAlbumAdapter;
import gjmm.global.mami.model2.release.dialog.AlbumPopup;
import gjmm.global.mami.model2.release.model.SelectList;
import gjmm.global.mami.model2.release.model.SelectModel;
import gjmm.global.mami.model2.release.view.MyItemClickListener;
import gjmm.global.mami.ui.GridItemDecoration;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.NewFragmentPhotoAlbumBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for the album page; clicks from the close, go-to-settings, title and done views all
 * come back to onClick.
 */
public class NewPhotoAlbumFragment extends BaseFragment implements View.OnClickListener {
    private NewFragmentPhotoAlbumBinding binding;
    public PhotoAdapter adapter;
    /**
     * Request code that ties getPermissionSucc to its grant through the AfterPermissionGranted
     * annotation.
     */
    private final int REQUEST_WRITE_EXTERNAL_STORAGE = 2;
    /**
     * Folder list from the album query; it stays null until that query returns a non-empty list.
     */
    private List<LocalMediaFolder> allMediaFolder;
    /**
     * allMedia is every queried image, and showMedia is the subset for the folder on screen; grid
     * positions index into showMedia.
     */
    private List<LocalMedia> allMedia, showMedia;
    private List<ImageSet> allLocalPhotos;
    /**
     * Set to true once initView has run.
     */
    public boolean isFrist = false;
    private NewSelectPhotoAdapter selectPhotoAdapter;

    /**
     * The listeners are attached in both branches, so the go-to-settings button on the
     * no-permission panel works before the page is built.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The one-argument inflate builds the view tree with no parent; returning its root lets
        // the fragment attach it.
        binding = NewFragmentPhotoAlbumBinding.inflate(getLayoutInflater());
        if (PermissionUtils.checkAlbumPermissions(getActivity())) {
            initView();
        } else {
            PermissionUtils.requestAlbumPermissions(getActivity());
            binding.rlPage.setVisibility(View.GONE);
            binding.llNoPermission.setVisibility(View.VISIBLE);
        }
        binding.tvGoSet.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvTitle.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Can run from onCreateView, the permission result or getPermissionSucc; each run resets the
     * shared selection and builds fresh adapters.
     */
    public void initView() {
        setTopHeight(binding.viewTop);
        isFrist = true;
        binding.rlPage.setVisibility(View.VISIBLE);
        binding.llNoPermission.setVisibility(View.GONE);
        // Clearing in place keeps the same list objects, and a new list is made only when none
        // exists yet.
        if (SelectList.selectList == null) {
            SelectList.selectList = new ArrayList<>();
        } else {
            SelectList.selectList.clear();
        }
        if (SelectList.selectPathList == null) {
            SelectList.selectPathList = new ArrayList<>();
        } else {
            SelectList.selectPathList.clear();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.addItemDecoration(new GridItemDecoration(3, 10, true));
        adapter = new PhotoAdapter();
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.iv_pic:
                        // The preview opens only when at least one photo is already selected.
                        if (SelectList.selectList.size() > 0) {
                            PhotoPreViewActivity.start(mContext, SelectList.selectList, SelectList.selectPathList, position);
                        }
                        break;
                    case R.id.rl_check:
                        // Casting to NewReleaseHomeActivity means this fragment must be hosted
                        // there, or a ClassCastException follows; a picSize of 0 means no more
                        // photos may be added.
                        if (((NewReleaseHomeActivity) requireActivity()).picSize == 0) {
                            ToastUtils.showToast(mContext, "最多选择9张图片");
                        } else {
                            LocalMedia imageItem = showMedia.get(position);
                            // The selection is keyed by the path run through Uri and back to a
                            // string, while the real path goes into the parallel list at the same
                            // index.
                            String checkStr = Uri.parse(imageItem.getPath()).toString();
                            String checkPath = imageItem.getRealPath();
                            // Tapping a selected photo deselects it and tapping an unselected one
                            // selects it. Removal redraws every cell, whereas addition only
                            // redraws the tapped one.
                            if (SelectList.selectList.contains(checkStr)) {
                                SelectList.selectList.remove(checkStr);
                                SelectList.selectPathList.remove(checkPath);
                                adapter.setSelectList(SelectList.selectList);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Example: with picSize 3 and three photos already chosen, 3 < 3
                                // fails and the toast reports the limit of 3.
                                if (SelectList.selectList.size() < ((NewReleaseHomeActivity) requireActivity()).picSize) {
                                    SelectList.selectList.add(checkStr);
                                    SelectList.selectPathList.add(checkPath);
                                    adapter.setSelectList(SelectList.selectList);
                                    adapter.notifyItemChanged(position);
                                    // Once any photo is selected, the adapter is told that videos
                                    // cannot be checked; this is turned back on when the selection
                                    // empties.
                                    adapter.setvideoIsCanCheck(false);
                                } else {
                                    ToastUtils.showToast(mContext, "本次最多只能选择" + ((NewReleaseHomeActivity) requireActivity()).picSize + "张图片");
                                }
                            }
                            // The bottom bar and the strip follow the selection count, so with two
                            // photos the button reads 完成(2).
                            if (SelectList.selectList.size() > 0) {
                                binding.rlBottom.setVisibility(View.VISIBLE);
                                binding.recyclerSelect.setVisibility(View.VISIBLE);
                                binding.tvOk.setText("完成(" + SelectList.selectList.size() + ")");
                                selectPhotoAdapter.setList(SelectList.selectList);
                            } else {
                                binding.rlBottom.setVisibility(View.INVISIBLE);
                                binding.recyclerSelect.setVisibility(View.GONE);
                                adapter.setvideoIsCanCheck(true);
                            }
                        }
                        break;
                }
            }
        });

        // The folder query covers all media types, and its first folder is relabelled as the
        // all-photos entry that the popup treats as position 0.
        PictureSelector.create(this).dataSource(SelectMimeType.ofAll())
                .obtainAlbumData((OnQueryDataSourceListener<LocalMediaFolder>) list -> {
                    if (list.size() > 0) {
                        LocalMediaFolder mediaFolder = list.get(0);
                        mediaFolder.setFolderName("所有照片");
                        list.set(0, mediaFolder);
                        allMediaFolder = list;
                    }
                });
        // Only images are queried. allMedia and showMedia start as the same list, which is also
        // written to Hawk under the key AlbumList.
        PictureSelector.create(this).dataSource(SelectMimeType.ofImage())
                .obtainMediaData((OnQueryDataSourceListener<LocalMedia>) data -> {
                    allMedia = data;
                    showMedia = data;
                    //存储到本地
                    Hawk.put("AlbumList", data);
                    adapter.setList1(showMedia);
                });
        // The strip is given selectList itself, so a strip position is also an index into both
        // parallel lists, and removing by that index keeps them aligned.
        selectPhotoAdapter = new NewSelectPhotoAdapter();
        selectPhotoAdapter.setListener((v, position) -> {
            SelectList.selectList.remove(position);
            SelectList.selectPathList.remove(position);
            selectPhotoAdapter.notifyDataSetChanged();
            binding.tvOk.setText("完成(" + SelectList.selectList.size() + ")");
            adapter.setSelectList(SelectList.selectList);
            adapter.notifyDataSetChanged();
            if (SelectList.selectList.size() == 0) {
                binding.rlBottom.setVisibility(View.INVISIBLE);
                binding.recyclerSelect.setVisibility(View.GONE);
                adapter.setvideoIsCanCheck(true);
            }
        });
        // The selected photos appear as a horizontal strip above the done button.
        LinearLayoutManager selectLayoutManager = new LinearLayoutManager(mContext);
        selectLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerSelect.setLayoutManager(selectLayoutManager);
        binding.recyclerSelect.setAdapter(selectPhotoAdapter);
        // The done button gets its listener only here, after the page has been built.
        binding.tvOk.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the grant is confirmed the page is built; otherwise a toast says album permission
        // is needed, and the no-permission panel stays.
        if (PermissionUtils.handlePermissionResult(requestCode, grantResults)) {
            initView();
        } else {
            Toast.makeText(getActivity(), "需要相册权限才能继续", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called by the permission helper when code 2 is granted, and builds the page the same way as
     * a direct grant.
     */
    @AfterPermissionGranted(REQUEST_WRITE_EXTERNAL_STORAGE)
    private void getPermissionSucc() {
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                requireActivity().finish();
                break;
            case R.id.tv_go_set:
                // 打开本应用的详情设置页面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Opens the system details page for this app's own package, with request code 4 on
                // the activity, so that result goes to the activity.
                Uri uri = Uri.parse("package:" + "gjmm.yicaoting.qidu");
                intent.setData(uri);
                requireActivity().startActivityForResult(intent, 4);
                break;
            case R.id.tv_ok:
                // The editor receives real paths, not the Uri strings used as selection keys.
                NewEditPhotoActivity.start(mContext,SelectList.selectPathList);
                break;
            case R.id.tv_title:
                albumPopup();
                break;
        }
    }

    /**
     * Shows the folder list as an AlbumPopup anchored below the top bar; picking a folder changes
     * the grid and the title, then closes the popup.
     */
    private void albumPopup() {
        BasePopupView basePopupView = new XPopup.Builder(mContext).atView(binding.rlTop).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated(BasePopupView popupView) {
                RecyclerView recyclerView = popupView.findViewById(R.id.recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                PhotoAlbumAdapter adapter = new PhotoAlbumAdapter();
                // The adapter gets the selection count only when something is selected.
                if (SelectList.selectList != null && SelectList.selectList.size() > 0) {
                    adapter.setSelectNum(SelectList.selectList.size());
                }
                adapter.setList1(allMediaFolder);
                adapter.setListener((v, position) -> {
                    binding.tvTitle.setText(allMediaFolder.get(position).getFolderName());
                    // Position 0 is the relabelled all-photos folder and restores the full list.
                    // Any other folder filters allMedia by bucket id, so a folder with bucket 42
                    // shows only images whose bucket is 42.
                    if (position == 0) {
                        showMedia = allMedia;
                        // The qualified name is needed because the local adapter for the folder
                        // list hides the field.
                        NewPhotoAlbumFragment.this.adapter.setList1(showMedia);
                    } else {
                        Long bucketId = allMediaFolder.get(position).getBucketId();
                        List<LocalMedia> list = new ArrayList<>();
                        for (int i = 0; i < allMedia.size(); i++) {
                            LocalMedia media = allMedia.get(i);
                            if (media.getBucketId() == bucketId) {
                                list.add(media);
                            }
                        }
                        showMedia = list;
                        NewPhotoAlbumFragment.this.adapter.setList1(showMedia);
                    }
                    popupView.dismiss();
                });
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onShow(BasePopupView popupView) {
                // While the popup is open the title arrow points up and the close button is
                // hidden, which keeps the close button from finishing the activity behind the
                // popup; dismissal reverses both.
                setIocn(R.mipmap.up);
                binding.ivClose.setVisibility(View.GONE);
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                setIocn(R.mipmap.down);
                binding.ivClose.setVisibility(View.VISIBLE);
            }

            @Override
            public void beforeDismiss(BasePopupView popupView) {

            }

            @Override
            public void beforeShow(BasePopupView popupView) {

            }

            @Override
            public boolean onBackPressed(BasePopupView popupView) {
                // Returning false leaves back-press handling to the popup's default behaviour.
                return false;
            }

            @Override
            public void onClickOutside(BasePopupView popupView) {

            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }
        }).popupPosition(PopupPosition.Bottom).asCustom(new AlbumPopup(mContext));
        basePopupView.show();

    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the bounds are set to the drawable's
     * minimum size before it is placed to the right of the title.
     */
    private void setIocn(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvTitle.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Observes SelectModel events with this fragment as lifecycle owner. An event replaces the
     * static lists with the event's own lists rather than copying them, then refreshes the grid,
     * bottom bar and strip the same way a tap does.
     */
    @Override
    public void liveDataBus() {
        super.liveDataBus();
        LiveDataBus.get().with("SelectModel", SelectModel.class)
                .observe(this, selectModel -> {
                    if (selectModel != null) {
                        SelectList.selectList = selectModel.selectList;
                        SelectList.selectPathList = selectModel.selectPathList;
                        adapter.setSelectList(selectModel.selectList);
                        adapter.notifyDataSetChanged();
                        if (SelectList.selectList.size() > 0) {
                            binding.rlBottom.setVisibility(View.VISIBLE);
                            binding.recyclerSelect.setVisibility(View.VISIBLE);
                            binding.tvOk.setText("完成(" + SelectList.selectList.size() + ")");
                            selectPhotoAdapter.setList(SelectList.selectList);
                        } else {
                            binding.rlBottom.setVisibility(View.INVISIBLE);
                            binding.recyclerSelect.setVisibility(View.GONE);
                            adapter.setvideoIsCanCheck(true);
                        }

                    }
                });
    }
}
