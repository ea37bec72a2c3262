package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import org.omg.CORBA.StringHolder;

/**
 * The operations of IMetadataTransport. The metadata server's interface for exporting and importing packages of metadata.
 */
public interface IMetadataTransportOperations
{
    /** Exports the objects of a request with the map of their dependencies. */
    int ExportMetadata(String inRequest, StringHolder outTransport, StringHolder outDeployMap, String ns, int flags, String options) throws GenericError;

    /** Imports an exported package of metadata. */
    int ImportMetadata(String inTransport, String inDeployMap, StringHolder outMetadata, String ns, int flags, String options) throws GenericError;
}
