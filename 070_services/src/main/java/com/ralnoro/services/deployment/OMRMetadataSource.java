package com.ralnoro.services.deployment;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.util.Strings;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.omg.CORBA.StringHolder;

/**
 * A <code>MetadataSourceInterface</code> that obtains software component metadata from an
 * OMR through an <code>MdOMRConnection</code> instance.
 * <p>
 * This <code>MetadataSourceInterface</code> does not keep its connection alive;
 * any <code>MdOMRConnection</code> instance retrieved from it may be stale or have lost
 * connection, and callers are obligated to implement their own recovery logic.
 * </p>
 */
public class OMRMetadataSource extends AbstractMetadataSource implements MetadataSourceInterface {
	private static final int METADATA_ID_DOT_INDEX = 8;

	private static final long serialVersionUID = 1388334401615764532L;
	/**
	 * Read inside doPrivileged so class loading does not fail under a security manager.
	 */
	private static final String NEW_LINE = (String) AccessController.doPrivileged( new GetPropertyAction("line.separator") );

	/**
	 * Type constant for use with the
	 * <code>OMRMetadataSource.getTemplate(short)</code> method.
	 */
	public static final short TEMPLATE_ALL_SERVICES = 0x0000;

	/**
	 * Type constant for use with the
	 * <code>OMRMetadataSource.getTemplate(short)</code> method.
	 */
	public static final short TEMPLATE_REMOTE_DISCOVERY_SERVICES = 0x0001;

	private static final int REPOSITORY_ID_LENGTH = 17;

	private static final String XMLTEMPLATE_SERVICES = "XMLTemplate_SoftwareComponent_WithUsingComponents.xml";
	private static final String XMLTEMPLATE_REMOTEDISCOVERYSERVICES = "XMLTemplate_SoftwareComponent_RemoteDiscoveryServices.xml";
	private static String _xslTransform = null;
	private static final String XSL_TRANSFORM_FILENAME = "XSL_GetMetadataObjects_to_MdObjectStore.xsl";
	private static final int XML_FLAGS = 11140;

	private String _serverHost;
	private String _serverPort;
	/**
	 * Credentials are transient and are left out of serialization. A deserialized instance has
	 * them null when reconnecting.
	 */
	private transient String _logonIdentity;
	private transient String _logonIdentityPasswordEncrypted;
	private String _repositoryName;
	private String _repositoryId;

	// lazily resolved Class object of this type
	static Class omrMetadataSourceClass;

	/**
	 * Constructor.
	 * @param omrHost the OMR host.
	 * @param omrPort the OMR port.
	 * @param omrIdentity the OMR identity.
	 * @param omrIdentityPassword the OMR identity password.
	 * @param repositoryName the repository name or repository id.
	 * @throws InitializationException if any initialization problems occur.
	 * @see MdOMRConnection
	 */
	OMRMetadataSource(
		String omrHost,
		String omrPort,
		String omrIdentity,
		String omrIdentityPassword,
		String repositoryName
	)
	throws InitializationException {
		init(omrHost, omrPort, omrIdentity, omrIdentityPassword, repositoryName);
	}

	/**
	 * Constructor.
	 * @param omrHost the OMR host.
	 * @param omrPort the OMR port.
	 * @param omrIdentity the OMR identity.
	 * @param omrIdentityPassword the OMR identity password.
	 * @param repositoryName the repository name or repository id.
	 * @param softwareComponentName the name of the software component to be used as the
	 * basis for returning metadata; use <code>null</code> to return all software components.
	 * @throws InitializationException if any initialization problems occur.
	 * @see MdOMRConnection
	 */
	public OMRMetadataSource(
		String omrHost,
		String omrPort,
		String omrIdentity,
		String omrIdentityPassword,
		String repositoryName,
		String softwareComponentName
	)
	throws InitializationException {
		// Delegates with an empty set, meaning no service deployment names.
		this(
			omrHost,
			omrPort,
			omrIdentity,
			omrIdentityPassword,
			repositoryName,
			softwareComponentName,
			new HashSet(0));
	}

