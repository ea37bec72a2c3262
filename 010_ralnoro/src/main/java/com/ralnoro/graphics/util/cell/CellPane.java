/*
 * Builds a grid of cell components keyed by the leaf nodes of a column tree and an optional row
 * tree, then offers static helpers that measure those cells and position them. The constructor
 * reads the leaves of both trees. If both give leaves, every row/column pair gets a factory-made
 * component stored in rowToColMap. If only one gives leaves, each leaf gets one component stored
 * in the inherited componentMap. The two getCellComponent overloads read those two maps, so which
 * lookup works depends on which trees had leaves at construction. The measuring methods produce
 * width and height maps keyed by leaf node, or by null when a tree has no leaves, and the doLayout
 * variants use those maps or a fixed cell size to set each component's
 * AlignableComponentConstraints and the content panel bounds.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.tree.TreeNode;

/**
 *
 * This is only a utility used to simplfy implemented a Hierarchical column
 * header, row header and body.  The design here is that the column header tree and row
 * header tree can contain multiple layers of group nodes but the leaf nodes should contain
 * one data item.
 *
 */
public class CellPane extends HierarchicalPane
{
    /**
     * Used only while the constructor builds cells. It is never null after construction, because a
     * DefaultCellComponentFactory is put in its place when none is passed.
     */
    private final CellComponentFactory cellComponentFactory;

    /**
     * The rowTree parameter can be null. However, if it is null then a major constraint
     * is placed on the tree layout algoriths.  All of the cells that are in the i'th
     * index of the column tree leaves list must have the same space allocated in the
     * cell layout.  If the rowTree parameter is present then each cell component
     * has a unique row index because the rowLeaves list is a different size than the
     * column leaves list and each cell can be indexed with two index values.
     */
    protected ValueTree rowTree;

    // Maps each row leaf node to a map of column leaf node -> cell component.
    protected final HashMap rowToColMap;

    /**
     * If the rowTree parameter is null then this column header tee will be the only
     * tree used.
     * @param colTree
     * @param rowTree
     * @param channel
     */
    public CellPane( ValueTree colTree, ValueTree rowTree, Channel channel )
    {
        // Passes a null factory, so cells are built by DefaultCellComponentFactory with the given
        // channel.
        this(colTree, rowTree, null, channel);
    }

    /**
     * The order matters: the superclass is given the column tree first, then the factory is fixed
     * before either createCellComponents overload runs, since both call it. rowToColMap is final,
     * so each branch below must assign it exactly once.
     */
    public CellPane( ValueTree colTree, ValueTree rowTree,
                     CellComponentFactory cellComponentFactory, Channel channel )
    {
        super(colTree);
        this.rowTree = rowTree;

        if ( cellComponentFactory != null )
        {
            this.cellComponentFactory = cellComponentFactory;
        }
        else
        {
            this.cellComponentFactory = new DefaultCellComponentFactory(channel);
        }

        // A null leaf array is treated as "this tree supplies no leaves", whether the tree itself
        // was null or empty of leaves.
        DataTreeGroupNode[] colTreeLeaves = GTKUtil.getLeafNodes(colTree);
        DataTreeGroupNode[] rowTreeLeaves = GTKUtil.getLeafNodes(rowTree);

        // Grid mode. The map has to exist before the two-array createCellComponents runs, because
        // that method puts one inner map per row leaf into it.
        if ( (colTreeLeaves != null) && (rowTreeLeaves != null) )
        {
            rowToColMap = new HashMap();
            createCellComponents(colTreeLeaves, rowTreeLeaves);
        }
        else
        {
            // Single-tree mode keeps its cells in componentMap instead. When neither tree has
            // leaves, no cells are created at all.
            rowToColMap = null;
            if ( colTreeLeaves != null )
            {
                createCellComponents(colTreeLeaves);
            }
            else if ( rowTreeLeaves != null )
            {
                // With only row leaves, each row leaf is passed to the one-argument factory method
                // as if it were a column node, and is later found again through
                // getCellComponent(colNode).
                createCellComponents(rowTreeLeaves);
            }
        }
    }

    /**
     * The column tree is the tree that was handed to the superclass constructor.
     */
    public ValueTree getColumnTree()
    {
        return this.getTree();
    }

