/*
 * Runs the report-specific steps of a metadata import. Before import it checks that the
 * destination folder tree is content mapped and that a report repository exists for the target
 * top-level folder; for packages older than version 9200 it also builds connection points from the
 * URLs found in each report definition. During content import it writes each report definition and
 * its cache items into the repository. It also builds an XPath-to-new-value map from connection
 * points whose targets differ from the source, which `_contentHelper` then applies to the stored
 * report. After import, items in update state are refreshed; setupConnectionPoints and
 * updateObjects report failures as the code 8.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.FolderContentMappingModel;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.bicommon.UtilPromotion;
import com.ralnoro.metadata.logical.cube.CubeConnectionType;
import com.ralnoro.metadata.logical.informationmap.InformationMapConnectionType;
import com.ralnoro.metadata.logical.storedprocess.StoredProcessConnectionType;
import com.ralnoro.metadata.logical.table.TableConnectionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionPointUtil;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameExtensionProvider;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.StatusMessageUtil;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;
import com.ralnoro.report.repository.CacheSetInterface;
import com.ralnoro.report.repository.ContentHelper;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.ImportedEntryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryUtils;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.storage.editableproperties.PropertyMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The ReportImportListener class, an implementation of the
 * ImportListener interface, is responsible for handling the import of Reports
 * and Report content.  It passes the actual import responsibility down to other
 * classes.
 */
