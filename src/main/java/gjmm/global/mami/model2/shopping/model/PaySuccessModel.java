/*
 * Holds a payment-success result: an image, a list of buttons and a recommend_list of BookGoods.
 */
package gjmm.global.mami.model2.shopping.model;

import gjmm.global.mami.model2.shop.model.BookGoods;

import java.util.List;

public class PaySuccessModel {

    public int code;
    public String msg;
    public DataBean data;
    public String time;

    public static class DataBean {

        public String pay_success_img;
        public List<ButtonBean> button;
        public List<BookGoods> recommend_list;

        public static class ButtonBean {

            public String text;
            /**
             * tag is a String here, unlike the int tag of ButtonModel.
             */
            public String tag;
        }
    }
}
