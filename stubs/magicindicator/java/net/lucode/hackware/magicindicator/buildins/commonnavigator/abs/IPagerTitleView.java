// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator), written
// from the app's calls: a title of the strip (a View), told how selected it is.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent goes from 0 (selected) to 1 (left). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent goes from 0 (not selected) to 1 (selected). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
