package com.ralnoro.dataselectors.filters.tree;

import com.ralnoro.dataselectors.filters.AbstractFilterLogicBaseNode;
import com.ralnoro.dataselectors.filters.ConditionalRelationType;
import com.ralnoro.dataselectors.filters.DefaultFilterLogicTree;
import com.ralnoro.dataselectors.filters.FilterLogicBaseNodeInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTreeInterface;
import com.ralnoro.dataselectors.filters.SimpleFilterLogicInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.TreeNode;

/**
 * Index-based view of a filter logic tree. The testNodes list caches the test nodes in tree order,
 * and every index argument refers to that list, so it must be rebuilt with refreshFilterList()
 * after any structural change. removeLeaf, moveLeafUp, moveLeafDown and setFilterObject refresh it
 * themselves; groupLeaves, splitOnMember, setConditionalRelationType and setLeafNegated do not.
 */
public class SimpleFilterLogicTree extends DefaultFilterLogicTree implements SimpleFilterLogicInterface
{
    /**
     * @see Serializable
     */
    static final long serialVersionUID = 7025592302701363842L;

    /**
     * As a cache mechanism, we maintain a list of the test nodes for lookup by index.  When the tree has modifications
     * this cache will require a refresh.
     * <p>
     * TODO Refactor this requirement into the API so all clients do a lookup pre-action and update post-action. 
     * This will allow re-work of implementation in simply getter/setter state, rather than state AND parameter checking.
     */
    protected List testNodes = new ArrayList(); 
    
    /**
     * A label or option possible to uniquely describe list.
     */
    protected String label;
    
    /**
     * A description or comment to differentiate list.
     */
    protected String description;

    /**
     * Creates a default empty tree.
     */
    public SimpleFilterLogicTree()
    {
        // The cast is needed because a bare null would match both the node and the tree
        // constructor and would not compile.
        this((FilterLogicBaseNodeInterface) null);
    }
    
    /**
     * Creates a tree using <code>root</code> as the node for the 1st level (child of hidden root).
     * <p>
     * This will run the tree structure through standardization, which creates an implicit compound
     * node for the root level and duplicates the same label on the implicit root node.
     * 
     * @param root the node to use as root or has single child of a implicit root.
     */
    public SimpleFilterLogicTree(FilterLogicBaseNodeInterface root)
    {
        this(root, true);
    }
    
    /**
     * Creates a tree using <code>root</code> as the node for the 1st level (child of hidden root).
     * <p>
     * This constructor is usually invoked with 'true' for <code>standardize</code> parameter, unless
     * some external factor has already standardized.
     * 
     * @param root the node to use as root or has single child of a implicit root.
     * @param standardize flag to indicate standardizing the tree; if false, tree is structured as is
     */
    public SimpleFilterLogicTree(FilterLogicBaseNodeInterface root, boolean standardize)
    {
        super(root, true, standardize);
        
        this.modifiable = true; 
        this.label = null;
        this.description = null;
        refreshFilterList(); // build the flat list for index-by-index referencing
    }
    
    /**
     * Creates a new instance from the existing <code>otherTree</code>, copying only top level data.
     * <p>
     * NOTE The node structure of the other tree is not copied; its root node is shared by this instance.
     * 
     * @param otherTree the external tree to copy
     */
    public SimpleFilterLogicTree(FilterLogicTreeInterface otherTree)
    {
        // Starts as an empty tree; top level fields and the root are then taken from otherTree.
        this((FilterLogicBaseNodeInterface) null);
        
        if (otherTree instanceof DefaultFilterLogicTree)
        {
            DefaultFilterLogicTree logicTree = (DefaultFilterLogicTree) otherTree;
            // markGroups is copied only from a DefaultFilterLogicTree; for any other tree it keeps
            // the value set by the node constructor.
            this.markGroups = logicTree.getQueryStandardization();
        }
        
        if (otherTree instanceof SimpleFilterLogicTree)
        {
            SimpleFilterLogicTree simpleTree = (SimpleFilterLogicTree) otherTree;
            this.label = simpleTree.getFilterListLabel();
            this.description = simpleTree.getFilterListDescription();
        }
        
        // Grab the root node of the <otherTree> and set as the root in the clone
        Object otherRoot = otherTree.getRoot();
        // A null or foreign root leaves this tree empty with an empty leaf list. Otherwise the
        // node objects are shared, so a structural edit through either tree is seen by both.
        if (otherRoot instanceof FilterLogicBaseNodeInterface)
        {
            this.setRoot((FilterLogicBaseNodeInterface) otherRoot);
            refreshFilterList(); // refresh the flat list for index-by-index referencing
        }
    }
    
