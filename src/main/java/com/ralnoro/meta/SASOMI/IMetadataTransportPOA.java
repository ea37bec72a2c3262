/*
 * Receives IMetadataTransport requests through the dynamic skeleton interface and hands them to
 * ExportMetadata or ImportMetadata, which a subclass supplies. invoke looks up the operation name
 * in a static table and describes the expected arguments in an NVList, which the ServerRequest
 * fills. It then calls the Java method and writes the int result and the out strings, or a
 * GenericError, back into the request. _this narrows the servant's reference through
 * IMetadataTransportHelper.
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
 * Dynamic skeleton for IMetadataTransport: the POA hands each request to invoke(), which unpacks the arguments,
 * calls the operation that a subclass implements and packs the reply.
 */
public abstract class IMetadataTransportPOA extends DynamicImplementation
    implements IMetadataTransportOperations
{
    /**
     * The one repository id this servant claims, returned for any POA and object id.
     */
    private static String[] __ids = {
        IMetadataTransportHelper.id()
    };

    /**
     * Maps each operation name to its case in invoke; filled once when the class loads and only
     * read afterwards.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        _methodTable.put("ExportMetadata", Integer.valueOf(0));
        _methodTable.put("ImportMetadata", Integer.valueOf(1));
    }

    public IMetadataTransport _this()
    {
        // Obtains this servant's object reference from its POA and narrows it to the interface.
        return IMetadataTransportHelper.narrow(_this_object());
    }

    public IMetadataTransport _this(ORB orb)
    {
        return IMetadataTransportHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    public void invoke(ServerRequest _request)
    {
        // A name the table lacks, such as a misspelled operation, raises BAD_OPERATION carrying
        // that name to the client.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // ExportMetadata
            {
                // The values must be added in the operation's parameter order, each with its type
                // set first, since arguments() decodes the request into these slots by position
                // and type. tk_long is CORBA's 32-bit integer, matching Java int.
                NVList _params = _orb().create_list(0);
                Any _inRequest = _orb().create_any();
                _inRequest.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("inRequest", _inRequest, ARG_IN.value);
                Any _outTransport = _orb().create_any();
                _outTransport.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("outTransport", _outTransport, ARG_OUT.value);
                Any _outDeployMap = _orb().create_any();
                _outDeployMap.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("outDeployMap", _outDeployMap, ARG_OUT.value);
                Any _ns = _orb().create_any();
                _ns.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("ns", _ns, ARG_IN.value);
                Any _flags = _orb().create_any();
                _flags.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("flags", _flags, ARG_IN.value);
                Any _options = _orb().create_any();
                _options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", _options, ARG_IN.value);
                // After this call the in Any values hold the client's data; the out ones stay
                // empty until filled below.
                _request.arguments(_params);
                String inRequest = _inRequest.extract_string();
                // Holders start empty and carry ExportMetadata's two string outputs back.
                StringHolder outTransport = new StringHolder();
                StringHolder outDeployMap = new StringHolder();
                String ns = _ns.extract_string();
                int flags = _flags.extract_long();
                String options = _options.extract_string();
                try
                {
                    // The int return value becomes the reply's result as a CORBA long.
                    int _result = this.ExportMetadata(inRequest, outTransport, outDeployMap, ns, flags, options);
                    Any _resultAny = _orb().create_any();
                    _resultAny.insert_long(_result);
                    _request.set_result(_resultAny);
                }
                catch (GenericError _e)
                {
                    // A GenericError is packed into an Any with its own helper and sent as the
                    // reply's exception; the return skips filling the out arguments.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                // Out values are written into the same Any objects that sit in _params, which the
                // request already holds, so setting them here is enough to send them.
                _outTransport.insert_string(outTransport.value);
                _outDeployMap.insert_string(outDeployMap.value);
                break;
            }
            case 1: // ImportMetadata
            {
                // ImportMetadata takes two in strings before its single out string; the rest of
                // the list mirrors ExportMetadata.
                NVList _params = _orb().create_list(0);
                Any _inTransport = _orb().create_any();
                _inTransport.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("inTransport", _inTransport, ARG_IN.value);
                Any _inDeployMap = _orb().create_any();
                _inDeployMap.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("inDeployMap", _inDeployMap, ARG_IN.value);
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
                String inTransport = _inTransport.extract_string();
                String inDeployMap = _inDeployMap.extract_string();
                StringHolder outMetadata = new StringHolder();
                String ns = _ns.extract_string();
                int flags = _flags.extract_long();
                String options = _options.extract_string();
                try
                {
                    // Same result and error handling as ExportMetadata; outMetadata is sent only
                    // on success.
                    int _result = this.ImportMetadata(inTransport, inDeployMap, outMetadata, ns, flags, options);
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
                _outMetadata.insert_string(outMetadata.value);
                break;
            }
        }
    }
}
