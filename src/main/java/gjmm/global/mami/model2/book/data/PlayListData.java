/*
 * Bundles an audiobook play list with a position and a show flag.
 */
package gjmm.global.mami.model2.book.data;

import gjmm.global.mami.model2.book.model.BookInfo;

import java.util.List;

public class PlayListData{
    public List<BookInfo> playList;//有声书
    public int position;
    public boolean show;
}
