/*
 * Adapts a JList to the dual-selector interfaces of a BaseDualSelector parent, so the parent can
 * read, add, remove and reorder items and move them between panes by drag and drop. Item changes
 * go through the list's current model, which is either a DefaultListModel edited in place or a
 * CollectionToListModelAdapter whose backing collection is edited and then refreshed. A drag
 * starts in dragGestureRecognized, which records the initiating component on the parent and packs
 * the selection into a DNDObject. The receiving adapter's drop handler then asks the parent to
 * transfer items, choosing the direction by whether it is the parent's sourceAdapter. At design
 * time no drag and drop is wired, and it is switched off on the parent.
 */
package com.ralnoro.swing.visuals.dualselector;

import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.visuals.util.DNDObject;
import com.ralnoro.util.JavaCollectionPermuter;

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
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;

public class JListDualSelectorAdapter implements DualSelectorInterface, DualSelectorUpDownInterface, DropTargetListener, DragSourceListener, DragGestureListener {
  /**
   * Re-read from the list at the start of each method that uses it, so a model set on the JList
   * after construction is picked up.
   */
  private ListModel listModel;
  protected JList component;
  protected JScrollPane containerComponent;
  protected JComponent parentSelector;
  
  public DropTarget dropTarget = null;
  public DragSource dragSource = null;
  
  public JListDualSelectorAdapter(JComponent parent) {
    this(new JList(), parent);
  }

  /**
   * The parent must be a BaseDualSelector, or the casts here and in the drag handlers throw
   * ClassCastException.
   */
  public JListDualSelectorAdapter(JList list, JComponent parent) {
    this.component = list;
    this.parentSelector = parent;
    containerComponent = new JScrollPane(list);    
    listModel = component.getModel();
    if (!((BaseDualSelector)this.parentSelector).isDesignTime()) {
      // The DropTarget attaches itself to the list on construction, so its reference need not be
      // kept for drops to arrive.
      new DropTarget(component,this);
      dragSource = new DragSource();
      // The recognizer allows copy or move gestures, but dragEnter and drop accept only moves.
      dragSource.createDefaultDragGestureRecognizer(component ,DnDConstants.ACTION_COPY_OR_MOVE, this);  
    }
    else {
      ((BaseDualSelector)this.parentSelector).setDragAndDropEnabled(false);
    }
    
  }
  
  public void clearSelections() {
    this.component.clearSelection();
  }
  
  public int getCount() {
    return this.component.getModel().getSize();
  }
  
  /**
   * Counts through getSelectedItems, so selected indexes that the model cannot resolve are not
   * counted.
   */
  public int getSelectedCount() {
    List list = getSelectedItems();
    return list.size();
  }

  public int getLastSelectedIndex() {
    return this.component.getMaxSelectionIndex();
  }
  
  public void setSelectedIndex(int index) {
    this.component.setSelectedIndex(index);
  }
  
  public JComponent getComponent() {
    return this.component;
  }

  public JComponent getContainerComponent() {
    return this.containerComponent;
  }
    
  /**
   * Returns a new list each call, empty when the model is null or empty, in the order of
   * getSelectedIndices.
   */
  public List getSelectedItems() {
    listModel = component.getModel();
    List selectedItems = new ArrayList();
    if (listModel == null || listModel.getSize() <= 0) {
      return selectedItems;
    }

    int[] selectedIndexes = component.getSelectedIndices();

    int cnt = selectedIndexes.length;
    for (int i = 0; i < cnt; i++) {
      try {
        selectedItems.add(listModel.getElementAt(selectedIndexes[i]));
      } catch (ArrayIndexOutOfBoundsException error) {
        //ignore bad indexes
      }
    }
    return selectedItems;
  }

  public List getAllItems() {
    listModel = component.getModel();
    List allItems = new ArrayList();
    for (int i = 0; i < getCount(); i++) {
      allItems.add(listModel.getElementAt(i));
    }
    return allItems;
  }

  public List getAllMoveableItems() {
    return getAllItems();
  }

  /**
   * Any model that is not a DefaultListModel is cast to CollectionToListModelAdapter; refresh is
   * needed after editing its backing collection so the list sees the change.
   */
  public void addItems(List newItems) {
    listModel = component.getModel();
    if (listModel instanceof DefaultListModel) {
      for (int i = 0; i < newItems.size(); i++) {
        ((DefaultListModel) listModel).addElement(newItems.get(i));
      }
    }
    else {
      ((CollectionToListModelAdapter)listModel).getModel().addAll(newItems);
      ((CollectionToListModelAdapter)listModel).refresh();
    }
  }

  /**
   * When the number to remove equals the model size, every element is assumed to be going: with 3
   * in the model and 3 to remove, the model is cleared instead of each being looked up.
   */
  public void removeItems(List removeItems) {
    listModel = component.getModel();
    int size = removeItems.size();
    if (listModel instanceof DefaultListModel) {
      if (size != listModel.getSize()) {
        for (int i = 0; i < removeItems.size(); i++) {
          ((DefaultListModel)listModel).removeElementAt(((DefaultListModel)listModel).indexOf(removeItems.get(i)));
        }
      }
      else {
        ((DefaultListModel) listModel).clear();
      }
    }
    else {
      if (size == listModel.getSize()) {
        ((CollectionToListModelAdapter)listModel).getModel().clear();
      }
      else {
        ((CollectionToListModelAdapter)listModel).getModel().removeAll(removeItems);
      }
      ((CollectionToListModelAdapter)listModel).refresh();
    }
  }

