/*
 * Runs a photo editing screen for a list of image paths, with one EditPhotoFragment page per image
 * in a swipeable pager. The user can crop, add stickers, and apply a filter or beautify level to
 * whichever page `index` points at. On Next, the screen collects each page's output path, aspect
 * ratio and tags and hands them on in one of three ways. It opens ReleaseActivity by default,
 * posts a SelectModel when `isAdd` is set, or posts an EditPicModel when `isAnewEdit` is set. The
 * lists `photos`, `fragmentList` and `selectList` run in parallel by page position. Next stays
 * disabled until every path has been reported through LoadBitmapEvent, and crop results come back
 * on the "crop" channel.
 */
package gjmm.global.mami.model2.release.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

import gjmm.global.comodule.ui.LoadingDialogText;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.dialog.HintPopup;
import gjmm.global.mami.model2.release.adapter.BeautifyAdapter;
import gjmm.global.mami.model2.release.adapter.EditPhotoFragmentAdapter;
import gjmm.global.mami.model2.release.adapter.FilterAdapter;
import gjmm.global.mami.model2.release.dialog.BeautifyPopup;
import gjmm.global.mami.model2.release.dialog.TagPopup;
import gjmm.global.mami.model2.release.event.LoadBitmapEvent;
import gjmm.global.mami.model2.release.fragment.EditPhotoFragment;
import gjmm.global.mami.model2.release.model.EditPhotoFragmentModel;
import gjmm.global.mami.model2.release.model.EditPicModel;
import gjmm.global.mami.model2.release.model.SelectModel;
import gjmm.global.mami.model2.release.model.StickersModel;
import gjmm.global.mami.model2.release.presenter.StickersPresenter;
import gjmm.global.mami.model2.release.tagimage.TagInfoBean;
import gjmm.global.mami.model2.release.view.StickersView;
import gjmm.global.mami.utils.Utils;
import gjmm.xinlan.imageeditlibrary.editimage.utils.FileUtils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.EditPhotoBinding;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewEditPhotoActivity extends BaseActivity implements View.OnClickListener, StickersView {
    private EditPhotoBinding binding;
    /**
     * selectList is the working path per page and is replaced when a page is cropped; loadList
     * holds paths still waiting for their LoadBitmapEvent; ratioList holds aspect ratios as
     * strings, one per page once filled.
     */
    private ArrayList<String> selectList, loadList, ratioList;
    /**
     * index is the page currently shown in the pager; the popups, the crop button and the crop
     * observer all read it to decide which page they act on. selectFilterPosition is one value for
     * the whole screen, not one per page.
     */
    private int index = 0, oldCount = 0, selectFilterPosition = 0;
    private List<EditPhotoFragmentModel> photos;
    private List<EditPhotoFragment> fragmentList;
    private EditPhotoFragmentAdapter fragmentAdapter;
    private List<TagInfoBean> tagList;
    /**
     * Only one Next branch runs: isAdd is tested first, so it wins if both flags are set.
     */
    private boolean isAdd, isAnewEdit;
    private StickersModel stickersModel;
    private FilterAdapter filterAdapter;
    private LoadingDialogText loadingDialog;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws.
     */
    public static void start(Context context, List<String> selectList) {
        Intent intent = new Intent(context, NewEditPhotoActivity.class);
        intent.putStringArrayListExtra("selectList", (ArrayList<String>) selectList);
        context.startActivity(intent);
    }

    /**
     * Sets isAdd, so Next posts a SelectModel on the bus instead of opening ReleaseActivity.
     */
    public static void start(Context context, List<String> selectList, boolean isAdd, int oldCount) {
        Intent intent = new Intent(context, NewEditPhotoActivity.class);
        intent.putStringArrayListExtra("selectList", (ArrayList<String>) selectList);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("oldCount", oldCount);
        context.startActivity(intent);
    }

    /**
     * Used for re-editing: ratioList must hold one parseable float string per path, because
     * initView parses ratioList.get(i) for every page when isAnewEdit is true; tagList travels as
     * Serializable, and each tag carries the index of the page it belongs to.
     */
    public static void start(Context context, List<String> selectList, int index, List<TagInfoBean> tagList, ArrayList<String> ratioList, boolean isAnewEdit) {
        Intent intent = new Intent(context, NewEditPhotoActivity.class);
        intent.putStringArrayListExtra("selectList", (ArrayList<String>) selectList);
        intent.putStringArrayListExtra("ratioList", ratioList);
        intent.putExtra("index", index);
        intent.putExtra("isAnewEdit", isAnewEdit);
        intent.putExtra("tagList", (Serializable) tagList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding supplies every view this activity touches, including viewTop, the pager and
        // the bottom buttons.
        binding = EditPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    protected void initView() {
        // The sticker list arrives later through getTags; until then stickersModel stays null.
        StickersPresenter stickersPresenter = new StickersPresenter(NewEditPhotoActivity.this, this);
        stickersPresenter.getStickers(1);
        Window window = getWindow(); //设置透明状态栏,这样才能让 ContentView 向上
        window.setStatusBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //沉浸式
        setTopHeight(binding.viewTop);
        // All intent extras are optional; missing ones fall back to null, 0 or false.
        selectList = getIntent().getStringArrayListExtra("selectList");
        ratioList = getIntent().getStringArrayListExtra("ratioList");
        // An empty list keeps later add, set and size calls from failing when the caller sent no
        // ratios.
        if (ratioList == null)
            ratioList = new ArrayList<>();
        oldCount = getIntent().getIntExtra("oldCount", 0);
        index = getIntent().getIntExtra("index", 0);
        isAnewEdit = getIntent().getBooleanExtra("isAnewEdit", false);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        photos = new ArrayList<>();
        loadList = new ArrayList<>();
        if (selectList != null) {
            // The dialog stays up until the LoadBitmapEvent observer has removed every path from
            // loadList.
            loadingDialog = new LoadingDialogText(this, "图片处理中");
            loadingDialog.show();
            // loadList starts as a copy, so removing loaded paths from it leaves selectList
            // untouched.
            loadList.addAll(selectList);
            fragmentList = new ArrayList<>();
            int i = 0;
            for (String path : selectList) {
                EditPhotoFragmentModel photo = new EditPhotoFragmentModel();
                photo.path = path;
                if (!isAnewEdit) {
                    // inJustDecodeBounds reads only the image size without decoding pixels. Equal
                    // sides give ratio 1, and any other shape gives 0.75: both 1080x1920 and
                    // 1920x1080 become 3f/4, whatever the orientation.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    if (options.outWidth == options.outHeight) { //正方形
                        photo.ratio = 1;
                    } else {//长方形
                        photo.ratio = 3f / 4;
                    }
                } else {
                    // In re-edit mode the ratio comes from the caller instead of the file, matched
                    // by position i.
                    photo.ratio = Float.parseFloat(ratioList.get(i));
                }
                i++;
                photos.add(photo);
                EditPhotoFragment editPhotoFragment = new EditPhotoFragment(photo);
                fragmentList.add(editPhotoFragment);
            }
        }
        // Tags from the intent are placed back on the page named by each bean's fragment index.
        tagList = (List<TagInfoBean>) getIntent().getSerializableExtra("tagList");
        if (tagList == null)
            tagList = new ArrayList<>();
        else {
            for (TagInfoBean bean : tagList) {
                // The 500 ms delay gives the fragments time to create their views, because
                // binding.tagImage does not exist until the pager has built the page.
                new Handler().postDelayed(() -> fragmentList.get(bean.getFragmentIndex()).binding.tagImage.addTag(bean), 500);
            }
        }

        // The page counter and swiping only make sense with several images; a single image hides
        // the counter and locks the pager.
        if (selectList != null && selectList.size() > 1) {
            binding.tvIndex.setText((index + 1) + "/" + selectList.size());
            binding.viewPage.setNoScroll(false);
        } else {
            binding.tvIndex.setVisibility(View.GONE);
            binding.viewPage.setNoScroll(true);
        }
        fragmentAdapter = new EditPhotoFragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setList(photos, fragmentList);
        // Setting the offscreen limit to the page count keeps every fragment alive. Later code
        // reaches into any page's binding and edits, and the pager would otherwise destroy distant
        // pages.
        binding.viewPage.setOffscreenPageLimit(fragmentList.size());
        binding.viewPage.setAdapter(fragmentAdapter);
        // Opens on the page the caller asked for; with the default index 0, that is the first
        // image.
        binding.viewPage.setCurrentItem(index);
        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeping index in step with the pager makes stickers, filters, beautify and crop
                // results land on the visible page.
                index = i;
                binding.tvIndex.setText((i + 1) + "/" + selectList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        click();
    }

    protected void click() {
        binding.tvNext.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so Next must be disabled after the listener
        // is attached; the LoadBitmapEvent observer enables it again once all images have loaded.
        binding.tvNext.setClickable(false);
        binding.ivBack.setOnClickListener(this);
        binding.llTailor.setOnClickListener(this);
        binding.llTags.setOnClickListener(this);
        binding.llBeautify.setOnClickListener(this);
    }

    public void showTagsPopup() {
        // The chosen sticker goes to the page shown when the user picks it, not the page shown
        // when the popup opened.
        TagPopup tagPopup = new TagPopup(NewEditPhotoActivity.this, stickersModel, (position, stickersDTO) ->
                fragmentList.get(index).selectedStickerItem(stickersDTO));
        new XPopup.Builder(NewEditPhotoActivity.this)
                .moveUpToKeyboard(false)
                .animationDuration(800)
                .isDestroyOnDismiss(true)
                .asCustom(tagPopup).show();
    }

    public void setBeautify() {
        // The popup's layout is wired in onCreated, because its child views exist only after
        // XPopup has built it.
        BeautifyPopup capturePopup = new BeautifyPopup(NewEditPhotoActivity.this);
        new XPopup.Builder(NewEditPhotoActivity.this)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {
                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {
                        LinearLayout llFilter = popupView.findViewById(R.id.ll_filter);
                        LinearLayout llBeautify = popupView.findViewById(R.id.ll_beautify);
                        TextView tvFilter = popupView.findViewById(R.id.tv_filter);
                        TextView tvBeautify = popupView.findViewById(R.id.tv_beautify);
                        View viewFilter = popupView.findViewById(R.id.view_filter);
                        View viewBeautify = popupView.findViewById(R.id.view_beautify);
                        ImageView ivDown = popupView.findViewById(R.id.iv_down);
                        RecyclerView recyclerFilter = popupView.findViewById(R.id.recycler_filter);
                        RecyclerView recyclerBeautify = popupView.findViewById(R.id.recycler_beautify);
                        // The Filter and Beautify tabs switch each other: the chosen tab turns
                        // white with its underline and list visible, and the other turns grey with
                        // its underline hidden and list gone.
                        llFilter.setOnClickListener(v -> {
                            tvFilter.setTextColor(getResources().getColor(com.global.comodule.R.color.white));
                            viewFilter.setVisibility(View.VISIBLE);
                            tvBeautify.setTextColor(getResources().getColor(R.color.gray_cccccc));
                            viewBeautify.setVisibility(View.INVISIBLE);
                            recyclerFilter.setVisibility(View.VISIBLE);
                            recyclerBeautify.setVisibility(View.GONE);
                        });
                        llBeautify.setOnClickListener(v -> {
                            tvFilter.setTextColor(getResources().getColor(R.color.gray_cccccc));
                            viewFilter.setVisibility(View.INVISIBLE);
                            tvBeautify.setTextColor(getResources().getColor(com.global.comodule.R.color.white));
                            viewBeautify.setVisibility(View.VISIBLE);
                            recyclerFilter.setVisibility(View.GONE);
                            recyclerBeautify.setVisibility(View.VISIBLE);
                        });
                        ivDown.setOnClickListener(v ->
                                popupView.dismiss());
                        //滤镜
                        filterAdapter = new FilterAdapter((view, position) -> {
                            // The filter is applied to the current page, and the position is
                            // stored so the next popup opens with the same item highlighted.
                            fragmentList.get(index).setFilter(position);
                            filterAdapter.setSelect(position);
                            selectFilterPosition = position;
                        });
                        // The highlight is the last filter chosen on any page, which may differ
                        // from the filter on the page now shown.
                        filterAdapter.setSelect(selectFilterPosition);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(NewEditPhotoActivity.this);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recyclerFilter.setLayoutManager(layoutManager);
                        recyclerFilter.setAdapter(filterAdapter);
                        //美化
                        recyclerBeautify.setLayoutManager(new GridLayoutManager(NewEditPhotoActivity.this, 5));
                        // Unlike the filter, the beautify highlight starts from the current page's
                        // own grade, so each page keeps its own level.
                        BeautifyAdapter beautifyAdapter = new BeautifyAdapter(fragmentList.get(index).getBeautifyGrade());
                        beautifyAdapter.setListener((view, position) -> {
                            beautifyAdapter.setGetBeautifyGrade(position);
                            fragmentList.get(index).setBeautify(position);
                        });
                        recyclerBeautify.setAdapter(beautifyAdapter);
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                    }

                    @Override
                    public void onClickOutside(BasePopupView popupView) {
                    }
                })
                .asCustom(capturePopup).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared folder from FileUtils.createFolders before the adapter drops its
        // pages.
        delete();
        fragmentAdapter.clearList();
    }

    /**
     * Deletes every entry directly inside the folder returned by FileUtils.createFolders. A
     * sub-folder that still has files fails File.delete and is left in place. Each file actually
     * removed is announced with a media-scanner broadcast so the gallery index drops it.
     */
    public void delete() {
        File file = FileUtils.createFolders(this);
        if (file.isDirectory()) {
            String[] children = file.list();
            for (String child : children) {
                File file3 = new File(file, child);
                if (file3.delete()) {
                    sendBroadcast(new Intent(
                            "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                            Uri.parse("file://" + file3)));
                    //删除成功
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are ignored, so a double tap on Next
        // cannot run the save loop twice.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                // Back asks for confirmation only if some page was changed; otherwise it closes at
                // once.
                if (isEdit())
                    hintPopup();
                else
                    finish();
                break;
            case R.id.ll_tailor:
                // Crops the file shown in the pager; the result comes back through the "crop"
                // channel observed in liveDataBus.
                CropPhotoActivity.start(this, selectList.get(binding.viewPage.getCurrentItem()));
                break;
            case R.id.ll_tags:
                showTagsPopup();
                break;
            case R.id.ll_beautify:
                setBeautify();
                break;
            case R.id.tv_next:
                // Add mode: each page gets one slot in a new local list, which shadows the field.
                // An unedited page gets its existing path at once, while an edited page gets null
                // until its save callback fills in the new path. The result is posted only when
                // the list has one entry per page and no nulls. With three pages where only the
                // middle one is edited, the loop leaves path0, null, path2, and the post happens
                // when the save callback replaces the null.
                if (isAdd) {
                    getTagInfoBeanList();//获取贴纸标签
                    ArrayList<String> selectList = new ArrayList<>();
                    for (int i = 0; i < fragmentList.size(); i++) {
                        EditPhotoFragment fragment = fragmentList.get(i);
                        // Ratios are appended here, one per page in page order, on top of whatever
                        // ratioList already held.
                        ratioList.add(photos.get(i).ratio + "");
                        if (fragment.isEdit) {
                            fragment.applyStickers();
                            int finalI = i;
                            selectList.add(null);
                            fragment.setSavePath(path -> {
                                selectList.set(finalI, path);
                                if (selectList.size() == fragmentList.size() && !selectList.contains(null)) {
                                    SelectModel selectModel = new SelectModel();
                                    selectModel.selectList = selectList;
                                    selectModel.ratioList = ratioList;
                                    selectModel.tagList = tagList;
                                    selectModel.isAddImgActivity = true;
                                    LiveDataBus.get().with("SelectModel").setValue(selectModel);
                                    finish();
                                }
                            });
                        } else {
                            selectList.add(this.selectList.get(i));
                            if (selectList.size() == fragmentList.size() && !selectList.contains(null)) {
                                SelectModel selectModel = new SelectModel();
                                selectModel.selectList = selectList;
                                selectModel.ratioList = ratioList;
                                selectModel.tagList = tagList;
                                selectModel.isAddImgActivity = true;
                                LiveDataBus.get().with("SelectModel").setValue(selectModel);
                                finish();
                            }
                        }
                    }
                    break;
                }
                // Re-edit mode: tagList is cleared first because it was seeded from the intent and
                // those same tags are already on the pages, so collecting them again would double
                // them. Ratios are not appended here, because ratioList came from the caller and
                // crops update it in place.
                if (isAnewEdit) {
                    tagList.clear();
                    getTagInfoBeanList();//获取贴纸标签
                    ArrayList<String> selectList = new ArrayList<>();
                    for (int i = 0; i < fragmentList.size(); i++) {
                        EditPhotoFragment fragment = fragmentList.get(i);
                        if (fragment.isEdit) {
                            fragment.applyStickers();
                            int finalI = i;
                            selectList.add(null);
                            fragment.setSavePath(path -> {
                                selectList.set(finalI, path);
                                if (selectList.size() == fragmentList.size() && !selectList.contains(null)) {
                                    EditPicModel editPicModel = new EditPicModel();
                                    editPicModel.paths = selectList;
                                    editPicModel.tagList = tagList;
                                    editPicModel.ratioList = ratioList;
                                    LiveDataBus.get().with("EditPicModel").setValue(editPicModel);
                                    finish();
                                }
                            });
                        } else {
                            selectList.add(this.selectList.get(i));
                            if (selectList.size() == fragmentList.size() && !selectList.contains(null)) {
                                EditPicModel editPicModel = new EditPicModel();
                                editPicModel.paths = selectList;
                                editPicModel.tagList = tagList;
                                editPicModel.ratioList = ratioList;
                                LiveDataBus.get().with("EditPicModel").setValue(editPicModel);
                                finish();
                            }
                        }
                    }
                    break;
                }
                // Default mode works like add mode but hands the result to ReleaseActivity. It
                // also posts "ClosePage" on the bus before finishing.
                getTagInfoBeanList();//获取贴纸标签
                ArrayList<String> selectList = new ArrayList<>();
                for (int i = 0; i < fragmentList.size(); i++) {
                    EditPhotoFragment fragment = fragmentList.get(i);
                    ratioList.add(photos.get(i).ratio + "");
                    if (fragment.isEdit) {
                        fragment.applyStickers();
                        int finalI = i;
                        selectList.add(null);
                        fragment.setSavePath(path -> {
                            selectList.set(finalI, path);
                            if (selectList.size() == fragmentList.size() && !selectList.contains(null)) {
                                ReleaseActivity.start(NewEditPhotoActivity.this, selectList, tagList, ratioList);
                                LiveDataBus.get().with("ClosePage").setValue("close");
                                finish();
                            }
                        });
                    } else {
                        selectList.add(this.selectList.get(i));
                        // When no page was edited, this synchronous check is what fires on the
                        // last page, since no save callback will come.
                        if (selectList.size() == fragmentList.size() && !selectList.contains(null)) {
                            ReleaseActivity.start(NewEditPhotoActivity.this, selectList, tagList, ratioList);
                            LiveDataBus.get().with("ClosePage").setValue("close");
                            finish();
                        }
                    }
                }
                break;
        }
    }

    /**
     * True as soon as any page is marked edited by a crop or by the fragment itself; false when
     * every page is untouched.
     */
    public boolean isEdit() {
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).isEdit) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With edits pending, returning without calling super skips the default back handling. The
        // activity stays open while the confirmation popup decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isEdit()) {
                hintPopup();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows a confirmation that going back drops the edits: OK finishes the activity, and Cancel
     * only closes the popup.
     */
    private void hintPopup() {
        HintPopup hintPopup = new HintPopup(NewEditPhotoActivity.this);
        new XPopup.Builder(NewEditPhotoActivity.this)
                .setPopupCallback(
                        new XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                            }

                            @Override
                            public void beforeDismiss(BasePopupView popupView) {
                            }

                            @Override
                            public void beforeShow(BasePopupView popupView) {
                            }

                            @Override
                            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
                            }

                            @Override
                            public void onCreated(BasePopupView popupView) {
                                TextView tvTitle = popupView.findViewById(R.id.tv_title);
                                TextView tvCancel = popupView.findViewById(R.id.tv_cancel);
                                TextView tvOk = popupView.findViewById(R.id.tv_ok);
                                tvTitle.setText("返回后图片编辑将不会保留");
                                tvCancel.setTextColor(getResources().getColor(R.color.text_color_66));
                                tvOk.setTextColor(getResources().getColor(R.color.text_color_gold));
                                tvCancel.setOnClickListener(v -> {
                                    popupView.dismiss();
                                });
                                tvOk.setOnClickListener(v -> {
                                    finish();
                                });
                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                return false;
                            }

                            @Override
                            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                            }

                            @Override
                            public void onClickOutside(BasePopupView popupView) {
                            }
                        }).popupAnimation(PopupAnimation.TranslateAlphaFromBottom).asCustom(hintPopup).show();
    }

    /**
     * The presenter's loading callbacks are left empty; this screen's loading dialog follows image
     * loading instead.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Appends the current tags of every page, in page order, to tagList without clearing it first.
     * Calling it twice without a clear would list every tag twice.
     */
    public void getTagInfoBeanList() {
        for (int i = 0; i < fragmentList.size(); i++) {
            tagList.addAll(fragmentList.get(i).binding.tagImage.getInfoBeanList());
        }
    }

    @Override
    public void getTags(StickersModel stickersModel) {
        // Only a reply with code 1 replaces the stored model; any other reply leaves the previous
        // one, which may be null.
        if (stickersModel.code == 1)
            this.stickersModel = stickersModel;
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // Each LoadBitmapEvent removes one matching path from loadList. The break is needed
        // because removing inside a for-each and then continuing would throw
        // ConcurrentModificationException. If the same path was chosen twice, each event removes
        // one copy.
        LiveDataBus.get().with("LoadBitmapEvent", LoadBitmapEvent.class).observe(this, loadBitmapEvent -> {
            for (String s : loadList) {
                if (TextUtils.equals(s, loadBitmapEvent.path)) {
                    loadList.remove(s);
                    break;
                }
            }
            // Once every page has reported, the dialog closes and Next becomes clickable with its
            // active background.
            if (loadList.size() == 0) {
                loadingDialog.dismiss();
                binding.tvNext.setClickable(true);
                binding.tvNext.setBackgroundResource(R.drawable.sharp_50_d1a570);
            }
        });
        LiveDataBus.get().with("crop", String.class).observe(this, path -> {
            // The payload is the new file path and its ratio joined by "-比例-". For example,
            // "/x/a.jpg-比例-0.75" splits into "/x/a.jpg" and 0.75, which become the current page's
            // path and ratio.
            if (!TextUtils.isEmpty(path) && path.contains("-比例-")) {
                String[] imgAndRatio = path.split("-比例-");
                photos.get(index).ratio = Float.parseFloat(imgAndRatio[1]);
                // ratioList is updated only when it already holds one entry per photo, as in
                // re-edit mode. In the other modes it is still empty here, and Next later fills it
                // from photos.
                if (ratioList != null && ratioList.size() == photos.size())
                    ratioList.set(index, imgAndRatio[1] + "");
                photos.get(index).path = imgAndRatio[0];
                selectList.set(index, imgAndRatio[0]);
                // Marking the page edited makes Next save it through the fragment and makes Back
                // ask for confirmation.
                fragmentList.get(index).isEdit = true;
                fragmentList.get(index).setData(photos.get(index));
                int i = 0;
                // Rebuilds the page's tags for the new shape. A 3:4 crop sets each tag's height to
                // width × 4/3, so width 300 gives height 400. Any other ratio makes the height
                // equal to the width, and `i` passes each tag's position to updateTag.
                if (fragmentList.get(index).binding.tagImage.getInfoBeanList() != null) {
                    for (TagInfoBean bean : fragmentList.get(index).binding.tagImage.getInfoBeanList()) {
                        fragmentList.get(index).binding.tagImage.clearTags();
                        bean.setHeight((int) (photos.get(index).ratio == 3f / 4 ? bean.getWidth() * 4f / 3f : bean.getWidth()));
                        fragmentList.get(index).binding.tagImage.updateTag(bean, i);
                        i++;
                    }
                }
            }
        });
    }
}
