/*
 * Wraps a remote metadata DeployedComponent or ServerComponent as a server object, reading and
 * editing its connections, properties, related components, service types and data packages. Every
 * public method casts the shared _repositoryObject field to DeployedComponent and reads it through
 * that remote proxy, wrapping what it finds with Factory.process and falling back to a plain
 * Metadata. Each wrapper is then tied to _repository. Read-only connection lookups log a warning
 * through the user context's logger and return a default, while property and component operations
 * rethrow failures as ServiceException. A new server can also be created in a folder through the
 * four-argument constructor.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.impl.DeployedComponentImpl;
import com.ralnoro.metadata.remote.impl.DeployedComponentImpl_Stub;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  an implementation of a Deployed Component,
 *  View the SAS Open Metadata Interface documentation for additional information
 */

public class OMRServer extends Metadata implements ServerInterface, Serializable {

    /**
     * Fixed stream identifier, so serialized instances stay compatible while this value is
     * unchanged.
     */
    static final long serialVersionUID = -1844720018565837832L;

    /**
     * Cached Class object for this type, filled lazily by the constructors on first use through
     * loadClass and then reused; it is the Class handed to the Metadata superclass.
     */
    static Class omrServerClass;
    
    /**
     * Each public constructor passes this type's own Class to the superclass, loading and caching
     * it in omrServerClass on the first call. The protected constructors take the Class as a
     * parameter instead, so a subclass can supply its own.
     */
    public OMRServer() throws RemoteException {
        super(omrServerClass == null ? (omrServerClass = loadClass("com.ralnoro.services.information.metadata.OMRServer")) : omrServerClass);
    }

    /**
     * Wraps an existing deployed component taken from the repository.
     */
    public OMRServer(DeployedComponent dc) throws RemoteException {
        super(dc, omrServerClass == null ? (omrServerClass = loadClass("com.ralnoro.services.information.metadata.OMRServer")) : omrServerClass);
    }

    public OMRServer(DeployedComponentImpl dc) throws RemoteException {
        super(dc, omrServerClass == null ? (omrServerClass = loadClass("com.ralnoro.services.information.metadata.OMRServer")) : omrServerClass);
    }

    public OMRServer(DeployedComponentImpl_Stub dc) throws RemoteException {
        super(dc, omrServerClass == null ? (omrServerClass = loadClass("com.ralnoro.services.information.metadata.OMRServer")) : omrServerClass);
    }

    public OMRServer(ServerComponentImpl dc) throws RemoteException {
        super(dc, omrServerClass == null ? (omrServerClass = loadClass("com.ralnoro.services.information.metadata.OMRServer")) : omrServerClass);
    }
    
    public OMRServer(ServerComponentImpl_Stub dc) throws RemoteException {
        super(dc, omrServerClass == null ? (omrServerClass = loadClass("com.ralnoro.services.information.metadata.OMRServer")) : omrServerClass);
    }

    /**
     * Creates a brand new server component inside the given folder; all three arguments must be
     * non-null, or the delegated constructor throws IllegalArgumentException.
     */
    public OMRServer(RepositoryInterface dar, String name, FolderInterface parent) throws RemoteException {
        this(dar, name, parent, omrServerClass == null ? (omrServerClass = loadClass("com.ralnoro.services.information.metadata.OMRServer")) : omrServerClass);
    }

    /**
     * Subclass hook: lets a subclass report its own Class to Metadata rather than OMRServer's.
     */
    protected OMRServer(Class cl) throws RemoteException {
        super(cl);
    }

    protected OMRServer(DeployedComponent dc, Class cl) throws RemoteException {
        super(dc, cl);
    }

    protected OMRServer(DeployedComponentImpl dc, Class cl) throws RemoteException {
        super(dc, cl);
    }
    protected OMRServer(DeployedComponentImpl_Stub dc, Class cl) throws RemoteException {
        super(dc, cl);
    }
    protected OMRServer(ServerComponentImpl dc, Class cl) throws RemoteException {
        super(dc, cl);
    }
    protected OMRServer(ServerComponentImpl_Stub dc, Class cl) throws RemoteException {
        super(dc, cl);
    }

