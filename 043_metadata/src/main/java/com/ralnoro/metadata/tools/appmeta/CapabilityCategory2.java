package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.metadata.remote.AccessControl;
import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.ApplicationAction;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.text.Message;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>This class represents a "CapabilityCategory" element in the XML application metadata export.</p>
 * 
 *
 */
final class CapabilityCategory2 implements LocalizableProperties {
	private Application2 _application = null;
	private CapabilityCategory2 _parent = null;
	private String _name = null;
	private String _originalName = null;
	private String _desc = null;
	private String _categoryName = null;
	private String _action = null;
	private Tree _jomaObject = null;
	private List<CapabilityCategory2> _subCategories = null;
	private List<Capability2> _capabilities = null;
	private Map<String, ApplicationAction> _existingCapabilityObjects = null;	
	
    /**
     * Empty constructor hidden from external use.
     */
	private CapabilityCategory2() {
		// Copy-on-write lists let removeCategory and removeCapability run during the for-each
		// loops in mergeToMetadata. Those loops walk a snapshot, so removal does not throw
		// ConcurrentModificationException.
		_subCategories = new CopyOnWriteArrayList<CapabilityCategory2>();
		_capabilities = new CopyOnWriteArrayList<Capability2>();
	}
	
	/**
	 * <p>Factory method that creates a CapabilityCategory object.</p>
	 * 
	 * @param app the application that contains the category
	 * @param parent the parent category (if any) of this category object
	 * @return a new, properly initialized <code>CapabilityCategory</code> object
	 */
	static CapabilityCategory2 create(Application2 app, CapabilityCategory2 parent) {
		CapabilityCategory2 category = new CapabilityCategory2();
		category._application = app;
		category._parent = parent;
		return category;
	}
	
