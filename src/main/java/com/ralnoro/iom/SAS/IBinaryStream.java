package com.ralnoro.iom.SAS;

/**
 * The IBinaryStream interface as a CORBA object reference; it declares the operations of IBinaryStreamOperations.
 */
public interface IBinaryStream extends org.omg.CORBA.Object
{
    void Read(int numBytesRequested, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder data) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Write(byte[] data) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
