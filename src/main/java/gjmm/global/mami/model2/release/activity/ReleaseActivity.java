/*
 * Screen for composing a note from one or more chosen images: the user enters a title and body
 * text with emoji, # topics and @ mentions, may attach one topic and one book, and then publishes
 * or saves a draft. It opens either from freshly picked images, with per-image lists of paths,
 * aspect ratios and tags passed in the intent, or from a stored DraftModel, and keeps those three
 * lists in step as images are added, edited or removed. Publishing passes each image through
 * Luban, uploads it to Qiniu with a token fetched at startup, and, once every image index has a
 * stored key, hands all fields to the presenter, whose answer arrives in releaseSuccess. Drafts
 * live in Hawk under "DraftList" and are matched by timestamp. Results from other screens (image
 * selection, photo editing, topic and book choice) come back through LiveDataBus channels observed
 * in liveDataBus.
 */
package gjmm.global.mami.model2.release.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.orhanobut.hawk.Hawk;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import gjmm.global.comodule.ui.LoadingDialogText;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.kotlin.topic.Shop;
import gjmm.global.mami.kotlin.topic.Topic;
import gjmm.global.mami.kotlin.topic.TopicSearchActivity;
import gjmm.global.mami.kotlin.topic.TopicSlelctBookActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.dialog.CenterImageSpan;
import gjmm.global.mami.model2.dialog.EmojiClickView;
import gjmm.global.mami.model2.dialog.EmojiPagerAdapter;
import gjmm.global.mami.model2.dialog.URLImageParser;
import gjmm.global.mami.model2.release.adapter.ReleaseImgAdapter;
import gjmm.global.mami.model2.release.dialog.BackHintPopup;
import gjmm.global.mami.model2.release.dialog.DeleteImgHintPopup;
import gjmm.global.mami.model2.release.dialog.EditDeletePopup;
import gjmm.global.mami.model2.release.dialog.SaveHintPopup;
import gjmm.global.mami.model2.release.dialog.ShowHintPopup;
import gjmm.global.mami.model2.release.model.AddTopicModel;
import gjmm.global.mami.model2.release.model.DraftModel;
import gjmm.global.mami.model2.release.model.EditPicModel;
import gjmm.global.mami.model2.release.model.RObject;
import gjmm.global.mami.model2.release.model.RecommendListBean;
import gjmm.global.mami.model2.release.model.RecommendTopicModel;
import gjmm.global.mami.model2.release.model.ReleaseNoteModel;
import gjmm.global.mami.model2.release.model.SelectModel;
import gjmm.global.mami.model2.release.model.TokenModel;
import gjmm.global.mami.model2.release.model.TopicBean;
import gjmm.global.mami.model2.release.presenter.ReleaseNotePresenter;
import gjmm.global.mami.model2.release.tagimage.TagInfoBean;
import gjmm.global.mami.model2.release.view.ReleaseNoteView;
import gjmm.global.mami.model2.social.model.MojiInfo;
import gjmm.global.mami.utils.SoftKeyBoardUtil;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.ReleaseImgBinding;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the presenter's view (ReleaseNoteView) and as the emoji pager's click target
 * (EmojiClickView), so the presenter and the pager adapters call back into this activity.
 */
public class ReleaseActivity extends BaseActivity implements View.OnClickListener, ReleaseNoteView, EmojiClickView {

    private ReleaseImgBinding binding;
    /**
     * Set and cleared by the soft keyboard listener in initView and read by the content field's
     * focus listener, which only rearranges the layout while the keyboard is up.
     */
    private boolean is_Show = false; //是否是输入法弹出状态
    /**
     * Set from the last character typed in the content watcher; status 2 is recorded but nothing
     * here acts on it, while status 1 triggers a topic search on every further keystroke.
     */
    private int status = 0;//0 默认 1#话题弹出 2@用户弹出
    private ReleaseImgAdapter imgAdapter;
    private ReleaseNoteModel releaseNoteModel;
    private LoadingDialogText loadingDialog;
    private ReleaseNotePresenter presenter;
    /**
     * Filled only by getToken with a non-empty value; while it is empty, compressed images are not
     * uploaded, so a publish started before the token arrives never reaches the presenter.
     */
    private String uploadToken; //七牛token

    /**
     * Tags link to images through their 0-based fragment index, so removing an image must shift
     * the indexes of tags on later images.
     */
    private List<TagInfoBean> tagList;
    /**
     * paths and ratioList are parallel lists indexed by image position; ratioList may be null, and
     * every use checks for that before reading or growing it.
     */
    private ArrayList<String> paths, ratioList;
    /**
     * Null while composing something new; set when opened from a draft or on the first save, and
     * its timestamp is the key used to find the stored copy in "DraftList".
     */
    private DraftModel draftModel;
    /**
     * Null means no topic; the publish call then sends empty strings for topic id and name.
     */
    private Topic topic;
    /**
     * Null means no book; the publish call then sends book id 0.
     */
    private Shop book;
    /**
     * True while the title field has focus, which stops the keyboard handler from hiding the title
     * row and pulling focus into the content field.
     */
    private boolean is_title;
    /**
     * True when the pager shows the standard emoji set, false when it shows the custom emoji_list;
     * onClick uses it to skip rebuilding a pager that is already shown.
     */
    private boolean isEmoji = false;
    public int inputType = 0; //0.文字 1.表情
    private List<MojiInfo> emoji_list;
    /**
     * Keyed by image index, so uploads finishing in any order are still joined in index order;
     * cleared at the start of each publish so a retry starts empty.
     */
    private final HashMap<Integer, String> uploadImgs = new HashMap<>(); //存储上传七牛云的地址
    /**
     * Only restored from a draft; otherwise they stay empty strings and 0 coordinates, and are
     * written into drafts and sent with the note as they are.
     */
    private String country = "", province = "", city = "", street = "", address = "";
    private double lng, lat;

