/*
 * Singleton logical type for the root folder, held in a static field and bound to the first
 * Factory passed in. Later getInstance calls refresh the existing type from the new descriptor
 * instead of building another, and its object factory creates the root folder logical objects.
 */
package com.ralnoro.metadata.logical;

import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 *  Logical type for the root folder; creates the logical objects through its object factory.
 */
class RootFolderType extends Type implements TypeInterface {
    
    private static RootFolderType _theInstance;
    
    //=== static methods ====================================================================
    
    public static TypeInterface getInstance( Factory factory, TypeDescriptorInterface td ) throws RemoteException, LogicalTypeException {
		
	    if ( factory == null ) throw new IllegalArgumentException("Logic error: factory should not be null.");
	    
	    if ( _theInstance == null ) {
	        _theInstance = new RootFolderType( factory, td );
	    } else {
	        // Comparison is by identity, so an equal but distinct factory is still rejected with
	        // IllegalArgumentException.
	        if ( factory != _theInstance._factory ) throw new IllegalArgumentException("Only one factory instance is supported.");
	        _theInstance.refresh(td);
	    }
	    
	    return _theInstance;
	}
    
    //=== instance methods ==================================================================
    
    private RootFolderType( Factory factory, TypeDescriptorInterface td ) throws RemoteException, LogicalTypeException {
	    super( factory, td );
	}

	Factory getFactory() {
	    return _factory;
	}
	
	public String getDisplayTypePlural() {
	    // Never valid for this type; calling it throws UnsupportedOperationException.
	    throw new UnsupportedOperationException("Logic error: should not be called.");
	}
	
    // creates the object factory for this type
    @Override
    protected ObjectFactoryInterface createObjectFactory() {
        // Each call builds a new factory bound to this singleton type.
        return new RootFolderObjectFactory( this );
    }
  
}
