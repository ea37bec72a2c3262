package com.ralnoro.report.models.actions;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

/**
 * Provides a base implementation for Action Models 
 */
public abstract class AbstractAction extends ReportElement {
  /**
   * Value to specify to open the link in a new window
   */
  public static final String NEW = "new";
  
  /**
   * Value to specify to open the link in the target window
   */
  public static final String TARGET = "target";
  
  /**
   * Value to specify to replace the current document with target document
   */
  public static final String REPLACE = "replace";

  /**
   * Specify a string that would be populated in the context-menu as an
   * item.  
 
   * @param label [in] Text to populate in the context-menu
   */
  public void setLabel(String label) {
    _label = label;
  }
  
  /**
   * Returns the text that would be populated in the context-menu 
   */
  public String getLabel() {
    return _label;
  }
  
  /**
   * Specifies the behavior for this action. Acceptable values are NEW, TARGET and REPLACE
   * @param showValue [in] string name of the behavior for the action
   */
  public void setShow(String showValue) {
      // No check is made here, so any string, including null, is stored. NEW, TARGET and REPLACE
      // are the documented values.
      _show = showValue;     
  }
  
  /**
   * Returns the behavior setting for this action
   * @return String containing the behavior for the action
   */
  public String getShow() {
    return _show;    
  }
    
  /**
   * Set the target-name for this action
   * @param target [in] The target-name
   */
  public void setTarget(String target) {
    _target = target;
  }
  
  /**
   * Returns the name of the target for this action
   * @return String containing the target name
   */
  public String getTarget(){    
    return _target;
  }

   /**
    * Returns the parameter list for this action. 
    * The contents of this list will be Parameter objects.
    * @return list of parameters    
    */
  public List getParameterList() {
    // Returns the live list, not a copy. Adding to it makes this action the parent of the added
    // element.
    return _parameterList;
  }
  
  /***************************  INTERNALS  ************************/
  private static final class ParameterList extends ReportElementList {
      private final AbstractAction owner;
      
      private ParameterList (AbstractAction owner) {
        this.owner = owner;
    }

    /**
     * A parameter owned by a different action is first detached and taken out of that action's
     * list, so it sits in one action's list at a time. An element already parented by this action
     * is not taken out first. Anything that is not a Parameter fails the cast before it is stored.
     */
    public void add(int index, Object element) {
        ReportElement currentElement=(ReportElement)element;
        ReportElement re = currentElement.getParent();
        if(re!=null && re!=owner && re instanceof AbstractAction){
            AbstractAction abstractAction=(AbstractAction)re;
            currentElement.setParent(null);
            List tempList=abstractAction.getParameterList();
            tempList.remove(element);
        }
      ((Parameter)element).setParent(owner);
      super.add(index, element);
    }
  }
  
  private String _label;  
  /**
   * A new action opens its link in a new window until setShow is called.
   */
  private String _show = NEW;  
  private List _parameterList = new ParameterList(this);   
  private String _target;
}
