package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Workbook type kept as one shared instance, identified by _KEY, whose objects come from
 * ExcelWorkbookObjectFactory.
 */
public class ExcelWorkbookType extends ProjectType implements TransportableTypeInterface {

    private static ExcelWorkbookType _theInstance = null;

    /**
     * Both display names are resolved once at class initialization and never reloaded afterwards.
     */
    protected static String DISPLAY_TYPE = RB.getStringResource("ExcelWorkbookType.Workbook.txt");
    protected static String DISPLAY_TYPES = RB.getStringResource("ExcelWorkbookType.Workbooks.txt");
    // A unique string that distinguish it from other types.
    protected static String _KEY = "###ExcelWorkbook###";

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
        // Only the first call constructs the instance; the synchronized method prevents two
        // threads from each building one.
        if (_theInstance == null)
        {
            _theInstance = new ExcelWorkbookType(factory, typeDescriptor);
        }
        else
        {
            // A different factory object is rejected even if equal, since identity is compared.
            // With the same factory, the existing instance is refreshed in place.
            if (factory != _theInstance._factory)
            {
                throw new IllegalArgumentException("Only one factory instance is supported.");
            }
            _theInstance.refresh(typeDescriptor);
        }
        return _theInstance;
    }

    /** Constructor - needs to be protected for this and all subclasses to be singleton.
     * @param factory Parent factory.
     * @param typeDescriptor Public type descriptor from remote metadata service.
     * @exception RemoteException
     * @exception LogicalTypeException
     */
    protected ExcelWorkbookType(Factory factory, TypeDescriptorInterface typeDescriptor) throws RemoteException, LogicalTypeException {
        super(factory, typeDescriptor);
    }

    // Create real factory.
    protected ObjectFactoryInterface createObjectFactory()
    {
        // Every call returns a fresh factory for this type.
        return new ExcelWorkbookObjectFactory(this);
    }

    /**
     * See interface definition.
     */
    protected String getKey()
    {
        return _KEY;
    }

    /**
     * See abstract method definition.
     */
    public String getDisplayType()
    {
        return DISPLAY_TYPE;
    }

    /** 
     * Return the localized word "workbooks" in the current locale. 
     */
    public String getDisplayTypePlural()
    {
        return DISPLAY_TYPES;
    }

}
