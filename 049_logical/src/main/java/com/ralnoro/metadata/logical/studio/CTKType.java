package com.ralnoro.metadata.logical.studio;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.reportdocument.ReportDocumentType;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Data type for CommonTaskTemplate public type
 * 
 */
public class CTKType extends ReportDocumentType {
	
	/**
	 * A single shared instance for this class. It is created on the first getInstance call and
	 * bound to that call's factory for the rest of the class's life.
	 */
	private static CTKType _instance;
	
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
		
		// The first factory passed in fixes the instance. A later call with the same factory
		// (compared by identity, not equals) refreshes it from the new descriptor, and any other
		// factory is rejected.
		if (_instance == null)
			_instance = new CTKType(factory, tdi);
		else if (factory != _instance._factory)
			throw new IllegalArgumentException("Only one factory instance is supported.");
		else
			_instance.refresh(tdi);
		
		return 	_instance;
	}
    
    private CTKType(Factory factory, TypeDescriptorInterface tdi) throws RemoteException, LogicalTypeException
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
        // Overrides the value inherited from ReportDocumentType. All other behaviour is shared
        // with that class.
        return "CommonTaskTemplate";
    }
}
