/*
 * Wraps a metadata server, reached through the current user's session, in typed helpers for
 * lookup, search, creation, update, rename, deletion and existence checks. Nearly every operation
 * starts from getServer, which walks userSessionProvider to the session context, then the user
 * context, then its auth server, afresh on each call; apart from the injected collaborators, the
 * only state kept between calls is the cached My Folder name. Lookups build a Filter from an id,
 * public type, template, flags or an explicit select string, and return raw metadata interfaces.
 * The overloads that take a mapper run the same lookup and convert each non-null result. Checked
 * ServiceException and RemoteException are rethrown as RuntimeException or
 * ContentRuntimeException, so most public methods declare no remote or service exceptions.
 */
package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdFilter;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathFilter;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.FolderModelFactory;
import com.ralnoro.services.information.sasfolders.ModelConfiguration;
import com.ralnoro.services.information.sasfolders.SASFoldersModelInterface;
import com.ralnoro.services.information.search.ResultDetails;
import com.ralnoro.services.information.util.OMRRepositoryKey;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.common.client.SASObjUri;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.client.util.ContentTypeCompare;
import com.ralnoro.svcs.content.framework.client.ContentRuntimeException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Required;

/**
 * Offers three families of lookups: browse results (BrowseMetadataInterface), full metadata
 * objects (MetadataInterface) and public objects from a folders model (PublicObjectInterface).
 * Each family has raw overloads and mapper overloads, and the mapper overloads delegate to the raw
 * ones.
 */
public class MetadataTemplate {
  private static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(MetadataTemplate.class);

  /**
   * Used only by the makeNewMetadata overloads, through getInformationService, to create objects.
   * It is injected with the "local" qualifier.
   */
  private InformationServiceInterface infoService;
  /**
   * Every server call goes through this provider: getSessionContext reads from it, and
   * getUserContext and getServer build on that.
   */
  private UserSessionContextProvider userSessionProvider;
  /**
   * Injected optionally (required = false). getPublicTypeFromObjectType and
   * searchMetadataObjectByObjectId call it directly, so the type-based public object lookups and
   * the ObjectIdentity lookups need it set.
   */
  private ObjectTypeService objectTypeService;

  /**
   * Defaults to a fresh instance, so rename can validate names without any wiring.
   * setMetadataContentUtils replaces it.
   */
  private MetadataContentUtils metadataUtils = new MetadataContentUtils();

  /**
   * Null until getMyFolderName's first successful call, and never reset afterwards by this class.
   */
  private String myFolderName; // Cache of the logged in user's userfolder (aka My Folder) name

  @Autowired
  public void setInformationService(@Qualifier("local") final InformationServiceInterface infoService) {
    this.infoService = infoService;
  }

  public InformationServiceInterface getInformationService() {
    return infoService;
  }

  public UserSessionContextProvider getUserSessionContextProvider() {
    return userSessionProvider;
  }

