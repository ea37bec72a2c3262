package com.ralnoro.metadata.logical.comparison.visual;

import javax.swing.tree.TreePath;

/**
 * Implemented by components that react to the selected path in the navigation tree.
 */
public interface ComparisonTreeNodeSelectionListener {
    
    /**
     * Fires to the listeners when a node path is selected in the navigation tree.
     * @param path The selected tree path.
     */
    public void treePathSelected(TreePath path);
}
