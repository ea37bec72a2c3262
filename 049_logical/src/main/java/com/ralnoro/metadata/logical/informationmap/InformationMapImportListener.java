package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.InformationMapFactory;
import com.ralnoro.iquery.metadata.business.Reason;
import com.ralnoro.iquery.metadata.business.impl.InformationMapImpl;
import com.ralnoro.iquery.metadata.physical.OMAResourceFactory;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.resourceutil.InformationMapResourceReplacementManager;
import com.ralnoro.iquery.metadata.resourceutil.MediatedResourceManager;
import com.ralnoro.iquery.metadata.resourceutil.physical.ExternalResourceType;
import com.ralnoro.iquery.metadata.resourceutil.physical.PhysicalResourceTree;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.logical.cube.CubeConnectionType;
import com.ralnoro.metadata.logical.library.LibraryConnectionType;
import com.ralnoro.metadata.logical.olapschema.OLAPSchemaConnectionType;
import com.ralnoro.metadata.logical.server.AppServerConnectionType;
import com.ralnoro.metadata.logical.storedprocess.StoredProcessConnectionType;
import com.ralnoro.metadata.logical.table.TableConnectionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.BIPTreeUtil;
import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ConnectionValidatorInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.ImportStatus;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.NotificationEvent;
import com.ralnoro.metadata.promotion.NotificationListener;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.StatusMessageUtil;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.XMLUtil;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Class used to resolve the information map dependencies during the import 
 */ 
