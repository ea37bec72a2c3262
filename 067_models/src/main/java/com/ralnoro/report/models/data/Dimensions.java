/*
 * Holds an ordered list of Dimension elements whose add re-parents each one to this Dimensions
 * after taking it out of any other Dimensions' list.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

public class Dimensions extends ReportElement
{
	public List getDimensionList()
	{
		return _dimensionList;
	}

	private static final class DimensionList extends ReportElementList 
	{
	  private final Dimensions owner;

	  private DimensionList(Dimensions owner) {
	    this.owner = owner;
	  }

	  public void add(int index, Object element) {
				ReportElement currentElement = (ReportElement)element;
			  ReportElement re = currentElement.getParent();

        // Removal runs only for an element owned by a different Dimensions; the element must be a
        // Dimension for the final cast.
        if( re != null && re != owner && re instanceof Dimensions) {
  				Dimensions dimensions = (Dimensions)re;
  		    currentElement.setParent(null);
	  			List tempList = dimensions.getDimensionList();
	  			tempList.remove(element);
    		}

        ((Dimension)element).setParent(owner);
			  super.add(index, element);
		}
  }

	private List _dimensionList = new DimensionList(this);

}
