/*
 * New-book block of HomeData, split into one leading book and the remaining books.
 */
package gjmm.global.mami.model2.home.model;

import java.util.List;

public class HomeNewBookData {

    public BookHomeBean first_book;
    public List<BookHomeBean> remaining_book;

}
