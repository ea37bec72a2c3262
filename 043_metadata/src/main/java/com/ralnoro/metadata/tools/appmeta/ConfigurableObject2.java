package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>This class is an abstract class for metadata objects that can be configured.</p>
 * 
 *
 */
abstract class ConfigurableObject2 extends MetadataBase2 {
	protected Configuration2 _configuration = null;
	
	ConfigurableObject2(ApplicationMetadataUtility2 context) {
		super(context);
	}
	
	/**
	 * <p>Delete all of the contained metadata objects from this object.</p>
	 * 
	 * @throws MdException if a metadata error occurs
	 */
	protected void deleteContainedObjects() throws MdException {
		// Nothing to delete until a metadata object is bound.
		if (_jomaObject == null)
			return;
		try {
			// Each association is copied before deleting, since deletions change the live list.
			List<Property> properties = new ArrayList<Property>(_jomaObject.getProperties());
			for (Property property : properties) {
				property.delete();
			}
			List<PropertySet> propertySets = new ArrayList<PropertySet>(_jomaObject.getPropertySets());
			for (PropertySet propertySet : propertySets) {
				// Set properties go before their property set, and prompts last. The object itself
				// is kept.
				List<Property> setProperties = new ArrayList<Property>(propertySet.getSetProperties());
				for (Property property : setProperties) {
					property.delete();
				}
				propertySet.delete();
			}
			List<CMetadata> prompts = new ArrayList<CMetadata>(_jomaObject.getPrompts());
			for (CMetadata prompt : prompts) {
				prompt.delete();
			}
		}
		catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
	}
}
