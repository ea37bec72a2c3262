/*
 * Holds the list of Service2 entries that belong to one Application2 and moves it between three
 * forms: XML, the remote metadata store, and localizable property lists. The list is filled either
 * from an XML element's "Service2" children or from a software component's deployed components,
 * and that second path also builds a matching "Services" XML element. mergeToMetadata then pushes
 * every loaded entry to the store in list order. getServicesTree looks up the shared services tree
 * once, creates it if the caller asks, and caches the result.
 */
package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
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

public class Services2
  implements LocalizableProperties
{
  private Application2 _application = null;
  /**
   * Entries are appended by both load methods, so calling them in turn adds to the list without
   * clearing it.
   */
  private List<Service2> _services = null;
  /**
   * Cached by getServicesTree; it stays null until a lookup finds the tree or a create call makes
   * it.
   */
  private Tree _servicesTree = null;

  private Services2()
  {
    _services = new ArrayList<Service2>();
  }

  /**
   * The constructor is private, so this factory is the only way to make an instance, and it binds
   * the owning application that getServicesTree reads.
   */
  static Services2 create(Application2 application)
  {
    Services2 services = new Services2();
    services._application = application;
    return services;
  }

  Application2 getApplication()
  {
    return _application;
  }

  /**
   * Only direct element children tagged "Service2" are used; text, comments and any other tag are
   * skipped.
   */
  void loadFromXML(Element xml)
  	  throws AppMetaException
  {
    NodeList nodes = xml.getChildNodes();
    for (int i = 0; i < nodes.getLength(); i++)
    {
      Node node = nodes.item(i);
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
        Element element = (Element)node;
        String tagName = element.getTagName();
        if (tagName.equals("Service2"))
        {
          Service2 service = Service2.create(this);
          service.loadFromXML(element);
          _services.add(service);
        }
      }
    }
  }

  void mergeToMetadata()
  	  throws MdException
  {
    for (Service2 service : _services)
      service.mergeToMetadata();
  }

  void loadFromMetadata(SoftwareComponent sc, Element parent)
  	  throws MdException
  {
    try
    {
      Element services = null;
      for (Object item : sc.getDeployedComponents())
      {
        DeployedComponent comp = (DeployedComponent)item;
        // The deployed component with this fixed name is not treated as a service and gets no XML
        // or list entry.
        if ("Registered SAS Application2".equals(comp.getName()))
          continue;
        // The "Services" element is created lazily, so a component with no qualifying deployments
        // adds no empty element to the parent.
        if (services == null)
        {
          services = parent.getOwnerDocument().createElement("Services");
          parent.appendChild(services);
        }
        Service2 service = Service2.create(this);
        service.loadFromMetadata(comp, services);
        _services.add(service);
      }
    }
    catch (RemoteException e)
    {
      // The remote failure is wrapped unchecked, since this method declares only MdException.
      throw new UndeclaredThrowableException(e);
    }
  }

  /**
   * With create false and no matching tree in the store, this returns null and leaves the cache
   * empty, so a later call queries again.
   */
  Tree getServicesTree(boolean create)
  	  	  throws MdException
  {
    if (_servicesTree == null)
    {
      try
	  {
        MdObjectStore store = (MdObjectStore)_application.getJomaObject().getObjectStore();
        MdOMIUtil omiUtil = store.getFactory().getOMIUtil();
        List<?> objects = omiUtil.getMetadataObjectsSubset(store, omiUtil.getFoundationReposID(), "Tree", 8584, "<XMLSelect search=\"Tree[@Name='Registered SAS Services']\"/>");
        // If several trees match, the first returned is used.
        if (objects.size() >= 1)
          _servicesTree = (Tree)objects.get(0);
        else if (create)
        {
          // The repository argument is the foundation repository ID with its first nine characters
          // removed.
          _servicesTree = (Tree)store.getFactory().createComplexMetadataObject(store, "Registered SAS Services", "Tree", omiUtil.getFoundationReposID().substring(9));
          _servicesTree.setDesc("Service2 definitions");
        }
      }
      catch (RemoteException e)
      {
        throw new UndeclaredThrowableException(e);
      }
    }
    return _servicesTree;
  }

  //
  //	LocalizableProperties implementation
  //

  @Override
  public PropertyList getLocalizableProperties()
  	  throws UnexpectedLocalizationException
  {
    PropertyList list = new PropertyList();
    // Each service's properties are nested under its own name, so two services sharing a name give
    // clashing keys.
    for (Service2 service : _services)
      list.addProperty(service.getName(), service.getLocalizableProperties());
    return list;
  }

  @Override
  public void setLocalizableProperties(PropertyMap map)
	  throws UnexpectedLocalizationException
  {
    for (Service2 service : _services)
    {
      String propertyName = service.getName();
      // Services with no nested entry in the map keep their current values.
      if (map.containsNestedProperty(propertyName))
        service.setLocalizableProperties(map.getNestedProperties(propertyName));
    }
  }
}
