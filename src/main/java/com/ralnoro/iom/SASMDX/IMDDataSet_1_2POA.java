/*
 * Serves fifteen operation names for IMDDataSet_1_2 from one switch keyed by a static
 * name-to-number table: the two declared in IMDDataSet_1_2Operations and thirteen more that the
 * Operations interface inherits. The class has no per-instance fields. The id array and the table
 * are built at class load and only read afterwards, so concurrent requests share them. Each case
 * follows one order: register typed Anys for all parameters, let the request fill the IN ones,
 * call the subclass with plain values and fresh holders, then copy the holders and any return
 * value back. A declared user exception replaces the whole reply.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidAxisNumber;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidAxisNumberHelper;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellOrdinal;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellOrdinalHelper;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellRange;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCellRangeHelper;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCoordinate;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidCoordinateHelper;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidFirstTupleBnd;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidFirstTupleBndHelper;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidMaxTupleBound;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidMaxTupleBoundHelper;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidPropertyMask;
import com.ralnoro.iom.SASMDX.IMDDataSetPackage.InvalidPropertyMaskHelper;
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
 * Dynamic skeleton for IMDDataSet_1_2: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class IMDDataSet_1_2POA extends DynamicImplementation
    implements IMDDataSet_1_2Operations
{
    /**
     * Repository ids returned by _all_interfaces, most derived first. A servant's default _is_a
     * checks against this list, so a client asking for IMDDataSet_1_2, IMDDataSet_1_1 or
     * IMDDataSet gets a match. The ids come from each helper's id(), so they stay in step with the
     * ids the stubs use.
     */
    private static String[] __ids = {
        IMDDataSet_1_2Helper.id(),
        IMDDataSet_1_1Helper.id(),
        IMDDataSetHelper.id()
    };

    /**
     * Maps each wire operation name to its case number in invoke. Attribute reads arrive with the
     * _get_ prefix, as for CubeName, Parent, NumAxes and MaxFormattedString. A new operation needs
     * both an entry here and a matching case: an entry with no case falls through the switch, and
     * invoke returns without setting a result or exception.
     */
    private static Hashtable _methodTable = new Hashtable();
    /**
     * Runs once at class load, so the table is complete before any request can reach invoke.
     */
    static
    {
        _methodTable.put("_get_CubeName", Integer.valueOf(0));
        _methodTable.put("ReadCells_3", Integer.valueOf(1));
        _methodTable.put("GetAxisInfo_2", Integer.valueOf(2));
        _methodTable.put("ReadCells_2", Integer.valueOf(3));
        _methodTable.put("FindTuple", Integer.valueOf(4));
        _methodTable.put("FindCell", Integer.valueOf(5));
        _methodTable.put("_get_Parent", Integer.valueOf(6));
        _methodTable.put("Close", Integer.valueOf(7));
        _methodTable.put("_get_NumAxes", Integer.valueOf(8));
        _methodTable.put("_get_MaxFormattedString", Integer.valueOf(9));
        _methodTable.put("GetAxisInfo", Integer.valueOf(10));
        _methodTable.put("ReadTuples", Integer.valueOf(11));
        _methodTable.put("ReadCells", Integer.valueOf(12));
        _methodTable.put("GetCurrentTuple", Integer.valueOf(13));
        _methodTable.put("SetCurrentTuple", Integer.valueOf(14));
    }

    /**
     * Returns this servant's reference already typed as IMDDataSet_1_2. The public narrow returns
     * the object directly if it already implements the interface; otherwise it wraps the delegate
     * in a stub after an _is_a check.
     */
    public IMDDataSet_1_2 _this()
    {
        return IMDDataSet_1_2Helper.narrow(_this_object());
    }

    /**
     * Same as _this(), but the reference is obtained through _this_object with the given ORB.
     */
    public IMDDataSet_1_2 _this(ORB orb)
    {
        return IMDDataSet_1_2Helper.narrow(_this_object(orb));
    }

    /**
     * Ignores both the POA and the object id and returns the same static array on every call, so
     * all callers receive the one shared instance.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    /**
     * Looks up the operation name and runs the matching case; an unknown name throws BAD_OPERATION
     * carrying that name. Each case turns only the user exceptions it catches into replies.
     * Anything else thrown by an implementation, such as a runtime exception, leaves invoke
     * unchanged.
     */
    public void invoke(ServerRequest _request)
    {
        // Worked example: a request named "ReadCells_2" yields Integer 3 and runs case 3, while a
        // name missing from the table, such as "ReadCells_4", yields null and is rejected on the
        // next line.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // _get_CubeName
            {
                // Attribute read with no parameters. The empty list is still handed to
                // arguments(), because the ServerRequest expects that call once before a result is
                // set on it.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                String _result;
                // No try block is needed: the CubeName getter declares no checked exceptions, so
                // nothing here is packed as a user exception.
                _result = this.CubeName();
                Any _resultAny = _orb().create_any();
                _resultAny.insert_string(_result);
                _request.set_result(_resultAny);
                break;
            }
            // ReadCells_3 takes three IN values and eight OUT sequences. The add_value calls must
            // follow the declared parameter order, because the request decodes and returns the
            // list by position, not by name.
            case 1: // ReadCells_3
            {
                NVList _params = _orb().create_list(0);
                Any _startingOrdinal = _orb().create_any();
                // An IN Any gets only its type code at this point. Its value is unmarshalled into
                // it when arguments() runs, and the type code tells the request how to decode
                // those bytes.
                _startingOrdinal.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("startingOrdinal", _startingOrdinal, ARG_IN.value);
                Any _endingOrdinal = _orb().create_any();
                _endingOrdinal.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("endingOrdinal", _endingOrdinal, ARG_IN.value);
                Any _returnFormat = _orb().create_any();
                _returnFormat.type(CellValueFormatHelper.type());
                _params.add_value("returnFormat", _returnFormat, ARG_IN.value);
                // OUT Anys are typed now so the list describes the full signature, but they stay
                // empty until the holder contents are inserted after a successful call.
                Any _ordinal = _orb().create_any();
                _ordinal.type(LongSeqHelper.type());
                _params.add_value("ordinal", _ordinal, ARG_OUT.value);
                Any _type = _orb().create_any();
                // In ReadCells_3 the type output is a LongSeq. ReadCells_2 and ReadCells send the
                // same position as a DataTypeSeq, so the two shapes are not interchangeable on the
                // wire.
                _type.type(LongSeqHelper.type());
                _params.add_value("type", _type, ARG_OUT.value);
                Any _stringval = _orb().create_any();
                _stringval.type(StringSeqHelper.type());
                _params.add_value("stringval", _stringval, ARG_OUT.value);
                Any _intval = _orb().create_any();
                _intval.type(LongSeqHelper.type());
                _params.add_value("intval", _intval, ARG_OUT.value);
                Any _value = _orb().create_any();
                _value.type(DoubleSeqHelper.type());
                _params.add_value("value", _value, ARG_OUT.value);
                Any _missing = _orb().create_any();
                _missing.type(OctetSeqHelper.type());
                _params.add_value("missing", _missing, ARG_OUT.value);
                Any _formattedValue = _orb().create_any();
                _formattedValue.type(StringSeqHelper.type());
                _params.add_value("formattedValue", _formattedValue, ARG_OUT.value);
                Any _formatString = _orb().create_any();
                _formatString.type(StringSeqHelper.type());
                _params.add_value("formatString", _formatString, ARG_OUT.value);
                // Must come before the extracts below: until this call fills the IN Anys from the
                // request, they have a type but no value to read.
                _request.arguments(_params);
                int startingOrdinal = _startingOrdinal.extract_long();
                int endingOrdinal = _endingOrdinal.extract_long();
                // returnFormat is decoded through CellValueFormatHelper, matching the helper type
                // code given to its Any above, rather than through a primitive extract.
                CellValueFormat returnFormat = CellValueFormatHelper.extract(_returnFormat);
                // One holder per OUT parameter. After the call, the inserts copy whatever each
                // holder's value field then holds, so the implementation is expected to assign
                // every one of them.
                LongSeqHolder ordinal = new LongSeqHolder();
                LongSeqHolder type = new LongSeqHolder();
                StringSeqHolder stringval = new StringSeqHolder();
                LongSeqHolder intval = new LongSeqHolder();
                DoubleSeqHolder value = new DoubleSeqHolder();
                OctetSeqHolder missing = new OctetSeqHolder();
                StringSeqHolder formattedValue = new StringSeqHolder();
                StringSeqHolder formatString = new StringSeqHolder();
                int _result;
                try
                {
                    // The int returned here becomes the reply's long result, but only after all
                    // eight out-sequences have been packed.
                    _result = this.ReadCells_3(startingOrdinal, endingOrdinal, returnFormat, ordinal, type, stringval, intval, value, missing, formattedValue, formatString);
                }
                catch (EmptySet _e0)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidCellOrdinal _e1)
                {
                    Any _ex = _orb().create_any();
                    InvalidCellOrdinalHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidCellRange _e2)
                {
                    Any _ex = _orb().create_any();
                    InvalidCellRangeHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e3)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e3);
                    _request.set_exception(_ex);
                    return;
                }
                // Copies holder contents into the OUT Anys already registered in _params, and the
                // request sends those list entries back. The insert order does not matter, since
                // each Any already holds its fixed position in the list.
                LongSeqHelper.insert(_ordinal, ordinal.value);
                LongSeqHelper.insert(_type, type.value);
                StringSeqHelper.insert(_stringval, stringval.value);
                LongSeqHelper.insert(_intval, intval.value);
                DoubleSeqHelper.insert(_value, value.value);
                OctetSeqHelper.insert(_missing, missing.value);
                StringSeqHelper.insert(_formattedValue, formattedValue.value);
                StringSeqHelper.insert(_formatString, formatString.value);
                Any _resultAny = _orb().create_any();
                // insert_long takes the Java int unchanged because a CORBA long is 32 bits. A
                // return value of 42, for example, reaches the client as 42 in the reply.
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // GetAxisInfo_2 has no inputs. Its eleven out-sequences are the nine of GetAxisInfo in
            // the same order, followed by AxisNumLevels and AxisLevelNames.
            case 2: // GetAxisInfo_2
            {
                NVList _params = _orb().create_list(0);
                Any _axisNumDims = _orb().create_any();
                _axisNumDims.type(LongSeqHelper.type());
                _params.add_value("axisNumDims", _axisNumDims, ARG_OUT.value);
                Any _axisDimNames = _orb().create_any();
                _axisDimNames.type(StringSeqHelper.type());
                _params.add_value("axisDimNames", _axisDimNames, ARG_OUT.value);
                Any _axisNumHiers = _orb().create_any();
                _axisNumHiers.type(LongSeqHelper.type());
                _params.add_value("axisNumHiers", _axisNumHiers, ARG_OUT.value);
                Any _axisHierNames = _orb().create_any();
                _axisHierNames.type(StringSeqHelper.type());
                _params.add_value("axisHierNames", _axisHierNames, ARG_OUT.value);
                Any _axisNumTuples = _orb().create_any();
                _axisNumTuples.type(LongSeqHelper.type());
                _params.add_value("axisNumTuples", _axisNumTuples, ARG_OUT.value);
                Any _axisDimNumProps = _orb().create_any();
                _axisDimNumProps.type(LongSeqHelper.type());
                _params.add_value("axisDimNumProps", _axisDimNumProps, ARG_OUT.value);
                Any _axisDimPropNames = _orb().create_any();
                _axisDimPropNames.type(StringSeqHelper.type());
                _params.add_value("axisDimPropNames", _axisDimPropNames, ARG_OUT.value);
                Any _axisDimPropTypes = _orb().create_any();
                // axisDimPropTypes is the only output in this operation typed as a DataTypeSeq;
                // every other one is a LongSeq or a StringSeq.
                _axisDimPropTypes.type(DataTypeSeqHelper.type());
                _params.add_value("axisDimPropTypes", _axisDimPropTypes, ARG_OUT.value);
                Any _axisMaxDimPropSize = _orb().create_any();
                _axisMaxDimPropSize.type(LongSeqHelper.type());
                _params.add_value("axisMaxDimPropSize", _axisMaxDimPropSize, ARG_OUT.value);
                Any _AxisNumLevels = _orb().create_any();
                _AxisNumLevels.type(LongSeqHelper.type());
                _params.add_value("AxisNumLevels", _AxisNumLevels, ARG_OUT.value);
                Any _AxisLevelNames = _orb().create_any();
                _AxisLevelNames.type(StringSeqHelper.type());
                _params.add_value("AxisLevelNames", _AxisLevelNames, ARG_OUT.value);
                // With only OUT parameters, this call decodes no values, but it still registers
                // the list whose entries the reply will carry back.
                _request.arguments(_params);
                LongSeqHolder axisNumDims = new LongSeqHolder();
                StringSeqHolder axisDimNames = new StringSeqHolder();
                LongSeqHolder axisNumHiers = new LongSeqHolder();
                StringSeqHolder axisHierNames = new StringSeqHolder();
                LongSeqHolder axisNumTuples = new LongSeqHolder();
                LongSeqHolder axisDimNumProps = new LongSeqHolder();
                StringSeqHolder axisDimPropNames = new StringSeqHolder();
                DataTypeSeqHolder axisDimPropTypes = new DataTypeSeqHolder();
                LongSeqHolder axisMaxDimPropSize = new LongSeqHolder();
                LongSeqHolder AxisNumLevels = new LongSeqHolder();
                StringSeqHolder AxisLevelNames = new StringSeqHolder();
                int _result;
                try
                {
                    _result = this.GetAxisInfo_2(axisNumDims, axisDimNames, axisNumHiers, axisHierNames, axisNumTuples, axisDimNumProps, axisDimPropNames, axisDimPropTypes, axisMaxDimPropSize, AxisNumLevels, AxisLevelNames);
                }
                catch (EmptySet _e0)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e0);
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
                // Eleven inserts, one per registered OUT Any, each using the helper that matches
                // the type code set when the list was built.
                LongSeqHelper.insert(_axisNumDims, axisNumDims.value);
                StringSeqHelper.insert(_axisDimNames, axisDimNames.value);
                LongSeqHelper.insert(_axisNumHiers, axisNumHiers.value);
                StringSeqHelper.insert(_axisHierNames, axisHierNames.value);
                LongSeqHelper.insert(_axisNumTuples, axisNumTuples.value);
                LongSeqHelper.insert(_axisDimNumProps, axisDimNumProps.value);
                StringSeqHelper.insert(_axisDimPropNames, axisDimPropNames.value);
                DataTypeSeqHelper.insert(_axisDimPropTypes, axisDimPropTypes.value);
                LongSeqHelper.insert(_axisMaxDimPropSize, axisMaxDimPropSize.value);
                LongSeqHelper.insert(_AxisNumLevels, AxisNumLevels.value);
                StringSeqHelper.insert(_AxisLevelNames, AxisLevelNames.value);
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // ReadCells_2 matches ReadCells_3 step for step, with the same inputs, outputs and
            // exceptions. The one difference is that the type output travels as a DataTypeSeq
            // through a DataTypeSeqHolder.
            case 3: // ReadCells_2
            {
                NVList _params = _orb().create_list(0);
                Any _startingOrdinal = _orb().create_any();
                _startingOrdinal.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("startingOrdinal", _startingOrdinal, ARG_IN.value);
                Any _endingOrdinal = _orb().create_any();
                _endingOrdinal.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("endingOrdinal", _endingOrdinal, ARG_IN.value);
                Any _returnFormat = _orb().create_any();
                _returnFormat.type(CellValueFormatHelper.type());
                _params.add_value("returnFormat", _returnFormat, ARG_IN.value);
                Any _ordinal = _orb().create_any();
                _ordinal.type(LongSeqHelper.type());
                _params.add_value("ordinal", _ordinal, ARG_OUT.value);
                Any _type = _orb().create_any();
                _type.type(DataTypeSeqHelper.type());
                _params.add_value("type", _type, ARG_OUT.value);
                Any _stringval = _orb().create_any();
                _stringval.type(StringSeqHelper.type());
                _params.add_value("stringval", _stringval, ARG_OUT.value);
                Any _intval = _orb().create_any();
                _intval.type(LongSeqHelper.type());
                _params.add_value("intval", _intval, ARG_OUT.value);
                Any _value = _orb().create_any();
                _value.type(DoubleSeqHelper.type());
                _params.add_value("value", _value, ARG_OUT.value);
                Any _missing = _orb().create_any();
                _missing.type(OctetSeqHelper.type());
                _params.add_value("missing", _missing, ARG_OUT.value);
                Any _formattedValue = _orb().create_any();
                _formattedValue.type(StringSeqHelper.type());
                _params.add_value("formattedValue", _formattedValue, ARG_OUT.value);
                Any _formatString = _orb().create_any();
                _formatString.type(StringSeqHelper.type());
                _params.add_value("formatString", _formatString, ARG_OUT.value);
                _request.arguments(_params);
                int startingOrdinal = _startingOrdinal.extract_long();
                int endingOrdinal = _endingOrdinal.extract_long();
                CellValueFormat returnFormat = CellValueFormatHelper.extract(_returnFormat);
                LongSeqHolder ordinal = new LongSeqHolder();
                DataTypeSeqHolder type = new DataTypeSeqHolder();
                StringSeqHolder stringval = new StringSeqHolder();
                LongSeqHolder intval = new LongSeqHolder();
                DoubleSeqHolder value = new DoubleSeqHolder();
                OctetSeqHolder missing = new OctetSeqHolder();
                StringSeqHolder formattedValue = new StringSeqHolder();
                StringSeqHolder formatString = new StringSeqHolder();
                int _result;
                try
                {
                    // The implementation receives all eight holders. If it throws after filling
                    // some of them, those values are dropped, because every handler below returns
                    // before any insert runs.
                    _result = this.ReadCells_2(startingOrdinal, endingOrdinal, returnFormat, ordinal, type, stringval, intval, value, missing, formattedValue, formatString);
                }
                catch (EmptySet _e0)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidCellOrdinal _e1)
                {
                    Any _ex = _orb().create_any();
                    InvalidCellOrdinalHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidCellRange _e2)
                {
                    Any _ex = _orb().create_any();
                    InvalidCellRangeHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e3)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e3);
                    _request.set_exception(_ex);
                    return;
                }
                LongSeqHelper.insert(_ordinal, ordinal.value);
                DataTypeSeqHelper.insert(_type, type.value);
                StringSeqHelper.insert(_stringval, stringval.value);
                LongSeqHelper.insert(_intval, intval.value);
                DoubleSeqHelper.insert(_value, value.value);
                OctetSeqHelper.insert(_missing, missing.value);
                StringSeqHelper.insert(_formattedValue, formattedValue.value);
                StringSeqHelper.insert(_formatString, formatString.value);
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // FindTuple has only IN parameters: an axis number, a starting ordinal and a sequence
            // of member names. Its single int result is sent as a long, with no OUT list entries.
            case 4: // FindTuple
            {
                NVList _params = _orb().create_list(0);
                Any _AxisNum = _orb().create_any();
                _AxisNum.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("AxisNum", _AxisNum, ARG_IN.value);
                Any _StartingOrdinal = _orb().create_any();
                _StartingOrdinal.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("StartingOrdinal", _StartingOrdinal, ARG_IN.value);
                Any _members = _orb().create_any();
                _members.type(StringSeqHelper.type());
                _params.add_value("members", _members, ARG_IN.value);
                _request.arguments(_params);
                int AxisNum = _AxisNum.extract_long();
                int StartingOrdinal = _StartingOrdinal.extract_long();
                // The member sequence arrives as a Java String array decoded by StringSeqHelper
                // from its Any, one element per sequence entry.
                String[] members = StringSeqHelper.extract(_members);
                int _result;
                try
                {
                    _result = this.FindTuple(AxisNum, StartingOrdinal, members);
                }
                catch (InvalidCoordinate _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidCoordinateHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidAxisNumber _e1)
                {
                    Any _ex = _orb().create_any();
                    InvalidAxisNumberHelper.insert(_ex, _e1);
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
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // FindCell is FindTuple without the axis argument: a starting ordinal and member names
            // go in, an int comes out as a long, and InvalidAxisNumber is not among its
            // exceptions.
            case 5: // FindCell
            {
                NVList _params = _orb().create_list(0);
                Any _StartingOrdinal = _orb().create_any();
                _StartingOrdinal.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("StartingOrdinal", _StartingOrdinal, ARG_IN.value);
                Any _members = _orb().create_any();
                _members.type(StringSeqHelper.type());
                _params.add_value("members", _members, ARG_IN.value);
                _request.arguments(_params);
                int StartingOrdinal = _StartingOrdinal.extract_long();
                String[] members = StringSeqHelper.extract(_members);
                int _result;
                try
                {
                    _result = this.FindCell(StartingOrdinal, members);
                }
                catch (InvalidCoordinate _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidCoordinateHelper.insert(_ex, _e0);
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
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // Parent returns an object reference, so the ISession is written into the Any by
            // ISessionHelper instead of a primitive insert. This attribute read declares no
            // exceptions, so none are caught.
            case 6: // _get_Parent
            {
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                ISession _result;
                _result = this.Parent();
                Any _resultAny = _orb().create_any();
                ISessionHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            // Close returns nothing, so on success the case just breaks without calling set_result
            // and the reply carries no value. GenericError is the only exception packed into a
            // reply.
            case 7: // Close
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
                    return;
                }
                break;
            }
            // NumAxes is a plain int attribute read with no parameters and no declared exceptions;
            // the value goes back as a long.
            case 8: // _get_NumAxes
            {
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                int _result;
                _result = this.NumAxes();
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // Same shape as _get_NumAxes; only the getter called differs.
            case 9: // _get_MaxFormattedString
            {
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                int _result;
                _result = this.MaxFormattedString();
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // GetAxisInfo is the nine-output form. Its parameters, types and order match the first
            // nine of GetAxisInfo_2, and it declares the same two exceptions.
            case 10: // GetAxisInfo
            {
                NVList _params = _orb().create_list(0);
                Any _axisNumDims = _orb().create_any();
                _axisNumDims.type(LongSeqHelper.type());
                _params.add_value("axisNumDims", _axisNumDims, ARG_OUT.value);
                Any _axisDimNames = _orb().create_any();
                _axisDimNames.type(StringSeqHelper.type());
                _params.add_value("axisDimNames", _axisDimNames, ARG_OUT.value);
                Any _axisNumHiers = _orb().create_any();
                _axisNumHiers.type(LongSeqHelper.type());
                _params.add_value("axisNumHiers", _axisNumHiers, ARG_OUT.value);
                Any _axisHierNames = _orb().create_any();
                _axisHierNames.type(StringSeqHelper.type());
                _params.add_value("axisHierNames", _axisHierNames, ARG_OUT.value);
                Any _axisNumTuples = _orb().create_any();
                _axisNumTuples.type(LongSeqHelper.type());
                _params.add_value("axisNumTuples", _axisNumTuples, ARG_OUT.value);
                Any _axisDimNumProps = _orb().create_any();
                _axisDimNumProps.type(LongSeqHelper.type());
                _params.add_value("axisDimNumProps", _axisDimNumProps, ARG_OUT.value);
                Any _axisDimPropNames = _orb().create_any();
                _axisDimPropNames.type(StringSeqHelper.type());
                _params.add_value("axisDimPropNames", _axisDimPropNames, ARG_OUT.value);
                Any _axisDimPropTypes = _orb().create_any();
                _axisDimPropTypes.type(DataTypeSeqHelper.type());
                _params.add_value("axisDimPropTypes", _axisDimPropTypes, ARG_OUT.value);
                Any _axisMaxDimPropSize = _orb().create_any();
                _axisMaxDimPropSize.type(LongSeqHelper.type());
                _params.add_value("axisMaxDimPropSize", _axisMaxDimPropSize, ARG_OUT.value);
                _request.arguments(_params);
                LongSeqHolder axisNumDims = new LongSeqHolder();
                StringSeqHolder axisDimNames = new StringSeqHolder();
                LongSeqHolder axisNumHiers = new LongSeqHolder();
                StringSeqHolder axisHierNames = new StringSeqHolder();
                LongSeqHolder axisNumTuples = new LongSeqHolder();
                LongSeqHolder axisDimNumProps = new LongSeqHolder();
                StringSeqHolder axisDimPropNames = new StringSeqHolder();
                DataTypeSeqHolder axisDimPropTypes = new DataTypeSeqHolder();
                LongSeqHolder axisMaxDimPropSize = new LongSeqHolder();
                int _result;
                try
                {
                    _result = this.GetAxisInfo(axisNumDims, axisDimNames, axisNumHiers, axisHierNames, axisNumTuples, axisDimNumProps, axisDimPropNames, axisDimPropTypes, axisMaxDimPropSize);
                }
                catch (EmptySet _e0)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e0);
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
                LongSeqHelper.insert(_axisNumDims, axisNumDims.value);
                StringSeqHelper.insert(_axisDimNames, axisDimNames.value);
                LongSeqHelper.insert(_axisNumHiers, axisNumHiers.value);
                StringSeqHelper.insert(_axisHierNames, axisHierNames.value);
                LongSeqHelper.insert(_axisNumTuples, axisNumTuples.value);
                LongSeqHelper.insert(_axisDimNumProps, axisDimNumProps.value);
                StringSeqHelper.insert(_axisDimPropNames, axisDimPropNames.value);
                DataTypeSeqHelper.insert(_axisDimPropTypes, axisDimPropTypes.value);
                LongSeqHelper.insert(_axisMaxDimPropSize, axisMaxDimPropSize.value);
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // ReadTuples takes three sequences IN and sends two sequences OUT, with no return
            // value. Its inputs are arrays rather than single longs, one entry per element of each
            // sequence.
            case 11: // ReadTuples
            {
                NVList _params = _orb().create_list(0);
                Any _firstTuple = _orb().create_any();
                _firstTuple.type(LongSeqHelper.type());
                _params.add_value("firstTuple", _firstTuple, ARG_IN.value);
                Any _maxTuples = _orb().create_any();
                _maxTuples.type(LongSeqHelper.type());
                _params.add_value("maxTuples", _maxTuples, ARG_IN.value);
                Any _tuplePropInclusionMask = _orb().create_any();
                // tuplePropInclusionMask is the only boolean sequence in this skeleton, decoded
                // with BooleanSeqHelper.
                _tuplePropInclusionMask.type(BooleanSeqHelper.type());
                _params.add_value("tuplePropInclusionMask", _tuplePropInclusionMask, ARG_IN.value);
                Any _axisTupleProperties = _orb().create_any();
                _axisTupleProperties.type(StringSeqHelper.type());
                _params.add_value("axisTupleProperties", _axisTupleProperties, ARG_OUT.value);
                Any _axisNumRead = _orb().create_any();
                _axisNumRead.type(LongSeqHelper.type());
                _params.add_value("axisNumRead", _axisNumRead, ARG_OUT.value);
                // The three IN sequences become readable only after this call. firstTuple and
                // maxTuples are then extracted as int arrays.
                _request.arguments(_params);
                int[] firstTuple = LongSeqHelper.extract(_firstTuple);
                int[] maxTuples = LongSeqHelper.extract(_maxTuples);
                boolean[] tuplePropInclusionMask = BooleanSeqHelper.extract(_tuplePropInclusionMask);
                StringSeqHolder axisTupleProperties = new StringSeqHolder();
                LongSeqHolder axisNumRead = new LongSeqHolder();
                // ReadTuples declares six exceptions, more than any other operation in this table.
                // Each is handled the same way: pack it into an Any, set it as the reply and
                // return.
                try
                {
                    this.ReadTuples(firstTuple, maxTuples, tuplePropInclusionMask, axisTupleProperties, axisNumRead);
                }
                catch (EmptySet _e0)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidCoordinate _e1)
                {
                    Any _ex = _orb().create_any();
                    InvalidCoordinateHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidPropertyMask _e2)
                {
                    Any _ex = _orb().create_any();
                    InvalidPropertyMaskHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidFirstTupleBnd _e3)
                {
                    Any _ex = _orb().create_any();
                    InvalidFirstTupleBndHelper.insert(_ex, _e3);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidMaxTupleBound _e4)
                {
                    Any _ex = _orb().create_any();
                    InvalidMaxTupleBoundHelper.insert(_ex, _e4);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e5)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e5);
                    _request.set_exception(_ex);
                    return;
                }
                // Only the two OUT Anys are filled. With no set_result call, the reply carries no
                // return value, as for a void operation.
                StringSeqHelper.insert(_axisTupleProperties, axisTupleProperties.value);
                LongSeqHelper.insert(_axisNumRead, axisNumRead.value);
                break;
            }
            // ReadCells has the same three inputs as ReadCells_2 but only seven outputs:
            // formatString is absent, and type is sent as a DataTypeSeq.
            case 12: // ReadCells
            {
                NVList _params = _orb().create_list(0);
                Any _startingOrdinal = _orb().create_any();
                _startingOrdinal.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("startingOrdinal", _startingOrdinal, ARG_IN.value);
                Any _endingOrdinal = _orb().create_any();
                _endingOrdinal.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("endingOrdinal", _endingOrdinal, ARG_IN.value);
                Any _returnFormat = _orb().create_any();
                _returnFormat.type(CellValueFormatHelper.type());
                _params.add_value("returnFormat", _returnFormat, ARG_IN.value);
                Any _ordinal = _orb().create_any();
                _ordinal.type(LongSeqHelper.type());
                _params.add_value("ordinal", _ordinal, ARG_OUT.value);
                Any _type = _orb().create_any();
                _type.type(DataTypeSeqHelper.type());
                _params.add_value("type", _type, ARG_OUT.value);
                Any _stringval = _orb().create_any();
                _stringval.type(StringSeqHelper.type());
                _params.add_value("stringval", _stringval, ARG_OUT.value);
                Any _intval = _orb().create_any();
                _intval.type(LongSeqHelper.type());
                _params.add_value("intval", _intval, ARG_OUT.value);
                Any _value = _orb().create_any();
                _value.type(DoubleSeqHelper.type());
                _params.add_value("value", _value, ARG_OUT.value);
                Any _missing = _orb().create_any();
                _missing.type(OctetSeqHelper.type());
                _params.add_value("missing", _missing, ARG_OUT.value);
                Any _formattedValue = _orb().create_any();
                _formattedValue.type(StringSeqHelper.type());
                _params.add_value("formattedValue", _formattedValue, ARG_OUT.value);
                _request.arguments(_params);
                int startingOrdinal = _startingOrdinal.extract_long();
                int endingOrdinal = _endingOrdinal.extract_long();
                CellValueFormat returnFormat = CellValueFormatHelper.extract(_returnFormat);
                LongSeqHolder ordinal = new LongSeqHolder();
                DataTypeSeqHolder type = new DataTypeSeqHolder();
                StringSeqHolder stringval = new StringSeqHolder();
                LongSeqHolder intval = new LongSeqHolder();
                DoubleSeqHolder value = new DoubleSeqHolder();
                OctetSeqHolder missing = new OctetSeqHolder();
                StringSeqHolder formattedValue = new StringSeqHolder();
                int _result;
                try
                {
                    // Ten arguments: three decoded IN values and seven holders. The int result is
                    // kept for the reply only if no declared exception is thrown.
                    _result = this.ReadCells(startingOrdinal, endingOrdinal, returnFormat, ordinal, type, stringval, intval, value, missing, formattedValue);
                }
                catch (EmptySet _e0)
                {
                    Any _ex = _orb().create_any();
                    EmptySetHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidCellOrdinal _e1)
                {
                    Any _ex = _orb().create_any();
                    InvalidCellOrdinalHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidCellRange _e2)
                {
                    Any _ex = _orb().create_any();
                    InvalidCellRangeHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e3)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e3);
                    _request.set_exception(_ex);
                    return;
                }
                LongSeqHelper.insert(_ordinal, ordinal.value);
                DataTypeSeqHelper.insert(_type, type.value);
                StringSeqHelper.insert(_stringval, stringval.value);
                LongSeqHelper.insert(_intval, intval.value);
                DoubleSeqHelper.insert(_value, value.value);
                OctetSeqHelper.insert(_missing, missing.value);
                StringSeqHelper.insert(_formattedValue, formattedValue.value);
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // GetCurrentTuple takes one axis number and returns an int as a long. A bad axis is
            // reported through InvalidAxisNumber or GenericError.
            case 13: // GetCurrentTuple
            {
                NVList _params = _orb().create_list(0);
                Any _axis = _orb().create_any();
                _axis.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("axis", _axis, ARG_IN.value);
                _request.arguments(_params);
                int axis = _axis.extract_long();
                int _result;
                try
                {
                    _result = this.GetCurrentTuple(axis);
                }
                catch (InvalidAxisNumber _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidAxisNumberHelper.insert(_ex, _e0);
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
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // SetCurrentTuple takes an axis and a coordinate, both longs, and returns nothing. On
            // success the case just breaks, so the reply has neither a result nor OUT values.
            case 14: // SetCurrentTuple
            {
                NVList _params = _orb().create_list(0);
                Any _axis = _orb().create_any();
                _axis.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("axis", _axis, ARG_IN.value);
                Any _coordinate = _orb().create_any();
                _coordinate.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("coordinate", _coordinate, ARG_IN.value);
                _request.arguments(_params);
                int axis = _axis.extract_long();
                int coordinate = _coordinate.extract_long();
                try
                {
                    this.SetCurrentTuple(axis, coordinate);
                }
                catch (InvalidCoordinate _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidCoordinateHelper.insert(_ex, _e0);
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
        }
    }
}
