/*
 * Groups picture paths with ratio strings and a TagInfoBean tag list, all in mutable lists.
 */
package gjmm.global.mami.model2.release.model;

import gjmm.global.mami.model2.release.tagimage.TagInfoBean;

import java.util.ArrayList;
import java.util.List;

public class EditPicModel {
    public ArrayList<String> ratioList;
    public List<TagInfoBean> tagList;
    public ArrayList<String> paths;
}
