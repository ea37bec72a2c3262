/*
 * Serves IServer through the dynamic skeleton interface. invoke looks the operation name up in a
 * fixed table, builds a typed NVList for the request's arguments, lets the ORB fill it, and calls
 * the subclass's Status, Pause or Resume. The int result goes back as an IDL long and a
 * GenericError goes back as the reply exception. For Status, the out string is written into its
 * Any only after a successful call.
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
 * Dynamic skeleton for IServer: the POA hands each request to invoke(), which unpacks the arguments,
 * calls the operation that a subclass implements and packs the reply.
 */
public abstract class IServerPOA extends DynamicImplementation
    implements IServerOperations
{
    /**
     * The single repository id that _all_interfaces returns, whatever POA or object id it is asked
     * about.
     */
    private static String[] __ids = {
        IServerHelper.id()
    };

    /**
     * Maps each operation name to its switch case in invoke, for example "Pause" to 1. It is
     * filled once in the static block and only read after that.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        _methodTable.put("Status", Integer.valueOf(0));
        _methodTable.put("Pause", Integer.valueOf(1));
        _methodTable.put("Resume", Integer.valueOf(2));
    }

    public IServer _this()
    {
        return IServerHelper.narrow(_this_object());
    }

    public IServer _this(ORB orb)
    {
        return IServerHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    public void invoke(ServerRequest _request)
    {
        Integer _method = (Integer) _methodTable.get(_request.operation());
        // A name missing from the table, such as a misspelled or unsupported operation, ends the
        // request with BAD_OPERATION carrying that name.
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // Status
            {
                // Parameters are added in IDL order (inMetadata, outMetadata, options), each typed
                // as a string, because the ORB decodes the request body against this list position
                // by position.
                NVList _params = _orb().create_list(0);
                Any _inMetadata = _orb().create_any();
                _inMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("inMetadata", _inMetadata, ARG_IN.value);
                Any _outMetadata = _orb().create_any();
                _outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("outMetadata", _outMetadata, ARG_OUT.value);
                Any _options = _orb().create_any();
                _options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", _options, ARG_IN.value);
                // Only after this call do the in Anys hold the decoded values; extracting before
                // it would fail.
                _request.arguments(_params);
                String inMetadata = _inMetadata.extract_string();
                StringHolder outMetadata = new StringHolder();
                String options = _options.extract_string();
                try
                {
                    int _result = this.Status(inMetadata, outMetadata, options);
                    Any _resultAny = _orb().create_any();
                    // The Java int travels as an IDL long, the 32-bit integer type.
                    _resultAny.insert_long(_result);
                    _request.set_result(_resultAny);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    // Returning here skips filling outMetadata, so a failed Status sends only the
                    // exception.
                    return;
                }
                // Set after set_result; the ORB reads this Any from the NVList when it marshals
                // the reply once invoke returns.
                _outMetadata.insert_string(outMetadata.value);
                break;
            }
            case 1: // Pause
            {
                // Pause and Resume take only the options string and have no out parameter, so
                // nothing follows the call except setting the result.
                NVList _params = _orb().create_list(0);
                Any _options = _orb().create_any();
                _options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", _options, ARG_IN.value);
                _request.arguments(_params);
                String options = _options.extract_string();
                try
                {
                    int _result = this.Pause(options);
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
                break;
            }
            case 2: // Resume
            {
                NVList _params = _orb().create_list(0);
                Any _options = _orb().create_any();
                _options.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("options", _options, ARG_IN.value);
                _request.arguments(_params);
                String options = _options.extract_string();
                try
                {
                    int _result = this.Resume(options);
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
                break;
            }
        }
    }
}
