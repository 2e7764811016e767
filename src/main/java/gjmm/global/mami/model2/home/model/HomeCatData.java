/*
 * One home category entry with an image, an id and a name, plus an Integer count that stays null
 * until it is set.
 */
package gjmm.global.mami.model2.home.model;

/**
 * 首页分类实体
 */

public class HomeCatData {

    public String img;
    public int type_id;
    public String typename;

    public Integer unfinishNum;// 未完成数量

}
