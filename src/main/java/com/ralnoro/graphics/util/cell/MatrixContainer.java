/*
 * Places the parts of a Matrix by the leaf nodes of its column and row value trees. Setting a tree
 * fixes the leaf array that decides the count of columns or rows, and builds one heading label per
 * leaf. Cells and tablets are kept in maps keyed by the identity of their leaves, and the inner
 * GridLayout reads the leaf arrays, maps and heading lists on each layout. Margins come from the
 * largest preferred sizes of the headings and tablets, and the space left is split equally among
 * the cells. removeAll clears every map and heading list but keeps the leaf arrays.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.ScrollModelInterface;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * The grid of a Matrix: one cell for each pair of a column leaf and a row leaf of the value trees,
 * with the headings of the columns above the grid and of the rows left of it, the primary row
 * tablets (such as the axes of the rows) west of the grid and the secondary ones east, and the
 * primary column tablets south and the secondary ones north. The cells share the space that is
 * left equally.
 */
public class MatrixContainer extends JPanel {
    /**
     * Added to the east margin only after ensureEastBufferHack; removeAll turns it off again.
     */
    private static final int EAST_BUFFER = 5;

    /** Where a matrix cell goes: its column leaf and its row leaf (null when there is none). */
    public static class MatrixCellIdentifier {
        public Object columnOrdinal;
        public Object rowOrdinal;
    }

    /** Where a tablet goes: the leaf of its row or column (null when there is none). */
    public static class TabletCellIdentifier {
        public Object ordinal;
    }

    private final Channel channel;
    /**
     * Maps a Key of (column leaf, row leaf) to its cell; a leaf is null when that axis has no
     * leaves.
     */
    private final Map cells = new HashMap();
    /**
     * Index 0 holds the primary tablets, laid west of the grid, and index 1 the secondary ones,
     * laid east; each is keyed by Key(row leaf, null).
     */
    private final Map[] rowTablets = {new HashMap(), new HashMap()};
    /**
     * Index 0 holds the primary tablets, laid below the grid, and index 1 the secondary ones, laid
     * above it.
     */
    private final Map[] columnTablets = {new HashMap(), new HashMap()};
    /**
     * Each label carries its leaf in the client property "leaf", which layoutContainer uses to
     * find its column or row.
     */
    private final List columnHeadings = new ArrayList();
    private final List rowHeadings = new ArrayList();
    /**
     * Starts empty, never null, so the layout's length checks work before any tree is set.
     */
    private DefaultMutableTreeNode[] columnLeaves = new DefaultMutableTreeNode[0];
    private DefaultMutableTreeNode[] rowLeaves = new DefaultMutableTreeNode[0];
    /**
     * When true the cells shrink to whatever space is left; when false they keep at least their
     * largest preferred size, and the grid may run past the container.
     */
    private boolean fitToScreen = true;
    private boolean antialiasedTextEnabled = true;
    private boolean matrixCellOutlineVisible;
    private LineStyle matrixCellOutlineLineStyle;
    private boolean eastBuffer;

    public MatrixContainer(Channel channel) {
        this.channel = channel;
        setOpaque(false);
        // This is the inner GridLayout below, not java.awt.GridLayout.
        setLayout(new GridLayout());
    }

    public Channel getChannel() {
        return channel;
    }

    public void setFitToScreen(boolean b) {
        fitToScreen = b;
        // The flag changes the cell sizes, so the layout must run again.
        revalidate();
    }

    public void setAntialiasedTextEnabled(boolean b) {
        antialiasedTextEnabled = b;
    }

    public void setMatrixCellOutlineVisible(boolean b) {
        matrixCellOutlineVisible = b;
    }

    public boolean isMatrixCellOutlineVisible() {
        return matrixCellOutlineVisible;
    }

    public void setMatrixCellOutlineLineStyle(LineStyle lineStyle) {
        matrixCellOutlineLineStyle = lineStyle;
    }

    /** Keeps a few pixels free east of the grid, so that the last column does not touch the edge. */
    public void ensureEastBufferHack() {
        eastBuffer = true;
    }

