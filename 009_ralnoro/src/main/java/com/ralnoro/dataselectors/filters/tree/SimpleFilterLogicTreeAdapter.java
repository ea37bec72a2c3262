package com.ralnoro.dataselectors.filters.tree;

import com.ralnoro.dataselectors.filters.ConditionalRelationType;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterLogicBaseNodeInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTreeInterface;
import com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.List;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * Adapts a SimpleFilterLogicTree to the SimpleFilterLogicTreeInterface. inTransform loads external
 * filter objects into the tree and outTransform turns the tree into rootFilterItem. The
 * constructor and setLogicTree never leave logicTree null.
 */
public class SimpleFilterLogicTreeAdapter implements SimpleFilterLogicTreeInterface
{
    /**
     * The list or tree to be controlled through this mechanism.
     */
    SimpleFilterLogicTree logicTree;
    
    /**
     * Transforms external objects for adaptation and loading. 
     */
    TransformInterface inTransform;
    
    /**
     * Transforms internal objects for external use
     */
    TransformInterface outTransform;
    
    /**
     * Current root node if committed
     */
    Object rootFilterItem;
    
    /**
     * Creates a mechanism for simply adapation calls (the tree will not be recreated
     * from an external rootFilterItem).
     * 
     * @param logic
     */
    public SimpleFilterLogicTreeAdapter(SimpleFilterLogicTree logic)
    {
        // With no transforms, commitTree always returns false, and setFilterObject with a non-null
        // object fails on the missing inTransform.
        this(logic, null, null);
    }
    
    /**
     * Creates a mechanism for adapation calls.
     * 
     * @param logic pre-loaded with a tree or null
     * @param inTransform required for setFilterObject(Object)
     * @param outTransform required for commitTree()
     */
    public SimpleFilterLogicTreeAdapter(SimpleFilterLogicTree logic,
            TransformInterface inTransform, TransformInterface outTransform)
    {
        // assure a logic hierarchy--cannot operate on null
        if (logic == null)
        {
            logic = new SimpleFilterLogicTree();
        }
        
        this.logicTree = logic;
        this.inTransform = inTransform;
        this.outTransform = outTransform;
    }
    
    /**
     * @param index
     * @param leaf
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#addLeafAt(int, com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface)
     */
    public void addLeafAt(int index, FilterLogicTestNodeInterface leaf)
    {
        // The result is dropped: any index other than -1 or the leaf count adds nothing, and the
        // caller cannot tell.
        this.logicTree.addLeaf(index, leaf);
    }
    
    /**
     * @param index
     * @param leaf
     * @return prior contents or null
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#setLeafAt(int, com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface)
     */
    public FilterLogicTestNodeInterface setLeafAt(int index, FilterLogicTestNodeInterface leaf)
    {
        return this.logicTree.setLeaf(index, leaf);
    }
    
    /**
     * @param index
     * @return leaf node
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#removeLeafAt(int)
     */
    public FilterLogicTestNodeInterface removeLeafAt(int index)
    {
        return this.logicTree.removeLeaf(index);
    }
    
    /**
     * @param index
     * @return leaf node
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#getLeafAt(int)
     */
    public FilterLogicTestNodeInterface getLeafAt(int index)
    {
        // Throws IndexOutOfBoundsException for an index outside the leaf list.
        return this.logicTree.getLeaf(index);
    }
    
    /**
     * Sync list cache with changes in tree-model.
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#refreshNodeList()
     */
    public void refreshNodeList()
    {
        this.logicTree.refreshFilterList();
    }
    
    /**
     * @return true (always)
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#areAllNodesUnderstood()
     */
    public boolean areAllNodesUnderstood()
    {
        return true; // all nodes in the filter are understood...
    }
    
    /**
     * @return list of all the leaf nodes
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#getUnderstoodTestNodeList()
     */
    public List getUnderstoodTestNodeList()
    {
        // The list is a view; it does not follow later refreshes of the tree's cache.
        return this.logicTree.getFilterList();  // returns an unmodifiable list
    }
    
    /**
     * @return the object passed into committed tree
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#getRootFilterItem()
     */
    public Object getRootFilterItem()
    {
        return this.rootFilterItem;
    }
    
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#isLeafNegated(int)
     */
    public boolean isLeafNegated(int index)
    {
        return this.logicTree.isLeafNegated(index);
    }
    
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#setLeafNegated(int, boolean)
     */
    public void setLeafNegated(int index, boolean value)
    {
        this.logicTree.setLeafNegated(index, value);
    }
    
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#getLeafConditionalRelationType(int)
     */
    public String getLeafConditionalRelationType(int index)
    {
        ConditionalRelationType type = this.logicTree.getConditionalRelationType(index);
        // null means there is no leaf at index or at index + 1.
        return (type != null ? type.toString() : null);
    }
    
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#setLeafConditionalRelationType(int, java.lang.String)
     */
    public void setLeafConditionalRelationType(int index, String value)
    {
        // A string that maps to neither AND nor OR leaves the tree unchanged.
        ConditionalRelationType type = ConditionalRelationType.findType(value);
        this.logicTree.setConditionalRelationType(index, type);
    }
    
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#splitGroup(int)
     */
    public void splitGroup(int indexOfMember)
    {
        this.logicTree.splitOnMember(indexOfMember);
    }
    
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#groupLeaves(int, int)
     */
    public void groupLeaves(int firstIndex, int lastIndex)
    {
        this.logicTree.groupLeaves(firstIndex, lastIndex);
    }
    
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#moveLeafUp(int)
     */
    public void moveLeafUp(int index)
    {
        this.logicTree.moveLeafUp(index);
        refreshNodeList();
    }
    
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#moveLeafDown(int)
     */
    public void moveLeafDown(int index)
    {
        this.logicTree.moveLeafDown(index);
        refreshNodeList();
    }
    
