/*
 * Servant operations for IResultPackageFileEntry: two string reads and GetNameValuePairs, which
 * returns through a holder or throws GenericError.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the IResultPackageFileEntry interface.
 */
public interface IResultPackageFileEntryOperations
{
    String MIMEType();

    String OriginalFileName();

    void GetNameValuePairs(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder pairs) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
