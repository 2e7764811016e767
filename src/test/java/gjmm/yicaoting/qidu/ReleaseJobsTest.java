package gjmm.yicaoting.qidu;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.orhanobut.hawk.Hawk;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.kotlin.topic.AddTopicBean;
import gjmm.global.mami.kotlin.topic.CheckBookModel;
import gjmm.global.mami.kotlin.topic.Topic;
import gjmm.global.mami.kotlin.topic.TopicPresenter;
import gjmm.global.mami.kotlin.topic.TopicView;
import gjmm.global.mami.kotlin.topic.TopicSearchActivity;
import gjmm.global.mami.kotlin.topic.TopicSlelctBookActivity;
import gjmm.global.mami.model2.release.activity.CropPhotoActivity;
import gjmm.global.mami.model2.release.activity.MusicLibActivity;
import gjmm.global.mami.model2.release.activity.NewEditPhotoActivity;
import gjmm.global.mami.model2.release.activity.NewReleaseHomeActivity;
import gjmm.global.mami.model2.release.activity.ReleaseActivity;
import gjmm.global.mami.model2.release.activity.ReleaseVideoActivity;
import gjmm.global.mami.model2.release.model.DraftModel;
import gjmm.global.mami.model2.release.presenter.ReleaseNotePresenter;
import gjmm.global.mami.model2.release.view.ReleaseNoteView;
import gjmm.global.mami.model2.release.model.VideoDraftModel;
import gjmm.global.mami.model2.release.dialog.TagPopup;
import gjmm.global.mami.model2.release.tagimage.TagInfoBean;
import gjmm.global.mami.model2.release.fragment.EditPhotoFragment;
import gjmm.global.mami.model2.dialog.HintPopup;
import gjmm.global.mami.model2.release.dialog.SaveHintPopup;
import gjmm.global.mami.model2.social.activity.MyDraftActivity;
import gjmm.global.mami.model2.social.model.DiscoverModel;
import gjmm.global.mami.model2.social.model.MojiInfo;
import gjmm.global.mami.model2.social.presenter.CollectAndLikePresenter;
import gjmm.global.mami.model2.social.presenter.RecommendPresenter;
import gjmm.global.mami.model2.social.view.CollectAndLikeView;
import gjmm.global.mami.model2.social.view.RecommendView;
import gjmm.global.mami.utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a post: the note form, its topic and book, drafts. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseJobsTest {
    private HttpServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        MyApp.getApp().initSDK(); // as WelcomeActivity does once the user has consented
        StandIn.signIn("13800000001");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        StandIn.stop(server);
    }

    // The album lists the pictures of the MediaStore; the one ticked goes on to the photo editor
    @Test
    public void albumPhotoIsPickedForEditing() {
        Intent editor = albumPick();
        assertEquals(NewEditPhotoActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(List.of(picture().getPath()), editor.getStringArrayListExtra("selectList")); // the file, which the form uploads
    }

    // The photo editor crops the shown photo in the crop screen; its stickers come from the stand-in; a sticker on the photo is saved into it for the note form
    @Test
    public void stickerIsAddedAndPhotoGoesToTheForm() {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Uri photo = media(picture());
        ArrayList<String> selected = new ArrayList<>(List.of(photo.toString()));
        Activity editor = start(NewEditPhotoActivity.class, new Intent(context, NewEditPhotoActivity.class).putStringArrayListExtra("selectList", selected));
        clickRow(editor, "裁剪");
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals(CropPhotoActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo.toString(), crop.getStringExtra("path"));
        addSticker(editor);
        clickNext(editor);
        Intent form = Calls.until("note form", () -> shadowOf(editor).getNextStartedActivity());
        assertEquals(ReleaseActivity.class.getName(), form.getComponent().getClassName());
        String saved = form.getStringArrayListExtra("paths").get(0);
        assertTrue(saved, !saved.equals(photo.toString()) && new File(saved).exists());
    }

    // A picture that can no longer be read (deleted from the album) closes the crop screen with a notice, not an empty crop view
    @Test
    public void unreadablePictureClosesTheCropScreen() {
        String gone = new File(context.getCacheDir(), "deleted.png").getPath();
        Activity crop = start(CropPhotoActivity.class, new Intent(context, CropPhotoActivity.class).putExtra("path", gone));
        Calls.until("crop screen closed", () -> crop.isFinishing() ? true : null);
        assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast());
    }

    // A titled note uploads its picture to the photo storage and is published; it shows in my notes
    @Test
    public void imageNoteIsPublished() {
        System.setProperty("http.proxyHost", "127.0.0.1"); // the storage's upload host goes to the stand-in
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            Activity editor = start(NewEditPhotoActivity.class, albumPick());
            addSticker(editor);
            clickNext(editor);
            Intent next = Calls.until("note form", () -> shadowOf(editor).getNextStartedActivity());
            ActivityController<?> closed = started.remove(started.size() - 1);
            closed.pause().stop().destroy(); // the editor empties its folder as it goes
            ReleaseActivity form = start(ReleaseActivity.class, next);
            ((EditText) form.findViewById(R.id.ed_title)).setText("今天读完了一本书");
            Calls.until("upload token", () -> {
                try {
                    Field f = ReleaseActivity.class.getDeclaredField("uploadToken");
                    f.setAccessible(true);
                    return f.get(form);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            });
            click(form.findViewById(R.id.tv_release));
            Calls.until("published", () -> form.isFinishing() ? true : null);
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        Calls calls = new Calls();
        new CollectAndLikePresenter(context, calls.view(CollectAndLikeView.class)).collectAndLike("", 0, 1);
        DiscoverModel mine = calls.await("getSuccess");
        assertEquals("今天读完了一本书", Utils.unicodeToString(mine.data.list.get(0).title));
        assertTrue(mine.data.list.get(0).images.contains("/media/upload/"));
    }

    // The form's topic row opens the topic search; a new name is created and comes back to the form
    @Test
    public void newTopicIsCreatedAndAttached() {
        ReleaseActivity form = form();
        clickRow(form, "添加话题");
        Activity search = next(form);
        RecyclerView list = search.findViewById(R.id.recycler);
        Calls.until("topic list", () -> list.getChildCount() > 0 ? true : null); // the empty query's answer, before typing
        ((EditText) search.findViewById(R.id.edit_search)).setText("职场成长");
        View row = Calls.until("new topic row", () -> list.getChildCount() > 1
                && ScreenDump.visibleTexts(list.getChildAt(1)).contains("创建新话题") ? list.getChildAt(1) : null);
        click(row);
        TextView topic = form.findViewById(R.id.tvTopic);
        Calls.until("topic on the form", () -> "#职场成长".contentEquals(topic.getText()) ? true : null);
        assertTrue(search.isFinishing());
    }

    // The form's book row opens the book picker (my footprints, ..., still there when turning the phone re-creates it); its search finds a book that comes back to the form
    @Test
    public void searchedBookIsAttached() {
        ReleaseActivity form = form();
        clickRow(form, "关联书籍");
        next(form);
        ActivityController<?> c = started.get(started.size() - 1);
        Calls.until("footprints", () -> ScreenDump.visibleTexts(c.get().findViewById(R.id.vPage)).contains("还没有听过的书") ? true : null);
        Calls.settle();
        c.recreate(); // turning the phone: the picker's pages come back from the saved state
        Activity picker = c.get();
        Calls.until("footprints after turning", () -> ScreenDump.visibleTexts(picker.findViewById(R.id.vPage)).contains("还没有听过的书") ? true : null);
        click(picker.findViewById(R.id.iv_search));
        Activity search = next(picker);
        RecyclerView list = search.findViewById(R.id.recycler);
        Calls.until("all books", () -> list.getChildCount() > 1 ? true : null);
        ((EditText) search.findViewById(R.id.edit_search)).setText("沟通");
        View row = Calls.until("found", () -> list.getChildCount() == 1
                && ScreenDump.visibleTexts(list.getChildAt(0)).contains("沟通的艺术") ? list.getChildAt(0) : null);
        click(row);
        Calls.until("book on the form", () -> "沟通的艺术".contentEquals(((TextView) form.findViewById(R.id.tvCheckedBook)).getText()) ? true : null);
    }

    // Deleting the first of two photos takes its ratio and its tag with it; the second photo's tag moves to the first place
    @Test
    public void aDeletedPhotoTakesItsRatioAndTagsWithIt() {
        List<TagInfoBean> tags = new Gson().fromJson("[{fragmentIndex: 0, name: '一'}, {fragmentIndex: 1, name: '二'}]",
                new TypeToken<ArrayList<TagInfoBean>>() {}.getType());
        ReleaseActivity form = start(ReleaseActivity.class, new Intent(context, ReleaseActivity.class)
                .putStringArrayListExtra("paths", new ArrayList<>(List.of(picture().getPath(), picture().getPath())))
                .putStringArrayListExtra("ratioList", new ArrayList<>(List.of("1.0", "0.75"))).putExtra("TagList", (Serializable) tags));
        RecyclerView photos = form.findViewById(R.id.recyclerImg);
        click(Calls.until("photos", () -> photos.getChildCount() > 1 ? photos.getChildAt(0) : null));
        clickRow(form, "删除");
        click(Calls.until("one photo", () -> photos.getChildCount() == 1 ? photos.getChildAt(0) : null));
        clickRow(form, "编辑");
        Intent edit = shadowOf(form).getNextStartedActivity();
        assertEquals(List.of("0.75"), edit.getStringArrayListExtra("ratioList"));
        List<?> left = (List<?>) edit.getSerializableExtra("tagList");
        assertEquals(1, left.size());
        assertEquals("二", ((TagInfoBean) left.get(0)).getName());
        assertEquals(0, ((TagInfoBean) left.get(0)).getFragmentIndex());
    }

    // With custom emoji on hand the emoji panel of the note form and of the video form opens on their tab, all of them on its pages, and a tapped one goes into the note
    @Test
    public void aCustomEmojiIsPickedFromItsTab() throws Exception {
        List<MojiInfo> mojis = new ArrayList<>();
        for (int n = 1; n <= 27; n++) { // a page holds 26 beside its delete button: the 27th is on the second page
            MojiInfo moji = new MojiInfo();
            moji.emoji_code = String.format("[gm%03d]", n);
            moji.emoji_url = picture().getPath();
            mojis.add(moji);
        }
        Utils.setEmoji_list(mojis); // as the emoji fetch at start leaves it
        try {
            VideoDraftModel clip = new VideoDraftModel();
            clip.filePath = new File(context.getCacheDir(), "clip.mp4").getPath();
            java.nio.file.Files.write(new File(clip.filePath).toPath(), new byte[2048]);
            for (Activity form : List.of(form(), start(ReleaseVideoActivity.class, new Intent(context, ReleaseVideoActivity.class).putExtra("videoModel", clip)))) {
                ViewPager pager = form.findViewById(R.id.emoji_pager);
                assertEquals(2, pager.getAdapter().getCount());
                RecyclerView page = (RecyclerView) pager.getAdapter().instantiateItem(pager, 1);
                RecyclerView.ViewHolder cell = page.getAdapter().createViewHolder(page, 0);
                page.getAdapter().bindViewHolder(cell, 0);
                EditText content = form.findViewById(form instanceof ReleaseActivity ? R.id.editContent : R.id.edit_content);
                content.setSelection(0);
                click(cell.itemView.findViewById(R.id.iv_gmoji));
                assertEquals("[gm027]", content.getText().toString());
            }
        } finally {
            Utils.setEmoji_list(null);
        }
    }

    // The draft button saves the note; my drafts list it, reopen it in the form, and delete it
    @Test
    public void draftIsSavedReopenedAndDeleted() {
        ReleaseActivity form = form();
        ((EditText) form.findViewById(R.id.ed_title)).setText("没写完的笔记");
        click(form.findViewById(R.id.tv_draft));
        Calls.until("save popup", () -> popup(form.getWindow().getDecorView(), SaveHintPopup.class));
        clickRow(form, "保存");
        assertEquals(1, ((List<?>) Hawk.get("DraftList")).size());
        Activity drafts = start(MyDraftActivity.class, new Intent(context, MyDraftActivity.class));
        RecyclerView list = drafts.findViewById(R.id.recycler);
        View item = Calls.until("draft", () -> list.getChildCount() == 1 ? list.getChildAt(0) : null);
        click(item);
        Activity reopened = next(drafts);
        assertEquals("没写完的笔记", ((EditText) reopened.findViewById(R.id.ed_title)).getText().toString());
        click(item.findViewById(R.id.iv_delete));
        Calls.until("delete popup", () -> popup(drafts.getWindow().getDecorView(), HintPopup.class));
        clickRow(drafts, "删除");
        assertTrue(((List<?>) Hawk.get("DraftList")).isEmpty());
    }

    // A video draft reopens in the video form, whose video goes up to the photo storage and is published
    @Test
    public void videoNoteIsPublished() throws Exception {
        File video = new File(context.getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[2048]);
        DraftModel draft = new DraftModel();
        draft.videoDraftModel = new VideoDraftModel();
        draft.videoDraftModel.filePath = video.getPath();
        draft.title = "一段读书视频";
        draft.timestamp = System.currentTimeMillis();
        Hawk.put("DraftList", new ArrayList<>(List.of(draft)));
        System.setProperty("http.proxyHost", "127.0.0.1"); // the storage's upload host goes to the stand-in
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            Activity drafts = start(MyDraftActivity.class, new Intent(context, MyDraftActivity.class));
            RecyclerView list = drafts.findViewById(R.id.recycler);
            click(Calls.until("draft", () -> list.getChildCount() == 1 ? list.getChildAt(0) : null));
            Activity form = next(drafts);
            assertEquals(ReleaseVideoActivity.class, form.getClass());
            Calls.until("upload token", () -> {
                try {
                    Field f = ReleaseVideoActivity.class.getDeclaredField("uploadToken");
                    f.setAccessible(true);
                    return f.get(form);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            });
            clickRow(form, "发布");
            Calls.until("published", () -> form.isFinishing() ? true : null);
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        Calls calls = new Calls();
        new RecommendPresenter(context, calls.view(RecommendView.class)).getRecommendModel(1, 2);
        DiscoverModel videos = calls.await("getSuccess");
        assertEquals("一段读书视频", Utils.unicodeToString(videos.data.list.get(0).title));
        assertTrue(videos.data.list.get(0).video.contains("/media/upload/"));
    }

    // The music library lists the stand-in's tracks by type; a tapped track is downloaded and can be used
    @Test
    public void musicTrackIsDownloadedAndUsed() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0)); // the tracks are 2 s
        Activity music = start(MusicLibActivity.class, new Intent(context, MusicLibActivity.class));
        RecyclerView list = music.findViewById(R.id.recycler);
        Calls.until("library", () -> list.getChildCount() == 5 ? true : null);
        assertEquals(List.of("轻音乐", "清晨", "00:02", "夜读", "00:02", "钢琴", "小步舞曲", "00:02"),
                ScreenDump.visibleTexts(list).stream().filter(t -> !t.equals("更多") && !t.equals("使用")).collect(java.util.stream.Collectors.toList()));
        click(list.getChildAt(1));
        File track = new File(music.getExternalFilesDir("music"), "music1.wav");
        Calls.until("download", () -> track.length() > 44 ? true : null);
        click(Calls.until("use", () -> { View use = list.getChildAt(1).findViewById(R.id.tv_use); return use.isShown() ? use : null; }));
        assertTrue(music.isFinishing());
    }

    // rules: a topic name is created once; a note needs photos the storage holds; the book picker
    // needs a login
    @Test
    public void publishingRules() {
        Calls calls = new Calls();
        TopicPresenter topics = new TopicPresenter(context, calls.view(TopicView.class));
        topics.addTopic(new Topic("", 0, "#我的读书笔记"));
        assertEquals("话题已存在", ((AddTopicBean) calls.await("addSuccess")).getMsg());
        String token = PreferenceUtils.getString(context, "TOKEN");
        new ReleaseNotePresenter(context, calls.view(ReleaseNoteView.class)).releaseNote(token, "t", "", "1.0", "yct_img/none.png",
                "", "", "", "", "", "", 0, 0, "", "", "", "", 0);
        assertEquals("参数img_path错误", ((BaseModel) calls.await("releaseSuccess")).msg);
        topics.checkBook("", 1);
        assertEquals("请先登录", ((CheckBookModel) calls.await("checkBook")).getMsg());
    }

    // ---- helpers ----

    /** The note form as the photo editor starts it, with one picture. */
    /** The album screen with one MediaStore picture: it is ticked and 完成 tapped; the photo editor's intent. */
    private Intent albumPick() {
        shadowOf(MyApp.getApp()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        media(picture());
        Activity home = start(NewReleaseHomeActivity.class, new Intent(context, NewReleaseHomeActivity.class).putExtra("picSize", 9));
        RecyclerView grid = home.findViewById(R.id.recycler);
        View cell = Calls.until("album", () -> grid.getChildCount() == 1 ? grid.getChildAt(0) : null);
        click(cell.findViewById(R.id.rl_check));
        assertEquals("完成(1)", ((TextView) home.findViewById(R.id.tv_ok)).getText().toString());
        click(home.findViewById(R.id.tv_ok));
        return shadowOf(home).getNextStartedActivity();
    }

    private ReleaseActivity form() {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture().getPath());
        ArrayList<String> ratios = new ArrayList<>();
        ratios.add("1.0");
        Intent i = new Intent(context, ReleaseActivity.class).putStringArrayListExtra("paths", paths)
                .putStringArrayListExtra("ratioList", ratios);
        return start(ReleaseActivity.class, i);
    }

    private File picture() {
        File f = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return f;
    }

    private <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** The screen that the given one started, started as Android would. */
    @SuppressWarnings("unchecked")
    private Activity next(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        try {
            return start((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A picture put into the MediaStore, as a camera would. */
    static Uri media(File picture) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, picture.getPath());
        v.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, picture.getName());
        v.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
        v.put(MediaStore.MediaColumns.BUCKET_ID, 7L);
        v.put(MediaStore.MediaColumns.WIDTH, 40);
        v.put(MediaStore.MediaColumns.HEIGHT, 40);
        v.put(MediaStore.MediaColumns.SIZE, picture.length());
        v.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Files.getContentUri("external"), v);
    }

    /** The MediaStore as an in-memory table: rows inserted, all rows queried with the asked columns. */
    public static class Media extends ContentProvider {
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            values.put(MediaStore.MediaColumns._ID, rows.size() + 1L);
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                c.addRow(values);
            }
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File f = new File(rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.DATA));
            return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts the first sticker of the stand-in's on the editor's photo. */
    private static void addSticker(Activity editor) {
        clickRow(editor, "贴纸");
        View sticker = Calls.until("stickers", () -> {
            View p = popup(editor.getWindow().getDecorView(), TagPopup.class);
            RecyclerView list = p == null ? null : p.findViewById(R.id.recyclerView);
            return list != null && list.getChildCount() == 3 ? list.getChildAt(0) : null;
        });
        click(sticker);
        Calls.until("sticker on the photo", () -> ((EditPhotoFragment) ((FragmentActivity) editor).getSupportFragmentManager()
                .getFragments().get(0)).isEdit ? true : null);
    }

    /** Taps the photo editor's Next once it is enabled: it stays disabled until the editor's photos have loaded. */
    private static void clickNext(Activity editor) {
        View next = editor.findViewById(R.id.tv_next);
        Calls.until("photo loaded", () -> next.isClickable() ? true : null);
        click(next);
    }

    /** The shown popup of the given type (the popups are views over the screen). */
    private static View popup(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = popup(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps a view past the app's guards against double taps. */
    private static void click(View v) {
        Calls.clearTapGuard(Utils.class);
        Calls.clearTapGuard(gjmm.global.mami.kotlin.CustomExtKt.class);
        assertTrue(v.performClick());
    }

    /** Taps the row (or button) that shows the text. */
    private static void clickRow(Activity a, String text) {
        Calls.clearTapGuard(Utils.class);
        Calls.clearTapGuard(gjmm.global.mami.kotlin.CustomExtKt.class);
        assertTrue(text, ScreenDump.clickText(a.getWindow().getDecorView(), text));
    }
}
