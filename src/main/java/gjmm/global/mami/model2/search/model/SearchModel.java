/*
 * Search category response whose equality check compares only the category ids, in order.
 */
package gjmm.global.mami.model2.search.model;

import android.text.TextUtils;

import java.util.List;

public class SearchModel {
    public String status;
    public List<SearchItemModel> category;

    /**
     * Two models are equal when the lists have the same size and the same cat_id at every index.
     * TextUtils.equals makes two null ids match. For example, ids [1,2] against [2,1] is not
     * equal.
     */
    public boolean isEquals(SearchModel model){
        if(model == null) return false;
        if(model.category.size() != category.size()) return false;
        for(int i = 0 ; i < category.size() ; i ++){
            if(!TextUtils.equals(category.get(i).cat_id,model.category.get(i).cat_id))
            return false;
        }
        return true;
    }
}
