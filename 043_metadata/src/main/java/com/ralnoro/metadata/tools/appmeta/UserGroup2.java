package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class representing a user group element in the Application Configuration file.
 */
final class UserGroup2
   extends GroupOrRole2
{

   /** The {@link List} of {@link Login2} elements defined in this Group or Role. */
   List<Login2> _logins = new ArrayList<Login2>();

   /**
    * Construct.
    */
   private UserGroup2(ApplicationMetadataUtility2 tool)
   {

      // "UserGroup" is the type name passed to the shared group/role base.
      super(tool, "UserGroup");

   }

   /**
    * Factory method for creating {@link UserGroup2} objects.
    * @param element XML {@link Element} object
    * @param context the application metadata utility
    */
   static UserGroup2 create(Element element, ApplicationMetadataUtility2 context)
      throws AppMetaException
   {
      // Parsing happens at creation, so malformed XML fails here with AppMetaException.
      UserGroup2 group = new UserGroup2(context);
      group.loadFromXML(element);
      return(group);
   }

   /**
    * Load this {@link UserGroup2} and its logins from an XML DOM.
    * @param element the DOM element
    * @throws AppMetaException
    */
   private void loadFromXML(Element element)
      throws AppMetaException
   {

      // Process the common attributes.

      super.getCommonAttributes(element);

      // Text and comment nodes are skipped, and elements with other tag names are ignored.
      NodeList childNodes = element.getChildNodes();
      for (int i=0; i < childNodes.getLength(); i++)
      {

         Node childNode = childNodes.item(i);
         if (childNode.getNodeType() != Node.ELEMENT_NODE)
            continue;

         Element childElement = (Element)childNode;
         String tagName = childElement.getTagName();

         if (tagName.equals("Members"))
         {
            processMembers(childElement);
         }
         else if (tagName.equals("Login") || tagName.equals("Login2"))
         {
            // Each login receives the group's _name, so the common attributes must be read before
            // the children.
            _logins.add(Login2.create(this, _name, childElement));
         }

      }

   }

   /**
    * Create or update metadata objects corresponding to this {@link UserGroup2}.
    * @param objectStore the {@link MdObjectStore} object
    */
   @Override
   void mergeToMetadata(MdObjectStore objectStore)
      throws RemoteException, MdException
   {

      // The group itself is merged first, then its logins, in document order.
      super.mergeToMetadata(objectStore);

      for (Login2 login : _logins)
      {
         login.mergeToMetadata();
      }

   }

}
