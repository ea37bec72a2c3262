package com.ralnoro.swing.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A tree whose nodes carry check boxes. The checked paths are kept in a second selection model,
 * the checked model, apart from the tree's own selection. A click on a node's check box (or the
 * space key) checks or unchecks it; checking can carry on to the node's children and parents.
 * <p>
 * getCheckedState tells the state of a node: NOT_CHECKED, CHECKED (a checked leaf), or for a
 * checked folder whether all, some or none of the nodes below it are checked; PARTIALLY_CHECKED is
 * an unchecked folder with checked nodes below it.
 */
public class CheckBoxTree extends JTree implements TreeExpansionListener, TreeWillExpandListener, TreeSelectionListener {

    public static final int NOT_CHECKED = 1;
    public static final int CHECKED = 2;
    public static final int CHECKED_ALL_CHILDREN = 4;
    public static final int CHECKED_SOME_CHILDREN = 8;
    public static final int CHECKED_NO_CHILDREN = 16;
    public static final int PARTIALLY_CHECKED = 32;

    private final TreeSelectionModel checkedModel;
    private boolean checkBoxOnParentNodes = true;
    private boolean checkBoxOnRootNode = true;
    private boolean checkBoxShouldCheckParents;
    private boolean checkBoxShouldCheckChildren;
    private boolean showSelectionIcon = true;

