/*
 * Single callback receiving a MapBarrierModel; it does not extend BaseView.
 */
package gjmm.global.mami.model2.Course.Interface;

import gjmm.global.mami.model2.Course.Model.MapBarrierModel;

public interface MapBarrierInterface {
    void getMapBarrierSuccess(MapBarrierModel model);
}