    /**
     * @param index
     * @return true if range is grouped, false if top-level nodes
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#isLeafGrouped(int)
     */
    public boolean isLeafGrouped(int index)
    {
        return this.logicTree.isLeafGrouped(index);
    }
    
    /**
     * @param firstIndex
     * @param lastIndex
     * @return true if the leaves can be grouped, false otherwise
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#canGroupLeaves(int, int)
     */
    public boolean canGroupLeaves(int firstIndex, int lastIndex)
    {
        return this.logicTree.canGroupLeaves(firstIndex, lastIndex);
    }
    
    /**
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#clear()
     */
    public void clear()
    {
        // The refresh drops the cleared nodes from the cached leaf list.
        this.logicTree.clear();
        refreshNodeList();
    }
    
    /**
     * @return true if transform to commit tree is successful, false otherwise
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#commitTree()
     */
    public boolean commitTree()
    {
        try
        {
            if (this.outTransform != null)
            {
                // rootFilterItem changes only when a transform ran; with no outTransform it keeps
                // its previous value and false is returned.
                this.rootFilterItem = this.outTransform.transform(this.logicTree);
                return true;
            }
        }
        catch (TransformException e)
        {
            // A failed transform discards the previously committed item as well.
            this.rootFilterItem = null;
        }
        
        return false;
    }
    
    /**
     * @param initialFilter
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#cancel(java.lang.Object)
     */
    public void cancel(Object initialFilter)
    {
        // Cancelling reloads the initial filter in full, replacing all edits made since.
        this.setFilterObject(initialFilter);
    }
    
    /**
     * @see com.ralnoro.dataselectors.filters.FilterListInterface#setFilterObject(java.lang.Object)
     */
    public void setFilterObject(Object filterObject)
    {
        // Stored before the transform; a failed transform resets it to null and the tree ends up
        // empty.
        this.rootFilterItem = filterObject;
        if (filterObject == null)
        {
            clear();
        }
        else
        {
            TreeNode newRoot = null;
            try
            {
                Object o = this.inTransform.transform(filterObject);
                // A TreeModel is reduced to its root. Anything that is not a TreeNode, or a
                // TransformException, leaves newRoot null and the tree is emptied below.
                if (o instanceof TreeModel)
                {
                    TreeModel tm = (TreeModel) o;
                    o = tm.getRoot();
                }
                if (o instanceof TreeNode)
                {
                    newRoot = (TreeNode) o;
                }
            }
            catch (TransformException e)
            {
                // TODO add logger entry for this exception
                newRoot = null;
                this.rootFilterItem = null;
            }
            this.logicTree.setRoot(newRoot);
        }
        
        // Runs on both paths; after clear() this is a second, harmless refresh.
        this.logicTree.refreshFilterList();
    }
    
    /**
     * @return copy of this adapter
     * @see com.ralnoro.dataselectors.filters.FilterListInterface#copy()
     */
    public SimpleFilterLogicTreeInterface copy()
    {
        // Delegates with copyTestNodes set to false.
        return copy(false);
    }
    
    /**
     * @param copyTestNodes
     * @return copy of this adapter
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface#copy(boolean)
     */
    public SimpleFilterLogicTreeInterface copy(boolean copyTestNodes)
    {
        // copy() already clones the nodes; the new SimpleFilterLogicTree shares that clone's root
        // without cloning again. Transforms are shared and rootFilterItem starts as null.
        FilterLogicTreeInterface newLogicTree = this.logicTree.copy();
        SimpleFilterLogicTree newTree = new SimpleFilterLogicTree(newLogicTree);
        return new SimpleFilterLogicTreeAdapter(newTree, this.inTransform, this.outTransform);
    }
    
    /**
     * @see com.ralnoro.dataselectors.filters.FilterLogicTreeInterface#getRoot()
     */
    public FilterLogicBaseNodeInterface getRoot()
    {
        if (this.logicTree != null)
        {
            Object root = this.logicTree.getRoot();
            // A root of any other type is reported as null.
            if (root instanceof FilterLogicBaseNodeInterface)
            {
                return (FilterLogicBaseNodeInterface) root;
            }
        }
        return null;
    }
    