    /**
     * The paths argument is cast to ArrayList, so callers must pass an ArrayList or this throws
     * ClassCastException; the tag list must be Serializable for the same reason.
     */
    public static void start(Context context, List<String> paths, List<TagInfoBean> tagList, ArrayList<String> ratioList) {
        Intent intent = new Intent(context, ReleaseActivity.class);
        intent.putStringArrayListExtra("paths", (ArrayList<String>) paths);
        intent.putExtra("TagList", (Serializable) tagList);//带了标签列表
        intent.putStringArrayListExtra("ratioList", ratioList);//带了比例列表
        context.startActivity(intent);
    }

    /**
     * Opens the screen on a saved draft; initView checks this extra first and, when present,
     * ignores the path, ratio and tag extras.
     */
    public static void startDraft(Context context, DraftModel draftModel) {
        Intent intent = new Intent(context, ReleaseActivity.class);
        intent.putExtra("draftModel", draftModel);//带了草稿箱的实体类
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding must be inflated before initView, which reads every widget through it.
        binding = ReleaseImgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        emoji_list = Utils.getEmoji_list();
        binding.ivClose.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.ivHint.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.tvRelease.setOnClickListener(this);
        // Publishing starts disabled and is only enabled by a non-empty title, either restored
        // from a draft below or typed later.
        binding.tvRelease.setClickable(false);
        binding.tvDraft.setOnClickListener(this);
        binding.tvEmoji.setOnClickListener(this);
        binding.rlBook.setOnClickListener(this);
        binding.ivClearBook.setOnClickListener(this);
        loadingDialog = new LoadingDialogText(this, "正在发布");

        // Three requests start at once; their answers return through getHint, getToken and
        // getRecommendTopics, and only the first two are stored.
        presenter = new ReleaseNotePresenter(ReleaseActivity.this, this);
        presenter.releaseNoteHint();
        presenter.getVideoUploadToken();
        presenter.getRecommendTopics();
        draftModel = (DraftModel) getIntent().getSerializableExtra("draftModel");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerImg.setLayoutManager(linearLayoutManager);

        // A draft supplies all state, including location, which a fresh start never sets.
        if (draftModel != null) {
            // The draft's list is cast to ArrayList, so it must have been saved as one; later code
            // appends to and removes from it in place.
            paths = (ArrayList<String>) draftModel.paths;
            ratioList = draftModel.ratioList;
            tagList = draftModel.tags;
            //显示标题
            if (!TextUtils.isEmpty(draftModel.title)) {
                // The release button styling is set here by hand as well, so a restored title
                // leaves the button enabled without waiting for the title watcher.
                binding.edTitle.setText(draftModel.title);
                binding.tvRelease.setBackgroundResource(R.drawable.sharp_50_d1a570);
                binding.tvRelease.setTextColor(getResources().getColor(com.global.comodule.R.color.white));
                binding.tvRelease.setClickable(true);
            } else {
                binding.tvRelease.setBackgroundResource(R.drawable.sharp_50_eb);
                binding.tvRelease.setTextColor(getResources().getColor(R.color.text_color_99));
                binding.tvRelease.setClickable(false);
            }
            //恢复内容
            binding.editContent.setmRObjectsList(draftModel.rObjectList);
            // Draft content is stored unicode-escaped; it is decoded and passed through showGmoji
            // so custom emoji codes show as images again, after the mention and topic objects are
            // restored.
            binding.editContent.setText(Utils.showGmoji(Utils.unicodeToString(draftModel.content), binding.editContent));
            country = draftModel.country;
            province = draftModel.province;
            city = draftModel.city;
            street = draftModel.street;
            address = draftModel.address;
            lng = draftModel.lng;
            lat = draftModel.lat;
        } else {
            paths = getIntent().getStringArrayListExtra("paths");
            ratioList = getIntent().getStringArrayListExtra("ratioList");
            // With no tag extra an empty list is used, so later code can append to and iterate
            // tagList without null checks.
            if (getIntent().getSerializableExtra("TagList") != null) {
                tagList = (List<TagInfoBean>) getIntent().getSerializableExtra("TagList");
            } else {
                tagList = new ArrayList<>();
            }
        }

        imgAdapter = new ReleaseImgAdapter();
        imgAdapter.setList(paths);
        // Only taps on the image itself open the edit/delete sheet; if the keyboard is up it is
        // closed first and the sheet waits 200 ms so the layout settles before it slides in.
        imgAdapter.setItemClickView((view, position) -> {
            if (view.getId() == R.id.iv_pic) {
                if (isSoftShowing()) {
                    closeInputKeyBoard();
                    new Handler().postDelayed(() -> editDelete(position), 200);
                } else {
                    editDelete(position);
                }
            }
        });
        binding.recyclerImg.setAdapter(imgAdapter);

        binding.edTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Entering or leaving the title always falls back to text input: the emoji panel
                // is hidden and the toggle label and inputType reset.
                is_title = b;
                binding.rlEmoji.setVisibility(View.GONE);
                binding.rlEmojiLayout.setVisibility(View.GONE);
                binding.tvEmoji.setText("表情");
                inputType = 0;
            }
        });
        binding.editContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Log.e("TAG", "initView2: " + b);
                // Runs only when the content field gains focus while the keyboard is already
                // showing; the keyboard listener handles the case where focus comes first.
                if (b && is_Show) {
                    // After 50 ms the title, name and hsl rows are hidden to give the content
                    // field the freed space.
                    new Handler().postDelayed(() -> {
                        binding.rlTitle.setVisibility(View.GONE);
                        binding.rlName.setVisibility(View.GONE);
                        binding.hsl.setVisibility(View.GONE);
                    }, 50);
                    // After 200 ms the content is re-rendered through showGmoji so custom emoji
                    // codes typed or pasted show as images, and the caret moves to the end because
                    // setText resets it.
                    new Handler().postDelayed(() -> {
                        binding.editContent.setFocusable(true);
                        binding.editContent.setFocusableInTouchMode(true);
                        binding.editContent.requestFocus();
                        binding.editContent.setText(Utils.showGmoji(Utils.unicodeToString(binding.editContent.getText().toString()), binding.editContent));
                        binding.editContent.setSelection(binding.editContent.getText().toString().length());
                    }, 200);
                }
            }
        });

        //监听输入法
        SoftKeyBoardUtil.addOnSoftKeyBoardListener(ReleaseActivity.this, new SoftKeyBoardUtil.OnSoftKeyBoardListener() {
            @Override
            public void keyBoardShow(int height) {
                // On keyboard show the bottom bar and emoji panel are hidden and input returns to
                // text; the delayed steps below repeat the content-focus rearrangement unless the
                // title is being edited.
                is_Show = true;
                binding.rlBottom.setVisibility(View.GONE);
                binding.rlEmojiLayout.setVisibility(View.GONE);
                inputType = 0;
                binding.tvEmoji.setText("表情");
                new Handler().postDelayed(() -> {
                    if (!is_title) {
                        binding.rlTitle.setVisibility(View.GONE);
                        binding.rlName.setVisibility(View.GONE);
                        binding.hsl.setVisibility(View.GONE);
                    }
                }, 50);
                new Handler().postDelayed(() -> {
                    if (!is_title) {
                        binding.editContent.setFocusable(true);
                        binding.editContent.setFocusableInTouchMode(true);
                        binding.editContent.requestFocus();
                        binding.editContent.setText(Utils.showGmoji(Utils.unicodeToString(binding.editContent.getText().toString()), binding.editContent));
                        binding.editContent.setSelection(binding.editContent.getText().toString().length());
                    }
                }, 200);
            }

            @Override
            public void keyBoardHide() {
                // On keyboard hide the bottom bar and the title, name and hsl rows return; the
                // emoji row is hidden but the emoji layout is left as it is.
                is_Show = false;
                binding.rlBottom.setVisibility(View.VISIBLE);
                binding.rlEmoji.setVisibility(View.GONE);
                new Handler().postDelayed(() -> {
                    binding.rlTitle.setVisibility(View.VISIBLE);
                    binding.rlName.setVisibility(View.VISIBLE);
                    binding.hsl.setVisibility(View.VISIBLE);
                }, 50);
            }
        });

        //监听标题输入
        binding.edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button state follows the whole title text, so clearing the title disables
                // publishing again; whitespace-only titles still count as non-empty.
                if (!TextUtils.isEmpty(binding.edTitle.getText().toString())) {
                    binding.tvRelease.setBackgroundResource(R.drawable.sharp_50_d1a570);
                    binding.tvRelease.setTextColor(getResources().getColor(com.global.comodule.R.color.white));
                    binding.tvRelease.setClickable(true);
                } else {
                    binding.tvRelease.setClickable(false);
                    binding.tvRelease.setBackgroundResource(R.drawable.sharp_50_eb);
                    binding.tvRelease.setTextColor(getResources().getColor(R.color.text_color_99));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //监听内容输入
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the last character decides the mode: "#" starts topic mode, "@" mention
                // mode, and a trailing space or empty text ends either.
                String str = charSequence.toString();
                if (str.endsWith("#")) {
                    status = 1;
                    binding.editContent.setFocusable(true);
                    binding.editContent.setFocusableInTouchMode(true);
                } else if (str.endsWith("@")) {
                    status = 2;
                    binding.editContent.setFocusable(true);
                    binding.editContent.setFocusableInTouchMode(true);
                } else {
                    // Any other character leaves status unchanged, so the mode persists while the
                    // user keeps typing a name.
                    if (str.endsWith(" ") || TextUtils.isEmpty(str)) {
                        status = 0;
                    }

                    if (status == 1) {
                        // Searches with the text after the last "#": for "hello #tra" the split
                        // gives "hello " and "tra", so "tra" is sent. A trailing "#" never reaches
                        // here because the first branch catches it.
                        String[] split = binding.editContent.getText().toString().split("#");
                        presenter.getSearchTopic(split[split.length - 1]);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Keeps up to five pages on each side alive so swiping through emoji pages does not
        // rebuild them.
        binding.emojiPager.setOffscreenPageLimit(5);
        binding.vEmoji.setText(new String(Character.toChars(0x1F600)));
        // Without a custom emoji list the standard set is shown and its tab hidden, so the user
        // cannot switch to an empty pager.
        if (emoji_list == null || emoji_list.size() == 0) {
            switchEmojiPager(true);
            binding.vGmoji.setVisibility(View.GONE);
        } else {
            switchEmojiPager(false);
        }
        binding.vEmoji.setOnClickListener(this);
        binding.vGmoji.setOnClickListener(this);
        binding.rlTopic.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click registered in initView; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.rlBook:
                TopicSlelctBookActivity.start(ReleaseActivity.this);
                break;
            case R.id.rlTopic:
                TopicSearchActivity.start(ReleaseActivity.this);
                break;
            case R.id.iv_close:
                backHint();
                break;
            case R.id.iv_add:
                // The current image count is passed so the picker knows how many images are
                // already taken; its result arrives on the "SelectModel" channel.
                AddImgActivity.start(ReleaseActivity.this, paths.size());
                break;
            case R.id.v_emoji:
                // The tab switch only rebuilds the pager when the other set is currently shown.
                if (!isEmoji) {
                    switchEmojiPager(true);
                }
                break;
            case R.id.v_gmoji:
                if (isEmoji) {
                    switchEmojiPager(false);
                }
                break;
            case R.id.tv_release:
                // Each image is compressed and uploaded independently; the note itself is sent
                // only from uploadImg once all images have keys, and the loading dialog is closed
                // there on failure or in releaseSuccess.
                loadingDialog.show();
                uploadImgs.clear();
                for (int i = 0; i < paths.size(); i++) {
                    File file = new File(paths.get(i));
                    compress(file, i);
                }
                break;
            case R.id.tv_draft:
                saveHint();
                break;
            case R.id.ivClearBook:
                book = null;
                binding.rlCheckedBook.setVisibility(View.GONE);
                break;
            case R.id.iv_hint:
                // As with image taps, the keyboard is closed and the popup delayed 200 ms so it
                // does not open under the keyboard.
                if (isSoftShowing()) {
                    closeInputKeyBoard();
                    new Handler().postDelayed(this::showHint, 200);
                } else {
                    showHint();
                }
                break;
            case R.id.tv_ok:
                // Confirms input: the keyboard is closed and, if the emoji row was showing, input
                // returns to text.
                closeInputKeyBoard();
                if (inputType == 1) {
                    binding.rlEmoji.setVisibility(View.GONE);
                    binding.tvEmoji.setText("表情");
                    inputType = 0;
                }
                break;
        }
    }

    /**
     * Each call builds a new pager adapter: true shows the standard emoji set, false the custom
     * emoji_list, and the selected tab gets the other background colour.
     */
    private void switchEmojiPager(boolean b) {
        isEmoji = b;
        if (b) {
            EmojiPagerAdapter adapter = new EmojiPagerAdapter(this);
            binding.emojiPager.setAdapter(adapter);
            binding.vEmoji.setBackgroundColor(0xfff5f5f5);
            binding.vGmoji.setBackgroundColor(0xffffffff);
        } else {
            EmojiPagerAdapter adapter = new EmojiPagerAdapter(emoji_list, this);
            binding.emojiPager.setAdapter(adapter);
            binding.vEmoji.setBackgroundColor(0xffffffff);
            binding.vGmoji.setBackgroundColor(0xfff5f5f5);
        }
    }

    /**
     * Only the parameter is read; the inputType field is left as it is. Type 1 waits 100 ms after
     * closing the keyboard so the emoji panel does not appear while the keyboard is still on
     * screen.
     */
    public void setInputType(int inputType) {
        switch (inputType) {
            case 0:
                binding.rlEmojiLayout.setVisibility(View.GONE);
                showInput(binding.editContent);
                break;
            case 1:
                closeInputKeyBoard();
                new Handler().postDelayed(() ->
                        binding.rlEmojiLayout.setVisibility(View.VISIBLE), 100);
                break;
        }
        // In both modes the content field is refocused with the caret at the end, so emoji
        // insertion and typing continue at the end of the text.
        new Handler().postDelayed(() -> {
            binding.editContent.setFocusable(true);
            binding.editContent.setFocusableInTouchMode(true);
            binding.editContent.requestFocus();
            binding.editContent.setSelection(binding.editContent.getText().toString().length());
        }, 100);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> permissions) {
        super.onPermissionGranted(requestCode, permissions);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                backHint();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Bottom sheet for the image at index i, offering edit, delete or cancel; the index is
     * captured when the sheet is built, so it refers to the list as it was then.
     */
    public void editDelete(int i) {
        EditDeletePopup editDeletePopup = new EditDeletePopup(ReleaseActivity.this);
        new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated(BasePopupView popupView) {
                TextView tv_edit = popupView.findViewById(R.id.tv_edit);
                TextView tv_delete = popupView.findViewById(R.id.tv_delete);
                TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);
                // The double-click guard stops two edit screens opening; the editor gets all
                // images starting at i, and its result comes back on the "EditPicModel" channel.
                tv_edit.setOnClickListener(v -> {
                    if (!Utils.isFastDoubleClick()) {
                        popupView.dismiss();
                        NewEditPhotoActivity.start(ReleaseActivity.this, paths, i, tagList, ratioList, true);
                    }
                });
                tv_delete.setOnClickListener(v -> {
                    popupView.dismiss();
                    // The last remaining image cannot be removed; a notice is shown instead. After
                    // a removal the count is below 9, so the add button is shown again. Its ratio
                    // and tags go with it, and later images' tags move down one place.
                    if (paths.size() > 1) {
                        paths.remove(i);
                        if (ratioList != null && ratioList.size() > i) ratioList.remove(i);
                        // Example: with tags on images 0, 1 and 2 and i = 1, the tag on image 1 is
                        // dropped and the tag on image 2 becomes index 1, matching the shifted
                        // paths list.
                        for (Iterator<TagInfoBean> it = tagList.iterator(); it.hasNext(); ) {
                            TagInfoBean tag = it.next();
                            if (tag.getFragmentIndex() == i) it.remove();
                            else if (tag.getFragmentIndex() > i) tag.setFragmentIndex(tag.getFragmentIndex() - 1);
                        }
                        imgAdapter.notifyDataSetChanged();
                        // The add button is always shown after a removal, since at most 9 images
                        // are allowed and one has just been removed.
                        binding.ivAdd.setVisibility(View.VISIBLE);
                    } else {
                        deleteHint();
                    }
                });
                tv_cancel.setOnClickListener(v -> {
                    popupView.dismiss();
                });
            }

            @Override
            public void beforeShow(BasePopupView popupView) {

            }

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
            public boolean onBackPressed(BasePopupView popupView) {
                return false;
            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }

            @Override
            public void onClickOutside(BasePopupView popupView) {
                //点击外部dismiss的时候会回调
            }
        }).popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(editDeletePopup).show();
    }

    /**
     * Notice shown when the user tries to delete the only image; its button just closes it.
     */
    public void deleteHint() {
        DeleteImgHintPopup editDeletePopup = new DeleteImgHintPopup(ReleaseActivity.this);
        new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated(BasePopupView popupView) {
                TextView tv_know = popupView.findViewById(R.id.tv_know);
                tv_know.setOnClickListener(v -> {
                    popupView.dismiss();
                });
            }

            @Override
            public void beforeShow(BasePopupView popupView) {

            }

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
            public boolean onBackPressed(BasePopupView popupView) {
                return false;
            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }

            @Override
            public void onClickOutside(BasePopupView popupView) {
                //点击外部dismiss的时候会回调
            }
        }).asCustom(editDeletePopup).show();
    }

    /**
     * Leave dialog with three choices: return to the photo editor, save a draft and leave, or
     * stay. dismissOnBackPressed(false) keeps the system back key from closing it, so one of its
     * buttons must be used.
     */
    public void backHint() {
        BackHintPopup editDeletePopup = new BackHintPopup(ReleaseActivity.this);
        new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated(BasePopupView popupView) {
                TextView tv_back = popupView.findViewById(R.id.tv_back);
                TextView tv_save = popupView.findViewById(R.id.tv_save);
                TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);
                // Going back hands the current images, ratios and tags to the editor starting at
                // the first image, then closes this screen, discarding title and content.
                tv_back.setOnClickListener(v -> {
                    NewEditPhotoActivity.start(ReleaseActivity.this, paths, 0, tagList, ratioList, false);
                    finish();
                });
                tv_save.setOnClickListener(v -> {
                    // Hawk returns null when nothing has been stored yet, so an empty list is used
                    // for the first draft.
                    List<DraftModel> draftList = Hawk.get("DraftList");
                    if (draftList == null) {
                        draftList = new ArrayList<>();
                    }
                    // A new draft is appended; an existing one is found again by its timestamp and
                    // updated in place.
                    if (draftModel == null) {
                        //新开的草稿
                        draftModel = new DraftModel();
                        draftModel.paths = paths;
                        draftModel.ratioList = ratioList;
                        draftModel.tags = tagList;
                        draftModel.title = binding.edTitle.getText().toString();
                        draftModel.content = Utils.stringToUnicode(binding.editContent.getText().toString());
                        // The timestamp is the draft's identity for later updates and for removal
                        // after publishing; drafts saved in the same millisecond would share it.
                        draftModel.timestamp = System.currentTimeMillis();
                        draftModel.rObjectList = binding.editContent.getDraftObjects();
                        draftModel.country = country;
                        draftModel.province = province;
                        draftModel.city = city;
                        draftModel.street = street;
                        draftModel.address = address;
                        draftModel.lng = lng;
                        draftModel.lat = lat;
                        // position records the draft's index at the time it was appended.
                        draftModel.position = draftList.size();
                        draftList.add(draftModel);
                        Hawk.put("DraftList", draftList);
                        // New drafts post "add" on "addDraft", updates post "update" on "Draft",
                        // so listeners see the two cases on separate channels.
                        LiveDataBus.get().with("addDraft").setValue("add");//更新草稿箱
                    } else {
                        // Every entry with a matching timestamp is updated, not just the first
                        // one.
                        for (DraftModel model : draftList) {
                            if (model.timestamp == draftModel.timestamp) {
                                model.paths = paths;
                                model.ratioList = ratioList;
                                model.tags = tagList;
                                model.title = binding.edTitle.getText().toString();
                                model.content = binding.editContent.getText().toString();
                                model.rObjectList = binding.editContent.getDraftObjects();
                                model.country = country;
                                model.province = province;
                                model.city = city;
                                model.street = street;
                                model.address = address;
                                model.lng = lng;
                                model.lat = lat;
                            }
                        }
                        Hawk.put("DraftList", draftList);
                        LiveDataBus.get().with("Draft").setValue("update");//更新草稿箱
                    }

                    popupView.dismiss();
                    finish();
                });
                tv_cancel.setOnClickListener(v -> {
                    popupView.dismiss();
                });
            }

            @Override
            public void beforeShow(BasePopupView popupView) {

            }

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
            public boolean onBackPressed(BasePopupView popupView) {
                return false;
            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }

            @Override
            public void onClickOutside(BasePopupView popupView) {
            }
        }).dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(editDeletePopup).show();
    }

    /**
     * Same save logic as the save button in backHint, reached from the draft button; after saving
     * it also shows a toast before closing.
     */
    public void saveHint() {
        SaveHintPopup editDeletePopup = new SaveHintPopup(ReleaseActivity.this);
        new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated(BasePopupView popupView) {
                TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);
                TextView tv_ok = popupView.findViewById(R.id.tv_ok);
                tv_cancel.setOnClickListener(v -> {
                    popupView.dismiss();
                });
                tv_ok.setOnClickListener(v -> {
                    List<DraftModel> draftList = Hawk.get("DraftList");
                    if (draftList == null) {
                        draftList = new ArrayList<>();
                    }
                    // The same new-or-update rule as in backHint: without draftModel a new draft
                    // keyed by the current time is appended.
                    if (draftModel == null) {
                        //新开的草稿
                        draftModel = new DraftModel();
                        draftModel.paths = paths;
                        draftModel.ratioList = ratioList;
                        draftModel.tags = tagList;
                        draftModel.title = binding.edTitle.getText().toString();
                        draftModel.timestamp = System.currentTimeMillis();
                        draftModel.position = draftList.size();
                        draftModel.content = Utils.stringToUnicode(binding.editContent.getText().toString());
                        draftModel.rObjectList = binding.editContent.getDraftObjects();
                        draftModel.country = country;
                        draftModel.province = province;
                        draftModel.city = city;
                        draftModel.street = street;
                        draftModel.address = address;
                        draftModel.lng = lng;
                        draftModel.lat = lat;
                        draftList.add(draftModel);
                        Hawk.put("DraftList", draftList);
                        LiveDataBus.get().with("addDraft").setValue("add");//更新草稿箱
                    } else {
                        // Existing draft: every stored entry whose timestamp equals draftModel's
                        // is overwritten with the current screen state.
                        for (DraftModel model : draftList) {
                            if (model.timestamp == draftModel.timestamp) {
                                model.paths = paths;
                                model.ratioList = ratioList;
                                model.tags = tagList;
                                model.title = binding.edTitle.getText().toString();
                                model.content = binding.editContent.getText().toString();
                                model.rObjectList = binding.editContent.getDraftObjects();
                                model.country = country;
                                model.province = province;
                                model.city = city;
                                model.street = street;
                                model.address = address;
                                model.lng = lng;
                                model.lat = lat;
                            }
                        }
                        Hawk.put("DraftList", draftList);
                        LiveDataBus.get().with("Draft").setValue("update");//更新草稿箱
                    }
                    popupView.dismiss();
                    // The toast uses the activity context before finish, so it stays visible after
                    // the screen closes.
                    ToastUtils2.show(ReleaseActivity.this, "已保存草稿");
                    finish();
                });
            }

            @Override
            public void beforeShow(BasePopupView popupView) {

            }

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
            public boolean onBackPressed(BasePopupView popupView) {
                return false;
            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }

            @Override
            public void onClickOutside(BasePopupView popupView) {
                //点击外部dismiss的时候会回调
            }
        }).popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(editDeletePopup).show();
    }

    /**
     * Only a response with code 1 replaces the stored hint; otherwise showHint keeps the popup's
     * own layout text.
     */
    @Override
    public void getHint(ReleaseNoteModel releaseNoteModel) {
        if (releaseNoteModel.code == 1) {
            this.releaseNoteModel = releaseNoteModel;
        }
    }

    @Override
    public void releaseSuccess(BaseModel model) {
        ToastUtils2.show(ReleaseActivity.this, model.msg);
        loadingDialog.dismiss();
        // The server message is shown and the loading dialog closed whatever the result. The rest
        // runs only for code 1.
        if (model.code == 1) { //发布成功
            // The newest post is cached locally only when a "ReleaseTag" value is stored in Hawk;
            // the bean records the first image, title, id and author fields read from Hawk.
            String ReleaseTag = Hawk.get("ReleaseTag");
            if (!TextUtils.isEmpty(ReleaseTag)) {
                //保存最新发布的内容
                RecommendListBean releaseBean = new RecommendListBean();
                releaseBean.title = binding.edTitle.getText().toString();
                releaseBean.img = paths.get(0);
                releaseBean.content_id = model.content_id;
                releaseBean.cover = "";
                releaseBean.video_path = "";
                float ratio;
                // The cover ratio comes from the first ratio entry when the list exists; otherwise
                // the first image file is decoded to measure it.
                if (ratioList != null && ratioList.size() > 0) {
                    ratio = Float.parseFloat(ratioList.get(0));
                } else {
                    Bitmap bitmap;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        bitmap = Utils.readUriToBitmap4Q(ReleaseActivity.this,
                                Uri.fromFile(new File(paths.get(0))));
                    } else {
                        bitmap = BitmapFactory.decodeFile(paths.get(0),
                                new BitmapFactory.Options());
                    }
                    // Width divided by height as a float, e.g. a 1080 by 1440 image gives 0.75;
                    // the division is done in float so it is not truncated to 0.
                    ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                }
                releaseBean.cover_rate = ratio;
                releaseBean.name = Hawk.get("user_name");//用户名
                releaseBean.photo = Hawk.get("user_photo");//头像
                releaseBean.releaseTag = ReleaseTag;
                Hawk.put("releaseBean", releaseBean);
            }
            // A published draft is removed from "DraftList" by timestamp, so the draft box no
            // longer lists it.
            if (draftModel != null) {
                //删除草稿箱里的数据
                List<DraftModel> list = Hawk.get("DraftList");
                Iterator<DraftModel> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().timestamp == draftModel.timestamp) {
                        iterator.remove();
                    }
                }
                Hawk.put("DraftList", list);
            }
            // Other screens listening on "refreshNote" are told to reload before this one closes.
            LiveDataBus.get().with("refreshNote").setValue("success");
            finish();
        }
    }

    /**
     * These presenter callbacks are accepted and ignored, including the recommended topics
     * requested in initView and the searches started while typing after "#".
     */
    @Override
    public void createTopic(AddTopicModel topicModel, String content, int type) {

    }

    @Override
    public void getRecommendTopics(RecommendTopicModel topicModel) {

    }

    @Override
    public void searchTopics(RecommendTopicModel topicModel, String key) {

    }

    /**
     * A missing or empty token leaves any earlier token in place.
     */
    @Override
    public void getToken(TokenModel model) {
        if (!TextUtils.isEmpty(model.upToken)) {
            uploadToken = model.upToken;
        }
    }

    public void compress(File file, int position) {
        // Output goes to the app's external "compress" folder under the source file's own name;
        // the filter keeps empty paths and GIFs out of compression. The position is carried
        // through to uploadImg so each result lands under its own index.
        Luban.with(this)
                .load(file)
                .setTargetDir(Objects.requireNonNull(getExternalFilesDir("compress")).getPath())
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setRenameListener(filePath -> file.getName())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // With no token yet the compressed file is not uploaded and the loading
                        // dialog stays open.
                        if (!TextUtils.isEmpty(uploadToken)) {
                            uploadImg(file, position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any compression failure closes the dialog for the whole publish, though
                        // other images may still be uploading.
                        loadingDialog.dismiss();
                        ToastUtils2.show(ReleaseActivity.this, "图片压缩失败");
                    }
                }).launch();
    }

    public void uploadImg(File file, int position) {
        // A new UploadManager using FixedZone.zone0 is built for each image.
        Configuration config = new Configuration.Builder().zone(FixedZone.zone0).build();
        UploadManager uploadManager = new UploadManager(config);

        //上传图片
        String s = "yct_img/" + System.currentTimeMillis() + "_" + position + ".png";
        // The object key is "yct_img/" plus the current time in milliseconds, "_", the image index
        // and ".png", e.g. "yct_img/1700_2.png" for index 2; the index keeps keys of one publish
        // apart even within the same millisecond.
        uploadManager.put(file, s, uploadToken, (key, info, res) -> {
            if (info.isOK()) {
                try {
                    // The result is dropped if the screen is already closing, so nothing is sent
                    // after the user leaves.
                    if (isFinishing()) {
                        return;
                    }
                    String key1 = res.getString("key");
                    uploadImgs.put(position, key1);
                    // The note is sent only when the map holds as many keys as there are images;
                    // because keys are image indexes, a repeated result for the same index does
                    // not count twice.
                    if (uploadImgs.size() == paths.size()) {
                        StringBuilder builder = new StringBuilder();
                        // Keys are joined in index order with commas and no trailing comma, e.g.
                        // three images give "k0,k1,k2".
                        for (int j = 0; j < paths.size(); j++) {
                            if (j == paths.size() - 1) {
                                builder.append(uploadImgs.get(j));
                            } else {
                                builder.append(uploadImgs.get(j)).append(",");
                            }
                        }
                        String ratio = "";
                        // Only the first image's ratio is sent, read from ratioList or, when that
                        // is null or empty, measured from the decoded first image.
                        if (ratioList != null && ratioList.size() > 0) {
                            ratio = ratioList.get(0);
                        } else {
                            Bitmap bitmap;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                bitmap = Utils.readUriToBitmap4Q(ReleaseActivity.this,
                                        Uri.fromFile(new File(paths.get(0))));
                            } else {
                                bitmap = BitmapFactory.decodeFile(paths.get(0),
                                        new BitmapFactory.Options());
                            }
                            // For a 1600 by 1200 image this gives 1.3333334, sent as its string
                            // form.
                            float ratio2 = (float) bitmap.getWidth() / bitmap.getHeight();
                            ratio = "" + ratio2;
                        }
                        // Title and content are unicode-escaped before sending; topic, mention and
                        // book fields fall back to empty strings or 0 when nothing was chosen, and
                        // labels come from getLabelStr.
                        presenter.releaseNote(token, Utils.stringToUnicode(binding.edTitle.getText().toString()),
                                Utils.stringToUnicode(binding.editContent.getText().toString()),
                                "" + ratio, builder.toString(),
                                getLabelStr(), country, province, city, street, address, lng, lat, topic == null ? "" : topic.getTopic_id() + "",
                                topic == null ? "" : topic.getTopic_name(), getUserIds(), getUserStr(), book == null ? 0 : book.getBook_id());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // A failed upload closes the dialog and shows a toast; images that did upload keep
                // their keys until the next publish clears them.
                loadingDialog.dismiss();
                ToastUtils2.show(ReleaseActivity.this, "图片上传失败");
            }
        }, null);
    }

    /**
     * Builds a JSON object whose topic_list holds id and text of every editor object with type 2;
     * with no objects at all it returns an empty string instead of JSON.
     */
    public String getUserStr() {
        List<RObject> objects = binding.editContent.getObjects();
        if (objects != null && objects.size() > 0) {
            TopicBean topicBean = new TopicBean();
            List<TopicBean.TopicListBean> listBeans = new ArrayList<>();
            TopicBean.TopicListBean listBean;
            for (RObject object : objects) {
                // Objects of other types are skipped, so a content with only non-type-2 objects
                // still yields JSON with an empty list.
                if (object.getType() == 2) {
                    listBean = new TopicBean.TopicListBean();
                    listBean.topic_id = object.getId();
                    listBean.topic_name = object.getObjectText();
                    listBeans.add(listBean);
                }
            }
            topicBean.topic_list = listBeans;
            String json = new Gson().toJson(topicBean);
            Log.e("TAG", "getUserStr: " + json);
            return json;
        } else {
            return "";
        }
    }

    /**
     * Returns the ids of type-2 editor objects joined by commas: objects of types 2, 1, 2 with ids
     * 7, 3, 9 give "7,9,", trimmed to "7,9".
     */
    public String getUserIds() {
        List<RObject> objects = binding.editContent.getObjects();
        if (objects != null && objects.size() > 0) {
            StringBuilder userIds = new StringBuilder();
            for (int i = 0; i < objects.size(); i++) {
                if (objects.get(i).getType() == 2) {
                    userIds.append(objects.get(i).getId()).append(",");
                }
            }
            // The trailing comma is cut only if one was added; with no type-2 objects the builder
            // is empty and "" is returned.
            return userIds.toString().contains(",") ? userIds.substring(0, userIds.toString().length() - 1) : userIds.toString();
        } else {
            return "";
        }
    }

    /**
     * Publishing tips popup; its texts come from the hint fetched at startup.
     */
    public void showHint() {
        ShowHintPopup editDeletePopup = new ShowHintPopup(ReleaseActivity.this);
        new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated(BasePopupView popupView) {

                TextView tv_title = popupView.findViewById(R.id.tv_title);
                TextView tv_content = popupView.findViewById(R.id.tv_content);
                TextView tv_know = popupView.findViewById(R.id.tv_know);
                // Every level of the hint response is checked, so a failed or late request leaves
                // the layout's default texts.
                if (releaseNoteModel != null && releaseNoteModel.data != null && releaseNoteModel.data.data != null) {
                    tv_title.setText(releaseNoteModel.data.data.title);
                    tv_content.setText(releaseNoteModel.data.data.content);
                    tv_know.setText(releaseNoteModel.data.data.button_name);
                }
                tv_know.setOnClickListener(v -> {
                    popupView.dismiss();
                });
            }

            @Override
            public void beforeShow(BasePopupView popupView) {

            }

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
            public boolean onBackPressed(BasePopupView popupView) {
                return false;
            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }

            @Override
            public void onClickOutside(BasePopupView popupView) {
                //点击外部dismiss的时候会回调
            }
        }).popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(editDeletePopup).show();
    }


    /**
     * Encodes every tag as eight "_"-separated fields: 1-based image number, type name, tag id,
     * type, x, y, side (2 when isLeft, else 1) and name, with "[/S,Q]" between tags and not after
     * the last.
     */
    public String getLabelStr() {
        StringBuilder builder = new StringBuilder();
        TagInfoBean bean;
        for (int i = 0; i < tagList.size(); i++) {
            bean = tagList.get(i);
            if (i == tagList.size() - 1) {
                // Example: a left tag on image 0 with type name "A", id 5, type 1, x 0.3, y 0.4
                // and name "B" gives "1_A_5_1_0.3_0.4_2_B". An empty tag list returns "".
                builder.append(bean.getFragmentIndex() + 1).append("_").append(bean.getType_name()).append("_")
                        .append(bean.getNotesTagId()).append("_").append(bean.getType()).append("_").append(bean.getX())
                        .append("_").append(bean.getY()).append("_").append((bean.isLeft() ? 2 : 1))
                        .append("_").append(bean.getName());
            } else {
                builder.append(bean.getFragmentIndex() + 1).append("_").append(bean.getType_name()).append("_")
                        .append(bean.getNotesTagId()).append("_").append(bean.getType()).append("_").append(bean.getX())
                        .append("_").append(bean.getY()).append("_").append((bean.isLeft() ? 2 : 1))
                        .append("_").append(bean.getName()).append("[/S,Q]");
            }
        }
        return builder.toString();
    }

    /**
     * Presenter loading callbacks do nothing; this screen drives its own loadingDialog around
     * publishing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Observers are bound to this activity's lifecycle, so results posted by other screens only
     * arrive while it is active.
     */
    @Override
    public void liveDataBus() {
        super.liveDataBus();
        LiveDataBus.get().with("SelectModel", SelectModel.class).observe(this, selectModel -> {
            // Only selections from the add-image screen are taken; new paths, ratios and tags are
            // appended after the existing ones.
            if (selectModel != null && selectModel.isAddImgActivity) {
                paths.addAll(selectModel.selectList);
                if (ratioList != null) {
                    ratioList.addAll(selectModel.ratioList);
                }
                imgAdapter.setList(paths);
                if (selectModel.tagList != null) {
                    tagList.addAll(selectModel.tagList);
                }
                // At 9 or more images the add button is hidden; deletion shows it again.
                if (Objects.requireNonNull(paths).size() >= 9) {
                    binding.ivAdd.setVisibility(View.GONE);
                }
            }
        });
        LiveDataBus.get().with("EditPicModel", EditPicModel.class).observe(this, editPicModel -> {
            if (editPicModel != null) {
                // The photo editor sends back complete lists, which replace the current ones
                // instead of being merged.
                paths = editPicModel.paths;
                ratioList = editPicModel.ratioList;
                imgAdapter.setList(paths);
                tagList = editPicModel.tagList;
            }
        });

        // Picking a topic replaces any earlier one. Only one topic is sent. The "不选择话题" entry
        // (topic_id -1) clears it.
        LiveDataBus.get().with("TopicBean", Topic.class).observe(this, topic -> {
            // The topic name is always shown, including the clearing entry's text, while only a
            // real topic is kept.
            binding.tvTopic.setText(topic.getTopic_name());
            this.topic = topic.getTopic_id() == -1 ? null : topic;
        });
        // A chosen book replaces any earlier one and shows the book card; ivClearBook hides it
        // again.
        LiveDataBus.get().with("CheckBook", Shop.class).observe(this, book -> {
            this.book = book;
            binding.rlCheckedBook.setVisibility(View.VISIBLE);
            binding.tvCheckedBook.setText(book.getBook_name());
        });
    }

    /**
     * Standard emoji are inserted as plain text at the cursor.
     */
    @Override
    public void clickEmoji(String emoji) {
        binding.editContent.getText().insert(binding.editContent.getSelectionStart(), emoji);
    }

    @Override
    public void clickEmoji(MojiInfo mojiInfo) {
        // Custom emoji are drawn 1.3 times the text size square, e.g. 40 px text gives 52 by 52 px
        // images.
        int emHeight = (int) (binding.editContent.getTextSize() * 1.3f);
        SpannableString spannableString = new SpannableString(mojiInfo.emoji_code);

        URLImageParser p = new URLImageParser(binding.editContent, this, emHeight);
        Drawable drawable = p.getDrawable(mojiInfo.emoji_url);
        drawable.setBounds(0, 0, emHeight, emHeight);

        CenterImageSpan imageSpan = new CenterImageSpan(this, drawable,
                ImageSpan.ALIGN_BASELINE, emHeight);
        // The image span covers the first seven characters of emoji_code, so every code must be at
        // least seven characters long or setSpan throws.
        spannableString.setSpan(imageSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.editContent.getText().insert(binding.editContent.getSelectionStart(), spannableString);
    }

    @Override
    public void removeLastEmoji() {
        // Sends a delete key down (action 0) and up (action 1) to the content field, so the last
        // character or emoji before the cursor is removed as if typed.
        KeyEvent event = new KeyEvent(0, KeyEvent.KEYCODE_DEL);
        KeyEvent event1 = new KeyEvent(1, KeyEvent.KEYCODE_DEL);
        binding.editContent.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        binding.editContent.onKeyUp(KeyEvent.KEYCODE_DEL, event1);
    }
}
