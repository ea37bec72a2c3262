/*
 * Lays out a container's components in a grid where each column takes the width of its widest
 * component and each row the height of its highest. Every size or layout request builds a new Grid
 * from the parent's current components, so nothing is kept between calls and the add, remove and
 * invalidate hooks have nothing to do. layoutContainer spreads the spare space through distribute,
 * shifts the grid by its gravity, finds cell origins with positions, then sets each component's
 * bounds. Interlocked containers add their own column widths through getOwnColumnWidths.
 */
package com.ralnoro.visuals;

import com.ralnoro.visuals.adapters.SpacePartitionerInterface;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.LayoutManager2;
import java.io.Serializable;

/**
 * A grid layout whose columns are as wide as their widest component and whose rows are as high as
 * their highest one. Components fill the grid row by row in the order they were added. A rows or
 * columns count of 0 or less is derived from the number of components.
 * <p>
 * Space beyond the preferred size goes to the remainder column and row (counted from 1; the last
 * one by default) when their use is on, or is divided by a space partitioner; what is left places
 * the grid by its gravity. A component fills its cell when fillCell is on, and always along the
 * axis of a remainder column or row it sits in; otherwise it keeps its preferred size and is placed
 * in the cell by the cell gravity.
 * <p>
 * Gravity is a set of the flags WEST, EAST, NORTH, SOUTH and CENTER; 0 means NORTH | WEST.
 * Layouts that interlock their column containers give the same column all the width it needs in
 * any of them, so their columns line up.
 */
public class AutoSizingGridLayout implements LayoutManager2, Serializable {

    static final long serialVersionUID = 1L;

    /**
     * Gravity values are bit flags and can be combined. On each axis the low side (WEST or NORTH)
     * wins over the high side, and CENTER counts only when neither side flag of that axis is set.
     */
    public static final int WEST = 1;
    public static final int EAST = 2;
    public static final int NORTH = 4;
    public static final int SOUTH = 8;
    public static final int CENTER = 256;

    /**
     * When columns is positive it fixes the column count, and rows then only sets the least number
     * of rows (see Grid).
     */
    private int rows;
    private int columns;
    private int hgap;
    private int vgap;
    private boolean fillCell;
    private boolean useColumnRemainder;
    private boolean useRowRemainder;
    /**
     * Both are one-based; 0, negative or out-of-range values fall back to the last column or row
     * (see index).
     */
    private int remainderColumn;
    private int remainderRow;
    /**
     * When on, hidden components neither size their cell nor mark their row and column as used, so
     * a row or column left empty takes no space and no gap.
     */
    private boolean ignoreSizeOfNonVisibleComponents;
    private int gridGravity;
    private int defaultCellGravity;
    private SpacePartitionerInterface columnSpacePartitioner;
    private SpacePartitionerInterface rowSpacePartitioner;
    private Container[] interlockedColumnContainers;

    /**
     * A single column with one row per component.
     */
    public AutoSizingGridLayout() {
        this(0, 1);
    }

    public AutoSizingGridLayout(int rows, int columns) {
        this(rows, columns, 0, 0);
    }

    public AutoSizingGridLayout(int rows, int columns, int hgap, int vgap) {
        this(rows, columns, hgap, vgap, false, false, false);
    }

