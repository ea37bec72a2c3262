package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SASScopeExtension;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>Provides a default implementation for a ConnectionTypeInterface.  Sub-classes
 * must minimally implement: getConnectionTypeName, getLocalizedTypeName, getPanelName,
 * getSourceConnections and getTargetConnections</p>
 *
 * @see ConnectionTypeInterface
 * 
 */

@SASScopeExtension("sas")
public abstract class AbstractConnectionType implements ConnectionTypeInterface
{
   protected String _connectionTypeName;
   protected com.ralnoro.metadata.promotion.PromotionInterface _operation;
   protected ConnectionManagerInterface _connectionManager;
   protected Log _log;

   /**
    * A Map of SourceConnectionInterface to TargetConnectionInterface
    */   
    protected Map<SourceConnectionInterface, TargetConnectionInterface> _connectionMap;
    
    /**
     *  A Map of ConnectionPointInterface to SourceConnectionInterface
     */
    private Map<ConnectionPointInterface, SourceConnectionInterface> _sourceConnectionCache;
   
   /**
    * Creates a new AbstractConnectionType instance with the
    * given PromotionInterface.
    * 
    * @param promotionOperation the PromotionInterface instance
    * currently being processed.
    */
   public AbstractConnectionType (com.ralnoro.metadata.promotion.PromotionInterface promotionOperation)
   {
      // The manager and logger are read once here, so promotionOperation must be non-null and this
      // instance keeps the references returned at construction.
      _operation = promotionOperation;
      _connectionManager = promotionOperation.getConnectionManager();
      _log = promotionOperation.getLogger();
      // LinkedHashMap keeps mappings in the order addConnectionMapping first saw each source, so
      // getConnectionMapping iterates in that order; re-adding a source replaces its target but
      // keeps its position.
      _connectionMap = new LinkedHashMap<SourceConnectionInterface, TargetConnectionInterface>();
      // Keyed by connection point, so each point gets exactly one SourceConnection for the life of
      // this type; lookups rely on the point's equals and hashCode.
      _sourceConnectionCache = new HashMap<ConnectionPointInterface, SourceConnectionInterface>();
   }
   
    /**
    * Returns the technical name of this connection type.
    * 
    * @return the technical name of this connection type.
    */
   public abstract String getConnectionTypeName();
   
   /**
    * Returns the localized name of this connection type.
    * 
    * @return the localized name.
    */
   public abstract String getLocalizedTypeName();
   
   /**
    * Returns the name of the connection panel for this type connection.
    * 
    * @return the connection panel name.
    */
   public abstract String getPanelName();
   
   /**
    * Subclasses must override this method to return a list of
    * SourceConnectionInterface objects for this type of
    * connection.
    * 
    * @return a list of SourceConnectionInterface objects.
    */
   public abstract List<SourceConnectionInterface> getSourceConnections ();
   
   /**
    * Subclasses must implement this method to return a list of target
    * connections that are available on the target server.
    * 
    * @return a list of <code>TargetConnectionInterface</code> objects.
    */
   public abstract List<TargetConnectionInterface> getTargetConnections () throws  MdException, RemoteException;
   
   public String getTargetConnectionID (ConnectionPointInterface pt, TargetConnectionInterface targetValue) throws MdException, RemoteException
   {
      // The connection point is not used here; a null target yields a null ID.
      return (targetValue != null ? targetValue.getTargetID() : null);
   }
   
   /**
    * Allows subclasses to perform validation.  This implementation sets
    * the return code to 0.
    * 
    * @param response the validation response object
    * @param importOperation the ImportOperationInterface
    * @param sourceValue the original connection.
    */
   public void validate(ValidationResponse response, ImportOperationInterface importOperation, SourceConnectionInterface sourceValue) throws MdException, RemoteException
   {
      // Sets return code 0 whatever the input; an override that adds checks sets its own code.
      response.setReturnCode(0);
   }
   
   
   /**
    * Subclasses may override this method to perform operations against 
    * specific associations based on a particular connection type.
    */
   public void analyzeConnections () throws MdException, RemoteException
   {
   }
   
   public String getTypeAttributeLabel ()
   {
      // Fixed label; subclasses whose type is keyed on another attribute override this.
      return "Name";
   }
   
   /**
    * Returns the PromotionInterface instance associated with this 
    * ConnectionTypeInterface.
    *
    * @return the PromotionInterface instance associated with the operation.
    */ 
   public final PromotionInterface getPromotionOperation ()
   {
      return _operation;
   }
   
