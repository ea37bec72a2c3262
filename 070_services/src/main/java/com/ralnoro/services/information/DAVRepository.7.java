package com.ralnoro.services.information;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DAVAccessControlEntry;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;
import com.ralnoro.services.information.metadata.ReferenceIdentity;
import com.ralnoro.services.information.util.ISEntityKey;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.security.Permission;
import com.ralnoro.services.user.GlobalProfileInterface;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.DAVResourceInterface;
import com.ralnoro.services.webdav.SharedResourceInterface;
import com.ralnoro.services.webdav.Utils;
import java.lang.reflect.Constructor;
import java.rmi.dgc.VMID;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DAVRepository extends java.rmi.server.UnicastRemoteObject implements DAVRepositoryInterface, MetadataChangeListener, InformationServiceTimerClient
{
    private String _uniqueId = null;
    private Map _factoryMap;
    private SharedResourceInterface sharedResource;

    /**
     * Derives the personal-repository inbox of another user from the caller's own inbox path and
     * creates any missing pieces. Returns that inbox's entity URL, or null when the caller has no
     * global profile, personal repository or inbox, or when a step fails.
     */
    public static String getUserPRInbox(String userid, UserContextInterface uc) throws ServiceException,
              java.rmi.RemoteException
    {
      ProfileInterface prf = uc.getProfile();
      if(prf instanceof GlobalProfileInterface) {
        GlobalProfileInterface gp = (GlobalProfileInterface)prf;
        PersonalRepositoryInterface pr = gp.getPersonalRepository();
    /*
     *  The convention for the PR is that if it hasn't been created in the user path, then it can be created. So - if we know
     *  the current user path, then we can infer the PR path and either fetch or create the inbox
     */
        if(pr != null) {
          FolderInterface myInbox = pr.getApplicationManager(1);
          if(myInbox != null)
          {
            RepositoryInterface ri = myInbox.getRepository();
            // Only the last segment of the user path is kept; it replaces the caller's own segment
            // below.
            String userSegment = getUserPath(userid);
            int slashIndex;
            if((slashIndex = userSegment.lastIndexOf('/')) > -1) {
              userSegment = userSegment.substring(slashIndex + 1);
            }
            // Example: "Users/u1/PR/MyInbox" is cut to "Users/u1" and then becomes "Users/u2". A
            // path with no slash before "/PR/" is replaced by the segment alone.
            String userPath = myInbox.getPath();
            int prIndex = userPath.indexOf("/PR/");
            userPath = userPath.substring(0, prIndex);
            int lastSlash = userPath.lastIndexOf("/");
            if(lastSlash > -1) {
              userPath = userPath.substring(0, lastSlash) + "/" + userSegment;
            }
            else
              userPath = userSegment;
            String inboxPath = userPath + "/PR/" + myInbox.getName();

            // Grants the target user's principal {DAV:}all. With no principal ID, no access
            // control entry is added anywhere below.
            List permissions = new ArrayList();
            permissions.add(new Permission("GRANT", "{DAV:}all", null));
            String principalID = ((DAVRepository)ri).getPrincipalID(null, userid);
            AccessControlEntryInterface ace = null;
            if(principalID != null) {
              ace = new DAVAccessControlEntry(new ReferenceIdentity(principalID), permissions, false, false);
            }
            // The inbox path uses the caller's inbox name, while the creation steps below always
            // use "MyInbox".
            MetadataInterface mi =ri.fetch(inboxPath + "/folder");
            if(mi == null) {
              mi = ri.fetch(userPath + "/person");
              // No person entry exists: create person, PR, MyResults, MyDocuments and MyInbox in
              // that order. Each step runs only if the previous one returned non-null, so the
              // first failure stops the chain and leaves mi null.
              if(mi == null) {
                mi = make(ri, userPath + "/person", userPath, "person");
                if(mi != null) {
                  if(((DAVRepositoryInterface)ri).supportsACL()) {
                    if(ace != null) {
                      mi.addAccessControl(ace);
                      mi.update();
                    }
                  }
                  if(mi != null)
                    mi = make(ri, userPath + "/PR/personalrepository", "PR", "personalrepository");
                  if(mi != null)
                    mi = make(ri, userPath + "/PR/MyResults/folder", "MyResults", "folder");
                  if(mi != null)
                    mi = make(ri, userPath + "/PR/MyDocuments/folder", "MyDocuments", "folder");
                  if(mi != null)
                    mi = make(ri, userPath + "/PR/MyInbox/folder", "MyInbox", "folder");
                }
                else {
                  userPath = "PR-Storage/" + userPath;
                    mi = ri.fetch(userPath + "/person");
                    if(mi == null) {
                      mi = make(ri, userPath + "/person", userPath, "person");
                      if(mi != null)
                        mi = make(ri, userPath + "/PR/personalrepository", "PR", "personalrepository");
                      if(mi != null)
                        mi = make(ri, userPath + "/PR/MyResults/folder", "MyResults", "folder");
                      if(mi != null)
                        mi = make(ri, userPath + "/PR/MyDocuments/folder", "MyDocuments", "folder");
                      if(mi != null)
                        mi = make(ri, userPath + "/PR/MyInbox/folder", "MyInbox", "folder");
                    }
                  else
                    mi = ri.fetch(userPath + "/PR/MyInbox/folder");
                }
              }
              else {
                mi = ri.fetch(userPath + "/PR/personalrepository");
                if(mi == null) {
                  mi = make(ri,userPath + "/PR/personalrepository", "PR", "personalrepository");
                  if(mi != null && ((DAVRepositoryInterface)ri).supportsACL()) {
                    if(ace != null){
                      mi.addAccessControl(ace);
                      mi.update();
                    }
                  }
                  if(mi != null)
                    mi = make(ri, userPath + "/PR/MyResults/folder", "MyResults", "folder");
                    if(mi != null)
                      mi = make(ri, userPath + "/PR/MyDocuments/folder", "MyDocuments", "folder");
                      if(mi != null)
                        mi = make(ri, userPath + "/PR/MyInbox/folder", "MyInbox", "folder");
                }
                else {
                  mi = ri.fetch(userPath + "/PR/MyResults/folder");
                  if(mi == null) {
                    mi = make(ri,userPath + "/PR/MyResults/folder", "MyResults", "folder");
                  }
                  if(mi != null && ((DAVRepositoryInterface)ri).supportsACL()) {
                    if(ace != null) {
                      mi.addAccessControl(ace);
                      mi.update();
                    }
                  }
                  mi = ri.fetch(userPath + "/PR/MyDocuments/folder");
                  if(mi == null) {
                    mi = make(ri,userPath + "/PR/MyDocuments/folder", "MyDocuments", "folder");
                  }
                  if(mi != null && ((DAVRepositoryInterface)ri).supportsACL()){
                    if(ace != null){
                      mi.addAccessControl(ace);
                      mi.update();
                    }
                  }
                  mi = ri.fetch(userPath + "/PR/MyInbox/folder");
                  if(mi == null) {
                    mi = make(ri,userPath + "/PR/MyInbox/folder", "MyInbox", "folder");
                  }
                  if(mi != null && ((DAVRepositoryInterface)ri).supportsACL()) {
                    if(ace != null){
                      mi.addAccessControl(ace);
                      mi.update();
                    }
                  }
                }
              }
            }
            // mi is whatever the last fetch or create returned, so a null from any step makes the
            // method return null.
            if(mi != null)
              return mi.getEntityURL();
          }
        }
      }
      return null;
    }

    /**
     * Creates and stores one entity. A ServiceException yields null so that callers can chain
     * steps on non-null results. RemoteException still propagates.
     */
    private static MetadataInterface make(RepositoryInterface ri, String path, String name, String type)
              throws java.rmi.RemoteException
    {
      MetadataInterface mi = null;
      try
      {
        mi = ri.newMetadata(path, name, type);
        ri.addEntity(mi);
      }
      catch(ServiceException se)
      {
        mi = null;
      }
      return mi;
    }
/*
 *  InformationServiceTimerClient interface methods
 */
    public String getUniqueId() throws java.rmi.RemoteException
    {
      // Computed once and then reused: a VMID plus this object's hash code.
      if(_uniqueId != null) return _uniqueId;
      _uniqueId = new StringBuffer().append(new VMID())
                                .append(":")
                                .append(hashCode()).toString();
      return _uniqueId;
    }
    /**
     * Releases the shared connection after each connectToResource call. The logger is destroyed
     * even when the release throws.
     */
    public void freeResource() throws java.rmi.RemoteException
    {
        LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
        try
        {
            if(null != logger && logger.isDebugEnabled()) logger.debug("Freeing connection to resource");
            sharedResource.releaseConnection();
        }
        finally
        {
            if(null != logger) logger.destroy();
        }
    }
    /**
     * Either value null gives false, so null never counts as different.
     */
    private boolean isDifferentNotNull(String s1, String s2)
    {
        if(null == s1 || null == s2) return(false);

        return(!s1.equals(s2));
    }
    /**
     * Either value null gives false, so two nulls are not equal.
     */
    private boolean isEqualNotNull(String s1, String s2)
    {
        if(null == s1 || null == s2) return(false);

        return(s1.equals(s2));
    }

   public BrowseMetadataInterface browseFetch(String entityKey, FilterInterface filter)
              throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        if(null == entityKey) return(null);

        BrowseMetadataInterface result=new BrowseMetadata(new java.util.HashMap());

        String path = null;
        String reposId = null;
        try
        {
            // A key that ISEntityKey rejects with IllegalArgumentException is used as a raw
            // repository ID. A key naming another repository fails with ServiceException, which
            // this catch does not handle.
            ISEntityKey iseKey = new ISEntityKey(entityKey);
 
            // Validate repository name specified against the IS being used
            String repository=iseKey.getRepository();
            if(!repository.equalsIgnoreCase(getISName()))
                throw new com.ralnoro.services.ServiceException(
                    com.ralnoro.text.Message.format(RB.getResources(), 
                        "DAVRepository.wrongrepos.ex.txt", entityKey));
              
            // Retrieve the internal key from entity key
            String reposKey=iseKey.getRepositoryKey();
            reposId = reposKey;
        }
        catch(IllegalArgumentException iaex) {
          reposId=entityKey;
        }
        path = reposId2EntityUrl(reposId);

        Map rMap = new java.util.HashMap();
        String realUrl = null;

        try
        {
            DAVResourceInterface r = connectToResource(path);
            // Depth 0 fetches only this resource. The returned URL is the one to look up in rMap,
            // because it can differ from the requested path.
            realUrl = fetchProperties(r, rMap, 0);         // Get 0 info
        }
        finally
        {
            freeResource();
        }

        Map rawData = extractPropertyStrings( (Map)rMap.get(realUrl));
        rawData.put("Url", realUrl);
        updateMap(rawData);

        result = new BrowseMetadata(rawData);

        return(result);
    }

    public List browseFolder(String folderISEntityKey, FilterInterface filter)
              throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        String path = null;
        String reposId=null;
        if(null == folderISEntityKey) throw new IllegalArgumentException();

        // A null filter is replaced with a new Filter. A caller's filter has its DAV base and
        // scope overwritten.
        FilterInterface _filter=filter;
        if(null == _filter) _filter=new Filter();

        try {
          ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
          String repository=iseKey.getRepository();
          if(!repository.equalsIgnoreCase(getISName()))
              throw new com.ralnoro.services.ServiceException(
                  com.ralnoro.text.Message.format(RB.getResources(), 
                      "DAVRepository.wrongrepos.ex.txt", folderISEntityKey));
          // Retrieve the repository key from the entity key
          String reposKey=iseKey.getRepositoryKey();
          reposId = reposKey;
        }
        catch(IllegalArgumentException iaex) {
          reposId=folderISEntityKey;
        }

        path = reposId2EntityUrl(reposId);

        _filter.setDAVBase(path);
        _filter.setDAVScope(1);           // Get kids

        // Scope 1 returns the folder itself as well as its children. Only the first entry whose
        // URL matches the folder is removed.
        List results = browseSearch(_filter);

        Iterator _items=results.listIterator();
        while(_items.hasNext())
        {
            BrowseMetadataInterface b=(BrowseMetadataInterface)_items.next();
            if(Utils.isSameUrl((String)b.get("Url"), path))
            {
                _items.remove();
                break;
            }
        }

        return(results);
    }

    public List browseFolderRecursive(String folderISEntityKey, FilterInterface filter)
              throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        String path = null;
        String reposId=null;

        if(null == folderISEntityKey) throw new IllegalArgumentException();

        FilterInterface _filter=filter;
        if(null == _filter) _filter=new Filter();

        try {
          ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
          String repository=iseKey.getRepository();
          if(!repository.equalsIgnoreCase(getISName()))
              throw new com.ralnoro.services.ServiceException(
                  com.ralnoro.text.Message.format(RB.getResources(), 
                      "DAVRepository.wrongrepos.ex.txt", folderISEntityKey));
          // Retrieve the repository key from the entity key
          String reposKey=iseKey.getRepositoryKey();
          reposId = reposKey;
        }
        catch(IllegalArgumentException iaex) {
          reposId=folderISEntityKey;
        }

        path = reposId2EntityUrl(reposId);

        _filter.setDAVBase(path);
        // Scope 2 reaches grandchildren as well. With no caller filter the flat results are nested
        // into a tree; with a filter they stay flat.
        _filter.setDAVScope(2);           // Get kids & grandkids

        List results = browseSearch(_filter);
        if (filter == null) {
          // Keyed by the repository ID minus its last segment. The TreeMap sorts the base folder
          // before anything below it, so the first entry is taken as the root. Two results with
          // the same key leave only the last one.
          Map treeMap = new TreeMap();
          for(int i = 0; i < results.size(); i++) {
            BrowseMetadataInterface bmi = (BrowseMetadataInterface)results.get(i);
            String _ek = bmi.getISEntityKey();
            String _reposId = new ISEntityKey(_ek).getRepositoryKey();
            String _reposPath = _reposId.substring(0, _reposId.lastIndexOf("/"));
            treeMap.put(_reposPath, bmi);
          }
          Iterator items = treeMap.entrySet().iterator();
          List _results = new ArrayList();
          if(items.hasNext()) {
            Map.Entry me = (Map.Entry)items.next();
            BrowseMetadataInterface bmi = (BrowseMetadataInterface)me.getValue();
            _results.add(bmi);
          }
          // Example: keys "/f", "/f/a" and "/f/a/b". "/f/a/b" is attached to "/f/a", and "/f/a" to
          // "/f". An empty parent becomes "/". Entries whose parent has no key are dropped.
          while(items.hasNext()) {
            Map.Entry me = (Map.Entry)items.next();
            String _reposId = (String)me.getKey();
            BrowseMetadataInterface bmiCurrent = (BrowseMetadataInterface)me.getValue();
            Map rawData = bmiCurrent.getRawData();
            String _parent = _reposId.substring(0, _reposId.lastIndexOf("/"));
            if(_parent.length() == 0)
              _parent = "/";
            if(treeMap.containsKey(_parent)) {
              // The raw data maps are shared, so adding a child to a parent that is itself a child
              // builds nested SubTrees and Members.
              if(bmiCurrent.isAFolder()) {
                BrowseMetadataInterface bmiParent = (BrowseMetadataInterface)treeMap.get(_parent);
                Map parent = bmiParent.getRawData();
                List folders = (List)(parent.containsKey("SubTrees") ? parent.get("SubTrees") : new ArrayList());
                if(!parent.containsKey("SubTrees"))
                  parent.put("SubTrees", folders);
                folders.add(rawData);
              }
              else {
                BrowseMetadataInterface bmiParent = (BrowseMetadataInterface)treeMap.get(_parent);
                Map parent = bmiParent.getRawData();
                List members = (List)(parent.containsKey("Members") ? parent.get("Members") : new ArrayList());
                if(!parent.containsKey("Members"))
                  parent.put("Members", members);
                members.add(rawData);
              }
            }
          }
          // Only the root's direct children are returned, members first and then subfolders.
          // Deeper levels are reached through their SubTrees and Members.
          BrowseMetadataInterface bmi = (BrowseMetadataInterface)_results.get(0);
          _results.clear();
          List entities = (List)bmi.get("Members");
          if(entities != null) {
            for(int i = 0; i < entities.size(); i++) {
              _results.add(entities.get(i));
            }
          }
          entities = (List)bmi.get("SubTrees");
          if(entities != null) {
            for(int i = 0; i < entities.size(); i++) {
              _results.add(entities.get(i));
            }
          }
          return _results;
        }
        else {
          Iterator _items=results.listIterator();
          while(_items.hasNext())
          {
              BrowseMetadataInterface b=(BrowseMetadataInterface)_items.next();
              if(Utils.isSameUrl((String)b.get("Url"), path))
              {
                  _items.remove();
                  break;
              }
          }

          return(results);
        }
    }

    public List browseSearch(FilterInterface filter)
              throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        List result = new ArrayList();

        Map results = doSearch(filter);

        Iterator items = results.entrySet().iterator();
        while(items.hasNext())
        {
            Map.Entry me = (Map.Entry)items.next();
            String resultUrl = (String)me.getKey();
            Object o = me.getValue();
            Map rMap;
            if(o instanceof String)       // DAV doesn't return a recursive Props=all entity, so go fetch it...
            {
                if(-1 == resultUrl.indexOf("://")) resultUrl = (getHttps() ? "https://" : "http://") + getHost() + ":" + getPort() + resultUrl;
                Map _map = new java.util.HashMap();
                try
                {
                    DAVResourceInterface r = connectToResource(resultUrl);
                    // The map is read with the URL returned here, not the requested one.
                    resultUrl = fetchProperties(r, _map, 0);  // 0=Get just this resource
                }
                finally
                {
                    freeResource();
                }
                rMap = (Map)_map.get(resultUrl);
            }
            else
            {
                rMap = (Map)me.getValue();
            }
            Map rawData = extractPropertyStrings(rMap);

            rawData.put("Url", resultUrl);
            updateMap(rawData);

            result.add(new BrowseMetadata(rawData) );
        }
        return(result);
    }

    private String getSmartType(Map rawData)
    {
      LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
      try
      {
        String result = "";
        // The factory key is "dav:" followed by the lower-cased Type. A missing Type throws here,
        // outside the catch below.
        String key = "dav:" + ((String)rawData.get("Type")).toLowerCase();
        try {
          String action = Factory.getAction(key, rawData);
          // With no action, "Metadata" is returned and neither smartclass nor isAFolder is set.
          if(action == null) {
            result = "Metadata";
            return result;
          }
          // The text after the last ':' of the action is loaded as a class name.
          String classString = action.substring(action.lastIndexOf(":") + 1);
          rawData.put("smartclass", classString);
          // One instance per action is cached and reused only for its type and its folder check.
          MetadataInterface mi = (MetadataInterface)_factoryMap.get(action);
          if(mi == null) {
            ClassLoader cl = getClass().getClassLoader();
            Class newClass = cl.loadClass(classString);
            Class [] ctorArgs = new Class[] {};
            Object[] ctorParms = new Object[] {};
            Constructor ctor = null;
            try {
              ctor = newClass.getConstructor(ctorArgs);
            }
            catch(NoSuchMethodException nsme) {
              logger.warn("There's no default constructor for " + classString);
            }
            Object obj = ctor.newInstance(ctorParms);
            mi = (MetadataInterface)obj;
            _factoryMap.put(action, mi);
          }
          String smartType = mi.getType();
          if (mi instanceof FolderInterface)
            rawData.put("isAFolder","True");
          else
            rawData.put("isAFolder","False");
          if (smartType == null)
            smartType = (String)rawData.get("Type");
          result = smartType;
        }
        catch(Exception e) {
          e.printStackTrace();
          logger.warn(RB.getStringResource("OMIRepository.smrttypeerr.ex.txt"), "com.ralnoro.services.information.DAVRepository", e);
          result = "Metadata";
        }
        return result;
      }
      finally
      {
        // Also runs on the early return above, so the logger is destroyed on every path.
        if(null != logger) logger.destroy();
      }
    }

}
