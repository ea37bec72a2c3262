/*
 * Proxies calls on a remote ILvlSet by building Dynamic Invocation Interface requests and decoding
 * their replies. Each method names the operation, declares the result TypeCode, appends in and out
 * arguments in parameter order, registers the user exceptions it can raise, invokes, and checks
 * the environment before reading anything. Registered user exceptions are pulled out of
 * UnknownUserException by TypeCode and rethrown typed. Out holders and the result are set only on
 * a reply with no recorded exception.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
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
 * Client proxy for ILvlSet: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_ILvlSet extends ObjectImpl implements ILvlSet
{
    /**
     * The single repository ID from ILvlSetHelper, shared by all instances through _ids.
     */
    private static String[] __ids = {
        ILvlSetHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Parent is read with the attribute accessor operation "_get_Parent", and with no user
     * exceptions registered, any recorded failure goes straight to the SystemException cast.
     */
    public ISession Parent()
    {
        Request _request = this._request("_get_Parent");
        _request.set_return_type(ISessionHelper.type());
        // The ORB stores a remote failure in the request environment instead of throwing it from
        // invoke, so it is fetched right after.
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
        // GenericError is registered so that the ORB can decode it into the Any inside
        // UnknownUserException.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                // The Any's TypeCode, compared with equal, decides which helper extracts the typed
                // exception.
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
    }

    public int GetCurrentRow() throws GenericError
    {
        Request _request = this._request("GetCurrentRow");
        // The result needs the 32-bit long TypeCode declared, so that the reply Any holds a long
        // for extract_long to read.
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

    /**
     * Both InvalidRow and GenericError are listed, and they are tested in that order when a user
     * exception comes back.
     */
    public void SetCurrentRow(int rowNum) throws InvalidRow, GenericError
    {
        Request _request = this._request("SetCurrentRow");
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
        // Setting BooleanSeq's TypeCode on the empty out Any tells the ORB how to unmarshal the
        // returned mask.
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
        // Written only after the checks, so a thrown exception leaves the caller's holder
        // unchanged.
        mask.value = BooleanSeqHelper.extract(_mask);
    }

    /**
     * Fifteen positional arguments go out: startRow and numToRead, then thirteen out slots from
     * catalogName to desc. For instance, startRow 0 and numToRead 50 are sent as the first two
     * longs, and the thirteen returned sequences fill the holders named alongside their slots.
     */
    public int ReadRows(int startRow, int numToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder cubeName, StringSeqHolder dimUniqueName, StringSeqHolder hierUniqueName, StringSeqHolder name, StringSeqHolder uniqueName, UUIDSeqHolder GUID, StringSeqHolder caption, LongSeqHolder levelNumber, LongSeqHolder cardinality, LongSeqHolder levelType, StringSeqHolder desc) throws InvalidRow, GenericError
    {
        Request _request = this._request("ReadRows");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_long(startRow);
        _request.add_in_arg().insert_long(numToRead);
        Any _catalogName = _request.add_out_arg();
        _catalogName.type(StringSeqHelper.type());
        Any _schemaName = _request.add_out_arg();
        _schemaName.type(StringSeqHelper.type());
        Any _cubeName = _request.add_out_arg();
        _cubeName.type(StringSeqHelper.type());
        Any _dimUniqueName = _request.add_out_arg();
        _dimUniqueName.type(StringSeqHelper.type());
        Any _hierUniqueName = _request.add_out_arg();
        _hierUniqueName.type(StringSeqHelper.type());
        Any _name = _request.add_out_arg();
        _name.type(StringSeqHelper.type());
        Any _uniqueName = _request.add_out_arg();
        _uniqueName.type(StringSeqHelper.type());
        // GUID is the only slot typed as a UUID sequence; the others are string or long sequences.
        Any _GUID = _request.add_out_arg();
        _GUID.type(UUIDSeqHelper.type());
        Any _caption = _request.add_out_arg();
        _caption.type(StringSeqHelper.type());
        Any _levelNumber = _request.add_out_arg();
        _levelNumber.type(LongSeqHelper.type());
        Any _cardinality = _request.add_out_arg();
        _cardinality.type(LongSeqHelper.type());
        Any _levelType = _request.add_out_arg();
        _levelType.type(LongSeqHelper.type());
        Any _desc = _request.add_out_arg();
        _desc.type(StringSeqHelper.type());
        _request.exceptions().add(InvalidRowHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // The first TypeCode match wins, and an unmatched exception falls through to the
                // SystemException cast.
                if (_except.type().equal(InvalidRowHelper.type()))
                    throw InvalidRowHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // Each holder receives the value decoded by the same helper type its slot was declared
        // with, and only once no exception was recorded.
        catalogName.value = StringSeqHelper.extract(_catalogName);
        schemaName.value = StringSeqHelper.extract(_schemaName);
        cubeName.value = StringSeqHelper.extract(_cubeName);
        dimUniqueName.value = StringSeqHelper.extract(_dimUniqueName);
        hierUniqueName.value = StringSeqHelper.extract(_hierUniqueName);
        name.value = StringSeqHelper.extract(_name);
        uniqueName.value = StringSeqHelper.extract(_uniqueName);
        GUID.value = UUIDSeqHelper.extract(_GUID);
        caption.value = StringSeqHelper.extract(_caption);
        levelNumber.value = LongSeqHelper.extract(_levelNumber);
        cardinality.value = LongSeqHelper.extract(_cardinality);
        levelType.value = LongSeqHelper.extract(_levelType);
        desc.value = StringSeqHelper.extract(_desc);
        return _request.return_value().extract_long();
    }
}
