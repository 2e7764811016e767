/*
 * Search suggestion response. Its DataBean carries a key_words string plus hot_key_words and
 * recommend_words lists.
 */
package gjmm.global.mami.model2.social.model;

import java.util.ArrayList;
import java.util.List;

public class HotSearchModel {

    /**
     * code : 1
     * msg : 请求成功
     * time : 1657779570
     * data : {"hot_key_words":["耶稣","计量经济学","物理","金融","中国","计算机"],"key_words":"EMPTY_KEY_WORDS","recommend_words":["耶稣","计量经济学","物理","金融","中国","计算机","耶稣","计量经济学","物理","金融","中国","计算机","耶稣","计量经济学","物理","金融","中国","计算机"]}
     */

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public String key_words;

        /**
         * hot_key_words is declared as ArrayList, while recommend_words uses the List interface,
         * so only the first exposes the concrete type.
         */
        public ArrayList<String> hot_key_words;
        public List<String> recommend_words;

    }
}
