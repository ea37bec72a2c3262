package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.PartialListResultsException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolder;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.util.ChainedException;
import com.ralnoro.util.UsageVersion;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.directory.SearchControls;
import javax.naming.ldap.Rdn;

/**
 * <p>This class represents a folder in a repository.
 * The repositories that support folders are:
 * <ul>
 * <li><b>OMI</b> repositories - metadata trees</li>
 * <li><b>LDAP</b> repositories - containers</li>
 * <li><b>WebDAV</b> repositories - collections</li>
 * </ul></p>
 */
public class Folder extends Metadata implements FolderInterface, Serializable {

	/**
	 * Changing this value makes instances serialized with the current value fail to deserialize.
	 */
	private static final long serialVersionUID = -3969799882743011234L;

	/** The usage version that new folders are stamped with. */
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	/**
	 * Default refresh interval for the subfolders contained in this object.
	 * The default is <code>-1</code> milliseconds.
	 */
	static final long FOLDER_REFRESH_INTERVAL = -1L;
    
    /**
     * Global refresh interval for the subfolders contained in this object.
     * The default is <code>-1</code> milliseconds.
     */
    static long folderRefreshInterval = FOLDER_REFRESH_INTERVAL;
    
    /**
     * Sets the global default value for the refresh interval for subfolders.
     * The refresh interval is the amount of time a set of subfolders
     * is cached before checking for updates.
     * 
     * @param interval the refresh time in milliseconds
     */
    public static void setFolderRefresh(long interval)
    {
        // Affects only Folder instances constructed after this call. Existing folders keep the
        // value they copied.
        folderRefreshInterval = interval;
    }

    /**
     * Gets the global default value for the refresh interval for subfolders.
     * The refresh interval is the amount of time a set of subfolders
     * is cached before checking for updates.
     * 
     * @return the refresh time in milliseconds
     */
    public static long getFolderRefresh()
    {
        return folderRefreshInterval;
    }

    /**
     * Default refresh interval for the items contained in this object.
     * The default is <code>-1</code> milliseconds.
     */
    static final long ITEM_REFRESH_INTERVAL = -1L;
    
    /**
     * Global refresh interval for the items contained in this object.
     * The default is <code>-1</code> milliseconds.
     */
    static long itemRefreshInterval = ITEM_REFRESH_INTERVAL;
    
    /**
     * Sets the global default value for the refresh interval for items. 
     * The refresh interval is the amount of time a set of items
     * is cached before checking for updates.
     * 
     * @param interval the refresh time in milliseconds
     */
    public static void setItemRefresh(long interval)
    {
    	// Affects only Folder instances constructed after this call. Existing folders keep the
    	// value they copied.
    	itemRefreshInterval = interval;
    }

    /**
     * Gets the global default value for the refresh interval for items. 
     * The refresh interval is the amount of time a set of items
     * is cached before checking for updates.
     * 
     * @return the refresh time in milliseconds
     */
    public static long getItemRefresh()
    {
        return itemRefreshInterval;
    }

    private long _itemRefreshTime = 0L;
    private long _subfolderRefreshTime = 0L;
	/**
	 * Each folder copies the global intervals when it is created, so later calls to setItemRefresh
	 * or setFolderRefresh affect only folders constructed afterwards.
	 */
	private long _myItemRefreshInterval = itemRefreshInterval;
	private long _myFolderRefreshInterval = folderRefreshInterval;

	/**
	 * Default Constructor.
	 */
	public Folder()
			throws RemoteException {
		super(Folder.class);
	}

	/**
	 * Folder object constructor that establishes the underlying
	 * reference based on the object type.
	 * 
	 * @param inObject Object in remote repository.
	 * @throws RemoteException
	 */
	public Folder(Object inObject)
			throws RemoteException {
		// Expects a Folder as the remote object. Subclasses pass their own class through the
		// protected constructor instead.
		this(inObject, Folder.class);
	}

	/**
	 * Used by inheriting classes to establish the underlying
	 * object reference when the expected class for that reference
	 * is already known.
	 * 
	 * @param inObject Object in remote repository.
	 * @param theClass Class expected as the remote object.
	 * @throws RemoteException
	 */
	protected Folder(Object inObject, Class theClass)
			throws RemoteException {
		super(inObject, theClass);
		// Re-reads the static defaults after the superclass constructor has run. setRepository may
		// later override them from the repository.
		_myFolderRefreshInterval = folderRefreshInterval;
		_myItemRefreshInterval = itemRefreshInterval;
	}
	
	/**
	 * Gets the metadata object type.
	 * 
	 * @return String containing "Folder".
	 */
	@Override
	public String getType()
		throws RemoteException {
		return new String("Folder");
	}
    
    /**
     * Gets the path of this folder.
     * 
     * @return the path, or null if it cannot be determined.
     */
    @Override
    public String getPath() throws RemoteException {
    	// Only OMI and DAV can report a path. OMI failures return null silently, while DAV prints
    	// the stack trace before returning null.
    	switch (_repositoryFlag) {
    		case REPOSITORY_OMR: { // OMI
            	try {
        			return getPath(null);
            	} catch (ServiceException svcex) {
            		return null;
            	}
    		}
			case REPOSITORY_DAV: try { // DAV
				return getPath(null);
			} catch (ServiceException e) {
				e.printStackTrace();
				break;
			}
    		default:
    	}
    	return null;
    }
    
	/**
	 * Returns a list of the items that are contained in this folder.
	 * 
	 * @return List containing all objects contained by this folder.
	 * @throws ServiceException If there is a problem gathering the folder contents.
	 */
	@Override
	public List getItems() throws ServiceException, RemoteException {
		return getItemsByType((String)null);
	}