    /** The grid does not scroll: it fits the space it gets. */
    public ScrollModelInterface getScrollModel() {
        return null;
    }

    /** The column leaves of tree, with a heading for each that has a value above it. */
    public void setColumnValueTree(ValueTree tree, GraphMatrixAxisModel axisModel) {
        columnLeaves = leaves(tree);
        setHeadings(columnHeadings, columnLeaves, axisModel);
    }

    /** The row leaves of tree, with a heading for each that has a value above it. */
    public void setRowValueTree(ValueTree tree, GraphMatrixAxisModel axisModel) {
        rowLeaves = leaves(tree);
        setHeadings(rowHeadings, rowLeaves, axisModel);
    }

    private static DefaultMutableTreeNode[] leaves(ValueTree tree) {
        // A null tree and a tree with no leaf array both give an empty array.
        DefaultMutableTreeNode[] l = tree == null ? null : tree.getLeafNodes();
        return l == null ? new DefaultMutableTreeNode[0] : l;
    }

    private void setHeadings(List headings, DefaultMutableTreeNode[] leaves, GraphMatrixAxisModel axisModel) {
        // The old labels are taken off the panel before the list is cleared; otherwise they would
        // stay as children that are never laid out.
        for (int i = 0; i < headings.size(); i++) {
            remove((Component) headings.get(i));
        }
        headings.clear();
        for (int i = 0; i < leaves.length; i++) {
            String text = path(leaves[i]);
            // A leaf that is the root itself has no path text and gets no heading.
            if (text == null) {
                continue;
            }
            JLabel l = new JLabel(text, SwingConstants.CENTER);
            if (axisModel != null) {
                // The label is painted opaque only when the axis background is not turned off and
                // has a fill colour.
                if (axisModel.getBackgroundVisibilityPolicy() != GraphConstants.OFF && axisModel.getBackgroundFillColor() != null) {
                    l.setOpaque(true);
                    l.setBackground(axisModel.getBackgroundFillColor());
                }
                LineStyle frame = axisModel.getFrameLineStyle();
                if (frame != null && frame.getVisibilityPolicy() != GraphConstants.OFF) {
                    l.setBorder(new LineBorder(frame.getColor()));
                }
            }
            l.putClientProperty("leaf", leaves[i]);
            headings.add(l);
            add(l);
        }
    }

