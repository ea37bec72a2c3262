/*
 * Presents an OLAP data set as a Swing tree. The root is the cube name, or the data set itself
 * when no name is available. Under the root sit either the axes listed in axesShown or, when axes
 * are hidden, the first tuple elements of those axes. Each tuple element's children are the
 * elements that follow it in the tuples covering its coordinate range. Nodes are recomputed on
 * every call: getChildCount, getChild, getIndexOfChild and isLeaf each rebuild the same lists from
 * the model through getTupleElementsForLevel, which merges elements of equal name. Changing the
 * model, the chosen axes or axis visibility fires a structure change from the root so views query
 * everything again.
 */
package com.ralnoro.swing.models;

import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.embedded.OLAPDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class OLAPDataSetInterfaceToTreeModelAdapter implements TreeModel, ViewDefaultModel {
  /**
   * Created lazily by addTreeModelListener or by any fire method, so it stays null until one of
   * those runs; removeTreeModelListener tolerates null.
   */
  protected EventListenerList listenerList;
  /**
   * True while the data set in use was created by newDefaultModel rather than supplied by a
   * caller.
   */
  protected boolean defaultModelAttached;
  protected OLAPDataSetInterface model;
  /**
   * Holds either the cube name string or the data set object; tree methods compare nodes with
   * getRoot using ==, so views must pass back this same reference.
   */
  protected Object root;

  /**
   * Axis numbers to show, in display order; getChild and getIndexOfChild walk this array in its
   * outer loop, so its order sets the order of nodes under the root. Null makes the root a leaf.
   */
  private int[] axesShown = { 0, 1, -1 };
  /**
   * When true the root's children are axis nodes; when false the axis level is skipped and tuple
   * elements hang directly under the root.
   */
  private boolean axesVisible = false;

  public OLAPDataSetInterfaceToTreeModelAdapter() {
    this(null);
  }

  public OLAPDataSetInterfaceToTreeModelAdapter(OLAPDataSetInterface model) {
    setModel(model);
  }

  /**
   * Stores the given array itself, then notifies listeners unless old and new are both non-null
   * and equal element by element; a null on either side always fires.
   */
  public void setAxesUsed(int[] axes) {
    int[] oldAxes = axesShown;
    axesShown = axes;
    if (oldAxes != null && axesShown != null && Arrays.equals(oldAxes, axesShown)) return;
    fireTreeStructureChanged(this, new Object[]{getRoot()}, null, null);
  }

  public int[] getAxesUsed() {
    return axesShown;
  }

  public boolean isAxesVisible() {
    return axesVisible;
  }

  /**
   * Fires only on an actual change of visibility, since the root's children switch between axes
   * and tuple elements.
   */
  public void setAxesVisible(boolean areAxesVisible) {
    if (axesVisible != areAxesVisible) {
      axesVisible = areAxesVisible;
      fireTreeStructureChanged(this, new Object[]{getRoot()}, null, null);
    }
  }

  public OLAPDataSetInterface getModel() {
    return model;
  }

  /**
   * A null argument is replaced by a fresh default data set, which newDefaultModel flags. Passing
   * the reference already held does nothing and fires no event.
   */
  public void setModel(OLAPDataSetInterface newModel) {
    boolean defaultModelUsed = false;

    if (newModel == null) {
      defaultModelUsed = true;
      newModel = newDefaultModel();
    }

    if (model != newModel) {
      OLAPDataSetInterface oldModel = model;
      model = newModel;

      try {
        // A non-null cube name becomes the root so the tree shows it as the label; a null name or
        // an OLAPException makes the data set itself the root.
        String cubeName = newModel.getCubeName();
        if (cubeName != null)
          setRoot(newModel.getCubeName());
        else
          setRoot(newModel);
      } catch (OLAPException ex) {
        setRoot(newModel);
      }

      // A caller-supplied model clears the default flag; a default model already set it inside
      // newDefaultModel.
      if (!defaultModelUsed)
        setDefaultModelAttached(false);

      // The event path holds only the root, telling views that the whole tree changed.
      fireTreeStructureChanged(this, new Object[]{getRoot()}, null, null);
    }
  }

  /**
   * The flag is set before construction, so it stays true even when construction throws and null
   * is returned.
   */
  protected OLAPDataSetInterface newDefaultModel() {
    setDefaultModelAttached(true);
    try {
      return new OLAPDataSet();
    } catch (OLAPException ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public boolean isDefaultModelAttached() {
    return defaultModelAttached;
  }

  protected void setDefaultModelAttached(boolean defaultModelUsed) {
    if (defaultModelUsed == defaultModelAttached) return;
    defaultModelAttached = defaultModelUsed;
  }

  // Implementation of the TreeModel interface

  public Object getRoot() {
    return root;
  }

  public void setRoot(Object root) {
    this.root = root;
  }

  /**
   * Returns 0 for any object that is not a tuple element, an axis or the root. If the model throws
   * an OLAPException, it is printed and whatever was counted so far is returned.
   */
  public int getChildCount(Object parent) {
    int childCount = 0;

    try {
      if (parent instanceof TupleElementInterface) {
        TupleElementInterface element = (TupleElementInterface) parent;
        // The parent's coordinate range selects the tuples it spans, and max-min+1 is the number
        // of coordinates in it. For example, min 3 and max 5 ask for 3 tuples from coordinate 3.
        int min = element.getMinimumCoordinate();
        int max = element.getMaximumCoordinate();
        TupleInterface[] tuples =
          element.getTuple().getAxis().getTuples(min, max-min+1);
        TupleElementInterface[] elements =
          element.getTuple().getElements(0, element.getTupleElementIndex()+1);
        // Summing the spans of the elements up to and including the parent gives the level where
        // its children start. With spans 1, 2, 1, a parent at index 1 gives level 3, so its
        // children are the elements at index 2.
        int level = 0;
        for (int i=0;i<elements.length;i++) {
          level += elements[i].getSpan();
        }
        // Children are merged by name, so tuples that share the same next element yield a single
        // child.
        elements = getTupleElementsForLevel(level, tuples, false, -1);

        childCount = elements.length;
      }
      else if (parent instanceof AxisInterface) {
        AxisInterface axis = (AxisInterface) parent;
        // An axis without tuples has no children and is skipped without querying its tuples.
        if (axis.getTupleCount() > 0) {
          TupleInterface[] tuples = axis.getTuples(0, -1);
          TupleElementInterface[] elements = getTupleElementsForLevel(0, tuples, false, -1);
          childCount = elements.length;
        }
      }
      else if (parent == getRoot()) {
        AxisInterface[] axes = model.getResultSetMetadata().getAxes(0, -1);

        // With axes visible, each shown axis counts once even when it has no tuples; isLeaf
        // reports such an axis as a leaf.
        if (isAxesVisible()) {
          for (int i=0; i<axes.length; i++) {
            if (usingAxis(axes[i].getAxisNumber()))
              childCount++;
          }
          return childCount;
        }

        // With axes hidden, the root's children are the distinct first elements of each shown axis
        // that has tuples, summed across those axes.
        int count = 0;
        for (int i=0; i<axes.length; i++) {
          if (usingAxis(axes[i].getAxisNumber()) && axes[i].getTupleCount() > 0) {
            TupleInterface[] tuples = axes[i].getTuples(0, -1);
            TupleElementInterface[] elements = getTupleElementsForLevel(0, tuples, false, -1);
            count += elements.length;
          }
        }
        childCount = count;
      }
    }
    catch (OLAPException ex) {
      ex.printStackTrace();
    }

    return childCount;
  }

  /**
   * Follows the same branches as getChildCount, so position i here is the i-th counted child.
   * Returns null for unrecognised parents or when the model throws.
   */
  public Object getChild(Object parent, int index) {
    Object ret = null;

    try {
      if (parent instanceof TupleElementInterface) {
        TupleElementInterface element = (TupleElementInterface) parent;
        int min = element.getMinimumCoordinate();
        int max = element.getMaximumCoordinate();
        TupleInterface[] tuples =
          element.getTuple().getAxis().getTuples(min, max-min+1);
        TupleElementInterface[] elements =
          element.getTuple().getElements(0, element.getTupleElementIndex()+1);
        int level = 0;
        for (int i=0;i<elements.length;i++) {
          level += elements[i].getSpan();
        }
        elements = getTupleElementsForLevel(level, tuples, false, -1);

        ret = elements[index];
      }
      else if (parent instanceof AxisInterface) {
        AxisInterface axis = (AxisInterface) parent;
        if (axis.getTupleCount() > 0) {
          TupleInterface[] tuples = axis.getTuples(0, -1);
          TupleElementInterface[] elements = getTupleElementsForLevel(0, tuples, false, -1);
          if (elements.length > index) ret = elements[index];
        }
      }
      else if (parent == getRoot()) {
        AxisInterface[] axes = model.getResultSetMetadata().getAxes(0, -1);

        // Visible axes are ordered first by axesShown and then by the model's axis list; count
        // tracks how many matching axes came before.
        if (isAxesVisible()) {
          int count = 0;
          for (int i=0; i<axesShown.length; i++) {
            for (int j=0; j<axes.length; j++) {
              if (axesShown[i] == axes[j].getAxisNumber()) {
                if (index == count) return axes[j];
                count++;
              }
            }
          }
          return ret;
        }

        // Children of all shown axes are concatenated, with count holding how many came from
        // earlier axes. Example: axis 0 gives 3 elements and axis 1 gives 2; index 4 fails 4 < 3,
        // count becomes 3, then 4 < 2+3 returns elements[1] of axis 1.
        int count = 0;
        for (int i=0; i<axesShown.length; i++) {
          for (int j=0; j<axes.length; j++) {
            if (axesShown[i] == axes[j].getAxisNumber() &&
                axes[j].getTupleCount() > 0) {
              TupleInterface[] tuples = axes[j].getTuples(0, -1);
              TupleElementInterface[] elements = getTupleElementsForLevel(0, tuples, false, -1);
              if (index < elements.length+count) {
                return elements[index-count];
              }
              count += elements.length;
            }
          }
        }
        return ret;
      }
    }
    catch (OLAPException ex) {
      ex.printStackTrace();
    }
    return ret;
  }

  /**
   * Tuple elements are matched by reference with ==, not equals, so the child must be an object
   * that getChild returned.
   */
  public int getIndexOfChild(Object parent, Object child) {
    if (parent == null || child == null) return -1;
    // Axes are searched for under the root, tuple elements elsewhere. Any other child gives -1.
    if (child instanceof AxisInterface && parent == getRoot() && isAxesVisible() && axesShown != null) {
      try {
        AxisInterface[] axes = model.getResultSetMetadata().getAxes(0, -1);
        // Axes are matched by axis number rather than by reference, so another object for the same
        // axis still finds its position.
        int childNumber = ((AxisInterface) child).getAxisNumber();
        int count = 0;
        for (int i=0; i<axesShown.length; i++) {
          for (int j=0; j<axes.length; j++) {
            if (axesShown[i] == axes[j].getAxisNumber()) {
              if (axes[j].getAxisNumber() == childNumber) return count;
              count++;
            }
          }
        }
      }
      catch (OLAPException ex) {
        ex.printStackTrace();
      }
      return -1;
    }
    if (child instanceof TupleElementInterface) {
      try {
        if (parent instanceof TupleElementInterface) {
          TupleElementInterface pElement = (TupleElementInterface) parent;
          TupleElementInterface cElement = (TupleElementInterface) child;
          int min = pElement.getMinimumCoordinate();
          int max = pElement.getMaximumCoordinate();
          TupleInterface[] tuples =
            pElement.getTuple().getAxis().getTuples(min, max-min+1);
          TupleElementInterface[] elements =
            pElement.getTuple().getElements(0, pElement.getTupleElementIndex()+1);
          int level = 0;
          for (int i=0;i<elements.length;i++) {
            level += elements[i].getSpan();
          }
          elements = getTupleElementsForLevel(level, tuples, false, -1);
          for (int i=0; i<elements.length; i++) {
            if (elements[i] == cElement) return i;
          }
          return -1;
        }
        else if (parent instanceof AxisInterface) {
          AxisInterface axis = (AxisInterface) parent;
          if (axis.getTupleCount() > 0) {
            TupleInterface[] tuples = axis.getTuples(0, -1);
            TupleElementInterface[] elements = getTupleElementsForLevel(0, tuples, false, -1);
            for (int k=0; k<elements.length; k++) {
              if (elements[k] == child) return k;
            }
          }
          return -1;
        }
        else if (parent == getRoot()) {
          // This branch runs whether or not axes are visible, using the same concatenated order as
          // getChild with hidden axes.
          AxisInterface[] axes = model.getResultSetMetadata().getAxes(0, -1);

          int count = 0;
          for (int i=0; i<axesShown.length; i++) {
            for (int j=0; j<axes.length; j++) {
              if (axesShown[i] == axes[j].getAxisNumber() && axes[j].getTupleCount() > 0) {
                TupleInterface[] tuples = axes[j].getTuples(0, -1);
                TupleElementInterface[] elements = getTupleElementsForLevel(0, tuples, false, -1);
                for (int k=0; k<elements.length; k++) {
                  if (elements[k] == child) return count+k; // offset by the elements of earlier axes
                }
                count += elements.length;
              }
            }
          }
          return -1;
        }
      }
      catch (OLAPException ex) {
        ex.printStackTrace();
      }
    }
    return -1;
  }

  /**
   * Tuple elements are leaves only when last in their tuple, and axes only when they have no
   * tuples. The root is a leaf when no shown axis exists in the model, or, with axes hidden, when
   * no shown axis has tuples. Unrecognised objects and model errors report false.
   */
  public boolean isLeaf(Object object) {
    try {
      if (object instanceof TupleElementInterface) {
        TupleElementInterface element = (TupleElementInterface) object;
        if (element.getTupleElementIndex()+1 == element.getTuple().getTupleDepth()) return true;
      }
      else if (object instanceof AxisInterface) {
        if (((AxisInterface)object).getTupleCount() == 0) return true;
      }
      else if (object == getRoot()) {
        if (axesShown == null) return true;
        AxisInterface[] axes = model.getResultSetMetadata().getAxes(0, -1);

        int count = 0;
        if (isAxesVisible()) {
          for (int i=0; i<axesShown.length; i++) {
            for (int j=0; j<axes.length; j++) {
              if (axesShown[i] == axes[j].getAxisNumber()) {
                count++;
                // The break counts each entry of axesShown at most once; only whether count is
                // above zero matters.
                break;
              }
            }
          }
          if (count==0) return true;
          else return false;
        }

        for (int i=0; i<axesShown.length; i++) {
          for (int j=0; j<axes.length; j++) {
            if (axesShown[i] == axes[j].getAxisNumber() &&
                axes[j].getTupleCount() > 0) {
              count++;
              break;
            }
          }
        }
        if (count==0) return true;
        else return false;
      }
    }
    catch (OLAPException ex) {
      ex.printStackTrace();
    }
    return false;
  }

  /**
   * Edits from the view are ignored because the tree is derived entirely from the data set.
   */
  public void valueForPathChanged(TreePath path, Object value) {
    // is a no-op
  }

  public void addTreeModelListener(
    TreeModelListener listener) {
    if (listenerList == null)
      listenerList = new EventListenerList();

    listenerList.add(TreeModelListener.class, listener);
  }

  public void removeTreeModelListener(
    TreeModelListener listener) {
    if (listenerList != null)
      listenerList.remove(TreeModelListener.class, listener);
  }

  /**
   * Linear search of axesShown; a null array means no axis is in use.
   */
  private boolean usingAxis(int axis) {
    if (axesShown != null) {
      for (int i = 0; i < axesShown.length; ++i) {
        if (axesShown[i] == axis) return true;
      }
    }
    else return false;
            return false;
  }

  /**
   * Walks getParent up from the node and inserts each ancestor at the front, so the path starts at
   * the root. An unrecognised node has no parent and yields a one-element path.
   */
  public TreePath getPathToRoot(Object node) {
    List list = new ArrayList();
    list.add(node);
    while ( (node = getParent(node)) != null) {
      list.add(0, node);
    }
    return new TreePath(list.toArray());
  }

  /**
   * The root has no parent, axes always sit under the root, and any later tuple element's parent
   * is the preceding element of the same tuple.
   */
  public Object getParent(Object child) {
    if (getRoot() == child) return null;
    if (child instanceof AxisInterface) return getRoot();
    if (child instanceof TupleElementInterface) {
      try {
        TupleElementInterface element = (TupleElementInterface) child;
        int elementIndex = element.getTupleElementIndex();

        // The first element of a tuple has its axis as its parent when axes are visible, otherwise
        // the root.
        if (elementIndex == 0) return isAxesVisible() ? (Object) element.getTuple().getAxis() : getRoot();

        TupleInterface tuple = element.getTuple();
        return (Object) tuple.getElements(elementIndex-1, 1)[0];
      }
      catch (OLAPException ex) {
        ex.printStackTrace();
      }
    }
    return null;
  }

  /**
   * The listener array alternates class and listener, so the loop steps by two from the end. One
   * event is built lazily and shared by every TreeModelListener notified.
   */
  protected void fireTreeNodesChanged(Object source, Object[] path, int[] childIndices, Object[] children) {
    if (listenerList == null)
      listenerList = new EventListenerList();

    Object[] listeners = listenerList.getListenerList();
    TreeModelEvent event = null;

    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == TreeModelListener.class) {
        if (event == null) {
          event = new TreeModelEvent(source, path, childIndices, children);
        }

        ( (TreeModelListener) listeners[i + 1]).treeNodesChanged(event);
      }
    }
  }

  /**
   * Same listener walk as fireTreeNodesChanged, delivering treeNodesInserted.
   */
  protected void fireTreeNodesInserted(Object source, Object[] path, int[] childIndices, Object[] children) {
    if (listenerList == null)
      listenerList = new EventListenerList();

    Object[] listeners = listenerList.getListenerList();
    TreeModelEvent event = null;
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == TreeModelListener.class) {
        if (event == null) {
          event = new TreeModelEvent(source, path, childIndices, children);
        }

        ( (TreeModelListener) listeners[i + 1]).treeNodesInserted(event);
      }
    }
  }

  /**
   * Same listener walk as fireTreeNodesChanged, delivering treeNodesRemoved.
   */
  protected void fireTreeNodesRemoved(Object source, Object[] path,  int[] childIndices, Object[] children) {
    if (listenerList == null)
      listenerList = new EventListenerList();

    Object[] listeners = listenerList.getListenerList();
    TreeModelEvent event = null;
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == TreeModelListener.class) {
        if (event == null) {
          event = new TreeModelEvent(source, path, childIndices, children);
        }

        ( (TreeModelListener) listeners[i + 1]).treeNodesRemoved(event);
      }
    }
  }

  /**
   * Same listener walk as fireTreeNodesChanged, delivering treeStructureChanged; every model and
   * axis change in this class goes through here.
   */
  protected void fireTreeStructureChanged(Object source, Object[] path, int[] childIndices,  Object[] children) {
    if (listenerList == null)
      listenerList = new EventListenerList();

    Object[] listeners = listenerList.getListenerList();
    TreeModelEvent event = null;
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == TreeModelListener.class) {
        if (event == null) {
          event = new TreeModelEvent(source, path, childIndices, children);
        }

        ( (TreeModelListener) listeners[i + 1]).treeStructureChanged(event);
      }
    }
  }

  // returns the tuple elements that start at the given level, by name unless duplicates are included
  private TupleElementInterface[] getTupleElementsForLevel(
    int level, TupleInterface[] tuples, boolean includeDuplicates, int count)
    throws OLAPException
  {
    // At level 0 each tuple contributes its first element. Above level 0, each tuple's spans are
    // summed in order: when the running sum equals level, the next element starts there and is
    // collected; when it jumps past level, that tuple has nothing starting at that level. Already
    // seen names are skipped unless includeDuplicates is set, so the first tuple with a name
    // supplies the element.
    int nTuples = tuples.length;
    List elements = new ArrayList(nTuples);
    TupleElementInterface[] tupleElements = new TupleElementInterface[nTuples];
    List elemNames = new ArrayList(nTuples);

    if (level == 0) {
      // A count other than -1 limits this level to the first count tuples.
      if (count != -1 && count < nTuples) nTuples = count;
      for (int i=0; i<nTuples; i++) {
        TupleElementInterface tElement = tuples[i].getElements(0, 1)[0];
        if ( includeDuplicates ||
            (!includeDuplicates && !elemNames.contains(tElement.getName())) ) {
          elements.add(tElement);
          elemNames.add( tElement.getName() );
        }
      }
      tupleElements = new TupleElementInterface[elements.size()];
      System.arraycopy(elements.toArray(), 0, tupleElements, 0, elements.size());
      return tupleElements;
    }
    else {
      // With count -1, currentCount starts at minus the tuple count and rises at most once per
      // tuple, so it stays at or below -1 and never stops the scan. Otherwise matching stops after
      // count+1 tuples have matched.
      int currentCount = count == -1 ? nTuples*-1 : 0;
      for (int i=0; i<nTuples; i++) {
        tupleElements = tuples[i].getElements(0, -1);
        int nElements = tupleElements.length;
        int relativeIndex = 0;
        // Stopping before the last element keeps index+1 inside the array, since a match collects
        // the following element.
        for (int index=0; index < nElements-1 && currentCount <= count; index++) {
          relativeIndex += tupleElements[index].getSpan();
          if (relativeIndex == level) {
            // dimension element does not end tuple element
            TupleElementInterface tupleElement = null;
            if ( includeDuplicates ||
                (!includeDuplicates && !elemNames.contains(tupleElements[index+1].getName())) ) {
              elements.add(tupleElements[index+1]);
              elemNames.add( tupleElements[index+1].getName() );
            }
            currentCount++;
            break;
          }
          else if (relativeIndex > level) {
            break;
          }
        }
      }
      // The collected list is turned into a correctly typed array of exactly the number of kept
      // elements.
      tupleElements = new TupleElementInterface[elements.size()];
      System.arraycopy(
        (TupleElementInterface[]) elements.toArray(new TupleElementInterface[0]),
        0, tupleElements, 0, elements.size());
      return tupleElements;
    }
  }
}
