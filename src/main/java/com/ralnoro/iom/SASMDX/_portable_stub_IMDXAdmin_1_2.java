/*
 * Forwards the IMDXAdmin_1_2 operations to a remote object: the same administrative calls as
 * IMDXAdmin_1_1 plus ListMDXFilteredTotals, each turned into one dynamic CORBA Request. A method
 * names its operation, appends in arguments and TypeCode-tagged out slots in declaration order,
 * lists the user exceptions it may receive and invokes synchronously. It then either rethrows a
 * recovered exception or fills the caller's holders. Calls are independent of one another; the
 * only shared pieces are the static repository-ID array and the ObjectImpl delegate, which has to
 * be attached before the first call.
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
 * Client proxy for IMDXAdmin_1_2: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_IMDXAdmin_1_2 extends ObjectImpl implements IMDXAdmin_1_2
{
    /**
     * Three IDs, from the most derived interface to the base, so the reference is recognised as
     * IMDXAdmin_1_2, IMDXAdmin_1_1 and IMDXAdmin.
     */
    private static String[] __ids = {
        IMDXAdmin_1_2Helper.id(),
        IMDXAdmin_1_1Helper.id(),
        IMDXAdminHelper.id()
    };

    /**
     * Hands the runtime the identity list above; every instance shares the same static array, and
     * it is not copied on return.
     */
    public String[] _ids()
    {
        return __ids;
    }

    public void ListMDXFilteredTotals(UUID sessionID, boolean returnExpr, String[] cubeFilter, StringSeqHolder cubeNames, StringSeqHolder dimNames, StringSeqHolder hierNames, StringSeqHolder expr) throws GenericError
    {
        // The only operation here that the 1_1 stub lacks.
        Request _request = this._request("ListMDXFilteredTotals");
        // Three in arguments in declared order: the session UUID, then the returnExpr flag as a
        // CORBA boolean, then the cube filter as a string sequence. The four out slots are
        // appended after them.
        UUIDHelper.insert(_request.add_in_arg(), sessionID);
        _request.add_in_arg().insert_boolean(returnExpr);
        StringSeqHelper.insert(_request.add_in_arg(), cubeFilter);
        // Each out Any is typed before invoke; an untyped slot would give the ORB no TypeCode to
        // decode that reply value with.
        Any _cubeNames = _request.add_out_arg();
        _cubeNames.type(StringSeqHelper.type());
        Any _dimNames = _request.add_out_arg();
        _dimNames.type(StringSeqHelper.type());
        Any _hierNames = _request.add_out_arg();
        _hierNames.type(StringSeqHelper.type());
        Any _expr = _request.add_out_arg();
        _expr.type(StringSeqHelper.type());
        // Only GenericError is registered, so, unlike the other session-based calls, this
        // operation has no NoSuchSession branch even though it takes a session ID.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        // Failures are not thrown by invoke here; the outcome is read back from env().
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
        // The four sequences are copied only after the error check, and the stub does not compare
        // their lengths. The returnExpr flag does not change which holders are written: expr is
        // always assigned on success.
        cubeNames.value = StringSeqHelper.extract(_cubeNames);
        dimNames.value = StringSeqHelper.extract(_dimNames);
        hierNames.value = StringSeqHelper.extract(_hierNames);
        expr.value = StringSeqHelper.extract(_expr);
    }

    public void EnableCubes(String[] cubeNames) throws GenericError
    {
        // Matches the 1_1 stub: one string-sequence in argument and no reply values to copy.
        Request _request = this._request("EnableCubes");
        StringSeqHelper.insert(_request.add_in_arg(), cubeNames);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                // UnknownUserException carries the user exception as an Any; only a GenericError
                // TypeCode is turned back into a typed exception here.
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            // Whatever remains is rethrown through a SystemException cast.
            throw (SystemException) _ex;
        }
    }

    public void DisableCubes(String[] cubeNames) throws GenericError
    {
        // Differs from EnableCubes only in the operation name sent to the server.
        Request _request = this._request("DisableCubes");
        StringSeqHelper.insert(_request.add_in_arg(), cubeNames);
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

    public void ListMDXSessions_2(String userFilter, String cubeFilter, UUIDSeqHolder sessionIDs, StringSeqHolder owners, StringSeqHolder names, StringSeqHolder descriptions, LongSeqHolder secondsInactive, LongSeqHolder openResults, LongSeqHolder numActiveCubes, StringSeqHolder cubeNames) throws GenericError
    {
        // Two string in arguments come first, then eight out slots. Their positions must match the
        // interface declaration, or reply values land in the wrong holders.
        Request _request = this._request("ListMDXSessions_2");
        _request.add_in_arg().insert_string(userFilter);
        _request.add_in_arg().insert_string(cubeFilter);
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
        // numActiveCubes and cubeNames are the out values this variant adds to the ListMDXSessions
        // layout.
        Any _numActiveCubes = _request.add_out_arg();
        _numActiveCubes.type(LongSeqHelper.type());
        Any _cubeNames = _request.add_out_arg();
        _cubeNames.type(StringSeqHelper.type());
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
        // A holder is touched only on success; on any exception all eight keep their earlier
        // values.
        sessionIDs.value = UUIDSeqHelper.extract(_sessionIDs);
        owners.value = StringSeqHelper.extract(_owners);
        names.value = StringSeqHelper.extract(_names);
        descriptions.value = StringSeqHelper.extract(_descriptions);
        secondsInactive.value = LongSeqHelper.extract(_secondsInactive);
        openResults.value = LongSeqHelper.extract(_openResults);
        numActiveCubes.value = LongSeqHelper.extract(_numActiveCubes);
        cubeNames.value = StringSeqHelper.extract(_cubeNames);
    }

    public void ListCubes(StringSeqHolder cubeNames, BooleanSeqHolder enabled, LongSeqHolder openCount) throws GenericError
    {
        // With no in arguments, the request consists solely of three typed out slots.
        Request _request = this._request("ListCubes");
        Any _cubeNames = _request.add_out_arg();
        _cubeNames.type(StringSeqHelper.type());
        Any _enabled = _request.add_out_arg();
        _enabled.type(BooleanSeqHelper.type());
        Any _openCount = _request.add_out_arg();
        _openCount.type(LongSeqHelper.type());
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
        // Each extraction reads its own Any, so reordering these lines is harmless, unlike
        // reordering the add_out_arg calls above.
        cubeNames.value = StringSeqHelper.extract(_cubeNames);
        enabled.value = BooleanSeqHelper.extract(_enabled);
        openCount.value = LongSeqHelper.extract(_openCount);
    }

    public void ListMDXQueries(UUID sessionID, UUIDSeqHolder queryID, StringSeqHolder queryStmt, ResultSetTypeSeqHolder type, StringSeqHolder lastUpdateTime, LongSeqHolder size, LongSeqHolder totalCells, LongSeqHolder readCells) throws NoSuchSession, GenericError
    {
        Request _request = this._request("ListMDXQueries");
        // The session UUID is the sole in argument; seven typed out slots follow it.
        UUIDHelper.insert(_request.add_in_arg(), sessionID);
        Any _queryID = _request.add_out_arg();
        _queryID.type(UUIDSeqHelper.type());
        Any _queryStmt = _request.add_out_arg();
        _queryStmt.type(StringSeqHelper.type());
        Any _type = _request.add_out_arg();
        // The result-set type sequence uses this package's ResultSetTypeSeqHelper, not one of the
        // SASIOMDefs helpers.
        _type.type(ResultSetTypeSeqHelper.type());
        Any _lastUpdateTime = _request.add_out_arg();
        _lastUpdateTime.type(StringSeqHelper.type());
        Any _size = _request.add_out_arg();
        _size.type(LongSeqHelper.type());
        Any _totalCells = _request.add_out_arg();
        _totalCells.type(LongSeqHelper.type());
        Any _readCells = _request.add_out_arg();
        _readCells.type(LongSeqHelper.type());
        // NoSuchSession is listed before GenericError, and the matching below keeps that order.
        _request.exceptions().add(NoSuchSessionHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(NoSuchSessionHelper.type()))
                    throw NoSuchSessionHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // Each holder must be non-null, because its value field is assigned unconditionally here.
        queryID.value = UUIDSeqHelper.extract(_queryID);
        queryStmt.value = StringSeqHelper.extract(_queryStmt);
        type.value = ResultSetTypeSeqHelper.extract(_type);
        lastUpdateTime.value = StringSeqHelper.extract(_lastUpdateTime);
        size.value = LongSeqHelper.extract(_size);
        totalCells.value = LongSeqHelper.extract(_totalCells);
        readCells.value = LongSeqHelper.extract(_readCells);
    }

    public void ListMDXRowsets(UUID sessionID, UUIDSeqHolder rowsetID, StringSeqHolder rowsetName, LongSeqHolder numCubes, StringSeqHolder cubeNames, StringSeqHolder lastUpdateTime) throws NoSuchSession, GenericError
    {
        // Same pattern as ListMDXQueries, with five out sequences for rowsets.
        Request _request = this._request("ListMDXRowsets");
        UUIDHelper.insert(_request.add_in_arg(), sessionID);
        Any _rowsetID = _request.add_out_arg();
        _rowsetID.type(UUIDSeqHelper.type());
        Any _rowsetName = _request.add_out_arg();
        _rowsetName.type(StringSeqHelper.type());
        Any _numCubes = _request.add_out_arg();
        _numCubes.type(LongSeqHelper.type());
        Any _cubeNames = _request.add_out_arg();
        _cubeNames.type(StringSeqHelper.type());
        Any _lastUpdateTime = _request.add_out_arg();
        _lastUpdateTime.type(StringSeqHelper.type());
        _request.exceptions().add(NoSuchSessionHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // A NoSuchSession TypeCode becomes the typed NoSuchSession exception; GenericError
                // is tried next.
                if (_except.type().equal(NoSuchSessionHelper.type()))
                    throw NoSuchSessionHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // All five holders are filled only after the exception checks pass.
        rowsetID.value = UUIDSeqHelper.extract(_rowsetID);
        rowsetName.value = StringSeqHelper.extract(_rowsetName);
        numCubes.value = LongSeqHelper.extract(_numCubes);
        cubeNames.value = StringSeqHelper.extract(_cubeNames);
        lastUpdateTime.value = StringSeqHelper.extract(_lastUpdateTime);
    }

    public void CancelMDXResultSet(UUID sessionID, UUID resultsetID) throws NoSuchSession, GenericError
    {
        // Session UUID first, result-set UUID second. There are no out values, so returning
        // normally is the only sign of success.
        Request _request = this._request("CancelMDXResultSet");
        UUIDHelper.insert(_request.add_in_arg(), sessionID);
        UUIDHelper.insert(_request.add_in_arg(), resultsetID);
        _request.exceptions().add(NoSuchSessionHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(NoSuchSessionHelper.type()))
                    throw NoSuchSessionHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
    }

    public void ListMDXSessions(String userFilter, UUIDSeqHolder sessionIDs, StringSeqHolder owners, StringSeqHolder names, StringSeqHolder descriptions, LongSeqHolder secondsInactive, LongSeqHolder openResults) throws GenericError
    {
        // A single user-filter string goes in and six out sequences come back; ListMDXSessions_2
        // uses the same first six slots and adds two.
        Request _request = this._request("ListMDXSessions");
        _request.add_in_arg().insert_string(userFilter);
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
        // The six holders are assigned only on success; the stub does not check that their lengths
        // match.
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
        UUIDHelper.insert(_request.add_in_arg(), sessionID);
        // abrupt is sent as a CORBA boolean after the session UUID.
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
        // Names and values are two independent sequences; arrays of unequal length are forwarded
        // as they are.
        StringSeqHelper.insert(_request.add_in_arg(), optionNames);
        StringSeqHelper.insert(_request.add_in_arg(), optionValues);
        // Three user exceptions, tried below in the order they are registered here.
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
    }

    public void GetOptions(String[] optionNames, StringSeqHolder optionValues, DataTypeSeqHolder optionTypes) throws InvalidOptionName, InvalidOptionValue, GenericError
    {
        Request _request = this._request("GetOptions");
        // Only the names go in; the values and their data types come back in two out slots.
        StringSeqHelper.insert(_request.add_in_arg(), optionNames);
        Any _optionValues = _request.add_out_arg();
        _optionValues.type(StringSeqHelper.type());
        Any _optionTypes = _request.add_out_arg();
        _optionTypes.type(DataTypeSeqHelper.type());
        // InvalidOptionValue is accepted here too, even though this call only reads options.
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
        // Both holders are written only after the exception checks, so they stay untouched when
        // any of the three user exceptions is thrown.
        optionValues.value = StringSeqHelper.extract(_optionValues);
        optionTypes.value = DataTypeSeqHelper.extract(_optionTypes);
    }
}
