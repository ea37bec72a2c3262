/*
 * Declares the remote interface of a grid layout component, extending PSLayoutComponent, placed by
 * four int attributes: Row, Column, Rowspan and Columnspan. Each has a value getter and a state
 * getter. Setters take an int, an int plus a state, a String, a String plus a state, or only a
 * state. There are no max-length getters and no associations.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PSGridLayoutComponent extends PSLayoutComponent 
{
	// Attributes
	public final static String ATTRIBUTE_ROWSPAN_NAME = "Rowspan"; 
	public final static String ATTRIBUTE_COLUMNSPAN_NAME = "Columnspan"; 
	public final static String ATTRIBUTE_ROW_NAME = "Row"; 
	/**
	 * This value is the same string as MetadataObjects.COLUMN, which names an object type rather
	 * than this attribute.
	 */
	public final static String ATTRIBUTE_COLUMN_NAME = "Column"; 
	
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	
	// Methods
	public int getRowspan() throws RemoteException;
	public int getRowspanState() throws RemoteException;
	public int getColumnspan() throws RemoteException;
	public int getColumnspanState() throws RemoteException;
	public int getRow() throws RemoteException;
	public int getRowState() throws RemoteException;
	public int getColumn() throws RemoteException;
	public int getColumnState() throws RemoteException;

	public void setRowspan(int assigned) throws RemoteException;
	public void setRowspan(int assigned, int newState) throws RemoteException;
	/**
	 * The String overloads take the value as text. Turning that text into an int is left to the
	 * implementing class, so this interface does not fix what happens with non-numeric input.
	 */
	public void setRowspan(String assigned) throws RemoteException;
	public void setRowspan(String assigned, int newState) throws RemoteException;
	public void setRowspanState(int newState) throws RemoteException;
	public void setColumnspan(int assigned) throws RemoteException;
	public void setColumnspan(int assigned, int newState) throws RemoteException;
	public void setColumnspan(String assigned) throws RemoteException;
	public void setColumnspan(String assigned, int newState) throws RemoteException;
	public void setColumnspanState(int newState) throws RemoteException;
	public void setRow(int assigned) throws RemoteException;
	public void setRow(int assigned, int newState) throws RemoteException;
	public void setRow(String assigned) throws RemoteException;
	public void setRow(String assigned, int newState) throws RemoteException;
	public void setRowState(int newState) throws RemoteException;
	public void setColumn(int assigned) throws RemoteException;
	public void setColumn(int assigned, int newState) throws RemoteException;
	public void setColumn(String assigned) throws RemoteException;
	public void setColumn(String assigned, int newState) throws RemoteException;
	public void setColumnState(int newState) throws RemoteException;
}
