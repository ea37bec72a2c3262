package com.ralnoro.services.deployment;

import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.SoftwareComponent;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.beans.PropertyChangeListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.transform.TransformerException;

/**
 * Thread that exports the metadata of service deployments to a file.
 */

public final class ServiceDeploymentExporter extends Thread
{
	/** Text that will be prepended to renamed hash keys */
	private static final String ALIAS_PREFIX = "$";
	
	/** Repository ID is 17 characters long */
	private static final int REPOSITORY_ID_LENGTH = 17;

	/** Flags specifying which metadata to bring back */
	private static final int METADATA_QUERY_FLAGS = 0x0B84;

	/** Filename for the XML template of a software component with its using components */
	private static final String XMLTEMPLATE_WITHUSINGCOMPONENTS = "XMLTemplate_SoftwareComponent_WithUsingComponents.xml";
	/** XSL used to check the service deployment XML */
	private static final String XSL_TRANSFORM = "Transform_getServiceComponents.xsl";

    /** XSL to strip the metadata:updated attribute */
    private static final String XSLT_STRIP_METADATA_UPDATED = "XSL_stripMetadataUpdated.xsl";

    /** format for the full XML query passed to MetadataUtil.getMetadataObjectsSubset() */
    private static final String MESSAGE_FORMAT_XML_SELECT_QUERY = "<XMLSelect Search=\"*{0}\"/>{1}";
    
    /** Name for thread */
    private static final String THREAD_NAME = 
        RB.getStringResource("ServiceDeploymentExporter.threadName.txt");
        
    /** XSL text to strip the metadata:updated attribute */
    private static String _xslStripMetadataUpdated = null;

	/** List of services to include in the package */
	private Set _serviceDeployments;
	
	/** ID of the repository holding the metadata */
	private String _repositoryId;

	/** Location to create the file */
    private File _exportDestinationFile; 

	/** Ready-made service deployment XML to export, if given */
	private String _serviceDeploymentXml;
    
	/** 
	 * When exporting, whether the XML output should be beautified.
	 */
	private boolean _isBeautifyingXML;	
	
	/**
	 * Creates a new ServiceDeploymentExporter with a single service deployment.
	 * This version of the constructor does not save the export data to file, so the exportDataToFile() method should not be called.
	 * @param serviceDeployment The metadata object for the service deployment.
	 * @param repositoryId The repository ID. 
	 * @throws InitializationException If the any of the data is not acceptable.
	 */
	public ServiceDeploymentExporter( SoftwareComponent serviceDeployment, String repositoryId )
		throws InitializationException
	{
		// Thread name comes from a localized resource shared by every instance; this constructor
		// leaves the export file unset.
		super( THREAD_NAME );
		
		// A null deployment gives an empty set, which getXMLSelect turns into a filter on class
		// alone, with no @Id terms.
		Set serviceDeployments = new HashSet(1);
		if( serviceDeployment != null )
		{
			serviceDeployments.add(serviceDeployment);	
		}
		setServiceDeployments(serviceDeployments);
		
		// Validated last, so a bad repository ID fails after the deployment set has already been
		// stored.
		setRepositoryId( repositoryId );
	}

	/**
	 * Creates a new ServiceDeploymentExporter.
	 * @param exportDestinationFile The file where the export XML will be
	 * written.  If it does not exist, it will be created.
	 * @param serviceDeployments The services to be exported/deployed.
	 * @param repositoryId The repository ID.
	 * @param isBeautifyingXML Whether the export XML should be beautified.
	 */
	public ServiceDeploymentExporter( File exportDestinationFile, Set serviceDeployments, String repositoryId, boolean isBeautifyingXML )
		throws InitializationException
	{
		super( THREAD_NAME );
		_isBeautifyingXML = isBeautifyingXML;
		setExportDestinationFile( exportDestinationFile );
		setServiceDeployments( serviceDeployments );
		setRepositoryId(repositoryId);
	}


	/**
	 * Creates a new ServiceDeploymentExporter with a deployment XML which
	 * already contains all the information.
	 * @param exportDestinationFile The destination file.
	 * @param serviceDeploymentXml The service deployment XML.
	 * @throws InitializationException
	 */
	public ServiceDeploymentExporter( File exportDestinationFile, String serviceDeploymentXml )
		throws InitializationException
	{
		super( THREAD_NAME );
		setExportDestinationFile(exportDestinationFile);
		setServiceDeploymentXml(serviceDeploymentXml);
	}


