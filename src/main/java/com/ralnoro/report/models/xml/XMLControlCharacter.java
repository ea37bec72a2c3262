package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.text.ControlCharacter;

import java.io.IOException;

/**
 * A control character of rich text; its tag ("Br", "Tab" or "NBSP") tells which.
 */
class XMLControlCharacter extends XMLReportElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        return element instanceof ControlCharacter;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        if ("Tab".equals(getName()))
            return ControlCharacter.newTab();
        if ("NBSP".equals(getName()))
            return ControlCharacter.newNBSP();
        return ControlCharacter.newLineBreak();
    }
}
