/*
 * Forwards calls for ICubeSet_1_1 to a remote object through Dynamic Invocation Interface
 * requests, and presents itself as ICubeSet as well. ReadRows_2 is the extended row read: a start
 * row and a count go in, and nineteen outputs come back, three more than ReadRows. This proxy
 * still offers ReadRows alongside the cursor, mask, parent and close calls. Every method creates
 * its Request by operation name, types each out Any before invoke, registers its user exceptions,
 * and fills holders only once env() reports no exception.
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
import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for ICubeSet_1_1: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_ICubeSet_1_1 extends ObjectImpl implements ICubeSet_1_1
{
    /**
     * Lists the ICubeSet_1_1 id first and the ICubeSet id second, so _ids reports both interfaces
     * for this proxy.
     */
    private static String[] __ids = {
        ICubeSet_1_1Helper.id(),
        ICubeSetHelper.id()
    };

    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Takes startRow then numToRead, the reverse of ReadRows below, which takes a count first; the
     * caller must supply all nineteen holders non-null, and each is assigned exactly once, after
     * the reply is checked.
     */
    public int ReadRows_2(int startRow, int numToRead, StringSeqHolder catalogNames, StringSeqHolder schemaNames, StringSeqHolder cubeNames, StringSeqHolder cubeTypes, UUIDSeqHolder cubeGUIDs, ShortHolder creationTimeDisplacement, DateTimeSeqHolder creationTimes, StringSeqHolder creationUserIDs, ShortHolder schemaTimeDisplacement, DateTimeSeqHolder schemaTimes, StringSeqHolder schemaUserIDs, ShortHolder dataTimeDisplacement, DateTimeSeqHolder dataTimes, StringSeqHolder dataUserIDs, StringSeqHolder descriptions, ShortSeqHolder isDrillthrough, ShortSeqHolder isWriteEnabled, StringSeqHolder factTableNames, StringSeqHolder dtTableNames) throws InvalidRow, EndOfRowset, GenericError
    {
        // The operation name ReadRows_2 selects the extended server operation, while ReadRows
        // below still reaches the original one.
        Request _request = this._request("ReadRows_2");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        // startRow goes before numToRead here, the opposite of ReadRows(num_rows, starting_row);
        // because DII matches arguments by position, swapping them silently sends a count as a
        // start row.
        _request.add_in_arg().insert_long(startRow);
        _request.add_in_arg().insert_long(numToRead);
        // Out Anys are created in exactly the order of the holder parameters; the reply fills them
        // by position, so inserting or moving one shifts every later value.
        Any _catalogNames = _request.add_out_arg();
        _catalogNames.type(StringSeqHelper.type());
        Any _schemaNames = _request.add_out_arg();
        _schemaNames.type(StringSeqHelper.type());
        Any _cubeNames = _request.add_out_arg();
        _cubeNames.type(StringSeqHelper.type());
        Any _cubeTypes = _request.add_out_arg();
        _cubeTypes.type(StringSeqHelper.type());
        Any _cubeGUIDs = _request.add_out_arg();
        _cubeGUIDs.type(UUIDSeqHelper.type());
        // Displacement values are single shorts per call, one each for creation, schema and data
        // times, while the times themselves are date-time sequences.
        Any _creationTimeDisplacement = _request.add_out_arg();
        _creationTimeDisplacement.type(_orb().get_primitive_tc(TCKind.tk_short));
        Any _creationTimes = _request.add_out_arg();
        _creationTimes.type(DateTimeSeqHelper.type());
        Any _creationUserIDs = _request.add_out_arg();
        _creationUserIDs.type(StringSeqHelper.type());
        Any _schemaTimeDisplacement = _request.add_out_arg();
        _schemaTimeDisplacement.type(_orb().get_primitive_tc(TCKind.tk_short));
        Any _schemaTimes = _request.add_out_arg();
        _schemaTimes.type(DateTimeSeqHelper.type());
        Any _schemaUserIDs = _request.add_out_arg();
        _schemaUserIDs.type(StringSeqHelper.type());
        Any _dataTimeDisplacement = _request.add_out_arg();
        _dataTimeDisplacement.type(_orb().get_primitive_tc(TCKind.tk_short));
        Any _dataTimes = _request.add_out_arg();
        _dataTimes.type(DateTimeSeqHelper.type());
        Any _dataUserIDs = _request.add_out_arg();
        _dataUserIDs.type(StringSeqHelper.type());
        Any _descriptions = _request.add_out_arg();
        _descriptions.type(StringSeqHelper.type());
        // isDrillthrough and isWriteEnabled are both short sequences, so callers read these flags
        // as shorts, not booleans.
        Any _isDrillthrough = _request.add_out_arg();
        _isDrillthrough.type(ShortSeqHelper.type());
        Any _isWriteEnabled = _request.add_out_arg();
        _isWriteEnabled.type(ShortSeqHelper.type());
        // factTableNames and dtTableNames, together with isWriteEnabled, are the three outputs
        // ReadRows_2 has beyond ReadRows.
        Any _factTableNames = _request.add_out_arg();
        _factTableNames.type(StringSeqHelper.type());
        Any _dtTableNames = _request.add_out_arg();
        _dtTableNames.type(StringSeqHelper.type());
        // All three user exceptions must be registered for the ORB to decode them into an
        // UnknownUserException carrying a typed Any.
        _request.exceptions().add(InvalidRowHelper.type());
        _request.exceptions().add(EndOfRowsetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        // invoke is synchronous: it returns once the reply is in or the ORB has stored a failure
        // in env(), which is read next.
        _request.invoke();
        // env().exception() is null on success, and only then are the out Anys read.
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                // The typecode of the carried Any selects the helper, trying InvalidRow, then
                // EndOfRowset, then GenericError.
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidRowHelper.type()))
                    throw InvalidRowHelper.extract(_except);
                if (_except.type().equal(EndOfRowsetHelper.type()))
                    throw EndOfRowsetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            // Also reached when a user exception matched none of the three typecodes.
            throw (SystemException) _ex;
        }
        // Holder assignment mirrors the out-argument order above, and because it runs only after
        // the exception check, a failed call never touches any holder.
        catalogNames.value = StringSeqHelper.extract(_catalogNames);
        schemaNames.value = StringSeqHelper.extract(_schemaNames);
        cubeNames.value = StringSeqHelper.extract(_cubeNames);
        cubeTypes.value = StringSeqHelper.extract(_cubeTypes);
        cubeGUIDs.value = UUIDSeqHelper.extract(_cubeGUIDs);
        // Plain shorts are read with extract_short directly from the Any, since no sequence helper
        // is involved.
        creationTimeDisplacement.value = _creationTimeDisplacement.extract_short();
        creationTimes.value = DateTimeSeqHelper.extract(_creationTimes);
        creationUserIDs.value = StringSeqHelper.extract(_creationUserIDs);
        schemaTimeDisplacement.value = _schemaTimeDisplacement.extract_short();
        schemaTimes.value = DateTimeSeqHelper.extract(_schemaTimes);
        schemaUserIDs.value = StringSeqHelper.extract(_schemaUserIDs);
        dataTimeDisplacement.value = _dataTimeDisplacement.extract_short();
        dataTimes.value = DateTimeSeqHelper.extract(_dataTimes);
        dataUserIDs.value = StringSeqHelper.extract(_dataUserIDs);
        descriptions.value = StringSeqHelper.extract(_descriptions);
        isDrillthrough.value = ShortSeqHelper.extract(_isDrillthrough);
        isWriteEnabled.value = ShortSeqHelper.extract(_isWriteEnabled);
        factTableNames.value = StringSeqHelper.extract(_factTableNames);
        dtTableNames.value = StringSeqHelper.extract(_dtTableNames);
        // The long return value is extracted last and returned as a Java int.
        return _request.return_value().extract_long();
    }

    public ISession Parent()
    {
        // Parent is read through the attribute operation _get_Parent and returns an ISession
        // decoded by ISessionHelper.
        Request _request = this._request("_get_Parent");
        _request.set_return_type(ISessionHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            // With no user exceptions registered for this call, any reported exception is treated
            // as a SystemException.
            throw (SystemException) _ex;
        }
        return ISessionHelper.extract(_request.return_value());
    }

    public void Close() throws GenericError
    {
        // Close takes no arguments and returns nothing; only GenericError is registered.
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

    /**
     * ReadRows keeps the ICubeSet signature: count first, start row second, and sixteen outputs
     * without the write-enable flags and the two table-name sequences.
     */
    public int ReadRows(int num_rows, int starting_row, StringSeqHolder catalogs, StringSeqHolder logical_names, StringSeqHolder cube_names, StringSeqHolder cube_types, UUIDSeqHolder cube_guids, ShortHolder creation_date_time_displacement, DateTimeSeqHolder creation_date_times, StringSeqHolder creation_user_ids, ShortHolder update_date_time_displacement, DateTimeSeqHolder update_date_times, StringSeqHolder update_user_ids, ShortHolder data_date_time_displacement, DateTimeSeqHolder data_date_times, StringSeqHolder data_user_ids, StringSeqHolder pDescription, ShortSeqHolder pIsDrillthroughEnabled) throws InvalidRow, EndOfRowset, GenericError
    {
        // Sends the plain ReadRows operation name, so the request targets the ICubeSet form of the
        // operation even through this proxy.
        Request _request = this._request("ReadRows");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_long(num_rows);
        _request.add_in_arg().insert_long(starting_row);
        Any _catalogs = _request.add_out_arg();
        _catalogs.type(StringSeqHelper.type());
        Any _logical_names = _request.add_out_arg();
        _logical_names.type(StringSeqHelper.type());
        Any _cube_names = _request.add_out_arg();
        _cube_names.type(StringSeqHelper.type());
        Any _cube_types = _request.add_out_arg();
        _cube_types.type(StringSeqHelper.type());
        Any _cube_guids = _request.add_out_arg();
        _cube_guids.type(UUIDSeqHelper.type());
        // The creation, update and data displacements pair with their date-time sequences the same
        // way the schema displacement does in ReadRows_2, but the middle group is named update
        // rather than schema.
        Any _creation_date_time_displacement = _request.add_out_arg();
        _creation_date_time_displacement.type(_orb().get_primitive_tc(TCKind.tk_short));
        Any _creation_date_times = _request.add_out_arg();
        _creation_date_times.type(DateTimeSeqHelper.type());
        Any _creation_user_ids = _request.add_out_arg();
        _creation_user_ids.type(StringSeqHelper.type());
        Any _update_date_time_displacement = _request.add_out_arg();
        _update_date_time_displacement.type(_orb().get_primitive_tc(TCKind.tk_short));
        Any _update_date_times = _request.add_out_arg();
        _update_date_times.type(DateTimeSeqHelper.type());
        Any _update_user_ids = _request.add_out_arg();
        _update_user_ids.type(StringSeqHelper.type());
        Any _data_date_time_displacement = _request.add_out_arg();
        _data_date_time_displacement.type(_orb().get_primitive_tc(TCKind.tk_short));
        Any _data_date_times = _request.add_out_arg();
        _data_date_times.type(DateTimeSeqHelper.type());
        Any _data_user_ids = _request.add_out_arg();
        _data_user_ids.type(StringSeqHelper.type());
        Any _pDescription = _request.add_out_arg();
        _pDescription.type(StringSeqHelper.type());
        Any _pIsDrillthroughEnabled = _request.add_out_arg();
        _pIsDrillthroughEnabled.type(ShortSeqHelper.type());
        // Same three user exceptions, in the same order, as ReadRows_2.
        _request.exceptions().add(InvalidRowHelper.type());
        _request.exceptions().add(EndOfRowsetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        // All sixteen out Any typecodes must be set before this invoke for the reply to be decoded
        // into them.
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
        // The sixteen holders are filled in out-argument order, only after no exception was
        // reported.
        catalogs.value = StringSeqHelper.extract(_catalogs);
        logical_names.value = StringSeqHelper.extract(_logical_names);
        cube_names.value = StringSeqHelper.extract(_cube_names);
        cube_types.value = StringSeqHelper.extract(_cube_types);
        cube_guids.value = UUIDSeqHelper.extract(_cube_guids);
        creation_date_time_displacement.value = _creation_date_time_displacement.extract_short();
        creation_date_times.value = DateTimeSeqHelper.extract(_creation_date_times);
        creation_user_ids.value = StringSeqHelper.extract(_creation_user_ids);
        update_date_time_displacement.value = _update_date_time_displacement.extract_short();
        update_date_times.value = DateTimeSeqHelper.extract(_update_date_times);
        update_user_ids.value = StringSeqHelper.extract(_update_user_ids);
        data_date_time_displacement.value = _data_date_time_displacement.extract_short();
        data_date_times.value = DateTimeSeqHelper.extract(_data_date_times);
        data_user_ids.value = StringSeqHelper.extract(_data_user_ids);
        pDescription.value = StringSeqHelper.extract(_pDescription);
        pIsDrillthroughEnabled.value = ShortSeqHelper.extract(_pIsDrillthroughEnabled);
        // Returns the long result as an int once every holder is set.
        return _request.return_value().extract_long();
    }

    public int GetCurrentRow() throws GenericError
    {
        Request _request = this._request("GetCurrentRow");
        // GetCurrentRow declares a long return but no arguments.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        // Only GenericError is registered for this call, unlike SetCurrentRow, which also
        // registers InvalidRow.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                // For an UnknownUserException the real exception sits in its except Any, matched
                // here by typecode.
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // The current row number comes back as the operation's return value.
        return _request.return_value().extract_long();
    }

    public void SetCurrentRow(int implicit_row_num) throws InvalidRow, GenericError
    {
        Request _request = this._request("SetCurrentRow");
        // implicit_row_num is sent as the single in argument, with no client-side range check.
        _request.add_in_arg().insert_long(implicit_row_num);
        // InvalidRow is registered ahead of GenericError and tested in that order below.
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
            // Anything that is not one of the two registered exceptions is cast to SystemException
            // and rethrown.
            throw (SystemException) _ex;
        }
    }

    public void GetInclusionMask(BooleanSeqHolder inclusionMask) throws GenericError
    {
        Request _request = this._request("GetInclusionMask");
        // The inclusion mask is the operation's only output and arrives as a boolean sequence in
        // this out Any.
        Any _inclusionMask = _request.add_out_arg();
        _inclusionMask.type(BooleanSeqHelper.type());
        // GenericError is the sole user exception for this call.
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
        // The holder receives the decoded mask only after the reply carried no exception.
        inclusionMask.value = BooleanSeqHelper.extract(_inclusionMask);
    }
}
