package com.ralnoro.services.information;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Content;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFactory;
import com.ralnoro.services.information.metadata.dav.DAVItem;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResourceInterface;
import com.ralnoro.services.webdav.PropertyName;
import com.ralnoro.services.webdav.Utils;
import com.ralnoro.text.Message;
import java.io.File;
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
import java.util.Properties;
import org.apache.webdav.lib.Property;
import org.w3c.dom.Element;

/**
 * Serves repository metadata and content over WebDAV, caching built metadata objects in _cache.
 */
public class DAVRepository extends UnicastRemoteObject
    implements DAVRepositoryInterface, MetadataChangeListener, InformationServiceTimerClient
{
  private Factory _factory;
  protected String _url = null;
  /**
   * OPTIONS headers of the server; doSearch reads Allow, DASL and Xythos-WFS-Version from it.
   */
  protected Properties _OptHdrs = null;
  protected DAVRepositoryCache _cache;

  /**
   * Fetches the specified metadata object from the repository with information
   * from its entity.
   *
   * @param aRepositoryKey       A repository-specific identifier for the metadata object.
   * @param aBypassCacheSwitch  Do NOT check cache if true.
   *
   * @return MetadataInterface    The metadata object.
   *
   * @exception ServiceException  Thrown when a service error occurs.
   * @exception RemoteException   Thrown when a remote error occurs.

   * @see com.ralnoro.services.information.metadata.MetadataInterface
   */
  public MetadataInterface fetch(String
                                  aRepositoryKey, boolean aBypassCacheSwitch)
    throws ServiceException, RemoteException
  {
    // Each call gets its own logger and destroys it in the finally block.
    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    
    try
    {
      MetadataInterface value = null;
      DAVEntityInterface entity = null;
    
      if((logger != null) && (logger.isDebugEnabled()))
      {
        logger.debug(
          Message.format(RB.getResources(), "DAVRepository.fetchmsg.fmt.txt",
            aRepositoryKey, getUrl()));
      }

      if (aRepositoryKey == null)
      {
        return null;
      }

      // Only ids starting with '$' are expanded; the length check keeps an empty id from failing
      // charAt.
      if (aRepositoryKey.length() > 0 && aRepositoryKey.charAt(0) == '$')
      {
        // expand repository identifier special characters here
        aRepositoryKey = expand(aRepositoryKey);
      }

      // The cache is keyed by the expanded id, so "$" forms and their expansions share entries.
      if (!aBypassCacheSwitch)
      {
        // check the cache first unless we're told not to
        value = (MetadataInterface)_cache.get(aRepositoryKey);
        if (value != null)
        {
          if((logger != null) && (logger.isDebugEnabled()))
          {
            logger.debug(
              Message.format(RB.getResources(), "DAVRepository.cacheused.fmt.txt",
                aRepositoryKey));
          }

          return value;
        }
      }

      // repositoryID to entity URL
      String entityUrl = reposId2EntityUrl(aRepositoryKey);
      if (entityUrl != null)
      {
        DAVResourceInterface _r = null;
        Map resourceMap = new HashMap();
        try
        {
          _r = connectToResource(entityUrl);
          if (_r == null)
            return null;
          // Depth 0 fetches only this resource. The returned URL is the key under which its
          // properties were stored, so it replaces entityUrl for the lookup below.
          entityUrl = fetchProperties(_r, resourceMap, 0);
        }
        finally
        {
          // The resource is released on every path, including the early null return, before any
          // results are used.
          freeResource();
        }
        Map pmap = (Map)resourceMap.get(entityUrl);
        if (pmap == null)
          return null;
        Map mpmap = extractPropertyStrings(pmap);
        String type = (String) mpmap.get("{http://www.ralnoro.com/rnd/itech/WebDAV}type");
        if((logger != null) && (logger.isDebugEnabled()))
        {
          logger.debug(
            Message.format(RB.getResources(), "DAVRepository.resourcetype.fmt.txt",
              type));
        }
        RepositoryData tmpEntity = new RepositoryData(mpmap);

        tmpEntity.setReposId(aRepositoryKey);
        tmpEntity.setRepository(this);

        entity = (DAVEntityInterface)DAVFactory.narrow(tmpEntity);

        // Extract ACL, if any, and store with entity
        Property aclProperty = (Property)pmap.get("{DAV:}acl");
        if(aclProperty != null)
        {
          Element acl = aclProperty.getElement();
          // The ACL is stored as a standalone XML document, so a declaration is prepended.
          entity.setACL(
            "<?xml version=\"1.0\"?>" + XMLUtil.node2String(acl));
        }

        // pass the DAVEntity to the factory for processing
        try
        {
          // A null result falls through to the final return null without caching, while a
          // ServiceException falls back to a cached Folder below.
          value = _factory.process(entity);
          if (value != null)
          {
            // cache the metadata object
            value.setRepository(this);
            _cache.put(value);

            return value;
          }
        }
        catch (ServiceException se)
        {
          if (logger != null)
          {
            logger.info(se,
              RB.getStringResource("DAVRepository.facterr.ex.txt"));
          }


          // Could not process the DAVEntity, default back to a Folder
          value = new Folder(entity);
          value.setRepository(this);

          // cache the folder
          _cache.put(value);
          return value;
        }
      }
      return null;
     }
     finally
     {
        if (logger != null)
            logger.destroy();
     }
  }
  /**
   * Converts a repository identifier to the URL of its entity: the last path
   * segment is dropped and the rest is appended to the repository URL.
   */
  private String reposId2EntityUrl(String rId)
  {
    String entityUrl = null;
    
    // Leading slashes are stripped only when the id holds more than one slash. The last segment is
    // then dropped, so "/a/b/entity" becomes "a/b" and "entity" becomes "", which yields the
    // repository URL itself.
    if (rId.indexOf('/') != rId.lastIndexOf('/'))
    {
      rId = Utils.stripLeadingSlashes(rId);      
    }
    int p = rId.lastIndexOf("/");
    if (p != -1)
      rId = rId.substring(0,p);
    else
      rId = "";
    entityUrl = Utils.addSegment(_url, rId);
    return entityUrl;
  }
  /**
   * Fetches the specified metadata object from the repository with information
   * from its entity.
   *
   * @param aRepositoryKey       A repository-specific identifier for the metadata object.
   *
   * @return MetadataInterface    The metadata object.
   *
   * @exception ServiceException  Thrown when a service error occurs.
   * @exception RemoteException   Thrown when a remote error occurs.

   * @see com.ralnoro.services.information.metadata.MetadataInterface
   */
  public MetadataInterface fetch(String aRepositoryKey)
    throws ServiceException, RemoteException
  {
      // Uses the cache.
      return fetch(aRepositoryKey, false);
  }
  /**
   * Extracts the property values, as Strings, from the raw PROPFIND result
   * 
   * @param pMap  The map to extract strings from
   * @return  A map of Strings keyed off the namespaced property name.
   */
  private Map extractPropertyStrings(Map pMap)
  {
    Map mpmap = new HashMap();
    Iterator pmapItems = pMap.entrySet().iterator();
    while(pmapItems.hasNext())
    {
      Map.Entry me = (Map.Entry)pmapItems.next();
      // Every value must be a Property; the string form replaces it under the same namespaced key.
      mpmap.put(me.getKey(), ((Property)me.getValue()).getPropertyAsString());
    }
    return mpmap;
  }
  /**
   * Queries the store to retrieve the ACL for the entity's resource and
   * stores it with the entity.
   *
   * @param entity entity whose ACL is retrieved.
   */
  public void setACLFromStore(DAVEntityInterface entity)
    throws RemoteException
  {
    Property aclProperty = null;

    try
    {
      DAVResourceInterface r = connectToResource(entity.getURL());

      // Make sure we are only going after the immediate ACL for the
      // resource. !!! make sure to set it back afterwards!!!
      int savedDepth = r.getDepth();
      // Depth 0 limits the request to this resource's own ACL, not its members'.
      r.setDepth(0);

      Property[] props = r.getProperty(new PropertyName(
        "acl", // property name
        "D", // prefix
        "DAV:" // namespace
        ));

      if(props.length > 0)
        aclProperty = props[0];

      // RESET THE DEPTH!!!
      r.setDepth(savedDepth);
    }
    catch(DAVException dex) {}
    catch(RemoteException re) {}
    finally
    {
      freeResource();
    }


    // Extract ACL, if any, and store with entity
    if(aclProperty != null)
    {
      Element acl = aclProperty.getElement();
      entity.setACL(
        "<?xml version=\"1.0\"?>" + XMLUtil.node2String(acl));
    }
  }

  public InputStream fetchContents(String aRepositoryId) throws ServiceException, RemoteException
  {
    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    try
    {
      InputStream contents = null;

      if((logger != null) && (logger.isDebugEnabled()))
      {
        logger.debug(
        Message.format(RB.getResources(), "DAVRepository.fetchmsg.fmt.txt",
        aRepositoryId, getUrl()));
      }
      if (aRepositoryId.startsWith("$"))
      {
        aRepositoryId = expand(aRepositoryId);
      }
      DAVResourceInterface _r = null;
      String entityUrl = reposId2EntityUrl(aRepositoryId);
      if (entityUrl != null)
      {
        try
        {
          _r = connectToResource(entityUrl);
          if (_r == null)
            return null;
          try
          {
            if (!_r.isCollection())
            {
              contents = _r.getContentsInputStream();
            }
          }
          catch (DAVException e)
          {
            if (logger != null)
              logger.warn(
                 Message.format(
                     RB.getResources(),
                     "DAVRepository.contenterr.fmt.txt",
                     entityUrl));
          }
         }
         finally
        {
          freeResource();
        }
      }
      // A collection or a failed read still yields an adapter, wrapping null contents; only a
      // failed connection returns null.
      return new InputStreamAdapter(contents);
    }
    finally
    {
      if (logger != null)
          logger.destroy();
    }
  }

  public void fetchContents(String aRepositoryId, File fout) throws ServiceException, RemoteException
  {
    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    try
    {
      if((logger != null) && (logger.isDebugEnabled()))
      {
        logger.debug(
        Message.format(RB.getResources(), "DAVRepository.fetchmsg.fmt.txt",
        aRepositoryId, getUrl()));
      }
      if (aRepositoryId.startsWith("$"))
      {
        aRepositoryId = expand(aRepositoryId);
      }
      DAVResourceInterface _r = null;
      String entityUrl = reposId2EntityUrl(aRepositoryId);
      if (entityUrl != null)
      {
        try
        {
          _r = connectToResource(entityUrl);
          // A 404 or a collection writes nothing to fout.
          if (_r != null &&_r.getStatusCode() != 404)
          {
            if (!_r.isCollection())
            {
              try
              {
                _r.getContents(fout);
              }
              catch (DAVException e)
              {
                if (logger != null)
                  logger.warn(
                     Message.format(
                         RB.getResources(),
                         "DAVRepository.contenterr.fmt.txt",
                         entityUrl));
              }
            }
           }
         }
         finally
        {
          freeResource();
        }
      }
     }
    catch (DAVException de)
    {
      // nothing is written when the resource cannot be reached
    }
    finally
    {
      if (logger != null)
          logger.destroy();
    }
  }


  public List search(FilterInterface filter) throws ServiceException, RemoteException
  {
    List results = new ArrayList();
    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    try
    {
      URL thisURL = null;
      try
      {
         thisURL = new URL(getHttpUrl());
      }
      catch(MalformedURLException e)
      {
        throw new ServiceException(
             Message.format( RB.getResources(), "DAVRepository.badUrl.ex.fmt",  getHttpUrl()));
      }

      Map resultMap = doSearch(filter);
      Iterator items = resultMap.entrySet().iterator();
      while (items.hasNext())
      {
        Object value;
        Map.Entry me = (Map.Entry)items.next();
        String resultUrl = (String) me.getKey();
        value = me.getValue();
        // A String value is a URL from our own search, so the full object is fetched through its
        // "entity" key. A Map value holds SEARCH properties, so the object is built directly under
        // a "type" key.
        if (value instanceof String)
        {
          String newurl = (String) value;
          if (newurl.indexOf("://") < 0)
          {
            String tempurl =
              thisURL.getProtocol() + "://" + thisURL.getHost();
            if (thisURL.getPort() != -1 && thisURL.getPort() != 80)
              tempurl += ":" + thisURL.getPort();
            newurl = tempurl + newurl;
          }
          String reposId = getReposIdwoTypeFromUrl(newurl);
          MetadataInterface mi =
            fetch(Utils.addSegment(reposId, "entity"));
          if (mi != null)
            results.add(mi);
        }
        else
        {
          String newurl = resultUrl;
          if (newurl.indexOf("://") < 0)
          {
            String tempurl =
              thisURL.getProtocol() + "://" + thisURL.getHost();
            if (thisURL.getPort() != -1 && thisURL.getPort() != 80)
              tempurl += ":" + thisURL.getPort();
            newurl = tempurl + newurl;
          }
          String reposId = getReposIdwoTypeFromUrl(newurl);

          reposId = Utils.addSegment(reposId, "type");
          Map pMap = (Map)value;
          Map mpMap = extractPropertyStrings(pMap);
          RepositoryData tmpEntity = new RepositoryData(mpMap);

          tmpEntity.setReposId(reposId);
          tmpEntity.setRepository(this);

          DAVEntityInterface entity = (DAVEntityInterface)DAVFactory.narrow(tmpEntity);

          MetadataInterface mi = _factory.process(entity);
          // Unlike fetch, a null factory result is never dropped: items become Content and
          // everything else becomes Folder.
          if (mi == null)
          {
            if (entity instanceof DAVItem)
              mi = new Content(entity);
            else
              mi = new Folder(entity);
          }
          // The entity's name overrides whatever name the factory assigned.
          mi.setName(entity.getName());
          mi.setRepository(this);

          // cache the metadata object
          _cache.put(mi);

          results.add(mi);
        }
      }

      return results;
    }
    finally
    {
      if (logger != null)
          logger.destroy();
    }
 }
  /**
   * This is the guts of the search.  It uses the server's SQL or basic search
   * grammar when the server supports SEARCH with one of them, otherwise it falls
   * back to our own search.  It returns a Map keyed by the URLs of the results.
   */
  private Map
  doSearch(FilterInterface filter)
    throws ServiceException, RemoteException
  {
    Map rMap = new HashMap();
    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    try
    {
      // These are the OPTIONS response headers and must be loaded before a search; Allow lists
      // methods and DASL lists search grammars.
      String allowedMethods = (String) _OptHdrs.get("Allow");
      String searchGrammars = (String) _OptHdrs.get("DASL");
      
      String[] searchResults = null;
      
      String searchString = "";
      String arbiter = "";
      
      arbiter = getHttpUrl();

      String xythosServer = (String) _OptHdrs.get("Xythos-WFS-Version");

      /*
       * Xythos servers are searched with the full URL as the search base.
       */
      boolean fullScopeRequired = xythosServer != null;

      String base = filter.getDAVBase();

      Property[] pp = null;

      if (fullScopeRequired)
      {
    	if (!base.startsWith("http"))
    	{
    		String fullbase = Utils.addSegment(arbiter, base);
    		filter.setDAVBase(fullbase);
    	}
    		
      }
      else
      {
	        // Now get the relative path, and if not null, then we will use it for the
	        // actual search base.	        
    	  if (base.startsWith("http"))
    	  {
	        try 
	        {
	          URL url2 = new URL(arbiter);
	          URL url1 = new URL(base);
	          URI uri2 = new URI(url2.getProtocol(), url2.getAuthority(), url2.getPath(), null, null);
	          URI uri1 = new URI(url1.getProtocol(), url1.getAuthority(), url1.getPath(), null, null);
	        	String relpath = URIUtil.url1StartsWithUrl2(uri1.toString(), uri2.toString());
	        	if (relpath != null)
	        	{
	        	  if (relpath.startsWith("/"))
	        		relpath = relpath.substring(1);
	        	  filter.setDAVBase(relpath);
	        	}
	        	else
	              filter.setDAVBase(base);        	  
	          }
	          catch (MalformedURLException mue)
	          {
	        	  // ignore this, we are doing best effort here.
	        	  filter.setDAVBase(base);
	          }
	          catch (URISyntaxException use)
	          {
	        	// ignore this, we are doing best effort here.	
	        	filter.setDAVBase(base);
	          }
    	  }           
      }


      if (allowedMethods != null
        && allowedMethods.indexOf("SEARCH") >= 0)
      {
        if (searchGrammars != null &&
          (searchGrammars.indexOf("DAV:sql") > 0
             || searchGrammars.indexOf("DAV:basicsearch") > 0))
        {
          // SQL is preferred when both grammars are offered.
          if (searchGrammars.indexOf("DAV:sql") > 0)
          {
            searchString = filter.getDAVSQLString();

            if (logger != null)
            {
              if (logger.isInfoEnabled())
              {
                logger.info(
                  Message.format(RB.getResources(),
                    "DAVRepository.sqlsearch.fmt.txt",
                    arbiter));
              }

              if (logger.isDebugEnabled())
              {
                logger.debug(searchString);
              }
            }
          }
          else if (searchGrammars.indexOf("DAV:basicsearch") > 0)
          {
            searchString = filter.getDAVBasicSearchString();
            /*
             *   Xythos servers before version 4.2 do not recognize the
             *   "is-collection" tag, so it is rewritten for them.
             */
            if (xythosServer != null)
            {
              String serverString = xythosServer.trim();
              // The version is the last space-separated token of the header, compared as a string,
              // e.g. "4.1.3" sorts before "4.2" and gets the rewrite.
              int p = serverString.lastIndexOf(' ');
              String version = serverString.substring(p+1);
              String newVersion = "4.2";
              if (version.compareTo(newVersion) < 0)
              {
                searchString = searchString.replaceAll(
                  "<d:is-collection/>", 
                  "<d:eq><d:prop><d:iscollection/></d:prop><d:literal>1</d:literal></d:eq>");                  
              }
            }

            if(logger != null)
            {
              if(logger.isInfoEnabled())
              {
                logger.info(
                  Message.format(RB.getResources(),
                  "DAVRepository.davsearch.fmt.txt",
                  arbiter));
              }

              if(logger.isDebugEnabled())
              {
                logger.debug(searchString);
              }
            }
          }

          if (fullScopeRequired)
          {
            // The base is restored only on this SEARCH path; the own-search fallbacks below run
            // with the full URL base set above.
            filter.setDAVBase(base);
          }

          int ssc = 0;
          try
          {
            DAVResourceInterface _r = connectToResource(getHttpUrl());
            pp = _r.search(searchString);
            if(logger != null)
            {
              logger.info(
                Message.format(RB.getResources(),
                  "DAVRepository.searchstatus.fmt.txt",
                  new Integer(_r.getStatusCode())));
            }
            ssc = _r.getStatusCode();
          }
          catch (DAVException e)
          {
            // freeResource still runs before this exception propagates.
            throw new ServiceException(e, "WebDAV exception occurred during SEARCH");
          }
          finally
          {
            freeResource();
          }

          // Only 422 (unprocessable entity) triggers our own search; every other status, including
          // errors, is handed to transformProperties as a result.
          if (ssc != 422)
          {
            String arbiterUrl = arbiter;
            transformProperties(pp, rMap, arbiterUrl);
            return rMap;
          }
          else
          {
            // fall down to do default search, as this came back with an unprocessable entity.
            searchResults = doOurOwnSearch(filter);
          }
        }
        else
        {
          // no supported search grammar, fall back to our own search.
          searchResults = doOurOwnSearch(filter);
        }
      }
      else
      {
        // SEARCH is not allowed, fall back to our own search.
        searchResults = doOurOwnSearch(filter);
      }
      // Our own search returns bare URLs, stored as both key and value so that search() treats
      // them as String results.
      for (int i = 0; i < searchResults.length; i++)
      {
        rMap.put(searchResults[i], searchResults[i]);
      }

      return rMap;
    }
    finally
    {
      if (logger != null)
          logger.destroy();
    }
  }}
