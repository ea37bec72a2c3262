package com.ralnoro.metadata.logical.visuals;

/**
 * Panels implement this to check the value supplied for one of their elements. initVal is null
 * when no value was given.
 */
public interface ConfigPanelInterface{
    /**
     * Validates the initial value passed to a specific element.
     *
     * @param elem            Config.Element object identifying the element having its value
     *                        validated
     * @param initVal         the initial value passed to the element, or null if nothing
     *                        was passed
     */
    void validateInitValue(Config.Element elem, Object initVal);
}
