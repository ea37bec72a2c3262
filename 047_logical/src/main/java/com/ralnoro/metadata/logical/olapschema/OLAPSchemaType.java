/*
 * Keeps a single OLAPSchemaType per process, tied to the first Factory it was built with. It hands
 * out the object factory and the export and import listeners used to promote OLAPSchema objects.
 * The one-argument getInstance looks up the type descriptor only on first use, while the
 * two-argument form creates the instance from a given descriptor or refreshes it.
 */
package com.ralnoro.metadata.logical.olapschema;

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
 * Class that represents a OLAPSchema publicType.
 */
@SuppressWarnings("all")
public class OLAPSchemaType extends Type implements TransportableTypeInterface {
    /**
     * Keep handle to one and only instance of <code>OLAPSchemaType</code>.
     */
    private static OLAPSchemaType s_type = null;

    /**
     * Created lazily on first request and then reused for the life of this type instance.
     */
    private ExportListener m_lsnrExport;
    private ImportListener m_lsnrImport;

    /**
     * Returns the <code>OLAPSchemaType</code> object, creating it if needed.
     */
    public static synchronized TypeInterface getInstance(Factory factory) throws RemoteException, LogicalTypeException {
        // Once the instance exists, this returns it unchanged, without re-reading or refreshing
        // the type descriptor.
        if (s_type == null) {
            TypeDescriptorInterface typedesc = factory.getTypeDescriptorFromTypeDictionary("OLAPSchema");
            return getInstance(factory, typedesc);
        }
        return s_type;
    }

    /**
     * Returns the <code>OLAPSchemaType</code> object, creating or refreshing it.
     */
    public static synchronized TypeInterface getInstance(Factory factory, TypeDescriptorInterface typedescriptor) throws RemoteException,
            LogicalTypeException {
        if (factory == null)
            throw new IllegalArgumentException("Logic error: factory should not be null.");

        // The first call builds the instance. A later call with the same factory refreshes it from
        // the new descriptor, and one with a different factory is rejected rather than rebinding
        // the singleton.
        if (s_type == null)
            s_type = new OLAPSchemaType(factory, typedescriptor);
        else if (factory != s_type._factory) {
            throw new IllegalArgumentException("Only one factory instance is supported.");
        } else
            s_type.refresh(typedescriptor);

        return s_type;
    }

    /**
     * Creates the <code>OLAPSchemaType</code>.
     */
    private OLAPSchemaType(Factory factory, TypeDescriptorInterface typedescriptor) throws RemoteException, LogicalTypeException {
	// After the base type is built, the constructor registers the OLAPSchema type with the
	// versioned object manager, giving OLAPSchema.CURRENT_VERSION as both version arguments.
	super(factory, typedescriptor);
		
        // Register a class for support of historical metadata
        WsAbstractVersionedObjectManager.getInstance().registerVersion("OLAPSchema", OLAPSchema.CURRENT_VERSION, OLAPSchema.CURRENT_VERSION);
    }

    protected com.ralnoro.metadata.logical.ObjectFactoryInterface createObjectFactory() {
        // Each call builds a new object factory bound to this type and to the factory this type
        // was created with.
        return new OLAPSchemaObjectFactory(this, _factory);
    }

    public Object getExportListener() {
        if (m_lsnrExport == null)
            m_lsnrExport = new OLAPSchemaExportListener(this);
        return m_lsnrExport;
    }

    public Object getImportListener() {
        if (m_lsnrImport == null)
            m_lsnrImport = new OLAPSchemaImportListener(this);
        return m_lsnrImport;
    }

}
