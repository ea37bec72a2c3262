package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeExtension;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Provides a default implementation for a ConnectionTypeInterface.</p>
 *
 * @see ConnectionTypeInterface
 * @see ConnectionSearchInterface
 * @see DefaultConnectionPropertiesInterface
 * 
 */
@SASScopeExtension("sas")
public abstract class AbstractFolderMemberConnectionType extends AbstractConnectionType
      implements ConnectionTypeInterface, ConnectionSearchInterface, DefaultConnectionPropertiesInterface
{
   /**
    * Fixed at construction and used as the PublicType value when looking up source connections.
    */
   protected String _publicType;
   protected List<SourceConnectionInterface> _sourceConnections;
   
   /**
    * Creates a new AbstractFolderMemberConnectionType instance with the given
    * public type and PromotionInterface instance.
    * 
    * @param publicType the public type that this instance represents.
    * @param promotionOperation the PromotionInterface instance 
    * that this instance is involved in.
    */
   public AbstractFolderMemberConnectionType (String publicType, PromotionInterface promotionOperation)
   {
      super(promotionOperation);
      _publicType = publicType;
   }
   
   /**
    * @see ConnectionTypeInterface#getConnectionTypeName()
    */
   public abstract String getConnectionTypeName();
   
   /**
    * @see ConnectionTypeInterface#getLocalizedTypeName()
    */
   public abstract String getLocalizedTypeName();
   
   /**
    * @see ConnectionTypeInterface#getPanelName()
    */
   public abstract String getPanelName();
   
   /**
    * This getSourceConnections method returns a list of SourceConnectionInterface objects
    * based on the public type defined on this instance.
    * 
    * @see ConnectionTypeInterface#getSourceConnections()
    */
   public List<SourceConnectionInterface> getSourceConnections ()
   {
      if (_sourceConnections == null)
      {
         // Computed on the first call and kept; points the manager reports later are not picked
         // up, and every caller gets the same list.
         _sourceConnections = getSourceConnectionsByType(ConnectionObjectType.PublicType, _publicType);
      }
      
      return _sourceConnections;
   }
   
   /**
    * This implementation returns an empty list of TargetConnectionInterface objects.
    * 
    * @see ConnectionTypeInterface#getTargetConnections()
    */
   public List<TargetConnectionInterface> getTargetConnections () throws MdException, RemoteException
   {
      // A new empty list on each call, so callers may modify it.
      return new ArrayList<TargetConnectionInterface>();
   }

   /**
    * This implementation always returns <code>false</code>.
    *
    * @param sourceConnection the source connection reference.
    * @return <code>false</code>
    */
   public boolean isConnectionRequired (SourceConnectionInterface sourceConnection)
   {
      return false;
   }
   
   /**
    * This default implementation returns a SearchCriteria instance
    * for the given connection with criteria type 0.
    * 
    * @see ConnectionSearchInterface#generateSearchCriteria(SourceConnectionInterface, String)
    */
   public SearchCriteria generateSearchCriteria (SourceConnectionInterface sourceConnection,
         String objectName) throws MetadataPromotionException
   {
      // objectName is not used by this implementation.
      return new SearchCriteria(sourceConnection, 0);
   }
   
   /**
    * @see ConnectionSearchInterface#isContainedByFolder()
    */
   public boolean isContainedByFolder ()
   {
      // Folder members always report true; a subclass for objects outside folders overrides this.
      return true;
   }
   
   /**
    * @see DefaultConnectionPropertiesInterface#getPublicType()
    */
   public final String getPublicType ()
   {
      return _publicType;
   }
}
