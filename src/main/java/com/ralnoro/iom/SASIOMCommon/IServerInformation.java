package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * The IServerInformation interface as a CORBA object reference; it declares the operations of IServerInformationOperations.
 */
public interface IServerInformation extends org.omg.CORBA.Object
{
    String[] ListCategories() throws GenericError;

    IFilteredList UseCategory(String category, String filter) throws GenericError;

    boolean IsAdministrator() throws GenericError;
}
