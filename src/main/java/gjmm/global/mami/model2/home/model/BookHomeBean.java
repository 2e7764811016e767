/*
 * One book record, used by the recommendation, new-book and search models, that mixes response
 * fields with the local isCheck flag.
 */
package gjmm.global.mami.model2.home.model;

//图书单本
public class BookHomeBean {

    public int book_id;
    public String book_title;
    public String book_name;
    public String author;
    public String image;
    public int default_collect;
    public String default_play;
    public String collect_time;
    public String true_aplay;
    public String tag;
    public String press;
    public int press_time;
    public String ratio;
    public String book_desc;
    public String play_button;
    public int is_audio;
    public String author_coun;
    public int is_collect;
    public String book_tag;
    public String want_look;

    /**
     * Starts false, as every Java boolean field does, until a caller sets it.
     */
    public boolean isCheck;

}
