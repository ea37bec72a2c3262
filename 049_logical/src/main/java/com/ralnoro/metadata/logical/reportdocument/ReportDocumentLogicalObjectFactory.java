package com.ralnoro.metadata.logical.reportdocument;

import com.ralnoro.metadata.logical.BaseObjectFactory;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;

import java.rmi.RemoteException;

/**
 * The factory for creating a logical object for connecting to a Report
 * Document. One logical object will be created for each Transformation
 * whose public type matches that of the report document type.
 * 
 */
public class ReportDocumentLogicalObjectFactory extends BaseObjectFactory {
  private ReportDocumentType _type;

  public ReportDocumentLogicalObjectFactory(TypeInterface type, Factory factory) {
    super(type, factory);
    // Rejects other types before the cast below, so _type is always a ReportDocumentType.
    if ( !(type instanceof ReportDocumentType)) {
      throw new IllegalArgumentException("Internal error: Invalid type passed to factory."); //$NON-NLS-1$
    }
    _type = (ReportDocumentType)type;
    _factory = factory;
  }

  /**
   * Please see corresponding method in BaseObjectFactory. <br>
   * A logical object is created for a Transformation that has the
   * public type of the report document type. 
   * 
   * @param root - metadata object (Transformation). <br>
   * @return logical object corresponding to the metadata object. <br>
   * @throws RemoteException if unable to communicate with IOM server. <br>
   * @see com.ralnoro.metadata.logical.BaseObjectFactory#createItemFromMetadataObject(com.ralnoro.metadata.remote.Root)
   */
  public LogicalObjectInterface createItemFromMetadataObject(Root root) throws RemoteException {
    // Check item is a Transformation.
    if ( !(root instanceof Transformation)) {
      // Both checks use the same message, naming the expected public type.
      throw new IllegalArgumentException("Internal error: Object is not a " + _type.getPublicType() + "."); //$NON-NLS-1$
    }
    Transformation document = (Transformation)root;
    // Check item is a Report Document.
    if ( !document.getPublicType().equals(_type.getPublicType())) {
      // The public types must match exactly, case included.
      throw new IllegalArgumentException("Internal error: Object is not a " + _type.getPublicType() + "."); //$NON-NLS-1$
    }
    // The type creates the object, so each subclass decides what logical object a matching
    // Transformation becomes.
    return _type.createLogicalObject(document, _factory);
  }
}
