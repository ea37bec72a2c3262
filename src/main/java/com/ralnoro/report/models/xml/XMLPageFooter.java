/*
 * Serializes PageFooter bands through the repeating-band base. Saving returns false for any other
 * element type. Loading creates a PageFooter and sets its parent before the base reads the XML
 * element into it.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.PageFooter;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;

/**
 * A PageFooter is saved and loaded by the repeating-band base class.
 */
class XMLPageFooter extends XMLRepeatingBand
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof PageFooter))
            return false;
        super.saveElement(element);
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        PageFooter band = new PageFooter();
        band.setParent(parent);
        super.loadElement(band, parent);
        return band;
    }
}
