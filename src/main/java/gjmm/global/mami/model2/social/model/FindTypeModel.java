/*
 * Category list response whose DataDTO gives a defaultId and TypeDTO entries of id and name. Its
 * boxed Integer fields can hold null, unlike the int fields used elsewhere.
 */
package gjmm.global.mami.model2.social.model;

import java.util.List;

public class FindTypeModel {

    public Integer code;
    public String msg;
    public String time;
    public DataDTO data;

    public static class DataDTO {
        public Integer defaultId;
        public List<TypeDTO> type;

        public static class TypeDTO {
            public Integer id;
            public String name;
        }
    }
}
