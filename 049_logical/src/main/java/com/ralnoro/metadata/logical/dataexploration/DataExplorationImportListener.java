package com.ralnoro.metadata.logical.dataexploration;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.bicommon.UtilPromotion;
import com.ralnoro.metadata.logical.informationmap.InformationMapConnectionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionObjectType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionPointUtil;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.MissingResourceHandler;
import com.ralnoro.metadata.promotion.MissingResourceInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.StatusMessageUtil;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;
import com.ralnoro.services.information.metadata.dataexplorer.OMRUtils;

import java.io.IOException;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * ImportListener which updates the Data Exploration object if necessary. The DE
 * object references its Information Map, either by id, by URL or through the
 * URLs embedded in its bookmarks. This listener rewrites the bookmark XML and
 * the information map id so that they point to the imported Information Map.
 */
public class DataExplorationImportListener extends AbstractImportListener {

  /**
   * Bookmark URLs are found as quoted values. The prefix includes the opening quote so that
   * openingQuote + 1 skips it, and the suffix is the closing quote that ends the URL.
   */
  private static final String SBIP_URL_SUFFIX = "\"";
  private static final String SBIP_URL_PREFIX = "\"SBIP://";
  /**
   * Association template for getAssociationsForObject. It asks for the note text and property
   * default values that are read back below as "Notes"/"StoredText" and
   * "Properties"/"DefaultValue".
   */
  private static final String DATA_EXPLORATION_TEMPLATE =
    "<Template>"
      +   "<Transformation>"
      +     "<Notes>"
      +       "<TextStore StoredText=\"\"/>"
      +     "</Notes>"
      +     "<Properties>"
      +   "<Property DefaultValue=\"\"/>"
      +     "</Properties>"
      +   "</Transformation>"
      +  "</Template>";

  static final Logger log = Logger.getLogger(DataExplorationImportListener.class.getName());

  /**
   * Prepended to both wrapper documents parsed in processModelXML.
   */
  private static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";

  /**
   * Constructs a new data exploration import listener
   * 
   * @param type
   *          the transportable type for DataExploration
   */
  public DataExplorationImportListener(TransportableTypeInterface type) {
    super(type);
    log.fine("new DataExplorationImportListener being constructed");
  }

