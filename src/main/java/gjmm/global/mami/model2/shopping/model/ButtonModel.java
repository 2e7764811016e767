package gjmm.global.mami.model2.shopping.model;

/**
 * A button's text and tag; text stays null and tag 0 unless assigned.
 */
public class ButtonModel {

    public String text;

    public int tag;
}