	/**
	 * Returns a list of the items that are contained in this folder.
	 * 
	 *  Optionally use type constraints to get only those objects of the specified metadata type.
	 * 
	 * @param metadataType Metadata object type, or null for all types.
	 * @return List containing all matching objects contained by this folder.
	 * @throws ServiceException If there is a problem gathering the folder contents.
	 */
	@Override
	public List getItemsByType(String metadataType)
			throws ServiceException, RemoteException {
		
		PartialListResultsException plre = null;
		ArrayList results = new ArrayList();

		// The flag is REPOSITORY_LDAP, REPOSITORY_OMR (OMI) or REPOSITORY_DAV, as the case comments
		// say. Any other value returns null.
		switch (_repositoryFlag) {
		
			case REPOSITORY_LDAP: { // LDAP
				
				// Setup the folder content search.
				Filter filter = new Filter();
				filter.setLdapBase(this.getReposId());
				// Scope ONELEVEL_SCOPE limits the search to entries directly under this container's id.
				filter.setLdapScope(SearchControls.ONELEVEL_SCOPE); // Search only in the folder.
				
				// Do the search.
				try {
					
					Iterator it = _repository.search(filter).iterator();
					
					// If the search returned an Iterator, process the folder contents.
					if (it != null) {
						
						// Create a factory for metadata types.
						Factory factory = new Factory();
						
						// Process each of the search results, converting the basic object into
						// objects of the correct type.
						while (it.hasNext()) {
							
							// Convert the item.
                            Object o = it.next();
							MetadataInterface mi = factory.process(o);
                            if (mi == null) // Wasn't mapped to a factory.
                                mi = new Metadata(o); // Generic construction.
							
							// Establish the object's repository.
							mi.setRepository(_repository);
							
							// Type names match case-insensitively. A null type keeps every item.
							if (metadataType != null) {
								// Check this item for the right type.
								if (mi.getType().equalsIgnoreCase(metadataType))
									results.add(mi);
							} else {
								// Return this item because we want all types.
								results.add(mi);
							}
							
						} // For all items in this folder.
						
						// Give the results back to the caller.
						return results;
						
					} // If no result, just fall through to return null;
					
				} catch (Exception ex) {
					
					// Wrap the exception to let caller know what we were doing.
					if (ex instanceof ServiceException)
						throw (ServiceException)ex;
					else
						throw new ServiceException(ex, RB.getStringResource("Folder.ldapkids.ex.txt"));
					
				} // For catch processing.
				break;
				
			} // For LDAP case.
			
			case REPOSITORY_OMR: { // OMI
				
				com.ralnoro.metadata.remote.Tree tree = null;
					
				try {
					// A repository object that is not a Root skips this block and ends in the null
					// return below. A Root that is not a Tree raises the only-a-tree
					// ServiceException.
					if (_repositoryObject instanceof com.ralnoro.metadata.remote.Root) {
						if (_repositoryObject instanceof com.ralnoro.metadata.remote.Tree)
							tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
						else
							throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
						
						// Load the list of items contained in this Tree, refreshing it when the cache has expired.
						AssociationList ass = null;
				        // The cached member list is reused only while the time since the last
				        // refresh is within the interval. With the default interval of -1 the test
				        // is true whenever the clock has not gone backwards, so every call
				        // refetches. With an interval of 60000 and a refresh at t, calls before
				        // t+60000 use tree.getMembers() without a refresh.
				        if (System.currentTimeMillis() - _itemRefreshTime > _myItemRefreshInterval) {
				        	ass = tree.getMembers(true);
				        	_itemRefreshTime = System.currentTimeMillis();
				        } else {
				        	ass = tree.getMembers();
				        }
						
						// Prepare to process each Tree member.
						Iterator it = ass.iterator();
						Factory factory = new Factory();
						
						// Process each Tree item to the right representation, and place it in the list.
						while (it.hasNext()) {
							
							Object o = it.next();
							
							try {
							
								MetadataInterface mi = null;
								
								// Special case must be handled for foreign metadata definitions.
								if ((o instanceof com.ralnoro.metadata.remote.Document) &&
									((com.ralnoro.metadata.remote.Document)o).getTextRole().equalsIgnoreCase("Foreign Key")) {
									
									// Foreign metadata is represented by a "Foreign Key" Document
									// that carries the real foreign metadata key.
									com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document)o;
										
									// Get the entity pointed to by the foreign reference key.
									if (doc.getURIType().equalsIgnoreCase("entitykey")) {
										
										// Access Information Service.
										UserContextInterface uc = _repository.getUserContext();
										InformationServiceInterface is = getInformationService();
										
										try {
											// An entity resolved by key keeps whatever repository
											// it came with, because setRepository is not called
											// for it. If resolution fails, the failure is only
											// logged and the item is left out. It is not recorded
											// in the partial-results exception.
											mi = is.fetchEntityByKey(uc, doc.getURI());
										} catch (Throwable t) {
											if (uc != null) {
												LoggerInterface logger = uc.getLogger();
												if (logger != null) {
													// Logs the exception, then its root cause, with a
													// divider line between them. The loop stops once the
													// root cause is null or the same object as the one
													// just logged.
													while (t != null) {
														logger.info(t.getMessage(), "com.ralnoro.services.information.metadata.Metadata", t);
														Throwable rootCause = ChainedException.getRootException(t);
														if ((rootCause != null) && (rootCause != t)) {
															t = rootCause;
															logger.info("<<<<------------------------------->>>>","com.ralnoro.services.information.metadata.Metadata");
														} else {
															t = null;
														}
													}
												}
											}
											// Skip this item so that the loop completes without it.
											continue;
										}
									}
								
								} else {
								
									mi = factory.process(o);
	                                if (mi == null) // Wasn't mapped to a factory.
	                                    mi = new Metadata(o); // Generic construction.
	                                
	                                // Establish the object's repository.
	    							mi.setRepository(_repository);
	
								} // Non-foreign-linked item process.
							
	                            if (metadataType != null) {
									// Check this item for the right type.
									if (mi.getType().equalsIgnoreCase(metadataType))
										results.add(mi);
								} else {
									// Return this item because we want all types.
									results.add(mi);
								}
	                            
							} catch (Exception ex) {
								// Collect the failure and go on with the remaining items.
								if (plre == null)
									plre = new PartialListResultsException(results, ex.getMessage());
								plre.addException(ex);
								
								Throwable t = ex;
								// Log the Exception.
								UserContextInterface uc = _repository.getUserContext();
								if (uc != null) {
									LoggerInterface logger = uc.getLogger();
									if (logger != null) {
										while (t != null) {
											logger.info(t.getMessage(), "com.ralnoro.services.information.metadata.Metadata", t);
											Throwable rootCause = ChainedException.getRootException(t);
											if ((rootCause != null) && (rootCause != t)) {
												t = rootCause;
												logger.info("<<<<------------------------------->>>>","com.ralnoro.services.information.metadata.Metadata");
											} else {
												t = null;
											}
										}
									}
								}
								
							}
							
						} // For all items in this folder.
						
						// If any item failed, the caller gets the exception instead of a return
						// value. The items that did load are available through getResults, which
						// is how getItemByType and getItemByClass read them.
						if (plre != null)
							throw plre;
						else 
							// Give the results back to the caller.
							return results;
						
					}
					
				} catch (Exception ex) {
					
					// Wrap the exception to let caller know what we were doing.
					if (ex instanceof ServiceException)
						throw (ServiceException)ex;
					else
						throw new ServiceException(ex, RB.getStringResource("Folder.memberexcept.ex.txt"));
					
				}
				break;
				
			} // For OMI case.
			
			// A DAV repository object that is not a DAVFolder yields an empty list, not null.
			case REPOSITORY_DAV: { // DAV
				// Only a DAVFolder can have items in it.
				if (!(_repositoryObject instanceof DAVFolder))
					return results;
				
				DAVFolderInterface f = (DAVFolderInterface)_repositoryObject;
				
				// Attempt the get items call.
				try {
					
					Collection items = f.getEntities();
					Iterator _items = items.iterator();
					
					// If the attempt returned an Iterator, process the folder contents.
					if (_items != null) {
						
						// Create a factory for metadata types.
						Factory factory = new Factory();
						
						// Process each of the entities, converting the basic object into
						// objects of the correct type.
						while (_items.hasNext()) {
							
							// Convert the item.
                            Object o = _items.next();
							MetadataInterface mi = factory.process(o);
							
							// Subfolders are not items.
							if ((mi != null) && (mi instanceof FolderInterface))
								continue;
							
                            if (mi == null) // Wasn't mapped to a factory.
                                mi = new Metadata(o); // Generic construction.
							
							// Establish the item's repository.
							mi.setRepository(_repository);
							
							// Cache the new item for better future performance.
							DAVRepositoryInterface ri = (DAVRepositoryInterface)_repository;
							// The repository must implement DAVRepositoryInterface. Every returned
							// item is added to its cache before the type test, so items filtered
							// out by type are cached as well.
							ri.addToCache(mi);
							
							if (metadataType != null) {
								// Check this item for the right type.
								if (mi.getType().equalsIgnoreCase(metadataType))
									results.add(mi);
							} else {
								// Return this item because we want all types.
								results.add(mi);
							}
							
						} // For all items.
						
						// Give the results back to the caller.
						return results;
						
					} // If no result, just fall through to return null;
					
				} catch (Exception ex) {
					
					// Wrap the exception to let caller know what we were doing.
					if (ex instanceof ServiceException)
						throw (ServiceException)ex;
					else
						throw new ServiceException(ex, RB.getStringResource("Folder.davkids.ex.txt"));
					
				} // For catch processing.
				break;
				
			} // For DAV case.
		
		} // For switch.

