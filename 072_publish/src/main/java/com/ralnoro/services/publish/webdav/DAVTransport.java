package com.ralnoro.services.publish.webdav;

import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.AbstractTransport;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.HTMLEncodingParser;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.publish.ResultPackageEventBuilder;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.TransportFactory;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.archive.ArchiveTransportInterface;
import com.ralnoro.services.publish.metadata.PackageUtil;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.webdav.Collection;
import com.ralnoro.services.webdav.CollectionInterface;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.services.webdav.SharedResourceInterface;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.Adler32;

/**
 * A transport for publishing and retrieving a ResultPackage using the WebDAV protocol.
 * 
 * @see com.ralnoro.services.publish.ResultPackageInterface
 * @see com.ralnoro.services.publish.TransportInterface
 * 
 */

public class DAVTransport extends AbstractTransport implements DAVTransportInterface {
    
    private String _url = null;
    private String _username = null;
    private String _password = null;
    private String _currentUsername = null;
    private String _currentPassword = null;
    private int _currRef = 1;
    private String _domain = null;
    private UserIdentityInterface _userIdentity = null;
    private Iterator _userIdentities = null;
    private Map _namespaces = null;
    private String _proxyUrlStr = null;
    private URL _proxyUrl = null;
    private int _role = 1;
    private boolean _asArchive = false;
    private String _archiveName = null;
    private InputStream _archiveStream = null;
    private int _creationMode = 1;
    
    // Expire in 9999.  Number of milliseconds (timestamp) from midnight, January 1, 1970 UTC
    private static final long DEFAULT_EXPIRATION = 253402318799000l; 
    private List repositories = null;
    
    /**
     * Constructs a DAVTransport with the specified authentication.
     * 
     * @param url the target WebDAV server
     * @param username the username for authentication
     * @param password the password for authentication
     * @param logger the Logger
     * @param sessionContext the SessionContext in which this DAVTransport is running. May be null.
     * @throws TransportException when the transport is not capable of being created
     * @throws IllegalStateException when the session context is provided and it has been terminated
     */
    public DAVTransport(String url, 
    					String username, 
    					String password,
    					LoggerInterface logger,
    					SessionContextInterface sessionContext) throws TransportException, IllegalStateException {
    	
    	_url = url;
    	_username = username;
    	_password = password;
    	
    	// Set session context reference to current transport
		setSessionContext(sessionContext);
			
		try {
			if (logger != null) {
		        //set logger on transport
		        setLogger(logger);
			} else if (sessionContext != null) {
		        setLogger(sessionContext.getLogger());
			}
		}  catch (RemoteException ex) {
			throw new TransportException(ex, RB.getStringResource("DAVTransport.initError.ex.txt"));
		}
    }
    
    /**
     * Constructs a DAVTransport with the specified authentication domain.
     * 
     * @param url the target WebDAV server
     * @param domain the authentication domain
     * @param logger the Logger
     * @param sessionContext the SessionContext in which this DAVTransport is running. May be null
     * @throws TransportException when the transport is not capable of being created
     * @throws IllegalStateException when the session context is provided and it has been terminated
     */
    public DAVTransport(String url, 
    					String domain,
    					LoggerInterface logger,
    					SessionContextInterface sessionContext) throws TransportException, IllegalStateException {
    	
    	_url = url;
    	
    	// Set session context reference to current transport
		setSessionContext(sessionContext);
    	
		_domain = domain;
    	
		try {
			if (logger != null) {
		        //set logger on transport
		        setLogger(logger);
			} else if (sessionContext != null) {
	            setLogger(sessionContext.getLogger());
			}
		}  catch (RemoteException ex) {
			throw new TransportException(ex, RB.getStringResource("DAVTransport.initError.ex.txt"));
		}
    }
    
    /**
     * Constructs a DAVTransport with the specified ContentDestination
     * 
     * @param content the ContentDestination 
     * @param logger the Logger
     * @param sessionContext the SessionContext in which this DAVTransport is running. May be null
     * @throws TransportException when the transport is not capable of being created
     * @throws IllegalStateException when the session context is provided and it has been terminated
     */
    public DAVTransport(ContentDestination content, 
						LoggerInterface logger, 
						SessionContextInterface sessionContext) throws TransportException, IllegalStateException {
    	// Set session context reference to current transport
		setSessionContext(sessionContext);
	    
		try {
			URL u = PackageUtil.getServerURL(content);
			_url = u.toExternalForm();
			// Only the first authentication domain of the server is used.
			Iterator domainIt = content.getServer().getDomains().iterator();
			if (domainIt.hasNext()) {
				_domain = (String) domainIt.next();
			}
			// The proxy string is parsed only in initializeTransport, so a malformed value
			// surfaces at the first publish or retrieve.
			_proxyUrlStr = ((HttpServerInterface)content.getServer()).getProxyUrl();
			
			if (logger != null) {
                //set logger on transport
                setLogger(logger);
            } else if (sessionContext != null) {
                setLogger(sessionContext.getLogger());
            }

		} catch (ServiceException ex) {
			   throw new TransportException(ex, RB.getStringResource("DAVTransport.initError.ex.txt"));
		} catch (RemoteException ex) {
			   throw new TransportException(ex, RB.getStringResource("DAVTransport.initError.ex.txt"));
		}
    }
    
    /* ---------------- Constructors that add archive stream support -------*/
    
    
    /**
     * Constructs a DAVTransport with the specified authentication.
     * 
     * @param url the target WebDAV server
     * @param username the username for authentication
     * @param password the password for authentication
     * @param logger the Logger
     * @param sessionContext the SessionContext in which this DAVTransport is running. May be null
     * @param archiveStream the InputStream which represents an SAS Package Archive file format 
     * @throws TransportException when the transport is not capable of being created
     * @throws IllegalStateException when the session context is provided and it has been terminated.
     */
    public DAVTransport(String url, 
    					String username, 
    					String password, 
    					LoggerInterface logger, 
    					SessionContextInterface sessionContext,
    					InputStream archiveStream) throws TransportException, IllegalStateException {
    	
    	// The archive stream is used only after asArchive(true), and publishResultPackage refuses
    	// it otherwise.
    	this(url, username, password, logger, sessionContext);
    	_archiveStream = archiveStream;
    }
    
    /**
     * Constructs a DAVTransport with the specified authentication domain.
     * 
     * @param url the target WebDAV server
     * @param domain the authentication domain
     * @param logger the Logger
     * @param sessionContext the SessionContext in which this DAVTransport is running. May be null
     * @param archiveStream the InputStream which represents an SAS Package Archive file format 
     * @throws TransportException when the transport is not capable of being created
     * @throws IllegalStateException when the session context is provided and it has been terminated.
     */
    public DAVTransport(String url, 
    					String domain, 
    					LoggerInterface logger,
    					SessionContextInterface sessionContext,
    					InputStream archiveStream) throws TransportException, IllegalStateException {
    	
    	this(url, domain, logger, sessionContext);
    	_archiveStream = archiveStream;
    }

    /**
     * Returns the user name that was provided for authentication.
     *
     * @return the provided user name
     */
    public String getUserName() {
        return _username;
    }

    /**
     * Returns the password that was provided for authentication.
     *
     * @return the provided password
     *
     */
    public String getPassword() {
        return _password;
    }
    
    /**
     * Sets the userName for this DAVTransport
     *
     * @param userName the user name 
     *
     */
    public void setUserName(String userName) {
        _username = userName;
    }

    /**
     * Sets the password for this DAVTransport
     *
     * @param password the password
     *
     */
    public void setPassword(String password) {
        _password = password;
    }
    
    /**
     * Returns the URL of the WebDAV server
     *
     * @return the WebDAV server URL
     */
    public String getURL() {
    	return _url;
    }
    
    /**
     * Returns the authentication domain id
     * 
     * @return the authentication domain id
     */
    public String getDomain() {
    	return _domain;
    }
    
    /** 
     * Returns mode used when creating a Collection, Resource or Archive. 
     * 
     * @return the mode for creating a Collection, Resource or Archive. May be one of:
     *            TransportInteface.MODE_CREATE, TransportInteface.MODE_NOREPLACE,
     *            TransportInteface.MODE_UPDATE, TransportInteface.MODE_NOCHECK
     * @see com.ralnoro.services.publish.TransportInterface#getCreationMode()
     */
    public int getCreationMode() {
    	return _creationMode;
    }
    
    /**
     * Sets the mode to use when creating a Collection, Resource or Archive. 
     * 
     * @param mode the mode for creating a Collection, Resource or Archive. May be one of:
     * 		TransportInteface.MODE_CREATE, TransportInteface.MODE_NOREPLACE, 
     *      TransportInteface.MODE_UPDATE, TransportInteface.MODE_NOCHECK
     * @throws IllegalArgumentException  when the mode value is not one of MODE_CREATE,
     *        MODE_NOREPLACE, MODE_UPDATE, MODE_NOCHECK
     * @see com.ralnoro.services.publish.TransportInterface#setCreationMode(int)
     */
    public void setCreationMode(int mode) throws IllegalArgumentException {
    	// Only modes 1 to 4 are accepted, and the current mode is left unchanged on failure.
    	if (mode == 1 || mode == 2 || mode == 3 || mode == 4) {
    		_creationMode = mode;
    	} else {
    		throw new IllegalArgumentException(RB.getStringResource("DAVTransport.invalidMode.ex.txt"));
    	}
    }

