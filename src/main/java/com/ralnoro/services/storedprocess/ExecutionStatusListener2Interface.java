package com.ralnoro.services.storedprocess;

/**
 * The execution status listener2: the members its callers use.
 */
public interface ExecutionStatusListener2Interface {

}
