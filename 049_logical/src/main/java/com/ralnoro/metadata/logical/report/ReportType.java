package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.Type;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ExportListener;
import com.ralnoro.metadata.promotion.ImportListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.Icon;

/**
 * <p>This class represents the logical type of physical reports.  The
 * logical type of a physical report is determined by having the role =
 * <i>Report</i>.  
 * </p>
 **/
public class ReportType extends Type implements TransportableTypeInterface {
   private final static Logger log = Logger.getLogger(ReportType.class.getName());

   /**
    * Resolved once, when the class loads.
    */
   private static final String _displayType = RB.getStringResource("ReportType.DisplayType.txt");
   private static ReportType _theInstance;
   /**
    * Callers get this array itself, not a copy, so its contents are shared by every call.
    */
   private static String[] _requiredAttributes = {"TransformRole"};

   private ExportListener _exportListener;
   private ImportListener _importListener;
   private ObjectFactory _objectFactory;


   /**
    * Creates a singleton instance of this class.
    * Controlling the creation of the instance is required because the
    * common usage pattern for this class is to create an object when
    * a factory is being instantiated and people need to access the object
    * of this class from within the factory.
    * @param factory
    * @param typeDescriptorInterface
    * @throws RemoteException
    * @throws LogicalTypeException
    */
   public static synchronized TypeInterface getInstance(Factory factory, TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException {
      // Synchronized so that concurrent first calls create only one instance. Later calls must
      // pass the same factory; they refresh the existing instance with the new descriptor rather
      // than replacing it.
      if (factory == null) {
         throw new IllegalArgumentException("Logic error: factory should not be null.");

      } else if (_theInstance == null) {
         // first time here, store away the type
         _theInstance = new ReportType(factory, typeDescriptorInterface);
      } else if (factory != _theInstance._factory) {
         // Factories are compared by identity.
         throw new IllegalArgumentException("Only one factory instance is supported.");
      } else {
         _theInstance.refresh(typeDescriptorInterface);
      }
      return _theInstance;
   }

   /** Constructor.
    * @param factory
    * @param typeDescriptorInterface
    * @throws RemoteException
    * @throws LogicalTypeException
    */
   protected ReportType( Factory factory, TypeDescriptorInterface typeDescriptorInterface ) throws RemoteException, LogicalTypeException {
      super(factory, typeDescriptorInterface);
   }

   /**
    * Gets an array of attribute names that required for objects to be imported
    * as an object of this type.  For physical report, the transform role
    * must be set to <i>report</i>.
    * @return an array of attribute names
    */
   public String[] getRequiredAttributes() {
      log.fine("entering, returning " + _requiredAttributes);
      return _requiredAttributes;
   }

   /**
    * Determines whether an remote object is of this type
    * @param root remote metadata object
    * @return boolean representing whether the remote object is of this type
    */
   public boolean isMetadataObjectOfInterest( Root root ) {
      if( root instanceof Transformation ) {
         Transformation trans = (Transformation) root;
         try {
            // Does this transform represent a report.
            if (trans.getTransformRole().equalsIgnoreCase("Report") == false) {
               return false;
            }
            log.fine("returning TRUE");
            return true;
         } catch( RemoteException e ) {
            // A RemoteException is logged and the object is treated as not of this type.
            Workspace.getDefaultLogger().error("", e);
         }
      }
      return false;
   }

   /**
    * Determines whether a set of name value pairs represents a object of this type.
    * @param map map of name value pairs
    * @return boolean represents that whether the name value pair represents a
    * object of this type
    */
   public boolean isMetadataObjectOfInterest( Map map ) {
      // Both keys must be present in the map. The type match is case-sensitive, but the role match
      // below ignores case.
      if( map.get("MetadataObjectType").equals("Transformation") ) {
         String role = (String) map.get("TransformRole");
         if( role.equalsIgnoreCase("Report") ) {
            log.fine("returning TRUE");
            return true;
         }
      }
      return false;
   }

   /**
    * Returns the type of this object that will be displayed to the user.
    * @return string representing the object type that will appear in the
    * type display portion of the Utility.
    */
   public String getDisplayType() {
      return _displayType;
   }

   /**
    * Gets an instance of the object factory for this type.
    * @return object factory for this type.
    */
   public ObjectFactoryInterface getObjectFactory() {
      // Created on first use and reused after that.
      if (_objectFactory == null) {
         _objectFactory = new ObjectFactory(this);
      }
      return _objectFactory;
   }

   /**
    * Returns the factory associated with this object.
    * @return Factory
    */
   Factory getFactory() {
      return _factory;
   }

   /**
    * Returns the name of the JOMA type of the remote object.
    * @return name of the JOMA type of the remote object.
    */
   public String getMetadataType() {
      return "Transformation";
   }

   /**
    * Returns an icon for this type at the requested size.
    * @param size see TypeInterface constants for valid
    *  sizes of icons.
    * @return icon for this type at requested size
    */
   public Icon getIcon(int size) {
      // Sizes 1 to 3 are handled; any other size gets the plain 16x16 object icon.
      switch( size ) {
         case 1: // object icon, 16x16
            return ImagesReport.getReportIcon16();
         case 2: // new object icon, 16x16
            return ImagesReport.getReportNewIcon16();
         case 3: // updated object icon, 16x16
            return ImagesReport.getReportUpdateIcon16();
      }
      // We shouldn't get here unless constants are added with no code to support them.
      return ImagesReport.getReportIcon16();
   }

   /**
    * Returns an instance of a listener that can be used to export
    * a physical report.
    * Essentially, an export listener is needed by the Promotion service
    * (client) getting or setting the physical representation of the object
    * being exported.
    *
    * @return an export listener
    */
   public Object getExportListener() {
      // Created on first use and reused after that.
      if( _exportListener == null ) {
         _exportListener = new ReportExportListener(this);
      }
      return _exportListener;
   }

   /**
    * Returns an instance of a listener that can be used to import
    * a physical report
    * Essentially, an import listener is needed by the Promotion service
    * (client) getting or setting the physical representation of the object
    * being imported.
    *
    * @return an import listener
    */
   public Object getImportListener() {
      // Created on first use and reused after that.
      if( _importListener == null ) {
         _importListener = new ReportImportListener(this);
      }
      return _importListener;
   }

   /**
    * Both the public and logical type match the "Report" role tested in
    * isMetadataObjectOfInterest.
    */
   public String getPublicType() {
      return "Report";
   }

   public String getLogicalType() {
      return "Report";
   }
}
