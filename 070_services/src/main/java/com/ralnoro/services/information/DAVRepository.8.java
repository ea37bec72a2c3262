package com.ralnoro.services.information;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.TrackingId;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFactory;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResourceInterface;
import com.ralnoro.services.webdav.PropertyName;
import com.ralnoro.services.webdav.SharedResourceInterface;
import com.ralnoro.services.webdav.Utils;
import com.ralnoro.services.webdav.Version;
import com.ralnoro.text.Message;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;

import org.apache.commons.httpclient.HttpStatus;
import org.apache.webdav.lib.Property;
import org.w3c.dom.Element;

/**
 * An implementation of DAVRepositoryInterface that allows SAS Information
 * Delivery objects to live on a WebDAV server. This back end works with
 * objects that live under a folder hierarchy.
 */
public class DAVRepository extends UnicastRemoteObject
  implements DAVRepositoryInterface,
	     MetadataChangeListener,
             InformationServiceTimerClient {
   private Factory _factory;
   protected DAVRepositoryCache _cache;
   private HashMap _trackedObjects;
   private SharedResourceInterface sharedResource;

   private void updateMap (Map rawData) throws RemoteException {
      String resourcetype = null;

      String _type = (String) rawData.get("{http://www.ralnoro.com/rnd/itech/WebDAV}type");
      // A missing or "unknown" SAS type is derived from the DAV resource type: COLLECTION becomes
      // "folder" and anything else becomes "item".
      if (_type == null || _type.equals("unknown")) {
         resourcetype = (String) rawData.get("{DAV:}resourcetype");
         if (resourcetype.equals("COLLECTION"))
            _type = "folder";
         else
            _type = "item";
      }
      rawData.put("Type", _type);

      String smartType = getSmartType(rawData);
      String reposIdwoType = getReposIdwoTypeFromUrl((String) rawData.get("Url"));
      // The type segment is appended to the path taken from Url. The same reposId is used in
      // ISEntityKey.
      String reposId = Utils.addSegment(reposIdwoType, _type);
      rawData.put("reposid", reposId);
      rawData.put("smarttype", smartType);
      // This unencoded key is the fallback. It is kept only if the URI constructor below throws.
      String isek = smartType
    		  	   + "+dav://" + getISName() + "/" + reposId;
      try {
    	  URI uri = new URI("dav", getISName(), "/" + reposId, null);
    	  isek = smartType
           + "+"
           + uri.toASCIIString();
      } catch (URISyntaxException use) {
      }
      rawData.put("ISEntityKey",isek);

      String name = (String)rawData.get("{DAV:}displayname");
      // Without a display name, the last path segment is used, ignoring one trailing slash. For
      // example, "/x/reports/" gives "reports", and a string with no slash is used whole.
      if (name == null || name.length() == 0) {
    	  int p = reposIdwoType.lastIndexOf("/");
    	  if (reposIdwoType.endsWith("/")) {
    		  reposIdwoType = reposIdwoType.substring(0, p);
    		  p = reposIdwoType.lastIndexOf("/");
    	  }
    	  if (p > -1) {
    		  name = reposIdwoType.substring(p+1);
    	  } else
    		  name = reposIdwoType;
      }
      rawData.put("Name", name);

      // The services.webdav-1.1 description takes precedence over the older namespace. Desc is ""
      // when neither is present.
      String descString = (String)rawData.get("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}description");
      if (descString == null) {
          descString = (String)rawData.get("{http://www.ralnoro.com/rnd/itech/WebDAV}description");
     	  if (descString == null) descString = "";
      }
      rawData.put("Desc", descString);

      ArrayList keywordList = new ArrayList();

      String keywords = (String)rawData.get("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword");
      if (keywords != null) {
    	  StringTokenizer st = new StringTokenizer(keywords, " ");
    	  while (st.hasMoreTokens()) {
    		  String keyword = st.nextToken();
    		  Map m = new HashMap();
    		  m.put("Name", keyword);
    		  keywordList.add(m);
    	  }
      }
      // Keywords is space-separated, and each token becomes a map with a Name entry. The key is
      // set only when at least one token exists, so readers must allow it to be absent.
      if (keywordList.size() > 0) rawData.put("Keywords", keywordList);

      /*
       *  Metadata Created
       */
      long result = -1;

      String dateString = (String)rawData.get("{DAV:}creationdate");

      // These formats are created on each call and never shared, so they need no locking, unlike
      // the shared formats used below.
      SimpleDateFormat[] sdfs = {
    	     new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    	     new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'"),
    	     new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"),
    	     new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sssZ"),
    	  };

      Date date = null;
      // Patterns 0 and 2 are set to UTC. Pattern 0 reads 'Z' as a literal with no zone, so without
      // this the parse would use the JVM default zone.
      sdfs[0].setTimeZone(TimeZone.getTimeZone("UTC"));
      sdfs[2].setTimeZone(TimeZone.getTimeZone("UTC"));
      // Patterns are tried in order and the first successful parse wins. If none parses,
      // MetadataCreated stays "-1". For example, "2010-01-02T03:04:05Z" matches pattern 0 and is
      // stored as its epoch milliseconds in decimal.
      for (int i = 0; date == null && i < sdfs.length; i++) {
    	  try {
    		  date = sdfs[i].parse(dateString);
    	  } catch (ParseException pe) {
    	  }
      }
      if (date != null) result = date.getTime();
      rawData.put("MetadataCreated", Long.toString(result));

      /*
       *  Last modified
       */
      result = -1;
      dateString = (String)rawData.get("{DAV:}getlastmodified");
      date = null;
      boolean parsedFine = false;
      // Each shared format is locked while it parses, so concurrent calls never use the same
      // instance at once.
      for (int i = 0; date == null && i < formats.length; i++) {
    	  try {
    		  synchronized(formats[i]) {
    			  date = formats[i].parse(dateString);
    			  parsedFine = true;
    		  }
    	  } catch (ParseException pe) {
    	  }
      }
      // parsedFine is set only after parse returns, so the -1 sentinel survives when every format
      // rejects the string.
      if (parsedFine) result = date.getTime();
      rawData.put("MetadataUpdated", Long.toString(result));
   }

   /**
    * Register the given metadata object for tracking. If the object is
    * not tracked yet, a new tracking id is assigned to it.
    * @param entity Metadata object to be tracked.
    * @return The tracking id of the object.
    */
   public synchronized int trackEntity (MetadataInterface entity)
       throws RemoteException {

       // The map holds two kinds of entries: reposId to Integer id, and Integer id to
       // TrackingEntry. An entity carrying -1 is looked up by reposId, and an existing entry takes
       // this entity as its metadata. A carried id that is not in the map is discarded, and a
       // fresh id is issued.
       int trackId = entity.getTrackingId();

       Object o = null;
       if (trackId == -1) {
           Integer id = (Integer) _trackedObjects.get(entity.getReposId());
           if (id != null) {
               trackId = id.intValue();
               o = _trackedObjects.get(id);
               if (o != null) {
                   TrackingEntry te = (TrackingEntry) o;
                   te.setMetadata(entity);
               }
          }
       }
       else {
         o = _trackedObjects.get(new Integer(trackId));
       }
       if (o == null) {
           trackId = TrackingId.getTrackingId();
           TrackingEntry te = new TrackingEntry(entity);
           Integer tid = new Integer(trackId);
           _trackedObjects.put(tid, te);
           // This overwrites any earlier reposId mapping, so later lookups by reposId resolve to
           // the newest id.
           _trackedObjects.put(entity.getReposId(), tid);
       }

       return trackId;
  }

  /**
   * Version an object, identified by the input
   * Metadata object. The metadata object must contain a valid entity
   * reference.
   * @param entity Metadata object identifying the object to be versioned.
   */
  public void version (MetadataInterface entity)
      throws ServiceException, RemoteException {
     LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");

     String reposId = entity.getReposId();
     String tempUrl = reposId2EntityUrl(reposId);
     try {
        if (logger != null && logger.isDebugEnabled())
           logger.debug("VERSION-CONTROL for "+reposId);

        try {
           DAVResourceInterface _r = connectToResource(tempUrl);
           _r.doControl();
           // 404 is tested before the general success check so a missing resource gets the
           // localized not-found message rather than the generic status text.
           if (_r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
              throw new ServiceException(Message.format(RB.getResources(),
                                                        "DAVRepository.notthere.ex.fmt.txt",
                                                        tempUrl));
           if (!_r.SUCCEEDED()) {
              int sc = _r.getStatusCode();
              String msg = sc +
         " (" + HttpStatus.getStatusText(sc) + ") Error during VERSION-CONTROL";
              throw new ServiceException(msg);
           }
        }
        catch (DAVException e) {
           logger.debug(e.getMessage());
           throw new ServiceException(e, "Error during VERSION-CONTROL for"+tempUrl);
        }
     }
     finally {
        // The resource is freed and the logger destroyed on every exit path, including thrown
        // exceptions.
        freeResource();
        if (logger != null) {
           logger.destroy();
        }
     }
  }

  /**
   * Checkout an object, identified by the input
   * Metadata object. The metadata object must contain a valid entity
   * reference.
   * @param entity Metadata object identifying the object to be checked out.
   */
  public void checkout (MetadataInterface entity)
      throws ServiceException, RemoteException {
     LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");

     String reposId = entity.getReposId();
     String tempUrl = reposId2EntityUrl(reposId);
     try {
        if (logger != null && logger.isDebugEnabled())
           logger.debug("CHECKOUT for "+reposId);

        try {
           DAVResourceInterface _r = connectToResource(tempUrl);
           _r.doCheckout();
           if (_r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
              throw new ServiceException(Message.format(RB.getResources(),
                                                        "DAVRepository.notthere.ex.fmt.txt",
                                                        tempUrl));
           if (!_r.SUCCEEDED()) {
              int sc = _r.getStatusCode();
              String msg = sc +
         " (" + HttpStatus.getStatusText(sc) + ") Error during CHECKOUT";
              throw new ServiceException(msg);
           }
        }
        catch (DAVException e) {
           logger.debug(e.getMessage());
           throw new ServiceException(e, "Error during CHECKOUT for"+tempUrl);
        }
     }
     finally {
        freeResource();
        if (logger != null) {
           logger.destroy();
        }
     }
  }

  /**
   * Check an object back in, identified by the input
   * Metadata object. The metadata object must contain a valid entity
   * reference. This method creates and uses a comment of the form:
   * DAVRepository update followed by the current date.
   * @param entity Metadata object identifying the object to be checked in.
   */
  public void checkin (MetadataInterface entity)
      throws ServiceException, RemoteException {
	  checkin(entity, null);
  }

  /**
   * Check an object back in, identified by the input
   * Metadata object. The metadata object must contain a valid entity
   * reference. If the specified comment is null or empty, it creates and uses
   * a comment of the form: DAVRepository update followed by the current date.
   * @param entity Metadata object identifying the object to be checked in.
   * @param comment a Comment to be associated with the check-in.
   */
  public void checkin (MetadataInterface entity, String comment)
      throws ServiceException, RemoteException {
     LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");

     String reposId = entity.getReposId();
     String tempUrl = reposId2EntityUrl(reposId);
     try {
        if (logger != null && logger.isDebugEnabled())
           logger.debug("CHECKIN for "+reposId);

        try {
           DAVResourceInterface _r = connectToResource(tempUrl);
           // A null or empty comment is replaced with "DAVRepository update " followed by the
           // current Date's default string.
           if (comment == null || comment.length() == 0)
        	   comment = "DAVRepository update "+(new Date());
           // The comment property is set before doCheckin so it is sent with the check-in.
           _r.setProperty(new PropertyName("{DAV:}comment"), comment);
           _r.doCheckin();
           if (_r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
              throw new ServiceException(Message.format(RB.getResources(),
                                                        "DAVRepository.notthere.ex.fmt.txt",
                                                        tempUrl));
           if (!_r.SUCCEEDED()) {
              int sc = _r.getStatusCode();
              String msg = sc +
         " (" + HttpStatus.getStatusText(sc) + ") Error during CHECKIN";
              throw new ServiceException(msg);
           }
        }
        catch (DAVException e) {
           logger.debug(e.getMessage());
           throw new ServiceException(e, "Error during CHECKIN for "+tempUrl);
        }
     }
     finally {
        freeResource();
        if (logger != null) {
           logger.destroy();
        }
     }
  }

  private String getLastSegment (String path) {
	  // Only one trailing slash is removed. For example, "a/b/" gives "b", and "b" gives "b".
	  if (path.endsWith("/"))
		  path = path.substring(0, path.length()-1);
	  return path.substring(path.lastIndexOf("/") + 1);
  }

  /**
   * Uncheckout an object, identified by the input
   * Metadata object. The metadata object must contain a valid entity
   * reference.
   * @param entity Metadata object identifying the checked out object.
   */
  public void uncheckout (MetadataInterface entity)
      throws ServiceException, RemoteException {
     LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");

     String reposId = entity.getReposId();
     String tempUrl = reposId2EntityUrl(reposId);
     try {
        if (logger != null && logger.isDebugEnabled())
           logger.debug("UNCHECKOUT for "+reposId);

        try {
           DAVResourceInterface _r = connectToResource(tempUrl);
           _r.doUncheckout();
           if (_r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
              throw new ServiceException(Message.format(RB.getResources(),
                                                        "DAVRepository.notthere.ex.fmt.txt",
                                                        tempUrl));
           if (!_r.SUCCEEDED()) {
              int sc = _r.getStatusCode();
              String msg = sc +
         " (" + HttpStatus.getStatusText(sc) + ") Error during UNCHECKOUT";
              throw new ServiceException(msg);
           }
        }
        catch (DAVException e) {
           logger.debug(e.getMessage());
           throw new ServiceException(e, "Error during UNCHECKOUT for"+tempUrl);
        }
     }
     finally {
        freeResource();
        if (logger != null) {
           logger.destroy();
        }
     }
  }

  /**
   * Add this metadata object to the cache of known objects. Any
   * subsequent queries will get a pointer to this object from
   * the cache.
   * This method should be used with great care.
   */
    public void addToCache (MetadataInterface mi) throws RemoteException {
        // Cache writes here lock the cache object itself.
        synchronized (_cache) {
            _cache.put(mi);
        }
    }

    /**
     * If this repository has a SharedResource, get it.
     * @return The SharedResource or null if none.
     */
    public SharedResourceInterface getSharedResource()
        throws RemoteException {
        // This may be null when the repository has no shared resource.
        return sharedResource;
    }

   /**
    * Quote the given URL so that it forms a valid URI.
    * @param url URL to quote.
    * @return The quoted URL, or an empty string if it cannot be quoted.
    */
   private static String quoteURI (String url) {
      String scheme = null;
      String path = null;
      String authority = null;
      int p1 = url.indexOf("://");
      if (p1 != -1) {
         scheme = url.substring(0, p1);
         int p2 = url.indexOf("/", p1+3);
         if (p2 != -1) {
            authority = url.substring(p1+3, p2);
            path = url.substring(p2);
         }
         else {
        	authority = url.substring(p1+3);
        	path = "/";
         }
      }
      else
          path = url;
      URI _uri;
	  try {
		  _uri = new URI(scheme, authority, path, null, null);
		  return _uri.toString();
	  } catch (URISyntaxException use) {
		  // An empty string signals failure, so callers must check for "".
		  return "";
	  }
   }
   /**
    * List the previous versions of this object, identified by the input
    * Metadata object. The metadata object must contain a valid entity
    * reference.
    * @param entity Metadata object identifying the object to be examined.
    * @return A list of strings, each of which is the full name of a version
    * of the given object.
    */
   public List getPreviousVersionNames (MetadataInterface entity)
      throws ServiceException, RemoteException {
      LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");

      List results = new ArrayList();

      String reposId = entity.getReposId();
      String tempUrl = reposId2EntityUrl(reposId);
      try {
         if (logger != null && logger.isDebugEnabled())
            logger.debug("GetPreviousVersionNames for " + reposId);

         try {
            DAVResourceInterface _r = connectToResource(tempUrl);
            // The server's list replaces the empty default. Any failure status throws, so an empty
            // list is returned only when the server reports none.
            results = _r.getPreviousVersionNames();
            if (_r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
               throw new ServiceException(Message.format(RB.getResources(),
                                                         "DAVRepository.notthere.ex.fmt.txt",
                                                         tempUrl));
            if (!_r.SUCCEEDED()) {
               int sc = _r.getStatusCode();
               String msg = sc +
          " (" + HttpStatus.getStatusText(sc) + ") Error during getPreviousVersionNames";
               throw new ServiceException(msg);
            }
         }
         catch (DAVException e) {
            logger.debug(e.getMessage());
            throw new ServiceException(e, "Error during getPreviousVersionNames for"+tempUrl);
         }
      }
      finally {
         freeResource();
         if (logger != null) {
            logger.destroy();
         }
      }
      return results;
   }


   /**
    * Get a previous version of this object, identified by the input
    * Metadata object. The metadata object must contain a valid entity
    * reference. The output of this method is a new Metadata
    * representing the named version of the object.
    * @param entity Metadata object identifying the versioned object.
    * @param versionName Name of the version to retrieve.
    */
   public MetadataInterface getVersion (MetadataInterface entity,
                                String versionName)
       throws ServiceException, RemoteException {
      LoggerInterface logger =
          getLogger("com.ralnoro.services.information.DAVRepository");
      MetadataInterface result = null;
      String href = null;
      Map extraProperties = new HashMap();

      String reposId = entity.getReposId();
      String tempUrl = reposId2EntityUrl(reposId);
      try {
         if (logger != null && logger.isDebugEnabled()) {
            logger.debug("GetVersion for " + reposId);
         }
         try {
            DAVResourceInterface _r = connectToResource(tempUrl);
            Version version = _r.getVersion(versionName);
            href = version.getHref();
            // Version comment and creator are passed through so they override whatever the fetched
            // version resource reports.
            extraProperties.put("{DAV:}comment", version.getComment());
            extraProperties.put("{DAV:}creator-displayname",
                                version.getCreatorDisplayName());
            if (_r.getStatusCode() == HttpStatus.SC_NOT_FOUND) {
               throw new ServiceException(Message.format(RB.getResources(),
                          "DAVRepository.notthere.ex.fmt.txt",
                          tempUrl));
            }
            if (! _r.SUCCEEDED()) {
               int sc = _r.getStatusCode();
               String msg = sc +
                      " (" + HttpStatus.getStatusText(sc) + ") Error during getVersion";
               throw new ServiceException(msg);
            }
         }
         catch (DAVException e) {
            logger.debug(e.getMessage());
            throw new ServiceException(e, "Error during getVersion for"+tempUrl);
         }
      } finally {
         freeResource();
         if (logger != null) {
            logger.destroy();
         }
      }
      // The version is fetched only after the first resource has been freed, because fetchUsingUrl
      // opens its own connection. A null href returns null.
      if (href != null)
          result = fetchUsingUrl(href, extraProperties);
      return result;
   }

   /*
    * Given a url already in hand, fetch the object.
    */
   protected MetadataInterface fetchUsingUrl (String url, Map extraProperties)
       throws ServiceException, RemoteException {
      LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
      MetadataInterface result = null;

      try {
         if (logger != null && logger.isDebugEnabled()) {
            logger.debug(Message.format(RB.getResources(),
                                        "DAVRepository.fetchmsg.fmt.txt",
                                        url,
                                        getUrl()));
         }

         Map resourceMap = null;
         DAVResourceInterface _r = null;
         boolean badUrl = false;
         // A malformed URL skips the fetch entirely, and the method returns null.
         try {
            // make sure the URL is valid.
            new URL(url);
         } catch (MalformedURLException me) {
        	 me.printStackTrace();
        	 badUrl = true;

         }

         if (!badUrl) {

            resourceMap = new HashMap();
            Map pmap = null;
            try {
               _r = connectToResource(url);
               if (_r == null) return null;
               // From here on, url is the value fetchProperties returns, and that value is the key
               // looked up in resourceMap below.
               url = fetchProperties(_r, resourceMap, 0);
            }
            finally {
               // The connection is released before the properties are processed, whether or not
               // fetching succeeded.
               freeResource();
            }

            pmap = (Map) resourceMap.get(url);
            if (pmap == null) return null;

            Map mpmap = extractPropertyStrings(pmap);
            // Caller-supplied properties overwrite fetched ones with the same key.
            Iterator itemIter = extraProperties.entrySet().iterator();
            while (itemIter.hasNext()) {
                Map.Entry me = (Map.Entry) itemIter.next();
                mpmap.put(me.getKey(), me.getValue());
            }
            String resourceType = (String) mpmap.get("{http://www.ralnoro.com/rnd/itech/WebDAV}type");
            if (logger != null && logger.isDebugEnabled()) {
               logger.debug(Message.format(RB.getResources(),
                                           "DAVRepository.resourcetype.fmt.txt",
                                           resourceType));
            }
            RepositoryData tmpEntity = new RepositoryData(mpmap);
            tmpEntity.setReposId(getPath(url) + "/type");

            tmpEntity.setRepository(this);
            DAVEntityInterface entity = (DAVEntityInterface)
                  DAVFactory.narrow(tmpEntity);

            // Retrieve ACL from the raw properties
            Property aclProperty = (Property)pmap.get("{DAV:}acl");
            if (aclProperty != null) {
            	Element acl = aclProperty.getElement();
               entity.setACL("<?xml version=\"1.0\"?>"+XMLUtil.node2String(acl));
            }

            try {
               // A null result from the factory falls through to return null without caching. A
               // ServiceException instead yields a cached Folder built from the same entity.
               result = _factory.process(entity);
               if (result != null) {
                  // Normal case.
                  result.setRepository(this);
                  _cache.put(result);
                  return result;
               }
            } catch (ServiceException _e1) {
               // The factory could not build the object; fall back to a folder.
               if (logger != null) {
                  logger.info(_e1, RB.getStringResource("DAVRepository.facterr.ex.txt"));
               }
               result = new Folder(entity);
               result.setRepository(this);
               _cache.put(result);
               return result;
            }
         }
         return null;

      }
      finally {
         if (logger != null) {
            logger.destroy();
         }
      }
   }


   /**
    * Given a full URL or a REST path with
    * schema and server name removed, return just the remainder part
    * of the path.
    * Note that this method assumes that the path, if it starts with
    * a schema name and colon, has a double slash immediately after the
    * colon, so we can distinguish a path that starts with a drive letter
    * from a path that starts with a schema + server.
    * @param url URL to evaluate.
    * @return URL with schema and server removed.
    */
   private String getPath (String url) {
      String result = url;
      // Only "://" marks a scheme, so "C:/x" stays unchanged. A URL with no slash after the host
      // is also returned whole, and p > 0 excludes a leading "://".
      int p = url.indexOf("://");
      if (p > 0) {
         int p2 = url.indexOf("/", p+3);
         if (p2 != -1)
            result = url.substring(p2);
      }
      return result;
   }
}
