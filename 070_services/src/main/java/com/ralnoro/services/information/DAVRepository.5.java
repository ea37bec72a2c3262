package com.ralnoro.services.information;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FilteredFolder;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.dav.DAVItemInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResourceInterface;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.PropertyName;
import com.ralnoro.services.webdav.SharedResourceInterface;
import com.ralnoro.services.webdav.Utils;
import com.ralnoro.text.Message;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.apache.webdav.lib.Property;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * An exported RMI object; its public interface methods may be called remotely.
 */
public class DAVRepository extends UnicastRemoteObject implements DAVRepositoryInterface, MetadataChangeListener, InformationServiceTimerClient {

  private boolean https = false;

  protected String _url = null;
  private String _isName = null;
  private String _rootpw = null;
  private String _rootid = null;

  protected DAVRepositoryCache _cache;
  private List _listeners;

  private boolean _supportsACL = false;

  protected ConnectionInfo hostInfo = null;

  /**
   * Read once, when the class loads. It defaults to "" when the property is not set.
   */
  private static String USERS_PATH =
    (String)AccessController.doPrivileged(new GetPropertyAction("com.ralnoro.services.information.DAVRepository.user.home", ""));

  private PersonalRepositoryInterface _pr = null;
  private String userBase = "";

  private SharedResourceInterface sharedResource;

