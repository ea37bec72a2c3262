/*
 * Declares remote access to a set of summary values on one object: Nmiss and N as int, Min, Max,
 * Sum and Cardinality as double, and a Statistic string. It extends Root and declares no
 * association lists, so each member reads or writes one attribute or its int state. Every call can
 * throw RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public abstract interface SummaryStats extends Root {
    /**
     * Name strings match the accessor suffixes; the one-letter "N" maps to getN, getNState and the
     * setN overloads.
     */
    public static final String ATTRIBUTE_NMISS_NAME = "Nmiss";
    public static final String ATTRIBUTE_MIN_NAME = "Min";
    public static final String ATTRIBUTE_MAX_NAME = "Max";
    public static final String ATTRIBUTE_SUM_NAME = "Sum";
    public static final String ATTRIBUTE_N_NAME = "N";
    /**
     * Cardinality is typed double here, unlike the int counts N and Nmiss.
     */
    public static final String ATTRIBUTE_CARDINALITY_NAME =
        "Cardinality";
    public static final String ATTRIBUTE_STATISTIC_NAME = "Statistic";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    /**
     * Numeric attributes have a value getter and a State getter but no MaxLength; only Statistic,
     * the one string, has getStatisticMaxLength.
     */
    public int getNmiss() throws RemoteException;

    public int getNmissState() throws RemoteException;

    public double getMin() throws RemoteException;

    public int getMinState() throws RemoteException;

    public double getMax() throws RemoteException;

    public int getMaxState() throws RemoteException;

    public double getSum() throws RemoteException;

    public int getSumState() throws RemoteException;

    public int getN() throws RemoteException;

    public int getNState() throws RemoteException;

    public double getCardinality() throws RemoteException;

    public int getCardinalityState() throws RemoteException;

    public java.lang.String getStatistic() throws RemoteException;

    public int getStatisticState() throws RemoteException;

    public int getStatisticMaxLength() throws RemoteException;

    /**
     * Each numeric attribute has four value setters, its native type or a String, each with or
     * without an int options argument; setNmissState sets the state apart from the value.
     */
    public void setNmiss(int value) throws RemoteException;

    public void setNmiss(int value, int options) throws RemoteException;

    public void setNmiss(java.lang.String value) throws RemoteException;

    public void setNmiss(java.lang.String value,
                         int options) throws RemoteException;

    public void setNmissState(int value) throws RemoteException;

    /**
     * Min, Max, Sum and Cardinality take double in their typed setters, matching their double
     * getters.
     */
    public void setMin(double value) throws RemoteException;

    public void setMin(double value, int options) throws RemoteException;

    public void setMin(java.lang.String value) throws RemoteException;

    public void setMin(java.lang.String value,
                       int options) throws RemoteException;

    public void setMinState(int value) throws RemoteException;

    public void setMax(double value) throws RemoteException;

    public void setMax(double value, int options) throws RemoteException;

    public void setMax(java.lang.String value) throws RemoteException;

    public void setMax(java.lang.String value,
                       int options) throws RemoteException;

    public void setMaxState(int value) throws RemoteException;

    public void setSum(double value) throws RemoteException;

    public void setSum(double value, int options) throws RemoteException;

    public void setSum(java.lang.String value) throws RemoteException;

    public void setSum(java.lang.String value,
                       int options) throws RemoteException;

    public void setSumState(int value) throws RemoteException;

    /**
     * N follows the same four-way setter pattern as Nmiss, with int as the typed form.
     */
    public void setN(int value) throws RemoteException;

    public void setN(int value, int options) throws RemoteException;

    public void setN(java.lang.String value) throws RemoteException;

    public void setN(java.lang.String value, int options) throws RemoteException;

    public void setNState(int value) throws RemoteException;

    public void setCardinality(double value) throws RemoteException;

    public void setCardinality(double value, int options) throws RemoteException;

    public void setCardinality(java.lang.String value) throws RemoteException;

    public void setCardinality(java.lang.String value,
                               int options) throws RemoteException;

    public void setCardinalityState(int value) throws RemoteException;

    /**
     * Statistic has no typed/String split, so it has two value setters plus setStatisticState.
     */
    public void setStatistic(java.lang.String value) throws RemoteException;

    public void setStatistic(java.lang.String value,
                             int options) throws RemoteException;

    public void setStatisticState(int value) throws RemoteException;
}