	/**
	 * Constructor.
	 * @param omrHost the OMR host.
	 * @param omrPort the OMR port.
	 * @param omrIdentity the OMR identity.
	 * @param omrIdentityPassword the OMR identity password.
	 * @param repositoryName the repository name or repository id.
	 * @param softwareComponentName the name of the software component to be used as the
	 * basis for returning metadata; use <code>null</code> to return all software components.
	 * @param serviceDeploymentName the name of the service deployment to be used as the basis
	 * for returning metadata.
	 * @throws InitializationException if any initialization problems occur.
	 * @see MdOMRConnection
	 */
	public OMRMetadataSource(
		String omrHost,
		String omrPort,
		String omrIdentity,
		String omrIdentityPassword,
		String repositoryName,
		String softwareComponentName,
		String serviceDeploymentName
	)
	throws InitializationException {
		super(softwareComponentName, serviceDeploymentName);

		init(omrHost, omrPort, omrIdentity, omrIdentityPassword, repositoryName);
	}

	/**
	 * Constructor.
	 * @param omrHost the OMR host.
	 * @param omrPort the OMR port.
	 * @param omrIdentity the OMR identity.
	 * @param omrIdentityPassword the OMR identity password.
	 * @param repositoryName the repository name or repository id.
	 * @param softwareComponentName the name of the software component to be used as the
	 * basis for returning metadata; use <code>null</code> to return all software components.
	 * @param serviceDeploymentNames the <code>Set</code> of names of service deployments to be
	 * used as the basis for returning metadata.
	 * @throws InitializationException if any initialization problems occur.
	 * @see MdOMRConnection
	 */
	public OMRMetadataSource(
		String omrHost,
		String omrPort,
		String omrIdentity,
		String omrIdentityPassword,
		String repositoryName,
		String softwareComponentName,
		Set serviceDeploymentNames
	)
	throws InitializationException {
		super(softwareComponentName, serviceDeploymentNames);

		init(omrHost, omrPort, omrIdentity, omrIdentityPassword, repositoryName);
	}

	private final void init(
		String omrHost,
		String omrPort,
		String omrIdentity,
		String omrIdentityPassword,
		String repositoryName
	)
	throws InitializationException {
		// All validation runs before any field is set, so a rejected argument leaves the instance
		// unassigned. Host must be non-blank. Port must parse with Integer.parseInt, so " 8561" is
		// rejected. Identity and password only have to be non-null, so empty strings pass.
		validateOmrHost(omrHost);
		validateOmrPort(omrPort);
		validateOmrIdentity(omrIdentity);
		validateOmrIdentityPassword(omrIdentityPassword);

		setRepository(repositoryName);

		_logonIdentity = omrIdentity;
		_logonIdentityPasswordEncrypted = omrIdentityPassword;
		_serverHost = omrHost;
		_serverPort = omrPort;
	}

	private final void setRepository( String repositoryID )
	{
		// A value of exactly 17 characters with a dot at index 8 (8 characters, dot, 8 characters,
		// e.g. "ABCDEFGH.IJKLMNOP") is taken as a repository id. Anything else is taken as a name,
		// resolved later by setRepositoryID. A null value fails here with NullPointerException.
		if ( (repositoryID.length() == REPOSITORY_ID_LENGTH) &&
				(repositoryID.charAt( OMRMetadataSource.METADATA_ID_DOT_INDEX ) == '.') )
		{
			_repositoryId = repositoryID;
		}
		else
		{
			_repositoryName = repositoryID;
		}
	}

	final public String getRepositoryId()
	{
		return _repositoryId;
	}
	private static final void validateOmrHost(String omrHost)
	throws InitializationException {
		if (omrHost == null || omrHost.trim().length() == 0) {
			throw new InitializationException(
				RB.getStringResource("OMRMetadataSource.mustSpecifyAnOmrHost.ex.txt")
			);
		}
	}

	private static final void validateOmrPort(String omrPort)
	throws InitializationException {
		if (omrPort == null) {
			throw new InitializationException(
				RB.getStringResource("OMRMetadataSource.mustSpecifyAnOmrPort.ex.txt")
			);
		} else {
			try {
				Integer.parseInt(omrPort);
			} catch (NumberFormatException nfe) {
				throw new InitializationException(
					Message.format(
						RB.getResources(),
						"OMRMetadataSource.mustSpecifyNumberForOmrPort.ex.fmt.txt",
						omrPort)
				);
			}
		}
	}

	private static final void validateOmrIdentity(String omrIdentity)
	throws InitializationException {
		if (omrIdentity == null) {
			throw new InitializationException(
				RB.getStringResource("OMRMetadataSource.mustSpecifyAnOmrIdentity.ex.txt")
			);
		}
	}

