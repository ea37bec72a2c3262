package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * Operations of the IServerInformation interface (the methods that its stub and skeleton carry).
 */
public interface IServerInformationOperations
{
    String[] ListCategories() throws GenericError;

    IFilteredList UseCategory(String category, String filter) throws GenericError;

    boolean IsAdministrator() throws GenericError;
}
