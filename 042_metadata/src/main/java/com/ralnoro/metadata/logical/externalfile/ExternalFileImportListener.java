/*
 * Handles import of external file tables during metadata promotion. It supplies the connection and
 * substitution types, builds import items and an options panel, analyzes incoming objects, updates
 * attributes and restores bundled file content onto target servers. For packages older than
 * version 9200, analysis reads the owning file, format file, COBOL copybook and user-written
 * source paths from package associations and records them as substitution properties; newer
 * packages merge columns through NestedItemMergeManager. importContent walks each target
 * ExternalTable, queues matching content streams per ServerContext in m_mapContentInfo, and then
 * hands each queue to writeContentToServer, which uploads it over one server connection.
 * initialize must run first, because it creates the ColumnMergeManager used by the pre-9200 paths
 * and registers the listener that notify relies on.
 */
package com.ralnoro.metadata.logical.externalfile;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.logical.comparison.ComparisonTemplateFactory;
import com.ralnoro.metadata.logical.library.LibraryConnectionType;
import com.ralnoro.metadata.logical.server.AppServerConnectionType;
import com.ralnoro.metadata.logical.server.FilePathSubstitutionType;
import com.ralnoro.metadata.logical.server.OtherServerConnectionType;
import com.ralnoro.metadata.logical.table.ColumnMergeManager;
import com.ralnoro.metadata.logical.table.TableConnectionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ContentHelper;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.NotificationEvent;
import com.ralnoro.metadata.promotion.NotificationListener;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.PropertiesManager;
import com.ralnoro.metadata.promotion.StatusMessageUtil;
import com.ralnoro.metadata.promotion.SubstitutionInterface;
import com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SASFileRef;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.tools.tablecomparator.NestedItemMergeManager;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import org.omg.CORBA.StringHolder;

/**
 * Listener called during importing of ExternalFileItems.
 *	
 */
public class ExternalFileImportListener extends AbstractImportListener implements PromotionOptionsInterface, NotificationListener {

	/**
	 * Created lazily by getOptionsPanel and reused across calls; saveSettings assumes it already
	 * exists.
	 */
	private ExternalFileOptionsPanel m_pnlOptions;
	/**
	 * Maps each destination ServerContext to the list of EFContentInfo entries to upload there. It
	 * is rebuilt at the start of every importContent call and filled only through
	 * getContentListForServer.
	 */
	private Map m_mapContentInfo;
	/**
	 * Lookup from an exported content path to a replacement path, read by the EFContentInfo
	 * constructor. importContent assigns it before any EFContentInfo is built.
	 */
	private Map m_mapLocations;
	/**
	 * Set by initialize and null until then, so the pre-9200 branches of analyzeObjectsToImport
	 * and updateObjects depend on initialize having run.
	 */
	private ColumnMergeManager m_manager
		= null;

    /**
     * Name of a JVM system property read with Boolean.getBoolean, so the flag is true only when
     * the property is set to the text true, ignoring case.
     */
    private String PROPERTY_EXCLUDE_SOURCE_ONLY_COLUMNS
        = "sas.promotion.columns.excludenewcolumns";
    private String PROPERTY_EXCLUDE_TARGET_ONLY_COLUMNS
        = "sas.promotion.columns.deletetargetcolumns";	

	/**
	 * The four listed connection types plus whatever PrivateObjectImportUtility appends for
	 * prompts, computed once when the class loads.
	 */
	protected static final Class[] CONNECTION_TYPES = PrivateObjectImportUtility.appendPromptConnectionTypes(new Class[] {AppServerConnectionType.class, OtherServerConnectionType.class, LibraryConnectionType.class, TableConnectionType.class});
	protected static final Class[] SUBSTITUTION_TYPES = new Class[] {FilePathSubstitutionType.class };

	/**
	 * Substitution property names written by analyzeObjectsToImport. Each path key is paired with
	 * an ApplicationServer key that holds the server context name for the same file.
	 */
	private static final String MAIN_FILE_PATH = "OwningFile.FilePath";
	private static final String MAIN_FILE_PATH_SERVER = "OwningFile.FilePath.ApplicationServer";
	private static final String FORMAT_FILE_PATH = "FormatFile.FilePath";
	private static final String FORMAT_FILE_PATH_SERVER = "FormatFile.FilePath.ApplicationServer";
	private static final String COBOL_FILE_PATH = "CobolFormatFile.FilePath";
	private static final String COBOL_FILE_PATH_SERVER = "CobolFormatFile.FilePath.ApplicationServer";
	private static final String USERWRITTEN_FILE_PATH="UserWrittenSourceCode.FilePath";
	private static final String USER_WRITTEN_FILE_PATH_SERVER = "UserWrittenSourceCode.FilePath.ApplicationServer";
		
	public ExternalFileImportListener(TransportableTypeInterface type) {
		
		super(type);
	
	}
	
	public Class[] getConnectionTypes() {
		
		return CONNECTION_TYPES;

	}
	
	public Class[] getSubstitutionTypes() {
		
		return SUBSTITUTION_TYPES;

	}

	/**
	 * Items are created as ExternalFileImportItem, so analyzeObjectsToImport and
	 * includeOptionalContentForItem can cast them and read the content-included flag.
	 */
	public ImportItemInterface createImportItem(String name, String id, TransportableTypeInterface type) {

		return new ExternalFileImportItem(name, id, type);

	}

	/**
	 * No options are offered for export, so callers receive null.
	 */
	public JPanel getOptionsPanel(ExportItemInterface[] aItems, ExportOperationInterface exportHandler) { 
		
		return null; 
	
	}

	public JPanel getOptionsPanel(ImportItemInterface[] aItems, ImportOperationInterface importHandler) {

		// The panel is built once, from the promotion type of the first operation that asks, and
		// is reused afterwards.
		if(m_pnlOptions == null)
			m_pnlOptions = new ExternalFileOptionsPanel(importHandler.getPromotionType());

		// The cached flag makes registration happen once per operation cache. Any later call, even
		// one from a listener holding a different panel, skips addNotificationListener.
		Boolean listenerExists = (Boolean) importHandler.getObjectFromCache("ExternalFile.ImportListener.OptionsNotificationListener");
		if (listenerExists == null || listenerExists.booleanValue() == false) {
			importHandler.addNotificationListener(m_pnlOptions);
			importHandler.addObjectToCache("ExternalFile.ImportListener.OptionsNotificationListener", Boolean.TRUE);
		}
	
		// Options are repopulated from the items and the properties file on every call, so the
		// panel reflects the items passed this time.
		m_pnlOptions.populateImportOptions(aItems, importHandler.getPropertiesFile());

		return m_pnlOptions;
	
	}
	
