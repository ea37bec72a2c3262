/*
 * Keeps an ordered list of tick labels for an axis. The elements are TextIndex objects, and each
 * one inserted through add(index, element) gets this TickValues as its parent.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

public class TickValues extends ViewElement
{
	public List getValues()
	{
		return _tickValues;
	}
	
	private static final class ValueList extends ReportElementList
	{
		private ValueList(TickValues ticks)
		{
			this.tickValues = ticks;
		}
		
		/**
		 * The cast is to TextIndex, not to a tick-specific type, so only TextIndex instances can
		 * be added; anything else throws before insertion.
		 */
		public void add(int index, Object element)
		{
			((TextIndex)element).setParent(tickValues);
			super.add(index, element);
		}
		
		private final TickValues tickValues;
	}
	
	private List _tickValues = new ValueList(this);
}
