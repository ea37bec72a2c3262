/*
 * Serves IMDXClusterAdministration calls on the server side through the dynamic skeleton interface
 * rather than through typed stubs. A static table turns each operation name into a case number.
 * For that case, invoke builds an NVList whose Anys carry the declared type code and direction of
 * every argument in IDL order, lets the request fill the inputs, and creates empty holders for the
 * outputs. After the call, it inserts the holder values back into the same Anys. A declared user
 * exception is wrapped in an Any and set on the request, and no outputs are written in that case.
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
 * Dynamic skeleton for IMDXClusterAdministration: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class IMDXClusterAdministrationPOA extends DynamicImplementation
    implements IMDXClusterAdministrationOperations
{
    /**
     * The one repository id reported by _all_interfaces, whichever POA or object id is asked
     * about.
     */
    private static String[] __ids = {
        IMDXClusterAdministrationHelper.id()
    };

    /**
     * Maps each operation name, exactly as received from request.operation(), to its case number
     * in invoke's switch. Adding an operation needs both an entry here and a matching case. The
     * table is filled once in the static block and only read afterwards.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        _methodTable.put("ListMDXClusterSessions", Integer.valueOf(0));
        _methodTable.put("ListMDXClusterQueries", Integer.valueOf(1));
        _methodTable.put("ListMDXClusterRowsets", Integer.valueOf(2));
        _methodTable.put("ListClusterCubes", Integer.valueOf(3));
        _methodTable.put("EnableClusterCubes", Integer.valueOf(4));
        _methodTable.put("DisableClusterCubes", Integer.valueOf(5));
        _methodTable.put("RefreshClusterCubes", Integer.valueOf(6));
    }

    /**
     * Narrows the reference _this_object yields. It is already a CORBA object, so narrow either
     * returns it as is or wraps its delegate in a stub after the _is_a check.
     */
    public IMDXClusterAdministration _this()
    {
        return IMDXClusterAdministrationHelper.narrow(_this_object());
    }

    /**
     * Same as _this() but passes the given ORB through to _this_object.
     */
    public IMDXClusterAdministration _this(ORB orb)
    {
        return IMDXClusterAdministrationHelper.narrow(_this_object(orb));
    }

    /**
     * Both arguments are ignored, and the shared array itself is returned, so callers must not
     * modify it.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    public void invoke(ServerRequest _request)
    {
        // An unknown name yields no entry, and BAD_OPERATION, a system exception carrying the
        // operation name, leaves invoke for the ORB to report.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        // For example, "ListClusterCubes" maps to 3. Case 3 then registers three output Anys,
        // typed as string, boolean and long sequences, and calls ListClusterCubes.
        switch (_method.intValue())
        {
            case 0: // ListMDXClusterSessions
            {
                // Parameters must be added in the IDL's argument order, because the ORB fills the
                // list positionally when arguments() is called. The initial count of 0 only sizes
                // the list, and add_value appends.
                NVList _params = _orb().create_list(0);
                Any _UserFilter = _orb().create_any();
                // An input Any needs its type code set before arguments(), so the ORB knows how to
                // unmarshal the incoming value into it.
                _UserFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("UserFilter", _UserFilter, ARG_IN.value);
                Any _CubeNameFilter = _orb().create_any();
                _CubeNameFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("CubeNameFilter", _CubeNameFilter, ARG_IN.value);
                Any _ServerIDs = _orb().create_any();
                _ServerIDs.type(UUIDSeqHelper.type());
                // Output Anys get only a type code here. They receive their values after the
                // operation returns, when the holders are inserted into them.
                _params.add_value("ServerIDs", _ServerIDs, ARG_OUT.value);
                Any _SessionIDs = _orb().create_any();
                _SessionIDs.type(UUIDSeqHelper.type());
                _params.add_value("SessionIDs", _SessionIDs, ARG_OUT.value);
                Any _Owners = _orb().create_any();
                _Owners.type(StringSeqHelper.type());
                _params.add_value("Owners", _Owners, ARG_OUT.value);
                Any _Names = _orb().create_any();
                _Names.type(StringSeqHelper.type());
                _params.add_value("Names", _Names, ARG_OUT.value);
                Any _Descriptions = _orb().create_any();
                _Descriptions.type(StringSeqHelper.type());
                _params.add_value("Descriptions", _Descriptions, ARG_OUT.value);
                Any _SecondsInactive = _orb().create_any();
                _SecondsInactive.type(LongSeqHelper.type());
                _params.add_value("SecondsInactive", _SecondsInactive, ARG_OUT.value);
                Any _OpenResults = _orb().create_any();
                _OpenResults.type(LongSeqHelper.type());
                _params.add_value("OpenResults", _OpenResults, ARG_OUT.value);
                Any _NumCubeNames = _orb().create_any();
                _NumCubeNames.type(LongSeqHelper.type());
                _params.add_value("NumCubeNames", _NumCubeNames, ARG_OUT.value);
                Any _CubeNames = _orb().create_any();
                _CubeNames.type(StringSeqHelper.type());
                _params.add_value("CubeNames", _CubeNames, ARG_OUT.value);
                // arguments() is called once, after every parameter is registered and before any
                // value is extracted or any exception is set. This order is required of dynamic
                // skeletons.
                _request.arguments(_params);
                // The input Anys hold values only now that arguments() has filled them.
                String UserFilter = _UserFilter.extract_string();
                String CubeNameFilter = _CubeNameFilter.extract_string();
                // Fresh holders for the outputs. After a successful call each holder's value is
                // written into the reply, so the implementation is expected to assign every one.
                UUIDSeqHolder ServerIDs = new UUIDSeqHolder();
                UUIDSeqHolder SessionIDs = new UUIDSeqHolder();
                StringSeqHolder Owners = new StringSeqHolder();
                StringSeqHolder Names = new StringSeqHolder();
                StringSeqHolder Descriptions = new StringSeqHolder();
                LongSeqHolder SecondsInactive = new LongSeqHolder();
                LongSeqHolder OpenResults = new LongSeqHolder();
                LongSeqHolder NumCubeNames = new LongSeqHolder();
                StringSeqHolder CubeNames = new StringSeqHolder();
                // Only the user exceptions this operation declares are caught. Any other exception
                // thrown by the implementation propagates out of invoke.
                try
                {
                    this.ListMDXClusterSessions(UserFilter, CubeNameFilter, ServerIDs, SessionIDs, Owners, Names, Descriptions, SecondsInactive, OpenResults, NumCubeNames, CubeNames);
                }
                catch (ClusterAdministrationNotSupported _e0)
                {
                    // The helper's insert gives the Any the exception's type code so the client
                    // can recognize it. The return skips the output inserts, so nothing from the
                    // holders is sent.
                    Any _ex = _orb().create_any();
                    ClusterAdministrationNotSupportedHelper.insert(_ex, _e0);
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
                // Inserting into the Anys already held by _params supplies the reply's output
                // values. No set_result call is made because the operation returns void.
                UUIDSeqHelper.insert(_ServerIDs, ServerIDs.value);
                UUIDSeqHelper.insert(_SessionIDs, SessionIDs.value);
                StringSeqHelper.insert(_Owners, Owners.value);
                StringSeqHelper.insert(_Names, Names.value);
                StringSeqHelper.insert(_Descriptions, Descriptions.value);
                LongSeqHelper.insert(_SecondsInactive, SecondsInactive.value);
                LongSeqHelper.insert(_OpenResults, OpenResults.value);
                LongSeqHelper.insert(_NumCubeNames, NumCubeNames.value);
                StringSeqHelper.insert(_CubeNames, CubeNames.value);
                break;
            }
            case 1: // ListMDXClusterQueries
            {
                // This operation has no inputs, so the list holds only ARG_OUT entries, yet
                // arguments() must still be called before replying.
                NVList _params = _orb().create_list(0);
                Any _ServerID = _orb().create_any();
                _ServerID.type(UUIDSeqHelper.type());
                _params.add_value("ServerID", _ServerID, ARG_OUT.value);
                Any _SessionID = _orb().create_any();
                _SessionID.type(UUIDSeqHelper.type());
                _params.add_value("SessionID", _SessionID, ARG_OUT.value);
                Any _QueryIDs = _orb().create_any();
                _QueryIDs.type(UUIDSeqHelper.type());
                _params.add_value("QueryIDs", _QueryIDs, ARG_OUT.value);
                Any _Queries = _orb().create_any();
                _Queries.type(StringSeqHelper.type());
                _params.add_value("Queries", _Queries, ARG_OUT.value);
                Any _Types = _orb().create_any();
                // Types uses the module's own ResultSetType sequence type code rather than a
                // shared SASIOMDefs one.
                _Types.type(ResultSetTypeSeqHelper.type());
                _params.add_value("Types", _Types, ARG_OUT.value);
                Any _LastUpdateTimes = _orb().create_any();
                _LastUpdateTimes.type(StringSeqHelper.type());
                _params.add_value("LastUpdateTimes", _LastUpdateTimes, ARG_OUT.value);
                Any _NumRows = _orb().create_any();
                _NumRows.type(LongSeqHelper.type());
                _params.add_value("NumRows", _NumRows, ARG_OUT.value);
                Any _TotalCells = _orb().create_any();
                _TotalCells.type(LongSeqHelper.type());
                _params.add_value("TotalCells", _TotalCells, ARG_OUT.value);
                Any _ReadCells = _orb().create_any();
                _ReadCells.type(LongSeqHelper.type());
                _params.add_value("ReadCells", _ReadCells, ARG_OUT.value);
                _request.arguments(_params);
                UUIDSeqHolder ServerID = new UUIDSeqHolder();
                UUIDSeqHolder SessionID = new UUIDSeqHolder();
                UUIDSeqHolder QueryIDs = new UUIDSeqHolder();
                StringSeqHolder Queries = new StringSeqHolder();
                ResultSetTypeSeqHolder Types = new ResultSetTypeSeqHolder();
                StringSeqHolder LastUpdateTimes = new StringSeqHolder();
                LongSeqHolder NumRows = new LongSeqHolder();
                LongSeqHolder TotalCells = new LongSeqHolder();
                LongSeqHolder ReadCells = new LongSeqHolder();
                try
                {
                    this.ListMDXClusterQueries(ServerID, SessionID, QueryIDs, Queries, Types, LastUpdateTimes, NumRows, TotalCells, ReadCells);
                }
                catch (ClusterAdministrationNotSupported _e0)
                {
                    Any _ex = _orb().create_any();
                    ClusterAdministrationNotSupportedHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (ClusterSessionNoAdmin _e1)
                {
                    Any _ex = _orb().create_any();
                    ClusterSessionNoAdminHelper.insert(_ex, _e1);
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
                // Each output goes into the Any registered under the matching name, so a mix-up
                // here would send values in the wrong slots.
                UUIDSeqHelper.insert(_ServerID, ServerID.value);
                UUIDSeqHelper.insert(_SessionID, SessionID.value);
                UUIDSeqHelper.insert(_QueryIDs, QueryIDs.value);
                StringSeqHelper.insert(_Queries, Queries.value);
                ResultSetTypeSeqHelper.insert(_Types, Types.value);
                StringSeqHelper.insert(_LastUpdateTimes, LastUpdateTimes.value);
                LongSeqHelper.insert(_NumRows, NumRows.value);
                LongSeqHelper.insert(_TotalCells, TotalCells.value);
                LongSeqHelper.insert(_ReadCells, ReadCells.value);
                break;
            }
            case 2: // ListMDXClusterRowsets
            {
                // Same shape as ListMDXClusterQueries: seven outputs, no inputs, and the same
                // three declared exceptions.
                NVList _params = _orb().create_list(0);
                Any _ServerID = _orb().create_any();
                _ServerID.type(UUIDSeqHelper.type());
                _params.add_value("ServerID", _ServerID, ARG_OUT.value);
                Any _SessionID = _orb().create_any();
                _SessionID.type(UUIDSeqHelper.type());
                _params.add_value("SessionID", _SessionID, ARG_OUT.value);
                Any _RowsetIDs = _orb().create_any();
                _RowsetIDs.type(UUIDSeqHelper.type());
                _params.add_value("RowsetIDs", _RowsetIDs, ARG_OUT.value);
                Any _RowsetNames = _orb().create_any();
                _RowsetNames.type(StringSeqHelper.type());
                _params.add_value("RowsetNames", _RowsetNames, ARG_OUT.value);
                Any _NumCubeNames = _orb().create_any();
                _NumCubeNames.type(LongSeqHelper.type());
                _params.add_value("NumCubeNames", _NumCubeNames, ARG_OUT.value);
                Any _CubeNames = _orb().create_any();
                _CubeNames.type(StringSeqHelper.type());
                _params.add_value("CubeNames", _CubeNames, ARG_OUT.value);
                Any _LastUpdateTimes = _orb().create_any();
                _LastUpdateTimes.type(StringSeqHelper.type());
                _params.add_value("LastUpdateTimes", _LastUpdateTimes, ARG_OUT.value);
                _request.arguments(_params);
                UUIDSeqHolder ServerID = new UUIDSeqHolder();
                UUIDSeqHolder SessionID = new UUIDSeqHolder();
                UUIDSeqHolder RowsetIDs = new UUIDSeqHolder();
                StringSeqHolder RowsetNames = new StringSeqHolder();
                LongSeqHolder NumCubeNames = new LongSeqHolder();
                StringSeqHolder CubeNames = new StringSeqHolder();
                StringSeqHolder LastUpdateTimes = new StringSeqHolder();
                try
                {
                    this.ListMDXClusterRowsets(ServerID, SessionID, RowsetIDs, RowsetNames, NumCubeNames, CubeNames, LastUpdateTimes);
                }
                catch (ClusterAdministrationNotSupported _e0)
                {
                    Any _ex = _orb().create_any();
                    ClusterAdministrationNotSupportedHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (ClusterSessionNoAdmin _e1)
                {
                    Any _ex = _orb().create_any();
                    ClusterSessionNoAdminHelper.insert(_ex, _e1);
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
                // Inserted only after the call returns normally.
                UUIDSeqHelper.insert(_ServerID, ServerID.value);
                UUIDSeqHelper.insert(_SessionID, SessionID.value);
                UUIDSeqHelper.insert(_RowsetIDs, RowsetIDs.value);
                StringSeqHelper.insert(_RowsetNames, RowsetNames.value);
                LongSeqHelper.insert(_NumCubeNames, NumCubeNames.value);
                StringSeqHelper.insert(_CubeNames, CubeNames.value);
                StringSeqHelper.insert(_LastUpdateTimes, LastUpdateTimes.value);
                break;
            }
            case 3: // ListClusterCubes
            {
                // Three outputs and no inputs; only the two exceptions common to every operation
                // are declared here.
                NVList _params = _orb().create_list(0);
                Any _CubeNames = _orb().create_any();
                _CubeNames.type(StringSeqHelper.type());
                _params.add_value("CubeNames", _CubeNames, ARG_OUT.value);
                Any _Enabled = _orb().create_any();
                _Enabled.type(BooleanSeqHelper.type());
                _params.add_value("Enabled", _Enabled, ARG_OUT.value);
                Any _OpenCount = _orb().create_any();
                _OpenCount.type(LongSeqHelper.type());
                _params.add_value("OpenCount", _OpenCount, ARG_OUT.value);
                _request.arguments(_params);
                StringSeqHolder CubeNames = new StringSeqHolder();
                BooleanSeqHolder Enabled = new BooleanSeqHolder();
                LongSeqHolder OpenCount = new LongSeqHolder();
                try
                {
                    this.ListClusterCubes(CubeNames, Enabled, OpenCount);
                }
                catch (ClusterAdministrationNotSupported _e0)
                {
                    Any _ex = _orb().create_any();
                    ClusterAdministrationNotSupportedHelper.insert(_ex, _e0);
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
                // The order of insertion does not matter, since each Any already has its place in
                // the list.
                StringSeqHelper.insert(_CubeNames, CubeNames.value);
                BooleanSeqHelper.insert(_Enabled, Enabled.value);
                LongSeqHelper.insert(_OpenCount, OpenCount.value);
                break;
            }
            case 4: // EnableClusterCubes
            {
                // A single input, the cube name sequence, and no outputs.
                NVList _params = _orb().create_list(0);
                Any _cubeNames = _orb().create_any();
                _cubeNames.type(StringSeqHelper.type());
                _params.add_value("cubeNames", _cubeNames, ARG_IN.value);
                _request.arguments(_params);
                // The incoming sequence is extracted as a String array after arguments() has
                // filled the Any.
                String[] cubeNames = StringSeqHelper.extract(_cubeNames);
                try
                {
                    this.EnableClusterCubes(cubeNames);
                }
                catch (ClusterAdministrationNotSupported _e0)
                {
                    Any _ex = _orb().create_any();
                    ClusterAdministrationNotSupportedHelper.insert(_ex, _e0);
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
                // With nothing to insert, a normal return sends an empty reply.
                break;
            }
            case 5: // DisableClusterCubes
            {
                // Same handling as EnableClusterCubes; only the operation called differs.
                NVList _params = _orb().create_list(0);
                Any _cubeNames = _orb().create_any();
                _cubeNames.type(StringSeqHelper.type());
                _params.add_value("cubeNames", _cubeNames, ARG_IN.value);
                _request.arguments(_params);
                String[] cubeNames = StringSeqHelper.extract(_cubeNames);
                try
                {
                    this.DisableClusterCubes(cubeNames);
                }
                catch (ClusterAdministrationNotSupported _e0)
                {
                    Any _ex = _orb().create_any();
                    ClusterAdministrationNotSupportedHelper.insert(_ex, _e0);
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
            case 6: // RefreshClusterCubes
            {
                // Same handling as EnableClusterCubes, calling RefreshClusterCubes.
                NVList _params = _orb().create_list(0);
                Any _cubeNames = _orb().create_any();
                _cubeNames.type(StringSeqHelper.type());
                _params.add_value("cubeNames", _cubeNames, ARG_IN.value);
                _request.arguments(_params);
                String[] cubeNames = StringSeqHelper.extract(_cubeNames);
                try
                {
                    this.RefreshClusterCubes(cubeNames);
                }
                catch (ClusterAdministrationNotSupported _e0)
                {
                    Any _ex = _orb().create_any();
                    ClusterAdministrationNotSupportedHelper.insert(_ex, _e0);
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
                // Leaves the switch with an empty reply, as the other input-only cases do.
                break;
            }
        }
    }
}
