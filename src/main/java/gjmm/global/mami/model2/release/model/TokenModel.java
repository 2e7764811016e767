package gjmm.global.mami.model2.release.model;

public class TokenModel {

    /**
     * upToken :
     * status : success
     * code : 1000
     * msg : 获取成功
     */

    public String upToken;
    public String status;
    public String code;
    public String msg;
}