    public String toString()
    {
        // A set label wins over the default text, so lists show their label in the UI.
        return (this.label != null ? this.label : super.toString());
    }

    /**
     * @return label or null if none is set
     * @see java.lang.Object#toString()
     */
    public String getFilterListLabel()
    {
        return this.label;
    }

    /**
     * Label will be displayed as overriding Object.toString() value in UI.
     * 
     * @param value label or null to remove
     * @see com.ralnoro.dataselectors.filters.FilterListInterface#setFilterListLabel(java.lang.String)
     */
    public void setFilterListLabel(String value)
    {
        this.label = value;
    }

    /**
     * @return description or null if none is set
     * @see com.ralnoro.dataselectors.filters.FilterListInterface#getFilterListDescription()
     */
    public String getFilterListDescription()
    {
        return this.description;
    }
    
    /**
     * Sets the description of the list.
     * 
     * @param value description or null to remove
     * @see com.ralnoro.dataselectors.filters.FilterListInterface#setFilterListDescription(java.lang.String)
     */
    public void setFilterListDescription(String value)
    {
        this.description = value;
    }

    // Implements 'SimpleFilterLogicInterface'
    
    /**
     * Returns the node at the <code>index</code> site in the flat list of test nodes.
     * <p>
     * The node act as a strategy for finding branch representative to apply
     * boolean-based predicates (as opposed to the tree relationship of groups).
     * 
     * @param index 0-based index in test node list
     * @return a node or null
     */
    public FilterLogicBaseNodeInterface getNodeByIndex(int index)
    {
        FilterLogicBaseNodeInterface node = null;
        // Out of range yields null instead of an exception; every index method below treats null
        // as "no such leaf". The check is against the cache, which can be stale.
        if (index >= 0 && index < this.testNodes.size())
        {
            node = (FilterLogicBaseNodeInterface) this.testNodes.get(index);
        }
        return node;
    }
    
    /**
     * @param index 0-based index to test range
     * @return true if test is part of a compound node, false otherwise
     * @throws IllegalArgumentException on non-range index
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicInterface#isLeafGrouped(int)
     */
    public boolean isLeafGrouped(int index)
    {
        FilterLogicBaseNodeInterface node = getNodeByIndex(index);
        if (node == null)
        {
            // This method signals a bad index with IllegalArgumentException, while isLeafNegated
            // uses IndexOutOfBoundsException for the same case.
            throw new IllegalArgumentException();
        }

        return isGrouped(node);
    }

    /**
     * @param index 0-based index to test range
     * @return the removed test node, or null if nothing was removed
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicInterface#removeLeaf(int)
     */
    public FilterLogicTestNodeInterface removeLeaf(int index)
    {
        FilterLogicTestNodeInterface testNode = null;
        
        // Find the node (test or compound) at <index>
        FilterLogicBaseNodeInterface node = getNodeByIndex(index);
        if (node == null) 
        {
            return null; // nothing at that index, simply indicate no action/results
        }
        
        // Remove the node
        FilterLogicBaseNodeInterface removedNode = removeNode(node);
        // Leaf indexes shift after a removal: with 3 leaves, removing index 1 turns the old index
        // 2 into index 1.
        refreshFilterList();

        // If a leaf node (test) was removed, return it
        if (removedNode instanceof FilterLogicTestNodeInterface)
        {
            // The tree changed even when null is returned here, because removeNode may hand back a
            // node that is not a test node.
            testNode = (FilterLogicTestNodeInterface) removedNode;
        }
        
        return testNode;
    }

