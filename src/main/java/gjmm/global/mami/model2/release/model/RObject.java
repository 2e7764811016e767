package gjmm.global.mami.model2.release.model;

import java.io.Serializable;

/**
 * An object written into the note's text, such as a topic (type 2): its id and the text that
 * stands for it in the content.
 */
public class RObject implements Serializable {
    private int type;
    private int id;
    private String objectText;

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getObjectText() {
        return objectText;
    }
}
