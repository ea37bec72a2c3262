/*
 * Holds the application configuration of a ConfigurableObject2 parent: a list of
 * ConfigurationProperty2 children plus at most one ConfigurationPrompts2 for prompts and one for
 * preferences. The state is filled either from an XML element by loadFromXML or from a metadata
 * PropertySet by loadFromMetadata, which also writes a Configuration element into an output
 * document. mergeToMetadata then finds or creates the property set on the parent's metadata object
 * and merges each child into it. The MultiLocaleProperties methods nest the children's localizable
 * values under fixed keys and hand most locale work to the prompts child.
 */
package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PromptGroup;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Children receive this object as their parent when created. _parent is set only by create and is
 * read by loadFromMetadata and mergeToMetadata, so instances must come from create before either
 * is called.
 */
final class Configuration2 extends MetadataBase2 implements
		MultiLocaleProperties {

	private ConfigurableObject2 _parent = null;
	private List<ConfigurationProperty2> _properties = null;
	private ConfigurationPrompts2 _prompts = null;
	private ConfigurationPrompts2 _preferences = null;

	/**
	 * The constructor is private, so create is the only way in. The property list starts empty,
	 * and the prompts and preferences slots stay null until a matching element or group is found.
	 */
	private Configuration2(ApplicationMetadataUtility2 context) {
		super(context);
		_properties = new ArrayList<ConfigurationProperty2>();
	}

	static Configuration2 create(ConfigurableObject2 parent) {
		Configuration2 configuration = new Configuration2(
				parent.getContext());
		configuration._parent = parent;
		// This is the fixed set name; mergeToMetadata searches the parent's property sets for the
		// same literal and uses _name when it has to create a new set.
		configuration._name = "Application Configuration";
		return configuration;
	}

	ConfigurableObject2 getParent() {
		return _parent;
	}

	/**
	 * Only the Desc attribute and direct child elements are read, and unknown tags are skipped.
	 * Each Property element appends a new child, so repeated names are all kept. A later
	 * PromptGroup or Prompts element replaces an earlier one in the same slot, so the last one
	 * wins.
	 */
	void loadFromXML(Element xml) throws AppMetaException {
		_desc = xml.getAttribute("Desc");
		NodeList nodes = xml.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) node;
				String tagName = element.getTagName();
				if (tagName.equals("Property")) {
					ConfigurationProperty2 property = ConfigurationProperty2
							.create(this);
					property.loadFromXML(element);
					_properties.add(property);
				} else if (tagName.equals("PromptGroup")
						|| tagName.equals("Prompts")) {
					_prompts = ConfigurationPrompts2.create(this);
					_prompts.loadFromXML(element);
				} else if (tagName.equals("Preferences")) {
					_preferences = ConfigurationPrompts2.create(this);
					_preferences.loadFromXML(element);
				}
			}
		}
	}

	/**
	 * The Configuration element is appended before the children are loaded so that each child can
	 * write its own elements beneath it.
	 */
	void loadFromMetadata(PropertySet set, Element parent) throws MdException {
		_jomaObject = set;
		Element cfg = parent.getOwnerDocument().createElement("Configuration");
		parent.appendChild(cfg);
		try {
			AssociationList properties = set.getSetProperties();
			for (Object item : properties) {
				Property prop = (Property) item;
				ConfigurationProperty2 property = ConfigurationProperty2
						.create(this);
				property.loadFromMetadata(prop, cfg);
				_properties.add(property);
			}
			// Prompt groups are read from the parent's object rather than from the set. Items that
			// are not PromptGroup, and groups with any other name, are ignored.
			AssociationList prompts = _parent.getJomaObject().getPrompts();
			for (Object item : prompts) {
				if (item instanceof PromptGroup) {
					PromptGroup promptDef = (PromptGroup) item;
					if (promptDef.getName().equals(ConfigurationPrompts2.CONFIG_PROMPTS_NAME)) {
						_prompts = ConfigurationPrompts2.create(this);
						_prompts.loadFromMetadata(promptDef, cfg);
					} else {
						// Check to see if this is a Prompt definition for Application Preferences
						if (promptDef.getName().equals(ConfigurationPrompts2.PREF_PROMPTS_NAME)) {
							_preferences = ConfigurationPrompts2.create(this);
							_preferences.loadFromMetadata(promptDef, cfg);
						}
					}
				}
			}
		} catch (RemoteException e) {
			// The method declares only MdException, so the checked RemoteException is wrapped in
			// an unchecked exception.
			throw new UndeclaredThrowableException(e);
		}
		// If we didn't put anything under "Configuration", then remove it
		// from the output XML
		if (cfg.getFirstChild() == null) {
			parent.removeChild(cfg);
		}
	}

	/**
	 * The first set named "Application Configuration" wins. If none matches, _jomaObject keeps
	 * whatever it held before, and a new set is created only when it is still null.
	 */
	void mergeToMetadata() throws MdException {
		PropertySet set = null;
		try {
			AssociationList sets = _parent.getJomaObject().getPropertySets();
			for (Object item : sets) {
				set = (PropertySet) item;
				if (set.getName().equals("Application Configuration")) {
					_jomaObject = set;
					break;
				} else {
					set = null;
				}
			}
			if (_jomaObject == null) {
				MdObjectStore store = (MdObjectStore) _parent.getJomaObject()
						.getObjectStore();
                set = (PropertySet) store.getFactory().createComplexMetadataObject(
						store, _name, "PropertySet", _parent.getJomaObject().getId().substring(0, 8));
				set.setPropertySetName(_name);
				set.setDesc(_desc);
				set.setOwningObject(_parent.getJomaObject());
				_jomaObject = set;
			}
		} catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
		// The children are merged only after the set exists, in the order properties, prompts,
		// then preferences.
		for (ConfigurationProperty2 property : _properties) {
			property.mergeToMetadata();
		}
		if (_prompts != null) {
			_prompts.mergeToMetadata();
		}
		if (_preferences != null) {
			_preferences.mergeToMetadata();
		}
	}

	//
	// Methods required by MultiLocaleProperties
	//

	private final String PROPERTIES_KEY = "Properties";
	/**
	 * These keys are shared by the getters and setters, so renaming one changes the shape of the
	 * nested maps on both sides.
	 */
	private final String PROMPTS_KEY = "Prompts";
	private final String PREFERENCES_KEY = "Preferences";

	/**
	 * The Properties entry is always present, even when empty; Prompts and Preferences appear only
	 * when those children exist. For example, properties A and B plus prompts yield
	 * {Properties:{A,B}, Prompts:…}.
	 */
	@Override
	public PropertyList getLocalizableProperties()
			throws UnexpectedLocalizationException {
		PropertyList list = new PropertyList();
		PropertyList propList = new PropertyList();
		for (ConfigurationProperty2 property : _properties) {
			propList.addProperty(property.getName(),
					property.getLocalizableProperties());
		}
		list.addProperty(PROPERTIES_KEY, propList);
		if (_prompts != null) {
			list.addProperty(PROMPTS_KEY, _prompts.getLocalizableProperties());
		}
		if (_preferences != null) {
			list.addProperty(PREFERENCES_KEY, _preferences.getLocalizableProperties());
		}
		return list;
	}

	/**
	 * Only properties whose names appear in the map are updated. Others keep their values, and map
	 * entries without a matching property are ignored.
	 */
	@Override
	public void setLocalizableProperties(PropertyMap map)
			throws UnexpectedLocalizationException {
		if (map.containsNestedProperty(PROPERTIES_KEY)) {
			PropertyMap propMap = map.getNestedProperties(PROPERTIES_KEY);
			for (ConfigurationProperty2 property : _properties) {
				String propertyName = property.getName();
				if (propMap.containsNestedProperty(propertyName)) {
					property.setLocalizableProperties(propMap
							.getNestedProperties(propertyName));
				}
			}
		}
		if (_prompts != null && map.containsNestedProperty(PROMPTS_KEY)) {
			_prompts.setLocalizableProperties(map.getNestedProperties(PROMPTS_KEY));
		}
		if (_preferences != null && map.containsNestedProperty(PREFERENCES_KEY)) {
			_preferences.setLocalizableProperties(map.getNestedProperties(PREFERENCES_KEY));
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.storage.editableproperties.MultiLocaleProperties#beginLocalization()
	 */
	public void beginLocalization() throws UnexpectedLocalizationException {
		// Delegate to Prompts
        if (_prompts != null)
            _prompts.beginLocalization();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.storage.editableproperties.MultiLocaleProperties#endLocalization()
	 */
	public void endLocalization() throws UnexpectedLocalizationException {
		// Delegate to Prompts
        if (_prompts != null)
            _prompts.endLocalization();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.storage.editableproperties.MultiLocaleProperties#getLocales()
	 */
	@Override
	public Collection<Locale> getLocales()
			throws UnexpectedLocalizationException {
		// Only the prompts child supplies locales; preferences are not consulted, and the result
		// is null when there are no prompts.
		if (_prompts != null)
			return _prompts.getLocales();
		else
			return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.storage.editableproperties.MultiLocaleProperties#getLocalizableProperties(java.util.Locale)
	 */
	@Override
	public PropertyList getLocalizableProperties(Locale locale)
			throws UnexpectedLocalizationException {
		// Unlike the locale-free variant, this returns no Properties entry. The list is empty when
		// neither prompts nor preferences exist.
		PropertyList list = new PropertyList();
		if (_prompts != null) {
			list.addProperty(PROMPTS_KEY, this._prompts
					.getLocalizableProperties(locale));
		}
		if (_preferences != null) {
			list.addProperty(PREFERENCES_KEY, this._preferences
					.getLocalizableProperties(locale));
		}
		return list;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.storage.editableproperties.MultiLocaleProperties#setLocalizableProperties(java.util.Locale, com.ralnoro.storage.editableproperties.PropertyMap)
	 */
	@Override
	public void setLocalizableProperties(Locale locale, PropertyMap map)
			throws UnexpectedLocalizationException {
		// Delegate to Prompts and Preferences
		if (this._prompts != null && map.containsNestedProperty(PROMPTS_KEY)) {
            // Each child is updated only when it exists and the map carries its key.
            this._prompts.setLocalizableProperties(locale, map.getNestedProperties(PROMPTS_KEY));
		}
		if (this._preferences != null && map.containsNestedProperty(PREFERENCES_KEY)) {
            this._preferences.setLocalizableProperties(locale, map.getNestedProperties(PREFERENCES_KEY));
		}
	}

}
