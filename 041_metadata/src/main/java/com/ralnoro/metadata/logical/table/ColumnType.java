package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.DefaultNestedTransportableType;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * A TypeInterface class for Column.
 */
@SASScope
public class ColumnType extends DefaultNestedTransportableType
{
    /**
     * The single shared instance. Only the two-argument getInstance assigns it, and nothing here
     * clears it.
     */
    private static ColumnType s_type = null;


    public final static UsageVersion CURRENT_VERSION = new UsageVersion(1,0);


    /**
     *  Get a ColumnType instance, given a reference to a factory setup. 
     *  Only one instance is supported by this implementation. 
     *  Either this method or getInstance(Factory, TypeDescriptorInterface)
     *  should be called once.  
     *
     * @param factory The Factory that gets the TypeDescriptorInterface for
     * the Column type from the repository.
     *
     * @return TypeInterface The ColumnType instance.
     *
     * @throws RemoteException A remote interface exception has occurred.
     */
    public static synchronized TypeInterface getInstance(Factory factory) throws RemoteException, LogicalTypeException {
        // Only the first call reads the "Column" descriptor. Later calls return the existing
        // instance without refreshing it.
        if (s_type == null) {
           TypeDescriptorInterface typedesc = factory.getTypeDescriptorFromTypeDictionary("Column");
           // Both methods lock the class, so this nested call re-enters the same lock.
           return getInstance(factory, typedesc);
        }
        return s_type;

    }

    /**
     * Get a ColumnType instance, given a TypeDescriptor instance.
     *
     * @param factory The Factory that gets the TypeDescriptorInterface for
     * the Column type from the repository.
     * @param typeDescriptorInterface The TypeDescriptorInterface of the Column
     * type.
     *
     * @return TypeInterface The ColumnType instance.
     *
     * @throws RemoteException A remote interface exception has occurred.
     */
    public static synchronized TypeInterface getInstance(Factory factory, TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException {
        // This is checked before s_type, so a null factory is rejected even after the instance
        // exists.
        if (factory == null) {
            throw new IllegalArgumentException("Logic error: factory should not be null.");
        }
        if (s_type == null) {
            s_type = new ColumnType(factory, typeDescriptorInterface);
        } else {
            // This compares references, so a second Factory object is rejected even if it is
            // equal. The same factory refreshes the existing instance with the new descriptor
            // instead of creating another.
            if (factory != s_type._factory) {
                throw new IllegalArgumentException("Only one factory instance is supported.");
            }
            s_type.refresh(typeDescriptorInterface);
        }
        return s_type;
    }


    /**
     * Constructor for a ColumnType instance with a given factory and
     * a TypeDescriptorInterface instance.
     * @param factory The Factory that gets the TypeDescriptorInterface for
     *        the Column type from the repository.
     * @param typeDescriptorInterface The TypeDescriptorInterface of the Column
     *        type.
     * @throws RemoteException A remote interface exception has occurred.
     */
    private ColumnType (Factory factory, TypeDescriptorInterface typeDescriptorInterface)
                                   throws RemoteException, LogicalTypeException{
        super(factory, typeDescriptorInterface);
    }

}