    public ValueTree getRowTree()
    {
        return rowTree;
    }

    /**
     * Reads the map filled in single-tree mode. For a pane built with leaves in both trees, use
     * the two-argument overload instead.
     */
    public JComponent getCellComponent(TreeNode colNode)
    {
        return (JComponent) this.componentMap.get(colNode);
    }

    /**
     * Returns null in single-tree mode, for a row leaf that is not in the map, and for any pair
     * where the factory returned null.
     */
    public JComponent getCellComponent(TreeNode colNode, TreeNode rowNode)
    {
        JComponent cellComponent = null;

        if ( rowToColMap != null )
        {
            HashMap colComponentMap = (HashMap) rowToColMap.get(rowNode);
            if ( colComponentMap != null )
            {
                cellComponent = (JComponent) colComponentMap.get(colNode);
            }
        }

        return cellComponent;
    }

    /**
     * A null from the factory means that leaf gets no cell, so nothing is added or mapped for it.
     * Components are added to the content panel in leaf order.
     */
    private void createCellComponents(DataTreeGroupNode[] leafNodes)
    {
        for ( int ii = 0 ; ii < leafNodes.length; ii++ )
        {
            DataTreeGroupNode node = leafNodes[ii];
            JComponent cellComponent = cellComponentFactory.newCellComponent(node);

            if ( cellComponent != null )
            {
                contentPanel.add(cellComponent);
                componentMap.put(node, cellComponent);
            }
        }
    }

    /**
     * Rows form the outer loop and columns the inner one, so components are added row by row. For
     * example, 2 rows by 3 columns adds up to 6 components. Every row gets an inner map even if
     * all its cells are null, so later lookups on that row simply return null.
     */
    private void createCellComponents(DataTreeGroupNode[] colLeafNodes,
                                      DataTreeGroupNode[] rowLeafNodes)
    {
        for ( int jj = 0; jj < rowLeafNodes.length; jj++ )
        {
           HashMap colComponentMap = new HashMap();
           rowToColMap.put(rowLeafNodes[jj], colComponentMap);

            for ( int ii = 0; ii < colLeafNodes.length; ii++ )
            {
                JComponent cellComp = cellComponentFactory.newCellComponent(colLeafNodes[ii],
                                                                            rowLeafNodes[jj]);
                if ( cellComp != null )
                {
                    contentPanel.add(cellComp);
                    colComponentMap.put(colLeafNodes[ii], cellComp);
                }
            }
        }
    }

    /**
     * Returns a map from row leaf to Integer preferred height. When the row tree has no leaves,
     * the single row is stored under the null key. Returns null for a null pane or when neither
     * tree has leaves.
     */
    public static Map getRowToPreferredHeight(CellPane cellPane)
    {
        if ( cellPane == null )
        {
            return null;
        }

        DataTreeGroupNode[] rowTreeLeaves = GTKUtil.getLeafNodes(cellPane.getRowTree());
        DataTreeGroupNode[] colTreeLeaves = GTKUtil.getLeafNodes(cellPane.getColumnTree());

        if ( (rowTreeLeaves == null) && (colTreeLeaves == null) )
        {
            return null;
        }

        // The capacity is sized for one entry per row leaf, or for the single null-keyed entry.
        HashMap rowToPreferredHeight = new HashMap(rowTreeLeaves == null ? 1 : rowTreeLeaves.length);

        // Row-only pane: each row holds exactly one cell, found through the single-node lookup, so
        // that cell's preferred height is used directly. Rows with no cell get no entry.
        if ( colTreeLeaves == null )
        {
            for ( int ii = 0; ii < rowTreeLeaves.length; ii++ )
            {
                Component cell = cellPane.getCellComponent(rowTreeLeaves[ii]);

                if ( cell != null )
                {
                    rowToPreferredHeight.put(rowTreeLeaves[ii], new Integer(cell.getPreferredSize().height));
                }
            }
            return rowToPreferredHeight;
            
        }
        else if ( rowTreeLeaves == null )
        {
            // Column-only pane: all cells share one row, so its height is the tallest cell. For
            // example, cell heights 12, 20 and 15 give {null: 20}. That null key is the one
            // getPreferredSize and doLayoutByColumnAndRow look up.
            int height = 0;

            for ( int ii = 0; ii < colTreeLeaves.length; ii++ )
            {
                Component cell = cellPane.getCellComponent(colTreeLeaves[ii]);

                if ( cell != null )
                {
                    if ( height < cell.getPreferredSize().height )
                    {
                        height = cell.getPreferredSize().height;
                    }
                }
            }
            rowToPreferredHeight.put(null, new Integer(height));
            return rowToPreferredHeight;
        }
        else
        {
            // Grid pane: each row's height is the tallest cell across all columns. A row whose
            // cells are all null still gets an entry of 0.
            for ( int ii = 0; ii < rowTreeLeaves.length; ii++ )
            {
                int height = 0;
                for ( int jj = 0; jj < colTreeLeaves.length; jj++ )
                {
                    Component cell = cellPane.getCellComponent(colTreeLeaves[jj], rowTreeLeaves[ii]);

                    if ( cell != null )
                    {
                        if ( height < cell.getPreferredSize().height )
                        {
                            height = cell.getPreferredSize().height;
                        }
                    }
                }
                rowToPreferredHeight.put(rowTreeLeaves[ii], new Integer(height));
            }
            return rowToPreferredHeight;
        }
    }

