/*
 * Declares the remote accessors of a logical column: three string attributes (SAS format, SAS
 * informat and column name) and two int attributes (column length and column type). The string
 * attributes have value, state and max length getters. The int attributes have only value and
 * state getters, and each can be set from an int or from a String. No association accessors appear
 * here.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The LogicalColumn metadata type as its clients see it: the accessors of its own attributes and
 * associations. LogicalColumnImpl implements it.
 */
public interface LogicalColumn extends Feature {
    /**
     * Each string attribute comes with three getters: value, state and max length.
     */
    String getSASFormat() throws RemoteException;
    int getSASFormatState() throws RemoteException;
    int getSASFormatMaxLength() throws RemoteException;
    String getSASInformat() throws RemoteException;
    int getSASInformatState() throws RemoteException;
    int getSASInformatMaxLength() throws RemoteException;
    /**
     * Column length is read as an int and has no max length getter, unlike the string attributes.
     */
    int getColumnLength() throws RemoteException;
    int getColumnLengthState() throws RemoteException;
    /**
     * Column type follows the same shape as column length: an int value and its state, with no max
     * length.
     */
    int getColumnType() throws RemoteException;
    int getColumnTypeState() throws RemoteException;
    String getColumnName() throws RemoteException;
    int getColumnNameState() throws RemoteException;
    int getColumnNameMaxLength() throws RemoteException;
    void setSASFormat(String SASFormat_) throws RemoteException;
    void setSASFormat(String SASFormat_, int state_) throws RemoteException;
    void setSASFormatState(int state_) throws RemoteException;
    void setSASInformat(String SASInformat_) throws RemoteException;
    void setSASInformat(String SASInformat_, int state_) throws RemoteException;
    void setSASInformatState(int state_) throws RemoteException;
    /**
     * Column length has four setters: an int value, an int with a state, a String value and a
     * String with a state.
     */
    void setColumnLength(int ColumnLength_) throws RemoteException;
    void setColumnLength(int ColumnLength_, int state_) throws RemoteException;
    void setColumnLength(String ColumnLength_) throws RemoteException;
    void setColumnLength(String ColumnLength_, int state_) throws RemoteException;
    void setColumnLengthState(int state_) throws RemoteException;
    /**
     * Column type has the same four setters as column length: int or String, each with or without
     * a state.
     */
    void setColumnType(int ColumnType_) throws RemoteException;
    void setColumnType(int ColumnType_, int state_) throws RemoteException;
    void setColumnType(String ColumnType_) throws RemoteException;
    void setColumnType(String ColumnType_, int state_) throws RemoteException;
    void setColumnTypeState(int state_) throws RemoteException;
    /**
     * Column name, a string attribute, has the usual three setters: value, value with state, and
     * state alone.
     */
    void setColumnName(String ColumnName_) throws RemoteException;
    void setColumnName(String ColumnName_, int state_) throws RemoteException;
    void setColumnNameState(int state_) throws RemoteException;
}
