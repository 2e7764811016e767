/*
 * Search hint response: a keyword plus a list of suggestion strings.
 */
package gjmm.global.mami.model2.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchHintModel {

    public Integer code;
    public Data data;
    public String msg;
    public String time;


    public static class Data {

        public String keyword;
        /**
         * The response key begins with a capital S, so Gson maps it explicitly onto the lowercase
         * field.
         */
        @SerializedName("Search_list")
        public List<String> search_list;

    }
}