	private static final void validateOmrIdentityPassword(String omrIdentityPassword)
	throws InitializationException {
		if (omrIdentityPassword == null) {
			throw new InitializationException(
				RB.getStringResource("OMRMetadataSource.mustSpecifyAnOmrIdentityPassword.ex.txt")
			);
		}
	}

	/*
	 * @see com.ralnoro.services.deployment.MetadataSourceInterface#getMdOMRConnection()
	 */
	public final MdOMRConnection getMdOMRConnection() {
		// Swallows every ServiceException and returns null, so callers must check for null instead
		// of catching.
		MdOMRConnection mdOMRConnection = null;
		try {
			mdOMRConnection = getMetadataConnection();
		} catch (ServiceException e) {}
		return mdOMRConnection;
	}
	
	/**
	 * Returns a connection to the OMR for which this class has been initialized.
	 * @throws ServiceException if unable to obtain an <code>MdOMRConnection</code>
	 * @return the connection to the OMR for which this class has been initialized.
	 */
	public final MdOMRConnection getMdConnection() throws ServiceException {
		MdOMRConnection mdOMRConnection = null;
		try {
			MdObjectStore mdObjectStore = getMetadataObjectStore();
			MdFactory mdFactory = mdObjectStore.getFactory();
			if (mdFactory != null) {
				mdOMRConnection = mdFactory.getConnection();
			}
		} catch (RemoteException e) {
			// handleOMRConnectionFailure always throws. A null factory still returns null here.
			handleOMRConnectionFailure(e, "");
		}
		return mdOMRConnection;
	}
	
	/*
	 * @see com.ralnoro.services.deployment.MetadataSourceInterface#getMdObjectStore()
	 */
	public final MdObjectStore getMdObjectStore() {
		// Same contract as getMdOMRConnection: any failure yields null.
		MdObjectStore mdObjectStore = null;

		try {
			mdObjectStore = getMetadataObjectStore();
		} catch (ServiceException se) {}

		return mdObjectStore;
	}

	/*
	 * @see com.ralnoro.services.deployment.MetadataSourceInterface#getMetadataObjectStore()
	 */
	public final MdObjectStore getMetadataObjectStore()
	throws InitializationException {
		MdObjectStore mdObjectStore = null;
		Exception ex = null;
		try {
			mdObjectStore = getMdObjectStore(true);

			// is there a problem with the OMR connection:
			MdFactory mdFactory = mdObjectStore.getFactory();
			if (mdFactory != null) {
				MdOMRConnection mdOMRConnection = mdFactory.getConnection();
				// A missing connection or CMR handle is reconnected with the credentials kept from
				// init. Nothing is done when the factory is null.
				if (mdOMRConnection == null || mdOMRConnection.getCMRHandle() == null) {
					// We've lost connection with the OMR (e.g., we timed out):
					// try yet again:
					establishMdOMRConnection(
						mdFactory,
						_serverHost,
						_serverPort,
						_logonIdentity,
						_logonIdentityPasswordEncrypted);
				}
			}
		} catch (RemoteException re) {
			ex = re;
		} finally {
			// Errors are handled in finally so they are logged before handleOMRConnectionFailure
			// throws. The return below is reached only when nothing failed.
			if (ex != null) {
				LoggerInterface logger =
					DiscoveryLogger.getLogger(
						(omrMetadataSourceClass == null ?
							omrMetadataSourceClass = classForName("com.ralnoro.services.deployment.OMRMetadataSource") :
							omrMetadataSourceClass
						).getName()
					);
				if (logger != null) {
					logger.error(ex, ex.getLocalizedMessage());
				}
				handleOMRConnectionFailure(ex, "");
			}
		}

		return mdObjectStore;
	}

	/*
	 * @see com.ralnoro.services.deployment.MetadataSourceInterface#getMetadataConnection()
	 */
	public final MdOMRConnection getMetadataConnection()
	throws InitializationException {
		MdOMRConnection mdOMRConnection = null;
		try {
			MdObjectStore mdObjectStore = getMetadataObjectStore();
			if (mdObjectStore != null) {
				MdFactory mdFactory = mdObjectStore.getFactory();
				if (mdFactory != null) {
					mdOMRConnection = mdFactory.getConnection();
				}
			}
		} catch (RemoteException re) {
			throw new InitializationException(re, re.getLocalizedMessage());
		}

		// A null connection is turned into an InitializationException with an empty reason, so
		// this method never returns null.
		if (mdOMRConnection == null) {
			// we've somehow lost connection:
			handleOMRConnectionFailure(null, "");
		}

		return mdOMRConnection;
	}

