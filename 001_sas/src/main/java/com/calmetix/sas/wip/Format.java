package com.calmetix.sas.wip;

import com.ralnoro.text.SASFormat;

import java.text.FieldPosition;
import java.text.ParsePosition;

/**
 * A java.text.Format implementation that uses SASFormat to extend functionality.
 *
 * @see SASFormat
 */
@SuppressWarnings({"unused"})
public class Format extends java.text.Format {

    /**
     * Method parsePattern.
     * @param pattern
     * @return Object[] { base, width, decimals }
     */
    public static Object[] parsePattern(String pattern) {
        String base = null;
        int width = -1;
        int decimalWidth = -1;
        
        if (pattern != null) {
            StringBuffer buffer = new StringBuffer();
            // Scans right to left. For "$20.2": "2" is collected, '.' makes it the decimal width,
            // "20" becomes the width when '$' is seen, and "$" is left as the base, giving {"$",
            // 20, 2}.
            for (int i = pattern.length() - 1; i > -1; i--) {
                char c = pattern.charAt(i);
                if (decimalWidth == -1 && Character.isDigit(c)) {
                    buffer.insert(0, c);
                    continue;
                }
                
                if ('.' == c) {
                    // The digits collected so far are the decimal width.
                    // Set the decimal width and clear the string to begin parsing the width.
                    try {
                        // An empty digit run, as in "12.", throws here, so the decimal width
                        // becomes 0.
                        decimalWidth = Integer.parseInt(buffer.toString());
                    } catch (NumberFormatException e) {
                        decimalWidth = 0;
                    }
                    buffer.setLength(0);
                    continue;
                }

                if (width == -1 && Character.isDigit(c)) {
                    buffer.insert(0, c);
                    continue;
                }

                // With no '.', trailing digits become the width. "BEST12" gives {"BEST", 12, 0}.
                if (width == -1 && !Character.isDigit(c)) {
                    try {
                        width = Integer.parseInt(buffer.toString());
                    } catch (NumberFormatException e) {
                        width = 0;
                    }
                    
                    buffer.setLength(0);
                    buffer.insert(0, c);
                    continue;
                }

                // Once the width is set, every remaining character, digits included, belongs to
                // the base name.
                buffer.insert(0, c);
            }
            
            // Processing after fall through from loop processing.
            if (buffer.length() > 0) {
                // Only digits were left, so they are the width. "12." gives width 12 and decimal
                // width 0, and then base "D".
                if (width == -1) {
                    try {
                        width = Integer.parseInt(buffer.toString());
                    } catch (NumberFormatException e) {
                        width = 0;
                    }
                    
                    buffer.setLength(0);
                } else if (base == null) {
                    base = buffer.toString().trim().toUpperCase();
                    buffer.setLength(0);
                }
            }
            
            // Degenerate case: a numeric format with only digits specified gets the base format name "D".
            // Set the width and decimal width to 0 if either isn't set.
            if (base == null && width > -1 && decimalWidth > -1)
                base = "D";
            // Once a base is known, an absent width or decimal width becomes 0. A null pattern
            // keeps {null, -1, -1}.
            width = width == -1 && base != null ? 0 : width;
            decimalWidth = decimalWidth == -1 && base != null ? 0 : decimalWidth;
        }
        
        return new Object[] { base, new Integer(width), new Integer(decimalWidth) };
    }

    /**
     * Construct a new Format from the specified SAS format.
     * @param pattern A SAS format pattern.
     */
    public Format(String pattern) {
        applyPattern(pattern);
    }

    /**
     * Sets the SAS format pattern.
     * @param pattern The new format SAS pattern.
     */
    public final void applyPattern(String pattern) {
        // Reapplying the same pattern is a no-op and keeps the parsed fields.
        if (_pattern == null || !_pattern.equals(pattern)) {
            _pattern = pattern;
            _format = _pattern != null ? SASFormat.getInstance(pattern) : null;
            // When no SASFormat is found, the fields come from parsePattern, and format and
            // parseObject throw UnsupportedOperationException.
            if (_format == null) {
                Object[] components = parsePattern(_pattern);
                _base = (String)components[0];
                _width = ((Integer)components[1]).intValue();
                _decimalWidth = ((Integer)components[2]).intValue();
            } else {
                _base = _format.getBaseFormatName();
                _width = _format.getWidth();
                _decimalWidth = _format.getDecimalWidth();
            }
        }
    }

    /**
     * The currently applied format pattern.
     * @return The format pattern as provided on construction or a call to applyPattern
     * SAS format pattern.
     */
    public final String getPattern() {
        return _pattern;
    }
    
    /**
     * The base format name, e.g., "$" if the format pattern is "$20.2".
     * @return the base format name.
     */
    public final String getBaseFormatName() {
        return _base;
    }

    /**
     * The format width, e.g., "20" if the format pattern is "$20.2".
     * @return the format width.
     */
    public final int getWidth() {
        return _width;
    }

    /**
     * The format decimal width, e.g., "2" if the format pattern is "$20.2".
     * @return the format decimal width.
     */
    public final int getDecimalWidth() {
        return _decimalWidth;
    }

    /**
     * Formats an object to produce a string.
     *
     * @param obj The object to format
     * @param toAppendTo where the text is to be appended
     * @param pos On return, the position in the first string (the concatenation
     * of all strings in the tuple list) after formatting is completed
     * @return the string buffer passed in as toAppendTo,
     *     with formatted text appended.
     * @exception UnsupportedOperationException if no SASFormat is available for the pattern.
     */
    public StringBuffer format(Object obj, StringBuffer toAppendTo,
                               FieldPosition pos) {
        if (_format != null)
            return _format.format(obj, toAppendTo, pos);
        
        throw new UnsupportedOperationException();
    }

    /**
     * Parses a string to produce an object.
     *
     * @param source The string to parse
     * @param pos    An ParsePosition
     * @return An object parsed from the string
     * @exception UnsupportedOperationException if no SASFormat is available for the pattern.
     */
    public Object parseObject(String source, ParsePosition pos) {
        if (_format != null)
            return _format.parseObject(source, pos);
        
        throw new UnsupportedOperationException();
    }

    private SASFormat _format;
    private String _pattern;
    private String _base;
    private int _width;
    private int _decimalWidth;    
}
