/*
 * Declares remote operations on a key for two association lists, display columns and keyed
 * columns. Each list has getters, with and without an onTheFly flag, and setters, with and without
 * an int offset. Every method can throw java.rmi.RemoteException, and the getters can also throw
 * MdException.
 */
package com.ralnoro.metadata.remote;

public interface Key extends SecondaryType {

	/**
	 * String names for the display-columns and keyed-columns associations.
	 */
	public static final String ASSOCIATION_DISPLAYCOLUMNS_NAME = "DisplayColumns";
	public static final String ASSOCIATION_KEYEDCOLUMNS_NAME = "KeyedColumns";

	public void initializeRequiredObjects() throws java.rmi.RemoteException;

	public void initializePredObjects() throws java.rmi.RemoteException;

	public AssociationList getDisplayColumns() throws java.rmi.RemoteException,MdException;

	public AssociationList getKeyedColumns() throws java.rmi.RemoteException,MdException;
	
	/**
	 * What onTheFly changes in the returned list is up to the implementing class.
	 */
	public AssociationList getDisplayColumns(boolean onTheFly) throws java.rmi.RemoteException,MdException;

	public AssociationList getKeyedColumns(boolean onTheFly) throws java.rmi.RemoteException,MdException;

	public void setDisplayColumns(AssociationList associations) throws java.rmi.RemoteException;

	public void setDisplayColumns(AssociationList associations, int indexOffset) throws java.rmi.RemoteException;

	public void setKeyedColumns(AssociationList associations) throws java.rmi.RemoteException;

	public void setKeyedColumns(AssociationList associations, int indexOffset) throws java.rmi.RemoteException;

}