public class ReportImportListener
    extends AbstractImportListener implements ImportNameExtensionProvider
{

    // XML signature that is used to determine if an object is a ROM report or not.
    static final String XML_ROM_FILE_INDICATOR = "<?xml version=\"";
    /**
     * Compared with the name of the foundation software component in checkForContentMapping; only
     * a component with this name may decide content mapping when no destination tree matches.
     */
    static final String BIP_SERVICE = "BIP Service";
    /**
     * Marks a location in path URL form; original paths that start with it are compared as URL
     * strings, and any others are compared as absolute paths.
     */
    static final String SBIP_PREFIX = "SBIP://";
    /**
     * User-defined connection point property written by setupConnectionPoints: a comma-separated
     * list of entries, each the item ID followed by an XPath in the report definition.
     */
    static final String XPATH = "XPath";
    /**
     * User-defined connection point property holding the first source URL recorded for the point,
     * which importContent compares with the current target to decide whether to rewrite.
     */
    static final String ORIGINALPATH = "OriginalPath";
    /**
     * XPath tokens starting with this prefix are rewritten in importContent even when they do not
     * contain the item ID.
     */
    static final String SASREPORT = "/SASReport/";
    /**
     * Type forced onto the top-level folder PathUrl before it is used to look up a report
     * repository.
     */
    static final String FOLDER = "Folder";

    /**
     * Shared array handed out as-is by getConnectionTypes; callers get this same instance, not a
     * copy.
     */
    protected static final Class[] CONNECTION_TYPES
        = new Class[]{ReportConnectionType.class,
                      InformationMapConnectionType.class,
                      CubeConnectionType.class,
                      TableConnectionType.class,
                      StoredProcessConnectionType.class};
          
    static final Logger log
        = Logger.getLogger(ReportImportListener.class.getName());
                     
    /**
     * Set by initialize and used by importContent for updating report content; its temporary files
     * are deleted at the end of every importContent call.
     */
    private ReportContentHelper  _contentHelper;

    /**
     * Creates an ReportImportListener instance with the specified type.
     *
     * @param type the transportable type interface
     */
    public ReportImportListener(TransportableTypeInterface type)
    {
        super(type);
    }
    
    /**
     * Initializes the ReportImportListener instance.
     * Creates a ReportContentHelper instance.
     *
     * @param operation the operation for which the listener was created.
     */ 
    public void initialize(ImportOperationInterface operation)
    {
        // Must run before importContent, which uses this helper inside its loop and again in its
        // finally block.
        _contentHelper = new ReportContentHelper();
    }

 
    /**
     * Analyze objects for a prerequisite condition like checking the
     * content mapping and the connected content server, and sets up the
     * connection points for packages of older versions.
     * 
     * @param operation The operation for which the listener was created
     * @param objects The list of objects to be analyzed
     * @return <code>int</code> returned value.
     * @see com.ralnoro.metadata.promotion.ImportListener#analyzeObjectsToImport(com.ralnoro.metadata.promotion.ImportOperationInterface, java.util.List)
     * @see com.ralnoro.metadata.promotion.AbstractImportListener#analyzeObjectsToImport(com.ralnoro.metadata.promotion.ImportOperationInterface, java.util.List)
     */
    public int analyzeObjectsToImport(ImportOperationInterface operation, List objects)
        throws MetadataPromotionException
    {
        Log exportLogger = operation.getLogger();
        exportLogger.debug(RB.getStringResource("RIL.CheckContentServer.txt"));
    
        // checkForContentMapping either returns 0 or throws, so analysis stops here when no
        // content-mapped destination is found and rc starts at 0.
        int rc = this.checkForContentMapping(operation, objects);

        try
        {   
            UtilReportServices rs
                = UtilReportServices.getInstance();  
            Iterator iter = objects.iterator();
            // Only the first item is inspected; the first segment of its target path names the
            // top-level folder checked for the whole list. An empty list skips the repository
            // check entirely.
            if (iter.hasNext())
            {
                ImportItemInterface importItem=(ImportItemInterface)iter.next();                       
                String[] folder = importItem.getTargetPath();            
                // An empty target path makes folder[0] throw, and the catch below turns that into
                // a MetadataPromotionException.
                exportLogger.debug("Checking target top level folder \"/" + folder[0] + "\"");
                
                //The folder will be the root folder so just set the type to Folder for the PathURL
                PathUrl path = PathUrl.newPathUrlFromAbsolutePath(operation.getServer(), folder[0]);
                path = PathUrl.newPathUrlFromExistingUrl(operation.getServer(), path);
                
                // When the resolved type is something other than a folder, the first path segment
                // is set as the root tree so the lookup starts at that folder.
                if (path.getType() != FOLDER && path.getType() != null )
                { // Force the root tree to be the first folder.
                  path.setRootTree(folder[0]);    
                }
                path.setType(FOLDER);
                // A null repository means no report content area is mapped for this folder, which
                // triggers the fallback search over the destination folders.
                Repository rr = rs.getReportRepository(path);
                if (rr == null)
                {   // check other content mapped areas
                    exportLogger.debug("Target top level folder not found"); 
                    
                    // Fallback: each destination folder is tried in order, and only those whose
                    // backing type is BACKING_NONE are probed.
                    Tree destTrees[] = operation.getFolderImportingInto();
                    int length = destTrees.length;
                    for (int i = 0; i < length; i++)
                    {
                        Tree destTree = destTrees[i];
                        FolderContentMappingModel fcmm = new FolderContentMappingModel(destTree);
                        fcmm.loadMetadata();
                        // Only destination folders whose backing type is BACKING_NONE are tried as fallbacks.
                        if (fcmm.getBackingType() == FolderContentMappingModel.BACKING_NONE)
                        {
                            String newPath = "/"+destTree;
                            exportLogger.debug("Checking other top level folder \"" + newPath.toString() + "\""); 
                            newPath = SBIP_PREFIX+"METASERVER/"+destTree;
                            path = new PathUrl(newPath);
                            path.setType(FOLDER);
                            rr = rs.getReportRepository(path);
                            if (rr != null)
                            {
                                // The first destination folder that yields a repository wins, and
                                // path keeps that folder's URL for the content check below.
                                break;
                            }
                        }
                    }
                 }
                 
                if (rr == null)
                {
                     // Thrown as a plain Exception so that the catch below wraps it like every
                     // other failure in this block.
                     throw new Exception("Unable to locate any content mapped top level folders!");
                }
                // Uses the root tree of whichever path located the repository, either the item's
                // top-level folder or the fallback destination folder.
                rr.ensureRepositoryContentExists(path.getRootTree());
                exportLogger.debug(RB.getStringResource("RIL.ConnectedContentServer.txt"));
            }
         
        }
        catch(Exception e)
        {
            // Every failure in the repository check, including remote and lookup errors, is logged
            // and rethrown as MetadataPromotionException.
            exportLogger.error(e.toString(), e);
            log.fine(e.toString());
			throw new MetadataPromotionException(e);
        }
        
        // Project repositories are rejected only after the content mapping and repository checks
        // have passed.
        if (operation.isProjectRepository())
        {
            throw new MetadataPromotionException(RB.getStringResource("RIL.ProjectRepos.txt"));
        } 
        
        log.fine("event = "+operation);
        log.fine("objects = "+objects);

        // Older packages carry no connection points for the report content.
        if (operation.getPackageFileVersion() < 9200)
        {
            // Merges the status from connection point setup; e.g. 0 | 8 gives 8 when any item's
            // content could not be read.
            rc |= setupConnectionPoints(operation, objects);
        }

        return rc;  
    }

    
    /*
     * Returns an array of connection types that are used by this listener.
     *
     * @return the array of connection types.
     * @see com.ralnoro.metadata.promotion.ImportListener#getConnectionTypes()
     */
    public Class[] getConnectionTypes()
    {
        // Returns the static array itself, so a caller that changes an element changes it for
        // every listener.
        return CONNECTION_TYPES;
    }
    
    /**
     * Chooses one destination tree and requires its topmost ancestor to be content mapped: with
     * one destination that tree is used; with several, the tree whose name equals the first item's
     * top-level target segment is used. If none matches, the foundation software component
     * decides. Returns 0 on success and otherwise throws.
     */
    private int checkForContentMapping(ImportOperationInterface operation, List reports)
        throws MetadataPromotionException
    {
		Log importLogger = null;
        Tree tree = null;
        boolean contentMappingFound = false;
        
        try
        {
            // Shows a status message before the checks, which may make remote calls.
            fireDisplayMessage(StatusMessageUtil.createAnalyzingMessageWithDetails(getTypeInterface(), 
                        RB.getStringResource("RIL.ValidatingContentMapping.txt")));
            importLogger = operation.getLogger();

            // Importing into the root is rejected for promotion types TYPE_COPY_PASTE and
            // TYPE_COPY_PASTESPECIAL.
		    if ( ((operation.importIntoRoot()) && (operation.getPromotionType() == PromotionInterface.TYPE_COPY_PASTE)) ||
		         ((operation.importIntoRoot()) && (operation.getPromotionType() == PromotionInterface.TYPE_COPY_PASTESPECIAL)))
		    
		    {
		        // Root imports for copy-paste promotions are refused before any tree is examined.
		        String msg = RB.getStringResource("RIL.NoValidContentMapping.txt");
		        importLogger.error(msg);
				throw new MetadataPromotionException(msg);
				}

            Tree[] destTrees = operation.getFolderImportingInto();
            int length = destTrees.length;
            // With a single destination, that tree is used whatever the items' target paths say.
            if (length == 1)
            {
                tree = destTrees[0];
            }
            else if (length > 1 && (reports.size() > 0))
            {
                // Only the first item's path is used to pick among several destinations.
                ImportItemInterface importItem=(ImportItemInterface)reports.get(0);
                String[] path = importItem.getTargetPath();
                // An empty target path leaves tree null, which leads to the generic no-mapping
                // error at the end.
                if (path.length > 0)
                {
                    String rootFolder = path[0];
                    for (int i = 0; i < destTrees.length; i++)
                    {
                        Tree rootTree = destTrees[i];
                        // String.equals makes the match exact and case-sensitive, so a folder
                        // named sales does not match Sales.
                        if (rootTree.getName().equals(rootFolder))
                        {
                            tree = rootTree;
                            break;
                        }
                    }
                    if (tree == null)
                    { // Check the property on the Foundation/BIP Service.
                        try
                        {
                            MdObjectStore store = operation.getStore();
                            // No destination tree matched, so the foundation repository's software
                            // component is consulted instead.
                            SoftwareComponent sc = UtilMetadata.
                                locateSoftwareComponent(UtilMetadata.
                                                        getFoundationRepositoryID(),
                                                            store);
                            String scName = sc.getName();
                            // Only a component with the BIP service name may approve the import;
                            // any other name fails with the no-mapping-on-root message.
                            if (scName.equals(BIP_SERVICE))
                            {
                                FolderContentMappingModel fcmm = new FolderContentMappingModel(sc);
                                fcmm.loadMetadata();

                                if (fcmm.getBackingType() == FolderContentMappingModel.BACKING_NONE)
                                {
                                    String msg
                                        = UtilMisc.getMessage(
                                            RB.getStringResource("RIL.NoContentMappingOnRoot.fmt.txt"),
                                            rootFolder);
                                    importLogger.error(msg);
                                    throw new MetadataPromotionException(msg);
                                }
                                // Success here comes from the component's own mapping, without
                                // checking any destination tree.
                                return 0;
                            }
                            else
                            {
                                String msg
                                    = UtilMisc.getMessage(
                                        RB.getStringResource("RIL.NoContentMappingOnRoot.fmt.txt"),
                                        rootFolder);
                                importLogger.error(msg);
                                throw new MetadataPromotionException(msg);
                            }
                        }
                        catch (MdException mde)
                        {
                            // Metadata lookup errors surface as MetadataPromotionException.
                            throw new MetadataPromotionException(mde);
                        }
                    }
                }
            }
        }
		catch (RemoteException re)
		{
			// Remote failures from the status message or the operation calls are wrapped the same
			// way.
			throw new MetadataPromotionException(re);
		}
            
        // tree is null when there are no destinations, several destinations with no items or an
        // empty target path, or no name match that ended in a return.
        if (tree != null)
        {
            String treeName = null;
            try
            {
                treeName = tree.getName();
	            // The check runs on the topmost ancestor of the chosen tree, not on the tree
	            // itself.
	            if ( isContentMapped(tree))
	                contentMappingFound = true;
            }
            catch(Exception e)
            {
                // A failed mapping test is only logged as a warning; contentMappingFound stays
                // false, so the no-mapping error below is thrown.
                String msg
                    = UtilMisc.getMessage(RB.getStringResource("RIL.ContentMappingTestFailed.fmt.txt"),
                                          treeName);
                log.log(Level.WARNING, msg, e);
                importLogger.warn(msg, e);
            }
            
	        if (contentMappingFound )
	        {
	            importLogger.debug(RB.getStringResource("RIL.ValidContentMappingFound.txt"));
	            return 0;
	        }
        }
        // Reached when no tree was chosen or its root is not content mapped.
        String msg = RB.getStringResource("RIL.NoValidContentMapping.txt");
        importLogger.error(msg);
		throw new MetadataPromotionException(msg);
    }
    
    /**
     * Climbs parent links until a tree has no parent and tests that root only, e.g. for a tree
     * chain A/B/C the mapping of A decides.
     */
    private boolean isContentMapped(Tree tree)
        throws MdException, RemoteException
    {
        Tree parentTree = tree.getParentTree();
        while (parentTree != null)
        {
            tree = parentTree;
            parentTree = tree.getParentTree();
        }
        return FolderContentMappingModel.isContentMapped(tree);
    }   
    
    /*
     * Imports the actual report definition(multidimensional or row column),
     * associated content and updates the connections of the report
     * to the target objects.
     * 
     * @param objects the list of objects whose content is to be imported.
     * @param operation the operation for which the listener was created.
     * @return <code>int</code> returned value.
     * @throws TransportException <code>TransportException</code>
     * @throws IOException <code>IOException</code> 
     * @see com.ralnoro.metadata.promotion.ImportListener#importContent(com.ralnoro.metadata.promotion.ImportOperationInterface, java.util.List)
     */
    @Override
    public int importContent(ImportOperationInterface operation, List objects)
        throws TransportException, IOException
    {
        // The logger and content handler are read once and shared by all items.
        Log importLogger = operation.getLogger();
        ContentHandlerInterface contentHandler = operation.getContentHandler();
        
        log.fine("Report Import Listener Invoked, object count = "+objects.size());
        
        String reportName = null;
        try
        {
            UtilReportServices rs
                = UtilReportServices.getInstance();
                                
            // One cache ID object is reused for every cache key of every item; setFullName
            // replaces its contents each time.
            ReportCacheID rptCacheId
                = new ReportCacheID();

            // Counts items only for the fine-level log message.
            int i=1;
			Iterator iter = objects.iterator();
            while (iter.hasNext())
            {
                ImportItemInterface item=(ImportItemInterface)iter.next();
                
                log.fine("importing content for object #" + (i++) + " = " + item + ")");
                
				String targetMdObjFQID = item.getTargetID();
                
                // Kept outside the loop so the catch block can name the report that was being
                // imported when the failure occurred.
                reportName = item.getName();
                
                fireDisplayMessage(UtilMisc.getMessage(RB.getStringResource("REL.StatusIndicator.fmt.txt"),
                                                       reportName));
                // Resolves the target object as a Transformation, and its report entry receives
                // the definition and cache content.
                MetadataInterface smartObject = PromotionUtil.getSmartObject(operation, targetMdObjFQID,
                    "Transformation");
                EntryInterface report = rs.getReport(smartObject);
                
                String objectType = item.getTypeInterface().getDisplayType();
                importLogger.info(UtilMisc.getMessage(UtilPromotion.getPromotionLogFormatString(),
                    objectType, item.toString(), targetMdObjFQID));
                                        
                //Report entry can have some transient content to be deleted during the import.
                ((ImportedEntryInterface)report).deleteTransientData();
                
                // The map holds one stream per content key: ###REPORT### for the definition and
                // other keys for cache items.
                Map contentMap = contentHandler.getBinaryContent(item.getID());
                    
                importLogger.info(UtilMisc.getMessage(RB.getStringResource("RIL.ContentItemCount.fmt.txt"),                                                    
                    Integer.toString(contentMap.size()),reportName));
                
                Iterator contentItor = contentMap.entrySet().iterator();
                while (contentItor.hasNext())
                {
                    Map.Entry element = (Map.Entry)contentItor.next();
                    String key = (String)element.getKey();
                    InputStream inStream = (InputStream)element.getValue();
                    
                    // The definition is copied raw first; connection updates are applied
                    // afterwards by the helper on the stored report.
                    if ("###REPORT###".equals(key))
                    {	
				        OutputStream outStream = report.getOutputStream(false);
		        
				        // Copies in 4 KB chunks until read returns -1 at end of stream.
				        byte[] buf = new byte[4*1024];
                                  
				        int len;
                        while ((len = inStream.read(buf)) != -1)
                        {
				            outStream.write(buf, 0, len);
				        }
				        inStream.close();
                        outStream.close();
                        
                        // The continue also skips retrieveUpdateContentFromPackage, so images are
                        // stored exactly as packaged.
                        if (RepositoryUtils.isImageType(reportName))
                        {   // images have no connection points to update
                            continue;
                        }

                        // Localizable properties, when present, seed the update map so they are
                        // applied along with the connection changes; otherwise an empty map is
                        // used.
                        PropertyMap localizableMap
                            = operation.getPropertiesManager()
                                       .getLocalizablePropertyMap(item);
                        ServerInterface si = operation.getServer();
                        PropertyMap connectionMap 
							= new PropertyMap();
						if (localizableMap != null)
						{
							connectionMap = localizableMap;
						}
                        
                        int mapSize = 0;
						// A null list skips this report's update call below, so localizable
						// properties are not applied either.
						final List connectionPoints=item.getConnectionPoints();
						if ( connectionPoints == null )
						{
							continue;
						}
                        Iterator cpIter=connectionPoints.iterator();
                        while(cpIter.hasNext())
                        {
						    final ConnectionPointInterface pt=(ConnectionPointInterface)cpIter.next();
						    String xpath = pt.getUserDefinedProperty(XPATH);
							String originalPath = pt.getUserDefinedProperty(ORIGINALPATH);
							// Points lacking either property, such as ones not built by
							// setupConnectionPoints, are left alone.
							if ((xpath == null) || (originalPath == null) )
							{
								continue;
							}
						    
						    // Only the first token containing this item's ID chooses how
						    // originalPath is normalized, so later tokens do not change it again.
						    String[] xpathTokens = xpath.split(",");		
							for (int i1 = 0; i1 < xpathTokens.length; i1++)
							{
								if (xpathTokens[i1].contains(item.getID()) == false )
								{
									continue; // Nope, no match.
								}
								// An SBIP original path is compared as an absolute path for absolute path locations.
								if (xpathTokens[i1].contains("@absolutePathLocation") && originalPath.startsWith(SBIP_PREFIX))
								{
									// An absolute-path-location reference is compared as an
									// absolute path, so the SBIP URL is turned into one.
									originalPath = new PathUrl(originalPath).getAbsolutePath();
								}
								
								// Information map references of ROM reports are compared as path urls.
								if (xpathTokens[i1].contains("BusinessModelReferenceInformation") &&
									xpathTokens[i1].contains("@location") && 
									originalPath.startsWith(SBIP_PREFIX) == false)
								{
									// An absolute location of an information map reference is
									// turned into URL form before comparison.
									PathUrl fixOriginalPath = PathUrl.newPathUrlFromAbsolutePath(operation.getServer(), originalPath);
									originalPath = fixOriginalPath.toString();
								}
								break;
							}
					
							// Cleared so the rewrite step below splits the full XPath list again.
							xpathTokens = null;
							PathUrl targetPathUrl = null;
							// The point's absolute target path is preferred; the target object's
							// ID is used only when no path is set.
							String targetPath = pt.getTargetPath();
							if (targetPath != null)
							{    // Build the path url from the absolute target path.
								targetPathUrl = PathUrl.newPathUrlFromAbsolutePath(operation.getServer(), targetPath);
							}
							else if (pt.getTargetID() != null)
							{ // Get the path url for the target.
								MetadataInterface smartTarget = PromotionUtil.getSmartObject(operation, pt.getTargetID(), pt.getMetadataType());
								if (smartTarget != null)
								{
									targetPathUrl = smartTarget.getPathUrl();
								}
							}
								
							// Without a resolvable target, no XPath of this point is rewritten.
							if (targetPathUrl != null)
							{
								boolean newItem = false;
						
								// Cube and table name references are marked for rewrite even when
								// the paths below compare equal, because their names are re-read
								// from the target object.
								if ((xpath.contains("ReposCube") && xpath.contains("/@name")) ||
									(xpath.contains("ReposTable") && xpath.contains("/@name")))
								{
									newItem = true;
								}

								// Compare the target path in the same form as the original path.
								if (originalPath.startsWith(SBIP_PREFIX))
								{
									targetPath = targetPathUrl.toString();
									if (targetPath.equalsIgnoreCase(originalPath) == false)
									{
										newItem = true;
									}
								}
								else
								{
									targetPath = targetPathUrl.getAbsolutePath();
									if (targetPath.equalsIgnoreCase(originalPath) == false)
									{
										newItem = true;
									}
								}
								if (newItem == true)    
								{								
									// Every token that belongs to this item, or that starts with
									// /SASReport/, is rewritten, not just the first match.
									xpathTokens = xpath.split(",");		
									for (int j = 0; j < xpathTokens.length; j++)
									{
										if ((xpathTokens[j].contains(item.getID())) 
											|| xpathTokens[j].startsWith(SASREPORT))
										{ // Remove the xml gen ID (added by the source)
											// replaceFirst treats the item ID as a regular
											// expression and removes its first match, leaving the
											// bare XPath used as the property key.
											xpathTokens[j] = xpathTokens[j].replaceFirst(item.getID(), "");
									        if (xpathTokens[j].contains("ReposCube") && xpathTokens[j].contains("/@name"))
            								{
            									MetadataInterface mi = null;
                                                RepositoryInterface repos = smartObject.getRepository();
                                                ServerInterface server = repos.getServer();
												// targetPath is in whichever form the comparison
												// above chose, URL or absolute path.
												PathUrl p = new PathUrl(targetPath);
												mi = server.getObjectByPath(p);
												Cube _cube=(Cube)mi.getRepositoryEntity();
								                // The returned names are used as server, schema and
								                // cube at indexes 0, 1 and 2.
								                String[] name = ReportExImportUtil.getNamedPath(_cube, importLogger);
												
												String _cubeName = name[2];
												String _schemaName = name[1];
												String _serverName = name[0];
												connectionMap.setProperty(xpathTokens[j], _cubeName);
                                                mapSize++;
                                                importLogger.debug(UtilMisc.getMessage(RB.getStringResource("RIL.UpdateReport.fmt.txt"),
													originalPath, _cubeName, xpathTokens[j]));
												
												// Update the schema and server name.
												String[] xpathCalculateTokens = xpathTokens[j].split("/");
												// Sibling XPaths are derived by dropping trailing
												// segments: for a/b/c/d/e/f/@name (7 parts)
												// schemaLength is 4 and serverLength is 2, giving
												// a/b/c/d/@name and a/b/@name. A leading slash
												// yields an empty first part, so the result keeps
												// that slash.
												String _schemaXPath = xpathCalculateTokens[0];
												String _serverXPath = xpathCalculateTokens[0];
												//build up the xpath, the name is the last part
												int _schemaLength = xpathCalculateTokens.length - 3;
												int _serverLength = xpathCalculateTokens.length - 5;
												for (int s = 1; s < _schemaLength ; s++){
													_schemaXPath = _schemaXPath + "/" + xpathCalculateTokens[s];		
													
													if (s < _serverLength ){
														_serverXPath = _serverXPath + "/" + xpathCalculateTokens[s];		
													}
												}
												_schemaXPath = _schemaXPath + "/@name";												
												_serverXPath = _serverXPath + "/@name";												
												connectionMap.setProperty(_schemaXPath, _schemaName);
												mapSize++;
												importLogger.debug(UtilMisc.getMessage(RB.getStringResource("RIL.UpdateReport.fmt.txt"),
																	originalPath, _schemaName, _schemaXPath));
												//update the server xpath
												connectionMap.setProperty(_serverXPath, _serverName);
												mapSize++;
												importLogger.debug(UtilMisc.getMessage(RB.getStringResource("RIL.UpdateReport.fmt.txt"),
																	originalPath, _serverName, _serverXPath));
											}
											else if (xpathTokens[j].contains("ReposTable") && xpathTokens[j].contains("/@name"))
											{
												MetadataInterface mi = null;
                                                RepositoryInterface repos = smartObject.getRepository();
                                                ServerInterface server = repos.getServer();
												PathUrl p = new PathUrl(targetPath);
                                                mi = server.getObjectByPath(p);
                                                // The table's named path has either 3 parts (server,
                                                // library, table) or 4 parts (server, library,
                                                // schema, table).
                                                PhysicalTable _physicalTable = 
                                                	(PhysicalTable)mi.getRepositoryEntity();
                                                String[] name = ReportExImportUtil.getNamedPath(_physicalTable, importLogger);
                                               
                                                String _physicalTableName = null;
                                                String _schemaName = null;
                                                //index order is: [_serverName, _libraryName, _schemaName, _physicalTableName]
                                                String _libraryName = name[1];
                                                String _serverName = name[0];
                                                // Any other length leaves the table name null, and
                                                // that null is what gets stored for the XPath.
                                                if (name.length == 3) 
                                               		_physicalTableName = name[2];
                                               	else if (name.length == 4){ 
                                               		_physicalTableName = name[3];
                                               		_schemaName = name[2];
                                               	}
                                                connectionMap.setProperty(xpathTokens[j], _physicalTableName);
                                                mapSize++;
                                                importLogger.debug(UtilMisc.getMessage(RB.getStringResource("RIL.UpdateReport.fmt.txt"),
														originalPath, _physicalTableName, xpathTokens[j]));
												
												// Update the library and server name, the name is the last part.
												String[] xpathCalculateTokens =  xpathTokens[j].split("/");
												 
												// Library and server XPaths are trimmed exactly as
												// in the cube branch: drop two segments before @name
												// for the library and four for the server.
												String _libraryXPath = xpathCalculateTokens[0];
												String _serverXPath = xpathCalculateTokens[0];
												//build up the xpath
												int _schemaLength = xpathCalculateTokens.length - 3;
												int _serverLength = xpathCalculateTokens.length - 5;
												for (int s = 1; s < _schemaLength ; s++){
													_libraryXPath = _libraryXPath + "/" + xpathCalculateTokens[s];		
													
													if (s < _serverLength ){
														_serverXPath = _serverXPath + "/" + xpathCalculateTokens[s];		
													}
												}
												_libraryXPath = _libraryXPath + "/@name";												
												_serverXPath = _serverXPath + "/@name";												
												connectionMap.setProperty(_libraryXPath, _libraryName);
												mapSize++;
												importLogger.debug(UtilMisc.getMessage(RB.getStringResource("RIL.UpdateReport.fmt.txt"),
																	originalPath, _libraryName, _libraryXPath));
												//update the server xpath
												connectionMap.setProperty(_serverXPath, _serverName);
												mapSize++;
												importLogger.debug(UtilMisc.getMessage(RB.getStringResource("RIL.UpdateReport.fmt.txt"),
																	originalPath, _serverName, _serverXPath));
												if (_schemaName != null)
												{
													//update the schema name xpath --- replace @name with @schemaName for schema xpath
													String _schemaXPath = _libraryXPath.replace("/@name", "/@schemaName");
													connectionMap.setProperty(_schemaXPath, _schemaName);
													importLogger.debug(UtilMisc.getMessage(RB.getStringResource("RIL.UpdateReport.fmt.txt"),
														originalPath, _schemaName, _schemaXPath));
												}
											}
											else
											{
												// Any other reference receives the target location
												// itself, in the same form as the original path.
												connectionMap.setProperty(xpathTokens[j], targetPath);
												mapSize++;
												importLogger.debug(UtilMisc.getMessage(RB.getStringResource("RIL.UpdateReport.fmt.txt"),
																	originalPath, targetPath, xpathTokens[j]));
											}
										}
									}
								}
							}
                        }                        
                        // Applies the whole map to the stored report once, after all connection
                        // points of this item are processed.
                        _contentHelper.retrieveUpdateContentFromPackage(report, operation, si, connectionMap);
                    }
					else
					{
				        // Keys other than the definition name cache items; the ID splits each key
				        // into a cache name and an item name.
				        rptCacheId.setFullName(key);
					
				        String cacheName = rptCacheId.getCacheName();                          
						String cacheItemName = rptCacheId.getItemName();
				    	
					    CacheSetInterface csi = report.getCacheSetInterface();
						CacheInterface cache = csi.get(cacheName);
						
						CacheItemInterface cacheItem;
						// An existing cache item is reused and a missing one is created; either
						// way its content is replaced by the packaged stream.
						if (cache.exists(cacheItemName))
						{
						    cacheItem = cache.get(cacheItemName);
						} 
						else
						{
						    cacheItem = cache.create(cacheItemName);
						}
				
						OutputStream oStream = cacheItem.getOutputStream();
						_contentHelper.writeToOutputStream(inStream, oStream);
					}
                }

            }
        }
        catch (Exception e)
        {
            String msg;
            // reportName is null only when the failure happened before the first item's name was
            // read.
            if (reportName == null)
            {
	            msg = RB.getStringResource("RIL.ImportFailedGeneral.txt");
	        }
	        else
	        {
	            msg = UtilMisc.getMessage(RB.getStringResource("RIL.ImportFailedSpecific.fmt.txt"),
	                                       reportName);
	        }
	        log.log(Level.SEVERE, msg, e);
            importLogger.error(msg, e);    
            // All failures, including those from the repository, leave as IOException with the
            // original exception kept as its cause.
            throw (IOException)new IOException(e.getMessage()).initCause(e);
        }
        finally 
        {     
            // Temporary files are removed after both success and failure.
            _contentHelper.deleteTemporaryFiles();
        }
        return 0;
    
    }


    /*
     * Updates one or more objects represented by the items.
     *  
     * @param objects the set of objects, represented as import items,
     *                whose content is to be imported.
     * @param operation the operation for which the listener was created.
     * @return <code>int</code> return contains the state of the operation.
     * @throws MetadataPromotionException
     *         if an exception is thrown while updating
     */
    public int updateObjects(ImportOperationInterface operation, List objects)
        throws MetadataPromotionException
    {
        Log importLogger = operation.getLogger();
        int rc = 0;
        Iterator iter = objects.iterator();
        while (iter.hasNext())
        {
            ImportItemInterface importItem=(ImportItemInterface)iter.next();
            // Only items in import state STATE_UPDATE are refreshed.
            if (importItem.getImportState() == ImportItemInterface.STATE_UPDATE)
            {                    
                // The item's target ID and metadata type locate the imported object to refresh.
                String targetOMAId = importItem.getTargetID();
                String mdType = importItem.getTypeInterface().getMetadataType();
                
                try
                {
                    MetadataInterface mdi = PromotionUtil.getSmartObject(operation, targetOMAId, mdType);
                    (mdi).refresh();
                } 
                catch (ServiceException se)
                {
                    // A failed refresh sets the status to 8 but the loop continues with the
                    // remaining items.
                    rc |= 8;
                    if(importLogger.isErrorEnabled()){
                            importLogger.error(se.getMessage(), se);
                    }
                }
                catch(RemoteException re)
                {
                    rc |= 8;
                    if(importLogger.isErrorEnabled()){
                            importLogger.error(re.getMessage(), re);
                    }
                }
            }
        }
        return rc;
    }   
    
    /**
     * Reads each item's report definition, extracts every XPath-to-URL reference, and turns each
     * resolvable non-folder URL into an import connection point that carries the XPath and
     * original URL as user-defined properties. Returns 8 when any item's content could not be
     * read, otherwise 0.
     */
    private int setupConnectionPoints(ImportOperationInterface operation, 
                                      List objects)
        throws MetadataPromotionException
    {
        Log importLogger = operation.getLogger();
        int rc = 0;
		
		ServerInterface server = null;
		try{
		    // Failure to reach the server stops the setup before any item is processed.
		    server = operation.getServer();
		}catch (Exception e){ throw new MetadataPromotionException(e);}

		ContentHandlerInterface contentHandler = operation.getContentHandler();
		
        // count and index feed the progress message, e.g. item 3 of 10.
        int count = objects.size();
        int index = 0;
        int counter = 0;
		
		Iterator iter = objects.iterator();
		
        while (iter.hasNext())
        {
            index++;
			ImportItemInterface item=(ImportItemInterface)iter.next();
			String id = item.getID();
            String name = item.getName();           
            fireDisplayMessage(StatusMessageUtil.createAnalyzingMessage(item.getTypeInterface(), 
                                                                        name, index, count));
                /*
                    Each source URL in the report is stored as a connection point,
                    so the target URL paths can be set accordingly.
                */
            try
            {
                Map contentMap =  contentHandler.getBinaryContent(id);
                
                Iterator contentIter = contentMap.keySet().iterator();
                while(contentIter.hasNext()) 
                {
                    String key = (String)contentIter.next();
                    // Only the definition stream is scanned; cache items carry no URLs to connect.
                    if ("###REPORT###".equals(key))
                    {		 
                        InputStream is = (InputStream)contentMap.get(key);
                        ContentHelper contentHelper = new ContentHelper();
                        ConnectionPointInterface pt = null;
                        // Keys of the returned map are used as XPaths and values as the URLs found
                        // at those locations.
                        Map urlList = contentHelper.retrieveMapOfSbipAndAbsolutePathUrl(is);
						Iterator sbipItor = urlList.entrySet().iterator();
						while (sbipItor.hasNext())
						{
						    Map.Entry me = (Map.Entry)sbipItor.next();
						    String _theURL = (String)me.getValue();
							String _xpath = (String)me.getKey();						    
						    if (_theURL.endsWith("(Folder)")) 
						    { // Don't create connection points for folders.
						        continue;
						    }
							PathUrl pathUrl = null;
                            // A leading slash means an absolute path; a case-insensitive SBIP
                            // prefix means a URL; anything else leaves pathUrl null and is
                            // ignored.
                            if (_theURL.startsWith("/"))
                            {
								pathUrl = PathUrl.newPathUrlFromAbsolutePath(server, _theURL);
                            }
						    else if (_theURL.toUpperCase().startsWith("SBIP"))
						    {
								pathUrl = new PathUrl(_theURL);
							} 
						    // References whose type cannot be identified are only logged at debug
						    // level and create no point.
						    if ((pathUrl != null) && (pathUrl.getType() != null))
						    {
							
							    // BriefInformationMap is treated as InformationMap.
							    if (pathUrl.getType().equals("BriefInformationMap")) 
								    pathUrl.setType("InformationMap");

							    pt = ConnectionPointUtil.createImportConnectionPoint(operation, item, pathUrl);

							    if (pt != null)
							    {
								    // When the returned point already has an original path, the
								    // new entry is prepended to its XPath list and the first URL
								    // is kept, e.g. R1/a/@x then /b/@y gives R1/b/@y,R1/a/@x.
								    if (pt.getUserDefinedProperty(ORIGINALPATH ) == null)
								    {
									    pt.addUserDefinedProperty(XPATH, id+_xpath);
									    pt.addUserDefinedProperty(ORIGINALPATH, _theURL); 
								    }
								    else
								    {
									    String key2 = pt.getUserDefinedProperty(XPATH);                   							
									    pt.removeUserDefinedProperty(XPATH);
									    _xpath = id + _xpath + "," + key2;
									    pt.addUserDefinedProperty(XPATH, _xpath);
								    }
							    }
							}
							else
							{
	                            importLogger.debug("Ignoring this Report dependency, unable to identify : " + me.getValue());
                            }
						
						}
                    }
                }
            }
			catch (IOException io)
			{
                String msg = UtilMisc.getMessage(RB.getStringResource("RIL.CannotGetContent.fmt.txt"), name);
                importLogger.error(msg, io);
                // A content failure sets the status to 8 and moves on to the next item instead of
                // stopping the whole analysis.
                rc = 8;
			}
			catch(TransportException te)
			{
                String msg = UtilMisc.getMessage(RB.getStringResource("RIL.CannotGetContent.fmt.txt"), name);
                importLogger.error(msg, te);
                rc = 8;
			}
			catch(ServiceException se)
			{
                String msg = UtilMisc.getMessage(RB.getStringResource("RIL.CannotGetReport.fmt.txt"), name);
                importLogger.error(msg, se);
                rc = 8;
			}
		}
			
		return rc;       
    }      
}
