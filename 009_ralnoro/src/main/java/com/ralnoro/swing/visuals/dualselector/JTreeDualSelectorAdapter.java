/*
 * Adapts a JTree to the dual-selector interfaces of a BaseDualSelector parent, exchanging items as
 * TreePath objects rather than plain values. Three flags (parent nodes only, child nodes only, and
 * whether parents move at all) decide which nodes count as moveable, both when expanding a
 * selection and in getAllMoveableItems. Adding rebuilds each incoming path in this tree by cloning
 * its nodes through reflection and reusing matching nodes already present, optionally under a
 * sourceTargetNode set beforehand. Removing detaches nodes from the model, which must be a
 * DefaultTreeModel of MutableTreeNode nodes. Drag and drop follows the same protocol through the
 * parent as the list adapter.
 */
package com.ralnoro.swing.visuals.dualselector;

import com.ralnoro.security.BaseSecuritySupport;
import com.ralnoro.swing.visuals.util.DNDObject;
import com.ralnoro.swing.visuals.util.TreeUtil;
import com.ralnoro.util.PreorderTreeModelIterator;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.text.Position;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class JTreeDualSelectorAdapter implements DualSelectorInterface, DualSelectorTreeInterface, DropTargetListener, DragSourceListener, DragGestureListener {
  //if turned on only parent nodes are moveable, other nodes are static
	private boolean moveParentNodesOnly;
	// if turned on only children nodes are moveable
	private boolean moveChildNodesOnly;
	//if turned off parent nodes themselves are not moveable
	private boolean parentNodesMoveable;
  /**
   * Re-read from the tree at the start of each method that uses it.
   */
  private TreeModel treeModel;
  protected JTree component;
  protected JScrollPane containerComponent;
  protected JComponent parentSelector;
  /**
   * When set, addItems grafts incoming nodes under this node's path, and removeItems never removes
   * this node.
   */
  protected Object sourceTargetNode;

  public DropTarget dropTarget = null;
  public DragSource dragSource = null;

  public JTreeDualSelectorAdapter(JComponent parent) {
    this(new JTree(), parent);
  }

  public JTreeDualSelectorAdapter(JTree tree, JComponent parent) {
    this.component = tree;
    this.parentSelector = parent;
    containerComponent = new JScrollPane(tree);
    if (!((BaseDualSelector)this.parentSelector).isDesignTime()) {
      dropTarget = new DropTarget(component,this);
      // Uses the shared default DragSource.
      dragSource = DragSource.getDefaultDragSource();
      dragSource.createDefaultDragGestureRecognizer(component ,DnDConstants.ACTION_COPY_OR_MOVE, this);
    }
    else {
      ((BaseDualSelector)this.parentSelector).setDragAndDropEnabled(false);
    }
    // Parents move by default; the parent-only and child-only flags start false.
    this.parentNodesMoveable=true;
  }

  /**
   * Counts only the root's direct children: a root with 3 children of 2 leaves each gives 3.
   */
  public int getCount() {
    treeModel = component.getModel();
    Object fromRootNode = treeModel.getRoot();
    return treeModel.getChildCount(fromRootNode);
  }

  public int getSelectedCount() {
    return this.component.getSelectionCount();
  }

  /**
   * A display row index, so it depends on which branches are expanded.
   */
  public int getLastSelectedIndex() {
    return this.component.getMaxSelectionRow();
  }

  public void setSelectedIndex(int index) {
    this.component.setSelectionRow(index);
  }

  public JComponent getContainerComponent() {
    return this.containerComponent;
  }

  /**
   * Expands the selection by the flags. With the defaults, a selected parent yields its own path
   * plus every leaf path below it. With parent-only, only selected paths that have children are
   * kept, without their descendants. With parents not moveable or child-only, only selected leaves
   * are kept, plus the leaves below selected parents.
   */
  public List getSelectedItems() {
    treeModel = component.getModel();
    List list = new ArrayList();
    TreePath selectedItems[] = component.getSelectionPaths();
    if (selectedItems!=null) {
	    for (int i=0;i<selectedItems.length; i++) {
	    	TreePath tempPath=selectedItems[i];
	    	int childCount = treeModel.getChildCount(tempPath.getLastPathComponent());
	    	if (!list.contains(tempPath)) {
		    	//if item is not in list the item can be added to the list
		    	if (parentNodesMoveable && !moveChildNodesOnly) {
		    		//parent and children and leaves
		    		if (moveParentNodesOnly) {
		    			//if only parent nodes
		    			if (childCount>0) {
		    				list.add(selectedItems[i]);
		    			}
		    		}
		    		else { //moveParentNodes only false all nodes added
		    		  list.add(selectedItems[i]);
		    		}
		    	}
		    	else { //parentNodesMoveable false
			    	if (childCount==0) {
			        list.add(selectedItems[i]);
			      }
		    	}
		    	//check children
		      if (childCount>0 && !moveParentNodesOnly) {
		        // Only leaf paths come back, so a selected grandparent contributes its leaves but
		        // not the intermediate nodes.
		        List childPaths = getChildPaths(treeModel, tempPath.getLastPathComponent(), tempPath);
		        for (int j=0; j<childPaths.size(); j++) {
		        	list.add(childPaths.get(j));
		        }
		      }
	    	}
	    }
	    return list;
    }
    else{
      return list;
    }
  }

  /**
   * Depth-first in model child order, returning paths only for nodes with no children, each built
   * by extending childPath.
   */
  private List getChildPaths(TreeModel treeModel, Object lastComponent, TreePath childPath) {
    List returnList = new ArrayList();
    int childCount = treeModel.getChildCount(lastComponent);

    for (int i=0; i< childCount; i++) {
      Object childNode = treeModel.getChild(lastComponent, i);
      TreePath tempPath = childPath.pathByAddingChild(childNode);
      List childPathList = new ArrayList();
      if (treeModel.getChildCount(childNode)>0) {
        childPathList = getChildPaths(treeModel, childNode, tempPath);
      }
      else {
        childPathList.add(tempPath);
      }
      for (int j=0; j< childPathList.size(); j++) {
        returnList.add(childPathList.get(j));
      }
    }
    return returnList;
  }

  public List getAllItems() {
    treeModel = component.getModel();
    List list = new ArrayList();
    treeModel.getRoot();
    TreePath childPath = null;
    TreePath previousPath = null;
    //iterate over tree model in preorder

    for (PreorderTreeModelIterator e = new PreorderTreeModelIterator(treeModel); e.hasNext(); ) {
      Object node = e.next();
      Object[] tempArray = e.getParentStack();
      if (tempArray.length >0)
        previousPath = new TreePath(tempArray);
      if (childPath!=null) {
        childPath = childPath.pathByAddingChild(node);
      }
      else {
        childPath = new TreePath(node);
      }
      list.add(childPath);
      childPath = previousPath;
    }

    return list;
  }

  /**
   * The same preorder walk as getAllItems, keeping a node only if the flags allow it: parent-only
   * keeps nodes with children, parents-not-moveable or child-only keeps leaves, and otherwise
   * every node is kept.
   */
  public List getAllMoveableItems() {
    treeModel = component.getModel();
    List list = new ArrayList();
    treeModel.getRoot();
    TreePath childPath = null;
    TreePath previousPath = null;
    //iterate over tree model in preorder

    for (PreorderTreeModelIterator e = new PreorderTreeModelIterator(treeModel); e.hasNext(); ) {
      Object node = e.next();
      Object[] tempArray = e.getParentStack();
      if (tempArray.length >0)
        previousPath = new TreePath(tempArray);
      if (childPath!=null) {
        childPath = childPath.pathByAddingChild(node);
      }
      else {
        childPath = new TreePath(node);
      }
      //calculate add node should the node be incl.
    	int childCount = treeModel.getChildCount(node);
    	if (parentNodesMoveable && !moveChildNodesOnly) {
    		//parent or leaves
    		if (moveParentNodesOnly) {
    			//if only parent nodes
    			if (childCount>0) {
    				list.add(childPath);
    			}
    		}
    		else { //moveParentNodes only false all nodes added
    		  list.add(childPath);
    		}
    	}
    	else { //parentNodesMoveable false
        if (childCount==0) {
          list.add(childPath);
        }
    	}
    	childPath = previousPath;
    }

    return list;
  }


  public JComponent getComponent() {
    return this.component;
  }

  public void addItems(List newItems) {
    treeModel = component.getModel();

    // Goes from last to first because each node is inserted at index 0 of its parent: adding
    // siblings A then B inserts B, then A ahead of it, leaving A, B in the original order.
    for (int i=newItems.size()-1 ; i >=0;i--) {
      TreePath tempPath = (TreePath)newItems.get(i);
      if (sourceTargetNode!=null) {
        Object lastTempComponent = tempPath.getLastPathComponent();
        // getNextMatch matches the start of a visible row's text, beginning at row 0, so the first
        // row whose text starts with the node's string is used.
        TreePath sourcePath = component.getNextMatch(sourceTargetNode.toString(), 0, Position.Bias.Forward);
        if (sourcePath == null) {
          // No visible row matches (for example a collapsed branch), so use the node's own path.
          sourcePath = new TreePath(((DefaultTreeModel)treeModel).getPathToRoot((TreeNode)sourceTargetNode));
        }
        // Only the incoming path's last node is kept and hung under the target node's path; its
        // former ancestors are dropped.
        tempPath = sourcePath.pathByAddingChild(lastTempComponent);
      }
      TreePath addedPath = addNodeToTree(treeModel, tempPath);
      // Expands the ancestors so the added node is shown.
      this.component.makeVisible(addedPath);
    }
  }

  public void setSourceTargetNode(Object sourceTargetNode) {
    this.sourceTargetNode = sourceTargetNode;
  }

  public void removeItems(List removeItems) {
    treeModel = component.getModel();
    for (int i=0; i< removeItems.size(); i++) {
      TreePath tempPath = (TreePath)removeItems.get(i);
      Object pathComponent = tempPath.getLastPathComponent();
      Object rootNode = treeModel.getRoot();
      // Skips the root, the target node, and nodes without a parent; removing a parent earlier in
      // the list detaches its whole subtree, so its descendants are skipped later.
      if (!pathComponent.equals(rootNode) && !pathComponent.equals(sourceTargetNode) && ((MutableTreeNode)pathComponent).getParent()!=null)
        ((DefaultTreeModel)treeModel).removeNodeFromParent((MutableTreeNode)pathComponent);
    }
  }

  public void clearSelections() {
    this.component.getSelectionModel().clearSelection();
  }

  /**tells us if parent only nodes are moved*/
  public void setParentNodesOnlyMoveable(boolean parentNodesMoveable) {
    this.moveParentNodesOnly = parentNodesMoveable;
  }

  public boolean isParentNodeOnlyMoveable() {
    return this.moveParentNodesOnly;
  }

  public void setParentNodesMoveable(boolean moveableParentNodes) {
    this.parentNodesMoveable = moveableParentNodes;
  }

  public boolean isParentNodeMoveable() {
    return this.parentNodesMoveable;
  }

  public void setChildNodesOnlyMoveable(boolean nodes) {
    this.moveChildNodesOnly = nodes;
  }

  public boolean isChildNodesOnlyMoveable() {
    return this.moveChildNodesOnly;
  }

  /**
   * Walks the incoming path level by level, building the matching path in toTree. With parents
   * moveable it starts below the incoming root; otherwise only the last node is placed. Each
   * component is cloned through reflection, and the tree is searched for an equal node, or a
   * DefaultMutableTreeNode with an equal user object under the same parent, which is reused in
   * place of the clone. Example: with Fruit under root, incoming root/Fruit/Apple reuses Fruit,
   * inserts an Apple clone at index 0 under it, and returns root/Fruit/Apple.
   */
  private TreePath addNodeToTree(TreeModel toTree, TreePath treePath) {
    int index=0;
    boolean notInTree=true;
    Object previousParentNode = null;
    Object newComponent = null;
    Object parentNode = null;
    Object pathComponent = null;
    Object rootNode = toTree.getRoot();
    TreePath addedPath = new TreePath(rootNode);
    int startIndex;
    if (isParentNodeMoveable()) {
      startIndex=1;
    }
    else {
      startIndex = treePath.getPathCount()-1;
    }
    for (int j=startIndex; j< treePath.getPathCount(); j++) {
      pathComponent = treePath.getPathComponent(j);
      boolean OKToCheck = false;
      // With a target node set, components without a parent (the incoming root) are skipped;
      // otherwise components equal to this tree's root are skipped.
      if (sourceTargetNode!=null) {
        if (((TreeNode)pathComponent).getParent()!=null){
          OKToCheck=true;
        }
        else {
          OKToCheck=false;
        }
      }
      else {
        if (!pathComponent.equals(rootNode)) {
          OKToCheck=true;
        }
        else {
          OKToCheck=false;
        }
      }
      if (OKToCheck) {
        if (parentNode==null || parentNode.equals(rootNode)){
          parentNode = toTree.getRoot();
        }
        // With parents not moveable only the last node is placed, and it goes directly under the
        // target node.
        if (sourceTargetNode!=null && !isParentNodeMoveable()) {
          parentNode = sourceTargetNode;
        }

        try {
	        Method method = BaseSecuritySupport.securitySupport.getMethod(pathComponent.getClass(), "clone", new Class[0]);
	        newComponent = BaseSecuritySupport.securitySupport.invokeMethod(method, pathComponent, new Object[0]);
        }
        catch (NoSuchMethodException nsme) {
          nsme.printStackTrace();
        }
        catch (IllegalAccessException iae) {
          iae.printStackTrace();
        }
        catch (InvocationTargetException ite) {
          ite.printStackTrace();
        }

        notInTree = true;
        //check if there is any reference to the new node in the model
        for (PreorderTreeModelIterator e = new PreorderTreeModelIterator(toTree); e.hasNext(); ) {
          Object next = e.next();
          if (next.equals(newComponent)) {
            notInTree = false;
            newComponent = next;
          }

          else if (newComponent instanceof DefaultMutableTreeNode) {
            Object nextUserObject = ((DefaultMutableTreeNode)next).getUserObject();
            if (nextUserObject != null && nextUserObject.equals(((DefaultMutableTreeNode)newComponent).getUserObject())) {
              if (((DefaultMutableTreeNode)next).getParent().equals(parentNode)) {
                newComponent = next;
                notInTree = false;
              }
            }
          }

          else {
            notInTree = true;
          }
        }

        // Only a clone with no match is inserted; a matched node is reused so repeated adds do not
        // duplicate parents.
        if (notInTree) {
         ((DefaultTreeModel)toTree).insertNodeInto((MutableTreeNode)newComponent, (MutableTreeNode)parentNode, index);
        }

        addedPath = addedPath.pathByAddingChild(newComponent);
        // Resets the insert position to 0 whenever the parent changes.
        if (parentNode == previousParentNode)
          index += 1;
        else {
          index = 0;
          previousParentNode = parentNode;
        }
      }
      // The next level hangs under this level's node, whether reused or newly inserted.
      parentNode = newComponent;
    }
    return addedPath;
  }

  /**
   * item must be a TreePath; true when TreeUtil finds a path from its last node to this model's
   * root.
   */
  public boolean isInAdapter(Object item) {
    treeModel = component.getModel();
    boolean value = false;
    Object node = ((TreePath)item).getLastPathComponent();
    if (TreeUtil.getPathToRoot(treeModel, node) !=null)
      value = true;
    return value;
  }

  /**
   * Reordering is not restricted for trees: true for any input.
   */
  public boolean canMove(int[] indices, int offset) {
    return true;
  }

    /////////////////////////////////////////////

  public void dragEnter(DropTargetDragEvent e) {
    if (((BaseDualSelector)this.parentSelector).isDragAndDropEnabled())
      e.acceptDrag(DnDConstants.ACTION_MOVE);
  }

  public void dragExit(DropTargetEvent e) {
  }

  public void dragOver(DropTargetDragEvent e) {
  }

  public void drop(DropTargetDropEvent e) {
    if (((BaseDualSelector)this.parentSelector).isDragAndDropEnabled()) {
      // A drop back onto the component that started the gesture is refused.
      if (((BaseDualSelector)this.parentSelector).dragGestureInitiator==e.getDropTargetContext().getComponent()) {
          e.rejectDrop();
      }
      else {
        Transferable transferable = e.getTransferable();
        if (transferable.isDataFlavorSupported(DNDObject.dndObjectDataFlavor)) {
          e.acceptDrop(DnDConstants.ACTION_MOVE);
          // A drop onto the parent's source adapter moves items from target to source; a drop
          // anywhere else moves them from source to target.
          if (((BaseDualSelector)this.parentSelector).sourceAdapter == this) {
            ((BaseDualSelector)this.parentSelector).transferTargetItems();
          }
          else {
            ((BaseDualSelector)this.parentSelector).transferSourceItems();
          }
          e.getDropTargetContext().dropComplete(true);
        }
        else {
          e.rejectDrop();
        }
      }
    }
  }

  public void dropActionChanged(DropTargetDragEvent e) {
  }

  public void dragGestureRecognized(DragGestureEvent event) {
    ((BaseDualSelector)this.parentSelector).dragGestureInitiator=event.getComponent();
    if (((BaseDualSelector)this.parentSelector).isDragAndDropEnabled()) {
      List selected = getSelectedItems();
      if (selected != null) {
        DNDObject items = new DNDObject();
        for (int i=0;i<selected.size(); i++) {
          items.add(selected.get(i));
        }
        dragSource.startDrag(event, DragSource.DefaultMoveDrop, items, this);
      }
    }
  }

  public void dragDropEnd(DragSourceDropEvent e) {
  }

  public void dragEnter(DragSourceDragEvent e) {
  }

  public void dragExit(DragSourceEvent e) {
  }

  public void dragOver(DragSourceDragEvent e) {
  }

  public void dropActionChanged(DragSourceDragEvent e) {
  }
}