	/**
	 * Requires getOptionsPanel to have been called first, because m_pnlOptions is created only
	 * there.
	 */
	public void saveSettings() {

		m_pnlOptions.saveSettings();

	}
		
	/**
	 * Builds its return code by OR-ing results, and content read failures add 8. Pre-9200 packages
	 * first get substitution properties and analysis through m_manager. Every package then goes
	 * through the per-item merge and content pass.
	 */
	public int analyzeObjectsToImport(ImportOperationInterface operation, List objects) throws MetadataPromotionException {
		
		int iRC = 0;
		
        // Both flags come from system properties and are passed to setImportOptions for every item
        // in the second loop.
        boolean deleteSrcCols = Boolean.getBoolean( PROPERTY_EXCLUDE_SOURCE_ONLY_COLUMNS );
        boolean deleteTgtCols = Boolean.getBoolean( PROPERTY_EXCLUDE_TARGET_ONLY_COLUMNS );

        // created NestedItemMergeManager, in case this is a post 9.2 archive and nested items may have been tagged
		NestedItemMergeManager _mergeManager = NestedItemMergeManager.getInstance(objects);

		// Older packages take this branch: file locations come from package associations rather
		// than merged nested items, and overwrite and column analysis go through m_manager.
		if(operation.getPackageFileVersion() < 9200) {
			   
			// The template asks for the owning file with its file refs' server contexts, plus two
			// levels of target classifier maps. The first level is the table's own maps (format
			// file or user-written source); the second is, under each source file, the map that
			// points at a COBOL copybook.
			String tmpl = "<Template><ExternalTable><OwningFile><File FileName=\"\"><FileRefs><SASFileRef><DeployedComponents><ServerContext ClassIdentifier=\"\"/></DeployedComponents></SASFileRef></FileRefs></File></OwningFile>" +
								  "<TargetTransformations><ClassifierMap TransformRole=\"\"><TransformationSources><File FileName=\"\"><DeployedComponents><ServerContext/></DeployedComponents>" +
								  "<TargetTransformations><ClassifierMap TransformRole=\"\"><TransformationSources><File FileName=\"\"><DeployedComponents><ServerContext/></DeployedComponents></File></TransformationSources>" +
								  "</ClassifierMap></TargetTransformations></File></TransformationSources></ClassifierMap></TargetTransformations></ExternalTable></Template>";

			//Get the external table info from the package
			Map mapExternalFiles = operation.getAssociationsForObjects(objects, tmpl);   		
			
			// Substitution properties created here become the editable paths and servers for each
			// item.
			PropertiesManager propMgr = operation.getPropertiesManager();
			int index = 1;
			int count = objects.size();
			Iterator iterImportItems = objects.iterator();
			while(iterImportItems.hasNext()) {
			
				ImportItemInterface importItem = (ImportItemInterface)iterImportItems.next();

				fireDisplayMessage(StatusMessageUtil.createAnalyzingMessage(importItem.getTypeInterface(), importItem.getName(), index++, count));
					
				// Keyed by the item's ID. Each value maps an association name to the list of
				// associated object maps.
				Map mapExternalTable = (Map)mapExternalFiles.get(importItem.getID());			
				List lOwningFiles = (List)mapExternalTable.get("OwningFile");

				//Get the owning file name and content type
				Map mapOwningFile = (Map)lOwningFiles.get(0);
				// Only the first owning file is used.
				String sFileName = (String)mapOwningFile.get("FileName");

				//Get the default deployment component (servercontext)
				String sDefaultSC = null;
				List lFileRefs = (List)mapOwningFile.get("FileRefs");
				if(!lFileRefs.isEmpty()) {
					
					Map mapFileRef = (Map)lFileRefs.get(0);
					List lDeployedComponents = (List)mapFileRef.get("DeployedComponents");
					Iterator iterDeployedComponents = lDeployedComponents.iterator();
					while(iterDeployedComponents.hasNext()) {
						
						Map mapDeployedComponent = (Map)iterDeployedComponents.next();
						// Only a ServerContext qualifies. The first one found sets sDefaultSC and
						// creates both main-path substitutions, and the break skips the rest. With
						// no file refs or no ServerContext, sDefaultSC stays null and no main-path
						// substitution is made.
						if("ServerContext".equals(mapDeployedComponent.get("MetadataObjectType"))) {
							sDefaultSC = (String)mapDeployedComponent.get("Name");

							//Create a substitution for the file path and default server
							propMgr.createSubstitutionProperty(importItem, MAIN_FILE_PATH, ExternalFileUtil.decodeXMLEncodedString(sFileName));
							propMgr.createSubstitutionProperty(importItem, MAIN_FILE_PATH_SERVER, ExternalFileUtil.decodeXMLEncodedString(sDefaultSC));
							break;
						}

					}
					
				}

				//Create substitutions as necessary for the format file locations. If the format file servers are not found in the package, use the default server.
				List lCMs = (List)mapExternalTable.get("TargetTransformations");
				Iterator iterCMs = lCMs.iterator();
				while(iterCMs.hasNext()) {
					
					Map mapClassifierMap = (Map)iterCMs.next();
					
					// Roles other than FormatFile and UserWrittenSourceCode are ignored.
					String sTransformRole = (String)mapClassifierMap.get("TransformRole");
					
					if("FormatFile".equals(sTransformRole)) {
						
						//Create substitutions for the format file
						List lEFFFiles = (List)mapClassifierMap.get("TransformationSources");
						if(!lEFFFiles.isEmpty()) {
							
							// Only the first transformation source of a format file map is read.
							Map mapEFFFile = (Map)lEFFFiles.get(0);

							String sEFFFileName = (String)mapEFFFile.get("FileName");
							
							// Falls back to the owning file's server: a format file without its
							// own deployed component inherits the name found above.
							String sEFFFileSC = sDefaultSC;
							List lEFFFileSCs = (List)mapEFFFile.get("DeployedComponents");
							if(!lEFFFileSCs.isEmpty()) {
								
								Map mapEFFFileSC = (Map)lEFFFileSCs.get(0);
								sEFFFileSC = (String)mapEFFFileSC.get("Name");
								
							}
							
							propMgr.createSubstitutionProperty(importItem, FORMAT_FILE_PATH, ExternalFileUtil.decodeXMLEncodedString(sEFFFileName));
							propMgr.createSubstitutionProperty(importItem, FORMAT_FILE_PATH_SERVER, ExternalFileUtil.decodeXMLEncodedString(sEFFFileSC));
							
							//Create substitutions for the COBOL copybook
							List lCopyBookCMs = (List)mapEFFFile.get("TargetTransformations");
							// Only the first classifier map under the format file is examined, and
							// it is used only if its role is CobolFormatFile.
							if(!lCopyBookCMs.isEmpty()) {
								
								Map mapCopyBookCM = (Map)lCopyBookCMs.get(0);
								if("CobolFormatFile".equals(mapCopyBookCM.get("TransformRole"))) {
									
									List lCopyBookFiles = (List)mapCopyBookCM.get("TransformationSources");
									if(!lCopyBookFiles.isEmpty()) {
										
										Map mapCopyBookFile = (Map)lCopyBookFiles.get(0);
										
										String sCopyBookFileName = (String)mapCopyBookFile.get("FileName");
										
										// Uses the same fallback to the default server as the
										// format file.
										String sCopyBookFileSC = sDefaultSC;
										List lCopyBookFileSCs = (List)mapCopyBookFile.get("DeployedComponents");
										if(!lCopyBookFileSCs.isEmpty()) {
											
											Map mapCopyBookFileSC = (Map)lCopyBookFileSCs.get(0);
											sCopyBookFileSC = (String)mapCopyBookFileSC.get("Name");
											
										}
										
										propMgr.createSubstitutionProperty(importItem, COBOL_FILE_PATH, ExternalFileUtil.decodeXMLEncodedString(sCopyBookFileName));
										propMgr.createSubstitutionProperty(importItem, COBOL_FILE_PATH_SERVER, ExternalFileUtil.decodeXMLEncodedString(sCopyBookFileSC));

									}

								}

							}
					
						}

					} 
					else if("UserWrittenSourceCode".equals(sTransformRole))
					{
						List lSourceFiles = (List)mapClassifierMap.get("TransformationSources");
							
						if(!lSourceFiles.isEmpty()) {
								
								Map mapSourceFile = (Map)lSourceFiles.get(0);
								// Only a File source counts. Unlike the format files there is no
								// fallback to the default server: without a deployed component on
								// the source file, no user-written substitutions are created.
								if("File".equals(mapSourceFile.get("MetadataObjectType")))
								{
							
								String sSourceFileName = (String)mapSourceFile.get("FileName");
										
								List lSourceFileSCs = (List)mapSourceFile.get("DeployedComponents");
								if(!lSourceFileSCs.isEmpty()) 
								{
									Map mapSourceFileSC = (Map)lSourceFileSCs.get(0);
									String sSourceFileSC = (String)mapSourceFileSC.get("Name");
									propMgr.createSubstitutionProperty(importItem, USERWRITTEN_FILE_PATH, ExternalFileUtil.decodeXMLEncodedString(sSourceFileName));
									propMgr.createSubstitutionProperty(importItem, USER_WRITTEN_FILE_PATH_SERVER, ExternalFileUtil.decodeXMLEncodedString(sSourceFileSC));
								}
							}

								
						}
						
					}
					
				}
			
			}
			
			// Results from m_manager are OR-ed into iRC, so a bit set by any step stays set.
			iRC |= m_manager.analyzeTableForPreviousVersionOverwrite(objects);
			
			// analysis is done at the column level for archives from versions prior to 9.2
			try {
				// Checked exceptions from the column report are wrapped, so the method throws only
				// MetadataPromotionException.
				iRC |= m_manager.reportUnmatchedColumnsPreviousVersion(this, operation, objects );		
			} catch (RemoteException e) {
				throw new MetadataPromotionException( e );
			} catch (MdException e) {
				throw new MetadataPromotionException( e );
			}
		}

		// This pass runs for every package version. index restarts at 1, so progress messages
		// count from the first item again.
		int index = 1;
		int count = objects.size();
		ContentHandlerInterface contentHandler = operation.getContentHandler();
		Iterator iterImportItems = objects.iterator();
		while(iterImportItems.hasNext()) {
				 
			ImportItemInterface importItem = (ImportItemInterface)iterImportItems.next();
			
			fireDisplayMessage(StatusMessageUtil.createAnalyzingMessage(importItem.getTypeInterface(), importItem.getName(), index++, count));
			
			// Import options are set before merging, so mergeColumns sees the source-only and
			// target-only column choices.
			_mergeManager.setImportOptions( deleteSrcCols, deleteTgtCols, importItem );
			
			if(operation.getPackageFileVersion() >= 9200)
			{
				// merge the incoming columns with the existing ones
				_mergeManager.mergeColumns(importItem);
				
				// Runs after mergeColumns, on the merged column set.
				_mergeManager.restoreColumnConnectionPoints( importItem );
			}
			
			if(importItem instanceof ExternalFileImportItem) {
			
				ExternalFileImportItem itemEFIImport = (ExternalFileImportItem)importItem;
				
				// Only items whose package includes content are examined here.
				if(itemEFIImport.isContentIncluded()) {
					
					//Analyze the content files for this external file
					try {

						Map mapContentStreams = contentHandler.getBinaryContent(itemEFIImport.getID());
						
						if(mapContentStreams.isEmpty()) //No content streams so there is nothing to restore or substitute
							continue;

						//Turn off option 1 on every file path substitution of this external file
						List subs = itemEFIImport.getSubstitutions();
						if(subs != null) {
						
							Iterator iterator = subs.iterator();
							while(iterator.hasNext()) {
							
								SubstitutionInterface subItem = (SubstitutionInterface)iterator.next();
								if("FilePath".equals(subItem.getSubstitutionType().getSubstitutionTypeName())) {
									subItem.setOption(1, Boolean.FALSE);
								}
								
							}
						
						}
						
					} 
					catch(TransportException e)
					{
						// A failure to read content is logged and ORs 8 into the result, but
						// analysis continues with the next item.
						operation.getLogger().error(UtilMisc.getMessage(RB.getStringResource("ExternalFileImportListener.ErrorRetrievingExternalFile.fmt"), e.getMessage()));
						iRC |= 8;
					}
					catch(IOException e)
					{
						operation.getLogger().error(UtilMisc.getMessage(RB.getStringResource("ExternalFileImportListener.ErrorRetrievingExternalFile.fmt"), e.getMessage()));
						iRC |= 8;
					}
					
				}
					
			}
			
		}
		
		return iRC;
			
	}

