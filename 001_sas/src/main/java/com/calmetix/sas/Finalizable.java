package com.calmetix.sas;

/**
 * Interface to define a finalization event for resource management.
 * Implement this interface to provide an explicit finalize() mechanism
 * that releases resources outside the scope of the GC.
 */
public interface Finalizable 
{
	
	
    /**
     * <p>Allows an object to try to free resources and perform
     * other cleanup operations.</p>
     *
     * @exception Throwable any error raised during cleanup
     */
	public void finalize() throws Throwable;
			
	
}
