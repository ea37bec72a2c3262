package com.ralnoro.services.storedprocess;

/**
 * The execution status listener: the members its callers use.
 */
public interface ExecutionStatusListenerInterface {

}