	/**
	 * Calls super first, then creates the ColumnMergeManager needed by later phases. Registering
	 * with the operation lets notify receive its events.
	 */
	@Override
	public void initialize(ImportOperationInterface operation) {
		
		super.initialize(operation);

		m_manager
			= new ColumnMergeManager(this, operation);

	    // register as a listener - for the clean up work when importing is completed
	    operation.addNotificationListener(this);
	}
	
	/**
	 * Works in two steps. The first loop matches each item's package streams against the target
	 * ExternalTable and fills m_mapContentInfo; the second uploads each server's queue. Returns
	 * the highest code seen, with 8 for metadata lookup failures.
	 */
	public int importContent(ImportOperationInterface operation, List objects) throws TransportException, IOException {
	
		ContentHandlerInterface contentHandler = operation.getContentHandler();
		Log importLogger = operation.getLogger();
			
		int iRC = 0;
			
		//Get a list of possible new content file locations to use in place of the substituted locations from export.
		m_mapLocations = getLocationMapping(operation.getConnectionManager().getConnections());
		
		//Create a map of <ServerContext> objects to list of InputStream content information
		m_mapContentInfo = new HashMap();
			
		// Same options value that getMetadataObject passes to getMetadataAllDepths.
		int iOptions = 268;
			
		// One object store serves the whole call and is disposed in the finally block, so every
		// ExternalTable loaded here lives in it.
		MdObjectStore mdStore = operation.getMetadataFactory().createObjectStore(null, "ExternalFileImportListener::importContent");
		try {
				
			Iterator iterEFs = objects.iterator();
			while(iterEFs.hasNext()) {

				ImportItemInterface efImportItem = (ImportItemInterface)iterEFs.next();
					
				// TransportException or IOException from this call propagates out of
				// importContent, after the store is disposed.
				Map mapContentStreams = contentHandler.getBinaryContent(efImportItem.getID());
					
				if(mapContentStreams.isEmpty()) //No content streams so there is nothing to restore or substitute
					continue;
					
				fireDisplayMessage(UtilMisc.getMessage(RB.getStringResource("ExternalFileImportListener.ContentStatusIndicator.fmt"), efImportItem.getName()));
				operation.getLogger().info(UtilMisc.getMessage(RB.getStringResource("ExternalFileImportListener.ContentInfo.fmt"), efImportItem.getName()));

				//Get the metadata object matching the one from export
				try {
					
					// One template per type on the path from the table to its content files:
					// owning file and target maps, map sources, file servers, file refs and nested
					// maps, and file ref servers. searchETForContent walks these associations.
					String template = "<Templates>" +
						"<ExternalTable><OwningFile/><TargetTransformations/></ExternalTable>" +
						"<ClassifierMap><TransformationSources/></ClassifierMap>" +
						"<File><DeployedComponents/><FileRefs/><TargetTransformations/></File>" +
						"<SASFileRef><DeployedComponents/></SASFileRef>" +
						"</Templates>";
										
					// Loaded by target ID. A null result means the item adds no content.
					ExternalTable mdET = (ExternalTable)operation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(mdStore, "ExternalTable", efImportItem.getTargetID(), null, null, template, iOptions);	
						
					if(mdET != null) {
						
						// This decides only whether the owning file's physical stream is queued;
						// format, copybook and source streams are queued regardless.
						boolean bIncludeOptionalContent = includeOptionalContentForItem(efImportItem, operation);
							
						//Search through the external table's metadata tree to find matches for the content streams retrieved from the package
						searchETForContent(mdET, efImportItem, mapContentStreams, bIncludeOptionalContent, importLogger);
        
        } //End finding the metadata

				} 
				catch(MdException mde)
				{
					// Only MdException is caught per item. It ORs 8 into iRC, and the loop moves
					// on to the next item.
					importLogger.error(UtilMisc.getMessage(RB.getStringResource("ExternalFileImportListener.ErrorRetrievingExternalFile.fmt"), mde.getMessage()));
					iRC |= 8;
				}
					
			} //End external file iteration

			//Write the content file to the server it is to be uploaded to using the content handler and openning a connection to the server
			Iterator iterSCs = m_mapContentInfo.keySet().iterator();
			// Each ServerContext with queued content is written in a single writeContentToServer
			// call.
			while(iterSCs.hasNext()) {

				ServerContext mdSC = (ServerContext)iterSCs.next();
					
				List lContentInfo = (List)m_mapContentInfo.get(mdSC);
				if(lContentInfo != null && !lContentInfo.isEmpty()) {
					
					fireDisplayMessage(RB.getStringResource("ExternalFileImportListener.WritingContent.txt"));
					
					// The larger code wins. For example, iRC 0 and a write result of 4 gives 4,
					// while an earlier 8 stays 8.
					int iTempRC = writeContentToServer(mdSC, lContentInfo, operation, importLogger);
					if(iTempRC > iRC)
						iRC = iTempRC;
						
				}
					
			}

		} 
		finally {
			if (mdStore != null && mdStore.isDisposed() == false)
				mdStore.dispose();
		}
			
		return iRC;
			
	}

