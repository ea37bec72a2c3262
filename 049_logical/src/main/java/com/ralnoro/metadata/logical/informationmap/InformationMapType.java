package com.ralnoro.metadata.logical.informationmap;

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
import java.util.Map;

/**
 * A Type implementation for the Information Map object.
 */
public class InformationMapType extends Type implements TransportableTypeInterface {

    /**
     * Created on first request and then reused for the life of this type instance. Protected so
     * subclasses share the same lazy fields.
     */
    protected ExportListener _exportListener;
    protected ImportListener _importListener;

    /**
     * Private, so each subclass keeps its own singleton rather than replacing this one.
     */
    private static InformationMapType _theInstance;

    /**
     * Returns a <code>TypeInterface</code> instance that handles type
     * information for the particular public type for information maps
     *
     * @param factory The <code>Factory</code> that should be used to create
     * this Type.
     *
     * @return The TypeInterface that supports the <code>InformationMap</code> object.
     *
     * @throws IllegalArgumentException if the factory is null or differs
     * from the factory of the existing instance
     */
    public static synchronized TypeInterface getInstance(
    Factory factory,
    TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException {
        if (factory == null) {
            throw new IllegalArgumentException("Logic error: factory should not be null.");
        }
        // The first call creates the instance. Later calls must pass the very same factory,
        // compared by identity, and only refresh the existing instance with the new descriptor.
        // Synchronization keeps concurrent first calls from creating two instances.
        if (_theInstance == null) {
            _theInstance = new InformationMapType(factory, typeDescriptorInterface);
        } else {
            if (factory != _theInstance._factory) {
                throw new IllegalArgumentException("Only one factory instance is supported.");
            }
            _theInstance.refresh(typeDescriptorInterface);
        }
        return _theInstance;
    }

    /**
     * A <code>Type</code> constructor that accepts <code>Factory</code>
     *
     * @param factory The <code>Factory</code> that should be used to create
     * this Type.
     *
     * @param typeDescriptorInterface The type descriptor for this Type.
     */
    protected InformationMapType(
    Factory factory,
    TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException {
        super(factory, typeDescriptorInterface);
    }

    /**
     * Returns <code>true</code> if the input Metadata Object is interesting
     * to the Type.
     *
     * @param properties The properties that are associated with a
     * metadata object.
     *
     * @return <code>true</code> if the metadata object is a Transformation
     * whose TransformRole is InformationMap.
     */
    public boolean isMetadataObjectOfInterest(Map properties) {
        // Throws NullPointerException if MetadataObjectType is absent, or if TransformRole is
        // absent on a Transformation. The object type match is case-sensitive, while the role
        // match ignores case, so "informationmap" also qualifies.
        if (properties.get("MetadataObjectType").equals("Transformation")){
            String role = (String) properties.get("TransformRole");
            if (role.equalsIgnoreCase("InformationMap")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Return the internal logical type value.
     *
     * @return The type value to use in the creation of new instance of type objects. To create
     * the proper names for user interface elements from this value, use the keys:
     * [logical type]."plural name" Collection (such as AllFoo)<br>
     * [logical type]."singular name" Item (such as 'Foo')<br>
     * [logical type] Tree (such as FooTree)<br>
     * [logical type] Table (such as FooTable)
     */
    public String getLogicalType() {
        // Subclasses override this with a dotted variant such as "InformationMap.OLAP". The
        // unqualified value belongs to this base type only.
        return "InformationMap";
    }

    /**
     * Creates an <code>ObjectFactoryInterface</code>. An
     * <code>ObjectFactoryInterface</code> is responsible for creating
     * instances of <code>LogicalObject</code>.
     *
     * @return An object factory for this type
     */
    protected ObjectFactoryInterface createObjectFactory() {
        return new ObjectFactory(this);
    }

    /**
     * Returns a <code>Factory</code>
     *
     * @return An <code>Factory</code> instance
     */
    protected Factory getFactory() {
        return _factory;
    }

    /**
     * Each type instance gets its own listener, created on the first call and returned on every
     * later one.
     */
    public Object getExportListener() {
        if (_exportListener == null) {
            _exportListener = new InformationMapExportListener(this);
        }
        return _exportListener;
    }

    /**
     * Each type instance gets its own import listener, created on the first call and returned on
     * every later one.
     */
    public Object getImportListener() {
        if (_importListener == null) {
            _importListener = new InformationMapImportListener(this);
        }
        return _importListener;
    }

}
