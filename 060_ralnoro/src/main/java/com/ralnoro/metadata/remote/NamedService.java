/*
 * Declares the remote interface of a named-service metadata object, extending PrimaryType, and
 * every method can throw RemoteException. It has two string attributes, ServiceName and Type. Each
 * has value, state and max-length getters, and value, value-plus-state and state setters.
 * NamedComponent can be read as a list or as one DeployedComponent, while NamingServices can only
 * be read as a list.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface NamedService extends PrimaryType 
{
	// Attributes
	public final static String ATTRIBUTE_SERVICENAME_NAME = "ServiceName";
	public final static String ATTRIBUTE_TYPE_NAME = "Type";
	
	// Associations
	public final static String ASSOCIATION_NAMEDCOMPONENT_NAME = "NamedComponent";
	public final static String ASSOCIATION_NAMINGSERVICES_NAME = "NamingServices";
	
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	
	// Methods
	public String getServiceName() throws RemoteException;
	public int getServiceNameState() throws RemoteException;
	public int getServiceNameMaxLength() throws RemoteException;
	public String getType() throws RemoteException;
	public int getTypeState() throws RemoteException;
	public int getTypeMaxLength() throws RemoteException;
	public AssociationList getNamedComponents() throws RemoteException, MdException;
	/**
	 * getNamedComponent returns one DeployedComponent from the NamedComponent association, while
	 * getNamedComponents returns the whole list. Only the list getters take rUpdate, and only the
	 * getters declare MdException.
	 */
	public DeployedComponent getNamedComponent() throws RemoteException, MdException;
	public AssociationList getNamingServices() throws RemoteException, MdException;
	public AssociationList getNamedComponents(boolean rUpdate) throws RemoteException, MdException;
	public AssociationList getNamingServices(boolean rUpdate) throws RemoteException, MdException;
	public void setServiceName(String assigned) throws RemoteException;
	public void setServiceName(String assigned, int newState) throws RemoteException;
	public void setServiceNameState(int newState) throws RemoteException;
	public void setType(String assigned) throws RemoteException;
	public void setType(String assigned, int newState) throws RemoteException;
	public void setTypeState(int newState) throws RemoteException;
	public void setNamedComponents(AssociationList assigned) throws RemoteException;
	public void setNamedComponents(AssociationList assigned, int newState) throws RemoteException;
	public void setNamedComponent(DeployedComponent assigned) throws RemoteException;
	public void setNamingServices(AssociationList assigned) throws RemoteException;
	public void setNamingServices(AssociationList assigned, int newState) throws RemoteException;
}