    /** The formatted values from the root down to node, joined by " / "; null for the root alone. */
    private static String path(DefaultMutableTreeNode node) {
        // getPath starts at the root, which the loop skips by starting at 1. For example, root
        // then "East" then "Q1" gives "East / Q1". A group node gives its formatted value, any
        // other node its user object, and null becomes an empty string.
        if (node == null || node.getParent() == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        TreeNode[] p = node.getPath();
        for (int i = 1; i < p.length; i++) {
            if (sb.length() > 0) {
                sb.append(" / ");
            }
            Object o = p[i] instanceof DataTreeGroupNode ? ((DataTreeGroupNode) p[i]).getFormattedValue()
                : ((DefaultMutableTreeNode) p[i]).getUserObject();
            sb.append(o == null ? "" : o.toString());
        }
        return sb.toString();
    }

    public void setMatrixCell(JComponent cell, MatrixCellIdentifier id) {
        // A null cell is ignored, but id must not be null.
        if (cell == null) {
            return;
        }
        cells.put(new Key(id.columnOrdinal, id.rowOrdinal), cell);
        add(cell);
    }

    public void setRowTabletCell(JComponent cell, TabletCellIdentifier id, boolean primary) {
        if (cell != null) {
            // Only the id's ordinal is used; the second key half is always null.
            rowTablets[primary ? 0 : 1].put(new Key(id.ordinal, null), cell);
            add(cell);
        }
    }

    public void setColumnTabletCell(JComponent cell, TabletCellIdentifier id, boolean primary) {
        if (cell != null) {
            columnTablets[primary ? 0 : 1].put(new Key(id.ordinal, null), cell);
            add(cell);
        }
    }

    /** Outlines every matrix cell in the outline line style. */
    public void drawCellMatrixOutline() {
        if (matrixCellOutlineLineStyle == null) {
            return;
        }
        Color c = matrixCellOutlineLineStyle.getColor();
        // The thickness is converted to pixels and kept at least 1, so 0.5 px becomes int 0 and
        // then 1.
        int w = Math.max(1, (int) matrixCellOutlineLineStyle.getThickness().getMagnitude("px"));
        // Only matrix cells get the border, not tablets or headings, and it replaces any border
        // they had.
        for (java.util.Iterator it = cells.values().iterator(); it.hasNext();) {
            ((JComponent) it.next()).setBorder(new LineBorder(c, w));
        }
    }

    public void removeAll() {
        // The maps and lists are cleared too, so the layout cannot place components that are no
        // longer children.
        super.removeAll();
        cells.clear();
        for (int i = 0; i < 2; i++) {
            rowTablets[i].clear();
            columnTablets[i].clear();
        }
        columnHeadings.clear();
        rowHeadings.clear();
        eastBuffer = false;
    }

    /** A pair of tree nodes (either may be null) as a map key. */
    private static class Key {
        final Object a;
        final Object b;

        Key(Object a, Object b) {
            this.a = a;
            this.b = b;
        }

        public boolean equals(Object o) {
            // Both halves are compared with ==, and hashCode uses identity hashes to match; a null
            // half hashes as 0.
            return o instanceof Key && ((Key) o).a == a && ((Key) o).b == b;
        }

        public int hashCode() {
            return System.identityHashCode(a) * 31 + System.identityHashCode(b);
        }
    }

    private static Dimension pref(Component c) {
        // A missing component counts as 0 by 0, so an absent tablet adds nothing to a margin or a
        // place.
        return c == null ? new Dimension(0, 0) : c.getPreferredSize();
    }

    /** The widest (or highest) preferred size of the components. */
    private static int max(java.util.Collection cs, boolean width) {
        // An empty collection gives 0.
        int m = 0;
        for (java.util.Iterator it = cs.iterator(); it.hasNext();) {
            Dimension d = pref((Component) it.next());
            m = Math.max(m, width ? d.width : d.height);
        }
        return m;
    }

    /** Lays out the headings, tablets and cells as the class comment tells. */
    private class GridLayout implements LayoutManager {
        public void addLayoutComponent(String name, Component comp) {
        }

        public void removeLayoutComponent(Component comp) {
        }

        private int[] margins() {
            // Returned as west, east, north, south. The west margin adds the row headings to the
            // primary row tablets because the headings sit at the far left with the tablets
            // between them and the grid; the north margin stacks the column headings above the
            // secondary column tablets in the same way.
            int west = max(rowTablets[0].values(), true) + max(rowHeadings, true);
            int east = max(rowTablets[1].values(), true) + (eastBuffer ? EAST_BUFFER : 0);
            int north = max(columnTablets[1].values(), false) + max(columnHeadings, false);
            int south = max(columnTablets[0].values(), false);
            return new int[] {west, east, north, south};
        }

        public Dimension preferredLayoutSize(java.awt.Container parent) {
            int[] m = margins();
            // Every cell asks for the largest preferred cell size, at least 1 pixel. For example,
            // with 3 column leaves, a widest cell of 100, a west margin of 40, no east margin and
            // no insets, the width is 40 + 0 + 300 = 340.
            int cw = Math.max(max(cells.values(), true), 1);
            int ch = Math.max(max(cells.values(), false), 1);
            // With no leaves the grid still has one column or row, whose key half is null.
            int cols = Math.max(columnLeaves.length, 1);
            int rows = Math.max(rowLeaves.length, 1);
            Insets in = parent.getInsets();
            return new Dimension(m[0] + m[1] + cols * cw + in.left + in.right, m[2] + m[3] + rows * ch + in.top + in.bottom);
        }

        public Dimension minimumLayoutSize(java.awt.Container parent) {
            // A minimum of zero lets the parent shrink the matrix as far as it needs.
            return new Dimension(0, 0);
        }

        public void layoutContainer(java.awt.Container parent) {
            Insets in = parent.getInsets();
            int[] m = margins();
            int cols = Math.max(columnLeaves.length, 1);
            int rows = Math.max(rowLeaves.length, 1);
            int width = parent.getWidth() - in.left - in.right - m[0] - m[1];
            int height = parent.getHeight() - in.top - in.bottom - m[2] - m[3];
            if (!fitToScreen) {
                // With fitToScreen off, the grid is at least as large as its cells' preferred
                // sizes.
                width = Math.max(width, cols * max(cells.values(), true));
                height = Math.max(height, rows * max(cells.values(), false));
            }
            // Integer division leaves the remainder unused at the east or south edge: a width of
            // 305 over 3 columns gives 101 each and 2 spare pixels. Sizes are clamped at 0 when
            // the margins take all the space.
            int cw = Math.max(width / cols, 0);
            int ch = Math.max(height / rows, 0);
            // x0 and y0 are the top left corner of the grid, inside the west and north margins.
            int x0 = in.left + m[0];
            int y0 = in.top + m[2];
            int headingWidth = max(rowHeadings, true);
            int headingHeight = max(columnHeadings, false);
            for (int i = 0; i < cols; i++) {
                // With no column leaves, col is null and matches cells registered with a null
                // column ordinal.
                Object col = columnLeaves.length == 0 ? null : columnLeaves[i];
                for (int j = 0; j < rows; j++) {
                    Object row = rowLeaves.length == 0 ? null : rowLeaves[j];
                    place((Component) cells.get(new Key(col, row)), x0 + i * cw, y0 + j * ch, cw, ch);
                }
                Component top = (Component) columnTablets[1].get(new Key(col, null));
                // The secondary column tablet ends at the top of the grid; the primary one starts
                // below the last row. Both use their preferred height.
                place(top, x0 + i * cw, y0 - pref(top).height, cw, pref(top).height);
                Component bottom = (Component) columnTablets[0].get(new Key(col, null));
                place(bottom, x0 + i * cw, y0 + rows * ch, cw, pref(bottom).height);
            }
            for (int j = 0; j < rows; j++) {
                Object row = rowLeaves.length == 0 ? null : rowLeaves[j];
                Component west = (Component) rowTablets[0].get(new Key(row, null));
                // The primary row tablet ends at the left edge of the grid; the secondary one
                // starts right of the last column.
                place(west, x0 - pref(west).width, y0 + j * ch, pref(west).width, ch);
                Component east = (Component) rowTablets[1].get(new Key(row, null));
                place(east, x0 + cols * cw, y0 + j * ch, pref(east).width, ch);
            }
            for (int k = 0; k < columnHeadings.size(); k++) {
                JComponent l = (JComponent) columnHeadings.get(k);
                // DefaultMutableTreeNode does not override equals, so indexOf finds the heading's
                // leaf by identity. Column headings sit at the very top of the panel, above the
                // secondary tablets.
                int i = java.util.Arrays.asList(columnLeaves).indexOf(l.getClientProperty("leaf"));
                place(l, x0 + i * cw, in.top, cw, headingHeight);
            }
            for (int k = 0; k < rowHeadings.size(); k++) {
                JComponent l = (JComponent) rowHeadings.get(k);
                int j = java.util.Arrays.asList(rowLeaves).indexOf(l.getClientProperty("leaf"));
                // Row headings sit at the very left of the panel, west of the primary row tablets,
                // each as high as its row.
                place(l, in.left, y0 + j * ch, headingWidth, ch);
            }
        }

        private void place(Component c, int x, int y, int w, int h) {
            if (c == null) {
                return;
            }
            if (c instanceof AlignableComponentInterface) {
                // The new constraints have null margins; getBounds returns the constraints' own
                // rectangle, so setting it in place fills the bounds that are handed over.
                AlignableComponentConstraints a = new AlignableComponentConstraints();
                a.getBounds().setBounds(x, y, w, h);
                AlignableComponentConstraints.setConstraints((JComponent) c, a);
            } else {
                c.setBounds(x, y, w, h);
            }
        }
    }
}
