/*
 * Lets an object that only implements IMetadataTransportOperations serve requests. invoke in the
 * superclass calls these methods, and each passes its arguments and holders straight to the
 * delegate and returns its result.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import org.omg.CORBA.StringHolder;

/**
 * Delegation skeleton for IMetadataTransport: a POA servant that hands each operation to the IMetadataTransportOperations
 * object it was made with.
 */
public class IMetadataTransportPOATie extends IMetadataTransportPOA
{
    /**
     * Fixed by the constructor and read by every operation.
     */
    private IMetadataTransportOperations _impl;

    public IMetadataTransportPOATie(IMetadataTransportOperations delegate)
    {
        _impl = delegate;
    }

    public IMetadataTransportOperations _delegate()
    {
        return _impl;
    }

    public int ExportMetadata(String inRequest, StringHolder outTransport, StringHolder outDeployMap, String ns, int flags, String options) throws GenericError
    {
        // A GenericError from the delegate passes through unchanged, and invoke turns it into the
        // reply's exception.
        return _impl.ExportMetadata(inRequest, outTransport, outDeployMap, ns, flags, options);
    }

    public int ImportMetadata(String inTransport, String inDeployMap, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        return _impl.ImportMetadata(inTransport, inDeployMap, outMetadata, ns, flags, options);
    }
}
