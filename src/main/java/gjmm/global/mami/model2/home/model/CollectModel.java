/*
 * Result of the collect and cancel-collect calls in CollectBookPresenter, with an int data value.
 */
package gjmm.global.mami.model2.home.model;

/**
 * 收藏图书
 */

public class CollectModel {

    public String msg;
    public int code;
    public int data;
    public String time;
}
