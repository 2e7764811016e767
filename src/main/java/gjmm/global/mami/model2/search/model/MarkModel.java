/*
 * Plain response holder carrying only a status string and a mark_value string.
 */
package gjmm.global.mami.model2.search.model;

public class MarkModel{
    public String status;
    public String mark_value;
}