  /**
   * Searches for resources in a repository given an entity and a filter.
   * Returns an instance of <code>FilteredFolderInterface</code> representing the search results.
   *
   * <p>If either the <code>folder</code> or <code>filter</code> argument is <code>null</code>, the method
   * will return <code>null</code>.
   * <p>The <code>levels</code> argument determines how deep into the repository tree to search:
   * <ul>
   *   <li><tt>0</tt> - no subfolders are searched</li>
   *   <li><tt>1</tt> - only immediate subfolders are searched</li>
   *   <li><tt>2</tt> or more - all levels are searched</li>
   * </ul>
   * <p>
   * If <code>levels</code> is less than <tt>0</tt>, all levels will be searched.
   *
   * @param folder		the entity to search
   * @param filter		the criteria to apply for the search
   * @param levels	the number of subfolder levels to search
   *
   * @return	a <code>FilteredFolderInterface</code> containing the search output
   *
   * @exception	RemoteException		any low-level RMI exception
   * @exception ServiceException	any exceptions from the Information Service
   *
   */
  public FilteredFolderInterface searchTree(DAVFolderInterface folder, FilterInterface filter, int levels)
      throws ServiceException, RemoteException  {

    // first find the actual folder
    Factory factory = new Factory();
    FolderInterface realFolder = (FolderInterface)factory.process(folder);
    realFolder.setRepository(this);

    FilteredFolder results = new FilteredFolder(null, realFolder);
	  results.setRepository(this);

	  if(folder == null)
	      return null;

	  if(filter == null)
      return null;

    // Negative levels and levels of 2 or more both map to scope 2, meaning all levels, as
    // documented above.
    if(levels < 0) {
      filter.setDAVScope(2);
	  }
    else if(levels == 0) {
      filter.setDAVScope(0);
	  }
    else if(levels == 1) {
      filter.setDAVScope(1);
	  }
    else {
      filter.setDAVScope(2);
	  }

    final String folderUrl = folder.getUrl();
    filter.setDAVBase(folderUrl);

    List searchCandidates = this.search(filter);

    // now iterate through the list and separate it by folders
    Map sortedCandidates = new TreeMap();
    Iterator it = searchCandidates.iterator();
	  String ridfolder = null;
    while(it.hasNext()) {
      MetadataInterface mi = (MetadataInterface)it.next();
      final String rid = mi.getReposId();

      // skip the folder itself
      final String itemUrl = ((DAVEntityInterface)mi.getRepositoryEntity()).getUrl();
      // The search can return the base folder itself, and it is not listed as one of its own
      // items.
      if(itemUrl != null && itemUrl.equals(folderUrl))
        continue;

      // Worked example: reposId "root/sub/report/item" gives ridpath "root/sub/report" and
      // ridfolder "root/sub". Every reposId must contain a '/', or substring throws here.
      String ridpath = rid.substring(0, rid.lastIndexOf('/'));
      int p = ridpath.lastIndexOf('/');
      // don't add root anchor items
      if(p > 0) {
        ridfolder = ridpath.substring(0, ridpath.lastIndexOf('/'));
        List scItems;
        if(sortedCandidates.containsKey(ridfolder)) {
          scItems = (List)sortedCandidates.get(ridfolder);
          scItems.add(mi);
        }
        else {
          scItems = new ArrayList();
          scItems.add(mi);
          sortedCandidates.put(ridfolder, scItems);
	      }
      }
    }

    // Start with the root folder; every other folder is attached to the
    // longest already known folder path that prefixes its own path.
    Map ffMap = new HashMap();
    String folderpath = realFolder.getReposId();
    folderpath = folderpath.substring(0, folderpath.lastIndexOf('/'));
    ffMap.put(folderpath, results);
    String resultsFolderPath = folderpath;

	  it = sortedCandidates.entrySet().iterator();
	  while(it.hasNext()) {

      Map.Entry me = (Map.Entry)it.next();
      folderpath = (String)me.getKey();

      // folderpath here is the folder's reposId path
      MetadataInterface mi = this.fetch(folderpath + "/" + "type");
      // Paths whose "type" entry is not a folder are skipped, together with all matches grouped
      // under them.
      if(!(mi instanceof FolderInterface)) {
        continue;
      }
      realFolder = (FolderInterface)mi;

      Iterator items = ffMap.keySet().iterator();
      int l = 0; // current length
      String keyfound = null;
      while(items.hasNext()) {
        String f = (String)items.next();
        // Picks the longest path in ffMap that prefixes folderpath, which is the deepest
        // FilteredFolder already built above this one. Using >= means the last of equally long
        // keys wins.
        if(folderpath.startsWith(f) && f.length()>=l) {
	        l = f.length();
          keyfound = f;
        }
      }

      FilteredFolderInterface parent = (FilteredFolderInterface)ffMap.get(keyfound);
      FilteredFolderInterface ffi  = null;

      // The search root's own path reuses results, so matches directly in the root are added as
      // local items of the returned folder. They do not go into a new subfolder.
      if(!folderpath.equals(resultsFolderPath) ) {
        ffi  = new FilteredFolder(parent, realFolder);
        ffi.setRepository(this);
	      parent.addSubfolder(ffi);
        ffMap.put(folderpath, ffi);
      }
      else {
        ffi = results;
      }

      // now mark items in the given folder as matching locally
      List resultsInFolder = (List)me.getValue();

      Iterator resultItems = resultsInFolder.iterator();
      while(resultItems.hasNext())
        ffi.addLocalItem((MetadataInterface)resultItems.next());

    }

    return results;

  }

