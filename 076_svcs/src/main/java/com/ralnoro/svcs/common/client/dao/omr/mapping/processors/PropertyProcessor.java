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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * PropertyProcessor is an AttributeProcessor that deals with specific named properties attached to 
 * metadata objects.
 */
public class PropertyProcessor implements AttributeProcessor {
  public static final String PROPERTY_STRING = "StringPropertyValue";
  public static final String PROPERTY_BOOLEAN_PRIMITIVE = "booleanPropertyValue";
  public static final String PROPERTY_BOOLEAN_OBJECT = "BooleanPropertyValue";
  public static final String PROPERTY_DOUBLE_PRIMITIVE = "doublePropertyValue";
  public static final String PROPERTY_DOUBLE_OBJECT = "DoublePropertyValue";
  public static final String PROPERTY_INTEGER_PRIMITIVE = "intPropertyValue";
  public static final String PROPERTY_INTEGER_OBJECT = "IntegerPropertyValue";
  public static final String PROPERTY_LONG_PRIMITIVE = "longPropertyValue";
  public static final String PROPERTY_LONG_OBJECT = "LongPropertyValue";
  public static final String PROPERTY_DATE = "DatePropertyValue";
  
  public PropertyProcessor() {
  }
  
  @Override
  /**
   * The getBrowseObject method deals with browsing metadata and returning properties.  The
   * property name may be prefixed with "&key/" to look the property up on an object stored under
   * that key in the result map.  It searches the properties in the metadata object and returns the
   * value of the first one that matches the name passed in.
   */
  public Object getBrowseObject(final AttributeMapping mapping, BrowseMetadata bmi, final Map<String, ResultMapEntry> result) {
    String propertyName = mapping.getMetadataAttribute();
    if (propertyName.startsWith("&")) {
      final int index = propertyName.indexOf('/');
      if (index < 0) {
        throw new RuntimeException("property metadata attribute should be property name or &key/propertyname");
      }
      final String key = propertyName.substring(1, index);
      propertyName = propertyName.substring(index + 1);
      final ResultMapEntry rme = result.get(key);
      if (rme == null) {
        return null;
      } else {
        bmi = (BrowseMetadata)rme.value;
      }
    }

    // get a list of the properties
    @SuppressWarnings("unchecked")
    final List<BrowseMetadata> propertyList = (List<BrowseMetadata>)bmi.get("Properties");
    if (propertyList != null && propertyList.size() > 0) {
      for (final BrowseMetadata nextProperty : propertyList) {
        final String nextPN = (String)nextProperty.get("PropertyName");
        final String name = nextProperty.getName();
        if (propertyName.equals(nextPN) || propertyName.equals(name)) {
        	return nextProperty.get("DefaultValue");
        }
      }
      return null;
    } else {
      return null;
    }
  }
  
