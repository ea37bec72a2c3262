/*
 * Holds a condition's choose and if branches in two lists that own their elements. Adding to
 * either list moves the element: if a different Condition owns it, its parent link is cleared and
 * it is removed from that Condition's matching list, then its parent is set to this Condition and
 * it is inserted.
 */
package com.ralnoro.report.models.conditions;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

public class Condition extends ReportElement
{
	
	public List getChooseList() {
		return _chooseList;
	}

	public List getIfList() {
		return _ifList;
	}
	
	private static final class ChooseList extends ReportElementList
	{
		  private final Condition owner;

		  private ChooseList(Condition owner) {
		    this.owner = owner;
		  }

		  /**
		   * The element only has to be a ReportElement; removal is skipped when it has no parent,
		   * already belongs here, or its parent is not a Condition.
		   */
		  public void add(int index, Object element) {
	 			ReportElement currentElement = (ReportElement)element;
				ReportElement re = currentElement.getParent();

        if( re != null && re != owner && re instanceof Condition) {
    				Condition condition = (Condition)re;
  	  			currentElement.setParent(null);
  	  			List tempList = condition.getChooseList();
  	  			tempList.remove(element);
    			}

        ((ReportElement)element).setParent(owner);
			  super.add(index, element);
		}
  }

	private static final class IfList extends ReportElementList
	{
		  private final Condition owner;

		  private IfList(Condition owner) {
		    this.owner = owner;
		  }

		  /**
		   * Same move-then-insert steps as the choose list, against the if list, and the element
		   * must be an If.
		   */
		  public void add(int index, Object element) {
	 			ReportElement currentElement = (ReportElement)element;
				ReportElement re = currentElement.getParent();

        if( re != null && re != owner && re instanceof Condition) {
    				Condition condition = (Condition)re;
  	  			currentElement.setParent(null);
  	  			List tempList = condition.getIfList();
  	  			tempList.remove(element);
    			}

        ((If)element).setParent(owner);
			  super.add(index, element);
		}
  }

	/**
	 * Each list is created with this Condition as owner, so every instance gets its own pair.
	 */
	private List _chooseList = new ChooseList(this);
	private List _ifList = new IfList(this);

}
