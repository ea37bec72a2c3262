/*
 * Server-side dispatch for ICatalogSet. invoke() maps the operation name to a case through
 * _methodTable and declares that operation's parameters as typed Anys in an NVList. It has the
 * ServerRequest decode the in values and calls the subclass's ICatalogSetOperations method. It
 * then writes out values, a result or a user exception back. Nothing is kept between calls beyond
 * the two static tables.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import java.util.Hashtable;
import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Dynamic skeleton for ICatalogSet: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class ICatalogSetPOA extends DynamicImplementation
    implements ICatalogSetOperations
{
    /**
     * The only repository id reported by _all_interfaces.
     */
    private static String[] __ids = {
        ICatalogSetHelper.id()
    };

    /**
     * Maps each operation name to a case number and is filled once at class load. The numbering is
     * this class's own: Close is 5 here but 1 in IActionSetPOA.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        // The attribute Parent is requested as _get_Parent.
        _methodTable.put("_get_Parent", Integer.valueOf(0));
        _methodTable.put("ReadRows", Integer.valueOf(1));
        _methodTable.put("GetCurrentRow", Integer.valueOf(2));
        _methodTable.put("SetCurrentRow", Integer.valueOf(3));
        _methodTable.put("GetInclusionMask", Integer.valueOf(4));
        _methodTable.put("Close", Integer.valueOf(5));
    }

    /**
     * Returns a typed reference to this servant through ICatalogSetHelper.narrow, which may make
     * an _is_a call on the plain reference.
     */
    public ICatalogSet _this()
    {
        return ICatalogSetHelper.narrow(_this_object());
    }

    public ICatalogSet _this(ORB orb)
    {
        return ICatalogSetHelper.narrow(_this_object(orb));
    }

    /**
     * The arguments are ignored; the same one-id array is returned for any object.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    public void invoke(ServerRequest _request)
    {
        // Unknown operation names give null here and fail with BAD_OPERATION carrying the name.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // _get_Parent
            {
                // Operations without parameters still pass an empty list to arguments() before the
                // reply is built.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                ISession _result;
                // No exception is caught around Parent, since it declares none.
                _result = this.Parent();
                Any _resultAny = _orb().create_any();
                ISessionHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // ReadRows
            {
                // Declared in IDL order: numRows and firstImplicitRowNum as in longs, then
                // uniqueCatalogNames and catalogDesc as out string sequences. arguments() decodes
                // against this list, so it must match the order clients send.
                NVList _params = _orb().create_list(0);
                Any _numRows = _orb().create_any();
                _numRows.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("numRows", _numRows, ARG_IN.value);
                Any _firstImplicitRowNum = _orb().create_any();
                _firstImplicitRowNum.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("firstImplicitRowNum", _firstImplicitRowNum, ARG_IN.value);
                Any _uniqueCatalogNames = _orb().create_any();
                _uniqueCatalogNames.type(StringSeqHelper.type());
                _params.add_value("uniqueCatalogNames", _uniqueCatalogNames, ARG_OUT.value);
                Any _catalogDesc = _orb().create_any();
                _catalogDesc.type(StringSeqHelper.type());
                _params.add_value("catalogDesc", _catalogDesc, ARG_OUT.value);
                _request.arguments(_params);
                // Valid only after arguments() has filled the in Anys; tk_long maps to a Java int.
                int numRows = _numRows.extract_long();
                int firstImplicitRowNum = _firstImplicitRowNum.extract_long();
                StringSeqHolder uniqueCatalogNames = new StringSeqHolder();
                StringSeqHolder catalogDesc = new StringSeqHolder();
                int _result;
                try
                {
                    // Example: numRows 20 and firstImplicitRowNum 1 reach ReadRows unchanged. The
                    // two holders it fills are then copied into the out Anys, and its int becomes
                    // the reply value.
                    _result = this.ReadRows(numRows, firstImplicitRowNum, uniqueCatalogNames, catalogDesc);
                }
                catch (InvalidRow _e0)
                {
                    // Three user exceptions are mapped, each through its own helper: InvalidRow,
                    // EndOfRowset (declared only by ReadRows) and GenericError. Each early return
                    // leaves the out values and result unset.
                    Any _ex = _orb().create_any();
                    InvalidRowHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EndOfRowset _e1)
                {
                    Any _ex = _orb().create_any();
                    EndOfRowsetHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                // Reached only after ReadRows returns normally.
                StringSeqHelper.insert(_uniqueCatalogNames, uniqueCatalogNames.value);
                StringSeqHelper.insert(_catalogDesc, catalogDesc.value);
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 2: // GetCurrentRow
            {
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                int _result;
                try
                {
                    // On GenericError the reply carries the exception instead of a row number.
                    _result = this.GetCurrentRow();
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 3: // SetCurrentRow
            {
                NVList _params = _orb().create_list(0);
                Any _implicitRowNum = _orb().create_any();
                _implicitRowNum.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("implicitRowNum", _implicitRowNum, ARG_IN.value);
                _request.arguments(_params);
                // implicitRowNum is decoded before the call; SetCurrentRow returns void, so
                // success adds nothing to the reply.
                int implicitRowNum = _implicitRowNum.extract_long();
                try
                {
                    this.SetCurrentRow(implicitRowNum);
                }
                catch (InvalidRow _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidRowHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e1)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                break;
            }
            case 4: // GetInclusionMask
            {
                NVList _params = _orb().create_list(0);
                Any _inclusionMask = _orb().create_any();
                _inclusionMask.type(BooleanSeqHelper.type());
                // Out-only parameter: the Any has a TypeCode but no value until the mask is
                // inserted after the call.
                _params.add_value("inclusionMask", _inclusionMask, ARG_OUT.value);
                _request.arguments(_params);
                BooleanSeqHolder inclusionMask = new BooleanSeqHolder();
                try
                {
                    this.GetInclusionMask(inclusionMask);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // No return value here; the mask is the whole reply.
                BooleanSeqHelper.insert(_inclusionMask, inclusionMask.value);
                break;
            }
            case 5: // Close
            {
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                try
                {
                    // Close declares only GenericError; success leaves the reply with no result.
                    this.Close();
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                break;
            }
        }
    }
}
