/*
 * Does not extend BaseView; its single callback receives a LearnRecordModel.
 */
package gjmm.global.mami.model2.me.view;

import gjmm.global.mami.model2.me.model.LearnRecordModel;

public interface RecordInterface {
    void getLearnRecord(LearnRecordModel model);
}
