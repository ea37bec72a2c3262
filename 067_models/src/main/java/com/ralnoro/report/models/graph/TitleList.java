/*
 * Holds one Span and creates it on first read. As a result, getSpan never returns null, even right
 * after setSpan(null).
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.text.Span;

public class TitleList extends ViewElement
{
	public Span getSpan()
	{
		// The lazily created span is attached to this list at once, so its parent link is set just
		// as it would be through setSpan.
		if(_span == null)
		{
			_span = new Span();
			_span.setParent(this);
		}
		
		return _span;
	}
	
	public void setSpan(Span span)
	{
		if(_span != null){ _span.setParent(null); }
		_span = span;
		if(_span != null){ _span.setParent(this); }
	}
	
	private Span _span;
}
