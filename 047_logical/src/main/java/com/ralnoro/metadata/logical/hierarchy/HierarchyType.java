package com.ralnoro.metadata.logical.hierarchy;

import com.ralnoro.metadata.logical.DefaultNestedTransportableType;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Type subclass to abstract the management of Hierarchy objects to a common 
 * per type handling. This class is a singleton.
 */
public class HierarchyType extends DefaultNestedTransportableType{

    
    /**
     * The singleton for this type.
     */
    private static HierarchyType s_type;

    /**
     * This creates the singleton on first use from the "Hierarchy" type dictionary entry. On that
     * first call a null factory throws NullPointerException. Afterwards the factory argument is
     * ignored and the existing instance is returned.
     */
    static synchronized public TypeInterface getInstance(Factory factory) throws RemoteException, LogicalTypeException{
        if(s_type == null){
            TypeDescriptorInterface typedesc = factory.getTypeDescriptorFromTypeDictionary("Hierarchy");
            return getInstance(factory, typedesc);
        }
        return s_type;        
    }

    /**
     * Creating and refreshing share the class lock, so concurrent callers never build two
     * instances.
     */
    static synchronized public TypeInterface getInstance(Factory factory, TypeDescriptorInterface tdi)throws RemoteException, LogicalTypeException{
        if(factory == null) {
            // Should not happen. Only possible logic error.
            throw new IllegalArgumentException("Logic error: factory should not be null.");
        }
        if(s_type == null){
            s_type = new HierarchyType(factory, tdi);
        }else{
            // Later calls must pass the same Factory instance, compared by identity. They refresh
            // the existing singleton with tdi and do not replace it.
            if(factory != s_type._factory){
                // Should not happen.
                throw new IllegalArgumentException("Only one factory instance is supported.");
            }
            s_type.refresh(tdi);
        }
        return s_type;
    }

    /**
     * Private constructor; use getInstance.
     */
    private HierarchyType(Factory factory, TypeDescriptorInterface tdi) throws RemoteException, LogicalTypeException{
        super(factory, tdi);
    }

    /**
     * Creates the object factory for this type.
     */
    protected ObjectFactoryInterface createObjectFactory(){
        // Each call creates a new object factory bound to this type and to its Factory.
        return new HierarchyObjectFactory(this, _factory);
    }

}
