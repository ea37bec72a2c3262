package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.metadata.promotion.ConnectionPropertiesInterface;
import com.ralnoro.metadata.promotion.DefaultConnectionPropertiesInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;

/**
 * Generic Table model that allows connection specific properties to be 
 * displayed to the user. The properties will be populated from passed
 * in attributes. All attributes should either:<br>
 * 1) return the property value, strings should be defined to localize them <br>
 * 2) return null if they do not exist <br>
 * @see ConnectionPropertiesInterface
 * @see DefaultConnectionPropertiesInterface
 */
public class ConnectionPropertiesTableModel extends AbstractPropertiesTableModel {

  /**
   * Labels are resolved once, when the class loads.
   */
  private static final String NAME_LABEL         = 
    RB.getStringResource("ConnectionPropertiesTableModel.NameLabel.txt"); 
  private static final String DESC_LABEL         = 
    RB.getStringResource("ConnectionPropertiesTableModel.DescLabel.txt");
  private static final String PATH_LABEL         = 
    RB.getStringResource("ConnectionPropertiesTableModel.PathLabel.txt");
  
  private DefaultConnectionPropertiesInterface _properties;
  
  /**
   * Constructor.
   * 
   * @param properties
   */
  public ConnectionPropertiesTableModel(
      DefaultConnectionPropertiesInterface properties) {
    super();
    _properties = properties;
  }

  /**
   * Initializes the Properties for the table model. The name, description
   * and path are always displayed, along with any other attributes defined
   * in the ConnectionPropertiesInterface object.
   * 
   */
  protected void initializeProperties() {    
    // Name, description and path always come first. Adding a key again with put() replaces the
    // entry but keeps its first position, so an extra property named PROP_NAME relabels the name
    // row rather than adding a new one.
    _propertyEntries.put("PROP_NAME", 
        new PropertyEntry(NAME_LABEL));
    _propertyEntries.put("PROP_DESC",
        new PropertyEntry(DESC_LABEL));
    _propertyEntries.put("PROP_PATH",
        new PropertyEntry(PATH_LABEL));
    if (_properties instanceof ConnectionPropertiesInterface) {
      Map propertyNames =
        ((ConnectionPropertiesInterface)_properties).getPropertyNames();
      if (propertyNames != null && propertyNames.size() > 0) {
        Iterator iter = propertyNames.keySet().iterator();
        while (iter.hasNext()) {
          // Keys must be Strings holding the property ids, and values must be Strings holding the
          // display labels, or the casts throw.
          String propName = (String)iter.next();
          _propertyEntries.put(propName, 
            new PropertyEntry((String)propertyNames.get(propName)));
        }
      }
    }
  }

  /**
   * Sets the source object properties in the table model. This method will always return an
   * accurate set of properties for name, description and path, since the source should contain
   * all of these properties.
   * 
   * @param source A <code>SourceConnectionInterface</code> instance representing the source object
   * @throws MdException
   * @throws RemoteException
   */
  protected void setSourceProperties(Object source) 
  throws MdException, RemoteException {
    if (source instanceof SourceConnectionInterface) 
    {
      setSourceProperties((SourceConnectionInterface)source);
    }
  }
  
  /**
   * This is used internally to set the values of the default connection object.
   * 
   * @param source
   * @throws MdException
   * @throws RemoteException
   */
  private void setSourceProperties(SourceConnectionInterface source) 
  throws MdException, RemoteException 
  {
    Map sourceProperties = null;
    if (_properties instanceof ConnectionPropertiesInterface) {
      sourceProperties = 
        ((ConnectionPropertiesInterface)_properties).getSourcePropertyValues(source);
    }
    // Defaults are filled only for the three standard properties that the properties interface
    // does not supply itself.
    if (sourceProperties == null ||
        !sourceProperties.containsKey(
            "PROP_NAME")) {
      PropertyEntry nameEntry = 
        (PropertyEntry)_propertyEntries.get(
            "PROP_NAME");
      if (nameEntry != null) {
        nameEntry.setSourceValue(source.getDisplayName());
      }
    }
    // For this attribute, only retrieve if there is one connection point
    if (sourceProperties == null ||
        !sourceProperties.containsKey(
            "PROP_DESC")) {
      PropertyEntry descEntry = 
        (PropertyEntry)_propertyEntries.get(
            "PROP_DESC");
      // With several connection points no single description applies, so the cell keeps the empty
      // value set by clear().
      if (descEntry != null && !source.containsMultipleConnectionPoints()) {
        descEntry.setSourceValue(
            source.getConnectionPoint().getDescription());
      }
    }
    if (sourceProperties == null ||
        !sourceProperties.containsKey(
            "PROP_PATH")){
      PropertyEntry pathEntry =
        (PropertyEntry)_propertyEntries.get(
            "PROP_PATH");
      if (pathEntry != null) {
        // For example, the path "Folder/Conn(Library)" with type "Library" becomes "Folder/Conn".
        String path = getDisplayablePath(
                source.getSourcePath(), 
                source.getConnectionPoint().getPublicType());
        pathEntry.setSourceValue(path);
      }
    }
    // Supplied values are applied after the defaults. Names not registered in
    // initializeProperties() are ignored, and the values must be Strings.
    if (sourceProperties != null) {
      Iterator iter = sourceProperties.keySet().iterator();
      while (iter.hasNext()) {
        String propertyName = (String)iter.next();
        PropertyEntry entry = 
          ((PropertyEntry)_propertyEntries.get(propertyName));
        if (entry != null) {
          entry.setSourceValue((String)sourceProperties.get(propertyName));
        }
      }
    }
  }