  /**
   * Used to analyze dependent objects. For each DE object the information map
   * it references is resolved, first from its properties and otherwise from
   * the first note (bookmark). When the URL comes from the note, it is
   * validated against the server and either a connection point or a missing
   * resource is registered for it.
   * 
   * @see com.ralnoro.metadata.promotion.AbstractImportListener#analyzeObjectsToImport(
   *      com.ralnoro.metadata.promotion.ImportOperationInterface, java.util.List)
   */
  @SuppressWarnings("unchecked")
  public int analyzeObjectsToImport(ImportOperationInterface operation,
      List objects) throws MetadataPromotionException {

    // Importing into a project repository is refused outright, before any item is examined.
    if (operation.isProjectRepository()) {
      throw new MetadataPromotionException(RB.getStringResource("DEIL.ProjectRepos.txt"));
    }
    Log importLogger = operation.getLogger();
    MissingResourceHandler resourceHandler = operation.getResourceHandler();
    // Bits are ORed in as problems are found: 8 goes with every logged error and 4 with warnings.
    // The caller receives the combined value.
    int rc = 0;
    boolean logError = importLogger.isErrorEnabled();
    ConnectionManagerInterface connMgr = operation.getConnectionManager();

    log.fine("event = " + operation);
    log.fine("objects = " + objects);

    // A batch without any DataExploration item returns 0 without gathering information maps.
    if (!this.containsDataExploration(objects)) {
      return rc;
    }

    // An exception anywhere in the loop ends the remaining items too and only sets bit 4.
    try {
      @SuppressWarnings("rawtypes")
      List infoMaps = new ArrayList();
      // Maps of all three public types are pooled so that a source id or URL can be mapped to
      // whichever imported map it names.
      infoMaps.addAll(operation.getImportItems("InformationMap"));
      infoMaps.addAll(operation.getImportItems("InformationMap.OLAP"));
      infoMaps.addAll(operation.getImportItems("InformationMap.Relational"));
      String targetReposName = operation.getRepositoryName();
      // i counts only DataExploration items while count is the whole list, so a mixed list can
      // report e.g. item 2 of 5 as its last.
      int count = objects.size();
      int i = 0;

      for (Iterator iter = objects.iterator(); iter.hasNext();) {
        ImportItemInterface item = (ImportItemInterface) iter.next();
        String type = item.getTypeInterface().getPublicType();
        String deOMRID = null;
        if ("DataExploration".equals(type)) {
          String deName = null;
          i++;
          fireDisplayMessage(StatusMessageUtil.createAnalyzingMessage(
              item.getTypeInterface(), item.getName(), i, count));

          Map assocs = operation.getAssociationsForObject(item,
              DATA_EXPLORATION_TEMPLATE);
          deOMRID = item.getID();
          // Associations are keyed by object id. A missing entry, or one whose Id differs from the
          // item id, is an error and the item is skipped.
          Map deMap = (Map) assocs.get(deOMRID);
          if (deMap == null) {
            rc = rc | 8;
            if (logError) {
              String errMsg = RB.getStringResource("DEIL.NoMetadataForDataExploration.txt");
              errMsg = MessageFormat.format(errMsg, new String[] { deOMRID });
              importLogger.error(errMsg);
            }
            continue;
          }

          deName = (String) deMap.get("Name");
          String deIDFromMap = (String) deMap.get("Id");
          if (!deOMRID.equals(deIDFromMap)) {

            rc = rc | 8;
            if (logError) {
              String errMsg = RB.getStringResource("DEIL.InvalidOMRID.txt");
              errMsg = MessageFormat.format(errMsg,
                  new String[] { deName, deIDFromMap, deOMRID });
              importLogger.error(errMsg);
            }
            continue;
          }

          // Informationmap URL is stored as a property
          List deProperties = (List) deMap.get("Properties");
          // Property names match case-insensitively, and a later duplicate overwrites an earlier
          // one. The id is consulted only when no informationMapURL property exists.
          String mapId = null;
          String mapUrl = null;
          for (Iterator iterator = deProperties.iterator(); iterator.hasNext();) {
            Map propMap = (Map) iterator.next();
            String propName = (String) propMap.get("Name");
            if ("informationMapURL".equalsIgnoreCase(propName)) {
              mapUrl = (String) propMap.get("DefaultValue");
            } else if ("informationMapId".equalsIgnoreCase(propName)) {
              mapId = (String) propMap.get("DefaultValue");
            }
          }

          // a URL property may be an SBIP URL or an absolute path; it is only
          // used if the information map can be found on the server
          String newUrl = null;
          // A URL property that is not found on the server, or that has no server, leaves newUrl
          // null. Resolution then falls to the notes and the id property is not tried.
          if (null != mapUrl) {
            ServerInterface server = operation.getServer();
            if (server != null) {
              PathUrl pathUrl = null;
              if (mapUrl.startsWith("SBIP://")) {
                pathUrl = new PathUrl(mapUrl);
              } else {
                // must resolve Path to ID if Possible
                pathUrl = PathUrl.newPathUrlFromAbsolutePath(server, mapUrl);
              }
              MetadataInterface mi = server.getObjectByPath(pathUrl);
              if (null != mi) {
                newUrl = mapUrl;
              }
            }
          } else if (null != mapId) {
            // the map is referenced by id: map it to the target path of the
            // imported information map
            String targetURL = PromotionUtil.getTargetPathForSourceId(mapId, infoMaps);
            if (targetURL != null) {
              newUrl = "SBIP://" + targetReposName + "/" + targetURL + 
                       "(BriefInformationMap)";
            }
          }

          // if newUrl was already resolved, then we are done, otherwise get from notes
          if (newUrl == null) {
           // Only the first note is read and it must be a TextStore. Otherwise bit 8 is set,
           // newUrl stays null and the check below logs a second error.
           List deNotesList = (List) deMap.get("Notes");
           if (deNotesList != null && deNotesList.size() >= 1) {
             Map firstBookmarkObject = (Map) deNotesList.get(0);
             if (firstBookmarkObject == null) {
               rc = rc | 8;
               if (logError) {
                String errMsg = RB.getStringResource("DEIL.InvalidNotes.txt");
                errMsg = MessageFormat.format(errMsg,
                    new String[] { deName, deIDFromMap });
                importLogger.error(errMsg);
               }
             } else {
              String noteObjectType = (String)firstBookmarkObject.get("MetadataObjectType");
              if (!"TextStore".equals(noteObjectType)) {
                rc = rc | 8;
                if (logError) {
                 String errMsg = RB.getStringResource("DEIL.InvalidNotes.txt");
                 errMsg = MessageFormat.format(errMsg,
                     new String[] { deName, deIDFromMap });
                 importLogger.error(errMsg);
                }
              } else {
               
               String ourBookmarkXML = (String) firstBookmarkObject.get("StoredText");
               
               // the stored text may come escaped or unescaped
               ourBookmarkXML = processModelXML(ourBookmarkXML);
               // The first SBIP URL position is taken from the unescaped text before parsing.
               int openingQuote = ourBookmarkXML.indexOf(SBIP_URL_PREFIX);
               // Precedence: location of the first BusinessModelReferenceInformation element, then
               // absolutePathLocation of the first InformationMap element, then the first quoted
               // SBIP URL in the raw text.
               Document doc = OMRUtils.XMLString2Doc(ourBookmarkXML);
               NodeList businessModelReferences =
                 doc.getElementsByTagName("BusinessModelReferenceInformation");
               NodeList informationMaps =
                 doc.getElementsByTagName("InformationMap");

               String imapPath = null;
               if (null != businessModelReferences && businessModelReferences.getLength() > 0) {
                 Element biRefElement = (Element) businessModelReferences.item(0);
                 imapPath = getAttr(biRefElement, "location");
               }
               if (null == imapPath && null != informationMaps && informationMaps.getLength() > 0) {
                 Element iMapElement = (Element) informationMaps.item(0);
                 imapPath = getAttr(iMapElement, "absolutePathLocation");
               }

              // neither element gave the information map location, so fall
              // back to the first SBIP URL found in the bookmark text
              if (null == imapPath) {
                // Only the first URL is used; the loop breaks once its closing quote is found.
                // getNewSBIPUrl may return null, which leaves newUrl unresolved.
                while (openingQuote > -1) {

                  int startOfUrl = openingQuote + 1; // one past the quote
                  int closingQuote =
                    ourBookmarkXML.indexOf(SBIP_URL_SUFFIX, startOfUrl);
                  if (closingQuote > openingQuote) {
                    String oldUrl =
                      ourBookmarkXML.substring(startOfUrl, closingQuote);
                    if (newUrl == null) {
                      newUrl =
                        PromotionUtil.getNewSBIPUrl(oldUrl, targetReposName,
                          infoMaps);
                    }
                    break;
                  }
                  openingQuote = ourBookmarkXML.indexOf(SBIP_URL_PREFIX, startOfUrl);
                }
              } else {
                // either the business model ref or the information map 
                // provided the info map url
                newUrl = imapPath;
              }
              }
            }
          } else {
            // a data exploration without notes is invalid
            rc = rc | 8;
            if (logError) {
              String errMsg = RB.getStringResource("DEIL.InvalidNotes.txt");
              errMsg = MessageFormat.format(errMsg, new String[] { deName,
                  deIDFromMap });
              importLogger.error(errMsg);
            }
          }


          // Unlike the other errors, this one is logged regardless of isErrorEnabled.
          if (newUrl == null) {
            rc = rc | 8;
            String errMsg = RB.getStringResource("DEIL.unableToCreateURLForInfoMap.fmt.txt");
            errMsg = MessageFormat.format(errMsg,
                new String[] { deName, deIDFromMap });
            importLogger.error(errMsg);
            continue;
          } else {
            // validate the URL taken from the notes before creating a
            // connection to it
            
            ServerInterface server = operation.getServer();
            if (server != null) {
              PathUrl pathUrl = null;
              // Same resolution as for the URL property: SBIP URLs are parsed directly and
              // anything else is treated as an absolute path.
              if (newUrl.startsWith("SBIP://")) {
                pathUrl = new PathUrl(newUrl);
              } else {
                // must resolve Path to ID if Possible
                pathUrl = PathUrl.newPathUrlFromAbsolutePath(server, newUrl);
              }
              MetadataInterface mi = null;
              // A failed lookup is only a warning. mi stays null and the version checks below
              // still run.
              try {
                mi = server.getObjectByPath(pathUrl);
              } catch (Exception e) {
                String warnMsg  =
                  RB.getStringResource("DEIL.infoMapDoesNotExists.fmt.txt");
                warnMsg = MessageFormat.format(warnMsg, new String[] { deName, deIDFromMap, pathUrl.toString() });
                importLogger.warn(warnMsg);
              }
              
              // For package file versions below 9200, a connection point is created from the path
              // whether or not the map was found. A BriefInformationMap type is switched to
              // InformationMap first.
              if (operation.getPackageFileVersion() < 9200) {
                // older packages reference the information map by path
                if (pathUrl.getType().equals("BriefInformationMap")) {
                  pathUrl.setType("InformationMap");
                }
                ConnectionPointUtil.createImportConnectionPoint(operation, item, pathUrl);
              } else {
                // Ensure that URL in DE points to a valid information map
  
                if (null == mi) {
                  // Under promotion type TYPE_COPY_PASTE a missing map is only a warning (bit 4), with no
                  // connection point or missing resource.
                  if (operation.getPromotionType() == PromotionInterface.TYPE_COPY_PASTE) {
                    rc = rc | 4;
                    String msg = MessageFormat.format(RB.getStringResource("DEIL.infoMapDoesNotExists.fmt.txt"), 
                                                    new String[] {item.toString(), deIDFromMap, newUrl});
                    importLogger.warn(msg);

                  } else {
                    // Otherwise a missing map without an existing connection on its absolute path
                    // is registered as a missing resource, with this item as its dependent.
                    ConnectionPointInterface cpoint = 
                      connMgr.getConnectionByPath(ConnectionObjectType.PublicType, 
                                                  "InformationMap", 
                                                  pathUrl.getAbsolutePath());
                    if (null == cpoint) {   // Then missing entity?
                      String path = PromotionUtil.getAbsolutePathForSBIPUrl(pathUrl); // URL -> /ABS/PATH
                      // Types not listed in _smartObjectMap are used as they are.
                      String objectType = 
                        (String) UtilPromotion._smartObjectMap.get(pathUrl.getType()); 
                      if (objectType == null) {
                        objectType = pathUrl.getType();
                      }
                      MissingResourceInterface resource = 
                                         resourceHandler.createMissingResource(
                                         objectType,path);
                      resource.addDependentObject(item); 
                    }
                  }
                } 
              }
            } // ignore error if cannot create remote server
          } // end else have a new URL
          }
        }
      }
    } catch (Exception e) {
      // Reported both to the JDK logger and to the import log.
      String msg = RB.getStringResource("DEIL.exception.txt");
      log.log(Level.WARNING, msg, e);
      importLogger.warn(msg, e);
      rc = rc | 4;
    }
    return rc;
  }

