package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.metadata.logical.batch.BatchDriver2;
import com.ralnoro.metadata.logical.batch.BatchDriverOptions;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIChildServer;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.util.UncaughtRuntimeExceptionHandler;
import com.ralnoro.storage.editableproperties.LocalizationUtil2;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.SectionedPropertyList;
import com.ralnoro.storage.editableproperties.SectionedPropertyMap;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.ParseException;
import org.apache.logging.log4j.Level;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The ApplicationMetadataUtility can bring in any type of application containing
 * any combination of metadata objects supported by the application
 * management facility.<br>
 * 
 * <h4>Usage</h4>
 * <p>
 * The syntax for the ApplicationMetadataUtility is as follows:
 * </p>
 * <pre>usage: ApplicationMetadataUtility [-options] sourceXML
 * Options:
 *    -applicationId    (Optional) SoftwareComponent id of server-based application.
 *                       Mutually exclusive with -locprop
 *    -applicationName  (Optional) Application name server-based application.
 *    -folder           (Optional) Folder for new application.
 *    -localize         (Optional) Load localization properties from file system
 *    -locprop          Extract localization properties to file and exit
 *    -noexecute        (Optional) Executes all normal functions with the 
 *                       exception of creating or updating metadata
 *    -extract          Extracts application, role, user group, and type definition
 *                       records to sourceXML.  If locprop is also specified, also exports
 *                       the localizable portions as a localization properties file.
 * 
 * The options are prefixed with the "-" character.
 * </pre>
 */
public final class ApplicationMetadataUtility2 extends BatchDriver2 {

	/**
	 * Both codes are above the generic error 8, so a later declareError() or declareWarning()
	 * leaves them in place.
	 */
	public final static int ERROR_APP_ALREADY_EXISTS = 9;
	public final static int ERROR_APP_NOT_FOUND = 10;

	/** Application {@code SoftwareComponent} id option */
	public final static String OPTION_APPLICATIONID = "applicationId"; //$NON-NLS-1$

	/** Application name option */
	public final static String OPTION_APPLICATIONNAME = "applicationName"; //$NON-NLS-1$

	/** Folder option */
	public final static String OPTION_FOLDER = "folder"; //$NON-NLS-1$

	/** Localize option */
	public final static String OPTION_LOCALIZE = "localize"; //$NON-NLS-1$

	/** Locprop option */
	public final static String OPTION_LOCPROP = "locprop"; //$NON-NLS-1$

	/** Noexecute option */
	public final static String OPTION_NOEXECUTE = "noexecute"; //$NON-NLS-1$

	/** Extract option */
	public final static String OPTION_EXTRACT = "extract"; //$NON-NLS-1$

	/** Prefix of the application metadata XML namespaces */
	public static final String XML_NAMESPACE_PREFIX = "http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata"; //$NON-NLS-1$

	/** Current application metadata XML namespace */
	public static final String CURRENT_XML_NAMESPACE = "http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4"; //$NON-NLS-1$

	private boolean _locprop = false;
	private boolean _localize = false;
	private boolean _noExecute = false;
	private boolean _extract = false;
	
	private String _applicationId = null;
	private String _applicationName = null;
	private String _folder = null;
	private String _sourceXML = null;
	private InputStream _sourceXMLStream = null;
	private OutputStream _extractXMLStream = null;
	protected Document _sourceDocument = null;

	private Application2 _application = null;
	private Map<String, UserGroup2> _groups = null;
	private Map<String, Role2> _roles = null;
	private TypeGroup2 _rootTypeGroup = null;

	/**
	 * String identifying the action associated with an {@link MdObject}, such
	 * as creating a new instance or updating or deleting an existing instance.
	 */
	static final String ACTION_CREATE = "Create"; //$NON-NLS-1$
	static final String ACTION_DELETE = "Delete"; //$NON-NLS-1$
	static final String ACTION_UPDATE = "Update"; //$NON-NLS-1$

	private Level _logLevel = Level.INFO;

	/**
	 * Creates a new ApplicationMetadataUtility.
	 */
	public ApplicationMetadataUtility2() {
		// Log lines from this utility are written without timestamps.
		_logTimestamps = false;
	}

	/**
	 * Sets the id of the {@link SoftwareComponent} representing the application to be
	 * installed.
	 * 
	 * @param applicationId The id of the {@link SoftwareComponent} record.
	 */
	public void setApplicationId(String applicationId) {
		this._applicationId = applicationId;
	}

	/**
	 * Returns the id of the {@link SoftwareComponent} representing the application
	 * to be installed.
	 * 
	 * @return The id of the {@link SoftwareComponent} record.
	 * @see #setApplicationId(String)
	 */
	public String getApplicationId() {
		return _applicationId;
	}

	/**
	 * Sets the name of the {@link SoftwareComponent} representing the application to be
	 * installed.
	 * 
	 * @param applicationName The name of the {@link SoftwareComponent} record.
	 */
	public void setApplicationName(String applicationName) {
		this._applicationName = applicationName;
	}

	/**
	 * Returns the name of the {@link SoftwareComponent} representing the application
	 * to be installed.
	 * 
	 * @return The name of the {@link SoftwareComponent} record.
	 * @see #setApplicationName(String)
	 */
	public String getApplicationName() {
		return _applicationName;
	}

	/**
	 * Sets the full pathname of the folder in which the new application
	 * will be created.
	 * 
	 * @param folder The folder in which to create the application.
	 */
	public void setFolder(String folder) {
		this._folder = folder;
	}

