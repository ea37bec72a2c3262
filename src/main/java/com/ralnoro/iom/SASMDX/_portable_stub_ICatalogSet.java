/*
 * Forwards ICatalogSet calls to a remote object by building Dynamic Invocation Interface requests
 * on the ORB behind this reference. Reading rows returns two parallel string sequences, unique
 * catalog names and their descriptions, through holders, while the cursor calls GetCurrentRow and
 * SetCurrentRow and the Close call carry only ints or nothing. Every method registers the user
 * exceptions its operation may raise, unpacks a returned UnknownUserException by typecode, and
 * casts anything else to SystemException before rethrowing it.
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
 * Client proxy for ICatalogSet: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_ICatalogSet extends ObjectImpl implements ICatalogSet
{
    /**
     * Only the ICatalogSet id is listed, so this proxy claims no other interface.
     */
    private static String[] __ids = {
        ICatalogSetHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    public ISession Parent()
    {
        // Attribute read for Parent; the session is decoded from the return Any with
        // ISessionHelper once no exception is reported.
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

    public int ReadRows(int numRows, int firstImplicitRowNum, StringSeqHolder uniqueCatalogNames, StringSeqHolder catalogDesc) throws InvalidRow, EndOfRowset, GenericError
    {
        Request _request = this._request("ReadRows");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        // Unlike IActionSet's ReadRows, the count numRows goes first and the start position
        // firstImplicitRowNum second; DII matches arguments by position, so swapping them would
        // send the wrong values.
        _request.add_in_arg().insert_long(numRows);
        _request.add_in_arg().insert_long(firstImplicitRowNum);
        // Both out Anys are typed as string sequences before invoke so the ORB can fill them from
        // the reply.
        Any _uniqueCatalogNames = _request.add_out_arg();
        _uniqueCatalogNames.type(StringSeqHelper.type());
        Any _catalogDesc = _request.add_out_arg();
        _catalogDesc.type(StringSeqHelper.type());
        _request.exceptions().add(InvalidRowHelper.type());
        // EndOfRowset is registered only for ReadRows in this proxy; SetCurrentRow lists
        // InvalidRow and GenericError but not it.
        _request.exceptions().add(EndOfRowsetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // The three candidates are tested in registration order, and the first typecode
                // match decides which typed exception is thrown.
                if (_except.type().equal(InvalidRowHelper.type()))
                    throw InvalidRowHelper.extract(_except);
                if (_except.type().equal(EndOfRowsetHelper.type()))
                    throw EndOfRowsetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // Holders are written only after the reply passed the exception check, uniqueCatalogNames
        // first and then catalogDesc.
        uniqueCatalogNames.value = StringSeqHelper.extract(_uniqueCatalogNames);
        catalogDesc.value = StringSeqHelper.extract(_catalogDesc);
        // Returns the long result declared above as an int.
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
        // No input is sent; the current row comes back as the return value.
        return _request.return_value().extract_long();
    }

    public void SetCurrentRow(int implicitRowNum) throws InvalidRow, GenericError
    {
        Request _request = this._request("SetCurrentRow");
        // implicitRowNum is forwarded unchanged, with no range check on the client.
        _request.add_in_arg().insert_long(implicitRowNum);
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
        // Out-only call: no return type is set, and the boolean sequence arrives through the
        // single out argument.
        Any _inclusionMask = _request.add_out_arg();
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

    public void Close() throws GenericError
    {
        // Close sends no arguments and returns nothing; a GenericError in the reply reaches the
        // caller as that Java type.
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
