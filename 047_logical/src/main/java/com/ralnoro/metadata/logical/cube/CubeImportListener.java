/*
 * Checks and updates cube objects during a metadata import. Before import it rejects project
 * repositories, and it accepts only cubes of usage version 4.0, 4.1 or 5.0 that come with a
 * cube-build job referencing them. After import, updateObjects loads each cube through one
 * temporary object store. When the cube name changed, it renames the cube's load-map job, step,
 * activity, file and properties, and it strips build properties when the physical cube will not be
 * kept. It commits all changes at once at the end. Separately, updateConnectionPoints binds
 * imported column connection points to the columns of target tables located through table
 * connection points, and it reports misses as warnings with return code 4.
 */
package com.ralnoro.metadata.logical.cube;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.jobcube.JobCubeImportItem;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionValidatorInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionItemInterface;
import com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface;
import com.ralnoro.metadata.remote.Aggregation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

public class CubeImportListener extends AbstractImportListener 
        implements PromotionOptionsInterface {

    /**
     * Name matched case-insensitively against the cube's target classifier maps to pick the map
     * that carries the build job, step and OLAP connection property.
     */
    final private static String LOAD_MAP = "Load Map";
    /**
     * Cube property name that updateObjects deletes whenever the physical cube is treated as not
     * existing.
     */
    private final static String GENFOLDER = "GENFOLDER";
    private final static String CUBEFOLDER = "CUBEFOLDER";
    private final static String UNDERSCORE_FILE = "_File";
    /**
     * Aggregation property name deleted in the same case as GENFOLDER.
     */
    private final static String NRACKS = "NRACKS";
    /**
     * Load-map property name whose default value is rewritten as "<cubeName>/<schemaName>" on
     * rename.
     */
    private final static String OLAPCUBECONNECTION = "OLAPCubeConnection";
    /**
     * Used as the schema part of the connection value when the cube has no associated OLAP schema.
     */
    private final static String EMPTY = "";
    private final static String SLASH = "/";
    /** Connection types that can be updated with this import listener. */
    protected final static Class[] CONNECTION_TYPES = new Class[] {
            com.ralnoro.metadata.logical.olapschema.OLAPSchemaConnectionType.class,
            com.ralnoro.metadata.logical.table.TableConnectionType.class,                     
    };
    
    /** Substitution types that can be updated with this import listener. */
    protected final static Class[] SUBSTITUTION_TYPES = new Class[] {
            com.ralnoro.metadata.logical.server.DirectoryPathSubstitutionType.class
    };
    
    /**
     * Created on the first import getOptionsPanel call and kept afterwards, so later calls
     * repopulate the same panel and saveSettings reaches it; until then saveSettings does nothing.
     */
    private CubeImportOptionsPanel pnlOptions = null;

    public CubeImportListener(TransportableTypeInterface tti) {
        super(tti);
    }

    /**
     * Items built here are CubeImportItem instances, which analyzeObjectsToImport and
     * updateObjects cast every list element to.
     */
    public ImportItemInterface createImportItem(String sName, String sID, TransportableTypeInterface tType) {        return new CubeImportItem(sName, sID, tType);
    }

    public Class[] getSubstitutionTypes() {
        return SUBSTITUTION_TYPES;
    }

    /**
     * A new one-element validator array is built on each call.
     */
    public ConnectionValidatorInterface[] getConnectionValidatorInterfaces() {
        ConnectionValidatorInterface[] units = new ConnectionValidatorInterface[1];
        units[0] = new CubeConnectionValidator();
        return units;
    }
    
    /**
     * Returns RC 0 if no problem is found, 8 to stop the edit process.
     */
    public int analyzeObjectsToImport(ImportOperationInterface operation, List aItems)
            throws MetadataPromotionException {
        // Every failing check throws, so a normal return always yields 0.
        int iRC = 0;
        
        // Project repositories are refused before any item is examined.
        if (operation.isProjectRepository()) {
            iRC = 8;
            throw new MetadataPromotionException(RB.getStringResource("CubeImportListener.ProjectRepos.txt"));     
        }
        else {
            /* Can cube be imported? 
             * - check the version 
             * - check there is a Job which will be built (if physical) */

            int iItem = 1;
            Iterator iterImportItems = aItems.iterator();
            // The RC test can only end the loop early if RC becomes non-zero without a throw; in
            // the shown code each non-zero RC is followed by a throw.
            while ((iterImportItems.hasNext()) && (iRC == 0)) {
               CubeImportItem cube = (CubeImportItem)iterImportItems.next();
 
               //Version
               UsageVersion version = cube.getUsageVersion();
               // Exact equality against three versions: for example 4.1 passes, while 4.2 or 5.1
               // throws an error naming the cube.
               if ((version.equals(new UsageVersion(4, 0))) ||
                   (version.equals(new UsageVersion(4, 1))) ||
                   (version.equals(new UsageVersion(5, 0)))) {
                        // ok, we support these
               } else {
                   iRC = 8;
                   String msg = RB.getStringResource("CubeImportListener.VersionNotSupported.fmt");
                   throw new MetadataPromotionException(UtilMisc.getMessage(msg, cube.getName()));
               }
                
               //Cube to be built but there is no Job
               boolean jobFound = false;
               // Scans every promotion item of the whole operation, not just aItems, because the
               // cube-build job is a separate import item.
               List allObjects = operation.getAllPromotionItems();
               for (int j = 0; j < allObjects.size() && !jobFound; j++) {
                   DefaultImportItem item = (DefaultImportItem)allObjects.get(j);
                   if (item instanceof JobCubeImportItem) {
                       //Check cube reference
                       List connectionPoints = item.getConnectionPoints();
                       for (int i = 0; i < connectionPoints.size() && !jobFound; i++) {
                           ConnectionPointInterface conn = (ConnectionPointInterface)connectionPoints.get(i);
                           String publicType = conn.getPublicType();
                           // Matching uses the cube's original name, so a cube renamed from Sales
                           // to Sales2 still matches a job connection point named Sales;
                           // publicType may be null, the connection point name is not checked for
                           // null.
                           if ( (publicType != null && publicType.equals("Cube")) && 
                                     (conn.getName().equals(cube.getOriginalName())) ) {  
                                     jobFound = true;
                           }
                           
                       }
                   }
               }
               // A cube without a referencing job aborts the whole analysis, and the message
               // carries the cube's current name.
               if (!jobFound) {
                   //error 
                   String msg = RB.getStringResource("CubeImportListener.JobCubeNotImportedError.fmt");
                   throw new MetadataPromotionException(UtilMisc.getMessage(msg, cube.getName()));           
               }
               
               iItem++;
            }
        }
        return iRC;
    }

    public Class[] getConnectionTypes() {
        return CONNECTION_TYPES;
    }

    public JPanel getOptionsPanel(ImportItemInterface[] aItems, ImportOperationInterface handler) {
        if(pnlOptions == null) {
            pnlOptions = new CubeImportOptionsPanel();
        }
        pnlOptions.populateImportOptions(aItems);
        return pnlOptions;
    }

    public JPanel getOptionsPanel(ExportItemInterface[] aItems, ExportOperationInterface aOperation) {
        return null;
    }
    
    public void saveSettings() {
        if (pnlOptions != null) {
            pnlOptions.saveSettings();
        }
    }

    public ImportNameValidatorInterface getNameValidatorInterface() {
        return new CubeNameValidator();
    }

    /**
     * Return RC is 0 when no problems detected, 4 if update is risky
     */    
    public int updateObjects(ImportOperationInterface operation, List aItems) throws MetadataPromotionException {
        // RC is never reset between items, so one warning on any cube makes the whole call return
        // 4.
        int iRC = 0;
        //Did we actually try to rename it?
        boolean cubeHasBeenRenamed = false;
        // One store serves all items; its changes are committed once by updatedMetadataAll and it
        // is disposed in the finally block.
        MdObjectStore mdStore = null;
        try {
            // process input values and get cube metadata object
            mdStore = operation.getMetadataFactory().createObjectStore(null, 
                        "CubeImportListener.updateObjects");

            Iterator iterItems = aItems.iterator();
            while(iterItems.hasNext()) {
                CubeImportItem cubeImportItem = (CubeImportItem)iterItems.next();

                // process the cube metadata object
                com.ralnoro.metadata.remote.Cube mdCube = getCubeMetadatObject(mdStore, cubeImportItem);
                // A rename is detected by comparing the name chosen for import with the cube's
                // original name.
                String newName = cubeImportItem.getName();  
                String oldName = cubeImportItem.getOriginalName();
                  
                ClassifierMap loadMap = null;
                cubeHasBeenRenamed = false;
                if (!newName.equals(oldName)) {
                                           
                    cubeHasBeenRenamed = true;
                    //find the Load Map CM
                    AssociationList loadMaps = mdCube.getTargetClassifierMaps();
                    boolean found = false;
                    // The search stops at the first case-insensitive "Load Map" match; if none
                    // matches, loadMap holds the last map inspected, or null when the list is
                    // empty.
                    for (int i = 0; i < loadMaps.size() && !found; i++) {
                        loadMap = (ClassifierMap)loadMaps.get(i);
                        if (loadMap.getName().equalsIgnoreCase(LOAD_MAP))
                            found = true;
                    }
                    
                    //find the job
                    Job mdJob = getJobWithSingleActivity(loadMap);
                    // jobName is null when no job hangs off the load map or when that job has more
                    // than one activity.
                    String jobName = (mdJob != null) ? mdJob.getName() : null;                  
                    
                    // When the job already carries the new name, neither the duplicate check nor
                    // the job rename runs.
                    if (!newName.equals(jobName)) {
                        //check for duplicates
                        boolean dupName = duplicateCubeJobExists(operation, mdJob, jobName, newName);
                        // A duplicate leaves the job name unchanged and sets RC 4; the other
                        // references are still renamed below either way.
                        if (!dupName) {
                            //no duplicates - go ahead and rename the Job object if it exists 
                            if ( mdJob != null ) {
                                //set desired cube name on job object
                                mdJob.setName(newName);
                            }
                        } else {
                            //duplicate found - flag a warning
                             iRC = 4;
                        }                        
                    }
                              
                    //go ahead and change the references to the new cube name
                    renameCubeJobMetadata(mdCube, mdJob, loadMap, oldName, newName);
                }

                // A cube that will not be rebuilt is assumed to remain as a physical cube.
                boolean physicalCubeExists = !cubeImportItem.willCubeBeRebuilt();
                //if the cube doesn't get replaced and previously existed then check down stream references later 
                if (physicalCubeExists && cubeHasBeenRenamed) {
                    // A renamed cube that is not rebuilt gets a warning and is then handled as not
                    // existing, so its physical name and build properties are cleared below.
                    Log importLogger = operation.getLogger();
                    importLogger.warn(
                        UtilMisc.getMessage(
                          RB.getStringResource("CubeImportListener.RenamedCubeMustBeRebuilt.fmt"), 
                          oldName, newName));
                    iRC = 4;
                    physicalCubeExists = false;
                }
                
                // For an unrenamed surviving cube, the physical cube name is kept equal to the
                // metadata name.
                if (physicalCubeExists && !cubeHasBeenRenamed)
                    mdCube.setCubeName(mdCube.getName());       
                
                // Clearing CubeName and removing GENFOLDER and NRACKS: each property is detached
                // from its owner before delete, and the loops do not stop at the first match.
                if (!physicalCubeExists) {
                    //find GENFOLDER prop on Cube and delete it (set association and delete prop obj)
                    mdCube.setCubeName("");
                    AssociationList props = mdCube.getProperties();
                    for (int i = 0; i < props.size(); i++) {
                        Property prop = (Property)props.get(i);
                        if (prop.getName().equals(GENFOLDER)) {
                            prop.setAssociatedObject(null);
                            prop.delete();
                        }     
                    }
                    
                    //find NRACKS prop on Aggregations and delete it (set association and delete prop obj)
                    AssociationList aggrs = mdCube.getAggregations();
                    for (int i = 0; i < aggrs.size(); i++) {
                       Aggregation aggr = (Aggregation)aggrs.get(i);
                       props = aggr.getProperties();
                       for (int j = 0; j < props.size(); j++) {
                           Property prop = (Property)props.get(j);
                           if (prop.getName().equals(NRACKS)) {
                               prop.setAssociatedObject(null);
                               prop.delete();
                           }     
                       }
                    }
                }
                
                // Import state STATE_UPDATE combined with a rebuild only adds a warning and RC 4.
                if (cubeImportItem.getImportState() == ImportItemInterface.STATE_UPDATE && 
                        cubeImportItem.willCubeBeRebuilt()) {
                    // An item in update state that is also rebuilt only adds this warning and RC
                    // 4.
                    Log importLogger = operation.getLogger();
                    importLogger.warn(
                        UtilMisc.getMessage(
                           RB.getStringResource("CubeImportListener.OverwrittenCubeMustBeRebuilt.fmt"), 
                           mdCube.getName()));       
                     iRC = 4;
                }               
                
                // Only the first directory of the cube's file is checked; a null, empty or
                // whitespace-only name such as "  " triggers the warning.
                File cubeFile = mdCube.getAssociatedFile();
                if (cubeFile != null) {
                  AssociationList directories = cubeFile.getDirectories();
                    if (directories != null && !directories.isEmpty()) {
                       Directory dir = (Directory)directories.get(0);
                       String dirName = dir.getDirectoryName();
                       //log a message here - if the directory for the mdFile is blank thats bad
                       if ( dirName == null || Strings.trimmedLength(dirName) == 0) {
                           Log importLogger = operation.getLogger();
                           importLogger.warn(
                               UtilMisc.getMessage(
                                   RB.getStringResource("CubeImportListener.DirectoryBlank.fmt"), 
                                   mdCube.getName()));                    
                           iRC = 4;
                       }
                    }
                }
                
                //update cube and related objects
                mdCube.touch();
            }
        
            // Reached only if every item was processed without an exception; then all accumulated
            // changes are committed together.
            mdStore.updatedMetadataAll();

        } catch (MdException mde) {
            // Both metadata and remote failures leave as MetadataPromotionException.
            throw new MetadataPromotionException(mde);
        } catch (RemoteException e) {
            throw new MetadataPromotionException(e);
        }finally {
                // If dispose throws, that exception replaces any exception already leaving the try
                // block.
                try {
                    if(mdStore != null) {
                        mdStore.dispose();
                    }
                } catch (RemoteException e) {
                    throw new MetadataPromotionException(e);
                }
        }           
        return iRC;
    }
    
    /**
     * Requires a non-null loadMap, because its properties and steps are read without a null check.
     * Renames the connection property, the CUBEFOLDER property, the first file, the first step and
     * its first activity, and then touches the job when there is one.
     */
    void renameCubeJobMetadata(com.ralnoro.metadata.remote.Cube mdCube, Job mdJob, ClassifierMap loadMap, String oldName, String newName) throws RemoteException, MdException {
        /* 
         * From:
         *   - last part of OLAP Cube connection prop in the Load map
         *   - Cube respone folder 
         *   - rename the file 
         *   - Transformation Step name
         *   - Transformation Activity Name
         *   - touch the Job 
         */            
        
        //change last part of OLAP Cube connection prop in the Load map
        Property connection = null;
        AssociationList loadMapProperties = loadMap.getProperties();
        boolean found = false;
        // Matching here uses getPropertyName, unlike the getName test used for GENFOLDER; the loop
        // stops at the first match.
        for (int i = 0; i < loadMapProperties.size() && !found; i++) {
            connection = (Property)loadMapProperties.get(i);
            if (connection.getPropertyName().equalsIgnoreCase(OLAPCUBECONNECTION))
                found = true;
        }
        
        //find the original olap schema name used to dynamic create the connection..
        OLAPSchema schema = mdCube.getAssociatedOLAPSchema();             
        if (connection != null) {
            String schemaName = EMPTY;
            if (schema != null) {
                schemaName = schema.getName();
            }
 
            //OLAPCUBECONNECTION prop value has the following format "<CUBENAME>/<schemaName>"
            StringBuffer sb = new StringBuffer(newName).append(SLASH).append(schemaName);
            // For example, newName "Sales2" with schema "Retail" gives "Sales2/Retail"; with no
            // schema it gives "Sales2/".
            String newSchemaName = new String(sb);
            
            connection.setDefaultValue(newSchemaName);              
       }
       
       //change the CUBEFOLDER property value to <newName>
       Property cubeFolder = null;
       AssociationList cubeProperties = mdCube.getProperties();               
       found = false;
       // Located the same way as the connection property; its value becomes the bare new name.
       for (int i = 0; i < cubeProperties.size() && !found; i++) {
           cubeFolder = (Property)cubeProperties.get(i);
           if (cubeFolder.getPropertyName().equalsIgnoreCase(CUBEFOLDER))
               found = true;
       }
       if (cubeFolder != null) {
           cubeFolder.setDefaultValue(newName);
       }       
       
       //change the query file name _file -- assuming there are files 
       //== 0 means OLAP Schema and it doesn't care
       AssociationList files = mdCube.getAssociatedFiles();
       // Only the first associated file is renamed: for newName "Sales2" the object becomes
       // "Sales2_File" and the file name "Sales2".
       if (files.size() > 0) {
           File file = (File)files.get(0);
           file.setName(newName+UNDERSCORE_FILE);
           file.setFileName(newName);
       }
       
       //find and rename step and activity
       TransformationStep transformationStep = (TransformationStep)loadMap.getSteps().get(0);
       // Only the first step and its first activity take the new name; the activity list is not
       // checked for emptiness.
       if (transformationStep != null) {
           //change TransformationStep name
           transformationStep.setName(newName);
           //change TransformationActivity name
           TransformationActivity transformationActivity = (TransformationActivity)transformationStep.getActivities().get(0);
           transformationActivity.setName(newName);
       }
       //update job obj
       if (mdJob != null) {
           // The job is touched together with its renamed step and activity.
           mdJob.touch();
       }
    }
    
    /**
     * Loads the cube by the import item's target ID, which identifies it in the target repository;
     * the option value 268 is passed to the utility unchanged.
     */
    private com.ralnoro.metadata.remote.Cube getCubeMetadatObject(MdObjectStore mdStore, ImportItemInterface cubeImportItem)
       throws RemoteException, MdException {
        int iOptions = 268;
        return (com.ralnoro.metadata.remote.Cube) mdStore.getFactory().getOMIUtil().getMetadataAllDepths(mdStore, 
                "Cube", cubeImportItem.getTargetID(), null, null, null, iOptions);
    }
    
    /**
     * Follows map, first step, first activity, first job; a null map or an empty link at any stage
     * yields null. A job with more than one activity also yields null, so updateObjects renames a
     * job only when it has a single activity.
     */
    private Job getJobWithSingleActivity(ClassifierMap jomaMap) throws MdException, RemoteException  {
        Job job = null;
        
        if (jomaMap != null) {
            AssociationList steps = jomaMap.getSteps(true);
            if (!steps.isEmpty()) {
                TransformationStep step = (TransformationStep)steps.get(0);
                AssociationList activities = step.getActivities(true);
                if (!activities.isEmpty()) {
                    TransformationActivity activity = (TransformationActivity)activities.get(0);
                    AssociationList jobs = activity.getJobs(true);
                    if (!jobs.isEmpty()) {
                        //get Job and check for single activity
                        job = (Job)jobs.get(0);
                        activities = job.getJobActivities(true);
                        if (activities.size() > 1) {
                          job = null;
                        }
                    }
                }
            }
        }
        return job;
    }

    /**
     * Returns false without querying anything when the job is null. Otherwise it uses the job's
     * first tree as its folder and asks the server-side folder whether desiredName already exists
     * as a Job.CubeBuild, logging a warning when it does.
     */
    boolean duplicateCubeJobExists(ImportOperationInterface operation, Job mdJob, String oldJobname, String desiredName) 
        throws RemoteException, MdException, MetadataPromotionException {
        boolean duplicateExists = false;
        
        Log importLogger = operation.getLogger();
        
        //check to see if there is a duplicate by colling hasDuplicate from the Folder
        if ( mdJob != null ) {           
           //first find the folder that contains this object
           AssociationList trees = mdJob.getTrees();
           Tree inputFolder = null;
           if (!trees.isEmpty()) {
               inputFolder = (Tree)trees.get(0);
           }
           try {
              //logon to server registered instance 
              ServerInterface server = operation.getServer();
              String sFQID = inputFolder.getFQID();
              String sType = inputFolder.getCMetadataType();  
              // The fetch key is the folder's FQID and metadata type joined by "/".
              String sKey = sFQID + "/" + sType;
              FolderInterface folderObject = (FolderInterface) server.fetch(sKey,false);
                            
              boolean hasDuplicate = folderObject.hasDuplicate(desiredName, "Job.CubeBuild");
              if (hasDuplicate) {
                  duplicateExists = true;                                
                     importLogger.warn(
                       UtilMisc.getMessage(
                          RB.getStringResource("CubeImportListener.DuplicateCubeJob.fmt"), 
                          oldJobname, desiredName, folderObject.getName()));
              }            
            } catch (ServiceException e) {
                // Server service failures are wrapped so callers see one exception type.
                throw new MetadataPromotionException(e);
            }
        }
        
        return duplicateExists;
    }

    /**
     * aItems is not used. All connections of the connection manager are the candidates, and
     * matched column points are appended to lConnectionPoints.
     */
    public int updateConnectionPoints(ImportOperationInterface operation, List aItems, List lConnectionPoints) 
            throws MetadataPromotionException {
       try {
          return updateColumnAssociations(operation, 
                   operation.getMetadataFactory(), operation.getConnectionManager().getConnections(true), lConnectionPoints); 
       } catch (RemoteException e) {
           throw new MetadataPromotionException(e);
       }
    }
    
    private int updateColumnAssociations(ImportOperationInterface aOperation, MdFactory mdFactory, 
            List aConnectionPoints, List aUpdatedConnections)
        throws RemoteException, MetadataPromotionException {
    
        // Returns 0, 4 when any table or column could not be matched, or 8 when a metadata lookup
        // fails.
        int iRC = 0;
        boolean tableNotFound = false;
        boolean columnNotFound = false;
        List lColumnCPs = new ArrayList();
        List lTableCPs = new ArrayList();
        Iterator iterConnections = aConnectionPoints.iterator();
        // Sorts the connections into two groups. Active Column points form one group.
        // PhysicalTable or TableCollection points go into the other when they belong to a Cube,
        // Job.CubeBuild or Dimension import whose item is not switched off. The column test is
        // checked first, and the table points are not filtered by isActive.
        while (iterConnections.hasNext()) {
            ConnectionPointInterface connPoint = (ConnectionPointInterface)iterConnections.next();
            if (connPoint.isActive() && "Column".equals(connPoint.getMetadataType()))
                lColumnCPs.add(connPoint);
            else if ((connPoint.isConnectionForImportType("Cube") ||
                    (connPoint.isConnectionForImportType("Job.CubeBuild")) || 
                    (connPoint.isConnectionForImportType("Dimension"))) &&
                ("PhysicalTable".equals(connPoint.getMetadataType()) || 
                    "TableCollection".equals(connPoint.getMetadataType())) && isCubeBeingImported(connPoint))
                lTableCPs.add(connPoint);
        }
        
        // Groups the column points by the table search string derived from their own search
        // string.
        Map mapColumns = new HashMap();
        Iterator iterColumnCPs = lColumnCPs.iterator();
        while (iterColumnCPs.hasNext()) {
            ConnectionPointInterface cpColumn = (ConnectionPointInterface)iterColumnCPs.next();
            String sColumnSearch = cpColumn.getSourceSearchString();
            String sTableSearch = "[Table/*";
            int iStartIndex = sColumnSearch.indexOf(sTableSearch) + sTableSearch.length();
            sTableSearch = sColumnSearch.substring(iStartIndex);
            sTableSearch = sTableSearch.replaceFirst("]/", "][");
            sTableSearch = '*' + sTableSearch;
            // The derived key must equal a table point's own search string exactly, as compared
            // below.
            List lColumns = (List)mapColumns.get(sTableSearch);
            if (lColumns != null)
                lColumns.add(cpColumn);
            else {
                lColumns = new ArrayList();
                lColumns.add(cpColumn);
                mapColumns.put(sTableSearch, lColumns);
            }
        }
        
        // Created outside the try block, so the finally block can always dispose it.
        MdObjectStore mdStore = mdFactory.createObjectStore(null, "CubeImportListener:updateColumnAssociations");
        try {
            Iterator iterTables = mapColumns.keySet().iterator();
            while (iterTables.hasNext()) {
                String sTableSearch = (String)iterTables.next();
                DataTable mdTable = null;
                ConnectionPointInterface cpTable = null;
                Iterator iterTableCPs = lTableCPs.iterator();
                while (iterTableCPs.hasNext()) {
                    // The first table point with an equal search string ends the scan, even when
                    // its target ID is null; mdTable then stays null and the group is skipped.
                    cpTable = (ConnectionPointInterface)iterTableCPs.next();
                    if (!sTableSearch.equals(cpTable.getSourceSearchString()))
                        continue;
                    
                    if (cpTable.getTargetID() != null)
                        mdTable = (DataTable)mdFactory.createComplexMetadataObject(
                                mdStore, cpTable.getName(), cpTable.getMetadataType(), cpTable.getTargetID());
                    
                    break;
                }
                
                if (mdTable == null)
                    continue;
                
                List lSourceColumns = (List)mapColumns.get(sTableSearch);
                // A copy is made so each matched target column can be removed, which makes every
                // target column bind to at most one source point.
                List lTargetColumns = new ArrayList(mdTable.getColumns());
                if ((lSourceColumns == null) || lSourceColumns.isEmpty() || (lTargetColumns == null) ||
                    lTargetColumns.isEmpty())
                    continue;
                
                Iterator iterSourceColumns = lSourceColumns.iterator();
                while (iterSourceColumns.hasNext()) {
                    ConnectionPointInterface cpColumn = (ConnectionPointInterface)iterSourceColumns.next();
                    String sColumnName = cpColumn.getName();
                    boolean targetColumnFound = false;
                    Iterator iterTargetColumns = lTargetColumns.iterator();
                    while (iterTargetColumns.hasNext()) {
                        Column mdColumn = (Column)iterTargetColumns.next();
                        // Names are compared case-sensitively; two source points named ID bind
                        // only if the table holds two columns named ID.
                        if (sColumnName.equals(mdColumn.getName())) {
                            // Found it!
                            cpColumn.setTargetID(mdColumn.getFQID());
                            aUpdatedConnections.add(cpColumn);
                            iterTargetColumns.remove();
                            targetColumnFound = true;
                            break;
                        }
                        
                    }
                    if (!targetColumnFound) {
                        // cpTable is the table point chosen by the scan above, so the warning
                        // names that table's cube.
                        String cubeName = findCubeName(cpTable);
                        String msg = UtilMisc.getMessage(
                                RB.getStringResource("CubeImportListener.ColumnForTableNotFound.fmt"),
                                mdTable.getName(), cubeName, cpColumn.getName());
                        aOperation.getLogger().warn(msg);
                        columnNotFound = true;
                        iRC = 4;
                    }
                }
            }
            
            // A second pass warns for every table point whose target ID is still null, whether or
            // not any column referred to it.
            Iterator iterTableCPs = lTableCPs.iterator();
            while (iterTableCPs.hasNext()) {
                ConnectionPointInterface cpTable = (ConnectionPointInterface)iterTableCPs.next();
                if (cpTable.getTargetID() == null) {
                    String msg = UtilMisc.getMessage(
                            RB.getStringResource("CubeImportListener.TableNotFound.fmt"),
                            cpTable.getName(), findCubeName(cpTable));
                    aOperation.getLogger().warn(msg);
                    tableNotFound = true;
                    iRC = 4;
                }
            }
            
            // The summary warnings are logged at most once each, after the individual warnings.
            if (tableNotFound) {
                String msg = RB.getStringResource("CubeImportListener.TablesNotFound.txt");
                aOperation.getLogger().warn(msg);
                iRC = 4;
            }
            
            if (columnNotFound) {
                String msg = RB.getStringResource("CubeImportListener.ColumnsNotFound.txt");
                aOperation.getLogger().warn(msg);
                iRC = 4;
            }
        }
        catch (MdException mde) {
            // Metadata errors are logged and turned into RC 8 instead of being thrown;
            // RemoteException still propagates.
            aOperation.getLogger().error(mde.getLocalizedMessage());
            iRC = 8;
        }
        finally {
            // Runs on both the normal and the error path.
            mdStore.dispose();
        }
        
        return iRC;
    }
    
    /**
     * Returns "" when no owner is found. A Cube point takes the name of its first CubeImportItem.
     * Job.CubeBuild and Dimension points take the name of the first Cube connection point of each
     * associated item of that type; the break ends only the inner loop, so the last such item
     * wins.
     */
    private String findCubeName(ConnectionPointInterface cpTable) throws MetadataPromotionException, RemoteException {
        String cubeName = "";
        if (cpTable.isConnectionForImportType("Cube")) {
            List assocObjects = cpTable.getAssociatedObjects();
            for(int i = 0; i < assocObjects.size(); i++) {
                PromotionItemInterface item = (PromotionItemInterface)assocObjects.get(i);
                if (item instanceof CubeImportItem) {
                    cubeName = item.getName();
                    break;
                }
            }
        } else if (cpTable.isConnectionForImportType("Job.CubeBuild")) {
            TypeInterface ti;
            try {
                // A failed type lookup is rethrown as MetadataPromotionException.
                ti = Factory.getInstance().getTypeInterface("Job.CubeBuild");                   
            } catch (LogicalTypeException e) {
                throw new MetadataPromotionException(e);
            }
            List assocObjects = cpTable.getAssociatedObjects();
            for(int i = 0; i < assocObjects.size(); i++) {
                PromotionItemInterface item = (PromotionItemInterface)assocObjects.get(i);
                if (ti.equals(item.getTypeInterface())) {
                    List connPoints = item.getConnectionPoints();
                    for (int j = 0; j < connPoints.size(); j++) {
                        ConnectionPointInterface conn = (ConnectionPointInterface)connPoints.get(j);
                        if (conn.getMetadataType().equals("Cube")) {
                            cubeName = conn.getName();
                            break;
                        }
                    }
                }
            } 
        } else if (cpTable.isConnectionForImportType("Dimension")) {
            TypeInterface ti;
            try {
                ti = Factory.getInstance().getTypeInterface("Dimension");                   
            } catch (LogicalTypeException e) {
                throw new MetadataPromotionException(e);
            }
            List assocObjects = cpTable.getAssociatedObjects();
            for(int i = 0; i < assocObjects.size(); i++) {
                PromotionItemInterface item = (PromotionItemInterface)assocObjects.get(i);
                if (ti.equals(item.getTypeInterface())) {
                    List connPoints = item.getConnectionPoints();
                    for (int j = 0; j < connPoints.size(); j++) {
                        ConnectionPointInterface conn = (ConnectionPointInterface)connPoints.get(j);
                        if (conn.getMetadataType().equals("Cube")) {
                            cubeName = conn.getName();
                            break;
                        }
                    }
                }
            } 
        }
        return cubeName;
    }
    
    /**
     * True when any associated item of the matching kind has an import state other than STATE_OFF,
     * and false for points of any other import type. Cube points check CubeImportItem instances,
     * while Job.CubeBuild and Dimension points compare type interfaces and require an
     * ImportItemInterface.
     */
    private boolean isCubeBeingImported(ConnectionPointInterface cpTable) throws MetadataPromotionException, RemoteException {
        boolean stateAdd = false;
        
        /*
         * Look for the State of the Cube
         */
        
        if (cpTable.isConnectionForImportType("Cube")) {
            List assocObjects = cpTable.getAssociatedObjects();
            for(int i = 0; i < assocObjects.size(); i++) {
                PromotionItemInterface item = (PromotionItemInterface)assocObjects.get(i);
                if (item instanceof CubeImportItem) {
                    CubeImportItem cube = (CubeImportItem) item;
                    // The first item that is not off ends the search; items that are off leave
                    // stateAdd false.
                    stateAdd = (cube.getImportState() != ImportItemInterface.STATE_OFF) ? true : false;
                    if (stateAdd)
                        break;
                }
            }
        } else if (cpTable.isConnectionForImportType("Job.CubeBuild")) {       
            List assocObjects = cpTable.getAssociatedObjects();
            
            // find the Job to be imported to see whats going on
            for(int i = 0; i < assocObjects.size(); i++) {
                PromotionItemInterface item = (PromotionItemInterface)assocObjects.get(i);                
                TypeInterface ti;
                try {
                    // The type interface is fetched again for every associated item; a lookup
                    // failure aborts the check.
                    ti = Factory.getInstance().getTypeInterface("Job.CubeBuild");                   
                } catch (LogicalTypeException e) {
                    throw new MetadataPromotionException(e);
                }
                if (ti.equals(item.getTypeInterface())) {
                    if (item instanceof ImportItemInterface) {
                        ImportItemInterface jobcube = (ImportItemInterface) item;
                        stateAdd = (jobcube.getImportState() != ImportItemInterface.STATE_OFF) ? true : false;
                        if (stateAdd)
                            break;
                    }
                }
            }       
        } else if (cpTable.isConnectionForImportType("Dimension")) {       
            List assocObjects = cpTable.getAssociatedObjects();
            
            // find the Dimension to be imported to see whats going on
            for(int i = 0; i < assocObjects.size(); i++) {
                PromotionItemInterface item = (PromotionItemInterface)assocObjects.get(i);                
                TypeInterface ti;
                try {
                    // Same lookup and failure handling as the Job.CubeBuild branch, using the
                    // Dimension type.
                    ti = Factory.getInstance().getTypeInterface("Dimension");                   
                } catch (LogicalTypeException e) {
                    throw new MetadataPromotionException(e);
                }
                if (ti.equals(item.getTypeInterface())) {
                    if (item instanceof ImportItemInterface) {
                        ImportItemInterface jobcube = (ImportItemInterface) item;
                        stateAdd = (jobcube.getImportState() != ImportItemInterface.STATE_OFF) ? true : false;
                        if (stateAdd)
                            break;
                    }
                }
            }       
        }
        
        return stateAdd;
    }
}
