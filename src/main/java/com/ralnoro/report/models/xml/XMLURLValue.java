/*
 * Reads a URLValue by passing a fresh URLValue and its parent element to the inherited
 * action-value load.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.actions.URLValue;

import java.io.IOException;

/**
 * Reads and writes a URLValue.
 */
class XMLURLValue extends XMLActionValue
{
    ReportElement loadElement(ReportElement parent) throws IOException
    {
        return load(new URLValue(), parent);
    }
}
