package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;

/**
 * This class provides functionality to allow the content of an import file to be 
 * renamed on demand.  That allows a different SoftwareComponent.Name
 * to be associated with the metadata returned via {@link #getMetadata()}
 * than what is in the actual import file.
 * <p> Renaming is done via {@link #setServiceDeploymentName(String)}.  The name of an 
 * importable service deployment can be obtained via {@link #getServiceDeploymentName()}.  
 *  
 * @see ServiceDeploymentImporter
 */
public class ServiceDeploymentImportFile
{
	/**
	 * XSL resource, loaded relative to this class. It turns AddMetadata XML into a "%"-separated
	 * list of SoftwareComponent.Name values, which getServiceDeployments(InputStream) then splits.
	 */
	private static final String XSL_GET_SERVICE_DEPLOYMENT_NAMES_METADATA = 
		"XSL_importServiceDeploymentGetNamesMetadata.xsl";
	
	/**
	 * Placeholder in XSL_replaceSoftwareComponentName.xsl. Only its first match is replaced. It is
	 * used as a regex pattern, so its '.' matches any character.
	 */
	private static final String XSL_TOKEN_SOFTWARECOMPONENT_NAME = "%SoftwareComponent.Name%";
	
	private File 		_importFile;
	/** the original service deployment name, obtained from an import file */
	private String 		_origName;
	/**
	 * Null means no rename was requested. Otherwise it holds the trimmed, non-blank value from
	 * setServiceDeploymentName.
	 */
	private String 		_newName;
	
	/**
	 * Computed at most once per instance, guarded by _hasBeenProcessed.
	 */
	private Set			_serviceDeployments;
	private boolean 	_hasBeenProcessed;
	/**
	 * Cached by the first successful getMetadata call. A name set with setServiceDeploymentName
	 * after that call does not change what later calls return.
	 */
	private String		_metadata;
	
	
	/**
	 * Creates an import file from a File.  
	 * @param importFile the "AddMetadata"-style import file
	 * @throws IllegalArgumentException if importFile is <code>null</code> or can not be read
	 */
	public ServiceDeploymentImportFile(File importFile) 
	throws IllegalArgumentException
	{
		setFile(importFile);	
	}
	
	/**
	 * Creates an import file from an InputStream, whose content is copied to a temporary file.  
	 * @param inputStream the "AddMetadata"-style import content
	 * @throws IllegalArgumentException if inputStream is <code>null</code> or can not be copied
	 */
	public ServiceDeploymentImportFile(InputStream inputStream)
	throws IllegalArgumentException
	{
		setInputStream(inputStream);
	}
	
	
	public final File getFile()
	{
		return _importFile;
	}
	
	private final void setInputStream(InputStream inputStream) 
	throws IllegalArgumentException
	{
		if(inputStream != null)
		{
			BufferedWriter			bw 		= null;
			OutputStreamWriter 		osw 	= null;
			
			try
			{
				// The copy is deleted when the JVM exits, not before, so getMetadata can re-read
				// it at any time until then.
				File 	f = File.createTempFile("svc_import_file", ".xml");
				f.deleteOnExit();

				// The whole stream is read into memory, then written back out as UTF-8.
				String s = IOUtil.getStringUsingEncoding(inputStream, "utf-8");

				osw = new OutputStreamWriter(new FileOutputStream(f), "utf-8");
				bw 	= new BufferedWriter(osw);
						
				bw.write(s);
				bw.flush();
				
				// setFile validates the copy, so content with zero or several distinct names is
				// rejected here as well.
				setFile(f);
			}
			catch(IOException ioe)
			{
				// The cause is not carried into the IllegalArgumentException.
				throw new IllegalArgumentException();
			}
			catch(ServiceException se)
			{
				throw new IllegalArgumentException();
			}
			finally
			{
				// Closing the BufferedWriter also closes the wrapped OutputStreamWriter. The close
				// of osw below then acts on an already closed writer.
				if(bw != null)
				{
					try
					{
						bw.close();
					}
					catch(IOException ioe)
					{
						bw = null;
					}
				}
				
				if(osw != null)
				{
					try
					{
						osw.close();
					}
					catch(IOException ioe)
					{
						osw = null;
					}
				}
			}
			
		}
		else
		{
			String msg = RB.getStringResource("ServiceDeploymentImportFile.mustSpecifyInputStream.ex.txt");
			throw new IllegalArgumentException(msg);
		}
	}
	
