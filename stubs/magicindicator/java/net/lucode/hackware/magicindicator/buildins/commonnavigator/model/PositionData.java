// Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator): where a title
// and its text lie in the navigator, in px.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mRight;
    public int mContentLeft;
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
