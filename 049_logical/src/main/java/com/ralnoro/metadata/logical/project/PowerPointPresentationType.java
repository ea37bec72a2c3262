package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Presentation type kept as one shared instance, identified by _KEY, whose objects come from
 * PowerPointPresentationObjectFactory.
 */
public class PowerPointPresentationType extends ProjectType implements TransportableTypeInterface {
    private static PowerPointPresentationType _theInstance = null;
    
    /**
     * Display names are read once, when the class is initialized, and reused for every call.
     */
    protected static String DISPLAY_TYPE = RB.getStringResource("PowerPointPresentationType.Presentation.txt");
    protected static String DISPLAY_TYPES = RB.getStringResource("PowerPointPresentationType.Presentations.txt");
    // A unique string that distinguish it from other types.
    protected static  String _KEY  = "###PowerPointPresentation###";
    

    
    /**
     * Singleton enforced here.
     * 
     * This method returns an one-and-only instance of this class.
     * 
     * @param factory Parent factory.
     * @param typeDescriptor TypeDescriptor instance.
     * @return the instance
     * @exception RemoteException
     * @exception LogicalTypeException
     */
    public static synchronized TypeInterface getInstance(Factory factory, TypeDescriptorInterface typeDescriptor) throws RemoteException, LogicalTypeException
    {
        if(factory == null)
        {
            throw new IllegalArgumentException("Logic error: factory should not be null.");
        }
        // Construction happens only on the first call, and the synchronized method ensures just
        // one instance is ever created.
        if(_theInstance == null)
        {
            _theInstance = new PowerPointPresentationType(factory, typeDescriptor);
        }else
        {
            // Every later call must supply the identical factory object. The existing instance is
            // refreshed from the new descriptor, not replaced.
            if(factory != _theInstance._factory )
            {
                throw new IllegalArgumentException("Only one factory instance is supported.");
            }
            _theInstance.refresh(typeDescriptor);
        }
        return _theInstance;
    }

    /** Constructor - needs to be protected for this and all subclasses to be singleton.
     * 
     * @param factory Parent factory.
     * @param typeDescriptor Public type descriptor from remote metadata service.
     * @exception RemoteException
     * @exception LogicalTypeException
     */   
    protected PowerPointPresentationType(Factory factory, TypeDescriptorInterface typeDescriptor) throws RemoteException, LogicalTypeException
    {
        super(factory, typeDescriptor);
    }

    //Create real factory.
    protected ObjectFactoryInterface createObjectFactory()
    {
        // A new factory bound to this type is created on each call.
        return new PowerPointPresentationObjectFactory(this);
    }
    
    /**
     * Return key 
     */
    protected String getKey()
    {
        return _KEY;
    }

    /**
     * See interface definition.
     */
    public String getDisplayType()
    {
        return DISPLAY_TYPE;
    }
    
    /**
     * Return localized word "presentations" in the current locale. 
     */
    public String getDisplayTypePlural()
    {
        return DISPLAY_TYPES;
    }
}