	/**
	 * Logs user edits, updates attributes, and for pre-9200 packages finishes the table overwrite
	 * through m_manager. The codes are OR-ed into iTempRC.
	 */
	public int updateObjects(ImportOperationInterface operation, List objects) throws MetadataPromotionException {

		int iRC = 0;
		int iTempRC = 0;

		// record the differences in user edits from the prior version of metadata
		// to the current metadata for the promoted items
		try {		
			
			NestedItemMergeManager _mergeManager = NestedItemMergeManager.getInstance(objects);
			// Change logging runs before updateAttributes writes new values.
			_mergeManager.logUserChanges();
	        
	        // update the metadata attributes
			iTempRC = updateAttributes(operation, objects);
		}
		catch ( RemoteException e )
		{
			// RemoteException from either call is wrapped, so the method throws only
			// MetadataPromotionException.
			throw new MetadataPromotionException( e );
		}
		
		if(operation.getPackageFileVersion() < 9200)
		{
			// this handles the metadata work associated with updating the tables that
			// already existed in metadata.
			iTempRC |= m_manager.updateTableForPreviousVersionOverwrite(objects);
		}
		
		// iRC starts at 0, so this returns iTempRC whenever it is positive.
		if(iTempRC > iRC)
			iRC = iTempRC;
		
		return iRC;

	}

