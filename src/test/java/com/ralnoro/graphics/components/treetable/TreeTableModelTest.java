/*
 * Tests TreeTableModel against its rows. tree builds a root with one child per given name. One
 * test counts insertion events when a row is added to the root after the model exists. The other
 * swaps the root out and back again and checks the total row count.
 */
package com.ralnoro.graphics.components.treetable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.junit.jupiter.api.Test;

/**
 * The tree table model follows the rows added to its tree and the roots it is given.
 */
class TreeTableModelTest {

    private static TreeTableRow tree(String name, String... children) {
        TreeTableRow root = new TreeTableRow(new Object[] {name});
        for (String child : children) {
            // The two-argument constructor attaches the new row to root, so no add call follows.
            new TreeTableRow(root, new Object[] {child});
        }
        return root;
    }

    @Test
    void addingARowReportsOneInsertion() {
        TreeTableRow root = tree("Plan");
        TreeTableModel model = new TreeTableModel(root, new String[] {"Task"});
        int[] inserted = {0};
        model.addTreeModelListener(new TreeModelListener() {
            public void treeNodesChanged(TreeModelEvent e) {}
            public void treeNodesInserted(TreeModelEvent e) { inserted[0]++; }
            public void treeNodesRemoved(TreeModelEvent e) {}
            public void treeStructureChanged(TreeModelEvent e) {}
        });

        root.add(new TreeTableRow(new Object[] {"Design"}));

        // Adding a single row must raise exactly one treeNodesInserted event.
        assertEquals(1, inserted[0]);
    }

    @Test
    void theFirstRootCanBeSetAgain() {
        TreeTableRow first = tree("Plan", "Design");
        TreeTableModel model = new TreeTableModel(first, new String[] {"Task"});
        model.setRoot(tree("Budget", "Staff", "Travel"));

        model.setRoot(first);

        assertSame(first, model.getRoot());
        // Plan and its child Design make two rows, so the three rows of the Budget tree must no
        // longer count.
        assertEquals(2, model.getTotalRowCount());
    }
}
