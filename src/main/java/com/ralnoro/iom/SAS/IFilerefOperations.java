/*
 * Declares the server-side operations of a fileref: reading its name, opening it as a binary or
 * text stream, and deleting the underlying file, each reached through IFilerefPOA.invoke.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the IFileref interface.
 */
public interface IFilerefOperations
{
    String FilerefName();

    com.ralnoro.iom.SAS.IBinaryStream OpenBinaryStream(com.ralnoro.iom.SAS.StreamOpenMode openMode) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    com.ralnoro.iom.SAS.ITextStream OpenTextStream(com.ralnoro.iom.SAS.StreamOpenMode openMode, int lineLength) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void DeleteFile() throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