	/**
	 * Queues streams for the owning file, the kept format file, its COBOL copybook and
	 * user-written source files into m_mapContentInfo, keyed by the server each file is deployed
	 * on. Returns true when at least one stream was queued. It also trims duplicate format file
	 * metadata through removeDuplicateEFFandCobolFiles and updateMetadataAll, so it changes
	 * metadata as well as local state.
	 */
	private boolean searchETForContent(ExternalTable mdET, ImportItemInterface efImportItem, Map mapContentStreams, boolean bIncludeOptionalContent, Log importLogger) throws MdException, RemoteException {
					
		boolean bContentFound = false;
			
		//Traverse external table metadata tree looking for File references, getting the matching InputStream, and creating a map of destination ServerContext objects to EFContentInfo objects (which contain the InputStream)
		//Also get the TransformationSources of the Target Classifier Maps that have a FormatFile role. If there are more than one we will delete all but the last one and their
		//COBOL copybook counterparts, because multiple formats is not a documented functionality
		ServerContext mdDefaultSC = null;
		// Shared across the sections below; each reassignment points at the queue for the server
		// of the file being handled.
		List lContentInfo = null;
		InputStream inStream = null;
			
		//Handle the external file
		File mdPhysFile = mdET.getOwningFile();
		// With no owning file, nothing is queued and duplicate format files are not removed.
		if(mdPhysFile == null) {
		
			if(importLogger.isDebugEnabled())
				importLogger.debug("No File object found on ExternalTable " + mdET.getFQID());
	
			return bContentFound;
			
		} 
			
		List lFileRefs = mdPhysFile.getFileRefs();
		// With no file refs, mdDefaultSC stays null and the physical stream is not queued, but the
		// classifier maps below are still processed.
		if(!lFileRefs.isEmpty()) {
				
			SASFileRef mdFileRef = (SASFileRef)lFileRefs.get(0);

			List lSCs = mdFileRef.getDeployedComponents();
			// The first file ref needs at least one deployed component. Without one, the method
			// returns before duplicates are removed or any classifier map is handled.
			if(lSCs.isEmpty()) {

				if(importLogger.isDebugEnabled())
					importLogger.debug("No ServerContext found on ExternalTable " + mdET.getFQID());

				return bContentFound;
					
			} 
		
			mdDefaultSC = (ServerContext)lSCs.get(0);
				
			if(bIncludeOptionalContent) {
				
				// The physical stream is queued as required, so a failed upload sets code 8 and
				// logs an error instead of a warning.
				inStream = (InputStream)mapContentStreams.get("###PHYSICAL###");

				if(inStream != null) {
					
					lContentInfo = getContentListForServer(mdDefaultSC);
					lContentInfo.add(new EFContentInfo(inStream, mdPhysFile.getFileName(), mdET.getName(), true));
					
					bContentFound = true;
					
				} 
				else if(importLogger.isDebugEnabled()) 
				{					
					importLogger.debug("No content stream found for " + mdPhysFile.getFileName());
				}

			}
				
		}
			
		// remove duplicate EFF file references
		removeDuplicateEFFandCobolFiles(mdET, importLogger);
			
		//Handle the classifier maps
		List lCMs = mdET.getTargetTransformations();
		// Classifier maps are read after duplicate removal has run.
		Iterator iterCMs = lCMs.iterator();
		while(iterCMs.hasNext()) {

			AbstractTransformation mdTransformation= (AbstractTransformation)iterCMs.next();
			if(mdTransformation instanceof ClassifierMap) {
				
				ClassifierMap mdCM = (ClassifierMap)mdTransformation;
			
				if("FormatFile".equals(mdCM.getTransformRole())) {
				
					//Handle the format file
					List lFiles = mdCM.getTransformationSources();
					if(!lFiles.isEmpty()) {
						
						//Only get the last file. There should only ever be one format file metadata object, delete any additional ones.
						File mdEFFFile = (File)lFiles.get(lFiles.size() - 1);
						// For sources [A, B, C], C is kept: the list is cut to [C] and
						// updateMetadataAll writes the change back.
						if(lFiles.size() > 1) {
							
							lFiles.clear();
							lFiles.add(mdEFFFile);
							
							mdCM.updateMetadataAll();
							
						}
						
						// Format file content is queued as optional, so a failed upload only
						// warns.
						inStream = (InputStream)mapContentStreams.get("###EFF###");
						if(inStream != null) {
							
							// Defaults to the owning file's server when the format file has no
							// deployed component.
							ServerContext mdEFFSC = mdDefaultSC;
							
							List lEFFSCs = mdEFFFile.getDeployedComponents();
							if(!lEFFSCs.isEmpty()) {
								
								mdEFFSC = (ServerContext)lEFFSCs.get(0);
								
							}
							
							lContentInfo = getContentListForServer(mdEFFSC);
							lContentInfo.add(new EFContentInfo(inStream, mdEFFFile.getFileName(), mdET.getName(), false));
							
							bContentFound = true;
							
						} 
						else if(importLogger.isDebugEnabled()) 
						{
							importLogger.debug("No content stream found for " + mdEFFFile.getFileName());
						}
						
						//Handle the COBOL format file
						List lCobolCMs = mdEFFFile.getTargetTransformations();
						Iterator iterCobolCMs = lCobolCMs.iterator();
						while(iterCobolCMs.hasNext()) {
							
							// Every target transformation of the format file is cast to
							// ClassifierMap, and only those with the CobolFormatFile role are
							// used.
							ClassifierMap mdCobolCM = (ClassifierMap)iterCobolCMs.next();
							if("CobolFormatFile".equals(mdCobolCM.getTransformRole())) {
								
								List lCobolFiles = mdCobolCM.getTransformationSources();
								if(!lCobolFiles.isEmpty()) {
									
									//Only get the last file. There should only ever be one COBOL format file metadata object, delete any additional ones.
									File mdCopyBookFile = (File)lCobolFiles.get(lCobolFiles.size() - 1);
									// Same keep-the-last rule as the format file sources.
									if(lCobolFiles.size() > 1) {
										
										lCobolFiles.clear();
										lCobolFiles.add(mdCopyBookFile);
										
										mdCobolCM.updateMetadataAll();
										
									}
									
									inStream = (InputStream)mapContentStreams.get("###COPYBOOK###");
									if(inStream != null) {
										
										// Same server fallback as the format file; the copybook
										// entry is also optional.
										ServerContext mdCopyBookSC = mdDefaultSC;
										
										List lCopyBookSCs = mdCopyBookFile.getDeployedComponents();
										if(!lCopyBookSCs.isEmpty()) {
											
											mdCopyBookSC = (ServerContext)lCopyBookSCs.get(0);
											
										}
										
										lContentInfo = getContentListForServer(mdCopyBookSC);
										lContentInfo.add(new EFContentInfo(inStream, mdCopyBookFile.getFileName(), mdET.getName(), false));
										
										bContentFound = true;
										
									} 
									else if(importLogger.isDebugEnabled()) 
									{
										importLogger.debug("No content stream found for " + mdCopyBookFile.getFileName());
									}
								
								}
								
							}
							
						}

					}
					
				} 
				else if("UserWrittenSourceCode".equals(mdCM.getTransformRole())) {
					
					//Handle the user written source code files
					List lSourceFiles = mdCM.getTransformationSources();
					
					// Only the first source is examined, and only if it is a File. The source file
					// needs its own deployed component: there is no fallback to the default
					// server.
					if(!lSourceFiles.isEmpty() && lSourceFiles.get(0) instanceof File)
					{
						File mdSourceFile = (File)lSourceFiles.get(0);
						
						inStream = (InputStream)mapContentStreams.get("###SOURCE###");
						
						if(inStream != null) 
						{							
							List lSourceFileSCs = mdSourceFile.getDeployedComponents();
							// Returning here ends the whole search, so classifier maps after this
							// one are not examined.
							if(lSourceFileSCs.isEmpty()) 
							{
			
								if(importLogger.isDebugEnabled())
									importLogger.debug("No ServerContext found on ExternalTable " + mdET.getFQID());
			
								return bContentFound;
									
							} 
							ServerContext mdSourceFileSC = (ServerContext)lSourceFileSCs.get(0);
							
							lContentInfo = getContentListForServer(mdSourceFileSC);
							lContentInfo.add(new EFContentInfo(inStream, mdSourceFile.getFileName(), mdET.getName(), true));
							
							bContentFound = true;
							
						} 
						else if(importLogger.isDebugEnabled()) 
						{
							importLogger.debug("No content stream found for " + mdSourceFile.getFileName());
						}
					}
					
					// The map's source code files are checked the same way, reading the same
					// ###SOURCE### key again.
					lSourceFiles = mdCM.getSourceCodes();
					
					if(!lSourceFiles.isEmpty() && lSourceFiles.get(0) instanceof File)
					{
						File mdSourceFile = (File)lSourceFiles.get(0);
						
						inStream = (InputStream)mapContentStreams.get("###SOURCE###");
						
						if(inStream != null) 
						{							
							List lSourceFileSCs = mdSourceFile.getDeployedComponents();
							if(lSourceFileSCs.isEmpty()) 
							{
			
								if(importLogger.isDebugEnabled())
									importLogger.debug("No ServerContext found on ExternalTable " + mdET.getFQID());
			
								return bContentFound;
									
							} 
							ServerContext mdSourceFileSC = (ServerContext)lSourceFileSCs.get(0);
							
							lContentInfo = getContentListForServer(mdSourceFileSC);
							lContentInfo.add(new EFContentInfo(inStream, mdSourceFile.getFileName(), mdET.getName(), true));
							
							bContentFound = true;
							
						} 
						else if(importLogger.isDebugEnabled()) 
						{
							importLogger.debug("No content stream found for " + mdSourceFile.getFileName());
						}
					}
					
				}
				
			}

		}
			
		return bContentFound;
			
	}

