/*
 * Exports deployed jobs for promotion. For each export item it looks up the job's metadata and
 * stores the job's batch server as a short text entry. It then reads the job's source file and JCL
 * file from the remote host and adds them to the package as text. Each entry is keyed by the item
 * ID plus one of three markers, and the import listener in this package reads those markers back.
 * Metadata and scheduler failures are reported as integer result codes rather than thrown.
 */
package com.ralnoro.metadata.logical.scheduler.job;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.scheduler.common.Utilities;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.StringReader;
import java.security.InvalidParameterException;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

/**
 * The DeployedJobExportListener class is an item export listener for deployed jobs that
 * exports the batch server information of the job as well as the job source code and/or
 * the job JCL on the remote server.
 *
 */
public class DeployedJobExportListener extends AbstractExportListener 
{

    /**
     * Localized message bundle, loaded once for the class and used for the warning logged when no
     * file service is available.
     */
    private static final ResourceBundle  m_bundle = MetaUtilities.getMyResourceBundle(DeployedJobExportListener.class);

	public DeployedJobExportListener(TransportableTypeInterface type)
    {
        super(type);
    }

	@Override
    public ExportItemInterface createExportItem(String name, String id , 	TransportableTypeInterface type)
	{
        // Each exported item is wrapped in a deployed-job specific item object carrying its name,
        // ID and type.
        return new DeployedJobExportItem(name, id, type);
	}
	
	/**
	 * Returns the import listener's array, so export and import declare the same connection
	 * dependencies.
	 */
	public Class[]    getConnectionTypes()
	{
		return DeployedJobImportListener.CONNECTION_TYPES;
	}
	
	/**
	 * Method to export deployed job code.
	 * <p>
	 * 
	 * 
	 * @param operation   export operation
	 * @param objects     metadata objects to export
	 * @return            0 - success, others - error/warning codes
	 * @throws TransportException if the directory of the source file or JCL file cannot be read
	 * @throws IOException if the source file or JCL file cannot be read from the remote server
	 */
	public int exportContent(ExportOperationInterface operation, List objects) 
	throws TransportException, IOException
	{
		Iterator i = objects.iterator();
		try {
			MdObjectStore store = operation.getStore();
			String repos = operation.getRepositoryID();
			// Items are handled in list order; the early return below for a missing file service
			// leaves any later items unexported.
			while (i.hasNext())
			{
			   ExportItemInterface exportItem = (ExportItemInterface)i.next();
			   String fqid = exportItem.getID();
			   JFJob jfjob = MetaUtilities.getJFJob(fqid, store, repos);
			   ServerComponent sc = CommandUtilities.getServerComponentForJob(jfjob);
			   if (sc != null) {
			         // batch server subtype as a leading character, followed by the server class identifier
			         int subtype = MetaUtilities.getBatchServerSubType(sc);
			         // The subtype int is narrowed to one char so it can prefix the class
			         // identifier in a single string. The import side reads it back with charAt
			         // and widens it to an int again, so the subtype must fit in a char to survive
			         // the round trip.
			         char c = (char)subtype;
				     String batchServer = c + sc.getClassIdentifier();
				     StringReader reader = new StringReader(batchServer);
					 operation.getContentHandler().addTextContent(fqid, "###SCHJOB###", reader);
			   }
			   DeployedJob djob = new DeployedJob(jfjob);
			   File srcFile = djob.getSourceCode();
			   File jclFile = djob.getJCL();
			   
			   // A job with neither a source file nor JCL needs no remote access, so it is skipped
			   // before any file server connection is attempted.
			   if (srcFile == null && jclFile == null) continue;

			   // Batch processing and promotion type 2 both request the same file server mode; the
			   // import listener computes the identical flag.
			   IFileService rio = Utilities.getFileServer(jfjob, operation.isBatchProcess()
						|| operation.getPromotionType() == 2);
			   if (rio == null) {
				   Log log = Log.getInstance(DeployedJobExportListener.class.getName());
			       log.warn(MetaUtilities.messageString(m_bundle.getString("DeployedJobExportListener.NoSourceFileExported.fmt"), djob.getName()));
			       log.debug("No IFileService connection established to export source file content.");
			       // Code 4 stops the whole export, not just this item; the warning names the job
			       // whose source could not be exported.
			       return 4;
			   }
         
			   if (srcFile != null) {
					String srcName = srcFile.getFileName();
					String srcExt = srcFile.getFileExtension();
					// Appends the extension with exactly one dot: name "job" with extension "sas"
					// or ".sas" both give "job.sas", while a null or empty extension leaves "job".
					if (srcExt != null && srcExt.length() > 0) {
						if (srcExt.startsWith(".")) {
							srcName = srcName + srcExt;
						}
						else {
							srcName = srcName + "." + srcExt;
						}
					}
					String directory = null;
					// Only the first directory is used. With no directories, directory stays null
					// and is passed as null to createFullPath.
					if (srcFile.getDirectories().size() != 0) {
						try {
							directory = ((Directory)srcFile.getDirectories().get(0)).getDirectoryName();
						}
						catch (ArrayIndexOutOfBoundsException ex) {
							TransportException te = new TransportException(ex.getLocalizedMessage());
							te.initCause(ex);
							throw te;
						}
					}
					try {
						// The OS code derived from the batch server component is used both to
						// build the path and to read the file.
						int os = CommandUtilities.getTargetOSForBatchServer(sc);
						String srcfile = CommandUtilities.createFullPath(directory, srcName, os);
						StringBuffer src = CommandUtilities.readFromRemoteFile(rio, srcfile, os);
						StringReader srcReader = new StringReader(src.toString());
						operation.getContentHandler().addTextContent(fqid, "###SCHJOBSRC###", srcReader);
					}
					catch (GenericError ge) {
						IOException io = new IOException(ge.getMessage());
						io.initCause(ge);
						throw io;
					}
			   }
			   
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
					String directory = null;
					if (jclFile.getDirectories().size() != 0) {
						try {
							directory = ((Directory)jclFile.getDirectories().get(0)).getDirectoryName();
						}
						catch (ArrayIndexOutOfBoundsException ex) {
							TransportException te = new TransportException(ex.getLocalizedMessage());
							te.initCause(ex);
							throw te;
						}
					}
					try {					
						// The JCL path and read use the fixed OS code 2 rather than the code
						// derived from the batch server.
						String jclfile = CommandUtilities.createFullPath(directory, jclName, 2);
						StringBuffer jcl = CommandUtilities.readFromRemoteFile(rio, jclfile, 2);
						StringReader jclReader = new StringReader(jcl.toString());
						operation.getContentHandler().addTextContent(fqid, "###SCHJOBJCL###", jclReader);
					}
					catch (GenericError ge) {
						IOException io = new IOException();
						io.initCause(ge);
						throw io;
					}
			    }  
	                    
			}
		}
		catch (InvalidParameterException e) {
			Log log = Log.getInstance(DeployedJobExportListener.class.getName());
			log.debug(e.getMessage());
			return 8;
		}
		catch (SchedulerException se) {
			Log log = Log.getInstance(DeployedJobExportListener.class.getName());
			log.debug(se.getMessage());
			return 8;
		}
		catch (MdException mde) {
			Log log = Log.getInstance(DeployedJobExportListener.class.getName());
			log.debug(mde.getMessage());
			return 8;
		}
	
		// Zero is returned only when every item was processed without an early return or caught
		// failure.
		return 0;
	}

}
