package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntity;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.webdav.ConnectionInfo;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Represents a DAVRepository child, a repository which is contained within
 * another repository.
 * 
 */
public class DAVChildRepository extends DAVRepository implements
		ChildRepositoryInterface, DAVRepositoryInterface
{

	private RepositoryCache _parentCache;

	private DAVRepositoryInterface _parent;

	/**
	 * Constructs a DAV child repository
	 * 
	 * @param _hostInfo
	 *            the host DAV info
	 * @param parentCache
	 *            the parent cache
	 * @param name
	 *            The name of the foundation repository
	 * @param parent
	 *            the parent repository
	 * @exception RemoteException
	 */
	public DAVChildRepository( ConnectionInfo _hostInfo, RepositoryCache parentCache, String name,
			DAVRepositoryInterface parent ) throws RemoteException
	{
		// The Class object is looked up by name once, kept in the static field, and handed to the
		// private constructor for the superclass.
		this( _hostInfo, parentCache, name, parent,
				(davChildRepositoryClass == null ? (davChildRepositoryClass =
						loadClass( "com.ralnoro.services.information.DAVChildRepository" )) : davChildRepositoryClass) );
	}

	/**
	 * The parent must be non-null: the child takes over its DAV and HTTP URLs, so both
	 * repositories address the same location.
	 */
	private DAVChildRepository( ConnectionInfo _hostInfo, RepositoryCache parentCache, String name,
			DAVRepositoryInterface parent, Class theClass ) throws RemoteException
	{
		super( theClass );
		_parentCache = parentCache;
		_parent = parent;
		setISName( name );
		_DAVurl = parent.getUrl();
		_url = parent.getHttpUrl();
		hostInfo = _hostInfo;
	}

	/**
	 * Commits the pending changes to the repository.
	 */
	public void commit() throws ServiceException, RemoteException
	{

		// Pass every item held in this child's cache up to the parent cache.
		List itemList = _cache.getCacheItems();

		// Each cached item is merged into the parent cache. An existing parent entry takes the
		// child's values; otherwise the child's object itself is put there.
		Iterator itemIt = itemList.iterator();
		while ( itemIt.hasNext() )
		{
			MetadataInterface mi = (MetadataInterface) itemIt.next();
			DAVEntity de = (DAVEntity) mi.getRepositoryEntity();
			MetadataInterface pmi = _parentCache.get( mi.getReposId() );

			// Commit the changes to the parent cache.
			if ( pmi != null )
			{ // found it.
				DAVEntity pde = (DAVEntity) pmi.getRepositoryEntity();
				pde.refresh( de ); // set the values in the parent entity.
			}
			else
			{
				_parentCache.put( mi );
			}

			// If the parent is not itself a child repository, the
			// pending create, update or delete is carried out here.

			if ( !(_parent instanceof ChildRepositoryInterface) && de.isUpdatePending() )
			{

				// See if it already exists.
				Object o = null;

				try
				{
					// A lookup that throws leaves o null, so the item is then created through the
					// parent.
					o = fetchRepositoryData( mi.getReposId() );
				}
				catch (Throwable t)
				{ // just in case
				}

				if ( o == null )
				{ // does not exists, need to create it.
					if ( !de.isDeleted() )
					{
						_parent.addEntity( mi );
					}
				}
				else
				{ // it exists.
					try
					{

						// An existing entity marked deleted is removed through the parent. Any
						// other existing entity writes its own update.
						if ( de.isDeleted() )
						{
							_parent.deleteEntity( mi );
						}
						else
						{
							de.update();
						}
					}
					catch (Exception ex)
					{
						if ( ex instanceof ServiceException )
						{
							throw (ServiceException) ex;
						}
						if ( ex instanceof RemoteException )
						{
							throw (RemoteException) ex;
						}
						throw new ServiceException( ex.getMessage() );
					}
				}

			}

		}
		// After a commit the child is closed and cannot be used again.
		close();
	}

	/**
	 * Rolls back any pending changes to the repository.
	 */
	public void rollback() throws ServiceException, RemoteException
	{
		// Rollback only drops the child's cache. Nothing reaches the parent cache before commit.
		close();
	}

	/**
	 * Closes the repository interface. After the interface is closed the
	 * repository interface instance variable will not be usable.
	 */
	public void close() throws RemoteException
	{
		// From here on, add, update and delete throw ServiceException.
		_cache = null;
		_isDestroyed = true;
	}

	/**
	 * Adds the object metadata to this repository's cache.
	 */
	public void addEntity( MetadataInterface input ) throws ServiceException, RemoteException
	{
		if ( _isDestroyed )
		{
			throw new ServiceException( RB.getStringResource( "Repository.isdestroyed.ex.txt" ) );
		}

		// Entities that are not DAV entities are ignored without error.
		Object o = input.getRepositoryEntity();
		if ( !(o instanceof DAVEntityInterface) )
		{
			return;
		}

		_cache.put( input );
	}

	/**
	 * This checks only the state and the entity type. It records nothing.
	 */
	public void updateEntity( MetadataInterface input ) throws ServiceException, RemoteException
	{
		if ( _isDestroyed )
		{
			throw new ServiceException( RB.getStringResource( "Repository.isdestroyed.ex.txt" ) );
		}

		Object o = input.getRepositoryEntity();
		if ( !(o instanceof DAVEntity) )
		{
			return;
		}

	}

	public void deleteEntity( MetadataInterface input ) throws ServiceException, RemoteException
	{
		if ( _isDestroyed )
		{
			throw new ServiceException( RB.getStringResource( "Repository.isdestroyed.ex.txt" ) );
		}

		Object o = input.getRepositoryEntity();
		if ( !(o instanceof DAVEntity) )
		{
			return;
		}

		DAVEntity de = (DAVEntity) o;
		// Deletion is only flagged here. Commit acts on the flag.
		de.setDeleted();
	}

	// ////////////////////////////////////////////////////
	//
	// Class lookup for the constructor
	//

	static Class davChildRepositoryClass;

	/**
	 * ClassNotFoundException is rethrown as an unchecked error, so this can be called inside a
	 * constructor argument.
	 */
	static Class loadClass( String className )
	{
		Class theClass;
		try
		{
			theClass = Class.forName( className );
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError( e.getMessage() );
		}
		return theClass;
	}

}
