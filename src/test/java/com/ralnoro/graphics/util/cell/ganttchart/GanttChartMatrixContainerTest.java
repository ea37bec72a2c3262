/*
 * Lays out a Gantt chart matrix container over an empty one-column task table, adds a row and lays
 * out again. It then checks that the matrix cell pane became visible and as tall as one table row.
 * The cell factory hands out empty panels, so only the container's layout is exercised.
 */
package com.ralnoro.graphics.util.cell.ganttchart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.graphics.components.treetable.TreeTable;
import com.ralnoro.graphics.util.cell.CellPane;
import com.ralnoro.graphics.util.cell.DataSource;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.Test;

/**
 * The matrix pane follows the task rows of the table at each layout.
 */
class GanttChartMatrixContainerTest {

    /**
     * Both factory methods return a new empty panel, and the same factory is passed for both
     * factory arguments of the container.
     */
    private static final CellPane.CellComponentFactory CELLS = new CellPane.CellComponentFactory() {
        public JComponent newCellComponent(TreeNode colNode) {
            return new JPanel();
        }

        public JComponent newCellComponent(TreeNode colNode, TreeNode rowNode) {
            return new JPanel();
        }
    };

    @Test
    void rowsAddedAfterTheFirstLayoutAreShown() {
        DefaultTableModel rows = new DefaultTableModel(new Object[] {"Task"}, 0);
        TreeTable table = new TreeTable(rows);
        GanttChartCellModel model = new GanttChartCellModel();
        model.setTable(table);
        GanttChartMatrixContainer container =
                new GanttChartMatrixContainer(model, new DataSource(null), CELLS, CELLS, null, false, false, null);
        container.setSize(400, 300);
        // The first layout runs with no rows, so the row added next must be picked up by the
        // second layout.
        container.doLayout();

        rows.addRow(new Object[] {"A"});
        container.doLayout();

        // the matrix cell pane, added after the date axis pane
        Component matrix = container.getComponent(1);
        assertTrue(matrix.isVisible());
        // With one row, the matrix height equals the table's row height.
        assertEquals(table.getRowHeight(), matrix.getHeight());
    }
}