    /**
     * Creates the server object through the parent folder's repository, then binds this wrapper to
     * it. Steps run in this order so that the wrapper already holds its repository object and
     * repository before parent.addItem receives it.
     */
    protected OMRServer(RepositoryInterface dar, String name, FolderInterface parent, Class cl) throws RemoteException {
        super(cl);
        
        // All three arguments are required: parent supplies the Root and object store, name labels
        // the new object, and dar becomes the repository for later logging and wrapping.
        if(dar != null && name != null && parent != null) {

            // The parent's repository entity is expected to be a Root; the object store, the
            // factory and the repository ID used for creation all come from it.
            Root ir = (Root)parent.getRepositoryEntity();
            MdObjectStore os = (MdObjectStore)ir.getObjectStore();
            MdFactory factory = os.getFactory();
            // The new object is created as a ServerComponent under the Root's repository ID, with
            // no explicit identifier passed.
            ServerComponent dc = (ServerComponent) factory.createComplexMetadataObject(os, null, name, "ServerComponent", ir.getRepositoryID());
            
            _repositoryObject = dc;
            // Marks the wrapped object as coming from the OMR repository kind, the flag the
            // superclass uses to tell repository sources apart.
            _repositoryFlag = REPOSITORY_OMR;
            this.setRepository(dar);

            try {
                // Failures from adding to the folder are swallowed, so construction still succeeds
                // and the wrapper keeps its newly created component even if the folder did not
                // take it.
                parent.addItem(this);
            } catch (Exception e) {
                // ignore this
            }            
        } else {
        	throw new IllegalArgumentException();
        }
    }

    
    /**
     * <p>
     * gets the name of the server
     * </p>
     *
     * @return Returns the name of the server
     */
    public String getName() throws RemoteException {
        // Reads the name from the remote component; any failure is logged as a warning and null is
        // returned, so callers must handle a null name.
        DeployedComponent dc = (DeployedComponent) _repositoryObject;
        try {
            return dc.getName();
        } catch (Exception e) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRServer", e);
                }
            }
            return null;
        }
    }

    /**
     * <p>
     * gets the type of the server
     * </p>
     *
     * @return Returns the type of the server
     */
    public String getType() throws RemoteException {
    	// Always the constant "Server", built as a new String on each call, so callers must
    	// compare it with equals rather than ==.
    	return new String("Server");
    }

    /** 
     * returns the host or machine name for the server. 
     */
     public String getHost() throws RemoteException {
        // Starts as an empty string, which is what callers get when the component has no TCP/IP or
        // client connection.
        String result = new String("");
        DeployedComponent dc = (DeployedComponent) _repositoryObject;
        try {
            // Scans the source connections in order and returns the first host that is not
            // "localhost". If every matching connection reports "localhost", result ends up
            // holding that value from the last one checked. For example, connections [TCPIP
            // localhost, SASClient host1] return "host1", while [TCPIP localhost] alone returns
            // "localhost".
            AssociationList ass = dc.getSourceConnections();
            Iterator enumeration = ass.iterator();
            while (enumeration.hasNext()) {
                Connection con = (Connection)enumeration.next();
                // Only TCPIPConnection host names and SASClientConnection remote addresses count;
                // connections of any other type are skipped without changing result.
                if (con instanceof TCPIPConnection) {
                    result = ((TCPIPConnection)con).getHostName();
                    if (!result.equals("localhost")) {
                        return result;
                    }    
                } else {
                    if (con instanceof SASClientConnection) {
                        result = ((SASClientConnection)con).getRemoteAddress();
                        if (!result.equals("localhost")) {
                            return result;
                        }    
                    }
                }
            }
        } catch (Exception e) {
            // On failure the value found so far is returned, not an error; if a host name was
            // null, result already holds null when equals throws, so null is returned.
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRServer", e);
                }
            }
        }
        return result;
     }
     
     
    /**
     *  Sets the host or machine name for this object.
     *  Setting the hostname of a server is not possible, so this method does nothing.
     */
     public void setHost(String newName) throws RemoteException {
         // Only the cast runs; the new name is not stored anywhere.
         DeployedComponent dc = (DeployedComponent) _repositoryObject;
     }

     /**
      * <p>
      * Retrieves the TCPIP port number from a given
      * OMRServer object
      * </p>
      *
      * @return  The TCPIP port number for the given server, or -1 if bad or none are found
      */
     public int getTcpPort() throws RemoteException {
         // Returns the port of the first source connection that is a TCPIPConnection or
         // SASClientConnection, whichever comes first in the list, even if it is a localhost
         // entry. Unlike getHost, there is no localhost skipping.
         DeployedComponent dc = (DeployedComponent) _repositoryObject;
         try {
             AssociationList ass = dc.getSourceConnections();
             Iterator enumeration = ass.iterator();
             while (enumeration.hasNext()) {
                 Connection con = (Connection)enumeration.next();
                 if (con instanceof TCPIPConnection) {
                     return ((TCPIPConnection)con).getPort();
                 } else {
                     if (con instanceof SASClientConnection) {
                         return ((SASClientConnection)con).getPort();
                     }
                 }
             }
         } catch (Exception e) {
             UserContextInterface uc = _repository.getUserContext();
             if (uc != null) {

                 LoggerInterface logger = uc.getLogger();
                 if (logger != null) {
                     logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRServer", e);
                 }
             }
         }
         // Reached when no matching connection exists or the lookup failed, giving the documented
         // -1.
         return -1;
     }
     
     
    /**
     *  Sets the port number for this object.
     *  Setting a TCPIP port number of a server is not possible, so this method does nothing.
     */
     public void setTcpPort(int port) throws RemoteException {
         // Only the cast runs; the port argument is not stored anywhere.
         DeployedComponent dc = (DeployedComponent) _repositoryObject;
     } 
     
     /**
      * Retrieves the domains for a given OMR object
      * 
      */
    public List getDomains() throws RemoteException {

        // Collects the authentication domain name of every source connection of any type.
        // Connections without a domain are skipped, and a domain shared by several connections
        // appears once per connection.
        ArrayList<String> result = new ArrayList<>();
        DeployedComponent dc = (DeployedComponent) _repositoryObject;
        try {
            AssociationList ass = dc.getSourceConnections();
            Iterator enumeration = ass.iterator();

            while (enumeration.hasNext()) {
                Connection connection = (Connection)enumeration.next();                
                AuthenticationDomain dom = connection.getDomain();
                if (dom != null) {
                    result.add(dom.getName());
                }
            }
        } catch (Exception e) {
        	// On failure the names gathered before the error are still returned.
        	UserContextInterface uc = _repository.getUserContext();
        	if (uc != null) {
        		LoggerInterface logger = uc.getLogger();
        		if (logger != null) {
        			logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRServer", e);
        		}
        	}

        }	
        return result;
    }
	
     /**
      * Retrieve the application protocol
     */
    public String getApplicationProtocol() throws RemoteException {
        // Returns the protocol of the first source connection only, whatever its type; null when
        // there are no connections or the lookup fails.
        DeployedComponent dc = (DeployedComponent) _repositoryObject;
        try {
            AssociationList ass = dc.getSourceConnections();
            Iterator enumeration = ass.iterator();
            while (enumeration.hasNext()) {
                Connection connection = (Connection)enumeration.next();                
                return  connection.getApplicationProtocol();
            }
        } catch (Exception e) {
        	UserContextInterface uc = _repository.getUserContext();
        	if (uc != null) {
        		LoggerInterface logger = uc.getLogger();
        		if (logger != null) {
        			logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRServer", e);
        		}
        	}
        }	
        return null;
	
    }
    
    /**
     * Set the application protocol.
    */
    public void setApplicationProtocol(String prot) throws RemoteException {
        // Applies the protocol to every source connection. If one call fails, the loop stops,
        // connections already updated keep the new value, and the failure is only logged.
        DeployedComponent dc = (DeployedComponent) _repositoryObject;
        try {
            AssociationList ass = dc.getSourceConnections();
            Iterator enumeration = ass.iterator();
            while (enumeration.hasNext()) {
                Connection connection = (Connection)enumeration.next();                
                connection.setApplicationProtocol(prot);
            }
        } catch (Exception e) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRServer", e);
                }
            }
        }	
    }
    
    /**
     * Gets the class identifier of the server.
     */
    
	public String getClassIdentifier() throws RemoteException {
		// Null unless the remote read succeeds, so a failure and a missing identifier look the
		// same to the caller.
		String classID = null;
		DeployedComponent dc = (DeployedComponent) _repositoryObject;
		try {
			classID = dc.getClassIdentifier();
		} catch (Exception e) {
			UserContextInterface uc = _repository.getUserContext();
			if (uc != null) {
				LoggerInterface logger = uc.getLogger();
				if (logger != null) {
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRServer", e);
				}
			}

		}		
		return classID;
	}    
    
    
    /**
     * <p>
     * properties are list of the generic properties associated with this item.
     * </p>
     * 
     *
     * @return a list of the properties of this resource
     * @throws ServiceException when a repository based exception occurs.
     * @throws RemoteException if an RMI based exception occurs
     */
    public List getProperties() throws ServiceException, RemoteException {
        // Wraps every property of the component; Factory.process picks a specific wrapper and a
        // generic Metadata is the fallback when it returns null. Any failure discards the partial
        // list and becomes a ServiceException.
        try {
            List results = new ArrayList();
            DeployedComponent dc = (DeployedComponent) _repositoryObject;
            AssociationList propList = dc.getProperties();
            Factory factory = new Factory
                                  ();
            Iterator propIt = propList.iterator();
            while (propIt.hasNext()) {
                Property prop = (Property) propIt.next();
                MetadataInterface mi = factory.process(prop);
                if (mi == null) {
                    mi = new Metadata(prop);
                }
                mi.setRepository(_repository);
                results.add(mi);
            }
            return results;
        } catch (Exception e) {
            throw new ServiceException(e, RB.getStringResource("OMRServer.propertyerror.ex.txt"));
        }
    }

    /**
     * <p>
     * getProperty returns a single property from the list identified by its name.
     * </p>
     * 
     *
     * @return The requested Property
     * @throws ServiceException when a repository based exception occurs.
     * @throws RemoteException if an RMI based exception occurs
     */
    public PropertyInterface getProperty(String propName) throws ServiceException, RemoteException {
    	// Finds the first property whose name matches propName ignoring case and wraps it as an
    	// OMRProperty, not through Factory. Returns null when nothing matches; a null propName
    	// fails inside the loop and surfaces as a ServiceException.
    	try {
    		List results = new ArrayList();
    		DeployedComponent dc = (DeployedComponent) _repositoryObject;
    		AssociationList propList = dc.getProperties();
    		Factory factory = new Factory();
    		Iterator propIt = propList.iterator();
    		while (propIt.hasNext()) {
    			Property prop = (Property) propIt.next();
    			if (propName.equalsIgnoreCase(prop.getPropertyName())) {
    				PropertyInterface mi = new OMRProperty(prop);
    				mi.setRepository(_repository);
    				return mi;
    			}
    		}
    		
    		return null;
    	} catch (Exception e) {
    		throw new ServiceException(e, RB.getStringResource("OMRServer.propertyerror.ex.txt"));
    	}

    }

    /**
     * <p>
     * properties are list of the generic properties identified by the specified name that are associated
     * with this object.
     * </p>
     * 
     *
     * @return a list of the properties of this resource
     * @throws ServiceException when a repository based exception occurs.
     * @throws RemoteException if an RMI based exception occurs
     */

    public List getProperties(String propName) throws ServiceException, RemoteException {
        // Same wrapping as getProperties(), but keeps only properties whose name matches propName
        // ignoring case, so several same-named properties all come back; an empty list means no
        // match.
        try {
            List results = new ArrayList();
            DeployedComponent dc = (DeployedComponent) _repositoryObject;
            AssociationList propList = dc.getProperties();
            Factory factory = new Factory();
            Iterator propIt = propList.iterator();
            while (propIt.hasNext()) {
                Property prop = (Property) propIt.next();
                if (propName.equalsIgnoreCase(prop.getPropertyName())) {
                    MetadataInterface mi = factory.process(prop);
                    if (mi == null) {
                        mi = new Metadata(prop);
                    }
                    mi.setRepository(_repository);
                    results.add(mi);
                }
            }
            return results;
        } catch (Exception e) {
            throw new ServiceException(e, RB.getStringResource("OMRServer.propertyerror.ex.txt"));
        }
    }
    
    
    /**
     * <p>
     * add the specified property to the list of properties associated with this resource.
     * </p>
     * 
     *
     * @param property the property to be added
     * @throws ServiceException thrown if a repository based exception occurs
     * @throws RemoteException if an RMI based exception occurs
     */
    public void addProperty(PropertyInterface property) throws ServiceException, RemoteException {
        // Adds the property's underlying repository entity to the component's property
        // association, so the property must already be backed by a repository object.
        try {
            DeployedComponent dc = (DeployedComponent) _repositoryObject;
            AssociationList props = dc.getProperties();
            props.add(property.getRepositoryEntity());
        } catch (Exception e) {
            throw new ServiceException(e, "Exception adding a property");
        }
    }
    
    
    /**
     * <p>
     * remove the specified property from the list of properties associated with this object.
     * </p>
     * 
     *
     * @param property the property to be removed
     * @throws ServiceException thrown if a repository based exception occurs
     * @throws RemoteException if an RMI based exception occurs
     */
    public void removeProperty(PropertyInterface property) throws ServiceException, RemoteException {
        // Matches by comparing each property's FQID with the given property's repository ID and
        // removes only the first match. It returns right after the remove, so the iterator is
        // never advanced over the changed list. No match leaves the list unchanged with no error.
        try {
            DeployedComponent dc = (DeployedComponent) _repositoryObject;
            AssociationList props = dc.getProperties();
            Iterator propIt = props.iterator();
            while (propIt.hasNext()) {
                Property nextProp = (Property) propIt.next();
                if (nextProp.getFQID().equals(property.getReposId())) {
                    props.remove(nextProp);
                    return;
                }
            }
        } catch (Exception e) {
            throw new ServiceException(e, "Exception adding a property");
        }
    }

    /**
     * Gets a list of the servers that this server delivers services via and such.
     */
    public List getServers() throws ServiceException, RemoteException {
        // Lists the components in the using-components association, each wrapped like the
        // properties, with a generic Metadata fallback when Factory.process returns null.
        List results = new ArrayList();
        try {
            DeployedComponent dc = (DeployedComponent) _repositoryObject;
            AssociationList usingList = dc.getUsingComponents();
            Iterator usingIt = usingList.iterator();
            Factory factory = new Factory();
            while (usingIt.hasNext()) {
                DeployedComponent nextServer = (DeployedComponent) usingIt.next();
                MetadataInterface mi = factory.process(nextServer);
                if (mi == null) {
                    mi = new Metadata(nextServer);
                }
                mi.setRepository(_repository);
                results.add(mi);
            }
            return results;
        } catch (Exception e) {
            throw new ServiceException(e, RB.getStringResource("OMRServer.servererror.ex.txt"));
        }
    }

    /**
     * Adds a server to the list of servers that are served by this server.
     */
    public void addServer(ServerInterface server) throws ServiceException, RemoteException {
        // Appends the other server's repository entity to the using-components association; it is
        // the counterpart of removeServer.
        try {
            DeployedComponent dserver = (DeployedComponent) _repositoryObject;
            AssociationList usingList = dserver.getUsingComponents();
            usingList.add(server.getRepositoryEntity());        
        } catch (Exception e) {
            throw new ServiceException(e, RB.getStringResource("OMRServer.servererror.ex.txt"));
        }
    }

    /**
     * Removes the specified server from the list of servers that this server delivers services to.
     */
    public void removeServer(ServerInterface server) throws ServiceException, RemoteException {
        // Removes the first using-component whose FQID equals the server's repository ID,
        // returning immediately after so iteration does not continue over the modified list; no
        // match is silently ignored.
        try {
            DeployedComponent dserver = (DeployedComponent) _repositoryObject;
            AssociationList usingList = dserver.getUsingComponents();
            Iterator usingIt = usingList.iterator();
            while (usingIt.hasNext()) {
                CMetadata cm = (CMetadata) usingIt.next();
                if (cm.getFQID().equals(server.getReposId())) {
                    usingList.remove(cm);
                    return;
                }
            }
        } catch (Exception e) {
            throw new ServiceException(e, RB.getStringResource("OMRServer.servererror.ex.txt"));
        }
    }
    
    /**
     * Returns the list of servers that this server is delivers services to via another server.
     */
    public List getServed() throws ServiceException, RemoteException {
    // Same as getServers, but reads the used-by-components association, the opposite direction of
    // the link.
    List results = new ArrayList();
    try {
            DeployedComponent dc = (DeployedComponent) _repositoryObject;
            AssociationList usingList = dc.getUsedByComponents();
            Iterator usingIt = usingList.iterator();
            Factory factory = new Factory();
            while (usingIt.hasNext()) {
            DeployedComponent nextServer = (DeployedComponent) usingIt.next();
            MetadataInterface mi = factory.process(nextServer);
            if (mi == null) {
                mi = new Metadata(nextServer);
            }
        mi.setRepository(_repository);
        results.add(mi);
        }
        return results;
    } catch (Exception e) {
        throw new ServiceException(e, RB.getStringResource("OMRServer.servererror.ex.txt"));
    }
        }
    
    /**
     * Adds the specified server as used by this server, to the list of servers that this server services.
     */
    public void addServed(ServerInterface server) throws ServiceException, RemoteException {
        // Appends the server's repository entity to the used-by-components association, the list
        // that getServed reads and removeServed edits.
        try {
            DeployedComponent dserver = (DeployedComponent) _repositoryObject;
            AssociationList usingList = dserver.getUsedByComponents();
            usingList.add(server.getRepositoryEntity());        
        } catch (Exception e) {
            throw new ServiceException(e, RB.getStringResource("OMRServer.servererror.ex.txt"));
        }
    }

    /**
     * Removes the specified server used by this server from the list of servers that it serves.
     */
    public void removeServed(ServerInterface server) throws ServiceException, RemoteException {
        // Removes the first used-by-component whose FQID equals the server's repository ID, then
        // returns; no match leaves the association as it was.
        try {
            DeployedComponent dserver = (DeployedComponent) _repositoryObject;
            AssociationList usingList = dserver.getUsedByComponents();
            Iterator usingIt = usingList.iterator();
            while (usingIt.hasNext()) {
                CMetadata cm = (CMetadata) usingIt.next();
                if (cm.getFQID().equals(server.getReposId())) {
                    usingList.remove(cm);
                    return;
                }
            }
        } catch (Exception e) {
            throw new ServiceException(e, RB.getStringResource("OMRServer.servererror.ex.txt"));
        }
    }
    
    /**
     * Return a list of service types that this server serves
     */
    public List getServiceTypes() throws ServiceException, RemoteException {
    // Returns service type names as plain strings rather than wrapped objects; any failure becomes
    // a ServiceException with no partial list.
    List result = new ArrayList();
    
    try {
            DeployedComponent dserver = (DeployedComponent) _repositoryObject;
            AssociationList typeList = dserver.getServiceTypes();
            Iterator typeIt = typeList.iterator();
            while (typeIt.hasNext()) {
                ServiceType nextType = (ServiceType) typeIt.next();
                result.add(nextType.getName());
            }
            return result;
        } catch (Exception e) {
            throw new ServiceException(e, RB.getStringResource("Metadata.accessexcept.msg.txt"));
        }
    }

    /**
     * Gets the list of data packages associated with this server
     */
    public List getDataPackages() throws ServiceException, RemoteException {
        // Each data package is cast to Root and wrapped by Factory.process; unlike the other list
        // methods, there is no Metadata fallback here.
        List result = new ArrayList();
        
        try {
            DeployedComponent dserver = (DeployedComponent) _repositoryObject;
            AssociationList packages = dserver.getDataPackages();                               
            Iterator it = packages.iterator();
            
            
            Factory factory = new Factory();
            while (it.hasNext()) {
            Root root = (Root)it.next();
            MetadataInterface nextPackage = factory.process(root);
            nextPackage.setRepository(_repository);
            result.add(nextPackage);    
            }
            
            return result;
        } catch (Exception e) {
            throw new ServiceException(e, RB.getStringResource("Metadata.accessexcept.msg.txt"));
        }
    }
    
    /**
     * Returns the properties of the first TCP/IP or SAS client connection of this server.
     */
    public List getConnectionProperties() throws ServiceException, RemoteException {
        // Returns the wrapped properties of the first source connection that is a TCPIPConnection
        // or SASClientConnection, stopping there even if later connections also qualify. Other
        // connection types are skipped, and an empty list means no such connection was found.
        List result = new ArrayList();
        DeployedComponent dc = (DeployedComponent) _repositoryObject;
        try {
            AssociationList ass = dc.getSourceConnections();
            Iterator enumeration = ass.iterator();
            while (enumeration.hasNext()) {
                Connection con = (Connection)enumeration.next();
                if (con instanceof TCPIPConnection) {
                    AssociationList properties = con.getProperties();                               
                    
                    Factory factory = new Factory();
                    
                    Iterator propIt = properties.iterator();
                    while (propIt.hasNext()) {
                        Property prop = (Property) propIt.next();
                        MetadataInterface mi = factory.process(prop);
                        mi.setRepository(_repository);
                        result.add(mi);
                    }
                    return result;
                } else {
                    // Same property wrapping as the TCP/IP branch, applied to a client connection.
                    if (con instanceof SASClientConnection) {
                        AssociationList properties = con.getProperties();                               
                        
                        Factory factory = new Factory();
                        
                        Iterator propIt = properties.iterator();
                        while (propIt.hasNext()) {
                            Property prop = (Property) propIt.next();
                            MetadataInterface mi = factory.process(prop);
                            mi.setRepository(_repository);
                            result.add(mi);
                        }
                    return result;
                    }
                }
            }
        } catch (Exception e) {
            // Unlike the other property methods, a failure here is only logged, and whatever
            // properties were added before the error are returned.
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {

                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRServer", e);
                }
            }
        }
        return result;
   
    }
    
    /**
     * Resolves a class by name for the constructors, turning the checked ClassNotFoundException
     * into a NoClassDefFoundError so that the constructors need not declare it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
