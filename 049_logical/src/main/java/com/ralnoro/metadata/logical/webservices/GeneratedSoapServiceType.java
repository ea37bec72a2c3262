/*
 * Logical type for generated SOAP services, kept as one shared instance bound to a single Factory.
 * getInstance creates it on the first call, and on later calls refreshes it from the new type
 * descriptor. It supplies a GeneratedSoapServiceFactory for object creation, and export and import
 * listeners that are made on first request and then reused.
 */
package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.Type;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ExportListener;
import com.ralnoro.metadata.promotion.ImportListener;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

public class GeneratedSoapServiceType extends Type implements TransportableTypeInterface {
  private static GeneratedSoapServiceType _theInstance;

  /**
   * A null factory always throws. After the first call, a different factory throws, and the same
   * factory refreshes the existing instance. The lock stops two first calls from making two
   * instances.
   */
  public static synchronized TypeInterface getInstance(Factory factory, TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException {

    if (factory == null) {
      throw new IllegalArgumentException("Logic error: factory should not be null.");
    }

    if (_theInstance == null) {
      _theInstance = new GeneratedSoapServiceType(factory, typeDescriptorInterface);
    } else {

      if (factory != _theInstance._factory) {
        throw new IllegalArgumentException("Only one factory instance is supported.");
      }

      _theInstance.refresh(typeDescriptorInterface);

    }

    return _theInstance;

  }
  
  private ExportListener _exportListener;
  private ImportListener _importListener;
  
  protected GeneratedSoapServiceType(Factory factory, TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException {
    super(factory, typeDescriptorInterface);
  }

  protected ObjectFactoryInterface createObjectFactory() {
    return new GeneratedSoapServiceFactory(this);
  }

  /**
   * Built on first request and reused, so every export shares one listener bound to this type.
   */
  public Object getExportListener() {
    if (_exportListener == null)
      _exportListener = new GeneratedSoapServiceExportListener(this);
    return _exportListener;
  }

  /**
   * Built on first request and reused, in the same way as the export listener.
   */
  public Object getImportListener() {
    if (_importListener == null)
      _importListener = new GeneratedSoapServiceImportListener(this);
    return _importListener;
  }

  public Factory getFactory() {
    return _factory;
  }
}
