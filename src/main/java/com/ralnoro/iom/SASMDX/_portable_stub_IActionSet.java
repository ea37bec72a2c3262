/*
 * Client-side proxy that forwards each IActionSet call to a remote object through the CORBA
 * Dynamic Invocation Interface. Every method follows the same steps: create a Request named after
 * the remote operation, declare its return type, add in arguments and typed out Anys in parameter
 * order, register the user exceptions it may raise, and invoke. Any failure is then mapped to a
 * typed exception before results are copied into the caller's holders. Holders are assigned only
 * after a reply without error, so they keep their old values when an exception is thrown.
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
 * Client proxy for IActionSet: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_IActionSet extends ObjectImpl implements IActionSet
{
    /**
     * Returned by _ids as the interfaces this proxy stands for; only IActionSet is listed.
     */
    private static String[] __ids = {
        IActionSetHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    public ISession Parent()
    {
        // Reading the Parent attribute travels as the operation _get_Parent, and no user
        // exceptions are registered, so any failure here is a system exception.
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
        // Registering GenericError's typecode lets the ORB decode that exception from the reply
        // into an UnknownUserException, whose Any the block below unpacks.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // Typecode comparison picks the helper that extracts the exception, so a
                // GenericError is rethrown as its own Java type.
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            // Any exception not matched above is cast to SystemException and rethrown.
            throw (SystemException) _ex;
        }
    }

    public int ReadRows(int startRow, int numToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder cubeName, StringSeqHolder actionName, StringSeqHolder actionType, StringSeqHolder coordinate, LongSeqHolder coordinateType, StringSeqHolder caption, StringSeqHolder description, StringSeqHolder content, StringSeqHolder application) throws InvalidRow, GenericError
    {
        Request _request = this._request("ReadRows");
        // The result is a CORBA long, read back as a Java int after the call.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        // startRow is sent before numToRead; DII arguments are positional, so this order must
        // match the remote operation's parameter list.
        _request.add_in_arg().insert_long(startRow);
        _request.add_in_arg().insert_long(numToRead);
        // Each out argument gets an empty Any whose typecode is set right away so the ORB knows
        // how to decode that part of the reply; the eleven are added in the same order as the
        // holder parameters.
        Any _catalogName = _request.add_out_arg();
        _catalogName.type(StringSeqHelper.type());
        Any _schemaName = _request.add_out_arg();
        _schemaName.type(StringSeqHelper.type());
        Any _cubeName = _request.add_out_arg();
        _cubeName.type(StringSeqHelper.type());
        Any _actionName = _request.add_out_arg();
        _actionName.type(StringSeqHelper.type());
        Any _actionType = _request.add_out_arg();
        _actionType.type(StringSeqHelper.type());
        Any _coordinate = _request.add_out_arg();
        _coordinate.type(StringSeqHelper.type());
        Any _coordinateType = _request.add_out_arg();
        // coordinateType is the only output decoded as a sequence of longs; the others are string
        // sequences.
        _coordinateType.type(LongSeqHelper.type());
        Any _caption = _request.add_out_arg();
        _caption.type(StringSeqHelper.type());
        Any _description = _request.add_out_arg();
        _description.type(StringSeqHelper.type());
        Any _content = _request.add_out_arg();
        _content.type(StringSeqHelper.type());
        Any _application = _request.add_out_arg();
        _application.type(StringSeqHelper.type());
        // InvalidRow is tested before GenericError below; both must be registered for their
        // replies to come back as these types.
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
        // The eleven holders are set one after another, so an exception from a later extract
        // leaves the earlier holders already updated.
        catalogName.value = StringSeqHelper.extract(_catalogName);
        schemaName.value = StringSeqHelper.extract(_schemaName);
        cubeName.value = StringSeqHelper.extract(_cubeName);
        actionName.value = StringSeqHelper.extract(_actionName);
        actionType.value = StringSeqHelper.extract(_actionType);
        coordinate.value = StringSeqHelper.extract(_coordinate);
        coordinateType.value = LongSeqHelper.extract(_coordinateType);
        caption.value = StringSeqHelper.extract(_caption);
        description.value = StringSeqHelper.extract(_description);
        content.value = StringSeqHelper.extract(_content);
        application.value = StringSeqHelper.extract(_application);
        // The long result declared at the start is returned unchanged once all holders are filled.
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
        // The current row position comes back as an int with no local checks.
        return _request.return_value().extract_long();
    }

    public void SetCurrentRow(int rowNum) throws InvalidRow, GenericError
    {
        Request _request = this._request("SetCurrentRow");
        // The client does no range check on rowNum; an InvalidRow reply from the server is
        // rethrown as InvalidRow.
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

    public void GetInclusionMask(BooleanSeqHolder inclusionMask) throws GenericError
    {
        Request _request = this._request("GetInclusionMask");
        Any _inclusionMask = _request.add_out_arg();
        // The mask comes back as a boolean sequence with no return value; the holder receives it
        // only once the call succeeds.
        _inclusionMask.type(BooleanSeqHelper.type());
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
        inclusionMask.value = BooleanSeqHelper.extract(_inclusionMask);
    }
}