	/**
	 * Creates a new ServiceDeploymentExporter with a deployment XML which
	 * already contains all the information.  The listener is not used.
	 * @param exportDestinationFile The destination file.
	 * @param serviceDeploymentXml The service deployment XML.
	 * @throws InitializationException
	 */
	public ServiceDeploymentExporter( File exportDestinationFile, String serviceDeploymentXml, PropertyChangeListener propertyChangeListener )
		throws InitializationException
	{
		// Delegates to the two-argument form; the listener argument is ignored.
		this( exportDestinationFile, serviceDeploymentXml );
	}

	/**
	 * Method specified in the java.lang.Runnable interface.  
	 * Executes exportDataToFile().
	 * @throws RuntimeException If the export fails; it wraps the cause.
	 */
	public final void run()
	{
        // A failed export ends the thread with a RuntimeException wrapping the cause, so the
        // thread's uncaught exception handler, or a caller of run(), sees the failure.
        try
        {
            exportDataToFile();
        }
        catch( Exception e )
        {
            throw new RuntimeException(e);
        }
		
	}
	
	public final void cancel()
	{
		
	}

	public final void cleanup()
	{

	}

	
	private final void setRepositoryId( String repositoryId )
		throws InitializationException
	{
		// The ID must be exactly REPOSITORY_ID_LENGTH (17) characters; null or any other length is
		// rejected.
		if( repositoryId == null || repositoryId.length() != REPOSITORY_ID_LENGTH )
		{
			String msg = RB.getStringResource("ServiceDeploymentExporter.nonNullRepositoryRequired.ex.txt");
			throw new InitializationException(msg);
		}
		_repositoryId = repositoryId;
	}

	/**
	 * @throws InitializationException If the serviceDeployments Set does not contain only SoftwareComponent objects.
	 */
	public final void setServiceDeployments( Set serviceDeployments ) throws InitializationException
	{
		if( serviceDeployments == null )
		{
			String msg = RB.
				getStringResource("ServiceDeploymentExporter.nonNullSetOfServiceDeploymentsRequired.ex.txt");
			throw new InitializationException(msg);
		}
		
		// Every element must be a SoftwareComponent; the first one that is not aborts with its
		// value in the message. An empty set is accepted.
		Iterator iter = serviceDeployments.iterator();
		Object o = null;
		while( iter.hasNext() )
		{
			o = iter.next();
			if( ! (o instanceof SoftwareComponent)  )
			{
				String msg = Message.format(RB.getResources(),
				    "ServiceDeploymentExporter.objectIsNotAServiceDeployment.ex.fmt.txt",
				    o);
				throw new InitializationException(msg);
			}
		}
		// The caller's set is kept by reference.
		_serviceDeployments = serviceDeployments;
	}

	/**
	 * @param serviceDeploymentXml XML corresponding to a
	 * SOFTWARE_COMPONENT element from the SoftwareComponent metadata class.
	 * @throws InitializationException If serviceDeploymentXml is null or
	 * cannot be processed.
	 */
	public final void setServiceDeploymentXml( String serviceDeploymentXml )
		throws InitializationException
	{
		Exception exception = null;
		try
		{
			// Thrown inside the try, but the exception local stays null, so the finally block lets
			// it pass through unwrapped.
			if( serviceDeploymentXml == null )
			{
				String msg = RB.getStringResource("ServiceDeploymentExporter.noDataToExport.ex.txt");
				throw new InitializationException(msg);
			}

			// Apply the transform to check the XML; a failure raises an exception.
			String xslSrc = IOUtil.getStringFromResourceUsingEncoding(
				(serviceDeploymentExporterClass == null ? (serviceDeploymentExporterClass = classForName("com.ralnoro.services.deployment.ServiceDeploymentExporter")) : serviceDeploymentExporterClass), 
        		XSL_TRANSFORM, 
				"utf-8");
			// The transform result is discarded; it is applied only so unprocessable XML raises an
			// exception here.
			XMLUtil.applyXSL(serviceDeploymentXml, xslSrc);
			_serviceDeploymentXml = serviceDeploymentXml;
		}
		catch( InitializationException e )
		{
		    // rethrow, after finally block
		    throw e;
		}
		catch( ServiceException e )
		{
		    exception = e;
		}
		catch( TransformerException e )
		{
		    exception = e;
		}
		finally	
		{
		    // ServiceException and TransformerException are rewrapped as InitializationException,
		    // keeping the cause and its localized message when there is one.
		    if( exception != null ) 
		    {
		        String temp = exception.getLocalizedMessage();
		        String msg = null;
		        if( temp != null )
		        {
		            msg =  Message.format(RB.getResources(), 
		                    "ServiceDeploymentExporter.unableToProcessServiceDeploymentBecause.ex.fmt.txt",
		                    temp);		                    
		        }
		        else
		        {
		            msg = RB.getStringResource("ServiceDeploymentExporter.unableToProcessServiceDeployment.ex.txt");    
		        }
		        throw new InitializationException(exception, msg);
		    }
		}
	}

