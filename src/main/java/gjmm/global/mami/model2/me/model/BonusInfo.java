/*
 * One bonus entry: ids, names, amounts kept as text, start and end dates as strings, and int
 * status and is_selected values.
 */
package gjmm.global.mami.model2.me.model;

public class BonusInfo {

    public int bonus_id;

    public String type_name;

    public int type_id;

    public String type_money;

    public String min_goods_amount;

    public String use_start_date;

    public String use_end_date;

    public int status;

    public String name;

    public String color;

    public String time_interval;

    public int is_selected;
}