  /**
   * Reads an escaped or unescaped String through the XML parser so that the
   * model XML is returned in its unescaped form.
   *
   * @param modelXML
   *          the model XML, escaped or not
   * @return the model XML as read back from the parser
   */
  private String processModelXML(String modelXML) throws MetadataException {
    String result = null;

    Document doc = null;
    try {
      // Wrapping the text as an attribute value makes the parser decode entities. Escaped input
      // such as &lt;a/&gt; parses and reads back as <a/>, while raw markup containing < or a quote
      // fails and drops to the retry.
      doc = newDocument(XML_HEADER + "<a x=\"" + modelXML + "\"/>");
    } catch (MetadataException mde) {
      // the XML was not escaped, so escape it for the parser
      log
        .log(
          Level.WARNING,
          "Problems parsing the XML.  Retrying with encoded XML\n{0}",
          modelXML);
      // The retry escapes the text first, so the attribute reads back as the original. A second
      // parse failure propagates as MetadataException.
      doc =
        newDocument(XML_HEADER + "<e x=\""
          + StringEscapeUtils.escapeXml(modelXML) + "\"/>");
    }
    Element topElement = doc.getDocumentElement();
    if (topElement != null) {
      // On the retry path the attribute already reads back as the original text, so entities
      // present in the raw text are kept as they are.
      result = getAttr(topElement, "x");
    }

    return result;
  }

