/*
 * Keeps one logical type for stored process reports: the first getInstance call creates it, and
 * later calls refresh it with the new descriptor. It provides this package's object factory, plus
 * export and import listeners that are built on first request and then cached.
 */
package com.ralnoro.metadata.logical.storedprocessreport;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

public class Type extends com.ralnoro.metadata.logical.Type
  implements TransportableTypeInterface
{
  private static Type _theInstance;
  private ExportListener _exportListener;
  private ImportListener _importListener;

  /**
   * Synchronized so that concurrent first calls create only one instance. A null factory is
   * rejected, and so is any factory that is not the same object as the one used first.
   */
  public static synchronized TypeInterface getInstance(Factory factory, TypeDescriptorInterface typeDescriptorInterface)
    throws RemoteException, LogicalTypeException
  {
    if (factory == null) {
      throw new IllegalArgumentException("Logic error: factory should not be null.");
    }
    if (_theInstance == null)
      _theInstance = new Type(factory, typeDescriptorInterface);
    else {
      if (factory != _theInstance._factory) {
        throw new IllegalArgumentException("Only one factory instance is supported.");
      }

      _theInstance.refresh(typeDescriptorInterface);
    }
    return _theInstance;
  }

  private Type(Factory factory, TypeDescriptorInterface typeDescriptor)
    throws RemoteException, LogicalTypeException
  {
    super(factory, typeDescriptor);
  }

  protected ObjectFactoryInterface createObjectFactory()
  {
    return new ObjectFactory(this);
  }

  public Object getExportListener() {
    if (this._exportListener == null) {
      this._exportListener = new ExportListener(this);
    }
    return this._exportListener;
  }

  public Object getImportListener() {
    if (this._importListener == null) {
      this._importListener = new ImportListener(this);
    }
    return this._importListener;
  }
}
