package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.AccessControl;
import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.ApplicationAction;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Permission;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * <p>This class represents a "Capability" element in the XML application metadata export.</p>
 * 
 *
 */
final class Capability2 implements LocalizableProperties {
	private CapabilityCategory2 _category = null;
	private String _id = null;
	private String _name = null;
	private String _desc = null;
	private String _type = null;
	private String _action = null;
	private ApplicationAction _jomaObject = null;
	
    /**
     * Empty constructor hidden from external use.
     */
	private Capability2() {}
	
	/**
	 * <p>Factory method that creates a Capability object.</p>
	 * 
	 * @param category the owning Category element that contains this object
	 * @return a new, properly initialized <code>Capability</code> object
	 */
	static Capability2 create(CapabilityCategory2 category) {
		Capability2 capability = new Capability2();
		capability._category = category;
		return capability;
	}
	
	/**
	 * <p>Returns the category that contains this capability.</p>
	 * 
	 * @return the containing <code>CapabilityCategory</code>
	 */
	CapabilityCategory2 getCategory() {
		return _category;
	}
	
	/**
	 * <p>Returns the ID of the capability represented by this object.</p>
	 * 
	 * @return the capability ID
	 */
	String getId() {
		return _id;
	}
	
	/**
	 * <p>Returns the name of the capability represented by this object.</p>
	 * 
	 * @return the capability name.
	 */
	String getName() {
		return _name;
	}
	
	/**
	 * <p>Returns the description of the capability represented by this object.</p>
	 * 
	 * @return the capability description
	 */
	String getDesc() {
		return _desc;
	}
	
	/**
	 * <p>Returns the type of the capability represented by this object.</p>
	 * 
	 * @return the capability type
	 */
	String getType() {
		return _type;
	}
	
	/**
	 * <p>Returns the metadata object for this capability.</p>
	 * 
	 * @return the JOMA <code>ApplicationAction</code> object
	 */
	ApplicationAction getJomaObject() {
		return _jomaObject;
	}
	
	/**
	 * <p>Load the attributes of a capability from its internal XML representation.</p>
	 * 
	 * @param xml the internal XML representation of a capability
	 * @throws AppMetaException if a fatal error occurs
	 */
	void loadFromXML(Element xml) throws AppMetaException {
		_name = xml.getAttribute("Name");
		_id = xml.getAttribute("CapabilityId");
		// DOM getAttribute returns an empty string for a missing attribute, so a missing
		// CapabilityId falls back to Name.
		if (_id.length() == 0)
			_id = _name;
		_action = xml.getAttribute("_Action");
		_desc = xml.getAttribute("Desc");
		_type = xml.getAttribute("CapabilityType");
		// A missing CapabilityType defaults to "Feature". loadFromMetadata leaves out that value,
		// so the default round-trips.
		if (_type.length() == 0)
			_type = "Feature";
		// Only Delete entries may leave Name out. An empty CapabilityId was already replaced by
		// Name above, so this check covers both attributes.
		if (!"Delete".equals(_action) && (_name == null || _name.length() == 0))
 	       throw new AppMetaException("Name and CapabilityId must be specified for Capability elements.");
	}
	
    /**
     * <p>Load the attributes for capabilities from the JOMA object.</p>
     */
	private void getObjectAttributes() {
		try {
        	_name = _jomaObject.getName();
        	_desc = _jomaObject.getDesc();
            _id = _jomaObject.getActionIdentifier();
            _type = _jomaObject.getActionType();
		}
		catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
	}
	
