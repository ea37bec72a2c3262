package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * Operations of the IFilteredList interface (the methods that its stub and skeleton carry).
 */
public interface IFilteredListOperations
{
    void Close() throws GenericError;

    void GetAttribute(String attributeGroupName,String attributeName,com.ralnoro.iom.SASIOMDefs.AnySeqHolder attribute) throws GenericError;

    void GetAttributes(String attributeGroupName,com.ralnoro.iom.SASIOMDefs.AnySeqHolder attribute) throws GenericError;

    String Filter();

    void Filter(String _new);

    void SetValue(String name,org.omg.CORBA.Any value) throws GenericError;
}
