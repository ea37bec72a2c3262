package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The DatabaseSchema metadata type as its clients see it: the accessors of its own attributes and
 * associations. DatabaseSchemaImpl implements it.
 */
public interface DatabaseSchema extends RelationalSchema {
    String getSchemaName() throws java.rmi.RemoteException;
    int getSchemaNameState() throws java.rmi.RemoteException;
    int getSchemaNameMaxLength() throws java.rmi.RemoteException;
    void setSchemaName(String value) throws java.rmi.RemoteException;
    void setSchemaName(String value, int state) throws java.rmi.RemoteException;
    void setSchemaNameState(int value) throws java.rmi.RemoteException;
}
