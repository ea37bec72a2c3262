package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * Indicates support for a mapper capable of both mapping a smartObject to an omrObject, and
 * updating (where appropriate) an omrObject with information from the smartObject. As such, some
 * omrObject fields will be ignored and not written because the corresponding smartObject field
 * has no corresponding notion in the omrObject system. Additionally, some of the information kept
 * in the omrObject is not necessarily retained in the smart object.
 *
 * @param <T> the type of the smartObject
 * @param <S> the type of the omrObject
 */
public interface MutableSmartObjectMapper <T, S extends MetadataInterface> extends SmartObjectMapper<T> {

	/**
	 * Maps information between the smartObject and the omrObject.
	 * 
	 * @param smartObject the smart object
	 * @param metadata the corresponding SAS Metadata Object
	 */
	public void mapToSmartObject(T smartObject, S metadata);
	
}
