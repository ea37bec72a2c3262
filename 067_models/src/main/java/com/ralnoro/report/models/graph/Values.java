/*
 * Keeps an ordered list of Value elements. Each one inserted through add(index, element) gets this
 * Values as its parent.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

public class Values extends ViewElement
{
	public List getValues()
	{
		return _values;
	}
	
	private static final class ValueList extends ReportElementList
	{
		private ValueList(Values values)
		{
			this.values = values;
		}
		
		/**
		 * The cast fails on a null or non-Value element before super.add is called, so a failed
		 * add leaves the list as it was.
		 */
		public void add(int index, Object element)
		{
			((Value)element).setParent(values);
			super.add(index, element);
		}
		
		private final Values values;
	}
	
	private List _values = new ValueList(this);
}
