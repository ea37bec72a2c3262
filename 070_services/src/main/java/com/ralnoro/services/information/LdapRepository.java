/*
 * Serves an LDAP directory as a remote metadata repository. Connect builds a JNDI environment,
 * binds with LDAP v3 or falls back to v2, reads the root DSE naming contexts, and registers with
 * the information service for change events and timer callbacks. Fetches and searches turn an
 * entry's attributes into a map of lower-cased ids to value lists, wrap it in RepositoryData,
 * narrow it to an LdapEntity and let Factory pick the metadata class, with Folder as the fallback;
 * results go into the shared RepositoryCache and the tracking map. Writes go through updateEntity,
 * addEntity and deleteEntity. On a lost connection most operations rebuild the context from the
 * saved environment, notify listeners and retry, and nearly every work method throws once
 * _isDestroyed is set.
 */
package com.ralnoro.services.information;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FilteredFolder;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.information.metadata.ldap.LdapFactory;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Rdn;

/**
 * Exported over RMI on an anonymous port (0) with SSL socket factories looked up for the concrete
 * class, so a subclass passes its own Class to the protected constructor to get its own factories.
 */
public class LdapRepository extends UnicastRemoteObject 
		implements LdapRepositoryInterface, MetadataChangeListener, InformationServiceTimerClient {

    /**
     * Shared by every instance and subclass: filled lazily by getInformationService and reset only
     * by clearInformationService.
     */
    static private InformationServiceInterface _is;
    private String _url;
    private String _domain;
    private String _host;
    /**
     * The base handed to connect, possibly null; search uses it when a filter has none, and
     * getISName and isEqual compare it case-insensitively with repository definitions.
     */
    protected String _defaultBase;
    /**
     * Set only through setISName with a non-empty name; while null, getISName derives the name
     * from the repository definitions on every call.
     */
    private String _isName = null;
    private int _portInt;
    /**
     * Null until connect succeeds and again after close. Search returns an empty list while it is
     * null; the other directory methods need a successful connect first.
     */
    protected InitialDirContext _ctx;
    /**
     * Holds the whole JNDI environment of the last connect, credentials included, so every
     * reconnect after a communication failure rebuilds _ctx with the same settings; getPrincipal
     * reads the bind id from it.
     */
    private Hashtable _env;
    private LoggerInterface _logger;
    /**
     * Naming contexts read from the root DSE during an LDAP v3 connect; search takes its first
     * entry as the base when neither the filter nor connect supplied one.
     */
    protected ArrayList _roots;
    /**
     * Set at most once per connection through setUser; close clears it so the next connect can set
     * it again.
     */
    private PersonInterface _person;
    /**
     * Turns a narrowed LdapEntity into a specific metadata object; callers wrap the entity in a
     * plain Folder when it returns null or throws ServiceException.
     */
    private Factory _factory;
    /**
     * Maps each fetched or searched object's tracking id, boxed as an Integer, to a TrackingEntry
     * so getTrackedObject can find it again; entries leave only on close or when their metadata is
     * gone.
     */
    private HashMap _trackedObjects;
    /**
     * Shared with child repositories from newChild; filled by fetch and search, consulted by fetch
     * and metadataChange, and maintained by the timer callback.
     */
    protected RepositoryCache _cache;
    private UserContextInterface _user;
    /**
     * Receives repository events from notifyListeners; emptied by close.
     */
    private ArrayList _listeners;

    /**
     * Checked at the top of most public methods, which then throw ServiceException instead of
     * touching the directory.
     */
    protected boolean _isDestroyed=false;
    /**
     * Built on the first getUniqueId call and kept for the life of the object.
     */
    private String _uniqueId=null;
    
    /**
     * Caches one metadata instance per Factory action in getSmartType, so the class named by an
     * action is loaded and instantiated only on its first lookup.
     */
    private Map _factoryMap = new HashMap();

    /**
     * Looks the information service up through the default discovery service on first use and
     * caches it in _is. Any failure is swallowed, so the result is null when lookup fails, and the
     * next call tries again.
     */
    public static InformationServiceInterface getInformationService() {
        if (_is==null) {
            DiscoveryServiceInterface discoveryService =
                    DiscoveryService.defaultInstance();
            try {
                // The interface class is resolved once and kept in a static field, the same lazy
                // pattern used for the other class literals at the end of the class.
                _is = (InformationServiceInterface) discoveryService.findService(
                        new ServiceTemplate(
                        new Class[]{informationServiceInterfaceClass == null ? (informationServiceInterfaceClass = classForName("com.ralnoro.services.information.InformationServiceInterface")) : informationServiceInterfaceClass},
                        null));
            } catch (Throwable t) {
            }
        }
        return _is;
    }
    /**
     * Makes the next getInformationService call, from any repository instance, look the service up
     * again.
     */
    public static void clearInformationService() {
        _is = null;
    }

    /**
     * Passes this class itself so the RMI socket factories are the ones configured for
     * LdapRepository.
     */
    public LdapRepository() throws RemoteException {
        this(ldapRepositoryClass == null ? (ldapRepositoryClass = classForName("com.ralnoro.services.information.LdapRepository")) : ldapRepositoryClass);
    }

    /**
     * Starts with every connection field empty, configures the shared Factory if nobody has yet,
     * and finds a logger. The logger is optional, so every use elsewhere is guarded by a null
     * check.
     */
    protected LdapRepository(Class theClass) throws RemoteException {
        super(0, SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass), SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));
        _factory = new Factory();
        _trackedObjects = new HashMap();
        _cache = new RepositoryCache(this);
        _url = new String("ldap://");
        _domain = null;
        _host = null;
        _portInt = 0;
        _ctx = null;
        _env = null;
        _user = null;
        _person = null;
        _defaultBase = null;
        _listeners = new ArrayList();

        // Factory configuration is static and shared: only a repository that finds it unconfigured
        // loads the information service's configuration, and without an information service it
        // stays unconfigured for the next one to try.
        if (!Factory.isConfigured()) {
            InformationServiceInterface is = getInformationService();
            if (is != null) {
                Factory.configure(is.getFactoryConfig());
            }
        }
        try {
            // A missing logging service leaves _logger null; a failed lookup sets it null
            // explicitly.
            LoggingServiceInterface logService =
                    (LoggingServiceInterface) DiscoveryService.defaultInstance().findService(
                    new ServiceTemplate(
                    new Class[]{loggingServiceInterfaceClass == null ? (loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface")) : loggingServiceInterfaceClass},
                    null));
            if (logService != null) {
                _logger = logService.getLogger("com.ralnoro.services.information.LdapRepository");
            }
        } catch (Throwable t) {
            _logger = null;
        }
    }


    public void setISName(String name) throws RemoteException {
        // Null or empty names are ignored, so this method cannot clear a name once set.
        if (name != null && name.length() > 0) {
            _isName = name;
        }
    }

    /**
     * Returns the name of the first LDAP definition whose host matches ignoring case and whose
     * port string equals this port; with no connect base any such definition matches, otherwise
     * its base must equal _defaultBase ignoring case. For host "dir1", port 389 and base "o=org",
     * a definition "LDAP", "DIR1", "389", "O=ORG" matches, but one with port "0389" does not,
     * because the ports are compared as strings. Returns null when nothing matches.
     */
    public String getISName() throws RemoteException {
        if (_isName != null) {
            return _isName;
        }
        // The information service comes from OMIRepository.getInformationService here, not from
        // this class's own lookup.
        InformationServiceInterface is = OMIRepository.getInformationService();
        List defs = is.getReposDefs();
        Iterator it = defs.iterator();
        while (it.hasNext()) {
            RepositoryDef rd = (RepositoryDef) it.next();
            if (rd.getProtocol().equalsIgnoreCase("ldap")
                    && rd.getHost().equalsIgnoreCase(_host)
                    && rd.getPort().equals(String.valueOf(_portInt))) {

                if (_defaultBase == null) {
                    return rd.getName();

                } else if (rd.getBase().equalsIgnoreCase(_defaultBase)) {
                    return rd.getName();
                }
            }
        }
        return null;
    }

    /**
     * Creates an in-memory object for the DN given as repositoryId: LdapFactory builds an entity
     * of the named type, Factory picks the metadata class and Folder is the fallback. This method
     * makes no directory call itself; addEntity writes the entry. A ServiceException is printed
     * and the method returns null, or the partly set object when the failure came after it was
     * created.
     */
    public MetadataInterface newMetadata(String repositoryId, String name, String type) throws ServiceException, RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        MetadataInterface mi = null;


        LdapEntity le = LdapFactory.newLdapEntity(type, repositoryId, this);
        try {
            mi = _factory.process(le);
            if (mi == null) {
                mi = new Folder(le);
            }
            mi.setRepository(this);
            mi.setName(name);
        } catch (ServiceException se) {
            se.printStackTrace(System.err);
        }
        return mi;
    }

    /**
     * Same result as newMetadataByModel; both check the destroyed flag.
     */
    public MetadataInterface newMetadata(MetadataInterface model, String name) throws ServiceException, RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        return newMetadataByModel(model, name);
    }

    /**
     * Builds a sibling of the model with the same entity class and parent and a new RDN made of
     * the model's name attribute and the escaped name. For a model "cn=a,ou=p,o=org" with name
     * attribute "cn" and name "b+c", the parent is "ou=p,o=org", the RDN "cn=b\+c" and the new DN
     * "cn=b\+c,ou=p,o=org"; the entity's simple class name becomes the type passed to newMetadata.
     */
    public MetadataInterface newMetadataByModel(MetadataInterface model, String name) throws ServiceException, RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        try {
            LdapEntity le = (LdapEntity) model.getRepositoryEntity();
            String className = le.getClass().getName();
            int index = className.lastIndexOf(".");
            className = className.substring(index + 1);
            String dn = le.getDn();
            // The parent is everything after the first comma; a DN with no comma gives -1, so the
            // whole DN becomes the parent.
            index = dn.indexOf(",");
            String parentDn = dn.substring(index + 1);
            String rdn = new StringBuffer().append(le.getNameAttribute()).append("=").append(Rdn.escapeValue(name)).toString();
            String newDn = new StringBuffer().append(rdn).append(",").append(parentDn).toString();

            return newMetadata(newDn, name, className);
        } catch (ClassCastException cce) {
            throw new ServiceException(RB.getStringResource("LDAPRepository.newwrongtyp.ex.txt"));
        } catch (Throwable t) {
            // ServiceExceptions from newMetadata pass through unchanged; anything else is wrapped
            // with a generic message.
            if (t instanceof ServiceException) {
                throw (ServiceException) t;
            }
            throw new ServiceException(t, RB.getStringResource("LDAPRepository.newmetadataex.ex.txt"));
        }
    }

    public void setUserContext(com.ralnoro.services.user.UserContextInterface user) throws java.rmi.RemoteException {
        _user = user;
    }

    public com.ralnoro.services.user.UserContextInterface getUserContext() throws java.rmi.RemoteException {
        return _user;
    }

    public void setUser(PersonInterface person) throws RemoteException {
        // Allowed once per connection: after connect has found the bind id's person entry, or
        // after an earlier call, this throws IllegalStateException until close clears _person.
        if (_person != null) {
            throw new IllegalStateException(RB.getStringResource("LDAPRepository.persnset.ex.txt"));
        }
        _person = person;
    }

    public PersonInterface getUser() throws RemoteException {
        return _person;
    }

    /**
     * Delegates to the private connect with the isSecure flag, which adds the SSL protocol to the
     * environment when true.
     */
    public boolean connectWithProxy(String host, int port, String id, String password, String base, String proxy, boolean isSecure) throws ServiceException, RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        return connect(host, port, id, password, base, isSecure);

    }

    public boolean connect(String host, int port, String id, String password, String base) throws ServiceException, RemoteException {
        // A plain connect never asks for SSL.
        return connect(host, port, id, password, base, false);
    }

    /**
     * Returns false when the bind id has an empty password or when both the LDAP v3 and v2
     * contexts fail; otherwise it registers with the information service and returns true. A
     * failed attempt still leaves the new base, host and port recorded, while the old connection
     * is already closed.
     */
    private boolean connect(String host, int port, String id, String password, String base, boolean isSecure) throws ServiceException, RemoteException {

        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        // An existing connection is closed first. That also empties the cache, tracked objects
        // and listeners, and clears the user.
        if (_ctx!=null) {
            close();
        }

        // Stored before any connection attempt, so it stays even when this connect returns false.
        _defaultBase = base;
        // Create the initial directory context 
        _env = new Hashtable();
        // Sun's JNDI LDAP provider, with referrals followed automatically and simple (id and
        // password) authentication.
        _env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        _env.put(Context.REFERRAL, "follow");
        _env.put("java.naming.ldap.version", "3");
        _env.put(Context.SECURITY_AUTHENTICATION, "simple");
        if (isSecure) {
            _env.put(Context.SECURITY_PROTOCOL, "ssl");
        }


        String provider = new String(new StringBuffer().append("ldap://").append(host).append(":").append(port).toString());
        _env.put(Context.PROVIDER_URL, provider);

        // Principal and credentials are set only when both are given; otherwise neither is put
        // into the environment.
        if (id != null && password != null) {
            _env.put(Context.SECURITY_PRINCIPAL, id);
            _env.put(Context.SECURITY_CREDENTIALS, password);
        }
        if (_logger!=null && _logger.isDebugEnabled()) {
            _logger.debug(Message.format(RB.getResources(), "LDAPRepository.cncntohst.ex.fmt", host, String.valueOf(port), id));
        }

        // Recorded before the bind, so getHost, getPort and getISName report the new server even
        // after a failed connect.
        _host = host;
        _portInt = port;
        // A simple bind of an id with an empty password is an unauthenticated bind, which a server
        // may grant without checking a password: it fails as a wrong password does.
        if (id != null && password != null && password.length() == 0) {
            return false;
        }

        // We try LDAP 3 protocol first. 
        // Create initial context 
        try {
            // Creating the context performs the bind, so a rejected password or an unreachable
            // server throws here and moves on to the v2 attempt.
            _ctx = new InitialDirContext(_env);
            // Must read rootDSE to discover contexts
            SearchControls ctls = new SearchControls();
            ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
            String[] ncatt = {"namingcontexts"};
            ctls.setReturningAttributes(ncatt);
            try {
                _roots = new ArrayList();
                // Reads the root DSE (empty name, object scope, only namingcontexts). A failed
                // read is ignored, which leaves _roots empty but the connection usable.
                NamingEnumeration results = _ctx.search("", "objectclass=*", ctls);
                if (results != null) {
                    // An object-scope search returns at most the one root DSE entry, so only the
                    // first result is read.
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
            }
        } catch (Exception ex) {
            // Now try LDAP 2
            _env.put("java.naming.ldap.version", "2");
            // The v2 retry uses the same environment with only the version changed and skips the
            // root DSE read, so _roots keeps whatever an earlier connect left in it, or null.
            try {
                _ctx = new InitialDirContext(_env);
            } catch (Exception e) {
                if (_logger!=null) {
                    _logger.error(Message.format(RB.getResources(), "LDAPRepository.cnctfail.ex.fmt", host, String.valueOf(port), id));
                }
                _ctx = null;
                return false;
            }
        }
        // The bind id is tried as a DN; if it names a person entry, that person becomes the
        // repository user. Any failure here leaves the connect successful with no user.
        if (id != null) {
            try {
                MetadataInterface mi = fetch(id);
                if (mi instanceof PersonInterface) {
                    setUser((PersonInterface) mi);
                }
            } catch (Exception ex) {
            }
        }
        // Register listener
        _url = new String(new StringBuffer().append("ldap://").append(host).append(":").append(port).toString());

        // Registration uses the new _url, and close unregisters by _url, so the listener is
        // removed under the same key it was added with.
        InformationServiceInterface is = getInformationService();
        is.addMetadataChangeListener(this, _url);
        is.addInformationServiceTimerClient(this);
        return true;
    }

    public void close() throws RemoteException {
        // Listeners are told about the close.
        close(true);
    }

    /**
     * Closes the context, unregisters from the information service, empties the tracked objects,
     * listeners and cache, drops the user and destroys the logger. The logger is created only in
     * the constructor, so after close this instance logs nothing more, even if it connects again.
     */
    public void close(boolean notify) throws RemoteException {
        if (_logger!=null) {
            _logger.debug(Message.format(RB.getResources(), "LDAPRepository.closing.ex.fmt", _url));
        }
        try {
            // When closing throws, including on a null context, the error is ignored and _ctx
            // keeps the value it had.
            _ctx.close();
            _ctx = null;
        } catch (Throwable t) {
        }
        InformationServiceInterface is = getInformationService();
        is.removeMetadataChangeListener(this, _url);
        try {
            // A failure to unregister the timer client is ignored, unlike the listener removal
            // above.
            is.removeInformationServiceTimerClient(this);
        } catch (Exception ex) {
        }

        if (_trackedObjects != null) {
            try {
                // If clearing fails the map is replaced by null rather than left half cleared.
                _trackedObjects.clear();
            } catch (Throwable t) {
                _trackedObjects = null;
            }
        }
        // Listeners receive event 3 before the list is emptied, and only when notify is true.
        // _listeners, _cache and _trackedObjects stay, empty, for a later connect.
        if (_listeners != null) {
            if (notify) {
                notifyListeners(3);
            }
            _listeners.clear();
        }
        if (_cache != null) {
            _cache.clear();
        }
        _person = null;
        // Both the person and the user context are per connection, so the next connect starts with
        // neither.
        _user = null;

        if (_logger != null) {
            // The logger is destroyed as well as dropped, so it must not be shared with code that
            // still uses it.
            _logger.destroy();
            _logger = null;
        }

    }

    public java.lang.String toString() {
        return _url;
    }

    /**
     * Reads every attribute of one entry and returns them as a RepositoryData keyed by lower-cased
     * attribute id, each value a list of strings. Returns null for a missing entry, any other
     * naming error, or a failed reconnect.
     */
    public com.ralnoro.services.information.RepositoryData fetchRepositoryData(String repositoryId) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        HashMap map;
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        // Only a "/" after position 0 cuts the key, so "cn=a,o=org/extra" reads "cn=a,o=org",
        // while a key starting with "/" is used whole.
        int index = repositoryId.indexOf("/");
        if (index > 0) {
            repositoryId = repositoryId.substring(0, index);
        }
        if (_logger!=null && _logger.isDebugEnabled()) {
            _logger.debug(Message.format(RB.getResources(), "LDAPRepository.fetchdata.msg.fmt",
                    new StringBuffer().append(getUrl()).append("/").append(repositoryId).toString()));
        }
        try {

            Attributes attrs = _ctx.getAttributes(repositoryId);
            if (attrs != null) {
                NamingEnumeration enu = attrs.getAll();
                map = new HashMap();
                String dn = repositoryId;

                // Iterate over returned attributes 
                while (enu.hasMoreElements()) {
                    Attribute attr = (Attribute) enu.nextElement();
                    NamingEnumeration enumeration = attr.getAll();
                    ArrayList valList = new ArrayList();
                    while (enumeration.hasMoreElements()) {
                        Object next = enumeration.nextElement();
                        // Any value that is not a String is taken as a byte array and decoded with
                        // the platform default charset, so every list element ends up a String.
                        if (!(next instanceof String)) {
                            byte[] blah = (byte[]) next;
                            valList.add(new String(blah));
                        } else {
                            valList.add(next);
                        }
                    }
                    // Lower-casing gives "objectClass" and "objectclass" the single key
                    // "objectclass", which later lookups rely on.
                    map.put(attr.getID().toLowerCase(), valList);
                }
                RepositoryData entity = new RepositoryData(map);
                // The reposId is the key after the cut, not any DN the server might report.
                entity.setReposId(dn);
                entity.setRepository(this);
                return entity;

            }
        } catch (CommunicationException cex) {
            try {
                _ctx = new InitialDirContext(_env);
                notifyListeners(2);
                return fetchRepositoryData(repositoryId);
            } catch (Exception ex) {
                notifyListeners(1);
            }
        } catch (ServiceUnavailableException sunex) {
            try {
                _ctx = new InitialDirContext(_env);
                notifyListeners(2);
                return fetchRepositoryData(repositoryId);
            } catch (Exception ex) {
                notifyListeners(1);
            }

        } catch (NamingException ne) {
            // Other naming errors, such as a missing entry, give null without notifying anyone.
            return null;
        } catch (Exception ex) {
        }
        return null;
    }

    public MetadataInterface fetch(String repositoryKey) throws ServiceException, RemoteException {
        // Goes through the cache.
        return fetch(repositoryKey, false);
    }

    /**
     * Returns the cached object unless bypassCache is set; otherwise it reads the entry, narrows
     * it, lets Factory pick the class, and caches and tracks the result. Null comes back for a
     * missing entry, a null narrow result, or any unexpected error.
     */
    public MetadataInterface fetch(String repositoryKey, boolean bypassCache) throws ServiceException, RemoteException {
        MetadataInterface mi = null;
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        if (!bypassCache) {
            mi = _cache.get(repositoryKey);
        }
        if (mi != null) {
            return mi;
        }

        RepositoryData entity = fetchRepositoryData(repositoryKey);
        if (entity != null) {
            try {
                // An entity that narrows to null is returned as null without being cached or
                // tracked.
                LdapEntity le = (LdapEntity) entity.narrow();
                if (le == null) {
                    return null;
                }
                try {
                    mi = _factory.process(le);
                    if (mi != null) {
                        mi.setRepository(this);
                        _cache.put(mi);
                        _trackedObjects.put(new Integer(mi.getTrackingId()), new TrackingEntry(mi));
                        return mi;
                    }
                } catch (ServiceException se) {
                    if (_logger!=null) {
                        _logger.warn(se, RB.getStringResource("LDAPRepository.facterr.ex.txt"));
                    }
                }
                // Reached when Factory returns null or throws: the entry becomes a plain Folder,
                // cached and tracked like any other object.
                mi = new Folder(le);
                mi.setRepository(this);
                _cache.put(mi);
                _trackedObjects.put(new Integer(mi.getTrackingId()), new TrackingEntry(mi));
            } catch (Exception ex) {
                // Any other failure is printed and the fetch returns null instead of throwing.
                ex.printStackTrace(System.out);
                return null;
            }
        } else {
            return null;
        }
        return mi;
    }

    public java.util.List search(FilterInterface filter) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        return search(filter, false);
    }

    /**
     * Runs the filter and maps each hit, in server order, either to BrowseMetadata when browsing
     * or to a cached and tracked metadata object. Errors other than a lost connection are logged
     * and whatever was collected is returned.
     */
    private java.util.List search(FilterInterface filter, boolean browsing) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        MetadataInterface mi = null;

        // The search base is chosen in this order: the filter's own base, then the connect base,
        // then the first naming context from the root DSE, or the root itself (the empty DN) when
        // the root DSE gave none or was not read, as after an LDAP v2 connect.
        String base = filter.getLdapBase();
        if (base == null) {
            // No base in filter, Use default base or root
            if (_defaultBase != null) {
                base = _defaultBase;
            } else {
                if (_logger!=null) {
                    _logger.warn(Message.format(RB.getResources(), "LDAPRepository.nobase.ex.fmt", _url));
                }
                base = _roots == null || _roots.isEmpty() ? "" : (String) _roots.get(0);
            }
        }
        if (_logger!=null && _logger.isDebugEnabled()) {
            _logger.debug(Message.format(RB.getResources(), "LDAPRepository.srchparam.ex.fmt", _url, base, filter.getLdapString()));
        }
        // Before connect or after close the search quietly returns an empty list.
        if (_ctx == null) {
            if (_logger!=null) {
                _logger.info(RB.getStringResource("LDAPRepository.nocontext.ex.txt"));
            }

            return new ArrayList();
        }
        filter.getLDAPType();
        String filterString = filter.getLdapString();
        SearchControls ctls = new SearchControls();
        int scope = filter.getLdapScope();
        // Scope -1 from the filter selects subtree scope, so by default the whole tree under the
        // base is searched; any other value goes to SearchControls as is and must be one of its
        // scope constants.
        if (scope == -1) {
            ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        } else {
            ctls.setSearchScope(scope);
        }

        ArrayList result = new ArrayList();

        // search for objects in context 
        try {
            // No attribute list is set on the controls, so every entry comes back with all its
            // user attributes.
            NamingEnumeration en = _ctx.search(base, filterString, ctls);
            while (en.hasMoreElements()) {
                SearchResult s = (SearchResult) en.nextElement();
                Attributes attrs = s.getAttributes();
                NamingEnumeration enu = attrs.getAll();
                HashMap map = new HashMap();
                // Search results carry names relative to the base, so the full DN is the relative
                // name plus "," plus the base, for example "cn=x" and "ou=p,o=org" giving
                // "cn=x,ou=p,o=org". From the root (an empty base) the name is the full DN, and the
                // base entry itself has an empty name, so its DN is the base.
                String dn = new StringBuffer().append(s.getName()).append(s.getName().length() > 0 && base.length() > 0 ? "," : "").append(base).toString();
                while (enu.hasMoreElements()) {
                    Attribute attr = (Attribute) enu.nextElement();
                    NamingEnumeration enumeration = attr.getAll();
                    ArrayList valList = new ArrayList();
                    while (enumeration.hasMoreElements()) {
                        Object next = enumeration.nextElement();
                        if (!(next instanceof String)) {
                            byte[] blah = (byte[]) next;
                            valList.add(new String(blah));
                        } else {
                            valList.add(next);
                        }
                    }
                    map.put(attr.getID().toLowerCase(), valList);
                }
                RepositoryData entity = new RepositoryData(map);
                entity.setReposId(dn);
                entity.setRepository(this);
                if (browsing) {
                    // Browse results also get a "dn" key, which updateMap needs to build the
                    // ISEntityKey.
                    entity.put("dn", dn);
                    updateMap(entity);
                    BrowseMetadataInterface bmi = new BrowseMetadata(entity);
                    result.add(bmi);
                } else {
                    LdapEntity le = (LdapEntity) entity.narrow();
                    try {
                        mi = _factory.process(le);
                        if (mi == null) {
                            mi = new Folder(le);
                        }
                        mi.setRepository(this);

                    } catch (ServiceException se) {
                        if (_logger!=null) {
                            _logger.debug(Message.format(RB.getResources(), "LDAPRepository.factoryerr.ex.fmt", le.getClass().getName()), se);
                        }
                        // A factory failure is logged at debug level only and the entity becomes a
                        // plain Folder, so one odd entry does not stop the search.
                        mi = new Folder(le);
                    }

                    // Each hit is cached and tracked the same way fetch does it.
                    _cache.put(mi);
                    _trackedObjects.put(new Integer(mi.getTrackingId()), new TrackingEntry(mi));
                    result.add(mi);
                }
            }

        } catch (CommunicationException cex) {
            // The retry starts a fresh search, so results gathered before the connection dropped
            // are discarded rather than returned twice.
            try {
                _ctx = new InitialDirContext(_env);
                notifyListeners(2);
                return search(filter, browsing);
            } catch (Exception ex) {
                notifyListeners(1);
            }

        } catch (ServiceUnavailableException sunex) {
            try {
                _ctx = new InitialDirContext(_env);
                notifyListeners(2);
                return search(filter, browsing);
            } catch (Exception ex) {
                notifyListeners(1);
            }

        } catch (Exception ex) {
            if (_logger!=null) {
                _logger.warn(Message.format(RB.getResources(), "LDAPRepository.srchexcpt.ex.fmt", _url), ex);
            }
            ex.printStackTrace(System.out);
        }
        return result;
    }

    /**
     * Writes the entity's pending changes in one modify request and then reports the change to the
     * information service. In the updates map a null value removes the attribute, a String
     * replaces it with that one value and an ArrayList replaces it with all its values;
     * {"mail"=null, "cn"="x"} gives REMOVE mail and REPLACE cn=x. A null or empty map sends
     * nothing and raises no event.
     */
    public void updateEntity(LdapEntity input) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        HashMap updates = input.getUpdates();
        if (updates == null) {
            return;
        }
        String name = input.getDn();


        Iterator itor = updates.entrySet().iterator();
        Vector modVec = new Vector();
        while (itor.hasNext()) {
            Map.Entry next = (Map.Entry) itor.next();

            String nextAttribute = (String) next.getKey();
            Object nextObject = next.getValue();
            if (nextObject == null) {
                Attribute attr = new BasicAttribute(nextAttribute);
                modVec.addElement(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, attr));
                continue;
            }
            if (nextObject instanceof String) {
                Attribute attr = new BasicAttribute(nextAttribute, nextObject);
                modVec.addElement(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr));
                continue;
            }
            // Otherwise we have an array list
            ArrayList list = (ArrayList) nextObject;
            Attribute attr = new BasicAttribute(nextAttribute);
            Iterator vals = list.iterator();
            while (vals.hasNext()) {
                Object nextVal = vals.next();
                attr.add(nextVal);
            }
            modVec.addElement(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr));
        }
        // need to convert vector of objects to an array of ModificationItems
        if (modVec.size() > 0) {

            ModificationItem[] modArray = new ModificationItem[modVec.size()];
            Enumeration e = modVec.elements();
            int i = 0;
            while (e.hasMoreElements()) {
                modArray[i++] = (ModificationItem) e.nextElement();
            }
            try {
                // LDAP applies all the items of one modify request or none of them, so a partial
                // update cannot be left behind.
                _ctx.modifyAttributes(name, modArray);
                InformationServiceInterface is = getInformationService();
                // The event carries this repository's _url and the DN, the same url this instance
                // registered under in connect; metadataChange below refreshes a cached object when
                // such an event arrives.
                MetadataChangeEvent event = new MetadataChangeEvent(_url, name);
                is.metadataChange(event);
            } catch (CommunicationException cex) {
                try {
                    _ctx = new InitialDirContext(_env);
                    notifyListeners(2);
                    updateEntity(input);
                    return;
                } catch (Exception ex) {
                    notifyListeners(1);
                }
            } catch (ServiceUnavailableException cex) {
                try {
                    _ctx = new InitialDirContext(_env);
                    notifyListeners(2);
                    updateEntity(input);
                    return;
                } catch (Exception ex) {
                    notifyListeners(1);
                }
            } catch (NamingException ne) {
                // Other naming errors, such as a schema violation or a missing entry, reach the
                // caller as ServiceException.
                throw new ServiceException(ne);
            }
        }
    }

    /**
     * Deletes children before their parent, since an LDAP server refuses to delete an entry that
     * still has children. A one-level search under the input's DN finds the direct children, each
     * is deleted the same way, and then the input itself. For "ou=p,o=org" holding
     * "ou=q,ou=p,o=org", which holds "cn=x,ou=q,ou=p,o=org", the order is cn=x, then ou=q, then
     * ou=p.
     */
    public void deleteRecursive(MetadataInterface input) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        Filter filter = new Filter("objectclass", 0, "*");

        filter.setLdapScope(SearchControls.ONELEVEL_SCOPE);
        filter.setLdapBase(input.getReposId());
        List results = null;
        MetadataInterface mi = null;
        try {
            if (_logger!=null) {
                _logger.debug(Message.format(RB.getResources(), "LDAPRepository.rcrsvdel.ex.txt", input.getReposId()));
            }

            // This search also caches and tracks each child it finds, just before they are
            // deleted.
            results = search(filter);
            if (results == null || results.size() < 1) {
                if (_logger != null) {
                    _logger.debug(Message.format(RB.getResources(), "LDAPRepository.deletentity.ex.txt", input.getReposId()));
                }
                deleteEntity(input);
                return;
            } else {
                Iterator resultIterator = results.iterator();
                while (resultIterator.hasNext()) {
                    mi = (MetadataInterface) resultIterator.next();
                    deleteRecursive(mi);
                }

                if (_logger!=null) {
                    _logger.debug(Message.format(RB.getResources(), "LDAPRepository.deletentity.ex.txt", input.getReposId()));
                }
                deleteEntity(input);
                return;
            }

        } catch (Exception ex) {
            // ServiceExceptions from the nested deletes pass through unchanged; anything else is
            // wrapped.
            if (ex instanceof ServiceException) {
                throw (ServiceException) ex;
            }
            throw new ServiceException(ex);
        }
    }

    /**
     * Deletes the entry named by the object's reposId and removes that key from the cache; objects
     * not backed by an LdapEntity are ignored. Its tracking entry is kept.
     */
    public void deleteEntity(MetadataInterface input) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        Object o = input.getRepositoryEntity();
        if (!(o instanceof LdapEntity)) {
            return;
        }

        String name = input.getReposId();
        try {
            // The cache entry is removed only after the server accepted the delete, so a failed
            // delete leaves the cached object in place.
            _ctx.unbind(name);
            _cache.remove(name);
        } catch (CommunicationException cex) {
            try {
                _ctx = new InitialDirContext(_env);
                notifyListeners(2);
                deleteEntity(input);
                return;
            } catch (Exception ex) {
                notifyListeners(1);
            }
        } catch (ServiceUnavailableException cex) {
            try {
                _ctx = new InitialDirContext(_env);
                notifyListeners(2);
                deleteEntity(input);
                return;
            } catch (Exception ex) {
                notifyListeners(1);
            }
        } catch (NamingException ne) {
            throw new ServiceException(ne);
        }
    }

    /**
     * Creates the entry from the entity's pending updates plus its objectclass. Null values are
     * skipped, Strings become single-valued attributes and ArrayLists multi-valued ones. A null
     * updates map writes nothing at all, not even the objectclass.
     */
    public void addEntity(MetadataInterface input) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }


        Object o = input.getRepositoryEntity();
        if (!(o instanceof LdapEntity)) {
            return;
        }
        LdapEntity le = (LdapEntity) o;

        HashMap updates = le.getUpdates();
        if (updates == null) {
            return;
        }
        String name = input.getReposId();


        Iterator itor = updates.entrySet().iterator();
        Attributes attrs = new BasicAttributes();
        while (itor.hasNext()) {
            Map.Entry next = (Map.Entry) itor.next();

            String nextAttribute = (String) next.getKey();
            Object nextObject = next.getValue();
            if (nextObject == null) {
                continue;
            }
            if (nextObject instanceof String) {
                Attribute attr = new BasicAttribute(nextAttribute, nextObject);
                attrs.put(attr);
                continue;
            }

            // Otherwise we have an array list
            ArrayList list = (ArrayList) nextObject;
            Attribute attr = new BasicAttribute(nextAttribute);
            Iterator vals = list.iterator();
            while (vals.hasNext()) {
                Object nextVal = vals.next();
                attr.add(nextVal);
            }
            attrs.put(attr);

        }
        Attribute attr = new BasicAttribute("objectclass", le.getObjectClass());
        // Put last, so it replaces an "objectclass" attribute of the same id taken from the
        // updates.
        attrs.put(attr);
        try {
            // The new entry is named by the object's reposId, as built for example by
            // newMetadataByModel.
            _ctx.createSubcontext(name, attrs);
            le.clearLocalFlags(); // We just added it, so local changes are gone
        } catch (CommunicationException cex) {
            try {
                _ctx = new InitialDirContext(_env);
                notifyListeners(2);
                addEntity(input);
                return;
            } catch (Exception ex) {
                notifyListeners(1);
            }
        } catch (ServiceUnavailableException cex) {
            try {
                _ctx = new InitialDirContext(_env);
                notifyListeners(2);
                addEntity(input);
                return;
            } catch (Exception ex) {
                notifyListeners(1);
            }
        } catch (NamingException ne) {
            // Add failures are raised to the caller, as update and delete failures are.
            throw new ServiceException(ne, RB.getStringResource("LDAPRepository.adderr.ex.txt"));
        }



    }

    public java.lang.String getUrl() throws java.rmi.RemoteException {
        return _url;
    }

    public java.lang.String getDomain() throws java.rmi.RemoteException {
        return _domain;
    }

    public void setDomain(java.lang.String domain) throws java.rmi.RemoteException {
        _domain = domain;
    }

    /**
     * Another LdapRepository matches on exact host and port. A RepositoryDef matches on host
     * ignoring case, the numeric port and the base, where a null connect base matches only a
     * definition with no base. Unlike getISName the port is parsed, so "0389" and "389" both match
     * port 389. Any other type gives false.
     */
    public boolean isEqual(Object o) throws java.rmi.RemoteException {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        try {
            if (o instanceof LdapRepository) {
                LdapRepository l = (LdapRepository) o;
                // Host comparison between repositories is case-sensitive, unlike the definition
                // case below.
                if (_host.equals(l.getHost()) && (_portInt == l.getPort())) {
                    return true;
                }
                return false;
            }
            if (o instanceof RepositoryDef) {
                RepositoryDef r = (RepositoryDef) o;
                if (_host.equalsIgnoreCase(r.getHost())
                        && _portInt == Integer.valueOf(r.getPort()).intValue()) {
                    if (_defaultBase == null) {
                        if (r.getBase() != null) {
                            return false;
                        }
                    } else if (!_defaultBase.equalsIgnoreCase(r.getBase())) {
                        return false;
                    }
                    return true;
                } else {
                    return false;
                }
            }
        } catch (RemoteException e) {
            return false;
        }
        return false;
    }

    public String getHost() throws RemoteException {
        return _host;
    }

    public int getPort() throws RemoteException {
        return _portInt;
    }

    public String getBase() throws RemoteException {
        return _defaultBase;
    }

    public String getPrincipal() throws RemoteException {
        // The id given to connect when both it and a password were given; null otherwise.
        return (String) _env.get(Context.SECURITY_PRINCIPAL);
    }

    /** A directory server is no metadata server: there is none. */
    public ServerInterface getServer() throws RemoteException {
        return null;
    }

    /**
     * Returns the tracked object or null. An entry whose metadata is gone is removed, so later
     * calls with that id find no entry at all.
     */
    public MetadataInterface getTrackedObject(int trackingId) throws java.rmi.RemoteException {
        if (_logger != null) {
            _logger.debug(Message.format(RB.getResources(), "LDAPRepository.gettrack.msg.fmt", String.valueOf(trackingId)));
        }
        TrackingEntry te = (TrackingEntry) _trackedObjects.get(new Integer(trackingId));
        MetadataInterface trackedObject = null;

        if (te == null) {
            if (_logger != null) {
                _logger.debug(Message.format(RB.getResources(), "LDAPRepository.nosuchtrack.msg.fmt", String.valueOf(trackingId)));
            }
            return null;
        }
        trackedObject = te.getMetadata();
        if (trackedObject == null) {
            if (_logger != null) {
                _logger.debug(Message.format(RB.getResources(), "LDAPRepository.tracknull.msg.fmt", String.valueOf(trackingId)));
            }
            _trackedObjects.remove(new Integer(trackingId));

        }
        return trackedObject;
    }

    public Object narrow(RepositoryData entity) throws ServiceException, RemoteException {
        // Narrowing is left to LdapFactory.
        return LdapFactory.narrow(entity);
    }

    /* UNSUPPORTED METHODS 	*/
    public void addRootFolder(FolderInterface folder) throws ServiceException, RemoteException {
        // Directory roots are the server's naming contexts, so adding one through this repository
        // is refused with a ServiceException.
        throw new ServiceException(RB.getStringResource("LDAPRepository.adminroot.msg.txt"));
    }

    public FolderInterface removeRootFolder(String folderName) throws ServiceException, RemoteException {
        // Removing a root is refused for the same reason.
        throw new ServiceException(RB.getStringResource("LDAPRepository.adminroot.msg.txt"));
    }

    public FolderInterface makeRootFolder(String name) throws ServiceException, RemoteException {
        // Making a root is refused for the same reason.
        throw new ServiceException(RB.getStringResource("LDAPRepository.adminroot.msg.txt"));
    }

    /**
     * Matches the name exactly among getRootFolders, so every call reads the root DSE and fetches
     * each naming context again; null when none matches.
     */
    public FolderInterface getRootFolder(String name) throws ServiceException, RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        List roots = getRootFolders();
        Iterator it = roots.iterator();
        while (it.hasNext()) {
            MetadataInterface next = (MetadataInterface) it.next();
            if (name.equals(next.getName())) {
                return (FolderInterface) next;
            }
        }
        return null;
    }

    /**
     * Reads the naming contexts from the root DSE on each call, unlike connect, which keeps them
     * in _roots, and fetches each through the cache. Contexts that fail to fetch, or have no
     * entry, are left out.
     */
    public List getRootFolders() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }


        ArrayList results = new ArrayList();

        SearchControls ctls = new SearchControls();
        String[] returnAttrs = new String[1];
        returnAttrs[0] = new String("namingContexts");
        ctls.setReturningAttributes(returnAttrs);
        ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
        try {
            NamingEnumeration en = _ctx.search("", "objectclass=*", ctls);
            while (en.hasMoreElements()) {
                SearchResult s = (SearchResult) en.nextElement();
                Attributes attrs = s.getAttributes();
                Attribute attr = attrs.get("namingContexts");
                NamingEnumeration atten = attr == null ? null : attr.getAll();
                while (atten != null && atten.hasMoreElements()) {
                    String path = (String) atten.nextElement();
                    MetadataInterface mi = null;
                    try {
                        // Fetching goes through the cache, so an already known root is not read
                        // from the server again.
                        mi = fetch(path);
                    } catch (Throwable t) {
                    }
                    if (mi != null) {
                        results.add(mi);
                    }
                }
            }
        } catch (CommunicationException cex) {
            try {
                _ctx = new InitialDirContext(_env);
                notifyListeners(2);
                return getRootFolders();
            } catch (Exception ex) {
                notifyListeners(1);
            }
        } catch (ServiceUnavailableException cex) {
            try {
                _ctx = new InitialDirContext(_env);
                notifyListeners(2);
                return getRootFolders();
            } catch (Exception ex) {
                notifyListeners(1);
            }
        } catch (Exception ex) {
            // Other errors, including the null context before connect, become a ServiceException.
            throw new ServiceException(ex, RB.getStringResource("LDAPRepository.rooterr.ex.txt"));
        }

        return results;
    }

    /**
     * Path lookups are not mapped onto DNs: after the destroyed check each getObjectByPath variant
     * returns null.
     */
    public MetadataInterface getObjectByPath(com.ralnoro.services.information.metadata.PathUrl url) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        return null;
    }

    public MetadataInterface getObjectByPath(java.lang.String rootFolderName, java.lang.String path, java.lang.Class type) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        return null;
    }

    public MetadataInterface getObjectByPath(java.lang.String rootFolderName, java.lang.String path, java.lang.String type) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        return null;
    }

    public MetadataInterface getObjectByPathString(java.lang.String rootFolderName, java.lang.String path, java.lang.String type) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        return null;
    }

    /**
     * Searches the whole subtree under the root folder of that name, or returns null when there is
     * no such root.
     */
    public com.ralnoro.services.information.metadata.FilteredFolderInterface searchTree(java.lang.String rootFolderName, com.ralnoro.services.information.FilterInterface filter) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        FolderInterface folder = getRootFolder(rootFolderName);
        if (folder != null) {
            return searchTreeFromBaseWithScope(folder, filter, -1);
        } else {
            return null;
        }
    }

    /**
     * Uses subtree scope through searchTreeFromBase.
     */
    public com.ralnoro.services.information.metadata.FilteredFolderInterface searchTree(com.ralnoro.services.information.metadata.FolderInterface baseFolder, com.ralnoro.services.information.FilterInterface filter) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        return searchTreeFromBase(baseFolder, filter);
    }

    public com.ralnoro.services.information.metadata.FilteredFolderInterface searchTreeFromBase(
            com.ralnoro.services.information.metadata.FolderInterface baseFolder,
            com.ralnoro.services.information.FilterInterface filter) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        return searchTreeFromBaseWithScope(baseFolder, filter, -1);

    }

    /**
     * Searches under baseFolder and rebuilds the hits as a tree of FilteredFolder objects rooted
     * at one for the base. Levels 0 searches only the base, 1 its children and any other value the
     * whole subtree. The caller's filter is changed: its scope and base are overwritten.
     */
    public com.ralnoro.services.information.metadata.FilteredFolderInterface searchTreeFromBaseWithScope(
            com.ralnoro.services.information.metadata.FolderInterface baseFolder, com.ralnoro.services.information.FilterInterface filter,
            int levels) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        // Folders that belong to another repository give null.
        if (!baseFolder.getRepository().equals(this)) {
            return null;
        }

        if (levels == 0) {
            filter.setLdapScope(SearchControls.OBJECT_SCOPE);
        }
        if (levels == 1) {
            filter.setLdapScope(SearchControls.ONELEVEL_SCOPE);
        }
        if (levels > 1 || levels < 0) {
            filter.setLdapScope(SearchControls.SUBTREE_SCOPE);
        }
        FilteredFolderInterface result = new FilteredFolder(null, baseFolder);
        filter.setLdapBase(baseFolder.getReposId());
        List results = search(filter);
        // Sorting by reversed DN puts parents before their children, so "o=org,ou=p" precedes
        // "o=org,ou=p,cn=x" and a folder is placed before the hits beneath it.
        Collections.sort(results, new MetadataDNComparator());
        Iterator it = results.iterator();
        while (it.hasNext()) {
            MetadataInterface mi = (MetadataInterface) it.next();
            String miDn = mi.getReposId();
            // Only hits whose DN ends with the base DN are placed; the test is a case-sensitive
            // text match.
            if (miDn.endsWith(baseFolder.getReposId())) {
                String pathDn = baseFolder.getReposId();
                FolderInterface nextFolder = result;
                int index = miDn.indexOf(baseFolder.getReposId());
                // The part before the base is split into RDNs: for base "o=org" and hit
                // "cn=x,ou=q,ou=p,o=org" the leftover "cn=x,ou=q,ou=p," splits into
                // ["cn=x","ou=q","ou=p"], as split drops the trailing empty string.
                miDn = miDn.substring(0, index);
                String[] miDnArray = miDn.split(",");
                // Walks from the RDN nearest the base down to, but not including, index 0, the
                // hit's own RDN; the example visits "ou=p,o=org" and then "ou=q,ou=p,o=org". The
                // base entry itself leaves an empty prefix, so the walk is skipped and it is added
                // directly under the result.
                for (int i = miDnArray.length - 1; i > 0; i--) {
                    FolderInterface matchingFolder = null;
                    String nextDn = new StringBuffer().append(miDnArray[i]).append(",").append(pathDn).toString();
                    List folders = null;
                    folders = nextFolder.getSubfolders();

                    if (folders == null) {
                        folders = new ArrayList();
                    }
                    Iterator folderIt = folders.iterator();
                    while (folderIt.hasNext()) {
                        FolderInterface fi = (FolderInterface) folderIt.next();
                        if (fi.getReposId().equals(nextDn)) {
                            matchingFolder = fi;
                            nextFolder = fi;
                            break;
                        }
                    }
                    // An intermediate folder not yet in the tree is fetched and added, which
                    // covers parents that the filter itself did not match.
                    if (matchingFolder == null) {
                        try {
                            matchingFolder = (FolderInterface) fetch(nextDn);
                            FilteredFolderInterface newfi = new FilteredFolder((FilteredFolderInterface) nextFolder, matchingFolder);
                            nextFolder.addSubfolder(newfi);
                            nextFolder = newfi;
                        } catch (Exception ex) {
                            // On failure the level is skipped: nextFolder stays at the parent
                            // while pathDn still moves down below.
                            ex.printStackTrace(System.out);
                        }
                    }
                    pathDn = nextDn;
                }
                // Folder hits become FilteredFolder children, so later hits can hang under them;
                // other objects become items of the folder reached.
                if (mi instanceof FolderInterface) {
                    FilteredFolderInterface newfi = new FilteredFolder((FilteredFolderInterface) nextFolder, (FolderInterface) mi);
                    nextFolder.addSubfolder(newfi);
                } else {
                    nextFolder.addItem(mi);
                }

            }
        }

        return result;
    }

    public void addListener(RepositoryListenerInterface listener) throws ServiceException, RemoteException {
        // No duplicate check: a listener added twice gets every event twice.
        _listeners.add(listener);

    }

    public void removeListener(RepositoryListenerInterface listener) throws ServiceException, RemoteException {
        _listeners.remove(listener);
    }

    /**
     * Calls the listeners in order on the calling thread; a RemoteException from one skips the
     * rest and reaches the caller.
     */
    private void notifyListeners(int event) throws RemoteException {
        RepositoryEvent repEvent = new RepositoryEvent(this, event);
        Iterator it = _listeners.iterator();
        while (it.hasNext()) {
            RepositoryListenerInterface next = (RepositoryListenerInterface) it.next();
            next.repositoryCallback(repEvent);
        }
    }

    /**
     * Refreshes only objects already in the cache; an event for an uncached id is ignored, and a
     * failed refresh is only logged.
     */
    public void metadataChange(MetadataChangeEvent event) throws RemoteException {
        String id = event.getRepositoryId();

        MetadataInterface mi = _cache.get(id);
        if (mi != null) {
            try {
                refreshEntity(mi);
            } catch (ServiceException svcex) {
                if (_logger!=null) {
                    _logger.warn(svcex, Message.format(RB.getResources(), "LDAPRepository.refrshfail.ex.txt", id));
                }
            }
        }

    }

    /**
     * Rereads the attributes by the entity's DN and hands them to the existing entity through
     * refresh, so holders of the object see the new values without fetching again. No reconnect is
     * tried here.
     */
    public void refreshEntity(MetadataInterface mi) throws ServiceException, RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        LdapEntity le = (LdapEntity) mi.getRepositoryEntity();
        String repositoryId = le.getDn();
        try {

            Attributes attrs = _ctx.getAttributes(repositoryId);
            if (attrs != null) {
                NamingEnumeration enu = attrs.getAll();
                HashMap map = new HashMap();
                String dn = repositoryId;

                // Iterate over returned attributes 
                while (enu.hasMoreElements()) {
                    Attribute attr = (Attribute) enu.nextElement();
                    NamingEnumeration enumeration = attr.getAll();
                    ArrayList valList = new ArrayList();
                    while (enumeration.hasMoreElements()) {
                        Object next = enumeration.nextElement();
                        if (!(next instanceof String)) {
                            byte[] blah = (byte[]) next;
                            valList.add(new String(blah));
                        } else {
                            valList.add(next);
                        }
                    }
                    // Any failure leaves the object unchanged.
                    map.put(attr.getID().toLowerCase(), valList);
                }
                RepositoryData entity = new RepositoryData(map);
                entity.setReposId(dn);
                entity.setRepository(this);
                le.refresh(entity);
                return;
            }
        } catch (Exception ex) {
            return;
        }
    }

    public ChildRepositoryInterface newChild() throws ServiceException, RemoteException {
        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));

        }

        // The child gets this repository's current context and cache plus the IS name, which
        // getISName may give as null when nothing matches.
        ChildRepositoryInterface ri = new LdapChildRepository(_ctx, _cache, getISName(), this);
        ri.setUser(getUser());
        ri.setUserContext(getUserContext());
        return ri;
    }

    public void runInformationServiceTimer() throws RemoteException {
        // Called through the information service timer that connect registered, so cache
        // maintenance runs only while this repository is registered.
        _cache.run();


    }

    /**
     * Joins a VMID, unique to this JVM, and hashCode() with ":" on the first call, then returns
     * the same string every time.
     */
    public String getUniqueId() throws RemoteException {
        if (_uniqueId != null) {
            return _uniqueId;
        }
        _uniqueId = new StringBuffer().append(new VMID()).append(":").append(hashCode()).toString();
        return _uniqueId;
    }

    public List browseSearch(FilterInterface filter) throws ServiceException, RemoteException {
        // Browse search: each hit becomes BrowseMetadata and is neither cached nor tracked.
        return search(filter, true);
    }

    /**
     * Reads the raw entry, adds the derived type keys through updateMap and wraps it as
     * BrowseMetadata; null when the entry cannot be read.
     */
    public BrowseMetadataInterface browseFetch(String entityKey, FilterInterface filter) throws ServiceException, RemoteException {

        if (_isDestroyed) {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        RepositoryData entity = fetchRepositoryData(entityKey);
        if (entity != null) {
            updateMap(entity);
            return new BrowseMetadata(entity);
        }
        return null;
    }

    public List browseFolder(String folderISEntityKey, FilterInterface filter) throws ServiceException, RemoteException {
        // Base and scope come from the filter alone, as in browseSearch.
        return search(filter, true);
    }

    public List browseFolderRecursive(String folderISEntityKey, FilterInterface filter) throws ServiceException, RemoteException {
        // Base and scope come from the filter alone, as in browseSearch.
        return search(filter, true);
    }

    private void updateMap(Map rawData) throws RemoteException {

        String nativeType = LdapFactory.getObjectType(rawData);
        rawData.put("Type", nativeType);
        String smartType = getSmartType(rawData);
        rawData.put("smarttype", smartType);
        String isek = new StringBuffer().append(smartType).append("+").append("ldap://").
                append(getISName()).append("/").append((String) rawData.get("dn")).
                append("/").append((String) rawData.get("Type")).toString();
        rawData.put("ISEntityKey", isek);

        // String values, including the three just added, fail the List cast and are skipped; a
        // list of strings fails at its first element. So only lists made wholly of maps are
        // walked.
        Collection valueCollection = rawData.values();
        Iterator it = valueCollection.iterator();
        while (it.hasNext()) {
            try {
                List nextList = (List) it.next();
                Iterator listIt = nextList.iterator();
                while (listIt.hasNext()) {
                    Map nextMap = (Map) listIt.next();
                    updateMap(nextMap);
                }
            } catch (ClassCastException ccex) {
            }

        }
    }

    /**
     * Asks Factory for the action configured under "ldap:" plus the lower-cased type. The text
     * after the last ":" of the action is the class name, stored as "smartclass"; for "x:com.a.B"
     * that is "com.a.B". One instance of it, made with the no-argument constructor and cached by
     * action, supplies getType(), and a null type falls back to the raw type. No action, or any
     * error, gives "Metadata".
     */
    private String getSmartType(Map rawData) {
        // The map must already hold "Type", which updateMap puts there first.
        String key = new StringBuffer().append("ldap:").append(((String) rawData.get("Type")).toLowerCase()).toString();
        try {
            String action = Factory.getAction(key, rawData);
            if (action == null) {
                return "Metadata";
            }

            String classString = action.substring(action.lastIndexOf(":") + 1);
            rawData.put("smartclass", classString);
            MetadataInterface mi = (MetadataInterface) _factoryMap.get(action);
            if (mi == null) {
                ClassLoader cl = this.getClass().getClassLoader();
                Class newClass = cl.loadClass(classString);

                Class[] ctorArgs = new Class[0];
                Object[] ctorParms = new Object[0];
                Constructor ctor = null;

                // Without a public no-argument constructor a message is printed and the
                // newInstance call below fails, which the outer catch turns into "Metadata".
                try {
                    ctor = newClass.getConstructor(ctorArgs);
                } catch (NoSuchMethodException nsme) {
                    System.out.println(new StringBuffer().append("There's no default constructor for ").append(classString).toString());
                }
                Object obj = ctor.newInstance(ctorParms);
                mi = (MetadataInterface) obj;
                _factoryMap.put(action, mi);
            }
            String smartType = mi.getType();
            if (smartType == null) {
                smartType = (String) rawData.get("Type");
            }
            return smartType;

        } catch (Exception ex) {
            if (_logger != null) {
                _logger.warn(RB.getStringResource("OMIRepository.smrttypeerr.ex.txt"), "com.ralnoro.services.information.OMIRepository", ex);
            }
            return "Metadata";
        }
    }

    public BrowseMetadataInterface browseObjectByPath(
            PathUrl pathurl,
            FilterInterface filter)
            throws ServiceException, RemoteException {
        // Returns null for every path.
        return null;
    }

    /*  LDAP comparator */
    class MetadataDNComparator implements Comparator {

        /**
         * Orders by DN with its comma-separated parts reversed, so "cn=x,ou=p,o=org" compares as
         * "o=org,ou=p,cn=x" and sorts after its parent "o=org,ou=p". Arguments that are not
         * metadata, or a RemoteException, compare as equal.
         */
        public int compare(Object o1, Object o2) {

            if (o1 instanceof MetadataInterface && o2 instanceof MetadataInterface) {
                MetadataInterface m1 = (MetadataInterface) o1;
                MetadataInterface m2 = (MetadataInterface) o2;
                try {
                    String[] m1Array = m1.getReposId().split(",");

                    String[] m2Array = m2.getReposId().split(",");
                    List m1List = new ArrayList(m1Array.length);
                    for (int i = 0; i < m1Array.length; i++) {
                        m1List.add(m1Array[i]);
                    }
                    List m2List = new ArrayList(m2Array.length);
                    for (int i = 0; i < m2Array.length; i++) {
                        m2List.add(m2Array[i]);
                    }
                    Collections.reverse(m1List);
                    StringBuffer m1ReverseBuffer = new StringBuffer();
                    Iterator it = m1List.iterator();
                    while (it.hasNext()) {
                        m1ReverseBuffer.append((String) it.next());
                        if (it.hasNext()) {
                            m1ReverseBuffer.append(",");
                        }
                    }
                    Collections.reverse(m2List);
                    StringBuffer m2ReverseBuffer = new StringBuffer();
                    it = m2List.iterator();
                    while (it.hasNext()) {
                        m2ReverseBuffer.append((String) it.next());
                        if (it.hasNext()) {
                            m2ReverseBuffer.append(",");
                        }
                    }

                    String m1String = m1ReverseBuffer.toString();
                    String m2String = m2ReverseBuffer.toString();
                    return m1String.compareTo(m2String);
                } catch (RemoteException rex) {
                }
            }
            return 0;
        }
    }

    // Cached class literals
    static Class informationServiceInterfaceClass;
    static Class ldapRepositoryClass;
    static Class loggingServiceInterfaceClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so the lazy class-literal lookups
     * need no checked-exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