  @Override
  /**
   * The getResultingObject method returns the contents of a named property attached to a
   * metadata object.  It searches for the property whose name matches the String passed in and
   * returns it's value (i.e. DefaultValue).
   */
  public Object getResultingObject(final AttributeMapping mapping, CMetadata metadata, final Map<String, ResultMapEntry> result) {
    String propertyName = mapping.getMetadataAttribute();
    if (propertyName.startsWith("&")) {
      final int index = propertyName.indexOf('/');
      if (index < 0) {
        throw new RuntimeException("property metadata attribute should be property name or &key/propertyname");
      }
      final String key = propertyName.substring(1, index);
      propertyName = propertyName.substring(index + 1);
      final ResultMapEntry rme = result.get(key);
      if (rme == null) {
        return null;
      } else {
        metadata = (CMetadata)rme.value;
      }
    }

    try {
      // get a list of the properties
      final List<Property> properties = ((Root)metadata).getProperties();
      
      for (final Property property : properties) {
        if (propertyName.equals(property.getName()) || propertyName.equals(property.getPropertyName())) {
          return property.getDefaultValue();
        }
      }
      return null;
    } catch (MdException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }
  
  @Override
  /**
   * The prepareCall method is called when the user wishes to update a property on a metadata
   * object.  Because the property is set on the associated object and not on the attribute map,
   * the type of property is stored in the attributeTypeString.  If the attributeTypeString
   * is empty or is not one of the supported types, it is ignored (so the user can specify it if
   * he desires).  Otherwise the attributeTypeString is used to set the class of the property and
   * the value that needs to be set.
   */
  public boolean prepareCall(final Class[] args, final Object[] parms, final String argType, final Object value) {
    if (PROPERTY_BOOLEAN_OBJECT.equals(argType)) {
      args[0] = Boolean.class;
      final String stringValue = (String)value;
      if (stringValue.equalsIgnoreCase("true") || stringValue.equals("1") || stringValue.equalsIgnoreCase("yes") || stringValue.equalsIgnoreCase("y")) {
        parms[0] = Boolean.TRUE;
      } else {
        parms[0] = Boolean.FALSE;
      }
    } else if (PROPERTY_BOOLEAN_PRIMITIVE.equals(argType)) {
      final String stringValue = (String)value;
      args[0] = Boolean.TYPE;
      if (stringValue.equalsIgnoreCase("true") || stringValue.equals("1") || stringValue.equalsIgnoreCase("yes") || stringValue.equalsIgnoreCase("y")) {
        parms[0] = Boolean.TRUE;
      } else {
        parms[0] = Boolean.FALSE;
      }
    } else if (PROPERTY_DATE.equals(argType)) {
      args[0] = Date.class;
      if (value instanceof Date) {
        parms[0] = (Date)value;
      } else {
        final SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
        try {
          final Date d = sdf.parse((String)value);
          parms[0] = d;
        } catch (ParseException ex) {
          //do nothing
        }
      }
    } else if (PROPERTY_DOUBLE_OBJECT.equals(argType)) {
      args[0] = Double.class;
      parms[0] = Double.valueOf((String)value);
    } else if (PROPERTY_DOUBLE_PRIMITIVE.equals(argType)) {
      args[0] = Double.TYPE;
      parms[0] = Double.valueOf((String)value);
    } else if (PROPERTY_INTEGER_OBJECT.equals(argType)) {
      args[0] = Integer.class;
      parms[0] = Integer.valueOf((String)value);
    } else if (PROPERTY_INTEGER_PRIMITIVE.equals(argType)) {
      args[0] = Integer.TYPE;
      parms[0] = Integer.valueOf((String)value);
    } else if (PROPERTY_LONG_OBJECT.equals(argType)) {
      args[0] = Long.class;
      parms[0] = Long.valueOf((String)value);
    } else if (PROPERTY_LONG_PRIMITIVE.equals(argType)) {
      args[0] = Long.TYPE;
      parms[0] = Long.valueOf((String)value);
    } else if (PROPERTY_STRING.equals(argType)) {
      args[0] = String.class;
      parms[0] = (String)value;
    }
    return true;
  }
  
  @Override
  /**
   * The setAttribute method is called when the user has asked to update a property on a metadata
   * object.  If a property that matches the property name a user passed in is found, it is updated,
   * and if not, a new Property object is created and added to the metadata object.  If the value
   * being set is null, and there was such a property on the metadata object, then the property
   * is deleted from the metadata object.
   */
  public void setAttribute(final Object o, final AttributeMapping map, final CMetadata metadata, final Map<String, ResultMapEntry> updateMap) {
    final String propertyName = map.getMetadataAttribute();
    
    try {
      Property property = null;
      
      // update an existing property if possible, otherwise create a new one
      final List<Property> properties = ((Root)metadata).getProperties();
      for (final Property nextProperty : properties) {
        if (propertyName.equals(nextProperty.getName()) || propertyName.equals(nextProperty.getPropertyName())) {
          property = nextProperty;
        }
      }
      if (o == null) {
        if (property != null) {
          property.delete();
        }
      } else {
        if (property == null) {
          final MdObjectStore store = (MdObjectStore)metadata.getObjectStore();
          final MdFactory factory = store.getFactory();
          property = (Property)factory.createComplexMetadataObject(store, null, propertyName, "Property", metadata.getRepositoryID());
          property.setPropertyName(propertyName);
        }
        property.setDefaultValue(o.toString());
        property.setAssociatedObject((Root)metadata);
      }
    } catch (MdException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }
}
