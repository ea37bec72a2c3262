/*
 * Models one Property entry of a configuration and moves it between XML and the metadata
 * repository. loadFromXML reads and checks the element's attributes, loadFromMetadata copies a
 * repository Property into the fields and writes a matching Property element, and mergeToMetadata
 * uses the same fields to delete, create or update the Property in the parent Configuration2's
 * property set. The fields are the shared state, so a merge writes whatever the last load left in
 * them. Instances come only from create, which ties each one to its parent configuration.
 */
package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;

import org.w3c.dom.Element;

final class ConfigurationProperty2
  extends MetadataBase2
  implements LocalizableProperties
{
  
  private String _propertyName = null;
  private String _value = null;
  /**
   * The three flags hold integers parsed from XML or read from the repository; 0 stands for not
   * set, and loadFromMetadata writes a flag back to XML only when it is greater than 0.
   */
  private int _isRequired = 0;
  private int _isUpdateable = 0;
  private int _isVisible = 0;
  /**
   * Owning configuration: it supplies the context in the constructor and, in mergeToMetadata, the
   * PropertySet that is searched for an existing match.
   */
  private Configuration2 _parent = null;
  
  /**
   * Raw _Action attribute: "Delete" and "Create" change what mergeToMetadata does, and any other
   * value, including an empty one, means create or update.
   */
  private String _action = null;
  
  private ConfigurationProperty2( Configuration2 parent )
  {
    super( parent.getContext() );
    
    _parent = parent;
  }
  
  static ConfigurationProperty2 create( Configuration2 parent )
  {
    return new ConfigurationProperty2( parent );
  }
  
  void loadFromXML( Element xml )
    throws AppMetaException
  {
    // DOM getAttribute returns an empty string for a missing attribute, so the length check is
    // what applies the fallback; Name="Color" with no PropertyName gives _propertyName "Color".
    _name = xml.getAttribute( "Name" );
    _propertyName = xml.getAttribute( "PropertyName" );
    if ( _propertyName == null || _propertyName.length() == 0 )
    {
      _propertyName = _name;
    }
    _action = xml.getAttribute( "_Action" );
    _desc = xml.getAttribute( "Desc" );
    _value = xml.getAttribute( "Value" );
    // Absent or empty flag attributes keep 0; a non-numeric value makes Integer.parseInt throw
    // NumberFormatException rather than AppMetaException.
    if ( xml.hasAttribute( "IsRequired" ) )
    {
      String temp = xml.getAttribute( "IsRequired" );
      if ( temp.length() > 0 )
      {
        _isRequired = Integer.parseInt( temp );
      }
    }
    if ( xml.hasAttribute( "IsUpdateable" ) )
    {
      String temp = xml.getAttribute( "IsUpdateable" );
      if ( temp.length() > 0 )
      {
        _isUpdateable = Integer.parseInt( temp );
      }
    }
    if ( xml.hasAttribute( "IsVisible" ) )
    {
      String temp = xml.getAttribute( "IsVisible" );
      if ( temp.length() > 0 )
      {
        _isVisible = Integer.parseInt( temp );
      }
    }
    // Either Name or PropertyName must be specified for a property to be
    // deleted.
    if ( "Delete".equals( _action ) )
    {
      // A PropertyName alone is enough here because mergeToMetadata matches on property name;
      // every other action needs Name, since a new repository object is created under that name.
      if ( ( _name == null || _name.length() == 0 )
        && ( _propertyName == null || _propertyName.length() == 0 ) )
      {
        throw new AppMetaException(
          "PropertyName or Name must be specified for Property elements to be deleted." );
      }
    }
    else
    {
      if ( _name == null || _name.length() == 0 )
      {
        throw new AppMetaException( "Name must be specified for Property elements." );
      }
    }
  }
  
  void loadFromMetadata( Property property, Element parent )
  {
    // RemoteException is wrapped in the unchecked UndeclaredThrowableException, so callers need
    // not declare it; the flags are read after the name, description and value fields are filled.
    try
    {
      _jomaObject = property;
      getObjectAttributes();
      _isRequired = property.getIsRequired();
      _isUpdateable = property.getIsUpdateable();
      _isVisible = property.getIsVisible();
    }
    catch ( RemoteException e )
    {
      throw new UndeclaredThrowableException( e );
    }
    // Name, Desc and Value are always written; PropertyName only when it differs from Name, which
    // mirrors the fallback in loadFromXML so reading the element back gives the same property
    // name.
    Element cap = parent.getOwnerDocument().createElement( "Property" );
    parent.appendChild( cap );
    cap.setAttribute( "Name", _name );
    cap.setAttribute( "Desc", _desc );
    if ( !_propertyName.equals( _name ) )
    {
      cap.setAttribute( "PropertyName", _propertyName );
    }
    cap.setAttribute( "Value", _value );
    if ( _isRequired > 0 )
    {
      cap.setAttribute( "IsRequired", Integer.toString( _isRequired ) );
    }
    if ( _isUpdateable > 0 )
    {
      cap.setAttribute( "IsUpdateable", Integer.toString( _isUpdateable ) );
    }
    if ( _isVisible > 0 )
    {
      cap.setAttribute( "IsVisible", Integer.toString( _isVisible ) );
    }
  }
  
  private void getObjectAttributes()
  {
    // The repository's default value is what this class keeps as _value.
    Property prop = (Property)_jomaObject;
    try
    {
      _name = prop.getName();
      _desc = prop.getDesc();
      _propertyName = prop.getPropertyName();
      _value = prop.getDefaultValue();
    }
    catch ( RemoteException e )
    {
      throw new UndeclaredThrowableException( e );
    }
  }
  
  void mergeToMetadata()
    throws MdException
  {
    try
    {
      // Find the existing Property object in the parent property set, if any.
      // Match on property name, not on OMR object name.
      PropertySet parentObject = (PropertySet)_parent.getJomaObject();
      // The match is an exact, case-sensitive comparison of property names, and the first match
      // wins.
      for ( Object _item : parentObject.getSetProperties() )
      {
        Property property = (Property)_item;
        if ( property.getPropertyName().equals( _propertyName ) )
        {
          // Found matching object.
          _jomaObject = property;
          break;
        }
      }
      // Deleting a property that has no repository object does nothing.
      if ( "Delete".equals( _action ) )
      {
        if ( _jomaObject != null )
        {
          _jomaObject.delete();
        }
        return;
      }
      Property property = (Property)_jomaObject;
      // Create the metadata object if it doesn't exist.
      if ( property == null )
      {
        MdObjectStore store = (MdObjectStore)parentObject.getObjectStore();
        // The first eight characters of the property set's id are passed as reposId; an id shorter
        // than eight characters makes substring throw.
        String reposId = parentObject.getId().substring( 0, 8 );
        property = (Property)store.getFactory().createComplexMetadataObject( store, _name,
          "Property", reposId );
        property.setAssociatedPropertySet( parentObject );
        _jomaObject = property;
      }
      else if ( "Create".equals( _action ) )
      {
        // With action Create, an existing property is left untouched, so Create only adds
        // properties that are missing.
        return;
      }
      else
      {
        // Update the name, in case of a rename.
        property.setName( _name );
      }
      // New and updated properties both take every field, including empty strings, and the SQL
      // type is always VARCHAR.
      property.setDesc( _desc );
      property.setPropertyName( _propertyName );
      property.setDefaultValue( _value );
      property.setSQLType( java.sql.Types.VARCHAR );
      property.setIsRequired( _isRequired );
      property.setIsUpdateable( _isUpdateable );
      property.setIsVisible( _isVisible );
    }
    catch ( RemoteException e )
    {
      throw new UndeclaredThrowableException( e );
    }
  }
  
  // For localization
  
  public PropertyList getLocalizableProperties()
    throws UnexpectedLocalizationException
  {
    // Desc is the only localizable value; setLocalizableProperties changes it only when the map
    // holds a Desc entry.
    PropertyList list = new PropertyList();
    list.addProperty( "Desc", _desc );
    return list;
  }
  
  public void setLocalizableProperties( PropertyMap map )
    throws UnexpectedLocalizationException
  {
    if ( map.containsProperty( "Desc" ) )
    {
      _desc = map.getProperty( "Desc" );
    }
  }
  
}
