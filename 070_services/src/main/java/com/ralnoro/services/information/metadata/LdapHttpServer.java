/*
 * Presents an HTTP server entry from the LDAP directory as a metadata folder. It reads and writes
 * attributes on the wrapped Sashttpserver record held in _repositoryObject, and every accessor
 * casts that field. Host, TCP port and application protocol are not stored separately: each is
 * parsed from the first URL entry returned by getUrl, and a parse failure is logged and answered
 * with a fallback. Property, server and data-package collections come back as fresh empty lists,
 * while the service type list always holds just HTTP.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sashttpserver;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.ldap.Rdn;

public class LdapHttpServer extends Folder implements HttpServerInterface, Serializable {

	static final long serialVersionUID = -769406223110444952L;

	/**
	 * No-argument form that does not set the wrapped record here; the class handed to the
	 * superclass is looked up once and cached in ownClass by the conditional assignment.
	 */
	public LdapHttpServer() throws RemoteException {
		super(ownClass == null ? (ownClass = classForName("com.ralnoro.services.information.metadata.LdapHttpServer")) : ownClass);
	}
	
	/**
	 * Wraps an existing directory record; the record and the cached class go straight to the
	 * superclass.
	 */
	public LdapHttpServer(Sashttpserver server) throws RemoteException {
		super(server, ownClass == null ? (ownClass = classForName("com.ralnoro.services.information.metadata.LdapHttpServer")) : ownClass);
	}
	
	/**
	 * Builds a new record under parent, with a DN made of the record type's naming attribute, the
	 * escaped name and then the parent's repository id. For a name such as Web, Main the escaped
	 * value is Web\, Main, so the comma is not read as a DN separator. A null repos, name or
	 * parent throws IllegalArgumentException.
	 */
	public LdapHttpServer(RepositoryInterface repos, String name, FolderInterface parent)
	throws RemoteException {
		super(ownClass == null ? (ownClass = classForName("com.ralnoro.services.information.metadata.LdapHttpServer")) : ownClass);
		if (repos != null && name != null && parent != null) {
			// This first instance is created only to ask for the naming attribute, and it is
			// replaced by the repository-bound record two lines below.
			Sashttpserver hServer = new Sashttpserver();
			String dn = hServer.getNameAttribute() + "=" + Rdn.escapeValue(name) + "," + parent.getReposId();
			hServer = new Sashttpserver(repos, dn);
			_repositoryObject = hServer;
			_repositoryFlag = REPOSITORY_LDAP;
			setRepository(repos);
		}
		else throw new IllegalArgumentException();
	}
	
	public String getName() throws RemoteException {
    	Sashttpserver lserver =  (Sashttpserver) _repositoryObject;
    	return lserver.getSashttpservercn();
	}
    
    public String getType() throws RemoteException {
    	return new String("HttpServer");
    }
    
	/**
	 * Parses the first stored URL and returns its host part. Any Throwable, including one raised
	 * by getUrl itself, is logged as a warning when a user context with a logger exists, and null
	 * is returned.
	 */
	public String getHost() throws RemoteException {
		try {
			URL u = new URL(this.getUrl());
			return u.getHost();
		} catch (Throwable t) {
			UserContextInterface uc = _repository.getUserContext();
			if(uc != null){
				LoggerInterface logger = uc.getLogger();
				if (logger != null) {
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
							"com.ralnoro.services.information.metadata.LdapHttpServer", t);
				}
			}
		}
		return null;
	}
    
	public void setHost(String host) throws RemoteException {    	
	}
    
	public int getTcpPort() throws RemoteException {
		int port = 80;
		try {
			URL u = new URL(this.getUrl());
			port = u.getPort();
			if (port == -1) port = u.getDefaultPort() != -1 ? u.getDefaultPort() : 80;
		} catch (Throwable t) {
			UserContextInterface uc = _repository.getUserContext();
			if(uc != null){
				LoggerInterface logger = uc.getLogger();
				if (logger != null) {
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
							"com.ralnoro.services.information.metadata.LdapHttpServer", t);
				}
			}
		}
    	return port;
	}
    
	public void setTcpPort(int port) throws RemoteException {    	
	}
    
	/**
	 * Returns the URL scheme, such as http or https, or null after logging when the URL can't be
	 * read or parsed.
	 */
	public String getApplicationProtocol() throws RemoteException {
		try {
			URL u = new URL(this.getUrl());
			return u.getProtocol();
		} catch (Throwable t) {
			UserContextInterface uc = _repository.getUserContext();
			if(uc != null){
				LoggerInterface logger = uc.getLogger();
				if (logger != null) {
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
							"com.ralnoro.services.information.metadata.LdapHttpServer", t);
				}
			}
		}
		return null;
	}
    
	public void setApplicationProtocol(String protocol) throws RemoteException {    	
	}

	public String getClassIdentifier() {
		return new String("DAC0D7F0-10DA-11D6-8816-AA0004006D06"); 
	}
    /* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.PropertyCollectionInterface#getProperties()
	 */
	public List getProperties() throws ServiceException, RemoteException {
		// Each call returns a new empty list, so a caller adding to it changes nothing held by
		// this object.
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
		return new ArrayList();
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
	 * @see com.ralnoro.services.information.metadata.ServerInterface#getServiceTypes()
	 */
	public List getServiceTypes() {
		// A new list is built per call, so callers may modify it without affecting later results.
		List result = new ArrayList();
		result.add("HTTP");
		
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.HttpServerInterface#getUrl()
	 */
	public String getUrl() throws RemoteException {
		// Reads the first entry of the multi-valued URL attribute; host, port and protocol are all
		// derived from this value.
		String result = new String("");
		Sashttpserver lserver =  (Sashttpserver) _repositoryObject;
		List list = lserver.getSasurlList();
		result = (String)list.get(0);
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.HttpServerInterface#setUrl(java.lang.String)
	 */
	public void setUrl(String url) throws RemoteException {
		Sashttpserver lserver =  (Sashttpserver) _repositoryObject;
		// Replaces the first entry, which getUrl reads; any further URLs stay.
		List list = lserver.getSasurlList();
		if (list.isEmpty()) list.add(url);
		else list.set(0, url);
		// Stores the updated list through the setter so the change reaches the record.
		lserver.setSasurl(list);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.HttpServerInterface#getProxyUrl()
	 */
	public String getProxyUrl() throws RemoteException {
		String result = new String("");
		Sashttpserver lserver =  (Sashttpserver) _repositoryObject;
		result = lserver.getSasproxyurl();
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.HttpServerInterface#setProxyUrl(java.lang.String)
	 */
	public void setProxyUrl(String proxyUrl) throws RemoteException {
		Sashttpserver lserver =  (Sashttpserver) _repositoryObject;
		lserver.setSasproxyurl(proxyUrl);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#getDomains()
	 */
	public List getDomains() throws RemoteException {
		ArrayList result = new ArrayList();
		Sashttpserver lserver =  (Sashttpserver) _repositoryObject;
		
		// The record's single domain name is wrapped in a one-element list.
		result.add(lserver.getSasdomainname());
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#getDataPackages()
	 */
	public List getDataPackages() throws ServiceException, RemoteException {
		List result = new ArrayList();
		Sashttpserver lserver =  (Sashttpserver) _repositoryObject;
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServerInterface#getConnectionProperties()
	 */
	public List getConnectionProperties() throws ServiceException, RemoteException {
		return new ArrayList();
	}
	
	/**
	 * Class object for this type, filled lazily by the constructors and shared by all instances.
	 */
	static Class ownClass;
	
	/**
	 * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, which is
	 * unchecked, so it can be called inside the constructors' super argument expressions.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
