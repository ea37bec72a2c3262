/*
 * Forwards every IOMI call that reaches this servant to a single IOMIOperations object fixed at
 * construction, so an implementation can serve IOMI without extending the skeleton class.
 * Arguments, StringHolder out-parameters, int results and GenericError exceptions pass through
 * untouched. The tie adds no checks, copying or state of its own.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import org.omg.CORBA.StringHolder;

/**
 * Delegation skeleton for IOMI: a POA servant that hands each operation to the IOMIOperations
 * object it was made with.
 */
public class IOMIPOATie extends IOMIPOA
{
    /**
     * Set only by the constructor and never replaced; a null delegate is accepted here and
     * surfaces as a NullPointerException on the first forwarded call.
     */
    private IOMIOperations _impl;

    public IOMIPOATie(IOMIOperations delegate)
    {
        _impl = delegate;
    }

    /**
     * Hands back the wrapped implementation reference itself, so callers reach the same object
     * that every forwarded call uses.
     */
    public IOMIOperations _delegate()
    {
        return _impl;
    }

    /**
     * Each operation below returns whatever int the delegate returns and relies on the delegate to
     * fill the StringHolder; a holder the delegate leaves unset reaches the caller unset.
     */
    public int AddMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        return _impl.AddMetadata(inMetadata, reposid, outMetadata, ns, flags, options);
    }

    public int CopyMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        return _impl.CopyMetadata(inMetadata, reposid, outMetadata, ns, flags, options);
    }

    public int DeleteMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        return _impl.DeleteMetadata(inMetadata, outMetadata, ns, flags, options);
    }

    /**
     * Unlike most operations here, it takes no namespace, flags or options; the request string
     * goes to the delegate as it is.
     */
    public int DoRequest(String inRequest, StringHolder outRequest) throws GenericError
    {
        return _impl.DoRequest(inRequest, outRequest);
    }

    public int GetMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        return _impl.GetMetadata(inMetadata, outMetadata, ns, flags, options);
    }

    public int GetMetadataObjects(String reposid, String type, StringHolder objects, String ns, int flags, String options) throws GenericError
    {
        return _impl.GetMetadataObjects(reposid, type, objects, ns, flags, options);
    }

    public int GetRepositories(StringHolder repositories, int flags, String options) throws GenericError
    {
        return _impl.GetRepositories(repositories, flags, options);
    }

    public int GetSubtypes(String supertype, StringHolder subtypes, String ns, int flags, String options) throws GenericError
    {
        return _impl.GetSubtypes(supertype, subtypes, ns, flags, options);
    }

    public int GetTypeProperties(String type, StringHolder properties, String ns, int flags, String options) throws GenericError
    {
        return _impl.GetTypeProperties(type, properties, ns, flags, options);
    }

    public int GetTypes(StringHolder types, String ns, int flags, String options) throws GenericError
    {
        return _impl.GetTypes(types, ns, flags, options);
    }

    public int UpdateMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        return _impl.UpdateMetadata(inMetadata, outMetadata, ns, flags, options);
    }
}
