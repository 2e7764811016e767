/*
 * View callback contract with three success hooks: a map list as MapModel, a generic result as
 * BaseModel, and a task list in CourseTaskModel2 form.
 */
package gjmm.global.mami.model2.Course.Interface;

import gjmm.global.comodule.app.BaseView;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel2;
import gjmm.global.mami.model2.Course.Model.MapModel;

public interface MapInterface extends BaseView {
    void getMapListSuccess(MapModel model);

    void mapEditSuccess(BaseModel model);

    void mapTaskSuccess(CourseTaskModel2 model);
}
