package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.text.Date;

import java.io.IOException;

/**
 * A Date field of rich text; it has only what every view element has.
 */
class XMLDate extends XMLViewElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof Date))
            return false;
        return super.saveElement(element);
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        Date field = new Date();
        super.loadElement(field, parent);
        return field;
    }
}
