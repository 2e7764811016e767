/*
 * Carries the full detail of one book for the play screen: text, author and press data, audio and
 * video links, two mind-map images with their sizes, counts of collects and comments, and int
 * total and trial times. Besides these descriptive values, it has public mutable fields for video
 * and audio download state and for play and total durations as longs. Code can set those fields
 * after the object is loaded.
 */
package gjmm.global.mami.model2.book.model;

public class BookInfo {

    public int book_id;
    public String book_name;
    public String book_title;
    public String image;
    public String link;
    public String audio;
    public String play_author;
    public String play_count;
    public String book_desc;
    public String author;
    public String press;
    public int press_time;
    public int is_prime;
    public String prime_tips;
    public String open_prime_tips;
    public int task_id;
    public String summary;
    public String timeline_interpret;
    public String mind_map1;
    public String mind_map1_size;
    public String mind_map2;
    public String mind_map2_size;
    public int is_collect;
    public String book_goods_url;
    public String guide_text_tip;
    public int guide_mind;
    public String author_information;
    public String author_img;
    public String book_content_wap;
    public int total_time;
    public int trial_time;
    public String video;
    public String video_cover;
    public int collect_count;
    public int comment_count;
    public String mind_map_tip;
    public String mind_tip;
    /**
     * The video group and the audio group below each pair a progress value, an int byte total and
     * a tag, so each medium's download state is kept apart.
     */
    public boolean is_video_download;
    public int video_download_progress;
    public int video_totalBytes;
    public int video_download_tag;
    public int audio_download_progress;
    public int audio_totalBytes;
    public int audio_download_tag;
    public String default_play;
    /**
     * The two durations are longs, while total_time and trial_time above are ints.
     */
    public long playDuration;
    public long totalDuration;

}
