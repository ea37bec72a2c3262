package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * PropertiesProcessor is an AttributeProcessor for sets of additional, unnamed properties in
 * metadata objects. 
 */
public class PropertiesProcessor implements AttributeProcessor {
  public static final String TYPE_STRING = "WildcardProperties";
  
  public PropertiesProcessor() {
  }
  
  @Override
  /**
   * The getBrowseObject method deals with searching and browsing for properties.  It returns a 
   * Properties object which contains all of the properties in a Root (i.e. a metdata object).
   */
  public Object getBrowseObject(final AttributeMapping mapping, final BrowseMetadata bmi, final Map<String, ResultMapEntry> result) {
    final Properties value = new Properties();
        
    // get a list of the properties
    @SuppressWarnings("unchecked")
    final List<BrowseMetadata> propertyList = (List<BrowseMetadata>)bmi.get("Properties");
    if (propertyList != null && propertyList.size() > 0) {
      for (final BrowseMetadata nextProperty : propertyList) {
        String propertyName = (String)nextProperty.get("PropertyName");
        if (propertyName == null || propertyName.length() == 0) {
          propertyName = nextProperty.getName();
        }
        String defaultValue = (String)nextProperty.get("DefaultValue");
        if (defaultValue == null || defaultValue.length() == 0) {
          defaultValue = (String)nextProperty.get("PropertyRole");
        }
        value.setProperty(propertyName, defaultValue != null ? defaultValue : "");
      }
      return value;
    } else {
      return null;
    }
  }
  
  @Override
  /**
   * The getResultingObject method deals with getting all of the properties an object has, and
   * building a Properties object from them.
   */
  public Object getResultingObject(final AttributeMapping mapping, final CMetadata metadata, final Map<String, ResultMapEntry> result) {
    final Properties value = new Properties();
    
    try {
      // get a list of the properties
      final List properties = ((Root)metadata).getProperties();
      final Iterator it = properties.iterator();
      while (it.hasNext()) {
        final Property prop = (Property)it.next();
        String propertyName = prop.getPropertyName();
        if (propertyName == null || propertyName.length() == 0) {
          propertyName = prop.getName();
        }
        String defaultValue = prop.getDefaultValue();
        if (defaultValue == null || defaultValue.length() == 0) {
          defaultValue = prop.getPropertyRole();
        }
        value.setProperty(propertyName, defaultValue != null ? defaultValue : "");
      }
      return value;
    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    } catch (MdException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }
  
  @Override
  /**
   * The prepareCall method is used when a Properties object is being assigned to an attribute
   * of a metadata object.  The Properties object is passed through as the single argument.
   */
  public boolean prepareCall(final Class[] args, final Object[] parms, final String argType, final Object value) {
    final Properties realValue = (Properties)value;
      
    args[0] = Properties.class;
    parms[0] = realValue;
    return true;
  }
  
  @Override
  /**
   * The setAttribute method is called when the user wishes to update the properties of a metadata
   * object.  Any properties that he set in the Properties object we're given will be updated or
   * added, and any properties that weren't in the Properties object that were already assigned to
   * the metadata object will be reused for new entries or deleted.
   */
  public void setAttribute(final Object o, final AttributeMapping map, final CMetadata metadata, final Map<String, ResultMapEntry> updateMap) {
    Properties keyList = null;
    
    if (o != null) {
      keyList = new Properties();
      keyList.putAll((Properties)o);
    } else {
      keyList = new Properties();
    }

    Properties propertyList = null;
    if (o != null) {
      propertyList = (Properties)o;
    } else {
      propertyList = new Properties();
    }
    final Set<Map.Entry<Object, Object>> propertyListSet = propertyList.entrySet();
    
    try {
      //update existing properties
      final List<Property> currentProperties = ((Root)metadata).getProperties();
      final List<Property> properties = new ArrayList<Property>(((Root)metadata).getProperties());
      for (final Map.Entry nextPair : propertyListSet) {
        final String propertyName = (String)nextPair.getKey();
        for (final Property nextProperty : currentProperties) {
          if (propertyName.equals(nextProperty.getPropertyName())) {
            final String propertyValue = (String)nextPair.getValue();
            if (!propertyValue.equals(nextProperty.getDefaultValue())) {
              nextProperty.setDefaultValue(propertyValue);
            }
            keyList.remove(propertyName);

            properties.remove(nextProperty);
          }
        }
      }
      
      //create new properties or reuse remaining property entities
      final Set<Map.Entry<Object, Object>> keyListSet = keyList.entrySet();
      for (final Map.Entry nextPair : keyListSet) {
        final String propertyName = (String)nextPair.getKey();
        final String propertyValue = (String)nextPair.getValue();
        Property property = null;
        if (properties.size() > 0) {
          property = properties.get(0);
          properties.remove(0);
        } else {
          final MdObjectStore store = (MdObjectStore)metadata.getObjectStore();
          final MdFactory factory = store.getFactory();
          property = (Property)factory.createComplexMetadataObject(store, null, propertyName, "Property", metadata.getRepositoryID());
        }
        property.setPropertyName(propertyName);
        property.setName(propertyName);
        property.setDefaultValue(propertyValue);
        property.setAssociatedObject((Root)metadata);
      }
      
      //delete unused properties
      final Iterator it = properties.iterator();
      while (it.hasNext()) {
        final Property property = (Property)it.next();
        property.delete();
      }
    } catch (MdException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }
}
