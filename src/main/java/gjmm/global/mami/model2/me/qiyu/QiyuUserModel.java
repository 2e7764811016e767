/*
 * Plain key-value pair with public mutable fields, set by the constructor.
 */
package gjmm.global.mami.model2.me.qiyu;

public class QiyuUserModel {

    public String key;
    public String value;

    public QiyuUserModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
