/*
 * Reads a ContextValue by filling a fresh one through XMLActionValue.load; writing is inherited
 * unchanged.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.actions.ContextValue;

import java.io.IOException;

/**
 * Reads and writes a ContextValue.
 */
class XMLContextValue extends XMLActionValue
{
    ReportElement loadElement(ReportElement parent) throws IOException
    {
        return load(new ContextValue(), parent);
    }
}
