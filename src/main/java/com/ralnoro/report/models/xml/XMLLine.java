/*
 * Serializes Line elements through the visual element base. Saving refuses other element types
 * with false. Loading creates a Line, sets its parent, then has the base read the XML element into
 * it.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Line;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;

/**
 * A Line is written and read by the visual element base alone.
 */
class XMLLine extends XMLVisualElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof Line))
            return false;
        super.saveElement(element);
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        Line line = new Line();
        line.setParent(parent);
        super.loadElement(line, parent);
        return line;
    }
}
