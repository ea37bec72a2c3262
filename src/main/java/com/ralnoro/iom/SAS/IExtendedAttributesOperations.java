/*
 * Declares the four extended-attribute operations for a servant to implement, apart from the CORBA
 * Object methods; IExtendedAttributesPOA routes incoming requests to them.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the IExtendedAttributes interface.
 */
public interface IExtendedAttributesOperations
{
    com.ralnoro.iom.SAS.IExtendedAttributeSearch OpenAttributeSearch(String columnName, int columnNameLength, int flags, long chunkSize) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    /**
     * Each string travels with a separate length argument; the skeleton passes both through
     * unchanged.
     */
    void AddAttribute(String name, int nameLength, String columnName, int columnNameLength, String stringValue, int stringValueLength, double numericValue, byte missingValue, int flags) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void DropAttribute(String name, int nameLength, String columnName, int columnNameLength, int flags) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void CloseExtendedAttributes(int flags) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
