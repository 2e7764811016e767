/*
 * One page of BookInfo results plus the total number of pages, for paging.
 */
package gjmm.global.mami.model2.social.model;

import gjmm.global.mami.model2.book.model.BookInfo;

import java.util.List;

public class AllTypeItemData {

    /**
     * page_count : 1
     */

    public int page_count;
    public List<BookInfo> list;
}