	/**
	 * Returns the folder in which the application will be installed.
	 * 
	 * @return The folder in which to install the application.
	 * @see #setFolder(String)
	 */
	public String getFolder() {
		return _folder;
	}

	/**
	 * @return true if utility should use debug logging settings
	 */
	public boolean isDebug() {
		return _debug;
	}

	/**
	 * Sets value indicating whether API should look for localization
	 * properties files on the local file system.
	 */
	public void setLocalize(boolean localize) {
		this._localize = localize;
	}

	/**
	 * Returns boolean indicating whether API should look for
	 * localization properties files on the local file system.
	 * 
	 * @return true to look for localization properties on the file system
	 */
	public boolean isLocalize() {
		return _localize;
	}

	/**
	 * Sets value indicating whether API should extract existing
	 * localization properties and write them to a file.
	 */
	public void setLocprop(boolean locprop) {
		this._locprop = locprop;
	}

	/**
	 * Returns boolean indicating whether API should extract existing localization
	 * properties and write them to a file.
	 * 
	 * @return true to write localization properties to a file
	 */
	public boolean isLocprop() {
		return _locprop;
	}

	/**
	 * Sets value indicating whether API should execute normally, but
	 * not perform any actions that would result in updating metadata
	 */
	public void setNoExecute(boolean noexecute) {
		this._noExecute = noexecute;
	}

	/**
	 * Returns boolean indicating whether API should execute normally, but
	 * not perform any actions that would result in updating metadata
	 * 
	 * @return true to perform all processing except updating metadata
	 */
	public boolean isNoExecute() {
		return _noExecute;
	}

	/**
	 * Sets value indicating whether application metadata should be
	 * extracted to the metadata XML file.
	 */
	public void setExtract(boolean extract) {
		this._extract = extract;
	}

	/**
	 * Returns boolean indicating whether application metadata should be
	 * extracted to the metadata XML file.
	 * 
	 * @return true if application metadata should be extracted
	 */
	public boolean isExtract() {
		return _extract;
	}

	/**
	 * Sets the name of the XML source file containing the application related
	 * metadata.
	 * 
	 * @param sourceXML The XML source file specification.
	 */
	public void setSourceXML(String sourceXML) {
		this._sourceXML = sourceXML;
		_sourceXMLStream = null;
	}

	/**
	 * Returns the name of the XML source file containing the application related
	 * metadata.
	 * 
	 * @return The XML source file specification.
	 * @see #setSourceXML(String)
	 */
	public String getSourceXML() {
		return _sourceXML;
	}

	public void setSourceXMLStream(InputStream sourceXMLStream) {
		_sourceXML = null;
		_sourceXMLStream = sourceXMLStream;
	}

	public void setExtractXMLStream(OutputStream extractStream) {
		_sourceXML = null;
		_extractXMLStream = extractStream;
	}

	/**
	 * Returns the metadata server of the session's user context.
	 * 
	 * @return Metadata server
	 */
	OMIServer getOMIServer() throws ServiceException {
		try {
			return (OMIServer) _session.getUserContext().getAuthServer();
		} catch (RemoteException e) {
			// RemoteException is checked, so it is wrapped to keep this method's signature limited
			// to ServiceException.
			throw new UndeclaredThrowableException(e);
		}
	}

	/**
	 * Return code levels: below 4 is informational, 4 is a warning, 8 or more is an error. A
	 * warning never lowers an existing error.
	 */
	void declareWarning() {
		//Only change return code if previous return code was informational
		if (_rc < 4) {
			_rc = 4;
		}
	}

	void declareError() {
		//Only change return code if previous return code was informational or warning
		if (_rc < 8) {
			_rc = 8;
		}
	}
	
	/**
	 * The given code is stored only while _rc is below 8. For example, a run at 4 can become 9,
	 * but once any error code of 8 or more is set, it is kept.
	 */
	void declareError(int returnCode) {
		//Only change return code if previous return code was informational or warning
		if (_rc < 8) {
			_rc = returnCode;
		}
	}

	public int execute() throws Exception {
		_application = null;
		_rootTypeGroup = null;
		
		// LinkedHashMap keeps document order, so merges and locprop sections follow the order of
		// the XML. A second Role2 or UserGroup2 with the same name replaces the first.
		_groups = new LinkedHashMap<String, UserGroup2>();
		_roles = new LinkedHashMap<String, Role2>();

		try {
			setInitializeLogicalTypes(false);
			// Generating locprops from an XML file needs no server, so no connection is opened.
			// Every other mode, including extract with locprop, connects first.
			if (_locprop && !_extract) {
				initializeNoConnection();
				logStart();
			} else {
				initialize();
				logStart();
				logConnectionInfo();
			}
			if (_extract) {
				loadFromMetadata();
				generateXML();
				if (_locprop) {
					generateLocProps();
				}
			} else {
				loadSourceXML();
				if (_locprop) {
					generateLocProps();
				} else {
					if (_localize) {
						localize();
					}
					mergeMetadata();
				}
			}
		} catch (Exception e) {
			// Failures are logged rather than rethrown, and terminate() always runs. The caller
			// sees the outcome only through the returned _rc.
			logException(e);
		} finally {
			terminate();
		}
		return _rc;
	}

	Map<String, Role2> getRoles() {
		return _roles;
	}

	Map<String, UserGroup2> getGroups() {
		return _groups;
	}
	
