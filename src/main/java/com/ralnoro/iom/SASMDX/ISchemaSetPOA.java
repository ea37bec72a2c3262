/*
 * Subclasses implement the six operations. invoke finds the case for the wire operation name,
 * declares each argument's TypeCode and direction in an NVList, and lets the ORB decode the in
 * values into it. It then calls the method and either copies the holder contents into the out Anys
 * and sets the result, or boxes a declared user exception and returns. The static tables are
 * filled at class load, and the shown code only reads them afterwards. Lists and Anys come from
 * the servant's inherited _orb().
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
 * Dynamic skeleton for ISchemaSet: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class ISchemaSetPOA extends DynamicImplementation
    implements ISchemaSetOperations
{
    /**
     * Returned by _all_interfaces whatever POA or object id is passed; it holds only ISchemaSet's
     * repository id.
     */
    private static String[] __ids = {
        ISchemaSetHelper.id()
    };

    /**
     * Maps wire operation names to invoke cases. Under CORBA attribute naming, Parent travels as
     * _get_Parent. A name absent from this table makes invoke throw BAD_OPERATION.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        _methodTable.put("_get_Parent", Integer.valueOf(0));
        _methodTable.put("ReadRows", Integer.valueOf(1));
        _methodTable.put("GetCurrentRow", Integer.valueOf(2));
        _methodTable.put("SetCurrentRow", Integer.valueOf(3));
        _methodTable.put("GetInclusionMask", Integer.valueOf(4));
        _methodTable.put("Close", Integer.valueOf(5));
    }

    /**
     * Returns a typed reference to this servant through the checked public narrow.
     */
    public ISchemaSet _this()
    {
        return ISchemaSetHelper.narrow(_this_object());
    }

    /**
     * Same as _this, but resolved through the given ORB.
     */
    public ISchemaSet _this(ORB orb)
    {
        return ISchemaSetHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    /**
     * Handles one request. Each case calls _request.arguments exactly once, before any set_result
     * or set_exception, as the dynamic skeleton interface requires.
     */
    public void invoke(ServerRequest _request)
    {
        // Example: "SetCurrentRow" maps to 3. An unlisted name such as "Open" returns null, and
        // the BAD_OPERATION carries that name.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // _get_Parent
            {
                // The list is empty, but arguments() must still be called before a result can be
                // set.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                ISession _result;
                // Parent declares no user exception, so there is no try block; a runtime exception
                // leaves invoke unhandled.
                _result = this.Parent();
                Any _resultAny = _orb().create_any();
                // Wraps the ISession reference with its interface TypeCode so the ORB can marshal
                // it in the reply.
                ISessionHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // ReadRows
            {
                // The ORB decodes the request by position into this list, so entries follow the
                // declared parameter order with matching TypeCodes: two longs in, then six string
                // sequences out.
                NVList _params = _orb().create_list(0);
                Any _startRow = _orb().create_any();
                // IDL long is 32 bits and maps to Java int, hence tk_long here and extract_long
                // below.
                _startRow.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("startRow", _startRow, ARG_IN.value);
                Any _numRowsToRead = _orb().create_any();
                _numRowsToRead.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("numRowsToRead", _numRowsToRead, ARG_IN.value);
                Any _catalogName = _orb().create_any();
                _catalogName.type(StringSeqHelper.type());
                // ARG_OUT Anys carry only a TypeCode for now; their values are inserted after
                // ReadRows returns.
                _params.add_value("catalogName", _catalogName, ARG_OUT.value);
                Any _schemaName = _orb().create_any();
                _schemaName.type(StringSeqHelper.type());
                _params.add_value("schemaName", _schemaName, ARG_OUT.value);
                Any _schemaOwner = _orb().create_any();
                _schemaOwner.type(StringSeqHelper.type());
                _params.add_value("schemaOwner", _schemaOwner, ARG_OUT.value);
                Any _defCharacterSetCat = _orb().create_any();
                _defCharacterSetCat.type(StringSeqHelper.type());
                _params.add_value("defCharacterSetCat", _defCharacterSetCat, ARG_OUT.value);
                Any _defCharacterSetSch = _orb().create_any();
                _defCharacterSetSch.type(StringSeqHelper.type());
                _params.add_value("defCharacterSetSch", _defCharacterSetSch, ARG_OUT.value);
                Any _defCharacterSetName = _orb().create_any();
                _defCharacterSetName.type(StringSeqHelper.type());
                _params.add_value("defCharacterSetName", _defCharacterSetName, ARG_OUT.value);
                // The ORB fills the two in Anys during this call, so both extractions must come
                // after it.
                _request.arguments(_params);
                // Example: a client asking for 50 rows from row 100 gives startRow 100 and
                // numRowsToRead 50. Neither value is range-checked here.
                int startRow = _startRow.extract_long();
                int numRowsToRead = _numRowsToRead.extract_long();
                // Fresh holders that ReadRows fills; their contents after the call are what the
                // client receives.
                StringSeqHolder catalogName = new StringSeqHolder();
                StringSeqHolder schemaName = new StringSeqHolder();
                StringSeqHolder schemaOwner = new StringSeqHolder();
                StringSeqHolder defCharacterSetCat = new StringSeqHolder();
                StringSeqHolder defCharacterSetSch = new StringSeqHolder();
                StringSeqHolder defCharacterSetName = new StringSeqHolder();
                int _result;
                try
                {
                    // If ReadRows throws, none of the out Anys are filled and no result is set.
                    _result = this.ReadRows(startRow, numRowsToRead, catalogName, schemaName, schemaOwner, defCharacterSetCat, defCharacterSetSch, defCharacterSetName);
                }
                catch (InvalidRow _e0)
                {
                    // The helper boxes the user exception with its TypeCode for set_exception. The
                    // return skips the success path, so set_result never follows set_exception.
                    Any _ex = _orb().create_any();
                    InvalidRowHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e1)
                {
                    // Same boxing for GenericError, the catch-all exception every operation here
                    // declares.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                // Writing into the same Any objects registered in _params is what puts the out
                // values into the reply.
                StringSeqHelper.insert(_catalogName, catalogName.value);
                StringSeqHelper.insert(_schemaName, schemaName.value);
                StringSeqHelper.insert(_schemaOwner, schemaOwner.value);
                StringSeqHelper.insert(_defCharacterSetCat, defCharacterSetCat.value);
                StringSeqHelper.insert(_defCharacterSetSch, defCharacterSetSch.value);
                StringSeqHelper.insert(_defCharacterSetName, defCharacterSetName.value);
                Any _resultAny = _orb().create_any();
                // The int return becomes the reply's result, separate from the six out sequences.
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 2: // GetCurrentRow
            {
                NVList _params = _orb().create_list(0);
                // No arguments; the current row comes back only as the long result.
                _request.arguments(_params);
                int _result;
                try
                {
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
                Any _rowNum = _orb().create_any();
                _rowNum.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("rowNum", _rowNum, ARG_IN.value);
                _request.arguments(_params);
                // Example: a client passing 7 yields rowNum 7, which is handed unchanged to
                // SetCurrentRow; that method may reject it with InvalidRow.
                int rowNum = _rowNum.extract_long();
                try
                {
                    // SetCurrentRow returns nothing, so on success the reply has neither result
                    // nor out values.
                    this.SetCurrentRow(rowNum);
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
                Any _mask = _orb().create_any();
                _mask.type(BooleanSeqHelper.type());
                // The mask is an out boolean sequence rather than a return value, so this case
                // never calls set_result.
                _params.add_value("mask", _mask, ARG_OUT.value);
                _request.arguments(_params);
                // The holder receives the array from GetInclusionMask; it is copied into _mask
                // only if no exception occurs.
                BooleanSeqHolder mask = new BooleanSeqHolder();
                try
                {
                    this.GetInclusionMask(mask);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                BooleanSeqHelper.insert(_mask, mask.value);
                break;
            }
            case 5: // Close
            {
                NVList _params = _orb().create_list(0);
                // Close takes no arguments and returns nothing; only a GenericError can be
                // reported back.
                _request.arguments(_params);
                try
                {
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
