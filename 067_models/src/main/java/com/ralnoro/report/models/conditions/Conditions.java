/*
 * Holds an ordered list of Condition elements whose add re-parents each one to this Conditions,
 * first taking it out of any other Conditions' list.
 */
package com.ralnoro.report.models.conditions;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

public class Conditions extends ReportElement
{
	public List getConditionList()
	{
		return _conditionList;
	}

	private static final class ConditionList extends ReportElementList
	{
	  private final Conditions owner;

	  private ConditionList(Conditions owner) {
	    this.owner = owner;
	  }

	  public void add(int index, Object element) {
				ReportElement currentElement = (ReportElement)element;
			  ReportElement re = currentElement.getParent();

        // Removal runs only when a different Conditions owns the element; an unparented one is
        // just attached and inserted.
        if( re != null && re != owner && re instanceof Conditions) {
  				Conditions conditions = (Conditions)re;
  		    currentElement.setParent(null);
	  			List tempList = conditions.getConditionList();
	  			tempList.remove(element);
    		}

        ((Condition)element).setParent(owner);
			  super.add(index, element);
		}
  }

	private List _conditionList = new ConditionList(this);
}