    public CheckBoxTree() {
        super((TreeModel) null);
        checkedModel = new DefaultTreeSelectionModel();
        checkedModel.setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        checkedModel.setRowMapper(getSelectionModel().getRowMapper());
        setCellRenderer(new CheckBoxTreeCellRendererWrapper(this));
        addTreeExpansionListener(this);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                int row = getRowForLocation(e.getX(), e.getY());
                if (row < 0 || !isEnabled() || !isCheckBoxVisibleForRow(row)) {
                    return;
                }
                Rectangle bounds = getRowBounds(row);
                int boxWidth = new javax.swing.JCheckBox().getPreferredSize().width;
                boolean onBox = getComponentOrientation().isLeftToRight() ? e.getX() < bounds.x + boxWidth
                        : e.getX() > bounds.x + bounds.width - boxWidth;
                if (onBox) {
                    toggle(getPathForRow(row));
                }
            }
        });
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                TreePath lead = getLeadSelectionPath();
                if (e.getKeyCode() == KeyEvent.VK_SPACE && lead != null && isEnabled()
                        && isCheckBoxVisibleForRow(getRowForPath(lead))) {
                    toggle(lead);
                    e.consume();
                }
            }
        });
    }

    private void toggle(TreePath path) {
        checkPath(path, !checkedModel.isPathSelected(path), true);
    }

    /** The model of the checked paths. */
    public TreeSelectionModel getCheckedModel() {
        return checkedModel;
    }

    public void setModel(TreeModel model) {
        super.setModel(model);
        if (checkedModel != null) {
            checkedModel.clearSelection();
        }
    }

    /**
     * Checks or unchecks a path. With applyRules, checking also checks the path's children and
     * parents when the tree is set to.
     */
    public void checkPath(TreePath path, boolean check, boolean applyRules) {
        if (check) {
            checkedModel.addSelectionPath(path);
        } else {
            checkedModel.removeSelectionPath(path);
        }
        if (applyRules) {
            if (checkBoxShouldCheckChildren) {
                checkChildren(path, check, true);
            }
            if (check && checkBoxShouldCheckParents) {
                for (TreePath p = path.getParentPath(); p != null; p = p.getParentPath()) {
                    checkedModel.addSelectionPath(p);
                }
            }
        }
        repaint();
    }

    /** Checks or unchecks the children of a path, and with recursive all the nodes below them. */
    public void checkChildren(TreePath path, boolean check, boolean recursive) {
        List paths = new ArrayList();
        collectChildren(path, recursive, paths);
        TreePath[] array = (TreePath[]) paths.toArray(new TreePath[paths.size()]);
        if (check) {
            checkedModel.addSelectionPaths(array);
        } else {
            checkedModel.removeSelectionPaths(array);
        }
        repaint();
    }

    private void collectChildren(TreePath path, boolean recursive, List paths) {
        TreeModel model = getModel();
        Object node = path.getLastPathComponent();
        for (int i = 0; model != null && i < model.getChildCount(node); i++) {
            TreePath child = path.pathByAddingChild(model.getChild(node, i));
            paths.add(child);
            if (recursive) {
                collectChildren(child, true, paths);
            }
        }
    }

    /** The nodes (last path components) of the checked paths. */
    public Object[] getCheckedObjects() {
        TreePath[] paths = checkedModel.getSelectionPaths();
        if (paths == null) {
            return new Object[0];
        }
        Object[] objects = new Object[paths.length];
        for (int i = 0; i < paths.length; i++) {
            objects[i] = paths[i].getLastPathComponent();
        }
        return objects;
    }

    /** The checked state of the node of a path (see the class comment). */
    public int getCheckedState(TreePath path) {
        if (path == null) {
            return NOT_CHECKED;
        }
        boolean checked = checkedModel.isPathSelected(path);
        List below = new ArrayList();
        collectChildren(path, true, below);
        if (below.isEmpty()) {
            return checked ? CHECKED : NOT_CHECKED;
        }
        int count = 0;
        for (int i = 0; i < below.size(); i++) {
            if (checkedModel.isPathSelected((TreePath) below.get(i))) {
                count++;
            }
        }
        if (!checked) {
            return count == 0 ? NOT_CHECKED : PARTIALLY_CHECKED;
        }
        return count == below.size() ? CHECKED_ALL_CHILDREN : count == 0 ? CHECKED_NO_CHILDREN : CHECKED_SOME_CHILDREN;
    }

    /** The small image that shows how much of a folder is checked; null for the other states. */
    public Icon getIconForCheckedState(int state) {
        if (state == CHECKED_ALL_CHILDREN || state == CHECKED_SOME_CHILDREN || state == CHECKED_NO_CHILDREN
                || state == PARTIALLY_CHECKED) {
            return new StateIcon(state);
        }
        return null;
    }

    public boolean isCheckBoxOnParentNodes() {
        return checkBoxOnParentNodes;
    }

    /** Whether nodes that have children show a check box too. */
    public void setCheckBoxOnParentNodes(boolean checkBoxOnParentNodes) {
        this.checkBoxOnParentNodes = checkBoxOnParentNodes;
        repaint();
    }

    /** Whether the root node shows a check box (when the root is visible). */
    public void setCheckBoxOnRootNode(boolean checkBoxOnRootNode) {
        this.checkBoxOnRootNode = checkBoxOnRootNode;
        repaint();
    }

    public void setCheckBoxShouldCheckParents(boolean checkParents) {
        this.checkBoxShouldCheckParents = checkParents;
    }

    public boolean isCheckBoxShouldCheckChildren() {
        return checkBoxShouldCheckChildren;
    }

    public void setCheckBoxShouldCheckChildren(boolean checkChildren) {
        this.checkBoxShouldCheckChildren = checkChildren;
    }

    public boolean isShowSelectionIcon() {
        return showSelectionIcon;
    }

    /** Whether folders show the image of how much of them is checked. */
    public void setShowSelectionIcon(boolean showSelectionIcon) {
        this.showSelectionIcon = showSelectionIcon;
        repaint();
    }

    public boolean isCheckBoxVisibleForRow(int row) {
        TreePath path = getPathForRow(row);
        if (path == null) {
            return false;
        }
        if (!checkBoxOnRootNode && path.getPathCount() == 1) {
            return false;
        }
        return checkBoxOnParentNodes || getModel().isLeaf(path.getLastPathComponent());
    }

    /** A tree that listens to its own selection shows the rows of the new selection again. */
    public void valueChanged(TreeSelectionEvent e) {
        repaint();
    }

    public boolean isIconVisibleForRow(int row) {
        TreePath path = getPathForRow(row);
        return showSelectionIcon && path != null && !getModel().isLeaf(path.getLastPathComponent());
    }

    // Rows move when nodes expand or collapse, so the checked model maps its rows again.

    public void treeExpanded(TreeExpansionEvent event) {
        checkedModel.resetRowSelection();
    }

    public void treeCollapsed(TreeExpansionEvent event) {
        checkedModel.resetRowSelection();
    }

    public void treeWillExpand(TreeExpansionEvent event) {
    }

    public void treeWillCollapse(TreeExpansionEvent event) {
    }

    /** A square: full for all children checked, half for some, an outline for none, a dot for partial. */
    private static final class StateIcon implements Icon {
        private final int state;

        StateIcon(int state) {
            this.state = state;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            g.setColor(c == null ? Color.darkGray : c.getForeground());
            g.drawRect(x + 1, y + 1, 8, 8);
            if (state == CHECKED_ALL_CHILDREN) {
                g.fillRect(x + 3, y + 3, 5, 5);
            } else if (state == CHECKED_SOME_CHILDREN) {
                g.fillRect(x + 3, y + 5, 5, 3);
            } else if (state == PARTIALLY_CHECKED) {
                g.fillRect(x + 4, y + 4, 3, 3);
            }
        }

        public int getIconWidth() {
            return 11;
        }

        public int getIconHeight() {
            return 11;
        }
    }
}