	/**
	 * Returns the appropriate template.
	 *
	 * @param templateType the template type.
	 * @return the appropriate template per <code>templateType</code>.
	 * @see #TEMPLATE_ALL_SERVICES
	 * @see #TEMPLATE_REMOTE_DISCOVERY_SERVICES
	 */
	private static final String getTemplate( short templateType )
	{
		String template = XMLTEMPLATE_SERVICES;

		// Unknown types fall back to the all-services template.
		switch( templateType )
		{
			case TEMPLATE_ALL_SERVICES:
			{
				template = XMLTEMPLATE_SERVICES;
				break;
			}

			case TEMPLATE_REMOTE_DISCOVERY_SERVICES:
			{
				template = XMLTEMPLATE_REMOTEDISCOVERYSERVICES;
				break;
			}
		}

		return template;
	}

	/**
	 * Returns the metadata required to deploy remote discovery services.
	 * @return the metadata required to deploy remote discovery services.
	 * @throws ServiceException if any problems occur.
	 */
	final public String getMetadataToLocateRemoteDiscoveryServices()
	throws ServiceException {
		return getMetadata( getTemplate(TEMPLATE_REMOTE_DISCOVERY_SERVICES) );
	}

	/**
	 * Returns the metadata required to deploy services.
	 * @return the metadata required to deploy services.
	 * @throws ServiceException if any problems occur.
	 */
	final public String getMetadataToDeployServices()
	throws ServiceException {
		return getMetadata( getTemplate(TEMPLATE_ALL_SERVICES) );
	}

