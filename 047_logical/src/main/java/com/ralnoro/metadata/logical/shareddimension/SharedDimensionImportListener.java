package com.ralnoro.metadata.logical.shareddimension;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.olapschema.OLAPSchemaConnectionType;
import com.ralnoro.metadata.logical.server.DirectoryPathSubstitutionType;
import com.ralnoro.metadata.logical.table.TableConnectionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionValidatorInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.NestedImportItemInterface;
import com.ralnoro.metadata.promotion.PromotionItemInterface;
import com.ralnoro.metadata.promotion.StatusMessageUtil;
import com.ralnoro.metadata.remote.Aggregation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.CalculatedMember;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.CustomAssociation;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.Hierarchy;
import com.ralnoro.metadata.remote.Level;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * This class is an implementation of the
 * <code>ImportListenerInterface</code> used to import objects of
 * type SharedDimension.
 */
public class SharedDimensionImportListener
  extends AbstractImportListener {
  // constants
  /** The array of supported connection types. */
  protected static final Class[] CONNECTION_TYPES = {
    OLAPSchemaConnectionType.class,             // 0
    TableConnectionType.class                   // 1
  }; // end CONNECTION_TYPES
  /** The array of substitution types. */
  protected static final Class[] SUBSTITUTION_TYPES = {
    DirectoryPathSubstitutionType.class         // 0
  }; // end SUBSTITUTION_TYPES
  private static final String EMPTY = "";
  private static final String GENFOLDER = "GENFOLDER";
  private static final String DIMFOLDER = "DIMFOLDER";
  private static final String REORG_REQUIRED = "REORGANIZE_REQUIRED";
  private static final String NRACKS = "NRACKS";
  private static final String CUBEFOLDER = "CUBEFOLDER";
  private static final String CLASSIFIER_MAP = "_ClassifierMap";
  private static final String STARDIM = "STARDIM";
  /**
   * These suffixes are appended to the dimension name when custom associations are renamed in
   * updateObjects.
   */
  private static final String DIM_KEY_CUSTOM_ASSOC_SUFFIX =
    "_DimKey";
  private static final String DIM_KEY_DIMENSION =
    "DimKeyDimension";
  private static final String FACT_KEY_CUSTOM_ASSOC_SUFFIX =
    "_FactKey";
  private static final String FACT_KEY_DIMENSION =
    "FactKeyDimension";
  private static final String DIMENSION_GEN_FOLDER =
    "DimensionGenFolder";

  /**
   * Constructor for <code>SharedDimensionImportListener</code> objects.
   * @param type The type of metadata object being imported.
   */
  public SharedDimensionImportListener(TransportableTypeInterface type) {
    super(type);
    return;
  } // end SharedDimensionImportListener

  /**
   * This method creates an import item.
   * 
   * @param name The name of the import item.
   * @param id The metadata ID of the corresponding object.
   * @param type The type of the metadata object.
   * @return An instance of <code>ImportItemInterface</code>
   */
  public ImportItemInterface createImportItem(String name,
                                              String id,
                                              TransportableTypeInterface type) {
    return(new SharedDimensionImportItem(name,id,type));
  } // end createImportItem

  /**
   * Retrieves an array of substitution types supported by this plugin.
   * @return An array of substitution types. This method always
   *         returns an array comprised of one element.
   */
  public Class[] getSubstitutionTypes() {
    return(SUBSTITUTION_TYPES);
  } // end getSubstitutionTypes

  /**
   * This method validates the selected SharedDimension objects for
   * import.
   *
   * @param operation The <code>ImportOperationInterface</code> in which
   *        the analysis is being performed.
   * @param objects The <code>List</code> of objects to import.  Each
   *        element should be type <code>SharedDimensionImportItem</code>.
   * @return The appropriate warning level.
   * @exception MetadataPromotionException
   */
  public int analyzeObjectsToImport(ImportOperationInterface operation,
                                    List objects)
    throws MetadataPromotionException {
    int iRC = 0;  // return code
    // check for project repository
    if(operation.isProjectRepository()) {
      iRC = 8;
      throw(new MetadataPromotionException(RB.getStringResource(
              "SharedDimensionImportListener.ProjectRepos.txt")));
    } // end if
    int index = 1;
    // Every item must be usage version 1.0 exactly. The first item that is not stops the analysis
    // with an exception. An empty list passes straight to the overwrite analysis.
    for(Iterator iterImportItems = objects.iterator();
        iterImportItems.hasNext() && iRC == 0;
        index++) {
      SharedDimensionImportItem importItem =
        (SharedDimensionImportItem)iterImportItems.next();
      UsageVersion version = importItem.getUsageVersion();
      // only works on version 1.0
      if(!version.equals(new UsageVersion(1,0))) {
        iRC = 8;
        String msg = RB.getStringResource("SharedDimensionImportListener.VersionNotSupported.fmt");
        throw new MetadataPromotionException(UtilMisc.getMessage(msg,importItem.getName()));
      } // end if
    } // end for
    // analyze the items that overwrite existing objects.
    iRC = analyzeObjectsForOverwrite(operation,objects);
    return(iRC);
  } // end analyzeObjectsToImport

  /**
   * Retrieves the array of connection types supported by this ListenerInterface.
   * @return The array of connection types.
   */
  public Class[] getConnectionTypes() {
    return(CONNECTION_TYPES);
  } // end getConnectionTypes
  
  /**
   * Returns the NameValidatorInterface for the SharedDimensionImportListener
   * @return The name validator.
   */
  public ImportNameValidatorInterface getNameValidatorInterface() {
    return new SharedDimensionNameValidator();
  } // getNameValidatorInterface

  /**
   * This method returns an array of connection point validators.
   * @return An array of connection point validators.
   */
  public ConnectionValidatorInterface[] getConnectionValidatorInterfaces() {
    // A new validator array is built on each call.
    ConnectionValidatorInterface[] validators =
      new ConnectionValidatorInterface[1];
    validators[0] = new SharedDimensionConnectionValidator();
    return(validators);
  } // end getConnectionValidatorInterfaces
  
  /**
   * Updates the Column connection points of the SharedDimension objects
   * being imported with the Columns of the target Tables.
   *
   * @param op An <code>ImportOperationInterface</code> object representing
   *           the current import operation.
   * @param lImportObjects A <code>List</code> containing all the
   *        ImportItemInterface objects being imported. This value is
   *        ignored by this plugin.
   * @param lConnectionPoints A <code>List</code> that receives the
   *        updated connection points.
   * @return A return code representing the highest severity of any
   *         condition encountered during this method.
   * @exception MetadataPromotionException
   */
  public int updateConnectionPoints(ImportOperationInterface op,
                                    List lImportObjects,
                                    List lConnectionPoints)
    throws MetadataPromotionException {
    int iRC = 0;  // return code
    // see if any of the tables are coming as well
    try {
      // The connections from the connection manager are the list scanned for connection points.
      // The list of import items is not used.
      MdFactory factory = op.getMetadataFactory();
      List metadataFolders = op.getConnectionManager().getConnections(true);
      iRC = updateColumnAssociations(op,factory,metadataFolders,lConnectionPoints);
    }
    catch(RemoteException remEx) {
      throw(new MetadataPromotionException(remEx));
    } // end catch RemoteException
    return(iRC);
  } // end updateConnectionPoints

  /**
   * This method associates Column connection points with the Columns of the
   * target Tables.  If a Table or Column cannot be found, a warning is logged.
   *
   * @param operation The current import operation.
   * @param factory A <code>MdFactory</code> object used to perform most actions required
   *        in this class.
   * @param lConnectionPoints A <code>List</code> containing all the ConnectionPointInterface
   *        objects associated with this import operation.
   * @param lUpdatedConnections A <code>List</code> containing all the updated connection points.
   *        This object is populated by this method.
   * @returns An int whose value is 0 upon sucessful completion. If its value is 4,
   *        one or more of the tables or columns could not be found.  If its value is 8,
   *        one or more errors resulted.
   * @exception RemoteException if an error occurs while connecting to a remote method.
   */
  private int updateColumnAssociations(ImportOperationInterface operation,
                                        MdFactory factory,
                                          List lConnectionPoints,
                                            List lUpdatedConnections) 
  throws RemoteException, MetadataPromotionException {
    int iRC = 0;
    boolean tableNotFound = false;
    boolean columnNotFound = false;
    List lColumnCPs = new ArrayList();
    List lTableCPs = new ArrayList();
    Iterator iterConnections = lConnectionPoints.iterator();
    while( iterConnections.hasNext() ) {
      ConnectionPointInterface connPoint =
        (ConnectionPointInterface) iterConnections.next();
      // Active Column connection points are taken whatever their import type. A table connection
      // point counts only when all of these hold: it belongs to a SharedDimension import, it is a
      // PhysicalTable or TableCollection, and an associated SharedDimension item has a nonzero
      // import state.
      if( connPoint.isActive() &&
          "Column".equals(connPoint.getMetadataType()) ) {
        lColumnCPs.add(connPoint);
        continue;
      } // end if
      else if( connPoint.isConnectionForImportType("SharedDimension") &&
               ( "PhysicalTable".equals(connPoint.getMetadataType()) ||
                 "TableCollection".equals(connPoint.getMetadataType()) ) &&
               isSharedDimensionBeingImported( connPoint ) ) {
        lTableCPs.add(connPoint);
      } // end else if
    } // end while
    Map mapColumns = new HashMap();
    Iterator iterColumnCPs = lColumnCPs.iterator();
    while( iterColumnCPs.hasNext() ) {
      ConnectionPointInterface cpColumn =
        (ConnectionPointInterface) iterColumnCPs.next();
      String sColumnSearch = cpColumn.getSourceSearchString();
      String sTableSearch = "[Table/*";
      int iStartIndex = sColumnSearch.indexOf(sTableSearch) + sTableSearch.length();
      sTableSearch = sColumnSearch.substring(iStartIndex);
      sTableSearch = sTableSearch.replaceFirst("]/","][");
      sTableSearch = '*' + sTableSearch;
      // Columns are grouped by this key. A group is matched only when the key equals a table
      // connection point's source search string exactly, case included.
      List lColumns = (List) mapColumns.get(sTableSearch);
      if( lColumns != null ) {
        lColumns.add(cpColumn);
      } // end if lColumns != null
      else {
        lColumns = new ArrayList();
        lColumns.add(cpColumn);
        mapColumns.put(sTableSearch,lColumns);
      } // end else
    } // end while iterColumnsCPs
    MdObjectStore mdStore = factory.createObjectStore(null,"SharedDimensionImportListener:updateColumnAssociations");
    try {
      Iterator iterTables = mapColumns.keySet().iterator();
      while( iterTables.hasNext() ) {
        String sTableSearch = (String) iterTables.next();
        DataTable mdTable = null;
        ConnectionPointInterface cpTable = null;
        Iterator iterTableCPs = lTableCPs.iterator();
        while( iterTableCPs.hasNext() ) {
          cpTable = (ConnectionPointInterface) iterTableCPs.next();
          if( sTableSearch.equals(cpTable.getSourceSearchString()) ) {
            if( cpTable.getTargetID() != null ) {
              mdTable = (DataTable)factory.createComplexMetadataObject(mdStore,
            		  																														cpTable.getName(),
            		  																														cpTable.getMetadataType(),
            		  																														cpTable.getTargetID());
            } // end if cpTable.getTargetID != null
            // The loop stops at the first table connection point whose search string matches, even
            // when that point has no target ID. In that case mdTable stays null, the whole group
            // of columns is skipped, and the table is reported as not found further down.
            break;
          } // end if found
        } // end while
        if( mdTable != null ) {
          List lSourceColumns = (List) mapColumns.get(sTableSearch);
          // The columns are copied into a local list so that removing matched columns below never
          // touches the table's own association list. This removal is what lets each target column
          // serve at most one source column.
          List lTargetColumns = new ArrayList(mdTable.getColumns());
          if( lSourceColumns != null && !lSourceColumns.isEmpty() &&
              lTargetColumns != null && !lTargetColumns.isEmpty() ) {
            Iterator iterSourceColumns = lSourceColumns.iterator();
            while( iterSourceColumns.hasNext() ) {
              ConnectionPointInterface cpColumn =
                (ConnectionPointInterface) iterSourceColumns.next();
              String sColumnName = cpColumn.getName();
              boolean targetColumnFound = false;
              // each target column is matched at most once.
              for( Iterator iterTargetColumns = lTargetColumns.iterator();
                   iterTargetColumns.hasNext();               ) {
                Column mdColumn = (Column) iterTargetColumns.next();
                // Column names are compared exactly, case included. A source column with no equal
                // name keeps its old target ID, is not added to the updated list, and sets the
                // return code to 4.
                if( sColumnName.equals(mdColumn.getName()) ) {
                  cpColumn.setTargetID(mdColumn.getFQID());
                  lUpdatedConnections.add(cpColumn);
                  iterTargetColumns.remove();
                  targetColumnFound = true;
                  break;
                } // end if
              } // end for iterTargetColumns
              if( !targetColumnFound ) {
                // cpTable still holds the matching table connection point from the search loop
                // above, because mdTable is only non-null when one was found.
                String sharedDimensionName =
                  findSharedDimensionName( cpTable );
                String msg =
                  UtilMisc.getMessage(
                    RB.getStringResource( "SharedDimensionImportListener.ColumnForTableNotFound.fmt" ),
                      mdTable.getName(),
                        sharedDimensionName,
                          cpColumn.getName() );
                operation.getLogger().warn(msg);
                columnNotFound = true;
                iRC = 4;
              } // end if !targetColumnFound
            } // end while iterSourceColumns
          } // end if lSourceColumns != null && lTargetColumns != null
        } // end if mdTable != null
      } // end while(iter.hasNext())
      // Every collected table connection point without a target ID gets a warning, whether or not
      // any Column connection point referred to it.
      Iterator iterTableCPs = lTableCPs.iterator();
      while( iterTableCPs.hasNext() ) {
        ConnectionPointInterface cpTable =
          (ConnectionPointInterface) iterTableCPs.next();
        if( cpTable.getTargetID() == null ) {
          String msg =
            UtilMisc.getMessage(
              RB.getStringResource( "SharedDimensionImportListener.TableNotFound.fmt" ),
                cpTable.getName(),
                  findSharedDimensionName( cpTable ) );
          operation.getLogger().warn(msg);
          tableNotFound = true;
          iRC = 4;
        } // end if
      } // end while iterTableCPs
      if( tableNotFound ) {
        String msg = RB.getStringResource("SharedDimensionImportListener.TablesNotFound.txt");
        operation.getLogger().warn(msg);
        iRC = 4;
      } // end if
      if( columnNotFound ) {
        String msg = RB.getStringResource("SharedDimensionImportListener.ColumnsNotFound.txt");
        operation.getLogger().warn(msg);
        iRC = 4;
      } // end if
    } // end try
    catch( MdException mde ) {
      operation.getLogger().error(mde.getLocalizedMessage());
      iRC = 8;
    } // end catch
    finally {
      mdStore.dispose();
    } // end finally
    return iRC;
  } // end updateColumnAssociations
  
  /**
   * Finds the SharedDimension name associated with a ConnectionPointInterface object. 
   * @param cpTable The ConnectionPointInterface object used to find
   *        the associated SharedDimension.
   * @return The name of the SharedDimension associated with the table.
   *         If no shared dimension could be found, an empty string is returned.
   * @exception MetadataPromotionException 
   * @exception RemoteException
   *        
   */
  private String findSharedDimensionName( ConnectionPointInterface cpTable )
                    throws MetadataPromotionException, RemoteException {
    // Returns the name of the first SharedDimensionImportItem among the associated objects. It
    // returns an empty string when there is none or when the connection point is not for a
    // SharedDimension import.
    String sharedDimensionName = "";
    if( cpTable.isConnectionForImportType("SharedDimension") ) {
      List assocObjects = cpTable.getAssociatedObjects();
      for( int i = 0; i < assocObjects.size(); i++ ) {
        PromotionItemInterface item =
          (PromotionItemInterface) assocObjects.get(i);
        if( item instanceof SharedDimensionImportItem ) {
          sharedDimensionName = item.getName();
          break;
        } // end if
      } // end for i
    } // end if
    return sharedDimensionName;
  } // end findSharedDimensionName
  
  /**
   * Determines if a <code>PhysicalTable</code> or <code>TableCollection</code>
   * connection point is associated with an object of type
   * <code>SharedDimension</code> being imported.
   * 
   * @param cpTable The <code>ConnectionPointInterface</code> object used to
   *        determine if it is related to a <code>SharedDimension</code>.
   *        
   * @return True if an import item associated with the
   *         <code>ConnectionPointInterface</code> object is for an object of
   *         type <code>SharedDimension</code> and its import state is not 0.
   *         Otherwise, return false.
   *         
   * @exception MetadataPromotionException 
   * @exception RemoteException
   *        
   */
  private boolean isSharedDimensionBeingImported( ConnectionPointInterface cpTable )
                    throws MetadataPromotionException, RemoteException {
    // Returns true as soon as one associated SharedDimensionImportItem has a nonzero import state.
    // A state of 0 counts as not being imported.
    boolean stateAdd = false;
    if( cpTable.isConnectionForImportType("SharedDimension") ) {
      List assocObjects = cpTable.getAssociatedObjects();
      for( int i = 0; i < assocObjects.size(); i++ ) {
        PromotionItemInterface item =
          (PromotionItemInterface) assocObjects.get(i);
        if( item instanceof SharedDimensionImportItem ) {
          SharedDimensionImportItem sharedDimensionItem =
            (SharedDimensionImportItem)item;
          stateAdd =
            sharedDimensionItem.getImportState() != ImportItemInterface.STATE_OFF;
          if( stateAdd ) break;
        } // end if
      } // end for i
    } // end if
    return stateAdd;
  } // end isSharedDimensionBeingImported
  
  /**
   * This method performs the objects import.
   * @param operation The <code>ImportOperationInterface</code> in which the import
   *        is occurring.
   * @param objects The <code>List</code> of objects to update.  Each
   *        element should be type <code>SharedDimensionImportItem</code>.
   * @return The appropriate warning level.
   * @exception MetadataPromotionException
   */
  public int updateObjects(ImportOperationInterface operation,
                           List objects)
    throws MetadataPromotionException {
    int iRC = 0;
    MdObjectStore mdStore = null;
    try {
      int dimNo = 0;
      int dimCount = objects.size();
      // go through and update the objects.
      for(Iterator iterItems = objects.iterator();
          iterItems.hasNext(); ) {
        // A new store is created for each item, so the reads and writes of one dimension are kept
        // apart from the next. It is disposed and cleared at the end of each iteration; the
        // finally block disposes it only if an exception left it set.
        mdStore =
          operation.getMetadataFactory().createObjectStore(null,"SharedDimensionImportListener.updateObjects");
        SharedDimensionImportItem importItem =
          (SharedDimensionImportItem)iterItems.next();
        dimNo++;
        fireDisplayMessage(StatusMessageUtil.createUpdatingMessage(
          importItem.getTypeInterface(),
            importItem.getName(),
              dimNo,
                dimCount));
        com.ralnoro.metadata.remote.SharedDimension mdSharedDimension =
          getSharedDimensionMetadatObject(mdStore,
                                          importItem,
                                          true);
        // The old unique name is kept before it is cleared. On an overwrite (state 2), a non-blank
        // original unique name produces the rebuild warning further down.
        String originalUniqueName = mdSharedDimension.getUniqueName();
        mdSharedDimension.setUniqueName(EMPTY);
        AssociationList properties = mdSharedDimension.getProperties();
        // The loop walks from the end so that, if a delete shrinks the list, entries not yet
        // visited keep their indexes. Every delete loop in this method follows the same pattern.
        for(int i = properties.size()-1; i >= 0; i--) {
          Property prop = (Property)properties.get(i);
          if(prop.getName().equals(GENFOLDER)) prop.delete();
          else
            if(prop.getName().equals(DIMFOLDER)) prop.delete();
        } // end for i
        String sdName = mdSharedDimension.getName();
        AssociationList referObjects = mdSharedDimension.getReferencedObjects();
        for(int i = referObjects.size()-1; i >= 0; i--) {
          CustomAssociation custom = (CustomAssociation)referObjects.get(i);
          String partnerName = custom.getPartnerName();
          if( partnerName.equalsIgnoreCase(DIMENSION_GEN_FOLDER) ) custom.delete();
          else
            if( partnerName.equalsIgnoreCase(FACT_KEY_DIMENSION)   )
              custom.setName(sdName+FACT_KEY_CUSTOM_ASSOC_SUFFIX);
        } // end for i
        AssociationList customAssocs = mdSharedDimension.getCustomAssociations();
        for(int i = customAssocs.size()-1; i >= 0; i--) {
          CustomAssociation custom = (CustomAssociation)customAssocs.get(i);
          String partnerName = custom.getPartnerName();
          if( partnerName.equalsIgnoreCase(DIM_KEY_DIMENSION) )
            custom.setName(sdName+DIM_KEY_CUSTOM_ASSOC_SUFFIX);
        } // end for i
        AssociationList targetTrans = mdSharedDimension.getTargetTransformations();
        for(int i = targetTrans.size()-1; i >= 0; i--) {
          ClassifierMap classMap = (ClassifierMap)targetTrans.get(i);
          if( classMap.getTransformRole().equalsIgnoreCase(STARDIM) ) {
            AssociationList sources = classMap.getTransformationSources();
            if(sources.size() > 0) {
              CMetadata obj = (CMetadata)sources.get(0);
              // Only the first transformation source is used. For example, dimension "Sales" and
              // source "Orders" give "Sales_Orders_ClassifierMap". A map with no source keeps its
              // name.
              classMap.setName(sdName+"_"+obj.getName()+CLASSIFIER_MAP);
            } // end if
          } // end if
        }
        Map sharedDimLevelsByName = new HashMap();
        AssociationList levels = mdSharedDimension.getLevels();
        for(int i = 0; i < levels.size(); i++) {
          Level level = (Level)levels.get(i);
          // These maps are keyed by exact name and are how a new hierarchy or level is found again
          // when it has to be renamed. With duplicate names, the last one read wins.
          sharedDimLevelsByName.put(level.getName(),level);
          AssociationList levProperties = level.getProperties();
          for(int j = levProperties.size()-1; j >= 0; j--) {
            Property prop = (Property)levProperties.get(j);
            if(prop.getName().equals(REORG_REQUIRED)) prop.delete();
          } // end for j
        } // end for i
        Map sharedDimHiersByName = new HashMap();
        AssociationList hierarchies = mdSharedDimension.getHierarchies();
        for(int i = 0; i < hierarchies.size(); i++) {
          Hierarchy hier = (Hierarchy)hierarchies.get(i);
          sharedDimHiersByName.put(hier.getName(),hier);
        } // end for i
        // check for new nested items.
        List nestedItems = importItem.getNestedItems();
        List newLevels = new ArrayList();
        List newHierarchies = new ArrayList();
        for(int i = 0; i < nestedItems.size(); i++) {
          NestedImportItemInterface nii =
            (NestedImportItemInterface)nestedItems.get(i);
          // Import state STATE_ADD, set by analyzeObjectsForOverwrite, marks a nested item with no
          // existing counterpart. Only these items take part in the name conflict checks below.
          if( nii.getImportState() == ImportItemInterface.STATE_ADD ) {
            TypeInterface typeInterface = nii.getTypeInterface();
            String publicType = typeInterface.getPublicType();
            if( publicType.equalsIgnoreCase("Hierarchy") ) newHierarchies.add(nii);
            else
              if( publicType.equalsIgnoreCase("Level") ) newLevels.add(nii); 
          } // end if
          if( nii instanceof SharedDimensionNestedImportItem ) {
            // if there's any nunique for levels to delete, delete it here.
            Map nuniques = ((SharedDimensionNestedImportItem)nii).getNuniquesToDelete();
            if(nuniques != null && !nuniques.isEmpty()) {
              String levelName = nii.getName();
              for(Iterator iterator = nuniques.keySet().iterator(); iterator.hasNext(); ) {
                String fqid = (String)iterator.next();
                String name = (String)nuniques.get(fqid);
                // The measures recorded during analysis for a deleted level are deleted here, each
                // with a warning and return code 4.
                operation.getMetadataFactory().deleteMetadataObjects(name,"Measure",fqid,null);
                operation.getLogger().warn(UtilMisc.getMessage(RB.getStringResource("SharedDimensionImportListener.DeleteNunique.fmt"),name,levelName));
                iRC |= 4;
              } // end for iterator
            } // end if nuniques
            // if there's any calculated members for hierarchies to delete, delete them here.
            Map calcMbrs = ((SharedDimensionNestedImportItem)nii).getCalcMembersToDelete();
            if(calcMbrs != null && !calcMbrs.isEmpty()) {
              for(Iterator iterator = calcMbrs.keySet().iterator(); iterator.hasNext(); ) {
                String fqid = (String)iterator.next();
                String name = (String)calcMbrs.get(fqid);
                // Calculated members of deleted hierarchies are deleted without a warning here,
                // because the warning for the hierarchy itself was logged during analysis.
                operation.getMetadataFactory().deleteMetadataObjects(name,"CalculatedMember",fqid,null);
              } // end for iterator
            } // end if calcMbrs
          } // end if instanceof SharedDimensionNestedImportItem
        } // end for i
        // if there is only one hierarchy, its name must match the
        // name of the shared dimension.
        if(hierarchies.size() == 1) {
          String newName = mdSharedDimension.getName();
          Hierarchy hier = (Hierarchy)hierarchies.get(0);
          if(!newName.equals(hier.getName())) {
            hier.setName(newName);
            operation.getLogger().warn(UtilMisc.getMessage(RB.getStringResource("SharedDimensionImportListener.RenameHierarchy.fmt"),newName));
            iRC |= 4;
          } // end if
        } // end if
        AssociationList cubes = mdSharedDimension.getCubes();
        Map levelNames = new HashMap();
        Map hierNames = new HashMap();
        // for each cube associated with this shared dimension, add the hierarchy
        for(int cubeNum = 0; cubeNum < cubes.size(); cubeNum++) {
          Cube cube = (Cube)cubes.get(cubeNum);
          AssociationList cubeHierarchies = cube.getHierarchies();
          // build up list of hierarchy names and level names to check for duplicates.
           if(!newLevels.isEmpty() || !newHierarchies.isEmpty()) {
             for(int cubeHierNum = 0; cubeHierNum < cubeHierarchies.size(); cubeHierNum++) {
               Hierarchy cubeHier = (Hierarchy)cubeHierarchies.get(cubeHierNum);
               // we already know about ones from the shared dimension.
               if(!hierarchies.contains(cubeHier)) {
                 // add new hier names to the hash
                 if(!newHierarchies.isEmpty())
                   hierNames.put(cubeHier.getName().toUpperCase(),cubeHier.getName());
                 if(!newLevels.isEmpty()) {
                   // add new levels to the hash.
                   AssociationList cubeLevels = cubeHier.getLevels();
                   for(int cubeLevNum = 0; cubeLevNum < cubeLevels.size(); cubeLevNum++) {
                     Level cubeLevel = (Level)cubeLevels.get(cubeLevNum);
                     levelNames.put(cubeLevel.getName().toUpperCase(),cubeLevel.getName());
                   } // end for cubeLevNum
                 } // end if !newLevels.isEmpty
               } // end if
            } // end for cubeHierNum
          } // end if !newlevels...
          // Every hierarchy of the dimension is attached to each cube that does not already have
          // it.
          for(int hierNum = 0; hierNum < hierarchies.size(); hierNum++) {
            Hierarchy hier = (Hierarchy)hierarchies.get(hierNum);
            if(!cubeHierarchies.contains(hier))
              cubeHierarchies.add(hier);
          } // end for
          // update the aggregations so that one-way levels will get loaded.
          // otherwise, it is possible that we do not load the one-way
          // levels.
          AssociationList aggregations = cube.getAggregations();
          for (int aggrNum = 0; aggrNum < aggregations.size(); aggrNum++) {
            Aggregation aggr =
              (Aggregation) aggregations.get(aggrNum);
            // Aggregations with an Nway of 1 receive every level of the dimension that they lack.
            if (aggr.getNway() == 1) {
              AssociationList aggrlevels = aggr.getLevels();
              for (int levNum = 0; levNum < levels.size(); levNum++) {
                Level level = (Level)levels.get(levNum);
                if (!aggrlevels.contains(level)) {
                  aggrlevels.add(level);
                } // end if
              } // end for levNum
            } // end if
            AssociationList aggrProperties = aggr.getProperties();
            for(int propNum = aggrProperties.size()-1; propNum >= 0; propNum--) {
              Property prop = (Property)aggrProperties.get(propNum);
              if(prop.getName().equalsIgnoreCase(NRACKS)) prop.delete();
            } // end for properties
          } // end for aggrNum
          // remove the GENFOLDER property from the cube.
          AssociationList cubeProperties = cube.getProperties();
          for(int propNum = cubeProperties.size()-1; propNum >=0 ; propNum--) {
            Property prop = ( Property)cubeProperties.get(propNum);
            if(prop.getName().equalsIgnoreCase(GENFOLDER)) prop.delete();
          } // end for properties
          // The cube name is cleared, like the dimension's unique name above.
          cube.setCubeName(EMPTY);
        } // end for cubeNum
        // do the checks now for hierarchy and level name duplicates between dimension and cubes.
        // update the dimension, and the cubes if necessary for new hierarchies
        Random rand = new Random();
        for(int niiNum = 0; niiNum < newHierarchies.size(); niiNum++) {
          boolean good = false;
          NestedImportItemInterface nii =
            (NestedImportItemInterface)newHierarchies.get(niiNum);
          String nameToCheck = nii.getName();
          String oldName = nii.getName();
          StringBuffer newName = null;
          // New random names are drawn from the original name until one is not taken by a cube
          // hierarchy of another dimension. A name without conflict leaves newName null, and
          // nothing is renamed.
          while(!good) {
            if(newName != null)
              nameToCheck = newName.toString();
            if(hierNames.containsKey(nameToCheck.toUpperCase())) {
              newName = getUniqueName(rand,oldName);
            } // end if
            else
              good = true;
          } // end while
          if(newName != null) {
            // The lookup uses the nested item's name exactly as the dimension stores it.
            Hierarchy hier = (Hierarchy)sharedDimHiersByName.get(oldName);
            hier.setName(newName.toString());
            operation.getLogger().warn(
              UtilMisc.getMessage(
                RB.getStringResource("SharedDimensionImportListener.HierarchyNameConflict.fmt"),
                  oldName,
                  newName.toString()));
            iRC |= 4;
          } // end if nameExists
        } // end foreach new hierarchy
        // update the dimension and the cubes if necessary for new levels
        for(int niiNum = 0; niiNum < newLevels.size(); niiNum++) {
          boolean good = false;
          NestedImportItemInterface nii =
            (NestedImportItemInterface)newLevels.get(niiNum);
          String nameToCheck = nii.getName();
          String oldName = nii.getName();
          StringBuffer newName = null;
          // This is the same retry as for hierarchies, checked against the level names of the
          // other hierarchies in the cubes.
          while(!good) {
            if(newName != null)
              nameToCheck = newName.toString();
            if(levelNames.containsKey(nameToCheck.toUpperCase())) {
              newName = getUniqueName(rand,oldName);
            } // end if
            else
              good = true;
          } // end while
          if(newName != null) {
            Level lev = (Level)sharedDimLevelsByName.get(oldName);
            lev.setName(newName.toString());
            operation.getLogger().warn(
                    UtilMisc.getMessage(
                        RB
                            .getStringResource("SharedDimensionImportListener.LevelNameConflict.fmt"),
                        oldName, newName.toString()));
            iRC |= 4;
          } // end if nameExists
        } // end foreach new level
        // if we overwrite and there is a uniquename, the dimension
        // should be rebuilt.
        if(importItem.getImportState() == ImportItemInterface.STATE_UPDATE &&
           !SharedDimensionUtilities.isBlank(originalUniqueName)) {
          Log importLogger = operation.getLogger();
          importLogger.warn(
            UtilMisc.getMessage(
              RB.getStringResource("SharedDimensionImportListener.OverwrittenDimMustBeRebuilt.fmt"),
                mdSharedDimension.getName()));
          iRC |= 4;
        } // end if
        // if the directory is blank, set a warning and set the return code to 4
        Directory sharedDimDir = mdSharedDimension.getAssociatedDirectory();
        if(sharedDimDir != null) {
          String dirName = sharedDimDir.getDirectoryName();
          // A null directory name and one whose trimmed length is 0 both count as blank.
          if(dirName == null ||
             Strings.trimmedLength(dirName) == 0) {
            Log importLogger = operation.getLogger();
            importLogger.warn(UtilMisc.getMessage(
              RB.getStringResource("SharedDimensionImportListener.DirectoryBlank.fmt"),
                mdSharedDimension.getName()));
              iRC = 4;
          } // end if
        } // end if
        // Changes for this dimension are written before its store is disposed. The store is then
        // set to null so the finally block does not dispose it again.
        mdSharedDimension.touch();
        mdStore.updatedMetadataAll();
        if(mdStore != null) mdStore.dispose();
        mdStore = null;
      } // end foreach imported object
    } // end try block
    catch(MdException mde) {
      throw(new MetadataPromotionException(mde));
    } // end catch MdException
    catch (RemoteException e) {
      throw(new MetadataPromotionException(e));
    } // end catch RemoteException
    finally {
      try {
        if( mdStore != null ) mdStore.dispose();
      } // end try block
      catch (RemoteException e) {
        throw(new MetadataPromotionException(e));
      } // end catch
    } // end finally
    return(iRC);
  } // end updateObjects
  
  /* Creates a unique name from the old name.
   * @param rand Used to prevent a new random generator from being initialized every time.
   * @param name The old name from the SharedDimension object.
   * @return a new name.
   */
  private StringBuffer getUniqueName(Random rand, String name) {
    StringBuffer newName = new StringBuffer();
    // nextInt(99999) gives 0 to 99998, so the suffix runs from 1 to 99999: never 0 and at most
    // five digits. For example, "Geography" with suffix 4821 becomes "Geography_4821".
    int suffix = rand.nextInt(99999)+1;
    // truncate to 26 characters so that the name, the "_" and
    // a suffix of at most 5 digits fit in 32 characters.
    if(name.length() > 26)
      name = name.substring(0, 26);
    newName.append(name);
    newName.append("_");
    newName.append(suffix);
    return newName;
  } // end getUniqueName
  
  /**
   * Reads the SharedDimension metadata object with the associations
   * required by this listener.
   * @param mdStore The object store used to read the metadata.
   * @param importItem The <code>ImportItemInterface</code> containing
   *        the target ID of the metadata object.
   * @param getCubes Set to true to read the associations needed for
   *        updating; false to read those needed for analysis.
   * @return A <code>SharedDimension</code> object with associations filled in.
   * @throws MdException If something is wrong with the metadata.
   * @throws RemoteException  if an error occurs while connecting to a remote method.
   * 
   */
  private com.ralnoro.metadata.remote.SharedDimension
            getSharedDimensionMetadatObject(MdObjectStore mdStore,
                                             ImportItemInterface importItem,
                                              boolean getCubes)
                         throws RemoteException, MdException {
    // metadata read options
    final int iOptions = 268; 
    // The update template (getCubes true) reads every association that updateObjects changes, with
    // aggregation properties limited to those named NRACKS. The analysis template reads only cubes
    // whose CubeName is not empty. It also reads what is needed to report cubes and to find the
    // calculated members and measures to delete.
    String template = EMPTY;
    if( getCubes )
      template = "<Templates>"+
                 "<SharedDimension>"+
                  "<Hierarchies/>"+
                  "<Levels/>"+
                  "<Cubes/>"+
                  "<Properties/>"+
                  "<ReferencedObjects/>"+
                  "<CustomAssociations/>"+
                  "<TargetTransformations/>"+
                 "</SharedDimension>"+
                 "<Level><Properties/></Level>"+
                 "<Cube><Properties/><Hierarchies/><Aggregations/></Cube>"+
                 "<Hierarchy><Levels/></Hierarchy>"+
                 "<Aggregation><Levels/><Properties search=\"*[@Name='NRACKS']\"/></Aggregation>"+
                 "<CustomAssociation><AssociatedObjects/></CustomAssociation>"+
                 "<ClassifierMap><TransformationSources/></ClassifierMap>"+
                 "</Templates>";
    else
      template = "<Templates>"+
                 "<SharedDimension>"+
                  "<Hierarchies/>"+
                  "<Levels/>"+
                  "<Cubes search=\"*[not(@CubeName='')]\"/>"+
                 "</SharedDimension>"+
                 "<Hierarchy><CalculatedMembers/></Hierarchy>"+
                 "<Cube><Properties/><AssociatedFile/><NextGeneration/></Cube>"+
                 "<File><Directories/></File>"+
                 "<Level><SourceTransformations/></Level>"+
                 "<Transformation><TransformationTargets/></Transformation>"+
                 "</Templates>";
    // The object is read by the import item's target ID, so the item must already point to an
    // existing SharedDimension.
    return (com.ralnoro.metadata.remote.SharedDimension)
              mdStore.getFactory().getOMIUtil().getMetadataAllDepths(
                                                  mdStore,
                                                   "SharedDimension",
                                                    importItem.getTargetID(),
                                                     null,
                                                      null,
                                                       template,
                                                        iOptions);
  } // end getSharedDimensionMetadataObject
  
  /**
   * This method analyzes a list of import items and determines
   * if they have any existing nested items.
   * @param operation The ImportOperationInterface in which
   *        the analysis is being performed.
   * @param objects The List of ImportItemInterface objects to analyze.
   * @return The appropriate warning level.
   */
  private int analyzeObjectsForOverwrite(ImportOperationInterface operation,
                                         List objects) throws MetadataPromotionException {
    // Only items being overwritten (state 2) are analyzed. When there are none, the method returns
    // 0 without creating a store.
    int iRC = 0;
    MdObjectStore mdStore = null;
    try {
      List<ImportItemInterface> objectsToOverwrite =
        new ArrayList<ImportItemInterface>();
      for(Iterator iterator = objects.iterator(); iterator.hasNext(); ) {
        ImportItemInterface importItem =
          (ImportItemInterface)iterator.next();
        if( importItem.getImportState() == ImportItemInterface.STATE_UPDATE )
          objectsToOverwrite.add(importItem);
      } // end for iterator
      if( objectsToOverwrite.isEmpty() ) return iRC;
      mdStore =
        operation.getMetadataFactory().createObjectStore(null,"SharedDimensionImportListener.updateObjects");
      int dimNo = 0;
      int count = objectsToOverwrite.size();
      for( ImportItemInterface importItem : objectsToOverwrite ) {
        com.ralnoro.metadata.remote.SharedDimension mdSharedDimension =
          null;
        AssociationList hiers = null;
        AssociationList levels = null;
        List nestedItems = importItem.getNestedItems();
        if(!nestedItems.isEmpty()) {
          // Items without nested items are skipped. The progress number counts only the items
          // analyzed, out of all items being overwritten.
          dimNo++;
          mdSharedDimension =
            getSharedDimensionMetadatObject(mdStore,
                                            importItem,
                                            false);
          fireDisplayMessage( StatusMessageUtil.createAnalyzingMessage(
                                               importItem.getTypeInterface(),
                                                 importItem.getName(),
                                                 dimNo,
                                                 count) );
          AssociationList cubes = mdSharedDimension.getCubes();
          for(int cubeNum = 0; cubeNum < cubes.size(); cubeNum++) {
            Cube cube = (Cube)cubes.get(cubeNum);
            Cube nextGen = cube.getNextGeneration();
            // A cube with a next generation stops the whole analysis. The exception is not one of
            // those caught below, so it reaches the caller; the store is still disposed in
            // finally.
            if(nextGen != null) {
              iRC = 8;
              String msg = UtilMisc.getMessage(RB.getStringResource("SharedDimensionImportListener.NextGen.fmt"),mdSharedDimension.getName());
              throw new MetadataPromotionException(msg);
            } // end nextgen
          } // end for cubeNum
          hiers = mdSharedDimension.getHierarchies();
          levels = mdSharedDimension.getLevels();
          Map hierMap = new HashMap();
          for(int hierNum = 0; hierNum < hiers.size(); hierNum++) {
            Hierarchy hier =
              (Hierarchy)hiers.get(hierNum);
            hierMap.put(hier.getName(), hier);
          } // end for hierNum
          Map levelMap = new HashMap();
          for(int levNum = 0; levNum < levels.size(); levNum++) {
            Level level =
              (Level)levels.get(levNum);
            levelMap.put(level.getName(), level);
          } // end for levNum
          // remove the matched hier and level from the maps, the ones left are to be deleted.
          for(int i = 0; i < nestedItems.size(); i++) {
            NestedImportItemInterface nestedItem =
              (NestedImportItemInterface)nestedItems.get(i);
            TypeInterface typeInterface = nestedItem.getTypeInterface();
            String publicType = typeInterface.getPublicType();
            String name = nestedItem.getName();
            if( publicType.equalsIgnoreCase("Hierarchy") ) {
              Hierarchy hier =
                (Hierarchy)hierMap.get(name);
              if(hier != null) {
                nestedItem.setTargetID(hier.getFQID());
                nestedItem.setImportState(ImportItemInterface.STATE_UPDATE);
                hierMap.remove(name);
              } // end if
              else
                nestedItem.setImportState(ImportItemInterface.STATE_ADD);
            } // end if
            else
              if( publicType.equalsIgnoreCase("Level") ) {
                Level level = (Level)levelMap.get(name);
                if(level != null) {
                  nestedItem.setTargetID(level.getFQID());
                  nestedItem.setImportState(ImportItemInterface.STATE_UPDATE);
                  levelMap.remove(name);
                } // end if
                else
                  nestedItem.setImportState(ImportItemInterface.STATE_ADD);
              } // end if
          } // end for i
          TransportableTypeInterface typeInterface =
            (TransportableTypeInterface)Factory.getInstance().getTypeInterface("Hierarchy");
          for(Iterator iterator = hierMap.keySet().iterator(); iterator.hasNext(); ) {
            String name = (String)iterator.next();
            Hierarchy hier = (Hierarchy)hierMap.get(name);
            NestedImportItemInterface nii =
              new SharedDimensionNestedImportItem(hier.getName(),
                                             hier.getId(),
                                             typeInterface);
            // STATE_DELETE marks an existing hierarchy that is missing from the import. Its calculated
            // members are recorded so that updateObjects can delete them.
            nii.setImportState(ImportItemInterface.STATE_DELETE);
            nii.setTargetID(hier.getId());
            importItem.addNestedItem(nii);
            operation.getLogger().warn(UtilMisc.getMessage(RB.getStringResource("SharedDimensionImportListener.Hierarchy.Deleted.fmt"),nii.getName(),mdSharedDimension.getName()));
            iRC |= 4;
            AssociationList calcMbrs = hier.getCalculatedMembers();
            if(!calcMbrs.isEmpty()) {
              Map calcMbrsToDelete = new HashMap();
              for(int cm = 0; cm < calcMbrs.size(); cm++) {
                CalculatedMember mbr = (CalculatedMember)calcMbrs.get(cm);
                calcMbrsToDelete.put(mbr.getFQID(), mbr.getName());
              } // end calcmbrs for
              ((SharedDimensionNestedImportItem)nii).setCalcMembersToDelete(calcMbrsToDelete);
            } // end if
          } // end nii foreach
          typeInterface =
            (TransportableTypeInterface)Factory.getInstance().getTypeInterface("Level");
          for(Iterator iterator = levelMap.keySet().iterator(); iterator.hasNext(); ) {
            String name = (String)iterator.next();
            Level level = (Level)levelMap.get(name);
            SharedDimensionNestedImportItem nii =
              new SharedDimensionNestedImportItem(level.getName(),
                                                  level.getId(),
                                                  typeInterface);
            nii.setImportState(ImportItemInterface.STATE_DELETE);
            nii.setTargetID(level.getId());
            importItem.addNestedItem(nii);
            operation.getLogger().warn(UtilMisc.getMessage(RB.getStringResource("SharedDimensionImportListener.Level.Deleted.fmt"),nii.getName(),mdSharedDimension.getName()));
            AssociationList sourceTransformations = level.getSourceTransformations();
            if(!sourceTransformations.isEmpty()) {
              Map nuniques = new HashMap();
              // find the associated measures
              for(int transNum = 0; transNum < sourceTransformations.size(); transNum++) {
                Transformation transform = (Transformation)sourceTransformations.get(transNum);
                AssociationList targets = transform.getTransformationTargets();
                if(!targets.isEmpty()) {
                  // Only the first target of each source transformation is recorded as a measure
                  // to delete. Keying by FQID means the same measure is listed once.
                  CMetadata mdObj = (CMetadata)targets.get(0);
                  nuniques.put(mdObj.getFQID(),mdObj.getName());
                } // end targets not empty
              } // end for sourcetransNum
              nii.setNuniquesToDelete(nuniques);
            } // end source transformations not empty
            // Every deleted level adds a warning and return code 4, with or without measures.
            iRC |= 4;
          } // end levels foreach
          // These warnings and the cube list that follows tell which cubes must be rebuilt. They
          // are logged only when the dimension is used by cubes that passed the template filter.
          if(cubes.size() > 0) {
            operation.getLogger().warn(UtilMisc.getMessage(RB.getStringResource("SharedDimensionImportListener.DimWillBeUpdated.fmt"),mdSharedDimension.getName()));
            operation.getLogger().warn(RB.getStringResource("SharedDimensionImportListener.RebuildDim.txt"));
            operation.getLogger().warn(RB.getStringResource("SharedDimensionImportListener.StartListCubes.txt"));
            operation.getLogger().warn(RB.getStringResource("SharedDimensionImportListener.StartListCubes1.txt"));
            iRC |= 4;
          } // end if
          for(int cubeNum = 0; cubeNum < cubes.size(); cubeNum++) {
            Cube cube = (Cube)cubes.get(cubeNum);
            MdOMIUtil mdOMIUTil = operation.getMetadataFactory().getOMIUtil();
            String name = mdOMIUTil.getObjectPath(mdStore,cube,false);
            String physPath = EMPTY;
            File cubeFile = cube.getAssociatedFile();
            if( cubeFile != null ) {
              AssociationList directories = cubeFile.getDirectories();
              if(!directories.isEmpty()) {
                // Only the first directory of the cube's file is reported. Without a file or a
                // directory, the path is empty.
                Directory dir = (Directory)directories.get(0);
                physPath = dir.getDirectoryName();
              } // end if
            } // end if
            // get the property CUBEFOLDER
            AssociationList properties = cube.getProperties();
            Property cubeFolder = null;
            // The first property named CUBEFOLDER, in any case, is used. Without one, the folder
            // is reported as empty.
            for(int propNum = 0; propNum < properties.size() && cubeFolder == null; propNum++) {
              Property prop = (Property)properties.get(propNum);
              if(CUBEFOLDER.equalsIgnoreCase(prop.getName()))
                cubeFolder = prop;
            } // end for properties
            String cubeFolderName = EMPTY;
            if(cubeFolder != null) {
              cubeFolderName = cubeFolder.getDefaultValue();
            }
            operation.getLogger().warn(UtilMisc.getMessage(RB.getStringResource("SharedDimensionImportListener.Cube.fmt"),name,cubeFolderName,physPath));
          } // end cubes for
        } // end if
      } // end foreach importitem
    } // end try
    catch(RemoteException re) {
      // Read failures are logged and become return code 8 instead of an exception. Only a failure
      // to dispose the store is thrown.
      operation.getLogger().error(re.getLocalizedMessage());
      iRC |= 8;
    } // end catch RemoteException
    catch( MdException e ) {
      operation.getLogger().error(e.getLocalizedMessage());
      iRC |= 8;
    } // end catch
    catch (LogicalTypeException e) {
      operation.getLogger().error(e.getLocalizedMessage());
      iRC |= 8;
    } // end catch(LogicalTypeException
    finally {
      try {
        if( mdStore != null ) mdStore.dispose();
      } // end try block
      catch(RemoteException e) {
        throw(new MetadataPromotionException(e));
      } // end catch RemoteException
    } // end finally
    return iRC;
  } // end analyzeObjectsForOverwrite
} // end SharedDimensionImportListener
