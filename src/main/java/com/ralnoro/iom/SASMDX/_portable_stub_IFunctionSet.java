/*
 * Turns each IFunctionSet call into a Dynamic Invocation Interface request on the remote object
 * and maps the reply back to Java values and exceptions. Every method runs the same sequence:
 * build a request by operation name, declare the result TypeCode, append in and out arguments in
 * signature order, register the user exceptions the operation may raise, invoke, then read the
 * request's environment. A recorded user exception arrives wrapped in UnknownUserException and is
 * rethrown as its typed class after a TypeCode match. Out values are copied into the caller's
 * holders, and the result is extracted, only after a reply with no recorded exception.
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
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for IFunctionSet: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_IFunctionSet extends ObjectImpl implements IFunctionSet
{
    /**
     * Holds the single repository ID taken from IFunctionSetHelper, and type checks on this
     * reference compare against it.
     */
    private static String[] __ids = {
        IFunctionSetHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    /**
     * "_get_Parent" is the CORBA accessor name for reading the Parent attribute, and no user
     * exceptions are registered, so a failure here can only surface through the SystemException
     * cast below.
     */
    public ISession Parent()
    {
        Request _request = this._request("_get_Parent");
        _request.set_return_type(ISessionHelper.type());
        // invoke does not throw remote failures; it stores them in the request's environment,
        // which is why every method checks env().exception() before touching any result.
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
        // Registering GenericError's TypeCode lets the ORB decode such a reply into the Any
        // carried by UnknownUserException, so the handler below can recognise it.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                // The typed exception travels inside this Any, and TypeCode equality picks the
                // helper able to extract it.
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            // Every exception that matched no registered user-exception TypeCode reaches this
            // cast.
            throw (SystemException) _ex;
        }
    }

    public int GetCurrentRow() throws GenericError
    {
        Request _request = this._request("GetCurrentRow");
        // IDL long is 32 bits and maps to Java int, so the tk_long TypeCode pairs with the
        // extract_long call that reads the result.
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
     * Unlike ReadRows, this operation registers only GenericError, so InvalidRow is not among the
     * exceptions it can rethrow as typed.
     */
    public void SetCurrentRow(int rowNum) throws GenericError
    {
        Request _request = this._request("SetCurrentRow");
        // Arguments are positional: each add_in_arg appends to the request's list, so the calls
        // must follow the operation's parameter order.
        _request.add_in_arg().insert_long(rowNum);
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

    public void GetInclusionMask(BooleanSeqHolder mask) throws GenericError
    {
        Request _request = this._request("GetInclusionMask");
        // An out argument starts as an empty Any, and setting its TypeCode before invoke tells the
        // ORB how to unmarshal the reply into it.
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
        // The holder is written only after the exception check, so a failed call leaves the
        // caller's previous value in place.
        mask.value = BooleanSeqHelper.extract(_mask);
    }

    /**
     * The request carries 13 positional arguments: startRow and numToRead as IDL longs, then
     * eleven typed out slots from name through desc. For example, startRow 1 and numToRead 20 are
     * sent as the first two values, and eleven sequences plus a long result come back.
     */
    public int ReadRows(int startRow, int numToRead, StringSeqHolder name, StringSeqHolder paramList, LongSeqHolder returnType, LongSeqHolder origin, StringSeqHolder interfaceName, StringSeqHolder libraryName, StringSeqHolder dllName, StringSeqHolder helpFile, LongSeqHolder helpContext, StringSeqHolder functionObject, StringSeqHolder desc) throws InvalidRow, EndOfRowset, GenericError
    {
        Request _request = this._request("ReadRows");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_long(startRow);
        _request.add_in_arg().insert_long(numToRead);
        Any _name = _request.add_out_arg();
        _name.type(StringSeqHelper.type());
        Any _paramList = _request.add_out_arg();
        _paramList.type(StringSeqHelper.type());
        Any _returnType = _request.add_out_arg();
        _returnType.type(LongSeqHelper.type());
        Any _origin = _request.add_out_arg();
        _origin.type(LongSeqHelper.type());
        Any _interfaceName = _request.add_out_arg();
        _interfaceName.type(StringSeqHelper.type());
        Any _libraryName = _request.add_out_arg();
        _libraryName.type(StringSeqHelper.type());
        Any _dllName = _request.add_out_arg();
        _dllName.type(StringSeqHelper.type());
        Any _helpFile = _request.add_out_arg();
        _helpFile.type(StringSeqHelper.type());
        Any _helpContext = _request.add_out_arg();
        _helpContext.type(LongSeqHelper.type());
        Any _functionObject = _request.add_out_arg();
        _functionObject.type(StringSeqHelper.type());
        Any _desc = _request.add_out_arg();
        _desc.type(StringSeqHelper.type());
        // Three user exceptions are registered, and the handler below tests them in this same
        // order, throwing the first whose TypeCode matches.
        _request.exceptions().add(InvalidRowHelper.type());
        _request.exceptions().add(EndOfRowsetHelper.type());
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
                if (_except.type().equal(EndOfRowsetHelper.type()))
                    throw EndOfRowsetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // The eleven holders are filled only after success, so none of them is written when any
        // exception is thrown.
        name.value = StringSeqHelper.extract(_name);
        paramList.value = StringSeqHelper.extract(_paramList);
        returnType.value = LongSeqHelper.extract(_returnType);
        origin.value = LongSeqHelper.extract(_origin);
        interfaceName.value = StringSeqHelper.extract(_interfaceName);
        libraryName.value = StringSeqHelper.extract(_libraryName);
        dllName.value = StringSeqHelper.extract(_dllName);
        helpFile.value = StringSeqHelper.extract(_helpFile);
        helpContext.value = LongSeqHelper.extract(_helpContext);
        functionObject.value = StringSeqHelper.extract(_functionObject);
        desc.value = StringSeqHelper.extract(_desc);
        return _request.return_value().extract_long();
    }
}