    /**
     * @see com.ralnoro.dataselectors.filters.FilterLogicTreeInterface#setRoot(FilterLogicBaseNodeInterface)
     */
    public FilterLogicBaseNodeInterface setRoot(FilterLogicBaseNodeInterface root)
    {
        if (this.logicTree != null)
        {
            // The old root is read before it is replaced. The leaf cache is not refreshed here;
            // call refreshNodeList() afterwards.
            FilterLogicBaseNodeInterface oldRoot = getRoot();
            this.logicTree.setRoot(root);
            return oldRoot;
        }
        return null;
    }
    
    /**
     * @param itemObject
     * @throws UnsupportedOperationException always
     * @see com.ralnoro.dataselectors.filters.FilterLogicTreeInterface#findMatchingFilterItem(java.lang.Object)
     */
    public FilterItemInterface findMatchingFilterItem(Object itemObject)
    {
        // TODO Auto-generated method stub (IMPLEMENT THIS!!!)
        throw new UnsupportedOperationException("FIXME!!!");
    }
    
    /**
     * @param memberIndex
     * @throws UnsupportedOperationException always
     * @see com.ralnoro.dataselectors.filters.FilterLogicTreeInterface#getFirstLeafInGroup(int)
     */
    public int getFirstLeafInGroup(int memberIndex)
    {
        // TODO Auto-generated method stub (IMPLEMENT THIS!!!)
        throw new UnsupportedOperationException("FIXME!!!");
    }
    
    /**
     * @param memberIndex
     * @throws UnsupportedOperationException always
     * @see com.ralnoro.dataselectors.filters.FilterLogicTreeInterface#getLastLeafInGroup(int)
     */
    public int getLastLeafInGroup(int memberIndex)
    {
        // TODO Auto-generated method stub (IMPLEMENT THIS!!!)
        throw new UnsupportedOperationException("FIXME!!!");
    }
    
    /**
     * Gets the inTransform property (transformerInterface) value.
     *
     * @return Value for property 'inTransform'
     */
    public TransformInterface getInputTransform()
    {
        return this.inTransform;
    }
    
    /**
     * Sets the inTransform property (transformerInterface) value.
     *
     * @param inTransform New value for property 'inTransform'
     */
    public void setInputTransform(TransformInterface inTransform)
    {
        this.inTransform = inTransform;
    }
    
    /**
     * Gets the outTransform property (transformerInterface) value.
     *
     * @return Value for property 'outTransform'
     */
    public TransformInterface getOutputTransform()
    {
        return this.outTransform;
    }
    
    /**
     * Sets the outTransform property (transformerInterface) value.
     *
     * @param outTransform New value for property 'outTransform'
     */
    public void setOutputTransform(TransformInterface outTransform)
    {
        this.outTransform = outTransform;
    }
    
    /**
     * Gets the FilterLogicTree property (SimpleFilterLogicTree) for internal management.
     *
     * @return filter logic tree for modification
     */
    public SimpleFilterLogicTree getLogicTree()
    {
        return this.logicTree;
    }
    
    /**
     * Sets the FilterLogicTree property (SimpleFilterLogicTree) for internal management.
     * <p>
     * If this is not currently the same instance as the other logic tree the following actions
     * are taken:
     * <ul>
     * <li>assign current logic tree to <code>logicTree</code>, or a new logic tree if <code>logicTree</code> is null</li>
     * <li>refresh the incremental list, according to new state of the logic tree</li>
     * <li>set the root filter item to null</li>
     * </ul>
     *
     * @param logicTree New value for property 'logicTree'
     */
    public void setLogicTree(SimpleFilterLogicTree logicTree)
    {
        // Passing the current tree does nothing, so rootFilterItem is kept.
        if (logicTree != this.logicTree)
        {
            // initiate a state-change to non-null if necessary
            if (logicTree == null)
            {
                logicTree = new SimpleFilterLogicTree();
            }
            // The previous rootFilterItem no longer describes the new tree, which is why it is
            // reset below.
            this.logicTree = logicTree;
            
            // update the adapters cache
            refreshNodeList();
            
            // reset the root filter item object 
            this.rootFilterItem = null;
        }
    }

    /**
     * Add the top level of the currently assigned <code>tree</code> to the currently
     * managed tree.
     * 
     * @param tree whose root is to be added to the full tree
     */
    public void add(SimpleFilterLogicTreeInterface tree)
    {
        if (tree != null)
        {
            // Only the other tree's root is added, and its nodes are shared with that tree rather
            // than copied.
            add(tree.getRoot());
        }
    }

    /**
     * Add the node <code>rootNode</code> to the currently managed tree.
     * 
     * @param rootNode node to be added to the full tree
     */
    public void add(FilterLogicBaseNodeInterface rootNode)
    {
        if (this.logicTree != null && rootNode != null)
        {
            this.logicTree.add(rootNode);
            // The added node's leaves become visible to index calls only after this refresh.
            refreshNodeList();
        }
    }
}