	/**
	 * Deletes every FormatFile classifier map except the last one found, along with each deleted
	 * map's source files and the copybook files under their CobolFormatFile maps. For example,
	 * with FormatFile maps M1, M2 and M3, M3 is kept, while M1, M2, their format files and their
	 * copybook files go to deleteMetadataObjects in one call. The returned list holds the deleted
	 * maps; with one or no FormatFile map nothing is deleted and the list holds that map, if any.
	 */
	private List removeDuplicateEFFandCobolFiles(ExternalTable mdET, Log importLogger) throws RemoteException, MdException 
	{
		// Multiple EFF file references can be attached to the same EF.
		// Goal: find multiple EFF file references, and remove the ClassifierMap, EFF file, and COBOL file objects if there are multiple EFF file references from the same EF.
		// Delete the earlier EFF file reference objects, and only keep the very last one if there are more than one.

		List lCMToDeletes = mdET.getTargetTransformations();
		List FormatFileCMs = new ArrayList();
		Iterator iterCMs = lCMToDeletes.iterator();
		while(iterCMs.hasNext()) {
			AbstractTransformation mdTransformation= (AbstractTransformation)iterCMs.next();
			if(mdTransformation instanceof ClassifierMap) {
				ClassifierMap mdCM = (ClassifierMap)mdTransformation;
				if( "FormatFile".equals(mdCM.getTransformRole()))
				{
					FormatFileCMs.add(mdCM);
			
				}
			}
		}
		// forward process each CM and the associated EFF file and cobol files
		if(FormatFileCMs.size()>1)
		{
			importLogger.debug("Found multiple EFF file references from \"" + mdET.getName() + "\"");
			FormatFileCMs.remove(FormatFileCMs.size()-1);  // the last one is kept
			
			List objectsToBeDeleted = new ArrayList();
			Iterator iterator = FormatFileCMs.iterator();
			while (iterator.hasNext()) 
			{
				ClassifierMap cm = (ClassifierMap)iterator.next();
				objectsToBeDeleted.add( cm );

				List lFiles = cm.getTransformationSources();
				Iterator iterator2 = lFiles.iterator();
				while (iterator2.hasNext()) 
				{
					File mdEFFFile = (File)iterator2.next();
					objectsToBeDeleted.add( mdEFFFile );
					
					//remove all COBOL format files (directly or indirectly) related to the mdEFFFile
					List lCobolCMs = mdEFFFile.getTargetTransformations();
					Iterator iterator3 = lCobolCMs.iterator();
					while (iterator3.hasNext()) 
					{
						ClassifierMap mdCobolCM = (ClassifierMap)iterator3.next();
						if ("CobolFormatFile".equals(mdCobolCM.getTransformRole())) {
							// The CobolFormatFile classifier maps themselves are not added, only
							// their source files.
							objectsToBeDeleted.addAll( mdCobolCM.getTransformationSources() );
						}
					}
				}
			}
			// All collected objects are deleted in a single call through the table's store
			// factory.
			mdET.getObjectStore().getFactory().deleteMetadataObjects(objectsToBeDeleted);
			importLogger.debug("Removed multiple EFF file references from \"" + mdET.getName() + "\"");
		}
		return FormatFileCMs;
	}

