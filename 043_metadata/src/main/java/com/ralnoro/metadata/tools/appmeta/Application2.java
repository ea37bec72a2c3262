/*
 * Builds an application description from an XML element, writes it into a metadata repository as a
 * SoftwareComponent, or reads such a component back and rebuilds the XML element. loadFromXML or
 * loadFromMetadata fills the scalar fields and creates the child objects: the root capability
 * category, directives, configuration and services. createNewApplication and
 * updateExistingApplication then copy the fields onto a repository object, store it in
 * _jomaObject, move it to its folder and merge the children in a fixed order. The localization
 * methods pass nested property groups down to whichever children exist.
 */
package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.text.Message;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.ParseException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Besides the scalar attributes, it keeps a map of capabilities by id that addCapability fills. It
 * also implements the multi-locale property contract by delegating to its children.
 */
final class Application2 extends ConfigurableObject2 implements
		MultiLocaleProperties {

	private String _productName = null;

	private String _classIdentifier = null;

	/**
	 * -1 means "not given": the create, update and XML write-back paths all skip negative values.
	 * _minor follows the same rule.
	 */
	private int _major = -1;

	private int _minor = -1;

	private String _platform = null;

	private String _productIdentifier = null;

	private String _softwareVersion = null;

	private String _specVendor = null;

	private String _specVersion = null;

	private String _vendor = null;

	private String _vendorIdentifier = null;

	private String _associatedApplication = null;

	/**
	 * Kept as raw text rather than a boolean, because makeApplicationProperty compares it
	 * case-insensitively against a default string. _isGridCapable and _isSoap work the same way.
	 */
	private String _isDefaultInstance = null;

	private String _isGridCapable = null;

	private String _isSoap = null;

	private String _uriProtocol = null;

	private String _uriHost = null;

	/**
	 * 0 means "no port". loadFromMetadata writes a Port attribute only when the value is positive,
	 * but makeApplicationUri always sends this value to the connection.
	 */
	private int _uriPort = 0;

	private String _uriService = null;

	private String _folder = null;

	private String _parentComponent = null;

	private CapabilityCategory2 _rootCategory = null;

	private Directives2 _directives = null;

	private Services2 _services = null;

	/**
	 * Keyed by capability id, and the first capability registered under an id wins (see
	 * addCapability). It is separate from the _rootCategory tree.
	 */
	private Map<String, Capability2> _capabilities = null;

	/**
	 * Private so that instances come from create; the map is allocated here, so it is never null.
	 */
	private Application2(ApplicationMetadataUtility2 context) {
		super(context);
		_capabilities = new HashMap<String, Capability2>();
	}

	CapabilityCategory2 getCapabilityCategories() {
		return _rootCategory;
	}

	/**
	 * Returns null when no capability with that id has been added.
	 */
	Capability2 getCapability(String id) {
		return _capabilities.get(id);
	}

	Directives2 getDirectives() {
		return _directives;
	}

	static Application2 create(ApplicationMetadataUtility2 context) {
		return new Application2(context);
	}

	String getProductName() {
		return _productName;
	}

	/**
	 * Each attribute overwrites its field only when present, so absent attributes keep whatever
	 * value the field already held.
	 */
	void loadFromXML(Element xml) throws AppMetaException {
		if (xml.hasAttribute("Name"))
			_name = xml.getAttribute("Name");
		if (xml.hasAttribute("ProductName"))
			_productName = xml.getAttribute("ProductName");
		if (xml.hasAttribute("ClassIdentifier"))
			_classIdentifier = xml.getAttribute("ClassIdentifier");
		if (xml.hasAttribute("Desc"))
			_desc = xml.getAttribute("Desc");
		if (xml.hasAttribute("Major")) {
			String majorVersion = xml.getAttribute("Major");
			// An empty Major attribute leaves _major at -1. A non-numeric value makes
			// Integer.parseInt throw NumberFormatException out of this method.
			if (majorVersion.length() > 0) {
				_major = Integer.parseInt(majorVersion);
			}
		}
		if (xml.hasAttribute("Minor")) {
			String minorVersion = xml.getAttribute("Minor");
			if (minorVersion.length() > 0) {
				_minor = Integer.parseInt(minorVersion);
			}
		}
		if (xml.hasAttribute("Platform"))
			_platform = xml.getAttribute("Platform");
		if (xml.hasAttribute("ProductIdentifier"))
			_productIdentifier = xml.getAttribute("ProductIdentifier");
		if (xml.hasAttribute("SoftwareVersion"))
			_softwareVersion = xml.getAttribute("SoftwareVersion");
		if (xml.hasAttribute("SpecVendor"))
			_specVendor = xml.getAttribute("SpecVendor");
		if (xml.hasAttribute("SpecVersion"))
			_specVersion = xml.getAttribute("SpecVersion");
		if (xml.hasAttribute("Vendor"))
			_vendor = xml.getAttribute("Vendor");
		if (xml.hasAttribute("VendorIdentifier"))
			_vendorIdentifier = xml.getAttribute("VendorIdentifier");
		if (xml.hasAttribute("AssociatedApplication"))
			_associatedApplication = xml.getAttribute("AssociatedApplication");
		if (xml.hasAttribute("IsDefaultInstance"))
			_isDefaultInstance = xml.getAttribute("IsDefaultInstance");
		if (xml.hasAttribute("IsGridCapable"))
			_isGridCapable = xml.getAttribute("IsGridCapable");
		// The value is still stored, so create and update write it as an application property even
		// though a deprecation warning is logged.
		if (xml.hasAttribute("IsSoap")) {
			_isSoap = xml.getAttribute("IsSoap");
			_context
					.getLogger()
					.warn(
							"IsSoap attribute on Application2 objects is deprecated.  Use ServiceType attribute on Service objects instead.");
			_context.declareWarning();
		}
		if (xml.hasAttribute("Folder"))
			_folder = xml.getAttribute("Folder");
		if (xml.hasAttribute("ParentComponent"))
			_parentComponent = xml.getAttribute("ParentComponent");
		// An application with no Name attribute, or an empty one, is named after its ProductName.
		// Example: ProductName="Report" with no Name gives _name "Report".
		if (_name == null || _name.length() == 0)
			_name = _productName;
		NodeList nodes = xml.getChildNodes();
		// Children are matched by exact tag name. A repeated tag replaces the object built for the
		// earlier one, and unknown tags are ignored.
		for (int i = 0; i < nodes.getLength(); ++i) {
			Node node = nodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) node;
				String tagName = element.getTagName();
				if (tagName.equals("Capabilities")) {
					// The root category has a null parent and a fresh instance each time, so any
					// category tree loaded before is dropped.
					_rootCategory = CapabilityCategory2.create(this, null);
					_rootCategory.loadFromXML(element);
				} else if (tagName.equals("Directives2")) {
					_directives = Directives2.create(this);
					_directives.loadFromXML(element);
				} else if (tagName.equals("Configuration2")) {
					_configuration = Configuration2.create(this);
					_configuration.loadFromXML(element);
				} else if (tagName.equals("ApplicationUri")) {
					// DOM getAttribute returns an empty string for an absent attribute. Once an
					// ApplicationUri element exists, protocol, host and service are therefore
					// non-null, which is enough to trigger makeApplicationUri later.
					_uriProtocol = element.getAttribute("Protocol");
					_uriHost = element.getAttribute("Host");
					String port = element.getAttribute("Port");
					// An empty Port keeps _uriPort at 0; a non-numeric one throws
					// NumberFormatException.
					if (port.length() > 0) {
						_uriPort = Integer.parseInt(port);
					}
					_uriService = element.getAttribute("Service");
					// A service starting with "//" is warned about and
					// trimmed by one leading slash
					if (_uriService.startsWith("//")) {
						_context
								.getLogger()
								.warn(
										Message
												.format(
														RB.getResources(),
														"Application.TrimServiceValue.fmt.log",
														_uriService));
						_context.declareWarning();
						// Only one slash is removed. "//svc" becomes "/svc", and "///svc" becomes
						// "//svc" without a second warning.
						_uriService = _uriService.substring(1);
					}
				} else if (tagName.equals("Services2")) {
					_services = Services2.create(this);
					_services.loadFromXML(element);
				}
			}
		}
	}

	/**
	 * Returns false and keeps the existing entry when the id is already registered, so duplicate
	 * ids never replace a capability.
	 */
	boolean addCapability(Capability2 capability) {
		if (_capabilities.containsKey(capability.getId()))
			return false;
		_capabilities.put(capability.getId(), capability);
		return true;
	}

	/**
	 * Creates a new repository application from the loaded fields. The caller must have run
	 * loadFromXML first, since every value written here comes from those fields.
	 */
	void createNewApplication(OMIServer server) throws MdException,
			ParseException, AppMetaException, ServiceException,
			IllegalStateException, RemoteException {
		MdObjectStore store = server.getObjectStore();
		MdOMIUtil omiUtil = store.getFactory().getOMIUtil();
		// Name and folder given to the context override the XML values, but only when they are
		// non-null.
		if (_context.getApplicationName() != null) {
			_name = _context.getApplicationName();
		}
		if (_context.getFolder() != null) {
			_folder = _context.getFolder();
		}
		// A folder is required for a new application. The check comes before any repository query
		// or object creation, so a missing folder changes nothing.
		if (_folder == null || _folder.length() == 0) {
			throw new AppMetaException(RB
					.getStringResource("Application.NoFolder.log"));
		}
		// The name is placed directly inside the quoted XPath-style predicate. Only components
		// with this name whose PublicType is Application are matched.
		String filter = "<XMLSelect search=\"SoftwareComponent[@Name='" + _name
				+ "' and @PublicType='Application']\"/>";
		List<?> objects = omiUtil.getMetadataObjectsSubset(store,
				omiUtil.getFoundationReposID(), "SoftwareComponent",
				8584, filter);
		// Any existing match, even one, aborts creation after declaring error code 9 on the
		// context.
		if (objects.size() >= 1) {
			_context.declareError(9);
			throw new AppMetaException(Message.format(RB.getResources(),
					"Application.ApplicationAlreadyExists.fmt.log", _name));
		}
		// The repository id passed as the last argument drops its first nine characters;
		// makeApplicationProperty and makeApplicationUri pass the same form.
		SoftwareComponent jomaObject = (SoftwareComponent) store.getFactory()
				.createComplexMetadataObject(store, _name, "SoftwareComponent",
						omiUtil.getFoundationReposID().substring(9));
		jomaObject.setPublicType("Application");
		// The same fixed usage version is set on both the create and the update path.
		jomaObject.setUsageVersion(1000000.0);
		if (_classIdentifier != null)
			jomaObject.setClassIdentifier(_classIdentifier);
		if (_desc != null)
			jomaObject.setDesc(_desc);
		// Unset numbers (-1) and null strings are not written, so the new object keeps whatever
		// the factory gave it.
		if (_major >= 0)
			jomaObject.setMajor(_major);
		if (_minor >= 0)
			jomaObject.setMinor(_minor);
		if (_platform != null)
			jomaObject.setPlatform(_platform);
		if (_productIdentifier != null)
			jomaObject.setProductIdentifier(_productIdentifier);
		if (_productName != null)
			jomaObject.setProductName(_productName);
		if (_softwareVersion != null)
			jomaObject.setSoftwareVersion(_softwareVersion);
		if (_specVendor != null)
			jomaObject.setSpecVendor(_specVendor);
		if (_specVersion != null)
			jomaObject.setSpecVersion(_specVersion);
		if (_vendor != null)
			jomaObject.setVendor(_vendor);
		if (_vendorIdentifier != null)
			jomaObject.setVendorIdentifier(_vendorIdentifier);
		// Each flag becomes a Property only when it differs from its default. Example:
		// IsGridCapable="FALSE" matches "false" case-insensitively, so no property is created.
		makeApplicationProperty(store, omiUtil, jomaObject,
				"AssociatedApplication", _associatedApplication, "");
		makeApplicationProperty(store, omiUtil, jomaObject,
				"IsDefaultInstance", _isDefaultInstance, "false");
		makeApplicationProperty(store, omiUtil, jomaObject, "IsGridCapable",
				_isGridCapable, "false");
		makeApplicationProperty(store, omiUtil, jomaObject, "IsSoap", _isSoap,
				"false");
		makeApplicationUri(store, omiUtil, jomaObject);
		setParentComponent(store, omiUtil, jomaObject);
		// setParentFolder reads _jomaObject instead of its parameter, so this assignment must come
		// before that call.
		_jomaObject = jomaObject;
		_context.getLogger().info(Message.format(RB.getResources(),
				"Application.CreatingApplication.fmt.log", _productName));
		setParentFolder(server, jomaObject);
		// Children are merged last, after the application object, its properties, its URI and its
		// folder exist.
		mergeComponents();
	}

	/**
	 * Updates the repository component whose id the context supplies. Scalar fields are written
	 * only where they are set and differ from the stored value.
	 */
	void updateExistingApplication(OMIServer server) throws RemoteException,
			MdException, ParseException, AppMetaException, ServiceException,
			IllegalStateException {
		MdObjectStore store = server.getObjectStore();
		MdOMIUtil omiUtil = store.getFactory().getOMIUtil();
		SoftwareComponent jomaObject = null;
		try {
			jomaObject = (SoftwareComponent) omiUtil
					.getMetadataAllDepths(store, "SoftwareComponent",
							_context.getApplicationId(), null, null, null,
							8);
		} catch (MdException ex) {
			// A failed lookup and a null result both declare error code 10 with the same message.
			// The first case also keeps the cause.
			_context.declareError(10);
			throw new AppMetaException(Message.format(RB.getResources(),
					"Application.ApplicationNotFound.fmt.log", _context
							.getApplicationId()), ex);
		}
		if (jomaObject == null) {
			_context.declareError(10);
			throw new AppMetaException(Message.format(RB.getResources(),
					"Application.ApplicationNotFound.fmt.log", _context
							.getApplicationId()));
		}
		// Unlike create, name and folder come only from the context; values read from XML are
		// discarded. A null name leaves the stored name alone, and a null folder makes
		// setParentFolder return at once, so the application is not moved.
		if (_context.getApplicationName() != null) {
			_name = _context.getApplicationName();
		} else {
			_name = null;
		}
		if (_context.getFolder() != null) {
			_folder = _context.getFolder();
		} else {
			_folder = null;
		}
		jomaObject.setPublicType("Application");
		jomaObject.setUsageVersion(1000000.0);
		// Each attribute follows the same pattern: it is written only when the loaded value is set
		// and not equal to the stored one, which avoids redundant writes.
		if (_name != null && !jomaObject.getName().equals(_name))
			jomaObject.setName(_name);
		if (_classIdentifier != null
				&& !jomaObject.getClassIdentifier().equals(_classIdentifier))
			jomaObject.setClassIdentifier(_classIdentifier);
		if (_desc != null && !jomaObject.getDesc().equals(_desc))
			jomaObject.setDesc(_desc);
		if (_major >= 0 && jomaObject.getMajor() != _major)
			jomaObject.setMajor(_major);
		if (_minor >= 0 && jomaObject.getMinor() != _minor)
			jomaObject.setMinor(_minor);
		if (_platform != null && !jomaObject.getPlatform().equals(_platform))
			jomaObject.setPlatform(_platform);
		if (_productIdentifier != null
				&& !jomaObject.getProductIdentifier().equals(
						_productIdentifier))
			jomaObject.setProductIdentifier(_productIdentifier);
		if (_productName != null
				&& !jomaObject.getProductName().equals(_productName))
			jomaObject.setProductName(_productName);
		if (_softwareVersion != null
				&& !jomaObject.getSoftwareVersion().equals(_softwareVersion))
			jomaObject.setSoftwareVersion(_softwareVersion);
		if (_specVendor != null
				&& !jomaObject.getSpecVendor().equals(_specVendor))
			jomaObject.setSpecVendor(_specVendor);
		if (_specVersion != null
				&& !jomaObject.getSpecVersion().equals(_specVersion))
			jomaObject.setSpecVersion(_specVersion);
		if (_vendor != null && !jomaObject.getVendor().equals(_vendor))
			jomaObject.setVendor(_vendor);
		if (_vendorIdentifier != null
				&& !jomaObject.getVendorIdentifier().equals(_vendorIdentifier))
			jomaObject.setVendorIdentifier(_vendorIdentifier);
		// The flag properties are removed and recreated exactly as on create, so a flag now at its
		// default has its stored property deleted.
		makeApplicationProperty(store, omiUtil, jomaObject,
				"AssociatedApplication", _associatedApplication, "");
		makeApplicationProperty(store, omiUtil, jomaObject,
				"IsDefaultInstance", _isDefaultInstance, "false");
		makeApplicationProperty(store, omiUtil, jomaObject, "IsGridCapable",
				_isGridCapable, "false");
		makeApplicationProperty(store, omiUtil, jomaObject, "IsSoap", _isSoap,
				"false");
		// A URI is written only when some URI field is set; otherwise the existing deployed
		// component is left in place.
		makeApplicationUri(store, omiUtil, jomaObject);
		setParentComponent(store, omiUtil, jomaObject);
		_jomaObject = jomaObject;
		_context.getLogger().info(Message.format(RB.getResources(),
				"Application.UpdatingApplication.fmt.log", _productName));
		setParentFolder(server, jomaObject);
		mergeComponents();
	}

	/**
	 * Links the application to a parent application found by name. It acts only on exactly one
	 * match; zero or several matches log a warning and leave the association unchanged.
	 */
	private void setParentComponent(MdObjectStore store, MdOMIUtil omiUtil,
			SoftwareComponent object) throws RemoteException, MdException {
		if (_parentComponent == null || _parentComponent.length() == 0)
			return;
		String filter = "<XMLSelect search=\"SoftwareComponent[@Name='"
				+ _parentComponent + "' and @PublicType='Application']\"/>";
		List<?> components = omiUtil.getMetadataObjectsSubset(store, omiUtil
				.getFoundationReposID(), "SoftwareComponent",
				8584, filter);
		if (components.size() > 1) {
			_context.getLogger().warn(
					Message.format(RB.getResources(),
							"Application.MultipleParentComponents.fmt.log",
							_parentComponent));
			_context.declareWarning();
		} else if (components.size() == 0) {
			_context.getLogger().warn(
					Message.format(RB.getResources(),
							"Application.MissingParentComponent.fmt.log",
							_parentComponent));
			_context.declareWarning();
		} else {
			SoftwareComponent parentComp = (SoftwareComponent) components
					.get(0);
			// Slot 0 of the implemented-objects association is replaced, so the parent is always
			// held in the first position.
			object.getImplementedObjects().set(0, parentComp);
		}
	}

	/**
	 * Resets one named flag property. The first existing property whose name matches
	 * case-insensitively is deleted, and a new VARCHAR property is created only for a non-null
	 * value that is not the default.
	 */
	private void makeApplicationProperty(MdObjectStore store,
			MdOMIUtil omiUtil, SoftwareComponent object, String propertyName,
			String propertyValue, String defaultValue) throws RemoteException,
			MdException {
		AssociationList properties = object.getProperties();
		Iterator it = properties.iterator();
		while (it.hasNext()) {
			Property property = (Property) it.next();
			// The lookup uses getName, and properties made below have their name and property name
			// both set to propertyName, so this loop finds properties this method created. Only
			// the first match is removed.
			if (property.getName().equalsIgnoreCase(propertyName)) {
				property.delete();
				break;
			}
		}
		// A null value, or one equal to the default ignoring case, ends with no property at all.
		// That is why loadFromMetadata leaves such flags null.
		if (propertyValue == null
				|| propertyValue.equalsIgnoreCase(defaultValue))
			return;
		Property applicationProperty = (Property) store.getFactory()
				.createComplexMetadataObject(store, propertyName, "Property",
						omiUtil.getFoundationReposID().substring(9));
		applicationProperty.setAssociatedObject(object);
		applicationProperty.setPropertyName(propertyName);
		applicationProperty.setSQLType(Types.VARCHAR);
		// The value is kept as the property's default value, which is the field loadFromMetadata
		// reads back.
		applicationProperty.setDefaultValue(propertyValue);
	}

	/**
	 * Replaces the application's URI record with one deployed component and one TCP/IP connection.
	 * A port alone does not count, since the first check looks only at protocol, host and service.
	 */
	private void makeApplicationUri(MdObjectStore store, MdOMIUtil omiUtil,
			SoftwareComponent object) throws RemoteException, MdException {
		if (_uriProtocol == null && _uriHost == null && _uriService == null)
			return;
		AssociationList deployedComponents = object.getDeployedComponents();
		Iterator it = deployedComponents.iterator();
		while (it.hasNext()) {
			Object item = it.next();
			// Items that are not DeployedComponent instances are skipped, and only the first
			// component with the fixed name is deleted before the new one is created.
			if (!(item instanceof DeployedComponent))
				continue;
			DeployedComponent component = (DeployedComponent) item;
			if (component.getName().equals("Registered SAS Application2")) {
				component.delete();
				break;
			}
		}
		DeployedComponent regSASApp = (DeployedComponent) store.getFactory()
				.createComplexMetadataObject(store,
						"Registered SAS Application2", "DeployedComponent",
						omiUtil.getFoundationReposID().substring(9));
		// The deployed component points back to the application, and the connection uses it as its
		// source. loadFromMetadata follows this same chain when reading the URI.
		regSASApp.setDescriptiveComponent(object);
		TCPIPConnection tcp = (TCPIPConnection) store.getFactory()
				.createComplexMetadataObject(store, "Connection URI",
						"TCPIPConnection",
						omiUtil.getFoundationReposID().substring(9));
		tcp.setSource(regSASApp);
		if (_uriProtocol != null)
			tcp.setCommunicationProtocol(_uriProtocol);
		if (_uriHost != null)
			tcp.setHostName(_uriHost);
		// The port is set even when unset, so 0 is stored in that case.
		tcp.setPort(_uriPort);
		if (_uriService != null)
			tcp.setService(_uriService);
	}

	/**
	 * Places the application in the folder named by _folder, creating the folder through the
	 * context's makeFolder. It does nothing when no folder is set.
	 */
	void setParentFolder(OMIServer server, SoftwareComponent object)
			throws RemoteException, MdException, AppMetaException {
		if (_folder == null || _folder.length() == 0)
			return;
		try {
			AssociationList oldTrees = _jomaObject.getTrees();
			Tree oldFolderObject = null;
			// With no current trees, oldFolderObject stays null, so any folder returned counts as
			// a move.
			if (oldTrees.size() > 0)
				oldFolderObject = (Tree) oldTrees.get(0);
			FolderInterface folder = _context.makeFolder(server, _folder);
			Tree newFolderObject = (Tree) folder.getRepositoryEntity();
			// This is a reference comparison: the "already in folder" message appears only when
			// makeFolder gives back the same Tree instance as the current first tree.
			if (newFolderObject != oldFolderObject) {
				_jomaObject.getTrees().set(0, newFolderObject);
				_context.getLogger().info(Message.format(RB.getResources(),
						"Application.MovingApplication.fmt.log", _folder));
			} else {
				_context.getLogger().info(Message.format(RB.getResources(),
						"Application.InFolder.fmt.log", _folder));
			}
		} catch (ServiceException e) {
			throw new AppMetaException(Message.format(RB.getResources(),
					"Application.FolderCreateError.fmt.log",
					_folder), e);
		}
	}

	/**
	 * This merges the child configurable objects to metadata.
	 * 
	 */
	private void mergeComponents() throws MdException {
		// Merge order is root category, directives, configuration, services; any child never
		// loaded is skipped.
		if (_rootCategory != null)
			_rootCategory.mergeToMetadata();
		if (_directives != null)
			_directives.mergeToMetadata();
		if (_configuration != null)
			_configuration.mergeToMetadata();
		if (_services != null)
			_services.mergeToMetadata();
	}

	/**
	 * Finds the application by id or by name, copies it into the fields, and appends an
	 * Application element to the context's source document. The children are then loaded from
	 * metadata under that element. If neither id nor name is given, it throws
	 * MissingOptionException.
	 */
	void loadFromMetadata(OMIServer server) throws MdException,
			MissingOptionException, AppMetaException, ServiceException,
			IllegalStateException {
		MdObjectStore store = server.getObjectStore();
		SoftwareComponent sc = null;
		try {
			MdOMIUtil omiUtil = store.getFactory().getOMIUtil();
			String id = _context.getApplicationId();
			String name = _context.getApplicationName();
			// A non-empty id takes precedence over the name; the name is searched only when the id
			// is null or empty.
			if (id != null && id.length() > 0) {
				sc = (SoftwareComponent) omiUtil.getMetadataAllDepths(store,
						"SoftwareComponent", id, null, null, null,
						8);
				if (sc == null) {
					throw new AppMetaException(Message.format(RB.getResources(),
							"Application.ApplicationNotFound.fmt.log",
							id));
				}
			} else if (name != null && name.length() > 0) {
				String filter = "<XMLSelect search=\"SoftwareComponent[@Name='"
						+ name + "' and @PublicType='Application']\"/>";
				List<?> objects = omiUtil.getMetadataObjectsSubset(store,
						omiUtil.getFoundationReposID(), "SoftwareComponent",
						8584, filter);
				if (objects.size() < 1) {
					throw new AppMetaException(Message.format(RB.getResources(),
							"Application.ApplicationNotFound.fmt.log",
							name));
				}
				// When several applications share the name, the first one returned is used.
				sc = (SoftwareComponent) objects.get(0);
			} else {
				throw new MissingOptionException(
						"You must identify the application with the -applicationId or -applicationName option.");
			}
			// Every scalar field is overwritten with the stored value, including nulls, so earlier
			// values from XML do not survive.
			_jomaObject = sc;
			_name = sc.getName();
			_classIdentifier = sc.getClassIdentifier();
			_desc = sc.getDesc();
			_major = sc.getMajor();
			_minor = sc.getMinor();
			_platform = sc.getPlatform();
			_productIdentifier = sc.getProductIdentifier();
			_productName = sc.getProductName();
			_softwareVersion = sc.getSoftwareVersion();
			_specVendor = sc.getSpecVendor();
			_specVersion = sc.getSpecVersion();
			_vendor = sc.getVendor();
			_vendorIdentifier = sc.getVendorIdentifier();
			// Flags are matched case-insensitively by property name, and a later matching property
			// overwrites an earlier one.
			Iterator it = sc.getProperties().iterator();
			while (it.hasNext()) {
				Property property = (Property) it.next();
				if (property.getPropertyName().equalsIgnoreCase(
						"AssociatedApplication")) {
					_associatedApplication = property.getDefaultValue();
				} else if (property.getPropertyName().equalsIgnoreCase(
						"IsDefaultInstance")) {
					_isDefaultInstance = property.getDefaultValue();
				} else if (property.getPropertyName().equalsIgnoreCase(
						"IsGridCapable")) {
					_isGridCapable = property.getDefaultValue();
				} else if (property.getPropertyName().equalsIgnoreCase("IsSoap")) {
					_isSoap = property.getDefaultValue();
				}
			}
			// The URI is read only from the first deployed component with the fixed name, using
			// its first TCP/IP source connection named "Connection URI".
			it = sc.getDeployedComponents().iterator();
			while (it.hasNext()) {
				Object item = it.next();
				if (!(item instanceof DeployedComponent))
					continue;
				DeployedComponent comp = (DeployedComponent) item;
				if (comp.getName().equals("Registered SAS Application2")) {
					Iterator it2 = comp.getSourceConnections().iterator();
					while (it2.hasNext()) {
						Object conn = it2.next();
						if (conn instanceof TCPIPConnection) {
							TCPIPConnection tcp = (TCPIPConnection) conn;
							if (tcp.getName().equals("Connection URI")) {
								_uriProtocol = tcp
										.getCommunicationProtocol();
								_uriHost = tcp.getHostName();
								_uriPort = tcp.getPort();
								_uriService = tcp.getService();
								break;
							}
						}
					}
					break;
				}
			}
			// The folder is the display path of the first tree only.
			if (!sc.getTrees().isEmpty()) {
				Tree folderObject = (Tree) sc.getTrees().get(0);
				FolderInterface folder = (FolderInterface) server
						.factoryProcess(folderObject);
				_folder = folder.getPathUrl().getDisplayPath();
			}
			AssociationList implObjects = sc.getImplementedObjects();
			// The parent name is read only when exactly one implemented object exists; a
			// non-SoftwareComponent or several objects log a warning instead.
			if (implObjects.size() == 1) {
				try {
					_parentComponent = ((SoftwareComponent) implObjects.get(0))
							.getName();
				} catch (ClassCastException e) {
					_context
							.getLogger()
							.warn(
									"ImplementedObjects association object is not a SoftwareComponent.  Unable to extract ParentComponent.");
					_context.declareWarning();
				}
			} else if (implObjects.size() > 1) {
				_context
						.getLogger()
						.warn(
								"Multiple ImplementedObjects association objects.  Unable to extract ParentComponent.");
				_context.declareWarning();
			}
			// The element is created in the context's source document, so that document must
			// already exist before this method is called.
			Element app = _context._sourceDocument.createElement("Application");

			if (_name != null)
				app.setAttribute("Name", _name);
			if (_productName != null)
				app.setAttribute("ProductName", _productName);
			if (_classIdentifier != null)
				app.setAttribute("ClassIdentifier", _classIdentifier);
			if (_desc != null)
				app.setAttribute("Desc", _desc);
			if (_major >= 0)
				app.setAttribute("Major", Integer.toString(_major));
			if (_minor >= 0)
				app.setAttribute("Minor", Integer.toString(_minor));
			if (_platform != null)
				app.setAttribute("Platform", _platform);
			if (_productIdentifier != null)
				app.setAttribute("ProductIdentifier", _productIdentifier);
			if (_softwareVersion != null)
				app.setAttribute("SoftwareVersion", _softwareVersion);
			if (_specVendor != null)
				app.setAttribute("SpecVendor", _specVendor);
			if (_specVersion != null)
				app.setAttribute("SpecVersion", _specVersion);
			if (_vendor != null)
				app.setAttribute("Vendor", _vendor);
			if (_vendorIdentifier != null)
				app.setAttribute("VendorIdentifier", _vendorIdentifier);
			if (_associatedApplication != null)
				app.setAttribute("AssociatedApplication",
						_associatedApplication);
			if (_isDefaultInstance != null)
				app.setAttribute("IsDefaultInstance", _isDefaultInstance);
			if (_isGridCapable != null)
				app.setAttribute("IsGridCapable", _isGridCapable);
			// IsSoap is read but never written back, so it is dropped from the regenerated XML.
			if (_isSoap != null) {
				_context
						.getLogger()
						.warn(
								"IsSoap attribute on Application2 objects is deprecated and will be ignored.");
				_context.declareWarning();
			}
			if (_folder != null && _folder.length() > 0)
				app.setAttribute("Folder", _folder);
			if (_parentComponent != null && _parentComponent.length() > 0)
				app.setAttribute("ParentComponent", _parentComponent);
			// The element is appended to the document's last top-level node, normally its root
			// element.
			app.getOwnerDocument().getLastChild().appendChild(app);
			if (_uriProtocol != null || _uriHost != null
					|| _uriService != null) {
				Element appUri = _context._sourceDocument
						.createElement("ApplicationUri");
				if (_uriProtocol != null)
					appUri.setAttribute("Protocol", _uriProtocol);
				if (_uriHost != null)
					appUri.setAttribute("Host", _uriHost);
				// Port is written only when positive, so a stored 0 produces no Port attribute.
				if (_uriPort > 0)
					appUri.setAttribute("Port", Integer.toString(_uriPort));
				if (_uriService != null)
					appUri.setAttribute("Service", _uriService);
				app.appendChild(appUri);
			}
			// Only the first tree of each known name is loaded. A category or directives object
			// already present from an earlier load is kept.
			Iterator it2 = ((SoftwareComponent) _jomaObject).getSoftwareTrees()
					.iterator();
			while (it2.hasNext()) {
				Tree tree = (Tree) it2.next();
				if (tree.getName().equals("ApplicationActions")
						&& _rootCategory == null) {
					_rootCategory = CapabilityCategory2.create(this, null);
					_rootCategory.loadFromMetadata(tree, app);
				} else if (tree.getName().equals("Directives2")
						&& _directives == null) {
					_directives = Directives2.create(this);
					_directives.loadFromMetadata(tree, app);
				}
			}
			it2 = _jomaObject.getPropertySets().iterator();
			while (it2.hasNext()) {
				PropertySet set = (PropertySet) it2.next();
				// Only the first property set with this name becomes the configuration.
				if (set.getName().equals("Application Configuration2")) {
					_configuration = Configuration2.create(this);
					_configuration.loadFromMetadata(set, app);
					break;
				}
			}
			// Services are always created here, even when the component has none, so _services is
			// non-null after a successful load.
			_services = Services2.create(this);
			_services.loadFromMetadata(sc, app);
		} catch (RemoteException e) {
			// Remote failures are rethrown unchecked, since this method does not declare
			// RemoteException.
			throw new UndeclaredThrowableException(e);
		}
	}

	/**
	 * Removes all capabilities from this application.
	 * 
	 */
	void removeAllCapabilities() {
		// Only the category tree is dropped; entries in _capabilities stay and still appear in
		// getLocalizableProperties.
		_rootCategory = null;
	}

	/**
	 * Removes the capability from this application's list of capabilities.
	 * 
	 * @param capability
	 *            The capability to remove from this application's list of
	 *            capabilities.
	 */
	void removeCapabilities(Capability2 capability) {
		// Removal is by id, and an id that is not present is a no-op.
		_capabilities.remove(capability.getId());
	}

	/**
	 * Transforms the object to expose its localizable properties.
	 * 
	 * @return The exposed properties.
	 */
	public PropertyList getLocalizableProperties()
			throws UnexpectedLocalizationException {
		PropertyList list = new PropertyList();
		// Desc is always added, even when null. Children are added only when they exist.
		list.addProperty("Desc", _desc);
		if (_rootCategory != null)
			list.addProperty("Capabilities",
					_rootCategory.getLocalizableProperties());
		PropertyList capList = new PropertyList();
		// Ids are sorted so the exported order is stable. Example: ids "b" and "a" are emitted as
		// "a", then "b".
		List<String> capabilities = new ArrayList(_capabilities.keySet().size());
		capabilities.addAll(_capabilities.keySet());
		Collections.sort(capabilities);
		for (String capabilityId : capabilities)
			capList.addProperty(capabilityId, _capabilities.get(capabilityId)
					.getLocalizableProperties());
		// The Capability group is always present, even when it is empty.
		list.addProperty("Capability", capList);
		if (_directives != null)
			list.addProperty("Directives2", _directives
					.getLocalizableProperties());
		if (_configuration != null)
			list.addProperty("Configuration2", _configuration
					.getLocalizableProperties());
		if (_services != null)
			list.addProperty("Services2", _services.getLocalizableProperties());
		return list;
	}

	/**
	 * Transforms the object to consume its localizable properties.
	 * 
	 * @param map
	 *            The consumed properties.
	 */
	public void setLocalizableProperties(PropertyMap map)
			throws UnexpectedLocalizationException {
		if (map.containsProperty("Desc"))
			_desc = map.getProperty("Desc");
		if (_rootCategory != null && map.containsNestedProperty("Capabilities"))
			_rootCategory
					.setLocalizableProperties(map
							.getNestedProperties("Capabilities"));
		// Only ids already in _capabilities are looked up, so entries in the map for unknown ids
		// are ignored and missing ones leave a capability unchanged.
		PropertyMap capsMap = map.getNestedProperties("Capability");
		if (capsMap != null) {
			for (String capabilityId : _capabilities.keySet()) {
				PropertyMap capMap = capsMap.getNestedProperties(capabilityId);
				if (capMap != null)
					_capabilities.get(capabilityId)
							.setLocalizableProperties(capMap);
			}
		}
		if (_directives != null && map.containsNestedProperty("Directives2"))
			_directives.setLocalizableProperties(map
					.getNestedProperties("Directives2"));
		if (_configuration != null
				&& map.containsNestedProperty("Configuration2"))
			_configuration.setLocalizableProperties(map
					.getNestedProperties("Configuration2"));
		if (_services != null && map.containsNestedProperty("Services2"))
			_services.setLocalizableProperties(map
					.getNestedProperties("Services2"));
	}

	/**
	 * Marks the start of a localization process.
	 * 
	 */
	public void beginLocalization() throws UnexpectedLocalizationException {
		// Only the configuration takes part in the localization begin and end steps; the other
		// children are not notified.
		if (_configuration != null)
			_configuration.beginLocalization();
	}

	/**
	 * Marks the end of a localization process.
	 * 
	 */
	public void endLocalization() throws UnexpectedLocalizationException {
		if (_configuration != null)
			_configuration.endLocalization();
	}

	/**
	 * Returns the list of available locales for this object.
	 * 
	 * @return The list of available locales for this object.
	 */
	public Collection<Locale> getLocales()
			throws UnexpectedLocalizationException {
		// Returns null, not an empty collection, when there is no configuration.
		if (_configuration != null)
			return _configuration.getLocales();
		return null;
	}

	/**
	 * Transforms the object to expose its localizable properties for a
	 * particular locale.
	 * 
	 * @param locale
	 *            An expression which identifies a country, language and
	 *            optionally a variant in which to express the properties.
	 * @return The exposed properties.
	 */
	public PropertyList getLocalizableProperties(Locale locale)
			throws UnexpectedLocalizationException {
		// Per-locale properties come only from the configuration; with no configuration the list
		// is empty.
		PropertyList list = new PropertyList();
		if (_configuration != null)
			list.addProperty("Configuration2", _configuration
					.getLocalizableProperties(locale));
		return list;
	}

	/**
	 * Transforms the object to consume its localizable properties for a
	 * particular locale.
	 * 
	 * @param locale
	 *            An expression which identifies a country, language and
	 *            optionally a variant in which the properties are expressed.
	 * @param map
	 *            The consumed properties.
	 */
	public void setLocalizableProperties(Locale locale, PropertyMap map)
			throws UnexpectedLocalizationException {
		// Nested Configuration2 values are applied only when a configuration exists; all other
		// groups in the map are ignored.
		if (_configuration != null
				&& map.containsNestedProperty("Configuration2"))
			_configuration.setLocalizableProperties(locale, map
					.getNestedProperties("Configuration2"));
	}
}
