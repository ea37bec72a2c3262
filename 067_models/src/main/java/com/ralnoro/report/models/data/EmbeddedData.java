/*
 * Ties a result set and an integer data index to an owned tree of Variables, Dimensions, Axes and
 * a list of ValuesList elements. The three single-child setters follow the same order: detach the
 * new child from any other EmbeddedData, release the old child, then set the new child's parent to
 * this. The list's add moves a ValuesList in the same way.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

public class EmbeddedData extends ReportElement
{
	public EmbeddedData()
	{
		_rsi = null;
        	_dataIndex = 0;
	}

	/**
	 * The data index keeps its default of 0 here too.
	 */
	public EmbeddedData(ResultSetInterface rsi)
	{
		_rsi = rsi;
	}

	/**
	 * Moving Variables v from a to b: b sets v's parent to null and calls a.setVariables(null),
	 * which finds v no longer parented to a, so it only nulls a's field; b then releases its old
	 * Variables and links v.
	 */
	public void setVariables(Variables variables) {
		if (variables != null && variables.getParent() != this && variables.getParent() instanceof EmbeddedData) {
			EmbeddedData embeddedDataParent = (EmbeddedData)variables.getParent();
			variables.setParent(null);
			embeddedDataParent.setVariables(null);
		}
		if (_variables != null) {
            
			// The old child's link is cleared only while it still points here, so a child since
			// attached elsewhere keeps its new parent.
			if (_variables.getParent() == this) {
				_variables.setParent(null);
			}
		}
        
		_variables = variables;
		if (_variables != null) {
			_variables.setParent(this);
		}
	}

	public Variables getVariables() {
		return _variables;
	}

	public List getValuesList() {
		return _valuesListList;
	}

	/**
	 * Same steps as setVariables, applied to the Dimensions child.
	 */
	public void setDimensions(Dimensions dimensions) {
		if (dimensions != null && dimensions.getParent() != this && dimensions.getParent() instanceof EmbeddedData) {
			EmbeddedData embeddedDataParent = (EmbeddedData)dimensions.getParent();
			dimensions.setParent(null);
			embeddedDataParent.setDimensions(null);
		}
		if (_dimensions != null) {
            
			if (_dimensions.getParent() == this) {
				_dimensions.setParent(null);
			}
		}
        
		_dimensions = dimensions;
		if (_dimensions != null) {
			_dimensions.setParent(this);
		}
	}

	public Dimensions getDimensions() {
		return _dimensions;
	}

	/**
	 * Same steps as setVariables, applied to the Axes child.
	 */
	public void setAxes(Axes axes) {
		if (axes != null && axes.getParent() != this && axes.getParent() instanceof EmbeddedData) {
			EmbeddedData embeddedDataParent = (EmbeddedData)axes.getParent();
			axes.setParent(null);
			embeddedDataParent.setAxes(null);
		}
		if (_axes != null) {
            
			if (_axes.getParent() == this) {
				_axes.setParent(null);
			}
		}
        
		_axes = axes;
		if (_axes != null) {
			_axes.setParent(this);
		}
	}

	public Axes getAxes() {
		return _axes;
	}

	public ResultSetInterface getResultSet() {
		return _rsi;
	}

	public void setResultSet(ResultSetInterface rsi) {
		_rsi = rsi;
	}

	public int getDataIndex() {
		return _dataIndex;
	}

	/**
	 * Stored as given; no range check is made.
	 */
	public void setDataIndex(int dataIndex) {
		_dataIndex = dataIndex;
	}

	private static final class ValuesListList extends ReportElementList
	{
	  private final EmbeddedData owner;

	  private ValuesListList(EmbeddedData owner) {
	    this.owner = owner;
	  }

	  public void add(int index, Object element) {
				ReportElement currentElement = (ReportElement)element;
			  ReportElement re = currentElement.getParent();

        // A ValuesList owned by another EmbeddedData is unlinked and removed from that one's list
        // before being attached here.
        if( re != null && re != owner && re instanceof EmbeddedData) {
    				EmbeddedData embeddedData = (EmbeddedData)re;
    		    currentElement.setParent(null);
	  			List tempList = embeddedData.getValuesList();
	  			tempList.remove(element);
    		}

        ((ValuesList)element).setParent(owner);
			  super.add(index, element);
		}
  }
	private List _valuesListList = new ValuesListList(this);
	private Variables _variables;
	private Dimensions _dimensions;
	private Axes _axes;

	private ResultSetInterface _rsi;
	private int _dataIndex;
}
