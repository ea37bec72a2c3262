package com.ralnoro.metadata.promotion;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the resources (content, servers, URLs) that imported objects refer to and that the
 * target does not have, each with the objects that depend on it; keyed by the resource's path.
 */
public class MissingResourceHandler
{
   private Map<String, MissingResourceInterface> _resources = new LinkedHashMap<String, MissingResourceInterface>();

   /**
    * Returns the missing resource of the path, made and kept if it is not there yet.
    */
   public MissingResourceInterface createMissingResource(String type, String path)
   {
      MissingResourceInterface resource = _resources.get(path);
      if (resource == null)
      {
         resource = new MissingResource(type, path);
         _resources.put(path, resource);
      }
      return resource;
   }

   /**
    * @return the missing resource kept for the path, or null
    */
   public MissingResourceInterface getMissingResource(String path)
   {
      return _resources.get(path);
   }

   /**
    * @return the missing resources by path (the live map)
    */
   public Map<String, MissingResourceInterface> getMissingResources()
   {
      return _resources;
   }

   public int getResourceCount()
   {
      return _resources.size();
   }

   public void clearResources()
   {
      _resources.clear();
   }
}
