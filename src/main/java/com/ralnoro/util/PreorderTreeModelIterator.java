package com.ralnoro.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.swing.tree.TreeModel;

/**
 * Walks the nodes of a tree model in preorder: a node, then the nodes below it, child by child.
 * After each step, getParentStack holds the ancestors of the node that comes next.
 */
public class PreorderTreeModelIterator implements Iterator {

    private final TreeModel model;
    /** The nodes still to visit, each with the path from the root to it; the top is last. */
    private final List stack = new ArrayList();

    public PreorderTreeModelIterator(TreeModel model) {
        this.model = model;
        if (model.getRoot() != null) {
            stack.add(new Object[] { model.getRoot() });
        }
    }

    public boolean hasNext() {
        return !stack.isEmpty();
    }

    public Object next() {
        if (stack.isEmpty()) {
            throw new NoSuchElementException();
        }
        Object[] path = (Object[]) stack.remove(stack.size() - 1);
        Object node = path[path.length - 1];
        for (int i = model.getChildCount(node) - 1; i >= 0; i--) {
            Object[] childPath = new Object[path.length + 1];
            System.arraycopy(path, 0, childPath, 0, path.length);
            childPath[path.length] = model.getChild(node, i);
            stack.add(childPath);
        }
        return node;
    }

    /** The nodes from the root down to the parent of the next node; empty when none is left. */
    public Object[] getParentStack() {
        if (stack.isEmpty()) {
            return new Object[0];
        }
        Object[] path = (Object[]) stack.get(stack.size() - 1);
        Object[] parents = new Object[path.length - 1];
        System.arraycopy(path, 0, parents, 0, parents.length);
        return parents;
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
