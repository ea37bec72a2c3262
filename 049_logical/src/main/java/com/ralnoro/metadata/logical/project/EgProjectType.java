package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Project type kept as one shared instance, identified by _KEY, whose objects come from
 * EgProjectObjectFactory.
 */
public class EgProjectType extends ProjectType implements TransportableTypeInterface {

    private static EgProjectType _theInstance = null;

    /**
     * Display names are looked up once, when the class is initialized; every later call returns
     * those same strings.
     */
    protected static String DISPLAY_TYPE = RB.getStringResource("EgProjectType.Project.txt");
    protected static String DISPLAY_TYPES = RB.getStringResource("EgProjectType.Projects.txt");
    // A unique string that distinguish it from other types.
    protected static String _KEY = "###EnterpriseGuideProject###";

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
    public static synchronized TypeInterface getInstance(Factory factory, TypeDescriptorInterface typeDescriptor) throws RemoteException,
            LogicalTypeException
    {
        if (factory == null)
        {
            throw new IllegalArgumentException("Logic error: factory should not be null.");
        }
        // The first call creates the instance. Synchronization keeps concurrent first calls from
        // creating two.
        if (_theInstance == null)
        {
            _theInstance = new EgProjectType(factory, typeDescriptor);
        }
        else
        {
            // Later calls must pass the very same factory object, compared by identity. The
            // existing instance is then refreshed from the new descriptor rather than replaced.
            if (factory != _theInstance._factory)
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
    protected EgProjectType(Factory factory, TypeDescriptorInterface typeDescriptor) throws RemoteException, LogicalTypeException {
        super(factory, typeDescriptor);
        
    }

    // Create real factory.
    protected ObjectFactoryInterface createObjectFactory()
    {
        // Each call builds a new factory bound to this type.
        return new EgProjectObjectFactory(this);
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
     * Return the word "projects" in the current locale. 
     */
    public String getDisplayTypePlural()
    {
        return DISPLAY_TYPES;
    }
}
