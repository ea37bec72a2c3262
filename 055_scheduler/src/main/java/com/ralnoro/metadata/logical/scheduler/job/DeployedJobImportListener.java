/*
 * Imports deployed jobs in the stages the promotion framework calls. initialize caches the target
 * repository and object store. analyzeObjectsToImport rejects project repositories, and
 * importContent writes the packaged source code and JCL back to remote files. updateObjects
 * restores each job's batch server target from the packaged server entry and then commits the
 * store. The content keys and the server entry layout match what the export listener in this
 * package writes. Both content stages look up the target job through the same template query using
 * the fields set in initialize, so initialize must run first. Errors are reported as code 8.
 */
package com.ralnoro.metadata.logical.scheduler.job;

import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.job.JobConnectionType;
import com.ralnoro.metadata.logical.scheduler.batchservers.BatchServerContextValidator;
import com.ralnoro.metadata.logical.scheduler.common.DeploymentDirectoryConnectionType;
import com.ralnoro.metadata.logical.scheduler.common.Utilities;
import com.ralnoro.metadata.logical.server.AppServerConnectionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * The DeployedJobImportListener class is an item import listener for type DeployedJob.
 * Its main job during import is to persist the SAS code to the source file 
 * of the job, and persist the JCL to the remote server.
 *
 */
public class DeployedJobImportListener extends AbstractImportListener {

    /**
     * Localized message bundle for the info and error messages logged during import.
     */
    private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(DeployedJobImportListener.class);
	// connection types this listener depends on
	protected final static Class[] CONNECTION_TYPES = new Class[] {AppServerConnectionType.class,
																   JobConnectionType.class,
																   DeploymentDirectoryConnectionType.class};
	  
	/**
	 * Object store of the import operation; it is null until initialize runs, and updateObjects
	 * commits through it.
	 */
	private MdObjectStore 		     m_store;
	/**
	 * Repository ID passed with the store to every job lookup.
	 */
	private String                   m_repos;
	
	/**
	 * Constructor.
	 * 
	 * @param type transferable type of item(s) this listener will process
	 */
	public DeployedJobImportListener(TransportableTypeInterface type)
    {
        super(type);
    }

	@Override
    public ImportItemInterface createImportItem(String name, String id, TransportableTypeInterface type)
	{
        // Each imported item is wrapped in a deployed-job specific item object.
        return new DeployedJobImportItem(name, id, type);
	}
 
	@Override
	public Class[]    getConnectionTypes()
	{
		return  CONNECTION_TYPES;
	}
	
    @Override
    public void initialize(ImportOperationInterface operation)
    {
      // Add a validator for the batch server context of the imported jobs.
      super.addValidatorInterface(new BatchServerContextValidator());
      // These two fields are read by importContent and updateObjects, so those stages depend on
      // initialize having been called on the same listener.
      m_repos = operation.getRepositoryID();
      m_store = operation.getStore();
    }
    
    /**
     * Method to analyze objects to be imported.
     * <p>
     * 
     * @param    importHandler    import operation
     * @param    objects          metadata objects to import
     * @return   0 - success, others - error/warning codes
     * @throws   MetadataPromotionException if the import target is a project repository
     */
    @Override
    public int analyzeObjectsToImport(ImportOperationInterface importHandler,
                                      List                     objects)
    throws MetadataPromotionException
    {
        // This stage throws instead of returning a code, so an import into a project repository is
        // refused before any content is written.
        if (importHandler.isProjectRepository()) {
        	throw new MetadataPromotionException(m_bundle.getString("DeployedJobImportListener.ProjectRepos.txt"));
        }
       return 0; 
    }

    /**
     * Method to update connection points for objects to import.
     * <p>
     * It is a no-op for DeployedJobImportListener.
     * 
     * @param operation        import operation
     * @param objects          metadata objects to import
     * @param connections      list of incoming connections
     * @return   0 - success, others - error/warning codes
     */
    @Override
    public int updateConnectionPoints(ImportOperationInterface operation,
                                      List                     objects, 
                                      List                     connections)
    {
    	// Returns success without touching the objects or connections.
    	return 0;
    }