	private final void setExportDestinationFile( File exportDestinationFile )
		throws InitializationException
	{
		// Null is rejected with IllegalArgumentException rather than InitializationException.
		if( exportDestinationFile == null)
		{
			String msg = RB.getStringResource("ServiceDeploymentExporter.nonNullExportFileRequired.ex.txt");
			throw new IllegalArgumentException(msg);
		}
		// Writability is checked only for an existing file; a missing file is accepted and created
		// on export.
		if( exportDestinationFile.exists() && !exportDestinationFile.canWrite()) 
		{
			String filePath = exportDestinationFile.getAbsolutePath();
		    String msg = Message.format(RB.getResources(),
		        "ServiceDeploymentExporter.exportFileIsNotWritable.ex.fmt.txt",
		        filePath);
			throw new InitializationException(msg);
		}
		_exportDestinationFile = exportDestinationFile;
	}
	
	
	/**
	 * Returns a new MdObjectStore containing the information needed to deploy or export the services.
     *
     * @param repositoryId the Repository in which the metadata entries needed for 
     * deployment reside.
     *
     * @param serviceDeployments a Set of SoftwareComponent metadata entries to 
     * include in the export.
     *  
	 * @throws Exception If the metadata could not be read or queried.
	 */
	private static final MdObjectStore getMdObjectStore( String repositoryId, Set serviceDeployments ) 
										throws Exception
	{
		MdObjectStore mdObjectStore = MdObjectFactory.createObjectStore();
		try
		{
			// Built as a filter on the SoftwareComponent class plus the FQID of each requested
			// component.
			String xmlSelect = getXMLSelect(serviceDeployments);
			
	        String xmlTemplateWithUsingComponents = 
	            IOUtil.getStringFromResourceUsingEncoding(
					(serviceDeploymentExporterClass == null ? (serviceDeploymentExporterClass = classForName("com.ralnoro.services.deployment.ServiceDeploymentExporter")) : serviceDeploymentExporterClass), 
	        		XMLTEMPLATE_WITHUSINGCOMPONENTS, 
	                "utf-8");
	        // The template is passed through the strip transform, and its XML declaration is
	        // removed, because it is appended after the XMLSelect element, and a declaration may
	        // only open a document.
	        String xsl = getXSLToStripMetadataUpdated();
	        xmlTemplateWithUsingComponents =
	            XMLUtil.applyXSL( xmlTemplateWithUsingComponents, xsl );
	        xmlTemplateWithUsingComponents =
	            XMLUtil.stripXMLDeclaration( xmlTemplateWithUsingComponents );
	        
	        // With one component this yields <XMLSelect Search="*[@ClassIdentifier='ABC1234567890'
	        // and (@Id='X')]"/> followed by the template. A null part becomes an empty string.
	        String xmlQuery = Message.format(MESSAGE_FORMAT_XML_SELECT_QUERY,
	                xmlSelect!=null ? xmlSelect : "", 
                    xmlTemplateWithUsingComponents!=null ? xmlTemplateWithUsingComponents : "");
	        
			MetadataUtil.getMetadataObjectsSubset( 
					mdObjectStore, repositoryId, 
					"SoftwareComponent", 
					METADATA_QUERY_FLAGS, 
					xmlQuery );
		}
		catch( Exception e )
		{
			mdObjectStore = null;
			throw e;
		}
		return mdObjectStore;
	}
	