	/**
	 * Returns the live list stored in m_mapContentInfo, creating and storing an empty one on first
	 * use, so callers add entries straight into the shared map.
	 */
	private List getContentListForServer(ServerContext mdSC) { 

		List lContentInfo = (List)m_mapContentInfo.get(mdSC);
		if(lContentInfo == null) {
					
			lContentInfo = new ArrayList();
			m_mapContentInfo.put(mdSC, lContentInfo);
			
		}
		
		return lContentInfo; 

	}

	/**
	 * Uploads each queued stream to its path on the server given by mdSC, through one workspace
	 * connection. Returns 0 on success, 4 when only optional files failed, and 8 when a required
	 * file failed or the connection could not be opened.
	 */
	private int writeContentToServer(ServerContext mdSC, List lContentInfo, ImportOperationInterface operation, Log importLogger) throws RemoteException {
		
		int iRC = 0;
		
		WsAppServer appServer = null;
		try {
		
			appServer = ContentHelper.openAppServerConnection(operation, mdSC);
				
			ContentHandlerInterface contentHandler = operation.getContentHandler();
				
			EFContentInfo processing = null;
				
			//Loop through the content for the server and upload it to the target server
			Iterator iterContentInfo = lContentInfo.iterator();
			while(iterContentInfo.hasNext()) {
				
				EFContentInfo efContentInfo = (EFContentInfo)iterContentInfo.next();
				// Assigned outside the inner try, so the catch can tell whether the failed entry
				// was required.
				processing = efContentInfo;
					
				InputStream inStream = efContentInfo.m_inStream;
					
				try {
				
						//HOST UPLOAD
						IFileService fileService = appServer.getWorkspace().FileService();
						// Every upload reuses the fileref name TEMPREF, assigned to the entry's
						// path on disk. Deassigning it in the finally block frees the name for the
						// next entry.
						IFileref fileRef = fileService.AssignFileref("TEMPREF", "DISK", efContentInfo.m_sPath, "", new StringHolder());
						try {
							
							IBinaryStream outStream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting);
							contentHandler.writeToBinaryStream(inStream, outStream);
							
						} 
						finally {

							fileService.DeassignFileref("TEMPREF");
							
						}

					importLogger.info(UtilMisc.getMessage(RB.getStringResource("ExternalFileImportListener.ImportInfo.fmt"), efContentInfo.m_sPath, mdSC.getName(), efContentInfo.m_sEFName));
					
				} 
				catch(Exception e) 
				{ 
					// An optional failure raises iRC to at least 4 and logs a warning; a required
					// failure sets 8, and Math.max keeps 8 after that. For example, optional then
					// required gives 8, and required then optional also stays 8, since max(8, 4)
					// is 8.
					if(processing != null && !processing.m_bRequired) 
					{
						iRC = Math.max(iRC, 4);
						importLogger.warn(UtilMisc.getMessage(RB.getStringResource("ExternalFileImportListener.ImportError.fmt"), efContentInfo.m_sPath, mdSC.getName(), efContentInfo.m_sEFName, e.getMessage()));
					} 
					else 
					{
						iRC = 8;
						importLogger.error(UtilMisc.getMessage(RB.getStringResource("ExternalFileImportListener.ImportError.fmt"), efContentInfo.m_sPath, mdSC.getName(), efContentInfo.m_sEFName, e.getMessage()));
					}
				} 

			}

		} 
		catch(WsAppServerFailException e) 
		{
			// A connection failure stops all uploads for this server and sets 8.
			iRC = 8;
			importLogger.error(UtilMisc.getMessage(RB.getStringResource("ExternalFileImportListener.ServerError.fmt"), mdSC.getName(), e.getMessage()));
		} 
		finally 
		{
			
			// The connection is disposed whether the uploads succeeded or not.
			if(appServer != null)
				appServer.dispose();
			
		}

