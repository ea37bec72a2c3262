/*
 * Client-side proxy for a remote property rowset. Each method builds a dynamic request for one
 * remote operation, invokes it synchronously, then rethrows any failure from the request's
 * environment, either as a matched user exception (InvalidRow or GenericError) or as a system
 * exception. ReadRows is the heavy call: two IDL long inputs, then sixteen typed out-argument
 * slots, ten string sequences, four long sequences and two short sequences, each copied into a
 * caller-supplied holder on success. The other methods exchange a single row number, a boolean
 * sequence, the Parent attribute or nothing, and the proxy holds no state of its own between
 * calls.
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
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for IPropSet: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_IPropSet extends ObjectImpl implements IPropSet
{
    /**
     * Single repository id shared by all instances and returned by _ids.
     */
    private static String[] __ids = {
        IPropSetHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    public ISession Parent()
    {
        // Reads the Parent attribute through its CORBA wire name; with no exceptions registered,
        // every failure surfaces as a system exception.
        Request _request = this._request("_get_Parent");
        _request.set_return_type(ISessionHelper.type());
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
        // GenericError is the only user exception Close can raise, so it is the only TypeCode
        // registered.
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
    }

    /**
     * Sends startRow and numRowsToRead as IDL longs, then fills sixteen holders from the reply and
     * returns the int result. The out-argument slots mix string, long and short sequences, so each
     * must keep both its TypeCode and its position to match the remote signature. For example, the
     * fourth slot is a string sequence, while the eighth is a long sequence.
     */
    public int ReadRows(int startRow, int numRowsToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder cubeName, StringSeqHolder dimUniqName, StringSeqHolder heirUniqName, StringSeqHolder levUniqName, StringSeqHolder memUniqName, LongSeqHolder propType, StringSeqHolder name, StringSeqHolder caption, LongSeqHolder propDataType, LongSeqHolder charMaxLen, LongSeqHolder octetsMaxLen, ShortSeqHolder numericPrecision, ShortSeqHolder numericScale, StringSeqHolder NFStringData) throws InvalidRow, GenericError
    {
        Request _request = this._request("ReadRows");
        // The result TypeCode is a primitive IDL long, which is later read with extract_long as a
        // Java int.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_long(startRow);
        _request.add_in_arg().insert_long(numRowsToRead);
        // Every slot is created empty and typed before invoke; a wrong TypeCode or a misplaced
        // slot would make the reply fail to unmarshal into these Anys.
        Any _catalogName = _request.add_out_arg();
        _catalogName.type(StringSeqHelper.type());
        Any _schemaName = _request.add_out_arg();
        _schemaName.type(StringSeqHelper.type());
        Any _cubeName = _request.add_out_arg();
        _cubeName.type(StringSeqHelper.type());
        Any _dimUniqName = _request.add_out_arg();
        _dimUniqName.type(StringSeqHelper.type());
        Any _heirUniqName = _request.add_out_arg();
        _heirUniqName.type(StringSeqHelper.type());
        Any _levUniqName = _request.add_out_arg();
        _levUniqName.type(StringSeqHelper.type());
        Any _memUniqName = _request.add_out_arg();
        _memUniqName.type(StringSeqHelper.type());
        // This is the first long-sequence slot; the string and long slots are interleaved here,
        // and the order follows the remote signature.
        Any _propType = _request.add_out_arg();
        _propType.type(LongSeqHelper.type());
        Any _name = _request.add_out_arg();
        _name.type(StringSeqHelper.type());
        Any _caption = _request.add_out_arg();
        _caption.type(StringSeqHelper.type());
        Any _propDataType = _request.add_out_arg();
        _propDataType.type(LongSeqHelper.type());
        Any _charMaxLen = _request.add_out_arg();
        _charMaxLen.type(LongSeqHelper.type());
        Any _octetsMaxLen = _request.add_out_arg();
        _octetsMaxLen.type(LongSeqHelper.type());
        // The two short-sequence slots come just before the final string sequence.
        Any _numericPrecision = _request.add_out_arg();
        _numericPrecision.type(ShortSeqHelper.type());
        Any _numericScale = _request.add_out_arg();
        _numericScale.type(ShortSeqHelper.type());
        Any _NFStringData = _request.add_out_arg();
        _NFStringData.type(StringSeqHelper.type());
        // Both user exceptions are registered so either can be decoded from the reply.
        _request.exceptions().add(InvalidRowHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        // invoke does not throw on a remote failure; the failure is read from the environment
        // here, before any holder is written.
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // A payload matching neither registered TypeCode falls through and is rethrown as
                // a system exception.
                if (_except.type().equal(InvalidRowHelper.type()))
                    throw InvalidRowHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // All sixteen holders are set only after a reply without an exception; when an exception
        // is thrown, they keep their previous values.
        catalogName.value = StringSeqHelper.extract(_catalogName);
        schemaName.value = StringSeqHelper.extract(_schemaName);
        cubeName.value = StringSeqHelper.extract(_cubeName);
        dimUniqName.value = StringSeqHelper.extract(_dimUniqName);
        heirUniqName.value = StringSeqHelper.extract(_heirUniqName);
        levUniqName.value = StringSeqHelper.extract(_levUniqName);
        memUniqName.value = StringSeqHelper.extract(_memUniqName);
        propType.value = LongSeqHelper.extract(_propType);
        name.value = StringSeqHelper.extract(_name);
        caption.value = StringSeqHelper.extract(_caption);
        propDataType.value = LongSeqHelper.extract(_propDataType);
        charMaxLen.value = LongSeqHelper.extract(_charMaxLen);
        octetsMaxLen.value = LongSeqHelper.extract(_octetsMaxLen);
        numericPrecision.value = ShortSeqHelper.extract(_numericPrecision);
        numericScale.value = ShortSeqHelper.extract(_numericScale);
        NFStringData.value = StringSeqHelper.extract(_NFStringData);
        // The int result is read last, after the out-arguments have been copied.
        return _request.return_value().extract_long();
    }

    public int GetCurrentRow() throws GenericError
    {
        Request _request = this._request("GetCurrentRow");
        // There are no arguments; the only thing decoded from the reply is the IDL long result.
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
        // rowNum goes out as an IDL long, and a value the server rejects comes back as InvalidRow.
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

    public void GetInclusionMask(BooleanSeqHolder mask) throws GenericError
    {
        Request _request = this._request("GetInclusionMask");
        // The mask is the only out-argument, typed as a boolean sequence before invoke so the ORB
        // can decode into it.
        Any _mask = _request.add_out_arg();
        _mask.type(BooleanSeqHelper.type());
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
        // The holder is assigned only when the environment reported no exception.
        mask.value = BooleanSeqHelper.extract(_mask);
    }
}
