package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.OLAPLevelVariable;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.VariableProcessor;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeInfo;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeUtil;
import com.ralnoro.storage.olap.OLAPException;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/***
** A ValueTree wraps a data tree of grouped values. The row tree
** and the column tree are created as separate ValueTrees.
***/
public class ValueTree
{
    /** resource key prefix for ValueTree. */
    public static final String RB_KEY = "ValueTree.";
    
    /** root node of the data tree. */
    private transient DataTreeGroupNode root = null;
    /** tree info cached from the root. */
    private transient DataTreeInfo info;
    /** cached array of leaf nodes. */
    private transient DefaultMutableTreeNode[] leafNodeArray = null;
    
    /**
    ** constructor.
    **/
    private ValueTree(DataTreeGroupNode root)
    {
        this.root = root;
        
        if (root != null)
        {
            // With a null root, info stays null, and the count and variable lookups return 0 or
            // null.
            this.info = (DataTreeInfo)root.getValue();
        }
    }
    
    /**
    ** get the root of the data tree.
    **/
    public DefaultMutableTreeNode getRoot()
    {
        return root;
    }
    
    /**
    ** get the number of variables in the data tree.
    **/
    public int getVariableCount()
    {
        if (info == null)
            return 0;
        
        return info.getGroupVariableCount();
    }

    /**
    ** get the specified dimension variable.
    **/
    public Variable getVariableAt(int i)
    {
        if (info == null)
            return null;
        
        return info.getGroupVariableAt(i);
    }
    
    /**
    ** gets the depth of the tree.
    **/
    public int getDepthCount()
    {
        if (info == null)
            return 0;
        
        return info.getGroupVariableCount();
    }
   
    /**
    ** creates a where expression from a node starting from root down to this node.
    **/
    public String createWhereClause(TreeNode node)
    {
        String result = null;
        
        if (node instanceof DataTreeGroupNode)
            result = DataTreeUtil.getPathWhereExpression((DataTreeGroupNode)node);
        
        return result;
    }
        
    /**
    ** get all the leaf nodes for the data tree.
    **/
    public DefaultMutableTreeNode[] getLeafNodes()
    {
        if (leafNodeArray == null)
        {
            // Built on first call and reused afterward.
            leafNodeArray = DataTreeUtil.createLeafNodeArray(root);
            
            // A tree with no leaves reports its root as the single leaf, so the count is at least
            // 1 whenever this branch runs.
            if (leafNodeArray.length == 0)
            {
                leafNodeArray = new DefaultMutableTreeNode[] { root };
            }
        }
        
        return leafNodeArray;
    }
    
    /**
    ** gets the number of leaf nodes in the tree.
    **/
    public int getLeafNodeCount()
    {
        return getLeafNodes().length;
    }
    
    /**
     * Returns null when there is no data source or no variables for the id. In the returned array,
     * each string variable with a base variable is replaced by that numeric variable. Others are
     * kept as they are.
     */
    private static Variable[] getVariables(DataSource dataSource, Object id)
    {
        Variable[] result = (Variable[]) null;
        
        if (dataSource != null)
        {
            result = dataSource.getVariable(id);
    
            if (result != null)
            {
                // Map string variables to base variables
                for (int ii = 0; ii < result.length; ii++)
                {
                    if (result[ii] instanceof StringVariable)
                    {
                        NumericVariable bv = dataSource.getBaseVariable((StringVariable) result[ii]);
                        if (bv != null)
                        {
                            result[ii] = bv;
                        }
                    }
                }
                
                return result;
            }
        }
        
        return result;
    }
    
    /**
    ** creates the two value trees.
    **/
    public static ValueTree[] createTrees(DataSource dataSource, Object columnId, Object rowId)
    {
        ValueTree[] valueTrees = new ValueTree[2];
        DataTreeGroupNode[] trees = (DataTreeGroupNode[]) null;
        
        Variable[] rowVariables = getVariables(dataSource, rowId);
        Variable[] columnVariables = getVariables(dataSource, columnId);
        
        // OLAP trees are built from variable names, not Variable objects. Null role arrays simply
        // add no names.
        if (dataSource != null && dataSource.getVariableFactory() instanceof OLAPVariableFactory)
        {
            ArrayList rows = new ArrayList();
            ArrayList columns = new ArrayList();
            if (rowVariables != null)
            {
                for (int i = 0; i < rowVariables.length; i++)
                {
                    rows.add(rowVariables[i].getName());
                }
            }
            if (columnVariables != null)
            {
                for (int i = 0; i < columnVariables.length; i++)
                {
                    columns.add(columnVariables[i].getName());
                }
            }
            
            try
            {
                OLAPVariableFactory ovf = (OLAPVariableFactory)dataSource.getVariableFactory();
                com.ralnoro.graphics.util.gtk.OLAPVariableFactory vf = ovf.getGtkOLAPVariableFactory();
                
                trees = vf.createRowColumnTrees(rows, columns);
            }
            catch (OLAPException e)
            {
                // If OLAP creation fails, trees stays null and both entries of the returned array
                // are null.
                e.printStackTrace();
            }
        }
        else
        {
            trees = VariableProcessor.createRowColumnTrees(
                            getVariables(dataSource, rowId), 
                            getVariables(dataSource, columnId));
        }
        
        if (trees != null)
        {
            // Index 1 receives the first tree returned and index 0 the second.
            valueTrees[1] = new ValueTree(trees[0]);
            valueTrees[0] = new ValueTree(trees[1]);
        }
        
        return valueTrees;
    }