    /**
     * Modifies the predicate between items found at <code>index</code> and the next list item.
     * 
     * @param index 0-based index to test range
     * @param value and|or
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicInterface#setConditionalRelationType(int, com.ralnoro.dataselectors.filters.ConditionalRelationType)
     */
    public void setConditionalRelationType(int index, ConditionalRelationType value)
    {
        FilterLogicBaseNodeInterface one = getNodeByIndex(index);
        // The relation is between two neighbours in leaf order, so the last index has no partner.
        // At Integer.MAX_VALUE the +1 wraps to a negative value and also finds no node.
        FilterLogicBaseNodeInterface two = getNodeByIndex(index + 1);
        if (one != null && two != null)
        {
           // apply the predicate to the two nodes using the appropriate transformation
            if (ConditionalRelationType.AND == value)
            {
                // Any value other than AND or OR, including null, is silently ignored.
                applyAnd(one, two);
            }
            else if (ConditionalRelationType.OR == value)
            {
                applyOr(one, two);
            }
        }
    }
    
    /**
     * @param index 0-based index to test range
     * @return and|or, or null if there is no node at <code>index</code> or at the next index
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicInterface#getConditionalRelationType(int)
     */
    public ConditionalRelationType getConditionalRelationType(int index)
    {
        ConditionalRelationType type = null;
        FilterLogicBaseNodeInterface one = getNodeByIndex(index);
        FilterLogicBaseNodeInterface two = getNodeByIndex(index + 1);
        if (one != null && two != null)
        {
            type = getConditionalRelationType(one, two);
        }
        return type;
    }

    public void refreshFilterList()
    {
        // A null root produces an empty list. The list object is replaced, not cleared.
        this.testNodes = getAllTestNodes((FilterLogicBaseNodeInterface) this.root);
    }

    /**
     * List of test nodes (both keys to filter item objects), in the current order as
     * restricted by the last call to <code>refreshFilterList()</code>
     * 
     * @return List of FilterLogicTestNode
     * @see com.ralnoro.dataselectors.filters.FilterListInterface#getFilterList()
     */
    public List getFilterList()
    {
        // The view wraps the list held now. A later refreshFilterList() replaces that list, so
        // older views keep the old contents, while setLeaf and addLeaf change it in place and show
        // through.
        return Collections.unmodifiableList(this.testNodes);
    }

    /**
     * Collects all test nodes below <code>treeRoot</code> in tree order.
     */
    private List getAllTestNodes(FilterLogicBaseNodeInterface treeRoot)
    {
        List nodes = new ArrayList();

        if (treeRoot != null)
        {
            // A test node as root counts as a single leaf. Compound nodes without children add
            // nothing.
            if (treeRoot instanceof FilterLogicTestNodeInterface)
            {
                nodes.add(treeRoot); // simple case, we add the root
            }
            else
            {
                // we have a compound node, so recurse to find all possible tests
                Enumeration e = treeRoot.children();
                while (e.hasMoreElements())
                {
                    // Depth-first, left to right: this order defines every leaf index used by this
                    // class.
                    nodes.addAll(getAllTestNodes((FilterLogicBaseNodeInterface) e.nextElement()));
                }
            }
        }
        
        return nodes;
    }

    /**
     * @param index 0-based index to test range
     * @param value least common negated condition (a nor rather than an and)
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicInterface#setLeafNegated(int, boolean)
     * @see DefaultFilterLogicTree#applyNot(FilterLogicBaseNodeInterface)
     */
    public void setLeafNegated(int index, boolean value)
    {
        FilterLogicBaseNodeInterface node = getNodeByIndex(index);
        if (node != null)
        {
            // negation is applied to the group containing the leaf
            FilterLogicBaseNodeInterface groupRoot = getGroupRoot(node);
            // applyNot toggles, so it is called only when the state differs. Passing the current
            // value is a no-op.
            boolean isNegated = isNegated(groupRoot);
            if (value != isNegated)
            {
                // The negation sits on the group root, so it changes the result for every leaf in
                // that group, not only the one at index.
                applyNot(groupRoot);
            }
        }
    }
    
