package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.BaseObjectFactory;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SecuredTable;

import java.rmi.RemoteException;

/**
 * Creates instances of secured table logical objects.
 */
public class SecuredTableObjectFactory extends BaseObjectFactory {

  /**
   * Creates the factory that can create new secured table logical objects.
   * @param type The information promotion type for the secured table.
   */
  public SecuredTableObjectFactory(TypeInterface type) {
    super(type);
  }

  /**
   * Creates the factory that can create new secured table logical objects.
   * @param type The information promotion type for the secured table.
   * @param lf The logical type factory to help with creating new instances.
   */
  public SecuredTableObjectFactory(TypeInterface type, Factory lf) {
    // The top-level factory is kept so wrappers from createItemFromMetadataObject receive it.
    super(type, lf);
  }

  /**
   * Creates a new logical object wrapper for the specified secured table.
   *
   * @param root
   *            The SecuredTable instance that needs to be wrapped.
   * @return The new logical object wrapper for this secured table.
   * @throws RemoteException
   *             A communication error occurred with the server.
   */
  public LogicalObjectInterface createItemFromMetadataObject(Root root)
      throws RemoteException {
    // The cast throws ClassCastException if root is not a SecuredTable; the wrapper shares this
    // factory's type and top-level factory.
    return new SecuredTableLogicalObject((SecuredTable)root,_type,_factory);
  }
}
