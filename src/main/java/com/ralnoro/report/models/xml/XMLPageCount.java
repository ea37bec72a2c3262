package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.text.PageCount;

import java.io.IOException;

/**
 * A PageCount field of rich text; it has only what every view element has.
 */
class XMLPageCount extends XMLViewElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof PageCount))
            return false;
        return super.saveElement(element);
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        PageCount field = new PageCount();
        super.loadElement(field, parent);
        return field;
    }
}
