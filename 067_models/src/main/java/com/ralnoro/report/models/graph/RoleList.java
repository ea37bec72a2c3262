/*
 * Keeps an ordered list of Role elements. Each role inserted through add(index, element) is
 * re-parented to this RoleList.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

public class RoleList extends ViewElement
{
	public List getRoles()
	{
		return _roles;
	}
	
	private static final class RolesList extends ReportElementList
	{
		private RolesList(RoleList roleList)
		{
			this.roleList = roleList;
		}
		
		/**
		 * After this insert, the role's getParentSection returns null, because its parent is now
		 * this RoleList and not a Section.
		 */
		public void add(int index, Object element)
		{
			((Role)element).setParent(roleList);
			super.add(index, element);
		}
		
		private final RoleList roleList;
	}
	
	private List _roles = new RolesList(this);
}
