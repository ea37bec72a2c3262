package com.ralnoro.services.storedprocess;

/**
 * The execution2: the members its callers use, which are those of an execution.
 */
public interface Execution2Interface extends ExecutionInterface {
}