	private final void setFile(File importFile) 
	throws IllegalArgumentException
	{
		if(importFile != null)
		{
			if(importFile.canRead() == true)
			{
				Exception ex = validateFile(importFile);
				if(ex == null)
				{
					// _importFile must be assigned before the name lookup, because
					// getServiceDeploymentNameFromFile reads the file through
					// getServiceDeploymentSet.
					_importFile = importFile;
					
					// Besides returning the name, this call sets _origName as a side effect.
					String name = getServiceDeploymentNameFromFile();
					if(name == null)
					{
						// Reset so that a rejected file is not left behind as this object's file.
						_importFile = null;
						
						ResourceBundle 	rb = RB.getResources();
						String 			msg = Message.format(rb, "ServiceDeploymentImportFile.noNameInFile.ex.fmt.txt", importFile.getAbsolutePath());
						throw new IllegalArgumentException(msg);
					}
				}
				else
				{
					throw new IllegalArgumentException(ex.getLocalizedMessage());
				}
			}
			else
			{
				ResourceBundle 	rb = RB.getResources();
				String 			msg = Message.format(rb, "ServiceDeploymentImportFile.canNotRead.ex.fmt.txt", importFile.getAbsolutePath());
				throw new IllegalArgumentException(msg);
			}
		}
		else
		{
			ResourceBundle 	rb = RB.getResources();
			String 			msg = Message.format(rb, "ServiceDeploymentImportFile.invalidFile.ex.fmt.txt", importFile);
			throw new IllegalArgumentException(msg);
		}
	}
	
	/**
	 * Gets the "AddMetadata"-style metadata for the importable service deployment.
	 * <p><u>Note</u>:  This method may be called multiple times.
	 * 
	 * @return the "AddMetadata"-style metadata.
	 */
	public final String getMetadata() 
	throws ServiceDeploymentImportException
	{
		String				retVal 	= null;
		
		// Synchronized so that concurrent callers read the file and apply the rename only once,
		// and all receive the same cached string.
		synchronized(this)
		{
			if(_metadata == null)
			{
				InputStream	inputStream = null;
				Exception	ex = null;
				
				try
				{
					inputStream = new FileInputStream(_importFile);
					String metadata = IOUtil.getStringUsingEncoding(inputStream, "utf-8");
		
					// The rename is applied only when a new name exists and Strings.equal reports
					// it differs from the name in the file.
					if(	(_newName != null) && 
						(Strings.equal(_origName, _newName, false, false) == false)	)
					{
						metadata = ServiceDeploymentImportFile.renameServiceDeployment(metadata, _newName);
					}
					
					_metadata = metadata;
					retVal = _metadata;
				}
				catch(ServiceDeploymentImportException sdie)
				{
					throw sdie;
				}
				catch(FileNotFoundException fnfe)
				{
					ex = fnfe;
				}
				catch(ServiceException se)
				{
					ex = se;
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
		
					// The exception is raised from finally, after the stream is closed. It names
					// only the file, not the underlying cause.
					if(ex != null)
					{
						String msg = null;
						
						if(_importFile != null)
						{
							ResourceBundle 	rb = RB.getResources();
							msg = Message.format(rb, "ServiceDeploymentImportFile.unableToObtainAddMetadataFromFile.ex.fmt.txt", _importFile.getName());
						}
						else
						{
							msg = RB.getStringResource("ServiceDeploymentImportFile.unableToObtainAddMetadataFromFile.ex.txt");
						}
						
						throw new ServiceDeploymentImportException(msg);
					}
				}
			}
			else
			{
				retVal = _metadata;
			}
		}
		
		return retVal;
	}
	
