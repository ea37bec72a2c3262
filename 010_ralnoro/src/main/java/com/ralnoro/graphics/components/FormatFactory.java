/*
 * Builds SASFormat objects by name in two steps: each method first registers a user-defined format
 * from text that starts with "value " and the name, through SASUserDefinedFormat.createFormat,
 * then fetches the format by that same name with SASFormat.getInstance. The registration has to
 * run before the lookup, since the lookup takes only the name. The methods are static, share no
 * state with one another, and keep no reference to the format they return.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.text.SASFormat;
import com.ralnoro.text.SASUserDefinedFormat;

import java.text.ParseException;

import javax.swing.table.TableModel;

/**
 * Factory that creates {@link SASFormat} objects.
 *
 * <p>
 *  Uses {@link SASUserDefinedFormat#createFormat} to create the formats,
 *  then uses {@link SASFormat#getInstance} to get the instance.
 *
 */
public class FormatFactory {
    
        
    
    
    /**
     * Every factory method but newFormat follows this pattern: it registers a user-defined format from the text
     * "value " plus the name, then looks the format up by that name. A ParseException is
     * swallowed, so the lookup runs even when registration fails. Its result then depends on what
     * getInstance holds for that name.
     */
    public static SASFormat newDiscrete(String formatName) {
        try {
            // The definition text is "value " plus the bare name; for a name "AGEFMT" it is "value
            // AGEFMT", with no ranges or labels after it.
            SASUserDefinedFormat.createFormat("value " + formatName);
        }
        catch (ParseException e) {
        }
        // The value returned by createFormat is not kept, so the caller gets the format only
        // through this lookup by name.
        return SASFormat.getInstance(formatName);
    }
    

    public static SASFormat newDefaultMidpoint(String formatName, TableModel data, Variable var) {
        try {
            SASUserDefinedFormat.createFormat("value " + formatName);
        }
        catch (ParseException e) {
        }
        return SASFormat.getInstance(formatName);
    }
    

    public static SASFormat newNumberOfMidpoints(String formatName, int midpoints, TableModel data, Variable var) {
        try {
            SASUserDefinedFormat.createFormat("value " + formatName);
        }
        catch (ParseException e) {
        }
        return SASFormat.getInstance(formatName);
    }
    
    public static SASFormat newNumberOfQuantiles(String formatName, int quantiles) {
        try {
            SASUserDefinedFormat.createFormat("value " + formatName);
        }
        catch (ParseException e) {
        }
        return SASFormat.getInstance(formatName);
    }
    
    public static SASFormat newMinMax(String formatName, double min, double max, String numberFormat) {
        try {
            SASUserDefinedFormat.createFormat("value " + formatName);
        }
        catch (ParseException e) {
        }
        return SASFormat.getInstance(formatName);
    }
    
    
    public static SASFormat newAnchoredStride(String formatName, double anchor, double stride, TableModel data, Variable var) {
        try {
            SASUserDefinedFormat.createFormat("value " + formatName);
        }
        catch (ParseException e) {
        }
        return SASFormat.getInstance(formatName);
    }
        
    
    /**
     * The filter text follows the name after one space; a name "F" with text "1='a'" gives the
     * definition "value F 1='a'".
     */
    public static SASFormat newFormat(String formatName, String filterText) {
        try {
            SASUserDefinedFormat.createFormat("value " + formatName + " " + filterText);
        }
        catch (ParseException e) {
            // Unlike its sibling methods, this one turns a parse failure into an
            // IllegalArgumentException that wraps the ParseException, so getInstance is never
            // reached with a bad definition. The message quotes only the filter text, not the
            // name.
            throw new IllegalArgumentException("Invalid format definition: " + filterText, e);
        }
        // Reached only when createFormat parsed the whole definition without throwing.
        return SASFormat.getInstance(formatName);
    }

    
    public static SASFormat newCustomMidpoints(String formatName, double[] midpoints) {
        try {
            SASUserDefinedFormat.createFormat("value " + formatName);
        }
        catch (ParseException e) {
        }
        return SASFormat.getInstance(formatName);
    }
    

    public static SASFormat newRangeEdge(String formatName, double[] edges, boolean asRange, String numberFormat) {
        try {
            SASUserDefinedFormat.createFormat("value " + formatName);
        }
        catch (ParseException e) {
        }
        return SASFormat.getInstance(formatName);
    }
    

    public static SASFormat newContinuousCustomRanges(String formatName, double[] boundaries, boolean asRange, String numberFormat) {
        try {
            SASUserDefinedFormat.createFormat("value " + formatName);
        }
        catch (ParseException e) {
        }
        return SASFormat.getInstance(formatName);

    }

    private int categorizationMethod;

    private int count;

    private double double1;

    private double double2;

    private double[] continuousCustomList;

    private String[] discreteCustomList;

    private double[][] continuousRangeList;

    private String format;
    
        
}
