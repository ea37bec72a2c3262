/*
 * Keeps an in-memory profile in step with a WebDAV folder whose path is built from an anchor
 * entity and the profile's application name. load finds that folder and copies its properties into
 * the profile; when recursive, it also loads each child folder as a sub-profile. refresh does the
 * same without the children. persist creates the folder if none is known, writes new and changed
 * unqualified attributes, deletes stale ones and calls update. load and create set the shared
 * folder handle _ps, which getRepositoryEntity and persist then use, and destroy clears all four
 * fields.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.dav.DAVProfile;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DAVProfileStore implements ProfileStoreInterface {
    /**
     * Metadata whose repository entity locates the profile folder; if null and the repository is a
     * DAV repository, the constructor asks it for a personal anchor instead.
     */
    MetadataInterface _anchor;
    ProfileInterface _profile;
    RepositoryInterface _repos;
    /**
     * Profile folder on the server; null until load finds a valid one or create makes one.
     */
    DAVFolderInterface _ps;
    
    /**
     * Constructor.
     * @param anchor the metadata object for which this profile applies.
     * @param profile the in-memory portion of this profile.
     * @param repos a data repository.
     */
    public DAVProfileStore(MetadataInterface anchor, ProfileInterface profile, RepositoryInterface repos) {
        _anchor = anchor;
        _profile = profile;
        _repos = repos;
        // If makePersonalAnchor fails, only the stack trace is printed and _anchor stays null, so
        // load and create cannot run later.
        if (_anchor==null && _repos instanceof DAVRepositoryInterface) {
            try {
            	_anchor = ((DAVRepositoryInterface)_repos).makePersonalAnchor();
            	
            }
            catch (final Exception e) {
            	e.printStackTrace();
            }
        }
    }
    
    /**
     * Load the profile data from persistent storage into the static Profile.
     */
    public void load() throws ServiceException {
        load(true);
    }
    /**
     * Resolves the folder URL, copies its properties into _profile and, when recursive, adds one
     * sub-profile per child folder. A missing, mistyped or non-collection folder returns quietly
     * without changing _ps.
     */
    private void load(boolean recursive) throws ServiceException {
        LoggerInterface  _logger = DiscoveryLogger.getLogger("com.ralnoro.services.user.DAVProfileStore");
        try {
            Object o = _anchor.getRepositoryEntity();
            String _url;
            // An anchor with no repository entity falls back to the repository root URL; any other
            // entity is cast to a DAV entity for its URL.
            if (o == null)
                _url = _repos.getUrl();
            else {
                _url = ((DAVEntityInterface)o).getURL();
            }
            _url = _url+"/"+_profile.getApplication();
            _logger.debug(Message.format(RB.getResources(), "DAVProfileStore.loadprof.fmt.txt", _url));
            // Cuts the repository URL and its slash off the front to get a relative path, so _url
            // must start with the repository URL. With repository URL "R", entity URL "R/a" and
            // application "app", _url is "R/a/app" and the fetch is for "a/app/profile".
            MetadataInterface profile = _repos.fetch(_url.substring(_repos.getUrl().length()+1)+"/profile");
            if (profile==null) {
                return;
            }
            DAVEntityInterface prfEntity = (DAVEntityInterface)profile.getRepositoryEntity();
            if (!prfEntity.getAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}type").equals("profile")) {
                return;
            }
            if (!prfEntity.isCollection())
                return;
            // _ps is set only once the folder has passed both checks, so persist writes back here
            // instead of creating a new folder.
            _ps = ((DAVFolderInterface)prfEntity);
            Map  propMap = prfEntity.getAttributes();
            Iterator propSet = propMap.entrySet().iterator();
            while (propSet.hasNext()) {
                Map.Entry _me = (Map.Entry)propSet.next();
                String propName = (String) _me.getKey();
                // Convert {}<propname> to simply <propname>; the {} prefix
                // marks a property that is not qualified with a namespace.
                if (propName.startsWith("{}"))
                    propName = propName.substring(2);
                String propValue = (String) _me.getValue();
                // Properties are added under a null application; namespaced keys keep their full
                // "{ns}name" form, and only the empty "{}" prefix is removed.
                _profile.addAttribute(null, propName, propValue);
            }
            if (recursive) {
                List prfEntities = new ArrayList(((DAVFolderInterface)prfEntity).getEntities());
                Iterator prfEntIter = prfEntities.iterator();
                while (prfEntIter.hasNext()) {
                    DAVEntityInterface entity = (DAVEntityInterface)prfEntIter.next();
                    // Only child folders become sub-profiles. Each is named after the folder and
                    // loaded with the profile folder's metadata as root. Other children are
                    // skipped.
                    if (entity instanceof DAVFolderInterface) {
                        String profileName = entity.getName();
                        Profile subProfile = new Profile(profileName);
                        subProfile.load(profile, null, _repos, null);
                        _profile.addProfile(profileName, subProfile, false);
                    }
                }
            }
        }
        catch (RemoteException re) {
            // Remote failures are printed and then rethrown, wrapped in ServiceException.
            re.printStackTrace();
            throw new ServiceException(re, RB.getStringResource("DAVProfileStore.loaderror.ex.txt"));
        }
    }
    
    /**
     * Reload the static profile with data from persistent storage.
     */
    public void refresh() throws ServiceException  {
        // updates the static profile, but not any sub-profiles
        load(false);
    }

    /**
     * Create the persistent profile next to the anchor's repository entity.
     */
    public void create() throws ServiceException {
        // Builds the folder path from the anchor entity's reposId by dropping its last segment and
        // appending the application and "profile". For example, "docs/a/item" with application
        // "app" gives "docs/a/app/profile".
        Object o = null;
        try {
            o = _anchor.getRepositoryEntity();
        }
        catch (Exception e) {
        	// Any failure reading the anchor entity, including a null anchor, becomes a
        	// ServiceException.
        	throw new ServiceException(e, RB.getStringResource("DAVProfileStore.reposexception.ex.txt"));
        }
        // A null or non-DAV entity is rejected before anything is added to the repository.
        if (o == null) {
            throw new ServiceException(RB.getStringResource("OMIProfileStore.creatnonull.ex.fmt.txt"));
        }
        if (!(o instanceof DAVEntityInterface)) {
            throw new ServiceException(Message.format(RB.getResources(), "DAVProfileStore.wrongtype.ex.fmt", o.getClass().getName()));
        }
        try {
            DAVEntityInterface c = (DAVEntityInterface) o;
            String reposId = c.getReposId();
            reposId = reposId.substring(0, reposId.lastIndexOf("/"));
            reposId = reposId + "/" + _profile.getApplication() + "/profile";
            DAVEntityInterface newprofile = new DAVProfile(_repos, reposId);
            MetadataInterface mi = new Metadata(newprofile);
            _repos.addEntity(mi);
            // _ps is assigned only after addEntity returns, so a remote failure leaves it null.
            _ps = (DAVFolderInterface) newprofile;
        }
        catch (RemoteException re) {
            throw new ServiceException(re, RB.getStringResource("DAVProfileStore.remoteexception.ex.txt"));
        }
        
    }

    /**
     * Get the persistent object for the profile.
     * @return metadata wrapping the persistent profile folder, or null on failure.
     */
    public MetadataInterface getRepositoryEntity() {
        MetadataInterface mi = null;
        try {
            // If wrapping _ps raises a RemoteException, the method returns null instead of
            // throwing.
            mi = new Metadata((DAVEntityInterface)_ps);
        }
        catch (RemoteException e) {
            mi = null;
        }
        return mi;
    }

    /**
     * Get the repository that contains the profile of the metadata.
     * @return the profile repository.
     */
    public RepositoryInterface getRepository() {
        return _repos;
    }

    /**
     * Persist the profile for the entity to the server.
     */
    public void persist() throws ServiceException {
        // With no known folder, create makes one. The second check stops quietly if _ps is still
        // unset.
        if (_ps==null) {
            create();
            if (_ps == null)
                return;
        }
        String application;
        LoggerInterface _logger = DiscoveryLogger.getLogger("com.ralnoro.services.user.DAVProfileStore");
        // The application name is fetched only for this debug message, yet a failure fetching it
        // still aborts persist.
        if (_logger != null && _logger.isDebugEnabled()) {
			try {
				application = _profile.getApplication();
			} catch (RemoteException e1) {
				throw new ServiceException(e1, RB.getStringResource("DAVProfileStore.applnameerr.ex.txt"));
			}
            _logger.debug(Message.format(RB.getResources(), "DAVProfileStore.persistbegin.fmt.txt", application));
        }
		// Working copy of the server's current properties. Each key still present in the profile
		// is removed from it, so what remains afterwards is stale.
		Map propAss = new HashMap(_ps.getAttributes());
		Set keys = null;
		try {
			keys = _profile.keySet();
		} catch (RemoteException e) {
			throw new ServiceException(e, RB.getStringResource("DAVProfileStore.keyserr.ex.txt"));
		}
		Iterator it = keys.iterator();
		while (it.hasNext()) {
			String nextKey = (String) it.next();
			List values = null;
			try {
				values = _profile.getAttributes(null, nextKey);
			} catch (Exception ex) {
				throw new ServiceException(ex, RB.getStringResource("DAVProfileStore.valueerr.ex.txt"));
			}
			Iterator valueIter = values.iterator();
			while (valueIter.hasNext()) {
				String prfKey = nextKey;
				String value = (String) valueIter.next();
				// Only keys without a namespace are written, stored as "{}key"; for example,
				// "color" becomes "{}color". Namespaced keys are only removed from the working
				// copy, so they are never changed or deleted.
				if (!nextKey.startsWith("{")) {
					prfKey = "{}" + nextKey;
					// A key whose first value differs from the server is set, and a new key is
					// added. Because the key is then removed from the copy, later values are added
					// rather than set. For example, values [x, y] give setAttribute x and then
					// addAttribute y.
					if (propAss.containsKey(prfKey)) {
						String propVal = (String) propAss.get(prfKey);
						if (!propVal.equals(value)) {
                            if (_logger != null && _logger.isDebugEnabled()) {
                                _logger.debug(Message.format(RB.getResources(), "DAVProfileStore.setprop.fmt.txt", prfKey, value));
                            }
							_ps.setAttribute(prfKey, value);
						}
					} else {
                        if (_logger != null && _logger.isDebugEnabled()) {
                            _logger.debug(Message.format(RB.getResources(), "DAVProfileStore.addprop.fmt.txt", prfKey, value));
                        }
						_ps.addAttribute(prfKey, value);
					}
				}
				// don't want to delete this property 
				// since it's still present in _profile
				propAss.remove(prfKey);
			}
		}
		Iterator keysIter = propAss.keySet().iterator();
		while (keysIter.hasNext()) {
			String prfKey = (String) keysIter.next();
			// Only leftover keys in their unqualified "{}" form are deleted;
			// namespaced properties stay on the server.
			if (prfKey.startsWith("{}")) {
                if (_logger != null && _logger.isDebugEnabled()) {
                    _logger.debug(Message.format(RB.getResources(), "DAVProfileStore.delprop.fmt.txt", prfKey));
                }
				_ps.deleteAttribute(prfKey);
			}
		}

		try {
			// Called once after all property changes; a remote failure here is wrapped in
			// ServiceException.
			_ps.update();
		} catch (RemoteException re) {
			throw new ServiceException(re, RB.getStringResource("DAVProfileStore.updprofile.ex.txt"));
		}
		if (_logger != null && _logger.isDebugEnabled()) {
			_logger.debug(RB.getStringResource("DAVProfileStore.persistend.fmt.txt"));
		}
	}

    /**
     * Clean up the profile so that it no longer references the repository.
     */
    public void destroy() {
        // After this, load and persist cannot succeed, because they need the anchor, profile and
        // repository cleared here.
        _anchor = null;
        _profile = null;
        _repos = null;
        _ps = null;
    }
}