    /**
     * Mirrors getRowToPreferredHeight for widths. Columns are keyed by column leaf, and the null
     * key is used when the column tree has no leaves.
     */
    public static Map getColumnToPreferredWidth(CellPane cellPane)
    {
        if ( cellPane == null )
        {
            return null;
        }

        DataTreeGroupNode[] rowTreeLeaves = GTKUtil.getLeafNodes(cellPane.getRowTree());
        DataTreeGroupNode[] colTreeLeaves = GTKUtil.getLeafNodes(cellPane.getColumnTree());

        if ( (rowTreeLeaves == null) && (colTreeLeaves == null) )
        {
            return null;
        }

        HashMap columnToPreferredWidth = new HashMap(colTreeLeaves == null ? 1 : colTreeLeaves.length);

        if ( rowTreeLeaves == null )
        {
            // Column-only pane: each column holds one cell, so that cell's preferred width becomes
            // the column width.
            for ( int ii = 0; ii < colTreeLeaves.length; ii++ )
            {
                Component cell = cellPane.getCellComponent(colTreeLeaves[ii]);

                if ( cell != null )
                {
                    columnToPreferredWidth.put(colTreeLeaves[ii], new Integer(cell.getPreferredSize().width));
                }
            }
            return columnToPreferredWidth;
        }
        else if ( colTreeLeaves == null )
        {
            // Row-only pane: all cells share one column, so its width is the widest cell, stored
            // under the null key. For example, widths 40, 70 and 55 give {null: 70}.
            int width = 0;

            for ( int ii = 0; ii < rowTreeLeaves.length; ii++ )
            {
                Component cell = cellPane.getCellComponent(rowTreeLeaves[ii]);

                if ( cell != null )
                {
                    if ( width < cell.getPreferredSize().width )
                    {
                        width = cell.getPreferredSize().width;
                    }
                }
            }
            columnToPreferredWidth.put(null, new Integer(width));
            return columnToPreferredWidth;
            
        }
        else
        {
            // Grid pane: each column's width is the widest cell across all rows. For example, a
            // column with cells 40 and 55 wide gets 55, and a column with no cells gets 0.
            for ( int ii = 0; ii < colTreeLeaves.length; ii++ )
            {
                int width = 0;
                for ( int jj = 0; jj < rowTreeLeaves.length; jj++ )
                {
                    Component cell = cellPane.getCellComponent(colTreeLeaves[ii], rowTreeLeaves[jj]);

                    if ( cell != null )
                    {
                        if ( width < cell.getPreferredSize().width )
                        {
                            width = cell.getPreferredSize().width;
                        }
                    }
                }
                columnToPreferredWidth.put(colTreeLeaves[ii], new Integer(width));
            }
            return columnToPreferredWidth;
        }
    }

