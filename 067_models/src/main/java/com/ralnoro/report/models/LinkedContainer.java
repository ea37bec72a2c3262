/*
 * Container holding at most one display filter and keeping that filter's parent link pointing
 * here.
 */
package com.ralnoro.report.models;

public class LinkedContainer extends Container
{
	public DisplayFilter getDisplayFilter()
	{
		return _displayFilter;
	}

	public void setDisplayFilter(DisplayFilter filter)
	{
		if(_displayFilter != null)
		{
			if(_displayFilter.getParent() != this && _displayFilter.getParent() != null)
			{// the old filter now belongs to another container; detach it there too
				// That other parent must be a LinkedContainer, or this cast throws
				// ClassCastException.
				LinkedContainer child = (LinkedContainer)_displayFilter.getParent();
				_displayFilter.setParent(null);
				child.setDisplayFilter(null);
			}
			_displayFilter.setParent(null);
		}
		_displayFilter = filter;
		// Passing null clears the filter; otherwise the new filter is parented to this container.
		if(_displayFilter != null)
			_displayFilter.setParent(this);
	}

	private DisplayFilter _displayFilter;
}
