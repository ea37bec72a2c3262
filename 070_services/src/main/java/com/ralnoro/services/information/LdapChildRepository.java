package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * This class represents a child repository.
 * */
public class LdapChildRepository extends LdapRepository implements
		ChildRepositoryInterface, LdapRepositoryInterface {
	/**
	 * Creates an instance of LdapChildRepository.
	 * 
	 * @throws java.rmi.RemoteException
	 *             {@link java.rmi.RemoteException java.rmi.RemoteException:}
	 * @param ctx
	 *            javax.naming.directory.InitialDirContext
	 * @param parentCache
	 *            the cache of the parent repository
	 * @param name
	 *            java.lang.String
	 * @param parent
	 *            the parent repository
	 */
	public LdapChildRepository(InitialDirContext ctx,
			RepositoryCache parentCache, String name,
			LdapRepositoryInterface parent) throws java.rmi.RemoteException {
		// The class object is looked up by name once and then kept in the static field for later
		// instances. A failed lookup surfaces as NoClassDefFoundError.
		this(ctx, parentCache, name, parent,
				(LdapChildRepository.ldapChildRepositoryClass == null ? (LdapChildRepository.ldapChildRepositoryClass = LdapChildRepository
						.classForName("com.ralnoro.services.information.LdapChildRepository"))
						: LdapChildRepository.ldapChildRepositoryClass));
	}

	/**
	 * <br/>
	 * 
	 * @param ctx
	 *            javax.naming.directory.InitialDirContext
	 * @param parentCache
	 *            the cache of the parent repository
	 * @param name
	 *            java.lang.String
	 * @param parent
	 *            the parent repository
	 */
	private LdapChildRepository(InitialDirContext ctx,
			RepositoryCache parentCache, String name,
			LdapRepositoryInterface parent, Class theClass)
			throws java.rmi.RemoteException {
		super(theClass);
		// assign both local and base variables.
		this._parentCache = parentCache;
		this._parent = parent;
		this._ctx = ctx;
		this.setISName(name);
		// An empty name searched with object scope reads the server's root entry. Its
		// namingContexts attribute lists every suffix the server holds, and each value becomes one
		// entry in _roots.
		SearchControls ctls = new SearchControls();
		ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
		String[] ncatt = { "namingcontexts" };
		ctls.setReturningAttributes(ncatt);
		// The default base comes from the parent, so a child searches where its parent does.
		_defaultBase = this._parent.getBase();
		// _roots is created before the search, so it is never null. If the root entry cannot be
		// read, it stays empty and construction still succeeds.
		_roots = new ArrayList<String>();
		try {

			NamingEnumeration results = this._ctx.search("", "objectclass=*",
					ctls);
			if (results != null) {
				SearchResult si = (SearchResult) results.next();
				Attributes attrs = si.getAttributes();
				Attribute at = attrs.get("namingcontexts");
				NamingEnumeration vals = at == null ? null : at.getAll();
				while (vals != null && vals.hasMoreElements()) {
					String nextVal = (String) vals.nextElement();
					_roots.add(nextVal);
				}
			}
		} catch (NamingException ne) {
			// just ignore this for now.
		}

	}

	/**
	 * Commits the current results to the backing.<br/>
	 * <br/>
	 * NOTE: if the parent is a ChildRepository then that repository must also
	 * be committed for the changes to be visible.
	 */
	@Override
	public void commit() throws ServiceException, java.rmi.RemoteException {
		// Locking on the parent serialises the commits of sibling children that share this parent
		// and its cache.
		synchronized (this._parent) {

			// Only entities still strongly referenced elsewhere come back, because the cache holds
			// them weakly.
			List itemList = this._cache.getCacheItems();

			// call update for each item.
			Iterator itemIt = itemList.iterator();
			while (itemIt.hasNext()) {
				MetadataInterface mi = (MetadataInterface) itemIt.next();
				LdapEntity le = (LdapEntity) mi.getRepositoryEntity();
				// update the parent cache as some entities may be on the
				// repository already.
				MetadataInterface pmi = this._parentCache.get(mi.getReposId());
				// If the parent already caches this entity, its copy is refreshed from the child's
				// entity. Otherwise the child's instance itself goes into the parent cache.
				if (pmi != null) {
					LdapEntity ple = (LdapEntity) pmi.getRepositoryEntity();
				ple.refresh(le);
				} else {
					this._parentCache.put(mi);
				}

				// now do the main work - working with te repository directly
				if (!(this._parent instanceof ChildRepositoryInterface)) {
					// if the dn exists then we need to call update()
					if (le.isUpdatePending() || le.isDeleted()) {
						// This point is reached only when the parent is top-level and the entity
						// is flagged for update or deletion. Other entities are only merged into
						// the parent cache above.
						Object o = null;
						try {
							o=this.fetchRepositoryData(le.getDn());
						} catch (Throwable t) {
							//swallow this
						}
						// Any failure reading the entry by dn counts as absent, and the entity is
						// then handed to the parent's addEntity.
						if(o==null)
						{
							//then we weren't able to fetch it.  It's not on the repository already.  
							//add it now.
							if (!le.isDeleted()) {
								this._parent.addEntity(mi);
							}
						}
						else
						{
							//it's assumed this is on the repository already to it can be updated or deleted.
							try {
								if(le.isDeleted())
								{
									this._parent.deleteEntity(mi);
								}
								else
								{
									le.update();
								}
							} catch (Exception ex) {
								if (ex instanceof ServiceException) {
									throw (ServiceException) ex;
								}
								if (ex instanceof java.rmi.RemoteException) {
									throw (java.rmi.RemoteException) ex;
								}
								throw new ServiceException(ex.getMessage());
							}
						}
					}
				}
			}
		}
		// The child is closed after a commit as well, so it cannot be reused.
		this.close();
	}

	/**
	 * Discards any changes applied to this repository and closes it.
	 */
	@Override
	public void rollback() throws ServiceException, java.rmi.RemoteException {
		this.close();
	}
	
	/**
	 * Closes this repository and drops its cache.
	 */
	@Override
	public void close() throws java.rmi.RemoteException {
		// Once the destroyed flag is set, addEntity, updateEntity and deleteEntity throw before
		// they reach the dropped cache.
		this._cache = null;
		this._isDestroyed = true;
	}
	
    /**
	 * Adds a metadata entity to the repository. This needs to be an instance
	 * generated by create(). <br/>
	 * NOTE: It is your responsibility to insure the parent exists. <br/>
	 * 
	 * @param input
	 *            - the metadata object to add to the repository. This needs to
	 *            follow the format of metadata returned by the fetch()
	 *            methods. <br/>
	 * 
	 * */
	@Override
	public void addEntity(MetadataInterface input) throws ServiceException,
			java.rmi.RemoteException {
		if (this._isDestroyed) {
			throw new ServiceException(RB
					.getStringResource("Repository.isdestroyed.ex.txt"));
		}
		Object o = input.getRepositoryEntity();
		// Entities of any other repository type are ignored without error.
		if (!(o instanceof LdapEntity)) {
			return;
		}
		LdapEntity le = (LdapEntity) o;
		// The entity is only staged in this child's cache. Nothing reaches the directory until
		// commit.
		this._cache.put(input);
	}

	/**
	 * Updates a metadata entity to the repository. This needs to be an instance
	 * generated by create() or fetch(). <br/>
	 * NOTE: It is your responsibility to insure the parent exists. <br/>
	 * 
	 * @param input
	 *            - the metadata object to add to the repository. This needs to
	 *            follow the format of metadata returned by the fetch()
	 *            methods. <br/>
	 * 
	 * */
	public void updateEntity(MetadataInterface input) throws ServiceException,
			java.rmi.RemoteException {
		if (this._isDestroyed) {
			throw new ServiceException(RB
					.getStringResource("Repository.isdestroyed.ex.txt"));
		}
		// Nothing is staged here. Commit writes only entities already in this child's cache whose
		// update flag is set.
		Object o = input.getRepositoryEntity();
		if (!(o instanceof LdapEntity)) {
			return;
		}
		LdapEntity le = (LdapEntity) o;
	}

	/**
	 * Deletes a metadata entity to the repository. This needs to be an instance
	 * generated by create() or fetch(). <br/>
	 * NOTE: It is your responsibility to insure the metadata exists as well as
	 * do <br/>
	 * any work to clean up broken references that occur as a result of the
	 * delete. <br/>
	 * 
	 * @param input
	 *            - the metadata object to add to the repository. This needs to
	 *            follow the format of metadata returned by the fetch()
	 *            methods. <br/>
	 * 
	 * */
	@Override
	public void deleteEntity(MetadataInterface input) throws ServiceException,
			java.rmi.RemoteException {
		if (this._isDestroyed) {
			throw new ServiceException(RB
					.getStringResource("Repository.isdestroyed.ex.txt"));
		}
		Object o = input.getRepositoryEntity();
		if (!(o instanceof LdapEntity)) {
			return;
		}
		LdapEntity le = (LdapEntity) o;
		// This only marks the entity. Commit removes it through the parent, but only if it sits in
		// this child's cache and can still be fetched by dn.
		le.setDeleted();
	}
	/**
	 * Filled lazily by the public constructor.
	 */
	static Class ldapChildRepositoryClass;
	private RepositoryCache _parentCache;
	private LdapRepositoryInterface _parent;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
