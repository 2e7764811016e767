/*
 * Extends BaseView with one callback delivering the personal center's top data as MyIndexTopModel.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.model2.me.model.MyIndexTopModel;

/**
 * <p>Description:个人中心提供</p>
 */
public interface UserView extends BaseView {
    void getTopData(MyIndexTopModel model);
}
