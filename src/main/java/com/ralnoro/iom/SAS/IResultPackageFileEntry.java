package com.ralnoro.iom.SAS;

/**
 * The IResultPackageFileEntry interface as a CORBA object reference; it declares the operations of IResultPackageFileEntryOperations.
 */
public interface IResultPackageFileEntry extends org.omg.CORBA.Object
{
    String MIMEType();

    String OriginalFileName();

    void GetNameValuePairs(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder pairs) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