	/**
	 * Creates a full dump of the object store, renames its key details to
	 * aliases, and writes the XML representing the 
	 * store to a file at _exportDestinationFile.  
	 */
	private final void exportDataToFile() throws Exception
	{
		BufferedWriter bufferedWriter = null;
	    MdObjectStore serviceDeploymentObjectStore = null;
	    FileOutputStream fileOutputStream = null;
	    OutputStreamWriter osw = null;
		
	    String objectStoreXML = null;
        String mdObjectStoreXMLDoc = null;
		try
		{	
			if( _serviceDeploymentXml != null )
			{
				objectStoreXML = _serviceDeploymentXml;
			}
			else
			{
				// Order matters: query, alias the keys, then serialize, so the written XML carries the
				// aliased IDs.
				serviceDeploymentObjectStore = getMdObjectStore( _repositoryId, _serviceDeployments );
				
				changeIdsToAliases( serviceDeploymentObjectStore );
				
				objectStoreXML = serviceDeploymentObjectStore.createXMLforStore();
			}
			
			// The existing file is removed before the document is built, so a failure after this
			// point leaves no file at the destination.
			if( _exportDestinationFile.exists() ) { _exportDestinationFile.delete(); }
			
			mdObjectStoreXMLDoc = 
				createMdObjectStoreXMLDoc(objectStoreXML, _isBeautifyingXML); 
				
			fileOutputStream = new FileOutputStream(_exportDestinationFile);
			// Written as UTF-8.
			osw = new OutputStreamWriter(fileOutputStream, "utf-8");
			bufferedWriter = new BufferedWriter(osw);
			bufferedWriter.write(mdObjectStoreXMLDoc);
			bufferedWriter.flush();
		}
		catch( Exception e )
		{
			throw e;
		}
		finally
		{
		    if (osw != null) {
			    try
			    {
			        osw.close();
			        osw = null;
			    }
			    catch( IOException e )
			    {
			        osw = null;
			    }
		    }
		    
		    if (fileOutputStream != null) {
		        try
		        {
		            fileOutputStream.close();
		            fileOutputStream = null;
		        }
		        catch( IOException e )
		        {
		            fileOutputStream = null;
		        }		        
		    }
		    if( bufferedWriter != null)
			{
				try
				{
					bufferedWriter.close();
					bufferedWriter = null;
				}
				catch( IOException e )
				{
					bufferedWriter = null;
				}
				
				if( serviceDeploymentObjectStore != null )
				{
					serviceDeploymentObjectStore.dispose();
				}
			}
		}
	}

	/**
	 * Returns a new MdObjectStore containing the given software component with its 
	 * dependent metadata (rather than an object store which would be used as the 
	 * full contents of an export.)  Note that the store ID's are newly generated
	 * -- thus, this data should only be used once and
	 * should then be discarded -- it should <b>not</b> be used to query against 
	 * other repositories since the same software component will generate different 
	 * MdObjectStore repesentations in subsequent queries.     
	 * @param repositoryId the repository ID to use in the query
	 * @param softwareComponent the SoftwareComponent object for which a new 
	 * MdObjectStore with temporary metadata will be created.
	 * @return an MdObjectStore containing a full dump of metadata for the component,
	 * or null if it could not be created.
	 */
	public static final MdObjectStore getStoreWithTemporaryMetadata(String repositoryId, SoftwareComponent softwareComponent) {
	    // Returns null when the component is null or any step fails; no exception reaches the
	    // caller.
	    MdObjectStore store = null;
	    try	{
           if( softwareComponent!= null ) {
               Set serviceDeployments = new HashSet(1);
               serviceDeployments.add(softwareComponent);
               store = getMdObjectStore(repositoryId, serviceDeployments);
               // Each detail object gets a freshly generated ID, so the same component yields
               // different keys on every call.
               makeMetadataNew(store);
           }
	    } 
	    catch( Exception e ) {
	        store = null;
	    }
	    return store;
	}
	
	/**
	 * Returns the string for XSL to strip out the metadata:updated attribute from 
	 * the XML.
	 * @return the XSL represented as a String.
	 */
	private static final synchronized String getXSLToStripMetadataUpdated() 
	{
	    // Loaded once and cached under the class lock. A load failure leaves the cache null, so
	    // the next call retries.
	    if( _xslStripMetadataUpdated == null )
	    {
            try 
            {
			    _xslStripMetadataUpdated =
			        IOUtil.getStringFromResourceUsingEncoding(
						(serviceDeploymentExporterClass == null ? (serviceDeploymentExporterClass = classForName("com.ralnoro.services.deployment.ServiceDeploymentExporter")) : serviceDeploymentExporterClass), 
			            XSLT_STRIP_METADATA_UPDATED, 
			            "utf-8");
            } 
            catch (Exception e) 
            {
                _xslStripMetadataUpdated = null; 
            }
	    }
	    return _xslStripMetadataUpdated;		
	}
	
