package com.ralnoro.services.information;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.dav.DAVEntity;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFactory;
import com.ralnoro.services.information.metadata.dav.DAVFolder;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.dav.DAVItemInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResourceInterface;
import com.ralnoro.services.webdav.PropertyName;
import com.ralnoro.services.webdav.Utils;
import com.ralnoro.text.Message;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.HttpStatus;
import org.apache.webdav.lib.Property;

/**
*	DAVRepository implements a WebDAV accessible repository.
*/
public class DAVRepository extends UnicastRemoteObject implements DAVRepositoryInterface, MetadataChangeListener, InformationServiceTimerClient {

	private String _domain = null;
	protected String _url = null;
	protected String _DAVurl = null;
	private String _host = null;
	private int _port;
	private String _rootid = null;
	private String _defaultBase;
	protected DAVRepositoryCache _cache;
	/** TrackingEntry objects keyed by their Integer tracking id */
	private java.util.HashMap _trackedObjects;

	protected ConnectionInfo hostInfo = null;
	

	/**
	* Delete an entity from the repository.
	* @param input The MetadataInterface object to delete.
	*/
	public void deleteEntity(MetadataInterface input) throws ServiceException, RemoteException {
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
		try {
			Object o = (Object)(input.getRepositoryEntity());
			if( !( o instanceof DAVEntity ) ) {
				return;
			}
 			DAVEntityInterface d = (DAVEntityInterface)(o);
			String reposId = d.getReposId();
			// Ids starting with "$" are expanded first, so the cache key and the URL always use
			// the expanded form.
			if( reposId.startsWith("$") ) {
				reposId = expand(reposId);
			}
			String deleteUrl = reposId2EntityUrl(reposId);
			// The cache entry is dropped before the server call, so it is gone even when the
			// delete below fails or the resource cannot be reached.
			_cache.remove(reposId);

			DAVResourceInterface _r = null;
			try {
				_r = connectToResource(deleteUrl);
				// An unreachable resource is only logged at debug level and the method returns
				// normally; the caller gets no exception.
				if( _r == null ) {
					if( logger != null && logger.isDebugEnabled() ) {
						logger.debug(Message.format(RB.getResources(), "DAVRepository.delerr.fmt.txt", deleteUrl));
					}
					return;
				}
				_r.delete();
				// A failed delete is also only logged, never thrown; only a DAVException reaches
				// the caller, wrapped in a ServiceException.
				if( !( _r.SUCCEEDED() ) ) {
					if( logger != null && logger.isDebugEnabled() ) {
						logger.debug(Message.format(RB.getResources(), "DAVRepository.delerr.fmt.txt", deleteUrl));
					}
				} else {
			       	if( logger != null && logger.isDebugEnabled() ) {
		        		logger.debug(Message.format(RB.getResources(), "DAVRepository.deldone.fmt.txt", deleteUrl));
	        		}
				}
			} catch (DAVException e) {		    	
				throw new ServiceException(e, RB.getStringResource("DAVRepository.delexch.ex.txt"));
			} finally {
				freeResource();
			}					
		} finally {
       		if( logger != null ) {
       			logger.destroy();
       		}
		}
		
	}

