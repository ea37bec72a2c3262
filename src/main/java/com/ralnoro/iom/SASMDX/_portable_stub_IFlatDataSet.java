/*
 * Turns every IFlatDataSet call into a Dynamic Invocation Interface request against the remote
 * object, then waits for the reply. Each method names the remote operation, declares the result
 * TypeCode, adds in arguments and typed out slots in parameter order, and registers the user
 * exceptions that operation may raise before calling invoke. After invoke the request environment
 * is inspected first. A registered user exception is unpacked from its Any and thrown with its own
 * Java type; otherwise the stored exception is cast to SystemException and thrown. Only on success
 * are out values copied into the caller's holders and the result extracted.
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
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for IFlatDataSet: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_IFlatDataSet extends ObjectImpl implements IFlatDataSet
{
    /**
     * Repository ids exposed through _ids for the ORB's type queries on this reference; only the
     * IFlatDataSet id appears here.
     */
    private static String[] __ids = {
        IFlatDataSetHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    public ISession Parent()
    {
        // The _get_ prefix is the CORBA naming rule for reading an attribute, so Parent travels as
        // an attribute read with no arguments and no registered user exceptions.
        Request _request = this._request("_get_Parent");
        // The result TypeCode has to be set before invoke so the reply can be decoded into
        // return_value, which ISessionHelper then turns into an ISession.
        _request.set_return_type(ISessionHelper.type());
        _request.invoke();
        // Failures from invoke are read from the request environment here, so this check must come
        // before any use of return_value.
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            throw (SystemException) _ex;
        }
        return ISessionHelper.extract(_request.return_value());
    }

    public int MaxFormattedString()
    {
        Request _request = this._request("_get_MaxFormattedString");
        // TCKind.tk_long is the 32-bit IDL long, which extract_long returns as a Java int.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            throw (SystemException) _ex;
        }
        return _request.return_value().extract_long();
    }

    public void Close() throws GenericError
    {
        Request _request = this._request("Close");
        // Listing GenericError's TypeCode lets the ORB recognise it in a reply and report it as an
        // UnknownUserException that wraps the exception in an Any.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            // Only an UnknownUserException can carry a registered user exception; its Any's
            // TypeCode is compared with GenericError's, and on a match the exception is extracted
            // and thrown.
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            // Reached for any other stored exception, including a user exception whose type
            // matched no registered TypeCode.
            throw (SystemException) _ex;
        }
    }

    public int ReadRows(int startRow, int numToRead, CellValueFormat returnFormat, VariableArray2dOfStringHolder exception, VariableArray2dOfDataTypeHolder dataType, VariableArray2dOfOctetHolder isMissing, DoubleSeqHolder doubleValue, StringSeqHolder stringValue, LongSeqHolder longValue) throws InvalidRow, GenericError
    {
        Request _request = this._request("ReadRows");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        // In arguments are positional and must follow the operation's parameter order:
        // ReadRows(10, 5, f, ...) sends 10, then 5, then f.
        _request.add_in_arg().insert_long(startRow);
        _request.add_in_arg().insert_long(numToRead);
        CellValueFormatHelper.insert(_request.add_in_arg(), returnFormat);
        // Each out slot starts as an empty Any whose TypeCode tells the ORB how to decode that
        // reply value; the six slots are added in the same order as the Java holder parameters.
        Any _exception = _request.add_out_arg();
        _exception.type(VariableArray2dOfStringHelper.type());
        Any _dataType = _request.add_out_arg();
        _dataType.type(VariableArray2dOfDataTypeHelper.type());
        Any _isMissing = _request.add_out_arg();
        _isMissing.type(VariableArray2dOfOctetHelper.type());
        Any _doubleValue = _request.add_out_arg();
        _doubleValue.type(DoubleSeqHelper.type());
        Any _stringValue = _request.add_out_arg();
        _stringValue.type(StringSeqHelper.type());
        Any _longValue = _request.add_out_arg();
        _longValue.type(LongSeqHelper.type());
        // Both InvalidRow and GenericError are registered, so either can come back typed; the
        // checks below test them in that order.
        _request.exceptions().add(InvalidRowHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidRowHelper.type()))
                    throw InvalidRowHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // Holders are written only after the exception check passes, so on any thrown exception
        // every holder keeps its prior value.
        exception.value = VariableArray2dOfStringHelper.extract(_exception);
        dataType.value = VariableArray2dOfDataTypeHelper.extract(_dataType);
        isMissing.value = VariableArray2dOfOctetHelper.extract(_isMissing);
        doubleValue.value = DoubleSeqHelper.extract(_doubleValue);
        stringValue.value = StringSeqHelper.extract(_stringValue);
        longValue.value = LongSeqHelper.extract(_longValue);
        // The result is read last, after all six holders are filled, from the return Any typed as
        // tk_long above.
        return _request.return_value().extract_long();
    }

    public int GetCurrentRow() throws GenericError
    {
        Request _request = this._request("GetCurrentRow");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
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
        return _request.return_value().extract_long();
    }

    public void SetCurrentRow(int rowNum) throws InvalidRow, GenericError
    {
        Request _request = this._request("SetCurrentRow");
        // rowNum is the only in argument and no return TypeCode is set, so a successful reply
        // carries nothing to read.
        _request.add_in_arg().insert_long(rowNum);
        _request.exceptions().add(InvalidRowHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidRowHelper.type()))
                    throw InvalidRowHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
    }

    public void GetColumnInfo(StringSeqHolder columnNames, StringSeqHolder columnLabels, DataTypeSeqHolder columnTypeNames, LongSeqHolder columnLengths) throws GenericError
    {
        Request _request = this._request("GetColumnInfo");
        // GetColumnInfo sends no in arguments; its four out slots decode, in holder order, as two
        // string sequences, a DataType sequence and a long sequence.
        Any _columnNames = _request.add_out_arg();
        _columnNames.type(StringSeqHelper.type());
        Any _columnLabels = _request.add_out_arg();
        _columnLabels.type(StringSeqHelper.type());
        Any _columnTypeNames = _request.add_out_arg();
        _columnTypeNames.type(DataTypeSeqHelper.type());
        Any _columnLengths = _request.add_out_arg();
        _columnLengths.type(LongSeqHelper.type());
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
        columnNames.value = StringSeqHelper.extract(_columnNames);
        columnLabels.value = StringSeqHelper.extract(_columnLabels);
        columnTypeNames.value = DataTypeSeqHelper.extract(_columnTypeNames);
        columnLengths.value = LongSeqHelper.extract(_columnLengths);
    }
}