public class InformationMapImportListener extends AbstractImportListener 
                                          implements NotificationListener {
  
  
  static final String INFORMATION_MAP_IMPORT_LISTENER_PHYSICAL_RESOURCE_TREE = ".ImportListener.PhysicalResourceTree";
  static final String INFORMATION_MAP_IMPORT_LISTENER_ANALYZE_RESULTS = ".ImportListener.AnalyzeResults";
  
  /**
   * Status bits are ORed together across a phase: 4 marks a warning and 8 an error, so a phase
   * with both returns 12. The field is shared by the two phases, and each phase resets it to 0 on
   * entry.
   */
  private int rc = 0;
 
  /** Constant SourceCode template. */
  private static final String MAP_TEMPLATE =
    "<Template>" +
    "<Transformation> " +
    "<SourceCode> " +
    "<TextStore StoredText=\"\"/> " +
    "</SourceCode> " +
    "<Prompts/><TransformationSources/>" +
    "</Transformation> " +
    "</Template>";

  /**
   * Creates the listener.
   * 
   * @param type of supported transportable object that is defined for this listener.
   */
  public InformationMapImportListener(TransportableTypeInterface type) {
    super(type);
  }
  
  /**
   * The prompt connection types are appended to the six listed types.
   */
  protected static final Class [] CONNECTION_TYPES =
    PrivateObjectImportUtility.appendPromptConnectionTypes(new Class[]{
                                                      AppServerConnectionType.class,
                                                      LibraryConnectionType.class,
                                                      TableConnectionType.class,
                                                      OLAPSchemaConnectionType.class,
                                                      CubeConnectionType.class,
                                                      StoredProcessConnectionType.class});

  /**
   * Gets all possible connection types that can be imported for this object.
   * 
   */
  public Class[] getConnectionTypes() {
    return CONNECTION_TYPES;
  }

  /**
   * A new single-element array with the stored process validator is returned on each call.
   */
  public ConnectionValidatorInterface[] getConnectionValidatorInterfaces() {
    ConnectionValidatorInterface [] validators = new ConnectionValidatorInterface[1];
    // add the stored process validator
    validators[0] = new StoredProcessValidator();
    return validators;
  }
  
  /**
   * Keeps only import items whose public type matches this listener's type. A null input yields an
   * empty list.
   */
  private List getInformationMapDeploymentObjects(List objs) {
    String publicType = getTypeInterface().getPublicType();
    List topLevelMaps = null;
    if(objs != null) {
      topLevelMaps = new ArrayList(objs.size());
      int len = objs.size();
      for(int i=0; i<len; i++) {
        Object obj = objs.get(i);
        if(obj instanceof ImportItemInterface) {
          ImportItemInterface importItem = (ImportItemInterface)obj;
          if (publicType.equals(importItem.getTypeInterface().getPublicType())){
            topLevelMaps.add(importItem);
          }
        }
      }
    }
    else {
      topLevelMaps = new ArrayList();
    }
    return topLevelMaps;
  }
 
  /**
   * The getValidatedMapToImportObjects method is responsible for validating the map XML that is
   * stored in the deployment archive, and then wrap the XML and other constructs that will be 
   * used in the import/update phases.
   * @param operation
   * @param topLevelObjects
   */
  @SuppressWarnings("unchecked")
  private List getValidatedMapToImportObjects(ImportOperationInterface operation, 
                                              List topLevelObjects) throws MetadataPromotionException
  {
    Log importLogger  = operation.getLogger();
    boolean logError  = importLogger.isErrorEnabled();
    
    // MAP_TEMPLATE requests exactly the SourceCode/TextStore StoredText, Prompts and
    // TransformationSources keys read below. Removing an element from the template makes the
    // matching get return null.
    List topLevelMaps = getInformationMapDeploymentObjects(topLevelObjects);
    
    // get all associations for the objects from the archive
    Map metadataMap = operation.getAssociationsForObjects(topLevelMaps, MAP_TEMPLATE);
      
    List mapsToImport = new ArrayList();
    // validate all the information maps before moving on
    int size = topLevelMaps.size();
    // This loops over the filtered list of map items only. An item whose ID has no entry in
    // metadataMap is logged and skipped with
    // rc bit 8.
    for(int i=0; i<size; i++){
      ImportItemInterface importItem = (ImportItemInterface) topLevelMaps.get(i);
      String mapOMRID = importItem.getID();
      Map mapMap = (Map) metadataMap.get(mapOMRID);
      
      if (mapMap == null) {
        rc |= 8;
        // log an error that informs the user that this map has no metadata 
        if (logError) {
          String errMsg = RB.getStringResource("InformationMapImportListener.NoMetadataForInfoMap.txt");
          errMsg = MessageFormat.format(errMsg, new Object[]{mapOMRID});
          importLogger.error(errMsg);
        }
        continue;
      }
      
      String mapName = (String) mapMap.get("Name");
      String mapIDFromMap = (String) mapMap.get("Id");
      if(!mapOMRID.equals(mapIDFromMap)){
        rc |= 8;
        // log an error that informs the user that this OMRID does not match the 
        // OMRID found in the metadata associated with the information map
        if (logError) {
          String errMsg = RB.getStringResource("InformationMapImportListener.InvalidOMRID.txt");
          errMsg = MessageFormat.format(errMsg, new Object[]{mapName, mapIDFromMap, mapOMRID});
          importLogger.error(errMsg);
        }
        continue;
      }
      
      boolean hasPrompts = false;
      // The Prompts entry is used without a null check, so the template must keep requesting it.
      List mapPromptsList = (List)mapMap.get("Prompts");
      if(mapPromptsList.size() > 0 ) 
        hasPrompts = true;
      List transformationSources = (List) mapMap.get("TransformationSources");
      List mapSourceCodeList = (List) mapMap.get("SourceCode");
      // Exactly one SourceCode association is accepted. Zero, several, or a missing list all
      // reject the map.
      if(mapSourceCodeList == null || mapSourceCodeList.size() != 1){
        rc |= 8;
        // log an error that informs the user that this information map
        // only expects one association for the SourceCode 
        // attribute in the Transformation object
        if (logError) {
          String errMsg = RB.getStringResource("InformationMapImportListener.InvalidSourceCode.txt");
          errMsg = MessageFormat.format(errMsg, new Object[]{mapName, mapIDFromMap});
          importLogger.error(errMsg);
        }
        continue;
      }
      Map firstSourceCodeAssociationObject = (Map) mapSourceCodeList.get(0);
      if (firstSourceCodeAssociationObject == null) { 
        rc |= 8;
        // log an error that informs the user that the SourceCode
        // association of the Transformation object is missing
        if (logError) {
          String errMsg = RB.getStringResource("InformationMapImportListener.InvalidSourceCode.txt");
          errMsg = MessageFormat.format(errMsg, new Object[]{mapName, mapIDFromMap});
          importLogger.error(errMsg);
        }
        continue;
      }
      
      String sourceCodeObjectType = (String) firstSourceCodeAssociationObject.get("MetadataObjectType");
      if(!"TextStore".equals(sourceCodeObjectType)){
        rc |= 8;
        // log an error that informs the user that the only supported
        // association for the SourceCode is a TextStore 
        if (logError) {
          String errMsg = RB.getStringResource("InformationMapImportListener.InvalidSourceCode.txt");
          errMsg = MessageFormat.format(errMsg, new Object[]{mapName, mapIDFromMap});
          importLogger.error(errMsg);
        }
        continue;
      }
      String ourMapsXML = (String) firstSourceCodeAssociationObject.get("StoredText");
      
      // Only MapToImport items are returned, because later steps cast to that type.
      if (importItem instanceof MapToImport)
      {
        MapToImport mti = (MapToImport) importItem;
        
        mti.setXML(ourMapsXML);
        mti.setTranformationSources(transformationSources);
        mti.setContainsPrompts(hasPrompts);
        
        mapsToImport.add(mti);        
      }
    }  

    return mapsToImport;
  } 

  /**
   * The updateObjects method that should be called to update the rest of the 
   * metadata that this listener deals with into the target metadata server.
   * 
   * @param operation operation being performed on metadata server.
   * @param topLevelObjects list of top levels that are to be updated
   * 
   * @return status code i.e. an int value that determines if the update phase was successful or 
   *         not.
   */
  @SuppressWarnings("unchecked")
  public int updateObjects(ImportOperationInterface operation, 
                           List topLevelObjects)
    throws MetadataPromotionException 
  {    

    // A missing logger aborts the update before any metadata changes.
    Log importLogger  = operation.getLogger();
    if (importLogger == null) {
      throw new MetadataPromotionException(
          RB.getStringResource("InformationMapImportListener.errorLogging.txt"));
    }    
    
    rc = 0;
    
    // lets iterate through the associations for association to the
    // physical tables this information map will be associated with
    for(DefaultImportItem dii : (List<DefaultImportItem>)topLevelObjects) {
      try {
        // Associations are updated for every top-level item before resource replacement, and a
        // failure on one item does not stop the others.
        rc |= updateMapAssociation(operation, dii);
      } catch(RemoteException e) {
        rc |= 8;
        if(importLogger.isErrorEnabled()) {
          importLogger.error(e.getMessage(), e);
        }
      }
    }
    
    // These keys must equal the public type plus the two suffix constants that
    // analyzeObjectsToImport uses to store these objects. If they differ, both lookups return null
    // and the replacement step is skipped.
    Map importedObjectsMappings = (Map)operation.getObjectFromCache(getTypeInterface().getPublicType()+".ImportListener.AnalyzeResults");
    PhysicalResourceTree baseTree = (PhysicalResourceTree)operation.getObjectFromCache(getTypeInterface().getPublicType()+".ImportListener.PhysicalResourceTree");
    // Either object is null when analysis found no maps or every map failed to load. Only the
    // association updates above then affect rc.
    if(importedObjectsMappings == null || baseTree == null) {
      // if there are no mappings there is nothing that needs to be mapped...
      return rc;
    }
    
    try {
      Iterator iter = importedObjectsMappings.keySet().iterator();
      while (iter.hasNext()) {
        PhysicalResource importPhysicalResource = (PhysicalResource)iter.next();
        Object importedItem = importedObjectsMappings.get(importPhysicalResource);
        if (importedItem != null) {
          String targetOMAId = null;
          String metadataType = null;
          String targetPath = null;
          
          ExternalResourceType pType = ExternalResourceType.getType(importPhysicalResource);
          
          if(importedItem instanceof ConnectionPoint) {
            ConnectionPoint importedCp = (ConnectionPoint)importedItem;
            targetOMAId = importedCp.getTargetID();
            metadataType = importedCp.getMetadataType();
            if(pType == ExternalResourceType.StoredProcess) {
              targetPath = importedCp.getTargetPath();
            }
          } else if(importedItem instanceof ImportItemInterface) {
            ImportItemInterface importItem = (ImportItemInterface)importedItem;
            targetOMAId = importItem.getTargetID();
            metadataType = importItem.getTypeInterface().getMetadataType();
            if(pType == ExternalResourceType.StoredProcess) {
              targetPath = BIPTreeUtil.pathToString(importItem.getTargetPath(),importItem.getName(),importItem.getTypeInterface().getPublicType());
            }
          } else {
            // An unsupported mapping value sets the warning bit. targetOMAId stays null, so the
            // item then falls through to the debug branch below.
            String message = UtilMisc.getMessage(RB.getStringResource("InformationMapImportListener.InvalidImportItemType.fmt.txt"), 
                                                                      new Object[]{importedItem.getClass()});
            importLogger.warn(message);
              // give a warning saying that the object of this type cannot be connected to the information map
              rc |= 4;
          }
          
          if (isValidOMAId(targetOMAId)) {
            // Now add the CMetadata element reference to the Physical Resource
            MdObjectStore store = operation.getStore(); 
            CMetadata jOMAObject = store.getObject(targetOMAId);

            // The stored process replacement path is set before the lookup, so it remains even
            // when the object is not found and the loop continues.
            if(targetPath != null) {
              // then use this value to set the ReplacementPath
              baseTree.setReplacementPath(importPhysicalResource, targetPath);
            }
            
            // If the store has no object for the ID, the lookup is retried by metadata type. A
            // missing type comes from the physical resource's own type.
            if (jOMAObject == null){
              // try again to see if the object has already been imported
              if(metadataType == null) {
                metadataType = ExternalResourceType.getType(importPhysicalResource).getOMRType();
              }
              jOMAObject = InformationMapUtil.getjOMAObjectFromId(operation, metadataType, targetOMAId);
            }
            if (jOMAObject != null) {
              baseTree.setReplacementOMAObject(importPhysicalResource, jOMAObject);
              baseTree.setReplacementName(importPhysicalResource, jOMAObject.getName());
            } else {
              // cannot find the target object, give a warning saying that the object 
              // cannot be connected to the information map
              String message = UtilMisc.getMessage(RB.getStringResource("InformationMapImportListener.ImportItemNotFoundForID.fmt.txt"),
                                                                        new Object[]{importedItem});
              importLogger.warn(message);
              rc |= 4;
              continue;
            }
          } else  {
            //not an importItem being brought in, check for access to the
            //existing item in the target..
            String message = UtilMisc.getMessage(RB.getStringResource("InformationMapImportListener.ImportItemIDNotFound.fmt.txt"),
                                                                      new Object[]{importedItem});
            importLogger.debug(message);
          }  
        }
      }
                  
      // Now iterate through our baseTree and update the metadata with the stored map info
      IntelligentQueryMetadataServiceInterface iq_svc = IntelligentQueryMetadataServiceFactory.newService();
      SessionContextInterface session = operation.getSessionContext();

      // Every owning object is a MapToImport, because createPhysicalResourceTreeForMaps sets each
      // per-map tree's owner to its MapToImport before merging.
      List wrappedMaps = baseTree.getAllOwningObjects();
      
      int count = wrappedMaps.size();
      int index = 0;
      
      String messageFormatForInfo = RB.getStringResource("InformationMapImportListener.Info.Processing.fmt.txt");
      for (Iterator iter1 = wrappedMaps.iterator(); iter1.hasNext();) {
        index++;
        MapToImport mti = (MapToImport) iter1.next();

        // A null map here means the item has no target ID or the server did not produce a
        // BriefInformationMap.
        BriefInformationMap briefMap = getTargetBriefMap(operation, mti);
        if(briefMap == null) {
          importLogger.error(RB.getStringResource("InformationMapImportListener.unableToGetMapObject.txt"));
          rc |= 8;
          continue;
        }
        if(importLogger.isInfoEnabled()) {
          String infoMapProcessing = UtilMisc.getMessage(messageFormatForInfo, new Object[]{briefMap});
          importLogger.info(infoMapProcessing);
        }

        this.fireDisplayMessage(
            StatusMessageUtil.createUpdatingMessage(getTypeInterface(), 
                                                    briefMap.getName(),
                                                    index, 
                                                    count));
        InformationMapResourceReplacementManager iRRM = new InformationMapResourceReplacementManager(briefMap, session, iq_svc, importLogger.getLog4JLogger(), true, true);
        MediatedResourceManager mrm = iRRM.getResourceManager();
        mrm.setResourceReplacements(baseTree);
        // The reasons returned are reported as warnings and set bit 4, but only when warn logging
        // is enabled.
        List<Reason> successReasons = iRRM.replaceMapExternalDependencies();
        if(importLogger.isWarnEnabled() && !successReasons.isEmpty()) {
          for(Reason reason: successReasons) {
            importLogger.warn(reason.getReasonString());
          }
          // set the return code to indicate that there is a WARNING
          rc |= 4;
        }
        
        if(importLogger.isDebugEnabled()) {
          String saveDebugMsg = UtilMisc.getMessage(RB.getStringResource("InformationMapImportListener.Debug.Saved.fmt.txt"), new Object[]{briefMap});
          importLogger.debug(saveDebugMsg);
        }
        // Note - the map returned by the save may differ from the one that was saved.
        BriefInformationMap savedMap = iRRM.save(
                        RB.getStringResource("InformationMapImportListener.saveMsg.txt"));
        // Unresolved resources are only examined when warn logging is enabled. The helper returns
        // the updated status code, which replaces rc.
        if(importLogger.isWarnEnabled()) {
          List<PhysicalResource> urItems = iRRM.getMapUnresolvedPhysicalResources(true);
          rc = InformationMapUtil.logUnresolvedResources(importLogger, briefMap, baseTree, urItems, this, rc);
        }
        // The manager is disposed before the old map is destroyed. Prompts are then read from
        // whichever map the save returned.
        iRRM.dispose();
        if (savedMap != briefMap){
          // Note - destroy the old map and continue with the map returned by the save.
          briefMap.destroy();
          briefMap = savedMap;
        }
        
        if(mti.getContainsPrompts()) {
          List promptSmartObjects = briefMap.getPrompts();
          PrivateObjectImportUtility.updatePromptPaths(operation, promptSmartObjects);
        }
      }
    }
    catch (Exception allexceptions) {      
      // Any exception stops processing of the remaining maps. Maps already saved stay saved.
      rc |= 8;
      if(importLogger.isErrorEnabled()) {
        importLogger.error(allexceptions.getMessage(), allexceptions);
      }
    }

    return rc;
  }
  /**
   * Tests if the id is valid i.e. a valid non-null OMA ID.
   * Simple validation using "." position
   * @param id to be validated
   * @return true if the id is valid
   */
  private boolean isValidOMAId(String id) {
    boolean valid = true;
    //Simple validation using "." position
    if(id == null)
      valid = false;
    else {
      // Valid only when the first "." sits at index 8, so exactly eight characters precede it.
      // "ABCDEFGH.XYZ" passes, while "AB.CDEFGH.XYZ" fails because indexOf finds the earlier dot.
      // Null also fails.
      if(id.indexOf(".") != 8)
        valid = false;
    }
    return valid;
  }

  private BriefInformationMap getTargetBriefMap(ImportOperationInterface operation,
                                                MapToImport mti) 
    throws RemoteException, ServiceException, MetadataPromotionException 
      {
    BriefInformationMap briefMap=null;
    MdObjectStore store = operation.getStore();
    String targetID = mti.getTargetID();
    // Without a target ID nothing is built and null is returned.
    if(targetID != null) {
      Transformation jOMATxfm = (Transformation) 
          store.getFactory().createComplexMetadataObject(store, 
                                                         mti.getMapName(), 
                                                         "Transformation",
                                                          targetID);

      // set the public type on the Transformation, defaulting to
      // InformationMap.Relational
      String publicType = mti.getPublicType();
      // An empty or null public type defaults to InformationMap.Relational.
      if ( publicType != null && publicType.length()>0 )
        jOMATxfm.setPublicType(mti.getPublicType(), 1);
      else
        jOMATxfm.setPublicType("InformationMap.Relational", 1);
      
      ServerInterface server = operation.getServer();
 
      // A result that is not a BriefInformationMap yields null.
      MetadataInterface mi = server.factoryProcess(jOMATxfm);
      if ( mi instanceof BriefInformationMap )
        briefMap = (BriefInformationMap) mi;

    }
    return briefMap;
  }
  
  /**
   * The import listeners are required to provide new objects of type 
   * ImportItemInterface that will be used for the import process.
   * 
   */
  public ImportItemInterface createImportItem(String name, 
                                              String id, 
                                              TransportableTypeInterface type) {
    // Every item created here is a MapToImport, which the validation step requires.
    return new MapToImport(name, id, type);
  }  
   
  
  /**
   * This method gets called if the import listener is registered to receive events
   * during the import process.
   * 
   * @param event
   */
  public void notify(NotificationEvent event) {
    switch (event.getEventType()) {
      // Only event FINISHED_OPERATION is handled, by releasing the OMA wrappers cached for this
      // session and store. Every other event type is ignored.
      case ImportStatus.FINISHED_OPERATION:
        // free the OMA wrappers held by the OMAResourceFactory
        PromotionInterface operation = event.getPromotionOperation();
        // A failure to free the wrappers is logged at debug level only and does not affect the
        // import status.
        try {
          SessionContextInterface session = operation.getSessionContext();
          MdObjectStore store = operation.getStore();
          OMAResourceFactory.freeOMAWrappers(session, store);
        } catch (MetadataException e) {
          Log logger = operation.getLogger();
          logger.debug("Exception encountered when trying to free OMA wrappers", e);
        } catch (ServiceException e) {
          Log logger = operation.getLogger();
          logger.debug("Exception encountered when trying to free OMA wrappers", e);
        } catch (RemoteException e) {
          Log logger = operation.getLogger();
          logger.debug("Exception encountered when trying to free OMA wrappers", e);
        }
        break;
    }
    return;
  }
  
  /**
   * The analyzeObjectsToImport() method will be called by the promotion framework to allow this object
   * to analyze the stream to identify the possible dependencies and validate any 
   * internal dependencies within the promotion package that is subsequently imported as part of the 
   * package. 
   * 
   * @param operation
   * @param topLevelObjects
   */
  public int analyzeObjectsToImport(ImportOperationInterface operation, 
                                    List topLevelObjects) 
  throws MetadataPromotionException
  {
    // Project repositories are rejected before the listener registers for events or resets its
    // status.
    if(operation.isProjectRepository())
      throw new MetadataPromotionException(
          RB.getStringResource("InformationMapImportListener.ProjectRepos.txt"));
    
    rc = 0;
    // Registering here means notify runs for this operation's events, including the one that frees
    // OMA wrappers.
    operation.addNotificationListener(this);

    Log importLogger  = operation.getLogger();
    if (importLogger == null) {
      throw new MetadataPromotionException(
          RB.getStringResource("InformationMapImportListener.errorLogging.txt"));
    }

    // validate the map XML and get the relevant metadata including the XML from the 
    // archive itself
    List wrappedMaps = getValidatedMapToImportObjects(operation, topLevelObjects);
    
    // The tree is null when there are no maps or every map failed to load. It is cached even when
    // null, and updateObjects then skips replacement.
    PhysicalResourceTree baseTree = createPhysicalResourceTreeForMaps(operation, importLogger, wrappedMaps);
    operation.addObjectToCache(getTypeInterface().getPublicType()+INFORMATION_MAP_IMPORT_LISTENER_PHYSICAL_RESOURCE_TREE, baseTree);

    // collect the resources of the combined baseTree
    List resources = null;  
    if (baseTree != null)
      resources = baseTree.getResources();
    else {
      // else there were no resources in the maps so lets create an 
      // empty resource List
      resources = new ArrayList();
    }

    if (importLogger.isDebugEnabled()) {
      int nRes = resources.size();
      for (int index = 0; index < nRes; index++) {
        PhysicalResource rr = (PhysicalResource) resources.get(index);
        importLogger.debug(rr.getLabel());
      }
    }

    InformationMapConnectionPointManager cxMgr = new InformationMapConnectionPointManager(operation);
    Map importedObjectsMappings = cxMgr.getResourceToConnectionPointMapping(resources, 
                                                                            baseTree);

    
    operation.addObjectToCache(getTypeInterface().getPublicType()+INFORMATION_MAP_IMPORT_LISTENER_ANALYZE_RESULTS, importedObjectsMappings);
    
    // The search for unlinked external resources is skipped when the promotion type is
    // TYPE_COPY_PASTE. Any
    // failure in it aborts the analysis with an exception.
    if (operation.getPromotionType() != PromotionInterface.TYPE_COPY_PASTE) {
      // Now try to find the external resources that could not be linked, and if they still 
      // exist, then "hide" them behind ConnectionPoints.
      try {
        cxMgr.findMissingPathURLResources(operation.getSessionContext(), 
                                                       importedObjectsMappings, 
                                                       baseTree);
      } catch (Exception e) {
        throw new MetadataPromotionException(e);
      }
    }
    return rc;

  }

  private PhysicalResourceTree createPhysicalResourceTreeForMaps(ImportOperationInterface operation, Log importLogger, List wrappedMaps)
  throws MetadataPromotionException
  {
    // The shared tree is created only once the first map loads, so it stays null if no map loads.
    PhysicalResourceTree baseTree = null;
    IntelligentQueryMetadataServiceInterface iq_svc = null;
    SessionContextInterface session = null;
    try {
      iq_svc = IntelligentQueryMetadataServiceFactory.newService();
      session = operation.getSessionContext();
    } 
    catch (MetadataException me) {
      MetadataPromotionException de = new MetadataPromotionException(me);
      throw de;
    } 
    catch (Exception e) {
      MetadataPromotionException de = new MetadataPromotionException(e);
      throw de;
    }
     
    // iterate through the different information maps being imported and add them to the 
    // baseTree
    int count = wrappedMaps.size();
    int index_count = 0;
    Iterator iter = wrappedMaps.iterator();
    
    while (iter.hasNext()) {
      index_count++;
      MapToImport mti = (MapToImport) iter.next();
      this.fireDisplayMessage(
          StatusMessageUtil.createAnalyzingMessage(getTypeInterface(), 
                                                   mti.getMapName(),
                                                   index_count, 
                                                   count));
      try {
        // A per-map load failure is logged as an error and the map is left out of the tree. rc is
        // not changed for it.
        PhysicalResourceTree tree = getPhysicalResourceTreeForMap(operation, iq_svc, session, mti);
        // The owner is recorded so that updateObjects can find each MapToImport through
        // getAllOwningObjects.
        tree.setOwningObject(mti);
        if (baseTree == null) {
          baseTree = new PhysicalResourceTree(session, iq_svc, importLogger.getLog4JLogger());
        }
        baseTree.addPhysicalResources(tree);
        // Every map that loads keeps a reference to the same shared tree, not to its own tree.
        mti.setBaseResourceTree(baseTree);
      }
      catch (MetadataException me) {
        String message = UtilMisc.getMessage(RB.getStringResource("InformationMapImportListener.ErrorLoadingRes.fmt.txt"),
                                                                  new Object[]{mti.getMapName()});
        importLogger.error(message, me);
      }
      catch (ServiceException me) {
        String message = UtilMisc.getMessage(RB.getStringResource("InformationMapImportListener.ErrorLoadingRes.fmt.txt"),
                                                                  new Object[]{mti.getMapName()});
        importLogger.error(message, me);
      }
      catch (RemoteException me) {
        String message = UtilMisc.getMessage(RB.getStringResource("InformationMapImportListener.ErrorLoadingRes.fmt.txt"),
                                                                  new Object[]{mti.getMapName()});
        importLogger.error(message, me);
      }
    }
    return baseTree;
  }
  
  private PhysicalResourceTree getPhysicalResourceTreeForMap(ImportOperationInterface operation, IntelligentQueryMetadataServiceInterface iq_svc, SessionContextInterface session, MapToImport mti)
  throws MetadataPromotionException, MetadataException, ServiceException, RemoteException
  {
    String modelXML = null;
    
    // package files older than version 9300 need their model XML processed
    // before it can be read
    if ( operation.getPackageFileVersion()>=9300 ){
      // Drops the first eight characters of the stored model XML before reading it. A string
      // shorter than eight characters throws StringIndexOutOfBoundsException.
      modelXML = mti.getModelXML().substring(8);
    }
    else{
      String modelXMLUgly = mti.getModelXML();
      modelXML = mti.processModelXML( modelXMLUgly.substring(8) );
    }  
    MetadataServerInterface metadataServer = ( MetadataServerInterface ) operation.getServer();
    // Packages below 9200 take both branches: their XML is processed above, then read and
    // re-serialized here so the later read sees the upgraded form. The upgraded map is never
    // saved.
    if (operation.getPackageFileVersion() < 9200) {
      // we need to upgrade the map in memory but not saving it 
      InformationMapFactory.Results results = InformationMapImpl.readInNewMap(modelXML, iq_svc, session, true, false, Collections.EMPTY_LIST, false, metadataServer);
      InformationMap infoMap = results.getMap();
      modelXML = infoMap.toXML(0);
      String saveInfoMsg = UtilMisc.getMessage(RB.getStringResource("InformationMapImportListener.Debug.UpgradedInMem.fmt.txt"), new Object[]{mti.getMapName()}); 
      operation.getLogger().info(saveInfoMsg);
    }
    
    PhysicalResourceTree tree;
    InformationMapResourceReplacementManager iRRM = null;
    // Reading the XML only builds the dependency tree; the manager is disposed right afterwards
    // and nothing is saved.
    InformationMapFactory.Results results = InformationMapImpl.readInNewMap(modelXML, iq_svc, session, true, false, Collections.EMPTY_LIST, false, metadataServer);
    InformationMap infoMap = results.getMap();
    iRRM = new InformationMapResourceReplacementManager(infoMap, iq_svc, operation.getLogger().getLog4JLogger(), true, true, true );
    tree = iRRM.getResourceManager().getDependentPhysicalObjectsAsTree();
    iRRM.dispose();
    iRRM = null;

    return tree;
  }
  
  /**
   * A metadata error is logged and returned as bit 8. A RemoteException propagates, and
   * updateObjects also turns it into bit 8.
   */
  @SuppressWarnings("unchecked")
  private int updateMapAssociation(ImportOperationInterface operation, DefaultImportItem importItem) throws RemoteException {
    int returnValue = 0;
    try {
      //Find the PhysicalTable named like this item in the library whose path is the item's target path
      String targetPath[] = importItem.getTargetPath();
      // Builds the quoted library path that the search compares against. For example,
      // {"Shared","Maps"} becomes "\"/Shared/Maps\"", and an empty path becomes "\"\"".
      StringBuffer mapPath = new StringBuffer();
      for (String t : targetPath) {
        mapPath.append("/");
        mapPath.append(t);
      }
      mapPath.insert(0, "\"");
      mapPath.append("\"");
      // Matches a PhysicalTable named like the item whose library, with engine SASIOIME, has a
      // path property equal to the quoted path.
      StringBuffer xmlSelect = new StringBuffer();
      xmlSelect.append("<XMLSelect Search=\"PhysicalTable");
      xmlSelect.append("[@Name='" + XMLUtil.normalize(importItem.getName() + "']"));
      xmlSelect.append("[TablePackage/DatabaseSchema/UsedByPackages/SASLibrary[@Engine='SASIOIME']/Properties/Property[@Name='Library.Common.Property.Path.Name.xmlkey.txt' and @DefaultValue='" + XMLUtil.normalize(mapPath.toString()) + "']");
      xmlSelect.append(" ]\"/>\n");
      
      int flags = 392;
      MdOMIUtil mdUtil = operation.getStore().getFactory().getOMIUtil();
      List<PhysicalTable> physicalTables = mdUtil.getMetadataObjectsSubset(operation.getStore(), operation.getRepositoryID(), "PhysicalTable", flags, xmlSelect.toString());
      // When several tables match, only the first is used. When none match, nothing changes and 0
      // is returned.
      if(physicalTables.size() > 0) {
        //Use the first physical table in the result set.
        PhysicalTable pt                = physicalTables.get(0);
        AssociationList targetTransformations      = pt.getTargetTransformations();
        Transformation mdTransform = (Transformation)operation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(operation.getStore(), "Transformation", importItem.getTargetID(), null, null, "<Templates><Transformation/></Templates>", 268); 
        //now search through the target transformations of this physical table,
        //comparing by id rather than using contains
        boolean found = false;
        // The comparison is by ID because the fetched Transformation and the associated objects
        // may be different instances.
        for (Transformation t : (List<Transformation>) targetTransformations) {
          if(t.getId().equals(mdTransform.getId())) {
            found = true;
          }
        }
        // The association is added only when it is absent, so re-importing does not create
        // duplicates. The table and its associations are saved together.
        if(!found) {
          Log importLogger  = operation.getLogger();
          if(importLogger != null) {
            String message = UtilMisc.getMessage(RB.getStringResource("InformationMapImportListener.addedAssociation.fmt.txt"),
                    new Object[]{mdTransform.getName(), mdTransform.getId(), pt.getName(), pt.getId()});
            importLogger.debug(message);
          }
          targetTransformations.add(mdTransform);
          pt.setTargetTransformations(targetTransformations);
          //save the table together with its associations
          pt.updateMetadataAll();
        }
      }
    } catch (MdException e) {
      operation.getLogger().error(e.getLocalizedMessage());
      returnValue |= 8;
    }

    return returnValue;
  }
 
  
}
