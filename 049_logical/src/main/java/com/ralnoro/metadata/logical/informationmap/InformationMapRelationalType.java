package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * The relational Information Map type.
 */
public class InformationMapRelationalType extends InformationMapType
{

    /**
     * The single instance for this type, created on the first call to getInstance and kept for the
     * life of the class.
     */
    private static InformationMapRelationalType _theInstance;

	/**
	 * Creates a new InformationMapRelationalType object.
	 */
	protected InformationMapRelationalType(Factory factory, TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException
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
		return "InformationMap.Relational";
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
            // A null factory is rejected before the cached instance is created or compared.
            throw new IllegalArgumentException("Logic error: factory should not be null.");
        }

        // The first call creates the instance. Each later call must pass the same factory and
        // refreshes the cached type with the given descriptor. Synchronization keeps the creation
        // to one instance.
        if (_theInstance == null)
        {
            _theInstance = new InformationMapRelationalType(factory, typeDescriptorInterface);
        }
        else
        {
            // Reference comparison: a different factory object is rejected, even one with equal
            // state.
            if (factory != _theInstance._factory)
            {
                throw new IllegalArgumentException("Only one factory instance is supported.");
            }

            _theInstance.refresh(typeDescriptorInterface);
        }
        
        return _theInstance;
    }
}