	@Override
	public List<DefaultLoggingContext> getDefaultLoggingContexts() {
		List<DefaultLoggingContext> loggingContexts = new ArrayList<DefaultLoggingContext>();
		// The list from the superclass replaces the empty one, and the extra context is appended
		// to it. Debug mode forces DEBUG level for that context.
		loggingContexts = super.getDefaultLoggingContexts();
		if (_logContextName != null) {
			//Append a logging context for the configured context name
			loggingContexts.add(new DefaultLoggingContext(_logContextName, _debug ? Level.DEBUG : getLogLevel()));
		}
		return loggingContexts;
	}

	public void setLogLevel(Level level) {
		_logLevel = level;
	}

	public Level getLogLevel() {
		return _logLevel;
	}


	private void loadSourceXML() throws AppMetaException {
		try {

			// A file name takes precedence over a stream. The setters clear one when the other is
			// set.
			if (_sourceXML != null) {
				_sourceXMLStream = new FileInputStream(_sourceXML);
			}
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			// Do not resolve external entities in the source document
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$

			DocumentBuilder docBuilder = dbf.newDocumentBuilder();
			_sourceDocument = docBuilder.parse(_sourceXMLStream);
			Element root = _sourceDocument.getDocumentElement();
			validateSourceDocument(root);

			NodeList nodes = root.getChildNodes();

			for (int i = 0; i < nodes.getLength(); i++) {
				Node node = nodes.item(i);

				if (node.getNodeType() == Node.ELEMENT_NODE) {
					Element element = (Element) node;
					String tagName = element.getTagName();

					if (tagName.equals("Application2")) { //$NON-NLS-1$
						_application = Application2.create(this);
						_application.loadFromXML(element);
					}

					else if (tagName.equals("Role2")) { //$NON-NLS-1$
						Role2 role = Role2.create(element, this);
						_roles.put(role.getName(), role);
					}

					else if (tagName.equals("UserGroup2")) { //$NON-NLS-1$
						UserGroup2 group = UserGroup2.create(element, this);
						_groups.put(group.getName(), group);
					}

					else if (tagName.equals("TypeGroup2")) { //$NON-NLS-1$
						// The root type group is created on the first TypeGroup2 or
						// TypeDefinition2 element. It stays null when there are none, and later
						// steps test for that.
						if (_rootTypeGroup == null) {
							_rootTypeGroup = TypeGroup2.createRootTypeGroup(this);
						}
						TypeGroup2.create(element, _rootTypeGroup);
					}

					else if (tagName.equals("TypeDefinition2")) { //$NON-NLS-1$
						if (_rootTypeGroup == null) {
							_rootTypeGroup = TypeGroup2.createRootTypeGroup(this);
						}
						TypeDefinition2.create(element, _rootTypeGroup);
					}
				}

			}
			if (_sourceXML != null) {
				_logger.info(Message.format(RB.getResources(), "ApplicationMetadataUtility.LoadedXML.fmt.log", _sourceXML)); //$NON-NLS-1$
			} else {
				_logger.info(RB.getStringResource("ApplicationMetadataUtility.LoadedXMLStream.log")); //$NON-NLS-1$
			}
			if (_application != null) {
				String productName = _application.getProductName();
				// Falls back to the application name when no product name is set.
				if (productName.length() == 0) {
					productName = _application.getName();
				}
				_logger.info(Message.format(RB.getResources(), "ApplicationMetadataUtility.Product.fmt.log", productName)); //$NON-NLS-1$
			}
		} catch (ParserConfigurationException e) {
			throw new AppMetaException(RB.getStringResource("ApplicationMetadataUtility.ParseSourceError.txt"), e); //$NON-NLS-1$
		} catch (IOException e) {
			throw new AppMetaException(RB.getStringResource("ApplicationMetadataUtility.SourceXMLError.txt"), e); //$NON-NLS-1$
		} catch (SAXException e) {
			throw new AppMetaException(RB.getStringResource("ApplicationMetadataUtility.ParseSourceError.txt"), e); //$NON-NLS-1$
		} finally {
			// The input stream is closed and cleared even when the caller supplied it through
			// setSourceXMLStream, so each stream can be used for one load only.
			if (_sourceXMLStream != null) {
				try {
					_sourceXMLStream.close();
					_sourceXMLStream = null;
				} catch (IOException e) {
					// ignored
				}
			}
		}

	}

