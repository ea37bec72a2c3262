/*
 * Keeps the ordered Level children of a Levels element. Adding a Level that still belongs to
 * another Levels first detaches it and removes it from that list, then sets this owner as its
 * parent. A Level therefore sits in at most one Levels list.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

public class Levels extends ReportElement
{
	public Levels()
	{
		super();
	}

	public List getLevelList()
	{
		return _levelList;
	}

	private static final class LevelList extends ReportElementList
	{
		private final Levels owner;

		private LevelList( Levels owner )
		{
			this.owner = owner;
		}

		public void add( int index,
						 Object element )
		{
			ReportElement currentElement = (ReportElement) element;
			ReportElement re = currentElement.getParent();			
			if( re != null && re != owner && re instanceof Levels )
			{
				Levels levels = ( Levels ) re;
				currentElement.setParent( null );
				List tempList = levels.getLevelList();
				tempList.remove( element );
			}
			( ( Level ) element).setParent( owner );
			super.add( index,
					   element );
		}
	}
	private List _levelList = new LevelList( this );	
}