  /**
   * Returns the ConnectionManagerInterface instance associated with the
   * operation.
   * @return ConnectionManagerInterface instance for the current operation.
   */
  public final ConnectionManagerInterface getConnectionManager ()
  {
     return _connectionManager;
  }

  
  /**
   * Adds a mapping for the given SourceConnectionInterface object to an 
   * equivalent instance on the target server represented by a TargetConnectionInterface
   * object.
   * 
   * @param sourceValue the SourceConnectionInterface object.
   * @param targetValue the TargetConnectionInterface object on the target server.
   */
  public final void addConnectionMapping (SourceConnectionInterface sourceValue, TargetConnectionInterface targetValue)
  {
     // A later call for the same source replaces its target. A null target is stored, so
     // getTargetConnection returns null both for unmapped and for mapped-to-null sources.
     _connectionMap.put(sourceValue, targetValue);
  }
  
  /**
   * Returns the TargetConnectionInterface associated with the given SourceConnectionInterface.
   * If no mapping exists in the map, then <code>null</code> is returned.
   * 
   * @param sourceValue the SourceConnectionInterface on the source server.
   * @return the TargetConnectionInterface instance on the target server.
   */
  public final TargetConnectionInterface getTargetConnection (SourceConnectionInterface sourceValue)
  {
     return _connectionMap.get(sourceValue);
  }
  
  /**
   * Returns a Map containining mappings of source to target connections.
   * 
   * @return the map of source connections with corresponding target connections.
   */
  public final Map<SourceConnectionInterface, TargetConnectionInterface> getConnectionMapping ()
  {
     // The live map, not a copy, so changes made by callers alter this type's mappings.
     return _connectionMap;
  }
  
   /**
    * Returns a list of SourceConnectionInterface objects based on the given type and typeValue.
    * Connection points that already have a source connection reuse the cached instance.
    *
    * @param type the ConnectionObjectType for the object to retrieve.
    * @param typeValue the value of the type.
    * @return a list of SourceConnectionInterface objects.
    */
   public final List<SourceConnectionInterface> getSourceConnectionsByType (ConnectionObjectType type, String typeValue)
   {
      // Each point goes through createSourceConnection, so repeated calls return the same
      // instances for points already seen.
      List<ConnectionPointInterface> connectionPoints = _connectionManager.getConnections(type, typeValue);
      List<SourceConnectionInterface> connections = new ArrayList<SourceConnectionInterface>(connectionPoints.size());
      
      for (ConnectionPointInterface pt : connectionPoints)
      {
         SourceConnectionInterface sourceConnection = createSourceConnection (pt, pt.getName());
         connections.add(sourceConnection);
      }

      return connections;
   }

   /**
    * Creates and returns a SourceConnectionInterface with the given ConnectionPointInterface
    * and display name. 
    * 
    * @param pt the ConnectionPointInterface.
    * @param displayName the name to display for this source connection.
    * @return the SourceConnectionInterface instance.
    */
  public final SourceConnectionInterface createSourceConnection (ConnectionPointInterface pt, String displayName)
   {
         // A cached instance is returned even when displayName differs, so the name given the
         // first time a point is seen wins.
         if (_sourceConnectionCache.containsKey(pt))
         {
            return _sourceConnectionCache.get(pt);
         }
         // SourceConnection is an inner class, so it is bound to this outer instance.
         SourceConnectionInterface source = new SourceConnection (pt, displayName, this);
         _sourceConnectionCache.put(pt, source);
        return source;
   }
   
   /**
    * Creates and returns a TargetConnectionInterface with the given unique id and metadata type.
    *
    * @param targetID the unique id of the target connection object.
    * @param metadataType the type of the target connection object.
    * @param displayName the name to display for this target connection.
    * @return the TargetConnectionInterface instance.
    */
   public final TargetConnectionInterface createTargetConnection (String targetID, String metadataType, String displayName) throws RemoteException
   {
      // This constructor fetches the metadata object at once through the operation's factory and
      // store, which is why it can throw RemoteException.
      return new TargetConnection(targetID, metadataType, displayName, this);
   }

   /**
    * Creates and returns a TargetConnectionInterface with the given CMetadata object.
    * 
    * @param target the target metadata object.
    * @param displayName the name to display for this target connection.
    * @return the TargetConnectionInterface instance.
    */
   public final TargetConnectionInterface createTargetConnection (CMetadata target, String displayName) throws RemoteException
   {
      // target must be non-null; its id and type are read in the constructor.
      return new TargetConnection(target, displayName, this);
   }

