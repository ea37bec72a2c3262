/*
 * Builds a task tree: Plan with children A and B, and A with A1 and A2, where A's Multi value is
 * 1. The bar model built from it yields one row per shown task, with A replaced by its children.
 * The tasks helper joins column 3 of every bar row into one string. The second test checks that a
 * listener on the bar model sees the rows already rebuilt when the tree fires a change.
 */
package com.ralnoro.graphics.util.cell.ganttchart;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.graphics.components.treetable.TreeTableModel;
import com.ralnoro.graphics.components.treetable.TreeTableRow;

import javax.swing.DefaultListSelectionModel;

import org.junit.jupiter.api.Test;

/**
 * The gantt bar rows of a task tree (Task, Parent, Multi columns): the multiray parent A gives way
 * to its children A1 and A2.
 */
class GanttBarTableModelTest {

    private static TreeTableModel tree() {
        // Each row holds Task, Parent and Multi values; the root has no parent.
        TreeTableRow root = new TreeTableRow(new Object[] {"Plan", null, 0});
        TreeTableRow a = new TreeTableRow(root, new Object[] {"A", "Plan", 1});
        new TreeTableRow(a, new Object[] {"A1", "A", 0});
        new TreeTableRow(a, new Object[] {"A2", "A", 0});
        new TreeTableRow(root, new Object[] {"B", "Plan", 0});
        // Both parents are expanded so that their children appear as rows.
        root.setExpanded(true);
        a.setExpanded(true);
        return new TreeTableModel(root, new String[] {"Task", "Parent", "Multi"});
    }

    private static GanttBarTableModel bars(TreeTableModel tree) {
        return new GanttBarTableModel(tree, 1, 0, 2, "Task_2", new DefaultListSelectionModel(), new DefaultListSelectionModel());
    }

    private static String tasks(GanttBarTableModel bars) {
        StringBuilder tasks = new StringBuilder();
        for (int r = 0; r < bars.getRowCount(); r++)
            tasks.append(r > 0 ? " " : "").append(bars.getValueAt(r, 3));
        return tasks.toString();
    }

    @Test
    void expandedChildrenAreOneRowEach() {
        // A, marked in the Multi column, gets no row of its own: A1 and A2 take its place between
        // Plan and B.
        assertEquals("Plan A1 A2 B", tasks(bars(tree())));
        TreeTableModel rootHidden = tree();
        rootHidden.setRootVisible(false);
        // With the root hidden, Plan drops out and the other rows keep their order.
        assertEquals("A1 A2 B", tasks(bars(rootHidden)));
    }

    @Test
    void listenersSeeTheRebuiltRows() {
        TreeTableModel tree = tree();
        GanttBarTableModel bars = bars(tree);
        int[] seen = {-1};
        // The listener records the row count at the moment it is notified.
        bars.addTableModelListener(e -> seen[0] = bars.getRowCount());
        new TreeTableRow((TreeTableRow) tree.getRoot(), new Object[] {"C", "Plan", 0});
        tree.fireTableDataChanged();
        // Adding C under the root and firing the change gives Plan, A1, A2, B and C, so five rows
        // are already counted when the event arrives.
        assertEquals(5, seen[0]);
    }
}
