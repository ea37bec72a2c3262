/*
 * Stores a Value as element text rather than as an attribute, after the base report-element
 * attributes.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Value;

import java.io.IOException;

/**
 * A value of a report parameter: the element's text.
 */
class XMLValue extends XMLReportElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof Value))
            return false;
        super.saveElement(element);
        saveValue(((Value) element).getValue());
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        Value value = new Value();
        value.setParent(parent);
        super.loadElement(value, parent);
        String text = loadValue();
        // Loaded text is trimmed, so "  42\n" becomes "42". An element with no text gives a null
        // value.
        value.setValue(text == null ? null : text.trim());
        return value;
    }
}
