/*
 * Drives the VIP purchase screens. It loads VIP home data from one of two endpoints, loads
 * VipBuyModel data, and places an order. Each method wraps the inherited service's Observable in a
 * new HttpTool and hands the decoded model to one VipBuyView callback. Both home-data overloads
 * report through vipHomde, so the isCheck flag is the only thing that separates their results at
 * the view.
 */
package gjmm.global.mami.model2.me.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.me.model.VipBuyModel;
import gjmm.global.mami.model2.me.model.VipHomeModel;
import gjmm.global.mami.model2.me.model.VipOrderModel;
import gjmm.global.mami.model2.me.view.VipBuyView;

import rx.Observable;

public class VipBuyPresenter extends BasePresenter<VipBuyView> {

    VipBuyView view;

    public VipBuyPresenter(Context context, VipBuyView view) {
        super(context);
        this.view = view;
    }

    /**
     * isPart is sent to the server. isCheck never leaves the client: the callback captures it and
     * returns it unchanged with the result, so isCheck true yields vipHomde(model, true).
     */
    public void getVipHomeData(String uuid, int isPart, boolean isCheck) {
        Observable<VipHomeModel> observable = service.getVipHomeData(uuid, isPart);
        new HttpTool<VipHomeModel>(observable).handleResponse(new HttpTool.ResponseListener<VipHomeModel>() {
            @Override
            public void onSuccess(VipHomeModel obj) {
                view.vipHomde(obj, isCheck);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Calls getQTVipHomeData instead, with no isPart, and reports with isCheck fixed to false.
     */
    public void getVipHomeData(String uuid) {
        Observable<VipHomeModel> observable = service.getQTVipHomeData(uuid);
        new HttpTool<VipHomeModel>(observable).handleResponse(new HttpTool.ResponseListener<VipHomeModel>() {
            @Override
            public void onSuccess(VipHomeModel obj) {
                view.vipHomde(obj, false);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    public void getVipBuyData(String uuid) {
        Observable<VipBuyModel> observable = service.getVipBuyData(uuid);
        new HttpTool<VipBuyModel>(observable).handleResponse(new HttpTool.ResponseListener<VipBuyModel>() {
            @Override
            public void onSuccess(VipBuyModel obj) {
                view.getVipStatusSuccess(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * detailId and payType are forwarded to downVipBuy unchanged, and the VipOrderModel reply goes
     * to view.down.
     */
    public void down(String uuid, int detailId, int payType) {
        Observable<VipOrderModel> observable = service.downVipBuy(uuid, detailId, payType);
        new HttpTool<VipOrderModel>(observable).handleResponse(new HttpTool.ResponseListener<VipOrderModel>() {
            @Override
            public void onSuccess(VipOrderModel obj) {
                view.down(obj);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

}