   /**
    * Quotes a name as a literal of a search string: in apostrophes, or in double quotes when the
    * name contains an apostrophe.
    */
   protected static String quoteSearchValue(String value)
   {
      String quote = (value != null && value.indexOf('\'') >= 0) ? "\"" : "'";
      return quote + value + quote;
   }

   /**
    * Groups one or more connection points under one display name; the first point added is the
    * primary one.
    */
   @SASScope
   class SourceConnection implements SourceConnectionInterface,
         DependentObjectsProviderInterface
   {
      private List<ConnectionPointInterface> _connections;
      private String _displayName;
      private ConnectionTypeInterface _type;

      public SourceConnection (ConnectionPointInterface pt, String displayName, ConnectionTypeInterface type)
      {
         _displayName = displayName;
         _type = type;
         // Capacity 1 because the constructor adds a single point and more are only added through
         // addConnectionPoint.
         _connections = new ArrayList<ConnectionPointInterface>(1);
         addConnectionPoint(pt);
      }

      public void addConnectionPoint(ConnectionPointInterface pt)
      {
         // Linear contains check keeps the list free of duplicates (by equals).
         if (!_connections.contains(pt))
         {
            _connections.add(pt);
         }
      }
      
      public ConnectionPointInterface getConnectionPoint()
      {
         // Both getSourcePath and getConnectionType users of the primary point rely on this
         // returning the first point added.
         return (_connections.size() > 0 ? _connections.get(0) : null);
      }
      
      public List<ConnectionPointInterface> getConnectionPoints()
      {
         // The live list; adding through it bypasses the duplicate check in addConnectionPoint.
         return _connections;
      }
      
      public boolean containsMultipleConnectionPoints()
      {
         return _connections.size() > 1;
      }

      public String getDisplayName()
      {
         return _displayName;
      }

      public String getSourcePath()
      {
         ConnectionPointInterface pt = getConnectionPoint();
         return (pt == null ? null : pt.getSourcePath());
      }

      public ConnectionTypeInterface getConnectionType()
      {
         return _type;
      }

      @Override
      public String toString()
      {
         return _displayName;
      }

      public List<ImportItemInterface> getDependentObjects()
      {
         // The set drops items shared by several connection points; the returned order is
         // unspecified.
         Set<ImportItemInterface> set = new HashSet<ImportItemInterface>();
         int len = _connections.size();
         for (int i = 0; i < len; i++)
         {
            ConnectionPointInterface conn = _connections.get(i);
            List<PromotionItemInterface> items = conn.getAssociatedObjects();
            for (PromotionItemInterface item : items)
            {
               if (item instanceof ImportItemInterface)
               {
                  ImportItemInterface importItem = (ImportItemInterface) item;
                  // Only items with a nonzero import state are reported.
                  if (importItem.getImportState() != ImportItemInterface.STATE_OFF)
                  {
                     set.add(importItem);
                  }
               }
            }
         }

         return new ArrayList<ImportItemInterface>(set);
      }
      
   }

   @SASScope
   class TargetConnection implements TargetConnectionInterface
   {
      private CMetadata _target;
      private String _targetID;
      private String _metadataType;
      private String _displayName;
      private ConnectionTypeInterface _type;

      public TargetConnection (String targetID, String metadataType, String displayName, ConnectionTypeInterface type)
            throws RemoteException
      {
         _targetID = targetID;
         _type = type;
         _metadataType = metadataType;
         _displayName = displayName;
         // Must run after the fields are set, because setMetadataObject reads _displayName,
         // _metadataType and _targetID.
         setMetadataObject();
      }

      public TargetConnection (CMetadata target, String displayName, ConnectionTypeInterface type)
            throws RemoteException
      {
         _target = target;
         _type = type;
         _displayName = displayName;
         // Id and type are copied once; later changes to target are not reflected in getTargetID
         // or getMetadataType.
         _targetID = target.getId();
         _metadataType = target.getCMetadataType();
      }

      public String getTargetID()
      {
         return _targetID;
      }

      public String getMetadataType()
      {
         return _metadataType;
      }

      public String getDisplayName()
      {
         return _displayName;
      }

      public ConnectionTypeInterface getConnectionType()
      {
         return _type;
      }

      @Override
      public String toString()
      {
         return _displayName;
      }

      public CMetadata getMetadataObject()
      {
         return _target;
      }

      private void setMetadataObject() throws RemoteException
      {
         // Reads the factory and store from the enclosing type's operation.
         MdFactory factory = AbstractConnectionType.this._operation.getMetadataFactory();
         MdObjectStore store = AbstractConnectionType.this._operation.getStore();
         _target = factory.createComplexMetadataObject(store, _displayName, _metadataType, _targetID);
      }
   }
}
