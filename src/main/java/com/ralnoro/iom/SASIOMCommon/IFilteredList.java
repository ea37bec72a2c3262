package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * The IFilteredList interface as a CORBA object reference; it declares the operations of IFilteredListOperations.
 */
public interface IFilteredList extends org.omg.CORBA.Object
{
    void Close() throws GenericError;

    void GetAttribute(String attributeGroupName,String attributeName,com.ralnoro.iom.SASIOMDefs.AnySeqHolder attribute) throws GenericError;

    void GetAttributes(String attributeGroupName,com.ralnoro.iom.SASIOMDefs.AnySeqHolder attribute) throws GenericError;

    String Filter();

    void Filter(String _new);

    void SetValue(String name,org.omg.CORBA.Any value) throws GenericError;
}
