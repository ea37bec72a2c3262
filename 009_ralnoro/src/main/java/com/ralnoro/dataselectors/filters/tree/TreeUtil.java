package com.ralnoro.dataselectors.filters.tree;

import com.ralnoro.dataselectors.filters.FilterLogicBaseNodeInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTreeInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Debug helpers that write a filter logic tree to standard output, one line per node, each
 * prefixed with _DEBUG_.
 */
public class TreeUtil
{
    private TreeUtil()
    {
    }
    
    /**
     * Gather all members of the tree by walking from the root and recursively labeling/printing
     * the individual nodes.
     * 
     * @param tree
     */
    public static void printTree(FilterLogicTreeInterface tree)
    {
        if (tree != null)
        {
            printTree((FilterLogicBaseNodeInterface) tree.getRoot(), "", "ROOT-", new HashMap());
        }
    }
    
    /**
     * @param root root of a filter logic tree
     * @see #printTree(FilterLogicBaseNodeInterface, String, String, Map)
     */
    public static void printTree(FilterLogicBaseNodeInterface root)
    {
        printTree(root, "", "ROOT-", new HashMap());
    }

    /**
     * Recursive print behavior for a filter logic tree.
     * 
     * @param root
     * @param spacer
     * @param prefix
     * @param visited
     */
    private static void printTree(FilterLogicBaseNodeInterface root, String spacer, String prefix, Map visited)
    {
        // Printed before the null check, so a null child still shows up as an empty entry.
        System.out.println("_DEBUG_:" + spacer + prefix + toDebugNodeString(root));
        if (root != null)
        {
            int count = root.getChildCount();
            // A node flagged as a leaf that still has children is printed with a warning and then
            // recursed anyway.
            if (!root.isLeaf() || count > 0)
            {
                if (root.isLeaf())
                {
                    // sanity check
                    System.out.println("_DEBUG_:" + spacer + "WARNING - Parent node is not flagged as COMPOUND!");
                }
                // The map keys on node equality, so a node reached twice, through a cycle or a
                // shared child, is printed but its children are not walked again, which keeps
                // recursion finite.
                if (visited.get(root) == null)
                {
                    // recurse
                    visited.put(root, Boolean.TRUE);
                    for (int i = 0; i < count; i++)
                    {
                        printTree(root.getChildLogicNodeAt(i), spacer + "  ", i + "-", visited);
                    }
                }
                else
                {
                    // watch for recursive model
                    System.out.println("_DEBUG_:" + spacer + "  RECURSIVE NODE LINK <stopping here>");
                }
            }
        }
    }

    /**
     * @param node filter logic test node or group node, including members across logical AND or OR, and parent NAND or NOR
     * @return readable, debug string that is labeled appropriately for parent or leaf
     */
    private static String toDebugNodeString(FilterLogicBaseNodeInterface node)
    {
        if (node == null)
        {
            // node is null here, so the bracket always shows "null".
            return "NODE: <EMPTY>  [" + node + "]";
        }
        String prefix = (node.isLeaf() ? "LEAF" : "NODE");
        if (node instanceof LogicalConditionNodeInterface)
        {
            LogicalConditionNodeInterface lcn = (LogicalConditionNodeInterface) node;
            lcn.getLogicalCondition().toString();
            String explicit = (lcn.isExplicitlyCreated() ? "GROUP " : "<implicit>");
            // hashCode() serves as the id; two nodes may print the same id.
            return prefix + ": " + explicit + node + " (id=" + node.hashCode() + ")";
        }
        return prefix + ": " + node + " (id=" + node.hashCode() + ")";
    }
}
