package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.Tree;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.sql.Types;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class representing a URL directive.
 *
 */
final class URLDirective2 extends Directive2
{

   /**
    * The name of the application associated with the directive.
    * This field will be initialized to an empty string if the
    * "AppName" attribute value is not specified.
    */
   String _appName = null;

   /** The URI for this {@link URLDirective2}. */
   private String _uri = null;

   /**
    * Construct.
    */
   private URLDirective2(Directives2 context)
   {

      // The owning directives object is also kept in _directives, because mergeToMetadata reads
      // the owning Tree from it.
      super(context);

      _directives = context;

   }

   /**
    * Factory method for creating {@link URLDirective2} objects.
    * @param context the directives that own this directive
    */
   static URLDirective2 create(Directives2 context)
   {
      // The new directive holds no values yet; loadFromXML or loadFromMetadata fills it.
      URLDirective2 directive = new URLDirective2(context);
      return(directive);
   }

   /**
    * Return the URI value for this {@link URLDirective2}.
    * @return the URI value for this {@link URLDirective2}
    */
   String getUri()
   {
      return(_uri);
   }

   /**
    * Load this {@link URLDirective2} from an XML DOM.
    * @param element the DOM element
    * @throws AppMetaException
    */
   void loadFromXML(Element element)
      throws AppMetaException
   {

      // Get the attributes.

      _name = element.getAttribute("Name");

      // Get the common attributes.

      super.getCommonAttributes(element);

      // Missing AppName attribute is legal.

      _appName = element.getAttribute("AppName");

      _uri = element.getAttribute("Uri");
      // Uri is required for every action except "Delete". A missing attribute comes back from DOM
      // getAttribute as an empty string, so the length test catches it as well.
      if ((!"Delete".equals(_action)) && (_uri == null || _uri.length() == 0))
         throw new AppMetaException("Uri must be specified for URLDirective elements.");

   }

   /**
    * Load this {@link URLDirective2} from a directive {@link ServiceComponent} instance.
    */
   @Override
   void loadFromMetadata(ServiceComponent sc, Element parent)
      throws MdException
   {

      _jomaObject = sc;

      super.getCommonObjectAttributes();

      // With no property set, _appName and _uri keep their current values (null on a fresh
      // instance), and the attributes below are omitted.
      if (_directivePropertySet != null)
      {

         // Read the app-name and uri properties from the directive property set.

         try
         {

            for (Object o : _directivePropertySet.getSetProperties())
            {

               // Only the app-name and uri properties are read and others are ignored. If a name
               // appears twice, the last one read wins.
               Property p = (Property)o;

               if (p.getName().equals("app-name"))
               {
                  _appName = p.getDefaultValue();
               }
               else if (p.getName().equals("uri"))
               {
                  _uri = p.getDefaultValue();
               }

            }

         }
         catch (RemoteException r)
         {

            // This method declares only MdException, so the remote failure is rethrown unchecked.
            throw new UndeclaredThrowableException(r);

         }

      }

      // Create the URLDirective element

      Document document = parent.getOwnerDocument();
      Element element = document.createElement("URLDirective");
      // The element is attached to the parent before its attributes are filled in.
      parent.appendChild(element);

      // Set the common attributes

      super.setCommonObjectAttributes(element);
      // A null value produces no attribute rather than an empty one.
      if (_appName != null) element.setAttribute("AppName", _appName);
      if (_uri != null) element.setAttribute("Uri", _uri);

      // Keywords are added to the same element, after the attributes.
      loadKeywordsFromMetadata(element);

   }

   /**
    * Merge this {@link URLDirective2} with metadata.
    */
   @Override
   void mergeToMetadata()
      throws MdException
   {

      // When the base merge returns true, this method writes nothing more.
      if (super.mergeToMetadataBase())
      {
         return;
      }

      try
      {

         Tree directivesJoma = _directives.getJomaObject();
         MdObjectStore objectStore = (MdObjectStore)directivesJoma.getObjectStore();
         // The repository id is the first 8 characters of the owning Tree id, so "ABCD1234.X"
         // gives "ABCD1234". An id shorter than 8 characters throws
         // StringIndexOutOfBoundsException.
         String repositoryId = directivesJoma.getId().substring(0,8);

         // Set the type property

         _typeProperty.setDefaultValue("URL");

         // Set the AppName property

         if (_appName.length() > 0)
         {

            // An empty AppName is skipped, so no app-name property is created for it.
            Property property = (Property)objectStore.getFactory().createComplexMetadataObject(objectStore, "app-name", "Property", repositoryId);
            property.setPropertyName("app-name");
            property.setSQLType(Types.VARCHAR);
            property.setDefaultValue(_appName);
            property.setAssociatedPropertySet(_directivePropertySet);

         }

         // Set the Uri property

         Property property = (Property)objectStore.getFactory().createComplexMetadataObject(objectStore, "uri", "Property", repositoryId);
         // Unlike app-name, the uri property is always created.
         property.setPropertyName("uri");
         property.setSQLType(Types.VARCHAR);
         property.setDefaultValue(_uri);
         property.setAssociatedPropertySet(_directivePropertySet);

      }
      catch (RemoteException e)
      {

         // Remote failures are rethrown unchecked to keep the MdException-only signature.
         throw new UndeclaredThrowableException(e);

      }

   }

}