		// Unknown repository type. Return null.
		return null;
		
	} // For getItemsByType

    /**
     * Returns a list of the items that are contained in this folder.
     * 
     * <p>This method filters items in the returned list based on the class of the object returned.
     * 
     * @param itemClass object class, or null for all items.
     * @return List containing all matching objects contained by this folder.
     * @throws ServiceException If there is a problem gathering the folder contents.
     */
    @Override
	public List getItemsByClass(Class itemClass) 
	throws ServiceException, RemoteException {
    	PartialListResultsException plre = null;
    	ArrayList results = new ArrayList();
	
		switch (_repositoryFlag) {
		
    		case REPOSITORY_LDAP: { // LDAP
    			// Setup the folder content search.
                Filter filter = new Filter();
                filter.setLdapBase(this.getReposId());
                filter.setLdapScope(SearchControls.ONELEVEL_SCOPE); // Only retrieve answers from this folder. 
                
                // Do the search.
                try {
                	
                    Iterator it = _repository.search(filter).iterator();
    				
                    // If the search returned an Iterator, process the folder contents.
                    if (it != null) {
                        
                    	// Create a factory for metadata types.
                        Factory factory = new Factory();
                        
                        // Process each of the search results, converting the basic object into
                        // objects of the correct type.
                        while (it.hasNext()) {
                            
                            // Convert the item.
                            Object o = it.next();
                            MetadataInterface mi = factory.process(o);
                            if (mi == null) // Wasn't mapped to a factory.
                                mi = new Metadata(o); // Generic construction.
                            
                            // Establish the object's repository.
                            mi.setRepository(_repository);
                            
                            if (itemClass != null) {
                            	// Check this item for the right type.
                                    if (itemClass.isInstance(mi))
                                    results.add(mi);
                            } else {
                                    // Return this item because we want all types.
                                    results.add(mi);
                            }
                            
                        } // For all items in this folder.
                        
                        // Give the results back to the caller.
                        return results;
                    
                    } // If no result, just fall through to return null;
                    
                } catch (Exception ex) {
                    
                    // Wrap the exception to let caller know what we were doing.
                    if (ex instanceof ServiceException)
                        throw (ServiceException)ex;
                    else
                        throw new ServiceException(ex, RB.getStringResource("Folder.ldapkids.ex.txt"));
                    
                } // For catch processing.
                break;
    			
    		} // For LDAP case.
			
    		case REPOSITORY_OMR: { // OMI
				com.ralnoro.metadata.remote.Tree tree = null;
					
				try {
					if (_repositoryObject instanceof com.ralnoro.metadata.remote.Root) {
						if (_repositoryObject instanceof com.ralnoro.metadata.remote.Tree)
							tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
						else
							throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
						
						// Load the list of items contained in this Tree, refreshing it when the cache has expired.
						AssociationList ass = null;
				        if (System.currentTimeMillis() - _itemRefreshTime > _myItemRefreshInterval) {
				        	ass = tree.getMembers(true);
				        	_itemRefreshTime = System.currentTimeMillis();
				        } else {
				        	ass = tree.getMembers();
				        }
						
						// Prepare to process each Tree member.
						Iterator it = ass.iterator();
						Factory factory = new Factory();
						
						// Process each Tree item to the right representation, and place it in the list.
						while (it.hasNext()) {
							
							// Fetching the next member sits inside the try here, so a failure
							// while fetching it is collected like any other item failure. Unlike
							// getItemsByType, these failures are not logged.
							try {
							
								MetadataInterface mi = null;
								Object o = it.next();
								
								// Special case must be handled for foreign metadata definitions.
								if ((o instanceof com.ralnoro.metadata.remote.Document) &&
									((com.ralnoro.metadata.remote.Document)o).getTextRole().equalsIgnoreCase("Foreign Key")) {
									
                                    // Foreign metadata is represented by a "Foreign Key" Document
                                    // that carries the real foreign metadata key.
                                    com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document)o;
                                            
                                    // Get the entity pointed to by the foreign reference key.
                                    if (doc.getURIType().equalsIgnoreCase("entitykey")) {
                                            
                                            // Access Information Service.
                                            UserContextInterface uc = _repository.getUserContext();
                                            InformationServiceInterface is = getInformationService();
                                            
                                            try {
                                                    mi = is.fetchEntityByKey(uc, doc.getURI());
                                            } catch (Throwable t) {
                                                    if (uc != null) {
                                                            LoggerInterface logger = uc.getLogger();
                                                            if (logger != null) {
                                                                    while (t != null) {
                                                                            logger.warn(t.getMessage(), "com.ralnoro.services.information.metadata.Metadata", t);
                                                                            Throwable rootCause = ChainedException.getRootException(t);
                                                                            if ((rootCause != null) && (rootCause != t)) {
                                                                                    t = rootCause;
                                                                                    logger.warn("<<<<------------------------------->>>>","com.ralnoro.services.information.metadata.Metadata");
                                                                            } else {
                                                                                    t = null;
                                                                            }
                                                                    }
                                                            }
                                                    }
                                                    // Skip this item so that the loop completes without it.
                                                    continue;
                                            }
                                    }
								
								} else {
								
                                    mi = factory.process(o);
                                    if (mi == null) // Wasn't mapped to a factory.
                                            mi = new Metadata(o); // Generic construction.
                                    
                                    // Establish the object's repository.
                                    mi.setRepository(_repository);

								} // Non-foreign-linked item process.
							
                                if (itemClass != null) {
                            		// Check this item for the right type.
	                                if (itemClass.isInstance(mi))
	                                	results.add(mi);
                                } else {
                                	// Return this item because we want all types.
                                    results.add(mi);
                                }
	                            
							} catch (Exception ex) {
								// Collect the failure and go on with the remaining items.
								if (plre == null)
									plre = new PartialListResultsException(results, ex.getMessage());
								plre.addException(ex);
							}
							
						} // For all items in this folder.
						
						if (plre != null)
							throw plre;
						else 
							// Give the results back to the caller.
							return results;
						
					}
					
				} catch (Throwable t) {
					
					// Errors outside the per-item handling, including Errors, are logged at warn
					// level with their root cause and then wrapped with the access message.
					// ServiceExceptions pass through unlogged.
					if (t instanceof ServiceException) {
						throw (ServiceException)t;
					} else {
					
						// Log the error.
						UserContextInterface uc = _repository.getUserContext();
						if (uc != null) {
							LoggerInterface logger = uc.getLogger();
							if (logger != null) {
								while (t != null) {
									logger.warn(t.getMessage(), "com.ralnoro.services.information.metadata.Metadata", t);
									Throwable rootCause = ChainedException.getRootException(t);
									if ((rootCause != null) && (rootCause != t)) {
										t = rootCause;
										logger.warn("<<<<------------------------------->>>>","com.ralnoro.services.information.metadata.Metadata");
									} else {
										t = null;
									}
								}
							}
						}
					
						// Wrap the Error to let the user know what was being done.
						throw new ServiceException(t, RB.getStringResource("Metadata.accessexcept.msg.txt"));
						
					} // For non-service Exceptions.
					
				}
				break;
				
			} // For OMI case.
			
			case REPOSITORY_DAV: { // DAV
				// This method has no DAVFolder check before the cast. A repository object of
				// another type causes a ClassCastException, which surfaces as the DAV
				// ServiceException.
				DAVFolderInterface f = (DAVFolderInterface)_repositoryObject;
				
				// Attempt the get items call.
				try {
					
					Collection items = f.getEntities();
					Iterator _items = items.iterator();
					
					// If the attempt returned an Iterator, process the folder contents.
					if (_items != null) {
						
						// Create a factory for metadata types.
						Factory factory = new Factory();
						
						// Process each of the entities, converting the basic object into
						// objects of the correct type.
						while (_items.hasNext()) {
							
							// Convert the item.
                            Object o = _items.next();
							MetadataInterface mi = factory.process(o);
							
							// Subfolders are not items.
							if ((mi != null) && (mi instanceof FolderInterface))
								continue;
							
                            if (mi == null) // Wasn't mapped to a factory.
                                mi = new Metadata(o); // Generic construction.
							
							// Establish the item's repository.
							mi.setRepository(_repository);
							
							// Cache the new item for better future performance.
							DAVRepositoryInterface ri = (DAVRepositoryInterface)_repository;
							ri.addToCache(mi);
							
							if (itemClass != null) {
									// Check this item for the right type.
									if (itemClass.isInstance(mi))
										results.add(mi);
							} else {
									// Return this item because we want all types.
									results.add(mi);
							}
							
						} // For all items.
						
						// Give the results back to the caller.
						return results;
						
					} // If no result, just fall through to return null;
					
				} catch (Exception ex) {
					
					// Wrap the exception to let caller know what we were doing.
					if (ex instanceof ServiceException)
						throw (ServiceException)ex;
					else
						throw new ServiceException(ex, RB.getStringResource("Folder.davkids.ex.txt"));
					
				} // For catch processing.
				break;
				
			} // For DAV case.
			
		} // For switch.

		// Unknown repository type. Return null.
		return null;
		
	} // For getItemsByClass

	/**
	 * Returns a specific Object that is contained in this folder.
	 * 
	 * @param name Name of the object to find.
	 * @return Object A representation of the item in this folder, or null if it was not found.
	 * @throws ServiceException On any retrieval problem.
	 */
	@Override
	public MetadataInterface getItem(String name)
			throws ServiceException, RemoteException {
		return getItemByType(name, (String)null);
	}
    
	/**
	 * Returns a specific Object that is contained in this folder.
	 * 
	 * Optionally use type constraints to get only objects of the specified metadata type.
	 * 
	 * @param name Name of the object to find.
	 * @param type Metadata object type.
	 * @return Object A representation of the item in this folder, or null if it was not found.
	 * @throws ServiceException On any retrieval problem.
	 */
	@Override
	public MetadataInterface getItemByType(String name, String type)
			throws ServiceException, RemoteException {
		
		// A null or empty name returns null without touching the repository.
		if ((name == null) || (name.length() == 0))
            return null;
        
        switch (_repositoryFlag) {
        
            case REPOSITORY_LDAP: { // LDAP
        		PartialListResultsException partial = null;
                List itemList = null;
                try {
        			itemList = getItemsByType(type);
            		} catch (PartialListResultsException plre) {
            			partial = plre;
            			itemList = plre.getResults();
            		}
                Iterator items = itemList.iterator();
                
                while (items.hasNext()) {
                    MetadataInterface mi = (MetadataInterface)items.next();
                    // In LDAP the name match is case-sensitive. In OMI it is case-insensitive.
                    if (name.equals(mi.getName()))
                        return mi;
                }
        		// A partial listing is searched first, so a match among the loaded items is still
        		// returned. Only the first collected exception is logged, and the method then
        		// returns null.
        		if (partial != null) {
        			UserContextInterface uc = _repository.getUserContext();
        			if (uc != null) {
        				LoggerInterface logger = uc.getLogger();
        				if (logger != null) {
        					// Only log when the warning level is enabled.
	        				if (logger.isLevelEnabled(30000)) {
	        					Throwable[] exceptions = partial.getExceptions();
	        					Throwable t = exceptions[0];
		            			while (t != null) {
		            				logger.warn(t.getMessage(), "com.ralnoro.services.information.metadata.Metadata", t);
		            				Throwable rootCause = ChainedException.getRootException(t);
		            				if ((rootCause != null) && (rootCause != t)) {
		            					t = rootCause;
		            					logger.warn("<<<<------------------------------->>>>","com.ralnoro.services.information.metadata.Metadata");
		            				} else {
		            					t = null;
		            				}
		            			}
	        				}
        				}
        			}
        		}
        		break;
            }
            
            case REPOSITORY_OMR: { // OMI
                com.ralnoro.metadata.remote.Tree tree = null;
                
                Exception exception = null;
                try {
                        tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
                        
                        // Load the list of items contained in this Tree, refreshing it when the cache has expired.
                        AssociationList ass = null;
                        if (System.currentTimeMillis() - _itemRefreshTime > _myItemRefreshInterval) {
                        	ass = tree.getMembers(true);
                        	_itemRefreshTime = System.currentTimeMillis();
                        } else {
                        	ass = tree.getMembers();
                        }
                        
                        Iterator it = ass.iterator();
                        
                        while (it.hasNext()) {
                            // Every member must be a Root, or the cast fails. Several members may
                            // share a name, so a type mismatch or a failure on one candidate moves
                            // on to the next.
                            Factory factory = new Factory();
                            
                            com.ralnoro.metadata.remote.Root root = (com.ralnoro.metadata.remote.Root)it.next();
                            if (root.getName().equalsIgnoreCase(name)) {
                    			
                        		try {
	                                MetadataInterface mi = null;
	                                
	                                if ((root instanceof com.ralnoro.metadata.remote.Document) &&
	                                	((com.ralnoro.metadata.remote.Document)root).getTextRole().equalsIgnoreCase("Foreign Key")) {
	                                	com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document)root;
	        		        			if (doc.getURIType().equalsIgnoreCase("entitykey")) {
	        		        				UserContextInterface uc = _repository.getUserContext();
	        		        				InformationServiceInterface is = getInformationService();
	        		        				try {
	        		        					mi = is.fetchEntityByKey(uc, doc.getURI());
	        		        				} catch (Exception ex) {
	        		        					// A failed key lookup leaves mi null. The exception
	        		        					// is kept and thrown only if no later member with
	        		        					// the same name is returned.
	        		        					exception = ex;
	        		        				}
	        		        			}
	                                } else {
	                                	mi = factory.process(root);
	                                }
	                                
	                                // Unlike the LDAP and DAV branches, the OMI type test here is
	                                // case-sensitive.
	                                // the type of a path is the object's public type ("Name(BurstDefinition)"), or its metadata type
	                                if ((type != null) &&
	                                	(!mi.getType().equals(type)) &&
	                                	!(root instanceof com.ralnoro.metadata.remote.PrimaryType
	                                		&& type.equals(((com.ralnoro.metadata.remote.PrimaryType) root).getPublicType())))
	                                	continue;
	                                // The repository is set only when the object has none, so
	                                // entities resolved by key keep their own repository.
	                                if (mi.getRepository() == null)
	                                	mi.setRepository(_repository);
	                                
	                                return mi;
	                                
                        		} catch (Exception ex) {
                        			exception = ex;
                        		}
                        	
                            }
                            
                        } // For all Tree members...
                
                } catch (MdException ex) {
                        throw new ServiceException((Throwable)ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
                }
                
                // The last recorded failure is thrown only when no matching member was returned.
                // Exceptions that are not ServiceExceptions are wrapped with an empty message.
                if (exception != null) {
                	if (exception instanceof ServiceException)
                		throw (ServiceException)exception;
                	else
                		throw new ServiceException(exception, "");
                }
                break;
        	}
			
			case REPOSITORY_DAV: { // DAV
				
				DAVFolderInterface f = (DAVFolderInterface)_repositoryObject;
				
				try {
					// DAV looks the name up directly instead of listing, then fetches the full
					// entity by its repository id.
					DAVEntityInterface item = f.getItem(name);
					if (item != null) {
						
						// Fetch the real entity.
						MetadataInterface mi = _repository.fetch(item.getReposId());
						// Folders are never returned as items, even when their name matches.
						if (mi instanceof FolderInterface)
							return null;
						
						if (type != null) {
							if (mi.getType().equalsIgnoreCase(type))
								return mi;
						} else {
							return mi;
						}
						
					}
				} catch (Exception ex) {
					
					// Every failure, ServiceException included, is wrapped with the DAV item
					// message.
					throw new ServiceException(ex, RB.getStringResource("Folder.davitems.ex.txt"));
					
				}
				break;
				
			} // For DAV processing.

        } // For switch.
        
		return null;
		
	} // For getItemByType

	/**
	 * Returns a specific Object that is contained in this folder.
	 * 
	 * Optionally get only instances of the specified class.
	 * 
	 * @param name Name of the object to find.
	 * @param instanceClass Class of the object to return.
	 * @return Object A representation of the item in this folder, or null if it was not found.
	 * @throws ServiceException If the request failed.
	 */
	@Override
	public MetadataInterface getItemByClass(String name, Class instanceClass) 
			throws ServiceException, RemoteException {

        switch (_repositoryFlag) {
        
            case REPOSITORY_LDAP: { // LDAP
        		PartialListResultsException partial = null;
                List itemList = null;
                try {
        			itemList = getItemsByClass(instanceClass);
            		} catch (PartialListResultsException plre) {
            			itemList = plre.getResults();
            			partial = plre;
            		}
                Iterator items = itemList.iterator();
                
                while (items.hasNext()) {
                    MetadataInterface mi = (MetadataInterface)items.next();
                    // As in getItemByType, the name must match exactly, and a partial listing is
                    // still searched.
                    if (name.equals(mi.getName()))
                        return mi;
                }
        		if (partial != null) {
        			// Log the Exception.
        			UserContextInterface uc = _repository.getUserContext();
        			if (uc != null) {
        				LoggerInterface logger = uc.getLogger();
        				if (logger != null) {
        					// Only log when the warning level is enabled.
	        				if (logger.isLevelEnabled(30000)) {
	        					Throwable[] exceptions = partial.getExceptions();
	        					Throwable t = exceptions[0];
		            			while (t != null) {
		            				logger.warn(t.getMessage(), "com.ralnoro.services.information.metadata.Metadata", t);
		            				Throwable rootCause = ChainedException.getRootException(t);
		            				if ((rootCause != null) && (rootCause != t)) {
		            					t = rootCause;
		            					logger.warn("<<<<------------------------------->>>>","com.ralnoro.services.information.metadata.Metadata");
		            				} else {
		            					t = null;
		            				}
		            			}
	        				}
        				}
        			}
        		}
        		break;
            }
            
            case REPOSITORY_OMR: { // OMI
                
                Exception exception = null;
                try {
                        com.ralnoro.metadata.remote.Tree tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
                        
                        // Load the list of items contained in this Tree, refreshing it when the cache has expired.
                        AssociationList ass = null;
                        if (System.currentTimeMillis() - _itemRefreshTime > _myItemRefreshInterval) {
                        	ass = tree.getMembers(true);
                        	_itemRefreshTime = System.currentTimeMillis();
                        } else {
                        	ass = tree.getMembers();
                        }
                        
                        Iterator it = ass.iterator();
                        
                        while (it.hasNext()) {
                            Factory factory = new Factory();
                            
                            com.ralnoro.metadata.remote.Root root = (com.ralnoro.metadata.remote.Root)it.next();
                            if (root.getName().equalsIgnoreCase(name)) {
                    			
                        		try {
	                                MetadataInterface mi = null;
	                                
	                                if ((root instanceof com.ralnoro.metadata.remote.Document) &&
	                                	((com.ralnoro.metadata.remote.Document)root).getTextRole().equalsIgnoreCase("Foreign Key")) {
	                                	com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document)root;
	        		        			if (doc.getURIType().equalsIgnoreCase("entitykey")) {
	        		        				UserContextInterface uc = _repository.getUserContext();
	        		        				InformationServiceInterface is = getInformationService();
	        		        				try {
	        		        					mi = is.fetchEntityByKey(uc, doc.getURI());
	        		        				} catch (Exception ex) {
	        		        					exception = ex;
	        		        				}
	        		        			}
	                                } else {
	                                	mi = factory.process(root);
	                                }
	                                
	                                // A null class accepts whatever member comes first among those
	                                // with the matching name.
	                                if ((instanceClass != null) &&
	                                	(!instanceClass.isInstance(mi)))
	                                	continue;
	                                if (mi.getRepository() == null)
	                                	mi.setRepository(_repository);
	                                
	                                return mi;
	                                
                        		} catch (Exception ex) {
                        			exception = ex;
                        		}
                        	
                            }
                            
                        } // For all Tree members...
                
                } catch (MdException ex) {
                        throw new ServiceException((Throwable)ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
                }
                
                if (exception != null) {
                	if (exception instanceof ServiceException)
                		throw (ServiceException)exception;
                	else
                		throw new ServiceException(exception, "");
                }
                break;
        	}
			
			case REPOSITORY_DAV: { // DAV
				
				DAVFolderInterface f = (DAVFolderInterface)_repositoryObject;
				
				try {
					DAVEntityInterface item = f.getItem(name);
					if (item != null) {
						
						// Fetch the real entity.
						MetadataInterface mi = _repository.fetch(item.getReposId());
						if (mi instanceof FolderInterface)
							return null;
						
						// A found item of the wrong class gives null, not an exception.
						if ((instanceClass == null) || instanceClass.isInstance(mi))
							return mi;
						
					}
				} catch (Exception ex) {
					
					throw new ServiceException(ex, RB.getStringResource("Folder.davitems.ex.txt"));
					
				}
				break;
				
			} // For DAV processing.

        } // For switch.

		return null;

	} // For getItemByClass

	/**
	 * Gets the contained SubFolders of this Folder object.
	 *  
	 * @return a list of SubFolders.
	 * @throws ServiceException If there is a problem gathering the information.
	 */
	@Override
	public List getSubfolders()
			throws ServiceException, RemoteException {
        
		switch (_repositoryFlag) {
		
			// Every path in this case returns or throws, so control never falls through to the DAV
			// case. LDAP repositories get null from this method.
			case REPOSITORY_OMR: { // OMI
				com.ralnoro.metadata.remote.Tree tree = null;
					
				try {
					ArrayList results = new ArrayList();
					
					if (!(_repositoryObject instanceof com.ralnoro.metadata.remote.Tree))
						throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
					
					tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
					
					// Load the list of subtrees, refreshing it when the cache has expired.
					AssociationList ass = null;
			        // The subfolder list has its own timer and interval, separate from the item
			        // cache, with the same comparison rule.
			        if (System.currentTimeMillis() - _subfolderRefreshTime > _myFolderRefreshInterval) {
			        	ass = tree.getSubTrees(true);
			        	_subfolderRefreshTime = System.currentTimeMillis();
			        } else {
			        	ass = tree.getSubTrees();
			        }
					
					// Prepare to process each subtree.
					Iterator it = ass.iterator();
					Factory factory = new Factory();
					
					// Process each subtree to the right representation, and place it in the list.
					while (it.hasNext()) {
						
						// Convert the subfolder.
                        Object o = it.next();
						MetadataInterface mi = factory.process(o);
                        if (mi == null) // Wasn't mapped to a factory.
                            mi = new Metadata(o); // Generic construction.
						
						// Establish the object's repository.
						mi.setRepository(_repository);
						results.add(mi);
						
					} // For all subfolders in this folder.
					
					// Give the results back to the caller.
					return results;
					
				} catch (Exception ex) {
					
					// Wrap the exception to let caller know what we were doing.
					if (ex instanceof ServiceException)
						throw (ServiceException)ex;
					else
						throw new ServiceException(ex, RB.getStringResource("Folder.memberexcept.ex.txt"));
					
				} // For catch processing.
				
			} // For OMI case.
			
			case REPOSITORY_DAV: { // DAV
				
				DAVFolderInterface f = (DAVFolderInterface)_repositoryObject;
				ArrayList results = new ArrayList();
				
				// Attempt the get items call.
				try {
					
					Collection items = f.getEntities();
					Iterator _items = items.iterator();
					
					// If the attempt returned an Iterator, process the folder contents.
					if (_items != null) {
						
						// Create a factory for metadata types.
						Factory factory = new Factory();
						
						// Process each of the entities, converting the basic object into
						// objects of the correct type.
						while (_items.hasNext()) {
							
							// Convert the item.
                            Object o = _items.next();
							MetadataInterface mi = factory.process(o);
                            // Unlike the item listings, DAV entities the factory cannot map are
                            // skipped here instead of being wrapped generically.
                            if (mi == null) // Wasn't mapped to a factory.
                                continue;
							
							// Just process folders from this attempt.
                            if (!(mi instanceof FolderInterface))
                            	continue;
							
                            // Establish the item's repository.
							mi.setRepository(_repository);
							
							// Cache the new item for better future performance.
							DAVRepositoryInterface ri = (DAVRepositoryInterface)_repository;
							ri.addToCache(mi);
							
							results.add(mi);
							
						} // For all items.
						
						// Give the results back to the caller.
						return results;
						
					} // If no result, just fall through to return null;
					
				} catch (Exception ex) {
					
					throw new ServiceException(ex, RB.getStringResource("Folder.davkids.ex.txt"));
					
				} // For catch processing.
				break;
				
			} // For DAV case.
			
		} // For switch on repository type.

		return null;
		
	} // For getSubfolders

	/**
	 * Gets the contained SubFolder of this Folder object having the passed name.
	 * @param name Name of the subfolder to find.
	 * @return Subfolder if found, otherwise null.
	 * @throws ServiceException If there is a problem gathering the information.
	 */
	@Override
	public FolderInterface getSubfolder(String name)
			throws ServiceException, RemoteException {

		switch (_repositoryFlag) {
		
			case REPOSITORY_LDAP: // LDAP
			case REPOSITORY_OMR: // OMI
			case REPOSITORY_DAV: { // DAV
				
				// Get the folder list.
				List folders = getSubfolders();
				if (folders == null)
					return null;
				Iterator folderIt = folders.iterator();
				
				// Search for the right folder.
				while (folderIt.hasNext()) {
					
					FolderInterface folder = (FolderInterface)folderIt.next();
					// The name match is case-sensitive, and a null name finds nothing.
					if (folder.getName().equals(name))
						return folder;
					
				}
				
				break;
			
			} // For cases that support this method.
			
		} // For switch on repository type.

		return null;
		
	} // For getSubfolder

	/**
	 * Adds a reference to an existing object to this Folder.
	 * <p>Items from another repository are referenced through a "Foreign Key" Document.
	 * @param item The item to add.
	 * @throws ServiceException If the request failed.
	 */
	@Override
	public void addItem(MetadataInterface item) throws ServiceException, RemoteException {
		
		switch (_repositoryFlag) {
			case REPOSITORY_OMR: { // OMI
				
				try {
					com.ralnoro.metadata.remote.Tree tree = null;
					if (_repositoryObject instanceof com.ralnoro.metadata.remote.Tree) {
						tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;

						// The item must wrap an OMI Root, or the cast fails and surfaces as the
						// add-error ServiceException.
						com.ralnoro.metadata.remote.Root newItem = (com.ralnoro.metadata.remote.Root)item.getRepositoryEntity();
						
						// Reduce this repository's URL to its server part.
						String myUrl = _repository.getUrl();
						RepositoryInterface theirRepos = item.getRepository();
						String theirUrl = theirRepos.getUrl();
						int index = myUrl.indexOf(':');
						index = myUrl.indexOf(':', index + 1);
						index = myUrl.indexOf("/", index);
						myUrl = myUrl.substring(0, index);
						// Only CMetadata items whose URL starts with this server prefix can be
						// linked directly. Every other item gets a "Foreign Key" Document in this
						// tree.
						if ((newItem instanceof com.ralnoro.metadata.remote.CMetadata) &&
							(theirUrl.startsWith(myUrl))) {
							
							// If the item is on the same server...
							
							// Check the base repositories.  If they are the same...
							if (_repository.getBase().equalsIgnoreCase(theirRepos.getBase())) {
								
								// Directly link the existing item.
								newItem.getTrees().add(tree);
								
							} else if (((OMIRepositoryInterface)_repository).isInChild(item) ||
									   ((OMIRepositoryInterface)_repository).isInParent(item)) {
									
								// The item is in a related repository, so it can be directly linked to this folder.
								newItem.getTrees().add(tree);

							} else {
									
								// Make a metadata reference via a Document object whose
								// "Foreign Key" and "URI" fields carry the real foreign metadata key.
								MdObjectStore store = (MdObjectStore)tree.getObjectStore();
								MdFactory factory = store.getFactory();
									
								// The reference Document is created in this tree's repository and
								// takes the item's name. TextRole "Foreign Key", URIType
								// "entitykey" and URI = entity key are the exact values that the
								// getItem*, removeItem and deleteItem methods match on, so they
								// must stay in step.
								com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document)factory.createComplexMetadataObject(
									store, null, item.getName(), "Document", tree.getRepositoryID());
									
								// Fill in the foreign key fields, and set the document link key.
								doc.setTextRole("Foreign Key");
								doc.setURIType("entitykey");
								doc.setURI(item.getEntityKey());
									
								// Place the new Document into the Tree.
								doc.getTrees().add(tree);
							
							}
							
						} else {
								
							// Make a metadata reference via a Document object whose
							// "Foreign Key" and "URI" fields carry the real foreign metadata key.
							MdObjectStore store = (MdObjectStore)tree.getObjectStore();
							MdFactory factory = store.getFactory();
								
							com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document)factory.createComplexMetadataObject(
								store, null, item.getName(), "Document", tree.getRepositoryID());
								
							// Fill in the foreign key fields, and set the document link key.
							doc.setTextRole("Foreign Key");
							doc.setURIType("entitykey");
							doc.setURI(item.getEntityKey());
								
							// Place the new Document into the Tree.
							doc.getTrees().add(tree);
								
						}
					
					} else {
						
						// Wrong type.
						throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
						
					}
					
				} catch (Exception ex) {
					if (ex instanceof ServiceException)
						throw (ServiceException)ex;
					else
						throw new ServiceException(ex, RB.getStringResource("Folder.adderrror.ex.txt"));
				}
				break;
				
			} // For OMI.
			
		} // For switch.
			
	} // For addItem

    /**
     * Adds an entirely new object to this Folder with the specified metadata type and name.
     * @param name The new name of the object to be created.
     * @param type The metadata object type.
     * @return An instance of the new object, or null for unsupported repositories.
     * @throws ServiceException
     */
    public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException {

		// Map the requested type to the repository's type.
		InformationServiceInterface is = getInformationService();
		HashMap types = is.getFactoryConfig();
		String url = _repository.getUrl();
		String protocol = url.substring(0, url.indexOf(":"));
		String key = protocol + ":" + type;
		Object typeObject = types.get(key);
		String reposType = null;
		if (typeObject instanceof String)
			reposType = (String)typeObject;
		MetadataInterface mi = null;
		if (reposType == null)
			reposType = type;
		
		switch (_repositoryFlag) {
	
			case REPOSITORY_LDAP: { // LDAP
				
				try {
					
					// The first newMetadata call, with an empty id, only serves to learn the
					// entry's naming attribute. The second call builds the real entry under this
					// container. Example: attribute "cn", name "Reports", container
					// "ou=Apps,o=Org" gives "cn=Reports,ou=Apps,o=Org".
					mi = _repository.newMetadata("", name, reposType);
					if (mi != null) {
						// Get naming attribute for new LDAP name.
						LdapEntity le = (LdapEntity)mi.getRepositoryEntity();
						String nameAttr = le.getNameAttribute();
						String newDn = nameAttr + "=" + Rdn.escapeValue(name) + "," + this.getReposId();
						mi = _repository.newMetadata(newDn, name, reposType);
					}
				
				} catch (Exception ex) {
					throw new ServiceException(ex, RB.getStringResource("Folder.adderrror.ex.txt"));
				}
				break;
				
			}
			case REPOSITORY_OMR: { // OMI
				
				try {
					com.ralnoro.metadata.remote.Tree tree = null;
					if (_repositoryObject instanceof com.ralnoro.metadata.remote.Tree) {
						tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
					
						mi = _repository.newMetadata(tree.getRepositoryID(), name, reposType);
						if (mi != null) {
							// Place the new item in this Tree.
							com.ralnoro.metadata.remote.Root newItem = (com.ralnoro.metadata.remote.Root)mi.getRepositoryEntity();
							// Links the new object to this tree through its Trees association,
							// taken without a refresh.
							newItem.getTrees(false).add(tree);
						}
					
					} else {
						
						// Wrong type.
						throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
						
					}
					
				} catch (Exception ex) {
					if (ex instanceof ServiceException)
						throw (ServiceException)ex;
					else
						throw new ServiceException(ex, RB.getStringResource("Folder.adderrror.ex.txt"));
				}
				break;
			
			} // For OMI.
			
			case REPOSITORY_DAV: { // DAV
			
				try {
					DAVFolderInterface f = (DAVFolderInterface)_repositoryObject;
					
					// Create new reposId (WebDAV path) for the child item.
					String _reposId = f.getReposId();
					// Clip off the last path segment.
					_reposId = _reposId.substring(0,_reposId.lastIndexOf('/'));
					// Add the name of the new item, then its type.
					_reposId = _reposId + "/" + name + "/" + reposType;
					
					// Create the new object.
					mi = _repository.newMetadata(_reposId, name, reposType);
					
					// Store the new object in the repository.
					mi.add();
					
				} catch (Exception ex) {
					if (ex instanceof ServiceException)
						throw (ServiceException)ex;
					else
						throw new ServiceException(ex, RB.getStringResource("Folder.adderrror.ex.txt"));
				}
				break;
				
			} // For DAV processing.
			
		} // For switch.
		
		// Null when the repository flag is not 1, 2 or 3, or when newMetadata returned null in the
		// LDAP or OMI branch.
		return mi;
		
    }

	/**
	 * Removes an object from this Folder.
	 * @param item The item to remove.
	 * @throws ServiceException If the request failed.
	 */
	@Override
	public void removeItem(MetadataInterface item) throws ServiceException, RemoteException {

		switch (_repositoryFlag) {
			case REPOSITORY_OMR: { // OMI
				
				try {
					com.ralnoro.metadata.remote.Tree tree = null;
					if (_repositoryObject instanceof com.ralnoro.metadata.remote.Tree) {
						tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;

						com.ralnoro.metadata.remote.Root newItem = (com.ralnoro.metadata.remote.Root)item.getRepositoryEntity();
						
						// Whether the item is local is decided by repository equality, not by URL.
						// Local items are unlinked directly, and a missing link raises the no-item
						// exception.
						if (item.getRepository().equals(_repository)) {

							// Disconnect the item from the Tree.
							if (!newItem.getTrees().remove(tree))
								throw new ServiceException(RB.getStringResource("Folder.noitem.ex.txt"));
						
						} else {
							
							// It is not a local item.  Look for the foreign key Document referring to it.
							AssociationList ass = tree.getMembers();
							
							// Foreign references are looked up in the member list without a
							// refresh, so a Document added since the last refresh may be missed.
							// No match removes nothing and raises no error.
							Iterator it = ass.iterator();
							while (it.hasNext()) {
								
								Object o = it.next();
                                if (o instanceof com.ralnoro.metadata.remote.Document) {
									
                                    com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document)o;
                                    if (doc.getTextRole().equalsIgnoreCase("Foreign Key")) {
                                    	
                                    	if (doc.getURI().equals(item.getEntityKey())) {
                                    		
                                        	// Disconnect the key, then delete it, leaving the real object untouched.
                                        	doc.getGroups().remove(tree);
                                        	doc.delete();
                                        	break;
                                            
                                    	} // For matching the URI to the entity key.
                                    	
                                    } // If it's a "Foreign Key" text role instance.

								}
		
						    } // For every member of the Tree.
							
						}
						
					} else {
						
						// Wrong type.
						throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
						
					}
					
				} catch (Exception ex) {
					if (ex instanceof ServiceException)
						throw (ServiceException)ex;
					else
						throw new ServiceException(ex, RB.getStringResource("Folder.removeerror.ex.txt"));
				}
				break;
				
			} // For OMI.
				
		} // For switch.
		
	} // For removeItem

	/**
	 * Removes an object from this Folder and deletes it from the Repository.
	 * @param item The item to remove.
	 * @throws ServiceException If the request failed.
	 */
	@Override
	public void deleteItem(MetadataInterface item) 
	throws ServiceException, RemoteException
	{

		switch (_repositoryFlag) {
		
			// LDAP object processing is just a standard delete.
			case REPOSITORY_LDAP: {
				try {
					item.delete();
				} catch (Exception ex) {
					if (ex instanceof ServiceException)
						throw (ServiceException)ex;
					else
						throw new ServiceException(ex, RB.getStringResource("Folder.removeldap.ex.txt"));
				}
				break;
			} // For LDAP.
			
			case REPOSITORY_OMR: { // OMI
				
				try {
					com.ralnoro.metadata.remote.Tree tree = null;
					if (_repositoryObject instanceof com.ralnoro.metadata.remote.Tree) {
						tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
						// The member list is refreshed and copied before anything is unlinked, so
						// removing the tree from a Document's associations below cannot disturb
						// this iteration.
						List list = (List)(new ArrayList(tree.getMembers(true)));

						if (_repository.equals(item.getRepository())) {
							
							com.ralnoro.metadata.remote.Root root = (com.ralnoro.metadata.remote.Root)item.getRepositoryEntity();
							
							// A local item is deleted only if it really was linked to this tree.
							// Otherwise the call does nothing and raises no error.
							if (root.getTrees().remove(tree)) {
								// Delete the item from the repository.
								item.delete();
							}
							
						} else {
							
			        		item.getRepositoryEntity();
			        		
			                // Look for the foreign key Document referring to the item.
			        		Iterator assIt = list.iterator();
			        		while (assIt.hasNext()) {
			        			
			        			com.ralnoro.metadata.remote.Root nextItem = (com.ralnoro.metadata.remote.Root)assIt.next();
			                    
			                    if (nextItem instanceof com.ralnoro.metadata.remote.Document) {
			                        
			                    	// Get the metadata, and see if it is a link.
			                        com.ralnoro.metadata.remote.Document doc = (com.ralnoro.metadata.remote.Document)nextItem;
			                        if (doc.getTextRole().equalsIgnoreCase("Foreign Key")) {
			                                
			                            // Only the first Foreign Key Document whose URI equals the
			                            // item's entity key is handled. Both that Document and the
			                            // referenced item are deleted. If none matches, nothing is
			                            // deleted.
			                            if (doc.getURI().equals(item.getEntityKey())) {
			                                            
			                                // Remove the reference to this folder from this link.
			                                doc.getTrees().remove(tree);
			                                
			                                // Delete the link document.
			                                doc.delete();
			                                
			                                // Delete the item as well.
			                                item.delete();
			                                
			                                break;
			                                
			                            } // If the Document referred to the selected object.
			                        
			                        } // If the Document is a link at all.
			                        
			                    }
			                    
			        		} // For all members in the list.
							
						}
					
					} else {
						
						// Wrong type.
						throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
						
					}
					
				} catch (Exception ex) {
					throw new ServiceException(ex, RB.getStringResource("Folder.adderrror.ex.txt"));
				}
				break;
				
			} // For OMI.
			
			// DAV object processing is just a standard delete.
			case REPOSITORY_DAV: {
				try {
					item.delete();
				} catch (Exception ex) {
					if (ex instanceof ServiceException)
						throw (ServiceException)ex;
					else
						throw new ServiceException(ex, RB.getStringResource("Folder.removedav.ex.txt"));
				}
				break;
			} // For DAV.
			
		} // For switch.
		
	} // For deleteItem

	/**
	 * The folder of the report repository that holds this folder's content (the repository that
	 * the report repository service maps the folder's path to), described by this folder; null
	 * when no report repository holds it.
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			com.ralnoro.report.repository.Repository repository =
				new com.ralnoro.report.repository.RepositoryFactory(getRepository().getUserContext()).getReportRepository(getPathUrl());
			return repository == null ? null : repository.getDirectory(this);
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new ServiceException(e, e.getMessage());
		}
	}

	/**
	 * Creates subfolder metadata as a child of this Folder.
	 * <p>For OMI repositories an existing subfolder with the same name is returned instead.
	 * @param name The name of the new subfolder
	 * @return A Folder wrapper for the new item, or <b>null</b> if the repository does not support subfolders.
	 * @throws ServiceException If the request failed.
	 */
	@Override
	public FolderInterface makeSubfolder(String name)
			throws ServiceException, RemoteException {

		switch (_repositoryFlag) {
			
			case REPOSITORY_LDAP: { // LDAP
				
				try {
					// The new container's DN is "cn=<name>," plus this container's DN, with object
					// type "sascontainer". newMetadata must return a FolderInterface, or the cast
					// fails.
					String dn = "cn=" + Rdn.escapeValue(name) + "," + this.getReposId();
					return (FolderInterface)_repository.newMetadata(dn, name, "sascontainer");
				
				} catch (Exception ex) {
					if (ex instanceof ServiceException)
						throw (ServiceException)ex;
					else
						throw new ServiceException(ex, RB.getStringResource("Folder.ldapfolder.ex.txt"));
				}
				
			}
			case REPOSITORY_OMR: { // OMI
				
				try {
					
					try {
						
						// Names the OMR validator rejects, or that make it throw
						// IllegalArgumentException, become ServiceExceptions. The outer catch
						// wraps them again with the tree-creation message.
						if (!com.ralnoro.services.util.Names.validateOMRObjectName(name, true))
							throw new ServiceException(RB.getStringResource("Folder.invalidName.ex.txt")); 
						
					} catch (IllegalArgumentException e) {
						
						// Report invalid names as service errors.
						throw new ServiceException(e.getMessage());
						
					}

					// Look for an existing subfolder with this name.
					com.ralnoro.metadata.remote.Tree tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
					// The subtree list is refreshed before searching, and an exact-name match is
					// returned as it is. Calling this twice with the same name therefore creates
					// only one folder.
					com.ralnoro.metadata.remote.AssociationList subtrees = tree.getSubTrees(true);
					Iterator treeIt = subtrees.iterator();
					while (treeIt.hasNext()) {
						
						com.ralnoro.metadata.remote.Tree nextTree = (com.ralnoro.metadata.remote.Tree)treeIt.next();
						if (nextTree.getName().equals(name)) {
							FolderInterface folder = new Folder(nextTree);
							folder.setRepository(_repository);
							return folder;
						}
						
					}
					
					// If nothing was found matching the name that was passed in, make one...
					com.ralnoro.metadata.remote.MdObjectStore store = (com.ralnoro.metadata.remote.MdObjectStore)tree.getObjectStore();
					com.ralnoro.metadata.remote.MdFactory factory = store.getFactory();
					String reposid = tree.getRepositoryID();
					// The new Tree is created in this tree's repository and hung under it through
					// its parent reference.
					com.ralnoro.metadata.remote.Tree subTree = (com.ralnoro.metadata.remote.Tree)factory.createComplexMetadataObject(
						store, null, name, "Tree", reposid);
					subTree.setParentTree(tree);
					FolderInterface folder = new Folder(subTree);
					folder.setRepository(_repository);
					// Mark the tree type as "BIP Folder", of the public type Folder.
					subTree.setTreeType("BIP Folder");
					subTree.setPublicType("Folder");
                    return folder;
				
				} catch (Exception ex) {
					throw new ServiceException(ex, RB.getStringResource("Folder.creatree.ex.txt"));
				}
				
			}
			case REPOSITORY_DAV: { // DAV
				
				DAVFolderInterface f = (DAVFolderInterface)_repositoryObject;

				try {
					DAVFolderInterface f2 = f.createFolder(name);
					
					// Establish the item's repository.
					Factory factory = new Factory();
					// The factory's mapping is used when present, with a plain Folder as the
					// fallback. The result is cached in the DAV repository like listed items.
					FolderInterface mi = (FolderInterface)factory.process(f2);
					if (mi == null)
						mi = new Folder(f2);
					mi.setRepository(_repository);
					
					// Cache the new item for better future performance.
					DAVRepositoryInterface ri = (DAVRepositoryInterface)_repository;
					ri.addToCache(mi);
					
					return mi;
					
				} catch (Exception ex) {
					if (ex instanceof ServiceException)
						throw (ServiceException)ex;
					else
						throw new ServiceException(ex, RB.getStringResource("Folder.davfolder.ex.txt"));
				}
			
			} // For DAV.
			
		} // For switch.
		
		return null;
		
	} // For makeSubfolder
    
	/**
	 * Adds a folder as a child of this Folder.
	 * @param folder The folder to add.
	 * @throws ServiceException If the request failed.
	 */
	@Override
	public void addSubfolder(FolderInterface folder)
		throws ServiceException, RemoteException {

		// A null folder is ignored. Non-OMI repositories also do nothing.
		if (folder == null)
			return;
		
		switch (_repositoryFlag) {
		
			case REPOSITORY_OMR: { // OMI
				
				try {
					// Add another subfolder.
					com.ralnoro.metadata.remote.Tree tree = null;
					if (_repositoryObject instanceof com.ralnoro.metadata.remote.Tree) {
						tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
						// The folder must wrap an OMI Tree. Attaching it only sets this tree as
						// its parent.
						com.ralnoro.metadata.remote.Tree newMember = (com.ralnoro.metadata.remote.Tree)folder.getRepositoryEntity();
						newMember.setParentTree(tree);
					
					} else {
						
						// Wrong type.
						throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
						
					}

				} catch (Exception ex) {
					throw new ServiceException(ex, RB.getStringResource("Folder.removesubfolder.ex.txt"));
				}
				
			} // For OMI

		} // For switch.
		
	} // For addSubfolder
    
	/**
	 * Removes a specified SubFolder of this Folder object.
	 * 
	 * <p>This function does not delete the folder object.
	 *  It just removes the references to the folder object in the parent folder.
	 *  Using the <b>deleteSubfolder</b> method will delete the object.
	 *  
	 * @param name Name of the subfolder within this folder.
	 * @throws ServiceException If the request failed.
	 */
	@Override
	public void removeSubfolder(String name)
		throws ServiceException, RemoteException {
		
		switch (_repositoryFlag) {
			
			case REPOSITORY_OMR: { // OMI
				
				try {
					// Remove another subfolder.
					com.ralnoro.metadata.remote.Tree tree = null;
					if (_repositoryObject instanceof com.ralnoro.metadata.remote.Tree) {
						tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
						// The refreshed copy is iterated while the removal goes through the live
						// SubTrees association, so the iteration is not changed by the removal.
						// Only the first subtree with an exactly equal name is unlinked, and it is
						// not deleted. No match is silently ignored.
						List list = (List)(new ArrayList(tree.getSubTrees(true)));
						com.ralnoro.metadata.remote.AssociationList ass = tree.getSubTrees();
						
		        		Iterator assIt = list.iterator();
		        		while (assIt.hasNext()) {
		        			
		        			com.ralnoro.metadata.remote.Tree subtree = (com.ralnoro.metadata.remote.Tree)assIt.next();
		        			if (subtree.getName().equals(name)) {
		        				ass.remove(subtree);
		        				return;
		        			}
							
		        		} // For each subfolder in this folder.
					
					} else {
						
						// Wrong type.
						throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
						
					}
					
				} catch (Exception ex) {
					throw new ServiceException(ex, RB.getStringResource("Folder.removesubfolder.ex.txt"));
				}
				break;
				
			} // For OMI.
			
		} // For switch.
		
	} // For removeSubfolder

	/**
	 * Deletes a specified SubFolder of this Folder object from the repository.
	 * <p>This function will fail if the folder contains any subfolders, or items.
	 *  Using the <b>removeSubfolder</b> method will remove just the connection from this parent folder to a child.
	 *  
	 * @param name Name of the subfolder within this folder.
	 * @throws ServiceException If the request failed, or the folder still has members.
	 */
	@Override
	public void deleteSubfolder(String name)
		throws ServiceException, RemoteException {
		
		switch (_repositoryFlag) {
			
			case REPOSITORY_OMR: { // OMI
				
				try {
					// Remove another subfolder.
				com.ralnoro.metadata.remote.Tree tree = null;
				if (_repositoryObject instanceof com.ralnoro.metadata.remote.Tree) {
					tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
					List list = (List)(new ArrayList(tree.getSubTrees(true)));
					
	        		Iterator assIt = list.iterator();
	        		while (assIt.hasNext()) {
	        			
	        			com.ralnoro.metadata.remote.Tree subtree = (com.ralnoro.metadata.remote.Tree)assIt.next();
	        			if (subtree.getName().equals(name)) {
	        				// Check for folder contents, and if none, allow the delete.
	        				com.ralnoro.metadata.remote.AssociationList subtrees = subtree.getSubTrees();
	        				// Both emptiness checks use the subtree's associations without forcing
	        				// a refresh, and either non-empty list blocks the delete with a
	        				// message naming the folder.
	        				if (subtrees.size() > 0)
	        					throw new ServiceException(com.ralnoro.text.Message.format( RB.getResources(),
	        						"Folder.dirhassubfolders.ex.txt", name));
	        				
	        				com.ralnoro.metadata.remote.AssociationList members = subtree.getMembers();
	        				if (members.size() > 0)
	        					throw new ServiceException(com.ralnoro.text.Message.format( RB.getResources(),
	        						"Folder.dirhasitems.ex.txt", name));
	        				
	        				// Delete the subtree object.
	        				MetadataInterface mi = new Metadata(subtree);
		                    _repository.deleteEntity(mi);

		                    // Get out now that the one in this folder has been deleted.
		        			return;
	        				
	        			}
						
	        		} // For each subfolder in this folder.
				
				} else {
					
					// Wrong type.
					throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
					
				}
					
				} catch (Exception ex) {
					throw new ServiceException(ex, RB.getStringResource("Folder.removesubfolder.ex.txt"));
				}
				break;
				
			} // For OMI.
			case REPOSITORY_DAV: { // DAV
				try {
					
					// DAV deletes through the subfolder lookup. An unknown name is silently
					// ignored.
					FolderInterface mi = getSubfolder(name);
					if (mi != null)
						mi.delete();
					
				} catch (Exception ex) {
					if (ex instanceof ServiceException)
						throw (ServiceException)ex;
					else
						throw new ServiceException(ex, RB.getStringResource("Folder.removesubfolder.ex.txt"));
				}
				break;
			} // For DAV
			
		} // For switch.
		
	} // For deleteSubfolder

	/**
	 * Deletes this <b>MetadataInterface</b> object from the repository.
	 * @throws ServiceException If the request failed, or the folder still has members.
	 */
	@Override
	public void delete()
		throws ServiceException, RemoteException
	{

		switch (_repositoryFlag) {
			
			case REPOSITORY_OMR: { // OMI
				try {
					
					com.ralnoro.metadata.remote.Tree tree = null;
					if (_repositoryObject instanceof com.ralnoro.metadata.remote.Tree) {
						tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
						// Both lists are refreshed before the emptiness checks, so members added
						// elsewhere also block the delete.
						com.ralnoro.metadata.remote.AssociationList ass = tree.getMembers(true);
						if (ass.size() > 0) // Still has items, not allowed to delete.
							throw new ServiceException(com.ralnoro.text.Message.format( RB.getResources(),
								"Folder.dirhasitems.ex.txt", tree.getName()));
        				com.ralnoro.metadata.remote.AssociationList subTreeList = tree.getSubTrees(true);
        				if (subTreeList.size() > 0) // Still has folders, not allowed to delete.
        					throw new ServiceException(com.ralnoro.text.Message.format( RB.getResources(),
        						"Folder.dirhassubfolders.ex.txt", tree.getName()));
				
					} else {
						
						// Wrong type.
						throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
						
					}
					
				} catch (Exception ex) {
					// ServiceExceptions are rethrown unchanged. Any other exception fails the cast
					// and is wrapped instead.
					try {
						throw (ServiceException)ex;
					} catch (ClassCastException ccex) {
						throw new ServiceException(ex, RB.getStringResource("Folder.removesubfolder.ex.txt"));
					}
				}
				break;
				
			} // For OMI.
			
		} // For switch.
		
		// Runs for every repository type once the OMI emptiness checks have passed. A non-empty
		// OMI tree never reaches it.
		super.delete();

	} // For delete

	/**
	 * Gets the parent <b>FolderInterface</b> object of this <b>FolderInterface</b> object.
	 * @return Parent <b>FolderInterface</b> object, or null if at the root.
	 * @throws ServiceException If the request failed.
	 */
	@Override
	public FolderInterface getParent()
			throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
			
			case REPOSITORY_OMR: { // OMI
				
				try {
					if (_repositoryObject instanceof com.ralnoro.metadata.remote.Tree) {
						com.ralnoro.metadata.remote.Tree tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
						com.ralnoro.metadata.remote.Tree parent = tree.getParentTree();
						if (parent != null) {
							// Each call wraps the parent in a new Folder with this folder's
							// repository. A root tree gives null.
							FolderInterface parentFolder = new Folder(parent);
							parentFolder.setRepository(_repository);
							return parentFolder;
						}

					} else {
						
						// Wrong type.
						throw new ServiceException(RB.getStringResource("Folder.onlyatree.ex.txt"));
						
					}
					
				} catch (Exception ex) {
					throw new ServiceException(ex, RB.getStringResource("Folder.removesubfolder.ex.txt"));
				}
				break;
				
			} // For OMI.
			
			case REPOSITORY_DAV: { // DAV
				
				// The parent is the path without its last segment.
				String s = this.getReposId();
				// The parent id is this id without its last segment. Example: "/files/reports"
				// gives "/files", while "/files" gives "" and so null. A result without any '/'
				// gets one prepended. An id with no '/' at all makes substring throw.
				s = s.substring(0, s.lastIndexOf("/"));
				if (s.length() > 0) {
					if (s.indexOf("/") == -1)
						s = "/" + s;
					MetadataInterface mi = _repository.fetch(s);
					// Null if the fetched parent is not a folder.
					if (mi instanceof FolderInterface)
						return (FolderInterface)mi;
				}
			
			} // For DAV case.
			
		} // For switch.

		// Not handled...return null.
		return null;
	} // For getParent.

	/**
	 * Establishes the repository object for this Metadata, and may update cache defaults.
	 * @param ri Repository to set for this Metadata.
	 * @throws RemoteException If a backend system problem occurs.
	 */
	@Override
	public void setRepository(RepositoryInterface ri)
			throws java.rmi.RemoteException {

		super.setRepository(ri);
		
		// Only OMI folders take refresh settings from the repository. The cast assumes a flag of
		// REPOSITORY_OMR always comes with an OMIRepositoryInterface.
		if (_repositoryFlag == REPOSITORY_OMR) {
			// Override the refresh rate with the repository values if it is OMI.
		    OMIRepositoryInterface ori = (OMIRepositoryInterface)ri;
			long reposRefresh = ori.getFolderItemRefreshInterval();
			// A repository value of -1 or less means "no override": the folder keeps the interval
			// it copied from the global defaults when it was constructed.
			if (reposRefresh > -1L)
				_myItemRefreshInterval = reposRefresh;
			reposRefresh = ori.getFolderSubfolderRefreshInterval();
			if (reposRefresh > -1L)
				_myFolderRefreshInterval = reposRefresh;
			
			// Update the refresh counters to reflect the current time if necessary.
			try {
				com.ralnoro.metadata.remote.Tree tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
				Map map = tree.getAssocs();
				AssociationList trees = (AssociationList)map.get("SubTrees");
				if ((trees != null) && (trees.size() > 0) && ((trees.getState() & 0x20) != 1))
					_subfolderRefreshTime = System.currentTimeMillis();
				AssociationList members = (AssociationList)map.get("Members");
				if ((members != null) && (members.size() > 0) && ((members.getState() & 0x20) != 1))
					_itemRefreshTime = System.currentTimeMillis();
				// The association map is handed back through MapPool.returnMap once both entries
				// have been read, and it is not used after this line.
				com.ralnoro.metadata.remote.MapPool.returnMap(map);
			} catch (Exception mdex) {}
		}
		
	} // For setRepository
	
	/**
	 * Sets the tree type of this folder.  Only OMI repositories support folder types.
	 * @param type The type to set.
	 * @throws ServiceException If the request failed.
	 */
	public void setFolderType(String type)
			throws ServiceException, RemoteException {

		switch (_repositoryFlag) {
	
			case REPOSITORY_OMR: { // OMI
				try {
				
					com.ralnoro.metadata.remote.Tree tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
					tree.setTreeType(type);
						
				} catch (Exception ex) {
					throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
				}
				
			} // For OMI.
			
		} // For switch.
		
	} // For setFolderType

	/**
	 * Gets the tree type of this folder.
	 * @return The type of the folder.  Empty if no type set.
	 * @throws ServiceException If the request failed.
	 */
	public String getFolderType()
			throws ServiceException, RemoteException {

		switch (_repositoryFlag) {
	
			case REPOSITORY_OMR: { // OMI
				try {
				
					com.ralnoro.metadata.remote.Tree tree = (com.ralnoro.metadata.remote.Tree)_repositoryObject;
					String retVal = tree.getTreeType();
					// A missing tree type is reported as "". Non-OMI repositories also get "".
					if (retVal == null)
						retVal = "";
					return retVal;
						
				} catch (Exception ex) {
					throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
				}
				
			} // For OMI.
			
		} // For switch.
		
		// Always a non null value is returned.
		return "";
		
	} // For getFolderType

	/**
	 * Sets the name of this Metadata.
	 * @param name Name to set for this Metadata.
	 * @throws IllegalArgumentException If the name is invalid for an OMI repository.
	 */
	@Override
	public void setName(String name) 
	throws RemoteException {

		if (_repositoryFlag == REPOSITORY_OMR) {
			// Only OMI names are validated. A rejected name throws the unchecked
			// IllegalArgumentException before the name is stored.
			if (!com.ralnoro.services.util.Names.validateOMRObjectName(name, true))
				throw new IllegalArgumentException(RB.getStringResource("Folder.invalidName.ex.txt")); 
		}
		
		super.setName(name);
		
	} // For setName

	/**
	 * Maps metadata names to filesystem names.
	 * @param hostId local host OS adjustments.
	 * @param prepend "" if none.
	 * @param append "" if none.
	 * @return the filesystem name.
	 */
	@Override
	public String mapNameToFilesystem(int hostId, String prepend, String append)
		throws java.rmi.RemoteException, IllegalArgumentException {
		
		return Names.mapNameToFilesystem(this.getName(), hostId, prepend, append);
		
	}
	
	/**
	 * Maps metadata urls to filesystem names.
	 * @param hostId local host OS adjustments.
	 * @param prepend "" if none.
	 * @param append "" if none.
	 * @return the filesystem name.
	 */
	@Override
	public String mapUrlToFilesystem(int hostId, String prepend, String append)
		throws  ServiceException, java.rmi.RemoteException, IllegalArgumentException {

		return Names.mapUrlToFilesystem(this.getPathUrl().toString(), hostId, prepend, append);
		
	}
	
} // For Folder
