/*
 * Keeps the ordered Member list of a Tuple. Adding a Member owned by another Tuple removes it from
 * that tuple's list and reparents it here. A Member owned by some other kind of element, such as
 * Members, keeps its place there and only gets a new parent.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

public class Tuple extends ReportElement
{
	public Tuple()
	{
		super();
	}

	public List getMemberList()
	{
		return _memberList;
	}

	private static final class MemberList extends ReportElementList
	{
		private final Tuple owner;

		private MemberList( Tuple owner )
		{
			this.owner = owner;
		}

		public void add( int index,
						 Object element )
		{
			ReportElement currentElement = (ReportElement) element;
			ReportElement re = currentElement.getParent();
			if( re != null && re != owner && re instanceof Tuple )
			{
				Tuple tuple = ( Tuple ) re;
				currentElement.setParent( null );
				List tempList = tuple.getMemberList();
				tempList.remove( element );
			}
			( ( Member ) element).setParent( owner );
			super.add( index,
					   element );
		}
	}
	private List _memberList = new MemberList( this );
}
