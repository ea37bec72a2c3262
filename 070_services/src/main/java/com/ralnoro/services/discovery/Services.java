package com.ralnoro.services.discovery;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A thread-safe set of remote services, meant to hold at most one service per entity key when
 * entries go through add(RemoteServiceInterface).
 */
public class Services implements Serializable {
	
	/***
	 * serialVersionID is required when the class implements Serializable
	 */
	private static final long serialVersionUID = 9080982359342216906L;
	
	/***
	 * _services is the set that holds the services
	 */
	private final Set _services = Collections.synchronizedSet(new HashSet(5));

	
	/***
	 * Default (empty) constructor
	 */
	public Services () {}
	
	/***
	 * Copy constructor
	 * @param services - Services object to copy (do not allow null object)
	 * @throws IllegalArgumentException if services parameter is null
	 */
	public Services (Services services) 
	throws IllegalArgumentException
	{
		super();
		
		// Copies the source's entries directly, without the entity-key check, so duplicates
		// already present there carry over.
		if (services != null) {
			Collection source = services.getCollection();
			synchronized(source) {
				_services.addAll(source);
			}
		} else
			throw new IllegalArgumentException();

	}
	
	/***
	 * Adds the RemoteServiceInterface to the set of services if it is an
	 * instance.
	 * @param object - will be cast to type RemoteServiceInterface
	 * @return true if the service was added
	 * @return false if not added (perhaps an instance of the same service
	 *         is already in the set; the object was not an instance of 
	 *         RemoteServiceInterface
	 */
	final public boolean add(Object object) {
		
		boolean wasAdded = false;
		
		if (object instanceof RemoteServiceInterface) {
			RemoteServiceInterface service = (RemoteServiceInterface)object;
			// This overload relies only on the set's own equality and skips the entity-key check
			// done by add(RemoteServiceInterface).
			wasAdded = _services.add(service);
		}
			
		return wasAdded;
		
	}
	
	/***
	 * Adds a specific remote service to the set of services if an instance
	 * of the service is not already in the set
	 * @param service - the service to add
	 * @return true if the service was added
	 * @return false if not added (perhaps a service with the same entity key
	 *         is already in the set, or the service or its entity key is null)
	 */
	final public boolean add(RemoteServiceInterface service) {
		
		boolean wasAdded = false;
		
		synchronized(_services) {
			if (isOKToAdd(service)) 
				wasAdded = _services.add(service);
		}
		
		return wasAdded;
		
	}
	
	/***
	 * Removes a specific service, if the service is in the set
	 * @param service
	 * @return true if the service was removed
	 */
	final public boolean remove(RemoteServiceInterface service) {
		return _services.remove(service);
	}
	
	/***
	 * 
	 * @param services - if null, will do nothing
	 * @return true, if the collection was changed (meaning one or more items
	 * were added to this object's set)
	 * @return false if nothing was added
	 */
	final public boolean addAll(Services services) {
		
		boolean wasCollectionAltered = false;
		
		if (services != null) {
			
			Set set = null;
			
			// first, build copy of the passed in set so it's not changing
			// when we process it
			synchronized(services.getCollection()) {
				// Working from a snapshot means later adds do not iterate the live set, which also
				// covers passing this object to itself.
				set = new HashSet(services.getCollection());
			}
			
			// process the list, deciding as we go if we add it or not
			Iterator iter = set.iterator();
			Object o = null;
			RemoteServiceInterface service = null;
			boolean wasServiceAdded = false;
			
			// OK, do the work
			while (iter.hasNext()) {
				o = iter.next();
				if (o instanceof RemoteServiceInterface) {
					service = (RemoteServiceInterface)o;
					// Each entry goes through the entity-key check, and the result is true if at
					// least one was added.
					wasServiceAdded = add(service);
					wasCollectionAltered = 
						(wasCollectionAltered || wasServiceAdded);
				}
			}
			
			// we're done
			if (set != null)
				set.clear();

		}

		return wasCollectionAltered;
		
	}
	
	/***
	 * 
	 * @param services - the services to remove (must not be null)
	 * @return true, if the collection was changed - meaning one or more items
	 * were removed
	 * @return false if nothing was removed
	 */
	final public boolean removeAll(Services services) {
		// A null argument throws NullPointerException.
		return _services.removeAll(services.getCollection());
	}
	
	/***
	 * returns the set of services - controlled access
	 * @return set of services
	 */
	final private Collection getCollection() {
		// Returns the live set, not a copy, so it must stay private.
		return _services;
	}
	
	/***
	 * Returns an Iterator - locks the collection prior to creating the iterator
	 * @return iterator on the list
	 */
	final public Iterator iterator() {
		
		Set set = null;
		
		// create a new collection that will be finalized, but only lock the
		// real collection long enough to make the copy
		// IMPORTANT: no matter which collection is used in this, it is important
		// to always create a new HashSet from the collection we are going to
		// build an iterator from, since setting the iterator on some collections
		// will result in ConcurrentModificationExceptions
		synchronized(_services) {
			// The synchronized set locks on itself, so holding its monitor blocks other set
			// operations while the copy is made; removing through the returned iterator changes
			// only the copy.
			set = new HashSet(_services);
		}
		
		return set.iterator();
	}
	

	/***
	 * Returns the size of the collection
	 */
	final public int size() {
		
		return _services.size();
	}
	
	/***********************************************************************
	 * This method provide the logic behind determining if a service can
	 * be added to the Services set or not.  Business rule is that there
	 * should only be one in the Services set of a specific service entity.
	 * So, this method will cause services to be dropped if it is thought
	 * to be an existing service because it has the same EntityKey.  This
	 * is only done to ensure that multiple instances of the same service
	 * don't exist in the set.
	 ***********************************************************************
	 */
	private final boolean isOKToAdd(RemoteServiceInterface service) {
		// A null service, a null entity key, or a RemoteException from any getEntityKey call all
		// make the answer false.
		boolean isOKToAdd = false;
		try {
			if (service != null) {
				String entityKeyAdd = service.getEntityKey();
				if (entityKeyAdd != null) {
					Iterator iter = _services.iterator();
					Object o = null;
					RemoteServiceInterface aService;
					String entityKey = null;
					isOKToAdd = true;
					while (iter.hasNext()) {
						o = iter.next();
						if (o instanceof RemoteServiceInterface) {
							aService = (RemoteServiceInterface)o;
							entityKey = aService.getEntityKey();
							// Any existing service with an equal entity key rejects the new one,
							// so the first one added stays; the scan is linear in the set size.
							if (Strings.equal(entityKeyAdd, entityKey, false, false)) {
								isOKToAdd = false;
								break;
							}
						}
					}
					
				}				
			}
		} catch (RemoteException e) {
			isOKToAdd = false;
		}

		return isOKToAdd;
	}

}
