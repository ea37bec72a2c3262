/*
 * Server-side dispatch for the provider-type-set interface: a subclass implements the six
 * operations, and invoke routes each ServerRequest to one of them. It looks up the operation name
 * in a static table, declares typed parameter slots in an NVList, lets the request decode the
 * in-values, calls the subclass, and then sends back out-values, a return value or a user
 * exception through the same request. The id array and table are built once at class
 * initialisation and are only read afterwards, so every servant instance shares them.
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
 * Dynamic skeleton for IProviderTypeSet: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class IProviderTypeSetPOA extends DynamicImplementation
    implements IProviderTypeSetOperations
{
    /**
     * Repository ids reported for this servant: only IProviderTypeSet's own id.
     */
    private static String[] __ids = {
        IProviderTypeSetHelper.id()
    };

    /**
     * Operation name to case number, read by invoke; the attribute read is spelled _get_Parent on
     * the wire.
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
     * Narrows this servant's own reference, as the POA resolves it through _this_object, to the
     * typed interface.
     */
    public IProviderTypeSet _this()
    {
        return IProviderTypeSetHelper.narrow(_this_object());
    }

    /**
     * Same, but resolves the reference through the given ORB.
     */
    public IProviderTypeSet _this(ORB orb)
    {
        return IProviderTypeSetHelper.narrow(_this_object(orb));
    }

    /**
     * Ignores the POA and object id; every object this servant backs reports the same single id.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    /**
     * One call per incoming request; every user exception path ends in set_exception and return,
     * so a request never gets both an exception and a result.
     */
    public void invoke(ServerRequest _request)
    {
        // An unknown name gives null and turns into a BAD_OPERATION system exception naming the
        // operation.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // _get_Parent
            {
                // An empty list is still passed to arguments, which the request protocol needs
                // before set_result.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                ISession _result;
                // Parent declares no user exceptions, so there is no try block; ISessionHelper
                // packs the session reference into the result Any.
                _result = this.Parent();
                Any _resultAny = _orb().create_any();
                ISessionHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // Close
            {
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                try
                {
                    // A void operation: success sends an empty reply.
                    this.Close();
                }
                catch (GenericError _e0)
                {
                    // Wrapping GenericError in an Any of its own TypeCode lets the client raise
                    // the declared exception type.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                break;
            }
            case 2: // ReadRows
            {
                // Every parameter must be listed in declared order with its TypeCode before
                // arguments is called, because the ORB fills the in-values by position; the out
                // entries hold only a type until the call returns.
                NVList _params = _orb().create_list(0);
                Any _startRow = _orb().create_any();
                // tk_long is the 32-bit IDL long, read back as a Java int.
                _startRow.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("startRow", _startRow, ARG_IN.value);
                Any _numRowsToRead = _orb().create_any();
                _numRowsToRead.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("numRowsToRead", _numRowsToRead, ARG_IN.value);
                Any _typeName = _orb().create_any();
                _typeName.type(StringSeqHelper.type());
                _params.add_value("typeName", _typeName, ARG_OUT.value);
                Any _dataType = _orb().create_any();
                _dataType.type(LongSeqHelper.type());
                _params.add_value("dataType", _dataType, ARG_OUT.value);
                Any _colSize = _orb().create_any();
                _colSize.type(LongSeqHelper.type());
                _params.add_value("colSize", _colSize, ARG_OUT.value);
                Any _literalPrefix = _orb().create_any();
                _literalPrefix.type(StringSeqHelper.type());
                _params.add_value("literalPrefix", _literalPrefix, ARG_OUT.value);
                Any _literalSuffix = _orb().create_any();
                _literalSuffix.type(StringSeqHelper.type());
                _params.add_value("literalSuffix", _literalSuffix, ARG_OUT.value);
                Any _createParams = _orb().create_any();
                _createParams.type(StringSeqHelper.type());
                _params.add_value("createParams", _createParams, ARG_OUT.value);
                Any _isNullable = _orb().create_any();
                _isNullable.type(BooleanSeqHelper.type());
                _params.add_value("isNullable", _isNullable, ARG_OUT.value);
                Any _caseSensitive = _orb().create_any();
                _caseSensitive.type(BooleanSeqHelper.type());
                _params.add_value("caseSensitive", _caseSensitive, ARG_OUT.value);
                Any _searchable = _orb().create_any();
                _searchable.type(LongSeqHelper.type());
                _params.add_value("searchable", _searchable, ARG_OUT.value);
                Any _isUnsigned = _orb().create_any();
                _isUnsigned.type(BooleanSeqHelper.type());
                _params.add_value("isUnsigned", _isUnsigned, ARG_OUT.value);
                Any _fixedPrecScale = _orb().create_any();
                _fixedPrecScale.type(BooleanSeqHelper.type());
                _params.add_value("fixedPrecScale", _fixedPrecScale, ARG_OUT.value);
                Any _autoUniqueValue = _orb().create_any();
                _autoUniqueValue.type(BooleanSeqHelper.type());
                _params.add_value("autoUniqueValue", _autoUniqueValue, ARG_OUT.value);
                Any _localTypeName = _orb().create_any();
                _localTypeName.type(StringSeqHelper.type());
                _params.add_value("localTypeName", _localTypeName, ARG_OUT.value);
                Any _minimumScale = _orb().create_any();
                _minimumScale.type(ShortSeqHelper.type());
                _params.add_value("minimumScale", _minimumScale, ARG_OUT.value);
                Any _maximumScale = _orb().create_any();
                _maximumScale.type(ShortSeqHelper.type());
                _params.add_value("maximumScale", _maximumScale, ARG_OUT.value);
                // The only column of UUID sequence type; the helper used for its list entry and
                // for its insert below has to be the same one.
                Any _guid = _orb().create_any();
                _guid.type(UUIDSeqHelper.type());
                _params.add_value("guid", _guid, ARG_OUT.value);
                Any _typelib = _orb().create_any();
                _typelib.type(StringSeqHelper.type());
                _params.add_value("typelib", _typelib, ARG_OUT.value);
                Any _definitionVersion = _orb().create_any();
                _definitionVersion.type(StringSeqHelper.type());
                _params.add_value("definitionVersion", _definitionVersion, ARG_OUT.value);
                Any _isLong = _orb().create_any();
                _isLong.type(BooleanSeqHelper.type());
                _params.add_value("isLong", _isLong, ARG_OUT.value);
                Any _bestMatch = _orb().create_any();
                _bestMatch.type(BooleanSeqHelper.type());
                _params.add_value("bestMatch", _bestMatch, ARG_OUT.value);
                Any _isFixedLength = _orb().create_any();
                _isFixedLength.type(BooleanSeqHelper.type());
                _params.add_value("isFixedLength", _isFixedLength, ARG_OUT.value);
                // After this call the list is tied to the request: in-values become readable, and
                // later inserts into out Anys form the reply.
                _request.arguments(_params);
                // Only valid after arguments has decoded the request; read earlier, the Any holds
                // no value.
                int startRow = _startRow.extract_long();
                int numRowsToRead = _numRowsToRead.extract_long();
                // Holders are created here with no value; whatever the implementation stores in
                // each value field is what gets inserted below.
                StringSeqHolder typeName = new StringSeqHolder();
                LongSeqHolder dataType = new LongSeqHolder();
                LongSeqHolder colSize = new LongSeqHolder();
                StringSeqHolder literalPrefix = new StringSeqHolder();
                StringSeqHolder literalSuffix = new StringSeqHolder();
                StringSeqHolder createParams = new StringSeqHolder();
                BooleanSeqHolder isNullable = new BooleanSeqHolder();
                BooleanSeqHolder caseSensitive = new BooleanSeqHolder();
                LongSeqHolder searchable = new LongSeqHolder();
                BooleanSeqHolder isUnsigned = new BooleanSeqHolder();
                BooleanSeqHolder fixedPrecScale = new BooleanSeqHolder();
                BooleanSeqHolder autoUniqueValue = new BooleanSeqHolder();
                StringSeqHolder localTypeName = new StringSeqHolder();
                ShortSeqHolder minimumScale = new ShortSeqHolder();
                ShortSeqHolder maximumScale = new ShortSeqHolder();
                UUIDSeqHolder guid = new UUIDSeqHolder();
                StringSeqHolder typelib = new StringSeqHolder();
                StringSeqHolder definitionVersion = new StringSeqHolder();
                BooleanSeqHolder isLong = new BooleanSeqHolder();
                BooleanSeqHolder bestMatch = new BooleanSeqHolder();
                BooleanSeqHolder isFixedLength = new BooleanSeqHolder();
                int _result;
                try
                {
                    // startRow and numRowsToRead reach the implementation unchanged; a zero count
                    // or out-of-range start is for it to handle.
                    _result = this.ReadRows(startRow, numRowsToRead, typeName, dataType, colSize, literalPrefix, literalSuffix, createParams, isNullable, caseSensitive, searchable, isUnsigned, fixedPrecScale, autoUniqueValue, localTypeName, minimumScale, maximumScale, guid, typelib, definitionVersion, isLong, bestMatch, isFixedLength);
                }
                catch (InvalidRow _e0)
                {
                    // InvalidRow goes out as its own typed Any; the early return leaves all
                    // twenty-one out Anys empty and sets no result.
                    Any _ex = _orb().create_any();
                    InvalidRowHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e1)
                {
                    // GenericError follows the same path through its own helper.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                // Each holder is copied into the out Any of the same name; the order does not
                // matter, since each Any already sits in its list slot.
                StringSeqHelper.insert(_typeName, typeName.value);
                LongSeqHelper.insert(_dataType, dataType.value);
                LongSeqHelper.insert(_colSize, colSize.value);
                StringSeqHelper.insert(_literalPrefix, literalPrefix.value);
                StringSeqHelper.insert(_literalSuffix, literalSuffix.value);
                StringSeqHelper.insert(_createParams, createParams.value);
                BooleanSeqHelper.insert(_isNullable, isNullable.value);
                BooleanSeqHelper.insert(_caseSensitive, caseSensitive.value);
                LongSeqHelper.insert(_searchable, searchable.value);
                BooleanSeqHelper.insert(_isUnsigned, isUnsigned.value);
                BooleanSeqHelper.insert(_fixedPrecScale, fixedPrecScale.value);
                BooleanSeqHelper.insert(_autoUniqueValue, autoUniqueValue.value);
                StringSeqHelper.insert(_localTypeName, localTypeName.value);
                ShortSeqHelper.insert(_minimumScale, minimumScale.value);
                ShortSeqHelper.insert(_maximumScale, maximumScale.value);
                UUIDSeqHelper.insert(_guid, guid.value);
                StringSeqHelper.insert(_typelib, typelib.value);
                StringSeqHelper.insert(_definitionVersion, definitionVersion.value);
                BooleanSeqHelper.insert(_isLong, isLong.value);
                BooleanSeqHelper.insert(_bestMatch, bestMatch.value);
                BooleanSeqHelper.insert(_isFixedLength, isFixedLength.value);
                // The int return value travels as an IDL long, apart from the out-values.
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 3: // GetCurrentRow
            {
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
                // Reached only when GetCurrentRow returned normally.
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 4: // SetCurrentRow
            {
                NVList _params = _orb().create_list(0);
                // A single in-parameter, rowNum, decoded as a 32-bit long.
                Any _rowNum = _orb().create_any();
                _rowNum.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("rowNum", _rowNum, ARG_IN.value);
                _request.arguments(_params);
                // Passed on unchecked; rejecting a negative or out-of-range row with InvalidRow is
                // the implementation's job.
                int rowNum = _rowNum.extract_long();
                try
                {
                    this.SetCurrentRow(rowNum);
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
                // No result and no out-values, so a normal finish sends an empty reply.
                break;
            }
            case 5: // GetInclusionMask
            {
                NVList _params = _orb().create_list(0);
                // A pure out-parameter: the Any carries only the boolean sequence type until the
                // call returns.
                Any _mask = _orb().create_any();
                _mask.type(BooleanSeqHelper.type());
                _params.add_value("mask", _mask, ARG_OUT.value);
                _request.arguments(_params);
                BooleanSeqHolder mask = new BooleanSeqHolder();
                try
                {
                    this.GetInclusionMask(mask);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // For this void operation the filled out Any is the whole reply; no result Any is
                // set.
                BooleanSeqHelper.insert(_mask, mask.value);
                break;
            }
        }
    }
}
