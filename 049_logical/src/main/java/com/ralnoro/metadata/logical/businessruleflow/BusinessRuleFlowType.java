/*
 * Keeps one process-wide BusinessRuleFlowType bound to a single Factory. It also hands out a new
 * object factory on each call and export and import listeners that are created on first use.
 * getInstance builds the instance on the first call and refreshes it with the given descriptor on
 * later calls. A null factory, or a factory other than the first, is rejected. None of these
 * methods synchronize.
 */
package com.ralnoro.metadata.logical.businessruleflow;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.Type;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * This class describes the type "BusinessRuleFlow"
 * The master instance of this class can be queried through usual getInstance mechanism
 * 
 *
 */
public class BusinessRuleFlowType extends Type implements TransportableTypeInterface {


	/**
	 * The shared instance stays null until the first getInstance call.
	 */
	private static BusinessRuleFlowType _instance=null;
	private BusinessRuleFlowExportListener _exportListener;
	private BusinessRuleFlowImportListener _importListener;
	
	//Type is created from the factory instance
	private BusinessRuleFlowType(Factory factory,TypeDescriptorInterface typeDescriptorInterface) 
	throws RemoteException, LogicalTypeException 
	{
		super(factory, typeDescriptorInterface);
	}
	
	public static TypeInterface getInstance(Factory factory,TypeDescriptorInterface typeDescriptorInterface) throws RemoteException,LogicalTypeException{
		
		if (factory==null){
			throw new IllegalArgumentException("Factory should not be null");
		}
		if (_instance==null){
			_instance=new BusinessRuleFlowType(factory,typeDescriptorInterface);
		}else{
			// Factories are compared by reference, so an equal but distinct factory object is
			// still rejected.
			if (factory!=_instance._factory){
				throw new IllegalArgumentException("Only one factory instance is supported.");
			}
			// Later calls reuse the instance and only update it from the new descriptor.
			_instance.refresh(typeDescriptorInterface);
		}
	       
		return _instance;
	}
	
	/**
	 * Creates a default object factory 
	 */
	public ObjectFactoryInterface createObjectFactory () {
		return new BusinessRuleFlowLogicalObjectFactory(this,_factory);
	}
	
	public Object getExportListener() {
		// Created on first request and returned on every later call.
		if (null == _exportListener) {
			_exportListener = new BusinessRuleFlowExportListener (this);
		}
		return _exportListener;
	}
	
	public Object getImportListener() {
		if (null == _importListener) {
			_importListener = new BusinessRuleFlowImportListener (this);
		}
		return _importListener;
	}
}
