/*
 * Presents a missing resource as a source connection for connection mapping. Path, source path and
 * dependent objects are read from the wrapped resource on each call, and the display name is the
 * resource's type. Its only state of its own is the list of connection points, kept in insertion
 * order without duplicates.
 */
package com.ralnoro.metadata.promotion.connections;

import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.DependentObjectsProviderInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.MissingResourceInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The source connection of a resource that imported objects need and the target lacks: shown
 * under the resource's type, with its path and the objects that depend on it.
 */
public class MissingResourceConnection implements SourceConnectionInterface, DependentObjectsProviderInterface
{
   private MissingResourceInterface _resource;
   private ConnectionTypeInterface _type;
   private List<ConnectionPointInterface> _connectionPoints = new ArrayList<ConnectionPointInterface>(1);

   /**
    * Neither argument is checked; with a null resource, the path, name and dependents calls throw
    * NullPointerException.
    */
   public MissingResourceConnection(MissingResourceInterface resource, ConnectionTypeInterface type)
   {
      _resource = resource;
      _type = type;
   }

   public String getPath()
   {
      return _resource.getPath();
   }

   public String getDisplayName()
   {
      return _resource.getType();
   }

   public List<ConnectionPointInterface> getConnectionPoints()
   {
      return _connectionPoints;
   }

   public ConnectionPointInterface getConnectionPoint()
   {
      // With no point added yet this gives null rather than throwing; otherwise the first point
      // added.
      return _connectionPoints.isEmpty() ? null : _connectionPoints.get(0);
   }

   public void addConnectionPoint(ConnectionPointInterface connectionPoint)
   {
      // contains compares with equals, so adding the same point twice keeps one entry, and
      // containsMultipleConnectionPoints stays false until a second, distinct point is added.
      if (!_connectionPoints.contains(connectionPoint))
      {
         _connectionPoints.add(connectionPoint);
      }
   }

   public boolean containsMultipleConnectionPoints()
   {
      return _connectionPoints.size() > 1;
   }

   public ConnectionTypeInterface getConnectionType()
   {
      return _type;
   }

   public String getSourcePath()
   {
      return _resource.getPath();
   }

   public List<ImportItemInterface> getDependentObjects()
   {
      return _resource.getDependentObjects();
   }

   @Override
   public String toString()
   {
      return getDisplayName();
   }
}
