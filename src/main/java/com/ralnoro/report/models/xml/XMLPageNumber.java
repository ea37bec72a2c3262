package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.text.PageNumber;

import java.io.IOException;

/**
 * A PageNumber field of rich text; it has only what every view element has.
 */
class XMLPageNumber extends XMLViewElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof PageNumber))
            return false;
        return super.saveElement(element);
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        PageNumber field = new PageNumber();
        super.loadElement(field, parent);
        return field;
    }
}