	/**
	 * <p>Load the attributes of a category from its internal XML representation.</p>
	 * 
	 * @param xml the internal XML representation of a category
	 * @throws AppMetaException if a fatal error occurs
	 */
	void loadFromXML(Element xml) throws AppMetaException {
		// The top-level "Capabilities" element has no Name of its own. It maps to the tree named
		// "ApplicationActions".
		if (xml.getTagName().equals("Capabilities")) {
			_name = "ApplicationActions";
			_desc = "Capability definitions for " + _application.getName();
		}
		else {
			_name = xml.getAttribute("Name");
			// The XML name is kept so a tree can still be matched after setLocalizableProperties
			// changes _name.
			_originalName = _name;
			if (_name.trim().length() == 0)
				throw new AppMetaException("Category has blank Name attribute.");
			_desc = xml.getAttribute("Desc");
			// CategoryName defaults to Name. It is the key mergeToMetadata uses first to match
			// existing trees.
			if (xml.hasAttribute("CategoryName"))
				_categoryName = xml.getAttribute("CategoryName");
			else {
				_categoryName = _name;
			}
		}
		_action = xml.getAttribute("_Action");
		NodeList nodes = xml.getChildNodes();
		// getChildNodes counts every node type, so even whitespace text inside a Delete element
		// raises this error.
		if ("Delete".equals(_action) && nodes.getLength() > 0) {
			if (xml.getTagName().equals("Capabilities"))
				throw new AppMetaException("Capabilities cannot contain elements when _Action='Delete' is specified.");
			throw new AppMetaException("Category \"" + _name + "\" cannot contain elements when _Action='Delete' is specified.");
		}
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			// Only element nodes are read. Text, comments and unknown tags are skipped.
			switch (node.getNodeType()) {
				case Node.ELEMENT_NODE: {
					Element element = (Element)node;
					String tagName = element.getTagName();
					if (tagName.equals("Capability")) {
						Capability2 capability = Capability2.create(this);
						capability.loadFromXML(element);
						_capabilities.add(capability);
						// A duplicate capability ID is still kept in this category's list. The
						// duplicate only logs a warning and records it on the context.
						if (!_application.addCapability(capability)) {
							_application.getContext().getLogger().warn(Message.format(RB.getResources(),"CapabilityCategory.DupCapability.fmt.log",  capability.getId()));
							_application.getContext().declareWarning();
						}
					}
					else if (tagName.equals("Category")) {
						CapabilityCategory2 category = CapabilityCategory2.create(_application, this);
						category.loadFromXML(element);
						_subCategories.add(category);
					}
					break;
				}
			}
		}
	}
	
	/**
	 * <p>Create the object model for the object store tree and all of its children
	 * (sub-trees and members) and add them to the specified element.</p>
	 * 
	 * @param tree the object model for this category
	 * @param parent the <code>Element</code> object that holds this category
	 * @throws MdException if a metadata error occurs
	 */
	void loadFromMetadata(Tree tree, Element parent)
		throws MdException {
		_jomaObject = tree;
		getObjectAttributes();
		Element cat = null;
		try {
			// The root becomes "Capabilities" without Name or Desc, mirroring loadFromXML.
			if (_parent == null) {
				cat = parent.getOwnerDocument().createElement("Capabilities");
			}
			else {
				cat = parent.getOwnerDocument().createElement("Category");
				cat.setAttribute("Name", _name);
				cat.setAttribute("Desc", _desc);
				// The CategoryName property wins. Trees without it use their own name.
				Property _categoryNameProperty = findCategoryNameProperty(tree);
				if (_categoryNameProperty != null) { // Get existing property value
					_categoryName = _categoryNameProperty.getDefaultValue();
				}
				else { // No property - use category name
					_categoryName = _name;
				}
				cat.setAttribute("CategoryName", _categoryName);
			}
			// Sub-trees are handled before members, so Category elements come before Capability
			// elements in the export.
			Iterator trees = tree.getSubTrees().iterator();
			while (trees.hasNext()) {
				Tree subtree = (Tree)trees.next();
				CapabilityCategory2 subcat = CapabilityCategory2.create(_application, this);
				subcat.loadFromMetadata(subtree, cat);
				_subCategories.add(subcat);
			}
			Iterator members = tree.getMembers().iterator();
			while (members.hasNext()) {
				Object member = members.next();
				if (member instanceof ApplicationAction) {
					ApplicationAction action = (ApplicationAction)member;
					Capability2 cap = Capability2.create(this);
					cap.loadFromMetadata(action, cat);
				}
			}
		}
		catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
		// The element is appended only once it is fully built. A remote error leaves the parent
		// unchanged.
		parent.appendChild(cat);
	}
	
    /**
     * <p>Load the attributes for categories from the JOMA object.</p>
     */
	void getObjectAttributes() {
		try {
        	_name = _jomaObject.getName();
        	_desc = _jomaObject.getDesc();
		}
		catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
	}
	
    /**
     * @return the owning application object
     */
    Application2 getApplication() {
    	return _application;
    }
    
    /**
     * @return the parent category of this category object
     */
    CapabilityCategory2 getParent() {
    	return _parent;
    }
	
    /**
     * @return the name of this category object
     */
    String getName() {
    	return _name;
    }
    
    /**
     * @return the description of this category object
     */
    String getDesc() {
    	return _desc;
    }
    
	/**
	 * <p>Returns the meta object for this category.</p>
	 * 
	 * @return the JOMA <code>Tree</code> object
	 */
    Tree getJomaObject() {
    	return _jomaObject;
    }
    
    /**
     * @return the list of categories that this category object contains
     */
    List<CapabilityCategory2> getSubCategories() {
    	return _subCategories;
    }
    
    /**
     * @return the list of capability objects defined by this category
     */
    List<Capability2> getCapabilities() {
    	return _capabilities;
    }
    
    /**
     * <p>Returns a map of cached existing capability objects.</p>
     * 
     * <p>When initializing an application's capability data, the existing capability
     * objects are loaded into a map.  The map is shared with each of the
     * sub-categories.</p>
     * 
     * @return a map of capability objects
     */
    Map<String, ApplicationAction> getExistingCapabilityObjects() {
    	return _existingCapabilityObjects;
    }
    
	/**
	 * <p>Store this object to a JOMA object store tree.</p>
	 */
	void mergeToMetadata() throws MdException{
		try {  
			if (null == _parent) {
				// The root looks for the software tree named "ApplicationActions", and the first
				// match wins.
				List<Tree> trees = ((SoftwareComponent)_application.getJomaObject()).getSoftwareTrees();
				for (Tree tree : trees) {
					if (tree.getName().equals("ApplicationActions")) {
						_jomaObject = tree;
						break;
					}
				}
				// A root Delete removes the whole tree and all capabilities from the application,
				// and merges no children.
				if ("Delete".equals(_action)) {
					if (null != _jomaObject)
						deleteMetadata(_jomaObject);
					_application.removeAllCapabilities();
					return;
				}
				else if (null == _jomaObject) {
					createInMetadata();
				}
				else {
					// Existing capability objects are indexed only at the root. Sub-categories
					// inherit the same map below.
					loadExistingCapabilityObjects();
				}
			}
			else {
				// Try to match on category name.
				List<Tree> subTrees = _parent.getJomaObject().getSubTrees();
				// A tree with a CategoryName property matches only on that value. A tree without
				// it matches on the current or original name. The first match wins.
				for (Tree tree : subTrees) {
					Property _categoryNameProperty = findCategoryNameProperty(tree);
					if (_categoryNameProperty != null) { // Get existing property value
						if (_categoryNameProperty.getDefaultValue().equals(_categoryName)) {
							_jomaObject = tree;
						}
						else {
							continue;
						}
					}
					else { // No property - use category name or original category name
						String treeName = tree.getName();
						if (treeName.equals(_name) || treeName.equals(_originalName)) {
							_jomaObject = tree;
						}
						else {
							continue;
						}
					}
					break;
				}
				if ("Delete".equals(_action)) {
					// Delete metadata
					if (null != _jomaObject) {
						deleteMetadata(_jomaObject);
					}
					_parent.removeCategory(this);
					return;
				}
				else if (null == _jomaObject) {
					createInMetadata();
				}
				else if (!"Create".equals(_action)) {
					updateInMetadata();
				}
				// Must be set before the capabilities below merge, since they read the map through
				// their category. It stays null under a newly created root.
				_existingCapabilityObjects = _parent._existingCapabilityObjects;
			}
		} catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
		// Children merge only after this category's tree is resolved or created, since they use it
		// as parent.
		for (CapabilityCategory2 category : _subCategories)
			category.mergeToMetadata();
		for (Capability2 capability : _capabilities)
			capability.mergeToMetadata();
	}

	/**
	 * Deletes bottom-up: sub-trees, then member capabilities with their access control entries,
	 * then properties and entries, then the tree. Each list is copied because deletions change the
	 * live associations.
	 */
	private void deleteMetadata(Tree categoryObject) throws RemoteException, MdException {
		for (Tree subCategoryObject : new ArrayList<Tree>(categoryObject.getSubTrees())) {
			deleteMetadata(subCategoryObject);
		}
		for (Root capabilityObject : new ArrayList<Root>(categoryObject.getMembers())) {
			for (AccessControl accessControl : new ArrayList<AccessControl>(capabilityObject.getAccessControls())) {
				if (accessControl instanceof AccessControlEntry)
					accessControl.delete();
			}
			capabilityObject.delete();
		}
		for (Property property : new ArrayList<Property>(categoryObject.getProperties())) {
			property.delete();
		}
		for (AccessControl accessControl : new ArrayList<AccessControl>(categoryObject.getAccessControls())) {
			if (accessControl instanceof AccessControlEntry)
				accessControl.delete();
		}
		categoryObject.delete();		
	}

	/**
	 * <p>Creates a new meta object for this category</p>
	 * 
	 * @throws MdException
	 * @throws RemoteException
	 */
	void createInMetadata() throws RemoteException, MdException {
		// Initialize new meta object
		MdObjectStore store = (MdObjectStore)_application.getJomaObject().getObjectStore();
		// The substring requires the application ID to have at least eight characters.
		_jomaObject = (Tree)store.getFactory().createComplexMetadataObject(
			store, _name, "Tree", _application.getJomaObject().getId().substring(0, 8));
		// Link new meta object to parent
		if (_parent == null) {
			// The root is linked to the software component, and a sub-category to its parent's
			// tree. That tree must already exist, which merging parents first ensures.
			_jomaObject.getSoftwareComponents().add(_application.getJomaObject());
		}
		else {
			_jomaObject.setParentTree(_parent.getJomaObject());
		}
		_jomaObject.setDesc(_desc);
		_jomaObject.setTreeType("ApplicationActions");
		// The root has no category name, so it never gets the property.
		if (_categoryName != null && _categoryName.length() > 0) {
			createCategoryNameProperty();
		}
	}
	
	/**
	 * <p>Update category metadata properties </p>
	 * 
	 * @throws MdException
	 * @throws RemoteException
	 */
	void updateInMetadata() throws RemoteException, MdException {
		if (!_jomaObject.getName().equals(_name)) {
			_jomaObject.setName(_name);
		}
		if (!_jomaObject.getDesc().equals(_desc)) {
			_jomaObject.setDesc(_desc);
		}
		// An existing CategoryName property is not overwritten. Only a missing one is added.
		if (_categoryName != null && _categoryName.length() > 0) {
				Property _categoryNameProperty = findCategoryNameProperty(_jomaObject);
				if (_categoryNameProperty == null) { // Create property
					createCategoryNameProperty();
				}
		}
	}

	private Property findCategoryNameProperty(Tree category) throws RemoteException,
			MdException {
		List<Property> properties = category.getProperties();
		for (Property property : properties) {
			if (property.getPropertyName().equals("CategoryName")) {
				return property;
			}
		}
		return null;
	}
	
	private void createCategoryNameProperty() throws RemoteException {
			// Create _categoryName property
			MdObjectStore store = (MdObjectStore)_jomaObject.getObjectStore();
			Property property = (Property)store.getFactory().createComplexMetadataObject(
					store, "Category Name", "Property", _jomaObject.getId().substring(0, 8));
			property.setAssociatedObject(_jomaObject);
			property.setPropertyName("CategoryName");
			property.setSQLType(java.sql.Types.VARCHAR);
			property.setDefaultValue(_categoryName);
	}

	/**
	 * <p>Load existing capability objects from a tree into a map.</p>
	 * 
	 * @throws MdException if a metadata error occurs
	 */
	private void loadExistingCapabilityObjects() throws MdException {
		_existingCapabilityObjects = new HashMap<String, ApplicationAction>();
		loadExistingCapabilityObjects(_jomaObject, _existingCapabilityObjects);
	}

	/**
	 * <p>Load existing capability objects from a tree into a map.</p>
	 * 
	 * @param category the object model for the category to scan
	 * @param capabilities the map to populate
	 * @throws MdException if a metadata error occurs
	 */
	private void loadExistingCapabilityObjects(Tree category, Map<String, ApplicationAction> capabilities) 
		throws MdException {
		try {
			for (CMetadata member : (List<CMetadata>) category.getMembers()) {
				if (member instanceof ApplicationAction) {
					ApplicationAction capability = (ApplicationAction)member;
					// Keyed by action identifier across all sub-trees. A later object with the
					// same identifier replaces the earlier one.
					capabilities.put(capability.getActionIdentifier(), capability);
				}
			}
			for (Tree subCategory : (List<Tree>) category.getSubTrees()) {
				loadExistingCapabilityObjects(subCategory, capabilities);
			}
		}
		catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	/**
	 * <p>Add explicit Deny(Execute) for PUBLIC on this category.</p>
	 * 
	 * @param iSecAdmin the security admin object
	 */
	void denyPublicExecute(ISecurityAdmin iSecAdmin) {
		// Nothing to secure when the category has no metadata object.
		if (null == _jomaObject)
			return;
		// A single authorization row applies the PUBLIC Execute denial described above.
		String[][] authorizations = { { "IdentityGroup", "PUBLIC", "D", "Execute", "" } };
		ApplicationMetadataUtility2 context = _application.getContext();
		String id;
		try {
			id = _jomaObject.getId();
		}
		catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
		String capabilityURN = "omsobj:Tree/" + id;
		if (context.isDebug())
			context.getLogger().debug("Deny Execute on CapabilityCategory " + id + " to PUBLIC.");
		try {
			// A failure is logged and recorded on the context instead of thrown, so the method
			// returns normally.
			iSecAdmin.SetAuthorizationsOnObj("", capabilityURN, 0, authorizations);
		}
		catch (Exception e) {
			context.getLogger().error(Message.format(RB.getResources(), "CapabilityCategory.DenyFailed.fmt.log", id, _name));
			context.getLogger().error("  " + e.getLocalizedMessage());
			context.declareError();
		}
	}

	/**
	 * <p>Remove a reference to a sub-category defined by this category.</p>
	 * 
	 * <p>This method is called when a sub-category is deleted to remove the sub-category from our
	 * in-memory list.</p>
	 * 
	 * @param category the category to remove
	 */
	void removeCategory(CapabilityCategory2 category) {
		_subCategories.remove(category);
	}

	/**
	 * <p>Remove a reference to a capability defined by this category.</p>
	 * 
	 * <p>This method is called when a capability is deleted to remove the capability from our
	 * in-memory list.</p>
	 * 
	 * @param capability the capability to remove
	 */
	void removeCapability(Capability2 capability) {
		_capabilities.remove(capability);
		// The application's own registry must drop the capability as well.
		_application.removeCapabilities(capability);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.storage.editableproperties.LocalizableProperties#getLocalizableProperties()
	 */
	public PropertyList getLocalizableProperties()
		throws UnexpectedLocalizationException {
		PropertyList list = new PropertyList();
		// The root has no Name or Desc to localize.
		if (null != _parent) {
			list.addProperty("Name", _name);
			list.addProperty("Desc", _desc);
		}
		PropertyList catList = new PropertyList();
		for (CapabilityCategory2 category : _subCategories) {
			// Sub-categories are keyed by current name, so siblings with the same name share one
			// entry.
			catList.addProperty(category.getName(), category.getLocalizableProperties());
		}
		list.addProperty("Category", catList);
		return list;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.storage.editableproperties.LocalizableProperties#setLocalizableProperties(com.ralnoro.storage.editableproperties.PropertyMap)
	 */
	public void setLocalizableProperties(PropertyMap map)
		throws UnexpectedLocalizationException {
		if (null != _parent) {
			if (map.containsProperty("Name"))
				_name = map.getProperty("Name");
			if (map.containsProperty("Desc"))
				_desc = map.getProperty("Desc");
		}
		PropertyMap catMap = map.getNestedProperties("Category");
		if (null != catMap) {
			for (CapabilityCategory2 category : _subCategories) {
				String propertyName = category.getName();
				// The lookup uses the child's current name. It matches the key written by
				// getLocalizableProperties only if no rename happened in between.
				if (catMap.containsNestedProperty(propertyName)) {
					PropertyMap catEntry = catMap.getNestedProperties(propertyName);
					category.setLocalizableProperties(catEntry);
				}
			}
		}
	}
}