    /**
     * Method to import deployed job contents to the metadata server.
     * <p>
     * 
     * @param importOperation  import operation
     * @param objects          metadata objects to import
     * @return   0 - success, others - error/warning codes
     * @throws TransportException if the content cannot be read from the package
     * @throws IOException when read/write to job file
     */
	@Override
	public int importContent(ImportOperationInterface importOperation, List objects)
		throws TransportException, IOException
	{
		int rc = 0;
	    // Same mode flag the export listener uses when it obtains the file server.
	    boolean batchmode = importOperation.isBatchProcess() 
		   	|| importOperation.getPromotionType() == 2;
		try {
			Iterator i = objects.iterator();
			while (i.hasNext())
			{
			   ImportItemInterface item = (ImportItemInterface)i.next();
			   // The content map is keyed by marker. Only the source and JCL keys are acted on
			   // here; the batch server entry is handled in updateObjects.
			   Map contentMap = importOperation.getContentHandler().getTextContent(item.getID());
				
			   Iterator cI = contentMap.entrySet().iterator();
			   while (cI.hasNext()) {
			        Map.Entry element = (Map.Entry)cI.next();
			        String key        = (String)element.getKey();
			        
					// The job is looked up by the item's target ID, not its source ID. The lookup
					// is repeated for every content entry, including entries this method ignores.
					String targetId = item.getTargetID();
					// Job object reference
					JFJob jfjob = MetaUtilities.getJFJob(targetId, 
							"<Templates>" +
							  "<JFJob>" +
									"<JobActivities/>" +
									"<ComputeLocations/>" + 
									"<TargetSpecifications/>" +
									"<Properties/>" +
									"<Trees/>" +
									"<AssociatedJob/>" +
									"<SourceCode/>" +
									"<SourceSpecifications/>" +
							  "</JFJob>" +
							"</Templates>",
							m_store, m_repos);
					// The wrapper gives access to the job's source file, JCL file, batch server
					// and underlying job object.
					DeployedJob djob = new DeployedJob(jfjob);
					
					if ("###SCHJOBSRC###".equals(key))
					{
						// write the imported source code to the job's source file
					    String content = null;
						Reader in = (Reader)element.getValue();
						StringBuffer buffer = new StringBuffer();
				        int size, bufferSize=1024;
				        char[] byteArray = new char[bufferSize];
				        // Reads the whole reader in 1024-char chunks. read returns -1 at end of
				        // stream, so the loop stops there, and an empty stream yields empty
				        // content.
				        size = in.read(byteArray);
				        while (size > 0) {
		                    buffer.append(byteArray, 0, size);
		                    size = in.read(byteArray);
		                }				    
					    content = buffer.toString();
						
						// If the target job has no source file, the content read above is
						// discarded and nothing is logged.
						File srcFile = djob.getSourceCode();
						if (srcFile != null) {
							Job job = djob.getJobObject(); 
							String srcName = srcFile.getFileName();
							String srcExt = srcFile.getFileExtension();
							if (srcExt != null && srcExt.length() > 0) {
								if (srcExt.startsWith(".")) {
									srcName = srcName + srcExt;
								}
								else {
									srcName = srcName + "." + srcExt;
								}
							}
							Directory directory = null;
							if (srcFile.getDirectories().size() != 0) {
								try {
									directory = (Directory)srcFile.getDirectories().get(0); 
								}
								catch (ArrayIndexOutOfBoundsException ex) {
									importOperation.getLogger().error(ex.toString(), ex);
									rc = 8;
								}
							}
							// Any failure while getting the file server, building the path or
							// saving is logged and sets rc to 8. Processing continues with the
							// next entry instead of aborting.
							try {
									IFileService rio = Utilities.getFileServer(jfjob, batchmode);
									int os = CommandUtilities.getTargetOSForBatchServer(djob.getBatchServer());
									String srcfile = CommandUtilities.createFullPath(directory.getDirectoryName(), srcName, os);
									CommandUtilities.saveToRemoteFile(rio, srcfile, os, content);
							}
							catch (Exception ex) {
								importOperation.getLogger().error(ex.toString(), ex);
								rc = 8;
							}
							// A missing job object or a nonzero user-defined flag logs the copy
							// message with the directory name, or an empty string if none was
							// found. Any other job logs the not-user-written message.
							if (job == null || job.getIsUserDefined() != 0) {
								importOperation.getLogger().info(MetaUtilities.messageString(
											m_bundle.getString("DeployedJobImportListener.CopyingUserWrittenJob.fmt"), djob.getName(), (directory != null)?directory.getName():""));
							}
							else {
								importOperation.getLogger().info(MetaUtilities.messageString(
											m_bundle.getString("DeployedJobImportListener.NotUserWrittenJob.fmt"), djob.getName()));
							}
						}						
					}
					else if ("###SCHJOBJCL###".equals(key))
					{
						// importing JCL
						String content = null;
						Reader in = (Reader)element.getValue();
						StringBuffer buffer = new StringBuffer();
				        int size, bufferSize=1024;
				        char[] byteArray = new char[bufferSize];
				        size = in.read(byteArray);
				        while (size > 0) {
		                    buffer.append(byteArray, 0, size);
		                    size = in.read(byteArray);
		                }				  				   
					    content = buffer.toString();
					    
					    File jclFile = djob.getJCL();
						if (jclFile != null) {
							String jclName = jclFile.getFileName();
							String jclExt = jclFile.getFileExtension();
							if (jclExt != null && jclExt.length() > 0) {
								if (jclExt.startsWith(".")) {
									jclName = jclName + jclExt;
								}
								else {
									jclName = jclName + "." + jclExt;
								}
							}
							Directory directory = null;
							if (jclFile.getDirectories().size() != 0) {
								try {
									directory = (Directory)jclFile.getDirectories().get(0); 
								}
								catch (ArrayIndexOutOfBoundsException ex) {
									importOperation.getLogger().error(ex.toString(), ex);
									rc = 8;
								}
							}
							try {
									IFileService rio = Utilities.getFileServer(jfjob, batchmode);
									// The JCL is written with the same fixed OS code 2 the export
									// side used to read it.
									String jclfile = CommandUtilities.createFullPath(directory.getDirectoryName(), jclName, 2);
									CommandUtilities.saveToRemoteFile(rio, jclfile, 2, content);
							}
							catch (Exception ex) {
								importOperation.getLogger().error(ex.toString(), ex);
								rc = 8;
							}
							importOperation.getLogger().info(MetaUtilities.messageString(
									m_bundle.getString("DeployedJobImportListener.CopyingJobJCL.fmt"), djob.getName(), (directory != null)?directory.getName():""));
						}				  
					}
			   }	
			}
		}
		catch (SchedulerException se) {
			importOperation.getLogger().error(se.toString());
			importOperation.getLogger().debug(se);
			rc = 8;
		}
		catch (MdException mde) {
			importOperation.getLogger().error(mde.toString());
			importOperation.getLogger().debug(mde);
			rc = 8;
		}
		
		// rc is 8 if any entry or item failed, otherwise 0.
		return rc;
	}

