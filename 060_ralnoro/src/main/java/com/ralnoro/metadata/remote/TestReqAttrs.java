/*
 * Declares remote access to eight attributes, one per value kind: integer, double, date, boolean,
 * string, long string, date-time and time, each named with a Req suffix. It extends TestRoot and
 * declares no associations. Each attribute has a value getter and an int State getter, and the two
 * string kinds also expose a MaxLength getter. Every call can throw RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public abstract interface TestReqAttrs extends TestRoot {
    /**
     * Name strings match the accessor suffixes, e.g. "TestIntegerReq" with getTestIntegerReq,
     * getTestIntegerReqState and the setTestIntegerReq overloads.
     */
    public static final String ATTRIBUTE_TESTINTEGERREQ_NAME =
        "TestIntegerReq";
    public static final String ATTRIBUTE_TESTDOUBLEREQ_NAME =
        "TestDoubleReq";
    public static final String ATTRIBUTE_TESTDATEREQ_NAME =
        "TestDateReq";
    public static final String ATTRIBUTE_TESTBOOLEANREQ_NAME =
        "TestBooleanReq";
    public static final String ATTRIBUTE_TESTSTRINGREQ_NAME =
        "TestStringReq";
    public static final String ATTRIBUTE_TESTLONGSTRINGREQ_NAME =
        "TestLongStringReq";
    public static final String ATTRIBUTE_TESTDATETIMEREQ_NAME =
        "TestDateTimeReq";
    public static final String ATTRIBUTE_TESTTIMEREQ_NAME =
        "TestTimeReq";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    /**
     * The integer attribute is read as int and the double attribute as double, each with its own
     * State getter.
     */
    public int getTestIntegerReq() throws RemoteException;

    public int getTestIntegerReqState() throws RemoteException;

    public double getTestDoubleReq() throws RemoteException;

    public int getTestDoubleReqState() throws RemoteException;

    /**
     * Date, date-time and time values are carried as double in both the getters and the typed
     * setters; their String setters take text instead.
     */
    public double getTestDateReq() throws RemoteException;

    public int getTestDateReqState() throws RemoteException;

    /**
     * The boolean attribute is carried as int, not boolean, in both getTestBooleanReq and
     * setTestBooleanReq(int).
     */
    public int getTestBooleanReq() throws RemoteException;

    public int getTestBooleanReqState() throws RemoteException;

    public java.lang.String getTestStringReq() throws RemoteException;

    public int getTestStringReqState() throws RemoteException;

    /**
     * Only the two String attributes declare a MaxLength getter; the numeric, date and boolean
     * attributes do not.
     */
    public int getTestStringReqMaxLength() throws RemoteException;

    public java.lang.String getTestLongStringReq() throws RemoteException;

    public int getTestLongStringReqState() throws RemoteException;

    public int getTestLongStringReqMaxLength() throws RemoteException;

    public double getTestDateTimeReq() throws RemoteException;

    public int getTestDateTimeReqState() throws RemoteException;

    public double getTestTimeReq() throws RemoteException;

    public int getTestTimeReqState() throws RemoteException;

    /**
     * Non-string attributes have four value setters, typed or String, each with or without an int
     * options argument.
     */
    public void setTestIntegerReq(int value) throws RemoteException;

    public void setTestIntegerReq(int value, int options) throws RemoteException;

    public void setTestIntegerReq(java.lang.String value) throws RemoteException;

    public void setTestIntegerReq(java.lang.String value,
                                  int options) throws RemoteException;

    /**
     * State is written apart from the value through its own int setter, one per attribute.
     */
    public void setTestIntegerReqState(int value) throws RemoteException;

    public void setTestDoubleReq(double value) throws RemoteException;

    public void setTestDoubleReq(double value, int options) throws RemoteException;

    public void setTestDoubleReq(java.lang.String value) throws RemoteException;

    public void setTestDoubleReq(java.lang.String value,
                                 int options) throws RemoteException;

    public void setTestDoubleReqState(int value) throws RemoteException;

    public void setTestDateReq(double value) throws RemoteException;

    public void setTestDateReq(double value, int options) throws RemoteException;

    public void setTestDateReq(java.lang.String value) throws RemoteException;

    public void setTestDateReq(java.lang.String value, int options) throws RemoteException;

    public void setTestDateReqState(int value) throws RemoteException;

    public void setTestBooleanReq(int value) throws RemoteException;

    public void setTestBooleanReq(int value,
                                  int options) throws RemoteException;

    public void setTestBooleanReq(java.lang.String value) throws RemoteException;

    public void setTestBooleanReq(java.lang.String value,
                                  int options) throws RemoteException;

    public void setTestBooleanReqState(int value) throws RemoteException;

    /**
     * String attributes have two value setters, plain and with options, since there is no typed
     * form to convert from.
     */
    public void setTestStringReq(java.lang.String value) throws RemoteException;

    public void setTestStringReq(java.lang.String value,
                                 int options) throws RemoteException;

    public void setTestStringReqState(int value) throws RemoteException;

    public void setTestLongStringReq(java.lang.String value) throws RemoteException;

    public void setTestLongStringReq(java.lang.String value,
                                     int options) throws RemoteException;

    public void setTestLongStringReqState(int value) throws RemoteException;

    /**
     * Date-time follows the same four-setter pattern as the date attribute, typed as double.
     */
    public void setTestDateTimeReq(double value) throws RemoteException;

    public void setTestDateTimeReq(double value, int options) throws RemoteException;

    public void setTestDateTimeReq(java.lang.String value) throws RemoteException;

    public void setTestDateTimeReq(java.lang.String value,
                                   int options) throws RemoteException;

    public void setTestDateTimeReqState(int value) throws RemoteException;

    public void setTestTimeReq(double value) throws RemoteException;

    public void setTestTimeReq(double value, int options) throws RemoteException;

    public void setTestTimeReq(java.lang.String value) throws RemoteException;

    public void setTestTimeReq(java.lang.String value, int options) throws RemoteException;

    public void setTestTimeReqState(int value) throws RemoteException;
}
