/*
 * Forwards the four IMDXAdmin operations to a remote object by building a Dynamic Invocation
 * Interface request for each call through the ORB behind this reference. Every method follows the
 * same sequence: create the request by operation name, add in arguments and typed out arguments in
 * parameter order, register the user exception typecodes the operation may raise, invoke, then
 * inspect the request's environment for an exception. A reported user exception whose typecode
 * matches a registered one is rebuilt by its helper and thrown; any other exception is rethrown as
 * a system exception. Out arguments are copied into the caller's holders only after a reply with
 * no exception.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionName;
import com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionNameHelper;
import com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValue;
import com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValueHelper;
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for IMDXAdmin: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_IMDXAdmin extends ObjectImpl implements IMDXAdmin
{
    /**
     * Repository id list returned by _ids, holding the single IMDXAdmin id that the ObjectImpl
     * base consults for local type checks on this reference.
     */
    private static String[] __ids = {
        IMDXAdminHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    public void ListMDXSessions(String userFilter, UUIDSeqHolder sessionIDs, StringSeqHolder owners, StringSeqHolder names, StringSeqHolder descriptions, LongSeqHolder secondsInactive, LongSeqHolder openResults) throws GenericError
    {
        // _request binds the request to this reference's delegate; arguments are positional, so
        // the add order below must match the operation's declared parameter order.
        Request _request = this._request("ListMDXSessions");
        _request.add_in_arg().insert_string(userFilter);
        // Each out argument gets its sequence typecode before invoke so the ORB can decode the
        // reply value into that Any container.
        Any _sessionIDs = _request.add_out_arg();
        _sessionIDs.type(UUIDSeqHelper.type());
        Any _owners = _request.add_out_arg();
        _owners.type(StringSeqHelper.type());
        Any _names = _request.add_out_arg();
        _names.type(StringSeqHelper.type());
        Any _descriptions = _request.add_out_arg();
        _descriptions.type(StringSeqHelper.type());
        Any _secondsInactive = _request.add_out_arg();
        _secondsInactive.type(LongSeqHelper.type());
        Any _openResults = _request.add_out_arg();
        _openResults.type(LongSeqHelper.type());
        // Registering the typecode lets the ORB recognise a GenericError in the reply and deliver
        // it as an UnknownUserException wrapping the encoded exception.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        // A failure reported by the remote side is read from the request's environment after
        // invoke.
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                // The user exception arrives as an Any, so its typecode is compared with each
                // declared exception's typecode to choose which typed exception to rebuild and
                // throw.
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            // An exception not matched by the check above is rethrown here as a system exception.
            throw (SystemException) _ex;
        }
        // Holders are filled only on success, so after a thrown exception the caller's holders
        // keep whatever values they had before the call.
        sessionIDs.value = UUIDSeqHelper.extract(_sessionIDs);
        owners.value = StringSeqHelper.extract(_owners);
        names.value = StringSeqHelper.extract(_names);
        descriptions.value = StringSeqHelper.extract(_descriptions);
        secondsInactive.value = LongSeqHelper.extract(_secondsInactive);
        openResults.value = LongSeqHelper.extract(_openResults);
    }

    public void CloseMDXSession(UUID sessionID, boolean abrupt) throws NoSuchSession, GenericError
    {
        Request _request = this._request("CloseMDXSession");
        // The UUID goes in first and the abrupt flag second; this operation has no out arguments,
        // so success simply means returning without an exception.
        UUIDHelper.insert(_request.add_in_arg(), sessionID);
        _request.add_in_arg().insert_boolean(abrupt);
        _request.exceptions().add(NoSuchSessionHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // NoSuchSession is tested before GenericError; the first registered typecode that
                // equals the reported one decides which exception is thrown.
                if (_except.type().equal(NoSuchSessionHelper.type()))
                    throw NoSuchSessionHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
    }

    public void SetOptions(String[] optionNames, String[] optionValues) throws InvalidOptionName, InvalidOptionValue, GenericError
    {
        Request _request = this._request("SetOptions");
        // Names and values are sent as two separate string sequences, and no length check is made
        // here before they are sent.
        StringSeqHelper.insert(_request.add_in_arg(), optionNames);
        StringSeqHelper.insert(_request.add_in_arg(), optionValues);
        _request.exceptions().add(InvalidOptionNameHelper.type());
        _request.exceptions().add(InvalidOptionValueHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // Same dispatch as the other methods, checked in the order the three exception
                // typecodes were registered.
                if (_except.type().equal(InvalidOptionNameHelper.type()))
                    throw InvalidOptionNameHelper.extract(_except);
                if (_except.type().equal(InvalidOptionValueHelper.type()))
                    throw InvalidOptionValueHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
    }

    public void GetOptions(String[] optionNames, StringSeqHolder optionValues, DataTypeSeqHolder optionTypes) throws InvalidOptionName, InvalidOptionValue, GenericError
    {
        Request _request = this._request("GetOptions");
        // Only the option names travel as input; the values and their data types come back as two
        // out sequences.
        StringSeqHelper.insert(_request.add_in_arg(), optionNames);
        Any _optionValues = _request.add_out_arg();
        _optionValues.type(StringSeqHelper.type());
        Any _optionTypes = _request.add_out_arg();
        _optionTypes.type(DataTypeSeqHelper.type());
        // GetOptions registers the same three user exceptions as SetOptions, so an
        // InvalidOptionValue reported by the remote side is also rethrown here.
        _request.exceptions().add(InvalidOptionNameHelper.type());
        _request.exceptions().add(InvalidOptionValueHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidOptionNameHelper.type()))
                    throw InvalidOptionNameHelper.extract(_except);
                if (_except.type().equal(InvalidOptionValueHelper.type()))
                    throw InvalidOptionValueHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // Both holders are overwritten only after a reply without exception.
        optionValues.value = StringSeqHelper.extract(_optionValues);
        optionTypes.value = DataTypeSeqHelper.extract(_optionTypes);
    }
}
