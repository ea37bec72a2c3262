/*
 * Declares accessors for five attributes and five associations. The int attributes IsCompressed,
 * IsEncrypted and IsDBMSView each have value and state getters and setters that take an int or a
 * String, with or without a state. The String attributes DBMSType and SASTableName add a
 * maximum-length getter and have only String setters. Each association has a list getter, an
 * overload taking goToServer and two list setters, and none has a single-object form.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The PhysicalTable metadata type as its clients see it: the accessors of its own attributes and
 * associations. PhysicalTableImpl implements it.
 */
public interface PhysicalTable extends RelationalTable {
    /**
     * Int attributes have no maximum-length getter; only the two String attributes do.
     */
    int getIsCompressed() throws RemoteException;
    int getIsCompressedState() throws RemoteException;
    int getIsEncrypted() throws RemoteException;
    int getIsEncryptedState() throws RemoteException;
    /**
     * A String attribute: besides its value and state, its maximum length can be read, so callers
     * can check a value before setting it.
     */
    String getDBMSType() throws RemoteException;
    int getDBMSTypeState() throws RemoteException;
    int getDBMSTypeMaxLength() throws RemoteException;
    String getSASTableName() throws RemoteException;
    int getSASTableNameState() throws RemoteException;
    int getSASTableNameMaxLength() throws RemoteException;
    int getIsDBMSView() throws RemoteException;
    int getIsDBMSViewState() throws RemoteException;
    void setIsCompressed(int value) throws RemoteException;
    void setIsCompressed(int value, int state) throws RemoteException;
    /**
     * The String overload takes the same value as text; turning it into an int is left to the
     * implementation.
     */
    void setIsCompressed(String value1) throws RemoteException;
    void setIsCompressed(String value1, int state) throws RemoteException;
    void setIsCompressedState(int state) throws RemoteException;
    void setIsEncrypted(int value) throws RemoteException;
    void setIsEncrypted(int value, int state) throws RemoteException;
    void setIsEncrypted(String value1) throws RemoteException;
    void setIsEncrypted(String value1, int state) throws RemoteException;
    void setIsEncryptedState(int state) throws RemoteException;
    void setDBMSType(String value) throws RemoteException;
    void setDBMSType(String value, int state) throws RemoteException;
    void setDBMSTypeState(int state) throws RemoteException;
    void setSASTableName(String value) throws RemoteException;
    void setSASTableName(String value, int state) throws RemoteException;
    void setSASTableNameState(int state) throws RemoteException;
    void setIsDBMSView(int value) throws RemoteException;
    void setIsDBMSView(int value, int state) throws RemoteException;
    void setIsDBMSView(String value1) throws RemoteException;
    void setIsDBMSView(String value1, int state) throws RemoteException;
    void setIsDBMSViewState(int state) throws RemoteException;
    /**
     * Association getters also declare MdException, unlike the attribute accessors above.
     */
    AssociationList getAggregations() throws RemoteException, MdException;
    AssociationList getIndexes() throws RemoteException, MdException;
    AssociationList getSASPasswords() throws RemoteException, MdException;
    AssociationList getTrainedModelResults() throws RemoteException, MdException;
    AssociationList getReachThruCubes() throws RemoteException, MdException;
    /**
     * Each association getter has this overload with a goToServer flag beside its no-argument
     * form.
     */
    AssociationList getAggregations(boolean goToServer) throws RemoteException, MdException;
    AssociationList getIndexes(boolean goToServer) throws RemoteException, MdException;
    AssociationList getSASPasswords(boolean goToServer) throws RemoteException, MdException;
    AssociationList getTrainedModelResults(boolean goToServer) throws RemoteException, MdException;
    AssociationList getReachThruCubes(boolean goToServer) throws RemoteException, MdException;
    /**
     * Each association has two setters, one taking just the list and one also taking a state.
     */
    void setAggregations(AssociationList assn) throws RemoteException;
    void setAggregations(AssociationList assn, int state) throws RemoteException;
    void setIndexes(AssociationList assn) throws RemoteException;
    void setIndexes(AssociationList assn, int state) throws RemoteException;
    void setSASPasswords(AssociationList assn) throws RemoteException;
    void setSASPasswords(AssociationList assn, int state) throws RemoteException;
    void setTrainedModelResults(AssociationList assn) throws RemoteException;
    void setTrainedModelResults(AssociationList assn, int state) throws RemoteException;
    void setReachThruCubes(AssociationList assn) throws RemoteException;
    void setReachThruCubes(AssociationList assn, int state) throws RemoteException;
}