		return iRC;
		
	}
	
	private Map getLocationMapping(List lReferences) { 
		
		Map mapLocations = new HashMap();
		return mapLocations; 
	
	}
	
	/**
	 * Promotion type 1 reads the item's content flag, casting it to ExternalFileImportItem. Type 3
	 * reads the property named by the item's ID followed by Content from the properties file and
	 * accepts only the exact text true. Any other type gives false.
	 */
	private boolean includeOptionalContentForItem(ImportItemInterface importItem, ImportOperationInterface importHandler) {
			
		boolean bIncludeContent = false;
    
		if(importHandler.getPromotionType() == 1) 
		{
    	
			bIncludeContent = ((ExternalFileImportItem)importItem).isContentIncluded();
    	
		}
		else if(importHandler.getPromotionType() == 3) 
		{
			String sIncludeContent = importHandler.getPropertiesFile().getProperty(importItem.getID() + "Content");
			bIncludeContent = "true".equals(sIncludeContent);
    	
		}

		return bIncludeContent;
			
	}

	/**
	 * Non-static, so the constructor can read m_mapLocations from the enclosing listener. It must
	 * be built only after importContent has set that map.
	 */
	private class EFContentInfo {
		
		InputStream m_inStream;
		String m_sPath;
		String m_sEFName;
		/**
		 * The default true is always replaced by the constructor argument.
		 */
		boolean m_bRequired = true;
		
		EFContentInfo(InputStream inStream, String sPath, String sEFName, boolean bRequired) {
			
			m_inStream = inStream;
			m_sEFName = sEFName;
			m_bRequired = bRequired;
	 
			// A path found in m_mapLocations replaces the exported path; otherwise the exported
			// path is kept as given.
			String sNewPath =(String)m_mapLocations.get(sPath); 
			if(sNewPath != null)
				m_sPath = sNewPath;
			else
				m_sPath = sPath;
			
		}
		
	}

	/**
	 * Overwrites the existing table attributes with values from the incoming table.
	 * @param operation
	 * @param objects
	 * @return int
	 * @exception RemoteException
	 */
	private int updateAttributes (ImportOperationInterface operation, List objects ) throws RemoteException 
	{
		int rc = 0;

		Iterator iterator = objects.iterator();
		while(iterator.hasNext()) 
		{
			boolean bMetadataChanged = false;
			ImportItemInterface importItem = (ImportItemInterface)iterator.next();
			
			fireDisplayMessage(UtilMisc.getMessage(RB.getStringResource("ExternalFileImportListener.AttributesStatusIndicator.fmt"), importItem.getName()));
			operation.getLogger().info(UtilMisc.getMessage(RB.getStringResource("ExternalFileImportListener.AttributesInfo.fmt"), importItem.getName()));
			
	    	// Each item gets its own object store, disposed in the finally block before the next
	    	// item is handled.
	    	MdObjectStore mdStore = operation.getMetadataFactory().createObjectStore(null, "ExternalFileImportListener::updateAttributes");
			try
			{
				// Loads the target ExternalTable with its documents and notes.
				ExternalTable metaObj = getMetadataObject(operation, mdStore, importItem.getTargetID(), "<Templates><ExternalTable><Documents/><Notes/></ExternalTable></Templates>");

				//Update the ProductName, ReleaseNumber and AdapterVersionName
				PromotionUtil.updateProductInfo(metaObj, operation);
				// Set unconditionally after updateProductInfo, so updateMetadataAll below runs for
				// every item that gets this far.
				bMetadataChanged = true;
				
				//Update the PublicType value
		    	boolean publicTypeChanged = UtilMetadata.setPublicType(metaObj, "ExternalFile");
		    	if(publicTypeChanged)
		    		bMetadataChanged = true;			    

				//Update the metadata object
		    	if( bMetadataChanged == true )
				{
		    		bMetadataChanged = false;
					metaObj.updateMetadataAll();
				}

       			// Runs after updateMetadataAll for each item that loaded without error.
       			PrivateObjectImportUtility.updatePromptsForImportChanges(operation, metaObj);
		    	
			}
			catch(RemoteException e){
				String type = importItem.getTypeInterface().getDisplayType();
				String name = importItem.getName();
				operation.getLogger().error(UtilMisc.getMessage(RB.getStringResource("ExternalFileImportListener.errorValidatingMetadata.txt"), type, name),e);
				// Each failure is logged with the item's display type and name and ORs 8 into rc;
				// the loop continues with the next item.
				rc |= 8;
			}
			catch(MdException e){
				String type = importItem.getTypeInterface().getDisplayType();
				String name = importItem.getName();
				operation.getLogger().error(UtilMisc.getMessage(RB.getStringResource("ExternalFileImportListener.errorValidatingMetadata.txt"), type, name),e);
				rc |= 8;
			}
			catch(ServiceException e){
				String type = importItem.getTypeInterface().getDisplayType();
				String name = importItem.getName();
				operation.getLogger().error(UtilMisc.getMessage(RB.getStringResource("ExternalFileImportListener.errorValidatingMetadata.txt"), type, name),e);
				rc |= 8;
			}
			finally
			{
				if ( mdStore != null && !mdStore.isDisposed() )
					mdStore.dispose();
			}
		}

		return rc;
	}

	/**
	 * @param operation
	 * @param store
	 * @param fqid
	 * @param template
	 * @return ExternalTable
	 * @exception MdException
	 * @exception RemoteException
	 */
	private ExternalTable getMetadataObject( ImportOperationInterface operation, MdObjectStore store, String fqid, String template ) throws MdException, RemoteException 
	{
		// Loads the ExternalTable with the given FQID and template into the supplied store. The
		// cast expects the returned object to be an ExternalTable.
		String type = "ExternalTable";
		// Same value importContent uses for its own lookup.
		int options = 268;
		
		CMetadata object = operation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(store, type, fqid, null, null, template, options);

		return (ExternalTable)object;
	}

	@Override
	public void notify(NotificationEvent event) 
	{
		// Null events and events of any other type are ignored.
		if(event != null && event.getEventType() == 200)
		{
			// remove the comparison templates from the ComparisonTemplateFactory since the promotion operation has completed.
			// this releases references to promotion objects kept in the local comparison templates table
			ComparisonTemplateFactory.getInstance().dispose();
		}
	}
	
}
