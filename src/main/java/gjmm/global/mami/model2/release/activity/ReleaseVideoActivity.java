/*
 * Lets the user compose and publish a video note from a freshly made video or from a saved draft,
 * with a title, emoji-rich content, a topic, a book and a chosen cover frame. The presenter
 * supplies the hint text, an upload token and topic searches, and it reports results back through
 * the ReleaseNoteView callbacks in this class. Releasing first sends the local video file to cloud
 * storage with that token, then passes the returned key and the form fields to the presenter, so a
 * release only proceeds once a token has arrived and a path is set. Drafts are kept in Hawk under
 * "DraftList" and matched by their timestamp. Cover, topic and book choices made on other screens
 * come back through LiveDataBus observers.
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
import android.os.Looper;
import android.os.Message;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.orhanobut.hawk.Hawk;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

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
import gjmm.global.mami.model2.release.dialog.BackHintPopup;
import gjmm.global.mami.model2.release.dialog.SaveHintPopup;
import gjmm.global.mami.model2.release.dialog.ShowHintPopup;
import gjmm.global.mami.model2.release.dialog.Videodialog;
import gjmm.global.mami.model2.release.model.AddTopicModel;
import gjmm.global.mami.model2.release.model.CoverModel;
import gjmm.global.mami.model2.release.model.DraftModel;
import gjmm.global.mami.model2.release.model.RObject;
import gjmm.global.mami.model2.release.model.RecommendListBean;
import gjmm.global.mami.model2.release.model.RecommendTopicModel;
import gjmm.global.mami.model2.release.model.ReleaseNoteModel;
import gjmm.global.mami.model2.release.model.TokenModel;
import gjmm.global.mami.model2.release.model.TopicBean;
import gjmm.global.mami.model2.release.model.VideoDraftModel;
import gjmm.global.mami.model2.release.presenter.ReleaseNotePresenter;
import gjmm.global.mami.model2.release.view.ReleaseNoteView;
import gjmm.global.mami.model2.social.model.MojiInfo;
import gjmm.global.mami.model2.social.model.VideoList;
import gjmm.global.mami.ui.RoundTransformation10;
import gjmm.global.mami.utils.SoftKeyBoardUtil;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.ReleaseVideoBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ReleaseVideoActivity extends BaseActivity implements View.OnClickListener , ReleaseNoteView , EmojiClickView {

    /**
     * View binding inflated in onCreate; every view access below goes through it, so nothing may
     * touch it before setContentView runs.
     */
    private ReleaseVideoBinding binding;

    /**
     * True while the soft keyboard is up, as set by the keyboard listener; the content field's
     * focus handler only collapses the header when this is true.
     */
    private boolean is_Show = false;
    /**
     * Video passed by start() for a new note; it also becomes the videoDraftModel of a draft made
     * from this screen.
     */
    private VideoDraftModel videoModel;
    /**
     * Local video file in use: the draft's or video's finalFilePath when it is non-empty,
     * otherwise its filePath. It is uploaded on release and given to the preview screen.
     */
    private String path;
    /**
     * Local path of the cover image picked on the cover screen; it stays null until one is picked,
     * and releaseSuccess then builds the cover from a video frame instead.
     */
    private String cover;
    /**
     * Draft being edited, set when opened by startDraft or after a first save. Its timestamp is
     * the key used to find it again in the stored list.
     */
    private DraftModel draftModel;
    private ReleaseNotePresenter presenter;
    private Videodialog loadingDialog;
    /**
     * Upload token from getToken; while it is empty, the release click does nothing.
     */
    private String uploadToken;
    /**
     * Custom emoji set; if it is null or empty, only the system emoji pager is offered.
     */
    private List<MojiInfo> emoji_list;
    /**
     * Cover frame position in milliseconds, set to the picked time minus 1000 and sent with the
     * release request.
     */
    private long coverTime = 0;
    private ReleaseNoteModel releaseNoteModel;
    /**
     * True while the title field has focus; the keyboard listener then leaves the header visible
     * and does not move focus to the content.
     */
    private boolean is_title;
    /**
     * Remote URL of the uploaded video, built from the upload key; releaseSuccess uses it for the
     * cached feed entry.
     */
    private String video_path;
    /**
     * Content input mode from the text watcher: 1 after typing '#', 2 after '@', and 0 once the
     * text ends in a space or becomes empty.
     */
    private int status = 0;
    /**
     * Last upload percentage, from 0 to 100. Message 2 starts an upload only while this is 0, and
     * a failed upload resets it to 0.
     */
    private int progress = 0;

    // 1: reload the cover image, 2: upload the video and then publish the note
    Handler handler = new Handler(Looper.myLooper()) {
        // Runs on the looper of the thread that built the activity, so both branches can touch
        // views directly.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Both caches are skipped so the same path is decoded again after the file changes
                // on disk.
                Glide.with(binding.ivCover).load(path).centerCrop().apply(new RequestOptions().transform(new RoundTransformation10()))
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivCover);
            } else if (msg.what == 2) {
                // The dialog is shown on every release tap, even while an upload is already
                // running.
                loadingDialog.show();
                if(progress == 0){
                    // Configures the upload SDK for a fixed storage zone; each release builds a
                    // new manager.
                    Configuration config = new Configuration.Builder().zone(FixedZone.zone0).build();
                    UploadManager uploadManager = new UploadManager(config);
                    // The remote key is a fixed folder plus the current time in milliseconds, so
                    // each upload gets a new name. The first lambda is the completion handler and
                    // the options' lambda reports progress.
                    uploadManager.put(path, "yct_video/" + System.currentTimeMillis() + ".mp4", uploadToken, (key, info, response) -> {
                            if (info.isOK()) {
                                try {
                                    // The upload completes after the user may have left, so the
                                    // publish call and its view reads are skipped once the
                                    // activity is finishing.
                                    if (isFinishing()) {
                                        return;
                                    }
                                    Log.e("TAG", "Upload Success  " + response.getString("key"));
                                    video_path = "http://cdn.example/" + response.getString("key");
                                    // Title and content are converted to unicode escapes before
                                    // sending. Topic fields become empty strings and the book id
                                    // becomes 0 when nothing was chosen, and the mentions come
                                    // from getUserIds and getUserStr.
                                    presenter.releaseVideoNote(token,
                                            Utils.stringToUnicode(binding.edTitle.getText().toString()),
                                            Utils.stringToUnicode(binding.editContent.getText().toString()),
                                            rate + "",
                                            response.getString("key"),
                                            coverTime,
                                            country, province, city, street, address, lng, lat,
                                            topic == null ? "" : topic.getTopic_id() + "",
                                            topic == null ? "" : topic.getTopic_name(),
                                            getUserIds(),
                                            getUserStr(),
                                            book == null ? 0 : book.getBook_id());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Resetting to 0 lets the next release tap start a new upload.
                                progress = 0;
                                if (!isFinishing()) {
                                    loadingDialog.dismiss();
                                }
                            }
                    }, new UploadOptions(null, null, false,
                            (key, percent) -> {
                                // The SDK reports a fraction, so 0.42 becomes 42 here and is shown
                                // in the dialog.
                                progress = (int) (percent * 100);
                                Log.e("TAG", "progress "+progress );
                                loadingDialog.setProgress(progress);
                            }, null));
                }
            }
        }

    };
    private boolean isEmoji = false;

    /**
     * Opens the composer for a new video; the model travels as a Serializable extra named
     * "videoModel".
     */
    public static void start(Context context, VideoDraftModel videoModel) {
        Intent intent = new Intent(context, ReleaseVideoActivity.class);
        intent.putExtra("videoModel", videoModel);
        context.startActivity(intent);
    }

    /**
     * Opens the composer on an existing draft and clears any topic stored under "ReleaseTopic"
     * before the screen starts.
     */
    public static void startDraft(Context context,DraftModel draftModel) {
        Intent intent = new Intent(context, ReleaseVideoActivity.class);
        intent.putExtra("draftModel", draftModel);
        Hawk.put("ReleaseTopic",null);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReleaseVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView needs the binding, so it must run after setContentView.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending cover reloads and upload starts are dropped so they do not run against a
        // destroyed activity; the handler is then set to null.
        if(handler!=null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler.removeMessages(3);
            handler = null;
        }
    }

    /**
     * Wires the click listeners, starts the presenter's three requests, restores fields from a
     * draft or takes the path from a new video, loads the cover, and then installs the focus,
     * keyboard and text listeners. It ends by picking the starting emoji pager.
     */
    public void initView() {
        emoji_list = Utils.getEmoji_list();

        binding.ivClose.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.ivHint.setOnClickListener(this);
        binding.tvRelease.setOnClickListener(this);
        // Release stays disabled until a title exists; the title watcher and the draft branch
        // below turn it on.
        binding.tvRelease.setClickable(false);
        binding.tvDraft.setOnClickListener(this);
        binding.tvPreview.setOnClickListener(this);
        binding.rlEditCover.setOnClickListener(this);
        binding.tvEmoji.setOnClickListener(this);
        binding.rlBook.setOnClickListener(this);

        binding.ivClearBook.setOnClickListener(this);
        binding.rlTopic.setOnClickListener(this);
        loadingDialog = new Videodialog(this);
        presenter = new ReleaseNotePresenter(this, this);
        // The hint, the upload token and the recommended topics are fetched in parallel, and their
        // results return through getHint, getToken and getRecommendTopics.
        presenter.releaseNoteHint();
        presenter.getVideoUploadToken();
        presenter.getRecommendTopics();
        draftModel = (DraftModel) getIntent().getSerializableExtra("draftModel");
        videoModel = (VideoDraftModel) getIntent().getSerializableExtra("videoModel");
        // A draft wins over a plain video if both extras are present; if neither is present, path
        // stays null and release is blocked.
        if(draftModel!=null){
            if(!TextUtils.isEmpty(draftModel.videoDraftModel.finalFilePath)){
                path = draftModel.videoDraftModel.finalFilePath;
            }else{
                path = draftModel.videoDraftModel.filePath;
            }
            // Gives a restored draft the same button state the title watcher would give it,
            // because setText on a listener-less field does not run that watcher here.
            if(!TextUtils.isEmpty(draftModel.title)) {
                binding.edTitle.setText(draftModel.title);
                binding.tvRelease.setBackgroundResource(R.drawable.sharp_50_d1a570);
                binding.tvRelease.setTextColor(getResources().getColor(com.global.comodule.R.color.white));
                binding.tvRelease.setClickable(true);
            }else{
                binding.tvRelease.setBackgroundResource(R.drawable.sharp_50_eb);
                binding.tvRelease.setTextColor(getResources().getColor(R.color.text_color_99));
                binding.tvRelease.setClickable(false);
            }
            // The mention and topic objects are restored before the text so the editor can match
            // them to the text being set.
            binding.editContent.setmRObjectsList(draftModel.rObjectList);
            // Draft content is stored as unicode escapes, so it is decoded and then rendered with
            // custom emoji images.
            binding.editContent.setText(Utils.showGmoji(Utils.unicodeToString(draftModel.content),binding.editContent));
            country = draftModel.country;
            province = draftModel.province;
            city = draftModel.city;
            street = draftModel.street;
            address = draftModel.address;
            lng = draftModel.lng;
            lat = draftModel.lat;
        }else if(videoModel!=null) {
            if(!TextUtils.isEmpty(videoModel.finalFilePath)){
                path = videoModel.finalFilePath;
            }else{
                path = videoModel.filePath;
            }
        }
        Glide.with(binding.ivCover).load(path).apply(new RequestOptions().transform(new RoundTransformation10())).into(binding.ivCover);
        // Focusing the title closes the emoji panel and resets inputType, so the emoji button
        // reads as closed.
        binding.edTitle.setOnFocusChangeListener((v, hasFocus) -> {
            is_title = hasFocus;
            binding.rlEmoji.setVisibility(View.GONE);
            binding.rlEmojiLayout.setVisibility(View.GONE);
            binding.tvEmoji.setText("表情");
            inputType = 0;
        });
        binding.editContent.setOnFocusChangeListener((v, hasFocus) -> {
            // These delays of 50 ms and 200 ms match the keyboard-show path below: the header is
            // hidden first, then focus, emoji rendering and the cursor at the end are restored.
            if (hasFocus && is_Show) {
                new Handler().postDelayed(() -> {
                    binding.rlTitle.setVisibility(View.GONE);
                    binding.rlName.setVisibility(View.GONE);
                    binding.llTop.setVisibility(View.GONE);
                },50);
                new Handler().postDelayed(() -> {
                    binding.editContent.setFocusable(true);
                    binding.editContent.setFocusableInTouchMode(true);
                    binding.editContent.requestFocus();
                    binding.editContent.setText( Utils.showGmoji(Utils.unicodeToString(binding.editContent.getText().toString()),binding.editContent));
                    binding.editContent.setSelection(binding.editContent.getText().toString().length());
                }, 200L);
            }
        });

        // Hiding the bottom bar and emoji panel while the keyboard is up leaves room for the
        // editor; when the keyboard hides, the bar and header come back.
        SoftKeyBoardUtil.addOnSoftKeyBoardListener(this, new SoftKeyBoardUtil.OnSoftKeyBoardListener() {
            @Override
            public void keyBoardShow(int height) {
                is_Show = true;
                binding.rlBottom.setVisibility(View.GONE);
                binding.rlEmojiLayout.setVisibility(View.GONE);
                inputType = 0;
                binding.tvEmoji.setText("表情");
                // The header is hidden only when the content field is being typed in. If the title
                // has focus, the user still needs to see it.
                new Handler().postDelayed(() -> {
                    if(!is_title) {
                        binding.rlTitle.setVisibility(View.GONE);
                        binding.rlName.setVisibility(View.GONE);
                        binding.llTop.setVisibility(View.GONE);
                    }
                },50);
                new Handler().postDelayed(() -> {
                    if(!is_title) {
                        binding.editContent.setFocusable(true);
                        binding.editContent.setFocusableInTouchMode(true);
                        binding.editContent.requestFocus();
                        // The content is re-rendered from its text so custom emoji codes show as
                        // images again after the field regains focus.
                        binding.editContent.setText( Utils.showGmoji(Utils.unicodeToString(binding.editContent.getText().toString()),binding.editContent));
                        binding.editContent.setSelection(binding.editContent.getText().toString().length());
                    }
                }, 200);
            }

            @Override
            public void keyBoardHide() {
                is_Show = false;
                binding.rlBottom.setVisibility(View.VISIBLE);
                binding.rlEmoji.setVisibility(View.GONE);
                // The title and name rows come back after a short delay while llTop stays hidden,
                // the reverse of the keyboard-show path.
                new Handler().postDelayed(() -> {
                    binding.rlTitle.setVisibility(View.VISIBLE);
                    binding.llTop.setVisibility(View.GONE);
                    binding.rlName.setVisibility(View.VISIBLE);
                }, 50);
            }
        });
        binding.edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if(str.endsWith("#")){
                    status = 1;
                    binding.editContent.setFocusable(true);
                    binding.editContent.setFocusableInTouchMode(true);
                }else if(str.endsWith("@")){
                    status = 2;
                    binding.editContent.setFocusable(true);
                    binding.editContent.setFocusableInTouchMode(true);
                }else{
                    // Any text that does not end in '#' or '@' leaves status alone unless it ends
                    // in a space or is empty, so topic searching continues letter by letter.
                    if(str.endsWith(" ") || TextUtils.isEmpty(str)){
                        status = 0;
                    }
                    if(status == 1){
                        String topic = binding.editContent.getText().toString();
                        String[] split = topic.split("#");
                        presenter.getSearchTopic(split[split.length-1]);

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Keeps up to five pages on each side alive, so swiping between emoji pages does not
        // rebuild them.
        binding.emojiPager.setOffscreenPageLimit(5);
        binding.vEmoji.setText(new String(Character.toChars(0x1F600)));
        // Without a custom emoji set, the system emoji pager is forced and its tab is hidden;
        // otherwise the custom set is shown first.
        if (emoji_list==null||emoji_list.size()==0){
            switchEmojiPager(true);
            binding.vGmoji.setVisibility(View.GONE);
        }else{
            switchEmojiPager(false);
        }
        binding.vEmoji.setOnClickListener(this);
        binding.vGmoji.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                backHint();
                break;
            case R.id.iv_hint:
                // When the keyboard is up it is closed first, and the hint popup opens 200 ms
                // later, after the layout has settled.
                if (isSoftShowing()) {
                    closeInputKeyBoard();
                    new Handler().postDelayed(this::showHint,200);
                } else {
                    showHint();
                }
                break;
            case R.id.tv_ok:
                closeInputKeyBoard();
                // Closes the keyboard, and also the emoji panel if inputType says it is open.
                if (inputType == 1) {
                    binding.rlEmoji.setVisibility(View.GONE);
                    binding.tvEmoji.setText("表情");
                    inputType = 0;
                }
                break;
            case R.id.tv_draft:
                saveHint();
                break;
            case R.id.tv_preview:
                    PreviewVideoActivity.start(this,path);
                break;
            case R.id.tv_release:
                // Release needs both an upload token and a video path; without either, the tap is
                // ignored with no message.
                if (TextUtils.isEmpty(uploadToken)||TextUtils.isEmpty(path)) {
                    return;
                }
                // The upload itself runs in the handler's message 2, described at the handler.
                handler.sendEmptyMessage(2);
                break;
            case R.id.rlBook:
                TopicSlelctBookActivity.start(this);
                break;
            case R.id.rlTopic:
                TopicSearchActivity.start(this);
                break;
            case R.id.ivClearBook:
                // Clearing the book makes the release send book id 0.
                book = null;
                binding.rlCheckedBook.setVisibility(View.GONE);
                break;
            case R.id.v_emoji:
                // Each tab rebuilds its pager only when switching away from the other kind, so
                // tapping the active tab does nothing.
                if (!isEmoji){
                    switchEmojiPager(true);
                }
                break;
            case R.id.v_gmoji:
                if (isEmoji){
                    switchEmojiPager(false);
                }
                break;
        }
    }

    /**
     * true installs an adapter built from the context alone, false one built from emoji_list; the
     * background colours mark which tab is selected. The flag is saved so onClick can ignore taps
     * on the active tab.
     */
    private void switchEmojiPager(boolean isEmoji) {
        this.isEmoji = isEmoji;
        if (isEmoji) {
            EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(this);
            binding.emojiPager.setAdapter(emojiPagerAdapter);
            binding.vEmoji.setBackgroundColor(0xfff5f5f5);
            binding.vGmoji.setBackgroundColor(0xffffffff);

        } else {
            EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(emoji_list, this);
            binding.emojiPager.setAdapter(emojiPagerAdapter);
            binding.vEmoji.setBackgroundColor(0xffffffff);
            binding.vGmoji.setBackgroundColor(0xfff5f5f5);
        }
    }

    /**
     * 0 means keyboard input and 1 means the emoji panel is open. The focus, keyboard and tv_ok
     * handlers reset it to 0.
     */
    public int inputType = 0;

    /**
     * 0 hides the emoji panel and opens the keyboard. 1 closes the keyboard and shows the panel
     * 100 ms later, so the two do not overlap. In both cases content focus and the cursor at the
     * end are restored after 100 ms.
     */
    public void setInputType(final int type) {
        switch (type) {
            case 0:
                binding.rlEmojiLayout.setVisibility(View.GONE);
                showInput(binding.editContent);
                break;
            case 1:
                closeInputKeyBoard();
                new Handler().postDelayed(() -> {
                    binding.rlEmoji.setVisibility(View.VISIBLE);
                    binding.rlEmojiLayout.setVisibility(View.VISIBLE);
                }, 100);
                break;
        }
        new Handler().postDelayed(() -> {
            binding.editContent.setFocusable(true);
            binding.editContent.setFocusableInTouchMode(true);
            binding.editContent.requestFocus();
            binding.editContent.setSelection(binding.editContent.getText().toString().length());
        }, 100);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> list) {
        super.onPermissionGranted(requestCode, list);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backHint();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cover width divided by height, sent with the release and stored as cover_rate. It stays 0.75
     * until a cover is picked.
     */
    float rate = 0.75f;

    /**
     * Bottom sheet that cannot be closed with back. It offers leaving without saving, saving a
     * draft and then leaving, or cancelling.
     */
    public void backHint() {
        BackHintPopup popup = new BackHintPopup(this);
        new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void onShow(BasePopupView popupView) {

            }

            @Override
            public void onDismiss(BasePopupView popupView) {

            }

            @Override
            public void beforeShow(BasePopupView popupView) {

            }

            @Override
            public void beforeDismiss(BasePopupView popupView) {

            }

            @Override
            public boolean onBackPressed(BasePopupView popupView) {
                return false;
            }

            @Override
            public void onCreated(BasePopupView popupView) {
                TextView tv_back = popupView.findViewById(R.id.tv_back);
                TextView tv_save = popupView.findViewById(R.id.tv_save);
                TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);
                tv_back.setOnClickListener(v -> finish());
                // A new draft is appended with position equal to the list size before adding, and
                // its timestamp becomes its key. An existing draft is found by that timestamp and
                // updated in place, and the whole list is written back to Hawk.
                tv_save.setOnClickListener(v -> {
                    List<DraftModel> draftModelList = Hawk.get("DraftList");
                    if (draftModelList == null) {
                        draftModelList = new ArrayList<>();
                    }
                    if (draftModel == null) {
                        draftModel = new DraftModel();
                        draftModel.videoDraftModel = videoModel;
                        draftModel.title = binding.edTitle.getText().toString();
                        // A new draft stores content as unicode escapes, which initView decodes
                        // when the draft is reopened.
                        draftModel.content = Utils.stringToUnicode(binding.editContent.getText().toString());
                        draftModel.timestamp = System.currentTimeMillis();
                        draftModel.rObjectList = binding.editContent.getDraftObjects();
                        draftModel.country = country;
                        draftModel.province = province;
                        draftModel.city = city;
                        draftModel.street = street;
                        draftModel.address = address;
                        draftModel.lng = lng;
                        draftModel.lat = lat;
                        draftModel.position = draftModelList.size();
                        draftModelList.add(draftModel);
                        Hawk.put("DraftList", draftModelList);
                        // New and updated drafts are announced on the "Draft" channel with "add"
                        // or "update" so draft lists can refresh.
                        LiveDataBus.get().with("Draft").setValue("add");
                    } else {
                        for(DraftModel draftModel1:draftModelList){
                            if(draftModel1.timestamp == draftModel.timestamp){
                                // An updated draft also records the current path as its final
                                // file, so reopening it uses the same video.
                                draftModel1.videoDraftModel.finalFilePath = path;
                                draftModel1.title = binding.edTitle.getText().toString();
                                draftModel1.content = binding.editContent.getText().toString();
                                draftModel1.rObjectList = binding.editContent.getDraftObjects();
                                draftModel1.country = country;
                                draftModel1.province = province;
                                draftModel1.city = city;
                                draftModel1.street = street;
                                draftModel1.address = address;
                                draftModel1.lng = lng;
                                draftModel1.lat = lat;
                            }
                        }
                        Hawk.put("DraftList", draftModelList);
                        LiveDataBus.get().with("Draft").setValue("update");
                    }
                    finish();
                });
                tv_cancel.setOnClickListener(v -> {
                   popupView.dismiss();
                });
            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percentAnimated, boolean upOrLeft) {

            }

            @Override
            public void onClickOutside(BasePopupView popupView) {

            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }
        }).dismissOnBackPressed(false).popupAnimation(PopupAnimation.TranslateFromBottom).asCustom(popup).show();
    }
    /**
     * Same draft save logic as backHint, opened from the draft button, but a new draft is
     * announced on "addDraft" and a toast confirms the save before the screen closes.
     */
    public void saveHint() {
        SaveHintPopup popup = new SaveHintPopup(this);
        new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void onShow(BasePopupView popupView) {

            }

            @Override
            public void onDismiss(BasePopupView popupView) {

            }

            @Override
            public void beforeShow(BasePopupView popupView) {

            }

            @Override
            public void beforeDismiss(BasePopupView popupView) {

            }

            @Override
            public boolean onBackPressed(BasePopupView popupView) {
                return false;
            }

            @Override
            public void onCreated(BasePopupView popupView) {
                TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);
                TextView tv_ok = popupView.findViewById(R.id.tv_ok);
                tv_cancel.setOnClickListener(v -> popupView.dismiss());
                tv_ok.setOnClickListener(v -> {
                    List<DraftModel> draftModelList = Hawk.get("DraftList");
                    if (draftModelList == null) {
                        draftModelList = new ArrayList<>();
                    }
                    if (draftModel == null) {
                        draftModel = new DraftModel();
                        draftModel.videoDraftModel = videoModel;
                        draftModel.title = binding.edTitle.getText().toString();
                        draftModel.content = Utils.stringToUnicode(binding.editContent.getText().toString());
                        draftModel.timestamp = System.currentTimeMillis();
                        // Here position is set from the list size before the draft is appended, so
                        // the first draft gets 0.
                        draftModel.position = draftModelList.size();
                        draftModel.rObjectList = binding.editContent.getDraftObjects();
                        draftModel.country = country;
                        draftModel.province = province;
                        draftModel.city = city;
                        draftModel.street = street;
                        draftModel.address = address;
                        draftModel.lng = lng;
                        draftModel.lat = lat;
                        draftModelList.add(draftModel);
                        Hawk.put("DraftList", draftModelList);
                        LiveDataBus.get().with("addDraft").setValue("add");
                    } else {
                        for(DraftModel draftModel1:draftModelList){
                            if(draftModel1.timestamp == draftModel.timestamp){
                                draftModel1.videoDraftModel.finalFilePath = path;
                                draftModel1.title = binding.edTitle.getText().toString();
                                draftModel1.content = binding.editContent.getText().toString();
                                draftModel1.rObjectList = binding.editContent.getDraftObjects();
                                draftModel1.country = country;
                                draftModel1.province = province;
                                draftModel1.city = city;
                                draftModel1.street = street;
                                draftModel1.address = address;
                                draftModel1.lng = lng;
                                draftModel1.lat = lat;
                            }
                        }
                        Hawk.put("DraftList", draftModelList);
                        LiveDataBus.get().with("Draft").setValue("update");
                    }
                    ToastUtils2.show(ReleaseVideoActivity.this, "已保存草稿");
                    finish();
                });
            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percentAnimated, boolean upOrLeft) {

            }

            @Override
            public void onClickOutside(BasePopupView popupView) {

            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }
        }).asCustom(popup).show();
    }

    @Override
    public void getHint(ReleaseNoteModel releaseNoteModel) {
        if(releaseNoteModel.code == 1){
            this.releaseNoteModel = releaseNoteModel;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void releaseSuccess(BaseModel model) {
        if(model.code == 1){
            loadingDialog.dismiss();
            ToastUtils2.show(this, model.msg);
            String releaseTag = Hawk.get("ReleaseTag");
            // A non-empty "ReleaseTag" in Hawk means another screen wants the new post, so a feed
            // entry is built and stored under "releaseBean".
            if(!TextUtils.isEmpty(releaseTag)){
                RecommendListBean bean = new RecommendListBean();
                bean.title = binding.edTitle.getText().toString();
                bean.content_id = model.content_id;
                // The cover is the picked image path, or else a frame of the uploaded video at
                // whole seconds: coverTime 2500 gives offset 2 through long division.
                bean.cover = !TextUtils.isEmpty(cover) ? cover:video_path + "?vframe/jpg/offset/" + coverTime/1000;
                bean.video_path = video_path;
                ArrayList<VideoList> videoLists = new ArrayList<>();
                VideoList videoList = new VideoList();
                videoList.condition_id = model.content_id;
                videoList.video = video_path;
                // This frame offset keeps the milliseconds, so coverTime 2500 gives 2 + 500 *
                // 0.001 = 2.5 seconds.
                videoList.video_cover = video_path + "?vframe/jpg/offset/" + (coverTime/1000 + (coverTime%1000) * 0.001);
                videoLists.add(videoList);
                bean.video = videoLists;
                bean.cover_rate = rate;
                bean.name = Hawk.get("user_name");
                bean.photo = Hawk.get("user_photo");
                bean.releaseTag = releaseTag;
                Hawk.put("releaseBean",bean);
            }

            // A published draft is removed from the stored list by its timestamp. The loop breaks
            // right after remove, because continuing a for-each over a list that was just changed
            // would throw ConcurrentModificationException.
            if(draftModel!=null){
                List<DraftModel> draftModelList = Hawk.get("DraftList");
                for(DraftModel model1:draftModelList){
                    if(model1.timestamp == draftModel.timestamp){
                        draftModelList.remove(model1);
                        break;
                    }
                }
                Hawk.put("DraftList",draftModelList);
            }
            // Tells note lists to refresh before the screen closes.
            LiveDataBus.get().with("refreshNote").setValue("success");
            finish();
        }
    }

    @Override
    public void getToken(TokenModel model) {
        // An empty token leaves any earlier token in place, so release stays blocked only if none
        // has ever arrived.
        if (!TextUtils.isEmpty(model.upToken)) {
            uploadToken = model.upToken;
        }
    }

    @Override
    public void getRecommendTopics(RecommendTopicModel mRecommendTopicModel) {

    }

    @Override
    public void createTopic(AddTopicModel addTopicModel, String name, int contentId) {

    }

    @Override
    public void searchTopics(RecommendTopicModel mRecommendTopicModel, String name) {

    }



    /**
     * Shows the publishing tips. Texts come from the hint stored by getHint when it exists,
     * otherwise the layout's defaults stay.
     */
    public void showHint() {
        ShowHintPopup popup = new ShowHintPopup(this);
        new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void onShow(BasePopupView popupView) {

            }

            @Override
            public void onDismiss(BasePopupView popupView) {

            }

            @Override
            public void beforeShow(BasePopupView popupView) {

            }

            @Override
            public void beforeDismiss(BasePopupView popupView) {

            }

            @Override
            public boolean onBackPressed(BasePopupView popupView) {
                return false;
            }

            @Override
            public void onCreated(BasePopupView popupView) {
                TextView tv_title = popupView.findViewById(R.id.tv_title);
                TextView tv_content = popupView.findViewById(R.id.tv_content);
                TextView tv_know = popupView.findViewById(R.id.tv_know);
                if (releaseNoteModel!=null&&releaseNoteModel.data != null) {
                    tv_title.setText(releaseNoteModel.data.data.title);
                    tv_content.setText(releaseNoteModel.data.data.content);
                    tv_know.setText(releaseNoteModel.data.data.button_name);
                }
                tv_know.setOnClickListener(v -> {
                    popupView.dismiss();
                });
            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percentAnimated, boolean upOrLeft) {

            }

            @Override
            public void onClickOutside(BasePopupView popupView) {

            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }
        }).asCustom(popup).show();
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        LiveDataBus.get().with("CoverModel", CoverModel.class).observe(this, coverModel -> {
            if (coverModel != null) {
                // The picked time is moved back one second, so a frame picked at 3500 ms is sent
                // as 2500.
                coverTime = coverModel.time - 1000;
                cover = coverModel.path;
                Bitmap bitmap;
                // From Android Q the image is read through a file Uri helper; older versions
                // decode the file path directly, and only the size is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bitmap = Utils.readUriToBitmap4Q(this, Uri.fromFile(new File(coverModel.path)));
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    bitmap = BitmapFactory.decodeFile(coverModel.path, options);
                }
                if (bitmap != null) {
                    // For example, a 720x960 cover gives 0.75. If decoding fails, the previous
                    // rate is kept.
                    rate = (float) bitmap.getWidth() / (float) bitmap.getHeight();
                }
                Glide.with(binding.ivCover).load(coverModel.path).centerCrop().apply(new RequestOptions().transform(new RoundTransformation10()))
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivCover);
                // Once a cover is picked, the add-cover placeholder overlay is hidden.
                binding.viewBg.setVisibility(View.GONE);
                binding.ivAdd.setVisibility(View.GONE);
                binding.tvAdd.setVisibility(View.GONE);
            }
        });
        LiveDataBus.get().with("TopicBean", Topic.class).observe(this, (Topic topic) -> {
            binding.tvTopic.setText(topic.getTopic_name());
            // Topic id -1 clears the chosen topic, so the release sends empty topic fields, though
            // its name is still shown.
            this.topic = topic.getTopic_id() == -1 ? null : topic;
        });
        LiveDataBus.get().with("CheckBook", Shop.class).observe(this, (Shop book) -> {
            this.book = book;
            binding.rlCheckedBook.setVisibility(View.VISIBLE);
            binding.tvCheckedBook.setText(book.getBook_name());
        });
    }


    /**
     * Topic and book chosen through LiveDataBus; both are null when nothing is chosen, and release
     * then sends empty or 0 values.
     */
    private Topic topic;
    private Shop book;

    private String country = "";
    private String province = "";
    private String city = "";
    private String street = "";
    private String address = "";
    /**
     * Location fields are filled only from a restored draft and default to empty strings and 0 for
     * a new video.
     */
    private double lng, lat;

    /**
     * Builds a JSON object whose topic_list holds the id and text of each editor object of type 2.
     * It returns an empty string when the editor has no objects, and an empty list when none has
     * type 2.
     */
    public String getUserStr() {
        List<RObject> rObjectList = binding.editContent.getObjects();
        if (rObjectList != null && rObjectList.size() > 0) {
            TopicBean bean = new TopicBean();
            List<TopicBean.TopicListBean> list = new ArrayList<>();
            for (RObject rObject : rObjectList) {
                if (rObject.getType() == 2) {
                    TopicBean.TopicListBean topicListBean = new TopicBean.TopicListBean();
                    topicListBean.topic_id = rObject.getId();
                    topicListBean.topic_name = rObject.getObjectText();
                    list.add(topicListBean);
                }
            }
            bean.topic_list = list;
            String userStr = new Gson().toJson(bean);
            Log.e("TAG", "getUserStr: " + userStr);
            return userStr;
        }
        return "";
    }

    /**
     * Joins the ids of type-2 editor objects with commas: ids 5 and 9 give "5,9". The trailing
     * comma is cut off, and the result is empty if there are no objects or none of type 2.
     */
    public String getUserIds() {
        List<RObject> rObjectList = binding.editContent.getObjects();
        if (rObjectList != null && rObjectList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < rObjectList.size(); i++) {
                if (rObjectList.get(i).getType() == 2) {
                    builder.append(rObjectList.get(i).getId()).append(",");
                }
            }
            String str = builder.toString().contains(",") ? builder.substring(0, builder.toString().length() - 1) : builder.toString();

            return str;
        }
        return "";
    }

    @Override
    public void clickEmoji(String value) {
        binding.editContent.getText().insert(binding.editContent.getSelectionStart(), value);
    }

    @Override
    public void clickEmoji(MojiInfo info) {
        // Custom emoji are drawn 1.3 times the text size, so 40 px text gives a 52 px square
        // image.
        int size = (int) (binding.editContent.getTextSize() * 1.3f);
        SpannableString spannableString = new SpannableString(info.emoji_code);
        URLImageParser imageParser = new URLImageParser(binding.editContent, this, size);
        Drawable drawable = imageParser.getDrawable(info.emoji_url);
        drawable.setBounds(0, 0, size, size);
        CenterImageSpan span = new CenterImageSpan(this, drawable, ImageSpan.ALIGN_BASELINE, size);
        // The image span replaces the first seven characters of the emoji code, while the code
        // itself stays in the text for saving and sending.
        spannableString.setSpan(span, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.editContent.getText().insert(binding.editContent.getSelectionStart(), spannableString);
    }

    @Override
    public void removeLastEmoji() {
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent event2 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        binding.editContent.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        binding.editContent.onKeyUp(KeyEvent.KEYCODE_DEL, event2);
    }


}
