/*
 * Reads a ByGroupValue by filling a fresh one through XMLActionValue.load; writing is inherited
 * unchanged.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.actions.ByGroupValue;

import java.io.IOException;

/**
 * Reads and writes a ByGroupValue.
 */
class XMLByGroupValue extends XMLActionValue
{
    ReportElement loadElement(ReportElement parent) throws IOException
    {
        return load(new ByGroupValue(), parent);
    }
}
