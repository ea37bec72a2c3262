package com.ralnoro.metadata.logical.studio;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.reportdocument.ReportDocumentType;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Data type for CodeSnippet public type
 * 
 */
public class CodeSnippetType extends ReportDocumentType {
	
	/**
	 * A single instance shared by all callers. It is created lazily under the class lock and tied
	 * to the first factory it sees.
	 */
	private static CodeSnippetType _instance;
	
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
		
		// A first call creates the instance. Later calls must pass the same factory object,
		// checked by identity, and only refresh the stored descriptor. A different factory throws
		// IllegalArgumentException.
		if (_instance == null)
			_instance = new CodeSnippetType(factory, tdi);
		else if (factory != _instance._factory)
			throw new IllegalArgumentException("Only one factory instance is supported.");
		else
			_instance.refresh(tdi);
		
		return 	_instance;
	}
    
    private CodeSnippetType(Factory factory, TypeDescriptorInterface tdi) throws RemoteException, LogicalTypeException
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
        // This override is the only behaviour that differs from ReportDocumentType.
        return "CodeSnippet";
    }
}
