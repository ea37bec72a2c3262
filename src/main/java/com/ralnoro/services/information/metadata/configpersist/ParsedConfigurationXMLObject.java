package com.ralnoro.services.information.metadata.configpersist;

import java.util.List;
import java.util.Map;

/**
 * What a configuration document says of one setting: its allowed values (EnumerationItem objects)
 * and its integer, numeric, selection and string length ranges (maps of "min", "max",
 * "increment" to numbers).
 */
public class ParsedConfigurationXMLObject {

    /** The enumeration option that tells whether values outside the enumeration are allowed. */
    private static final String OTHERS_ALLOWED = "isOthersAllowed";

    private List _enumerationData;
    private Map _integerRange;
    private Map _numericRange;
    private Map _selectionRange;
    private Map _stringLengthRange;
    private Map _enumerationOptions;

    public void setEnumerationData(List enumerationData) {
        _enumerationData = enumerationData;
    }

    public List getEnumerationItems() {
        return _enumerationData;
    }

    public void setIntegerRange(Map integerRange) {
        _integerRange = integerRange;
    }

    public Map getIntegerRange() {
        return _integerRange;
    }

    public void setNumericRange(Map numericRange) {
        _numericRange = numericRange;
    }

    public Map getNumericRange() {
        return _numericRange;
    }

    public void setSelectionRange(Map selectionRange) {
        _selectionRange = selectionRange;
    }

    public void setStringLengthRange(Map stringLengthRange) {
        _stringLengthRange = stringLengthRange;
    }

    public Map getStringLengthRange() {
        return _stringLengthRange;
    }

    /**
     * Sets the options of the enumeration (isOthersAllowed to a Boolean).
     */
    public void setEnumerationOptions(Map enumerationOptions) {
        _enumerationOptions = enumerationOptions;
    }

    public boolean isEnumerationOthersAllowed() {
        return isEnumerationOthersAllowedSet()
                && ((Boolean) _enumerationOptions.get(OTHERS_ALLOWED)).booleanValue();
    }

    public boolean isEnumerationOthersAllowedSet() {
        return _enumerationOptions != null
                && _enumerationOptions.get(OTHERS_ALLOWED) != null;
    }
}