    /**
     * @param index 0-based index to test range
     * @return true if the least common ancestor is a NOT, false if an AND
     * @throws IndexOutOfBoundsException on non-range index
     * @see com.ralnoro.dataselectors.filters.SimpleFilterLogicInterface#isLeafNegated(int)
     * @see DefaultFilterLogicTree#isNegated(FilterLogicBaseNodeInterface)
     */
    public boolean isLeafNegated(int index)
    {
        FilterLogicBaseNodeInterface node = getNodeByIndex(index);
        if (node == null)
        {
            throw new IndexOutOfBoundsException();
        }

        // negation is read from the group containing the leaf
        FilterLogicBaseNodeInterface groupRoot = getGroupRoot(node);
        boolean isNegated = isNegated(groupRoot);
        
        return isNegated;
    }
    
    /**
     * Because of the mechanism <code>isLeafNegated(int)</code> and <code>setLeafNegated(int)</code>
     * work and are defined... we need the "group root" for a node
     * 
     * @param node
     * @return outermost explicit group of a grouped node, or the node itself if it is not grouped
     */
    private FilterLogicBaseNodeInterface getGroupRoot(FilterLogicBaseNodeInterface node)
    {
        // An ungrouped leaf is its own group root.
        if (isGrouped(node))
        {
            // walk up from the leaf node to the outermost EXPLICIT group
            LogicalConditionNodeInterface groupRoot = null;
            while (node != null)
            {
                if (node instanceof LogicalConditionNodeInterface)
                {
                    // The assignment is repeated on the way up, so the outermost explicit group
                    // wins and implicit nodes are skipped. If no explicit ancestor exists, null is
                    // returned.
                    if (((LogicalConditionNodeInterface) node).isExplicitlyCreated())
                    {
                        groupRoot = (LogicalConditionNodeInterface) node;
                    }
                }
                node = node.getParentLogicNode();
            }
            node = groupRoot; // replace the test node's position with the group node
        }
        
        return node; 
    }

    /**
     * @param startIndex 0-based index of the first leaf
     * @param endIndex 0-based index of the last leaf
     * @return true if the leaves can be grouped, false otherwise
     */
    public boolean canGroupLeaves(int startIndex, int endIndex)
    {
        FilterLogicBaseNodeInterface firstNode = getNodeByIndex(startIndex);
        FilterLogicBaseNodeInterface lastNode = getNodeByIndex(endIndex);
        // The same index twice, or two out-of-range indexes (both null), gives false. A single
        // null node is still passed on to canGroup.
        if (firstNode != lastNode)
        {
            return canGroup(firstNode, lastNode);
        }
        return false;
    }

    /**
     * @param startIndex 0-based index of the first leaf
     * @param endIndex 0-based index of the last leaf
     * @return true if the leaves were grouped, false otherwise
     */
    public boolean groupLeaves(int startIndex, int endIndex)
    {
        FilterLogicBaseNodeInterface firstNode = getNodeByIndex(startIndex);
        FilterLogicBaseNodeInterface lastNode = getNodeByIndex(endIndex);
        if (firstNode != lastNode)
        {
            // The leaf list is not refreshed here.
            return applyGroup(firstNode, lastNode, true);
        }
        return false;
    }

    /**
     * @param indexOfMember 0-based index of a leaf in the group to split
     * @return true if the group was split, false otherwise
     */
    public boolean splitOnMember(int indexOfMember)
    {
        FilterLogicBaseNodeInterface memberNode = getNodeByIndex(indexOfMember);
        if (memberNode != null)
        {
            return applySplit(memberNode);
        }
        return false;
    }

    /**
     * @param index 0-based index of the leaf to move
     * @return true if the leaf was moved, false otherwise
     */
    public boolean moveLeafUp(int index)
    {
        boolean success = false;
        FilterLogicBaseNodeInterface memberNode = getNodeByIndex(index);
        if (memberNode != null)
        {
            success = moveUp(memberNode);
            // Refreshed even when the move failed, so the cache always matches the tree
            // afterwards.
            refreshFilterList();
        }
        return success;
    }

