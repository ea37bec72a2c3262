/*
 * Extends Column with two int attributes, Start and End, and one string attribute, Prefix, each
 * readable with its int state. Every call can throw RemoteException. No method declared here
 * throws MdException, since the type adds no associations.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The ColumnRange metadata type as its clients see it: the accessors of its own attributes and
 * associations. ColumnRangeImpl implements it.
 */
public interface ColumnRange extends Column {
    int getStart() throws RemoteException;
    int getStartState() throws RemoteException;
    int getEnd() throws RemoteException;
    int getEndState() throws RemoteException;
    String getPrefix() throws RemoteException;
    int getPrefixState() throws RemoteException;
    int getPrefixMaxLength() throws RemoteException;
    /**
     * Start and End each take an int or a String value, alone or together with an int state. Only
     * Prefix, the string attribute, reports a maximum length.
     */
    void setStart(int startValue) throws RemoteException;
    void setStart(int startValue, int startValueState) throws RemoteException;
    void setStart(String startValue) throws RemoteException;
    void setStart(String startValue, int startValueState) throws RemoteException;
    void setStartState(int startValueState) throws RemoteException;
    void setEnd(int endValue) throws RemoteException;
    void setEnd(int endValue, int endValueState) throws RemoteException;
    void setEnd(String endValue) throws RemoteException;
    void setEnd(String endValue, int endValueState) throws RemoteException;
    void setEndState(int endValueState) throws RemoteException;
    void setPrefix(String prefixValue) throws RemoteException;
    void setPrefix(String prefixValue, int prefixValueState) throws RemoteException;
    void setPrefixState(int prefixValueState) throws RemoteException;
}
