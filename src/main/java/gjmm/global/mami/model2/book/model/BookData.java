/*
 * Groups one book's BookInfo detail, a list of related BookMore entries and an int is_vip flag.
 */
package gjmm.global.mami.model2.book.model;

import java.util.List;

public class BookData {

    public int is_vip;
    public BookInfo info;
    public List<BookMore> more;

}
