package com.ralnoro.services.information;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * This class represents a child repository.
 * */
public class OMIChildRepository extends OMIRepository implements
		ChildRepositoryInterface {
	/**
	 * Creates an instance of OMIChildRepository.
	 * 
	 * @throws java.rmi.RemoteException
	 *             {@link java.rmi.RemoteException java.rmi.RemoteException:}
	 */
	public OMIChildRepository() throws java.rmi.RemoteException {
		// The class object is looked up by name once and then kept in the static field. A failed
		// lookup surfaces as NoClassDefFoundError.
		super((OMIChildRepository.omiChildRepositoryClass == null ? (OMIChildRepository.omiChildRepositoryClass = OMIChildRepository
				.classForName("com.ralnoro.services.information.OMIChildRepository"))
				: OMIChildRepository.omiChildRepositoryClass));
	}

	/**
	 * Creates an instance of OMIChildRepository.
	 * 
	 * @throws java.rmi.RemoteException
	 *             {@link java.rmi.RemoteException java.rmi.RemoteException:}
	 * @param mdfactory
	 *            com.ralnoro.metadata.remote.MdFactory
	 * @param mdstore
	 *            com.ralnoro.metadata.remote.MdObjectStore
	 * @param parent
	 *            the parent repository
	 * @param childnum
	 *            the number of this child
	 */
	public OMIChildRepository(MdFactory mdfactory, MdObjectStore mdstore,
			OMIRepositoryInterface parent, int childnum)
			throws java.rmi.RemoteException {
		this(mdfactory, mdstore, parent, childnum,
				(OMIChildRepository.omiChildRepositoryClass == null ? (OMIChildRepository.omiChildRepositoryClass = OMIChildRepository
						.classForName("com.ralnoro.services.information.OMIChildRepository"))
						: OMIChildRepository.omiChildRepositoryClass));
	}

	/**
	 * Creates an instance of OMIChildRepository.
	 * 
	 * @throws java.rmi.RemoteException
	 *             {@link java.rmi.RemoteException java.rmi.RemoteException:}
	 * @param mdfactory
	 *            com.ralnoro.metadata.remote.MdFactory
	 * @param mdstore
	 *            com.ralnoro.metadata.remote.MdObjectStore
	 * @param parent
	 *            the parent repository
	 * @param childnum
	 *            the number of this child
	 * @param theClass
	 *            java.lang.Class
	 */
	public OMIChildRepository(MdFactory mdfactory, MdObjectStore mdstore,
			OMIRepositoryInterface parent, int childnum, Class theClass)
			throws java.rmi.RemoteException {
		// The default repository id and name are copied from the parent at creation.
		// getDefaultRepositoryName and getDefaultRepositoryId ask the parent each time instead.
		super(theClass);
		this._mdfactory = (MdFactoryImpl) mdfactory;
		this._mdstore = mdstore;
		this._parent = parent;
		this.setISName(parent.getISName());
		this._defaultRepository = this._parent.getDefaultRepositoryId();
		this._defaultName = this._parent.getDefaultRepositoryName();
		this._isConnected = true;
		// The sub number is the suffix of the logger category in every debug message below, which
		// tells children of one parent apart.
		_subNum = ((OMIRepository) this._parent).getSubNum() + '.' + childnum;
	}

	/**
	 * Commits the current results to the backing.<br/>
	 * <br/>
	 * NOTE: if the parent is a ChildRepository then that repository must also
	 * be committed for the changes to be visible.
	 */
	@Override
	public void commit() throws ServiceException, java.rmi.RemoteException {
		if (this._isDestroyed) {
			throw new ServiceException(RB
					.getStringResource("Repository.isdestroyed.ex.txt"));
		}
		try {
			// Locking on the parent keeps this commit from overlapping a sibling child's commit or
			// close on the same parent.
			synchronized (this._parent) {
				if (_logger != null) {
					_logger.debug(RB.getStringResource("ChildRepository.commit.msg.txt"),
							"com.ralnoro.services.information.OMIRepository." + this._subNum);
				}
				flushToParent();
				// Closing disposes the store, so a committed child cannot be reused.
				this.close();
			}
		} catch (Exception ex) {
			if (_logger != null) {
				_logger.debug(RB.getStringResource("ChildRepository.updexcept.ex.txt"),
						"com.ralnoro.services.information.OMIRepository." + this._subNum,ex);
			}
			// A failed commit closes the child as well, so its changes cannot be retried through
			// it. The cause is wrapped in the ServiceException.
			this.close();
			throw new ServiceException(ex,
					RB.getStringResource("ChildRepository.updexcept.ex.txt"));
		}
		
	}

	/**
	 * Sends this child's changes on without ending it (commit does this and then closes the child),
	 * under the parent's lock.
	 */
	void flushToParent() throws com.ralnoro.metadata.remote.MdException, ServiceException,
			java.rmi.RemoteException {
		synchronized (this._parent) {
			// Pushes all pending changes held by this child's metadata store.
			this._mdstore.updatedMetadataAll();
			// Only a top-level parent is flushed. A parent that is itself a child receives the
			// changes but must be committed on its own.
			if (!(this._parent instanceof OMIChildRepository)) {
				if (_logger != null) {
					_logger.debug(RB.getStringResource("ChildRepository.flush.msg.txt"),
							"com.ralnoro.services.information.OMIRepository." + this._subNum);
				}
				((OMIRepository) this._parent).flush();
			}
		}
	}

	/**
	 * Discards any changes applied to this repository and closes it.
	 */
	@Override
	public void rollback() throws ServiceException, java.rmi.RemoteException {
		if (this._isDestroyed) {
			throw new ServiceException(RB
					.getStringResource("Repository.isdestroyed.ex.txt"));
		}
		if (_logger != null) {
			_logger.debug(RB.getStringResource("ChildRepository.rollback.msg.txt"),
					"com.ralnoro.services.information.OMIRepository." + this._subNum);
		}
		this.close();
	}
	
	/**
	 * Closes this repository and disposes the underlying metadata store.
	 */
	@Override
	public void close() throws java.rmi.RemoteException {
		// Repeated close calls return here, so dispose runs at most once.
		if (this._isDestroyed) {
			return;
		}
		try {
			if (this._mdstore != null) {
				// Disposal takes the same parent lock as commit, so it cannot interleave with a
				// sibling's flush.
				synchronized (this._parent) {
					this._mdstore.dispose();
					this._mdstore = null;
				}
			}
		} catch (Throwable t) {
			// just swallow these.
		} finally {
			// These references are cleared and super.close() runs even if dispose throws.
			this._parent = null;
			this._mdfactory = null;
			super.close();
		}
	}

	@Override
	public MetadataInterface fetch(String repositoryKey) throws ServiceException,
			java.rmi.RemoteException {
		String localKey=repositoryKey;
		MetadataInterface result = null;
		Factory factory = new Factory();
		String type = null;
		if (this._isDestroyed) {
			throw new ServiceException(RB
					.getStringResource("Repository.isdestroyed.ex.txt"));
		}
		//first we need to check the passed in reposId;
		int index = localKey.indexOf("/");
		// The check is index > 0, so a key that starts with "/" keeps its full text and gets no
		// type. For example, "ABCDEFGH.XYZ/Column" yields type "Column" and key "ABCDEFGH.XYZ".
		if (index > 0) {
			type = localKey.substring(index + 1);
			localKey = localKey.substring(0, index);
		}
		//now get the first portion of the metadata 
		String reposPart = repositoryKey.substring(0, 8);
		// The first eight characters of the full key select the repository, so keys shorter than
		// eight characters throw StringIndexOutOfBoundsException. For example, the prefix
		// "ABCDEFGH" matches when the default repository id ends with it.
		if ((this._defaultRepository != null)
				&& (this._defaultRepository.endsWith(reposPart))) {
			try {
				//create the CMetadata using the parent repositories metadata store for the default
				//repository.
				MdObjectStore parentStore = ((MdObjectStore) this._mdstore
						.getOwningStore());
				// The object is created in this child's store, with the store's owning store
				// passed as the parent store.
				CMetadata c = this._mdfactory.createComplexMetadataObject(
					this._mdstore, 
					parentStore,
					"", 
					type, 
					localKey);
				result = factory.process(c);
				result.setRepository(this);
				return result;
			} catch (Exception ex) {
				if (_logger != null) {
					_logger.debug(RB.getStringResource("OMIRepository.geterror.ex.txt"),
							"com.ralnoro.services.information.OMIRepository." + this._subNum,ex);
				}
			}
		}
		// Keys from other repositories, and any failure above, fall back to the inherited fetch.
		return super.fetch(repositoryKey);
	}

	/**
	 * Returns the default repository name
	 * 
	 * @return java.lang.String
	 */
	@Override
	public String getDefaultRepositoryName() throws java.rmi.RemoteException {
		// Once destroyed, an empty string is returned instead of consulting the parent.
		if (this._isDestroyed) {
			return "";
		}
		return this._parent.getDefaultRepositoryName();
	}

	/**
	 * Returns the default repository id(The location in metadata)
	 * 
	 * @return java.lang.String
	 */
	@Override
	public String getDefaultRepositoryId() throws java.rmi.RemoteException {
		if (this._isDestroyed) {
			return "";
		}
		return this._parent.getDefaultRepositoryId();
	}

	/**
	 * Adds a metadata entity to the repository. This needs to be an instance
	 * returned by create(). <br/>
	 * NOTE: It is your responsibility to insure the parent exists. <br/>
	 * 
	 * @param input
	 *            - the metadata object to add to the repository. This needs to
	 *            follow the format of metadata returned by the fetch()
	 *            methods. <br/>
	 * 
	 * */
	public void addEntity(MetadataInterface input) throws ServiceException,
			java.rmi.RemoteException {
		// Nothing is recorded here, because commit pushes whatever the metadata store holds. This
		// call only rejects use after close.
		if (this._isDestroyed) {
			throw new ServiceException(RB
					.getStringResource("Repository.isdestroyed.ex.txt"));
		}
	}

	/**
	 * Updates a metadata entity in the repository. 
	 * 
	 * @param reposId
	 *            - this is the metadata id of the entity to update
	 * @param input
	 *            - the new value.
	 * */
	@Override
	public void updateEntity(Object reposId, Object input) throws ServiceException,
			java.rmi.RemoteException {
		if (this._isDestroyed) {
			throw new ServiceException(RB
					.getStringResource("Repository.isdestroyed.ex.txt"));
		}
	}
	static Class omiChildRepositoryClass;
	/**
	 * Set at construction and cleared by close. It is also the lock shared with sibling children.
	 */
	OMIRepositoryInterface _parent = null;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
