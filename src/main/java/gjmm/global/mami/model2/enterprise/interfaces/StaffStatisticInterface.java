package gjmm.global.mami.model2.enterprise.interfaces;

import gjmm.global.mami.model2.enterprise.model.StaffStatisticInfo;
import gjmm.global.mami.model2.enterprise.model.StaffStatisticModel;

/**
 * 员工统计相关接口
 */
public interface StaffStatisticInterface {

    //员工统计列表
    void staffStatisticSuccess(StaffStatisticModel model);

    //员工详情
    void staffStatisticInfoSuccess(StaffStatisticInfo info);
}
