package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.SecuredTable;

import java.rmi.RemoteException;

/**
 * This type extends the base package functionality for logical objects in the
 * Metadata Server library area. It provides generic functionality on secured
 * tables through the common base type {@link AbstractSecuredDataObject}.
 */
public class SecuredTableLogicalObject extends AbstractSecuredDataObject {

  /**
   * Creates the logical type object wrapper.
   * @param entity An instance of a secured table.
   * @param ti The type of the object.
   * @param factory The top-level factory.
   * @throws RemoteException Error during invocation of the metadata API.
   */
  public SecuredTableLogicalObject(SecuredTable entity, TypeInterface ti,
      Factory factory) throws RemoteException {
    // The remote table is handed to the common secured data base type unchanged.
    super(entity, ti, factory);
  }

  /**
   * Checks to see if this client is allowed to rename the object.  Secured
   * tables may not be renamed.
   * @return False.
   * @throws LogicalTypeException Error interacting with the server.
   */
  public boolean isRenameAllowed() throws LogicalTypeException {
    // Always false, so a secured table can never be renamed through this object; import matches
    // tables to their target by name.
    return false;
  }

}
