/*
 * Implements IDimSet_1_1 on the client; it offers every IDimSet operation plus ReadRows_2, which
 * fills three more sequence holders than ReadRows. Each method builds one dynamic request on the
 * referenced object and declares its in arguments, typed out slots, return type and raisable user
 * exceptions. It then invokes the request synchronously and checks the request environment. A
 * matching InvalidRow or GenericError is extracted from the reported user exception and thrown as
 * its typed Java exception, and other exceptions are cast to SystemException and rethrown. Only a
 * reply with no exception fills the caller's holders and yields the return value.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHelper;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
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
 * Client proxy for IDimSet_1_1: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_IDimSet_1_1 extends ObjectImpl implements IDimSet_1_1
{
    /**
     * The most derived id is listed first and the IDimSet id second, so this proxy reports both
     * interfaces it implements.
     */
    private static String[] __ids = {
        IDimSet_1_1Helper.id(),
        IDimSetHelper.id()
    };

    public String[] _ids()
    {
        // Hands back the one static array shared by all instances, not a copy.
        return __ids;
    }

    public int ReadRows_2(int startRow, int numToRead, StringSeqHolder catalogs, StringSeqHolder schemas, StringSeqHolder cubeNames, StringSeqHolder dimensionNames, StringSeqHolder dimensionUniqueNames, UUIDSeqHolder dimensionGUIDs, StringSeqHolder dimensionCaptions, LongSeqHolder dimensionTypes, LongSeqHolder dimensionCardinality, LongSeqHolder defaultHierarchy, StringSeqHolder descriptions, StringSeqHolder dimensionLookupTables, StringSeqHolder dimensionForeignKeyLookups, ShortSeqHolder isWriteEnabled) throws InvalidRow, GenericError
    {
        // The request holds sixteen arguments: startRow and numToRead as in values, then fourteen
        // out slots. The slots are bound by position, so their order must match the operation's
        // declaration.
        Request _request = this._request("ReadRows_2");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.add_in_arg().insert_long(startRow);
        _request.add_in_arg().insert_long(numToRead);
        // The first eleven out slots have the same types and order as in ReadRows. The last three
        // add two string sequences and one short sequence.
        Any _catalogs = _request.add_out_arg();
        _catalogs.type(StringSeqHelper.type());
        Any _schemas = _request.add_out_arg();
        _schemas.type(StringSeqHelper.type());
        Any _cubeNames = _request.add_out_arg();
        _cubeNames.type(StringSeqHelper.type());
        Any _dimensionNames = _request.add_out_arg();
        _dimensionNames.type(StringSeqHelper.type());
        Any _dimensionUniqueNames = _request.add_out_arg();
        _dimensionUniqueNames.type(StringSeqHelper.type());
        Any _dimensionGUIDs = _request.add_out_arg();
        _dimensionGUIDs.type(UUIDSeqHelper.type());
        Any _dimensionCaptions = _request.add_out_arg();
        _dimensionCaptions.type(StringSeqHelper.type());
        Any _dimensionTypes = _request.add_out_arg();
        _dimensionTypes.type(LongSeqHelper.type());
        Any _dimensionCardinality = _request.add_out_arg();
        _dimensionCardinality.type(LongSeqHelper.type());
        Any _defaultHierarchy = _request.add_out_arg();
        _defaultHierarchy.type(LongSeqHelper.type());
        Any _descriptions = _request.add_out_arg();
        _descriptions.type(StringSeqHelper.type());
        Any _dimensionLookupTables = _request.add_out_arg();
        _dimensionLookupTables.type(StringSeqHelper.type());
        Any _dimensionForeignKeyLookups = _request.add_out_arg();
        _dimensionForeignKeyLookups.type(StringSeqHelper.type());
        // isWriteEnabled is typed as a sequence of shorts, not booleans, so its holder receives
        // short values.
        Any _isWriteEnabled = _request.add_out_arg();
        _isWriteEnabled.type(ShortSeqHelper.type());
        // InvalidRow and GenericError are registered before invoke; an unregistered exception type
        // could not be matched in the checks below.
        _request.exceptions().add(InvalidRowHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        // Server exceptions do not propagate out of invoke. They are left in the environment and
        // read back here.
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // InvalidRow is tested before GenericError, each by type-code equality, and the
                // first match decides which typed exception is thrown.
                if (_except.type().equal(InvalidRowHelper.type()))
                    throw InvalidRowHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // All fourteen holders are filled only after a reply with no exception, so on any
        // exception they keep their earlier values. A null holder throws NullPointerException
        // here, after the server has already run.
        catalogs.value = StringSeqHelper.extract(_catalogs);
        schemas.value = StringSeqHelper.extract(_schemas);
        cubeNames.value = StringSeqHelper.extract(_cubeNames);
        dimensionNames.value = StringSeqHelper.extract(_dimensionNames);
        dimensionUniqueNames.value = StringSeqHelper.extract(_dimensionUniqueNames);
        dimensionGUIDs.value = UUIDSeqHelper.extract(_dimensionGUIDs);
        dimensionCaptions.value = StringSeqHelper.extract(_dimensionCaptions);
        dimensionTypes.value = LongSeqHelper.extract(_dimensionTypes);
        dimensionCardinality.value = LongSeqHelper.extract(_dimensionCardinality);
        defaultHierarchy.value = LongSeqHelper.extract(_defaultHierarchy);
        descriptions.value = StringSeqHelper.extract(_descriptions);
        dimensionLookupTables.value = StringSeqHelper.extract(_dimensionLookupTables);
        dimensionForeignKeyLookups.value = StringSeqHelper.extract(_dimensionForeignKeyLookups);
        isWriteEnabled.value = ShortSeqHelper.extract(_isWriteEnabled);
        // The int result comes from the return value, decoded as a 32-bit IDL long.
        return _request.return_value().extract_long();
    }

    public ISession Parent()
    {
        // Reads the Parent attribute under the '_get_Parent' operation name. With no user
        // exceptions registered, any reported exception goes straight to the SystemException cast.
        Request _request = this._request("_get_Parent");
        _request.set_return_type(ISessionHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            throw (SystemException) _ex;
        }
        // ISessionHelper.extract reads the returned object reference out of the Any as an
        // ISession.
        return ISessionHelper.extract(_request.return_value());
    }

    public void Close() throws GenericError
    {
        Request _request = this._request("Close");
        // GenericError is the only user exception Close can raise, so it is the single type
        // registered and matched.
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

    public int GetCurrentRow() throws GenericError
    {
        Request _request = this._request("GetCurrentRow");
        // The current row comes back only as the return value; there are no out slots to decode.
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

    public void SetCurrentRow(int rowNum) throws InvalidRow, GenericError
    {
        Request _request = this._request("SetCurrentRow");
        // rowNum is the only in argument; an InvalidRow reply is matched and thrown before
        // GenericError is tried.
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

    public void GetInclusionMask(BooleanSeqHolder mask) throws GenericError
    {
        Request _request = this._request("GetInclusionMask");
        // The mask arrives through this out slot, typed as a boolean sequence. No return type is
        // set for the request.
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
        // Assigned only after the exception check; the holder must not be null.
        mask.value = BooleanSeqHelper.extract(_mask);
    }

    public int ReadRows(int startRow, int numToRead, StringSeqHolder catalogName, StringSeqHolder schemaName, StringSeqHolder cubeName, StringSeqHolder name, StringSeqHolder uniqueName, UUIDSeqHolder GUID, StringSeqHolder caption, LongSeqHolder dimType, LongSeqHolder cardinality, LongSeqHolder defaultHierarchy, StringSeqHolder desc) throws InvalidRow, GenericError
    {
        Request _request = this._request("ReadRows");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        // Same two in values as ReadRows_2, followed by eleven out slots in declaration order.
        _request.add_in_arg().insert_long(startRow);
        _request.add_in_arg().insert_long(numToRead);
        Any _catalogName = _request.add_out_arg();
        _catalogName.type(StringSeqHelper.type());
        Any _schemaName = _request.add_out_arg();
        _schemaName.type(StringSeqHelper.type());
        Any _cubeName = _request.add_out_arg();
        _cubeName.type(StringSeqHelper.type());
        Any _name = _request.add_out_arg();
        _name.type(StringSeqHelper.type());
        Any _uniqueName = _request.add_out_arg();
        _uniqueName.type(StringSeqHelper.type());
        Any _GUID = _request.add_out_arg();
        _GUID.type(UUIDSeqHelper.type());
        Any _caption = _request.add_out_arg();
        _caption.type(StringSeqHelper.type());
        Any _dimType = _request.add_out_arg();
        _dimType.type(LongSeqHelper.type());
        Any _cardinality = _request.add_out_arg();
        _cardinality.type(LongSeqHelper.type());
        Any _defaultHierarchy = _request.add_out_arg();
        _defaultHierarchy.type(LongSeqHelper.type());
        Any _desc = _request.add_out_arg();
        _desc.type(StringSeqHelper.type());
        // The same two user exceptions as ReadRows_2 are registered, in the same order in which
        // they are tested below.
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
        // Each holder reads its own named Any, so these assignments could run in any order; only
        // the slot order above must match the operation.
        catalogName.value = StringSeqHelper.extract(_catalogName);
        schemaName.value = StringSeqHelper.extract(_schemaName);
        cubeName.value = StringSeqHelper.extract(_cubeName);
        name.value = StringSeqHelper.extract(_name);
        uniqueName.value = StringSeqHelper.extract(_uniqueName);
        GUID.value = UUIDSeqHelper.extract(_GUID);
        caption.value = StringSeqHelper.extract(_caption);
        dimType.value = LongSeqHelper.extract(_dimType);
        cardinality.value = LongSeqHelper.extract(_cardinality);
        defaultHierarchy.value = LongSeqHelper.extract(_defaultHierarchy);
        desc.value = StringSeqHelper.extract(_desc);
        // The return value is read last and decoded as an IDL long, the Java int this method
        // returns.
        return _request.return_value().extract_long();
    }
}
