/*
 * Forwards every IMDDataSet operation to a remote object as a Dynamic Invocation Interface request
 * and converts the reply back into Java results, holder contents and typed exceptions. Besides
 * Parent and Close, it reads two attributes, fetches axis metadata, reads tuples and cell ranges,
 * and reads or sets a current tuple for a given axis number. Each method builds its request by
 * operation name, declares the result TypeCode, appends arguments in parameter order, registers
 * the user exceptions it may raise, invokes, and then inspects the environment. Registered
 * exceptions are unwrapped from UnknownUserException by TypeCode and rethrown typed, and holders
 * are filled only after a reply with no recorded exception.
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
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for IMDDataSet: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_IMDDataSet extends ObjectImpl implements IMDDataSet
{
    /**
     * One repository ID from IMDDataSetHelper, and _ids hands this same static array to every
     * caller.
     */
    private static String[] __ids = {
        IMDDataSetHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Parent is fetched with the "_get_Parent" attribute accessor, and with no user exceptions
     * registered, any recorded failure goes to the SystemException cast.
     */
    public ISession Parent()
    {
        Request _request = this._request("_get_Parent");
        _request.set_return_type(ISessionHelper.type());
        // invoke leaves a remote failure in env() instead of throwing it, so the check that
        // follows is what surfaces it.
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            throw (SystemException) _ex;
        }
        return ISessionHelper.extract(_request.return_value());
    }

    public void Close() throws GenericError
    {
        Request _request = this._request("Close");
        // Registering GenericError's TypeCode lets the ORB decode that error into the
        // UnknownUserException's Any.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                // The typed exception is carried in this Any and is matched by TypeCode equality
                // before its helper extracts it.
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
    }

    /**
     * NumAxes and MaxFormattedString are attribute reads through "_get_" operation names; each
     * declares a 32-bit long result and registers no user exceptions.
     */
    public int NumAxes()
    {
        Request _request = this._request("_get_NumAxes");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            throw (SystemException) _ex;
        }
        // extract_long returns the IDL long as a Java int, matching the tk_long TypeCode declared
        // above.
        return _request.return_value().extract_long();
    }

    public int MaxFormattedString()
    {
        Request _request = this._request("_get_MaxFormattedString");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            throw (SystemException) _ex;
        }
        return _request.return_value().extract_long();
    }

    /**
     * Nine out slots are declared before invoke, each typed with its long, string or DataType
     * sequence helper, and the long result is read only after they are filled. EmptySet is tested
     * before GenericError.
     */
    public int GetAxisInfo(LongSeqHolder axisNumDims, StringSeqHolder axisDimNames, LongSeqHolder axisNumHiers, StringSeqHolder axisHierNames, LongSeqHolder axisNumTuples, LongSeqHolder axisDimNumProps, StringSeqHolder axisDimPropNames, DataTypeSeqHolder axisDimPropTypes, LongSeqHolder axisMaxDimPropSize) throws EmptySet, GenericError
    {
        Request _request = this._request("GetAxisInfo");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        Any _axisNumDims = _request.add_out_arg();
        _axisNumDims.type(LongSeqHelper.type());
        Any _axisDimNames = _request.add_out_arg();
        _axisDimNames.type(StringSeqHelper.type());
        Any _axisNumHiers = _request.add_out_arg();
        _axisNumHiers.type(LongSeqHelper.type());
        Any _axisHierNames = _request.add_out_arg();
        _axisHierNames.type(StringSeqHelper.type());
        Any _axisNumTuples = _request.add_out_arg();
        _axisNumTuples.type(LongSeqHelper.type());
        Any _axisDimNumProps = _request.add_out_arg();
        _axisDimNumProps.type(LongSeqHelper.type());
        Any _axisDimPropNames = _request.add_out_arg();
        _axisDimPropNames.type(StringSeqHelper.type());
        // DataTypeSeq's TypeCode lets the ORB decode the property type sequence, which the
        // matching helper then extracts into the DataTypeSeqHolder.
        Any _axisDimPropTypes = _request.add_out_arg();
        _axisDimPropTypes.type(DataTypeSeqHelper.type());
        Any _axisMaxDimPropSize = _request.add_out_arg();
        _axisMaxDimPropSize.type(LongSeqHelper.type());
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // Holders are assigned only after the exception check, so on EmptySet or any other failure
        // all nine keep their previous values.
        axisNumDims.value = LongSeqHelper.extract(_axisNumDims);
        axisDimNames.value = StringSeqHelper.extract(_axisDimNames);
        axisNumHiers.value = LongSeqHelper.extract(_axisNumHiers);
        axisHierNames.value = StringSeqHelper.extract(_axisHierNames);
        axisNumTuples.value = LongSeqHelper.extract(_axisNumTuples);
        axisDimNumProps.value = LongSeqHelper.extract(_axisDimNumProps);
        axisDimPropNames.value = StringSeqHelper.extract(_axisDimPropNames);
        axisDimPropTypes.value = DataTypeSeqHelper.extract(_axisDimPropTypes);
        axisMaxDimPropSize.value = LongSeqHelper.extract(_axisMaxDimPropSize);
        return _request.return_value().extract_long();
    }

    /**
     * Here the inputs are whole arrays and the operation returns nothing, so no result TypeCode is
     * set and the outcome arrives only through the two holders.
     */
    public void ReadTuples(int[] firstTuple, int[] maxTuples, boolean[] tuplePropInclusionMask, StringSeqHolder axisTupleProperties, LongSeqHolder axisNumRead) throws EmptySet, InvalidCoordinate, InvalidPropertyMask, InvalidFirstTupleBnd, InvalidMaxTupleBound, GenericError
    {
        Request _request = this._request("ReadTuples");
        // Each int[] is inserted as an IDL sequence of long and the boolean[] as a sequence of
        // boolean, passed as given without comparing their lengths with each other or with
        // NumAxes. For example, firstTuple {0, 0} and maxTuples {10, 5} go out as two two-element
        // sequences.
        LongSeqHelper.insert(_request.add_in_arg(), firstTuple);
        LongSeqHelper.insert(_request.add_in_arg(), maxTuples);
        BooleanSeqHelper.insert(_request.add_in_arg(), tuplePropInclusionMask);
        Any _axisTupleProperties = _request.add_out_arg();
        _axisTupleProperties.type(StringSeqHelper.type());
        Any _axisNumRead = _request.add_out_arg();
        _axisNumRead.type(LongSeqHelper.type());
        // Six user exceptions are registered, and the handler below tests them in this same order,
        // throwing the first TypeCode match.
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(InvalidCoordinateHelper.type());
        _request.exceptions().add(InvalidPropertyMaskHelper.type());
        _request.exceptions().add(InvalidFirstTupleBndHelper.type());
        _request.exceptions().add(InvalidMaxTupleBoundHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(InvalidCoordinateHelper.type()))
                    throw InvalidCoordinateHelper.extract(_except);
                if (_except.type().equal(InvalidPropertyMaskHelper.type()))
                    throw InvalidPropertyMaskHelper.extract(_except);
                if (_except.type().equal(InvalidFirstTupleBndHelper.type()))
                    throw InvalidFirstTupleBndHelper.extract(_except);
                if (_except.type().equal(InvalidMaxTupleBoundHelper.type()))
                    throw InvalidMaxTupleBoundHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            // An exception matching none of the six registered TypeCodes reaches this cast.
            throw (SystemException) _ex;
        }
        // Both holders are written only after a reply with no recorded exception.
        axisTupleProperties.value = StringSeqHelper.extract(_axisTupleProperties);
        axisNumRead.value = LongSeqHelper.extract(_axisNumRead);
    }

    /**
     * The cell range travels as two IDL longs followed by the CellValueFormat enum. Seven typed
     * out slots then receive ordinals, DataType values, string, integer and double values, an
     * octet sequence and formatted strings. For example, ordinals 0 and 99 go out as the first two
     * arguments, with the chosen format third.
     */
    public int ReadCells(int startingOrdinal, int endingOrdinal, CellValueFormat returnFormat, LongSeqHolder ordinal, DataTypeSeqHolder type, StringSeqHolder stringval, LongSeqHolder intval, DoubleSeqHolder value, OctetSeqHolder missing, StringSeqHolder formattedValue) throws EmptySet, InvalidCellOrdinal, InvalidCellRange, GenericError
    {
        Request _request = this._request("ReadCells");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_long(startingOrdinal);
        _request.add_in_arg().insert_long(endingOrdinal);
        // The enum is inserted through its helper because Any has no direct insert method for a
        // user-defined enum.
        CellValueFormatHelper.insert(_request.add_in_arg(), returnFormat);
        Any _ordinal = _request.add_out_arg();
        _ordinal.type(LongSeqHelper.type());
        Any _type = _request.add_out_arg();
        _type.type(DataTypeSeqHelper.type());
        Any _stringval = _request.add_out_arg();
        _stringval.type(StringSeqHelper.type());
        Any _intval = _request.add_out_arg();
        _intval.type(LongSeqHelper.type());
        Any _value = _request.add_out_arg();
        _value.type(DoubleSeqHelper.type());
        Any _missing = _request.add_out_arg();
        // OctetSeq's TypeCode makes the ORB decode this slot as an IDL octet sequence, which maps
        // to a Java byte[].
        _missing.type(OctetSeqHelper.type());
        Any _formattedValue = _request.add_out_arg();
        _formattedValue.type(StringSeqHelper.type());
        // The order of registration, EmptySet, InvalidCellOrdinal, InvalidCellRange, then
        // GenericError, is also the test order below.
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(InvalidCellOrdinalHelper.type());
        _request.exceptions().add(InvalidCellRangeHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(InvalidCellOrdinalHelper.type()))
                    throw InvalidCellOrdinalHelper.extract(_except);
                if (_except.type().equal(InvalidCellRangeHelper.type()))
                    throw InvalidCellRangeHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // All seven holders are set only after the exception check, and the long result is
        // extracted after them.
        ordinal.value = LongSeqHelper.extract(_ordinal);
        type.value = DataTypeSeqHelper.extract(_type);
        stringval.value = StringSeqHelper.extract(_stringval);
        intval.value = LongSeqHelper.extract(_intval);
        value.value = DoubleSeqHelper.extract(_value);
        missing.value = OctetSeqHelper.extract(_missing);
        formattedValue.value = StringSeqHelper.extract(_formattedValue);
        return _request.return_value().extract_long();
    }

    /**
     * The axis number goes out as one IDL long and the reply is a 32-bit long; InvalidAxisNumber
     * is tested before GenericError.
     */
    public int GetCurrentTuple(int axis) throws InvalidAxisNumber, GenericError
    {
        Request _request = this._request("GetCurrentTuple");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_long(axis);
        _request.exceptions().add(InvalidAxisNumberHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidAxisNumberHelper.type()))
                    throw InvalidAxisNumberHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        return _request.return_value().extract_long();
    }

    /**
     * Axis and coordinate are sent in that order as two IDL longs. This call registers
     * InvalidCoordinate and GenericError but not InvalidAxisNumber, so only those two can be
     * rethrown as typed exceptions.
     */
    public void SetCurrentTuple(int axis, int coordinate) throws InvalidCoordinate, GenericError
    {
        Request _request = this._request("SetCurrentTuple");
        _request.add_in_arg().insert_long(axis);
        _request.add_in_arg().insert_long(coordinate);
        _request.exceptions().add(InvalidCoordinateHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // The first TypeCode match is thrown, and anything else drops to the
                // SystemException cast below.
                if (_except.type().equal(InvalidCoordinateHelper.type()))
                    throw InvalidCoordinateHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
    }
}
