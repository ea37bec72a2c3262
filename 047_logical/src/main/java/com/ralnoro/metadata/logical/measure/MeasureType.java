package com.ralnoro.metadata.logical.measure;

import com.ralnoro.metadata.logical.DefaultNestedTransportableType;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * A logical type for a <code>Measure</code>. 
 * It's a NestedTransportableType.
 * 
 */
public class MeasureType extends DefaultNestedTransportableType
{
    /**
     * The single shared instance, bound to the factory it was first built with.
     */
    private static MeasureType s_type = null;

    /**
     * Returns the ONE dynamically enabled type for this object.
     *
     * @param   factory The factory being associated with type
     * @return  The ONE dynamically enabled type for this object.
     */
    public static synchronized TypeInterface getInstance( final Factory factory )
        throws RemoteException, LogicalTypeException
    {
        // Only the first call reads the "Measure" descriptor. Later calls return the cached type
        // and ignore the factory argument.
        if (s_type == null)// first time in will create the new one
        {
        	    TypeDescriptorInterface typedesc = factory.getTypeDescriptorFromTypeDictionary( "Measure" );
        	    // The two-argument form assigns s_type. The cast holds because it only builds a
        	    // MeasureType.
        	    s_type = (MeasureType) MeasureType.getInstance(factory,typedesc);
        	return s_type; // get out of here
        }
        else
        	return s_type;
    }
    
    /**
     * Returns the ONE dynamically enabled type for this object.
     *
     * @param   factory The factory being associated with type
     * @param typeDescriptorInterface   The type descriptor for definition
     * @return  The ONE dynamically enabled type for this object.
     */
    public static synchronized TypeInterface getInstance(   final Factory            factory,
                                                            final TypeDescriptorInterface typeDescriptorInterface )
        throws RemoteException, LogicalTypeException
    {
        // Checked before the instance test, so null fails even after creation.
        if (factory == null) // shouldn't happen!
        {
            throw new IllegalArgumentException("Logic error: factory should not be null.");
        }
        if (s_type == null) // first time in will create the new one
        {
            s_type = new MeasureType(factory, typeDescriptorInterface);
        }
        else
        {
            // Reference comparison. Any factory other than the original one is rejected.
            if (factory != s_type._factory) // sadly only one factory is supported
            {
                throw new IllegalArgumentException("Only one factory instance is supported.");
            }
            // Updates the existing instance in place, so references already returned keep working.
            s_type.refresh(typeDescriptorInterface);
        }

        return s_type;
    }
     
    /**
     * Construct this type. The caller must ensure that there is only ONE type
     * instance for this logical object.
     */
    private MeasureType( final Factory     factory,
                       final TypeDescriptorInterface typeDescriptorInterface)
            throws RemoteException, LogicalTypeException
    {
    	// Construction is left entirely to the nested transportable base type.
    	super(factory, typeDescriptorInterface);
    }


   
     protected ObjectFactoryInterface createObjectFactory()
     {
         // The object factory shares this type and its factory.
         return new MeasureObjectFactory(this, _factory);
     }

}