  /**
   * Returns the principal's personal anchor in the repository.
   * <p>
   * Creates the user's folder in the repository if necessary. The administrative
   * user and password used for that are read from the <code>sysadmin.&lt;name&gt;</code> and
   * <code>sysadminpw.&lt;name&gt;</code> properties, then from <code>sysadmin.dav</code> and
   * <code>sysadminpw.dav</code>, and otherwise the root id and password are used.
   *
   * @return		a <code>PersonInterface</code> that represents the personal anchor
   *
   * @exception ServiceException	any exceptions from the Information Service
   * @exception RemoteException		any low-level RMI exception
   *
   */
  public PersonInterface makePersonalAnchor()
	  throws ServiceException, RemoteException {

    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    PersonInterface p = null;
    try {
    	
	p = getUser();
	if(p != null)
	    return p;
	
	MetadataInterface mi = null;
	// Without a root id no anchor is looked up or created, and null is returned.
	if(_rootid != null && _rootid.length() > 0) {
	    String rootidPath = getUserPath(_rootid);
	    // userBase is prefixed only when the user.home system property is empty.
	    if (userBase.length() > 0 && USERS_PATH.length() == 0) {
		rootidPath = Utils.addSegment(userBase, rootidPath);
	    }
	    String personReposId = rootidPath + "/person";
	    mi = this.fetch(personReposId);
	    if(mi == null) {
		
		// check if an administrative user name and password are configured
		String adminUser = null;
		String adminPW = null;
		
		if(_isName != null) {
		    adminUser = (String)AccessController.doPrivileged(
										    new GetPropertyAction("sysadmin." + _isName));
		    adminPW = (String)AccessController.doPrivileged(
										  new GetPropertyAction("sysadminpw." + _isName));
		}
		// The user and password are taken as a pair. sysadminpw.<name> is ignored unless
		// sysadmin.<name> is set.
		if(adminUser == null) {
		    adminUser =(String)AccessController.doPrivileged(
										   new GetPropertyAction("sysadmin.dav"));
		    adminPW = (String)AccessController.doPrivileged(
										  new GetPropertyAction("sysadminpw.dav"));
		}
		if(adminUser == null) {
		    adminUser = _rootid;
		    adminPW = _rootpw;
		}
		
		String usersUrl = Utils.addSegment(_url, rootidPath);
		DAVResourceInterface _t = null;
		try {
		    
		    // check if url is valid
		    try {
			new URL(usersUrl);
		    }
		    catch(MalformedURLException e) {
			throw new ServiceException(Message.format(RB.getResources(), "DAVRepository.badUrl.ex.fmt", usersUrl));
		    }
		    
		    ConnectionInfo host = new ConnectionInfo(hostInfo);
		    host.setUrl(usersUrl);
		    host.setUser(adminUser);
		    host.setPW(adminPW);
		    
		    // create users folder to store the user
		    _t = this.connectToResource(usersUrl);
		    // The folder is created only when the server answers 404. An existing folder is used
		    // as it is, with no type or ACL changes.
		    if(_t.getStatusCode() == 404) {
			_t.makeCollection();
			if(!_t.SUCCEEDED())
			    throw new ServiceException(Message.format(RB.getResources(), "DAVRepository.createusers.ex.fmt.txt", new Integer(_t.getStatusCode()), usersUrl));
			
			        _t.setProperty(new PropertyName("type", "sas", "http://www.ralnoro.com/rnd/itech/WebDAV"), "person");
			        if(_supportsACL) {
					// add rootid to allow admin users group to manage the resource and its children
					// otherwise rootidPath will be owner protected
			            String PREFIX = "D:";
			            Document aclDoc = null;
			            try {
					DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
					documentBuilderFactory.setNamespaceAware(true);
					DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
					aclDoc = documentBuilder.newDocument();
			            }
			            catch(ParserConfigurationException e) {
				        throw new ServiceException(e, RB.getStringResource("DAVRepository.parsererr.ex.txt"));
			            }
				    
			            Element newacl = aclDoc.createElementNS("DAV:", PREFIX+"acl");
			            newacl.setAttribute("xmlns:D", "DAV:");
			            aclDoc.appendChild(newacl);
				    
			            // get user's urn
			            String principalID = getPrincipalID(_t, _rootid);
				    
			            // inherit the rest of aces
			            Property aclProperty = null;
			            // Depth 0 reads the acl of the users folder alone, not of its members.
			            _t.setDepth(0);
			            Property[] props = _t.getProperty(new PropertyName("acl", "D", "DAV:"));
			            if(props.length>0)
				        aclProperty = props[0];
				    
			            // If the server returns no acl property, no ACL is written at all, and the
			            // root id ACE is not added.
			            if(aclProperty != null) {
					Element acl = aclProperty.getElement();
					NodeList nl = acl.getElementsByTagNameNS("DAV:", "ace");
					if(nl.getLength() > 0) {
				            for(int i= 0; i<nl.getLength(); i++) {
							Element ace = (Element)nl.item(i);
							NodeList _n = ace.getElementsByTagNameNS("DAV:", "inherited");
							boolean isInherited = _n.getLength() > 0;
							_n = ace.getElementsByTagNameNS("DAV:", "protected");
							boolean isProtected = _n.getLength()>0;
							// Inherited and protected ACEs are kept by the server itself, so only
							// the folder's own ACEs are copied into the new ACL.
							if(! (isInherited || isProtected))
							    newacl.appendChild(aclDoc.importNode(ace, true));
			            }
					}
					
					// store rootid as grantor
					Element userACE = aclDoc.createElementNS("DAV:", PREFIX+"ace");
					Element hrefE = aclDoc.createElementNS("DAV:", PREFIX+"href");
					hrefE.appendChild(aclDoc.createTextNode(principalID));
					Element principalE =  aclDoc.createElementNS("DAV:", PREFIX+"principal");
					principalE.appendChild(hrefE);
					Element grant =  aclDoc.createElementNS("DAV:", PREFIX+"grant");
					Element privilegeE =  aclDoc.createElementNS("DAV:", PREFIX+"privilege");
					Element writePrivilegeE =  aclDoc.createElementNS("DAV:", PREFIX+"all");
					privilegeE.appendChild(writePrivilegeE);
					grant.appendChild(privilegeE);
					userACE.appendChild(principalE);
					userACE.appendChild(grant);
					newacl.appendChild(userACE);
					
					// The ACL sent here replaces the folder's whole ACL. That is why the existing
					// own ACEs are copied first; otherwise they would be lost.
					_t.setACL(XMLUtil.node2String(aclDoc));
				    } // end aclProperty != null
			        } // end _supportsACL == true
		    } // end 404 on get
		}
		catch(DAVException e) {
		    // Every DAVException is reported with status 500, whatever the server actually
		    // returned.
		    throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.createusers.ex.fmt.txt", new Integer(500), usersUrl));
		}
		finally {
		    // Runs even on exceptions, so every connectToResource above is matched by
		    // freeResource.
		    this.freeResource();
		}
		// Fetched again after creation. If it is still missing or not a PersonInterface, p stays
		// null and null is returned.
		mi = this.fetch(personReposId);
	    }  // end ptr null
	    if(mi instanceof PersonInterface) {
		this.setUser((PersonInterface)mi);
		p = (PersonInterface)mi;
	    }
	    if(logger != null && logger.isDebugEnabled()) {
		if(mi!=null)
		    logger.debug(Message.format(RB.getResources(), "DAVRepository.resourcetype.fmt.txt", mi.getClass().getName()));
	    }
	}
	else
	    if(logger != null && logger.isDebugEnabled())
		logger.debug(RB.getStringResource("DAVRepository.noperson.txt"));
    }
    finally {
		// A logger is obtained per call and destroyed when that call ends, on every path.
		if(logger!=null)
		    logger.destroy();
    }
	return p;
  }

