package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;

import org.w3c.dom.Element;

/**
 * Provides processing of Keyword elements in applications files.
 */
final class Keyword2 extends MetadataBase2 implements LocalizableProperties {

	/**
	 * The major object (Person, IdentityGroup, ...) with which this keyword is associated.
	 */
	MetadataBase2 _parent = null;

	/**
	 * Creates a Keyword2 object.
	 * 
	 * @param parent
	 *            The major object (Person, IdentityGroup, ...) with which this
	 *            keyword is associated.
	 */
	Keyword2(
			MetadataBase2 parent) {
		// A keyword shares its parent's context.
		super(parent.getContext());

		_parent = parent;
	}

	/**
	 * Creates a new Keyword2 object from the supplied XML.
	 * 
	 * @param parent
	 *            The major object (Person, IdentityGroup, ...) with which this
	 *            keyword is associated
	 * 
	 * @param element
	 *            &lt;Keyword2&gt; element
	 */
	static Keyword2 create(
			MetadataBase2 parent, 
			Element element) {
		Keyword2 keyword = new Keyword2(parent);

		keyword.loadFromXML(element);

		return keyword;
	}

	/**
	 * Creates a Keyword2 object.
	 * 
	 * @param parent
	 *            The major object (Person, IdentityGroup, ...) with which this
	 *            keyword is associated
	 * @param name
	 *            Name of this keyword
	 * @param desc
	 *            Description of this keyword
	 */
	static Keyword2 create(
			MetadataBase2 parent,
			String name, 
			String desc) {
		Keyword2 keyword = new Keyword2(parent);

		keyword._name = name;
		keyword._desc = desc;

		return keyword;
	}

	/**
	 * Processes &lt;Keyword2&gt; elements from the applications file.
	 * 
	 * @param keyword
	 *            The &lt;Keyword2&gt; element
	 */
	private void loadFromXML(
			Element keyword) {
		_name = keyword.getAttribute("Name");
		_desc = keyword.getAttribute("Desc");
	}

	/**
	 * Saves this keyword's data into the metadata.
	 * 
	 * @throws MdException
	 */
	void mergeToMetadata() throws MdException {
		try {
			// The parent must already have been merged, or there is no Root to attach to.
			Root root = _parent.getJomaObject();

			// Check to see whether the keyword is already applied to this object.
			for (Object obj : root.getKeywords()) {
				Keyword keywordObject = (Keyword) obj;

				// Keywords are matched by name.
				if (keywordObject.getName().equals(_name)) {
					_jomaObject = keywordObject;

					break;
				}
			}

			// If the object was found in the previous loop, we effectively
			// return here.
			if (_jomaObject == null ) {
				MdObjectStore store = (MdObjectStore) root.getObjectStore();

				// Grab the repository ID portion of the ObjectStoreID to
				// determine in which repository the keyword must be created.
				String id = root.getId().substring(0, 8);

				Keyword keyword = (Keyword) store.getFactory().createComplexMetadataObject(
						store, 
						_name, // Name 
						"Keyword", 
						id); // RepositoryID to place the object

				// Add the Root to the set of objects to which the keyword
				// applies.
				keyword.getObjects().add(root);

				keyword.setDesc(_desc);

				_jomaObject = keyword;
			}
		} catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	/*
	 * LocalizableProperties interface
	 */

	/**
	 * Gets the localizable properties for this keyword.
	 * 
	 * @throws UnexpectedLocalizationException
	 * 
	 * @return The list of localizable properties.
	 */
	@Override
	public PropertyList getLocalizableProperties() throws UnexpectedLocalizationException {
		PropertyList props = new PropertyList();

		// Only Desc is localizable; Name stays fixed because keywords are matched by name.
		props.addProperty("Desc", _desc);

		return props;
	}

	/**
	 * Sets the localizable properties from the supplied values.
	 * 
	 * @param values
	 *            A property map containing localized values.
	 * 
	 * @throws UnexpectedLocalizationException
	 */
	@Override
	public void setLocalizableProperties(PropertyMap values) throws UnexpectedLocalizationException {
		// An absent Desc leaves the current one unchanged.
		if (values.containsProperty("Desc")) {
			_desc = values.getProperty("Desc");
		}
	}
}
