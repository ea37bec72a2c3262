/*
 * Java signatures a servant implements. Read hands its bytes back through the OctetSeqHolder's
 * value rather than as a return value.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the IBinaryStream interface.
 */
public interface IBinaryStreamOperations
{
    void Read(int numBytesRequested, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder data) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Write(byte[] data) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