  /**
   * Returns the user's personal repository <code>PersonalRepositoryInterface</code>.
   * By default, the personal repository is created as a subfolder of the personal anchor.
   *
   * @return the Personal Repository entity
   *
   * @exception ServiceException	any exceptions from the Information Service.
   * @exception RemoteException		any low-level RMI exception
   *
   * @see com.ralnoro.services.information.metadata.PersonalRepositoryInterface
   *
   */
  public PersonalRepositoryInterface getPersonalRepository()
	  throws ServiceException, RemoteException {

    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    try {

	// After the first successful lookup, the cached repository is returned without going back to
	// the server.
	if(_pr != null)
	    return _pr;
	
	PersonInterface p = this.getUser();
	if(p == null)
	    p = this.makePersonalAnchor();
	if(p == null)
	    return null;
	// personal anchor is <user folder>/person. We'll store personal repository in <user folder>/PR
	
	String reposId = p.getReposId();
	// Worked example: person reposId "users/u1/person" gives entityName "users/u1" and prId
	// "users/u1/PR".
	String entityName = reposId.substring(0, reposId.lastIndexOf("/"));
	String prId = Utils.addSegment(entityName, "PR");
	MetadataInterface mi = fetch(prId+"/personalrepository");
	if(mi == null) {
	    String prUrl = Utils.addSegment(_url, prId);
	    try {
		DAVResourceInterface r = this.connectToResource(prUrl);
		r.makeCollection();
		r.setProperty(new PropertyName("{http://www.ralnoro.com/rnd/itech/WebDAV}type"), "personalrepository");
		URL url = null;
		try {
		    url = new URL(prUrl);
		    // The same resource object is pointed at each subfolder in turn. All three are created
		    // under the PR collection.
		    r.setPath(Utils.addSegment(url.getPath(), "MyInbox"));
		    r.makeCollection();
		    r.setPath(Utils.addSegment(url.getPath(), "MyDocuments"));
		    r.makeCollection();
		    r.setPath(Utils.addSegment(url.getPath(), "MyResults"));
		    r.makeCollection();
		}
		catch(MalformedURLException e) {
		    url = null;
		}
	    }
	    catch (DAVException e) {
		// ignored; the fetch below finds no personal repository
	    }
	    finally {
		this.freeResource();
	    }
	    mi = fetch(prId+"/personalrepository");
	}
	// On failure _pr stays null, so the next call tries again to find or create the repository.
	if(!(mi instanceof PersonalRepositoryInterface)) {
	    if (logger != null) {
		logger.warn(Message.format(RB.getResources(), "DAVRepository.invalidpr.fmt.txt", mi != null ? mi.getEntityURL() : prId));
	    }
	    return null;
	}
	_pr = (PersonalRepositoryInterface)mi;
	return _pr;
    }
    finally {
	if(logger != null) {
	    logger.destroy();
	}
    }
  }