    /**
     * Adds up the per-column widths and the per-row heights from the two helper maps. For a tree
     * with no leaves it uses the null-keyed entry instead. For example, widths {A:30, B:50} and no
     * row leaves with {null:20} give 80x20. Returns 0x0 for a null pane or when neither tree has
     * leaves.
     */
    public static Dimension getPreferredSize(CellPane cellPane)
    {
        Dimension preferredSize = new Dimension(0, 0);

        if ( cellPane == null )
        {
            return preferredSize;
        }

        DataTreeGroupNode[] rowTreeLeaves = GTKUtil.getLeafNodes(cellPane.getRowTree());
        DataTreeGroupNode[] colTreeLeaves = GTKUtil.getLeafNodes(cellPane.getColumnTree());

        if ( (rowTreeLeaves == null) && (colTreeLeaves == null) )
        {
            return preferredSize;
        }

        Map columnToPreferredWidth = getColumnToPreferredWidth(cellPane);
        Map rowToPreferredHeight = getRowToPreferredHeight(cellPane);

        // If either map is missing, the method returns the zero size rather than a partial sum.
        if ( (columnToPreferredWidth == null) || (rowToPreferredHeight == null) )
        {
            return preferredSize;
        }

        if ( colTreeLeaves != null )
        {
            for ( int ii = 0; ii < colTreeLeaves.length; ii++ )
            {
                Integer width = (Integer)columnToPreferredWidth.get(colTreeLeaves[ii]);

                // A leaf with no entry in the map adds nothing to the total.
                if ( width != null )
                {
                    preferredSize.width += width.intValue();
                }
            }
        }
        else
        {
            Integer width = (Integer)columnToPreferredWidth.get(null);

            if ( width != null )
            {
                preferredSize.width += width.intValue();
            }
        }

        if ( rowTreeLeaves != null )
        {
            for ( int ii = 0; ii < rowTreeLeaves.length; ii++ )
            {
                Integer height = (Integer)rowToPreferredHeight.get(rowTreeLeaves[ii]);

                if ( height != null )
                {
                    preferredSize.height += height.intValue();
                }
            }
        }
        else
        {
            Integer height = (Integer)rowToPreferredHeight.get(null);

            if ( height != null )
            {
                preferredSize.height += height.intValue();
            }

        }

        return preferredSize;
    }

    /**
     * Assumes every cell is as large as the largest content-panel component and multiplies that by
     * the leaf count of each tree's root. A missing tree counts as 1. For example, a largest cell
     * of 40x18 with 3 column leaves and 4 row leaves gives 120x72. For a null pane it returns 0x0.
     */
    public static Dimension getUniformPreferredSize(CellPane cellPane)
    {
        if ( cellPane != null )
        {
            Dimension preferredSize = HierarchicalPane.getMaxContentPanelComponentPreferredSize(cellPane);
            int columnLeafCount = 1;
            int rowLeafCount = 1;

            ValueTree columnTree = cellPane.getColumnTree();
            ValueTree rowTree = cellPane.getRowTree();

            if ( columnTree != null )
            {
                // The root is cast to DataTreeGroupNode, so the tree's root must be of that type
                // here.
                DataTreeGroupNode root = (DataTreeGroupNode) columnTree.getRoot();
                columnLeafCount = root.getLeafCount();
            }

            if ( rowTree != null )
            {
                DataTreeGroupNode root = (DataTreeGroupNode) rowTree.getRoot();
                rowLeafCount = root.getLeafCount();
            }
            return new Dimension( columnLeafCount * preferredSize.width,
                                  rowLeafCount * preferredSize.height );
        }
        return new Dimension(0, 0);
    }

