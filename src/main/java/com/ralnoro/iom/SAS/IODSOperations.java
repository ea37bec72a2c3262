package com.ralnoro.iom.SAS;

/**
 * Operations of the IODS interface.
 */
public interface IODSOperations
{

}
