/*
 * Wrapper for the home response; HomePresenter.getQTHome passes it whole to view.homeData.
 */
package gjmm.global.mami.model2.home.model;

/**
 * 首页模型
 */

public class HomeModel {

    public int code;
    public HomeData data;
    public String msg;
    public String time;

}
