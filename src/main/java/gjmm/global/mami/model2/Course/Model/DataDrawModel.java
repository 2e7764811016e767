/*
 * Six string lists holding axis values, an x list and a y list for each of week, month and day.
 */
package gjmm.global.mami.model2.Course.Model;

import java.util.List;

public class DataDrawModel {

    public List<String> week_y;

    public List<String> month_y;

    public List<String> day_y;

    public List<String> week_x;

    public List<String> month_x;

    public List<String> day_x;
}
