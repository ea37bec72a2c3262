/*
 * Keeps action elements in one list whose add also keeps parent links right: an element that
 * another Actions already owns is taken out of that owner's list, then parented to this container
 * before it is stored.
 */
package com.ralnoro.report.models.actions;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

/**
 * 
 * Provides a container for storing other Action elements
 */
public class Actions extends ReportElement {

  /**
   * Returns a collection of various action types defined for this report
   */
  public List getActionList() {
    return _actionList;
  }
  
  /***************************  INTERNALS  ************************/ 
  private static final class AbstractActionList extends ReportElementList {
      private final Actions owner;
      
      private AbstractActionList (Actions owner) {
        this.owner = owner;
    }

    public void add(int index, Object element) {
        ReportElement currentElement=(ReportElement)element;
        ReportElement re = currentElement.getParent();
        // The element is detached only when its current parent is a different Actions; a parent of
        // any other type is left unchanged.
        if(re!=null && re!=owner && re instanceof Actions){
            Actions actions=(Actions)re;
            currentElement.setParent(null);
            List tempList=actions.getActionList();
            tempList.remove(element);
        }
      ((AbstractAction)element).setParent(owner);
      super.add(index, element);
    }
  }
  
  /**
   * Passing this lets each add know the container to parent the element to.
   */
  private List _actionList = new AbstractActionList(this);
}
