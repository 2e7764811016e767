package gjmm.global.mami.model2.release.tagimage;

import java.io.Serializable;

/**
 * A label on a photo: on which photo (fragmentIndex), where (x, y in pixels of a width x height
 * image, the text running to the left of the point when left), what (type, name, url).
 */
public class TagInfoBean implements Serializable {
    private int fragmentIndex;
    private String type_name;
    private int notesTagId;
    private int type;
    private float x;
    private float y;
    private boolean left;
    private String name;
    private String url;
    private int width;
    private int height;

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public String getType_name() {
        return type_name;
    }

    public int getNotesTagId() {
        return notesTagId;
    }

    public int getType() {
        return type;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isLeft() {
        return left;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