  /**
   * Adds a <code>RepositoryListenerInterface</code> object to the repository listener list.
   *
   * @param listener		the <code>RepositoryListenerInterface</code> to deliver events to
   *
   * @exception ServiceException	any exceptions from the Information Service.
   * @exception RemoteException		any low-level RMI exception
   *
   * @see com.ralnoro.services.information.RepositoryListenerInterface
   *
   */
  public void addListener(RepositoryListenerInterface listener)
    throws ServiceException, RemoteException {
      _listeners.add(listener);
  }

  /**
   * Removes a <code>RepositoryListenerInterface</code> object from the repository listener list.
   *
   * @param listener		the <code>RepositoryListenerInterface</code> to remove
   *
   * @exception ServiceException	any exceptions from the Information Service.
   * @exception RemoteException		any low-level RMI exception
   *
   * @see com.ralnoro.services.information.RepositoryListenerInterface
   *
   */
  public void removeListener(RepositoryListenerInterface listener)
    throws ServiceException, RemoteException {
      _listeners.remove(listener);
  }


  public boolean getHttps() {
    return https;
  }

  public void refreshEntity(MetadataInterface mi)
	  throws ServiceException, RemoteException {

    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    try {

	if(logger != null && logger.isDebugEnabled())
	    logger.debug(Message.format(RB.getResources(), "DAVRepository.refreshing.msg.txt", mi.getReposId()));

	DAVEntityInterface de = (DAVEntityInterface)mi.getRepositoryEntity();
	// The cache entry is dropped first, so the fetch below does not find the old copy in the
	// cache.
	this._cache.remove(mi.getReposId());

        // fetch a new one
	MetadataInterface _mi = fetch(mi.getReposId());
	// If the entity can no longer be fetched, mi is left as it was.
	if(_mi == null) {
            return;
	}
      
	if (de instanceof DAVFolderInterface) {
	    DAVFolderInterface def = (DAVFolderInterface)de;
	    def.refresh((DAVFolderInterface)_mi.getRepositoryEntity());
	} else {
	    DAVItemInterface dei = (DAVItemInterface)de;
	    dei.refresh((DAVItemInterface)_mi.getRepositoryEntity());
	    
	    // try to refresh contents
	    try {
		// The entity's own DAV resource is used when it has one; otherwise a shared connection is
		// taken.
		DAVResourceInterface _r = de.getDAVResource();
		if(_r == null)
		    _r = this.connectToResource(de.getURL());
		dei.setContentsfromStore(_r);
	    }
	    finally {
		this.freeResource();
	    }
	}
    }
    finally {
	if(logger != null)
	    logger.destroy();
    }

  }

