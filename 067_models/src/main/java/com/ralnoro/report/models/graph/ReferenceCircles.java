/*
 * Keeps an ordered list of ReferenceCircle elements. Each circle inserted through add(index,
 * element) gets this container as its parent, which lets a circle reach the container that holds
 * it.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

public class ReferenceCircles extends ViewElement
{
	public List getReferenceCircles()
	{
		return _referenceCircles;
	}
	
	private static final class ReferenceCircleList extends ReportElementList
	{
		private ReferenceCircleList(ReferenceCircles referenceCircles)
		{
			this.referenceCircles = referenceCircles;
		}
		
		/**
		 * The parent is set before super.add runs, so a wrong type or a null element fails at the
		 * cast and nothing is inserted.
		 */
		public void add(int index, Object element)
		{
			((ReferenceCircle)element).setParent(referenceCircles);
			super.add(index, element);
		}
		
		private final ReferenceCircles referenceCircles;
	}
	
	private List _referenceCircles = new ReferenceCircleList(this);
}
