package com.ralnoro.metadata.logical;

import com.ralnoro.codepolicy.SASScopeExtension;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Superclass for transportable sub Types that are not directly exposed as
 * meta:// Types but appear nested inside of some other Type. Copy and export
 * are not allowed, and no export or import listeners are provided.
 *
 */
@SASScopeExtension("sas")
public abstract class DefaultNestedTransportableType extends Type implements TransportableType2Interface {
	
	/**
	 * Create a new <code>DefaultNestedTransportableType</code>.
	 */
	public DefaultNestedTransportableType(Factory factory, TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException {
		super(factory, typeDescriptorInterface);
	}
	
	/**
	 * Nested types are never copied or exported on their own; subclasses inherit both refusals.
	 */
	@Override
	public boolean isCopyAllowed() {
		return false;
	}
	
	@Override
	public boolean isExportAllowed() {
		return false;
	}
	
	@Override
	public Object getExportListener() {
		// Null here means no export or import listener is provided.
		return null;
	}
	
	@Override
	public Object getImportListener() {
		return null;
	}
}