	/**
	* Add an entity to the repository.
	* @param input The MetadataInterface object to add.
	*/
	public void addEntity(MetadataInterface input) throws ServiceException, RemoteException {
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
		try {		
			Object o = (Object)(input.getRepositoryEntity());
			// Entities from other repository types are ignored without error.
			if( !( o instanceof DAVEntity ) ) {
				return;
			}

			DAVEntityInterface de = (DAVEntityInterface)(o);
			String reposId = de.getReposId();
			// The expanded id is written back so that the entity carries the id it was stored
			// under.
			if( reposId.startsWith("$") ) {
				reposId = expand(reposId);
				(de).setReposId(reposId);
			}
			String addUrl = reposId2EntityUrl(reposId);
			try {
				DAVResourceInterface _r = null;

				// check to see that the item doesn't already exist
				hostInfo.setUrl(addUrl);
				if( (de) instanceof DAVFolder ) {
					try {
						_r = connectToResource(addUrl);
						// MKCOL creates the collection; only 201 Created counts as success.
						_r.makeCollection();
						int _status = _r.getStatusCode();
						if( _status != HttpStatus.SC_CREATED ) {
							// WebDAV answers 405 to MKCOL on an existing resource, so this status
							// is reported as ItemAlreadyExistsException.
							if (_status == HttpStatus.SC_METHOD_NOT_ALLOWED ) {
								throw new ServiceException(
									new ItemAlreadyExistsException(""),
									Message.format(
										RB.getResources(),
										"DAVRepository.alreadyexists.ex.fmt.txt",
										addUrl
									)
								);
							}

							String errText = HttpStatus.getStatusText(_status);
							if(errText == null) {
								errText = "";
							}
							// Builds e.g. "409 Conflict"; an unknown code with no status text
							// gives "499 " with a trailing space.
							errText = _status + " " + errText;

							throw new ServiceException(
								Message.format(
									RB.getResources(),
									"DAVRepository.adderr.ex.fmt.txt",
									addUrl,
									errText
								)
							);
						}
					} finally {
						freeResource();
					}
				} else {
					try {
						_r = connectToResource(addUrl);
						int _status = _r.getStatusCode();
						// For items the probe must answer 404 before anything is written; 200
						// means the item already exists, and any other status is an error.
						if( _status != HttpStatus.SC_NOT_FOUND ) {
							if ( _status == HttpStatus.SC_OK ) {
								throw new ServiceException(
									new ItemAlreadyExistsException(""),
									Message.format(
										RB.getResources(), 
										"DAVRepository.alreadyexists.ex.fmt.txt", 
										addUrl
									)
								);
							}

							String errText = HttpStatus.getStatusText(_status);
							if(errText == null) {
								errText = "";
							}
							errText = _status + " " + errText;

							throw new ServiceException(
								Message.format(
									RB.getResources(),
									"DAVRepository.adderr.ex.fmt.txt",
									addUrl,
									errText
								)
							);
						}
					} finally {
						freeResource();
					}					


					DAVItemInterface di = (DAVItemInterface)de;
					String contentType = di.getContentType();
					InputStream in = di.getContents();

					try {

						// A fresh connection is opened for the write because the probe's resource
						// was released in the finally above.
						_r = connectToResource(addUrl);
						_r.setContentType(contentType);
						_r.setContents(in);
					} finally {
						freeResource();
					}
					di.setContentsStatus(2);
				}

				String eType = de.getType();
				// "unknown" is compared case-sensitively and "folder" case-insensitively; only
				// other types are stored as a property.
				if( !"unknown".equals(eType) && !"folder".equalsIgnoreCase(eType) ) {
					de.setAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}type", de.getType());
				}
				java.util.Map _setUpdates = de.getSetUpdates();
				java.util.Map _removeUpdates = de.getRemoveUpdates();
				// Set updates are applied before remove updates, so a property named in both ends
				// up removed.
				processChanges(_r, _setUpdates, true);
				processChanges(_r, _removeUpdates, false);

				// The ACL is applied after the properties, and the local change lists are cleared
				// only when every step succeeded.
				String aclDocument = de.getUpdateableACL();
				if(aclDocument != null) {
					try {
			    		if( logger != null && logger.isDebugEnabled() ) {
    		    			logger.debug(Message.format(RB.getResources(), "DAVRepository.addacl.fmt.txt", _r.getURL().toString(), aclDocument));
    					}
						_r.setACL(aclDocument);
			    		if( logger != null && logger.isDebugEnabled() ) {
    		    			logger.debug(Message.format(RB.getResources(), "DAVRepository.addaclresult.fmt.txt", new Integer(_r.getStatusCode())));
    					}
					} catch(DAVException e) {
						throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.addaclresult.fmt.txt", new Integer(e.getStatusCode())));
					}
				}
				((DAVEntity) de).clearLocalLists();
			} catch (DAVException e) {
		    	// Any DAVException not caught above is reported with an empty status text.
		    	throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.adderr.ex.fmt.txt", addUrl, ""));
			}
		} finally {
			if( logger != null ) {
				logger.destroy();
			}
		}
	}

	/**
	* Get the URL for this repository.
	* @return The URL as a string.
	*/
	public String getUrl() throws RemoteException {
		return _DAVurl;
	}
	
	/**
	* Get the HTTP URL for this repository.
	* @return The URL as a string.
	*/
	public String getHttpUrl() throws RemoteException {
		return _url;
	}
	
	/**
	* Get the Domain of the conection repository.
	* @return The domain as a String.
	*/
	public String getDomain() throws RemoteException {
		return _domain;
	}

	public void setDomain(String domain) throws RemoteException {
		_domain = domain;
	}

	/**
	* Get the HOST of the conection repository.
	* @return The HOST as a string.
	*/
	public String getHost() throws RemoteException {
		return _host;
	}

	/**
	* Get the PORT of the conection repository.
	* @return The PORT as an int.
	*/
	public int getPort() throws RemoteException {
		return _port;
	}

	/**
	* Get the principal for this repository.
	* @return The principal as a string.
	*/
	public String getPrincipal() throws RemoteException {
	    return _rootid;
	}

	/**
	* Update an entity in the repository.
	* @param input The DAVEntityInterface object to update.
	*/
	public void updateEntity(DAVEntityInterface input) throws ServiceException, RemoteException {
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
		try {
			DAVResourceInterface _r = null;
			String lockToken = null;

			java.util.Map _setUpdates = input.getSetUpdates();
			java.util.Map _removeUpdates = input.getRemoveUpdates();

			boolean anythingToDo = input.isUpdatePending();
			// Nothing is contacted and no change event is sent when no update is pending.
			if(!anythingToDo) {
				return;
			}

			String reposId = input.getReposId();
			if( reposId.startsWith("$") ) {
				reposId = expand(reposId);
			}
			input.setReposId(reposId);

			String updateUrl = reposId2EntityUrl(reposId);
			try {
				try {
					hostInfo.setUrl(updateUrl);
					_r = connectToResource(updateUrl);
					// A missing resource is an error here; updates never create it.
					if( _r == null || _r.getStatusCode() == HttpStatus.SC_NOT_FOUND ) {
						throw new ServiceException(Message.format(RB.getResources(), "DAVRepository.notthere.ex.fmt.txt", updateUrl));
					}

					// lock the resource once (depth 0) and keep the token; a changed updateId
					// below means a concurrent update
					int savedDepth = _r.getDepth();
					// Depth is forced to 0 only for the lock, so only this resource is locked,
					// then restored for later calls on the same resource.
					_r.setDepth(0);
					lockToken = _r.lock();
					_r.setDepth(savedDepth);
			    	// A 423 Locked status means another client holds the lock and is reported as a
			    	// concurrent change.
			    	if(_r.getStatusCode() == HttpStatus.SC_LOCKED ) {
			    		// This means someone else locked it so we just throw an exception
	    		    	throw new EntityHasChangedException(RB.getStringResource("DAVRepository.updlock.txt"));
	    			}
				} catch (DAVException e) {
					throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.updterr.ex.fmt.txt", updateUrl));
				}

				Property[] updatepp = null;
				try {
					// A missing updateId property is tolerated; one is written below.
					updatepp = _r.getProperty(new PropertyName("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}updateId"));
				} catch(DAVException e) {
					// there was no updateId property. We will create one below.
				}

				// This tests for a difference in updateId.
				boolean changed = false;
				// The ids are compared only when exactly one updateId property came back; any
				// other count skips the check.
				if( updatepp != null && updatepp.length == 1 ) {
					changed = isDifferentNotNull(updatepp[0].getPropertyAsString(),input.getAttribute("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}updateId"));
					if(changed) {
						// unlock the resource before reporting the change
						try {
							_r.unlock();
						} catch(DAVException e) {
							// do not throw the unlock exception
						}
						// The stored updateId differs from the one this copy was read with, so
						// another writer updated the resource since.
						throw new EntityHasChangedException(RB.getStringResource("DAVRepository.updchg.txt"));
					}
				}
				
				// A fresh GUID is set before the changes are processed, so any copy still holding
				// the old id fails the check above on its next update.
				String newUpdateId = GUID.newGUID();
				input.setAttribute("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}updateId", newUpdateId);

				processChanges(_r, _setUpdates, true);
				processChanges(_r, _removeUpdates, false);

				if( input instanceof DAVItemInterface ) {
					boolean setContent = ((DAVItemInterface)input).hasContentsUpdates();
					if( setContent ) {
						try {
							InputStream in = ((DAVItemInterface)input).getContents();
							String contentType = ((DAVItemInterface)input).getContentType();
							// An empty or null content type leaves the server's content type
							// unchanged.
							if( contentType != null && contentType.length() > 0) {
								_r.setContentType(contentType);
							}
							_r.setContents(in);
						} catch (DAVException e) {		    	
							throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.updterr.ex.fmt.txt", updateUrl));
						}
					}
				}

				String aclDocument = input.getUpdateableACL();
				if( aclDocument != null ) {
					try {
			    		if( logger != null && logger.isDebugEnabled() ) {
    		    			logger.debug(Message.format(RB.getResources(), "DAVRepository.addacl.fmt.txt", _r.getURL().toString(), aclDocument));
	    				}
						_r.setACL(aclDocument);
			    		if( logger != null && logger.isDebugEnabled() ) {
    		    			logger.debug(Message.format(RB.getResources(), "DAVRepository.addaclresult.fmt.txt", new Integer(_r.getStatusCode())));
	    				}
					} catch (DAVException e) {
						throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.addaclresult.fmt.txt", new Integer(e.getStatusCode())));
					}
				}
			} finally {
				try {
					// The resource is unlocked only when a lock token was obtained; unlock
					// failures are printed and never replace an exception already being thrown.
					if( _r != null && lockToken != null ) {
						_r.unlock();
					}
				} catch(DAVException e) {
					e.printStackTrace();
				}
				freeResource();
			}
			// The change event is sent only after the update completed without an exception, and
			// it carries the expanded id.
			InformationServiceInterface is = getInformationService();
			MetadataChangeEvent event = new MetadataChangeEvent(_url, reposId);
			is.metadataChange(event);
		} finally {
			if( logger != null ) {
				logger.destroy();
			}
		}
	}

	/**
	* Get a tracked object from the repository.
	* @param trackingId The tracking ID.
	* @return The MetadataInterface associated with the ID
	*/
	public com.ralnoro.services.information.metadata.MetadataInterface getTrackedObject(int trackingId) throws RemoteException {
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
		try {
			if( logger != null && logger.isDebugEnabled() ){ 
			  logger.debug(Message.format(RB.getResources(), "DAVRepository.gettrack.msg.fmt", String.valueOf(trackingId)));
			} 

			TrackingEntry te = null;
			// Lookup and removal each hold the map lock, but not across both steps.
			synchronized(_trackedObjects) {
				te = (TrackingEntry) _trackedObjects.get(new Integer(trackingId));
			}
			com.ralnoro.services.information.metadata.MetadataInterface trackedObject = null;
			if(te == null) {
				if( logger != null && logger.isDebugEnabled() ){ 
					logger.debug(Message.format(RB.getResources(), "DAVRepository.nosuchtrack.msg.fmt", String.valueOf(trackingId)));
				} 
				return null;
			} else {
				trackedObject = te.getMetadata();
				// An entry whose metadata is gone is removed, so later calls for this id take the
				// no-entry path; both cases return null.
				if(trackedObject == null) {
					if( logger != null && logger.isDebugEnabled() ){ 
						logger.debug(Message.format(RB.getResources(), "DAVRepository.tracknull.msg.fmt", String.valueOf(trackingId)));
					} 					
					synchronized(_trackedObjects) {
						_trackedObjects.remove(new Integer(trackingId));
					}
				}
			}
			return trackedObject;
		} finally {
			if( logger != null ) {
				logger.destroy();
			}
		}
	}

  	/**
	* Narrow RepositoryData so as to implement a DAVRepositoryData
  	*/
	public Object narrow(RepositoryData entity) throws RemoteException {
		return DAVFactory.narrow(entity);	
	}

	/**
	* Indicate whether this repository is the same as the passed-in object
	* @param o An object that is cast into a RepositoryDef and compared to this
	* @return True if the two objects refer to the same resource.
	*/
	public boolean isEqual(Object o) throws RemoteException {
		// Repositories are equal when their DAV URLs match; the argument must be a RepositoryDef.
		return _DAVurl.equals( ( (RepositoryDef)o).getUrl() );
	}
	
	/**
	* @param fullUrl The URL of some resource within this repository
	* @return The reposId without a type. Returns null if the repository does not match the Url
	*/
	public String getReposIdwoTypeFromUrl(String fullUrl) {
		String p1 = null;
		String p2 = null;
		String scheme2 = null;
		if(getHttps()) {
			scheme2 = "https";
		} else {
			scheme2 = "http";
		}

		p1 = _DAVurl;
		p2 = fullUrl;
		p1 = scheme2 + p1.substring(3);
		
		URI _uri = null;
		try {
			URL _url = new URL(p2);
			// The multi-argument URI constructor quotes illegal characters, e.g. a space becomes
			// "%20", so both URLs are compared in encoded form.
			_uri = new URI(_url.getProtocol(), _url.getAuthority(), _url.getPath()
								+ ((_url.getQuery() == null) ? "" : ("?" + _url.getQuery()))
								+ ((_url.getRef() == null) ? "" : ("#" + _url.getRef()))
								, null, null);
		} catch(MalformedURLException mue) {
			mue.printStackTrace();
		} catch(URISyntaxException use) {
			use.printStackTrace();
		}

		String reposId = URIUtil.url1StartsWithUrl2(_uri.toString(), p1);
		if( reposId != null ) {
    		// A leading slash is dropped: "/a/b" gives "a/b" and "/" gives "".
    		if(reposId.startsWith("/")) {
        		if(reposId.equals("/")) {
            		reposId = "";
        		} else {
        	    	reposId = reposId.substring(1);
        		}
    		} 
    		return reposId;
    	} else {
    		return null;
    	}
	}


	/**
	* @return The default base of this repository
	*/
	public String getBase() throws RemoteException {
		return _defaultBase;
	}
	
	
	/**
	 * Add a root "folder" to the repository.  
	 * <br>
	 * <b>Note:</b><br>
	 * This call is not supported by this repository type.
	 * <br><br>
	 * @param folder The folder to add.
	 */
	public void addRootFolder(FolderInterface folder) throws ServiceException, RemoteException {
		throw new ServiceException (RB.getStringResource("DAVRepository.adminroot.msg.txt"));
	}

	/**
	 * Remove a root "folder" from the repository.  
	 * <br>
	 * <b>Note:</b><br>
	 * This call is not supported by this repository type.
	 * <br><br>
	 * @param folderName The name of the folder to remove.
	 */
	public FolderInterface removeRootFolder(String folderName) throws ServiceException, RemoteException {
		throw new ServiceException (RB.getStringResource("DAVRepository.adminroot.msg.txt"));
	}
	
	/**
	 * Create a root folder in the repository.  
	 * <br>
	 * <b>Note:</b><br>
	 * This call is not supported by this repository type.
	 * <br><br>
	 * @param name The name of the folder to create.
	 */
	public FolderInterface makeRootFolder(String name) throws ServiceException, RemoteException {
		throw new ServiceException (RB.getStringResource("DAVRepository.adminroot.msg.txt"));
	}
	
	/**
	 * Gets a root folder of the repository.  
	 * <br>
	 * @param name A string representing the Name of the root folder to get.
	 */
	public FolderInterface getRootFolder(String name) throws ServiceException, RemoteException {
		// The root folder is fetched under the name with a "folder" segment appended.
		return (FolderInterface)fetch(Utils.addSegment(name, "folder"));
	}

	/**
	 * Gets a List of the subfolders of the "/top" folder.
	 * <br>
	 */
	public List getRootFolders() throws ServiceException, RemoteException {
		List results = new ArrayList();
		// Root folders are the subfolders of "/top"; the list is a new copy.
		FolderInterface f = (FolderInterface)fetch("/top");
		Iterator subfolders = f.getSubfolders().iterator();
		while (subfolders.hasNext()) {
			f = (FolderInterface) subfolders.next();
			results.add(f);
		}
		return results;
	}
	
	
	/**
	 * Get an object to be returned, given its full path.
	 * The reposId is built from the root tree, path and name of the PathUrl.
	 * @param url The PathUrl describing the object.
	 * @return A MetadataInterface object pointing to this object in the repository.
	 */
	public MetadataInterface getObjectByPath(PathUrl url) throws ServiceException, RemoteException {

	    String reposId = Utils.addSegment(url.getRootTree(), url.getPath());
	    reposId = Utils.addSegment(reposId, url.getName());
	    // The literal segment "type" is always appended; the type held in the PathUrl is not used.
	    reposId = Utils.addSegment(reposId, "type");
	    return fetch(reposId);

	}
	
	/**
	 * Get a data object that contains only a partial set of properties and attributes.
	 *
	 * @param pathUrl A PathUrl object describing the metadata object.  DAVRepository
	 * will ignore the concrete type of the metadata object, if it is supplied. 
	 *
	 * @param filter A FilterInterface object for browsing the metadata object.
	 * 
	 * @return A BrowseMetadataInterface object, or null if the PathUrl names another repository.
	 */	
	public BrowseMetadataInterface browseObjectByPath(PathUrl pathUrl, FilterInterface filter) throws ServiceException, RemoteException {
		
		BrowseMetadataInterface result = null;
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
		try {

			// Only PathUrls naming this repository are browsed; any other name is logged as a
			// warning and null is returned.
			if(isEqualNotNull(pathUrl.getRepository(), getISName())) {

				String _rootTree = pathUrl.getRootTree();
				// Null root tree, path or name parts are joined as empty segments.
				if(_rootTree == null) {
					_rootTree = "";
				}
				String _path = pathUrl.getPath();
				if(_path == null) {
					_path = "";
				}
				String _name = pathUrl.getName();
				if(_name == null) {
					_name = "";
				}
				String reposPath = Utils.addSegment(_rootTree, _path);
				reposPath = Utils.addSegment(reposPath, _name);
				String path = Utils.addSegment(getHttpUrl(), reposPath);
				HashMap rMap = new HashMap();
				String realUrl;
				try {
					DAVResourceInterface r = connectToResource(path);
					// Depth 0 reads only the resource itself; its properties are keyed by the URL
					// returned here, which is also stored under "Url".
					realUrl = fetchProperties(r, rMap, 0);
				} finally {
					freeResource();
				}

				Map rawData = (Map) extractPropertyStrings((Map) rMap.get(realUrl));
				rawData.put("Url", realUrl);
				updateMap(rawData);

				result = new BrowseMetadata(rawData);
			} else {
				Object[] args = new Object[2];
				args[0] = getISName();
				args[1] = pathUrl;
				logger.warn(Message.format(RB.getResources(), "DAVRepository.badPathUrl.ex.fmt", args));
			}
		} finally {
			if(logger != null) {
				logger.destroy();
			}
		}
		return result;
	}	
	
	/**
	* Given a class and a path, this will return an object.
	* The simple name of the class is used as the type.
	*
	* @param rootFolderName The root folder name.
	* @param path The path to the object, ending with its name.
	* @param type The class whose simple name is the type.
	* @return The MetadataInterface object pointing to this object in the repository.
	*/	
	public com.ralnoro.services.information.metadata.MetadataInterface getObjectByPath(String rootFolderName, String path, java.lang.Class type) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

	    String className = type.getName();
	    // Keeps the part after the last dot: "a.b.Folder" gives "Folder", a name with no dot stays
	    // whole, and a nested class keeps its "$", e.g. "Outer$Inner".
	    int index = className.lastIndexOf(".");
	    className = className.substring(index + 1);
	    return getObjectByPathString(rootFolderName, path, className);
    }

	/**
	* Given a type and a path, this will return an object.
	* @param rootFolderName The root folder name.
	* @param path The path to the object, ending with its name.
	* @param type The type of the object.
	* @return A MetadataInterface object pointing to this object in the repository.
	*/	
	public MetadataInterface getObjectByPath(String rootFolderName, String path, String type) throws ServiceException, RemoteException {
	    return getObjectByPathString(rootFolderName, path, type);

	}
	
	public MetadataInterface getObjectByPathString(String rootFolderName, String path, String type) throws ServiceException, RemoteException {

	    String pathName = null; // the lowest part of the path
	    // Splits at the last slash: "a/b/c" gives path "a/b" and name "c"; "c" gives a null path;
	    // "a/" gives an empty name.
	    int index = path.lastIndexOf("/");
	    if (index < 0) { // must be just a name without a path
	        pathName = path;
	        path = null;
	    } else {
	        pathName = path.substring(index + 1);
	        path = path.substring(0, index);
	    }
	    PathUrl purl = new PathUrl(getISName(), rootFolderName, path, pathName, type);
	    return getObjectByPath(purl);
	}
	
	/**
	* Search the tree starting at the top level folder.
	* @param rootFolderName not used; the search always starts at the top level folder
	* @param filter FilterInterface or subclass.
	* @return The FilteredFolderInterface result, or null if there is no top level folder.
	*/
	public FilteredFolderInterface searchTree(String rootFolderName, FilterInterface filter) throws ServiceException, RemoteException {
		String TOPLEVEL_FOLDER = "/type";
		MetadataInterface mi = fetch(TOPLEVEL_FOLDER);
		if (mi == null)
			return null;
		DAVFolderInterface folder = (DAVFolderInterface)mi.getRepositoryEntity();
		// A level count of -1 is passed for searches with no scope given.
		return searchTree(folder, filter, -1);
	}


	
	/**
	* Search the tree below a folder.
	* @param baseFolder folder to start searching at; null returns null
	* @param filter FilterInterface or subclass.
	* @return The FilteredFolderInterface result.
	*/
	public FilteredFolderInterface searchTree(FolderInterface baseFolder, FilterInterface filter) 
		throws ServiceException, RemoteException
	{
		return searchTreeFromBase(baseFolder, filter);
	}

	/**
	* Search the tree below a folder.
	* @param baseFolder folder to start searching at; null returns null
	* @param filter FilterInterface or subclass.
	* @return The FilteredFolderInterface result.
	*/
	public FilteredFolderInterface searchTreeFromBase(FolderInterface baseFolder, FilterInterface filter) 
		throws ServiceException, RemoteException 
	{
		if (baseFolder == null)
			return null;
		// The base folder's repository entity must be a DAVFolderInterface.
		DAVFolderInterface folder = (DAVFolderInterface)baseFolder.getRepositoryEntity();
		return searchTree(folder, filter, -1);
	}

	/**
	* Search the tree below a folder.
	* @param baseFolder folder to start searching at; null returns null
	* @param filter FilterInterface or subclass.
	* @param levels Search levels.
	* @return The FilteredFolderInterface result.
	*/
	public FilteredFolderInterface searchTreeFromBaseWithScope(FolderInterface baseFolder, FilterInterface filter, int levels) 
		throws ServiceException, RemoteException
	{
		if (baseFolder == null)
			return null;
		DAVFolderInterface folder = (DAVFolderInterface)baseFolder.getRepositoryEntity();
		return searchTree(folder, filter, levels);
	}

}
