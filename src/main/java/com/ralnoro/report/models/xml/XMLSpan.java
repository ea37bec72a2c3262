package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.text.Span;

import java.io.IOException;

/**
 * Reads a Span: rich text, written by the rich text base.
 */
class XMLSpan extends XMLRichText
{
    ReportElement loadElement(ReportElement parent) throws IOException
    {
        return loadElement(new Span(), parent);
    }
}