	/**
	 * Returns a String representation of an "importable" XML service deployment
	 * renamed to newServiceDeploymentName.
	 * 
	 * @param inputXML the entire "importable" XML service deployment.
	 * @param newServiceDeploymentName the new name for the importable XML service deployment.
	 */
	public static final String renameServiceDeployment(String inputXML, String newServiceDeploymentName) 
	throws IllegalArgumentException, ServiceException
	{
		String outputXML = null;
		
		try
		{
			// The input must be non-blank and the new name non-null. An empty name passes this
			// check.
			if(	(inputXML != null) &&
				(inputXML.trim().length() != 0)						)
			{
				if(newServiceDeploymentName != null)
				{
					// The name is XML-escaped before being spliced into the stylesheet text, so
					// markup characters in it stay literal text.
					String	escapedName = XMLUtil.normalize(newServiceDeploymentName);
					
					String  xsl = IOUtil.getStringFromResourceUsingEncoding(	ServiceDeploymentImportFile.class, 
																				"XSL_replaceSoftwareComponentName.xsl", 
																				"utf-8"	);

					// quoteReplacement keeps any '$' or '\' in the name literal, instead of
					// letting replaceFirst read them as group references.
					xsl = xsl.replaceFirst(XSL_TOKEN_SOFTWARECOMPONENT_NAME, Matcher.quoteReplacement(escapedName));
					
					outputXML = XMLUtil.applyXSL(inputXML, xsl);
				}
				else
				{
					ResourceBundle	rb = RB.getResources();
					String 			msg = Message.format(rb, "ServiceDeploymentImportFile.invalidSoftwareComponentName.ex.fmt.txt", newServiceDeploymentName);
					throw new IllegalArgumentException(msg);
				}
			}
			else
			{
				String msg = RB.getStringResource("ServiceDeploymentImportFile.invalidXML.ex.txt");
				throw new IllegalArgumentException(msg);
			}
		}
		catch(javax.xml.transform.TransformerException te)
		{
			throw new ServiceException(te, te.getLocalizedMessage());
		}
		
		
		return outputXML;		
	}
	
	
	/**
	 * Gets the name of the service deployment that can be imported, which may 
	 * be different from the name in the actual file.
	 * <p> To change the name of the service deployment, invoke {@link #setServiceDeploymentName(String)}.
	 * @return the name of the service deployment that can be imported, which may 
	 * be different from the actual file.
	 */
	public final String getServiceDeploymentName()
	{
		// A name set through setServiceDeploymentName takes precedence over the one read from the
		// file.
		return (_newName != null) ? _newName : _origName;		
	}
	
	
	/** 
	 * Attempts to get the service deployment name from an AddMetadata-style file.
	 */
	private final String getServiceDeploymentNameFromFile()
	{
		String retVal = null;

		Set 	sdSet = getServiceDeploymentSet();
		Object[]	o = sdSet.toArray();
		
		
		// Exactly one distinct name is required. Zero names or several names yield null. The same
		// name repeated counts as one, because the source is a Set.
		if(o.length == 1)
		{
			try
			{
				_origName = (String)o[0];
				retVal = _origName;
			}
			catch(ClassCastException cce)
			{
				retVal = null;
			}
		}
		
		
		return retVal;
	}
	
	/**
	 * Sets the name of the importable service deployment, which will be 
	 * returned via {@link #getServiceDeploymentName()}.
	 * 
	 * @param name the name to set for the importable service deployment.  This
	 * value can not be <code>null</code> or a zero-length String.
	 * @throws IllegalArgumentException if name is <code>null</code> or a 
	 * zero-length String.
	 */
	public final void setServiceDeploymentName(String name) 
	{
		if(	(name == null) ||
			(name.trim().length() == 0)		)
		{
			String msg = RB.getStringResource("ServiceDeploymentImportFile.mustSpecifyName.ex.txt");
			throw new IllegalArgumentException(msg);
		}
		else
		{
			// Stored trimmed; for example " Foo " becomes "Foo".
			_newName = name.trim();
		}
	}
	
