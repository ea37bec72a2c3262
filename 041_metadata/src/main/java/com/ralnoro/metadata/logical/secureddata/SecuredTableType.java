package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.DefaultNestedTransportableType;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 *  This is the logical type for a secured table.  It simply facilitates the
 *  export and import of secured tables nested within secured libraries.
 */
public class SecuredTableType extends DefaultNestedTransportableType {

  // Singleton instance of the type.
  private static SecuredTableType _type;

  /**
   * Constructs and initializes the secured table type.
   * @param factory Top-level factory.
   * @param typedesc Type descriptor.
   * @throws RemoteException Error communicating with the server.
   * @throws LogicalTypeException Error initializing type.
   */
  private SecuredTableType(Factory factory,
      TypeDescriptorInterface typedesc) throws RemoteException,
      LogicalTypeException {
    super(factory, typedesc);
  }

  /**
   * Returns an instance for the specified factory.
   * @param factory top-level factory
   * @return the secured table type
   * @throws RemoteException Error communicating with the server.
   * @throws LogicalTypeException Error initializing type.
   */
  public static synchronized TypeInterface getInstance(Factory factory)
      throws RemoteException, LogicalTypeException {
    // The descriptor lookup by "SecuredTable" happens only on the first call; later calls return
    // the instance without checking the factory or refreshing.
    if (_type == null) {
      TypeDescriptorInterface typedesc =
          factory.getTypeDescriptorFromTypeDictionary("SecuredTable");
      return getInstance(factory, typedesc);
    }
    return _type;
  }

  /**
   * Returns an existing instance for the specified factory/typedesc pair.
   * If an instance does not already exist, a new instance is created;
   * otherwise it is refreshed with the type descriptor.  A factory that differs
   * from the one of the existing instance is rejected.
   *
   * @param factory current factory
   * @param typeDescriptorInterface type descriptor
   * @return the secured table type
   * @throws RemoteException Error communicating with the server.
   * @throws LogicalTypeException Error initializing type.
   */
  public static synchronized TypeInterface getInstance(Factory factory,
      TypeDescriptorInterface typeDescriptorInterface) throws RemoteException,
      LogicalTypeException {

    // A null factory is rejected before any instance is created or refreshed.
    if (factory == null) {
      throw new IllegalArgumentException(
          "Logic error: factory should not be null.");
    }

    // empty
    if (_type == null) {

      // create new one
      _type = new SecuredTableType(factory, typeDescriptorInterface);
    }

    // factories match
    else if (factory == _type._factory) {

      // refresh
      _type.refresh(typeDescriptorInterface);
    }

    // factory do not match
    else {
      // The single static instance stays bound to its first factory; a different factory is
      // rejected rather than replacing it.
      throw new IllegalArgumentException(
          "Only one factory instance is supported.");
    }

    return _type;
  }

  /**
   * Returns an object factory used to instantiate new data objects specific
   * to this instance.
   *
   * @return an object factory used to instantiate new objects
   */
  public ObjectFactoryInterface createObjectFactory() {
    // Object factories from this type carry the same top-level factory the singleton was bound to.
    return new SecuredTableObjectFactory(this, _factory);
  }

}
