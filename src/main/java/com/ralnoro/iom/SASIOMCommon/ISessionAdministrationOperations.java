package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * Operations of the ISessionAdministration interface (the methods that its stub and skeleton carry).
 */
public interface ISessionAdministrationOperations
{
    void EndSession() throws GenericError;

    void ResetPerformanceCounters() throws GenericError;

    java.lang.String[] ListCategories() throws GenericError;

    IFilteredList UseCategory(java.lang.String category, java.lang.String filter) throws GenericError;
}
