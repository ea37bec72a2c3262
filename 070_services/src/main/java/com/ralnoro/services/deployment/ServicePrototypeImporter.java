package com.ralnoro.services.deployment;

import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.util.MissingResourceException;

/**
 * This class performs a one-time importation from an XML resource to
 * the specified repository in metadata.
 * <p>
 * The primary use is to import an XML file containing ServiceComponentPrototypeType
 * metadata objects.
 */

public final class ServicePrototypeImporter extends Thread 
{

	/**
     * A format used to construct an AddMetadata metadata request string.
     */
    private static final String MESSAGE_FORMAT_ADDMETADATA =    
						"<AddMetadata>{0}<ReposId>{1}</ReposId><NS>SAS</NS>" +
						"<Flags>268435456</Flags><Options/></AddMetadata>";  

	/**
	 * The default name of the file containing the services prototypes.
	 */
	private static final String DEFAULT_PROTOTYPE_FILE = "sas_service_prototypes.xml";

	/**
	 * Logical repository IDs must be exactly 17 characters.
	 */
	private static final int REPOSITORY_ID_LENGTH = 17;
	
    /**
     * The name of this thread.
     */
    private static final String THREAD_NAME = RB.getStringResource("ServicePrototypeImporter.threadName.txt");
	
	/**
	 * The id of the repository where the services are to be imported.
	 */
	private String _repositoryId;

	/**
	 * Resource name resolved relative to this class; never null once construction succeeds.
	 */
	private String _importFileName;
    
    /**
     * The operation monitor containing feedback from this thread.
     */
    private OperationMonitorInterface _operationMonitor;
    	
    /**
	 * Don't allow default constructor.
	 */
	private ServicePrototypeImporter()
    	throws InitializationException
    {
        // This constructor always throws, so instances can only be made through the repository-id
        // constructor.
        super(ServicePrototypeImporter.THREAD_NAME);
        
        try
        {
            String msg = RB.getStringResource("ServicePrototypeImporter.doNotUseDefaultConstructor.ex.txt");
            throw new InitializationException(msg);
        }
        catch (MissingResourceException mre)
        {
            // When the message resource itself is missing, the exception is thrown without a
            // message.
            throw new InitializationException();
        }
    }
	
	/**
	 * Creates an instance using the specified logical <code>repositoryId</code> in the
	 * tier-named repository and the default XML import file.
	 * 
	 * @param	repositoryId	the id of the tier-named repository
	 */
	public ServicePrototypeImporter(String repositoryId)
		throws InitializationException
	{
		// No monitor is passed, so a failure in run() is not reported to any monitor.
		this(repositoryId, ServicePrototypeImporter.DEFAULT_PROTOTYPE_FILE, null);
	}

	/**
	 * Creates an instance using the specified logical <code>repositoryId</code> in the
	 * tier-named repository and the specified XML import file.
	 * 
	 * @param	repositoryId	the id of the tier-named repository
	 * @param	importFileName	the name of the file that contains the prototypes
	 * @param	operationMonitor	the monitor that receives failures, or null
	 */
	private ServicePrototypeImporter(String repositoryId, String importFileName, 
									OperationMonitorInterface operationMonitor)
		throws InitializationException
	{
        super(ServicePrototypeImporter.THREAD_NAME);

        // The id is checked first; an invalid id throws before the monitor or file name is
        // assigned.
        setRepositoryId(repositoryId);

        _operationMonitor = operationMonitor;

	    if (importFileName != null)
	    {
	       _importFileName = importFileName;
	    }
        else
        {
            try
            {
                String msg = RB.getStringResource("ServicePrototypeImporter.mustSpecifyImportFile.ex.txt");
                throw new InitializationException(msg);
            }
            catch (MissingResourceException mre)
            {
                throw new InitializationException();
            }
        }
	}

    /**
     * Runs this functional thread.
     * 
     */
    public final void run()
    {
        try
        {
        	// Every Throwable is caught here. Without a monitor, the only trace left is the line
        	// printed by importServicePrototypes.
        	importServicePrototypes(_repositoryId, _importFileName);
        }
        catch (Throwable t)
        {   
             if (_operationMonitor != null)
             {
                _operationMonitor.addThrowable(t);			// general failure
             }
        } 
    }

    /**
     * Imports the service prototypes from the named resource into the repository.
     * 
	 * @param	repositoryId	the id of the repository to import into
     * @param   importFileName the name of the import file containing the XML 
	 * 		ServiceComponent elements of type ServiceComponentPrototypeType.
     */
    private final synchronized void importServicePrototypes(String repositoryId, 
    													String importFileName)
    	throws ServiceDeploymentImportException
    {
        // Synchronized on this instance, so concurrent calls on one importer run one at a time.
        try
        {
            if (importFileName != null)
            {
                // Read as a class resource relative to this class's package, decoded as UTF-8.
                String importData = IOUtil.getStringFromResourceUsingEncoding(
                        ServicePrototypeImporter.class,
                        importFileName, 
                        "utf-8");
                // The content is embedded inside the AddMetadata element, and an XML declaration
                // may only appear at the start of a document.
                String importStatement = XMLUtil.stripXMLDeclaration(importData);
                // Content "<X/>" gives "<AddMetadata><X/><ReposId>" + repositoryId +
                // "</ReposId><NS>SAS</NS>…".
                String importBuffer = Message.format(
                    ServicePrototypeImporter.MESSAGE_FORMAT_ADDMETADATA, 
                    importStatement, 
                    repositoryId);
                MetadataUtil.DoRequest(importBuffer);
            }			
        }
        catch (Exception e)
        {
            String cause = e.getLocalizedMessage();
            if (cause == null)
            {
				// The localized message may be null; an empty string keeps "null" out of the
				// formatted text.
				cause = "";
			}
            String msg = Message.format(RB.getResources(), "ServicePrototypeImporter.importFailed.ex.fmt.txt",
            	cause);
            System.out.println(msg);
            throw new ServiceDeploymentImportException(e, msg);
        }
    }


	/**
	 * Cancels the thread.  This is a no-op.
	 */
    public final void cancel()
    {
    	// no-op
    }
	
	/**
	 * Cleans up the thread.  This is a no-op.
	 */
    public final void cleanup()
    {
    	// no-op
    }
	
	private final void setRepositoryId(String repositoryId)
		throws InitializationException
	{
	    // Exactly 17 characters are required; null or any other length is rejected.
	    if ( repositoryId != null
	            && repositoryId.length() == ServicePrototypeImporter.REPOSITORY_ID_LENGTH)
	    {
			this._repositoryId = repositoryId;
	    }
	    else
	    {
	        try
	        {
	            String msg = RB.getStringResource("ServicePrototypeImporter.nonNullRepositoryRequired.ex.txt");
	            throw new InitializationException(msg);
	        }
	        catch (MissingResourceException mre)
	        {
	            // When the message resource itself is missing, the exception is thrown without a
	            // message.
	            throw new InitializationException();
	        }
	    }
    }
    
}