    /**
     * Method to update deployed job object after imported into metadata.
     * <p>
     * 
     * @param    importOperation      import operation
     * @param    objects              metadata objects to import
     * @return   0 - success, others - error/warning codes
     */
	@Override
	public int updateObjects(ImportOperationInterface importOperation, List objects)
		throws MetadataPromotionException
	{
		
		int rc = 0;
		MetadataPromotionException ex = null;
	    Iterator i = objects.iterator();
	    while (i.hasNext())
	    {
		   try {
		   ImportItemInterface item = (ImportItemInterface)i.next();
		   ContentHandlerInterface handler = importOperation.getContentHandler();
		   // The package version picks the content format: versions below 9200 hold binary
		   // entries, and later ones hold text readers.
		   int version = handler.getPackageVersion();
		   Map contentMap = null;
		   // older packages carry the content as binary
		   if (version < 9200) 
		      contentMap = handler.getBinaryContent(item.getID());
		   else 
		      contentMap = handler.getTextContent(item.getID());
			
		   // The job lookup runs once per content entry, but only the batch server marker leads to
		   // changes here.
		   Iterator cI = contentMap.entrySet().iterator();
		   while (cI.hasNext()) {
		        Map.Entry element = (Map.Entry)cI.next();
		        String key        = (String)element.getKey();
				String targetId = item.getTargetID();
				// Job object reference
				JFJob jfjob = MetaUtilities.getJFJob(targetId, 
						"<Templates>" +
						  "<JFJob>" +
								"<JobActivities/>" +
								"<ComputeLocations/>" + 
								"<TargetSpecifications/>" +
								"<Properties/>" +
								"<Trees/>" +
								"<AssociatedJob/>" +
								"<SourceCode/>" +
								"<SourceSpecifications/>" +
						  "</JFJob>" +
						"</Templates>",
						m_store, m_repos);
				
				// restore the batch server the job targets
				if ("###SCHJOB###".equals(key))
				{
					// For binary content the adapter is wrapped in an InputStreamReader without a
					// charset, so bytes are decoded with the platform default.
					Reader in = null;
		        	if (version < 9200) {
		                InputStreamAdapter file = (InputStreamAdapter)element.getValue();
			            in = new InputStreamReader(file);
		        	}
		        	else {
		                in = (Reader)element.getValue();
		        	}
					StringBuffer buffer = new StringBuffer();
		            int size, bufferSize=1024;
		            char[] byteArray = new char[bufferSize];
		            size = in.read(byteArray);
		            while (size > 0) {
                        buffer.append(byteArray, 0, size);
                        size = in.read(byteArray);
		            }				    
		            
					String batchServerClassid = null;
					ServerComponent batchServer = null;
				    // Splits the entry into a subtype char and a class identifier, and a leading
				    // CRLF is skipped. For example, "\r\nXabc" and "Xabc" both give subtype (int)
				    // 'X' and class id "abc". Any CRLF later in the string is removed from the
				    // class id.
				    if (buffer.charAt(0) == '\r' && buffer.charAt(1) == '\n') {
				    	int subtype = buffer.charAt(2);
						batchServerClassid = MetaUtilities.replaceString(buffer.toString().substring(3), "\r\n", "");
						batchServer = CommandUtilities.findServerComponentForJob(jfjob, batchServerClassid, subtype);
					}
			        else {
				        int subtype = buffer.charAt(0);
				    	batchServerClassid = MetaUtilities.replaceString(buffer.toString().substring(1), "\r\n", "");
						batchServer = CommandUtilities.findServerComponentForJob(jfjob, batchServerClassid, subtype);
					}
					// A matching server replaces every existing target specification, leaving it
					// as the job's only target.
					if (batchServer != null) {
						jfjob.getTargetSpecifications().clear();
						jfjob.getTargetSpecifications().add(batchServer);
					}
					else {
						// With no match, the class id is kept as a property on the job and an
						// error names the batch type, the application server (empty if none) and
						// the job. rc becomes 8, but the loop continues.
						CommandUtilities.setServerComponentPropertyForJob(jfjob, batchServerClassid);
					    String batchTypeStr = BatchServerInfo.getTypeName(BatchServerInfo.getType(batchServerClassid));
						String appServer = CommandUtilities.getAppServerName(jfjob);
						if (appServer == null) appServer = "";
						importOperation.getLogger().error(MetaUtilities.messageString(
								m_bundle.getString("DeployedJobImportListener.NoBatchServer.fmt"), batchTypeStr, appServer, jfjob.getName()));
					    rc = 8;
					}
				}
		   }
		   
           } 
           catch (IOException ioe) {
        	   // Per-item exceptions are wrapped and kept while the loop moves on to the next
        	   // item. A later failure overwrites an earlier one, so only the last is reported.
        	   MetadataPromotionException e = new MetadataPromotionException(ioe.toString());
        	   e.initCause(ioe);
        	   ex = e;
           }
	       catch (TransportException te) {
	    	   MetadataPromotionException e = new MetadataPromotionException(te.toString());
	    	   e.initCause(te);
	    	   ex = e;
	       }
	       catch (SchedulerException se) {
	    	   MetadataPromotionException e = new MetadataPromotionException(se.toString());
	    	   e.initCause(se);
	    	   ex = e;
	       }  
	       catch (MdException mde) {
	    	   MetadataPromotionException e = new MetadataPromotionException(mde.toString());
	    	   e.initCause(mde);
	    	   ex = e;
	       }
	    }
		// If any item threw, the store is not committed and 8 is returned.
		if (ex != null) {
		   importOperation.getLogger().error(ex.getMessage(), ex.getCause());
		   return 8;
		}
		else {
		   try {
			   // Commits all metadata changes made through the store, including the target
			   // specification updates. The returned rc can still be 8 from a batch server that
			   // was not found.
			   m_store.updatedMetadataAll();
			   return rc;
		   } catch (RemoteException re) {
		      importOperation.getLogger().error(re.toString());
			  importOperation.getLogger().debug(re);
			  return 8;
		   } catch (MdException mde) {
			  importOperation.getLogger().error(mde.toString());
			  importOperation.getLogger().debug(mde);
			  return 8;
		   }
		}
    }
    
    /**
     * Method to get the name validator for this import listener.
     * <p>
     *
     * @return    a new DeployedJobImportNameValidator
     */
	@Override
	public ImportNameValidatorInterface getNameValidatorInterface()
    {
		// Returns a new validator on each call.
		return new DeployedJobImportNameValidator();
	}

}