	/**
	 * Returns XML representing an object store, surrounded by the
	 * metadata tags.
	 * @param objectStoreXML String representing an object store
	 * @return XML representing an object store, surrounded by the
	 * metadata tags. 
	 */
	private static final String createMdObjectStoreXMLDoc(String objectStoreXML, boolean beautifyXML)
	{
        // The store XML is wrapped in a single <Metadata> root element.
        String xmlOut = MessageFormat.format("<Metadata>{0}</Metadata>", objectStoreXML);
        try 
        {
            String xsl = getXSLToStripMetadataUpdated();
            // If the transform fails, the trace is printed and the wrapped but unstripped XML is
            // still returned.
            xmlOut = XMLUtil.applyXSL( xmlOut, xsl );
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
        if( beautifyXML )
        {
            // Formatting runs after stripping, on the final document.
            xmlOut = MetadataUtil.formatXML( xmlOut);
        }
        return xmlOut;
	}
	
	
	/**
	 * Changes the hash key of each detail object in the store to an alias
	 * starting with ALIAS_PREFIX.
	 * @param mdObjectStore The object store
	 * @throws IllegalArgumentException If the store is null or disposed.
	 */
	private final void changeIdsToAliases( MdObjectStore mdObjectStore )
		throws IllegalArgumentException
	{
		// A null or disposed store throws an IllegalArgumentException that has no message.
		if( (mdObjectStore==null) || (mdObjectStore.isDisposed()) )
		{
			throw new IllegalArgumentException();
		}
		Map map = mdObjectStore.getDetailObjectMap();
		
		// Iterates a copy of the values so the changeHashKey calls below do not act on the
		// collection being walked.
		List list = new ArrayList(map.values());
		Iterator iter = list.iterator();
		CMetadata cMetadata = null;
		String id = null;
		String newId = null;
		while( iter.hasNext() )
		{
			cMetadata = (CMetadata) iter.next();
			id = cMetadata.getId();
			// Drops the character at index 8 and prefixes ALIAS_PREFIX. For example
			// "ABCDEFGH.IJKLMNOP" becomes "$ABCDEFGHIJKLMNOP". IDs must be at least 9 characters
			// long, or substring throws.
			newId = Message.format("{0}{1}{2}", ALIAS_PREFIX, id.substring(0,8),
				id.substring(9,id.length())); 
			mdObjectStore.changeHashKey(id, newId);
		}
	}
	
	/**
	 * Takes the metadata in a MdObjectStore and gives each detail object
	 * a new ID.
	 * @param mdObjectStore The object store
	 * @throws IllegalArgumentException If the store is null or disposed.
	 */
	private static final void makeMetadataNew( MdObjectStore mdObjectStore )
		throws IllegalArgumentException
	{
		if( (mdObjectStore==null) || (mdObjectStore.isDisposed()) )
		{
			throw new IllegalArgumentException();
		}
		Map map = mdObjectStore.getDetailObjectMap();
		List list = new ArrayList(map.values());
		Iterator iter = list.iterator();
		CMetadata cMetadata = null;
		String id = null;
		String newId = null;
		while( iter.hasNext() )
		{
			cMetadata = (CMetadata) iter.next();
			id = cMetadata.getId();
			// Each new ID is generated from the object's own repository ID.
			newId = MdObjectFactory.makeID(cMetadata.getRepositoryID()); 
			mdObjectStore.changeHashKey(id, newId);
		}
	}


	/**
	 * Returns the xmlSelect statement, as should be used in identifying which metadata to 
	 * bring back in the first call to the metadata api (which should return the SoftwareComponent)
	 * @param softwareComponents The list of services for the XmlSelect statement.
	 * @return The xmlSelect statement
	 */
	private static final String getXMLSelect( Set softwareComponents )
	{
		String xmlSelect = "";
		StringBuffer sb = new StringBuffer();
		// The class filter is always present; component IDs are only added when the set is
		// non-empty.
		sb.append("[@ClassIdentifier='ABC1234567890'");

        if( softwareComponents != null && softwareComponents.size() > 0 )
		{
			Iterator iter = softwareComponents.iterator();
			Root softwareComponent = null;
			sb.append(" and (");
			// Terms are joined with " or ". Two components give "[@ClassIdentifier='ABC1234567890'
			// and (@Id='X' or @Id='Y')]". HashSet order is not fixed, so the term order can vary.
			while( iter.hasNext() )
			{
				softwareComponent = (Root) iter.next();
				sb.append("@Id='" + softwareComponent.getFQID() + "'" );
				if( iter.hasNext() )
				{
					sb.append(" or ");
				}
			}
			sb.append(")]");
		}
		else
		{
		    // An empty or null set closes the bracket with the class filter alone.
		    sb.append("]");
		}
		xmlSelect = sb.toString();
		return xmlSelect;
	}

	/** Class variable used to reference the ServiceDeploymentExporter class */
	static Class serviceDeploymentExporterClass;

	/** Loads a class using Class.forName() */
	static Class classForName( String className ) {
		try
		{
			return Class.forName(className);
		} 
		catch (ClassNotFoundException e)
		{
			// A missing class is reported as NoClassDefFoundError, an Error that callers catching
			// Exception will not intercept.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
