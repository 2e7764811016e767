/*
 * Success callbacks that AddressPresenter invokes: address list, save for both add and update,
 * delete, and region list, each receiving the parsed response model.
 */
package gjmm.global.mami.model2.address.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.address.model.AddressModel;
import gjmm.global.mami.model2.address.model.NewAddressModel;

public interface AddressView extends BaseView {

    /**
     * 地址列表
     * @param result
     */
    void requestSuccess(AddressModel result);

    /**
     * 保存成功
     * @param result
     */
    void saveAddressSuccess(BaseModel result);

    void deleteAddressSuccess(BaseModel model);

    void getRegionSuccess(NewAddressModel result);
}