	private void validateSourceDocument(Element root) throws AppMetaException, IOException, SAXException {

		final String IBM = "IBM"; //$NON-NLS-1$
		// On JVMs whose vendor starts with "IBM", schema validation is skipped entirely and any
		// well-formed document is accepted.
		if (System.getProperty("java.vendor", "").startsWith(IBM)) { //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}

		String xmlns = root.getNamespaceURI();
		String schemaName = null;
		if (xmlns != null && xmlns.length() != 0) {

			if (!xmlns.startsWith(XML_NAMESPACE_PREFIX)) {
				throw new AppMetaException(Message.format(RB.getResources(), "ApplicationMetadataUtility.InvalidXMLNamespace.fmt.log", xmlns)); //$NON-NLS-1$
			}
			// The schema file name is taken from whatever follows the shared prefix. For example,
			// CURRENT_XML_NAMESPACE maps to "ApplicationMetadata-9.4.xsd", which is loaded from
			// this class's package. A suffix with no matching resource fails below as an
			// unsupported namespace.
			schemaName = "ApplicationMetadata" + xmlns.substring(XML_NAMESPACE_PREFIX.length()) + ".xsd"; //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			// A document with no namespace is checked against the older appmeta.xsd.
			schemaName = "appmeta.xsd"; //$NON-NLS-1$
		}

		URL schemaUrl = ApplicationMetadataUtility2.class.getResource(schemaName);

		if (schemaUrl == null) {
			throw new AppMetaException(Message.format(RB.getResources(), "ApplicationMetadataUtility.UnsupportedXMLNamespace.fmt.log", xmlns)); //$NON-NLS-1$
		}

		SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

		Schema schema = factory.newSchema(schemaUrl);
		Validator validator = schema.newValidator();

		try {
			validator.validate(new DOMSource(_sourceDocument));
		} catch (SAXException e) {
			// The extra hint is logged only for documents without a namespace, where the
			// validation error may come from using the older schema.
			if (xmlns == null || xmlns.length() == 0) {
				_logger.info(RB.getStringResource("ApplicationMetadataUtility.MissingXMLSchema.log")); //$NON-NLS-1$
			}
			throw new AppMetaException(RB.getStringResource("ApplicationMetadataUtility.ParseSourceError.txt"), e); //$NON-NLS-1$
		}
	}


	private void generateLocProps() throws IOException {
		SectionedPropertyList resources = new SectionedPropertyList();

		PropertyList header = new PropertyList();
		header.addComment("Generated by ApplicationMetadataUtility"); //$NON-NLS-1$
		header.addProperty("Created", DateFormat.getDateTimeInstance().format(new Date())); //$NON-NLS-1$
		// The header uses the unnamed section. The section names below ("Application2", "Role2: "
		// + name, "UserGroup2: " + name, "TypeGroup2: " + path, "Type: " + type name) must match
		// exactly the names localize() looks up.
		resources.addSection("", header); //$NON-NLS-1$
		if (_application != null) {
			resources.addSection("Application2", (_application.getLocalizableProperties())); //$NON-NLS-1$
		}
		for (String name : _roles.keySet()) {
			resources.addSection("Role2: " + name, _roles.get(name).getLocalizableProperties()); //$NON-NLS-1$ 
		}
		for (String name : _groups.keySet()) {
			resources.addSection("UserGroup2: " + name, _groups.get(name).getLocalizableProperties()); //$NON-NLS-1$ 
		}
		if (_rootTypeGroup != null) {
			for (TypeGroup2 group : _rootTypeGroup.getGroups()) {
				String sectionName = "TypeGroup2: " + group.getPath(); //$NON-NLS-1$
				resources.addSection(sectionName, group.getLocalizableProperties());

			}
			for (TypeDefinition2 typeDef : _rootTypeGroup.getDefinitions()) {
				String sectionName = "Type: " + typeDef.getTypeName(); //$NON-NLS-1$
				resources.addSection(sectionName, typeDef.getLocalizableProperties());
			}
		}

		String locpropFileName;
		// Replaces the last extension with ".locprop". For example, "app.xml" becomes
		// "app.locprop" and "app" becomes "app.locprop". With the dot at index 0, ".xml" becomes
		// ".xml.locprop".
		int extOffset = _sourceXML.lastIndexOf('.');
		if (extOffset <= 0) {
			locpropFileName = _sourceXML + ".locprop"; //$NON-NLS-1$
		} else {
			locpropFileName = _sourceXML.substring(0, extOffset) + ".locprop"; //$NON-NLS-1$
		}
		Writer locpropFileWriter = new FileWriter(locpropFileName);
		resources.save(locpropFileWriter);
		locpropFileWriter.close();

		_logger.info(Message.format(RB.getResources(), "ApplicationMetadataUtility.GeneratedLocprop.fmt.log", locpropFileName)); //$NON-NLS-1$
	}

	private void localize() throws IOException {

		// Same base-name rule as generateLocProps(): "app.xml" gives the base "app".
		int extOffset = _sourceXML.lastIndexOf('.');
		String baseFileName;
		if (extOffset <= 0) {
			baseFileName = _sourceXML;
		} else {
			baseFileName = _sourceXML.substring(0, extOffset);
		}
		File baseFile = new File(baseFileName);
		Map<Locale, SectionedPropertyMap> allProperties = LocalizationUtil2.getMultiLocaleProperties(_logger, baseFile);

		Locale defaultLocale = LocalizationUtil2.getDefaultLocale(allProperties.keySet());
		if (defaultLocale != null) {
			_logger.info(Message.format(RB.getResources(), "ApplicationMetadataUtility.DefaultLocale.fmt.log", defaultLocale.toString())); //$NON-NLS-1$ 
		} else {
			_logger.info(Message.format(RB.getResources(), "ApplicationMetadataUtility.NoDefaultLocale.fmt.log", Locale.getDefault().toString())); //$NON-NLS-1$ 

		}
		SectionedPropertyMap defaultLocaleProperties = allProperties.get(defaultLocale);

		if (_application != null) {
			// Every setLocalizableProperties call on the application is bracketed between
			// beginLocalization() and endLocalization().
			_application.beginLocalization();
			if (defaultLocaleProperties != null) {
				if (defaultLocaleProperties.containsSection("Application2")) { //$NON-NLS-1$
					_application.setLocalizableProperties(defaultLocaleProperties.getSection("Application2")); //$NON-NLS-1$
				} else {
					_logger.warn(RB.getStringResource("ApplicationMetadataUtility.MissingApplicationLocProp.log")); //$NON-NLS-1$
				}
			}
			// Only the application receives values for the non-default locales. Roles, groups and
			// types below take only the default-locale section.
			for (Locale locale : allProperties.keySet()) {
				if (locale != defaultLocale) {
					SectionedPropertyMap localeProperties = allProperties.get(locale);
					if (localeProperties.containsSection("Application2")) { //$NON-NLS-1$
						_application.setLocalizableProperties(locale, localeProperties.getSection("Application2")); //$NON-NLS-1$
					}
				}
			}
			_application.endLocalization();
		}
		// With no default-locale properties, roles, groups and types keep the text loaded from the
		// XML, and no missing-section warnings are logged.
		if (defaultLocaleProperties != null) {
			for (String name : _roles.keySet()) {
				String sectionName = "Role2: " + name; //$NON-NLS-1$
				if (defaultLocaleProperties.containsSection(sectionName)) {
					_roles.get(name).setLocalizableProperties(defaultLocaleProperties.getSection(sectionName));
				} else {
					_logger.warn(Message.format(RB.getResources(), "ApplicationMetadataUtility.MissingRoleLocProp.fmt.log", name)); //$NON-NLS-1$ 
				}
			}
			for (String name : _groups.keySet()) {
				String sectionName = "UserGroup2: " + name; //$NON-NLS-1$ 
				if (defaultLocaleProperties.containsSection(sectionName)) {
					_groups.get(name).setLocalizableProperties(defaultLocaleProperties.getSection(sectionName));
				} else {
					_logger.warn(Message.format(RB.getResources(), "ApplicationMetadataUtility.MissingUserGroupLocProp.fmt.log", name)); //$NON-NLS-1$ 
				}
			}
			if (_rootTypeGroup != null) {
				for (TypeGroup2 group : _rootTypeGroup.getGroups()) {
					String sectionName = "TypeGroup2: " + group.getPath(); //$NON-NLS-1$
					if (defaultLocaleProperties.containsSection(sectionName)) {
						group.setLocalizableProperties(defaultLocaleProperties.getSection(sectionName));
					} else {
						_logger.warn(Message.format(RB.getResources(), "ApplicationMetadataUtility.MissingLocProp.fmt.log", sectionName)); //$NON-NLS-1$ 
					}
				}
				for (TypeDefinition2 typeDef : _rootTypeGroup.getDefinitions()) {
					String sectionName = "Type: " + typeDef.getTypeName(); //$NON-NLS-1$
					if (defaultLocaleProperties.containsSection(sectionName)) {
						typeDef.setLocalizableProperties(defaultLocaleProperties.getSection(sectionName));
					} else {
						_logger.warn(Message.format(RB.getResources(), "ApplicationMetadataUtility.MissingLocProp.fmt.log", sectionName)); //$NON-NLS-1$ 
					}
				}
			}
		}
	}


	private void mergeMetadata() throws Exception {
		
		// 
		// Create a child connection for the updates.
		//
		OMIChildServer childServer = (OMIChildServer)  _server.newChild(true);
		MdObjectStore store = childServer.getObjectStore();
		
		//Metadata is now read and validated, apply modifications
		if (_application != null) {
			// Without an id, the application from the XML is created as new. With an id, the
			// existing SoftwareComponent is updated.
			if (_applicationId == null) {
				_application.createNewApplication(childServer);
			} else {
				_application.updateExistingApplication(childServer);
			}
			
		// Update operation, but no source XML specified, load application from the metadata repository.
		} else if (_applicationId != null || _applicationName != null) {
			_application = Application2.create(this);
			_application.loadFromMetadata(childServer);
		}

		// Groups, then roles, then types are merged into the same child store and flushed
		// together.
		for (String name : _groups.keySet()) {
			UserGroup2 group = _groups.get(name);
			group.mergeToMetadata(store);
			group.addExternalReferences();
		}
		for (String name : _roles.keySet()) {
			Role2 role = _roles.get(name);
			role.mergeToMetadata(store);
			role.addExternalReferences();
		}
		if (_rootTypeGroup != null) {
			_rootTypeGroup.mergeToMetadata(childServer);
		}

		// Captured ahead of the flush, so the check reflects whether the capability categories
		// were new before this run wrote them.
		boolean newCapabilities = _application != null && _application.getCapabilityCategories() != null
				&& _application.getCapabilityCategories().getJomaObject().isNewObject();

		int changed = store.getChangedObjects().size();

		int deleted = store.getDeletedObjects().size();

		if (!_noExecute) {
			// The child connection is flushed only when something was changed or deleted. With
			// -noexecute, the counts are only logged.
			if (changed <= 0 && deleted <= 0) {
				_logger.info(RB.getStringResource("ApplicationMetadataUtility.NoUpdates.log")); //$NON-NLS-1$
			} else {
				childServer.flush();
				_logger.info(Message.format(RB.getResources(), "ApplicationMetadataUtility.Updated.fmt.log", changed)); //$NON-NLS-1$
				if (deleted > 0) {
					_logger.info(Message.format(RB.getResources(), "ApplicationMetadataUtility.Deleted.fmt.log", deleted)); //$NON-NLS-1$
				}
			}
			if (newCapabilities) {
				MdOMRConnection connection = _factory.getConnection();
				ISecurityAdmin iSecAdmin = connection.MakeISecurityAdminConnection(connection.getCMRHandle());
				_application.getCapabilityCategories().denyPublicExecute(iSecAdmin);
			}
		} else {
			_logger.info(Message.format(RB.getResources(), "ApplicationMetadataUtility.WouldBeUpdated.fmt.log", //$NON-NLS-1$ 
					changed, deleted));
		}

		grantCapabilitiesToRoles();
		if (_application != null && _applicationId == null) {
			// After creating a new application, its generated id is recorded so later steps see
			// the same value an update run would have.
			_applicationId = _application.getJomaObject().getId();
			_logger.info("Application2 SoftwareComponent: " + _applicationId); //$NON-NLS-1$
		}
		childServer.close();
	}

	private void grantCapabilitiesToRoles() throws MdException, ServiceException {

		ISecurityAdmin iSecAdmin;
		try {
			MdOMRConnection connection = _factory.getConnection();
			iSecAdmin = connection.MakeISecurityAdminConnection(connection.getCMRHandle());
		} catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}

		for (String name : _roles.keySet()) {
			_roles.get(name).grantCapabilities(iSecAdmin, _application);
		}
	}

