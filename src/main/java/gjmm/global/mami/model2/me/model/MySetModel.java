/*
 * A header whose data is a single int; the class implements Serializable.
 */
package gjmm.global.mami.model2.me.model;

import java.io.Serializable;

public class MySetModel implements Serializable {

    public int code;
    public String msg;
    public String time;
    public int data;
}
