/*
 * Owns one text span for footnotes; the getter creates and attaches an empty span on first use,
 * and the setter detaches any old span before attaching the new one.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.text.Span;

public class FootnoteList extends ViewElement
{
    public Span getSpan()
    {
        if (_span == null) {
            _span = new Span();
            _span.setParent(this);
        }
        return _span;
    }
    public void setSpan(Span span)
    {
        if (_span != null)
            _span.setParent(null);

        _span = span;

        if (_span != null)
            _span.setParent(this);
    }

    private Span _span;
}