    /**
     *
     * @param transX  translation transX to apply after layout is completed.
     * @param transY  translation transY to apply after laout is completed.
     */
    public static void doLayout( CellPane cellPane,
                                 AlignableComponentConstraints cellConstraints,
                                 int transX, int transY )
    {
        // Uniform layout: every cell takes the width and height of cellConstraints' bounds and
        // cell (ii, jj) is placed at (ii*width, jj*height). For example, 50x20 cells put ii=2,
        // jj=1 at (100, 20), and 3 columns by 4 rows make the content panel 150x80. Nothing is
        // done, not even setting the panel bounds, when the pane, the constraints or their bounds
        // are null, or when neither tree has leaves.
        if ( (cellPane == null) || (cellConstraints == null) ||
             (cellConstraints.getBounds() == null) )
        {
            return;
        }

        DataTreeGroupNode[] colTreeLeaves = GTKUtil.getLeafNodes(cellPane.getColumnTree());
        DataTreeGroupNode[] rowTreeLeaves = GTKUtil.getLeafNodes(cellPane.getRowTree());

        Rectangle constraintBounds = cellConstraints.getBounds();

        // width and height are of one cell.
        int width = constraintBounds.width;
        int height = constraintBounds.height;

        if ( (colTreeLeaves != null) && (rowTreeLeaves != null) )
        {

            for ( int ii = 0; ii < colTreeLeaves.length; ii++ )
            {
                for ( int jj = 0; jj < rowTreeLeaves.length; jj++ )
                {
                    JComponent cellComp =
                            cellPane.getCellComponent(colTreeLeaves[ii], rowTreeLeaves[jj]);

                    if ( cellComp != null )
                    {
                        // The position is written into the rectangle taken from
                        // cellConstraints.getBounds(). A new constraints object is then built from
                        // cellConstraints for this one cell.
                        constraintBounds.x = ii * width;
                        constraintBounds.y = jj * height;

                        AlignableComponentConstraints.setConstraints(cellComp,
                            new AlignableComponentConstraints(cellConstraints));
                    }
                }
            }
            // The content panel is sized to the whole grid, including cells the factory left
            // empty, and then offset by transX and transY.
            cellPane.setContentPanelBounds( transX, transY,
                                            (colTreeLeaves.length * width),
                                            (rowTreeLeaves.length * height) );
        }
        else if ( colTreeLeaves != null )
        {

            // Column-only pane: every cell sits in a single row at y = 0, so the panel is one cell
            // high.
            constraintBounds.y = 0;
            for ( int ii = 0; ii < colTreeLeaves.length; ii++ )
            {
                JComponent cellComp = cellPane.getCellComponent(colTreeLeaves[ii]);

                if ( cellComp != null )
                {
                    constraintBounds.x = ii * width;
                    AlignableComponentConstraints.setConstraints(cellComp,
                        new AlignableComponentConstraints(cellConstraints));
                }
            }
            cellPane.setContentPanelBounds( transX, transY,
                                            (colTreeLeaves.length * width),
                                            height );
        }
        else if ( rowTreeLeaves != null )
        {

            // Row-only pane: every cell sits in a single column at x = 0, so the panel is one cell
            // wide.
            constraintBounds.x = 0;
            for ( int jj = 0; jj < rowTreeLeaves.length; jj++ )
            {
                JComponent cellComp = cellPane.getCellComponent(rowTreeLeaves[jj]);

                if ( cellComp != null )
                {
                    constraintBounds.y = jj * height;
                    AlignableComponentConstraints.setConstraints(cellComp,
                        new AlignableComponentConstraints(cellConstraints));
                }
            }
            cellPane.setContentPanelBounds( transX, transY, width,
                                            (rowTreeLeaves.length * height) );
        }
    }

