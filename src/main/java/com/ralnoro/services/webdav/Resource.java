/*
 * Wraps one DAVResource, built from the connection information and logger, and passes each call on
 * to it. Only getProperties does more: it turns the property array it reads into a PropertyMap
 * keyed "{namespace}name" with text values.
 */
package com.ralnoro.services.webdav;

import com.ralnoro.services.logging.LoggerInterface;

import java.io.InputStream;

import org.apache.webdav.lib.Property;

/**
 * A WebDAV resource as the publishing transports use it: its contents, and its properties as a
 * PropertyMap ("{namespace}name" to text). It hands on to a DAVResource.
 */
public class Resource implements ResourceInterface
{
   private final DAVResource _resource;

   public Resource(ConnectionInfo info, LoggerInterface logger) throws DAVException
   {
      // Any DAVException raised while building the DAVResource propagates, so no Resource is left
      // without one.
      _resource = new DAVResource(info, logger);
   }

   public String getURL()
   {
      return _resource.getURL();
   }

   public boolean exists() throws DAVException
   {
      return _resource.exists();
   }

   public InputStream getContents() throws DAVException
   {
      return _resource.getContents();
   }

   public void setContents(Object value) throws DAVException
   {
      _resource.setContents(value);
   }

   public void delete() throws DAVException
   {
      _resource.delete();
   }

   public PropertyMap getProperties() throws DAVException
   {
      Property[] properties = _resource.getProperties();
      PropertyMap map = new PropertyMap();
      // Keeps only 2xx statuses: 200 gives 200/100 == 2 and is kept, while 404 gives 4 and is
      // dropped. A null namespace becomes "", so the key reads "{}name", the same form
      // PropertyName.toString gives.
      for (int i = 0; i < properties.length; i++)
         if (properties[i].getStatusCode() / 100 == 2)
            map.put("{" + (properties[i].getNamespaceURI() == null ? "" : properties[i].getNamespaceURI()) + "}"
               + properties[i].getLocalName(), properties[i].getPropertyAsString());
      return map;
   }

   public void setProperties(PropertyMap propertyMap) throws DAVException
   {
      _resource.setProperties(propertyMap);
   }

   public void close()
   {
      _resource.close();
   }
}
