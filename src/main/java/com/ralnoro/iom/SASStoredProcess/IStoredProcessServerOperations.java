package com.ralnoro.iom.SASStoredProcess;

/**
 * Operations of the IStoredProcessServer interface.
 */
public interface IStoredProcessServerOperations
{

}
