/*
 * Wraps a BookData payload with code, message and time; BookPlayPresenter passes it to its view on
 * success.
 */
package gjmm.global.mami.model2.book.model;

public class BookPlayModel {

    public int code;
    public String msg;
    public BookData data;
    public String time;

}
