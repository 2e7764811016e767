/*
 * Holds vip display strings (text, button, images, colors, equity title and description) plus an
 * interests list of InterestsBean icon entries. It serves as the type of UserInfoBean.vip.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class VipInfo {

    public String vip_background_img;
    public String equity_title;//权益
    public String equity_desc;//描述

    public String vip_text;
    public String vip_button;
    public String vip_img;
    public String button_prompt;
    public String vip_arrow_img;

    public String text_color;

    public String title_color;

    public String vip_button_img;
    public List<InterestsBean> interests;

    /**
     * Not the same type as VipHomeModel's InterestsListBean, even though the fields match.
     */
    public static class InterestsBean {

        public String icon_cname;
        public String icon_logo;
        public String link;
    }
}