  /**
   * Sets target specific values for the model.
   * 
   * @param target a <code>TargetConnectionInterface</code> instance used to obtain the metadata
   * values that are to be placed into the target portion of the table model.
   * @throws MdException if one of the properties we are using throws an exception.
   * @throws RemoteException if a remote error occurs.
   */
  protected void setTargetProperties(Object target) 
  throws MdException, RemoteException {
    if (target instanceof TargetConnectionInterface) {
      setTargetProperties((TargetConnectionInterface)target);
    }
  }
  
  private void setTargetProperties(TargetConnectionInterface target) 
  throws MdException, RemoteException {
    Map targetProperties = null;
    if (_properties instanceof ConnectionPropertiesInterface) {
      targetProperties =
        ((ConnectionPropertiesInterface)_properties).getTargetPropertyValues(target);
    }
    // Fetched once, because both the description and the path defaults read it.
    CMetadata meta = target.getMetadataObject();
    if (targetProperties == null ||
        !targetProperties.containsKey(
            "PROP_NAME")) {
      PropertyEntry nameEntry = 
        (PropertyEntry)_propertyEntries.get(
            "PROP_NAME");
      if (nameEntry != null) {
        nameEntry.setTargetValue(target.getDisplayName());
      }
    }
    if (targetProperties == null ||
        !targetProperties.containsKey(
            "PROP_DESC")) {
      PropertyEntry descEntry = 
        (PropertyEntry)_propertyEntries.get(
            "PROP_DESC");
      if (descEntry != null) {
        descEntry.setTargetValue(meta.getDesc());
      }
    }
    if (targetProperties == null ||
        !targetProperties.containsKey(
          "PROP_PATH")) {
      PropertyEntry pathEntry = 
        (PropertyEntry)_propertyEntries.get(
            "PROP_PATH");
      // A target path is derived only for PrimaryType metadata. Otherwise the cell stays empty.
      if(pathEntry != null && meta instanceof PrimaryType){
        MdObjectStore store = (MdObjectStore)meta.getObjectStore();
        MdFactory factory = store.getFactory();
        String path = factory.getOMIUtil().getObjectPath(store, 
            (PrimaryType)meta, false);
        pathEntry.setTargetValue(path);
      }
    }
    // Same rule as on the source side: supplied values win, and unregistered names are skipped.
    if (targetProperties != null) {
      Iterator iter = targetProperties.keySet().iterator();
      while (iter.hasNext()) {
        String propertyName = (String)iter.next();
        PropertyEntry entry = 
          ((PropertyEntry)_propertyEntries.get(propertyName));
        if (entry != null) {
          entry.setTargetValue((String)targetProperties.get(propertyName));
        }  
      }
    }
  }
    
  /**
   * Strips a trailing "(type)" suffix from the path, if present.
   * 
   * @param path
   * @param type
   * @return
   */
  private String getDisplayablePath(String path, String type) {
    if (path != null && type != null) {
      String suffix = "(" + type + ")";
      if (path.endsWith(suffix)) {
        // Because endsWith() matched, this always finds the suffix at path.length() minus
        // suffix.length().
        int index = path.lastIndexOf(suffix);
        if (index > -1) {
          return path.substring(0, index);
        }
      }
    }
    return path;
  }
}
