/*
 * A label with an id and a name; is_selected is an int that stays 0 until set.
 */
package gjmm.global.mami.model2.me.model;

public class ReadTypeLabel {
    public int id;
    public String label_name;
    public int is_selected;
}
