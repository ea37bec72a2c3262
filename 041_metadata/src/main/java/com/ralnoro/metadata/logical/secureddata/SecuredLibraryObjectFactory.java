package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.BaseObjectFactory;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SecuredLibrary;

import java.rmi.RemoteException;

/**
 * Creates instances of secured library logical objects.
 */
public class SecuredLibraryObjectFactory extends BaseObjectFactory {

  /**
   * Creates the factory that can create new secured library logical objects.
   * @param type The information promotion type for the secured library.
   */
  public SecuredLibraryObjectFactory(TypeInterface type) {
    super(type);
  }

  /**
   * Creates the factory that can create new secured library logical objects.
   * @param type The information promotion type for the secured library.
   * @param lf The logical type factory to help with creating new instances.
   */
  public SecuredLibraryObjectFactory(TypeInterface type, Factory lf) {
    // The top-level factory is kept so wrappers from createItemFromMetadataObject receive it.
    super(type, lf);
  }

  /**
   * Creates a new logical object wrapper for the specified secured library.
   *
   * @param root
   *            The SecuredLibrary instance that needs to be wrapped.
   * @return The new logical object wrapper for this secured library.
   * @throws RemoteException
   *             A communication error occurred with the server.
   */
  public LogicalObjectInterface createItemFromMetadataObject(Root root)
      throws RemoteException {
    // The cast throws ClassCastException if root is not a SecuredLibrary; the wrapper shares this
    // factory's type and top-level factory.
    return new SecuredLibraryLogicalObject((SecuredLibrary) root,_type,_factory);
  }
}
