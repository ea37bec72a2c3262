/*
 * Forwards metadata queries and updates to a remote IOMI object, building one CORBA Request per
 * call and invoking it synchronously. Every method follows the same sequence: name the operation,
 * declare an IDL long return, add arguments in the operation's declared order, register
 * GenericError, invoke, then inspect the request's environment for an exception. Only a reply
 * without an exception fills the caller's StringHolder and returns the server's int status. The
 * methods differ only in operation name and argument layout, so any new method must copy the
 * sequence exactly, keeping the slot order aligned with the IDL signature.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for IOMI: each call is sent through the Dynamic Invocation Interface of the ORB that
 * holds the object reference.
 */
public class _portable_stub_IOMI extends ObjectImpl implements IOMI
{
    /**
     * The repository ID list this proxy reports through _ids, built once from the helper's ID and
     * shared by every instance.
     */
    private static String[] __ids = {
        IOMIHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    /**
     * The six slots run in (inMetadata), in (reposid), out (outMetadata), in (ns), in (flags), in
     * (options); the ORB matches them to the IDL parameters by position, not by name.
     */
    public int AddMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        Request _request = this._request("AddMetadata");
        // The IDL long kind maps to a Java int, which extract_long reads back at the end.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_string(inMetadata);
        _request.add_in_arg().insert_string(reposid);
        // The out slot is only typed here; its string value arrives with the reply.
        Any _outMetadata = _request.add_out_arg();
        _outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.add_in_arg().insert_string(ns);
        // flags goes out as an IDL long, so any Java int value passes through unchanged.
        _request.add_in_arg().insert_long(flags);
        _request.add_in_arg().insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());
        // invoke blocks until the reply arrives; failures are recorded in the request's
        // environment rather than thrown, which is why the next step reads env().exception().
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            // A user exception raised by the server comes back as an UnknownUserException holding
            // the real exception in an Any; comparing its TypeCode with GenericError's decides
            // whether it can be extracted and thrown as the typed Java exception.
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            // An exception that is not a recognised GenericError is rethrown by casting it to
            // SystemException.
            throw (SystemException) _ex;
        }
        // The holder is written only on success, so on any exception the caller's outMetadata
        // keeps its earlier value.
        outMetadata.value = _outMetadata.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Uses the same six-slot layout as AddMetadata; only the operation name passed to _request
     * differs, and the server dispatches on that name.
     */
    public int CopyMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        Request _request = this._request("CopyMetadata");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_string(inMetadata);
        _request.add_in_arg().insert_string(reposid);
        Any _outMetadata = _request.add_out_arg();
        _outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.add_in_arg().insert_string(ns);
        _request.add_in_arg().insert_long(flags);
        _request.add_in_arg().insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        outMetadata.value = _outMetadata.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Five slots: in (inMetadata), out (outMetadata), then ns, flags and options as ins; there is
     * no repository argument, unlike AddMetadata and CopyMetadata.
     */
    public int DeleteMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        Request _request = this._request("DeleteMetadata");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_string(inMetadata);
        Any _outMetadata = _request.add_out_arg();
        _outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.add_in_arg().insert_string(ns);
        _request.add_in_arg().insert_long(flags);
        _request.add_in_arg().insert_string(options);
        // GenericError is the only user exception registered, so only it can be rebuilt as a typed
        // exception below.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        outMetadata.value = _outMetadata.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Only two slots, one in string and one out string, with no ns, flags or options arguments.
     */
    public int DoRequest(String inRequest, StringHolder outRequest) throws GenericError
    {
        Request _request = this._request("DoRequest");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_string(inRequest);
        Any _outRequest = _request.add_out_arg();
        _outRequest.type(_orb().get_primitive_tc(TCKind.tk_string));
        // Even with no option arguments, GenericError is still registered so that a server-side
        // failure reaches the caller as a typed exception.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // outRequest receives the reply string only when the environment held no exception.
        outRequest.value = _outRequest.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Same five-slot layout as DeleteMetadata: in, out, in, in, in.
     */
    public int GetMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        Request _request = this._request("GetMetadata");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_string(inMetadata);
        Any _outMetadata = _request.add_out_arg();
        _outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.add_in_arg().insert_string(ns);
        _request.add_in_arg().insert_long(flags);
        _request.add_in_arg().insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        outMetadata.value = _outMetadata.extract_string();
        // The server's long status becomes the method result; it is read after the out holder has
        // been filled.
        return _request.return_value().extract_long();
    }

    /**
     * Two in strings come first (reposid, then type), so the out slot sits at position 2, followed
     * by ns, flags and options.
     */
    public int GetMetadataObjects(String reposid, String type, StringHolder objects, String ns, int flags, String options) throws GenericError
    {
        Request _request = this._request("GetMetadataObjects");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_string(reposid);
        _request.add_in_arg().insert_string(type);
        Any _objects = _request.add_out_arg();
        _objects.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.add_in_arg().insert_string(ns);
        _request.add_in_arg().insert_long(flags);
        _request.add_in_arg().insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // objects receives the reply string; on an exception this line is never reached and the
        // holder is untouched.
        objects.value = _objects.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * The out slot comes first at position 0, followed by flags and options; there is no ns
     * argument, so this layout differs from every other method here.
     */
    public int GetRepositories(StringHolder repositories, int flags, String options) throws GenericError
    {
        Request _request = this._request("GetRepositories");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        // Because the out slot is added before any in argument, swapping these calls would shift
        // repositories and flags onto each other's IDL parameters.
        Any _repositories = _request.add_out_arg();
        _repositories.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.add_in_arg().insert_long(flags);
        _request.add_in_arg().insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        repositories.value = _repositories.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Five slots: in (supertype), out (subtypes), then ns, flags and options.
     */
    public int GetSubtypes(String supertype, StringHolder subtypes, String ns, int flags, String options) throws GenericError
    {
        Request _request = this._request("GetSubtypes");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_string(supertype);
        Any _subtypes = _request.add_out_arg();
        _subtypes.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.add_in_arg().insert_string(ns);
        _request.add_in_arg().insert_long(flags);
        _request.add_in_arg().insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        subtypes.value = _subtypes.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Five slots: in (type), out (properties), then ns, flags and options.
     */
    public int GetTypeProperties(String type, StringHolder properties, String ns, int flags, String options) throws GenericError
    {
        Request _request = this._request("GetTypeProperties");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_string(type);
        Any _properties = _request.add_out_arg();
        _properties.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.add_in_arg().insert_string(ns);
        _request.add_in_arg().insert_long(flags);
        _request.add_in_arg().insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        properties.value = _properties.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Four slots with the out slot first: out (types), then ns, flags and options as ins.
     */
    public int GetTypes(StringHolder types, String ns, int flags, String options) throws GenericError
    {
        Request _request = this._request("GetTypes");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        // The typed out slot is added before any in argument, so types occupies position 0 of the
        // request.
        Any _types = _request.add_out_arg();
        _types.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.add_in_arg().insert_string(ns);
        _request.add_in_arg().insert_long(flags);
        _request.add_in_arg().insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        types.value = _types.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Five slots: in (inMetadata), out (outMetadata), then ns, flags and options.
     */
    public int UpdateMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
    {
        Request _request = this._request("UpdateMetadata");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_string(inMetadata);
        Any _outMetadata = _request.add_out_arg();
        _outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.add_in_arg().insert_string(ns);
        _request.add_in_arg().insert_long(flags);
        _request.add_in_arg().insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        outMetadata.value = _outMetadata.extract_string();
        // The status is extracted only after the holder is filled, so a caller that gets a return
        // value also has the updated outMetadata.
        return _request.return_value().extract_long();
    }
}