  /**
   * False for any model type other than the two handled here.
   */
  public boolean isInAdapter(Object item) {
    listModel = component.getModel();
    boolean value=false;
    if (listModel instanceof DefaultListModel) {
      value = ((DefaultListModel)listModel).contains(item);
    }
    else if (listModel instanceof CollectionToListModelAdapter){
      if (((CollectionToListModelAdapter)listModel).getModel() instanceof Collection) {
        value = ((CollectionToListModelAdapter)listModel).getModel().contains(item);
      }
    }
    return value;
  }

  public int[] getSelectedIndices() {
    return this.component.getSelectedIndices();
  }

  /**
   * Reorders through a working list: a copy of a DefaultListModel's elements, or the adapter's own
   * backing collection. JavaCollectionPermuter shifts the selected entries by offset, and the
   * result is written back to the model afterwards. On IllegalArgumentException the working list
   * is written back and the method returns quietly; any other error is written back and rethrown.
   */
  public void moveItems(int[] selectedIndices, int offset) {
    List dataToMove = new ArrayList();
    listModel = component.getModel();
    try {
      if (listModel instanceof DefaultListModel) {
        Object[] objects = ((DefaultListModel)listModel).toArray();
        for (int i = 0; i < objects.length; i++)
          dataToMove.add(objects[i]);
      }
      else if (listModel instanceof CollectionToListModelAdapter){
        if (((CollectionToListModelAdapter)listModel).getModel() instanceof Collection) {
          dataToMove = ((CollectionToListModelAdapter)listModel).getModel();
        }
      }

      if (dataToMove!=null) {
        if (selectedIndices.length == 1)
          JavaCollectionPermuter.move(dataToMove, selectedIndices[0], offset);
        else
          JavaCollectionPermuter.move(dataToMove, selectedIndices, offset);
        // Shifts the caller's array in place so the selection follows the moved rows: selected
        // {2,3} with offset -1 becomes {1,2}.
        for (int i = 0; i < selectedIndices.length; i++)
          selectedIndices[i] += offset;
        this.component.setSelectedIndices(selectedIndices);
      }
    }
    catch (IllegalArgumentException ie) {
      // the move could not be done
      if (listModel instanceof DefaultListModel) {
        for (int i = 0; i < dataToMove.size(); i++)
          ((DefaultListModel)listModel).setElementAt(dataToMove.get(i), i);
      }
      else if (listModel instanceof CollectionToListModelAdapter){
        if (((CollectionToListModelAdapter)listModel).getModel() instanceof Collection) {
          ((CollectionToListModelAdapter)listModel).setModel(dataToMove);
        }
      }
      return;
    }
    catch (Throwable e) {
      //if errors restore list model to its inital value
      if (listModel instanceof DefaultListModel) {
        for (int i = 0; i < dataToMove.size(); i++)
          ((DefaultListModel)listModel).setElementAt(dataToMove.get(i), i);
      }
      else if (listModel instanceof CollectionToListModelAdapter){
        if (((CollectionToListModelAdapter)listModel).getModel() instanceof Collection) {
          ((CollectionToListModelAdapter)listModel).setModel(dataToMove);
        }
      }
      throw e;
    }
    // A DefaultListModel is overwritten position by position from the separate copy; the adapter
    // model is given the reordered collection.
    if (listModel instanceof DefaultListModel) {
      for (int i = 0; i < dataToMove.size(); i++)
        ((DefaultListModel)listModel).setElementAt(dataToMove.get(i), i);
    }
    else if (listModel instanceof CollectionToListModelAdapter){
      if (((CollectionToListModelAdapter)listModel).getModel() instanceof Collection) {
        ((CollectionToListModelAdapter)listModel).setModel(dataToMove);
      }
    }
  }

  public boolean isSelectedIndex(int index) {
    return this.component.isSelectedIndex(index);
  }

  /**
   * Decides from the current selection only, not from indices: moving up (-1) is allowed unless
   * row 0 is selected, moving down (1) unless the last row is selected, and any other offset gives
   * false.
   */
  public boolean canMove(int[] indices, int offset) {
    boolean returnValue = false;
    if (offset == -1)
      if (!isSelectedIndex(0))
        returnValue = true;
    if (offset == 1)
      if (!isSelectedIndex(this.getCount()-1))
        returnValue = true;
    return returnValue;
  }

  ////////////////////////DRAG AND DROP/////////////////////////////////
  public void dragEnter(DropTargetDragEvent e) {
    // When drag and drop is disabled the drag is neither accepted nor rejected here.
    if (((BaseDualSelector)this.parentSelector).isDragAndDropEnabled())
      e.acceptDrag(DnDConstants.ACTION_MOVE);
  }

  public void dragExit(DropTargetEvent e) {
  }

  public void dragOver(DropTargetDragEvent e) {
  }

  /**
   * The transferable's content is not read; once the flavor checks out, the parent's transfer
   * method does the move.
   */
  public void drop(DropTargetDropEvent e) {
    if (((BaseDualSelector)this.parentSelector).isDragAndDropEnabled()) {
      // A drop back onto the component that started the gesture is refused, so dragging within one
      // list changes nothing.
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


  /**
   * The initiator is recorded before the enabled check, so drop can compare against it even when
   * drag and drop is later switched on.
   */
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
    if (e.getDropSuccess()) {
    }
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
