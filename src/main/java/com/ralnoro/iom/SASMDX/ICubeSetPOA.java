/*
 * Receives ICubeSet calls through the ORB's dynamic skeleton interface and forwards them to the
 * ICubeSetOperations methods a subclass supplies. invoke looks the operation name up in a static
 * name-to-number table and builds an NVList that describes that operation's parameters. It lets
 * the ServerRequest fill in the in values, calls the method, then writes out values, the return
 * value or a declared user exception back into the request. The table and the id array are static,
 * so every servant of this class shares them, and each Any is created through the inherited
 * _orb().
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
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
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Dynamic skeleton for ICubeSet: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class ICubeSetPOA extends DynamicImplementation
    implements ICubeSetOperations
{
    /**
     * Holds the one repository id from ICubeSetHelper.id(); _all_interfaces returns this array
     * whatever POA and object id it is given.
     */
    private static String[] __ids = {
        ICubeSetHelper.id()
    };

    /**
     * Maps each operation name that can arrive in a request to a case label in invoke. Keys must
     * equal the wire names exactly and the numbers must equal the switch labels, so a new
     * operation needs both an entry here and a case below. The Parent attribute is read under the
     * name _get_Parent, the CORBA naming for attribute getters. The static block fills the table
     * once; after that it is only read.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        _methodTable.put("_get_Parent", Integer.valueOf(0));
        _methodTable.put("Close", Integer.valueOf(1));
        _methodTable.put("ReadRows", Integer.valueOf(2));
        _methodTable.put("GetCurrentRow", Integer.valueOf(3));
        _methodTable.put("SetCurrentRow", Integer.valueOf(4));
        _methodTable.put("GetInclusionMask", Integer.valueOf(5));
    }

    /**
     * Gets the object reference for this servant from the inherited _this_object() and narrows it
     * with ICubeSetHelper, so the caller receives the typed ICubeSet interface instead of a plain
     * CORBA object.
     */
    public ICubeSet _this()
    {
        return ICubeSetHelper.narrow(_this_object());
    }

    /**
     * Like _this(), but passes orb to _this_object, which ties the servant to that ORB before the
     * reference is produced.
     */
    public ICubeSet _this(ORB orb)
    {
        return ICubeSetHelper.narrow(_this_object(orb));
    }

    /**
     * Both arguments are ignored, so every object served by this class reports the same interface
     * list.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    /**
     * Handles one request. Each case creates the parameter list and passes it to
     * _request.arguments before reading any in value, then calls the operation and stores the
     * result or the exception in the request. When a declared user exception is stored with
     * set_exception, the method returns at once, so no out values or result are written after it.
     */
    public void invoke(ServerRequest _request)
    {
        // Lookup is by exact, case-sensitive name. A request for "readRows" finds no entry, and
        // the call fails with BAD_OPERATION carrying that name.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // _get_Parent
            {
                // An empty list is still passed to arguments because the dynamic skeleton
                // interface requires arguments to be called once before set_result or
                // set_exception. Parent declares no user exceptions, so this case has no catch.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                ISession _result;
                _result = this.Parent();
                Any _resultAny = _orb().create_any();
                // The ISession reference is marshalled into an Any with ISessionHelper, and that
                // Any becomes the reply value.
                ISessionHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // Close
            {
                // Close returns nothing, so a successful call sets no result; a GenericError it
                // throws becomes the reply exception.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                try
                {
                    this.Close();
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
            case 2: // ReadRows
            {
                // The add_value calls must follow the ReadRows parameter order: num_rows, then
                // starting_row, then the sixteen outputs. The ORB matches the incoming arguments
                // to list entries by position. Each Any gets its TypeCode before it is added,
                // which tells the ORB how to decode the in values and encode the out values.
                // tk_long is the 32-bit CORBA long, which maps to Java int.
                NVList _params = _orb().create_list(0);
                Any _num_rows = _orb().create_any();
                _num_rows.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("num_rows", _num_rows, ARG_IN.value);
                Any _starting_row = _orb().create_any();
                _starting_row.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("starting_row", _starting_row, ARG_IN.value);
                Any _catalogs = _orb().create_any();
                _catalogs.type(StringSeqHelper.type());
                _params.add_value("catalogs", _catalogs, ARG_OUT.value);
                Any _logical_names = _orb().create_any();
                _logical_names.type(StringSeqHelper.type());
                _params.add_value("logical_names", _logical_names, ARG_OUT.value);
                Any _cube_names = _orb().create_any();
                _cube_names.type(StringSeqHelper.type());
                _params.add_value("cube_names", _cube_names, ARG_OUT.value);
                Any _cube_types = _orb().create_any();
                _cube_types.type(StringSeqHelper.type());
                _params.add_value("cube_types", _cube_types, ARG_OUT.value);
                Any _cube_guids = _orb().create_any();
                _cube_guids.type(UUIDSeqHelper.type());
                _params.add_value("cube_guids", _cube_guids, ARG_OUT.value);
                Any _creation_date_time_displacement = _orb().create_any();
                // The three displacement parameters are single values typed tk_short, unlike the
                // sequence-typed date-time columns registered next to them.
                _creation_date_time_displacement.type(_orb().get_primitive_tc(TCKind.tk_short));
                _params.add_value("creation_date_time_displacement", _creation_date_time_displacement, ARG_OUT.value);
                Any _creation_date_times = _orb().create_any();
                _creation_date_times.type(DateTimeSeqHelper.type());
                _params.add_value("creation_date_times", _creation_date_times, ARG_OUT.value);
                Any _creation_user_ids = _orb().create_any();
                _creation_user_ids.type(StringSeqHelper.type());
                _params.add_value("creation_user_ids", _creation_user_ids, ARG_OUT.value);
                Any _update_date_time_displacement = _orb().create_any();
                _update_date_time_displacement.type(_orb().get_primitive_tc(TCKind.tk_short));
                _params.add_value("update_date_time_displacement", _update_date_time_displacement, ARG_OUT.value);
                Any _update_date_times = _orb().create_any();
                _update_date_times.type(DateTimeSeqHelper.type());
                _params.add_value("update_date_times", _update_date_times, ARG_OUT.value);
                Any _update_user_ids = _orb().create_any();
                _update_user_ids.type(StringSeqHelper.type());
                _params.add_value("update_user_ids", _update_user_ids, ARG_OUT.value);
                Any _data_date_time_displacement = _orb().create_any();
                _data_date_time_displacement.type(_orb().get_primitive_tc(TCKind.tk_short));
                _params.add_value("data_date_time_displacement", _data_date_time_displacement, ARG_OUT.value);
                Any _data_date_times = _orb().create_any();
                _data_date_times.type(DateTimeSeqHelper.type());
                _params.add_value("data_date_times", _data_date_times, ARG_OUT.value);
                Any _data_user_ids = _orb().create_any();
                _data_user_ids.type(StringSeqHelper.type());
                _params.add_value("data_user_ids", _data_user_ids, ARG_OUT.value);
                Any _pDescription = _orb().create_any();
                _pDescription.type(StringSeqHelper.type());
                _params.add_value("pDescription", _pDescription, ARG_OUT.value);
                Any _pIsDrillthroughEnabled = _orb().create_any();
                _pIsDrillthroughEnabled.type(ShortSeqHelper.type());
                _params.add_value("pIsDrillthroughEnabled", _pIsDrillthroughEnabled, ARG_OUT.value);
                // The two ARG_IN Anys hold the caller's values only after this call; before it
                // they carry just a TypeCode, so extract_long would find no value.
                _request.arguments(_params);
                int num_rows = _num_rows.extract_long();
                int starting_row = _starting_row.extract_long();
                // Each out parameter gets its own holder for ReadRows to fill. After a normal
                // return, the holder's value is copied into the Any at the same position in the
                // NVList.
                StringSeqHolder catalogs = new StringSeqHolder();
                StringSeqHolder logical_names = new StringSeqHolder();
                StringSeqHolder cube_names = new StringSeqHolder();
                StringSeqHolder cube_types = new StringSeqHolder();
                UUIDSeqHolder cube_guids = new UUIDSeqHolder();
                ShortHolder creation_date_time_displacement = new ShortHolder();
                DateTimeSeqHolder creation_date_times = new DateTimeSeqHolder();
                StringSeqHolder creation_user_ids = new StringSeqHolder();
                ShortHolder update_date_time_displacement = new ShortHolder();
                DateTimeSeqHolder update_date_times = new DateTimeSeqHolder();
                StringSeqHolder update_user_ids = new StringSeqHolder();
                ShortHolder data_date_time_displacement = new ShortHolder();
                DateTimeSeqHolder data_date_times = new DateTimeSeqHolder();
                StringSeqHolder data_user_ids = new StringSeqHolder();
                StringSeqHolder pDescription = new StringSeqHolder();
                ShortSeqHolder pIsDrillthroughEnabled = new ShortSeqHolder();
                int _result;
                try
                {
                    _result = this.ReadRows(num_rows, starting_row, catalogs, logical_names, cube_names, cube_types, cube_guids, creation_date_time_displacement, creation_date_times, creation_user_ids, update_date_time_displacement, update_date_times, update_user_ids, data_date_time_displacement, data_date_times, data_user_ids, pDescription, pIsDrillthroughEnabled);
                }
                catch (InvalidRow _e0)
                {
                    // InvalidRow, EndOfRowset and GenericError are each marshalled with their own
                    // helper, so the client receives the specific exception type rather than a
                    // general failure.
                    Any _ex = _orb().create_any();
                    InvalidRowHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (EndOfRowset _e1)
                {
                    Any _ex = _orb().create_any();
                    EndOfRowsetHelper.insert(_ex, _e1);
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
                // This is reached only when ReadRows returned normally. Writing each holder value
                // into the Any already registered in the NVList is how out parameters get into the
                // reply. For example, if ReadRows throws EndOfRowset, the return above skips all
                // sixteen inserts and the client gets the exception with no row data.
                StringSeqHelper.insert(_catalogs, catalogs.value);
                StringSeqHelper.insert(_logical_names, logical_names.value);
                StringSeqHelper.insert(_cube_names, cube_names.value);
                StringSeqHelper.insert(_cube_types, cube_types.value);
                UUIDSeqHelper.insert(_cube_guids, cube_guids.value);
                _creation_date_time_displacement.insert_short(creation_date_time_displacement.value);
                DateTimeSeqHelper.insert(_creation_date_times, creation_date_times.value);
                StringSeqHelper.insert(_creation_user_ids, creation_user_ids.value);
                _update_date_time_displacement.insert_short(update_date_time_displacement.value);
                DateTimeSeqHelper.insert(_update_date_times, update_date_times.value);
                StringSeqHelper.insert(_update_user_ids, update_user_ids.value);
                _data_date_time_displacement.insert_short(data_date_time_displacement.value);
                DateTimeSeqHelper.insert(_data_date_times, data_date_times.value);
                StringSeqHelper.insert(_data_user_ids, data_user_ids.value);
                StringSeqHelper.insert(_pDescription, pDescription.value);
                ShortSeqHelper.insert(_pIsDrillthroughEnabled, pIsDrillthroughEnabled.value);
                Any _resultAny = _orb().create_any();
                // The int row count from ReadRows becomes the reply value as a CORBA long.
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 3: // GetCurrentRow
            {
                // There are no parameters, but arguments is still called with an empty list before
                // the result is set.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                int _result;
                try
                {
                    _result = this.GetCurrentRow();
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 4: // SetCurrentRow
            {
                NVList _params = _orb().create_list(0);
                // The single in parameter is a CORBA long. It is registered, bound by arguments
                // and only then extracted, in the same order as the ReadRows inputs.
                Any _implicit_row_num = _orb().create_any();
                _implicit_row_num.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("implicit_row_num", _implicit_row_num, ARG_IN.value);
                _request.arguments(_params);
                int implicit_row_num = _implicit_row_num.extract_long();
                try
                {
                    this.SetCurrentRow(implicit_row_num);
                }
                catch (InvalidRow _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidRowHelper.insert(_ex, _e0);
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
            case 5: // GetInclusionMask
            {
                NVList _params = _orb().create_list(0);
                // The mask is an out-only boolean sequence, so its Any is typed but stays empty
                // until the operation has run.
                Any _inclusionMask = _orb().create_any();
                _inclusionMask.type(BooleanSeqHelper.type());
                _params.add_value("inclusionMask", _inclusionMask, ARG_OUT.value);
                _request.arguments(_params);
                BooleanSeqHolder inclusionMask = new BooleanSeqHolder();
                try
                {
                    this.GetInclusionMask(inclusionMask);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // The mask filled by GetInclusionMask goes back as an out parameter. Like Close
                // and SetCurrentRow, this case makes no set_result call because the operation
                // returns nothing.
                BooleanSeqHelper.insert(_inclusionMask, inclusionMask.value);
                break;
            }
        }
    }
}
