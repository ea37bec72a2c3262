package com.ralnoro.metadata.logical.studio;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.reportdocument.ReportDocumentType;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Data type for CommonTaskModel public type
 * 
 */
public class CTMType extends ReportDocumentType {
	
	/**
	 * One shared instance for this class. It is built on the first getInstance call and stays
	 * bound to the factory given then.
	 */
	private static CTMType _instance;
	
	/**
	 * Factory method to be called to retrieve/create a type
	 * 
	 * @param factory the only factory this type may be used with
	 * @param tdi containing properties of a factory-arbitrary type
	 * @return type storing the TypeDescriptorInterface
	 */
	public synchronized static TypeInterface getInstance(Factory factory, TypeDescriptorInterface tdi)
	throws RemoteException, LogicalTypeException
	{
		if (factory == null)
			throw new IllegalArgumentException("Factory should not be null");
		
		// Only the original factory instance is accepted. Identity is compared, not equals. A
		// repeat call refreshes the existing instance with the new descriptor instead of building
		// a new one.
		if (_instance == null)
			_instance = new CTMType(factory, tdi);
		else if (factory != _instance._factory)
			throw new IllegalArgumentException("Only one factory instance is supported.");
		else
			_instance.refresh(tdi);
		
		return 	_instance;
	}
    
    private CTMType(Factory factory, TypeDescriptorInterface tdi) throws RemoteException, LogicalTypeException
    {
        super(factory, tdi);
    }

    /**
     * Method to retrieve public type.
     * 
     * @return public type.
     */
    @Override
    public String getPublicType()
    {
        // Replaces the inherited public type. Everything else comes from ReportDocumentType.
        return "CommonTaskModel";
    }
}
