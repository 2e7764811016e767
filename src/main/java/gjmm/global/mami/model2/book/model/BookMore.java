/*
 * Holds the short form of a related book, using a subset of BookInfo's fields under the same
 * names; lists of it appear in BookData.more.
 */
package gjmm.global.mami.model2.book.model;

public class BookMore {

    public int book_id;
    public String book_name;
    public String book_title;
    public String image;
    public String audio;
    public String play_author;
    public String play_count;
    public String book_desc;

}
