package gjmm.global.mami.model2.shopping.model;

/**
 * A button's text and tag; both stay null unless assigned.
 */
public class ButtonModel {

    public String text;

    public String tag;
}
