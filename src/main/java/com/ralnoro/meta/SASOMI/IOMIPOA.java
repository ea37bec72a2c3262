/*
 * Serves IOMI requests through the dynamic skeleton interface. invoke maps the operation name to
 * one of eleven cases and builds a typed NVList for that operation's parameters, into which the
 * ServerRequest decodes the client's values. It then calls the matching IOMIOperations method that
 * a subclass implements and writes back the int result and the single out string, or a
 * GenericError as the reply's exception. Every case follows that same order, and only the
 * parameter list differs. _this and _all_interfaces tie the servant to IOMIHelper's repository id.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import java.util.Hashtable;
import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Dynamic skeleton for IOMI: the POA hands each request to invoke(), which unpacks the arguments,
 * calls the operation that a subclass implements and packs the reply.
 */
public abstract class IOMIPOA extends DynamicImplementation
    implements IOMIOperations
{
    /**
     * Returned by _all_interfaces whatever the POA or object id: this servant claims only the IOMI
     * id.
     */
    private static String[] __ids = {
        IOMIHelper.id()
    };

    /**
     * Operation name to case number in invoke; for example, a request for GetTypes finds 9. Filled
     * once by the static block; names are case-sensitive, so getTypes is not found.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        _methodTable.put("AddMetadata", Integer.valueOf(0));
        _methodTable.put("CopyMetadata", Integer.valueOf(1));
        _methodTable.put("DeleteMetadata", Integer.valueOf(2));
        _methodTable.put("DoRequest", Integer.valueOf(3));
        _methodTable.put("GetMetadata", Integer.valueOf(4));
        _methodTable.put("GetMetadataObjects", Integer.valueOf(5));
        _methodTable.put("GetRepositories", Integer.valueOf(6));
        _methodTable.put("GetSubtypes", Integer.valueOf(7));
        _methodTable.put("GetTypeProperties", Integer.valueOf(8));
        _methodTable.put("GetTypes", Integer.valueOf(9));
        _methodTable.put("UpdateMetadata", Integer.valueOf(10));
    }

    public IOMI _this()
    {
        // _this_object gives the reference for this servant from its POA; narrowing it through
        // IOMIHelper types it as IOMI.
        return IOMIHelper.narrow(_this_object());
    }

    public IOMI _this(ORB orb)
    {
        // Same, but the servant is first tied to the given ORB.
        return IOMIHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    public void invoke(ServerRequest _request)
    {
        // The ServerRequest names the operation as the client sent it; no entry means an
        // unsupported name and a BAD_OPERATION reply.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        // Each case decodes its own argument list, so the switch must hold exactly the numbers
        // stored in _methodTable; a number with no case would send no result.
        switch (_method.intValue())
        {
            case 0: // AddMetadata
            {
                // Six parameters in signature order: inMetadata and reposid in, outMetadata out,
                // then ns, flags and options in. Each Any gets its type before being added,
                // because arguments() decodes by position and type; a wrong order or type would
                // misread the client's data.
                NVList _params = _orb().create_list(0);
                Any _inMetadata = _orb().create_any();
                _inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("inMetadata", _inMetadata, ARG_IN.value);
                Any _reposid = _orb().create_any();
                _reposid.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("reposid", _reposid, ARG_IN.value);
                Any _outMetadata = _orb().create_any();
                _outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("outMetadata", _outMetadata, ARG_OUT.value);
                // ns, flags and options close every list that has them, after the operation's own
                // in and out strings.
                Any _ns = _orb().create_any();
                _ns.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("ns", _ns, ARG_IN.value);
                Any _flags = _orb().create_any();
                _flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", _flags, ARG_IN.value);
                Any _options = _orb().create_any();
                _options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", _options, ARG_IN.value);
                // Fills every in Any from the request; this must happen before any extract_ call,
                // which would otherwise find no value.
                _request.arguments(_params);
                String inMetadata = _inMetadata.extract_string();
                String reposid = _reposid.extract_string();
                // The holder starts with a null value and is passed to AddMetadata for it to fill.
                StringHolder outMetadata = new StringHolder();
                String ns = _ns.extract_string();
                // flags travels as a CORBA long, 32 bits, so extract_long returns a Java int.
                int flags = _flags.extract_long();
                String options = _options.extract_string();
                // All six values are now local variables; the Anys for in arguments are not used
                // again.
                try
                {
                    // On success the int result is sent as a CORBA long.
                    int _result = this.AddMetadata(inMetadata, reposid, outMetadata, ns, flags, options);
                    // A fresh Any carries the result; insert_long sets its type to tk_long as well
                    // as its value.
                    Any _resultAny = _orb().create_any();
                    _resultAny.insert_long(_result);
                    _request.set_result(_resultAny);
                }
                catch (GenericError _e)
                {
                    // The error goes back as the reply's exception, and the return leaves
                    // outMetadata unsent.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    // set_exception with a user exception Any makes the ORB send GenericError,
                    // which the client sees as that declared exception.
                    _request.set_exception(_ex);
                    return;
                }
                // Writing into _outMetadata, which _params still holds, is how the out value
                // reaches the reply.
                _outMetadata.insert_string(outMetadata.value);
                // break ends the case; invoke then returns and the ORB sends the result and out
                // value together.
                break;
            }
            case 1: // CopyMetadata
            {
                // Same six-slot layout as AddMetadata, and only the called method differs; keep
                // both lists in step with the IOMIOperations signatures.
                NVList _params = _orb().create_list(0);
                Any _inMetadata = _orb().create_any();
                _inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("inMetadata", _inMetadata, ARG_IN.value);
                Any _reposid = _orb().create_any();
                _reposid.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("reposid", _reposid, ARG_IN.value);
                Any _outMetadata = _orb().create_any();
                _outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("outMetadata", _outMetadata, ARG_OUT.value);
                Any _ns = _orb().create_any();
                _ns.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("ns", _ns, ARG_IN.value);
                Any _flags = _orb().create_any();
                _flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", _flags, ARG_IN.value);
                Any _options = _orb().create_any();
                _options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", _options, ARG_IN.value);
                _request.arguments(_params);
                // Extraction order does not need to match the list, since each value sits in its
                // own Any; only the add_value order matters.
                String inMetadata = _inMetadata.extract_string();
                String reposid = _reposid.extract_string();
                // A fresh holder per request, so no output carries over between calls.
                StringHolder outMetadata = new StringHolder();
                String ns = _ns.extract_string();
                int flags = _flags.extract_long();
                String options = _options.extract_string();
                try
                {
                    int _result = this.CopyMetadata(inMetadata, reposid, outMetadata, ns, flags, options);
                    Any _resultAny = _orb().create_any();
                    _resultAny.insert_long(_result);
                    _request.set_result(_resultAny);
                }
                catch (GenericError _e)
                {
                    // The GenericError path is identical in every case.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                // outMetadata.value is whatever CopyMetadata put in the holder; it is sent only
                // after a normal return.
                _outMetadata.insert_string(outMetadata.value);
                break;
            }
            case 2: // DeleteMetadata
            {
                // Five parameters, with no reposid: inMetadata in, outMetadata out, then ns, flags
                // and options in.
                NVList _params = _orb().create_list(0);
                Any _inMetadata = _orb().create_any();
                _inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("inMetadata", _inMetadata, ARG_IN.value);
                Any _outMetadata = _orb().create_any();
                _outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("outMetadata", _outMetadata, ARG_OUT.value);
                Any _ns = _orb().create_any();
                _ns.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("ns", _ns, ARG_IN.value);
                Any _flags = _orb().create_any();
                _flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", _flags, ARG_IN.value);
                Any _options = _orb().create_any();
                _options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", _options, ARG_IN.value);
                _request.arguments(_params);
                String inMetadata = _inMetadata.extract_string();
                StringHolder outMetadata = new StringHolder();
                String ns = _ns.extract_string();
                int flags = _flags.extract_long();
                // options, like ns, is a string; flags is the only integer parameter in these
                // lists.
                String options = _options.extract_string();
                try
                {
                    // The result and out string follow the same path as in AddMetadata.
                    int _result = this.DeleteMetadata(inMetadata, outMetadata, ns, flags, options);
                    Any _resultAny = _orb().create_any();
                    _resultAny.insert_long(_result);
                    _request.set_result(_resultAny);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                // outMetadata.value is written only on this success path.
                _outMetadata.insert_string(outMetadata.value);
                break;
            }
            case 3: // DoRequest
            {
                // The shortest list: only inRequest in and outRequest out, with no ns, flags or
                // options, so nothing else is decoded for this case.
                NVList _params = _orb().create_list(0);
                Any _inRequest = _orb().create_any();
                _inRequest.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("inRequest", _inRequest, ARG_IN.value);
                Any _outRequest = _orb().create_any();
                _outRequest.type(_orb().get_primitive_tc(TCKind.tk_string));
                // outRequest is marked ARG_OUT, so arguments() leaves it for the servant to fill
                // rather than decoding a client value.
                _params.add_value("outRequest", _outRequest, ARG_OUT.value);
                _request.arguments(_params);
                String inRequest = _inRequest.extract_string();
                // outRequest carries the reply string; its holder starts empty like every other
                // out holder.
                StringHolder outRequest = new StringHolder();
                try
                {
                    // One string in and one string out carry the call; the int result is returned
                    // beside them.
                    int _result = this.DoRequest(inRequest, outRequest);
                    Any _resultAny = _orb().create_any();
                    _resultAny.insert_long(_result);
                    _request.set_result(_resultAny);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                // The out slot here is _outRequest; writing a different Any would leave the
                // client's out value unset.
                _outRequest.insert_string(outRequest.value);
                break;
            }
            case 4: // GetMetadata
            {
                // Same five-slot layout as DeleteMetadata: inMetadata in, outMetadata out, then
                // ns, flags and options in.
                NVList _params = _orb().create_list(0);
                Any _inMetadata = _orb().create_any();
                _inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("inMetadata", _inMetadata, ARG_IN.value);
                Any _outMetadata = _orb().create_any();
                _outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("outMetadata", _outMetadata, ARG_OUT.value);
                Any _ns = _orb().create_any();
                _ns.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("ns", _ns, ARG_IN.value);
                Any _flags = _orb().create_any();
                _flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", _flags, ARG_IN.value);
                Any _options = _orb().create_any();
                _options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", _options, ARG_IN.value);
                _request.arguments(_params);
                String inMetadata = _inMetadata.extract_string();
                StringHolder outMetadata = new StringHolder();
                String ns = _ns.extract_string();
                int flags = _flags.extract_long();
                String options = _options.extract_string();
                try
                {
                    // GetMetadata receives the decoded strings and flags in signature order.
                    int _result = this.GetMetadata(inMetadata, outMetadata, ns, flags, options);
                    Any _resultAny = _orb().create_any();
                    _resultAny.insert_long(_result);
                    _request.set_result(_resultAny);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                // Runs only when GetMetadata returned normally; the error path has already
                // returned.
                _outMetadata.insert_string(outMetadata.value);
                break;
            }
            case 5: // GetMetadataObjects
            {
                // Two in strings come first here, reposid then type, before the out string
                // objects; ns, flags and options follow as in the others.
                NVList _params = _orb().create_list(0);
                Any _reposid = _orb().create_any();
                _reposid.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("reposid", _reposid, ARG_IN.value);
                Any _type = _orb().create_any();
                _type.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("type", _type, ARG_IN.value);
                Any _objects = _orb().create_any();
                _objects.type(_orb().get_primitive_tc(TCKind.tk_string));
                // objects is the out slot, placed third to match the signature.
                _params.add_value("objects", _objects, ARG_OUT.value);
                Any _ns = _orb().create_any();
                _ns.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("ns", _ns, ARG_IN.value);
                Any _flags = _orb().create_any();
                _flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", _flags, ARG_IN.value);
                Any _options = _orb().create_any();
                _options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", _options, ARG_IN.value);
                _request.arguments(_params);
                String reposid = _reposid.extract_string();
                String type = _type.extract_string();
                StringHolder objects = new StringHolder();
                String ns = _ns.extract_string();
                int flags = _flags.extract_long();
                String options = _options.extract_string();
                try
                {
                    // The two in strings go to GetMetadataObjects in the order they were added to
                    // _params.
                    int _result = this.GetMetadataObjects(reposid, type, objects, ns, flags, options);
                    Any _resultAny = _orb().create_any();
                    _resultAny.insert_long(_result);
                    _request.set_result(_resultAny);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                // The object list returns in the objects slot, not in an outMetadata slot as for
                // AddMetadata.
                _objects.insert_string(objects.value);
                break;
            }
            case 6: // GetRepositories
            {
                // repositories out comes first, then flags and options in; unlike GetTypes, which
                // also starts with its out slot, there is no ns.
                NVList _params = _orb().create_list(0);
                Any _repositories = _orb().create_any();
                _repositories.type(_orb().get_primitive_tc(TCKind.tk_string));
                // repositories is added as ARG_OUT, so the request supplies no value for it.
                _params.add_value("repositories", _repositories, ARG_OUT.value);
                Any _flags = _orb().create_any();
                _flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", _flags, ARG_IN.value);
                Any _options = _orb().create_any();
                _options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", _options, ARG_IN.value);
                _request.arguments(_params);
                StringHolder repositories = new StringHolder();
                // With no in string, decoding starts at flags.
                int flags = _flags.extract_long();
                String options = _options.extract_string();
                try
                {
                    // The three values go through in signature order: the holder, flags, options.
                    int _result = this.GetRepositories(repositories, flags, options);
                    Any _resultAny = _orb().create_any();
                    _resultAny.insert_long(_result);
                    _request.set_result(_resultAny);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                // Sends the repository list back in the only out slot of this case.
                _repositories.insert_string(repositories.value);
                break;
            }
            case 7: // GetSubtypes
            {
                // supertype in, subtypes out, then ns, flags and options in: five slots in the
                // order of GetSubtypes' signature.
                NVList _params = _orb().create_list(0);
                Any _supertype = _orb().create_any();
                _supertype.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("supertype", _supertype, ARG_IN.value);
                Any _subtypes = _orb().create_any();
                _subtypes.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("subtypes", _subtypes, ARG_OUT.value);
                Any _ns = _orb().create_any();
                _ns.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("ns", _ns, ARG_IN.value);
                Any _flags = _orb().create_any();
                _flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", _flags, ARG_IN.value);
                Any _options = _orb().create_any();
                _options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", _options, ARG_IN.value);
                _request.arguments(_params);
                String supertype = _supertype.extract_string();
                StringHolder subtypes = new StringHolder();
                String ns = _ns.extract_string();
                int flags = _flags.extract_long();
                String options = _options.extract_string();
                try
                {
                    int _result = this.GetSubtypes(supertype, subtypes, ns, flags, options);
                    Any _resultAny = _orb().create_any();
                    _resultAny.insert_long(_result);
                    _request.set_result(_resultAny);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                // subtypes.value goes into the out slot only after a normal return.
                _subtypes.insert_string(subtypes.value);
                break;
            }
            case 8: // GetTypeProperties
            {
                // type in, properties out, then ns, flags and options in; the type name arrives as
                // a plain string.
                NVList _params = _orb().create_list(0);
                Any _type = _orb().create_any();
                _type.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("type", _type, ARG_IN.value);
                Any _properties = _orb().create_any();
                _properties.type(_orb().get_primitive_tc(TCKind.tk_string));
                // properties is the out slot; its Any is typed as a string so the ORB can encode
                // the reply.
                _params.add_value("properties", _properties, ARG_OUT.value);
                Any _ns = _orb().create_any();
                _ns.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("ns", _ns, ARG_IN.value);
                Any _flags = _orb().create_any();
                _flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", _flags, ARG_IN.value);
                Any _options = _orb().create_any();
                _options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", _options, ARG_IN.value);
                _request.arguments(_params);
                String type = _type.extract_string();
                StringHolder properties = new StringHolder();
                String ns = _ns.extract_string();
                int flags = _flags.extract_long();
                String options = _options.extract_string();
                try
                {
                    // If GetTypeProperties throws a GenericError, the handler below sends it and
                    // properties stays unset in the reply.
                    int _result = this.GetTypeProperties(type, properties, ns, flags, options);
                    Any _resultAny = _orb().create_any();
                    _resultAny.insert_long(_result);
                    _request.set_result(_resultAny);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                _properties.insert_string(properties.value);
                break;
            }
            case 9: // GetTypes
            {
                // Four slots: the out string types first, then ns, flags and options in, so ns is
                // the first value decoded.
                NVList _params = _orb().create_list(0);
                Any _types = _orb().create_any();
                _types.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("types", _types, ARG_OUT.value);
                Any _ns = _orb().create_any();
                _ns.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("ns", _ns, ARG_IN.value);
                Any _flags = _orb().create_any();
                _flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", _flags, ARG_IN.value);
                Any _options = _orb().create_any();
                _options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", _options, ARG_IN.value);
                _request.arguments(_params);
                StringHolder types = new StringHolder();
                String ns = _ns.extract_string();
                int flags = _flags.extract_long();
                String options = _options.extract_string();
                try
                {
                    // GetTypes gets its holder first, matching the slot order built above.
                    int _result = this.GetTypes(types, ns, flags, options);
                    Any _resultAny = _orb().create_any();
                    _resultAny.insert_long(_result);
                    _request.set_result(_resultAny);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                // The list of types fills the out slot after the result was set.
                _types.insert_string(types.value);
                break;
            }
            case 10: // UpdateMetadata
            {
                // Same layout as DeleteMetadata and GetMetadata: inMetadata in, outMetadata out,
                // then ns, flags and options.
                NVList _params = _orb().create_list(0);
                Any _inMetadata = _orb().create_any();
                _inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("inMetadata", _inMetadata, ARG_IN.value);
                Any _outMetadata = _orb().create_any();
                _outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("outMetadata", _outMetadata, ARG_OUT.value);
                Any _ns = _orb().create_any();
                _ns.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("ns", _ns, ARG_IN.value);
                Any _flags = _orb().create_any();
                _flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", _flags, ARG_IN.value);
                Any _options = _orb().create_any();
                _options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", _options, ARG_IN.value);
                _request.arguments(_params);
                String inMetadata = _inMetadata.extract_string();
                // outMetadata starts null and is filled by UpdateMetadata.
                StringHolder outMetadata = new StringHolder();
                String ns = _ns.extract_string();
                int flags = _flags.extract_long();
                String options = _options.extract_string();
                try
                {
                    // UpdateMetadata gets the same arguments as DeleteMetadata and GetMetadata.
                    int _result = this.UpdateMetadata(inMetadata, outMetadata, ns, flags, options);
                    Any _resultAny = _orb().create_any();
                    _resultAny.insert_long(_result);
                    _request.set_result(_resultAny);
                }
                catch (GenericError _e)
                {
                    // As in every case, an error reply sends no out value.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                _outMetadata.insert_string(outMetadata.value);
                break;
            }
        }
    }
}
