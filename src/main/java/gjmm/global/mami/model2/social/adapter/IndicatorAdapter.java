/*
 * Draws a row of page-indicator dots, one per page, with the current page in red and the rest in
 * grey. setCount resets to page 0. setCurrPosition recomputes which five-dot range [start, end] is
 * in view and whether its edge dots shrink, then redraws all dots. Past five pages the range
 * slides with the position, and the end last reached (fromStart) decides where in the range the
 * current dot sits. getStart and getEnd let callers read that range.
 */
package gjmm.global.mami.model2.social.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorHolder> {
    /**
     * Number of dots; each dot is one row.
     */
    private int count;
    private int currPosition;
    private int start, end;
    private boolean endMin;
    private boolean startMin;
    private int fromStatus;  //0,从左   1, 中间   2,从右
    /**
     * Set true when the position reaches 0 and false when it reaches the last page. Every other
     * position leaves it unchanged.
     */
    private boolean fromStart;

    /**
     * Going through setCurrPosition(0) also resets the range and the edge flags for the new count.
     */
    public void setCount(int count) {
        this.count = count;
        setCurrPosition(0);
    }

    public int getCurrPosition() {
        return currPosition;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
        // With more than five dots, a five-dot range [start, end] follows the position; its edge dots are drawn small
        if (count > 5) {
            if (currPosition == 0) {
                fromStatus = 0;
                fromStart = true;
                start = 0;
                end = 4;
                startMin = false;
                endMin = true;
            } else if (currPosition == count - 1) {
                fromStatus = 2;
                fromStart = false;
                start = count - 5;
                end = count - 1;
                startMin = true;
                endMin = false;
            } else if (fromStart) {
                if (currPosition > 3 && currPosition < count - 1) {
                    fromStatus = 1;
                    startMin = true;
                    endMin = true;
                    start = currPosition - 3;
                    end = currPosition + 1;
                } else {
                    startMin = false;
                    endMin = true;
                    start = 0;
                    end = 4;
                }
            } else {
                if (currPosition > 0 && currPosition < count - 4) {
                    fromStatus = 1;
                    startMin = true;
                    endMin = true;
                    start = currPosition - 1;
                    end = currPosition + 3;
                } else {
                    startMin = true;
                    endMin = false;
                    start = count - 5;
                    end = count - 1;
                }
            }
        } else {
            // With five dots or fewer every dot stays full size. start and end keep their old
            // values, but neither edge flag is set, so they are ignored.
            startMin = false;
            endMin = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public IndicatorHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dot, viewGroup, false);
        return new IndicatorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IndicatorHolder holder, int position) {
        if (position == currPosition)
            holder.indicator.setBackground(Utils.getRoundRectDrawable(50, 0xffff2837));
        else
            holder.indicator.setBackground(Utils.getRoundRectDrawable(50, 0xffe1e1e1));
        // Only the range's edge dots shrink. The dot at start shrinks only while startMin holds,
        // and the dot at end only while endMin holds.
        if (position == start && startMin) {
            setRadio(holder.indicator, true);
        } else if (position == end && endMin) {
            setRadio(holder.indicator, true);
        } else {
            setRadio(holder.indicator, false);
        }
    }

    /**
     * Sets the dot to a 3dp square when small and 5dp otherwise, converted to pixels for the
     * view's display.
     */
    private void setRadio(View view, boolean isSmall) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (isSmall) {
            layoutParams.width = Utils.dip2px(view.getContext(), 3);
            layoutParams.height = Utils.dip2px(view.getContext(), 3);
        } else {
            layoutParams.width = Utils.dip2px(view.getContext(), 5);
            layoutParams.height = Utils.dip2px(view.getContext(), 5);
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    static class IndicatorHolder extends RecyclerView.ViewHolder {
        View indicator;

        public IndicatorHolder(@NonNull View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.indicator);
        }
    }
}
