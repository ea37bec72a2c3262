package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.BaseObjectFactory;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;

import javax.swing.Action;

/**
 * The SecuredDataFolderObjectFactory is responsible for creating
 * secured data folder logical objects.
 */
public class SecuredDataFolderObjectFactory extends BaseObjectFactory
{

   /**
    * Construct a SecuredDataFolderObjectFactory.
    */
   public SecuredDataFolderObjectFactory( TypeInterface type )
   {
      super( type );
   }

   /**
    * Construct a SecuredDataFolderObjectFactory.
    */
   public SecuredDataFolderObjectFactory( TypeInterface type, Factory factory )
   {
      super( type, factory );
   }

   /**
    * Create a LogicalObject, with the specified object as the underlying metadata object.
    *
    * @param root the root metadata object
    * */
   public LogicalObjectInterface createItemFromMetadataObject( Root root ) throws RemoteException
   {
      try
      {
         // The root must be a Tree; any other Root fails with ClassCastException.
         return new SecuredDataFolderLogicalObject( ( Tree )root, _type, _factory );
      }
      catch ( MdException e )
      {
         // Checked constructor exceptions become unchecked, since this method declares only
         // RemoteException.
         throw new RuntimeException( e );
      }
      catch ( LogicalTypeException e )
      {
         throw new RuntimeException( e );
      }
   }

   /**
    * Retrieve the application-specific actions defined for the given
    * object and root. No actions are defined, so an empty array of actions
    * is returned.
    *
    */
   public Action[] getActions( LogicalObjectInterface logicalObject, Root root, Config config ) throws RemoteException
   {
      // Always empty, whatever object, root or config is passed.
      return EMPTY_ACTION_ARRAY;
   }

   /**
    * Retrieve the application-specific actions defined for the given
    * objects and roots. Unless exactly one logicalObject and one
    * root are given, an empty array of actions is returned.
    */
   public Action[] getActions( LogicalObjectInterface[] logicalObjects, Root[] roots, Config config ) throws RemoteException
   {
      Action[] actions = EMPTY_ACTION_ARRAY;

      // Multi-selection, null arrays or more than one root yield no actions.
      if ( logicalObjects != null && logicalObjects.length == 1 && roots != null && roots.length == 1 )
      {
         actions = getActions( logicalObjects[ 0 ], roots[ 0 ], config );
      }

      return actions;
   }
}
