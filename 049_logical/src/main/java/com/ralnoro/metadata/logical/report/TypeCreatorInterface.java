package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

/**
 * Interface used to instantiate an utility type for a Report
 * thru Class.newInstance() method.
 * 
 * @deprecated we should not relay on Class.newInstance() as it does not check visibility of classes/methods and 
 * have poor error reporting to client.
 * Use some other mechanism.
 */
@Deprecated
public interface TypeCreatorInterface {
	/**
	 * Implementations are created reflectively, so they need an accessible no-argument
	 * constructor.
	 */
	TypeInterface createType(Factory factory, TypeDescriptorInterface tdi, String logicalType);
}