  /**
   * Simple factory for documents.
   * 
   * @param strXML
   *          the XML string to convert into a Document
   * @return the newly created Document
   * @throws MetadataException
   *           on errors
   */
  protected static Document newDocument(String strXML)
    throws MetadataException {

    // Every parser failure is wrapped in MetadataException; processModelXML relies on this to
    // detect unescaped input.
    Document doc = null;

    try {
      StringReader strReader = new StringReader(strXML);

      InputSource inputSource = new InputSource(strReader);

      DocumentBuilder builder = getDocumentBuilder();

      doc = builder.parse(inputSource);

    } catch (ParserConfigurationException e) {

      throw new MetadataException(e, null);

    } catch (IOException e) {

      throw new MetadataException(e, null);

    } catch (SAXException e) {

      throw new MetadataException(e, null);
    }

    return doc;
  }

  private static DocumentBuilder getDocumentBuilder()
    throws ParserConfigurationException {

    // A new factory and builder are created on every call.
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

    // reject DOCTYPE declarations so that no external entities are resolved
    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

    DocumentBuilder builder = factory.newDocumentBuilder();

    return builder;
  }

  /**
   * Get the value of the requested attribute, or null.
   * 
   * @param el
   *          the element to read
   * @param attrName
   *          the requested attribute
   * @return the attribute value, or null
   */
  private static String getAttr(Element el, String attrName) {
    String outValue = null;

    // Reading the attribute node gives null for an absent attribute, where getAttribute would give
    // an empty string.
    Attr attrNode = el.getAttributeNode(attrName);

    if (attrNode != null) {
      outValue = attrNode.getValue();
    }

    return outValue;
  }

