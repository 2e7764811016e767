/*
 * One type, made of an id, a typename and its ReadTypeLabel list.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class ReadTypeInfo {

    public int id;
    public String typename;
    public List<ReadTypeLabel> label_list;

}
