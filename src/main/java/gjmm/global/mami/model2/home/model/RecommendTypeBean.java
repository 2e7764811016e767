/*
 * Id and name pair for one featured category.
 */
package gjmm.global.mami.model2.home.model;

//首页精选分类
public class RecommendTypeBean {

    public int type_id;
    public String typename;

}
