/*
 * Holds one named attribute with an integer state and a value that is always stored as text. The
 * int and double constructors and setters convert the number to a string on the way in, and the
 * numeric getters parse it back on each call.
 */
package com.ralnoro.metadata.remote;

import java.io.Serializable;

public class MdObjectAttribute implements Serializable {

    private String attribute_name;

    private String attribute_value;

    private int attribute_state;

    /**
     * Leaves name and value null and state 0, so both numeric getters fail until a value is set.
     */
    public MdObjectAttribute() {
    }

    public MdObjectAttribute(
        String attributeName,
        int attributeState,
        String attributeValue) {
        attribute_name = attributeName;
        attribute_state = attributeState;
        attribute_value = attributeValue;
    }

    public MdObjectAttribute(
        String attributeName,
        int attributeState,
        int attributeValue) {
        attribute_name = attributeName;
        attribute_state = attributeState;
        attribute_value = Converter.toString(attributeValue);
    }

    public MdObjectAttribute(
        String attributeName,
        int attributeState,
        double attributeValue) {
        attribute_name = attributeName;
        attribute_state = attributeState;
        attribute_value = Double.toString(attributeValue);
    }

    public String getAttributeName() {
        return attribute_name;
    }

    public String getAttributeValue() {
        return attribute_value;
    }

    public int getAttributeState() {
        return attribute_state;
    }

    public void setAttributeName(String attributeName) {
        attribute_name = attributeName;
    }

    public void setAttributeValue(String attributeValue) {
        attribute_value = attributeValue;
    }

    public void setAttributeValue(double attributeValue) {
        attribute_value = Double.toString(attributeValue);
    }

    public void setAttributeValue(int attributeValue) {
        attribute_value = Converter.toString(attributeValue);
    }

    /**
     * Parses the stored text, so a value set from a double, such as 3.0 stored as "3.0", throws
     * NumberFormatException here.
     */
    public int getAttributeValueAsint() {
        return Integer.parseInt(attribute_value);
    }

    public double getAttributeValueAsdouble() {
        return Double.parseDouble(attribute_value);
    }

    public void setAttributeState(int attributeState) {
        attribute_state = attributeState;
    }

    /**
     * Blanks name and value and sets state to 0 so the instance can be reused; afterwards both
     * numeric getters throw NumberFormatException.
     */
    public void clear() {
        attribute_name = "";
        attribute_value = "";
        attribute_state = 0;
    }
}
