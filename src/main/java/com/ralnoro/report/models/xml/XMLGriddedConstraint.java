/*
 * Writes a GriddedConstraint's row, column, width, height and name as attributes, and reads them
 * into a new one. Its two static helpers convert lengths to and from text for this class and for
 * XMLGriddedColumn.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportConstants;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.layout.Length;

import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Maps a GriddedConstraint to XML: the row and column of its element, its size and its name.
 */
class XMLGriddedConstraint extends XMLReportElement
{
    boolean saveElement(ReportElement report) throws IOException
    {
        if (!(report instanceof GriddedConstraint))
            return false;
        GriddedConstraint gc = (GriddedConstraint) report;
        // -1 is the default: a row or column of -1 writes nothing, and an absent attribute reads
        // as -1.
        saveAttribute("row", gc.getRow(), -1);
        saveAttribute("column", gc.getColumn(), -1);
        saveAttribute("width", lengthToString(gc.getWidth()), null);
        saveAttribute("height", lengthToString(gc.getHeight()), null);
        saveAttribute("constraintName", gc.getConstraintName(), null);
        super.saveElement(gc);
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        GriddedConstraint gc = new GriddedConstraint();
        gc.setRow(loadAttribute("row", -1));
        gc.setColumn(loadAttribute("column", -1));
        gc.setWidth(stringToLength(loadAttribute("width", null)));
        gc.setHeight(stringToLength(loadAttribute("height", null)));
        gc.setConstraintName(loadAttribute("constraintName", null));
        super.loadElement(gc, parent);
        return gc;
    }

    /** "magnitude unit", such as "2.5 in"; null for null. */
    static String lengthToString(Length length)
    {
        if (length == null)
            return null;
        // A fixed locale with grouping off gives text that reads back the same anywhere: 1234.5
        // with unit "in" is "1234.5 in", not "1,234.5 in". The format keeps at most three fraction
        // digits, so 2.12345 becomes "2.123".
        NumberFormat formatter = NumberFormat.getInstance(ReportConstants.XML_SERIALIZATION_LOCALE);
        formatter.setGroupingUsed(false);
        return formatter.format(length.getMagnitude()) + ' ' + length.getUnit();
    }

    /** The length written by lengthToString; a value without a unit is in pixels. */
    static Length stringToLength(String value)
    {
        if (value == null || value.trim().length() == 0)
            return null;
        ParsePosition pos = new ParsePosition(0);
        Number number = NumberFormat.getInstance(ReportConstants.XML_SERIALIZATION_LOCALE).parse(value.trim(), pos);
        // Parsing stops at the first character that is not part of the number, and the trimmed
        // rest is the unit. "12pt" gives 12 pt, "3" gives 3 px, and "in" (no number) gives 0 in.
        String unit = value.trim().substring(pos.getIndex()).trim();
        return new Length(number == null ? 0.0 : number.doubleValue(), unit.length() == 0 ? "px" : unit);
    }
}
