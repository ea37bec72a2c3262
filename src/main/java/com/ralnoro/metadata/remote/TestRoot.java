/*
 * Declares the remote contract of the base test type: ten attributes of integer, double,
 * boolean-as-int, string, date, date-time and time kinds, plus LockedBy and ChangeState strings.
 * Every attribute has a value getter and an int state getter; each String attribute also has a
 * maximum length getter. Numeric and date attributes accept their value as a native type or as a
 * String, and every setter can carry an int state. All calls can raise RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The TestRoot metadata type as its clients see it: the accessors of its own attributes and
 * associations. TestRootImpl implements it.
 */
public interface TestRoot extends CMetadata {
    /**
     * Each attribute's value and state are read with separate calls, so reading both means two
     * remote round trips.
     */
    int getTestInteger() throws RemoteException;
    int getTestIntegerState() throws RemoteException;
    /**
     * Doubles carry both plain numbers and, below, date and time values.
     */
    double getTestDouble() throws RemoteException;
    int getTestDoubleState() throws RemoteException;
    /**
     * Dates, date-times and times are carried as double values rather than Java date types; what
     * the number counts is defined by the implementation.
     */
    double getTestDate() throws RemoteException;
    int getTestDateState() throws RemoteException;
    /**
     * The boolean attribute is stored as an int, following the same convention as the other flags
     * in this package.
     */
    int getTestBoolean() throws RemoteException;
    int getTestBooleanState() throws RemoteException;
    String getTestString() throws RemoteException;
    int getTestStringState() throws RemoteException;
    /**
     * String attributes expose a maximum length, queried separately from the value; numeric
     * attributes do not.
     */
    int getTestStringMaxLength() throws RemoteException;
    String getTestLongString() throws RemoteException;
    int getTestLongStringState() throws RemoteException;
    int getTestLongStringMaxLength() throws RemoteException;
    double getTestDateTime() throws RemoteException;
    int getTestDateTimeState() throws RemoteException;
    double getTestTime() throws RemoteException;
    int getTestTimeState() throws RemoteException;
    /**
     * LockedBy is an ordinary String attribute with state and maximum length, like the test
     * strings.
     */
    String getLockedBy() throws RemoteException;
    int getLockedByState() throws RemoteException;
    int getLockedByMaxLength() throws RemoteException;
    /**
     * Because the attribute is named ChangeState, its state getter becomes getChangeStateState;
     * the second State is part of the naming rule, not a typo.
     */
    String getChangeState() throws RemoteException;
    int getChangeStateState() throws RemoteException;
    int getChangeStateMaxLength() throws RemoteException;
    /**
     * Every numeric attribute has five setters: native value, native value with state, String
     * value, String value with state, and state alone.
     */
    void setTestInteger(int value) throws RemoteException;
    void setTestInteger(int value, int state) throws RemoteException;
    /**
     * The String form lets callers pass the number as text; parsing is left to the implementation.
     */
    void setTestInteger(String value) throws RemoteException;
    void setTestInteger(String value, int state) throws RemoteException;
    void setTestIntegerState(int testIntegerState) throws RemoteException;
    void setTestDouble(double value) throws RemoteException;
    void setTestDouble(double value, int state) throws RemoteException;
    void setTestDouble(String value) throws RemoteException;
    void setTestDouble(String value, int state) throws RemoteException;
    void setTestDoubleState(int testDoubleState) throws RemoteException;
    /**
     * Date setters take a double or a String, matching the double return type of getTestDate.
     */
    void setTestDate(double value) throws RemoteException;
    void setTestDate(double value, int state) throws RemoteException;
    void setTestDate(String value) throws RemoteException;
    void setTestDate(String value, int state) throws RemoteException;
    void setTestDateState(int testDateState) throws RemoteException;
    void setTestBoolean(int value) throws RemoteException;
    void setTestBoolean(int value, int state) throws RemoteException;
    void setTestBoolean(String value) throws RemoteException;
    void setTestBoolean(String value, int state) throws RemoteException;
    void setTestBooleanState(int testBooleanState) throws RemoteException;
    void setTestString(String value) throws RemoteException;
    void setTestString(String value, int state) throws RemoteException;
    void setTestStringState(int testStringState) throws RemoteException;
    void setTestLongString(String value) throws RemoteException;
    void setTestLongString(String value, int state) throws RemoteException;
    void setTestLongStringState(int testLongStringState) throws RemoteException;
    void setTestDateTime(double value) throws RemoteException;
    void setTestDateTime(double value, int state) throws RemoteException;
    void setTestDateTime(String value) throws RemoteException;
    void setTestDateTime(String value, int state) throws RemoteException;
    void setTestDateTimeState(int testDateTimeState) throws RemoteException;
    void setTestTime(double value) throws RemoteException;
    void setTestTime(double value, int state) throws RemoteException;
    void setTestTime(String value) throws RemoteException;
    void setTestTime(String value, int state) throws RemoteException;
    void setTestTimeState(int testTimeState) throws RemoteException;
    void setLockedBy(String value) throws RemoteException;
    void setLockedBy(String value, int state) throws RemoteException;
    void setLockedByState(int lockedByState) throws RemoteException;
    void setChangeState(String value) throws RemoteException;
    void setChangeState(String value, int state) throws RemoteException;
    void setChangeStateState(int changeStateState) throws RemoteException;
}
