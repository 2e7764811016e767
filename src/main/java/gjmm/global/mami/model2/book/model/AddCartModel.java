/*
 * Holds one response with an int status code, a message, an int data value and a time string.
 */
package gjmm.global.mami.model2.book.model;

public class AddCartModel {

    public int code;
    public String msg;
    public int data;
    public String time;
}
