/*
 * Holds the settings of a color-ramp legend as entries in the properties bag inherited from
 * LegendCellModel. Each setter stores its argument under one of the static keys. Each getter reads
 * the same key back through SimplePropertyBag.Util.getObject, passing propertyDefaults and the
 * expected class, and casts the result.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.util.gtk.GTKFormat;

import java.awt.Color;

public class ColorRampLegendCellModel extends LegendCellModel {

    /**
     * The keys are typed Object but hold strings, and a setter and its getter must use the same
     * constant for a stored value to be found again.
     */
    public static final Object COLORS       = "colors";
    public static final Object LABELS       = "labels";
    public static final Object COLOR_VALUES = "colorValues";
    public static final Object LABEL_VALUES = "labelValues";
    public static final Object LOW_VALUE    = "lowValue";
    public static final Object HIGH_VALUE   = "highValue";
    public static final Object VALUE_FORMAT = "valueFormat";

    public static final Object COLOR_RAMP_LEGEND_MODEL = "colorRampLegendModel";

    public void setColors(Color[] newColors) {
        properties.set(COLORS, newColors);
    }

    public Color[] getColors() {
        // The class argument matches the cast, so the getter returns the value as a Color array.
        return (Color[]) SimplePropertyBag.Util.getObject(properties, COLORS, propertyDefaults,
                Color[].class);
    }

    public void setLabels(String[] newLabels) {
        properties.set(LABELS, newLabels);
    }

    public String[] getLabels() {
        return (String[]) SimplePropertyBag.Util.getObject(properties, LABELS, propertyDefaults,
                String[].class);
    }

    /**
     * The color values and label values are kept as separate Double arrays from the colors and
     * labels; this class does not check that the lengths match.
     */
    public void setColorValues(Double[] newColorValues) {
        properties.set(COLOR_VALUES, newColorValues);
    }

    public Double[] getColorValues() {
        return (Double[]) SimplePropertyBag.Util.getObject(properties, COLOR_VALUES, propertyDefaults,
                Double[].class);
    }

    public void setLabelValues(Double[] newLabelValues) {
        properties.set(LABEL_VALUES, newLabelValues);
    }

    public Double[] getLabelValues() {
        return (Double[]) SimplePropertyBag.Util.getObject(properties, LABEL_VALUES, propertyDefaults,
                Double[].class);
    }

    /**
     * The low and high bounds are boxed Doubles, so either may be stored as null.
     */
    public void setLowValue(Double newLowValue) {
        properties.set(LOW_VALUE, newLowValue);
    }

    public Double getLowValue() {
        return (Double) SimplePropertyBag.Util.getObject(properties, LOW_VALUE, propertyDefaults,
                Double.class);
    }

    public void setHighValue(Double newHighValue) {
        properties.set(HIGH_VALUE, newHighValue);
    }

    public Double getHighValue() {
        return (Double) SimplePropertyBag.Util.getObject(properties, HIGH_VALUE, propertyDefaults,
                Double.class);
    }

    /**
     * The stored format is typed GTKFormat, and getValueFormat reads it back with the same class.
     */
    public void setValueFormat(GTKFormat newValueFormat) {
        properties.set(VALUE_FORMAT, newValueFormat);
    }

    public GTKFormat getValueFormat() {
        return (GTKFormat)SimplePropertyBag.Util.getObject(properties, VALUE_FORMAT, propertyDefaults, GTKFormat.class);
    }

}
