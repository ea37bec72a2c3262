package com.ralnoro.services.deployment;

import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.SoftwareComponent;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * This class provides a way to add a Service Deployment to an OMR. ServiceDeploymentImporter is implemented 
 * as an extension of a {@link Thread}.  Clients should invoke {@link Thread#start() start()} to initiate
 * the adding of the service deployment.  
 * <p> In addition, because this class is implemented as a {@link Thread}, adding a
 * service deployment can be concurrent with other operations.
 * 
 * @see ServiceDeployments
 * @see OperationMonitorInterface
 */
public final class ServiceDeploymentImporter extends Thread
{
	/**
	 * Only the length of a repository ID is checked. IDs of 16 or 18 characters are rejected; the
	 * content is not checked.
	 */
	private static final int 	VALID_REPOSITORY_LENGTH 	= 17;
	
	
	/** format string for an AddMetadata-style input stream */
	private static final String MESSAGE_FORMAT_ADDMETADATA = "<AddMetadata>{0}<ReposId>{1}</ReposId><NS>SAS</NS><Flags>268435456</Flags><Options/></AddMetadata>";

	
	/**
	 * Resolved once when the class loads, and shared as the name of every importer thread.
	 */
	private static final String THREAD_NAME = RB.getStringResource("ServiceDeploymentImporter.threadName.txt");
	
	
	
	private String						_repositoryId;
	
	private ServiceDeploymentImportFile[] 	_serviceDeploymentImportFiles;
	
	private OperationMonitorInterface 	_operationMonitor;	
	
	/**
	 * Creates a new ServiceDeploymentImporter for a single service deployment.
	 * <p><u>Note:</u> to begin adding the service deployment to the OMR, call
	 * {@link #start()}.
	 * 
	 * @param repositoryId the ID of the OMR to which the service deployment should
	 * be added.  In particular, this is the ID of the OMR server that AddMetadata delivers
	 * the Metadata to (via the &lt;ReposId&gt;XYZ&lt;/ReposId&gt; element).
	 * @param serviceDeploymentImportFile an importable Service Deployment file. 
	 * @param operationMonitor an implementation of {@link OperationMonitorInterface} 
	 * to allow progress reporting.
	 * @throws InitializationException if repositoryId does not conform to being a valid
	 * <code>repositoryId</code>, or if serviceDeploymentImportFile is <code>null</code>
	 * <p> From the application's point of view, the service deployment to be added must
	 * be given a different "name" than the service deployment(s) may already by installed
	 * in the OMR.  This logic is internally provided by the 
	 * {@link #verifyServiceDeploymentsAreImportable(String, Set)} method. 
	 */
	public ServiceDeploymentImporter(String repositoryId, ServiceDeploymentImportFile serviceDeploymentImportFile, OperationMonitorInterface operationMonitor) 
	throws InitializationException
	{
		super(THREAD_NAME);
		
		setRepositoryId(repositoryId);
		// May be null. In that case failures in run are discarded.
		_operationMonitor = operationMonitor;
		
		if(serviceDeploymentImportFile != null)
		{
			// Wrapped in a one-element array so that both constructors share the same import path.
			_serviceDeploymentImportFiles = new ServiceDeploymentImportFile[] { serviceDeploymentImportFile };
		}
		else
		{
			String msg = RB.getStringResource("ServiceDeploymentImporter.mustSpecifyImportFile.ex.txt");
			throw new InitializationException(msg);
		}
	}
	
	/**
	 * Creates a new ServiceDeploymentImporter for multiple service deployments.
	 * <p><u>Note:</u> to begin adding the service deployment to the OMR, call
	 * {@link #start()}.
	 * 
	 * @param repositoryId the ID of the OMR to which the service deployment should
	 * be added.  In particular, this is the ID of the OMR server that AddMetadata delivers
	 * the Metadata to (via the &lt;ReposId&gt;XYZ&lt;/ReposId&gt; element).
	 * @param serviceDeploymentImportFiles importable Service Deployment files.
	 * @param operationMonitor an implementation of {@link OperationMonitorInterface} 
	 * to allow progress reporting.
	 * @throws InitializationException if repositoryId does not conform to being a valid
	 * <code>repositoryId</code>, or if serviceDeploymentImportFiles is <code>null</code> or empty
	 * <p> From the application's point of view, the service deployment to be added must
	 * be given a different "name" than the service deployment(s) may already by installed
	 * in the OMR.  This logic is internally provided by the 
	 * {@link #verifyServiceDeploymentsAreImportable(String, Set)} method. 
	 */
	public ServiceDeploymentImporter(	String 							repositoryId, 
										ServiceDeploymentImportFile[] 	serviceDeploymentImportFiles, 
										OperationMonitorInterface 		operationMonitor 	) 
	throws InitializationException
	{
		super(THREAD_NAME);
		
		setRepositoryId(repositoryId);
		_operationMonitor = operationMonitor;

		if(	(serviceDeploymentImportFiles != null) &&
			(serviceDeploymentImportFiles.length > 0)	)
		{
			// The caller's array is kept by reference, not copied. Changes made to it before run
			// executes are seen by the import.
			_serviceDeploymentImportFiles = serviceDeploymentImportFiles;
		}
		else
		{
			String msg = RB.getStringResource("ServiceDeploymentImporter.mustSpecifyImportFile.ex.txt");
			throw new InitializationException(msg);
		}
	}	
	
	
	
	/**
	 * The main entry point for {@link Thread} classes.  The main logic of this method exists 
	 * in a separately synchronized method, importServiceDeployment(...); any Throwable is 
	 * reported to the operation monitor.
	 */
	public final void run() 
	{
		try
		{
			importServiceDeployment(_serviceDeploymentImportFiles);
		}
		catch(Throwable t)
		{
			// run never lets a Throwable escape. Without a monitor the failure is lost.
			if(_operationMonitor != null)
			{
				_operationMonitor.addThrowable(t);
			}
		}
	}
	
	
	/**
	 * Does the synchronous work for {@link #run()}
	 * @param serviceDeploymentImportFiles the import files to add to the OMR.
	 */
	private final synchronized void importServiceDeployment(ServiceDeploymentImportFile[] serviceDeploymentImportFiles) 
	throws ServiceDeploymentImportException
	{	
		// Synchronized on this importer, so it serializes with other synchronized calls on the
		// same instance.
		try
		{
			if(serviceDeploymentImportFiles != null)
			{
				ServiceDeploymentImportFile 	sdif = null;

				int								numFiles = serviceDeploymentImportFiles.length;
				// Files are imported in array order. The first failure stops the loop. Deployments
				// already added by earlier files are not undone here.
				for(int f = 0; f < numFiles; f++)
				{
					sdif = serviceDeploymentImportFiles[f];
					// Null entries are skipped, not reported.
					if(sdif != null)
					{
						importServiceDeploymentFromFile(sdif, _repositoryId);
					}
				}
			}
		}
		catch(ServiceDeploymentImportException sdie)
		{
			// Rethrown unwrapped. Any other Throwable is wrapped, and the resource text is used
			// when it has no message.
			throw sdie;
		}
		catch(Throwable t)
		{
			t.printStackTrace();
			
			String msg = t.getMessage();
			if(msg == null)
			{
				msg = RB.getStringResource("ServiceDeploymentImporter.unableToImport.ex.txt");
			}
			throw new ServiceDeploymentImportException(t, msg);			
		}		
	}		
	
	
	
	
	/** 
	 * Adds the service deployment in an import file to the OMR, after verifying that 
	 * no service deployment with the same name is already installed there.
	 */
	public static final void importServiceDeploymentFromFile(ServiceDeploymentImportFile serviceDeploymentImportFile, String metadataRepositoryID)
	throws ServiceDeploymentImportException
	{
		Document		document = null;
		
		try
		{
			// The effective name, renamed if a new name was set, is checked against the OMR before
			// the metadata is read. A duplicate therefore fails without loading the file.
			String serviceDeploymentName = serviceDeploymentImportFile.getServiceDeploymentName();
			verifyDeploymentIsImportable(metadataRepositoryID, serviceDeploymentName);
			
			String 	metadataString = serviceDeploymentImportFile.getMetadata();
			
			// The metadata is embedded inside the <AddMetadata> element, and an XML declaration is
			// only allowed at the start of a document.
			metadataString = XMLUtil.stripXMLDeclaration(metadataString);
			
			//
			// build the AddMetadata request.  The order of params is 1) the AddMetadata string, 2) the repository.
			//
			String inXml = Message.format(MESSAGE_FORMAT_ADDMETADATA, metadataString, metadataRepositoryID);				

			document = MetadataUtil.DoRequest(inXml);
		}
		catch(Exception e)
		{
			// The cause's message is preferred, so wrapped failures surface their underlying text.
			Throwable 	cause = e.getCause();
			String		msg = (cause != null) ? cause.getLocalizedMessage() : e.getLocalizedMessage();
			
			throw new ServiceDeploymentImportException(e, msg);
		}
		
		// A null reply from DoRequest is treated as a failed import.
		if(document == null)
		{
			String msg = RB.getStringResource("ServiceDeploymentImporter.unableToImport.ex.txt");
			throw new ServiceDeploymentImportException(msg);
		}
		
		
	}	
	
	/** 
	 * Adds a service deployment to the Object Metadata Repository.
	 * @param metadata a String representation of Metadata, as would be returned 
	 * via the &lt;GetMetadata&gt; AppService function, or a String representation of the 
	 * &lt;Metadata&gt; element returned via a &lt;GetMetadata&gt;.  Basically, 
	 * any Metadata that begins with &lt;Metadata&gt; and 
	 * ends with &lt;/Metadata&gt; can be handled by this method.
	 * @param isWellFormed if <code>true</code>, it is assumed that metadata 
	 * already contains a well-formed Metadata document.  That is, &lt;Metadata&gt; 
	 * is the root element, as illustrated above.  if <code>false</code>, a
	 * &lt;Metadata&gt; block will be artificially applied to the resulting document 
	 * before it gets imported.
	 *  
	 */
	public static final void importServiceDeployment(String metadata, boolean isWellFormed) 
	throws ServiceDeploymentImportException
	{
		MdObjectStore 	mdObjectStore = null;
		
		try
		{
			//
			// create an empty MdObjectStore, into which the metadata will be imported.			
			mdObjectStore = MdObjectFactory.createObjectStore();
			
			boolean usingOrigIds = true;
			
			// Content that is not well-formed gets a <Metadata> root added around it. For example,
			// "<A/><B/>" becomes "<Metadata><A/><B/></Metadata>".
			String importMetadata = (isWellFormed == true) ? metadata : MessageFormat.format("<Metadata>{0}</Metadata>", metadata);
			
			MetadataUtil.populateStoreFromString(mdObjectStore, importMetadata, 1, usingOrigIds);

			if(mdObjectStore != null)
			{
				mdObjectStore.updatedMetadataAll();
			}
			else
			{
				String msg = RB.getStringResource("ServiceDeploymentImporter.unableToImportBecauseNullObjectStore.ex.txt");
				throw new ServiceDeploymentImportException(msg);				
			}
		}
		catch(Exception e)
		{
			// Every failure maps to the same message, and the original exception is not attached.
			String msg = RB.getStringResource("ServiceDeploymentImporter.unableToImport.ex.txt");
			throw new ServiceDeploymentImportException(msg);
		}
		finally
		{
			// The store is disposed on every path, including failures.
			if(mdObjectStore != null)
			{
				mdObjectStore.dispose();
			}	
		}	
	}	


	// we are ignoring cancel/cleanup for the moment
	public final void cancel() 
	{
	}	
	
	
	public final void cleanup() 
	{
	}		
	
	
	
	/** Verifies that repositoryId is valid */
	private final void setRepositoryId(String repositoryId) 
	throws InitializationException
	{
		// A null ID, or one whose length is not VALID_REPOSITORY_LENGTH, fails construction.
		if(	(repositoryId != null) &&
			(repositoryId.length() == VALID_REPOSITORY_LENGTH)	)
		{
			_repositoryId = repositoryId;
		}
		else
		{
			String msg = RB.getStringResource("ServiceDeploymentImporter.nonNullRepositoryRequired.ex.txt");
			throw new InitializationException(msg);
		}
	}	
	
	/** 
	 * Verifies that the service deployment can, in fact, be imported to the OMR.  In 
	 * general, the rules are:
	 *	<ol>
	 *	<li> A service deployment with the same service deployment name can not already 
	 *	exists in the OMR.
	 *	</ol>
	 * @param serviceDeploymentName the service deployment names to verify.  The rules regarding what 
	 * is and isn't valid are outlined above.
	 */
	public static final void verifyDeploymentIsImportable(String repositoryId, String serviceDeploymentName) 
	throws ServiceDeploymentImportException
	{
		if(repositoryId != null)
		{
			if(serviceDeploymentName != null)
			{
				// Escaped with XMLUtil.normalize, the same escaping renameServiceDeployment
				// applies before inserting a name.
				String escapedName = XMLUtil.normalize(serviceDeploymentName);
				
				Set serviceDeploymentsToImport = new HashSet(1);
				serviceDeploymentsToImport.add(escapedName);
				verifyServiceDeploymentsAreImportable(repositoryId, serviceDeploymentsToImport);
			}
			else
			{
				String msg = RB.getStringResource("ServiceDeploymentImporter.mustSpecifyName.ex.txt");
				throw new ServiceDeploymentImportException(msg);
			}
		}
		else
		{
			String msg = RB.getStringResource("ServiceDeploymentImporter.mustSpecifyRepositoryId.ex.txt");
			throw new ServiceDeploymentImportException(msg);
		}
	}			
	
	/** 
	 * Verifies that the service deployments can, in fact, be imported to the OMR.  
	 * In general, the rules are:
	 *	<ol>
	 *	<li> A service deployment with the same service deployment name can not already 
	 *	exists in the OMR.
	 *	</ol>
	 * @param serviceDeploymentsToImport Set of String names to import from the import file.
	 */
	public static final void verifyServiceDeploymentsAreImportable(String repositoryId, Set serviceDeploymentsToImport) 
	throws ServiceDeploymentImportException
	{	
		
		try
		{
			// do we have any service deployments with the same name as serviceDeploymentsToImport?
			Set	currentlyInstalledServiceDeployments = getInstalledServiceDeployments(repositoryId, serviceDeploymentsToImport);
			
			if(currentlyInstalledServiceDeployments != null)
			{
				int numDeployments = currentlyInstalledServiceDeployments.size();
				// Any match blocks the import. The message carries the count and the names joined
				// by ", "; for example, 2 and "A, B".
				if(numDeployments > 0)
				{
					Iterator 		iter = currentlyInstalledServiceDeployments.iterator();
					StringBuffer 	namesOfDuplicateDeployments = new StringBuffer();
					Object			o = null;
					
					while(iter.hasNext())
					{
						o = iter.next();
						namesOfDuplicateDeployments.append(o);
						
						if(iter.hasNext())
						{
							namesOfDuplicateDeployments.append(", ");
						}
					}
										
					String msg = Message.format(RB.getResources(), "ServiceDeploymentImportException.msgServiceDeploymentAlreadyDefinedInOMR.fmt.ex.txt", new Integer(numDeployments), namesOfDuplicateDeployments);
					throw new ServiceDeploymentImportException(msg);
				}
			}
		}
		catch(ServiceDeploymentImportException sdie)
		{
			throw sdie;
		}
		catch(Throwable t)
		{
			// Other failures, including an OMR query error, also block the import.
			throw new ServiceDeploymentImportException(t, t.getMessage());
		}
		
	}	
	
	
	/** 
	 * Gets the names of the service deployments installed in the OMR that match 
	 * the given service deployment names.
	 */
	private static final Set getInstalledServiceDeployments(String repositoryId, Set serviceDeploymentsToImport) 
	throws ServiceException
	{
		Set 			serviceDeploymentNames = null;
		InputStream		inputStream = null;
		MdObjectStore	mdStore = null;
		
		try
		{
			mdStore = MdObjectFactory.createObjectStore();
									
			List 		installedServiceDeployments = ServiceDeployments.getServiceDeployments(mdStore, repositoryId, serviceDeploymentsToImport);

			
			if(installedServiceDeployments != null)
			{
				serviceDeploymentNames = new HashSet(installedServiceDeployments.size());
				Iterator 			iter = installedServiceDeployments.iterator();
				
				Object 			o = null;
				String			serviceDeploymentName = null;
				while(iter.hasNext())
				{
					o = iter.next();
					
					// Entries that are not SoftwareComponents are ignored.
					if(o instanceof SoftwareComponent)
					{
						serviceDeploymentName = ((SoftwareComponent)o).getName();
						serviceDeploymentNames.add(serviceDeploymentName);
					}
				}
			}
		}
		catch(Throwable t)
		{
			t.printStackTrace();
			
			String 	msg = RB.getStringResource("ServiceDeploymentImporter.unableToQueryServiceDeploymentsFromOMR.ex.txt");
			throw new ServiceException(msg);
		}
		finally
		{
			if(inputStream != null)
			{
				try
				{
					inputStream.close();
				}
				catch(IOException ioe)
				{
					inputStream = null;
				}
			}
			if(mdStore != null)
			{
				mdStore.dispose();
			}
		}
		
		// The result is empty rather than null when nothing matched or the query returned no list.
		if(serviceDeploymentNames == null)
		{
			serviceDeploymentNames = new HashSet(0);
		}


		return serviceDeploymentNames;	
	}
}
