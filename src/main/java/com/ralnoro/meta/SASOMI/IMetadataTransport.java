package com.ralnoro.meta.SASOMI;

/**
 * The metadata server's interface for exporting and importing packages of metadata.
 */
public interface IMetadataTransport extends IMetadataTransportOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
