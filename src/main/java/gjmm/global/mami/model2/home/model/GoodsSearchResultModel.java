/*
 * Goods search response whose DataBean carries page counts, a title, an empty_img string and the
 * matching BookGoods list.
 */
package gjmm.global.mami.model2.home.model;

import gjmm.global.mami.model2.shop.model.BookGoods;

import java.util.List;

/**
 * 商品搜索结果 实体类
 */

public class GoodsSearchResultModel {

    public int code;
    public DataBean data;
    public String msg;
    public String time;


    public static class DataBean {

        public String empty_img;
        public int page_count;
        public int count;
        public String title;
        public List<BookGoods> book_list;

    }
}