    /**
     *
     * @param transX  translation transX to apply after layout is completed.
     * @param transY  translation transY to apply after laout is completed.
     */
    public static void doLayoutByColumn( CellPane cellPane,
                                         AlignableComponentConstraints cellConstraints,
                                         Map columnToColumnWidth,
                                         int transX, int transY )
    {
        // Layout with per-column widths taken from the map and one fixed height taken from
        // cellConstraints. It acts only when the column tree has leaves. A column with no entry in
        // the map is skipped entirely and takes no space. For example, widths {A:30, B:50}, height
        // 20 and 2 rows place A's cells at x = 0 and B's at x = 30, and the panel becomes 80x40.
        if ( (cellPane == null) || (cellConstraints == null) ||
             (cellConstraints.getBounds() == null) || (columnToColumnWidth == null) )
        {
            return;
        }

        DataTreeGroupNode[] colTreeLeaves = GTKUtil.getLeafNodes(cellPane.getColumnTree());
        DataTreeGroupNode[] rowTreeLeaves = GTKUtil.getLeafNodes(cellPane.getRowTree());

        // height is of one cell.
        int height = cellConstraints.getBounds().height;

        if ( (colTreeLeaves != null) && (rowTreeLeaves != null) )
        {
            int x = 0;
            for ( int ii = 0; ii < colTreeLeaves.length; ii++ )
            {
                Integer width = (Integer)columnToColumnWidth.get(colTreeLeaves[ii]);

                if ( width != null )
                {
                    // Each column gets its own constraints object built from cellConstraints. Its
                    // width is set once here, while x and y are rewritten for each row below.
                    AlignableComponentConstraints colConstraints =
                            new AlignableComponentConstraints(cellConstraints);
                    Rectangle constraintBounds = colConstraints.getBounds();
                    constraintBounds.width = width.intValue();

                    for ( int jj = 0; jj < rowTreeLeaves.length; jj++ )
                    {
                        JComponent cellComp =
                                cellPane.getCellComponent(colTreeLeaves[ii], rowTreeLeaves[jj]);

                        if ( cellComp != null )
                        {
                            constraintBounds.x = x;
                            constraintBounds.y = jj * height;

                            // A further copy is made for each cell, so every component ends up
                            // with its own constraints object.
                            AlignableComponentConstraints.setConstraints(cellComp,
                                new AlignableComponentConstraints(colConstraints));
                        }
                    }
                    // x moves on by the column width even when every cell in the column is null,
                    // so empty cells leave a gap rather than closing up.
                    x += constraintBounds.width;
                }
            }
            cellPane.setContentPanelBounds( transX, transY, x,
                                            (rowTreeLeaves.length * height) );
        }
        else if ( colTreeLeaves != null )
        {
            int x = 0;
            for ( int ii = 0; ii < colTreeLeaves.length; ii++ )
            {
                Integer width = (Integer)columnToColumnWidth.get(colTreeLeaves[ii]);

                if ( width != null )
                {
                    AlignableComponentConstraints colConstraints =
                            new AlignableComponentConstraints(cellConstraints);
                    Rectangle constraintBounds = colConstraints.getBounds();
                    constraintBounds.width = width.intValue();

                    JComponent cellComp = cellPane.getCellComponent(colTreeLeaves[ii]);

                    if ( cellComp != null )
                    {
                        constraintBounds.x = x;
                        constraintBounds.y = 0;
                        // In the single-row case the column's own constraints object is handed
                        // over directly, because it is not touched again after this column.
                        AlignableComponentConstraints.setConstraints(cellComp, colConstraints);
                    }
                    x += constraintBounds.width;
                }
            }
            cellPane.setContentPanelBounds( transX, transY, x, height );
        }
    }

