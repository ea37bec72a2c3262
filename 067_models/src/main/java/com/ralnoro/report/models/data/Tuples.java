/*
 * Keeps the ordered Tuple children of a Tuples element. Adding a Tuple that still belongs to
 * another Tuples first detaches it and removes it from that list, then sets this owner as its
 * parent. A Tuple therefore sits in at most one Tuples list.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

public class Tuples extends ReportElement
{
	public Tuples()
	{
		super();
	}

	public List getTupleList()
	{
		return _tupleList;
	}

	private static final class TupleList extends ReportElementList
	{
		private final Tuples owner;

		private TupleList( Tuples owner )
		{
			this.owner = owner;
		}

		public void add( int index,
						 Object element )
		{
			ReportElement currentElement = (ReportElement) element;			
			ReportElement re = currentElement.getParent();			
			if( re != null && re != owner && re instanceof Tuples )
			{
				Tuples tuples = ( Tuples ) re;
				currentElement.setParent( null );
				List tempList = tuples.getTupleList();
				tempList.remove( element );
			}
			( ( Tuple ) element).setParent( owner );
			super.add( index,
					   element );
		}
	}
	private List _tupleList = new TupleList( this );
}