  @Required
  @SuppressWarnings("hiding")
  public void setUserSessionContextProvider(final UserSessionContextProvider userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Autowired(required = false)
  public void setObjectTypeService(ObjectTypeService objectTypeService) {
    this.objectTypeService = objectTypeService;
  }

  /**
   * Opens a child of the current user's server with newChild(true). The caller owns it and ends it
   * with commitTransaction or closeTransaction. Both checked failures become
   * ContentRuntimeException, with the original exception kept as the cause.
   */
  public final ChildServerInterface createNewTransaction() {
    try {
      ChildServerInterface childServer = getServer().newChild(true);

      return childServer;
    } catch (ServiceException e) {
      throw new ContentRuntimeException(e.getMessage(), e);
    } catch (RemoteException e) {
      throw new ContentRuntimeException(e.getMessage(), e);
    }
  }

  /**
   * Ends a child server by asking it to roll back, so work not passed to commitTransaction is not
   * committed here. A null server is ignored, so this can be called even when createNewTransaction
   * threw before returning.
   */
  public final void closeTransaction(ChildServerInterface server) {
    try {
      if (server != null) {
        server.rollback();
      }
    } catch (ServiceException e) {
      throw new ContentRuntimeException(e.getMessage(), e);
    } catch (RemoteException e) {
      throw new ContentRuntimeException(e.getMessage(), e);
    }
  }

  /**
   * Commits the child server's work. As in closeTransaction, null is ignored and checked failures
   * become ContentRuntimeException.
   */
  public final void commitTransaction(ChildServerInterface server) {
    try {
      if (server != null) {
        server.commit();
      }
    } catch (ServiceException e) {
      throw new ContentRuntimeException(e.getMessage(), e);
    } catch (RemoteException e) {
      throw new ContentRuntimeException(e.getMessage(), e);
    }
  }

  // Get Up-to-date Authorization Server for the Current User
  // Do Not Cache the Server
  public ServerInterface getServer() throws RemoteException, ServiceException {
    // Resolved through getUserContext on every call. A missing session context therefore surfaces
    // here as a RuntimeException before any server work starts.
    UserContextInterface user = getUserContext();
    return user.getAuthServer();
  }

  // Cache logged in user's userFolder (aka myFolder) name
  // Retrieves the folder from the repo the first time,
  // and caches the folder NAME rather than caching the whole FolderInterface object
  public String getMyFolderName() {
    // After the first successful lookup, the cached name is returned without contacting the
    // server.
    if (myFolderName != null) {
      return myFolderName;
    } else {
      try {
        // Asks the current server for the MYFOLDER home folder, passing the trailing true as-is.
        // Only the folder's name is kept.
        FolderInterface myFolder = getServer().getHomeFolder(null, UserFolderType.MYFOLDER, null, true);
        myFolderName = myFolder.getName();

      } catch (Exception e) {
        log.error("Exception getting MyFolder name", e);
        // Any failure, including a null folder that makes getName throw, becomes a
        // RuntimeException. The cache stays null, so the next call tries again.
        throw new RuntimeException("Exception getting MyFolder name - " + e.getMessage());
      }
    }
    return myFolderName;
  }

  // Use the cached FILE Name of the user folder
  public String getMyFolderPath() {
    // Example: a cached name "My Folder" gives "/My Folder". getPublicObjectByPath compares
    // incoming paths against this prefix.
    return "/" + getMyFolderName();
  }

  public void setMetadataContentUtils(MetadataContentUtils metadataUtils) {
    this.metadataUtils = metadataUtils;
  }

  /**
   * Maps a numeric object type id to its type name through objectTypeService. An unknown id yields
   * null, which the callers treat as no object found.
   */
  private String getPublicTypeFromObjectType(long objectTypeId) {
    ObjectType type = objectTypeService.getTypeById(objectTypeId);
    return type == null ? null : type.getName();
  }

  /**
   * An id with no '/' makes indexOf return -1, so substring throws
   * StringIndexOutOfBoundsException. getPublicObjectById's catch turns that into a
   * RuntimeException.
   */
  private String getPublicObjectId(String contentId) {
    // IDs for public objects have the form
    // a/b
    // and only the part before the '/' is used.
    return contentId.substring(0, contentId.indexOf("/"));
  }

  /**
   * An object with no type descriptor never matches. Otherwise the comparison is left to
   * ContentTypeCompare.isTypeMatch, with the expected name passed first.
   */
  private boolean isCorrectType(PublicObjectInterface poi, String typeName) throws ServiceException, RemoteException {
    TypeDescriptorInterface tdi = poi.getTypeDescriptor();
    if (tdi == null) {
      return false;
    }
    return ContentTypeCompare.isTypeMatch(typeName, tdi.getTypeName());
  }

  /**
   * Fetches directly by id with browseFetch rather than a search, and only the OMR template is set
   * on the filter. Any exception, checked or not, is rethrown as RuntimeException with the cause
   * attached.
   */
  public BrowseMetadataInterface fetchBrowseMetadataById(String id, String template) {
    try {
      ServerInterface server = getServer();

      Filter filter = new Filter();

      filter.setOMRTemplate(template);

      BrowseMetadataInterface bmi = server.browseFetch(id, filter);

      return bmi;
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  /**
   * A null fetch result is returned as null without calling the mapper.
   */
  public <T> T fetchBrowseMetadataById(String id, String template, BrowseMetadataMapper<T> browseMapper) {
    BrowseMetadataInterface bmi = fetchBrowseMetadataById(id, template);

    T ret = null;

    if (bmi != null) {
      ret = browseMapper.mapBrowseMetadata(bmi);
    }

    return ret;
  }

  /**
   * Passing -1 means no OMR flags are set on the filter; see the four-argument raw overload.
   */
  public <T> List<T> searchBrowseMetadataAll(String publicType, String template, String omrModelType, BrowseMetadataMapper<T> browseMapper) {
    return searchBrowseMetadataAll(publicType, template, omrModelType, -1, browseMapper);
  }

  /**
   * The mapped list keeps the raw list's order and size. Elements are mapped one-to-one, so a
   * mapper that returns null leaves a null entry.
   */
  public <T> List<T> searchBrowseMetadataAll(String publicType, String template, String omrModelType, int omrFlags, BrowseMetadataMapper<T> browseMapper) {
    List<BrowseMetadataInterface> bmis = searchBrowseMetadataAll(publicType, template, omrModelType, omrFlags);

    List<T> ret = new ArrayList<T>(bmis.size());

    for (BrowseMetadataInterface bmi : bmis) {
      ret.add(browseMapper.mapBrowseMetadata(bmi));
    }

    return ret;
  }

  public List<BrowseMetadataInterface> searchBrowseMetadataAll(String publicType, String template, String omrModelType) {
    return searchBrowseMetadataAll(publicType, template, omrModelType, -1);
  }

  /**
   * Finds every object whose PublicType equals publicType, restricted to the model type
   * omrModelType. A null template leaves the filter's template unset. A negative omrFlags leaves
   * the flags unset, so only values of 0 and above are applied.
   */
  public List<BrowseMetadataInterface> searchBrowseMetadataAll(String publicType, String template, String omrModelType, int omrFlags) {
    try {
      ServerInterface server = getServer();

      Filter filter = new Filter("PublicType", FilterComponent.EQUALS, publicType);

      if (template != null) {
        filter.setOMRTemplate(template);
      }

      if (omrFlags >= 0) {
        filter.setOMRFlags(omrFlags);
      }

      filter.setType(omrModelType);

      // Timing covers only the browseSearch call, and it is logged only at debug level.
      long start1 = System.currentTimeMillis();

      List<BrowseMetadataInterface> result = server.browseSearch(filter);

      long end1 = System.currentTimeMillis();

      if (log.isDebugEnabled()) {
        log.debug("Retrieving all " + publicType + " browse objects took: " + (end1 - start1) + " milliseconds.");
      }

      return result;
    } catch (Exception e) {
      log.error("Exception getting all browse metadata objects of type: " + publicType, e);
      // The thrown exception carries only the message text. The full exception, with its stack,
      // reaches only the error log call above.
      throw new RuntimeException("Exception getting all browse metadata objects of type: " + publicType + " - " + e.getMessage());
    }
  }

  /**
   * Looks up a public object by id, including ids that also carry a type. Returns the first match,
   * or null when the search finds nothing; any further matches are ignored.
   */
  public BrowseMetadataInterface searchBrowseMetadataById(String id, String template) {
    BrowseMetadataInterface bm = null;

    try {
      ServerInterface server = getServer();

      if (log.isDebugEnabled()) {
        log.debug("ID FOR OBJECT LOOKUP: " + id);
      }

      // handle ids that are transformed
      OMRRepositoryKey reposKey = new OMRRepositoryKey(id);

      // The key object supplies both the bare identifier and the optional type that the filter
      // uses separately below.
      String ident = reposKey.getId();
      String type = reposKey.getType();

      Filter filter = new Filter("Id", FilterComponent.EQUALS, ident);
      filter.setOMRFlags(512); // GUID_IS_PUBLIC - for public objects only

      // if the id is not transformed, this will be null
      filter.setType(type);

      if (template != null) {
        filter.setOMRTemplate(template);
      }

      List<BrowseMetadataInterface> browseList = server.browseSearch(filter);

      if (browseList.size() > 0) {
        bm = browseList.get(0);
      }

      return bm;
    } catch (Exception e) {
      log.error("Exception getting metadata object: " + id, e);
      throw new RuntimeException("Exception getting metadata object: " + id + " - " + e.getMessage());
    }
  }

  public <T> T searchBrowseMetadataById(String id, String template, BrowseMetadataMapper<T> browseMapper) {
    BrowseMetadataInterface bmi = searchBrowseMetadataById(id, template);

    T ret = null;

    if (bmi != null) {
      ret = browseMapper.mapBrowseMetadata(bmi);
    }

    return ret;
  }

  public List<BrowseMetadataInterface> searchBrowseMetadataObjects(String xmlSelect, String template) {
    return searchBrowseMetadataObjects(xmlSelect, template, -1);
  }

  /**
   * Runs a caller-written select string as an explicit "omi" search. The text is passed through
   * unchanged and appears in full in the log and exception message on failure. Flags and template
   * follow the same -1 and null conventions as searchBrowseMetadataAll.
   */
  public List<BrowseMetadataInterface> searchBrowseMetadataObjects(String xmlSelect, String template, int omrFlags) {
    try {
      ServerInterface server = getServer();

      Filter filter = new Filter();

      if (omrFlags >= 0) {
        filter.setOMRFlags(omrFlags);
      }

      if (template != null) {
        filter.setOMRTemplate(template);
      }

      filter.setExplicitSearchString("omi", xmlSelect);

      List<BrowseMetadataInterface> browseList = server.browseSearch(filter);

      return browseList;
    } catch (Exception e) {
      log.error("Exception doing browse search with xmlselect: " + xmlSelect, e);
      throw new RuntimeException("Exception doing browse search with xmlselect: " + xmlSelect + " - " + e.getMessage());
    }
  }

  public <T> List<T> searchBrowseMetadataObjects(String xmlSelect, String template, BrowseMetadataMapper<T> browseMapper) {
    return searchBrowseMetadataObjects(xmlSelect, template, -1, browseMapper);
  }

  public <T> List<T> searchBrowseMetadataObjects(String xmlSelect, String template, int omrFlags, BrowseMetadataMapper<T> browseMapper) {
    List<BrowseMetadataInterface> bmiList = searchBrowseMetadataObjects(xmlSelect, template, omrFlags);

    List<T> ret = new ArrayList<T>(bmiList.size());

    for (BrowseMetadataInterface bmi : bmiList) {
      ret.add(browseMapper.mapBrowseMetadata(bmi));
    }

    return ret;
  }

  public BrowseMetadataInterface searchSingleBrowseMetadataObject(String xmlSelect, String template) {
    return searchSingleBrowseMetadataObject(xmlSelect, template, -1);
  }

  /**
   * Enforces at most one match. A null or empty result gives null, two or more results throw a
   * RuntimeException naming the select string, and exactly one result is returned.
   */
  public BrowseMetadataInterface searchSingleBrowseMetadataObject(String xmlSelect, String template, int omrFlags) {
    List<BrowseMetadataInterface> bmiList = searchBrowseMetadataObjects(xmlSelect, template, omrFlags);

    if (bmiList == null || bmiList.size() == 0) {
      return null;
    }

    if (bmiList.size() > 1) {
      throw new RuntimeException("More than one search result for xmlselect: " + xmlSelect);
    }

    return bmiList.get(0);
  }

  public <T> T searchSingleBrowseMetadataObject(String xmlSelect, String template, BrowseMetadataMapper<T> browseMapper) {
    return searchSingleBrowseMetadataObject(xmlSelect, template, -1, browseMapper);
  }

  /**
   * The mapper is not called when nothing matched.
   */
  public <T> T searchSingleBrowseMetadataObject(String xmlSelect, String template, int omrFlags, BrowseMetadataMapper<T> browseMapper) {
    BrowseMetadataInterface bmi = searchSingleBrowseMetadataObject(xmlSelect, template, omrFlags);

    if (bmi == null) {
      return null;
    }

    return browseMapper.mapBrowseMetadata(bmi);
  }

  /**
   * Full-object counterpart of the mapped searchBrowseMetadataAll. Results come from server.search
   * instead of browseSearch and are converted with a SmartObjectMapper.
   */
  public <T> List<T> searchMetadataObjectAll(String publicType, String template, String omrModelType, SmartObjectMapper<T> smartObjectMapper) {
    List<MetadataInterface> mis = searchMetadataObjectAll(publicType, template, omrModelType);

    List<T> ret = new ArrayList<T>(mis.size());

    for (MetadataInterface mi : mis) {
      ret.add(smartObjectMapper.mapSmartObject(mi));
    }

    return ret;
  }

  /**
   * Always applies flag 67108864 and, unlike the browse variant, offers no flags parameter. The
   * template is optional, as in the browse search.
   */
  public List<MetadataInterface> searchMetadataObjectAll(String publicType, String template, String omrModelType) {
    try {
      ServerInterface server = getServer();

      Filter filter = new Filter("PublicType", FilterComponent.EQUALS, publicType);

      if (template != null) {
        filter.setOMRTemplate(template);
      }

      filter.setType(omrModelType);
      filter.setOMRFlags(67108864); // 64M

      long start1 = System.currentTimeMillis();

      List<MetadataInterface> results = server.search(filter);

      long end1 = System.currentTimeMillis();

      if (log.isDebugEnabled()) {
        log.debug("Retrieving all " + publicType + " metadata objects took: " + (end1 - start1) + " milliseconds.");
      }

      return results;
    } catch (Exception e) {
      log.error("Exception getting all metadata objects of type: " + publicType, e);
      throw new RuntimeException("Exception getting all metadata objects of type: " + publicType + " - " + e.getMessage());
    }
  }

  /**
   * Returns the object only when its type descriptor's name equals the ObjectType name for the
   * identity's numeric type exactly, using String.equals rather than ContentTypeCompare. A missing
   * object, descriptor or type, or a mismatch, all yield null. Example: an id that exists but
   * whose descriptor names another type returns null, and deleteByObjectId and renameByObjectId
   * then report that as ObjectNotFoundException.
   */
  public MetadataInterface searchMetadataObjectByObjectId(ObjectIdentity objectId) {
    try {
      MetadataInterface mi = searchMetadataObjectById(objectId.getId());

      if (mi == null) {
        return null;
      }

      TypeDescriptorInterface tdi = mi.getTypeDescriptor();

      if (tdi == null) {
        return null;
      }

      ObjectType objectType = objectTypeService.getTypeById(objectId.getObjectType());

      if (objectType == null) {
        return null;
      }

      if (objectType.getName().equals(tdi.getTypeName())) {
        return mi;
      }

      return null;
    } catch (ServiceException e) {
      log.error("Finding " + objectId, e);
      throw new RuntimeException("Renaming " + objectId + ": " + getBaseCauseString(e));
    } catch (RemoteException e) {
      log.error("Finding " + objectId, e);
      throw new RuntimeException("Renaming " + objectId + ": " + e.getMessage());
    }
  }

  public MetadataInterface searchMetadataObjectById(String id) {
    // The cast selects the overload that takes a String template. A bare null would be ambiguous
    // against the overload that takes a SmartObjectMapper.
    return searchMetadataObjectById(id, (String) null);
  }

  public <T> T searchMetadataObjectById(String id, SmartObjectMapper<T> smartObjectMapper) {
    return searchMetadataObjectById(id, null, smartObjectMapper);
  }

  /**
   * The filter is built before the server is fetched and always carries flag 67108864.
   * ServiceException messages are reduced to the root cause through getBaseCauseString, while
   * RemoteException keeps its own message.
   */
  public List<MetadataInterface> searchMetadataObjects(String xmlSelect) {
    Filter filter = new Filter();

    filter.setExplicitSearchString("omi", xmlSelect);
    filter.setOMRFlags(67108864);

    try {
      List<MetadataInterface> miList = getServer().search(filter);

      return miList;
    } catch (ServiceException e) {
      log.error("Searching " + xmlSelect, e);
      throw new RuntimeException("Searching " + xmlSelect + ": " + getBaseCauseString(e));
    } catch (RemoteException e) {
      log.error("Searching " + xmlSelect, e);
      throw new RuntimeException("Searching " + xmlSelect + ": " + e.getMessage());
    }
  }

  public <T> List<T> searchMetadataObjects(String xmlSelect, SmartObjectMapper<T> smartObjectMapper) {
    List<MetadataInterface> miList = searchMetadataObjects(xmlSelect);

    List<T> ret = new ArrayList<T>(miList.size());

    for (MetadataInterface mi : miList) {
      ret.add(smartObjectMapper.mapSmartObject(mi));
    }

    return ret;
  }

  /**
   * Applies the same zero, one or many rule as searchSingleBrowseMetadataObject, but to full
   * metadata objects.
   */
  public MetadataInterface searchSingleMetadataObject(String xmlSelect) {
    List<MetadataInterface> miList = searchMetadataObjects(xmlSelect);

    if (miList == null || miList.size() == 0) {
      return null;
    }

    if (miList.size() > 1) {
      throw new RuntimeException("More than one search result for xmlselect: " + xmlSelect);
    }

    return miList.get(0);
  }

  public <T> T searchSingleMetadataObject(String xmlSelect, SmartObjectMapper<T> smartObjectMapper) {
    MetadataInterface mi = searchSingleMetadataObject(xmlSelect);

    if (mi == null) {
      return null;
    }

    return smartObjectMapper.mapSmartObject(mi);
  }

  /**
   * Any exception from getServer or from the delegate is caught here and rethrown as a
   * RuntimeException that names the id.
   */
  public MetadataInterface searchMetadataObjectById(String id, String template) {
    try {
      ServerInterface server = getServer();

      return searchMetadataObjectById(server, id, template);
    } catch (Exception e) {
      log.error("Exception getting metadata object: " + id, e);
      throw new RuntimeException("Exception getting metadata object: " + id + " - " + e.getMessage());
    }
  }

  /**
   * Searches within a server supplied by the caller instead of resolving the current user's
   * server. A null server is rejected with IllegalArgumentException before any lookup.
   */
  public MetadataInterface searchMetadataObjectById(ServerInterface server, String id, String template) {
    if (server == null) {
      throw new IllegalArgumentException("Invalid server instance");
    }

    MetadataInterface mi = null;

    try {
      if (log.isDebugEnabled()) {
        log.debug("ID FOR OBJECT LOOKUP: " + id);
      }

      // handle ids that are transformed
      OMRRepositoryKey reposKey = new OMRRepositoryKey(id);

      String ident = reposKey.getId();
      String type = reposKey.getType();

      Filter filter = new Filter("Id", FilterComponent.EQUALS, ident);
      // 67109376 is 67108864 plus 512. This search therefore carries both the flag used by the
      // other full-object searches and the public GUID flag used by searchBrowseMetadataById.
      filter.setOMRFlags(67109376);

      // if the id is not transformed, this will be null
      filter.setType(type);

      if (template != null) {
        filter.setOMRTemplate(template);
      }
      List<MetadataInterface> miList = server.search(filter);

      // Only the first match is returned, and an empty list gives null.
      if (miList.size() > 0) {
        mi = miList.get(0);
      }

      return mi;
    } catch (Exception e) {
      log.error("Exception getting metadata object: " + id, e);
      throw new RuntimeException("Exception getting metadata object: " + id + " - " + e.getMessage());
    }
  }

  public <T> T searchMetadataObjectById(String id, String template, SmartObjectMapper<T> smartObjectMapper) {
    MetadataInterface mi = searchMetadataObjectById(id, template);

    T ret = null;

    if (mi != null) {
      ret = smartObjectMapper.mapSmartObject(mi);
    }

    return ret;
  }

  public MetadataInterface getMetadataObjectByPath(String path) {
    try {
      ServerInterface server = getServer();

      String pathUrl = "SBIP://METASERVER" + path;

      log.debug("PATH FOR FOLDER LOOKUP: " + pathUrl);

      return server.getObjectByPath(new PathUrl(pathUrl));
    } catch (Exception e) {
      log.error("Getting metadata on " + path, e);
      throw new RuntimeException("Getting metadata on " + path + ": " + e.getMessage());
    }

  }

  public <T> T getMetadataObjectByPath(String path, SmartObjectMapper<T> smartObjectMapper) {
    MetadataInterface mi = getMetadataObjectByPath(path);

    T ret = null;

    if (mi != null) {
      ret = smartObjectMapper.mapSmartObject(mi);
    }

    return ret;
  }

  /**
   * Derives the public type name from the identity's numeric object type, then delegates. An
   * unknown type id leads to null.
   */
  public PublicObjectInterface getPublicObjectById(ObjectIdentity objectId) {
    String publicType = getPublicTypeFromObjectType(objectId.getObjectType());
    return getPublicObjectById(objectId, publicType);
  }

  /**
   * Public objects are fetched through a freshly configured folders model, keyed by the part of
   * the id before '/'. The result must also pass isCorrectType, so an object found under the id
   * but of another type comes back as null. Example: id "abc/def" with publicType "Report" asks
   * the model for "abc" as "Report".
   */
  public PublicObjectInterface getPublicObjectById(ObjectIdentity objectId, String publicType) {
    try {
      SASFoldersModelInterface model = getSASFoldersModel();

      if (publicType == null) {
        return null;
      }

      PublicObjectInterface ret = model.getObject(getPublicObjectId(objectId.getId()), publicType);

      return ret != null && isCorrectType(ret, publicType) ? ret : null;
    } catch (Exception e) {
      log.error("Getting public object:" + objectId, e);
      throw new RuntimeException("Getting public object " + objectId + ": " + e.getMessage());
    }
  }

  public <T> T getPublicObjectById(ObjectIdentity objectId, PublicObjectMapper<T> mapper) {
    PublicObjectInterface poi = getPublicObjectById(objectId);
    return poi == null ? null : mapper.mapPublicObject(poi);
  }

  public PublicObjectInterface getPublicObjectByPath(String path, long objectType) {
    String publicType = getPublicTypeFromObjectType(objectType);
    if (publicType == null) {
      return null;
    }
    return getPublicObjectByPath(path, publicType, objectType);
  }

  /**
   * Turns a path into a model lookup of the form path(publicType). Paths under the user's My
   * Folder are first rewritten to the home folder path the server reports.
   */
  public PublicObjectInterface getPublicObjectByPath(String path, String publicType, long objectType) {
    try {
      SASFoldersModelInterface model = getSASFoldersModel();
      if ("/".equals(path) && "RootFolder".equals(publicType)) {
        return model.getRootFolder();
      }
      // Files are a relative path (meaning that they are relative to a users
      // MyFolder), except when listing a folder other than MyFolder (which is an absolute path).
      String myFolderPath = getMyFolderPath();

      // Example: with "/My Folder" cached, "/My Folder/r1" enters this branch and is rewritten,
      // while "/Shared/r1" goes to the model unchanged.
      if (path.startsWith(myFolderPath)) {
        boolean shouldSubstitutePath = true;


        // For the exact My Folder path, the literal form is kept unless objectType is 85. With 85,
        // the path is rewritten like any deeper path.
        if (path.equals(myFolderPath)) {
          // When the path is the user's personal folder then only find it in a parent folder (included in recursive listing)
          if (objectType != 85) {
            shouldSubstitutePath = false;
          }
        }

        if (shouldSubstitutePath) {
          // Replace /Users/userId with user's machine specific UserFolder from their metadata
          FolderInterface home = getServer().getHomeFolder(null, UserFolderType.MYFOLDER, null, true);
          // replaceFirst treats the folder name as a regular expression and replaces its first
          // occurrence with the home path. For "/My Folder/r1" and a home path H, the result is
          // "/" + H + "/r1".
          path = path.replaceFirst(getMyFolderName(), home.getPath(null));
        }

      }
      // The public type is appended in parentheses: "/Shared/r1" with "Report" gives
      // "/Shared/r1(Report)".
      PublicObjectInterface ret = model.getObjectByPath(path + "(" + publicType + ")");

      return ret != null && isCorrectType(ret, publicType) ? ret : null;
    } catch (Exception e) {
      log.error("Getting public object:" + path, e);
      throw new RuntimeException("Getting public object " + path + ": " + e.getMessage());
    }
  }

  public <T> T getPublicObjectByPath(String path, long objectType, PublicObjectMapper<T> mapper) {
    PublicObjectInterface poi = getPublicObjectByPath(path, objectType);
    return poi == null ? null : mapper.mapPublicObject(poi);
  }

  /**
   * Builds a new folders model on every call from the current server. It asks for dates,
   * descriptions, keywords, responsible parties and empty values, and sets the model to bypass its
   * cache, so no model state carries from one public object lookup to the next.
   */
  private SASFoldersModelInterface getSASFoldersModel() throws ServiceException, RemoteException {
    ServerInterface server = getServer();

    SASFoldersModelInterface model = FolderModelFactory.createSASFoldersModel(server);

    ModelConfiguration config = model.getConfiguration();

    ResultDetails objectDetails = config.getObjectDetails();

    objectDetails.setDatesIncluded(true);
    objectDetails.setDescriptionIncluded(true);
    objectDetails.setKeywordsIncluded(true);
    objectDetails.setResponsiblePartiesIncluded(true);

    config.setIncludeEmptyValues(true);
    config.setBypassingCache(true);

    return model;
  }

  /**
   * A null context becomes a RuntimeException, so getUserContext and getServer never receive null
   * from this step.
   */
  public SessionContextInterface getSessionContext() {
    SessionContextInterface sessionContext = userSessionProvider.getSessionContext();

    if (sessionContext == null) {
      throw new RuntimeException("Failed to get a session context");
    }

    return sessionContext;
  }

  /**
   * A RemoteException from the session is logged and wrapped with its cause. The RuntimeException
   * from getSessionContext passes through unchanged.
   */
  public UserContextInterface getUserContext() {
    try {
      return getSessionContext().getUserContext();
    } catch (RemoteException e) {
      log.error(e);

      throw new RuntimeException("Failed to get User Context due to RemoteException", e);
    }
  }

  /**
   * Creates the object in parent, copies contentObject onto it, calls update and then refresh, and
   * maps the result back. A null or empty publicType makes metadataType the created type. The
   * unchecked cast to S requires the created object to be of the mapper's type.
   */
  public <T, S extends MetadataInterface> T makeNewMetadata(T contentObject, FolderInterface parent, String name, String metadataType, String publicType, String usageVersion, MutableSmartObjectMapper<T, S> mapper) {
    String typeToUse = (publicType == null || publicType.length() == 0 ? metadataType : publicType);

    S smartObject = (S) makeNewMetadata(parent, name, metadataType, typeToUse, usageVersion);

    mapper.mapToSmartObject(contentObject, smartObject);

    try {
      smartObject.update();
      smartObject.refresh();
    } catch (ServiceException e) {
      log.error("Service exception", e);
      throw new RuntimeException("ServiceException : " + getBaseCauseString(e));
    } catch (RemoteException e) {
      log.error("Remote exception", e);
      throw new RuntimeException("RemoteException : " + e.getMessage());
    }

    return mapper.mapSmartObject(smartObject);
  }

  /**
   * Creates an object of typeToUse in parent, within parent's repository. When publicType is
   * non-null, including the empty string, the repository entity is cast to PrimaryType and given
   * publicType and usageVersion. So with "" the object is created as metadataType and still
   * receives an empty public type.
   */
  public MetadataInterface makeNewMetadata(FolderInterface parent, String name, String metadataType, String publicType, String usageVersion) {

    try {
      String typeToUse = (publicType == null || publicType.length() == 0 ? metadataType : publicType);

      MetadataInterface ret = getInformationService().newMetadataInFolder(parent, parent.getRepository(), typeToUse, name);

      if (publicType != null) {
        PrimaryType root = (PrimaryType) ret.getRepositoryEntity();

        root.setPublicType(publicType);
        root.setUsageVersion(usageVersion);
      }

      return ret;
    } catch (ServiceException ex) {
      log.error("Service exception", ex);
      throw new RuntimeException("ServiceException : " + getBaseCauseString(ex));
    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }

  /**
   * Plain creation inside a folder; no public type or usage version is set.
   */
  public MetadataInterface makeNewMetadata(FolderInterface parent, String name, String metadataType) {
    try {
      return getInformationService().newMetadataInFolder(parent, parent.getRepository(), metadataType, name);
    } catch (ServiceException ex) {
      log.error("Service Exception", ex);
      throw new RuntimeException("Service Exception: " + getBaseCauseString(ex));
    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }

  /**
   * Creates the object in a repository without a folder, passing null as the first argument to
   * newMetadata.
   */
  public MetadataInterface makeNewMetadata(RepositoryInterface repository, String name, String metadataType) {
    try {
      return getInformationService().newMetadata(null, name, repository, metadataType);
    } catch (ServiceException ex) {
      log.error("Service Exception", ex);
      throw new RuntimeException("Service Exception: " + getBaseCauseString(ex));
    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }

  /**
   * Uses the same type fallback and null-only guard as the folder variant, built on the
   * repository-level makeNewMetadata, which handles ServiceException itself.
   */
  public MetadataInterface makeNewMetadata(RepositoryInterface repository, String name, String metadataType, String publicType, String usageVersion) {
    String typeToUse = (publicType == null || publicType.length() == 0 ? metadataType : publicType);

    MetadataInterface mi = makeNewMetadata(repository, name, typeToUse);

    try {
      if (publicType != null) {
        PrimaryType root = (PrimaryType) mi.getRepositoryEntity();
        root.setPublicType(publicType);
        root.setUsageVersion(usageVersion);
      }

      return mi;

    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }

  /**
   * Unlike the folder variant with a mapper, this one always sets publicType and usageVersion,
   * even when publicType is null, before mapping and saving.
   */
  public <T, S extends MetadataInterface> T makeNewMetadata(T contentObject, RepositoryInterface repository, String name, String metadataType, String publicType, String usageVersion, MutableSmartObjectMapper<T, S> mapper) {
    String typeToUse = (publicType == null || publicType.length() == 0 ? metadataType : publicType);

    S mi = (S) makeNewMetadata(repository, name, typeToUse);

    try {
      PrimaryType root = (PrimaryType) mi.getRepositoryEntity();
      root.setPublicType(publicType);
      root.setUsageVersion(usageVersion);

      mapper.mapToSmartObject(contentObject, mi);

      mi.update();
      mi.refresh();
    } catch (ServiceException e) {
      log.error("Service exception", e);
      throw new RuntimeException("ServiceException : " + getBaseCauseString(e));
    } catch (RemoteException e) {
      log.error("Remote exception", e);
      throw new RuntimeException("RemoteException : " + e.getMessage());
    }

    return mapper.mapSmartObject(mi);
  }

  /**
   * Loads the object by id, without a type check, then copies contentObject onto it, calls update
   * and refresh, and maps it back. A missing object raises ObjectNotFoundException naming the
   * content object and id. Lookup failures arrive as RuntimeException from
   * searchMetadataObjectById.
   */
  public <T, S extends MetadataInterface> T updateMetadataById(String id, T contentObject, MutableSmartObjectMapper<T, S> mapper) throws ObjectNotFoundException {
    S smartObject = (S) searchMetadataObjectById(id);

    if (smartObject == null) {
      throw new ObjectNotFoundException("Object not found: " + contentObject, id);
    }

    mapper.mapToSmartObject(contentObject, smartObject);

    try {
      smartObject.update();
      smartObject.refresh();
    } catch (ServiceException e) {
      log.error("Service exception", e);
      throw new RuntimeException("ServiceException : " + getBaseCauseString(e));
    } catch (RemoteException e) {
      log.error("Remote exception", e);
      throw new RuntimeException("RemoteException : " + e.getMessage());
    }

    return mapper.mapSmartObject(smartObject);
  }

  /**
   * PathUtils builds the PathUrl from the uri using the current server. Any failure, including in
   * that conversion, becomes a RuntimeException naming the uri.
   */
  public MetadataInterface getMetadataObjectBySASUri(SASObjUri uri) {
    try {
      ServerInterface server = getServer();

      PathUrl pathUrl = PathUtils.makePathUrlFromSASObjUri(uri, server);

      log.debug("PATH FOR FOLDER LOOKUP: " + pathUrl);

      return server.getObjectByPath(pathUrl);
    } catch (Exception e) {
      log.error("Getting metadata on " + uri.toString(), e);
      throw new RuntimeException("Getting metadata on " + uri.toString() + ": " + e.getMessage());
    }
  }

  /**
   * A missing object and an object that is not a FolderInterface both give null. instanceof is
   * false for null, so no separate null check is needed.
   */
  public FolderInterface searchFolderById(String id) {
    MetadataInterface mi = searchMetadataObjectById(id);

    if (!(mi instanceof FolderInterface)) {
      return null;
    }

    return (FolderInterface) mi;
  }

  /**
   * Required variant: a null result from searchFolderById becomes ObjectNotFoundException.
   */
  public FolderInterface searchRequiredFolderById(String id) throws ObjectNotFoundException {
    FolderInterface ret = searchFolderById(id);
    if (ret == null) {
      throw new ObjectNotFoundException("Folder not found: " + id, id);
    }
    return ret;
  }

  @SuppressWarnings("null")
public boolean existsByPath(String path, String publicTypeName) {
    try {
      if (path == null) {
        return false;
      }

      String pathUrlStr = "SBIP://METASERVER" + path + "(" + publicTypeName + ")";
      MetadataServerInterface server = (MetadataServerInterface) getServer();
      PathUrl pathUrl = new PathUrl(pathUrlStr);
      PathFilter filter = new PathFilter(pathUrl, server);
      int count = server.getCountNoSecurity(filter, "");

      return count > 0;
    } 
    catch (Exception e) 
    {
      log.error("Checking existence of " + path, e);
      throw new RuntimeException("Checking existence of " + path + ": " + e.getMessage());
    }
  }

  /**
   * Ids must have the form "fqid/type", with at least 8 characters before the '/'. Otherwise
   * substring throws and the catch rethrows it as a RuntimeException. An id containing ".$" is
   * reported as existing without any lookup.
   */
  public boolean existsById(String id, String objectTypeName) {
    try {
      if (id == null) {
        return false;
      }
      if (id != null && id.indexOf(".$") > -1) {
        return true;// attached file
      }

      MetadataServerInterface server = (MetadataServerInterface) getServer();
      
      // Example: "ABCDEFGH.12345678/Report" gives fqid "ABCDEFGH.12345678" and type "Report". The
      // repository id built below is then "A0000001.ABCDEFGH".
      String fqid = id.substring(0, id.indexOf("/"));
      String type = id.substring(id.indexOf("/") + 1);

      // repository id derived from the first 8 characters of the object id
      String reposId = "A0000001." + fqid.substring(0, 8);

      Filter filter = new IdFilter(fqid);
      filter.setOMRRepository(reposId);
      filter.setType(type);

      int count = server.getCountNoSecurity(filter, "");

      return count > 0;
    } catch (Exception e) {
      log.error("Checking existence of " + id, e);
      throw new RuntimeException("Checking existence of " + id + ": " + e.getMessage());
    }
  }

  /**
   * Type-checked lookup. Every null result from searchMetadataObjectByObjectId, including a type
   * mismatch, becomes ObjectNotFoundException carrying the bare id.
   */
  private MetadataInterface searchRequiredMetadataObjectByObjectId(ObjectIdentity objectId) throws ObjectNotFoundException {
    MetadataInterface mi = searchMetadataObjectByObjectId(objectId);

    if (mi == null) {
      throw new ObjectNotFoundException("Metadata object not found: " + objectId, objectId.getId());
    }

    return mi;
  }

  /**
   * Deletes only after the type-checked lookup finds the object.
   */
  public void deleteByObjectId(ObjectIdentity objectId) throws ObjectNotFoundException {
    MetadataInterface mi = searchRequiredMetadataObjectByObjectId(objectId);

    try {
      mi.delete();
    } catch (ServiceException e) {
      log.error("Deleting " + objectId, e);
      throw new RuntimeException("Deleting " + objectId + ": " + getBaseCauseString(e));
    } catch (RemoteException e) {
      log.error("Deleting " + objectId, e);
      throw new RuntimeException("Deleting " + objectId + ": " + e.getMessage());
    }
  }

  /**
   * The name is validated first, so an invalid name throws ValidationException before setName
   * touches the object. After that, update and refresh run in that order.
   */
  private void rename(MetadataInterface mi, String newName) throws ObjectNotFoundException, ValidationException {
    metadataUtils.validateName(newName);

    try {
      mi.setName(newName);
      mi.update();
      mi.refresh();
    } catch (ServiceException e) {
      log.error("Renaming " + mi, e);
      throw new RuntimeException("Renaming " + mi + ": " + getBaseCauseString(e));
    } catch (RemoteException e) {
      log.error("Renaming " + mi, e);
      throw new RuntimeException("Renaming " + mi + ": " + e.getMessage());
    }
  }

  public void renameByObjectId(ObjectIdentity objectId, String newName) throws ObjectNotFoundException, ValidationException {
    MetadataInterface mi = searchRequiredMetadataObjectByObjectId(objectId);
    rename(mi, newName);
  }

  /**
   * Maps mi after rename, so the mapper sees the object after setName, update and refresh.
   */
  public <T> T renameByObjectId(ObjectIdentity objectId, String newName, SmartObjectMapper<T> mapper) throws ObjectNotFoundException, ValidationException {
    MetadataInterface mi = searchRequiredMetadataObjectByObjectId(objectId);
    rename(mi, newName);
    return mapper.mapSmartObject(mi);
  }

  /**
   * Follows getCause down to the deepest throwable and returns its message. The second test stops
   * on an exception whose cause is itself. Example: a ServiceException wrapping a RemoteException
   * that wraps an IOException yields the IOException's message, which may be null.
   */
  private String getBaseCauseString(Exception ex) {
    Throwable cause = ex;

    while (cause.getCause() != null && cause.getCause() != cause) {
      cause = cause.getCause();
    }

    return cause.getMessage();
  }

}
