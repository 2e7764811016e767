/*
 * Sends address requests through the inherited service and reports results to the AddressView.
 * Each method builds an Observable, hands it to HttpTool, and on a non-null success casts the
 * result to the model it expects before calling the matching view method. Add, update and delete
 * also post "EditAddressSuccess" on the LiveDataBus channel "EditAddress" for any observer of that
 * channel. onFail bodies are empty, so on failure the view receives no callback.
 */
package gjmm.global.mami.model2.address.presenter;

import android.content.Context;

import gjmm.global.comodule.http.HttpTool;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.app.BasePresenter;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.address.model.AddressModel;
import gjmm.global.mami.model2.address.model.NewAddressModel;
import gjmm.global.mami.model2.address.view.AddressView;

import rx.Observable;

public class AddressPresenter extends BasePresenter<AddressView> {

    /**
     * Held separately from the base class; every success callback reports to this view.
     */
    private final AddressView view;
    /**
     * Needed by updateAddress and deleteAddress to read the saved token from preferences.
     */
    private final Context context;

    public AddressPresenter(Context context, AddressView view) {
        super(context);
        this.view = view;
        this.context = context;
    }

    /**
     * 我得地址列表
     *
     * @param token
     */
    public void getMyAddressList(String token) {
        // service comes from BasePresenter; the cast in onSuccess assumes this call emits an
        // AddressModel.
        Observable response = service.getAddressList(token);
        new HttpTool(response).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object result) {
                // A null result produces no view callback at all, just like a failure.
                if (result != null) {
                    view.requestSuccess((AddressModel) result);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     *保存地址
     * @param ecs_token
     * @param country
     * @param province
     * @param city
     * @param consignee
     * @param address
     * @param tel
     * @param is_default
     */
    public void addAddress(String ecs_token, int country, int province, int city,
                           String consignee, String address, String tel, int is_default) {
        // A constant 1 is sent ahead of country on every add request; callers cannot change it.
        // The token is the caller's argument here.
        Observable observable = service.newAddAddress(ecs_token, 1, country, province, city, consignee, address, tel, is_default);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    // The view is told first, then the bus event is posted, so both run on the
                    // same success path.
                    view.saveAddressSuccess((BaseModel) result);
                    // Same channel and value as update and delete, so observers cannot tell which
                    // of the three operations succeeded.
                    LiveDataBus.get().with("EditAddress").setValue("EditAddressSuccess");

                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
    /**
     * 更新地址接口
     *
     * @param address_id
     * @param country
     * @param province
     * @param city
     * @param consignee
     * @param address
     * @param tel
     * @param is_default
     */
    public void updateAddress(int address_id, int country, int province, int city,
                              String consignee, String address, String tel,int is_default) {
        // Unlike getMyAddressList and addAddress, the token is read from preferences under
        // "TOKEN"; address_id picks the entry to change and the same constant 1 precedes country.
        Observable observable = service.updateAddress(PreferenceUtils.getString(context, "TOKEN"), address_id, 1, country, province, city, consignee, address, tel, is_default);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    // Update reuses saveAddressSuccess, so the view handles add and update through
                    // one callback.
                    view.saveAddressSuccess((BaseModel) result);
                    LiveDataBus.get().with("EditAddress").setValue("EditAddressSuccess");

                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }


    /**
     * 获取地区列表
     */
    public void getRegion(int countryType ,int parentid) {
        // countryType and parentid are passed straight through; the result is expected to be a
        // NewAddressModel holding the child regions.
        Observable observable = service.getRegion(countryType,parentid);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object result) {
                if(result != null){
                    // No bus event here, because region lookups change no saved address.
                    view.getRegionSuccess((NewAddressModel) result);
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * 删除地址
     *
     * @param address_id
     * @param type
     */
    public void deleteAddress(int address_id, int type) {
        // Token again comes from preferences; type is forwarded unchanged alongside address_id.
        Observable observable = service.delAddress(PreferenceUtils.getString(context, "TOKEN"),address_id, type);
        new HttpTool(observable).handleResponse(new HttpTool.ResponseListener() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    view.deleteAddressSuccess((BaseModel) result);
                    LiveDataBus.get().with("EditAddress").setValue("EditAddressSuccess");

                }
            }
            @Override
            public void onFail(String msg) {
            }
        });
    }



}
