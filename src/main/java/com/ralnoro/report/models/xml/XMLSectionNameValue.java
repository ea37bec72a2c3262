/*
 * Loads a SectionNameValue through the load helper inherited from XMLActionValue. This class adds
 * no saving code, so writing is done by the base class.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.actions.SectionNameValue;

import java.io.IOException;

/**
 * Reads and writes a SectionNameValue.
 */
class XMLSectionNameValue extends XMLActionValue
{
    ReportElement loadElement(ReportElement parent) throws IOException
    {
        return load(new SectionNameValue(), parent);
    }
}