  public DAVResourceInterface connectToResource(String entityUrl)
	  throws RemoteException {

    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    DAVResourceInterface r = null;
    try {
	if(logger != null && logger.isDebugEnabled())
	    logger.debug("Acquiring connection to resource " + entityUrl);
	
	r = sharedResource.getConnection();
	if(r == null) {
	    if(logger != null)
		logger.warn(RB.getStringResource("DAVRepository.nocnctresource.txt"));
	    // Returns null when the shared resource hands out no connection.
	    return null;
	}
	
	String path = null;
	int p = entityUrl.indexOf("://");
	if(p > 0) {
	    // take the path after the host name
	    p = entityUrl.indexOf("/", p+3);
	    if(p > 0) {
		path = entityUrl.substring(p);
	    }
	    else {
		path = "";
	    }
	}
	else { // we were given a relative path only...assume nothing has changed as far as base
	    path = entityUrl;
	}
	
	r.setPath(path);
	
	return r;
    }
    finally {
	if(logger != null)
	    logger.destroy();
    }
  }

  /**
   * Fetches properties from given and all subordinate resources, combines them into
   * map as follows ('property map'): <entity url, <entity property's map>>, where each property map
   * contains <property name, property value>. The method will exit quietly if an exception occurs.
   *
   * @param _r	a connected WebDAV resource to use for Get Properties request. Property path
   *  will be used as a base URL
   * @param resourceMap	a Map to store property mapped by [resource url / mapped property list]
   * @param depth	0,1, or "infinity" - DAV depth
   *
   * @return	the entity URL, as returned by the server if it matches the resource URL
   */
  private String fetchProperties(DAVResourceInterface _r, Map resourceMap, int depth)
	  throws RemoteException {

    String entityUrl = null;
    // get properties of the resource at the given depth
    try {
        // If the request fails, the resource's own URL is returned and resourceMap may be left
        // partly filled.
        entityUrl = _r.getURL().toString();
	int savedDepth = _r.getDepth();
        _r.setDepth(depth);
        Property[] props = _r.getProperties();
        // Restores the caller's depth on the shared resource after the request.
        _r.setDepth(savedDepth);
        entityUrl = transformProperties(props, resourceMap, entityUrl);
    }
    catch(DAVException de) {
	// log and exit quietly
	de.printStackTrace();
    }
    return entityUrl;
  }

  private String transformProperties(Property[] props, Map rMap, String entityUrl) {
    for (int i = 0; i < props.length; i++) {
        String url = props[i].getOwningURL();

        // relative URLs get the protocol, host and port of the entity URL
        if(url.indexOf("://") == -1) {
            try {
                URL u = new URL(entityUrl);
                String tempurl = u.getProtocol()+"://"+u.getHost();
                if (u.getPort() != -1)
                    tempurl += ":" + u.getPort();
                url = tempurl + url;
            }
            catch(MalformedURLException e) {
                e.printStackTrace();
            }
        }
        
        // remove ending //
        if(url.endsWith("//")) {
            url = url.substring(0, url.length() - 1);
        }
        
        // entityUrl takes the server's spelling of the same URL, so the returned value matches the
        // keys of rMap.
        if(Utils.isSameUrl(entityUrl, url))
            entityUrl = url;
      
        Map o = (Map)rMap.get(url);
        if(o == null) {
            o = new PropertyMap();
            rMap.put(url, o);
        }
        
        // Keys have the form "{namespace}local", or "{}local" when there is no namespace. A later
        // property with the same key replaces an earlier one.
        if(props[i].getNamespaceURI() != null) {
            o.put("{" + props[i].getNamespaceURI() + "}" + props[i].getLocalName(), props[i]);
        } else {
            o.put("{}" + props[i].getLocalName(), props[i]);
        }
    }
    
    return entityUrl;
  }

