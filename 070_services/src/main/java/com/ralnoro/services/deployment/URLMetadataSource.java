package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashSet;
import java.util.Set;

/**
 * This class provides a basis for discovering a service deployment for a named server from an InputStream
 * located at a given URL.
 */
public class URLMetadataSource extends AbstractMetadataSource 
	implements MetadataSourceInterface 
{
	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 487646172453168374L;

    /**
     * Holds the URL to the metadata.
     * 
     * @serial
     */
	private URL _url;

    /**
     * Holds the InputStream to the metadata.
     */
	private transient InputStream _inputStream;

    /**
     * Default constructor is not allowed.
     */
    private URLMetadataSource()
    {
        // Leaves both the URL and the stream null, which would make getMetadata throw. This
        // constructor is only reachable from inside this class.
        super();
    }
 	
	/**
	 * Convenience constructor that requires a URL.
	 * <p>
	 * The service deployment name is read from the metadata at the URL.
	 * 
	 * @param	url	a URL used to access the service deployment
	 * @throws IllegalArgumentException if the URL is null
	 */
	public URLMetadataSource(URL url)
	{
		// The deployment name comes from the metadata at the URL, not from a constructor argument.
		setURL(url);
	}
	
	/**
	 * Convenience constructor that requires a URL and a software component name.
	 * 
	 * @param	url	a URL used to access the metadata
     * @param	softwareComponentName	the name of the software component to
     * use from which to get the service deployment
	 * @throws IllegalArgumentException if the URL is null
	 */
	public URLMetadataSource(URL url, String softwareComponentName)	
    	throws InitializationException
	{
		this(url, softwareComponentName, new HashSet(0));
	}

	/**
	 * Convenience constructor that requires an InputStream and a software component name.
	 * 
	 * @param	inputStream	the InputStream from which to read the metadata
     * @param	softwareComponentName	the name of the software component to
     * use from which to get the service deployment
	 * @throws IllegalArgumentException if the input stream is null
	 */
	public URLMetadataSource(InputStream inputStream, String softwareComponentName)	
    	throws InitializationException
	{
		this(inputStream, softwareComponentName, new HashSet(0));
	}

	/**
	 * Convenience constructor that requires a URL and a software component and
	 * service deployment description.
	 * 
	 * @param	url	a URL used to access the metadata
     * @param	softwareComponentName	the name of the software component to
     * use from which to get the service deployment(s)
     * @param	serviceDeploymentName	the name of the service deployment
	 * @throws IllegalArgumentException if the URL is null
	 */
	public URLMetadataSource(URL url, String softwareComponentName, String serviceDeploymentName)
    	throws InitializationException
	{
		super(softwareComponentName, serviceDeploymentName);
		setURL(url);
	}

	/**
	 * Convenience constructor that requires an InputStream and a software component and
	 * service deployment description.
	 * 
	 * @param	inputStream	the InputStream from which to read the metadata
     * @param	softwareComponentName	the name of the software component to
     * use from which to get the service deployment(s)
     * @param	serviceDeploymentName	the name of the service deployment
	 * @throws IllegalArgumentException if the input stream is null
	 */
	public URLMetadataSource(InputStream inputStream, String softwareComponentName, String serviceDeploymentName)
    	throws InitializationException
	{
		super(softwareComponentName, serviceDeploymentName);
		// The stream is kept open and is closed by the first getMetadata call, so such a source
		// can supply metadata only once.
		setInputStream(inputStream);
	}

	
	/**
	 * Convenience constructor that requires a URL and a software component and
	 * a set of service deployment names.
	 * 
	 * @param	url	a URL used to access the metadata
     * @param	softwareComponentName	the name of the software component to
     * use from which to get the deployments
     * @param	serviceDeploymentNames	the set of service deployment names, used to
	 *				specify which subset of services to deploy
	 * @throws IllegalArgumentException if the URL is null
	 * @throws InitializationException if initialization fails
	 */
	public URLMetadataSource(URL url, String softwareComponentName, Set serviceDeploymentNames)
    	throws InitializationException
	{
		super(softwareComponentName, serviceDeploymentNames);
		setURL(url);
	}

	/**
	 * Convenience constructor that requires an InputStream and a software component and
	 * a set of service deployment names.
	 * 
	 * @param	inputStream	the InputStream from which to read metadata
     * @param	softwareComponentName	the name of the software component to
     * use from which to get the deployments
     * @param	serviceDeploymentNames	the set of service deployment names, used to
	 *				specify which subset of services to deploy
	 * @throws IllegalArgumentException if the input stream is null
	 * @throws InitializationException if initialization fails
	 */
	public URLMetadataSource(InputStream inputStream, String softwareComponentName, Set serviceDeploymentNames)
    	throws InitializationException
	{
		super(softwareComponentName, serviceDeploymentNames);
		setInputStream(inputStream);
	}
	
	private final void setInputStream(InputStream inputStream)
			throws IllegalArgumentException 
	{
		// A null stream is rejected with IllegalArgumentException, not InitializationException.
		if (inputStream != null) 
		{
			// The field is transient, so a deserialized instance keeps only the URL. Without a
			// URL, getMetadata then throws.
			this._inputStream = inputStream;
		} 
		else 
		{
			String msg = RB.getStringResource("URLMetadataSource.mustSpecifyInputStream.ex.txt");
			throw new IllegalArgumentException(msg);
		}
	}

	/**
     * Sets the URL, and in doing so, sets the service deployment name by reading
     * the returned metadata to find the data.
     * 
     * @param	url	the URL to be used
     */
	private final void setURL(URL url)
	{
		if (url != null) 
		{
			// The URL is stored before any read, so it is kept even if reading the deployment name
			// fails.
			_url = url;
			InputStream inputStream = null;
			try
			{
				// The URL is opened here only to read the deployment name; getMetadata opens it
				// again for the full content.
				inputStream = url.openStream();
				ServiceDeploymentImportFile importFile = 
					new ServiceDeploymentImportFile(inputStream);
				// Only IOException is caught. In that case the deployment name is whatever the
				// superclass constructor left.
				setApplicationServiceDeployment(importFile.getServiceDeploymentName());
			}
    		catch (IOException ioe)
    		{
    		    // just eat it and continue
    		}
    		finally
    		{
    			if (inputStream != null)
    			{
    				try
    				{
    					// A failure to close is ignored; the stream is local and not reused.
    					inputStream.close();
    				}
    				catch (IOException ioe)
    				{
    					// eat it
    				}
    			}
    		}
		} 
		else 
		{
			String msg = RB.getStringResource("URLMetadataSource.mustSpecifyURL.ex.txt");
			throw new IllegalArgumentException(msg);
		}
	}

    /**
     * Gets the URL.
     * 
     * @return	the URL
     */
    public final URL getURL()
    {
        return _url;
    }

	/**
	 * Returns the URL if available; else uses super.toString().
	 */
	public final String toString() 
	{
		return (_url != null) ? _url.toString() : super.toString();
	}

    /**
     * Returns the metadata from the file or URL specified.
     * 
     * @return		a String consisting of the metadata.
     * @exception	ServiceException	thrown if the metadata cannot be accessed.
     */
    public final String getMetadata()
        throws ServiceException
    {
    	LoggerInterface logger = DiscoveryLogger.getLogger(URLMetadataSource.class.getName());
        String metadataXML = null;
        InputStream stream = null;
		try 
		{
			// When both are set, the URL takes precedence over the stream.
			if (_url != null || _inputStream != null)
			{
				if (_url != null) 
				{
					URLConnection urlConnection = _url.openConnection();
					urlConnection.connect();
					stream = urlConnection.getInputStream();
				} 
				else if (_inputStream != null) 
				{
					stream = _inputStream;
				}
				metadataXML = AbstractMetadataSource.getStringFromInputSource(stream);
			}
			else
			{
				// Reached only when neither source is set, so the URL argument formats as null.
				String msg = Message.format(RB.getResources(), 
						"URLMetadataSource.unableToObtainMetadataFromURL.ex.fmt.txt",
						_url);
                if (logger != null) 
                {
                    logger.error(msg);
                }
				throw new ServiceException(msg);
			}
		} 
		catch (ServiceException se)
		{
			// Passes the ServiceException thrown above straight out, before the IOException
			// handlers run.
			throw se;
		}
		catch (FileNotFoundException fnfe)
		{
			// Must stay ahead of the IOException catch, since FileNotFoundException is a subclass.
			// This message omits the I/O detail.
			String msg = Message.format(RB.getResources(), 
					"URLMetadataSource.unableToObtainMetadataFromURLFileNotFound.ex.fmt.txt",
					_url);
            if (logger != null) 
            {
                logger.error(msg);
            }
			throw new ServiceException(fnfe, msg);
		}
		catch (IOException ioe) 
		{
			String msg = Message.format(RB.getResources(), 
					"URLMetadataSource.unableToObtainMetadataFromURL.ex.fmt.txt",
					_url, ioe.getLocalizedMessage());
            if (logger != null) 
            {
                logger.error(msg);
            }
			throw new ServiceException(ioe, msg);
		} 
		finally 
		{
			if (stream != null) 
			{
				try 
				{
					// This also closes a caller-supplied stream, so a stream-based source works
					// for one call only.
					stream.close();
					stream = null;
				} 
				catch (IOException ioe) 
				{
	                if (logger != null) 
	    	        {
						logger.error(ioe.getLocalizedMessage());
	    	        }
					// A close failure is logged but does not replace the returned metadata or an
					// exception already thrown.
					stream = null;	// just chuck it
				}
			}
		}
        return metadataXML;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.deployment.AbstractMetadataSource#getDeployFailureMessage()
     */
    protected final String getDeployFailureMessage()
    {
		// For a stream-based source getURL() is null, and the message formats it that way.
		return Message.format(RB.getResources(), 
				"ServiceLoader.unableToObtainServicesFromURLMetadataSource.ex.fmt.txt",
				getURL());
    }

}
