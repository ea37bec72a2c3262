package com.ralnoro.iom.SAS;

/**
 * Operations of the IFormatService interface.
 */
public interface IFormatServiceOperations
{

}