    /*
     * Publishes the supplied ResultPackage using the WebDAV protocol into the specified destination. 
     * The published  package entries attempt to retain all of the meta data information, including 
     * position order, nesting structure, and created and expiration dates
     *
	 * @param rpkg the ResultPackage to be published
	 * @param buildEvent whether to build the event data
	 *
     * @return the DAVResultPackage event data
     *
     * @see com.ralnoro.services.publish.AbstractTransport#publishResultPackage(ResultPackageInterface, boolean)
     *
     * @throws TransportException when the publish cannot be completed
     */
    public EventDataInterface publishResultPackage(ResultPackageInterface rpkg,
    											   boolean buildEvent) throws TransportException {

    	String theArchiveName = null;
        String packageUrl = _url;
        LoggerInterface logger = getLogger();
        CollectionInterface collection = null;

        EventDataInterface eventData = null;
        
        if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName()))
            logger.debug(RB.getStringResource("DAVTransport.publish.txt"),DAVTransport.class.getName());
        
        //validate the resultPackage checking for unsupported entries like 
        // LibraryMemberEntryInterface
        try {
        	validateResultPackage(rpkg);
        } catch (IllegalStateException exception) {
        	throw new TransportException(exception, RB.getStringResource("DAVTransport.pubError.ex.txt"));
        }

        initializeTransport();
        
    	// Archives are written as one new resource, so creation modes 3 and 4 are rejected before
    	// any request is made.
    	if((_asArchive == true) && ((_creationMode == 3) || (_creationMode == 4)))
	    	throw new TransportException(RB.getStringResource("DAVTransport.archiveUpdate.ex.txt"));

        boolean donePub = false;
        while (!donePub) {
	        try {
	        	if ((_role == 2) && (_asArchive == false)) {
	    			/* generate a unique name */
	    			boolean done = false;
	    			while (done == false) {
	    				String name = getUniqueName();
	    				StringBuffer buf = new StringBuffer();
	    				buf.append(_url);
	    				if (_url.endsWith("/")) {
	    					buf.append(name);
	    				} else {
	    					buf.append("/");
	    					buf.append(name);
	    				}
	    				packageUrl = buf.toString();
	    				boolean exists = resourceExists(packageUrl);
	    				if (!exists) {
	    					done = true;
	    				}
	    			}	    			
	        	}
	        		
		    	
		    	// A supplied archive stream can only be sent as an archive, so publishing it as a
		    	// collection is refused.
		    	if ((_archiveStream != null) && (_asArchive == false)) {
		    		throw new TransportException(RB.getStringResource("DAVTransport.archiveStreamErr.ex.txt"));
		    	}
		    		
		    	// Publishing as an archive
		    	if (_asArchive == true) {
		    		ResourceInterface resource = bindToServer(packageUrl);
		    		if (resource instanceof CollectionInterface) {
		    			theArchiveName = publishPackageAsArchive((CollectionInterface)resource, rpkg);
		    		} else {
		    			throw new TransportException(Message.format(RB.getResources(), "DAVTransport.notCollection.ex.txt", packageUrl));
		    		}
		    		donePub = true;
		    	}
		    	else {
		    		//we must create a new collection for the package
		        	// Try creating the package using the current user/password.
		    		collection = createNewCollection(packageUrl, _currentUsername, _currentPassword); 
			    	if (collection == null) {
			    		throw new TransportException(RB.getStringResource("DAVTransport.noCollection.ex.txt"));
			    	}
			    	
			    	// Reference numbering restarts at sas001.ref for each publish. Names that
			    	// already exist are skipped in publishReference.
			    	_currRef = 1;
			    	_currRef = 1;
			    	//don't need to check for errors (RemoteException, DAVException)
			    	//because this try is catching all exceptions			    	
			    	publishPackage(collection, rpkg, 0, true);
		    		donePub = true;
		    	}
		    	
		        if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName()))
		            logger.debug(RB.getStringResource("DAVTransport.pkgPub.txt"),DAVTransport.class.getName());
	        		
	        } catch (DAVException exception) {
        		// If username was not provided, we can't authenticate
        		// using this domain id.
        		if ((_username == null) && (_userIdentities != null) && (_userIdentities.hasNext())) {
        			//...retry
        			if (logger != null) {
        				// A DAVException is retried only when the credentials came from the
        				// session's identities, that is, when there is no explicit username. The
        				// retry uses the next identity for the domain and runs the whole attempt
        				// again, including name generation. If reading that identity's principal
        				// or credential fails, the publish ends with a TransportException.
        				logger.info(Message.format(RB.getResources(), "DAVTransport.retry.fmt.txt", packageUrl, exception.getMessage()),
        					DAVTransport.class.getName());
        			}
        			// Try creating the package using a new user/password from context.
        			_userIdentity = (UserIdentityInterface)_userIdentities.next();
        			try {
        				_currentUsername = (String)_userIdentity.getPrincipal();
        				_currentPassword = (String)_userIdentity.getCredential();
        			} catch (Exception ex) {
        				donePub = true;
        				throw new TransportException(exception, RB.getStringResource("DAVTransport.pubError.ex.txt"));
        			}
        		} else {
        			// An explicit username, no identities, or no identities left all end the
        			// retries and surface the error as a TransportException.
        			donePub = true;
	        		throw new TransportException(exception, RB.getStringResource("DAVTransport.pubError.ex.txt"));
        		}
	        } catch (RemoteException exception) {
        		throw new TransportException(exception, RB.getStringResource("DAVTransport.pubError.ex.txt"));
	        }
        }

        if(buildEvent)
        {
        	//if the result package was published as an archive then
        	//append the archive name to the url
        	if(_asArchive)
        	{
	        	StringBuffer b = new StringBuffer();
	        	b.append(packageUrl);
	        	if(packageUrl.endsWith("/") == false)
	        		b.append("/");
	        	b.append(theArchiveName);		
	        	packageUrl = b.toString();
        	}
        	
        	ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
        	eventData = builder.buildEvent(rpkg, packageUrl, null, "webdav", _namespaces);
        
        }
        return eventData;
    }

    /*
     * Creates the new collection on the WebDAV server.
     *
	 * @param url the url of the new WebDAV collection
     * @param username the user's name from whom to connect to the WebDAV server. 
     * @param password the user's password from whom to connect to the WebDAV server
     *
     * @return the WebDAV collection
     */
    private CollectionInterface createNewCollection(String url, String username,
                                        	String password) throws TransportException, 
                                        							 DAVException {
    	CollectionInterface collection = null;
        LoggerInterface logger = getLogger();
        ConnectionInfo info = null;
        try {
         	info = new ConnectionInfo(url, username, password);
			if (_proxyUrl != null) {
				info.setProxyURL(_proxyUrl);
			}
			
			ResourceInterface r = null;
			SharedResourceInterface sharedResource = findSuitableSharedResource(url);
			if (sharedResource != null) {
				// A matching shared repository resource is preferred. If binding through it fails
				// with IllegalStateException, a direct connection with the supplied credentials is
				// used instead.
				try {
					r = ResourceFactory.bindResource(sharedResource, getPath(url));
				} catch (IllegalStateException e) {
					r = ResourceFactory.bindResource(info, logger);
				}
			} else {
			    r = ResourceFactory.bindResource(info, logger);
			}

            // Mode 2 refuses any existing resource at the URL.
            if (_creationMode == 2) {
            	if (r.exists()) {
            		throw new TransportException(RB.getStringResource("DAVTransport.noreplace.ex.txt"));
            	}
			    collection = ResourceFactory.createCollection(r, url);
            } else if (_creationMode == 3) {
        		// Mode 3 reuses an existing collection only when it is marked with type "package".
        		// Anything else at the URL is refused, and a missing collection is created.
        		if (r.exists()) {
        			if (!(r instanceof CollectionInterface)) {
                		throw new TransportException(RB.getStringResource("DAVTransport.updateColl.ex.txt"));
        			}
        			collection = (CollectionInterface)r;
        		    PropertyMap p = collection.getProperties();
        			String type = (String)p.get(getURI("type"));
        			if ((type == null) || (!type.equals("package"))) {
                		throw new TransportException(RB.getStringResource("DAVTransport.updateColl.ex.txt"));
        			}
                } else {
    			    collection = ResourceFactory.createCollection(r, url);
                }
            } else if (_creationMode == 4) {
            	// Mode 4 reuses any existing collection without checking its type. An existing
            	// non-collection is refused.
            	if (!r.exists()) {
        			collection = ResourceFactory.createCollection(r, url);
        		} else {
        			if (!(r instanceof CollectionInterface)) {
                		throw new TransportException(RB.getStringResource("DAVTransport.updateColl.ex.txt"));
        			} else {
        				collection = (CollectionInterface)r;
        			}
        		}
            } else {
            	// Mode 1 creates the collection without an existence check.
            	collection = ResourceFactory.createCollection(r, url);
            }
        } catch (RemoteException exception) {
          	throw new TransportException(exception, RB.getStringResource("DAVTransport.noCollection.ex.txt"));
        }
        if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
            if (_proxyUrl != null)
            	logger.debug(Message.format(RB.getResources(), "DAVTransport.createCollWithProxy.fmt.txt", url, _proxyUrl), DAVTransport.class.getName());
            else
            	logger.debug(Message.format(RB.getResources(), "DAVTransport.createCollection.fmt.txt", url), DAVTransport.class.getName());
        }

        return collection;
    }

    /*
     * Creates a nested packageInterface collection.  
     *
	 * @param coll the WebDAV collection in which the nested collection resides
     * @param nestedName the name of the nested ResultPackage
     *
     * @return the nested WebDAV collection
     */
    private CollectionInterface createNestedCollection(CollectionInterface coll,
    										     		String nestedName) throws TransportException {

    	CollectionInterface collection = null;
        LoggerInterface logger = getLogger();

        try {
            // Mode 1 always creates the nested collection. The other modes reuse a collection
            // already bound at that name and create one only when none is there.
            if (_creationMode == 1) {
            	collection = Collection.createCollection(coll, nestedName);
            }
            else {
            	String cUrl = coll.getURL();
            	StringBuffer buf = new StringBuffer();
            	buf.append(cUrl);
            	if (!cUrl.endsWith("/")) {
                	buf.append("/");
            	}
           		buf.append(nestedName);

    			ResourceInterface r = ResourceFactory.bindResource(coll, nestedName);
        		if (r instanceof CollectionInterface) {
        			collection = (CollectionInterface)r;
        		} else {
            		collection = Collection.createCollection(coll, nestedName);
        		}
            }
        } catch (DAVException exception) {
          	throw new TransportException(exception, Message.format(RB.getResources(), 
          						"DAVTransport.noNestedCollection.ex.fmt.txt", nestedName));
        } catch (RemoteException exception) {
          	throw new TransportException(exception, Message.format(RB.getResources(), 
	  								"DAVTransport.noNestedCollection.ex.fmt.txt", nestedName));
        }

    	if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
    		if (_proxyUrl != null)
    			logger.debug(Message.format(RB.getResources(), "DAVTransport.createNestedWithProxy.fmt.txt", nestedName, _proxyUrl), DAVTransport.class.getName());
    		else
    			logger.debug(Message.format(RB.getResources(), "DAVTransport.createNested.fmt.txt", nestedName), DAVTransport.class.getName());
    	}

       	return collection;
    }

    /*
     * Create a resource in the specified collection.
     *
     * @param collection the Collection to have the new resource
	 * @param name the name of the resource to create
	 * @param logger the logger to use for debug messages
     *
     * @return the created resource
     *
     * @throws TransportException
     */
    private ResourceInterface createTheResource(CollectionInterface collection,
    										  String name,
    										  LoggerInterface logger) throws TransportException {

 		ResourceInterface resource = null;		
		try {
			resource = Collection.createResource(collection, name);

	        if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
	        		logger.debug(Message.format(RB.getResources(), "DAVTransport.createResource.fmt.txt", name), DAVTransport.class.getName());
	        }
	    } catch (DAVException exception) {
	       throw new TransportException(exception, Message.format(RB.getResources(), 
									    "DAVTransport.createResourceTransportException.ex.fmt.txt", name));
	    } catch (RemoteException exception) {
	    	throw new TransportException(exception, Message.format(RB.getResources(), 
					    "DAVTransport.createResourceTransportException.ex.fmt.txt", name));

	    }
		return resource;
    }

    /**
     * Binds to the server using the provided name and password,
     * if one was provided in the constructor.
     *
     * Otherwise, bind using the userIdentities from which we can
     * extract a username and password.
     *
     */
    ResourceInterface bindToServer(String url) throws DAVException, TransportException {
    	ResourceInterface resource = null;
        LoggerInterface logger = getLogger();
        
        try {
        	// First look in repositories
        	SharedResourceInterface sharedResource = findSuitableSharedResource(url);
        	// The shared repository resource is tried first. An IllegalStateException falls
        	// through to a direct connection.
        	if (sharedResource != null) {
        		try {
        			ResourceInterface r = ResourceFactory.bindResource(sharedResource,
        					getPath(url));
        			return r;
        		} catch (IllegalStateException e) {
        			// do nothing -- try other ways
        		}
        	}
        	
        	if (_currentUsername == null) {
      	      if (logger != null && 
	    		  logger.isDebugEnabled(DAVTransport.class.getName())) {
	    		  logger.debug(Message.format(RB.getResources(), "DAVTransport.bindNoCredentials.fmt.txt", url), DAVTransport.class.getName());
	    	  }
        	}
        	else {
      	      if (logger != null && 
	    		  logger.isDebugEnabled(DAVTransport.class.getName())) {
	    		  logger.debug(Message.format(RB.getResources(), "DAVTransport.bindCredentials.fmt.txt", url), DAVTransport.class.getName());
	    	  }
        	}
        	// The current credentials may be null when neither a username nor a session identity
        	// is available.
        	ConnectionInfo info = new ConnectionInfo(url, _currentUsername, _currentPassword);
        	if (_proxyUrl != null) {
        		info.setProxyURL(_proxyUrl);
        		if (logger != null && 
	    			logger.isDebugEnabled(DAVTransport.class.getName())) {
	    			logger.debug(Message.format(RB.getResources(), "DAVTransport.bindProxy.fmt.txt", _proxyUrl), DAVTransport.class.getName());
        		}
        	}
		  	resource = ResourceFactory.bindResource(
			   			 info,  
						 logger);
        } catch (RemoteException exception) {
			throw new TransportException(exception, RB.getStringResource("DAVCommon.bindFailure.ex.txt"));
        }
        if (resource == null) {
			throw new TransportException(RB.getStringResource("DAVCommon.bindFailure.ex.txt"));
        }
        return resource;        
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.publish.TransportInterface#getResultPackage()
     */
    public ResultPackageInterface getResultPackage() throws TransportException {
    	ResourceInterface resource = null;
    	DAVResultPackage davPkg = null;
    	int version = 0;
    	LoggerInterface logger = getLogger();
    	SessionContextInterface sessionContext = getSessionContext();

        if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName()))
            logger.debug(RB.getStringResource("DAVTransport.get.txt"),DAVTransport.class.getName());

        initializeTransport();
    	boolean done = false;
    	String type = null;
    	PropertyMap p = null;
    	while (done == false) {
    		try {
		    	// The same retry rule as publishing applies. Without an explicit username, each
		    	// DAVException moves on to the next identity for the domain.
		    	resource = bindToServer(this._url);
		        p = resource.getProperties();
		        type = (String)p.get(getURI("type"));
		        done = true;
    		} catch (DAVException exception) {
        		// If username was not provided, we can't authenticate
        		// using this domain id.
        		if ((_username == null) && (_userIdentities != null) && (_userIdentities.hasNext())) {
        			//...retry
        			if (logger != null) {
            				logger.info(Message.format(RB.getResources(), "DAVTransport.retry.fmt.txt", _url, exception.getMessage()),
            		    					DAVTransport.class.getName());
        			}
        			
        			// Try creating the package using a new user/password from context.
        			_userIdentity = (UserIdentityInterface)_userIdentities.next();
        			try {
        				_currentUsername = (String)_userIdentity.getPrincipal();
        				_currentPassword = (String)_userIdentity.getCredential();
        			} catch (Exception ex) {
        				done = true;
        			}
        		} else {
        			done = true;
        			throw new TransportException(exception, RB.getStringResource("DAVTransport.retrieveError.ex.txt"));
        		}
    		} catch (RemoteException exception) {
    			throw new TransportException(exception, RB.getStringResource("DAVTransport.retrieveError.ex.txt"));
	        }
    	}

    	// Only resources marked "package" or "binarypackage" can be retrieved. Anything else
    	// fails.
    	if (type != null && (type.equals("package") || type.equals("binarypackage"))) {
	        String strVersion = (String)p.get(getURI("version"));
	        if (strVersion != null) {
	      	   // The version property must be an integer string, or NumberFormatException is
	      	   // thrown.
	      	   Integer versionInt = new Integer(strVersion);
	           version = versionInt.intValue();
	        }
	        
			try {
				// A non-collection package is an uploaded .spk archive and is read back through
				// ArchiveTransport. A package read that way is not tracked in the session.
				if (!(resource instanceof CollectionInterface)) {
					ArchiveTransport archiveT = new ArchiveTransport(resource, logger, sessionContext);
					ResultPackageInterface rPkg = archiveT.getResultPackage();
					return rPkg;
				} else {

		        	davPkg = new DAVResultPackage(this, _url, version, resource);
		        	setPropsOnEntry(davPkg, p);
		        	getEntries(davPkg, (CollectionInterface)resource);
		        	davPkg.setIsNested(false);
			        davPkg.setResource(resource);
					davPkg.setIsReadOnly(true);
				}
			} catch (RemoteException exception) {
				throw new TransportException(exception, RB.getStringResource("DAVTransport.retrieveError.ex.txt"));
			}


            // Track the package in the SessionContext
            if(sessionContext!=null) {
            	if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName()))
            		logger.debug(RB.getStringResource("DAVTransport.trackInSession.txt"),DAVTransport.class.getName());
	            try {
	            	// The session key is "com.ralnoro.services.publish." followed by the package's
	            	// unique id. A failure to store it only logs a warning.
	            	String key = "com.ralnoro.services.publish."+davPkg.getUniqueId();
	            	sessionContext.setAttribute(key,davPkg);
	            	// Log it on debug
	            	if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName()))
	            		logger.debug(RB.getStringResource("DAVTransport.trackInSession.txt"),DAVTransport.class.getName());
	            } catch(RemoteException ex) {
	            	if (logger != null) {
	            		logger.warn(RB.getStringResource("DAVTransport.failedToTrackInSession.txt"), DAVTransport.class.getName(), ex);
		            }
	            }
            }

		return davPkg;
    	} else {
    		throw new TransportException(RB.getStringResource("DAVTransport.notPackage.ex.txt"));
    	}
    }

    /**
     * Returns the prefix to namespace mappings used during publish operations.
     *
     * @return the namespace Map, or null if none was set
     */
    public Map getNamespaces() {
    	return _namespaces;
    }

    /**
     * Allows prefixes to be associated with namespaces of your choice, so that
     * when you publish the contents of an SPK to a WebDAV server, you can use
     * the <code>setNameValuePairs()</code> method of a NameValueInterface,
     * such as an EntryInterface, to set the property to be associated with the
     * externally mapped namespace and prefix. You cannot use the prefix that
     * the SAS WebDAV DTD associates with the 
     * "http://www.ralnoro.com/rnd/itech/WebDAV" namespace.
     *
     * @param namespaces a Map, whose keys are namespace prefixes to use 
     *       during external published publish operations, and whose values are 
     *       namespaces
     *
     * @throws IllegalArgumentException when one of these pairs is SAS
     *    and http://www.ralnoro.com/rnd/itech/WebDAV
     *
     * @see com.ralnoro.services.publish.webdav.DAVEntry
     */
    public void setNamespaces(Map namespaces) throws IllegalArgumentException {
    	// Only the exact key "sas" is refused. The map is kept by reference, so later changes by
    	// the caller apply to following operations.
    	Iterator itor = namespaces.keySet().iterator();
    	while (itor.hasNext()) {
    		String name = (String)itor.next();
    		if (name.equals("sas"))
    			throw new IllegalArgumentException(RB.getStringResource("DAVTransport.sasPrefix.ex.txt"));
    	}
    	_namespaces = namespaces;
    }

    /**
     * Recursively validate using the entries of the specified package.
     * 
     * @param rpkg the ResultPackage with the entries to validate
     * 
     * @throws TransportException when the package is not valid
     */
    private void validateResultPackage(ResultPackageInterface rpkg) 
    	throws TransportException {
    	EntryInterface entries[] = null;
    	try {
    		entries = rpkg.getEntries();
    	} catch (RemoteException exception) {
       		throw new TransportException(exception, RB.getStringResource("DAVTransport.pubError.ex.txt"));
    	}
    	// Library members are rejected anywhere in the package tree, including nested packages,
    	// before anything is sent.
    	for (int i = 0; i < entries.length; i++) {
    		EntryInterface entry = entries[i];
    		if (entry instanceof LibraryMemberEntryInterface) {
    			throw new TransportException(RB.getStringResource("DAVTransport.libMemberNotSupportedTransportException.ex.txt"));
    		} else if (entry instanceof ResultPackageInterface ) {
    			validateResultPackage((ResultPackageInterface)entry);
    		}
    	}
    }
    
    /**
     * Returns the proxy URL by which to access the WebDAV server.
     * 
     * @return the proxy URL or null if proxy is not needed
     */
    public String getProxyURL() {
    	return _proxyUrlStr;
    }
    
    /**
     * Sets the proxy URL by which to access the WebDAV server in cases 
     * where a direct connection to the server cannot be made. A proxy
     * server must accept WebDAV protocol commands. Pass a null value
     * to indicate that a proxy server is not needed when accessing
     * the WebDAV server.
     * 
     * @param proxyUrl the proxy URL to use or null if proxy is not needed
     */
    public void setProxyURL(String proxyUrl) {
    	_proxyUrlStr = proxyUrl;
    	// If user switches the Proxy URL string after already having
        // published or retrieved from a DAV server, force reparse
        // of string and reacquisition of the URL object.
        _proxyUrl = null;
    }
    
    /**
     * Returns the role for the WebDAV resource/collection identified by the 
     * URL provided to this Transport. 
     * 
     * @return the role of the WebDAV resource/collection identified by the URL.
     * 		May return TransportInterface.ROLE_COLLECTION or TransportInterface.ROLE_RESOURCE
     */
    public int getURLRole() {
    	return _role;	
    }
    
    /**
     * Sets the role for the WebDAV resource/collection identified by the 
     * URL provided to this Transport. 
     * 
     * @param role the role of the WebDAV resource/collection identified the URL.
     * 		May be one of: TransportInterface.ROLE_COLLECTION or TransportInterface.ROLE_RESOURCE
     * 
     * @throws IllegalArgumentException when the role value is not one of ROLE_COLLECTION 
     *         or ROLE_RESOURCE
     */
    public void setURLRole(int role) throws IllegalArgumentException {
    	// Only roles 1 and 2 are accepted, and the current role is left unchanged on failure.
    	if (role == 1 || role == 2) {
    		_role = role;
    	} else {
    		throw new IllegalArgumentException(RB.getStringResource("DAVTransport.invalidRole.ex.txt"));
    	}
    }

	/*
     * Gets the list of entries for a particular result package.
     *
	 * @param pkg ResultPackage to fill with the list of retrieved entries
	 * @param collection collection that contains the entries of the package
     *
     * @throws TransportException
     */
    private void getEntries(ResultPackageInterface pkg, CollectionInterface collection)
    	throws TransportException, RemoteException {
    	int version = 0;
    	Map map = new HashMap();
    	Map propMap = null;
		try {
			propMap = collection.getChildrenProperties();
		} catch (DAVException exception) {
		   	throw new TransportException(exception, RB.getStringResource("DAVTransport.getProperties.ex.txt"));
		}
    	Iterator children = propMap.keySet().iterator();
    	while (children.hasNext()) {
    		version = 0;
    		String urlKey = (String)children.next();
    		PropertyMap p = (PropertyMap)propMap.get(urlKey);
    		String type = (String)p.get(getURI("type"));
    		// Must check if this is an HTML part of a loose HTMLset.
    		// Header entry is present, but this "type" won't be enough
    		// to get us a key into our entries
    		if (type == null) {
    		    type = (String)p.get(getURI("htmlset"));
    		    if (type == null) {
    		    	// Children with neither property are not package entries and are skipped.
    		    	continue;
    		    } else {
    		    	type = "htmlset";
    		    }
    		}
	        String strVersion = (String)p.get(getURI("version"));
	        if (strVersion != null) {
	      	   Integer versionInt = new Integer(strVersion);
	           version = versionInt.intValue();
	        }

	        // Building the right EntryInterface
        	EntryInterface entry = getEntry(collection, pkg, urlKey, type, p, version);

			if(entry != null) {
				if (entry instanceof DAVEntry) {
					DAVEntry _entry = (DAVEntry)entry;
					String path = null;
					int plen = urlKey.indexOf("://");
					if (plen > 0) {
						plen = urlKey.indexOf("/", plen + 3);
						if (plen > 0) {
						  path = urlKey.substring(plen);
						} else {
							path = "";
						}
					} else {
						path = urlKey;
					}
					if (path != null) {
						try {
							_entry.setResource(ResourceFactory.bindResource(collection, path, p));
						} catch (DAVException exception) {
					    	throw new TransportException(exception, RB.getStringResource("DAVCommon.error.ex.txt"));
						}
						
					}
				}
				String pos = (String)p.get(getURI("position"));
				List l = (List)map.get(pos);
				if (l == null) {
					l = new ArrayList();
				}
				l.add(entry);
				map.put(pos, l);
				// A nested package is filled by recursing into its own collection and is then made
				// read-only.
				if(entry instanceof ResultPackageInterface) {
					try {
						ResourceInterface r;
						String path = null;
						String urlstr = ((DAVResultPackage)entry).getURL();
						int plen = urlstr.indexOf("://");
						if (plen > 0) {
					        plen = urlstr.indexOf("/", plen + 3);
					        if (plen > 0) {
					          path = urlstr.substring(plen);
					        } else {
					        path = "";
					        	}
					    } else {
					        path = urlstr;
					    }
					    if (path != null) {
					    	r = ResourceFactory.bindResource(collection, path, p);
					    } else {
					    	r = bindToServer(((DAVResultPackage)entry).getURL());
					    }
					    getEntries((ResultPackageInterface)entry, (CollectionInterface)r);
					    ((DAVResultPackage)entry).setIsReadOnly(true);
					} catch (DAVException exception) {
						throw new TransportException(exception, RB.getStringResource("DAVCommon.bindFailure.ex.txt"));
					}
				}
			}
    	} 

    	// Now organize all entries by position in the main ResultPackage
    	int bugOffset = 0;
    	// Positions are read back as the strings "0", "1", and so on. The loop bound grows by one
    	// for every missing position, so later positions are still reached. Example: stored
    	// positions 0, 2 and 3 give a map size of 3. Position 1 is missing, so the bound becomes 4
    	// and position 3 is still visited. Entries that share a position keep the order in which
    	// they were read.
    	for (int i = 0; i < map.size() + bugOffset; i++) {
    		List list = (List)map.get(Integer.toString(i));
    		if (list != null) {
	    		for (int ll = 0; ll < list.size(); ll++) {
	    			EntryInterface e = (EntryInterface)list.get(ll);
	    			if (e != null) {
			    		// Looking for Html entries, in particular
				        if (e instanceof DAVHTMLEntry) {
				        	// An HTML entry takes its resource from its main file, or from the
				        	// first DAV companion when there is no main file.
				        	DAVHTMLFile df = (DAVHTMLFile)((DAVHTMLEntry)e).getFile();
				        	if (df == null) {
				        		// Look in companionFiles
				        		HTMLFileInterface[] files = ((DAVHTMLEntry)e).getCompanionFiles();
				        		for (int c = 0; c < files.length; c++) {
				        			HTMLFileInterface cfile = files[c];
				        			if (cfile instanceof DAVHTMLFile) {
				        				df = (DAVHTMLFile)cfile;
				        				break; // Just using it for getting the resource
				        			}
				        		}
				        	}
				        	if (df != null) {
				        		((DAVHTMLEntry)e).setResource(df.getResource());
				        	}
				        	((DAVHTMLEntry)e).setIsReadOnly(true);			        	
				        }
		    			pkg.addEntry(e);
	    			}
	    		}
    		} else {
    			if (map.size() > 0) {
    				// This position is still null, so look one position further
    				bugOffset += 1;
    			}
    		}
    	}
    }
 
	/**
	 * Sets the Transport to publish as an Archive
	 * 
	 * @param asArchive whether to publish the package as an archive
	 */
    
    public void asArchive(boolean asArchive) {
    	_asArchive = asArchive;
    }
    
    /**
     * Sets the archive name to use.
     * 
     * @param name the name of the end point archive file (without ".spk" extension).
     */
    
    public void setArchiveName(String name) {
        _archiveName = name;
    }
    
    /**
     * Returns the set archive name.
     * 
     * @return the set archive name (without .spk extension)
     */
    public String getArchiveName() {
    	return _archiveName;
    }
    
    /**
     * Gets the appropriate Entry.
     * 
	 * @param rPkg the package the entry belongs to
	 * @param url the WebDAV href of the entry
	 * @param p the properties of the entry
     */
    private EntryInterface getEntry(CollectionInterface collection, ResultPackageInterface rPkg, 
    								String url, String type, PropertyMap p, int version)
    	throws TransportException, RemoteException {
    	String name = null;
        String encoding = null;
        LoggerInterface logger = getLogger();
	

    	// The text encoding comes from the containing package and is applied to text, reference,
    	// viewer and dataset entries.
    	encoding = ((DAVResultPackage) rPkg).getTextEncoding();
    	String path = null;
		int plen = url.indexOf("://");
		if (plen > 0) {
		  plen = url.indexOf("/", plen + 3);
		  if (plen > 0) {
			  path = url.substring(plen);
		  } else {
			path = "";
		  }
		} else {
		  path = url;
		}
		// File.getName takes the last path segment, so "/dav/pkg/a.txt" gives "a.txt".
		File f = new File(path);
		name = f.getName();
		
		// These type strings must match the ones the publish methods write: "binfile", "html",
		// "package", "referen", "txtfile" and "viewer".
		if (type.equals("binfile")) {
    		BinaryFileEntryInterface davFile = new DAVBinaryFileEntry(this, url, version, name);
    		setPropsOnEntry( (EntryInterface) davFile, p);
    		
    		((DAVBinaryFileEntry) davFile).setIsReadOnly(true);
    		if (logger != null &&
	        	logger.isDebugEnabled(DAVTransport.class.getName()))
	    		logger.debug(Message.format(RB.getResources(), 
		    		"DAVTransport.binaryRetrieve.fmt.txt", name), 
		    		DAVTransport.class.getName());
	    	return davFile;
    	}
    	else if (type.equals("html")) {
			DAVHTMLEntry davHtml = getHTMLEntry(collection, url, p, name, version, (DAVResultPackage)rPkg);
			
    		if (logger != null &&
	        	logger.isDebugEnabled(DAVTransport.class.getName()))
	    		logger.debug(Message.format(RB.getResources(), 
		    		"DAVTransport.htmlRetrieve.fmt.txt", name), 
		    		DAVTransport.class.getName());
    		if (davHtml == null) {
    			return null; // html loose page
    		}
    		setPropsOnEntry( (EntryInterface) davHtml, p);
    		
    		return davHtml;
    	}
    	else if (type.equals("htmlset")) {
			DAVHTMLEntry davHtml = getHTMLSet(url, version);			
			
    		if (logger != null &&
	        	logger.isDebugEnabled(DAVTransport.class.getName()))
	    		logger.debug(Message.format(RB.getResources(), 
		    		"DAVTransport.htmlRetrieve.fmt.txt", name), 
		    		DAVTransport.class.getName());
    		if (davHtml == null) {
    			return null; // html loose page
    		}
    		setPropsOnEntry( (EntryInterface) davHtml, p);
			
    		return davHtml;
    	}
   		else if (type.equals("package")) {
			DAVResultPackage nested = new DAVResultPackage(this, url, version);
			setPropsOnEntry( (EntryInterface) nested, p); 
			
			nested.setIsNested(true);
    		if (logger != null &&
	        	logger.isDebugEnabled(DAVTransport.class.getName()))
	    		logger.debug(Message.format(RB.getResources(), 
		    		"DAVTransport.nestedPkgRetrieve.fmt.txt", name), 
		    		DAVTransport.class.getName());
			return nested;
    	}
    	else if (type.equals("referen")) {
    		String refType = (String)p.get(getURI("referenceType"));
    		ReferenceEntryInterface davRef = 
    			new DAVReferenceEntry(this, url, version, refType, encoding);
    		setPropsOnEntry( (EntryInterface) davRef, p);
    		
    		((DAVReferenceEntry)davRef).setIsReadOnly(true);
    		if (logger != null &&
	        	logger.isDebugEnabled(DAVTransport.class.getName()))
	    		logger.debug(Message.format(RB.getResources(), 
		    		"DAVTransport.referenceRetrieve.fmt.txt", name), 
		    		DAVTransport.class.getName());
    		return davRef;
    	}
    	else if (type.equals("txtfile")) {
        	TextFileEntryInterface davFile = new DAVTextFileEntry(this, url, version, name);
        	setPropsOnEntry( (EntryInterface) davFile, p);

    		((DAVTextFileEntry)davFile).setEncoding(encoding);
    		((DAVTextFileEntry)davFile).setIsReadOnly(true);
    		if (logger != null &&
	        	logger.isDebugEnabled(DAVTransport.class.getName()))
	    		logger.debug(Message.format(RB.getResources(), 
		    		"DAVTransport.textRetrieve.fmt.txt", name), 
		    		DAVTransport.class.getName());
    		return davFile;
    	}
    	else if (type.equals("viewer")) {
    		String viewerType = (String)p.get(getURI("viewer"));
    		DAVViewerEntry viewer = null;
    		// Stored "text" viewers get type 2 and the package encoding. Every other value gives
    		// type 1.
    		if (viewerType.equals("text")) {
    			viewer = new DAVViewerEntry(this, url, version, name, 2);
        		viewer.setEncoding(encoding);
   			
    		}
    		else {
    			viewer = new DAVViewerEntry(this, url, version, name, 1);
    		}
    		setPropsOnEntry( (EntryInterface) viewer, p);
    		
    		viewer.setIsReadOnly(true);
    		if (logger != null &&
	        	logger.isDebugEnabled(DAVTransport.class.getName()))
	    		logger.debug(Message.format(RB.getResources(), 
		    		"DAVTransport.viewerRetrieve.fmt.txt", name), 
		    		DAVTransport.class.getName());
    		return viewer;
    	}
    	else if (type.equals("catalog") || 
    			 type.equals("dataset") ||
     			 type.equals("fdb") ||
     			 type.equals("mddb") ||
    			 type.equals("view")) {  		
		    	
	    	// Library members drop everything from the first dot, so "sales.sas7bdat" gives
	    	// "sales". A name that starts with a dot keeps it.
	    	int index = name.indexOf('.'); // strip the extension
			if (index > 0) {
				name = name.substring(0, index);
			}
		    	
	    	DAVLibraryMemberEntry libEntry = null;
	    	if (type.equals("catalog")) {    		
	    		libEntry = new DAVLibraryMemberEntry(this, url, version, 
	    								2, name);
	    		if (logger != null &&
        			logger.isDebugEnabled(DAVTransport.class.getName()))
        			logger.debug(Message.format(RB.getResources(), 
        				"DAVTransport.catalogRetrieve.fmt.txt", name), 
        				DAVTransport.class.getName());    		
	    		
	    	}
	    	else if (type.equals("dataset")) {    		
	    		libEntry = new DAVDatasetEntry(this, url, version, name);
	    		String obs = (String)p.get(getURI("observations"));
	    		if (obs != null)
	    			((DAVDatasetEntry)libEntry).setNobs(Integer.parseInt(obs));
	    		((DAVDatasetEntry)libEntry).setTextEncoding(encoding);
		    		
	    		if (logger != null &&
	    			logger.isDebugEnabled(DAVTransport.class.getName()))
	    			logger.debug(Message.format(RB.getResources(), 
	    				"DAVTransport.datasetRetrieve.fmt.txt", name), 
	    				DAVTransport.class.getName());
	    	}
	    	else if (type.equals("mddb")) {    		
	    		libEntry = new DAVLibraryMemberEntry(this, url, version, 
	    								3, name);
	    		if (logger != null &&
	    			logger.isDebugEnabled(DAVTransport.class.getName()))
	    			logger.debug(Message.format(RB.getResources(), 
		    			"DAVTransport.mddbRetrieve.fmt.txt", name), 
		    			DAVTransport.class.getName());
	    	}
	    	else if (type.equals("fdb")) {    		
	    		libEntry = new DAVLibraryMemberEntry(this, url, version, 
	    								4, name);
	    		if (logger != null &&
	    			logger.isDebugEnabled(DAVTransport.class.getName()))
	    			logger.debug(Message.format(RB.getResources(), 
		    			"DAVTransport.fdbRetrieve.fmt.txt", name), 
		    			DAVTransport.class.getName());
	    	}
	    	else if (type.equals("view")) {    		
	    		libEntry = new DAVLibraryMemberEntry(this, url, version, 
	    								5, name);
	    		if (logger != null &&
	    			logger.isDebugEnabled(DAVTransport.class.getName()))
	    			logger.debug(Message.format(RB.getResources(), 
	    				"DAVTransport.sqlViewRetrieve.fmt.txt", name), 
	    				DAVTransport.class.getName());
	    	}
	    	setPropsOnEntry( (EntryInterface) libEntry, p);
	        
	    	libEntry.setIsReadOnly(true);
	    	return libEntry;
    	} 	return null;

    }
    
    /**
     * For each type of Entry set the properties from the PropertyMap
     * Logs description to each entry
     * Sets the nameValues
     * @param entry to set the properties on
     * @param p has the properties
     */
    private void setPropsOnEntry(EntryInterface entry, PropertyMap p)
    throws RemoteException, TransportException {

    	Iterator itor = p.entrySet().iterator();
    	while (itor.hasNext()) {
    		Map.Entry pm = (Map.Entry)itor.next();
    		String key = (String)pm.getKey();
    		String value = (String)pm.getValue();
    		
    		// Keys use the {namespace}local form built by getURI. "{DAV:}getlastmodified" is
    		// ignored and "{}color" becomes the name-value "color". A key in a namespace
    		// registered through setNamespaces becomes "prefix:local", and a key without '}' is
    		// stored as a name-value under the whole key.
    		int index = key.indexOf('}');    
	        if (index > 0) {
	            String subStr = key.substring(1, index);

	            if (subStr.equals("http://www.ralnoro.com/rnd/itech/WebDAV")) {
	            	String prop = key.substring(index + 1);	            		
	            	if (prop.equals("description")) {
	            		// Strip quotes
	            		if (value.charAt(0) == '"') {
	            			if (value.charAt(value.length() - 1) == '"')
	            				entry.setDescription(value.substring(1, value.length() - 1));
	            			else entry.setDescription(value);
	            		} else 
	            			entry.setDescription(value);
	            	}
	            	else if (prop.equals("abstract")) {
	            		// Strip quotes
	            		if (value.charAt(0) == '"') {
	            			if (value.charAt(value.length() - 1) == '"')
	            				((DAVResultPackage)entry).setAbstract(value.substring(1, value.length() - 1));
	            			else ((DAVResultPackage)entry).setAbstract(value);
	            		} else
	            			((DAVResultPackage)entry).setAbstract(value);
	            	}
	            	else if ((prop.equals("creationDatetime")) || 
	            			 (prop.equals("expirationDatetime"))) {
	    	       		// Dates use the pattern ddMMMyyyy:HH:mm:ss with English month
	    	       		// abbreviations in GMT, the same form publishPackage writes. A value that
	    	       		// cannot be parsed fails the whole retrieval.
	    	       		SimpleDateFormat simple = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
	    	    		simple.setTimeZone(TimeZone.getTimeZone("GMT"));
	    	    		Date theDateTime = null;
	    	    		try {
	    	    			theDateTime = simple.parse(value);
	    	    		} catch (ParseException exception) {
	    	    			throw new TransportException(exception, RB.getStringResource("DAVTransport.retrieveError.ex.txt"));
	    	    		}
	    	    		// Only package collections and archives are written with these two
	    	    		// properties.
	    	    		if (prop.equals("creationDatetime")) {
	    	    			((DAVResultPackage)entry).setCreationDateTime(theDateTime.getTime());
	    	    		} else {
	    	    			((ResultPackageInterface)entry).setExpirationDateTime(theDateTime.getTime());
	    	    		}
	            	}
	            	else if (prop.equals("encoding")) {
	            		if (entry instanceof ViewerEntryInterface) {
	            			((ViewerEntryInterface)entry).setEncoding(value);
	            		}
	            	}
	           		else if (prop.equals("mimeType")) {
	            		String tmpMIMEType = value;
	            		// Strip quotes
	            		if (value.charAt(0) == '"' &&
	            			value.charAt( value.length() - 1) == '"')
	            			tmpMIMEType = value.substring(1, value.length() - 1);
	            				            		
	            		if (entry instanceof ViewerEntryInterface) {
	            			((ViewerEntryInterface)entry).setMIMEType(tmpMIMEType);
	            		} else if (entry instanceof TextFileEntryInterface){
	            			((TextFileEntryInterface)entry).setMIMEType(tmpMIMEType);
	            		} else if (entry instanceof BinaryFileEntryInterface){
		            		((BinaryFileEntryInterface)entry).setMIMEType(tmpMIMEType);
	            		}
	            	}
	           		else if (prop.equals("maximumLength")) {
	            		// maximumLength is stored as text, and a non-numeric value throws
	            		// NumberFormatException.
	            		if (entry instanceof  ReferenceEntryInterface ) {
	            			((DAVReferenceEntry)entry).setLength(Integer.valueOf(value));
	            		} else if (entry instanceof TextFileEntryInterface) {
		            		((DAVTextFileEntry)entry).setMaximumLineLength(Integer.valueOf(value));
	            		} else if (entry instanceof ViewerEntryInterface) {
	            			((DAVViewerEntry)entry).setMaximumLineLength(Integer.valueOf(value));
	            		}
	            	}
	            }
	            else if (subStr.equals("")) {
	            	setThisNameValue(entry, key.substring(index+1), value);
	            }
	            else if (subStr.equals("DAV:")) {
	            	//ignore DAV properties
	            }
	            else {
	            	// A foreign namespace becomes a name-value only when it is registered through
	            	// setNamespaces. It is stored once for every prefix mapped to that namespace,
	            	// and is dropped when no prefix matches.
	            	Map namespaces = getNamespaces();
	            	if (namespaces != null) {
	            		Iterator it = namespaces.keySet().iterator();
	    				while (it.hasNext()) {
	    					String n = (String)it.next();
	    					String v = (String)namespaces.get(n);
	    					if (subStr.equals(v)) {
	    						StringBuffer buf = new StringBuffer();
	    						buf.append(n);
	    						buf.append(":");
	    						buf.append(key.substring(index+1));
	    						setThisNameValue(entry, buf.toString(), value);
	    					}
	    				}
	    			}
	            }
        	} else {
        		setThisNameValue(entry, key, value);
        	}
    	}
    }
    
    /** 
     * sets the value for the given name
     * @param entry name/value pairs will be stored.
     * @param name will be used as the attribute name
     * @param value will be used as the attribute value
     */
    private void setThisNameValue(EntryInterface entry, String name, String value)
    	throws TransportException, RemoteException {
    	AttributeMapInterface namevalues = entry.getNameValuePairs();
    	if (namevalues == null) {
			namevalues = new AttributeMap();
			entry.setNameValuePairs(namevalues);
    	}
    	try {
    		AttributeMap.parseValues(namevalues, name, value);
    	} catch (com.ralnoro.services.ParseException exception2) {
    		LoggerInterface logger = getLogger();
    		if (logger != null) {
    				logger.warn(RB.getStringResource("DAVTransport.nameValueParseError.txt"), DAVTransport.class.getName(), exception2);
    		}
    	}

    }
  
    /**
     * Adds one retrieved file of a loose HTML set to the entry for that set. It returns the entry
     * only for the first file of the set and null for every later file.
     */
    private DAVHTMLEntry getHTMLEntry(CollectionInterface collection, String url,  
    		PropertyMap p, String name, int version, DAVResultPackage rPkg)
    	throws RemoteException, TransportException {
		String path = null;

    	String frame = null;
    	String body = null;
    	String frameset = null;
    	String contents = null;
    	String pages = null;
    	DAVHTMLEntry davEntry = null;
    	boolean alreadyExists = false;
		String mimeType = null;
		String encoding = null;

		String loose = (String)p.get(getURI("htmllooseset"));
    	// The loose map on the package groups HTML files by their htmllooseset value, so all files
    	// of one set land in a single DAVHTMLEntry. The first file creates the entry and returns
    	// it. Later files only attach to it and the method returns null, so getEntries adds each
    	// entry exactly once.
    	Map pkgLoose = rPkg.getLooseMap();
    	if (pkgLoose == null) {
    		pkgLoose = new HashMap();
    		rPkg.setLooseMap(pkgLoose);
    		davEntry = new DAVHTMLEntry(this, null, version);
    		pkgLoose.put(loose, davEntry);
    	} else if (pkgLoose.containsKey(loose)) {
    		davEntry = (DAVHTMLEntry)(pkgLoose.get(loose));
    		alreadyExists = true;
    	} else {
    		davEntry = new DAVHTMLEntry(this, null, version);
    		pkgLoose.put(loose, davEntry);
    	}

    	frame = (String)p.get(getURI("frame"));
    	body = (String)p.get(getURI("body"));
    	pages = (String)p.get(getURI("pages"));
    	contents = (String)p.get(getURI("contents"));
    	frameset = (String)p.get(getURI("frameset"));
    	mimeType = (String)p.get(getURI("mimeType"));
    	encoding = (String)p.get(getURI("encoding"));
		if (mimeType != null) {
			// Strip quotes
			 if (mimeType.charAt(0) == '"' &&
					 mimeType.charAt( mimeType.length() - 1) == '"')
				 mimeType = mimeType.substring(1, mimeType.length() - 1);
		}

		path = null;
    	ResourceInterface r = null;
		int plen = url.indexOf("://");
    	if (plen > 0) {
            plen = url.indexOf("/", plen + 3);
            if (plen > 0) {
              path = url.substring(plen);
            } else {
            	path = "";
            }
        } else {
            path = url;
        }
        if (path != null) {
        	try {
        		r = ResourceFactory.bindResource(collection, path, p);
			} catch (DAVException exception) {
		    	throw new TransportException(exception, RB.getStringResource("DAVCommon.error.ex.txt"));
			}
        }
    	if (body != null) {
    		// The first body file becomes the main file with role 1. Further body files of the
    		// same set become role 2 companions. setHTMLProperties writes both roles back as body.
    		if (davEntry.getFile() == null) {
        		DAVHTMLFile davFile = new DAVHTMLFile(this, url, 1, name);
        		davFile.setEncoding(encoding);
        		davFile.setMIMEType(mimeType);
        		davFile.setIsReadOnly(true);

        		davEntry.setFile(davFile);
        		if (r != null) {
        			davEntry.setResource(r);
        			davFile.setResource(r);
        		}

    		}
    		else {
        		DAVHTMLFile davFile = new DAVHTMLFile(this, url, 2, name);
        		davFile.setEncoding(encoding);
        		davFile.setMIMEType(mimeType);
        		davFile.setIsReadOnly(true);

        		davEntry.addCompanionFile(davFile);
        		if (r != null) {
        			davFile.setResource(r);
        		}

    		}
    	}
    	else if (frame != null) {
    		// A frame file becomes the main file, and any earlier main file is demoted to a role 2
    		// companion. Read-only is lifted just long enough to change that role.
    		HTMLFileInterface f = davEntry.getFile();
    		DAVHTMLFile davFile = new DAVHTMLFile(this, url, 7, name);
    		if (f != null) {
    			( (DAVHTMLFile) f).setIsReadOnly(false);
    			( (DAVHTMLFile) f).setRole(2);
    			( (DAVHTMLFile) f).setIsReadOnly(true);
    			davEntry.addCompanionFile(f);
    		}
    		davFile.setEncoding(encoding);
    		davFile.setMIMEType(mimeType);
    		davFile.setIsReadOnly(true);

    		davEntry.setFile(davFile);
			if (r != null) {
				davEntry.setResource(r);
				davFile.setResource(r);
			}

    	}
    	else if (contents != null) {
    		DAVHTMLFile davFile = new DAVHTMLFile(this, url, 4, name);
    		davFile.setEncoding(encoding);
    		davFile.setMIMEType(mimeType);
    		davFile.setIsReadOnly(true);

			if (r != null) {
				davFile.setResource(r);
			}
    		davEntry.addCompanionFile(davFile);
    	}
    	else if (pages != null) {
    		DAVHTMLFile davFile = new DAVHTMLFile(this, url, 5, name);
    		davFile.setEncoding(encoding);
    		davFile.setMIMEType(mimeType);
    		davFile.setIsReadOnly(true);

			if (r != null) {
				davFile.setResource(r);
			}
    		davEntry.addCompanionFile(davFile);
    	}
    	else if (frameset != null) {
    		DAVHTMLFile davCompanion = new DAVHTMLFile(this, url, 
						    		6, name);
    		davCompanion.setEncoding(encoding);
    		davCompanion.setMIMEType(mimeType);
    		davCompanion.setIsReadOnly(true);

			if (r != null) {
				davCompanion.setResource(r);
			}
    		davEntry.addCompanionFile(davCompanion);
    	}
    	if (alreadyExists) {
    		return null;
    	}
    	return davEntry;
	}
  
    /**
     * Builds one HTML entry from every html child of the collection at url. Unlike getHTMLEntry,
     * no resources are attached to the files built here.
     */
    private DAVHTMLEntry getHTMLSet(String url, int version)
    	throws RemoteException, TransportException {
    	String frame = null;
    	String body = null;
    	String frameset = null;
    	String contents = null;
    	String pages = null;
    	DAVHTMLEntry davEntry = null;
		String mimeType = null;
		String encoding = null;
		Map propMap = null;
		String name = null;
		String urlKey = null;

		try {
	       	ResourceInterface r = bindToServer(url);
			propMap = ((CollectionInterface)r).getChildrenProperties();
		} catch (DAVException exception) {
			   throw new TransportException(exception, RB.getStringResource("DAVTransport.getProperties.ex.txt"));
		}

		// Non-HTML children of the set collection are skipped. Every HTML child becomes either the
		// main file or a companion of this one entry.
		davEntry = new DAVHTMLEntry(this, null, version);
		Iterator children = propMap.keySet().iterator();
		while (children.hasNext()) {
	    	version = 0;
	    	urlKey = (String)children.next();
	    	PropertyMap p = (PropertyMap)propMap.get(urlKey);
	    	String type = (String)p.get(getURI("type"));
	    	if (!type.equals("html")) continue;
			String path = null;
			int plen = urlKey.indexOf("://");
			if (plen > 0) {
				plen = urlKey.indexOf("/", plen + 3);
				if (plen > 0) {
				  path = urlKey.substring(plen);
				} else {
					path = "";
				}
			} else {
				path = urlKey;
			}
			File file = new File(path);
			name = file.getName();

	    	frame = (String)p.get(getURI("frame"));
	    	body = (String)p.get(getURI("body"));
	    	pages = (String)p.get(getURI("pages"));
	    	contents = (String)p.get(getURI("contents"));
	    	frameset = (String)p.get(getURI("frameset"));
	    	mimeType = (String)p.get(getURI("mimeType"));
	    	encoding = (String)p.get(getURI("encoding"));

	        if (mimeType != null) {
	        	// Strip quotes
	        	if (mimeType.charAt(0) == '"' && 
	        		mimeType.charAt( mimeType.length() - 1) == '"')
	        		mimeType = mimeType.substring(1, mimeType.length() - 1);
	        }

	    	if (body != null) {
	    		if (davEntry.getFile() == null) {
	        		DAVHTMLFile davFile = new DAVHTMLFile(this, urlKey, 1, name);
	        		davFile.setEncoding(encoding);
	        		davFile.setMIMEType(mimeType);
	        		davFile.setIsReadOnly(true);

	        		davEntry.setFile(davFile);
	    		}
	    		else {
	        		DAVHTMLFile davFile = new DAVHTMLFile(this, urlKey, 2, name);
	        		davFile.setEncoding(encoding);
	        		davFile.setMIMEType(mimeType);
	        		davFile.setIsReadOnly(true);

	        		davEntry.addCompanionFile(davFile);
	    		}
	    	}
	    	else if (frame != null) {
	    		HTMLFileInterface f = davEntry.getFile();
	    		DAVHTMLFile davFile = new DAVHTMLFile(this, urlKey, 7, name);
	    		if (f != null) {
	    			( (DAVHTMLFile) f).setIsReadOnly(false);
	    			( (DAVHTMLFile) f).setRole(2);
	    			( (DAVHTMLFile) f).setIsReadOnly(true);
	    			davEntry.addCompanionFile(f);
	    		}
	    		davFile.setEncoding(encoding);
	    		davFile.setMIMEType(mimeType);
	    		davFile.setIsReadOnly(true);

	    		davEntry.setFile(davFile);
	    	}
	    	else if (contents != null) {
	    		DAVHTMLFile davFile = new DAVHTMLFile(this, urlKey, 4, name);
	    		davFile.setEncoding(encoding);
	    		davFile.setMIMEType(mimeType);
	    		davFile.setIsReadOnly(true);

	    		davEntry.addCompanionFile(davFile);
	    	}
	    	else if (pages != null) {
	    		DAVHTMLFile davFile = new DAVHTMLFile(this, urlKey, 5, name);
	    		davFile.setEncoding(encoding);
	    		davFile.setMIMEType(mimeType);
	    		davFile.setIsReadOnly(true);

	    		davEntry.addCompanionFile(davFile);
	    	}
	    	else if (frameset != null) {
	    		DAVHTMLFile davCompanion = new DAVHTMLFile(this, urlKey, 
								    		6, name);
	    		davCompanion.setEncoding(encoding);
	    		davCompanion.setMIMEType(mimeType);
	    		davCompanion.setIsReadOnly(true);

	    		davEntry.addCompanionFile(davCompanion);
	    	}
	    }
    	
    	return davEntry;
    }
    
     /*
     * Publishes the ResultPackage.
     *
	 * @param collection WebDAV collection to which the package will be published
	 * @param rpkg RetultPackage to publish
	 * @param position 
	 * @param mainPackage
     *
     * @throws TransportException
     */
    private void publishPackage(CollectionInterface collection, ResultPackageInterface rPkg, int position, boolean mainPackage)
     throws RemoteException, TransportException, DAVException {
	    UserContextInterface uc = null;
    	
    	int looseSet = 1;
    
    	SimpleDateFormat simple = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss",Locale.US);
		simple.setTimeZone(TimeZone.getTimeZone("GMT"));
		Date creationDate = new Date();

		PropertyMap p = new PropertyMap();
    	p.put(getURI("type"), "package");
		p.put(getURI( "creationDatetime"), simple.format(creationDate));

		
		// Add the publisher data
		// For metadata, we populate publisherURI with the metadata URI
		if (getSessionContext() != null) {
			try {
				uc = getSessionContext().getUserContext(); 
			   	if (uc != null) {
			   		IdentityInterface ident = uc.getPerson();
			   		if (ident != null) {
			   			p.put(getURI("publisherURI"), ident.getEntityURL());
			   		} else { // Try looking for repositories with a user
			   			List l = uc.getRepositories();
			   			if (l != null && l.size() > 0) {
			   				RepositoryInterface r = (RepositoryInterface)l.get(0);
			   				PersonInterface person = r.getUser();
			   				if (person != null) {
			   		   			p.put(getURI("publisherURI"), person.getEntityURL());
			   		   		}
			   			}
			   		}
			   	}
			} catch (ServiceException exception) {
			   	throw new TransportException(exception, RB.getStringResource("DAVTransport.pubError.ex.txt"));
			}
		}
    	
    	// publisherAlias holds two quoted words: the JVM's user.name, then either the user context
    	// name or the current WebDAV username, as in "osuser" "name". Without a user context or a
    	// username no alias is written.
    	if (uc != null) {
	    	StringBuffer buf = new StringBuffer();
	    	buf.append('"');
    		buf.append(System.getProperty("user.name")); // OS user name
    		buf.append("\" \"");
    		buf.append(uc.getName()); // User's "real" name
    		buf.append('"');
    		 
      		p.put(getURI("publisherAlias"), buf.toString());
    	} else if (_currentUsername != null) {
	    	StringBuffer buf = new StringBuffer();
	    	buf.append('"');
    		buf.append(System.getProperty("user.name")); // OS user name
    		buf.append("\" \"");
    		buf.append(_currentUsername); // Supplied User
    		buf.append('"');
    		 
      		p.put(getURI("publisherAlias"), buf.toString());
    	}
		 
		setCommonEntryProperties(p, rPkg, position);

		long l = rPkg.getExpirationDateTime();
		
		// A zero or negative expiration means none was set, and the fixed DEFAULT_EXPIRATION is
		// written instead.
		if (l > 0)
			p.put(getURI("expirationDatetime"), simple.format(new Date(rPkg.getExpirationDateTime())));
		else { // The 9999 date
    		SimpleDateFormat s = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss",Locale.US);
		  	p.put(getURI("expirationDatetime"), s.format(new Date(DEFAULT_EXPIRATION)));
		}
		// This overwrites the version 15 written by setCommonEntryProperties. Package collections
		// therefore carry 2 while their entries carry 15, so this put must stay after that call.
		p.put(getURI("version"),  Integer.toString(2)); // Version 2.0
		if (rPkg.getAbstract() != null) {
			StringBuffer buf = new StringBuffer();
			buf.append('"');
			buf.append(rPkg.getAbstract());
			buf.append('"');
			p.put(getURI("abstract"), buf.toString());
		}
		
		try {
			collection.setProperties(p);
	    } catch (DAVException exception) {
	       	  // Only the top-level package rethrows the raw DAVException. That lets the credential
	       	  // retry loop in publishResultPackage catch it and try the next identity. A failure
	       	  // in a nested package is wrapped instead and ends the publish without a retry.
	       	  if (mainPackage) {
	       		  throw exception;
	       	  } else {
	       		  throw new TransportException(exception, RB.getStringResource("DAVTransport.setProperties.ex.txt"));
	       	  }
	    }		
    	publishEntries(collection, rPkg, looseSet);

    }
    
    /*
     * Publishes the ResultPackage as a binary Archive file (.spk).
     *
	 * @param collection Collection to have the binary Archive file
	 * @param rPkg ResultPackage to publish as an SPK
     *
     * @throws TransportException
     */
    
    private String publishPackageAsArchive(CollectionInterface collection, ResultPackageInterface rPkg)
    throws RemoteException, TransportException, DAVException {

    	File f = null;
    	FileInputStream fis = null;
    	String thePkgName = null;

    	LoggerInterface logger = getLogger();
    	
    	// Generate a unique name if none provided
    	String uniqueName = getUniqueName();
    	
	    UserContextInterface uc = null;
	    
		// Without a caller stream, ArchiveTransport first writes the package to a temp .spk file
		// and that file is uploaded. The temp file is deleted in the finally block even when
		// publishing fails.
		if (_archiveStream == null) {	
	    	
	    	// Generate a temp file for storing the .spk file
	    	// This temp file is in turn published to the DAV server
	    	try {
				// The generated name is only the temp-file prefix here. The archive name is
				// checked against the collection further down.
				f = File.createTempFile(uniqueName, ".spk");
			} catch (IOException exception1) {
			    if (f != null) f.delete();
		    	throw new TransportException(exception1, RB.getStringResource("DAVTransport.archiveErr.ex.txt"));
			}

	    	TransportFactory factory = new TransportFactory();
	    	ArchiveTransportInterface archiveT = factory.getArchiveTransport( f, logger, getSessionContext());
	    	archiveT.publishResultPackage(rPkg, false);
		}
    	
		
    	SimpleDateFormat simple = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss",Locale.US);
		simple.setTimeZone(TimeZone.getTimeZone("GMT"));
		Date creationDate = new Date();

		PropertyMap p = new PropertyMap();
    	p.put(getURI("type"), "binarypackage");
		p.put(getURI( "creationDatetime"), simple.format(creationDate));

		
		
		// Add the publisher data
		// For metadata, we populate publisherURI with the metadata URI
		if (getSessionContext() != null) {
			try {
				uc = getSessionContext().getUserContext(); 
			   	if (uc != null) {
			   		IdentityInterface ident = uc.getPerson();
			   		if (ident != null) {
			   			p.put(getURI("publisherURI"), ident.getEntityURL());
			   		} else { // Try looking for repositories with a user
			   			List l = uc.getRepositories();
			   			if (l != null && l.size() > 0) {
			   				RepositoryInterface r = (RepositoryInterface)l.get(0);
			   				PersonInterface person = r.getUser();
			   				if (person != null) {
			   		   			p.put(getURI("publisherURI"), person.getEntityURL());
			   		   		}
			   			}
			   		}
			   	}
			} catch (ServiceException exception) {
			   	throw new TransportException(exception, RB.getStringResource("DAVTransport.pubError.ex.txt"));
			}
		}
		
    	if (uc != null) {
	    	StringBuffer buf = new StringBuffer();
	    	buf.append('"');
    		buf.append(System.getProperty("user.name")); // OS user name
    		buf.append("\" \"");
    		buf.append(uc.getName()); // User's "real" name
    		buf.append('"');
    		 
      		p.put(getURI("publisherAlias"), buf.toString());
    	} else if (_currentUsername != null) {
	    	StringBuffer buf = new StringBuffer();
	    	buf.append('"');
    		buf.append(System.getProperty("user.name")); // OS user name
    		buf.append("\" \"");
    		buf.append(_currentUsername); // Supplied User
    		buf.append('"');
    		 
      		p.put(getURI("publisherAlias"), buf.toString());
    	}

    		
		setCommonEntryProperties(p, rPkg, 0);

		long l = rPkg.getExpirationDateTime();
		
		if (l > 0)
			p.put(getURI("expirationDatetime"), simple.format(new Date(rPkg.getExpirationDateTime())));
		else { // The 9999 date
    		SimpleDateFormat s = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss",Locale.US);
		  	p.put(getURI("expirationDatetime"), s.format(new Date(DEFAULT_EXPIRATION)));
		}
		p.put(getURI("version"),  Integer.toString(2)); // Version 2.0
		if (rPkg.getAbstract() != null) {
			StringBuffer buf = new StringBuffer();
			buf.append('"');
			buf.append(rPkg.getAbstract());
			buf.append('"');
			p.put(getURI("abstract"), buf.toString());
		}
		
		try {
			StringBuffer buf = new StringBuffer();
			
			// Without a set archive name, a generated name is retried until it is free and then
			// gets ".spk". A set name is used as given, with ".spk" added only if it is absent:
			// "report" becomes "report.spk" and "report.spk" stays as it is. An existing archive
			// with that name is refused in mode 2 and otherwise replaced through
			// createTheResource.
			if (_archiveName == null) {
				boolean done = false;
				while (done == false) {
					if (resourceExists(collection, uniqueName)) {
						uniqueName = getUniqueName();
					} else {
						done = true;
					}
				}
				buf.append(uniqueName);
				buf.append(".spk");
			} else {
				buf.append(_archiveName);
				if (!_archiveName.endsWith(".spk")) {
					buf.append(".spk");
				}
				boolean exists = resourceExists(collection, buf.toString());
				if (exists == true) {
					if (_creationMode == 2) {
						throw new TransportException(RB.getStringResource("DAVTransport.noreplaceArchive.ex.txt"));
					}
				}
			}
			thePkgName = buf.toString();
			
			// Start publishing the temp file to the DAV server
			ResourceInterface resource = createTheResource(collection, thePkgName, logger);

            // A caller-supplied archive stream is uploaded as is and is not closed in this method.
            if(_archiveStream != null) {
            	resource.setContents(new InputStreamAdapter(_archiveStream));
            } else {
            	fis = new FileInputStream(f);
            	resource.setContents(new InputStreamAdapter(fis));
            }

	    	resource.setProperties(p);
			
		} catch (FileNotFoundException exception) {
			throw new TransportException(exception, RB.getStringResource("DAVTransport.archiveResource.ex.txt"));
		} finally {
			// Try to delete the temp file
			if (f != null) {
				// The input stream is closed before the delete, because a file that is still open
				// may not be deletable.
				try {
					if (fis != null) fis.close();
				} catch (IOException exception) {
				}
				boolean success = f.delete();
				// A failed delete only logs a warning, and the publish still returns the archive
				// name.
				if (success == false) {
					if (logger != null) {
						logger.warn(RB.getStringResource("DAVTransport.archiveDelete.txt"));
					}
				}
			}
		}
	    return thePkgName;	
    }
    
    
    /*
     * Publishes all of the entries of the ResultPackage.
     *
	 * @param collection the WebDAV Collection to with the to-be-published entries.
	 * @param rpkg the result package to publish
	 *
     * @throws TransportException
     */
    private void publishEntries(CollectionInterface collection, ResultPackageInterface rPkg, int looseSet)
     throws RemoteException, TransportException {
    	int position = 0;
    	EntryInterface entries[] = null;
    	entries = rPkg.getEntries();
        LoggerInterface logger = getLogger();
        // If update mode, we should find properties
        // for the last position and looseset value
        if (_creationMode == 3) {
        	Map m = getUpdateProps(collection);
        	String s = (String) m.get("position");
    		position = Integer.parseInt(s);
    		s = (String) m.get("htmllooseset");
    		looseSet = Integer.parseInt(s);
        }
    	for (int i = 0; i < entries.length; i++) {
    		EntryInterface entry = entries[i];
    		// Nested packages are tested first. After that, the order of the tests decides which
    		// publisher handles an entry that implements more than one interface.
    		if (entry instanceof ResultPackageInterface) {
    			boolean done;
    			// Generate a unique name for the package
    			String name = ((ResultPackageInterface)entry).getName();
    			// A nested package without a name gets a generated one, retried until no resource
    			// of that name exists in the collection.
    			if (name == null) {
        			// Generate a unique name
    				done = false;
    				while (done == false) {
    					name = getUniqueName();
    					if (resourceExists(collection, name)) {
    						continue;
    					}
    					done = true;
    				}
    			}
    		  	CollectionInterface nestedCollection = createNestedCollection(collection, name);
    	    	if (nestedCollection == null) {
    	    		throw new TransportException(RB.getStringResource("DAVTransport.noCollection.ex.txt"));
    	    	}
		
    	    	try {
    	    		publishPackage(nestedCollection, (ResultPackageInterface)entry, position, false);
    	    	} catch (DAVException exception) {
    	    		throw new TransportException(exception, RB.getStringResource("DAVTransport.pubError.ex.txt"));
    	    	}
                if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
                    logger.debug(RB.getStringResource("DAVTransport.nestedPkgPub.txt"),DAVTransport.class.getName());
                }

    		} else if (entry instanceof HTMLEntryInterface) {
    			position = publishHTMLSet(collection, entry, position, looseSet, logger);
    			// Increment loose set here -- HTML part of main collection only
    			++looseSet;
     		} else if (entry instanceof ReferenceEntryInterface) {
    			publishReference(collection, entry, position, logger);
    		} else if (entry instanceof BinaryFileEntryInterface) {
    			publishBinaryFile(collection, entry, position, logger);
    		} else if (entry instanceof TextFileEntryInterface) {
    			publishTextFile(collection, entry, position, logger);
    		} else if (entry instanceof ViewerEntryInterface) {
      			publishViewer(collection, entry, position, logger);
    		}
    		// Every entry uses up a position, including one whose type matches none of the
    		// branches and so is not published.
    		position++;
    	}
    }

	/*
     * Sets the entry properties both.
     *
	 * @param p PropertyMap to update
	 * @param entry EntryInterface of the WebDAV
	 * @position position of entry
     */
    private void setCommonEntryProperties(PropertyMap p, EntryInterface entry, int position)
    	throws TransportException, RemoteException {
		p.put(getURI("position"), Integer.toString(position));
		++position;
		// Every entry is stamped 15 here. publishPackage and publishPackageAsArchive replace it
		// with 2 afterwards for the package itself.
		p.put(getURI("version"), Integer.toString(15));
		if (entry.getDescription() != null) {
			StringBuffer buf = new StringBuffer();
			buf.append('"');
			// The description is wrapped in double quotes here, and setPropsOnEntry strips them on
			// retrieval.
			buf.append(entry.getDescription());
			buf.append('"');
	   		p.put(getURI("description"), buf.toString());	
		}
		AttributeMapInterface namevalues = entry.getNameValuePairs();
		if (namevalues != null) {
			try {
				StringBuffer b = null;
				String n = null;
				String ns = null;
				String value = null;
				Map namespaces = null;
				String names[] = namevalues.listAttributeNames();
				for (int i = 0; i < names.length; i++) {
					n = names[i];
					String values[] = namevalues.getAttributes(n);
					value = AttributeMap.buildValue(values);
					namespaces = getNamespaces();
					// A name with a colon must use a prefix registered through setNamespaces and
					// is written as "{namespace}local". Without a namespace map or a matching
					// prefix the publish fails. Example: "ex:color" with "ex" mapped to namespace
					// N gives "{N}color". The prefix must equal a registered key exactly.
					int pos = n.indexOf(":");
					if (pos >= 0) {
						if (namespaces == null)
							throw new TransportException(Message.format(RB.getResources(), "DAVTransport.invalidPrefix.ex.fmt.txt", n));
						String prefix = n.substring(0, pos);
						String namespaceToUse = null;		
						//attempt to find prefix as part of namespace prefix
						Iterator mItor = namespaces.keySet().iterator();
						while (mItor.hasNext()) {
							ns = (String)mItor.next();
							if (ns.equals(prefix)) {
								namespaceToUse = (String)namespaces.get(ns);
								n = n.substring(pos+1, n.length());
								break;
							}
						}
						if (namespaceToUse == null) {
							throw new TransportException(Message.format(RB.getResources(), "DAVTransport.invalidPrefix.ex.fmt.txt", n));
						} else {
							b = new StringBuffer();
							b.append("{");
							b.append(namespaceToUse);
							b.append("}");
							b.append(n);
							p.put(b.toString(), value);
						}
					} else {
						// A name without a colon is stored as a bare key, which setPropsOnEntry
						// reads back as a plain name-value pair.
						p.put(n, value);
					}
				}
			} catch(com.ralnoro.services.ParseException e) {
				throw new TransportException(e, RB.getStringResource("DAVTransport.setEntryNVProperties.ex.txt"));
			}
		}
    }


    /*
     * Publishes the ReferenceEntry into the collection.
     *
	 * @param collection Collection to which the reference should be published
	 * @param entry EntryInterface to publish
	 * @param position order position of entry
     *
     * @throws TransportException
     */
    private void publishReference(CollectionInterface collection,
    								EntryInterface entry, int position,
    								LoggerInterface logger)
    throws RemoteException, TransportException {
    	
		PropertyMap p = new PropertyMap();
		p.put(getURI("type"), "referen");
		setCommonEntryProperties(p, entry, position);
		
        ReferenceEntryInterface ref = (ReferenceEntryInterface)entry;

        // Must be either "HTML" or "URL"
		if (ref.getReferenceType().equals("HTML")) {
			p.put(getURI( "referenceType"), "HTML");
		} else {
			p.put(getURI( "referenceType"), "URL");
		}
		
		// Generate a unique name for the reference
		boolean done = false;
		StringBuffer buf = null;
		while (done == false) {
			buf = new StringBuffer();
			// Reference names run sas001.ref, sas002.ref, up to sas099.ref, then sas100.ref. From
			// 1000 on no padding is added, giving sas1000.ref. The counter is shared by all
			// references of one publish, and names already present in the collection are skipped.
			buf.append("sas");
			if (_currRef < 10) buf.append("00");
			else if (_currRef < 100)  buf.append("0");
			buf.append(Integer.toString(_currRef));
			buf.append(".ref");
			++_currRef;
			if (!resourceExists(collection, buf.toString())) {
				done = true;
			}
		}
		
		String reference = ref.getReference();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		OutputStreamWriter outWriter = null;
		try {
			// The resource contents are the reference text in UTF-8 followed by one newline.
			outWriter = new OutputStreamWriter(baos, "UTF-8");
			outWriter.write(reference);
			outWriter.write('\n');
			outWriter.flush();
			
			ResourceInterface resource = createTheResource(
					                        collection, 
					                        buf.toString(), 
					                        logger);
			// Records the reference length in characters. This is not the byte length of the UTF-8
			// contents, which also carry the trailing newline.
			p.put(getURI( "maximumLength"), Integer.toString(reference.length()));

			if (baos != null) {
				resource.setContents(baos.toByteArray());
			}
			
			resource.setProperties(p);
		} catch (DAVException exception) {
			throw new TransportException(exception,
					RB.getStringResource("DAVTransport.referenceError.ex.txt"));
		} catch (UnsupportedEncodingException exception) {
			throw new TransportException(exception,
					RB.getStringResource("DAVTransport.referenceError.ex.txt"));
		} catch ( IOException exception) {
			throw new TransportException(exception,
					RB.getStringResource("DAVTransport.referenceError.ex.txt"));
		} finally {
			if (outWriter != null) {
				try {
					outWriter.close();
				} catch (IOException exc) {				
				}
			}
		}
		
        if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
            logger.debug(RB.getStringResource("DAVTransport.referencePub.txt"),DAVTransport.class.getName());
        }

	}

    /*
     * Publishes the TextFileEntry into the collection.
     *
     * @param collection Collection in which the text file should be published
	 * @param entry EntryInterface to publish
	 * @param position order position of the entry
     *
     * @throws TransportException
     */
    private void publishTextFile(CollectionInterface collection, EntryInterface entry, int position, LoggerInterface logger)
    	throws RemoteException, TransportException {
    	
		PropertyMap p = new PropertyMap();
		setCommonEntryProperties(p, entry, position);
		TextFileEntryInterface file = (TextFileEntryInterface)entry;
    	p.put(getURI("type"), "txtfile");
        String mimeType = file.getMIMEType();
        if (mimeType != null) {
        	// Wrap with double quotes
        	StringBuffer buf = new StringBuffer();
        	buf.append('"');
        	buf.append(mimeType);
        	buf.append('"');
	    	p.put(getURI( "mimeType"), buf.toString());
        }
        
        // Publish the file
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		BufferedReader buffered = null;
		BufferedWriter bufferedWriter = null;
		try {
			buffered = new BufferedReader(file.getReader());
			bufferedWriter = new BufferedWriter(new OutputStreamWriter(baos, "UTF-8"));
		       	
			String line = null;
			int maxLength = 0;
			while ((line = buffered.readLine()) != null) {
				bufferedWriter.write(line, 0, line.length());
				bufferedWriter.write('\n');
				// Each line is counted with its newline, so lines "ab" and "abcd" give 5, and
				// empty input gives 0. readLine also turns CR and CRLF endings into a single \n in
				// the published UTF-8 bytes.
				if ( line.length() + 1 >  maxLength) {
					maxLength = line.length() + 1; 
				}
			}
			bufferedWriter.flush();
			p.put(getURI( "maximumLength"), Integer.toString(maxLength));
    
			ResourceInterface resource = createTheResource(collection, file.getName(), logger);
			resource.setContents(baos.toByteArray());
		
			resource.setProperties(p);
	    } catch (UnsupportedEncodingException ex) {
	    	throw new TransportException(ex, Message.format(RB.getResources(), "DAVTransport.textError.ex.fmt.txt", file.getName()));
	    } catch ( DAVException exception) {
	    	throw new TransportException(exception, Message.format(RB.getResources(), "DAVTransport.textError.ex.fmt.txt", file.getName()));
		} catch ( IOException exception) {
        	throw new TransportException(exception, Message.format(RB.getResources(), "DAVTransport.textError.ex.fmt.txt", file.getName()));
		} finally {
			if (buffered != null) {
				try {
					buffered.close();
				} catch (Exception exc) {
				}
				buffered = null;
			}
			if (bufferedWriter != null) {
				try {
					bufferedWriter.close();
				} catch (Exception exc) {
				}
				bufferedWriter = null;
			}
			if (baos != null) {
				try {
					baos.close();
				} catch (Exception exc) {
				}
				baos = null;
			}
		}
		
        if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
            logger.debug(RB.getStringResource("DAVTransport.textPub.txt"),DAVTransport.class.getName());
        }
    }
	

    /*
     * Publishes the EntryInterface into the collection.
     *
	 * @param collection Collection in which the binary file should be pubished
	 * @param entry EntryInterface to publish
	 * @param position order position of entry
     *
     * @throws TransportException
     */
    private void publishBinaryFile(CollectionInterface collection,
    								EntryInterface entry, int position,
    								LoggerInterface logger)
    throws RemoteException, TransportException {
    	
		PropertyMap p = new PropertyMap();
		setCommonEntryProperties(p, entry, position);
		BinaryFileEntryInterface file = (BinaryFileEntryInterface)entry;
    	p.put(getURI("type"), "binfile");
        String mimeType = file.getMIMEType();
        if (mimeType != null) {
        	// Wrap with double quotes
        	StringBuffer buf = new StringBuffer();
        	buf.append('"');
        	buf.append(mimeType);
        	buf.append('"');
	    	p.put(getURI( "mimeType"), buf.toString());
        }
        
    	try {
    		publishTheFile(file.getInputStream(), file.getName(), file.getName(), collection, p, logger);
    	} catch (IOException exception) {
    		throw new TransportException(exception, Message.format(RB.getResources(),
			    				"DAVTransport.fileError.ex.fmt.txt", file.getName()));
    	}

        if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
            logger.debug(RB.getStringResource("DAVTransport.binaryPub.txt"),DAVTransport.class.getName());
        }
    		
    }

    /*
     * Publishes the EntryInterface into the collection.
     *
     * @param collection Collection in which the viewer file should be published
	 * @param entry EntryInterface object to be published
	 * @param position order position of the entry
     *
     * @throws TransportException
     */
    private void publishViewer(CollectionInterface collection,
    							EntryInterface entry, int position, 
    							LoggerInterface logger)
   	throws RemoteException, TransportException {

		PropertyMap p = new PropertyMap();
		setCommonEntryProperties(p, entry, position);
		ViewerEntryInterface viewer = (ViewerEntryInterface)entry;
    	p.put(getURI("type"), "viewer");
        String mimeType = viewer.getMIMEType();
        if (mimeType != null) {
        	// Wrap with double quotes
        	StringBuffer buf = new StringBuffer();
        	buf.append('"');
        	buf.append(mimeType);
        	buf.append('"');
	    	p.put(getURI( "mimeType"), buf.toString());
        }
        // Viewer type 1 is published as the original HTML bytes. Its encoding and offset come from
        // the document when HTMLEncodingParser finds a declaration. Otherwise the offset is 0 and
        // the encoding is the viewer's own or ISO-8859-1. Any other viewer type is republished as
        // UTF-8 text lines.
        if (viewer.getViewerType() == 1) {
        	p.put(getURI("viewer"), "html");
    		HTMLEncodingParser parser = new HTMLEncodingParser();
    		Map m = null;
    		
    		try {
    			// A parse failure is treated the same as finding no encoding declaration.
    			m = parser.parse(viewer);
    		} catch (com.ralnoro.services.ParseException exception2) {
    		        		
    		}
    		if (m == null) {
    			p.put(getURI("encodingOffset"), Integer.toString(0));
    			String userEncoding = viewer.getEncoding();
    			if (userEncoding != null) {
    				p.put(getURI("encoding"), userEncoding);
    			} else {
    				p.put(getURI("encoding"), "ISO-8859-1");
    			}
    		}
    		else {
    			Integer eOffset = (Integer)(m.get("OFFSET"));
    			p.put(getURI("encodingOffset"), eOffset.toString());
    			p.put(getURI("encoding"), m.get("ENCODING"));
    		}
			try {
				publishTheFile(viewer.getInputStream(), viewer.getName(), viewer.getName(), collection, p, logger);
			} catch (IOException exception) {
				throw new TransportException(exception, Message.format(RB.getResources(),
		                        "DAVTransport.fileError.ex.fmt.txt", viewer.getName()));
			}
        } else {
    		BufferedReader buffered = null;
    		BufferedWriter bufferedWriter = null;
    		ByteArrayOutputStream baos = null;
        
    		try {
    			p.put(getURI("viewer"), "text");
    			
    			baos = new ByteArrayOutputStream();
    			buffered = null;
    			bufferedWriter = null;
    			buffered = new BufferedReader(viewer.getReader());
    			bufferedWriter = new BufferedWriter(new OutputStreamWriter(baos, "UTF-8"));

    			String s;
    			int maxLength = 0;
    			while ((s = buffered.readLine()) != null) {
    				bufferedWriter.write(s, 0, s.length());
    				bufferedWriter.write('\n');
    				if ( s.length() + 1 >  maxLength) {
    					maxLength = s.length() + 1; 
    				}
    			}
    			bufferedWriter.flush();
    			p.put(getURI( "maximumLength"), Integer.toString(maxLength));
    			ResourceInterface resource = createTheResource(collection, viewer.getName(), logger);

    			resource.setContents(baos.toByteArray());
		
    			resource.setProperties(p);
    		} catch (UnsupportedEncodingException exception) {
    			throw new TransportException(exception, Message.format(RB.getResources(),
		   			   		"DAVTransport.viewerError.ex.fmt.txt", viewer.getName()));
		    } catch ( DAVException exception) {
		       throw new TransportException(exception, Message.format(RB.getResources(),
		   			   		"DAVTransport.viewerError.ex.fmt.txt", viewer.getName()));
    		} catch ( IOException exception) {
    			throw new TransportException(exception, Message.format(RB.getResources(),
	   			   		"DAVTransport.viewerError.ex.fmt.txt", viewer.getName()));
    		} finally {
    			try {
	    			if (buffered != null) buffered.close();
	    			if (bufferedWriter != null) bufferedWriter.close();
    			} catch (IOException exception) {
    			}
    		}    		
        }
		
        if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
            logger.debug(RB.getStringResource("DAVTransport.viewerPub.txt"),DAVTransport.class.getName());
        }

    }

    /*
     * Publishes loose html files into a collection.  The actual main file or body includes the properties
     * for the companion files.
     *
     * @param collection the WebDAV collection in which to publish the loose html file
	 * @param entry EntryInterface to publish
	 * @param position order position of entry
	 * @looseSet unique number that indicates which html files belong to a particular entry
     *
     * @throws TransportException
     */
    private int publishHTMLSet(CollectionInterface collection, EntryInterface entry, 
    		int position, int looseSet, LoggerInterface logger)
    	throws RemoteException, TransportException {
    	PropertyMap p = new PropertyMap();
    	HTMLFileInterface file = ((HTMLEntryInterface)entry).getFile();
    	if (file != null) {
    		setHTMLProperties(file, p, looseSet);
    		setCommonEntryProperties(p, entry, position);
    		position++;
    			
        	// The file's URL, when set, is used as the resource name. Otherwise the file's plain
        	// name is used.
        	String name = null;
        	name = file.getURL();
    		if (name == null) {
    			name = file.getName();
    		}
			try {
				publishTheFile(file.getInputStream(), file.getName(), name,
						collection, p, logger);
			} catch (IOException exception) {
				throw new TransportException(exception, Message.format(
						RB.getResources(), "DAVTransport.fileError.ex.fmt.txt",
						file.getName()));
			}
    	}
    	HTMLFileInterface files[] = ((HTMLEntryInterface)entry).getCompanionFiles();
    	// f advances only after a successful upload. A failure throws, so the loop never repeats a
    	// file.
    	for (int f = 0; f < files.length;) {
    		file = files[f];
    		// The map is reused for each companion, so clearing it drops the previous file's role
    		// and type properties.
    		p.clear();
    		setHTMLProperties(file, p, looseSet);
    		setCommonEntryProperties(p, entry, position);
    		position++;
    		
        	String name = null;
        	name = file.getURL();
    		if (name == null) {
    			name = file.getName();
    		}

			try {
				publishTheFile(file.getInputStream(), file.getName(), name,
						collection, p, logger);
				++f;
			} catch (IOException exception) {
				throw new TransportException(exception, Message.format(
						RB.getResources(), "DAVTransport.fileError.ex.fmt.txt",
						file.getName()));
			}
    	}    	

        if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
            logger.debug(RB.getStringResource("DAVTransport.htmlPub.txt"),DAVTransport.class.getName());
        }

    	// Returns the last position used, because publishEntries adds one after every entry.
    	// Example: called with 4 for a main file and two companions, it writes positions 4, 5 and
    	// 6 and returns 6, and the next entry gets 7. With no main file and no companions it
    	// returns 3, and the caller's increment brings that back to 4.
    	return position-1;

    }

    /*
     * Sets HTML file properties.
     *
     * @param file to publish
	 * @param p PropertyMap to update file properties
	 * @param looseSet the html file looseSet
     *
     * @throws TransportException
     */
    private void setHTMLProperties(HTMLFileInterface file, PropertyMap p, int looseSet) 
    	throws RemoteException {
		p.put(getURI("type"), "html");
		p.put(getURI("htmllooseset"), Integer.toString(looseSet));
        String mimeType = file.getMIMEType();
        if (mimeType != null) {
        	// Wrap with double quotes
        	StringBuffer buf = new StringBuffer();
        	buf.append('"');
        	buf.append(mimeType);
        	buf.append('"');
	    	p.put(getURI( "mimeType"), buf.toString());
        }

		HTMLEncodingParser parser = new HTMLEncodingParser();
		Map m = null;
        try {
    		m = parser.parse(file);
		} catch (com.ralnoro.services.ParseException exception2) {
		        		
		}
		// If no declaration is found or parsing fails, the offset is 0 and the encoding is the
		// file's own, else ISO-8859-1.
		if (m == null) {
			p.put(getURI("encodingOffset"), Integer.toString(0));
			String userEncoding = file.getEncoding();
			if (userEncoding != null) {
				p.put(getURI("encoding"), userEncoding);
			} else {
				p.put(getURI("encoding"), "ISO-8859-1");
			}
		}
		else {
			Integer eOffset = (Integer)(m.get("OFFSET"));
			p.put(getURI("encodingOffset"), eOffset.toString());
			p.put(getURI("encoding"), m.get("ENCODING"));
		}

    	int role = file.getRole();
    	// The role is marked by the presence of the property name alone, since the value put here
    	// is null. Roles 7 and 3 are written as frame, 1 and 2 as body, 5 as pages and 4 as
    	// contents. Any other role is written as frameset. The readers test the properties in the
    	// order body, frame, contents, pages, frameset.
    	if (role == 7 ||
    			(role == 3)) {
    		p.put(getURI("frame"), null);
    	}
    	else if (role == 1 ||
    			role == 2) {
    		p.put(getURI("body"), null);
    	}
    	else if (role == 5) {
    		p.put(getURI("pages"), null);
    	}
    	else if (role == 4) {
    		p.put(getURI("contents"), null);
    	}
    	else {
    		p.put(getURI("frameset"), null);
    	}
    }
    
    /*
     * Returns a unique name.
     */
    private String getUniqueName() {
		// The name is "s" followed by the decimal Adler-32 checksum of a fresh VMID string, for
		// example "s305419896". The checksum is an unsigned 32-bit value, so at most ten digits
		// follow. Different VMIDs can share a checksum, so every caller checks the name against
		// the server and loops until it finds a free one.
		StringBuffer buf = new StringBuffer();
		VMID vmid = new VMID();
        String v = vmid.toString();
		byte b[] = v.getBytes();
		Adler32 adler = new Adler32();
		adler.update(b);
		buf.append("s");
		buf.append(adler.getValue());
		return buf.toString();
    }

    /*
     * Gets the properties from the existing packagages
     * which should be next values for entry updates.
     * 
     * @param coll the collection object from getting the
     * children properties to help calculating next values
     *
     * @return  a map containing increasing values for 
     * HTML looseset and position
     */
    private Map getUpdateProps(CollectionInterface coll)
    throws TransportException
    {
    	int position = 0;
    	int loose = 0;
    	try {
    		Map m = coll.getChildrenProperties();
    		Iterator it = m.keySet().iterator();
    		while (it.hasNext()) {
    			String key = (String)it.next();
    			PropertyMap p = (PropertyMap)m.get(key);
    			String v = (String)p.get(getURI("position"));
    			int i;
    			if (v != null) {
    				i = Integer.parseInt(v);
        			if (i > position) position = i;
    			}
    			v = (String)p.get(getURI("htmllooseset"));
    			if (v != null) {
    				i = Integer.parseInt(v);
        			if (i > loose) loose = i;    				
    			}
    		}
		} catch (DAVException exception) {
			throw new TransportException(exception, RB.getStringResource("DAVTransport.setProperties.ex.txt"));
		} catch (RemoteException exception) {
			throw new TransportException(exception, RB.getStringResource("DAVTransport.setProperties.ex.txt"));
		}
		Map returnMap = new HashMap();
		// The next position is one past the highest found, except that a highest of 0, or no
		// positions at all, gives 0. Example: children at positions 0, 3 and 6 give 7. The loose
		// set is always one past the highest, so with no HTML children it is 1.
		if (position > 0) {
		  position++;
		}
		loose++;
		returnMap.put("position", String.valueOf(position));
		returnMap.put("htmllooseset", String.valueOf(loose));
		return returnMap;
    }
    
    /*
     * Checks if a DAV resource exists already.
     *
     * @param url the DAV resource url
     *
     * @throws RemoteException
     * @throws DAVException
     */
    private boolean resourceExists(String url) 
    	throws RemoteException, DAVException {
    	boolean exists = false;
		// This check binds with the current credentials directly and does not use a shared
		// repository resource.
		ConnectionInfo info = new ConnectionInfo(url, _currentUsername, _currentPassword);
		ResourceInterface r = ResourceFactory.bindResource(info, getLogger());
		exists = r.exists();
    	return exists;
    }
    
    /*
     * Checks if a DAV collection contains a resource with the desired
     * name already.
     *
     * @param collection the DAV collection
     * @param name the name of the resource
     *
     * @throws TransportException
     */
    private boolean resourceExists(CollectionInterface collection, String name) 
    	throws TransportException {
    	boolean exists = false;
    	String finalUrl = null;
  	
    	try {
           	String cUrl = collection.getURL();
           	// Exactly one slash joins the collection URL and the name.
           	if (!cUrl.endsWith("/")) {
           		StringBuffer b = new StringBuffer();
           		b.append(cUrl);
           		b.append("/");
           		b.append(name);
       			finalUrl = b.toString();
           	} else {
        		StringBuffer b = new StringBuffer();
        		b.append(cUrl);
        		b.append(name);
    			finalUrl = b.toString();
           	}
           	String path = null;
           	try {
               	URL parsedUrl = new URL(finalUrl);
               	path = parsedUrl.getPath();
           	} catch(MalformedURLException mue) {
  	  			throw new TransportException(mue, RB.getStringResource("DAVTransport.pubError.ex.txt"));
           	}
        	ResourceInterface r = ResourceFactory.bindResource(collection, path);
        	if (r != null) {
        		exists = r.exists(); 
        	}
    	} catch (DAVException exception) {
  			throw new TransportException(exception, RB.getStringResource("DAVTransport.pubError.ex.txt"));
		} catch (RemoteException exception) {
  			throw new TransportException(exception, RB.getStringResource("DAVTransport.pubError.ex.txt"));
		}

    	return exists;
    }
    
    
    
    //------------------------------------------------
	// Cleanly publish a file to the WebDAV server
	/**
	 * Fill the contents of a new resource in the collection with the
	 * contents of an InputStream.
	 * @param instream the stream with the contents
	 * @param streamName the name used in error messages
	 * @param resourceName the name of the resource to create
	 * @param collection the collection in which to create the resource
	 * @param p the properties to set on the resource
	 * @param logger the logger to use for debug messages
	 */
	private void publishTheFile(final InputStream instream, 
								String streamName,	
								final String resourceName,
								final CollectionInterface collection,
								final PropertyMap p, 
								LoggerInterface logger)
		throws TransportException {
		// Closing this wrapper in finally also closes the caller's stream, so callers cannot reuse
		// it afterwards.
		DataInputStream stream = new DataInputStream(instream);
		try {
			ResourceInterface resource = createTheResource(collection, resourceName, logger);
			resource.setContents(new InputStreamAdapter(stream));
			resource.setProperties(p);			
		} catch(DAVException exception) {
			throw new TransportException(exception,Message.format(RB.getResources(),	"DAVTransport.fileError.ex.fmt.txt", streamName));			
    	} catch(IOException exception) {
			throw new TransportException(exception,Message.format(RB.getResources(),	"DAVTransport.fileError.ex.fmt.txt", streamName));
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (Exception exc) {
				}
				stream = null;
			}
		}
	}
	
	/**
	 * Initialize the target domain and current credentials.
	 * @throws TransportException
	 */
	private void initializeTransport()
	throws TransportException {
		SessionContextInterface sessionContext = getSessionContext();
        LoggerInterface logger = getLogger();
        // Identities and repositories are loaded only when both a session context and a domain are
        // present.
        if (sessionContext != null && _domain != null) {
			  try {
				  final UserContextInterface userContext = sessionContext.getUserContext(); 
				  //init the userIdentities.  We may need to iterate over these
				  PrivilegedExceptionAction action =
				  	new PrivilegedExceptionAction() {
				  		public Object run() throws Exception {
				  			return userContext.getIdentitiesByDomain(_domain, true, "");
				  		}
				  	};
				  
				  if (userContext != null) {
					  try {
						  // repositories is filled only here, so shared-resource lookup finds
						  // nothing when there is no domain or session.
						  repositories = userContext.getRepositories();

						  // getIdentitiesByDomain runs inside doPrivileged, so it runs with this
						  // code's permissions rather than its callers'. A failure inside it is
						  // unwrapped to its cause.
						  List ilist = (List) AccessController.doPrivileged(action);
						  _userIdentities = ilist.iterator();
						  if (_userIdentities.hasNext()) {
							  // The first identity is used for the first attempt. The retry loops
							  // take the remaining ones from the same iterator.
							  _userIdentity = (UserIdentityInterface)_userIdentities.next();
						  }
					  } catch (PrivilegedActionException pae) {
						  Throwable t = pae.getCause();
						  throw new TransportException(t, RB.getStringResource("DAVTransport.pubError.ex.txt"));	
					  }
				  }
			  } catch (ServiceException exception) {
				  throw new TransportException(exception, RB.getStringResource("DAVTransport.pubError.ex.txt"));	
			  } catch (RemoteException exception) {
				  throw new TransportException(exception, RB.getStringResource("DAVTransport.pubError.ex.txt"));
			  }
        }
        
		// The proxy string is parsed again on every publish or retrieve, so a value changed
		// through setProxyURL takes effect at the next operation. An empty string means no proxy.
		if (_proxyUrlStr != null && _proxyUrlStr.length() > 0) {
			try {
				_proxyUrl = new URL(_proxyUrlStr);
			} catch (MalformedURLException exception) {
				throw new TransportException(exception, RB.getStringResource("DAVTransport.proxyErr.ex.txt"));			
			}
		}
        
		// An explicit username always wins over identities from the session.
		if (_username != null) {
			_currentUsername = _username;
			_currentPassword = _password;

			if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
	        	logger.debug(RB.getStringResource("DAVTransport.bindUserPass.txt"),DAVTransport.class.getName());
	        }
		}
		else if (_userIdentity != null) {
			if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
	        	logger.debug(RB.getStringResource("DAVTransport.bindUserContext.txt"),DAVTransport.class.getName());
	        }
			_currentUsername = (String)_userIdentity.getPrincipal();
			_currentPassword = (String)_userIdentity.getCredential();
		}
	}
	
	/**
	 * Returns the SAS-specific, namespace-qualified URI for this property.
	 * 
	 * @param resourceName
	 * @return the URI string for the property
	 */
	private String getURI(String resourceName) {
       	// Builds the key as the SAS WebDAV namespace in braces followed by the property name.
       	// setPropsOnEntry splits keys on the same braces.
       	String uriStr = new StringBuffer().append("{http://www.ralnoro.com/rnd/itech/WebDAV}")
       		.append(resourceName)
       		.toString();
       	return uriStr;
	}
	
	private String getPath(String urlStr) {
        String path = null;
        int p = urlStr.indexOf("://");
        if (p > 0) {
          p = urlStr.indexOf("/", p + 3);
          path = (p > 0) ? urlStr.substring(p) : "";
        }
        return path;
	}
	
	/**
	 * Returns the shared resource of the first DAV repository whose URL covers url. It returns
	 * null when repositories were not loaded or none matches.
	 */
	private SharedResourceInterface findSuitableSharedResource(String url) {
		try {
			if (repositories == null) {
				return null;
			}
			Iterator reposItems = repositories.iterator();
			while (reposItems.hasNext()) {
				RepositoryInterface r = (RepositoryInterface)reposItems.next();
				if (r instanceof DAVRepositoryInterface) {
					DAVRepositoryInterface dri = (DAVRepositoryInterface)r;
					// Both URLs are quoted the same way before they are compared. The first DAV
					// repository whose URL is a prefix of the target wins.
					if (URIUtil.url1StartsWithUrl2(quoteURI(url), quoteURI(dri.getHttpUrl())) != null) {
						SharedResourceInterface sri = dri.getSharedResource();
						return sri;
					}
				}
			}
		} catch (RemoteException e) {
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return null;
	}
	
	/**
	 * quotes a URI.
	 * 
	 * @param url the URI string to quote
	 * @return the quoted URI string
	 */
	private String quoteURI(String url) {
		String scheme = null;
		String path = null;
		String authority = null;

		int p1 = url.indexOf("://");
		if (p1 != -1) {
			scheme = url.substring(0, p1);
			int p2 = url.indexOf("/", p1+3);
			if (p2 != -1) {
				authority = url.substring(p1+3, p2);
				path = url.substring(p2);
			} else {
				authority = url.substring(p1+3);
				path = "/";
			}						
		} else {
			path = url;
		}
		try {
			// The multi-argument URI constructor percent-quotes characters that are not legal in
			// each component, so path "/a b" becomes "/a%20b". A URL with no path gets "/", and a
			// string without "://" is treated entirely as a path. On a syntax error an empty
			// string is returned.
			URI _uri = new URI(scheme, authority, path, null, null);
			return _uri.toString();
		} catch (URISyntaxException use) {
			return "";
		}

    }

}
