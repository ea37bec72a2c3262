/*
 * Holds the directives of one application and links them to a repository Tree named "Directives".
 * loadFromXML builds URLDirective2 and RefDirective2 objects from child elements, and
 * loadFromMetadata walks the tree's members, picks the subclass from each directive's Type
 * property and writes a Directives element. mergeToMetadata finds or creates the tree under the
 * application's software component, then merges each directive in list order. The tree must be set
 * before any directive is merged, because Directive2.mergeToMetadataBase searches it. For
 * localization, each directive's values are nested under its name.
 */
package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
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
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class Directives2
  implements LocalizableProperties
{
  
  private Application2          _application = null;
  /**
   * Directives in the order they were read; both load methods append, so calling them one after
   * another adds to the same list.
   */
  private List<Directive2>      _directives = null;
  /**
   * Repository tree, set by loadFromMetadata or mergeToMetadata and read by each Directive2 during
   * its merge.
   */
  private Tree         _jomaObject = null;
  
  private Directives2()
  {
    _directives = new ArrayList<Directive2>();
  }
  
  static Directives2 create( Application2 application )
  {
    Directives2 directives = new Directives2();
    directives._application = application;
    return directives;
  }
  
  Application2 getApplication()
  {
    return _application;
  }
  
  Tree getJomaObject()
  {
    return _jomaObject;
  }
  
  void loadFromXML( Element xml )
    throws AppMetaException
  {
    NodeList nodes = xml.getChildNodes();
    for ( int i = 0; i < nodes.getLength(); i++ )
    {
      Node node = nodes.item( i );
      // Only element children with exactly these tag names become directives; other elements and
      // text nodes are skipped without error.
      if ( node.getNodeType() == Node.ELEMENT_NODE )
      {
        Element element = (Element)node;
        String tagName = element.getTagName();
        if ( tagName.equals( "URLDirective2" ) )
        {
          URLDirective2 directive = URLDirective2.create( this );
          directive.loadFromXML( element );
          _directives.add( directive );
        }
        else if ( tagName.equals( "RefDirective2" ) )
        {
          RefDirective2 directive = RefDirective2.create( this );
          directive.loadFromXML( element );
          _directives.add( directive );
        }
      }
    }
  }
  
  void loadFromMetadata( Tree tree, Element config )
    throws MdException
  {
    _jomaObject = tree;
    // The Directives element is appended even when the tree holds no directives.
    Element dirs = config.getOwnerDocument().createElement( "Directives" );
    config.appendChild( dirs );
    try
    {
      for ( Object _item : tree.getMembers() )
      {
        if ( _item instanceof ServiceComponent )
        {
          ServiceComponent sc = (ServiceComponent)_item;
          // A directive is loaded only if it has this class identifier and a property named "Type"
          // whose value is URL or REF, ignoring case; any other value, or no Type property, leaves
          // it out.
          if ( sc.getClassIdentifier().equals( "com.ralnoro.framework.directives.client.Directive" ) )
          {
            for ( Object jomaProperty : sc.getProperties() )
            {
              Property property = (Property)jomaProperty;
              if ( property.getName().equals( "Type" ) )
              {
                Directive2 directive;
                if ( property.getDefaultValue().equalsIgnoreCase( "URL" ) )
                {
                  directive = URLDirective2.create( this );
                }
                else if ( property.getDefaultValue().equalsIgnoreCase( "REF" ) )
                {
                  directive = RefDirective2.create( this );
                }
                else
                {
                  // Unknown directive type; skip it.
                  break;
                }
                directive.loadFromMetadata( sc, dirs );
                _directives.add( directive );
                // Only the first property named "Type" is used.
                break;
              }
            }
          }
        }
      }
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
      // Find the Directives OMR object for this application, if any.
      AssociationList trees = ((SoftwareComponent)_application.getJomaObject())
        .getSoftwareTrees();
      // The first software tree named "Directives" is used.
      for ( Object _item : trees )
      {
        Tree tree = (Tree)_item;
        if ( tree.getName().equals( "Directives" ) )
        {
          // Found matching object.
          _jomaObject = tree;
          break;
        }
      }
      // Create the Directives tree if it doesn't exist.
      if ( _jomaObject == null )
      {
        MdObjectStore store = (MdObjectStore)_application.getJomaObject()
          .getObjectStore();
        // The new tree takes the first eight characters of the application's id as its reposId and
        // is linked back to the application's software component.
        _jomaObject = (Tree)store.getFactory().createComplexMetadataObject(
          store, "Directives", "Tree",
          _application.getJomaObject().getId().substring( 0, 8 ) );
        _jomaObject.setDesc( "Directive2 definitions for "
          + _application.getName() );
        _jomaObject.getSoftwareComponents().add(
          _application.getJomaObject() );
      }
      if ( _jomaObject.isNewObject() )
      {
        // The tree type is set only when isNewObject reports true.
        _jomaObject.setTreeType( "Directives" );
      }
    }
    catch ( RemoteException e )
    {
      throw new UndeclaredThrowableException( e );
    }
    // Directives are merged only after _jomaObject holds the tree, because each one looks itself
    // up among its members.
    for ( Directive2 directive : _directives )
    {
      directive.mergeToMetadata();
    }
  }
  
  // For localization
  
  public PropertyList getLocalizableProperties()
    throws UnexpectedLocalizationException
  {
    PropertyList list = new PropertyList();
    for ( Directive2 directive : _directives )
    {
      // Each directive's values are nested under its name.
      list.addProperty( directive.getName(), directive.getLocalizableProperties() );
    }
    return list;
  }
  
  public void setLocalizableProperties( PropertyMap map )
    throws UnexpectedLocalizationException
  {
    for ( Directive2 directive : _directives )
    {
      String propertyName = directive.getName();
      // A directive with no nested entry in the map keeps its current values.
      if ( map.containsNestedProperty( propertyName ) )
      {
        directive.setLocalizableProperties( map
          .getNestedProperties( propertyName ) );
      }
    }
  }
  
}
