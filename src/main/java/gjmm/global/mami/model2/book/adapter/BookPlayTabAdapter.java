/*
 * Pages between an audio tab and a video tab for one book. It creates exactly one AudioFragment
 * and one VideoFragment up front, and getItem always returns those same instances. The two
 * fragments hold no reference to each other; they talk through one shared BookTabListener built in
 * initData. That listener forwards book info, pause calls and seek positions from one fragment to
 * the other. Only the current page is resumed, per BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package gjmm.global.mami.model2.book.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import gjmm.global.mami.model2.book.fragment.AudioFragment;
import gjmm.global.mami.model2.book.fragment.VideoFragment;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.book.model.BookMore;

import java.util.List;

public class BookPlayTabAdapter extends FragmentStatePagerAdapter {

    private AudioFragment audioFragment;
    private VideoFragment videoFragment;

    private BookTabListener bookTabListener;

    /**
     * The two constructors differ only in course_id. This one passes null, so neither fragment is
     * given a course id.
     */
    public BookPlayTabAdapter(FragmentManager fm, int book_id, boolean auto_play) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        initData(fm, book_id, null, auto_play);
    }

    public BookPlayTabAdapter(FragmentManager fm, int book_id, String course_id, boolean auto_play) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        initData(fm, book_id, course_id, auto_play);
    }

    private void initData(FragmentManager fm, int book_id, String course_id, boolean auto_play) {
        // The listener's methods read the fragment fields when they are called, so they reach the
        // fragments assigned further down in this method.
        bookTabListener = new BookTabListener() {
            @Override
            public void setVideoBookInfo(BookInfo data, List<BookMore> moreList) {
                videoFragment.setBookInfo(data, moreList);
            }

            @Override
            public void audioPauseVideo() {
                videoFragment.pauseVideo();
            }

            @Override
            public void videoPauseAudio() {
                audioFragment.pauseAudio();
            }

            @Override
            public void audioSetVideoDuration(int currPosition, long currProcess) {
                videoFragment.setSeek(currPosition, currProcess);
            }

            @Override
            public void videoSetAudioDuration(int currPosition, long currProcess) {
                audioFragment.setSeek(currPosition, currProcess);
            }
        };

        // These arguments go only to AudioFragment. VideoFragment receives only the listener and,
        // when present, the course id through setCourseId.
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", book_id);
        bundle.putBoolean("auto_play", auto_play);
        // course_id is put into the bundle only when non-null, so a missing key means no course.
        if (null != course_id) {
            bundle.putString("course_id", course_id);
        }
        audioFragment = new AudioFragment();
        audioFragment.setArguments(bundle);
        audioFragment.setBookTabListener(bookTabListener);

        videoFragment = new VideoFragment();
        videoFragment.setBookTabListener(bookTabListener);
        if (null != course_id) {
            videoFragment.setCourseId(course_id);
        }
    }

    public AudioFragment getAudioFragment() {
        return audioFragment;
    }

    public VideoFragment getVideoFragment() {
        return videoFragment;
    }

    @Override
    public int getCount() {
        // Always two pages: position 0 is audio and position 1 is video.
        return 2;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 returns the video fragment.
        return position == 0 ? audioFragment : videoFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles are "Audio" and "Video".
        return position == 0 ? "音频" : "视频";
    }

    /**
     * As wired in initData: setVideoBookInfo, audioPauseVideo and audioSetVideoDuration act on the
     * video fragment, while videoPauseAudio and videoSetAudioDuration act on the audio fragment.
     * The seek methods carry both an index and a progress value to setSeek.
     */
    public interface BookTabListener {
        void setVideoBookInfo(BookInfo data, List<BookMore> moreList);

        void audioPauseVideo();

        void videoPauseAudio();

        void audioSetVideoDuration(int currPosition, long currProcess);

        void videoSetAudioDuration(int currPosition, long currProcess);
    }
}
