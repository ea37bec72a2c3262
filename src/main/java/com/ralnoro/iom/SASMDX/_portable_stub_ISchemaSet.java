/*
 * Client side of a remote schema row set: reads rows of catalog, schema, owner and character set
 * columns, and moves or reports a current row position. It also fetches a boolean inclusion mask,
 * closes the remote set and exposes its ISession parent. Each method builds a Dynamic Invocation
 * Interface request, adds in arguments and typed out slots in remote parameter order, registers
 * its user exceptions and invokes synchronously. The request environment is checked before any
 * result is touched; matched user exceptions are unwrapped from UnknownUserException, and anything
 * else is thrown as SystemException.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for ISchemaSet: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_ISchemaSet extends ObjectImpl implements ISchemaSet
{
    /**
     * Static single-entry repository id array shared by all instances of this proxy.
     */
    private static String[] __ids = {
        ISchemaSetHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Reads the Parent attribute via the _get_Parent operation; with no user exceptions
     * registered, every failure surfaces as a SystemException.
     */
    public ISession Parent()
    {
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

    /**
     * Reads a block of schema rows, returned as six parallel string sequences, one per column.
     * startRow and numRowsToRead go out as two CORBA longs in that order, and the int result comes
     * from a tk_long return slot. The six holders are filled only after a successful reply, so a
     * thrown InvalidRow or GenericError leaves them untouched.
     */
    public int ReadRows(int startRow, int numRowsToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder schemaOwner, StringSeqHolder defCharacterSetCat, StringSeqHolder defCharacterSetSch, StringSeqHolder defCharacterSetName) throws InvalidRow, GenericError
    {
        Request _request = this._request("ReadRows");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_long(startRow);
        _request.add_in_arg().insert_long(numRowsToRead);
        // Every out slot gets the StringSeq TypeCode before invoke; the add_out_arg order, not the
        // Java variable names, is what lines up with the remote signature.
        Any _catalogName = _request.add_out_arg();
        _catalogName.type(StringSeqHelper.type());
        Any _schemaName = _request.add_out_arg();
        _schemaName.type(StringSeqHelper.type());
        Any _schemaOwner = _request.add_out_arg();
        _schemaOwner.type(StringSeqHelper.type());
        Any _defCharacterSetCat = _request.add_out_arg();
        _defCharacterSetCat.type(StringSeqHelper.type());
        Any _defCharacterSetSch = _request.add_out_arg();
        _defCharacterSetSch.type(StringSeqHelper.type());
        Any _defCharacterSetName = _request.add_out_arg();
        _defCharacterSetName.type(StringSeqHelper.type());
        _request.exceptions().add(InvalidRowHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // The exception's Any TypeCode is compared against each registered type in turn;
                // e.g. an Any typed as InvalidRow is extracted and thrown as InvalidRow before the
                // GenericError check is reached.
                if (_except.type().equal(InvalidRowHelper.type()))
                    throw InvalidRowHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // Extraction goes through each named Any, so the order of these assignments does not
        // matter, but none of them may move above the exception check.
        catalogName.value = StringSeqHelper.extract(_catalogName);
        schemaName.value = StringSeqHelper.extract(_schemaName);
        schemaOwner.value = StringSeqHelper.extract(_schemaOwner);
        defCharacterSetCat.value = StringSeqHelper.extract(_defCharacterSetCat);
        defCharacterSetSch.value = StringSeqHelper.extract(_defCharacterSetSch);
        defCharacterSetName.value = StringSeqHelper.extract(_defCharacterSetName);
        return _request.return_value().extract_long();
    }

    /**
     * Returns the remote current row as an int decoded from a tk_long reply; takes no arguments.
     */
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

    /**
     * Sends rowNum as one CORBA long to reposition the remote set; nothing is returned, and
     * InvalidRow or GenericError can be raised.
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

    /**
     * Fills mask with a boolean sequence from a single out slot, assigned only once the request
     * has succeeded.
     */
    public void GetInclusionMask(BooleanSeqHolder mask) throws GenericError
    {
        Request _request = this._request("GetInclusionMask");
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
        mask.value = BooleanSeqHelper.extract(_mask);
    }

    /**
     * Closes the remote set; GenericError is the only user exception this call can decode.
     */
    public void Close() throws GenericError
    {
        Request _request = this._request("Close");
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
}