	/** 
	 * Attempts to verify that a service deployment import file is an "AddMetadata"-style 
	 * metadata file.
	 * @param file the import file to validate
	 * @return if and why (in the form of an exception) file does not have a 
	 * "AddMetadata" version of the importable XML file.
	 */
	public static final ServiceException validateFile(File file)
	{
		ServiceException 	retVal = null;

		try
		{
			Set 			set = getServiceDeployments(file);
			// Any count other than one is invalid. Read or transform failures produce an empty
			// set, so they are reported here as invalid too.
			if(set.size() != 1)
			{
				ResourceBundle	rb = RB.getResources();
				String 			msg = Message.format(rb, "ServiceDeploymentImportFile.invalidFile.ex.fmt.txt", file);
				retVal = new ServiceException(msg);
			}
			
			set.clear();
			set = null;
		}
		catch(IllegalArgumentException iae)
		{
			retVal = new ServiceException(iae, iae.getLocalizedMessage());
		}
		catch(FileNotFoundException fnfe)
		{
			retVal = new ServiceException(fnfe, fnfe.getLocalizedMessage());
		}
		
		return retVal;
	}	
	
	
	
	
	/** 
	 * Gets a Set of SoftwareComponent.Name values for the SoftwareComponents in an "AddMetadata"-style Metadata
	 * file.
	 * @param file a File that references and "AddMetadata"-Style Metadata file
	 * that contains one or more metadata objects.
	 */
	private static final Set getServiceDeployments(File file)
	throws IllegalArgumentException, FileNotFoundException
	{
		Set retVal = null;
		
		if(file != null)
		{
			InputStream	inputStream = null;
			
			try
			{
				inputStream = new FileInputStream(file);
				retVal = getServiceDeployments(inputStream);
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
			}
		}
		else
		{
			throw new IllegalArgumentException();
		}
		
		return retVal;
	
	}
	
	
	/** 
	 * Gets a Set of SoftwareComponent.Name values for the SoftwareComponents in an "AddMetadata"-style Metadata
	 * file.
	 * @param inputStream a InputStream that references and "AddMetadata"-Style Metadata file
	 * that contains one or more metadata objects.
	 */
	private static final Set getServiceDeployments(InputStream inputStream) 
	throws IllegalArgumentException
	{
		// A Set, so duplicate names in the file collapse to one entry.
		Set			retVal = new HashSet(1); 
		InputStream	is = null;

		if(inputStream != null)
		{
			try
			{
				//
				// get all the AddMetadata XML from the input stream, and 
				// read the corresponding XSL that transforms it
				String 	addMetadataXML = IOUtil.getStringUsingEncoding(inputStream, "utf-8");
				
				is = ServiceDeploymentImportFile.class.getResourceAsStream(XSL_GET_SERVICE_DEPLOYMENT_NAMES_METADATA);
				// If the XSL resource is missing, the result is an empty set, with no error.
				if(is != null)
				{
					// get the XSL into a String
					String xsl = IOUtil.getStringUsingEncoding(is, "utf-8");
					
					// close the InputStream, since we don't need it anymore.
					is.close();
					is = null;
					
					
					// transform the XML into a "%"-separated String of SoftwareComponent.Name values.
					String 			names = XMLUtil.applyXSL(addMetadataXML, xsl);
					// Blank tokens are dropped after trimming. For example, "%A% %B%%" yields {A,
					// B}.
					StringTokenizer st = new StringTokenizer(names, "%");
					String			softwarecomponentName = null;
					while(st.hasMoreTokens())
					{
						softwarecomponentName = st.nextToken();
						
						if(softwarecomponentName != null)
						{
							softwarecomponentName = softwarecomponentName.trim();
							if(softwarecomponentName.length() > 0)
							{
								retVal.add(softwarecomponentName);
							}
						}
					}
				}
			}
			catch(ServiceException se)
			{
				// Any read or transform failure empties the set instead of throwing, so callers
				// see zero names.
				retVal.removeAll(retVal);
			}
			catch(javax.xml.transform.TransformerException te)
			{
				retVal.removeAll(retVal);
			}
			catch(IOException ioe)
			{
				// trouble accessing file.  Oh, well.  keep going.
				retVal.removeAll(retVal);
			}
			finally
			{
				if(is != null)
				{
					try
					{
						is.close();
					}
					catch(IOException ioe)
					{
						is = null;
					}
				}
			}
		}
		else
		{
			throw new IllegalArgumentException();
		}
		
		return retVal;	
	}
	
	
	/**
	 * Gets the Set of Software Component Names contained within <code>this</code>.
	 *  
	 * @return a Set of SoftwareComponent names, based on the content of the import file.
	 */
	public final Set getServiceDeploymentSet() 
	{
		Exception ex = null;
		
		try
		{
			// If the lookup throws, _hasBeenProcessed stays false, so the next call tries again.
			if(	(_hasBeenProcessed == false) &&
				(_importFile != null)			)
			{
				_serviceDeployments = ServiceDeploymentImportFile.getServiceDeployments(_importFile);
				_hasBeenProcessed = true;
			}					
		}
		catch(FileNotFoundException fnfe)
		{
			ex = fnfe;
		}
		catch(IllegalArgumentException iae)
		{
			ex = iae;
		}
		finally
		{
			// After a failure the returned set is empty, never null.
			if(ex != null)
			{
				if(_serviceDeployments != null)
				{
					_serviceDeployments.removeAll(_serviceDeployments);
				}
				else
				{
					// initialize _serviceDeployments to an empty Set.
					_serviceDeployments = new HashSet(0);
				}
			}
		}


		return _serviceDeployments;		
	}

}
