/*
 * Forwards every ISession_1_1 operation to a remote server by building a Dynamic Invocation
 * Interface request on the object reference this proxy wraps. Each method follows the same
 * sequence: it creates a Request named after the remote operation and adds in arguments and typed
 * out arguments in the operation's parameter order. It then lists the user exceptions the
 * operation may raise, invokes the request and inspects the request's environment. A registered
 * user exception that arrives wrapped in an UnknownUserException is matched by TypeCode and
 * rethrown as its Java type, and any other recorded exception goes to a SystemException rethrow.
 * Out values are copied into the caller's holders, and the return value is extracted, only after a
 * reply with no exception.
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
import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for ISession_1_1: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_ISession_1_1 extends ObjectImpl implements ISession_1_1
{
    /**
     * Repository IDs this proxy reports, the most derived interface first and then ISession. They
     * are returned by _ids() for the type checks made through ObjectImpl. The array is static, so
     * every instance shares the same list.
     */
    private static String[] __ids = {
        ISession_1_1Helper.id(),
        ISessionHelper.id()
    };

    /**
     * Hands back the shared static array itself rather than a copy, so every instance reports the
     * same two IDs and a write into the returned array is seen by all of them.
     */
    public String[] _ids()
    {
        return __ids;
    }

    public void ListQueries_2(UUIDSeqHolder queryID, StringSeqHolder queryStmt, ResultSetTypeSeqHolder type, StringSeqHolder lastUpdateTime, LongSeqHolder size, LongSeqHolder totalCells, LongSeqHolder readCells) throws GenericError
    {
        // _request is inherited from ObjectImpl and creates a fresh DII Request bound to this
        // reference. The string must be the exact remote operation name, because the server
        // dispatches on it.
        Request _request = this._request("ListQueries_2");
        // There are no in arguments. Each out argument gets an empty Any whose TypeCode is set on
        // the next line, which tells the ORB how to decode the matching reply value. Arguments are
        // positional, so adding them in a different order would pair reply values with the wrong
        // holders.
        Any _queryID = _request.add_out_arg();
        _queryID.type(UUIDSeqHelper.type());
        Any _queryStmt = _request.add_out_arg();
        _queryStmt.type(StringSeqHelper.type());
        Any _type = _request.add_out_arg();
        _type.type(ResultSetTypeSeqHelper.type());
        Any _lastUpdateTime = _request.add_out_arg();
        _lastUpdateTime.type(StringSeqHelper.type());
        Any _size = _request.add_out_arg();
        _size.type(LongSeqHelper.type());
        Any _totalCells = _request.add_out_arg();
        _totalCells.type(LongSeqHelper.type());
        Any _readCells = _request.add_out_arg();
        _readCells.type(LongSeqHelper.type());
        // Listing GenericError's TypeCode lets the ORB decode that exception from the reply and
        // return it wrapped in an UnknownUserException, instead of as a failure it cannot decode.
        _request.exceptions().add(GenericErrorHelper.type());
        // invoke blocks until the reply arrives. Exceptions are recorded in the request's
        // environment rather than thrown here, which is why the explicit check below is needed.
        _request.invoke();
        // env() holds the exception recorded for this request; null means the reply carried a
        // normal result.
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            // A user exception comes back wrapped. Its Any is compared by TypeCode equality with
            // the registered exception, and on a match the helper rebuilds the typed Java
            // exception from that Any.
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            // Reached for every recorded exception that did not match a registered user exception.
            throw (SystemException) _ex;
        }
        // Holders are written only after a reply with no exception, so on any failure the caller's
        // holders keep whatever they held before. Each extract reads the Any that the ORB filled
        // during invoke.
        queryID.value = UUIDSeqHelper.extract(_queryID);
        queryStmt.value = StringSeqHelper.extract(_queryStmt);
        type.value = ResultSetTypeSeqHelper.extract(_type);
        lastUpdateTime.value = StringSeqHelper.extract(_lastUpdateTime);
        size.value = LongSeqHelper.extract(_size);
        totalCells.value = LongSeqHelper.extract(_totalCells);
        readCells.value = LongSeqHelper.extract(_readCells);
    }

    /**
     * Uses the same out-only pattern as ListQueries_2, with five sequences and GenericError as the
     * only registered user exception. No in arguments are sent.
     */
    public void ListRowsets(UUIDSeqHolder rowsetID, StringSeqHolder rowsetName, LongSeqHolder numCubes, StringSeqHolder cubeNames, StringSeqHolder lastUpdateTime) throws GenericError
    {
        Request _request = this._request("ListRowsets");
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
        // Holders are filled in registration order once the reply has no exception; a failure
        // leaves all five untouched.
        rowsetID.value = UUIDSeqHelper.extract(_rowsetID);
        rowsetName.value = StringSeqHelper.extract(_rowsetName);
        numCubes.value = LongSeqHelper.extract(_numCubes);
        cubeNames.value = StringSeqHelper.extract(_cubeNames);
        lastUpdateTime.value = StringSeqHelper.extract(_lastUpdateTime);
    }

    /**
     * Sends a single UUID in argument and expects no return value and no out arguments. Success is
     * signalled only by the absence of an exception after invoke.
     */
    public void CloseResultSet(UUID resultSetID) throws GenericError
    {
        Request _request = this._request("CloseResultSet");
        // UUIDHelper marshals the structured identifier into the Any created by add_in_arg, which
        // becomes the request's first and only argument.
        UUIDHelper.insert(_request.add_in_arg(), resultSetID);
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
     * Reads the remote attribute through its accessor operation, whose name is prefixed with
     * _get_. No user exceptions are registered, so every failure recorded here goes to the
     * SystemException rethrow.
     */
    public UUID UniqueIdentifier()
    {
        Request _request = this._request("_get_UniqueIdentifier");
        // The return TypeCode must be set before invoke so the ORB can decode the result that
        // return_value() holds afterwards.
        _request.set_return_type(UUIDHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            throw (SystemException) _ex;
        }
        // UUIDHelper.extract decodes the structured identifier from the return Any that
        // set_return_type prepared.
        return UUIDHelper.extract(_request.return_value());
    }

    /**
     * Attribute getter for Name. The string TypeCode comes from the ORB that owns this reference,
     * because string is a primitive IDL type with no generated helper here.
     */
    public String Name()
    {
        Request _request = this._request("_get_Name");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            throw (SystemException) _ex;
        }
        // extract_string reads the reply Any that was typed as a string before invoke.
        return _request.return_value().extract_string();
    }

    /**
     * Attribute setter: the operation is _set_Name, with the new value as the single in argument.
     * No return type is set, so the reply carries only success or a system exception.
     */
    public void Name(String Name)
    {
        Request _request = this._request("_set_Name");
        _request.add_in_arg().insert_string(Name);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            throw (SystemException) _ex;
        }
    }

    /**
     * Getter for Description, built exactly like the Name getter with a primitive string return
     * TypeCode.
     */
    public String Description()
    {
        Request _request = this._request("_get_Description");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            throw (SystemException) _ex;
        }
        return _request.return_value().extract_string();
    }

    /**
     * Setter for Description via _set_Description, with one string in argument and no return
     * value.
     */
    public void Description(String Description)
    {
        Request _request = this._request("_set_Description");
        _request.add_in_arg().insert_string(Description);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            throw (SystemException) _ex;
        }
    }

    /**
     * Sends Close with no arguments and no return value; GenericError is the only user exception
     * decoded.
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

    /**
     * Sends the query text as the in argument and receives a dataset reference as the return value
     * plus an axis count as an out argument. The out Any is typed as IDL long, which maps to a
     * 32-bit Java int, so extract_long fits the IntHolder directly.
     */
    public IMDDataSet MDXQuery(String queryStmt, IntHolder numAxes) throws GenericError
    {
        Request _request = this._request("MDXQuery");
        _request.set_return_type(IMDDataSetHelper.type());
        _request.add_in_arg().insert_string(queryStmt);
        Any _numAxes = _request.add_out_arg();
        _numAxes.type(_orb().get_primitive_tc(TCKind.tk_long));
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
        // numAxes is written before the return value is extracted, so if that extraction throws,
        // the holder has already changed.
        numAxes.value = _numAxes.extract_long();
        // IMDDataSetHelper.extract reads the returned object reference out of the Any that
        // set_return_type typed before invoke.
        return IMDDataSetHelper.extract(_request.return_value());
    }

    /**
     * Same shape as MDXQuery, but the return value is a flat dataset reference and the out
     * argument is a row count.
     */
    public IFlatDataSet MDXQueryFlat(String queryStmt, IntHolder nRows) throws GenericError
    {
        Request _request = this._request("MDXQueryFlat");
        _request.set_return_type(IFlatDataSetHelper.type());
        _request.add_in_arg().insert_string(queryStmt);
        Any _nRows = _request.add_out_arg();
        _nRows.type(_orb().get_primitive_tc(TCKind.tk_long));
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
        nRows.value = _nRows.extract_long();
        return IFlatDataSetHelper.extract(_request.return_value());
    }

    /**
     * First of the metadata queries: a string filter and a boolean inclusion mask go out as in
     * arguments, and a catalog set reference comes back. Three user exceptions are registered and
     * then tested in the same order; because each test is exact TypeCode equality, at most one of
     * them can match.
     */
    public ICatalogSet CatalogMetadata(String nameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        Request _request = this._request("CatalogMetadata");
        _request.set_return_type(ICatalogSetHelper.type());
        _request.add_in_arg().insert_string(nameFilter);
        // BooleanSeqHelper sends the Java boolean array as an IDL boolean sequence. It is added
        // last to keep its position in the operation's parameter list.
        BooleanSeqHelper.insert(_request.add_in_arg(), fieldInclusionMask);
        _request.exceptions().add(InvalidMaskHelper.type());
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidMaskHelper.type()))
                    throw InvalidMaskHelper.extract(_except);
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            // Any wrapped user exception whose TypeCode matches none of the three also ends up at
            // this rethrow.
            throw (SystemException) _ex;
        }
        return ICatalogSetHelper.extract(_request.return_value());
    }

    /**
     * Sends three string filters (catalog, name and owner, in that order) before the mask.
     * Swapping two of them would still compile, but the server would apply each value to the wrong
     * field.
     */
    public ISchemaSet SchemaMetadata(String catalogNameFilter, String nameFilter, String ownerFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        Request _request = this._request("SchemaMetadata");
        _request.set_return_type(ISchemaSetHelper.type());
        _request.add_in_arg().insert_string(catalogNameFilter);
        _request.add_in_arg().insert_string(nameFilter);
        _request.add_in_arg().insert_string(ownerFilter);
        BooleanSeqHelper.insert(_request.add_in_arg(), fieldInclusionMask);
        _request.exceptions().add(InvalidMaskHelper.type());
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidMaskHelper.type()))
                    throw InvalidMaskHelper.extract(_except);
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        return ISchemaSetHelper.extract(_request.return_value());
    }

    /**
     * Cube query: catalog, schema and name filters, then the mask. It registers the same three
     * user exceptions and checks them in the same order.
     */
    public ICubeSet CubeMetadata(String catalogNameFilter, String schemaNameFilter, String nameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        Request _request = this._request("CubeMetadata");
        _request.set_return_type(ICubeSetHelper.type());
        _request.add_in_arg().insert_string(catalogNameFilter);
        _request.add_in_arg().insert_string(schemaNameFilter);
        _request.add_in_arg().insert_string(nameFilter);
        BooleanSeqHelper.insert(_request.add_in_arg(), fieldInclusionMask);
        _request.exceptions().add(InvalidMaskHelper.type());
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidMaskHelper.type()))
                    throw InvalidMaskHelper.extract(_except);
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        return ICubeSetHelper.extract(_request.return_value());
    }

    /**
     * Dimension query with five string filters ahead of the mask. All five are strings, so only
     * their position tells the server which filter each one is.
     */
    public IDimSet DimMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String nameFilter, String uniqueNameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        Request _request = this._request("DimMetadata");
        _request.set_return_type(IDimSetHelper.type());
        _request.add_in_arg().insert_string(catalogNameFilter);
        _request.add_in_arg().insert_string(schemaNameFilter);
        _request.add_in_arg().insert_string(cubeNameFilter);
        _request.add_in_arg().insert_string(nameFilter);
        _request.add_in_arg().insert_string(uniqueNameFilter);
        BooleanSeqHelper.insert(_request.add_in_arg(), fieldInclusionMask);
        _request.exceptions().add(InvalidMaskHelper.type());
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidMaskHelper.type()))
                    throw InvalidMaskHelper.extract(_except);
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        return IDimSetHelper.extract(_request.return_value());
    }

    /**
     * Hierarchy query that adds a dimension unique-name filter between the cube and name filters,
     * giving six strings and then the mask.
     */
    public IHierSet HierMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String dimUniqueNameFilter, String nameFilter, String uniqueNameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        Request _request = this._request("HierMetadata");
        _request.set_return_type(IHierSetHelper.type());
        _request.add_in_arg().insert_string(catalogNameFilter);
        _request.add_in_arg().insert_string(schemaNameFilter);
        _request.add_in_arg().insert_string(cubeNameFilter);
        _request.add_in_arg().insert_string(dimUniqueNameFilter);
        _request.add_in_arg().insert_string(nameFilter);
        _request.add_in_arg().insert_string(uniqueNameFilter);
        BooleanSeqHelper.insert(_request.add_in_arg(), fieldInclusionMask);
        _request.exceptions().add(InvalidMaskHelper.type());
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidMaskHelper.type()))
                    throw InvalidMaskHelper.extract(_except);
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        return IHierSetHelper.extract(_request.return_value());
    }

    /**
     * Level query with seven positional string filters, including the dimension and hierarchy
     * unique names, followed by the mask.
     */
    public ILvlSet LvlMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String dimUniqueNameFilter, String hierUniqueNameFilter, String nameFilter, String uniqueNameFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        Request _request = this._request("LvlMetadata");
        _request.set_return_type(ILvlSetHelper.type());
        _request.add_in_arg().insert_string(catalogNameFilter);
        _request.add_in_arg().insert_string(schemaNameFilter);
        _request.add_in_arg().insert_string(cubeNameFilter);
        _request.add_in_arg().insert_string(dimUniqueNameFilter);
        _request.add_in_arg().insert_string(hierUniqueNameFilter);
        _request.add_in_arg().insert_string(nameFilter);
        _request.add_in_arg().insert_string(uniqueNameFilter);
        BooleanSeqHelper.insert(_request.add_in_arg(), fieldInclusionMask);
        _request.exceptions().add(InvalidMaskHelper.type());
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidMaskHelper.type()))
                    throw InvalidMaskHelper.extract(_except);
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        return ILvlSetHelper.extract(_request.return_value());
    }

    /**
     * Measure query with five string filters. The mask parameter is named fieldInclustionMask but
     * is marshalled in the same way as the masks of the other metadata methods.
     */
    public IMeasureSet MeasureMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String nameFilter, String uniqueNameFilter, boolean[] fieldInclustionMask) throws InvalidMask, EmptySet, GenericError
    {
        Request _request = this._request("MeasureMetadata");
        _request.set_return_type(IMeasureSetHelper.type());
        _request.add_in_arg().insert_string(catalogNameFilter);
        _request.add_in_arg().insert_string(schemaNameFilter);
        _request.add_in_arg().insert_string(cubeNameFilter);
        _request.add_in_arg().insert_string(nameFilter);
        _request.add_in_arg().insert_string(uniqueNameFilter);
        BooleanSeqHelper.insert(_request.add_in_arg(), fieldInclustionMask);
        _request.exceptions().add(InvalidMaskHelper.type());
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidMaskHelper.type()))
                    throw InvalidMaskHelper.extract(_except);
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        return IMeasureSetHelper.extract(_request.return_value());
    }

    /**
     * Property query: eight string filters, then a PropType value, then the mask, for ten in
     * arguments in total.
     */
    public IPropSet PropMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String dimUniqueNameFilter, String hierUniqueNameFilter, String lvlUniqueNameFilter, String memUniqueNameFilter, String nameFilter, PropType propTypeFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        Request _request = this._request("PropMetadata");
        _request.set_return_type(IPropSetHelper.type());
        _request.add_in_arg().insert_string(catalogNameFilter);
        _request.add_in_arg().insert_string(schemaNameFilter);
        _request.add_in_arg().insert_string(cubeNameFilter);
        _request.add_in_arg().insert_string(dimUniqueNameFilter);
        _request.add_in_arg().insert_string(hierUniqueNameFilter);
        _request.add_in_arg().insert_string(lvlUniqueNameFilter);
        _request.add_in_arg().insert_string(memUniqueNameFilter);
        _request.add_in_arg().insert_string(nameFilter);
        // PropTypeHelper encodes the filter with its own IDL TypeCode, unlike the string filters,
        // which use the primitive inserts.
        PropTypeHelper.insert(_request.add_in_arg(), propTypeFilter);
        BooleanSeqHelper.insert(_request.add_in_arg(), fieldInclusionMask);
        _request.exceptions().add(InvalidMaskHelper.type());
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidMaskHelper.type()))
                    throw InvalidMaskHelper.extract(_except);
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        return IPropSetHelper.extract(_request.return_value());
    }

    /**
     * Member query with thirteen in arguments: strings, two IDL long filters for level depth and
     * tree operation, and a MemType value. It registers six user exceptions, the most of any
     * method here.
     */
    public IMemSet MemMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String dimUniqueNameFilter, String hierUniqueNameFilter, String lvlUniqueNameFilter, int lvlDepthFilter, String nameFilter, String uniqueNameFilter, String captionFilter, MemType memTypeFilter, int treeOpFilter, boolean[] fieldInclusionMask) throws InvalidMask, InvalidFilter, InvalidTreeOp, InvalidAllTreeOp, EmptySet, GenericError
    {
        Request _request = this._request("MemMetadata");
        _request.set_return_type(IMemSetHelper.type());
        _request.add_in_arg().insert_string(catalogNameFilter);
        _request.add_in_arg().insert_string(schemaNameFilter);
        _request.add_in_arg().insert_string(cubeNameFilter);
        _request.add_in_arg().insert_string(dimUniqueNameFilter);
        _request.add_in_arg().insert_string(hierUniqueNameFilter);
        _request.add_in_arg().insert_string(lvlUniqueNameFilter);
        // insert_long sends a 32-bit IDL long, which holds any Java int unchanged, for example a
        // depth of 3 travels as 3.
        _request.add_in_arg().insert_long(lvlDepthFilter);
        _request.add_in_arg().insert_string(nameFilter);
        _request.add_in_arg().insert_string(uniqueNameFilter);
        _request.add_in_arg().insert_string(captionFilter);
        MemTypeHelper.insert(_request.add_in_arg(), memTypeFilter);
        _request.add_in_arg().insert_long(treeOpFilter);
        BooleanSeqHelper.insert(_request.add_in_arg(), fieldInclusionMask);
        _request.exceptions().add(InvalidMaskHelper.type());
        _request.exceptions().add(InvalidFilterHelper.type());
        _request.exceptions().add(InvalidTreeOpHelper.type());
        _request.exceptions().add(InvalidAllTreeOpHelper.type());
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // Each of the six registered exceptions is tested by TypeCode equality in
                // registration order. The first match is rebuilt and thrown, and an unmatched one
                // falls through to the rethrow.
                if (_except.type().equal(InvalidMaskHelper.type()))
                    throw InvalidMaskHelper.extract(_except);
                if (_except.type().equal(InvalidFilterHelper.type()))
                    throw InvalidFilterHelper.extract(_except);
                if (_except.type().equal(InvalidTreeOpHelper.type()))
                    throw InvalidTreeOpHelper.extract(_except);
                if (_except.type().equal(InvalidAllTreeOpHelper.type()))
                    throw InvalidAllTreeOpHelper.extract(_except);
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        return IMemSetHelper.extract(_request.return_value());
    }

    /**
     * Provider type query: two typed filters and the mask as in arguments, then a row-count out
     * argument added after them to match its position in the operation's parameter list.
     */
    public IProviderTypeSet ProviderTypeMetadata(DataType dataTypeFilter, BooleanFilter bestMatchFilter, boolean[] fieldInclusionMask, IntHolder nRows) throws InvalidMask, EmptySet, GenericError
    {
        Request _request = this._request("ProviderTypeMetadata");
        _request.set_return_type(IProviderTypeSetHelper.type());
        DataTypeHelper.insert(_request.add_in_arg(), dataTypeFilter);
        BooleanFilterHelper.insert(_request.add_in_arg(), bestMatchFilter);
        BooleanSeqHelper.insert(_request.add_in_arg(), fieldInclusionMask);
        Any _nRows = _request.add_out_arg();
        _nRows.type(_orb().get_primitive_tc(TCKind.tk_long));
        _request.exceptions().add(InvalidMaskHelper.type());
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidMaskHelper.type()))
                    throw InvalidMaskHelper.extract(_except);
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // nRows is assigned before the set reference is extracted, so it changes even if that
        // extraction fails.
        nRows.value = _nRows.extract_long();
        return IProviderTypeSetHelper.extract(_request.return_value());
    }

    /**
     * Function query: three string filters, an origin value sent as an IDL long, then the mask.
     */
    public IFunctionSet FunctionMetadata(String libraryNameFilter, String interfaceNameFilter, String nameFilter, int origin, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        Request _request = this._request("FunctionMetadata");
        _request.set_return_type(IFunctionSetHelper.type());
        _request.add_in_arg().insert_string(libraryNameFilter);
        _request.add_in_arg().insert_string(interfaceNameFilter);
        _request.add_in_arg().insert_string(nameFilter);
        _request.add_in_arg().insert_long(origin);
        BooleanSeqHelper.insert(_request.add_in_arg(), fieldInclusionMask);
        _request.exceptions().add(InvalidMaskHelper.type());
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidMaskHelper.type()))
                    throw InvalidMaskHelper.extract(_except);
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        return IFunctionSetHelper.extract(_request.return_value());
    }

    /**
     * Sends a command text and a CommandFlag, with no return value and no out arguments. Only
     * GenericError is decoded as a user exception.
     */
    public void MDXCommand(String commandStmt, CommandFlag flag) throws GenericError
    {
        Request _request = this._request("MDXCommand");
        _request.add_in_arg().insert_string(commandStmt);
        // CommandFlagHelper encodes the flag with its IDL TypeCode as the second, and last,
        // positional argument.
        CommandFlagHelper.insert(_request.add_in_arg(), flag);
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
     * Action query: six string filters, a coordinate type sent as an IDL long, then the mask, for
     * eight in arguments.
     */
    public IActionSet ActionMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String actionNameFilter, String actionTypeFilter, String coordinateFilter, int coordinateTypeFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        Request _request = this._request("ActionMetadata");
        _request.set_return_type(IActionSetHelper.type());
        _request.add_in_arg().insert_string(catalogNameFilter);
        _request.add_in_arg().insert_string(schemaNameFilter);
        _request.add_in_arg().insert_string(cubeNameFilter);
        _request.add_in_arg().insert_string(actionNameFilter);
        _request.add_in_arg().insert_string(actionTypeFilter);
        _request.add_in_arg().insert_string(coordinateFilter);
        _request.add_in_arg().insert_long(coordinateTypeFilter);
        BooleanSeqHelper.insert(_request.add_in_arg(), fieldInclusionMask);
        _request.exceptions().add(InvalidMaskHelper.type());
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidMaskHelper.type()))
                    throw InvalidMaskHelper.extract(_except);
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        return IActionSetHelper.extract(_request.return_value());
    }

    /**
     * Named-set query: four string filters, a scope value sent as an IDL long, then the mask.
     */
    public ISetSet SetMetadata(String catalogNameFilter, String schemaNameFilter, String cubeNameFilter, String setNameFilter, int scopeFilter, boolean[] fieldInclusionMask) throws InvalidMask, EmptySet, GenericError
    {
        Request _request = this._request("SetMetadata");
        _request.set_return_type(ISetSetHelper.type());
        _request.add_in_arg().insert_string(catalogNameFilter);
        _request.add_in_arg().insert_string(schemaNameFilter);
        _request.add_in_arg().insert_string(cubeNameFilter);
        _request.add_in_arg().insert_string(setNameFilter);
        _request.add_in_arg().insert_long(scopeFilter);
        BooleanSeqHelper.insert(_request.add_in_arg(), fieldInclusionMask);
        _request.exceptions().add(InvalidMaskHelper.type());
        _request.exceptions().add(EmptySetHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(InvalidMaskHelper.type()))
                    throw InvalidMaskHelper.extract(_except);
                if (_except.type().equal(EmptySetHelper.type()))
                    throw EmptySetHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        return ISetSetHelper.extract(_request.return_value());
    }

    /**
     * Lists queries through four out-only sequences: statements, result-set types, running flags
     * and sizes. Compared with ListQueries_2, it returns no IDs, update times or cell counts, and
     * it adds the boolean running flags.
     */
    public void ListQueries(StringSeqHolder queryStmt, ResultSetTypeSeqHolder type, BooleanSeqHolder isRunning, LongSeqHolder size) throws GenericError
    {
        Request _request = this._request("ListQueries");
        Any _queryStmt = _request.add_out_arg();
        _queryStmt.type(StringSeqHelper.type());
        Any _type = _request.add_out_arg();
        _type.type(ResultSetTypeSeqHelper.type());
        Any _isRunning = _request.add_out_arg();
        _isRunning.type(BooleanSeqHelper.type());
        Any _size = _request.add_out_arg();
        _size.type(LongSeqHelper.type());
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
        // Holders receive values only after the exception check passes, so any failure leaves all
        // four as they were.
        queryStmt.value = StringSeqHelper.extract(_queryStmt);
        type.value = ResultSetTypeSeqHelper.extract(_type);
        isRunning.value = BooleanSeqHelper.extract(_isRunning);
        size.value = LongSeqHelper.extract(_size);
    }
}