    /**
     *
     * @param transX  translation transX to apply after layout is completed.
     * @param transY  translation transY to apply after laout is completed.
     */
    public static void doLayoutByRow( CellPane cellPane,
                                      AlignableComponentConstraints cellConstraints,
                                      Map rowToRowHeight,
                                      int transX, int transY )
    {
        // Layout with per-row heights taken from the map and one fixed width taken from
        // cellConstraints. It acts only when the row tree has leaves. Rows with no entry in the
        // map are skipped and take no space. For example, heights {r1:20, r2:35}, width 50 and 3
        // columns put r2's cells at y = 20, and the panel becomes 150x55.
        if ( (cellPane == null) || (cellConstraints == null) ||
             (cellConstraints.getBounds() == null) || (rowToRowHeight == null) )
        {
            return;
        }

        DataTreeGroupNode[] colTreeLeaves = GTKUtil.getLeafNodes(cellPane.getColumnTree());
        DataTreeGroupNode[] rowTreeLeaves = GTKUtil.getLeafNodes(cellPane.getRowTree());

        // width is of one cell.
        int width = cellConstraints.getBounds().width;

        if ( (colTreeLeaves != null) && (rowTreeLeaves != null) )
        {
            int y = 0;
            for ( int jj = 0; jj < rowTreeLeaves.length; jj++ )
            {
                Integer height = (Integer)rowToRowHeight.get(rowTreeLeaves[jj]);

                if ( height != null )
                {
                    AlignableComponentConstraints colConstraints =
                            new AlignableComponentConstraints(cellConstraints);
                    Rectangle constraintBounds = colConstraints.getBounds();
                    // Each row gets its own constraints object. Its height is set once here, while
                    // x is rewritten for each column.
                    constraintBounds.height = height.intValue();

                    for ( int ii = 0; ii < colTreeLeaves.length; ii++ )
                    {
                        JComponent cellComp =
                                cellPane.getCellComponent(colTreeLeaves[ii], rowTreeLeaves[jj]);

                        if ( cellComp != null )
                        {
                            constraintBounds.x = ii * width;
                            constraintBounds.y = y;

                            AlignableComponentConstraints.setConstraints(cellComp,
                                new AlignableComponentConstraints(colConstraints));
                        }
                    }
                    // y moves on by the row height even when all cells in the row are null.
                    y += constraintBounds.height;
                }
            }
            cellPane.setContentPanelBounds( transX, transY,
                                            (colTreeLeaves.length * width), y );
        }
        else if ( rowTreeLeaves != null )
        {
            int y = 0;
            for ( int jj = 0; jj < rowTreeLeaves.length; jj++ )
            {
                Integer height = (Integer)rowToRowHeight.get(rowTreeLeaves[jj]);

                if ( height != null )
                {
                    AlignableComponentConstraints colConstraints =
                            new AlignableComponentConstraints(cellConstraints);
                    Rectangle constraintBounds = colConstraints.getBounds();
                    constraintBounds.height = height.intValue();

                    JComponent cellComp = cellPane.getCellComponent(rowTreeLeaves[jj]);

                    if ( cellComp != null )
                    {
                        constraintBounds.y = y;
                        constraintBounds.x = 0;
                        // The row's own constraints object is handed over directly, because it is
                        // not touched again after this row.
                        AlignableComponentConstraints.setConstraints(cellComp, colConstraints);
                    }
                    y += constraintBounds.height;
                }
            }
            cellPane.setContentPanelBounds( transX, transY, width, y );
        }
    }

    /**
     *
     * @param transX  translation transX to apply after layout is completed.
     * @param transY  translation transY to apply after laout is completed.
     */
    public static void doLayoutByColumnAndRow( CellPane cellPane,
                                               AlignableComponentConstraints cellConstraints,
                                               Map columnToColumnWidth,
                                               Map rowToRowHeight,
                                               int transX, int transY )
    {
        // Layout where both widths and heights come from maps, for example the maps from
        // getColumnToPreferredWidth and getRowToPreferredHeight. Returns without doing anything if
        // any argument or the bounds are null.
        if ( (cellPane == null) || (cellConstraints == null) ||
             (cellConstraints.getBounds() == null) || (columnToColumnWidth == null) ||
             (rowToRowHeight == null) )
        {
            return;
        }

        DataTreeGroupNode[] colTreeLeaves = GTKUtil.getLeafNodes(cellPane.getColumnTree());
        DataTreeGroupNode[] rowTreeLeaves = GTKUtil.getLeafNodes(cellPane.getRowTree());

        if ( colTreeLeaves == null )
        {
            // A tree without leaves is replaced by a one-element array holding null, so the loops
            // run once and look up the null key. That null key is the one the preferred-size
            // helpers use for an absent dimension.
            colTreeLeaves = new DataTreeGroupNode[1];
        }
        if ( rowTreeLeaves == null )
        {
            rowTreeLeaves = new DataTreeGroupNode[1];
        }

        Dimension contentPanelBounds = new Dimension(0, 0);
        int y = 0;
        // Rows and columns missing from their maps are skipped. Their space is not reserved, so
        // the cells after them close up the gap.
        for ( int jj = 0; jj < rowTreeLeaves.length; jj++ )
        {
            Integer height = (Integer)rowToRowHeight.get(rowTreeLeaves[jj]);

            if ( height != null )
            {
                int x = 0;
                for ( int ii = 0; ii < colTreeLeaves.length; ii++ )
                {
                    Integer width = (Integer)columnToColumnWidth.get(colTreeLeaves[ii]);

                    if ( width != null )
                    {
                        // A null leaf marks the absent tree. Its presence selects the single-node
                        // lookup, and only when both leaves are real is the grid lookup used.
                        JComponent cellComp = (rowTreeLeaves[jj] == null)
                                ? cellPane.getCellComponent(colTreeLeaves[ii])
                                : (colTreeLeaves[ii] == null)
                                ? cellPane.getCellComponent(rowTreeLeaves[jj])
                                : cellPane.getCellComponent(colTreeLeaves[ii], rowTreeLeaves[jj]);

                        if ( cellComp != null )
                        {
                            // Every cell's rectangle is set from its own column width, row height
                            // and running offsets. Only the alignment settings are carried over
                            // from cellConstraints.
                            AlignableComponentConstraints colConstraints =
                                    new AlignableComponentConstraints(cellConstraints);
                            Rectangle constraintBounds = colConstraints.getBounds();
                            constraintBounds.height = height.intValue();
                            constraintBounds.width = width.intValue();
                            constraintBounds.x = x;
                            constraintBounds.y = y;

                            AlignableComponentConstraints.setConstraints(cellComp,
                              new AlignableComponentConstraints(colConstraints));
                        }
                        // The width is added even when the cell is null, so an empty cell still
                        // takes its column's space.
                        x += width.intValue();
                        // The panel size is tracked as the largest x and y reached. For example,
                        // widths {A:30, B:50} with heights {r1:20, r2:25} put B/r2 at (30, 20)
                        // with size 50x25, and the panel becomes 80x45.
                        if ( contentPanelBounds.width < x )
                        {
                            contentPanelBounds.width = x;
                        }
                    }
                }
                y += height.intValue();
                if ( contentPanelBounds.height < y )
                {
                    contentPanelBounds.height = y;
                }
            }
        }
        cellPane.setContentPanelBounds( transX, transY, contentPanelBounds.width,
                                        contentPanelBounds.height );
    }

