/*
 * Holds a title, content, a list of strings and an int type.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class ChatModel {
    public String title;
    public String content;
    public List<String> list;
    public int type;
}
