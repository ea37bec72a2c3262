/*
 * Writes a GriddedColumn's column index, width and gutter as attributes, with lengths in the form
 * XMLGriddedConstraint.lengthToString makes, and reads them back into a new GriddedColumn.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.layout.GriddedColumn;

import java.io.IOException;

/**
 * Maps a GriddedColumn to XML: its column index, width and column gutter.
 */
class XMLGriddedColumn extends XMLLayout
{
    boolean saveElement(ReportElement report) throws IOException
    {
        if (!(report instanceof GriddedColumn))
            return false;
        GriddedColumn gc = (GriddedColumn) report;
        // Column 0 writes no attribute, and an absent column reads back as 0.
        saveAttribute("column", String.valueOf(gc.getColumn()), "0");
        saveAttribute("width", XMLGriddedConstraint.lengthToString(gc.getWidth()), null);
        saveAttribute("columnGutter", XMLGriddedConstraint.lengthToString(gc.getColumnGutter()), null);
        super.saveElement(gc);
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        GriddedColumn gc = new GriddedColumn();
        gc.setColumn(loadAttribute("column", 0));
        // An absent width or gutter reads as null rather than as a zero length.
        gc.setWidth(XMLGriddedConstraint.stringToLength(loadAttribute("width", null)));
        gc.setColumnGutter(XMLGriddedConstraint.stringToLength(loadAttribute("columnGutter", null)));
        gc.setParent(parent);
        super.loadElement(gc, parent);
        return gc;
    }
}
