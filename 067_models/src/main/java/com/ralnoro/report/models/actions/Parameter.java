package com.ralnoro.report.models.actions;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

/**
 * Represents a parameter element in an action model 
 */
public class Parameter extends ReportElement {

  /**
   * Create a parameter object
   */
  public Parameter() {
  }

  /**
   * Create a parameter object and specify initial value
   * @param value [in] the initial value of the parameter
   */
  public Parameter(String value) {
    Value pVal = new Value(value);
    // The value list is built by its field initializer, which runs before this body, so it is
    // ready to use here.
    _valueList.add(pVal);
  }
  
  /**
   * Returns the list of Values currently associated with this parameter
   * @return list of Values  
   */
  public List getValueList() {
    return _valueList;
  }
  
  /***************************  INTERNALS  ************************/
  private static final class ValueList extends ReportElementList {
    private final Parameter owner;

    private ValueList(Parameter owner) {
        this.owner = owner;
    }

    /**
     * Values move between parameters rather than being shared. A value owned by another Parameter
     * is detached and removed from that parameter's list first. Only Parameter.Value elements pass
     * the cast.
     */
    public void add(int index, Object element) {
        ReportElement currentElement=(ReportElement)element;
        ReportElement re = currentElement.getParent();
        if(re!=null && re!=owner && re instanceof Parameter){
            Parameter parameter=(Parameter)re;
            currentElement.setParent(null);
            List tempList=parameter.getValueList();
            tempList.remove(element);
        }
        ((Value)element).setParent(owner);
        super.add(index, element);
    }
  }
  
  /**
   * Adds an optional variable level to ActionValue. It is null until set.
   */
  public static class Value extends ActionValue {
      public Value(){}
      public Value(String value){
          setValue(value);
      }
      public String getVariableLevel(){
          return _variableLevel;
      }
      public void setVariableLevel(String variableLevel){
          _variableLevel=variableLevel;
      }
      private String _variableLevel;
  };
  private List _valueList = new ValueList(this);
}