    /**
    ** create a single column hierarchy from multiple roles.
    **/
    public static ValueTree createMultipleHierarchyTree(DataSource dataSource, List roles)
    {
        Variable[] variables = new Variable[0];
        
        ValueTree[] valueTrees = new ValueTree[2];
        DataTreeGroupNode[] trees = (DataTreeGroupNode[]) null;
        
        // Variables are concatenated in role order. Roles with no variables are skipped.
        for (int i = 0; i < roles.size(); i++)
        {
            Variable[] roleVariables = getVariables(dataSource, roles.get(i));
            if (roleVariables != null)
            {
                Variable[] temp = variables;
                variables = new Variable[variables.length + roleVariables.length];
                System.arraycopy(temp, 0, variables, 0, temp.length);
                System.arraycopy(roleVariables, 0, variables, temp.length, roleVariables.length);
            }
        }
        
        if (dataSource != null && dataSource.getVariableFactory() instanceof OLAPVariableFactory)
        {
            ArrayList varList = new ArrayList();
            for (int i = 0; i < variables.length; i++)
            {
                varList.add(variables[i].getName());
            }

            try
            {
                OLAPVariableFactory ovf = (OLAPVariableFactory)dataSource.getVariableFactory();
                com.ralnoro.graphics.util.gtk.OLAPVariableFactory vf = ovf.getGtkOLAPVariableFactory();
                
                // All variables go into the first tree, with an empty list for the second.
                trees = vf.createRowColumnTrees(varList, new ArrayList());
            }
            catch (OLAPException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            trees = VariableProcessor.createRowColumnTrees(variables, null);
        }
    
        // Only the first tree returned is kept.
        return new ValueTree(trees[0]);
    }
    
    /**
    ** reverse the order of child nodes associated with the specified
    ** start nodes and all their children. All nodes processed will be
    ** on the same level of a row or column hierarchy.
    **
    ** @see #findReverseNodes for a description of node finding.
    **/
    public void reverse()
    {
        ValueTree.reverse(root);
    }

    /**
    ** finds the nodes to reverse and reverses their children.
    **/
    private static void reverse(DataTreeGroupNode root)
    {
        List reverseNodes = findReverseNodes(root);
        int n = reverseNodes.size();
        ArrayList scratch = new ArrayList();
        
        for (int i = 0; i < n; i++)
        {
            DataTreeGroupNode node = (DataTreeGroupNode) reverseNodes.get(i);
            reverseChildrenRecursively(node, scratch);
        }
    }
    
    /**
    ** reverse the children of the node and all their children
    ** recursively. The processing is done depth first.
    **/
    private static void reverseChildrenRecursively(DataTreeGroupNode node, List scratchList)
    {
        // n is read before the children are removed, and it stays valid because the same children
        // are added back.
        int n = node.getChildCount();
        int i;
        
        // process the child nodes first
        
        for (i = 0; i < n; i++)
        {
            DataTreeGroupNode child = (DataTreeGroupNode) node.getChildAt(i);
            reverseChildrenRecursively(child, scratchList);
        }
        
        // now we reverse the children of the current node
        
        scratchList.clear();
        
        for (i = 0; i < n; i++)
        {
            scratchList.add(node.getChildAt(i));
        }
        
        node.removeAllChildren();
        
        // The children are added back last to first. For example, A, B, C becomes C, B, A.
        for (i = 0; i < n; i++)
        {
            node.add((DataTreeGroupNode) scratchList.get(n - i - 1));
        }
    }
    
    /**
    ** creates the list of nodes to reverse, which all exist on the same
    ** level of the hierarchy:
    **   -- for OLAP data, the ancestors of the leaves on the last level
    **      before the hierarchy of the last group variable
    **   -- otherwise, the nodes on the second to last level
    **/
    private static List findReverseNodes(DataTreeGroupNode root)
    {
        ArrayList reverseList = new ArrayList();
        DataTreeInfo dti = (DataTreeInfo)root.getValue();
        // Only the first group variable decides whether the tree is treated as OLAP.
        boolean isOlap = dti.getGroupVariableAt(0) instanceof OLAPLevelVariable;
        
        if (isOlap)
        {
            int groupVariabelCount = dti.getGroupVariableCount();
            OLAPLevelVariable lv = (OLAPLevelVariable)dti.getGroupVariableAt(groupVariabelCount - 1);
            String hierarchyToReverse = lv.getHierachyName();
            int level = -1;
            // level ends at the index of the last variable before the first one in the final
            // variable's hierarchy. For example, with H1, H1, H2, it is 1. It is -1 if the first
            // variable is already in that hierarchy.
            for (int i = 0; i < groupVariabelCount; i++)
            {
                lv = (OLAPLevelVariable)dti.getGroupVariableAt(i);
                if (lv.getHierachyName().equals(hierarchyToReverse))
                    break;
                level = i;
            }

            DefaultMutableTreeNode[] leaf = DataTreeUtil.createLeafNodeArray(root);
            for (int i = 0; i < leaf.length; i++)
            {
                DataTreeGroupNode node = (DataTreeGroupNode) leaf[i];
                // Each leaf is walked up to that level. Nodes shared by several leaves are added
                // once, in the order first found.
                while (node.getLevelIndex() > level) 
                    node = (DataTreeGroupNode)node.getParent();
                if (!reverseList.contains(node))
                    reverseList.add(node);
            }
            return reverseList;
        }
        
        // Not olap
        int levelCount = dti.getGroupVariableCount();
        
        if (levelCount > 0)
        {
            // All nodes at the depth of the leftmost node at level levelCount - 2 are
            // collected.
            DataTreeGroupNode leftMost = DataTreeUtil.getLeftMostNodeAtLevel(root, levelCount - 2);              
            int depth = leftMost.getLevel();
            
            for (DefaultMutableTreeNode node = leftMost; node != null; node = node.getNextNode())
            {
                if (node.getLevel() == depth)
                    reverseList.add(node);
            }
            return reverseList;
        }
        
        return reverseList;
    }
    
}
