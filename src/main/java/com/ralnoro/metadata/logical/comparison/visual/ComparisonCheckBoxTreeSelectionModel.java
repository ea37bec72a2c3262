package com.ralnoro.metadata.logical.comparison.visual;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Holds the checked paths of the comparison tree. A checked path stands for its whole subtree:
 * checking a path drops the checked paths below it and, once all children of a node are checked,
 * the node itself is checked in their place; unchecking a path below a checked node leaves that
 * node's other descendants checked. A node is partially selected when it is not checked but
 * something below it is.
 */
@SuppressWarnings("serial")
public class ComparisonCheckBoxTreeSelectionModel extends DefaultTreeSelectionModel {

	private final TreeModel _model;

	public ComparisonCheckBoxTreeSelectionModel(TreeModel model) {
		_model = model;
		setSelectionMode(DISCONTIGUOUS_TREE_SELECTION);
	}

	/**
	 * Whether the path is checked; with dig, also when one of its ancestors is checked.
	 */
	public boolean isPathSelected(TreePath path, boolean dig) {
		if (!dig) {
			return isPathSelected(path);
		}
		for (TreePath p = path; p != null; p = p.getParentPath()) {
			if (isPathSelected(p)) {
				return true;
			}
		}
		return false;
	}

	/** Whether the path is not checked but some path below it is. */
	public boolean isPartiallySelected(TreePath path) {
		if (isPathSelected(path, true)) {
			return false;
		}
		TreePath[] selected = getSelectionPaths();
		if (selected != null) {
			for (TreePath p : selected) {
				if (path.isDescendant(p)) {
					return true;
				}
			}
		}
		return false;
	}

	public void addSelectionPaths(TreePath[] paths) {
		if (paths == null) {
			return;
		}
		for (TreePath path : paths) {
			if (isPathSelected(path, true)) {
				continue;
			}
			removeDescendants(path);
			// Checking the last unchecked child checks the parent instead.
			TreePath parent = path.getParentPath();
			if (parent != null && allSiblingsSelected(path)) {
				List<TreePath> siblings = childPaths(parent);
				super.removeSelectionPaths(siblings.toArray(new TreePath[0]));
				addSelectionPaths(new TreePath[] { parent });
			} else {
				super.addSelectionPaths(new TreePath[] { path });
			}
		}
	}

	public void removeSelectionPaths(TreePath[] paths) {
		if (paths == null) {
			return;
		}
		for (TreePath path : paths) {
			if (path.getPathCount() == 1 || isPathSelected(path)) {
				super.removeSelectionPaths(new TreePath[] { path });
			} else {
				uncheckBelowCheckedAncestor(path);
			}
		}
	}

	/** The path is checked through an ancestor: uncheck that ancestor and check the rest of it. */
	private void uncheckBelowCheckedAncestor(TreePath path) {
		TreePath parent = path.getParentPath();
		if (parent == null || !isPathSelected(parent, true)) {
			return;
		}
		if (!isPathSelected(parent)) {
			uncheckBelowCheckedAncestor(parent);
		}
		super.removeSelectionPaths(new TreePath[] { parent });
		for (TreePath sibling : childPaths(parent)) {
			if (!sibling.equals(path)) {
				super.addSelectionPaths(new TreePath[] { sibling });
			}
		}
	}

	private boolean allSiblingsSelected(TreePath path) {
		for (TreePath sibling : childPaths(path.getParentPath())) {
			if (!sibling.equals(path) && !isPathSelected(sibling)) {
				return false;
			}
		}
		return true;
	}

	private List<TreePath> childPaths(TreePath parent) {
		Object node = parent.getLastPathComponent();
		List<TreePath> children = new ArrayList<TreePath>();
		for (int i = 0, n = _model.getChildCount(node); i < n; i++) {
			children.add(parent.pathByAddingChild(_model.getChild(node, i)));
		}
		return children;
	}

	private void removeDescendants(TreePath path) {
		TreePath[] selected = getSelectionPaths();
		if (selected == null) {
			return;
		}
		List<TreePath> below = new ArrayList<TreePath>();
		for (TreePath p : selected) {
			if (path.isDescendant(p) && !path.equals(p)) {
				below.add(p);
			}
		}
		super.removeSelectionPaths(below.toArray(new TreePath[0]));
	}
}