	private final String getMetadata(String xmlTemplateFileName)
	throws ServiceException {
		LoggerInterface logger =
			DiscoveryLogger.getLogger(
				(omrMetadataSourceClass == null ?
					omrMetadataSourceClass = classForName("com.ralnoro.services.deployment.OMRMetadataSource") :
					omrMetadataSourceClass
				).getName()
			);
		String metadataXml = null;
		Exception ex = null;
		try {
			long startTime = System.currentTimeMillis();
			MdObjectStore mdObjectStore = getMetadataObjectStore();
			MdFactory mdFactory = mdObjectStore.getFactory();

			// The repository id is looked up at most once. After the first success it is reused
			// for every later query.
			if ( this._repositoryId == null )
			{
				this.setRepositoryID(mdFactory);
			}

			StringHolder outxmlHolder = new StringHolder();
			String inXml = null;

			String softwareComponentName = getSoftwareComponentName();
			String xmlQuery = getXMLSelect(softwareComponentName);
			if (xmlQuery == null) {
				xmlQuery = "";
			}
			String xmlTemplate = getXMLTemplateFromFile(xmlTemplateFileName);
			if (xmlTemplate == null) {
				xmlTemplate = "";
			}
			// The search is "*" followed by the predicate from getXMLSelect, or just "*" when no
			// component name was given. A missing template contributes nothing.
			String xmlSelect = "<XMLSelect Search=\"*" + xmlQuery + "\"/>" + xmlTemplate;
			inXml =
				"<GetMetadataObjects>" +
				"<ReposId>" + this._repositoryId + "</ReposId>" +
				"<Type>SoftwareComponent</Type>" +
				"<Objects/>" +
				"<ns>SAS</ns>" +
				"<Flags>" + XML_FLAGS + "</Flags>" +
				"<Options>" + xmlSelect + "</Options>" +
				"</GetMetadataObjects>";

			boolean isDebugLogEnabled = logger != null ? logger.isDebugEnabled() : false;

			if (isDebugLogEnabled) {
				logger.debug(
					Message.format(
						RB.getResources(),
						"OMRMetadataSource.xmlSelectTemplate.fmt.txt",
						NEW_LINE,
						mdFactory.getOMIUtil().formatXML(inXml)));
			}

			MdOMRConnection mdOMRConnection = mdFactory.getConnection();
			IOMI omi = mdOMRConnection.getCMRHandle();
			// The connection may have been dropped since getMetadataObjectStore checked it. A null
			// handle ends the call with a message-less ServiceException.
			if (omi == null) {
				throw new ServiceException();
			}

			// Make the DoRequest call to OMI.
			int rc = omi.DoRequest(inXml, outxmlHolder);
			// Any non-zero OMI return code is a failure, and the code is included in the message.
			if (rc != 0) {
				String omiFailureMsg =
					Message.format(
						RB.getResources(),
						"OMRMetadataSource.omiDoRequestFailed.ex.fmt.txt",
						new Integer(rc));
				throw new ServiceException(omiFailureMsg);
			}

			// Process the results.
			metadataXml = outxmlHolder.value;
			// Transform the results to MdObjectStore XML format:
			metadataXml = applyXSL(metadataXml);
			if (isDebugLogEnabled) {
				// The elapsed time covers the object-store lookup, the request and the XSL
				// transform.
				logger.debug(
					Message.format(
						RB.getResources(),
						"OMRMetadataSource.queryingOmrTookMsec.fmt.txt",
						_repositoryId,
						new Long(System.currentTimeMillis() - startTime),
						metadataXml));
			}
		} catch (ServiceException se) {
			// ServiceException, including InitializationException from the connection checks, is
			// logged and rethrown unwrapped. The other checked failures are wrapped in a new
			// ServiceException below.
			if (logger != null) {
				logger.error(se.getLocalizedMessage(), se);
			}
			throw se;
		} catch (com.ralnoro.iom.SASIOMDefs.GenericError ge) {
			ex = ge;
		} catch (TransformerException te) {
			ex = te;
		} catch (RemoteException re) {
			ex = re;
		} finally {
			// Runs on success and on failure, before any wrapped exception is thrown.
			if (isOKToDestroy()) {
				destroy();
			}
			if (ex != null) {
				String reason = ex.getLocalizedMessage();
				if (reason == null) {
					reason = "";
				}
				String msg =
					Message.format(
						RB.getResources(),
						"OMRMetadataSource.unableToObtainMetadataFromOMR.ex.fmt.txt",
						reason);
				if (logger != null) {
					logger.error(ex, msg);
				}
				throw new ServiceException(ex, msg);
			}

		}

		return metadataXml;
	}
	private void setRepositoryID(MdFactory mdFactory)
	throws ServiceException
	{
		if (mdFactory == null)
		{
			throw new IllegalArgumentException(
				RB.getStringResource("OMRMetadataSource.invalidMdFactory.ex.txt"));
		}

		Exception ex = null;
		try
		{
			MdOMIUtil mdOMIUtil = mdFactory.getOMIUtil();
			if (mdOMIUtil == null)
			{
				// Unchecked, so it passes through the catch clauses below untouched.
				throw  new IllegalArgumentException();
			}
			else
			{
				// iterates over the available repositories:
				Iterator iter = null;

				// The first repository whose name matches wins. A ServiceException raised in this
				// block is not caught below and propagates as is.
				if (this._repositoryName != null)
				{
					iter = mdOMIUtil.getRepositories().iterator();

					CMetadata cMetadata = null;

					while ((iter.hasNext()))
					{
						cMetadata = (CMetadata)iter.next();

						String currentRepositoryName = cMetadata.getName();

						// Checks to see if the CMetadata object iterator is at the requested CMetadata object:
						boolean isSpecifiedRepository = Strings.equal(this._repositoryName, currentRepositoryName, false, false);

						if (isSpecifiedRepository)
						{
							this._repositoryId = cMetadata.getFQID();

							break;
						}
					}
				}

				// Fail if no repository id could be determined:
				if (this._repositoryId == null)
				{
					String msg =
						Message.format(
							RB.getResources(),
							"OMRMetadataSource.invalidRepositoryName.ex.fmt.txt",
							this._repositoryName, this._serverHost, this._serverPort);

					throw new ServiceException(msg);
				}
			}
		}
		catch (MdException mde)
		{
			ex = mde;
		}
		catch (RemoteException re)
		{
			ex = re;
		}
		finally
		{
			if (ex != null)
			{
				throw new ServiceException(ex, ex.getLocalizedMessage() );
			}
		}
	}
	/*
	 * @see com.ralnoro.services.deployment.MetadataSourceInterface#getMetadata()
	 */
	public final String getMetadata()
	throws ServiceException {
		return getMetadata( getTemplate(TEMPLATE_ALL_SERVICES) );
	}

