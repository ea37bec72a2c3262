package com.ralnoro.metadata.logical.shareddimension;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.Type;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ExportListener;
import com.ralnoro.metadata.promotion.ImportListener;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.workspace.WsAbstractVersionedObjectManager;

import java.rmi.RemoteException;

/**
 * Class that provides all details about SharedDimension. This type supplies a unique ObjectFactory
 * for creating SharedDimension objects.
 */
public class SharedDimensionType extends Type implements TransportableTypeInterface {
    
    /** The single SharedDimensionType instance. */
    private static SharedDimensionType s_type;

    /** The ExportListener for the SharedDimension. */
    private ExportListener m_lsnrExport;
    
    /** The ImportListener for the SharedDimension. */
    private ImportListener m_lsnrImport;
    
    /**
     * Returns singleton instance of this type.
     * 
     * @param  factory Factory for which this type should be created.
     * 
     * @return TypeInterface.
     * 
     * @exception RemoteException If some error occurred while communicating with the remote server.
     * @exception LogicalTypeException 
     */
    public static synchronized TypeInterface getInstance(Factory factory) 
                        throws RemoteException, LogicalTypeException {

        // On the first call the descriptor is looked up in the factory's type dictionary. Later
        // calls return the existing instance without refreshing it.
        if (s_type == null) {

            TypeDescriptorInterface typedesc = 
                     factory.getTypeDescriptorFromTypeDictionary("SharedDimension");
            
            // Both overloads synchronize on the class, so this nested call re-enters the lock it
            // already holds.
            return getInstance(factory, typedesc);

        } else {
            return s_type;
        }
    }
  
    /**
     * Returns singleton instance of this type, refreshing it if it already exists.
     * 
     * @param factory     Factory for which this type should be created.
     * @param typeDescriptorInterface Answered via the factory.
     * 
     * @return TypeInterface.
     * 
     * @exception RemoteException 
     * @exception LogicalTypeException 
     * @exception IllegalArgumentException If factory is passed from an unsupported factory
     */
    public static synchronized TypeInterface getInstance(Factory factory, 
                    TypeDescriptorInterface typeDescriptorInterface) 
                        throws RemoteException, LogicalTypeException {
        
        // A null factory is rejected before the singleton is touched.
        if (factory == null) {
            throw new IllegalArgumentException("Logic error: factory should not be null.");
        }

        if (s_type == null) {
            s_type = new SharedDimensionType(factory, typeDescriptorInterface);
        } else {
            // The singleton stays bound to the first factory. A different factory instance,
            // compared by reference, throws instead of rebinding.
            if (factory != s_type._factory) {
                throw new IllegalArgumentException("Only one factory instance is supported.");
            }        
            // The same factory refreshes the existing instance with the new descriptor, so callers
            // holding s_type see the update.
            s_type.refresh(typeDescriptorInterface);
        }
        
        return s_type;
    }
    
    /**
     * Constructs a SharedDimensionType object.
     * 
     * @param  factory       Factory that answered this type.
     * @param  typeDescriptor Type descriptor to which this type is bound.
     * 
     * @exception RemoteException 
     * @exception LogicalTypeException 
     */
    private SharedDimensionType(Factory factory, TypeDescriptorInterface typeDescriptor) 
                throws RemoteException, LogicalTypeException {
        
        super(factory, typeDescriptor);

        // Register the current version for the SharedDimension type (CubeType registers the cube's).
        WsAbstractVersionedObjectManager voManager = WsAbstractVersionedObjectManager.getInstance();
        voManager.registerVersion("SharedDimension",
                                     SharedDimension.CURRENT_VERSION,
                                     SharedDimension.CURRENT_VERSION);
    }
    
    /**
     * Retrieves ExportListener for this type.
     * 
     * @return ExportListener object for this type.
     */
    public Object getExportListener() {
        
        // Listeners are created on first request and reused after that.
        if (m_lsnrExport == null) {
            m_lsnrExport = new SharedDimensionExportListener(this);
        }

        return m_lsnrExport;
    }

    /**
     * Retrieves ImportListener for this type.
     * 
     * @return ImportListener object for this type.
     */
    public Object getImportListener() {
        
        if (m_lsnrImport == null) {
            m_lsnrImport = new SharedDimensionImportListener(this);
        }

        return m_lsnrImport;
    }

    /**
     * Creates an ObjectFactoryInterface for working with this type.
     * 
     * @return ObjectFactoryInterface for SharedDimensionType objects.
     * 
     * @see com.ralnoro.metadata.logical.Type#createObjectFactory()
     */
    protected ObjectFactoryInterface createObjectFactory() {
        // Each call builds a new object factory bound to this type and to the type's factory.
        return new SharedDimensionObjectFactory(this, _factory);
    }    
}
