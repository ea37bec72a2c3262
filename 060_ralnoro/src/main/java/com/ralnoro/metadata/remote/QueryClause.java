/*
 * Describes a remote secondary type with no attributes and two associations. Columns is list-only,
 * while SourceCode can be read and written both as an AssociationList and as a single Text object.
 * Every method throws RemoteException, and association reads also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface QueryClause extends SecondaryType {
    public static final String ASSOCIATION_COLUMNS_NAME = "Columns";
    public static final String ASSOCIATION_SOURCECODE_NAME = "SourceCode";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    public AssociationList getColumns() throws RemoteException, MdException;

    public AssociationList getSourceCodes() throws RemoteException, MdException;

    /**
     * Single-object form of getSourceCodes that returns Text; setSourceCode below is its writer.
     */
    public Text getSourceCode() throws RemoteException, MdException;

    public AssociationList getColumns(boolean useCache) throws RemoteException, MdException;

    public AssociationList getSourceCodes(boolean useCache) throws RemoteException, MdException;

    public void setColumns(AssociationList value) throws RemoteException;

    public void setColumns(AssociationList value, int pos) throws RemoteException;

    public void setSourceCodes(AssociationList value) throws RemoteException;

    public void setSourceCodes(AssociationList value, int pos) throws RemoteException;

    public void setSourceCode(Text value) throws RemoteException;
}
