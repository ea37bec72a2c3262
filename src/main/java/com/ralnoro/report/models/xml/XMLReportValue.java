/*
 * Maps a ReportValue to an XML element whose "value" attribute holds the shown value. The
 * view-element attributes are then added by the base class. Loading builds a fresh ReportValue and
 * fills it in the same order.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.text.ReportValue;

import java.io.IOException;

/**
 * A ReportValue field of rich text: the value of the report that it shows.
 */
class XMLReportValue extends XMLViewElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof ReportValue))
            return false;
        saveAttribute("value", ((ReportValue) element).getValue(), null);
        return super.saveElement(element);
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        ReportValue value = new ReportValue();
        value.setValue(loadAttribute("value", null));
        super.loadElement(value, parent);
        return value;
    }
}
