/*
 * Serves IFlatDataSet calls through the dynamic skeleton interface. invoke looks the operation
 * name up in a static table and builds an NVList describing the arguments. It lets the
 * ServerRequest fill the in values, calls the abstract operation a subclass supplies, then puts
 * out values into the same Any objects and sets the result. Every case has to call arguments
 * before extracting any value and before set_result or set_exception, as the DSI requires.
 * GenericError and InvalidRow are the only exceptions turned into CORBA user exceptions; other
 * throwables are not caught here.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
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
 * Dynamic skeleton for IFlatDataSet: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class IFlatDataSetPOA extends DynamicImplementation
    implements IFlatDataSetOperations
{
    /**
     * Holds only IFlatDataSet's own id. _all_interfaces returns this same array for every POA and
     * object id unless a subclass overrides it.
     */
    private static String[] __ids = {
        IFlatDataSetHelper.id()
    };

    /**
     * Maps each wire operation name to a case number in invoke. Readonly attributes arrive as
     * "_get_" plus the attribute name, per the IDL Java mapping, and the table has no "_set_"
     * entries.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        _methodTable.put("_get_Parent", Integer.valueOf(0));
        _methodTable.put("_get_MaxFormattedString", Integer.valueOf(1));
        _methodTable.put("Close", Integer.valueOf(2));
        _methodTable.put("ReadRows", Integer.valueOf(3));
        _methodTable.put("GetCurrentRow", Integer.valueOf(4));
        _methodTable.put("SetCurrentRow", Integer.valueOf(5));
        _methodTable.put("GetColumnInfo", Integer.valueOf(6));
    }

    /**
     * Narrows the servant's object reference to a typed IFlatDataSet. Depending on POA policies,
     * _this_object may activate the servant implicitly.
     */
    public IFlatDataSet _this()
    {
        return IFlatDataSetHelper.narrow(_this_object());
    }

    /**
     * Same as above, but resolves the reference through the given ORB.
     */
    public IFlatDataSet _this(ORB orb)
    {
        return IFlatDataSetHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    /**
     * Called by the POA once per request on this servant. Each case either sets a result, or sets
     * an exception and returns, or, for void calls, only consumes the arguments.
     */
    public void invoke(ServerRequest _request)
    {
        Integer _method = (Integer) _methodTable.get(_request.operation());
        // An unknown name, such as "_set_Parent", which the table lacks, raises BAD_OPERATION with
        // that name before any arguments are read.
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        // No default branch is needed, because every value in the table has a matching case.
        switch (_method.intValue())
        {
            // An empty NVList still has to be passed to arguments, since the request must learn it
            // has no parameters before set_result.
            case 0: // _get_Parent
            {
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                ISession _result;
                // Parent is read through the attribute accessor, and ISessionHelper marshals its
                // value as an interface reference.
                _result = this.Parent();
                Any _resultAny = _orb().create_any();
                ISessionHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // _get_MaxFormattedString
            {
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                int _result;
                _result = this.MaxFormattedString();
                Any _resultAny = _orb().create_any();
                // IDL long maps to Java int, so the value goes out with insert_long.
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // Close has no result Any: a successful call never reaches set_result, and the reply
            // carries only the void return.
            case 2: // Close
            {
                NVList _params = _orb().create_list(0);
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
                    // Returning here, instead of breaking, skips everything after the call. The
                    // later cases rely on this to leave out parameters unset when an exception is
                    // reported.
                    return;
                }
                break;
            }
            case 3: // ReadRows
            {
                // Builds nine NVList entries in IDL parameter order. The three ARG_IN Anys carry
                // only a TypeCode so the ORB knows how to decode them, and the six ARG_OUT Anys
                // will receive the results.
                NVList _params = _orb().create_list(0);
                Any _startRow = _orb().create_any();
                _startRow.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("startRow", _startRow, ARG_IN.value);
                Any _numToRead = _orb().create_any();
                _numToRead.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("numToRead", _numToRead, ARG_IN.value);
                Any _returnFormat = _orb().create_any();
                _returnFormat.type(CellValueFormatHelper.type());
                _params.add_value("returnFormat", _returnFormat, ARG_IN.value);
                Any _exception = _orb().create_any();
                _exception.type(VariableArray2dOfStringHelper.type());
                _params.add_value("exception", _exception, ARG_OUT.value);
                Any _dataType = _orb().create_any();
                _dataType.type(VariableArray2dOfDataTypeHelper.type());
                _params.add_value("dataType", _dataType, ARG_OUT.value);
                Any _isMissing = _orb().create_any();
                _isMissing.type(VariableArray2dOfOctetHelper.type());
                _params.add_value("isMissing", _isMissing, ARG_OUT.value);
                Any _doubleValue = _orb().create_any();
                _doubleValue.type(DoubleSeqHelper.type());
                _params.add_value("doubleValue", _doubleValue, ARG_OUT.value);
                Any _stringValue = _orb().create_any();
                _stringValue.type(StringSeqHelper.type());
                _params.add_value("stringValue", _stringValue, ARG_OUT.value);
                Any _longValue = _orb().create_any();
                _longValue.type(LongSeqHelper.type());
                _params.add_value("longValue", _longValue, ARG_OUT.value);
                // Only after this call do the in Anys hold the decoded startRow, numToRead and
                // returnFormat; extracting them earlier would find no value.
                _request.arguments(_params);
                // extract_long reads the 32-bit IDL long, and returnFormat is decoded from its Any
                // by its own helper.
                int startRow = _startRow.extract_long();
                int numToRead = _numToRead.extract_long();
                CellValueFormat returnFormat = CellValueFormatHelper.extract(_returnFormat);
                // Fresh holders with no value. After a normal return, all six values are inserted
                // into the reply.
                VariableArray2dOfStringHolder exception = new VariableArray2dOfStringHolder();
                VariableArray2dOfDataTypeHolder dataType = new VariableArray2dOfDataTypeHolder();
                VariableArray2dOfOctetHolder isMissing = new VariableArray2dOfOctetHolder();
                DoubleSeqHolder doubleValue = new DoubleSeqHolder();
                StringSeqHolder stringValue = new StringSeqHolder();
                LongSeqHolder longValue = new LongSeqHolder();
                int _result;
                try
                {
                    // InvalidRow is handled before GenericError; each becomes a user exception
                    // through its helper and ends the case.
                    _result = this.ReadRows(startRow, numToRead, returnFormat, exception, dataType, isMissing, doubleValue, stringValue, longValue);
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
                // Writing into the same Any objects registered as ARG_OUT is what sends the out
                // values back; a separate Any would not reach the caller.
                VariableArray2dOfStringHelper.insert(_exception, exception.value);
                VariableArray2dOfDataTypeHelper.insert(_dataType, dataType.value);
                VariableArray2dOfOctetHelper.insert(_isMissing, isMissing.value);
                DoubleSeqHelper.insert(_doubleValue, doubleValue.value);
                StringSeqHelper.insert(_stringValue, stringValue.value);
                LongSeqHelper.insert(_longValue, longValue.value);
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 4: // GetCurrentRow
            {
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                int _result;
                try
                {
                    // Only GenericError is mapped for GetCurrentRow, and the row number goes back
                    // as an IDL long.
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
            case 5: // SetCurrentRow
            {
                NVList _params = _orb().create_list(0);
                Any _rowNum = _orb().create_any();
                _rowNum.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("rowNum", _rowNum, ARG_IN.value);
                _request.arguments(_params);
                // No range check happens here. An unusable row is left to SetCurrentRow, whose
                // InvalidRow becomes a user exception.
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
                break;
            }
            case 6: // GetColumnInfo
            {
                // Four ARG_OUT entries and no inputs; the request must still receive this list
                // before the call.
                NVList _params = _orb().create_list(0);
                Any _columnNames = _orb().create_any();
                _columnNames.type(StringSeqHelper.type());
                _params.add_value("columnNames", _columnNames, ARG_OUT.value);
                Any _columnLabels = _orb().create_any();
                _columnLabels.type(StringSeqHelper.type());
                _params.add_value("columnLabels", _columnLabels, ARG_OUT.value);
                Any _columnTypeNames = _orb().create_any();
                _columnTypeNames.type(DataTypeSeqHelper.type());
                _params.add_value("columnTypeNames", _columnTypeNames, ARG_OUT.value);
                Any _columnLengths = _orb().create_any();
                _columnLengths.type(LongSeqHelper.type());
                _params.add_value("columnLengths", _columnLengths, ARG_OUT.value);
                _request.arguments(_params);
                StringSeqHolder columnNames = new StringSeqHolder();
                StringSeqHolder columnLabels = new StringSeqHolder();
                DataTypeSeqHolder columnTypeNames = new DataTypeSeqHolder();
                LongSeqHolder columnLengths = new LongSeqHolder();
                try
                {
                    this.GetColumnInfo(columnNames, columnLabels, columnTypeNames, columnLengths);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // As in ReadRows, the column sequences are inserted into the ARG_OUT Anys. There
                // is no set_result because the operation is void.
                StringSeqHelper.insert(_columnNames, columnNames.value);
                StringSeqHelper.insert(_columnLabels, columnLabels.value);
                DataTypeSeqHelper.insert(_columnTypeNames, columnTypeNames.value);
                LongSeqHelper.insert(_columnLengths, columnLengths.value);
                break;
            }
        }
    }
}