	/**
	 * <p>Load this object from a complex JOMA object.</p>
	 * 
	 * @param action the <code>ApplicationAction</code> JOMA object
	 * @param parent the <code>Element</code> object that contains this object
	 * @throws MdException if a metadata error occurs
	 */
	void loadFromMetadata(ApplicationAction action, Element parent) throws MdException {
		_jomaObject = action;
		// Attributes must be read from the metadata object before they are written to the new
		// element below.
		getObjectAttributes();
        Element cap = parent.getOwnerDocument().createElement("Capability");
        parent.appendChild(cap);
        cap.setAttribute("Name", _name);
        cap.setAttribute("Desc", _desc);
        cap.setAttribute("CapabilityId", _id);
		// "Feature" is the default in loadFromXML, so it is not written.
		if (!"Feature".equals(_type))
        	cap.setAttribute("CapabilityType", _type);
        _category.getApplication().addCapability(this);
        try {
			Iterator i = action.getAccessControls().iterator();
			while (i.hasNext()) {
				Object o = i.next();
				if (!(o instanceof AccessControlEntry))
					continue;
				com.ralnoro.metadata.remote.AccessControlEntry ace = (com.ralnoro.metadata.remote.AccessControlEntry)o;
				// Every permission of each entry is checked. An entry granting Execute is
				// read as the listed roles holding this capability.
				boolean execute = false;
				Iterator perms = ace.getPermissions().iterator();
				while (perms.hasNext()) {
					Permission p = (Permission)perms.next();
					if (p.getName().equals("Execute") && p.getType().equals("GRANT"))
						execute = true;
				}
				if (execute) {
					Iterator roles = ace.getIdentities().iterator();
					while (roles.hasNext()) {
						Object role = roles.next();
						if (!(role instanceof IdentityGroup))
							continue;
						IdentityGroup grp = (IdentityGroup)role;
						// Only identity groups whose public type is "Role" become roles. Other
						// groups granted Execute are not exported.
						if (grp.getPublicType().equals("Role")) {
							Role2 r = Role2.createAssociatedRole(_category.getApplication().getContext(), grp);
							r.addCapability(_id);
						}
					}
				}
			}
		}
		catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	/**
	 * <p>Store this object to a JOMA application capability object.</p>
	 */
    void mergeToMetadata() throws MdException {
		try {
			// Existing objects are looked up by capability ID in the map shared across the
			// category tree. The map is null when the root tree was just created, so every
			// capability is then new.
			if (null != _category.getExistingCapabilityObjects())
				_jomaObject = _category.getExistingCapabilityObjects().get(_id);
			// A Delete entry is always dropped from the category and the application, even when no
			// metadata object existed.
			if ("Delete".equals(_action)) {
				if (null != _jomaObject)
					deleteMetadata();
				_category.removeCapability(this);
				return;
			}
			else if (null == _jomaObject) {
				// The substring requires the category ID to have at least eight characters.
				MdObjectStore store = (MdObjectStore)_category.getJomaObject().getObjectStore();
				_jomaObject = (ApplicationAction)store.getFactory().createComplexMetadataObject(
						store, _name, "ApplicationAction", _category.getJomaObject().getId().substring(0, 8));
                _jomaObject.getTrees().add(_category.getJomaObject());
			}
			else if ("Create".equals(_action))
				return;
			else {
				_jomaObject.setName(_name);
				// The first tree is taken as the owner. A capability moved to another category in
				// the XML is re-parented here.
				if (_jomaObject.getTrees().get(0) != _category.getJomaObject())
					_jomaObject.getTrees().set(0, _category.getJomaObject());
			}
			// Reached for both new and updated objects.
			_jomaObject.setDesc(_desc);
			_jomaObject.setActionIdentifier(_id);
			_jomaObject.setActionType(_type);
		}
		catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
    }
    
	/* (non-Javadoc)
	 * @see com.ralnoro.storage.editableproperties.LocalizableProperties#getLocalizableProperties()
	 */
	public PropertyList getLocalizableProperties()
		throws UnexpectedLocalizationException {
		// Only Name and Desc are localizable. ID and type stay fixed.
		PropertyList list = new PropertyList();
		list.addProperty("Name", _name);
		list.addProperty("Desc", _desc);
		return list;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.storage.editableproperties.LocalizableProperties#setLocalizableProperties(com.ralnoro.storage.editableproperties.PropertyMap)
	 */
	public void setLocalizableProperties(PropertyMap map)
		throws UnexpectedLocalizationException {
		if (map.containsProperty("Name"))
			_name = map.getProperty("Name");
		if (map.containsProperty("Desc"))
			_desc = map.getProperty("Desc");
	}
	
	/**
	 * <p>Delete the JOMA object that represents this capability.</p>
	 * 
	 * @throws RemoteException
	 * @throws MdException
	 */
	private void deleteMetadata() throws RemoteException, MdException {
		// The list is copied because deleting entries changes the live association. Access
		// controls that are not entries are not deleted.
		Iterator aIter = (new ArrayList(_jomaObject.getAccessControls())).iterator();
		while (aIter.hasNext()) {
			AccessControl obj = (AccessControl)aIter.next();
			if (obj instanceof AccessControlEntry)
				obj.delete();
		}
		_jomaObject.delete();
	}
}
