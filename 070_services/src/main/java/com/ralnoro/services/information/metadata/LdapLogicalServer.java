/*
 * Groups several LdapServer objects into one logical server kept in a list inside the object. The
 * constructor copies the array into _servers and takes the service type from the first server.
 * getServers hands out a copy of that list, and getServiceTypes reports the derived type. Host,
 * port, domains and protocol are answered with fixed empty or zero values, and property, served,
 * data-package and connection queries return fresh empty lists.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class LdapLogicalServer extends VirtualMetadata implements LogicalServerInterface, Serializable {

	static final long serialVersionUID = -1597294989257676552L;

	/**
	 * Member servers in array order; in the shown code only the constructor adds to it.
	 */
	private ArrayList _servers;
    /**
     * Service type derived in the constructor; it stays null when the first server reports no
     * types.
     */
    private String _serviceType;
    
	/**
	 * Copies every element, nulls included, into _servers, then reads the first server's first
	 * service type. An IOM Server type is reported as Logical IOM Server, and any other type, for
	 * example HTTP, is used as is.
	 */
	public LdapLogicalServer(LdapServer[] servers) throws RemoteException {
		super();
		_servers = new ArrayList();
		
		for (int i=0; i<servers.length; i++) {
			_servers.add(servers[i]);
		}

		// Only the first server decides the type; the other members' types are not consulted.
		if (servers[0] != null) {
			List types = servers[0].getServiceTypes();
			if (types != null && types.size() > 0) {
				String service = (String)types.get(0);
				if (service.equals("IOM Server")) {
					_serviceType = "Logical IOM Server";
				} else {
					_serviceType = service;
				}
			}
		}
	}

	public String getType() throws RemoteException {
		return new String("LogicalServer");
	}
	
	public String getClassIdentifier() throws RemoteException {
		return "440196d4-90f0-11d0-9f41-00a024bb830c";
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#getServiceTypes()
	 */
	public List getServiceTypes() throws ServiceException, RemoteException {
		// Returns a one-element list, and that element is null if no type was derived.
		List result = new ArrayList();
		result.add(_serviceType);
		return result;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#getHost()
	 */
	public String getHost() throws RemoteException {
		// Endpoint details are not taken from the member servers; this getter and the ones below
		// answer fixed empty or zero values.
		return "";
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#setHost(java.lang.String)
	 */
	public void setHost(String host) throws RemoteException {
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#getTcpPort()
	 */
	public int getTcpPort() throws RemoteException {
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#setTcpPort(int)
	 */
	public void setTcpPort(int port) throws RemoteException {
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#getDomains()
	 */
	public List getDomains() throws RemoteException {
		return new ArrayList();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#getApplicationProtocol()
	 */
	public String getApplicationProtocol() throws RemoteException {
		return "";
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#setApplicationProtocol(java.lang.String)
	 */
	public void setApplicationProtocol(String protocol) throws RemoteException {
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.PropertyCollectionInterface#getProperties()
	 */
	public List getProperties() throws ServiceException, RemoteException {
		return new ArrayList();
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.PropertyCollectionInterface#getProperty(java.lang.String)
	 */
	public PropertyInterface getProperty(String name) throws ServiceException, RemoteException {
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.PropertyCollectionInterface#getProperties(java.lang.String)
	 */
	public List getProperties(String name) throws ServiceException, RemoteException {
		return new ArrayList();
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.PropertyCollectionInterface#addProperty(com.ralnoro.services.information.metadata.PropertyInterface)
	 */
	public void addProperty(PropertyInterface property) throws ServiceException, RemoteException {
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.PropertyCollectionInterface#removeProperty(com.ralnoro.services.information.metadata.PropertyInterface)
	 */
	public void removeProperty(PropertyInterface property) throws ServiceException, RemoteException {
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#getServers()
	 */
	public List getServers() throws ServiceException, RemoteException {
		// Returns a copy, so callers cannot add to or remove from the member list through it.
		return new ArrayList(_servers);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#addServer(com.ralnoro.services.information.metadata.ServerInterface)
	 */
	public void addServer(ServerInterface server) throws ServiceException, RemoteException {
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#removeServer(com.ralnoro.services.information.metadata.ServerInterface)
	 */
	public void removeServer(ServerInterface server) throws ServiceException, RemoteException {
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#getServed()
	 */
	public List getServed() throws ServiceException, RemoteException {
		return new ArrayList();
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#addServed(com.ralnoro.services.information.metadata.ServerInterface)
	 */
	public void addServed(ServerInterface server) throws ServiceException, RemoteException {
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#removeServed(com.ralnoro.services.information.metadata.ServerInterface)
	 */
	public void removeServed(ServerInterface server) throws ServiceException, RemoteException {
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#getDataPackages()
	 */
	public List getDataPackages() throws ServiceException, RemoteException {
		return new ArrayList();
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#getConnectionProperties()
	 */
	public List getConnectionProperties() throws ServiceException, RemoteException {
		return new ArrayList();
	}
}