    /**
     * @param index 0-based index of the leaf to move
     * @return true if the leaf was moved, false otherwise
     */
    public boolean moveLeafDown(int index)
    {
        boolean success = false;
        FilterLogicBaseNodeInterface memberNode = getNodeByIndex(index);
        if (memberNode != null)
        {
            success = moveDown(memberNode);
            refreshFilterList();
        }
        return success;
    }

    /**
     * Replaces the test node at <code>index</code>.
     * 
     * @param index 0-based index of the leaf to replace
     * @param testNode replacement node
     * @return the replaced test node, or null if nothing was replaced
     */
    public FilterLogicTestNodeInterface setLeaf(int index, FilterLogicTestNodeInterface testNode)
    {
        FilterLogicTestNodeInterface oldTestNode = null;
        // A null replacement or an out-of-range index changes nothing and returns null.
        if (index >= 0 && index < this.testNodes.size() && testNode != null)
        {
            oldTestNode = (FilterLogicTestNodeInterface) this.testNodes.get(index);
            replaceNode(oldTestNode, testNode);
            // The cache is patched in place instead of rebuilt; the new node takes the old one's
            // position.
            this.testNodes.set(index, testNode);
        }
        return oldTestNode;
    }

    /**
     * Adds a test node; only appending to the end of the list is supported.
     * 
     * @param index 0-based index, or -1 to append
     * @param testNode node to add
     * @return true if the node was added, false otherwise
     */
    public boolean addLeaf(int index, FilterLogicTestNodeInterface testNode)
    {
        int treeSize = this.testNodes.size();
        // Only appending is accepted. With 3 leaves, index -1 or 3 adds the node, and 0 to 2
        // return false with no change.
        if (index == -1)
        {
            index = treeSize;
        }
        boolean success = false;
        if (index == treeSize)
        {
            success = applyAdd(testNode);
        }
        if (success)
        {
            // The cache is patched without a rebuild, which assumes applyAdd places the node last
            // in tree order.
            this.testNodes.add(index, testNode);
        }
        return success;
    }

    public int getLeafCount()
    {
        return this.testNodes.size();
    }

    public FilterLogicTestNodeInterface getLeaf(int i)
    {
        // Unlike getNodeByIndex, a bad index throws IndexOutOfBoundsException here.
        return (FilterLogicTestNodeInterface) this.testNodes.get(i);
    }

    /**
     * Clears the tree for a null <code>filterObject</code>; other objects are not converted.
     * 
     * @return true if the tree was modified, false otherwise
     */
    public boolean setFilterObject(Object filterObject)
    {
        boolean modified = false;
        if (filterObject == null)
        {
            // Clearing an already empty tree does not count as a modification.
            if (getRoot() != null)
            {
                clear(); // reset the tree
                modified = true;
            }
        }
        else
        {
            // convert the filterObject
            TreeNode newRoot = null; // TODO create a conversion as is done in other implementations
            if (newRoot != null)
            {
                this.setRoot(newRoot);
                modified = true;
            }
        }
        
        // Refreshed on every path, so the cache matches the tree even when nothing changed.
        refreshFilterList();
        
        return modified;
    }

    /**
     * @return copy of the tree
     */
    public FilterLogicTreeInterface copy()
    {
        // The constructor shares this tree's root and copies label and description. The root is
        // replaced by a clone below, so the copy does not share nodes.
        SimpleFilterLogicTree copy = new SimpleFilterLogicTree(this);
        AbstractFilterLogicBaseNode newRoot;
        AbstractFilterLogicBaseNode myRoot = (AbstractFilterLogicBaseNode) this.getRoot();
        if (myRoot == null)
        {
            newRoot = null; // no internal root node available to clone
        }
        else
        {
            newRoot = (AbstractFilterLogicBaseNode) myRoot.clone();
            copyChildren(newRoot); // visitor recurses and copies a full clone
        }
        copy.setRoot(newRoot);
        // Without this refresh the copy's leaf list would still point at the original nodes taken
        // from the constructor.
        copy.refreshFilterList();
        
        return copy;
    }
}
