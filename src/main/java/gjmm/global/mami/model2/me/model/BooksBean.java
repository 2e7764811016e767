/*
 * One book collection with ids, counts, times as strings, a list of image strings and an isCheck
 * boolean that starts false.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class BooksBean {

    public int id;
    public String title;
    public int default_attention;
    public int book_count;
    public String create_time;
    public String collect_time;
    public List<String> book_img;
    public boolean isCheck;

}