	private static final String applyXSL(String inXML)
	throws TransformerConfigurationException, TransformerException {
		String outXML = inXML;
		String xsl = getXSLTransform();
		if (xsl != null) {
			outXML = XMLUtil.applyXSL(inXML, xsl);
		}
		return outXML;
	}

	private static final String getXSLTransform() {
		// The loaded stylesheet is cached for all instances. A failed load leaves the cache null,
		// so the next call tries again.
		if (_xslTransform == null) {
			try {
				_xslTransform =
					IOUtil.getStringFromResourceUsingEncoding(
						(omrMetadataSourceClass == null ?
							omrMetadataSourceClass = classForName("com.ralnoro.services.deployment.OMRMetadataSource") :
							omrMetadataSourceClass
						),
						XSL_TRANSFORM_FILENAME,
						"utf-8");
			} catch (ServiceException se) {
				_xslTransform = null;
			}
		}
		return _xslTransform;
	}

	private static final String getXMLSelect(String softwareComponentName) {
		String xmlSelect =
			softwareComponentName != null ?
				"[@ClassIdentifier='ABC1234567890' and @Name='" + softwareComponentName + "']" :
				"";
		return xmlSelect;
	}

	private static final String getXMLTemplateFromFile(final String fileName)
	throws ServiceException {
		String xmlString = null;
		try {
			// Loaded inside doPrivileged so resource access works under a security manager. A
			// ServiceException from run() is rethrown as is; any other exception is wrapped.
			xmlString = (String) AccessController.doPrivileged(
				new PrivilegedExceptionAction() {
					public Object run()
					throws ServiceException {
						String string =
							IOUtil.getStringFromResourceUsingEncoding(
								(omrMetadataSourceClass == null ?
									omrMetadataSourceClass = classForName("com.ralnoro.services.deployment.OMRMetadataSource") :
									omrMetadataSourceClass
								),
								fileName,
								"utf-8");
						return string;
					}
				});
			// The XML declaration is removed because the template is embedded inside the Options
			// element of the request.
			xmlString = XMLUtil.stripXMLDeclaration(xmlString);
		} catch (ClassCastException cce) {
			throw new ServiceException(cce, cce.getLocalizedMessage());
		} catch (PrivilegedActionException pae) {
			Exception e = pae.getException();
			try {
				throw (ServiceException) e;
			} catch (ClassCastException cce) {
				throw new ServiceException(e, e.getLocalizedMessage());
			}
		}
		if (xmlString == null) {
			xmlString = "";
		}
		return xmlString;
	}

	/**
	 * Connects the factory using the stored password. A value starting with "{sas001}" is decoded
	 * before use; anything else is sent as plain text. "{sas001}" comes from the MessageFormat
	 * pattern at 730, where '{' and '}' are quoted literals around argument {0}. Decoding errors
	 * end as InitializationException.
	 */
	private final void establishMdOMRConnection(
		MdFactory mdFactory,
		String omrHost,
		String omrPort,
		String omrIdentity,
		String omrIdentityPasswordEncoded
	)
	throws InitializationException {
		String omrIdentityPassword = null;
		Exception ex = null;
		try {
			boolean isAssumingPlainText = false;

			// is password encoded?
			try {
				String encodingSAS001 =
					Message.format("'{'{0}'}'", "sas001");
				if (omrIdentityPasswordEncoded.startsWith(encodingSAS001)) {
					omrIdentityPassword =
						SasPasswordString.decode(omrIdentityPasswordEncoded);
				} else {
					omrIdentityPassword = omrIdentityPasswordEncoded;
					isAssumingPlainText = true;
				}
			} catch (com.ralnoro.util.SasPasswordEncodingException spee) {
				throw new InitializationException(
					spee,
					Message.format(
						RB.getResources(),
						"OMRMetadataSource.passwordEncoding.ex.fmt.txt",
						spee.getRootException().getLocalizedMessage()));
			}

			// make the connection (possibly retry with the password as given):
			try {
				mdFactory.makeConnection2(
					omrHost,
					omrPort,
					omrIdentity,
					omrIdentityPassword);
			} catch (com.ralnoro.metadata.remote.MdException mde) {
				ex = mde;
				java.lang.Throwable t =  mde.getCause();
				try {
					System.err.println(((org.omg.CORBA.NO_PERMISSION) t).getLocalizedMessage());
				} catch (ClassCastException cce) {
					// nothing much can be done
				}
				// Only an encoded password gets a second attempt, which sends the still-encoded
				// string exactly as configured. A plain-text password has nothing else to try. A
				// successful retry clears the first failure.
				if (!isAssumingPlainText) {
					mdFactory.makeConnection2(
						omrHost,
						omrPort,
						omrIdentity,
						omrIdentityPasswordEncoded);
					ex = null;
				}
			} catch (RemoteException rexc) {
				ex = rexc;
				if (!isAssumingPlainText) {
					mdFactory.makeConnection2(
						omrHost,
						omrPort,
						omrIdentity,
						omrIdentityPasswordEncoded);
					ex = null;
				}
			} finally {
				// Drops the local reference to the decoded password whether or not the connection
				// attempts succeeded.
				omrIdentityPassword = null; // password destruction
			}

			MdOMRConnection mdOMRConnection = mdFactory.getConnection();
			if (mdOMRConnection == null || mdOMRConnection.getCMRHandle() == null) {
				// we've somehow lost connection
				String msg = ex != null ? ex.getLocalizedMessage() : null;
				handleOMRConnectionFailure(ex, msg);
			}
		} catch (InitializationException ie) {
			throw ie;
		} catch (MdException mde) {
			ex = mde;
		} catch (RemoteException re) {
			ex = re;
		} finally {
			omrIdentityPassword = null; // password destruction
			if (ex != null) {
				String reason = ex.getMessage();
				if (reason == null) {
					reason = "";
				}
				// handleOMRConnectionFailure always throws, so any exception recorded above ends
				// this method with an InitializationException.
				handleOMRConnectionFailure(ex, reason);
			}
		}
	}

