/*
 * Keeps an ordered list of Range elements. Each range inserted through add(index, element) gets
 * this Ranges as its parent.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

public class Ranges extends ViewElement
{
	public List getRanges()
	{
		return _ranges;
	}
	
	private static final class RangeList extends ReportElementList
	{
		private RangeList(Ranges ranges)
		{
			this.ranges = ranges;
		}
		
		/**
		 * The cast runs before the insert, so a non-Range element throws ClassCastException and
		 * null throws NullPointerException; in both cases the list is left unchanged.
		 */
		public void add(int index, Object element)
		{
			((Range)element).setParent(ranges);
			super.add(index, element);
		}
		
		private final Ranges ranges;
	}
	
	private List _ranges = new RangeList(this);
}
