/*
 * Sets a RecyclerView grid's column count from a target column width: setColumnWidth stores a new
 * positive width and raises a flag, and the next onLayoutChildren turns it into a span count
 * before the normal grid layout runs.
 */
package calrenor.io.scholarscollege.Utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public class AutofitGridLayoutManager extends GridLayoutManager {

    private int columnWidth;

    private boolean columnWidthChanged = true;

    public AutofitGridLayoutManager(Context context, int columnWidth) {
        super(context, 1);
        setColumnWidth(columnWidth);
    }

    public void setColumnWidth(int columnWidth){
        // Zero, negative or unchanged widths are ignored and trigger no recount.
        if(columnWidth > 0 && columnWidth != this.columnWidth){
            this.columnWidth = columnWidth;
            columnWidthChanged = true;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (columnWidthChanged && columnWidth > 0) {
            int totalSpace;
            if (getOrientation() == RecyclerView.VERTICAL) {
                totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();
            } else {
                totalSpace = getHeight() - getPaddingBottom() - getPaddingTop();
            }
            // For example, 1080 pixels of width less 20 padding per side leaves 1040, and 1040 /
            // 300 gives 3 spans; space narrower than one column still yields 1.
            int spanCount = Math.max(1, totalSpace / columnWidth);
            setSpanCount(spanCount);
            columnWidthChanged = false;
        }
        super.onLayoutChildren(recycler, state);
    }
}
