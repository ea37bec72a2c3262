/*
 * Serializes PageHeader bands through the repeating-band base. Saving returns false for any other
 * element type. Loading creates a PageHeader and sets its parent before the base reads the XML
 * element into it.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.PageHeader;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;

/**
 * A PageHeader is saved and loaded by the repeating-band base class.
 */
class XMLPageHeader extends XMLRepeatingBand
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof PageHeader))
            return false;
        super.saveElement(element);
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        PageHeader band = new PageHeader();
        band.setParent(parent);
        super.loadElement(band, parent);
        return band;
    }
}
