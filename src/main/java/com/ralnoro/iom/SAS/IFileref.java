package com.ralnoro.iom.SAS;

/**
 * The IFileref interface as a CORBA object reference; it declares the operations of IFilerefOperations.
 */
public interface IFileref extends org.omg.CORBA.Object
{
    String FilerefName();

    com.ralnoro.iom.SAS.IBinaryStream OpenBinaryStream(com.ralnoro.iom.SAS.StreamOpenMode openMode) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    com.ralnoro.iom.SAS.ITextStream OpenTextStream(com.ralnoro.iom.SAS.StreamOpenMode openMode, int lineLength) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void DeleteFile() throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
