/*
 * Routes each dynamic request for IMDXAdmin_1_2 to one of twelve abstract operations:
 * ListMDXFilteredTotals plus the eleven IMDXAdmin_1_1 operations. invoke maps the operation name
 * to a case number through a static table and builds an NVList of typed Anys in parameter order.
 * It has the request unmarshal the in values, calls the operation with extracted values and fresh
 * holders, and on success copies holder values into the out Anys for the ORB to marshal. Declared
 * user exceptions are packed into an Any and set on the request instead of being thrown.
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
import java.util.Hashtable;
import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Dynamic skeleton for IMDXAdmin_1_2: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class IMDXAdmin_1_2POA extends DynamicImplementation
    implements IMDXAdmin_1_2Operations
{
    /**
     * Repository ids reported for this servant, most derived first: IMDXAdmin_1_2, then
     * IMDXAdmin_1_1, then IMDXAdmin. The same static array instance is returned for every object
     * id.
     */
    private static String[] __ids = {
        IMDXAdmin_1_2Helper.id(),
        IMDXAdmin_1_1Helper.id(),
        IMDXAdminHelper.id()
    };

    /**
     * Maps each operation name to its case number in invoke. A name absent here is rejected with
     * BAD_OPERATION, and every number must match its case label.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        // ListMDXFilteredTotals takes 0, so every inherited operation sits one higher than in
        // IMDXAdmin_1_1POA. For example, "GetOptions" is 11 here but 10 there, and the two tables
        // cannot be mixed.
        _methodTable.put("ListMDXFilteredTotals", Integer.valueOf(0));
        _methodTable.put("EnableCubes", Integer.valueOf(1));
        _methodTable.put("DisableCubes", Integer.valueOf(2));
        _methodTable.put("ListMDXSessions_2", Integer.valueOf(3));
        _methodTable.put("ListCubes", Integer.valueOf(4));
        _methodTable.put("ListMDXQueries", Integer.valueOf(5));
        _methodTable.put("ListMDXRowsets", Integer.valueOf(6));
        _methodTable.put("CancelMDXResultSet", Integer.valueOf(7));
        _methodTable.put("ListMDXSessions", Integer.valueOf(8));
        _methodTable.put("CloseMDXSession", Integer.valueOf(9));
        _methodTable.put("SetOptions", Integer.valueOf(10));
        _methodTable.put("GetOptions", Integer.valueOf(11));
    }

    /**
     * Narrows the reference from _this_object() to IMDXAdmin_1_2 through its helper. Because the
     * interface extends IMDXAdmin_1_1, the result can also be used wherever the older type is
     * expected.
     */
    public IMDXAdmin_1_2 _this()
    {
        return IMDXAdmin_1_2Helper.narrow(_this_object());
    }

    /**
     * Like _this(), but the reference comes from _this_object(orb) for the given ORB.
     */
    public IMDXAdmin_1_2 _this(ORB orb)
    {
        return IMDXAdmin_1_2Helper.narrow(_this_object(orb));
    }

    /**
     * Both arguments are ignored; the shared static array is returned, so writes into it would
     * change the answer for every servant of this class.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    /**
     * Handles one request: arguments() is called once before any value is extracted, then the
     * operation runs, then either out values are inserted or set_exception is called. No case sets
     * a result value.
     */
    public void invoke(ServerRequest _request)
    {
        // The request's operation name is the table key; a null lookup means the name is not part
        // of this interface.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        // Unknown names raise the system exception BAD_OPERATION with the name as its message,
        // thrown back to the ORB.
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // ListMDXFilteredTotals
            {
                // The 1_2 operation takes a session UUID, a boolean and a string-sequence filter
                // as in arguments, then has four string sequences out, added in parameter order
                // because the ORB fills entries by position.
                NVList _params = _orb().create_list(0);
                Any _sessionID = _orb().create_any();
                _sessionID.type(UUIDHelper.type());
                _params.add_value("sessionID", _sessionID, ARG_IN.value);
                Any _returnExpr = _orb().create_any();
                // returnExpr is a plain boolean, so it uses the ORB's primitive tk_boolean
                // TypeCode rather than a helper.
                _returnExpr.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                _params.add_value("returnExpr", _returnExpr, ARG_IN.value);
                Any _cubeFilter = _orb().create_any();
                // Here cubeFilter is a string sequence, unlike the single-string cubeFilter of
                // ListMDXSessions_2.
                _cubeFilter.type(StringSeqHelper.type());
                _params.add_value("cubeFilter", _cubeFilter, ARG_IN.value);
                Any _cubeNames = _orb().create_any();
                _cubeNames.type(StringSeqHelper.type());
                // Out entries carry only their TypeCode until after the call.
                _params.add_value("cubeNames", _cubeNames, ARG_OUT.value);
                Any _dimNames = _orb().create_any();
                _dimNames.type(StringSeqHelper.type());
                _params.add_value("dimNames", _dimNames, ARG_OUT.value);
                Any _hierNames = _orb().create_any();
                _hierNames.type(StringSeqHelper.type());
                _params.add_value("hierNames", _hierNames, ARG_OUT.value);
                Any _expr = _orb().create_any();
                _expr.type(StringSeqHelper.type());
                _params.add_value("expr", _expr, ARG_OUT.value);
                // arguments() fills only the three ARG_IN entries; the four ARG_OUT Anys stay
                // without values until the inserts below.
                _request.arguments(_params);
                // Once arguments() has run, extraction order does not matter, since each value
                // sits in its own Any.
                UUID sessionID = UUIDHelper.extract(_sessionID);
                boolean returnExpr = _returnExpr.extract_boolean();
                String[] cubeFilter = StringSeqHelper.extract(_cubeFilter);
                // The four holders start empty and are filled by the implementation.
                StringSeqHolder cubeNames = new StringSeqHolder();
                StringSeqHolder dimNames = new StringSeqHolder();
                StringSeqHolder hierNames = new StringSeqHolder();
                StringSeqHolder expr = new StringSeqHolder();
                try
                {
                    // Only GenericError is declared here. Unlike the other calls that take a
                    // session id, there is no NoSuchSession catch.
                    this.ListMDXFilteredTotals(sessionID, returnExpr, cubeFilter, cubeNames, dimNames, hierNames, expr);
                }
                catch (GenericError _e0)
                {
                    // The exception is packed by its helper and set on the request; returning
                    // skips the inserts, so no outputs are sent with it.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // All four outputs, including expr, are copied after every normal return.
                // returnExpr is only passed to the implementation and does not change what is
                // packed here.
                StringSeqHelper.insert(_cubeNames, cubeNames.value);
                StringSeqHelper.insert(_dimNames, dimNames.value);
                StringSeqHelper.insert(_hierNames, hierNames.value);
                StringSeqHelper.insert(_expr, expr.value);
                break;
            }
            case 1: // EnableCubes
            {
                // Case 1 unpacks exactly as in the older skeleton: one in string sequence, no
                // outputs.
                NVList _params = _orb().create_list(0);
                Any _cubeNames = _orb().create_any();
                _cubeNames.type(StringSeqHelper.type());
                _params.add_value("cubeNames", _cubeNames, ARG_IN.value);
                // arguments() must run before the extract on the next line, or the Any would hold
                // no client value.
                _request.arguments(_params);
                String[] cubeNames = StringSeqHelper.extract(_cubeNames);
                try
                {
                    this.EnableCubes(cubeNames);
                }
                catch (GenericError _e0)
                {
                    // GenericError is the only declared exception; it reaches the client through
                    // an Any set on the request.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // Nothing to return on success, so the reply is empty.
                break;
            }
            case 2: // DisableCubes
            {
                NVList _params = _orb().create_list(0);
                Any _cubeNames = _orb().create_any();
                _cubeNames.type(StringSeqHelper.type());
                _params.add_value("cubeNames", _cubeNames, ARG_IN.value);
                _request.arguments(_params);
                // Same unpacking as case 1; only the operation called differs.
                String[] cubeNames = StringSeqHelper.extract(_cubeNames);
                try
                {
                    this.DisableCubes(cubeNames);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                break;
            }
            case 3: // ListMDXSessions_2
            {
                // The two-filter session listing: two plain strings in, then eight sequence
                // outputs in parameter order.
                NVList _params = _orb().create_list(0);
                Any _userFilter = _orb().create_any();
                // Single strings use the primitive tk_string TypeCode; every sequence below takes
                // its TypeCode from its helper.
                _userFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("userFilter", _userFilter, ARG_IN.value);
                Any _cubeFilter = _orb().create_any();
                _cubeFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("cubeFilter", _cubeFilter, ARG_IN.value);
                Any _sessionIDs = _orb().create_any();
                _sessionIDs.type(UUIDSeqHelper.type());
                _params.add_value("sessionIDs", _sessionIDs, ARG_OUT.value);
                Any _owners = _orb().create_any();
                _owners.type(StringSeqHelper.type());
                _params.add_value("owners", _owners, ARG_OUT.value);
                Any _names = _orb().create_any();
                _names.type(StringSeqHelper.type());
                _params.add_value("names", _names, ARG_OUT.value);
                Any _descriptions = _orb().create_any();
                _descriptions.type(StringSeqHelper.type());
                _params.add_value("descriptions", _descriptions, ARG_OUT.value);
                Any _secondsInactive = _orb().create_any();
                _secondsInactive.type(LongSeqHelper.type());
                _params.add_value("secondsInactive", _secondsInactive, ARG_OUT.value);
                Any _openResults = _orb().create_any();
                _openResults.type(LongSeqHelper.type());
                _params.add_value("openResults", _openResults, ARG_OUT.value);
                Any _numActiveCubes = _orb().create_any();
                _numActiveCubes.type(LongSeqHelper.type());
                _params.add_value("numActiveCubes", _numActiveCubes, ARG_OUT.value);
                Any _cubeNames = _orb().create_any();
                _cubeNames.type(StringSeqHelper.type());
                _params.add_value("cubeNames", _cubeNames, ARG_OUT.value);
                // Fills only userFilter and cubeFilter; the eight out Anys wait for the inserts
                // after the call.
                _request.arguments(_params);
                String userFilter = _userFilter.extract_string();
                String cubeFilter = _cubeFilter.extract_string();
                // Empty holders. Whatever the implementation leaves in each .value is what gets
                // copied into the reply.
                UUIDSeqHolder sessionIDs = new UUIDSeqHolder();
                StringSeqHolder owners = new StringSeqHolder();
                StringSeqHolder names = new StringSeqHolder();
                StringSeqHolder descriptions = new StringSeqHolder();
                LongSeqHolder secondsInactive = new LongSeqHolder();
                LongSeqHolder openResults = new LongSeqHolder();
                LongSeqHolder numActiveCubes = new LongSeqHolder();
                StringSeqHolder cubeNames = new StringSeqHolder();
                try
                {
                    // The implementation reports the sessions through the eight holders.
                    this.ListMDXSessions_2(userFilter, cubeFilter, sessionIDs, owners, names, descriptions, secondsInactive, openResults, numActiveCubes, cubeNames);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    // Returning here means a failed call sends the exception alone, with none of
                    // the holder values.
                    return;
                }
                // Each value goes into the Any already placed in the NVList, which is where the
                // ORB reads it for the reply. insert also sets that Any's TypeCode, so each helper
                // must match the type chosen above.
                UUIDSeqHelper.insert(_sessionIDs, sessionIDs.value);
                StringSeqHelper.insert(_owners, owners.value);
                StringSeqHelper.insert(_names, names.value);
                StringSeqHelper.insert(_descriptions, descriptions.value);
                LongSeqHelper.insert(_secondsInactive, secondsInactive.value);
                LongSeqHelper.insert(_openResults, openResults.value);
                LongSeqHelper.insert(_numActiveCubes, numActiveCubes.value);
                StringSeqHelper.insert(_cubeNames, cubeNames.value);
                break;
            }
            case 4: // ListCubes
            {
                // ListCubes has no in arguments, yet arguments() is still called so the request
                // holds its three out entries.
                NVList _params = _orb().create_list(0);
                Any _cubeNames = _orb().create_any();
                _cubeNames.type(StringSeqHelper.type());
                _params.add_value("cubeNames", _cubeNames, ARG_OUT.value);
                Any _enabled = _orb().create_any();
                _enabled.type(BooleanSeqHelper.type());
                _params.add_value("enabled", _enabled, ARG_OUT.value);
                Any _openCount = _orb().create_any();
                _openCount.type(LongSeqHelper.type());
                _params.add_value("openCount", _openCount, ARG_OUT.value);
                _request.arguments(_params);
                StringSeqHolder cubeNames = new StringSeqHolder();
                BooleanSeqHolder enabled = new BooleanSeqHolder();
                LongSeqHolder openCount = new LongSeqHolder();
                try
                {
                    // The three outputs come back as separate sequences; nothing here checks that
                    // their lengths agree.
                    this.ListCubes(cubeNames, enabled, openCount);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // Copied only on success, each with the helper matching the TypeCode set for its
                // entry.
                StringSeqHelper.insert(_cubeNames, cubeNames.value);
                BooleanSeqHelper.insert(_enabled, enabled.value);
                LongSeqHelper.insert(_openCount, openCount.value);
                break;
            }
            case 5: // ListMDXQueries
            {
                // ListMDXQueries: one session UUID in, seven sequences out, with NoSuchSession and
                // GenericError declared.
                NVList _params = _orb().create_list(0);
                Any _sessionID = _orb().create_any();
                // UUID is a constructed type, so its TypeCode comes from UUIDHelper.
                _sessionID.type(UUIDHelper.type());
                _params.add_value("sessionID", _sessionID, ARG_IN.value);
                Any _queryID = _orb().create_any();
                _queryID.type(UUIDSeqHelper.type());
                _params.add_value("queryID", _queryID, ARG_OUT.value);
                Any _queryStmt = _orb().create_any();
                _queryStmt.type(StringSeqHelper.type());
                _params.add_value("queryStmt", _queryStmt, ARG_OUT.value);
                Any _type = _orb().create_any();
                // The type output uses this package's ResultSetTypeSeq TypeCode.
                _type.type(ResultSetTypeSeqHelper.type());
                _params.add_value("type", _type, ARG_OUT.value);
                Any _lastUpdateTime = _orb().create_any();
                _lastUpdateTime.type(StringSeqHelper.type());
                _params.add_value("lastUpdateTime", _lastUpdateTime, ARG_OUT.value);
                Any _size = _orb().create_any();
                _size.type(LongSeqHelper.type());
                _params.add_value("size", _size, ARG_OUT.value);
                Any _totalCells = _orb().create_any();
                _totalCells.type(LongSeqHelper.type());
                _params.add_value("totalCells", _totalCells, ARG_OUT.value);
                Any _readCells = _orb().create_any();
                _readCells.type(LongSeqHelper.type());
                _params.add_value("readCells", _readCells, ARG_OUT.value);
                _request.arguments(_params);
                // Read after arguments(); the seven holders below are created empty for the
                // implementation.
                UUID sessionID = UUIDHelper.extract(_sessionID);
                UUIDSeqHolder queryID = new UUIDSeqHolder();
                StringSeqHolder queryStmt = new StringSeqHolder();
                ResultSetTypeSeqHolder type = new ResultSetTypeSeqHolder();
                StringSeqHolder lastUpdateTime = new StringSeqHolder();
                LongSeqHolder size = new LongSeqHolder();
                LongSeqHolder totalCells = new LongSeqHolder();
                LongSeqHolder readCells = new LongSeqHolder();
                try
                {
                    this.ListMDXQueries(sessionID, queryID, queryStmt, type, lastUpdateTime, size, totalCells, readCells);
                }
                catch (NoSuchSession _e0)
                {
                    // NoSuchSession is packed with its own helper, so the client sees that type
                    // rather than GenericError.
                    Any _ex = _orb().create_any();
                    NoSuchSessionHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e1)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                // Written only after a normal return. Insert order does not affect the reply,
                // because each Any already holds its place in the NVList.
                UUIDSeqHelper.insert(_queryID, queryID.value);
                StringSeqHelper.insert(_queryStmt, queryStmt.value);
                ResultSetTypeSeqHelper.insert(_type, type.value);
                StringSeqHelper.insert(_lastUpdateTime, lastUpdateTime.value);
                LongSeqHelper.insert(_size, size.value);
                LongSeqHelper.insert(_totalCells, totalCells.value);
                LongSeqHelper.insert(_readCells, readCells.value);
                break;
            }
            case 6: // ListMDXRowsets
            {
                // ListMDXRowsets follows the same shape: one session UUID in, five sequences out,
                // two declared exceptions.
                NVList _params = _orb().create_list(0);
                Any _sessionID = _orb().create_any();
                _sessionID.type(UUIDHelper.type());
                _params.add_value("sessionID", _sessionID, ARG_IN.value);
                Any _rowsetID = _orb().create_any();
                _rowsetID.type(UUIDSeqHelper.type());
                _params.add_value("rowsetID", _rowsetID, ARG_OUT.value);
                Any _rowsetName = _orb().create_any();
                _rowsetName.type(StringSeqHelper.type());
                _params.add_value("rowsetName", _rowsetName, ARG_OUT.value);
                Any _numCubes = _orb().create_any();
                _numCubes.type(LongSeqHelper.type());
                _params.add_value("numCubes", _numCubes, ARG_OUT.value);
                Any _cubeNames = _orb().create_any();
                _cubeNames.type(StringSeqHelper.type());
                _params.add_value("cubeNames", _cubeNames, ARG_OUT.value);
                Any _lastUpdateTime = _orb().create_any();
                _lastUpdateTime.type(StringSeqHelper.type());
                _params.add_value("lastUpdateTime", _lastUpdateTime, ARG_OUT.value);
                _request.arguments(_params);
                UUID sessionID = UUIDHelper.extract(_sessionID);
                UUIDSeqHolder rowsetID = new UUIDSeqHolder();
                StringSeqHolder rowsetName = new StringSeqHolder();
                LongSeqHolder numCubes = new LongSeqHolder();
                StringSeqHolder cubeNames = new StringSeqHolder();
                StringSeqHolder lastUpdateTime = new StringSeqHolder();
                try
                {
                    // The implementation fills the five holders for the given session.
                    this.ListMDXRowsets(sessionID, rowsetID, rowsetName, numCubes, cubeNames, lastUpdateTime);
                }
                catch (NoSuchSession _e0)
                {
                    // An unknown session is reported with the specific NoSuchSession type.
                    Any _ex = _orb().create_any();
                    NoSuchSessionHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e1)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                // The five outputs are copied only on success, each through the helper that
                // matches its entry's TypeCode.
                UUIDSeqHelper.insert(_rowsetID, rowsetID.value);
                StringSeqHelper.insert(_rowsetName, rowsetName.value);
                LongSeqHelper.insert(_numCubes, numCubes.value);
                StringSeqHelper.insert(_cubeNames, cubeNames.value);
                StringSeqHelper.insert(_lastUpdateTime, lastUpdateTime.value);
                break;
            }
            case 7: // CancelMDXResultSet
            {
                // CancelMDXResultSet has only in arguments: two UUIDs, filled by position.
                NVList _params = _orb().create_list(0);
                Any _sessionID = _orb().create_any();
                _sessionID.type(UUIDHelper.type());
                _params.add_value("sessionID", _sessionID, ARG_IN.value);
                Any _resultsetID = _orb().create_any();
                _resultsetID.type(UUIDHelper.type());
                _params.add_value("resultsetID", _resultsetID, ARG_IN.value);
                _request.arguments(_params);
                // Because filling is positional, the add_value order above decides which client
                // value becomes sessionID and which becomes resultsetID.
                UUID sessionID = UUIDHelper.extract(_sessionID);
                UUID resultsetID = UUIDHelper.extract(_resultsetID);
                try
                {
                    this.CancelMDXResultSet(sessionID, resultsetID);
                }
                catch (NoSuchSession _e0)
                {
                    // Same two-exception handling as the other operations that take a session id.
                    Any _ex = _orb().create_any();
                    NoSuchSessionHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e1)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                // No out values, so a normal return needs no further reply data.
                break;
            }
            case 8: // ListMDXSessions
            {
                // The single-filter session listing: one string in, then the same first six
                // outputs as ListMDXSessions_2, without numActiveCubes and cubeNames.
                NVList _params = _orb().create_list(0);
                Any _userFilter = _orb().create_any();
                _userFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("userFilter", _userFilter, ARG_IN.value);
                Any _sessionIDs = _orb().create_any();
                _sessionIDs.type(UUIDSeqHelper.type());
                _params.add_value("sessionIDs", _sessionIDs, ARG_OUT.value);
                Any _owners = _orb().create_any();
                _owners.type(StringSeqHelper.type());
                _params.add_value("owners", _owners, ARG_OUT.value);
                Any _names = _orb().create_any();
                _names.type(StringSeqHelper.type());
                _params.add_value("names", _names, ARG_OUT.value);
                Any _descriptions = _orb().create_any();
                _descriptions.type(StringSeqHelper.type());
                _params.add_value("descriptions", _descriptions, ARG_OUT.value);
                Any _secondsInactive = _orb().create_any();
                _secondsInactive.type(LongSeqHelper.type());
                _params.add_value("secondsInactive", _secondsInactive, ARG_OUT.value);
                Any _openResults = _orb().create_any();
                _openResults.type(LongSeqHelper.type());
                _params.add_value("openResults", _openResults, ARG_OUT.value);
                _request.arguments(_params);
                // Only the filter is extracted; the six holders start empty.
                String userFilter = _userFilter.extract_string();
                UUIDSeqHolder sessionIDs = new UUIDSeqHolder();
                StringSeqHolder owners = new StringSeqHolder();
                StringSeqHolder names = new StringSeqHolder();
                StringSeqHolder descriptions = new StringSeqHolder();
                LongSeqHolder secondsInactive = new LongSeqHolder();
                LongSeqHolder openResults = new LongSeqHolder();
                try
                {
                    // Declares only GenericError, like the other listing that takes no session id.
                    this.ListMDXSessions(userFilter, sessionIDs, owners, names, descriptions, secondsInactive, openResults);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // The six outputs are written back after a normal return only.
                UUIDSeqHelper.insert(_sessionIDs, sessionIDs.value);
                StringSeqHelper.insert(_owners, owners.value);
                StringSeqHelper.insert(_names, names.value);
                StringSeqHelper.insert(_descriptions, descriptions.value);
                LongSeqHelper.insert(_secondsInactive, secondsInactive.value);
                LongSeqHelper.insert(_openResults, openResults.value);
                break;
            }
            case 9: // CloseMDXSession
            {
                // CloseMDXSession takes a session UUID and a boolean, and produces no outputs.
                NVList _params = _orb().create_list(0);
                Any _sessionID = _orb().create_any();
                _sessionID.type(UUIDHelper.type());
                _params.add_value("sessionID", _sessionID, ARG_IN.value);
                Any _abrupt = _orb().create_any();
                // The primitive tk_boolean TypeCode pairs with the extract_boolean call below.
                _abrupt.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                _params.add_value("abrupt", _abrupt, ARG_IN.value);
                _request.arguments(_params);
                UUID sessionID = UUIDHelper.extract(_sessionID);
                boolean abrupt = _abrupt.extract_boolean();
                try
                {
                    // Both values pass through unchanged; how abrupt is used is up to the
                    // implementation.
                    this.CloseMDXSession(sessionID, abrupt);
                }
                catch (NoSuchSession _e0)
                {
                    // An unknown session is returned as NoSuchSession; other declared failures are
                    // returned as GenericError.
                    Any _ex = _orb().create_any();
                    NoSuchSessionHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e1)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                break;
            }
            case 10: // SetOptions
            {
                // SetOptions takes option names and values as two in string sequences.
                NVList _params = _orb().create_list(0);
                Any _optionNames = _orb().create_any();
                _optionNames.type(StringSeqHelper.type());
                _params.add_value("optionNames", _optionNames, ARG_IN.value);
                Any _optionValues = _orb().create_any();
                _optionValues.type(StringSeqHelper.type());
                _params.add_value("optionValues", _optionValues, ARG_IN.value);
                _request.arguments(_params);
                // Passed on as received; nothing here checks that the two sequences have equal
                // length.
                String[] optionNames = StringSeqHelper.extract(_optionNames);
                String[] optionValues = StringSeqHelper.extract(_optionValues);
                try
                {
                    this.SetOptions(optionNames, optionValues);
                }
                catch (InvalidOptionName _e0)
                {
                    // Each of the three declared exceptions has its own catch and helper, so the
                    // client receives the exact type thrown.
                    Any _ex = _orb().create_any();
                    InvalidOptionNameHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidOptionValue _e1)
                {
                    Any _ex = _orb().create_any();
                    InvalidOptionValueHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                // Success sends an empty reply.
                break;
            }
            case 11: // GetOptions
            {
                // GetOptions takes option names in and returns values and types through two
                // holders, with the same three exceptions as SetOptions.
                NVList _params = _orb().create_list(0);
                Any _optionNames = _orb().create_any();
                _optionNames.type(StringSeqHelper.type());
                _params.add_value("optionNames", _optionNames, ARG_IN.value);
                Any _optionValues = _orb().create_any();
                _optionValues.type(StringSeqHelper.type());
                // optionValues is an out entry here, unlike in SetOptions, so it is read back from
                // a holder instead of being extracted.
                _params.add_value("optionValues", _optionValues, ARG_OUT.value);
                Any _optionTypes = _orb().create_any();
                // The types use this package's DataTypeSeq TypeCode.
                _optionTypes.type(DataTypeSeqHelper.type());
                _params.add_value("optionTypes", _optionTypes, ARG_OUT.value);
                _request.arguments(_params);
                String[] optionNames = StringSeqHelper.extract(_optionNames);
                StringSeqHolder optionValues = new StringSeqHolder();
                DataTypeSeqHolder optionTypes = new DataTypeSeqHolder();
                try
                {
                    this.GetOptions(optionNames, optionValues, optionTypes);
                }
                catch (InvalidOptionName _e0)
                {
                    // Packed before the return, so a rejected name sends no option values with the
                    // exception.
                    Any _ex = _orb().create_any();
                    InvalidOptionNameHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidOptionValue _e1)
                {
                    Any _ex = _orb().create_any();
                    InvalidOptionValueHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e2)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e2);
                    _request.set_exception(_ex);
                    return;
                }
                // Values and types are sent as two separate sequences whose lengths are whatever
                // the implementation set.
                StringSeqHelper.insert(_optionValues, optionValues.value);
                DataTypeSeqHelper.insert(_optionTypes, optionTypes.value);
                break;
            }
        }
    }
}
