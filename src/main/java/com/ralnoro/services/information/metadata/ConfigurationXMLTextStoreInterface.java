/*
 * Declares a text store that holds the constraints on a configuration value. These are an
 * enumeration of items with localized labels, an integer range, a numeric range with inclusive or
 * exclusive ends, a selection range and a string length range. A range can be set in one call,
 * from a Map or from two arguments, or one bound at a time. For integer and numeric bounds, an
 * isXxxSet method tells whether the bound exists. This matters because an int getter cannot return
 * null, so an unset bound would otherwise look like an ordinary number such as zero.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.configpersist.EnumerationItem;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The configuration XML text store: the members its callers use.
 */
public interface ConfigurationXMLTextStoreInterface extends TextStoreInterface {
    void addEnumerationItem(EnumerationItem item) throws ServiceException, RemoteException;
    List getEnumerationItems() throws ServiceException, RemoteException;
    List getEnumerationTextLabels() throws ServiceException, RemoteException;
    /**
     * The Locale overload selects labels for that locale. The no-argument form takes no locale to
     * choose by.
     */
    List getEnumerationTextLabels(Locale locale) throws ServiceException, RemoteException;
    List getEnumerationValues() throws ServiceException, RemoteException;
    /**
     * Returns a map from enumeration values to their labels in the given locale.
     * hasUniqueTextLabels reports, for the same locale, whether any two values share a label; if
     * they do, a label cannot be mapped back to a single value.
     */
    Map getEnumerationValuesLabelsMap(Locale locale) throws ServiceException, RemoteException;
    Map getIntegerRange() throws ServiceException, RemoteException;
    /**
     * Check isIntegerRangeIncrementSet, isIntegerRangeMaximumSet or isIntegerRangeMinimumSet
     * before using these ints, because the int return type cannot signal that a bound is absent.
     */
    int getIntegerRangeIncrement() throws ServiceException, RemoteException;
    int getIntegerRangeMaximum() throws ServiceException, RemoteException;
    int getIntegerRangeMinimum() throws ServiceException, RemoteException;
    Map getNumericRange() throws ServiceException, RemoteException;
    /**
     * Numeric bounds are Numbers, so they can be integral or decimal. Whether each end is
     * exclusive is read separately through isNumericRangeMinimumExclusive and
     * isNumericRangeMaximumExclusive.
     */
    Number getNumericRangeIncrement() throws ServiceException, RemoteException;
    Number getNumericRangeMaximum() throws ServiceException, RemoteException;
    Number getNumericRangeMinimum() throws ServiceException, RemoteException;
    Map getSelectionRange() throws ServiceException, RemoteException;
    int getStringLengthMaximum() throws ServiceException, RemoteException;
    int getStringLengthMinimum() throws ServiceException, RemoteException;
    Map getStringLengthRange() throws ServiceException, RemoteException;
    boolean hasUniqueTextLabels(Locale locale) throws ServiceException, RemoteException;
    boolean isEnumerationOthersAllowed() throws ServiceException, RemoteException;
    boolean isEnumerationOthersAllowedSet() throws ServiceException, RemoteException;
    boolean isIntegerRangeIncrementSet() throws ServiceException, RemoteException;
    boolean isIntegerRangeMaximumSet() throws ServiceException, RemoteException;
    boolean isIntegerRangeMinimumSet() throws ServiceException, RemoteException;
    boolean isNumericRangeIncrementSet() throws ServiceException, RemoteException;
    boolean isNumericRangeMaximumExclusive() throws ServiceException, RemoteException;
    boolean isNumericRangeMaximumSet() throws ServiceException, RemoteException;
    boolean isNumericRangeMinimumExclusive() throws ServiceException, RemoteException;
    boolean isNumericRangeMinimumSet() throws ServiceException, RemoteException;
    void removeEnumerationItem(EnumerationItem item) throws ServiceException, RemoteException;
    /**
     * The integer range can only be removed as a whole. The numeric range can be removed as a
     * whole or one end at a time.
     */
    void removeIntegerRange() throws ServiceException, RemoteException;
    void removeNumericRange() throws ServiceException, RemoteException;
    void removeNumericRangeMaximum() throws ServiceException, RemoteException;
    void removeNumericRangeMinimum() throws ServiceException, RemoteException;
    void setEnumerationData(List data) throws ServiceException, RemoteException;
    void setEnumerationOptions(Map map) throws ServiceException, RemoteException;
    void setEnumerationOthersAllowed(boolean othersAllowed) throws ServiceException, RemoteException;
    void setIntegerRange(Map map) throws ServiceException, RemoteException;
    void setIntegerRange(int minimum, int maximum) throws ServiceException, RemoteException;
    void setIntegerRangeIncrement(int increment) throws ServiceException, RemoteException;
    void setIntegerRangeMaximum(int maximum) throws ServiceException, RemoteException;
    void setIntegerRangeMinimum(int minimum) throws ServiceException, RemoteException;
    void setNumericRange(Map map) throws ServiceException, RemoteException;
    void setNumericRange(Number minimum, Number maximum) throws ServiceException, RemoteException;
    /**
     * The exclusive counterpart of setNumericRange sets both ends in one call. The single-end
     * setters below let each end be set inclusive or exclusive on its own.
     */
    void setNumericRangeExclusive(Number minimumExclusive, Number maximumExclusive) throws ServiceException, RemoteException;
    void setNumericRangeIncrement(Number increment) throws ServiceException, RemoteException;
    void setNumericRangeMaximum(Number maximum) throws ServiceException, RemoteException;
    void setNumericRangeMaximumExclusive(Number maximumExclusive) throws ServiceException, RemoteException;
    void setNumericRangeMinimum(Number minimum) throws ServiceException, RemoteException;
    void setNumericRangeMinimumExclusive(Number minimumExclusive) throws ServiceException, RemoteException;
    void setSelectionRange(Map selectionRange) throws ServiceException, RemoteException;
    void setStringLengthMaximum(int maximumLength) throws ServiceException, RemoteException;
    void setStringLengthMimimum(int minimumLength) throws ServiceException, RemoteException;
    /**
     * The string length range can be set from a Map, matching what getStringLengthRange returns,
     * or from two ints. Unlike the integer and numeric ranges, it has no isSet checks and no
     * remove methods.
     */
    void setStringLengthRange(Map stringLengthRange) throws ServiceException, RemoteException;
    void setStringLengthRange(int minimumLength, int maximumLength) throws ServiceException, RemoteException;
}