    public AutoSizingGridLayout(int rows, int columns, int hgap, int vgap, boolean fillCell,
            boolean useColumnRemainder, boolean useRowRemainder) {
        this.rows = rows;
        this.columns = columns;
        this.hgap = hgap;
        this.vgap = vgap;
        this.fillCell = fillCell;
        this.useColumnRemainder = useColumnRemainder;
        this.useRowRemainder = useRowRemainder;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public int getHgap() {
        return hgap;
    }

    public void setHgap(int hgap) {
        this.hgap = hgap;
    }

    public int getVgap() {
        return vgap;
    }

    public void setVgap(int vgap) {
        this.vgap = vgap;
    }

    public void setFillCell(boolean fillCell) {
        this.fillCell = fillCell;
    }

    public void setUseColumnRemainder(boolean use) {
        this.useColumnRemainder = use;
    }

    public void setUseRowRemainder(boolean use) {
        this.useRowRemainder = use;
    }

    /** Sets the column (counted from 1) that takes the remaining width; 0 means the last. */
    public void setRemainderColumn(int column) {
        this.remainderColumn = column;
    }

    /** Sets the row (counted from 1) that takes the remaining height; 0 means the last. */
    public void setRemainderRow(int row) {
        this.remainderRow = row;
    }

    /** Hidden components take no space when this is on. */
    public void setIgnoreSizeOfNonVisibleComponents(boolean ignore) {
        this.ignoreSizeOfNonVisibleComponents = ignore;
    }

    public void setGridGravity(int gravity) {
        this.gridGravity = gravity;
    }

    public void setDefaultCellGravity(int gravity) {
        this.defaultCellGravity = gravity;
    }

    public void setColumnSpacePartitioner(SpacePartitionerInterface partitioner) {
        this.columnSpacePartitioner = partitioner;
    }

    public SpacePartitionerInterface getColumnSpacePartitioner() {
        return columnSpacePartitioner;
    }

    public void setRowSpacePartitioner(SpacePartitionerInterface partitioner) {
        this.rowSpacePartitioner = partitioner;
    }

    public SpacePartitionerInterface getRowSpacePartitioner() {
        return rowSpacePartitioner;
    }

    /** The containers (laid out by AutoSizingGridLayouts) whose column widths this one shares. */
    public void setInterlockedColumnContainers(Container[] containers) {
        this.interlockedColumnContainers = containers;
    }

    public void setInterlockedColumnContainer(Container container) {
        // Null clears the interlocking.
        setInterlockedColumnContainers(container == null ? null : new Container[] { container });
    }

    // LayoutManager2

    public void addLayoutComponent(Component comp, Object constraints) {
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    public void invalidateLayout(Container target) {
    }

    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public Dimension preferredLayoutSize(Container parent) {
        return layoutSize(parent, true);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return layoutSize(parent, false);
    }

    /**
     * Minimum and preferred size use the same grid shape, gaps, insets and interlocked widths;
     * only the component size asked for differs.
     */
    private Dimension layoutSize(Container parent, boolean preferred) {
        // The AWT tree lock keeps the component list and their sizes from changing while they are
        // measured.
        synchronized (parent.getTreeLock()) {
            Grid g = new Grid(parent, preferred);
            Insets in = parent.getInsets();
            return new Dimension(in.left + in.right + g.total(g.colWidths, g.colUsed, hgap),
                    in.top + in.bottom + g.total(g.rowHeights, g.rowUsed, vgap));
        }
    }

    public void layoutContainer(Container parent) {
        synchronized (parent.getTreeLock()) {
            Grid g = new Grid(parent, true);
            Insets in = parent.getInsets();
            int width = parent.getWidth() - in.left - in.right;
            int height = parent.getHeight() - in.top - in.bottom;

            // -1 turns the remainder off, so distribute only consults the partitioner.
            int[] widths = distribute(g.colWidths, g.colUsed, width, hgap, columnSpacePartitioner,
                    useColumnRemainder ? index(remainderColumn, g.cols) : -1);
            int[] heights = distribute(g.rowHeights, g.rowUsed, height, vgap, rowSpacePartitioner,
                    useRowRemainder ? index(remainderRow, g.rows) : -1);

            // This is the space the distributed sizes leave unfilled. For example, widths of 120
            // and 180 with one 5 px gap in a 400 px wide area leave 95 for gridGravity. With a
            // remainder column that fits, it is 0.
            int extraX = width - g.total(widths, g.colUsed, hgap);
            int extraY = height - g.total(heights, g.rowUsed, vgap);
            // offset returns 0 for negative extra, so a grid too big for the parent stays at the
            // top-left inset.
            int x0 = in.left + offset(gridGravity, extraX, WEST, EAST);
            int y0 = in.top + offset(gridGravity, extraY, NORTH, SOUTH);

            int[] xs = positions(x0, widths, g.colUsed, hgap);
            int[] ys = positions(y0, heights, g.rowUsed, vgap);
            int remainderCol = useColumnRemainder ? index(remainderColumn, g.cols) : -1;
            int remainderR = useRowRemainder ? index(remainderRow, g.rows) : -1;

            for (int i = 0; i < g.comps.length; i++) {
                Component c = g.comps[i];
                // Components fill the grid row by row: with 3 columns, component 7 lands in row 2,
                // column 1 (zero-based).
                int r = i / g.cols;
                int col = i % g.cols;
                Dimension d = c.getPreferredSize();
                int w = widths[col];
                int h = heights[r];
                // A cell is filled along an axis when fillCell is on, when it lies in the
                // remainder column or row, or when a partitioner sizes that axis.
                boolean fillX = fillCell || col == remainderCol || columnSpacePartitioner != null;
                boolean fillY = fillCell || r == remainderR || rowSpacePartitioner != null;
                // Otherwise the component keeps its preferred size, cut to the cell.
                int cw = fillX ? w : Math.min(w, d.width);
                int ch = fillY ? h : Math.min(h, d.height);
                // For example, a 60 px component in a 100 px cell moves 40 with EAST and 20 with
                // CENTER.
                int cx = xs[col] + offset(defaultCellGravity, w - cw, WEST, EAST);
                int cy = ys[r] + offset(defaultCellGravity, h - ch, NORTH, SOUTH);
                c.setBounds(cx, cy, cw, ch);
            }
        }
    }

    /** The preferred widths of the columns of the parent, not counting interlocked containers. */
    int[] getOwnColumnWidths(Container parent) {
        // Passing interlock false stops a container that interlocks back with this one from being
        // asked again, which would recurse without end.
        return new Grid(parent, true, false).colWidths;
    }

    /**
     * Converts the one-based setting to an array index; (2, 4) gives 1, while (0, 4) and (9, 4)
     * give 3. With no rows or columns it gives -1, which turns the remainder off.
     */
    private static int index(int oneBased, int count) {
        if (count == 0) {
            return -1;
        }
        return (oneBased <= 0 || oneBased > count) ? count - 1 : oneBased - 1;
    }

    /**
     * Gives the shift of a size inside a larger space along one axis: 0 when there is no extra
     * space or the gravity is 0 or holds the low flag, all of it for the high flag, and half for
     * CENTER alone.
     */
    private static int offset(int gravity, int extra, int low, int high) {
        if (extra <= 0 || gravity == 0 || (gravity & low) != 0) {
            return 0;
        }
        if ((gravity & high) != 0) {
            return extra;
        }
        if ((gravity & CENTER) != 0) {
            return extra / 2;
        }
        return 0;
    }

    /**
     * An unused row or column adds no size and no gap, so it starts where the next one does.
     */
    private static int[] positions(int start, int[] sizes, boolean[] used, int gap) {
        int[] p = new int[sizes.length];
        int x = start;
        for (int i = 0; i < sizes.length; i++) {
            p[i] = x;
            if (used[i]) {
                x += sizes[i] + gap;
            }
        }
        return p;
    }

    /**
     * Gaps are counted only between used entries, and space is what they leave. The sizes are a
     * clone, so the preferred sizes reach the partitioner unchanged. With no partitioner, the
     * remainder entry absorbs the difference and never goes below 0. For example, preferred 50, 80
     * and 40 in 200 with gap 5 give space 190 and sum 170, so the last entry becomes 60. With
     * neither, the preferred sizes come back as they are.
     */
    private static int[] distribute(int[] preferred, boolean[] used, int available, int gap,
            SpacePartitionerInterface partitioner, int remainder) {
        int[] sizes = preferred.clone();
        int gaps = 0;
        for (int i = 0; i < used.length; i++) {
            if (used[i]) {
                gaps++;
            }
        }
        int space = available - Math.max(0, gaps - 1) * gap;
        if (partitioner != null) {
            partitioner.getPartitionedSpace(sizes, space, preferred);
        } else if (remainder >= 0) {
            int sum = 0;
            for (int i = 0; i < sizes.length; i++) {
                sum += sizes[i];
            }
            sizes[remainder] = Math.max(0, sizes[remainder] + space - sum);
        }
        return sizes;
    }

    /** The components of a parent placed in rows and columns, with their sizes. */
    private class Grid {
        Component[] comps;
        int rows;
        int cols;
        int[] colWidths;
        int[] rowHeights;
        boolean[] colUsed;
        boolean[] rowUsed;

        Grid(Container parent, boolean preferred) {
            this(parent, preferred, true);
        }

        Grid(Container parent, boolean preferred, boolean interlock) {
            comps = parent.getComponents();
            int n = comps.length;
            // For example, with 7 components and 3 columns, rows 0 gives 3 rows and rows 4 gives
            // 4, the last one empty. With rows 2 and columns 0 there are 4 columns.
            if (AutoSizingGridLayout.this.columns > 0) {
                cols = AutoSizingGridLayout.this.columns;
                rows = Math.max(AutoSizingGridLayout.this.rows, (n + cols - 1) / cols);
            } else if (AutoSizingGridLayout.this.rows > 0) {
                rows = AutoSizingGridLayout.this.rows;
                cols = Math.max(1, (n + rows - 1) / rows);
            } else {
                cols = 1;
                rows = n;
            }
            colWidths = new int[cols];
            rowHeights = new int[rows];
            colUsed = new boolean[cols];
            rowUsed = new boolean[rows];
            for (int i = 0; i < n; i++) {
                Component c = comps[i];
                int r = i / cols;
                int col = i % cols;
                // A skipped component keeps its grid slot, so the components after it do not move
                // up.
                if (!c.isVisible() && ignoreSizeOfNonVisibleComponents) {
                    continue;
                }
                colUsed[col] = true;
                rowUsed[r] = true;
                Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
                colWidths[col] = Math.max(colWidths[col], d.width);
                rowHeights[r] = Math.max(rowHeights[r], d.height);
            }
            // When hidden components count, every row and column is used, even an empty one, and
            // gets its gap.
            if (!ignoreSizeOfNonVisibleComponents) {
                java.util.Arrays.fill(colUsed, true);
                java.util.Arrays.fill(rowUsed, true);
            }
            // Each column takes the widest of its own width and the other containers' own widths
            // at the same index; extra columns on either side are ignored. A hidden container is
            // skipped only when hidden components are ignored.
            if (interlock && interlockedColumnContainers != null) {
                for (int k = 0; k < interlockedColumnContainers.length; k++) {
                    Container other = interlockedColumnContainers[k];
                    if (other == null || other == parent) {
                        continue;
                    }
                    LayoutManager lm = other.getLayout();
                    if (lm instanceof AutoSizingGridLayout && (other.isVisible() || !ignoreSizeOfNonVisibleComponents)) {
                        int[] w = ((AutoSizingGridLayout) lm).getOwnColumnWidths(other);
                        for (int i = 0; i < cols && i < w.length; i++) {
                            colWidths[i] = Math.max(colWidths[i], w[i]);
                        }
                    }
                }
            }
        }

        /**
         * Sums the used sizes plus a gap between each pair; three used columns of 40 with gap 5
         * give 130.
         */
        int total(int[] sizes, boolean[] used, int gap) {
            int sum = 0;
            int count = 0;
            for (int i = 0; i < sizes.length; i++) {
                if (used[i]) {
                    sum += sizes[i];
                    count++;
                }
            }
            return sum + Math.max(0, count - 1) * gap;
        }
    }
}
