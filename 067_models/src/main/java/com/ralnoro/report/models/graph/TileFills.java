/*
 * Keeps an ordered list of TileFill elements. Each one inserted through add(index, element) is
 * re-parented to this container, and Radar owns the container through its setTileFills.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

public class TileFills extends ViewElement
{
	public List getTileFills()
	{
		return _tileFills;
	}
	
	private static final class TileFillsList extends ReportElementList
	{
		private TileFillsList(TileFills tileFills)
		{
			this.tileFills = tileFills;
		}
		
		/**
		 * A non-TileFill or null element fails at the cast before super.add, so nothing is
		 * inserted.
		 */
		public void add(int index, Object element)
		{
			((TileFill)element).setParent(tileFills);
			super.add(index, element);
		}
		
		private final TileFills tileFills;
	}
	
	private List _tileFills = new TileFillsList(this);
}