  private String expand(String reposId) throws RemoteException {

    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    String fullId = null;
    try {
	fullId = new String(reposId);
	
	PersonInterface user = this.getUser();
	// Without a current user, the id is returned unchanged, prefixes included.
	if(user != null) {
	    if(reposId.startsWith("$PR")) {
		// Each prefix is replaced by the user's PR path, and substring skips exactly that prefix's
		// length. Worked example: "$DOCS/a" with userBase "users" and user "u1" gives
		// "users/u1/PR/MyDocuments/a".
		fullId = (userBase.length() > 0 ? userBase+"/" : "") + user.getName() + "/PR" + reposId.substring(3);
	    }
	    else if(reposId.startsWith("$INBOX")) {
		fullId = (userBase.length() > 0 ? userBase+"/" : "") + user.getName() + "/PR/MyInbox" + reposId.substring(6);
	    }
	    else if(reposId.startsWith("$DOCS")) {
		fullId = (userBase.length() > 0 ? userBase+"/" : "") + user.getName() + "/PR/MyDocuments" + reposId.substring(5);
	    }    
	    else if(reposId.startsWith("$RESULTS")) {
		fullId = (userBase.length() > 0 ? userBase+"/" : "") + user.getName() + "/PR/MyResults" + reposId.substring(8);
	    }
	}
	else if(logger != null)
	    logger.warn(RB.getStringResource("DAVRepository.noperson.txt"));
    }
    finally {
	if(logger != null)
	    logger.destroy();
    }
    return fullId;
  }

  private void processChanges(DAVResourceInterface r, Map changesMap, boolean isUpdates)
      throws ServiceException, RemoteException {

    String url = null;
    Iterator changes = changesMap.entrySet().iterator();
    ArrayList pNameList = new ArrayList();
    ArrayList pValueList = new ArrayList();
    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    try {
	while (changes.hasNext()) {
	    Map.Entry me = (Map.Entry)changes.next();
	    String name = (String)me.getKey();
	    // For removals the value stays null. Values are only sent when isUpdates is true.
	    String value = (String)me.getValue(); // must remain null in case of removal of prop
	    // Entries with null or empty names are skipped. If none remain, no request is made.
	    if(name == null || name.length() == 0)
		continue;
	    
	    pNameList.add(new PropertyName(name));
	    pValueList.add(value);
	    
	    if(logger!=null && logger.isDebugEnabled())
		if(isUpdates)
		    logger.debug(Message.format(RB.getResources(), "DAVRepository.setprop.fmt.txt", name, value));
		else
		    logger.debug(Message.format(RB.getResources(), "DAVRepository.delprop.fmt.txt", name));
	    
	}
	
	// All changes go to the server in a single request.
	if(pNameList.size()>0) {
	    try {
		url = r.getURL().toString();
		PropertyName[] pNames = (PropertyName[])pNameList.toArray(new PropertyName[0]);
		if(isUpdates) {
		    String[] pValues = (String[])pValueList.toArray(new String[0]);
		    r.setProperties(pNames, pValues);
		}
		else
		    r.removeProperties(pNames);
	    }
	    catch(DAVException e) {
		if(isUpdates)
		    throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.updterr.ex.fmt.txt", url));
		else
		    throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.updterr.ex.fmt.txt", url));
	    }
	}
    }
    finally {
	if(logger != null) {
	    logger.destroy();
	}
    }

  }

}
