/*
 * Forwards cluster-wide MDX administration calls: listing sessions, queries, rowsets and cubes,
 * and enabling, disabling and refreshing cubes. Each method creates a dynamic request for its
 * operation, appends any in arguments, declares one typed out slot per result and registers its
 * user exceptions before invoking. Every method registers ClusterAdministrationNotSupported first
 * and GenericError last; ListMDXClusterQueries and ListMDXClusterRowsets also register
 * ClusterSessionNoAdmin between them. After invoke, a registered user exception found in the
 * environment is unpacked and thrown, any other reported exception is rethrown after a cast to
 * SystemException, and holders are written only after a reply with no exception.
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
 * Client proxy for IMDXClusterAdministration: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_IMDXClusterAdministration extends ObjectImpl implements IMDXClusterAdministration
{
    /**
     * Holds a single repository id, so unlike the IMDXAdmin_1_3 proxy this one reports no other
     * interface ids.
     */
    private static String[] __ids = {
        IMDXClusterAdministrationHelper.id()
    };

    /**
     * Returns the static array itself rather than a copy.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Sends two strings, UserFilter then CubeNameFilter, and reserves nine out slots. The first
     * two slots are UUID sequences and are followed by string and long sequences in the order of
     * the holder parameters.
     */
    public void ListMDXClusterSessions(String UserFilter, String CubeNameFilter, UUIDSeqHolder ServerIDs, UUIDSeqHolder SessionIDs, StringSeqHolder Owners, StringSeqHolder Names, StringSeqHolder Descriptions, LongSeqHolder SecondsInactive, LongSeqHolder OpenResults, LongSeqHolder NumCubeNames, StringSeqHolder CubeNames) throws ClusterAdministrationNotSupported, GenericError
    {
        Request _request = this._request("ListMDXClusterSessions");
        // Both in arguments are strings, so swapping these inserts would still marshal; their
        // order must follow the operation's declaration.
        _request.add_in_arg().insert_string(UserFilter);
        _request.add_in_arg().insert_string(CubeNameFilter);
        // ServerIDs and SessionIDs share the UUID sequence TypeCode, so only their slot order
        // decides which holder receives which list.
        Any _ServerIDs = _request.add_out_arg();
        _ServerIDs.type(UUIDSeqHelper.type());
        Any _SessionIDs = _request.add_out_arg();
        _SessionIDs.type(UUIDSeqHelper.type());
        Any _Owners = _request.add_out_arg();
        _Owners.type(StringSeqHelper.type());
        Any _Names = _request.add_out_arg();
        _Names.type(StringSeqHelper.type());
        Any _Descriptions = _request.add_out_arg();
        _Descriptions.type(StringSeqHelper.type());
        Any _SecondsInactive = _request.add_out_arg();
        _SecondsInactive.type(LongSeqHelper.type());
        Any _OpenResults = _request.add_out_arg();
        _OpenResults.type(LongSeqHelper.type());
        Any _NumCubeNames = _request.add_out_arg();
        _NumCubeNames.type(LongSeqHelper.type());
        Any _CubeNames = _request.add_out_arg();
        _CubeNames.type(StringSeqHelper.type());
        // Registration order matches the test order below; each test is an exact TypeCode
        // comparison, so at most one can match.
        _request.exceptions().add(ClusterAdministrationNotSupportedHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        // invoke() reports failures through this environment rather than by throwing, so it must
        // be read before any slot is extracted.
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // Worked case: if the server raises ClusterAdministrationNotSupported, the ORB
                // returns it inside UnknownUserException, this comparison matches, and the call
                // ends with that typed exception while all nine holders keep their previous
                // values.
                if (_except.type().equal(ClusterAdministrationNotSupportedHelper.type()))
                    throw ClusterAdministrationNotSupportedHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            // Exceptions not matched by the tests above are rethrown after a cast to
            // SystemException.
            throw (SystemException) _ex;
        }
        // Holders are filled in declaration order after a clean reply; if one extract throws, the
        // ones assigned before it are already updated.
        ServerIDs.value = UUIDSeqHelper.extract(_ServerIDs);
        SessionIDs.value = UUIDSeqHelper.extract(_SessionIDs);
        Owners.value = StringSeqHelper.extract(_Owners);
        Names.value = StringSeqHelper.extract(_Names);
        Descriptions.value = StringSeqHelper.extract(_Descriptions);
        SecondsInactive.value = LongSeqHelper.extract(_SecondsInactive);
        OpenResults.value = LongSeqHelper.extract(_OpenResults);
        NumCubeNames.value = LongSeqHelper.extract(_NumCubeNames);
        CubeNames.value = StringSeqHelper.extract(_CubeNames);
    }

    /**
     * Sends no in arguments: the request carries only nine out slots, three of which are UUID
     * sequences (ServerID, SessionID and QueryIDs). Three user exceptions are registered.
     */
    public void ListMDXClusterQueries(UUIDSeqHolder ServerID, UUIDSeqHolder SessionID, UUIDSeqHolder QueryIDs, StringSeqHolder Queries, ResultSetTypeSeqHolder Types, StringSeqHolder LastUpdateTimes, LongSeqHolder NumRows, LongSeqHolder TotalCells, LongSeqHolder ReadCells) throws ClusterAdministrationNotSupported, ClusterSessionNoAdmin, GenericError
    {
        Request _request = this._request("ListMDXClusterQueries");
        Any _ServerID = _request.add_out_arg();
        _ServerID.type(UUIDSeqHelper.type());
        Any _SessionID = _request.add_out_arg();
        _SessionID.type(UUIDSeqHelper.type());
        Any _QueryIDs = _request.add_out_arg();
        _QueryIDs.type(UUIDSeqHelper.type());
        Any _Queries = _request.add_out_arg();
        _Queries.type(StringSeqHelper.type());
        Any _Types = _request.add_out_arg();
        _Types.type(ResultSetTypeSeqHelper.type());
        Any _LastUpdateTimes = _request.add_out_arg();
        _LastUpdateTimes.type(StringSeqHelper.type());
        Any _NumRows = _request.add_out_arg();
        _NumRows.type(LongSeqHelper.type());
        Any _TotalCells = _request.add_out_arg();
        _TotalCells.type(LongSeqHelper.type());
        Any _ReadCells = _request.add_out_arg();
        _ReadCells.type(LongSeqHelper.type());
        // ClusterSessionNoAdmin is registered between the other two exceptions and tested in the
        // same position below.
        _request.exceptions().add(ClusterAdministrationNotSupportedHelper.type());
        _request.exceptions().add(ClusterSessionNoAdminHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(ClusterAdministrationNotSupportedHelper.type()))
                    throw ClusterAdministrationNotSupportedHelper.extract(_except);
                if (_except.type().equal(ClusterSessionNoAdminHelper.type()))
                    throw ClusterSessionNoAdminHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // None of these holders changes unless all three exception tests have been passed.
        ServerID.value = UUIDSeqHelper.extract(_ServerID);
        SessionID.value = UUIDSeqHelper.extract(_SessionID);
        QueryIDs.value = UUIDSeqHelper.extract(_QueryIDs);
        Queries.value = StringSeqHelper.extract(_Queries);
        Types.value = ResultSetTypeSeqHelper.extract(_Types);
        LastUpdateTimes.value = StringSeqHelper.extract(_LastUpdateTimes);
        NumRows.value = LongSeqHelper.extract(_NumRows);
        TotalCells.value = LongSeqHelper.extract(_TotalCells);
        ReadCells.value = LongSeqHelper.extract(_ReadCells);
    }

    /**
     * Uses the same pattern as ListMDXClusterQueries, with no in arguments, seven out slots and
     * the same three user exceptions.
     */
    public void ListMDXClusterRowsets(UUIDSeqHolder ServerID, UUIDSeqHolder SessionID, UUIDSeqHolder RowsetIDs, StringSeqHolder RowsetNames, LongSeqHolder NumCubeNames, StringSeqHolder CubeNames, StringSeqHolder LastUpdateTimes) throws ClusterAdministrationNotSupported, ClusterSessionNoAdmin, GenericError
    {
        Request _request = this._request("ListMDXClusterRowsets");
        // Three consecutive slots, for server, session and rowset ids, are UUID sequences with one
        // TypeCode, so reordering them would silently exchange their results.
        Any _ServerID = _request.add_out_arg();
        _ServerID.type(UUIDSeqHelper.type());
        Any _SessionID = _request.add_out_arg();
        _SessionID.type(UUIDSeqHelper.type());
        Any _RowsetIDs = _request.add_out_arg();
        _RowsetIDs.type(UUIDSeqHelper.type());
        Any _RowsetNames = _request.add_out_arg();
        _RowsetNames.type(StringSeqHelper.type());
        Any _NumCubeNames = _request.add_out_arg();
        _NumCubeNames.type(LongSeqHelper.type());
        Any _CubeNames = _request.add_out_arg();
        _CubeNames.type(StringSeqHelper.type());
        Any _LastUpdateTimes = _request.add_out_arg();
        _LastUpdateTimes.type(StringSeqHelper.type());
        _request.exceptions().add(ClusterAdministrationNotSupportedHelper.type());
        _request.exceptions().add(ClusterSessionNoAdminHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(ClusterAdministrationNotSupportedHelper.type()))
                    throw ClusterAdministrationNotSupportedHelper.extract(_except);
                if (_except.type().equal(ClusterSessionNoAdminHelper.type()))
                    throw ClusterSessionNoAdminHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        ServerID.value = UUIDSeqHelper.extract(_ServerID);
        SessionID.value = UUIDSeqHelper.extract(_SessionID);
        RowsetIDs.value = UUIDSeqHelper.extract(_RowsetIDs);
        RowsetNames.value = StringSeqHelper.extract(_RowsetNames);
        NumCubeNames.value = LongSeqHelper.extract(_NumCubeNames);
        CubeNames.value = StringSeqHelper.extract(_CubeNames);
        LastUpdateTimes.value = StringSeqHelper.extract(_LastUpdateTimes);
    }

    /**
     * Sends no inputs and receives three out slots (a string, a boolean and a long sequence); it
     * registers two user exceptions, ClusterAdministrationNotSupported and GenericError.
     */
    public void ListClusterCubes(StringSeqHolder CubeNames, BooleanSeqHolder Enabled, LongSeqHolder OpenCount) throws ClusterAdministrationNotSupported, GenericError
    {
        Request _request = this._request("ListClusterCubes");
        Any _CubeNames = _request.add_out_arg();
        _CubeNames.type(StringSeqHelper.type());
        Any _Enabled = _request.add_out_arg();
        _Enabled.type(BooleanSeqHelper.type());
        Any _OpenCount = _request.add_out_arg();
        _OpenCount.type(LongSeqHelper.type());
        _request.exceptions().add(ClusterAdministrationNotSupportedHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(ClusterAdministrationNotSupportedHelper.type()))
                    throw ClusterAdministrationNotSupportedHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // Each sequence is extracted independently, and nothing here checks that the three lengths
        // agree.
        CubeNames.value = StringSeqHelper.extract(_CubeNames);
        Enabled.value = BooleanSeqHelper.extract(_Enabled);
        OpenCount.value = LongSeqHelper.extract(_OpenCount);
    }

    /**
     * Sends the cube names as one string sequence and declares no outputs, so a normal return only
     * means the reply carried no exception.
     */
    public void EnableClusterCubes(String[] cubeNames) throws ClusterAdministrationNotSupported, GenericError
    {
        Request _request = this._request("EnableClusterCubes");
        StringSeqHelper.insert(_request.add_in_arg(), cubeNames);
        _request.exceptions().add(ClusterAdministrationNotSupportedHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(ClusterAdministrationNotSupportedHelper.type()))
                    throw ClusterAdministrationNotSupportedHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
    }

    /**
     * Identical in arguments and exceptions to EnableClusterCubes; only the operation name sent
     * differs.
     */
    public void DisableClusterCubes(String[] cubeNames) throws ClusterAdministrationNotSupported, GenericError
    {
        Request _request = this._request("DisableClusterCubes");
        StringSeqHelper.insert(_request.add_in_arg(), cubeNames);
        _request.exceptions().add(ClusterAdministrationNotSupportedHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(ClusterAdministrationNotSupportedHelper.type()))
                    throw ClusterAdministrationNotSupportedHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
    }

    /**
     * Shares the single string-sequence in argument and the two-exception list of the enable and
     * disable calls; the operation name is its only difference.
     */
    public void RefreshClusterCubes(String[] cubeNames) throws ClusterAdministrationNotSupported, GenericError
    {
        Request _request = this._request("RefreshClusterCubes");
        StringSeqHelper.insert(_request.add_in_arg(), cubeNames);
        _request.exceptions().add(ClusterAdministrationNotSupportedHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        // The outcome is read from the request's environment, because this operation has neither a
        // return value nor out slots.
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(ClusterAdministrationNotSupportedHelper.type()))
                    throw ClusterAdministrationNotSupportedHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
    }
}
