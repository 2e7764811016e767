/*
 * Holds code and msg with a list of ReadTypeInfo, and has no time field.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class ReadTypeData {

    public int code;
    public String msg;
    public List<ReadTypeInfo> data;

}
