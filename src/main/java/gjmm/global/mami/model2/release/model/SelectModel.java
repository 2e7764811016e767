/*
 * Carries the picked item lists with their ratio strings and tags, plus an isAddImgActivity flag,
 * using the same list fields as the static SelectList.
 */
package gjmm.global.mami.model2.release.model;

import gjmm.global.mami.model2.release.tagimage.TagInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SelectModel {

    public ArrayList<String> ratioList;
    public List<TagInfoBean> tagList;
    public List<String> selectList;
    public List<String> selectPathList;
    public boolean isAddImgActivity;
}
