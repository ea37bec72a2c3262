/*
 * Server-side dispatch for the property-set interface: a subclass supplies the six operations, and
 * the ORB routes each incoming ServerRequest through invoke. invoke finds the operation by name in
 * a static table, registers typed parameter slots in an NVList, reads the in-values, calls the
 * subclass, then writes out-values, the return value or a user exception back through the same
 * request. The static id array and table are filled once during class initialisation and only read
 * afterwards, so one table serves every servant instance.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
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
 * Dynamic skeleton for IPropSet: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class IPropSetPOA extends DynamicImplementation
    implements IPropSetOperations
{
    /**
     * Repository ids this servant reports: only IPropSet's own id, with no base interfaces listed.
     */
    private static String[] __ids = {
        IPropSetHelper.id()
    };

    /**
     * Maps each wire operation name to the case number used by invoke; the attribute read arrives
     * as _get_Parent, following the CORBA naming rule for attribute getters.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        _methodTable.put("_get_Parent", Integer.valueOf(0));
        _methodTable.put("Close", Integer.valueOf(1));
        _methodTable.put("ReadRows", Integer.valueOf(2));
        _methodTable.put("GetCurrentRow", Integer.valueOf(3));
        _methodTable.put("SetCurrentRow", Integer.valueOf(4));
        _methodTable.put("GetInclusionMask", Integer.valueOf(5));
    }

    /**
     * Narrows this servant's own object reference, as the POA's _this_object resolves it, to the
     * typed interface.
     */
    public IPropSet _this()
    {
        return IPropSetHelper.narrow(_this_object());
    }

    /**
     * Same, but resolves the reference through the given ORB.
     */
    public IPropSet _this(ORB orb)
    {
        return IPropSetHelper.narrow(_this_object(orb));
    }

    /**
     * Ignores both arguments; every object this servant incarnates reports the same single id.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    /**
     * Runs once per incoming call; a user exception is reported with set_exception followed by an
     * early return, so set_result is never also called for that request.
     */
    public void invoke(ServerRequest _request)
    {
        // A name missing from the table, for example a misspelled operation, yields null and
        // becomes a BAD_OPERATION system exception carrying that name.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // _get_Parent
            {
                // There are no parameters, but arguments must still be called with an empty list
                // before a result is set, as the server request protocol requires.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                ISession _result;
                // Parent declares no user exceptions, so nothing is caught here; the session
                // reference goes back inside an Any built by ISessionHelper.
                _result = this.Parent();
                Any _resultAny = _orb().create_any();
                ISessionHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // Close
            {
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                // Close returns nothing, so on success no result Any is set.
                try
                {
                    this.Close();
                }
                catch (GenericError _e0)
                {
                    // The GenericError is wrapped in an Any carrying its own TypeCode so the
                    // client can rebuild the declared exception.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                break;
            }
            case 2: // ReadRows
            {
                // The list must name every parameter in declared order with its TypeCode before
                // arguments is called, because the ORB decodes the two in-values into these Anys
                // by position; the out Anys carry only their types until the call returns.
                NVList _params = _orb().create_list(0);
                Any _startRow = _orb().create_any();
                // tk_long is the 32-bit IDL long, which maps to Java int.
                _startRow.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("startRow", _startRow, ARG_IN.value);
                Any _numRowsToRead = _orb().create_any();
                _numRowsToRead.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("numRowsToRead", _numRowsToRead, ARG_IN.value);
                Any _catalogName = _orb().create_any();
                _catalogName.type(StringSeqHelper.type());
                _params.add_value("catalogName", _catalogName, ARG_OUT.value);
                Any _schemaName = _orb().create_any();
                _schemaName.type(StringSeqHelper.type());
                _params.add_value("schemaName", _schemaName, ARG_OUT.value);
                Any _cubeName = _orb().create_any();
                _cubeName.type(StringSeqHelper.type());
                _params.add_value("cubeName", _cubeName, ARG_OUT.value);
                Any _dimUniqName = _orb().create_any();
                _dimUniqName.type(StringSeqHelper.type());
                _params.add_value("dimUniqName", _dimUniqName, ARG_OUT.value);
                Any _heirUniqName = _orb().create_any();
                _heirUniqName.type(StringSeqHelper.type());
                _params.add_value("heirUniqName", _heirUniqName, ARG_OUT.value);
                Any _levUniqName = _orb().create_any();
                _levUniqName.type(StringSeqHelper.type());
                _params.add_value("levUniqName", _levUniqName, ARG_OUT.value);
                Any _memUniqName = _orb().create_any();
                _memUniqName.type(StringSeqHelper.type());
                _params.add_value("memUniqName", _memUniqName, ARG_OUT.value);
                Any _propType = _orb().create_any();
                _propType.type(LongSeqHelper.type());
                _params.add_value("propType", _propType, ARG_OUT.value);
                Any _name = _orb().create_any();
                _name.type(StringSeqHelper.type());
                _params.add_value("name", _name, ARG_OUT.value);
                Any _caption = _orb().create_any();
                _caption.type(StringSeqHelper.type());
                _params.add_value("caption", _caption, ARG_OUT.value);
                Any _propDataType = _orb().create_any();
                _propDataType.type(LongSeqHelper.type());
                _params.add_value("propDataType", _propDataType, ARG_OUT.value);
                Any _charMaxLen = _orb().create_any();
                _charMaxLen.type(LongSeqHelper.type());
                _params.add_value("charMaxLen", _charMaxLen, ARG_OUT.value);
                Any _octetsMaxLen = _orb().create_any();
                _octetsMaxLen.type(LongSeqHelper.type());
                _params.add_value("octetsMaxLen", _octetsMaxLen, ARG_OUT.value);
                Any _numericPrecision = _orb().create_any();
                _numericPrecision.type(ShortSeqHelper.type());
                _params.add_value("numericPrecision", _numericPrecision, ARG_OUT.value);
                Any _numericScale = _orb().create_any();
                _numericScale.type(ShortSeqHelper.type());
                _params.add_value("numericScale", _numericScale, ARG_OUT.value);
                Any _NFStringData = _orb().create_any();
                _NFStringData.type(StringSeqHelper.type());
                _params.add_value("NFStringData", _NFStringData, ARG_OUT.value);
                // From here the list is bound to the request: in-values can be read, and whatever
                // is later inserted into the out Anys becomes the reply.
                _request.arguments(_params);
                // Valid only after arguments has filled the Any; read earlier, it would find no
                // value.
                int startRow = _startRow.extract_long();
                int numRowsToRead = _numRowsToRead.extract_long();
                // Holders are created here with no value; whatever the implementation stores in
                // each value field is what gets inserted below.
                StringSeqHolder catalogName = new StringSeqHolder();
                StringSeqHolder schemaName = new StringSeqHolder();
                StringSeqHolder cubeName = new StringSeqHolder();
                StringSeqHolder dimUniqName = new StringSeqHolder();
                StringSeqHolder heirUniqName = new StringSeqHolder();
                StringSeqHolder levUniqName = new StringSeqHolder();
                StringSeqHolder memUniqName = new StringSeqHolder();
                LongSeqHolder propType = new LongSeqHolder();
                StringSeqHolder name = new StringSeqHolder();
                StringSeqHolder caption = new StringSeqHolder();
                LongSeqHolder propDataType = new LongSeqHolder();
                LongSeqHolder charMaxLen = new LongSeqHolder();
                LongSeqHolder octetsMaxLen = new LongSeqHolder();
                ShortSeqHolder numericPrecision = new ShortSeqHolder();
                ShortSeqHolder numericScale = new ShortSeqHolder();
                StringSeqHolder NFStringData = new StringSeqHolder();
                int _result;
                try
                {
                    // A zero row count or a start row past the end is for the implementation to
                    // handle; this layer passes both numbers through unchanged.
                    _result = this.ReadRows(startRow, numRowsToRead, catalogName, schemaName, cubeName, dimUniqName, heirUniqName, levUniqName, memUniqName, propType, name, caption, propDataType, charMaxLen, octetsMaxLen, numericPrecision, numericScale, NFStringData);
                }
                catch (InvalidRow _e0)
                {
                    // InvalidRow is sent as its own typed Any; returning here leaves every out Any
                    // without a value and sets no result.
                    Any _ex = _orb().create_any();
                    InvalidRowHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e1)
                {
                    // GenericError takes the same path through its own helper.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                // Copies each holder back into the out Any of the same name, which puts the
                // out-values into the reply; the order of these inserts does not matter because
                // each Any is already tied to its list slot.
                StringSeqHelper.insert(_catalogName, catalogName.value);
                StringSeqHelper.insert(_schemaName, schemaName.value);
                StringSeqHelper.insert(_cubeName, cubeName.value);
                StringSeqHelper.insert(_dimUniqName, dimUniqName.value);
                StringSeqHelper.insert(_heirUniqName, heirUniqName.value);
                StringSeqHelper.insert(_levUniqName, levUniqName.value);
                StringSeqHelper.insert(_memUniqName, memUniqName.value);
                LongSeqHelper.insert(_propType, propType.value);
                StringSeqHelper.insert(_name, name.value);
                StringSeqHelper.insert(_caption, caption.value);
                LongSeqHelper.insert(_propDataType, propDataType.value);
                LongSeqHelper.insert(_charMaxLen, charMaxLen.value);
                LongSeqHelper.insert(_octetsMaxLen, octetsMaxLen.value);
                ShortSeqHelper.insert(_numericPrecision, numericPrecision.value);
                ShortSeqHelper.insert(_numericScale, numericScale.value);
                StringSeqHelper.insert(_NFStringData, NFStringData.value);
                // The int return value goes back as an IDL long, apart from the out-values.
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 3: // GetCurrentRow
            {
                NVList _params = _orb().create_list(0);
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
                // Reached only when GetCurrentRow returned normally; the int goes back as an IDL
                // long.
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 4: // SetCurrentRow
            {
                // One in-parameter, rowNum, decoded as a 32-bit long into the Any added here.
                NVList _params = _orb().create_list(0);
                Any _rowNum = _orb().create_any();
                _rowNum.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("rowNum", _rowNum, ARG_IN.value);
                _request.arguments(_params);
                // Passed through as is; whether a negative or out-of-range row is rejected with
                // InvalidRow is up to the implementation.
                int rowNum = _rowNum.extract_long();
                try
                {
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
                // No return value and no out-values, so a normal finish sends an empty reply.
                break;
            }
            case 5: // GetInclusionMask
            {
                NVList _params = _orb().create_list(0);
                // The mask is a pure out-parameter: its Any carries only the boolean sequence type
                // until the call returns.
                Any _mask = _orb().create_any();
                _mask.type(BooleanSeqHelper.type());
                _params.add_value("mask", _mask, ARG_OUT.value);
                _request.arguments(_params);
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
                // Filling the out Any is the whole reply; a void operation sets no result Any.
                BooleanSeqHelper.insert(_mask, mask.value);
                break;
            }
        }
    }
}