    /**
     * Produces layout constraints for a given column node.
     */
    public static interface CellConstraintsFactory
    {
        public AlignableComponentConstraints newCellConstraints(TreeNode colNode);
    }

    /**
     * Supplies the component for each cell. A null return means that position stays empty, and
     * CellPane neither adds nor maps anything for it.
     */
    public static interface CellComponentFactory
    {
        /**
         * Called when only one of the trees in the containing CellPane object
         * has leaf nodes.
         */
        public JComponent newCellComponent(TreeNode colNode);

        /**
         * Called when both the column and row header trees in the containing
         * CellPane object have leaf nodes.
         */
        public JComponent newCellComponent(TreeNode colNode, TreeNode rowNode);
    }

    /**
     * This cell component factory returns a string component showing the
     * formatted value of the data tree group node(s).
     */
    public static class DefaultCellComponentFactory implements CellComponentFactory
    {
        /**
         * Passed to every StringComponent this factory creates.
         */
        private Channel channel;
        public DefaultCellComponentFactory(Channel channel)
        {
            this.channel = channel;
        }

        /**
         * Only DataTreeGroupNode leaves get a cell; any other node type gives null, so no cell is
         * made for it.
         */
        public JComponent newCellComponent(TreeNode colNode)
        {
            if ( colNode instanceof DataTreeGroupNode )
            {
                return new StringComponent(stringValue(colNode), channel);
            }
            return null;
        }
        /**
         * With both nodes present, the text joins the two values with a comma, for example "Q1,
         * East". With only one node present, it falls back to the single-node form, and with none
         * it returns null.
         */
        public JComponent newCellComponent(TreeNode colNode, TreeNode rowNode)
        {
            if ( (colNode != null) && (rowNode != null) )
            {
                return new StringComponent( new StringBuffer().append(stringValue(colNode)).
                                            append(", ").append(stringValue(rowNode)).toString(),
                                            channel );
            }
            else if ( colNode != null )
            {
                return newCellComponent(colNode);
            }
            else if ( rowNode != null )
            {
                return newCellComponent(rowNode);
            }
            else
            {
                return null;
            }
        }

        /**
         * Prefers the node's formatted value and falls back to its raw value's toString. A node
         * that is not a DataTreeGroupNode is shown as the literal "node".
         */
        private String stringValue(TreeNode node)
        {
            if ( node instanceof DataTreeGroupNode )
            {
                String displayValue =  ((DataTreeGroupNode)node).getFormattedValue();
                if ( displayValue == null )
                {
                    displayValue = ((DataTreeGroupNode)node).getValue().toString();
                }
                return displayValue;
            }
            else
            {
                return "node";
            }
        }
    }
}