  /**
   * Stops at the first DataExploration item; an empty list gives false.
   */
  private boolean containsDataExploration(List depObjList) {
    boolean containsDataExploration = false;
    Iterator objItor = depObjList.iterator();
    while (objItor.hasNext() && !containsDataExploration) {
      ImportItemInterface item = (ImportItemInterface) objItor.next();
      String type = item.getTypeInterface().getPublicType();
      if ("DataExploration".equals(type)) {
        containsDataExploration = true;
      }
    }
    return containsDataExploration;
  }

  /**
   * This method points the DE objects at the imported information maps,
   * fixing the URL for all bookmarks.
   * 
   * @see com.ralnoro.metadata.promotion.AbstractImportListener#updateObjects(com.ralnoro.metadata.
   *      promotion.ImportOperationInterface, java.util.List)
   */
  public int updateObjects(ImportOperationInterface operation, List objects)
    throws MetadataPromotionException {
    return updateDataExplorations(operation, objects);
  }

  /**
   * Updates each imported DE object so that its information map id and the
   * URLs in its bookmarks refer to the imported information map.
   * 
   * @param operation
   *          - the operation that is in progress
   * @param objects
   *          - the imported items
   * 
   * @return - the return status of this processing
   * @throws MetadataPromotionException
   *           thrown if a metadata promotion error occurs
   */
  private int updateDataExplorations(ImportOperationInterface operation,
    List objects) throws MetadataPromotionException {
    Log importLogger  = operation.getLogger();

    int retValue = 0;

    log.fine("Data Exploration Import Listener Invoked, object count = "
      + objects.size());

    String deName = null;
    // The label lets the connection-point loop move to the next DE once the id has been set.
    nextItem:
    for (Iterator iter = objects.iterator(); iter.hasNext();) {
      ImportItemInterface item = (ImportItemInterface) iter.next();
      String targetMdObjFQID = item.getTargetID();
      deName = item.getName();
      // deName is set before the try so that a failure message names the current DE.
      fireDisplayMessage(UtilMisc.getMessage(RB.getStringResource("DEIL.StatusIndicator.fmt.txt"), item.getName()));

      try {
        MetadataInterface mi =
          PromotionUtil.getSmartObject(
            operation,targetMdObjFQID, item.getTypeInterface().getMetadataType());

        // made sure the DE Target is really a DE
        if (mi instanceof DataExplorationEntryInterface) {
          String newUrl = null;
          String mapId = null;
          DataExplorationEntryInterface deEntry =
            (DataExplorationEntryInterface) mi;
          String targetReposName = operation.getRepositoryName();

          // Gathered again for every DE item.
          @SuppressWarnings("rawtypes")
          List infoMaps = new ArrayList();
          infoMaps.addAll(operation.getImportItems("InformationMap"));
          infoMaps.addAll(operation.getImportItems("InformationMap.OLAP"));
          infoMaps.addAll(operation.getImportItems("InformationMap.Relational"));

          // first use any connection to an information map whose target
          // differs from its source
          List connections = item.getConnectionPoints();
          // The first information map connection whose target id differs from its source id wins.
          // The id is set and the bookmarks are left untouched.
          for (Iterator seek = connections.iterator(); seek.hasNext();) {
            ConnectionPointInterface cpi =
              (ConnectionPointInterface) seek.next();
            if ("InformationMap".equals(cpi.getPublicType())) {
              String mapid = cpi.getSourceID();
              String targetid = cpi.getTargetID();
              if (null != targetid && !targetid.equals(mapid)) {
                // the connection manager allows only one connection
                deEntry.setInformationMapId(targetid);
                deEntry.update();
                continue nextItem;
              }
            }
          }

          // The information map id is read from the properties of the
          // Transformation, since the DataExplorationEntryInterface does not
          // return delegated properties.
          try {
            // The property is tried first. Any failure there or a missing value falls back to
            // getInformationMapId.
            Property propWithId = OMRUtils.getPropertyByName(
                (Transformation) deEntry.getRepositoryEntity(), "informationMapId");
            if ( null != propWithId) {
              mapId = propWithId.getDefaultValue();
            }
            if (null != mapId) {
              mapId = mapId.trim();
            }
          } catch (Exception e) {
            mapId = null;
          }
          
          try {
            if (null == mapId) {
              mapId = deEntry.getInformationMapId();
            }
          } catch (Exception e) {
            mapId = null;
          }
      
          String targetURL = null;
          // A blank or whitespace-only id counts as absent.
          if (mapId != null && mapId.trim().length() > 0) {
            targetURL = PromotionUtil.getTargetPathForSourceId(mapId, infoMaps);
          }

          if (targetURL != null) {
            newUrl = "SBIP://" + targetReposName + "/" + targetURL
            + "(BriefInformationMap)";
          }

          // examine all bookmarks and redirect their information map URLs
          List bks = deEntry.getBookmarks();
          if (bks != null && !bks.isEmpty()) {
            for (Iterator iterator = bks.iterator(); iterator.hasNext();) {
              BookmarkEntryInterface bk =
                (BookmarkEntryInterface) iterator.next();

              String dataModelState = bk.getDataModelState();
              StringBuffer buf = new StringBuffer(dataModelState);
              // Every quoted SBIP URL is replaced with the same newUrl. The first one resolved is
              // reused for all later URLs and bookmarks of this DE.
              int openingQuote = buf.indexOf(SBIP_URL_PREFIX);

              while (openingQuote > -1) {

                int startOfUrl = openingQuote + 1; // one past the quote
                int closingQuote = buf.indexOf(SBIP_URL_SUFFIX, startOfUrl);
                if (closingQuote > openingQuote) {
                  String oldUrl = buf.substring(startOfUrl, closingQuote);
                  log.fine("old url = " + oldUrl);
                  if (newUrl == null) {
                    newUrl = PromotionUtil.getNewSBIPUrl(oldUrl,
                      targetReposName, infoMaps);
                  }

                  // replace the old url with the new one
                  if (newUrl != null) {
                    // Only the range between the quotes is replaced, so both quotes remain around
                    // the new URL.
                    buf.replace(startOfUrl, closingQuote, newUrl);
                  }
                } else {
                  log.warning("No closing quote found!");
                }

                // continue searching after the current URL
                openingQuote =
                  buf.indexOf(SBIP_URL_PREFIX, startOfUrl);
              }
              // Written back even when no URL was replaced.
              bk.setDataModelState(buf.toString());
              bk.update();
            }
          }

          // The stored id is the repository id of the object the URL resolves to on the server. If
          // it is not found, only a warning is logged and the bookmarks stay updated.
          if (newUrl != null) {
            ServerInterface server = operation.getServer();
            if (server != null) {
              MetadataInterface metaI = server.getObjectByPath(new PathUrl(newUrl));
              if (metaI != null) {
                String id = metaI.getReposId();
                deEntry.setInformationMapId(id);
                deEntry.update();
                continue;
              } 
              String errMsg = RB.getStringResource("DEIL.infoMapDoesNotExists.fmt.txt");
              errMsg = MessageFormat.format(errMsg, new String[] { deName, deEntry.getReposId(), newUrl });
              log.warning(errMsg);
              importLogger.warn(errMsg);
            }
          }
        }
      } catch (Exception e) {  // log the exception.
        String msg;
        if (deName == null) {
            msg = RB.getStringResource("DEIL.ImportFailedGeneral.txt");
        } else {
            msg = UtilMisc.getMessage(RB.getStringResource("DEIL.ImportFailedSpecific.fmt.txt"), deName);
        }
        log.log(Level.SEVERE, msg, e);
        importLogger.error(msg, e);
        retValue |= 8;
      }
    }
    return retValue;
  }

  /**
   * The permissible connection types (only connection type is information map).
   */
  protected final static Class CONNECTION_TYPES[] = { InformationMapConnectionType.class};

  /**
   * returns the permissible connection types.
   * 
   * @return the permissible types.
   */
  public Class[] getConnectionTypes() {
    return CONNECTION_TYPES;
  }

}
