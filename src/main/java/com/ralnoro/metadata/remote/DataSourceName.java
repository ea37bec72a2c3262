/*
 * Declares the remote accessors of a DataSourceName object, extending RelationalSchema with
 * LogicalName and Driver string attributes. It also declares associations to child and parent data
 * sources, connections and default logins. Every call can throw RemoteException, and only the
 * association getters add MdException. Each association has a no-argument list getter, a
 * boolean-flag overload and setters with and without a state, and two of the associations also
 * offer single-object access.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The DataSourceName metadata type as its clients see it: the accessors of its own attributes and
 * associations. DataSourceNameImpl implements it.
 */
public interface DataSourceName extends RelationalSchema {
    /**
     * LogicalName and Driver each expose a value, a separate int state and an int maximum length.
     */
    String getLogicalName() throws RemoteException;
    int getLogicalNameState() throws RemoteException;
    int getLogicalNameMaxLength() throws RemoteException;
    String getDriver() throws RemoteException;
    int getDriverState() throws RemoteException;
    int getDriverMaxLength() throws RemoteException;
    /**
     * The two-argument setters set the value and the state together; the State setters change the
     * state alone.
     */
    void setLogicalName(String LogicalName) throws RemoteException;
    void setLogicalName(String LogicalName, int attrState) throws RemoteException;
    void setLogicalNameState(int LogicalNameState) throws RemoteException;
    void setDriver(String Driver) throws RemoteException;
    void setDriver(String Driver, int attrState) throws RemoteException;
    void setDriverState(int DriverState) throws RemoteException;
    AssociationList getChildDataSources() throws RemoteException, MdException;
    AssociationList getDataSourceConnections() throws RemoteException, MdException;
    /**
     * getDataSourceConnection and getDefaultLogin return a single Connection and a single Login,
     * each beside the matching plural list getter. Their setters take one element and have no
     * state form.
     */
    Connection getDataSourceConnection() throws RemoteException, MdException;
    AssociationList getDefaultLogins() throws RemoteException, MdException;
    Login getDefaultLogin() throws RemoteException, MdException;
    AssociationList getParentDataSources() throws RemoteException, MdException;
    AssociationList getChildDataSources(boolean refresh) throws RemoteException, MdException;
    AssociationList getDataSourceConnections(boolean refresh) throws RemoteException, MdException;
    AssociationList getDefaultLogins(boolean refresh) throws RemoteException, MdException;
    AssociationList getParentDataSources(boolean refresh) throws RemoteException, MdException;
    void setChildDataSources(AssociationList association) throws RemoteException;
    void setChildDataSources(AssociationList association, int associationState) throws RemoteException;
    void setDataSourceConnections(AssociationList association) throws RemoteException;
    void setDataSourceConnections(AssociationList association, int associationState) throws RemoteException;
    void setDataSourceConnection(Connection element) throws RemoteException;
    void setDefaultLogins(AssociationList association) throws RemoteException;
    void setDefaultLogins(AssociationList association, int associationState) throws RemoteException;
    void setDefaultLogin(Login element) throws RemoteException;
    void setParentDataSources(AssociationList association) throws RemoteException;
    void setParentDataSources(AssociationList association, int associationState) throws RemoteException;
}
