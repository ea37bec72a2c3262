package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * The OLAP Information Map type.
 */
public class InformationMapOLAPType extends InformationMapType
{

    /**
     * The single instance for this type, created on the first call to getInstance.
     */
    private static InformationMapOLAPType _theInstance;

	/**
	 * Creates a new InformationMapOLAPType object.
	 */
	protected InformationMapOLAPType(Factory factory, TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException
	{
		super(factory, typeDescriptorInterface);
	}

	/**
	 * Returns the logical type name.
	 *
	 * @return String
	 */
	@Override
	public String getLogicalType()
    {
		return "InformationMap.OLAP";
	}

    /**
    This method is responsible for fetching the instance of this type.
    If an instance is already cached, this method invokes
    {@link #refresh refresh} on it before returning it.

    @param factory The instance of <tt>Factory</tt> that created this type.
    @param typeDescriptorInterface The type descriptor from the ClassDefinitionInterface.

    @exception RemoteException when a Remote Exception occurs.
    @exception LogicalTypeException when the type interface is not set up correctly.
    */
    public static synchronized TypeInterface getInstance(Factory factory,
                                                         TypeDescriptorInterface typeDescriptorInterface)
    throws RemoteException, LogicalTypeException
    {
        if (factory == null)
        {
            // A null factory is rejected before any instance is created or compared.
            throw new IllegalArgumentException("Logic error: factory should not be null.");
        }

        // The first call builds the instance. Later calls reuse it and refresh it with the new
        // descriptor. The method is synchronized so two threads cannot each create one.
        if (_theInstance == null)
        {
            _theInstance = new InformationMapOLAPType(factory, typeDescriptorInterface);
        }
        else
        {
            // Identity comparison: the cached type stays bound to the factory that created it.
            if (factory != _theInstance._factory)
            {
                throw new IllegalArgumentException("Only one factory instance is supported.");
            }

            _theInstance.refresh(typeDescriptorInterface);
        }
        
        return _theInstance;
    }
}
