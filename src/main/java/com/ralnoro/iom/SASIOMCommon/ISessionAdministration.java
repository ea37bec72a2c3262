package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * The ISessionAdministration interface as a CORBA object reference; it declares the operations of ISessionAdministrationOperations.
 */
public interface ISessionAdministration extends org.omg.CORBA.Object
{
    void EndSession() throws GenericError;

    void ResetPerformanceCounters() throws GenericError;

    java.lang.String[] ListCategories() throws GenericError;

    IFilteredList UseCategory(java.lang.String category, java.lang.String filter) throws GenericError;
}
