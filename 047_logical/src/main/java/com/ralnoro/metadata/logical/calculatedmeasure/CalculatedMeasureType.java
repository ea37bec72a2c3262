package com.ralnoro.metadata.logical.calculatedmeasure;

import com.ralnoro.metadata.logical.DefaultNestedTransportableType;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * The CalculatedMeasureType class is a type implementation for <A metaType= CalculatedMeasure modelMetadataType="ClassInfo"></A>.
 * 
 * @see com.ralnoro.metadata.logical.calculatedmeasure.CalculatedMeasureObjectFactory
 */
public class CalculatedMeasureType extends DefaultNestedTransportableType
{
    /**
     * There is a single shared instance for the whole class, bound to the first factory it was
     * built with.
     */
    private static CalculatedMeasureType s_type = null;

    /**
     * Creates the object factory for this type.
     * 
     * @return The new {@link com.ralnoro.metadata.logical.ObjectFactoryInterface} instance.
     */
    protected ObjectFactoryInterface createObjectFactory()
    {
        // The object factory shares this type and the factory it was created with.
        return new CalculatedMeasureObjectFactory(this, _factory);
    }

    /**
     * The gets called by {@link com.ralnoro.metadata.logical.Factory#getTypeInterface(String typeName)}
     *
     * @param factory the factory currently being used. Only pass in factory instances that never change or return
     * the TypeInterface from the Factory instead of calling this method directly.
     * @return TypeInterface for this instance.
     * @throws RemoteException RemoteException
     * @throws LogicalTypeException LogicalTypeException
     */
    public static synchronized TypeInterface getInstance(Factory factory)
        throws RemoteException, LogicalTypeException
    {
        // The descriptor is looked up only on the first call. Later calls return the existing
        // instance without refreshing it or checking which factory was passed.
        if (s_type == null)
        {
            TypeDescriptorInterface typedesc =
                factory.getTypeDescriptorFromTypeDictionary("CalculatedMeasure");
            // Creation goes through the two-argument overload so that its null check and factory
            // binding apply.
            return getInstance(factory, typedesc);
        }
        return s_type;
    }

    /**
     * The gets called by {@link com.ralnoro.metadata.logical.Factory#getTypeInterface(String typeName)}
     *
     * @param factory The factory currently being used. Only pass in factory instances that never change or return
     * the TypeInterface from the Factory instead of calling this method directly.
     * @param typeDescriptorInterface typeDescriptorInterface
     * @return TypeInterface for this instance.
     * @throws RemoteException RemoteException
     * @throws LogicalTypeException LogicalTypeException
     */
    public static synchronized TypeInterface getInstance(
        Factory factory,
        TypeDescriptorInterface typeDescriptorInterface)
        throws RemoteException, LogicalTypeException
    {
        // A null factory is rejected before the singleton is touched, even if one already exists.
        if (factory == null)
            throw new IllegalArgumentException("Logic error: factory should not be null.");
        if (s_type == null)
        {
            // The first call binds the singleton to this factory for good.
            s_type = new CalculatedMeasureType(factory, typeDescriptorInterface);
        }
        else if (factory == s_type._factory) // refresh only if same factory instance
            s_type.refresh(typeDescriptorInterface);
        else
            throw new IllegalArgumentException("Only one factory instance is supported.");
        // Every successful call returns the one shared instance.
        return s_type; // should always be this instance
    }

    /**
     * The constructor is private, so instances can only be obtained through getInstance.
     */
    private CalculatedMeasureType(Factory factory, TypeDescriptorInterface typeDescriptorInterface)
        throws RemoteException, LogicalTypeException
    {
        super(factory, typeDescriptorInterface);
    }
}
