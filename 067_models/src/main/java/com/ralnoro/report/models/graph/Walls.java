/*
 * Keeps an ordered list of Wall elements. Each wall inserted through add(index, element) gets this
 * Walls as its parent.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

public class Walls extends ViewElement
{
	public List getWalls()
	{
		return _walls;
	}
	
	private static final class WallList extends ReportElementList
	{
		private WallList(Walls walls)
		{
			this.walls = walls;
		}
		
		public void add(int index, Object element)
		{
			((Wall)element).setParent(walls);
			super.add(index, element);
		}
		
		private final Walls walls;
	}
	
	/**
	 * The field is declared as the private WallList type rather than List, but getWalls still
	 * returns it as a plain List.
	 */
	private WallList _walls = new WallList(this);
}
