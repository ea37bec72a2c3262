package com.ralnoro.report.models.formats;

import com.ralnoro.report.models.ViewElement;

/**
 * JavaBean for definition of a set of methods and/or data values.
 */
public class Value extends ViewElement {

    // Value contains a String and a missing manifest constant
    // missing is a String
    private String _string;
    private String _missing;

    /**
     * Return string representation of this object
     */ 
    public String toString() {
        // Returns null until setString is called. Format and Mapping place this text directly in
        // the format source, so it must already be in valid syntax, including any quotes.
        return _string;
    }

    /**
     * Set the value of the String object associated with this value.
     *
     * @param   string   <code>String</code> object that holds the value 
     */
    public void setString(String string) {
        _string = string;
    }

    /**
     * Get the value of the String associated with this object.
     *
     * @return  value       <code>String</code> object that holds the value 
     */
    public String getString() {
        return _string;
    }
}
