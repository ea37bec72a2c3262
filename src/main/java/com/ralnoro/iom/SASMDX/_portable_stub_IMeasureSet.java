/*
 * Client-side proxy for a remote measure rowset, where each method builds a dynamic request named
 * after a remote operation, invokes it synchronously and then inspects the request's environment.
 * A user exception from the reply is matched by TypeCode and rethrown as InvalidRow or
 * GenericError, and any other failure is rethrown as a system exception. ReadRows pulls a block of
 * rows as thirteen separate sequences written into caller-supplied holders. GetCurrentRow and
 * SetCurrentRow exchange a single row number with the remote object, and GetInclusionMask fills
 * one boolean sequence. The proxy keeps no client state besides its shared type-id array, so calls
 * do not depend on each other locally.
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
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for IMeasureSet: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_IMeasureSet extends ObjectImpl implements IMeasureSet
{
    /**
     * Single repository id, shared by every instance of this proxy.
     */
    private static String[] __ids = {
        IMeasureSetHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    public ISession Parent()
    {
        // The name _get_Parent is the CORBA wire form for reading an attribute called Parent, so
        // this is an attribute read rather than a declared operation.
        Request _request = this._request("_get_Parent");
        _request.set_return_type(ISessionHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            // No user exceptions are registered for this attribute read, so every failure found
            // here is passed on as a system exception.
            throw (SystemException) _ex;
        }
        return ISessionHelper.extract(_request.return_value());
    }

    public void Close() throws GenericError
    {
        Request _request = this._request("Close");
        // Listing GenericError's TypeCode before invoke lets the ORB decode that user exception
        // from the reply instead of leaving its type unknown.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                // The wrapped payload is extracted only when its TypeCode equals GenericError's;
                // an unmatched payload falls through to the system-exception rethrow below.
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
    }

    /**
     * Sends StartingRow and MaxRowsToRetrieve as two IDL longs, in that order, and on success
     * fills each of the thirteen holders with one sequence from the reply and returns the int
     * result. For example, 10 and 5 go out as the first and second in-arguments, ahead of every
     * out-argument slot.
     */
    public int ReadRows(int StartingRow, int MaxRowsToRetrieve, StringSeqHolder Catalog, StringSeqHolder Schema, StringSeqHolder Cube, StringSeqHolder Name, StringSeqHolder UniqueName, StringSeqHolder Caption, UUIDSeqHolder GUID, LongSeqHolder Aggregator, LongSeqHolder DataType, ShortSeqHolder Precision, ShortSeqHolder Scale, StringSeqHolder Units, StringSeqHolder Description) throws InvalidRow, GenericError
    {
        Request _request = this._request("ReadRows");
        // The result is a primitive IDL long, which maps to a Java int and is read back with
        // extract_long.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_long(StartingRow);
        _request.add_in_arg().insert_long(MaxRowsToRetrieve);
        // Each out-argument is an empty Any whose TypeCode must be set before invoke so the ORB
        // can unmarshal the reply into it. Arguments are matched by position, so the order of
        // these slots has to follow the remote signature exactly.
        Any _Catalog = _request.add_out_arg();
        _Catalog.type(StringSeqHelper.type());
        Any _Schema = _request.add_out_arg();
        _Schema.type(StringSeqHelper.type());
        Any _Cube = _request.add_out_arg();
        _Cube.type(StringSeqHelper.type());
        Any _Name = _request.add_out_arg();
        _Name.type(StringSeqHelper.type());
        Any _UniqueName = _request.add_out_arg();
        _UniqueName.type(StringSeqHelper.type());
        Any _Caption = _request.add_out_arg();
        _Caption.type(StringSeqHelper.type());
        Any _GUID = _request.add_out_arg();
        _GUID.type(UUIDSeqHelper.type());
        Any _Aggregator = _request.add_out_arg();
        _Aggregator.type(LongSeqHelper.type());
        Any _DataType = _request.add_out_arg();
        _DataType.type(LongSeqHelper.type());
        Any _Precision = _request.add_out_arg();
        _Precision.type(ShortSeqHelper.type());
        Any _Scale = _request.add_out_arg();
        _Scale.type(ShortSeqHelper.type());
        Any _Units = _request.add_out_arg();
        _Units.type(StringSeqHelper.type());
        Any _Description = _request.add_out_arg();
        _Description.type(StringSeqHelper.type());
        // Both user exceptions this operation can raise are registered so that either one can be
        // decoded from the reply.
        _request.exceptions().add(InvalidRowHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // InvalidRow is tested before GenericError; the two TypeCodes differ, so the order
                // only fixes which test runs first.
                if (_except.type().equal(InvalidRowHelper.type()))
                    throw InvalidRowHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // The holders are written only after a reply without an exception; when an exception is
        // thrown, they keep whatever the caller put in them.
        Catalog.value = StringSeqHelper.extract(_Catalog);
        Schema.value = StringSeqHelper.extract(_Schema);
        Cube.value = StringSeqHelper.extract(_Cube);
        Name.value = StringSeqHelper.extract(_Name);
        UniqueName.value = StringSeqHelper.extract(_UniqueName);
        Caption.value = StringSeqHelper.extract(_Caption);
        GUID.value = UUIDSeqHelper.extract(_GUID);
        Aggregator.value = LongSeqHelper.extract(_Aggregator);
        DataType.value = LongSeqHelper.extract(_DataType);
        Precision.value = ShortSeqHelper.extract(_Precision);
        Scale.value = ShortSeqHelper.extract(_Scale);
        Units.value = StringSeqHelper.extract(_Units);
        Description.value = StringSeqHelper.extract(_Description);
        return _request.return_value().extract_long();
    }

    public int GetCurrentRow() throws GenericError
    {
        Request _request = this._request("GetCurrentRow");
        // No arguments are sent; the only data coming back is the IDL long result.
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

    public void SetCurrentRow(int RowNum) throws InvalidRow, GenericError
    {
        Request _request = this._request("SetCurrentRow");
        // The single row number goes out as an IDL long, and the server can refuse it with
        // InvalidRow.
        _request.add_in_arg().insert_long(RowNum);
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

    public void GetInclusionMask(BooleanSeqHolder BoolArray) throws GenericError
    {
        Request _request = this._request("GetInclusionMask");
        // The one out-argument is typed as a boolean sequence before invoke so the reply can be
        // unmarshalled into it.
        Any _BoolArray = _request.add_out_arg();
        _BoolArray.type(BooleanSeqHelper.type());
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
        // The holder is set only once the reply has been checked for exceptions.
        BoolArray.value = BooleanSeqHelper.extract(_BoolArray);
    }
}
