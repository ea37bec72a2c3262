/*
 * Logical type for report components, kept as a JVM-wide singleton that is bound to the first
 * Factory it is created with. getInstance creates it on the first call and returns that instance
 * afterwards. A later call with a different Factory throws, and a later typeDescriptorInterface
 * argument is ignored. Public and logical type are both "Report.Component". The display text is
 * read from the resource bundle once, when the class is initialized.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;
import java.util.logging.Logger;

public class ReportComponentType extends ReportType  {
  private static final Logger log = Logger.getLogger(ReportComponentType.class.getName());


  private static final String _displayType = RB.getStringResource("ReportComponentType.DisplayType.txt");

  private static ReportComponentType _theInstance;
  
  /**
   * Lists TransformRole as this type's single required attribute name.
   */
  private static String[] _requiredAttributes =
    {"TransformRole"};

  public static TypeInterface getInstance(
      Factory                     factory
    , TypeDescriptorInterface     typeDescriptorInterface
    ) throws RemoteException, LogicalTypeException {
      log.fine("entering");

    if (factory == null)
      throw new IllegalArgumentException("Logic error: factory should not be null.");
    // The descriptor argument only matters on the first call, and factories are compared by
    // identity, not equals.
    if (_theInstance == null)
      _theInstance = new ReportComponentType(factory,typeDescriptorInterface);
    else
      if (factory != _theInstance._factory)
        throw new IllegalArgumentException("Only one factory instance is supported.");
              
    return _theInstance;
  }
  protected ReportComponentType(
      Factory                     factory
    , TypeDescriptorInterface     typeDescriptorInterface
    ) throws RemoteException, LogicalTypeException {
    super(factory, typeDescriptorInterface);
  }
  
  @Override
  public String getPublicType() {
    return "Report.Component"; //$NON-NLS-1$
  }

  @Override
  public String getLogicalType() {
    return "Report.Component"; //$NON-NLS-1$
  }

  @Override
  public String getDisplayType() {
    return _displayType;
  }

}
