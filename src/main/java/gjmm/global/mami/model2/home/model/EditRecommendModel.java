/*
 * Response of service.getEditRecommend, which HomePresenter forwards whole to
 * view.EditRecommendData.
 */
package gjmm.global.mami.model2.home.model;

public class EditRecommendModel {

    public int code;
    public EditRecommendData data;
    public String msg;
    public String time;


}
