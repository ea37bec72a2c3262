package com.ralnoro.swing.visuals.util;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Helpers for tree models.
 */
public final class TreeUtil {

    private TreeUtil() {
    }

    /** The path from the model's root to the node, or null when the node is not in the model. */
    public static TreePath getPathToRoot(TreeModel model, Object node) {
        Object root = model.getRoot();
        if (root == null) {
            return null;
        }
        List path = new ArrayList();
        path.add(root);
        return find(model, root, node, path) ? new TreePath(path.toArray()) : null;
    }

    /** Expands every node of the tree, from the top down (rows below are added as they open). */
    public static void expandAllNodes(JTree tree) {
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
    }

    private static boolean find(TreeModel model, Object current, Object node, List path) {
        if (current == node || current.equals(node)) {
            return true;
        }
        for (int i = 0; i < model.getChildCount(current); i++) {
            Object child = model.getChild(current, i);
            path.add(child);
            if (find(model, child, node, path)) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }
}
