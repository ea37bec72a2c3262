package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.Type;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ExportListener;
import com.ralnoro.metadata.promotion.ImportListener;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 A representation of the StoredProcess Meta Group Type
 (Meta Group Hierarchy): <BR>

 <PRE>
                   Object<BR>
                   /<BR>
                MetaGroup<BR>
                /      \<BR>
            Types    Constructs<BR>
            /<BR>
    StoredProcess<BR></PRE>

 The StoredProcess Meta-Group represents metadata for object Stored Processes.
 An example metadata structure is:<BR>

 <PRE>
    Pub Type = StoredProcess<BR>
         Transform Role = StoredProcess<BR>
            Implemented By = StoredProcessServer<BR>
            Implemented By = WorkspaceServer<BR>
        Execution Classids</PRE>
 <p>
 Any code that depends upon the behavior of this class is subject to change.

 @see Factory
 @see Type

 @see StoredProcess
 */
@SASScope
public class StoredProcessType extends Type
        implements TransportableTypeInterface {

    // A single instance of this object.
    private static StoredProcessType _theInstance;

    // Promotion support
    private ExportListener _exportListener;
    private ImportListener _importListener;

    /**
     Get the single instance of the class, refreshing it if it already exists.

     @param factory             An instance of a Factory class
     @param typeDesc            The Metadata Type Descriptor
     @throws RemoteException    If an error occurs while invoking a
     remote method
     @throws LogicalTypeException If a metadata object retrieved from
     the Type Descriptor is null or
     not of the correct type
     @return the single instance of the class
     */
    public static synchronized TypeInterface getInstance(Factory factory, TypeDescriptorInterface typeDesc)
            throws RemoteException, LogicalTypeException {
        // A null factory is rejected before the singleton is created, so the stored instance
        // always holds a real factory for the identity check below.
        if (factory == null) {
            throw new IllegalArgumentException("Logic error: factory should not be null.");
        }
        if (_theInstance == null) {
            _theInstance = new StoredProcessType(factory, typeDesc);
        } else if (factory != _theInstance._factory) {
            throw new IllegalArgumentException("Only one factory instance is supported.");
        } else {
            // An existing instance is kept and only re-read from the new descriptor. Callers
            // therefore always get the same object back.
            _theInstance.refresh(typeDesc);
        }
        return _theInstance;
    }

    /**
     Constructor that passes arguments to the superclass's constructor.

     @param factory               An instance of a Factory class
     @param typeDesc              The Metadata Type Descriptor
     @throws RemoteException    If an error occurs while invoking a
     remote method
     @throws LogicalTypeException If a metadata object retrieved from
     the Type Descriptor is null or
     not of the correct type
     */
    private StoredProcessType(Factory factory, TypeDescriptorInterface typeDesc)
            throws RemoteException, LogicalTypeException {
        super(factory, typeDesc);
    }

    /**
     Refresh the Logical metadata type. Resets the ObjectFactory so that it
     gets recreated with the new metadata.

     @param  typeDesc             The Metadata Type Descriptor
     @throws RemoteException    If an error occurs while invoking a
     remote method
     @throws LogicalTypeException If a metadata object retrieved from
     the Type Descriptor is null or
     not of the correct type
     */
    protected void refresh(TypeDescriptorInterface typeDesc)
            throws RemoteException, LogicalTypeException {
        // The object factory is reset before the superclass refresh so that it is rebuilt lazily
        // from the new metadata instead of keeping state built from the old descriptor.
        resetObjectFactory();
        super.refresh(typeDesc);
    }

    /**
     Check to see if the passed in metadata object is a ClassifierMap
     whose TransformRole is "StoredProcess".

     @param metaObj   A metadata object or a representation
     @return <code>true</code> if this MetaObject is of interest
     to the TypeXXX
     @throws RemoteException If an error occurs while invoking a
     remote method
     */
    public boolean isMetadataObjectOfInterest(Root metaObj)
            throws RemoteException {
        // Anything that is not a ClassifierMap, null included, is never of interest.
        if (metaObj instanceof ClassifierMap) {
            ClassifierMap metaClassifierMap = (ClassifierMap) metaObj;
            String transformRole = metaClassifierMap.getTransformRole();
            // The role match ignores case, so "storedprocess" also qualifies.
            if (transformRole.equalsIgnoreCase("StoredProcess")) {
                return true;
            }
        }
        return false;
    }

    /**
     This method creates an object factory for objects of this type.
     */
    protected ObjectFactoryInterface createObjectFactory() {
        // The object factory is given both this type and the shared Factory held by the singleton.
        return new ObjectFactory(this, _factory);
    }

    /**
     Access to the Factory instance.
     */
    Factory getFactory() {
        return _factory;
    }


    //------------------------------------------------------------------
    // Promotion support follows


    public Object getExportListener() {
        // The listener is created on first request, and the same instance is returned on every
        // later call.
        if (_exportListener == null) {
            _exportListener = new StoredProcessExportListener(this);
        }
        return _exportListener;
    }


    /**
     * The listener is created on first request, and the same instance is returned on every later
     * call.
     */
    public Object getImportListener() {
        if (_importListener == null) {
            _importListener = new StoredProcessImportListener(this);
        }
        return _importListener;
    }
}
