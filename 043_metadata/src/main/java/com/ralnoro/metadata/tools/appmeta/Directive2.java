/*
 * Base class for one directive in an application's Directives tree, holding the action,
 * description and three boolean flags that every directive type shares. getCommonAttributes reads
 * these from XML along with keywords, getCommonObjectAttributes reads them from a repository
 * ServiceComponent, and setCommonObjectAttributes writes them out as XML attributes.
 * mergeToMetadataBase does the shared part of a merge: it finds the directive by name and class
 * identifier, then deletes it, leaves it, or creates or clears it and rebuilds its Type property,
 * flag properties and Directive property set. When it returns false, _typeProperty and
 * _directivePropertySet are ready for a subclass's own mergeToMetadata to use. Keywords use
 * inherited helpers.
 */
package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

abstract class Directive2
  extends MetadataBase2
  implements LocalizableProperties
{
  
  /**
   * Owning directives collection; mergeToMetadataBase reads its repository tree to find this
   * directive.
   */
  protected Directives2 _directives = null;
  /**
   * The three flags start false and are only ever switched to true by the loading methods, never
   * back to false.
   */
  protected boolean _public = false;
  protected boolean _logonTarget = false;
  protected boolean _admin = false;
  
  protected String _action = null;
  
  /**
   * A new Type property is created with no default value on each merge that does not stop early.
   */
  protected Property _typeProperty = null;
  /**
   * Set either by getCommonObjectAttributes when a set named "Directive" is found, or by
   * mergeToMetadataBase when it creates one.
   */
  protected PropertySet _directivePropertySet = null;
  
  protected Directive2( Directives2 parent )
  {
    // The context comes from the parent's application, not from the parent itself.
    super( parent.getApplication().getContext() );
  }
  
  Directives2 getDirectives()
  {
    return _directives;
  }
  
  boolean isPublic()
  {
    return _public;
  }
  
  boolean isLogonTarget()
  {
    return _logonTarget;
  }
  
  boolean isAdmin()
  {
    return _admin;
  }
  
  protected void getCommonAttributes( Element xml )
  {
    // getAttribute returns an empty string for a missing attribute, so these checks simply give
    // false; only "true" in any letter case sets a flag, so "TRUE" sets it and "yes" does not.
    _action = xml.getAttribute( "_Action" );
    _desc = xml.getAttribute( "Desc" );
    String isPublic = xml.getAttribute( "Public" );
    if ( isPublic.equalsIgnoreCase( "true" ) )
    {
      _public = true;
    }
    String isLogonTarget = xml.getAttribute( "LogonTarget" );
    if ( isLogonTarget.equalsIgnoreCase( "true" ) )
    {
      _logonTarget = true;
    }
    String isAdmin = xml.getAttribute( "Admin" );
    if ( isAdmin.equalsIgnoreCase( "true" ) )
    {
      _admin = true;
    }
    loadKeywordsFromXML( xml );
  }
  
  abstract void loadFromMetadata( ServiceComponent directive, Element directives )
    throws MdException;
  
  abstract void mergeToMetadata()
    throws MdException;
  
  /**
   * Reads the name, description, flag properties and the Directive
   * property set from the directive's metadata object.
   *
   * @exception MdException
   */
  protected void getCommonObjectAttributes()
    throws MdException
  {
    try
    {
      _name = _jomaObject.getName();
      _desc = _jomaObject.getDesc();
      
      // Flag properties are matched by object name and count only with the value "true", ignoring
      // case; continue skips the later name checks once a flag is set.
      for ( Object _item : _jomaObject.getProperties() )
      {
        Property property = (Property)_item;
        if ( property.getName().equals( "Public" ) )
        {
          if ( property.getDefaultValue().equalsIgnoreCase( "true" ) )
          {
            _public = true;
            continue;
          }
        }
        if ( property.getName().equals( "LogonTarget" ) )
        {
          if ( property.getDefaultValue().equalsIgnoreCase( "true" ) )
          {
            _logonTarget = true;
            continue;
          }
        }
        if ( property.getName().equals( "Admin" ) )
        {
          if ( property.getDefaultValue().equalsIgnoreCase( "true" ) )
          {
            _admin = true;
          }
        }
      }
      // Find the Directive property set on the directive.
      for ( Object _item : _jomaObject.getPropertySets() )
      {
        PropertySet propertySet = (PropertySet)_item;
        if ( propertySet.getName().equals( "Directive" ) )
        {
          _directivePropertySet = propertySet;
          break;
        }
      }
    }
    catch ( RemoteException e )
    {
      throw new UndeclaredThrowableException( e );
    }
  }
  
  protected void setCommonObjectAttributes( Element directive )
  {
    directive.setAttribute( "Name", _name );
    // Desc is left out when empty, and each flag is written only when true, in the same way that
    // merging creates a flag property only for a true flag.
    if ( _desc != null && _desc.length() > 0 )
    {
      directive.setAttribute( "Desc", _desc );
    }
    if ( _public )
    {
      directive.setAttribute( "Public", "true" );
    }
    if ( _logonTarget )
    {
      directive.setAttribute( "LogonTarget", "true" );
    }
    if ( _admin )
    {
      directive.setAttribute( "Admin", "true" );
    }
  }
  
  /**
   * @return true if the directive was deleted or left unchanged
   * @exception MdException
   */
  boolean mergeToMetadataBase()
    throws MdException
  {
    try
    {
      // Find the Directives OMR object for this directive.
      Tree directivesObject = _directives.getJomaObject();
      // Only ServiceComponent members are considered, and a match needs both the directive name
      // and the directive class identifier, so a same-named component of another class is ignored.
      for ( Object _item : directivesObject.getMembers() )
      {
        if ( !( _item instanceof ServiceComponent ) )
        {
          continue;
        }
        ServiceComponent directive = (ServiceComponent)_item;
        if ( directive.getName().equals( _name ) )
        {
          if ( directive.getClassIdentifier().equals( "com.ralnoro.framework.directives.client.Directive" ) )
          {
            // Found matching object.
            _jomaObject = directive;
            break;
          }
        }
      }
      MdObjectStore store = (MdObjectStore)directivesObject.getObjectStore();
      // The first eight characters of the tree's id are passed as reposId to every object created
      // below.
      String reposId = directivesObject.getId().substring( 0, 8 );
      ServiceComponent directive = (ServiceComponent)_jomaObject;
      // A delete removes the directive's properties and property sets before the directive;
      // returning true tells the caller to skip its own merge work.
      if ( "Delete".equals( _action ) )
      {
        if ( directive != null )
        {
          deleteContainedObjects();
          directive.delete();
        }
        // do not set up for keywords
        return true;
      }
      // Create the metadata object if it doesn't exist.
      if ( directive == null )
      {
        directive = (ServiceComponent)store.getFactory().createComplexMetadataObject( store,
          _name, "ServiceComponent", reposId );
        // A new directive is joined to the Directives tree by adding the tree to the directive's
        // trees association.
        directive.getTrees().add( directivesObject );
        _jomaObject = directive;
      }
      else if ( "Create".equals( _action ) )
      {
        // Create leaves an existing directive as it is and also reports true.
        return true;
      }
      else
      {
        // On update, every existing property and property set is deleted first, so the Type and
        // flag properties below are rebuilt from the current fields instead of piling up.
        deleteContainedObjects();
      }
      directive.setDesc( _desc );
      directive.setClassIdentifier( "com.ralnoro.framework.directives.client.Directive" );
      // Set up the Type property on the directive.
      _typeProperty = (Property)store.getFactory().createComplexMetadataObject( store, "Type",
        "Property", reposId );
      _typeProperty.setPropertyName( "Type" );
      _typeProperty.setSQLType( java.sql.Types.VARCHAR );
      _typeProperty.setAssociatedObject( directive );
      // Create the Public property if necessary.
      if ( _public )
      {
        Property property = (Property)store.getFactory().createComplexMetadataObject( store,
          "Public", "Property", reposId );
        property.setPropertyName( "Public" );
        property.setSQLType( java.sql.Types.VARCHAR );
        property.setDefaultValue( "true" );
        property.setAssociatedObject( directive );
      }
      // Create the LogonTarget property if necessary.
      if ( _logonTarget )
      {
        Property property = (Property)store.getFactory().createComplexMetadataObject( store,
          "LogonTarget", "Property", reposId );
        property.setPropertyName( "LogonTarget" );
        property.setSQLType( java.sql.Types.VARCHAR );
        property.setDefaultValue( "true" );
        property.setAssociatedObject( directive );
      }
      // Create the Admin property if necessary.
      if ( _admin )
      {
        Property property = (Property)store.getFactory().createComplexMetadataObject( store,
          "Admin", "Property", reposId );
        property.setPropertyName( "Admin" );
        property.setSQLType( java.sql.Types.VARCHAR );
        property.setDefaultValue( "true" );
        property.setAssociatedObject( directive );
      }
      // Create the Directive PropertySet if necessary.
      if ( _directivePropertySet == null )
      {
        _directivePropertySet = (PropertySet)store.getFactory().createComplexMetadataObject(
          store, "Directive", "PropertySet", reposId );
        _directivePropertySet.setPropertySetName( "Directive" );
        _directivePropertySet.setOwningObject( directive );
      }
    }
    catch ( RemoteException e )
    {
      throw new UndeclaredThrowableException( e );
    }
    // Keywords are merged after the directive exists and outside the try block, so their
    // exceptions are not wrapped.
    mergeKeywordMetadata();
    // false - not deleted
    return false;
  }
  
  private void deleteContainedObjects()
    throws MdException
  {
    try
    {
      // The loops run over copies of the association lists rather than the live lists while
      // objects are deleted.
      List<Property> properties = new ArrayList<Property>( _jomaObject.getProperties() );
      for ( Property property : properties )
      {
        property.delete();
      }
      List<PropertySet> propertySets = new ArrayList<PropertySet>(
        _jomaObject.getPropertySets() );
      for ( PropertySet propertySet : propertySets )
      {
        // Each set's own properties are deleted before the set itself.
        List<Property> setProperties = new ArrayList<Property>(
          propertySet.getSetProperties() );
        for ( Property property: setProperties )
        {
          property.delete();
        }
        propertySet.delete();
      }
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
    // Desc plus the keyword entries added by the inherited helper make up this directive's
    // localizable values.
    PropertyList list = new PropertyList();
    list.addProperty( "Desc", _desc );
    addLocalizableKeywordProperties( list );
    return list;
  }
  
  public void setLocalizableProperties( PropertyMap map )
    throws UnexpectedLocalizationException
  {
    if ( map.containsProperty( "Desc" ) )
    {
      _desc = map.getProperty( "Desc" );
    }
    setLocalizableKeywordProperties( map );
  }
  
}
