package com.ralnoro.services.information.publicobject;

/**
 * The processor: the members its callers use.
 */
public interface ProcessorInterface {

}
