/*
 * Holds an ordered list of Axis elements whose add re-parents each one to this Axes after taking
 * it out of any other Axes' list.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

public class Axes extends ReportElement
{
	public List getAxisList()
	{
		return _axisList;
	}


	private static final class AxisList extends ReportElementList
	{
	  private final Axes owner;

	  private AxisList(Axes owner) {
	    this.owner = owner;
	  }

	  public void add(int index, Object element) {
				ReportElement currentElement = (ReportElement)element;
			  ReportElement re = currentElement.getParent();

        // Removal runs only for an element owned by a different Axes; the element must be an Axis
        // for the final cast.
        if( re != null && re != owner && re instanceof Axes) {
  				Axes axes = (Axes)re;
  		    currentElement.setParent(null);
	  			List tempList = axes.getAxisList();
	  			tempList.remove(element);
    		}

        ((Axis)element).setParent(owner);
			  super.add(index, element);
		}
  }

	private List _axisList = new AxisList(this);
}