	void loadFromMetadata() throws AppMetaException, MissingOptionException, MdException, ServiceException, IllegalStateException {

		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

			DocumentBuilder docBuilder = dbf.newDocumentBuilder();
			_sourceDocument = docBuilder.newDocument();
			Element root = _sourceDocument.createElement("ApplicationMetadata"); //$NON-NLS-1$
			// Written as a plain attribute on a document built without namespace awareness. The
			// serialized file therefore declares CURRENT_XML_NAMESPACE, and reading it back
			// validates it against that version's schema.
			root.setAttribute("xmlns",CURRENT_XML_NAMESPACE ); //$NON-NLS-1$
			_sourceDocument.appendChild(root);
			_application = Application2.create(this);
			_application.loadFromMetadata(getOMIServer());
			
			_logger.info(Message.format(RB.getResources(), "ApplicationMetadataUtility.Product.fmt.log", _application.getProductName())); //$NON-NLS-1$


		} catch (ParserConfigurationException e) {
			throw new AppMetaException(RB.getStringResource("ApplicationMetadataUtility.ParseSourceError.txt"), e); //$NON-NLS-1$
		}
	}

	void generateXML() throws AppMetaException {
		OutputStream stream = null;
		try {
			// A caller-supplied stream wins over the _sourceXML file. Either one is closed in the
			// finally block.
			if (_extractXMLStream != null) {
				stream = _extractXMLStream;
			} else {
				stream = new FileOutputStream(_sourceXML);
			}

			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer transformer = factory.newTransformer();

			transformer.setOutputProperty(OutputKeys.METHOD, "xml"); //$NON-NLS-1$
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); //$NON-NLS-1$
			transformer.setOutputProperty(OutputKeys.STANDALONE, "no"); //$NON-NLS-1$
			transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
			// Indent width key understood by the Apache-derived transformer shipped with the JDK.
			// With INDENT set to "yes", nested elements are indented by 2 spaces.
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2"); //$NON-NLS-1$ //$NON-NLS-2$

			Source source = new DOMSource(_sourceDocument);
			Result result = new StreamResult(stream);

			transformer.transform(source, result);
			if (_sourceXML != null) {
				_logger.info(Message.format(RB.getResources(), "ApplicationMetadataUtility.CreatedXML.fmt.log", _sourceXML)); //$NON-NLS-1$
			} else {
				_logger.info(RB.getStringResource("ApplicationMetadataUtility.CreatedXMLStream.log")); //$NON-NLS-1$
			}

		} catch (IOException e) {
			throw new AppMetaException(RB.getStringResource("ApplicationMetadataUtility.SourceXMLError.txt"), e); //$NON-NLS-1$
		} catch (TransformerException e) {
			throw new AppMetaException(RB.getStringResource("ApplicationMetadataUtility.SourceXMLError.txt"), e); //$NON-NLS-1$
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					// ignored
				}
			}
		}
	}

	String getEmbeddedXML(Node node) throws TransformerFactoryConfigurationError, TransformerException {
		// Works on a deep copy so that renaming and whitespace removal never alter
		// _sourceDocument.
		Node nodeCopy = node.cloneNode(true);
		stripWhitespaceAndNamespace(nodeCopy);
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); //$NON-NLS-1$
		Source source = new DOMSource(nodeCopy);
		StringWriter writer = new StringWriter();
		Result result = new StreamResult(writer);
		transformer.transform(source, result);
		return writer.toString();
	}

	void stripWhitespaceAndNamespace(Node node) {
		// The pattern also matches the empty string, so empty text nodes are removed along with
		// whitespace-only ones.
		Pattern whitespaceOnly = Pattern.compile("\\s*"); //$NON-NLS-1$
		if (node.getNodeType() == Node.ELEMENT_NODE) {
			// Moves each element into no namespace under its local name, so the serialized
			// fragment carries no xmlns declarations. getLocalName() is only filled in when the
			// node came from a namespace-aware parse, as in loadSourceXML.
			node.getOwnerDocument().renameNode(node, "", node.getLocalName()); //$NON-NLS-1$
		}
		NodeList list = node.getChildNodes();
		// An element with no children or a single child keeps that child, so a lone text
		// value such as the blank content of <a> </a> is kept. A lone element child is still
		// processed. Whitespace is only stripped where it sits between siblings.
		if (list.getLength() <= 1) {
			if (list.getLength() == 1 && list.item(0).getNodeType() == Node.ELEMENT_NODE) {
				stripWhitespaceAndNamespace(list.item(0));
			}
			return;
		}
		for (int i = 0; i < list.getLength(); i++) {
			Node child = list.item(i);
			if (child.getNodeType() == Node.TEXT_NODE) {
				Matcher m = whitespaceOnly.matcher(child.getTextContent());
				if (m.matches()) {
					node.removeChild(child);
					// The child list is live, so removing a node shifts every later child down one
					// place. Stepping the index back makes the next pass look at the node that
					// moved into this slot instead of skipping it.
					i--;
				}
			} else if (child.getNodeType() == Node.ELEMENT_NODE) {
				stripWhitespaceAndNamespace(child);
			}
		}
	}

	FolderInterface makeFolder(OMIServer server, String folderPath) throws ServiceException {
		try {
			FolderInterface rootFolder = server.getRootFolder();
			PathUrl folderUrl = new PathUrl(rootFolder.getPathUrl(), folderPath);
			folderUrl.setType("Folder"); //$NON-NLS-1$
			// An existing folder is returned as is, so calling this again for the same path
			// creates nothing.
			FolderInterface folder = (FolderInterface) server.getObjectByPath(folderUrl);
			if (folder != null) {
				return folder;
			}
			// Splits an absolute path into parent and last name. For "/A/B/C" or "/A/B/C/", group
			// 1 is "/A/B/" and group 3 is "C". For "/C", the parent is "/". A path without a
			// leading slash, such as "A/B", does not match and is rejected.
			Pattern pattern = Pattern.compile("^(/(.*?/)*)([^/]+)/?$"); //$NON-NLS-1$ 
			Matcher matcher = pattern.matcher(folderPath);
			if (!matcher.matches()) {
				throw new IllegalArgumentException(Message.format(RB.getResources(), "ApplicationMetadataUtility.InvalidFolderPath.fmt.log", folderPath)); //$NON-NLS-1$
			}
			String parentFolderPath = matcher.group(1);
			String folderName = matcher.group(3);
			PathUrl parentFolderUrl = new PathUrl(rootFolder.getPathUrl(), parentFolderPath);
			FolderInterface parentFolder = (FolderInterface) server.getObjectByPath(parentFolderUrl);
			if (parentFolder == null) {
				// Missing ancestors are created first by recursion, so "/A/B/C" with only "/A"
				// present creates "/A/B" and then "/A/B/C".
				parentFolder = makeFolder(server, parentFolderPath);
			}
			folder = parentFolder.makeSubfolder(folderName);
			if (folder != null) {
				_logger.info(Message.format(RB.getResources(), "ApplicationMetadataUtility.FolderCreated.fmt.log", folderPath)); //$NON-NLS-1$
			}
			return folder;
		} catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	/**
	 * Returns an array of the non-blank command-line arguments.
	 * @return The non-blank leftover command-line arguments
	 */
	String[] getNonblankArgs() {
		
		//Repackage the leftover command-line arguments, excluding any blank arguments
		int nargs = 0;
		String[] args = _commandLine.getArgs();
		// Two passes: the first counts non-blank arguments to size the array, the second copies
		// them. For example, ["", "app.xml", null] yields ["app.xml"]. The result is never null.
		for(int i = 0; i < args.length; i++) {
			if (args[i] != null && args[i].length() > 0) { 
				nargs++;
			}
		}
		String[] newArgs = new String[nargs];
		nargs = 0;
		for(int i = 0; i < args.length; i++) {
			if (args[i] != null && args[i].length() > 0) { 
				newArgs[nargs++] = args[i];
			}
		}
		return newArgs;
		 
	}
	/**
	 * Parses the command-line and looks for optional parameters that could be
	 * potentially incorrect.
	 * 
	 * @param args The command-line arguments.
	 * @throws ParseException if the command-line options are invalid
	 */
	@Override
	protected void parse(String[] args) throws ParseException, MissingOptionException {

		// The utility's own options must be installed before the base parse so that the command
		// line recognizes them.
		_options = new Options();
		super.parse(args);

		// With help requested, option checks and the source-file requirement are skipped.
		if (_help) {
			return;
		}
		

		if (_commandLine.hasOption(OPTION_APPLICATIONID)) {
			setApplicationId(_commandLine.getOptionValue(OPTION_APPLICATIONID));
			 // Expects two groups of eight letters or digits joined by a dot, for example
			 // "ABCD1234.EFGH5678". Anything else fails parsing.
			 if (!java.util.regex.Pattern.matches("\\p{Alnum}{8}\\.\\p{Alnum}{8}",_applicationId)) { //$NON-NLS-1$
					throw new ParseException(Message.format(RB.getResources(), "ApplicationMetadataUtility.InvalidApplicationId.fmt.txt", _applicationId)); //$NON-NLS-1$
			}
         }

		if (_commandLine.hasOption(OPTION_APPLICATIONNAME)) {
			setApplicationName(_commandLine.getOptionValue(OPTION_APPLICATIONNAME));
		}

		if (_commandLine.hasOption(OPTION_FOLDER)) {
			setFolder(_commandLine.getOptionValue(OPTION_FOLDER));
		}

		setLocalize(_commandLine.hasOption(OPTION_LOCALIZE));
		setLocprop(_commandLine.hasOption(OPTION_LOCPROP));
		setNoExecute(_commandLine.hasOption(OPTION_NOEXECUTE));
		setExtract(_commandLine.hasOption(OPTION_EXTRACT));
		// Rejected combinations: -locprop with -localize or -applicationId, and -extract with
		// -localize or -noexecute.
		if (_locprop) {
			if (_localize) {
				throw new ParseException(Message.format(RB.getResources(), "ApplicationMetadataUtility.InvalidOptionCombo.fmt.txt", OPTION_LOCPROP, OPTION_LOCALIZE)); //$NON-NLS-1$
			}
			if (_applicationId != null) {
				throw new ParseException(Message.format(RB.getResources(), "ApplicationMetadataUtility.InvalidOptionCombo.fmt.txt", OPTION_LOCPROP, OPTION_APPLICATIONID)); //$NON-NLS-1$
			}
		}
		if (_extract) {
			if (_localize) {
				throw new ParseException(Message.format(RB.getResources(), "ApplicationMetadataUtility.InvalidOptionCombo.fmt.txt", OPTION_EXTRACT, OPTION_LOCALIZE)); //$NON-NLS-1$
			}
			if (_noExecute) {
				throw new ParseException(Message.format(RB.getResources(), "ApplicationMetadataUtility.InvalidOptionCombo.fmt.txt", OPTION_EXTRACT, OPTION_NOEXECUTE)); //$NON-NLS-1$
			}
		}
		String[] files = getNonblankArgs(); // Get non-blank command-line arguments

		// Exactly one non-blank positional argument is required. It names the XML file that is
		// read, or written when extracting.
		if (files == null || files.length == 0) {
			throw new ParseException(RB.getStringResource("ApplicationMetadataUtility.NoSourceFile.txt")); //$NON-NLS-1$
		}
		if (files.length > 1) {
			throw new ParseException(RB.getStringResource("ApplicationMetadataUtility.TooManySourceFiles.txt")); //$NON-NLS-1$
		}

		setSourceXML(files[0]);
	}

	/**
	 * Accepts the Application Metadata XML document name as an
	 * argument, parses the document for metadata objects and deploys the
	 * metadata to the SAS metadata server.
	 * 
	 * @param args The command-line arguments.
	 */
	public static void main(String[] args) {
		ApplicationMetadataUtility2 util = new ApplicationMetadataUtility2();
		// Any uncaught runtime exception on any thread is handled by
		// UncaughtRuntimeExceptionHandler, constructed with the error code 8.
		Thread.setDefaultUncaughtExceptionHandler(new UncaughtRuntimeExceptionHandler(true, 8));
		try {
			util.parse(args);
			if (util._help) {
				HelpFormatter help = new HelpFormatter();

				help.printHelp(80, getUsage(help), RB.getStringResource("ApplicationMetadataUtility.Options.txt"), util._options, null); //$NON-NLS-1$
				// The help path returns without System.exit or a completion log entry.
				return;
			}
			util.execute();

		} catch (Exception e) {
			util.logException(e);
		}
		util.logCompletion();
		// The process exit status is the accumulated return code.
		System.exit(util.getReturnCode());
	}

	private static String getUsage(HelpFormatter help) {
		return (RB.getStringResource("ApplicationMetadataUtility.HelpUsage.txt")); //$NON-NLS-1$
	}

	protected class Options extends BatchDriverOptions {

		private static final long serialVersionUID = 1L;

		public Options() {
			Option option;
			option = new Option(OPTION_APPLICATIONID, true, RB.getStringResource("ApplicationMetadataUtility.ApplicationId.Desc.txt")); //$NON-NLS-1$
			option.setArgName(RB.getStringResource("ApplicationMetadataUtility.ApplicationId.ArgName.txt")); //$NON-NLS-1$
			addOption(option);
			option = new Option(OPTION_APPLICATIONNAME, true, RB.getStringResource("ApplicationMetadataUtility.ApplicationName.Desc.txt")); //$NON-NLS-1$
			option.setArgName(RB.getStringResource("ApplicationMetadataUtility.ApplicationName.ArgName.txt")); //$NON-NLS-1$
			addOption(option);

			option = new Option(OPTION_FOLDER, true, RB.getStringResource("ApplicationMetadataUtility.Folder.Desc.txt")); //$NON-NLS-1$
			option.setArgName(RB.getStringResource("ApplicationMetadataUtility.Folder.ArgName.txt")); //$NON-NLS-1$
			addOption(option);

			option = new Option(OPTION_LOCALIZE, RB.getStringResource("ApplicationMetadataUtility.Localize.Desc.txt")); //$NON-NLS-1$
			addOption(option);

			option = new Option(OPTION_LOCPROP, RB.getStringResource("ApplicationMetadataUtility.Locprop.Desc.txt")); //$NON-NLS-1$
			addOption(option);

			option = new Option(OPTION_NOEXECUTE, RB.getStringResource("ApplicationMetadataUtility.Noexecute.Desc.txt")); //$NON-NLS-1$
			addOption(option);
			
			option = new Option(OPTION_EXTRACT, RB.getStringResource("ApplicationMetadataUtility.Extract.Desc.txt")); //$NON-NLS-1$
			addOption(option);
		}

	}
	
	/**
	 * Clears per-run state but leaves the folder and log level as set. _groups and _roles stay
	 * null until execute() recreates them.
	 */
	public void resetForTest() {
		_rc = 0;
		_locprop = false;
		_localize = false;
		_noExecute = false;
		_extract = false;
		
		_applicationId = null;
		_applicationName = null;
		_sourceXML = null;
		_sourceXMLStream = null;
		_extractXMLStream = null;
		_sourceDocument = null;
		_application = null;
		_groups = null;
		_roles = null;
		_rootTypeGroup = null;
	}

}