	/**
	 * Always throws and never returns normally. Callers rely on this to stop after reporting a
	 * failure.
	 */
	private final void handleOMRConnectionFailure(Exception ex, String reason)
	throws InitializationException {
		String msg =
			Message.format(
				RB.getResources(),
				"OMRMetadataSource.unableToObtainOMRConnection.ex.fmt.txt",
				reason);
		InitializationException exception =
			ex != null ? new InitializationException(ex, msg) : new InitializationException(msg);
		throw exception;
	}

	/**
	 * Closes the connection (if any) to the OMR.
	 */
	final public void closeOMRConnection() {
		destroy();
	}

	/*
	 * @see com.ralnoro.services.deployment.AbstractMetadataSource#getDeployFailureMessage()
	 */
	final protected String getDeployFailureMessage() {
		return RB.getStringResource("ServiceLoader.unableToObtainServicesFromOMRMetadataSource.ex.txt");
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return Message.format(
			RB.getResources(),
			"OMRMetadataSource.toString.fmt.txt",
			NEW_LINE,
			super.toString(),
			_serverHost,
			_serverPort);
	}

	/*
	 * @see java.lang.Object#hashCode()
	 */
	public final int hashCode() {
		int hashCode = super.hashCode();

		if (_serverHost != null) {
			hashCode ^= _serverHost.hashCode();
		}
		if (_serverPort != null) {
			hashCode ^= _serverPort.hashCode();
		}
		if ( _repositoryId != null)
		{
			hashCode ^= _repositoryId.hashCode();
		}
		else
			if ( _repositoryName != null )
			{
				hashCode ^= _repositoryName.hashCode();
			}

		return hashCode;
	}

	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		boolean isEqual = false;

		try {
			OMRMetadataSource another = (OMRMetadataSource) other;

			// The port is compared as text, so "8561" and "08561" differ. Repository names are
			// compared only when no repository id is set. An object that is not an OMRMetadataSource
			// gives false through the failed cast.
			isEqual =
				Strings.equal(_serverHost, another._serverHost, false, false) &&
					Strings.equal(_serverPort, another._serverPort, false, false) &&
						Strings.equal( _repositoryId, another._repositoryId, false, false) &&
						(_repositoryId != null ||
							Strings.equal(_repositoryName, another._repositoryName, false, false)) &&
							super.equals(another);
		} catch (ClassCastException cce) {
			isEqual = false;
		}

		return isEqual;
	}

	/**
	 * Return the <code>Class</code> object associated with the class or interface with the given string name.
	 * @param className the string name of the class or interface.
	 * @return the <code>Class</code> object associated with the class or interface with the given string name.
	 */
	static
	Class classForName(
		final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

}
