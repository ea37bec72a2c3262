/*
 * Keeps the ordered Member children of a Members element. Adding a Member that still belongs to
 * another Members first detaches it and removes it from that list, then sets this owner as its
 * parent. A Member therefore sits in at most one Members list.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

public class Members extends ReportElement
{
	public Members()
	{
		super();
	}

	public List getMemberList()
	{
		return _memberList;
	}

	private static final class MemberList extends ReportElementList
	{
		private final Members owner;

		private MemberList( Members owner )
		{
			this.owner = owner;
		}

		public void add( int index,
						 Object element )
		{
			ReportElement currentElement = (ReportElement) element;
			ReportElement re = currentElement.getParent();			
			if( re != null && re != owner && re instanceof Members )
			{
				Members members = ( Members ) re;
				currentElement.setParent( null );
				List tempList = members.getMemberList();
				tempList.remove( element );
			}
			( ( Member ) element).setParent( owner );
			super.add( index,
					   element );
		}
	}
	private List _memberList = new MemberList( this );
}
