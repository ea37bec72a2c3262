/*
 * Forwards each IProviderTypeSet operation to a remote object by building a Dynamic Invocation
 * Interface request, filling its in arguments and typed out slots, and invoking it synchronously.
 * Every method runs the same sequence: name the operation, declare the return TypeCode, add
 * arguments in the remote parameter order, register the user exceptions it may raise, invoke, then
 * inspect the request's environment. Only after that check does it copy out values into the
 * caller's holders and extract the return value. The class's only field is the static repository
 * id array, so calls share no other state.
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
 * Client proxy for IProviderTypeSet: each call is sent through the Dynamic Invocation Interface of the ORB
 * that holds the object reference.
 */
public class _portable_stub_IProviderTypeSet extends ObjectImpl implements IProviderTypeSet
{
    /**
     * Repository id list holding just the IProviderTypeSet id from its helper; being static, one
     * array serves every proxy instance.
     */
    private static String[] __ids = {
        IProviderTypeSetHelper.id()
    };

    /**
     * Hands back the shared static array itself rather than a copy, the same instance on every
     * call.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Reads the remote Parent attribute, which travels as the operation _get_Parent under the
     * CORBA attribute naming rule; it registers no user exceptions, so any reported failure is
     * thrown as a SystemException.
     */
    public ISession Parent()
    {
        Request _request = this._request("_get_Parent");
        // The return TypeCode has to be set before invoke so the ORB can decode the reply into
        // return_value() for the extract at the end.
        _request.set_return_type(ISessionHelper.type());
        _request.invoke();
        // DII invoke does not throw remote failures; it records them in the request's environment,
        // so this check must come before any result is read.
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            throw (SystemException) _ex;
        }
        return ISessionHelper.extract(_request.return_value());
    }

    public void Close() throws GenericError
    {
        Request _request = this._request("Close");
        // Listing GenericError's TypeCode lets the ORB unmarshal that user exception from a failed
        // reply; it then shows up in the environment wrapped in an UnknownUserException.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                // The wrapped exception arrives as an Any; comparing its TypeCode with the
                // registered one selects the helper that extracts the typed GenericError.
                Any _except = ((UnknownUserException) _ex).except;
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
    }

    /**
     * Fetches a block of provider type rows as 21 parallel sequences, one per column, each written
     * into its own holder. For example ReadRows(1, 10, ...) sends 1 and 10 as the first two in
     * arguments, and a successful reply carries an int return value plus the 21 out sequences.
     * Holders are written only after the exception check, so on InvalidRow, GenericError or a
     * system exception every holder keeps the value it had before the call.
     */
    public int ReadRows(int startRow, int numRowsToRead, StringSeqHolder typeName, LongSeqHolder dataType, LongSeqHolder colSize, StringSeqHolder literalPrefix, StringSeqHolder literalSuffix, StringSeqHolder createParams, BooleanSeqHolder isNullable, BooleanSeqHolder caseSensitive, LongSeqHolder searchable, BooleanSeqHolder isUnsigned, BooleanSeqHolder fixedPrecScale, BooleanSeqHolder autoUniqueValue, StringSeqHolder localTypeName, ShortSeqHolder minimumScale, ShortSeqHolder maximumScale, UUIDSeqHolder guid, StringSeqHolder typelib, StringSeqHolder definitionVersion, BooleanSeqHolder isLong, BooleanSeqHolder bestMatch, BooleanSeqHolder isFixedLength) throws InvalidRow, GenericError
    {
        Request _request = this._request("ReadRows");
        // CORBA long is 32 bits and maps to Java int, which is why an int result uses a tk_long
        // TypeCode and is read back with extract_long.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        // In arguments are positional: startRow must stay before numRowsToRead, since swapping
        // these two int inserts would still compile but send the values swapped.
        _request.add_in_arg().insert_long(startRow);
        _request.add_in_arg().insert_long(numRowsToRead);
        // Each out slot is an empty Any whose TypeCode is fixed here before invoke so the ORB
        // knows how to decode that position of the reply; the add_out_arg order must match the
        // remote parameter order exactly.
        Any _typeName = _request.add_out_arg();
        _typeName.type(StringSeqHelper.type());
        Any _dataType = _request.add_out_arg();
        _dataType.type(LongSeqHelper.type());
        Any _colSize = _request.add_out_arg();
        _colSize.type(LongSeqHelper.type());
        Any _literalPrefix = _request.add_out_arg();
        _literalPrefix.type(StringSeqHelper.type());
        Any _literalSuffix = _request.add_out_arg();
        _literalSuffix.type(StringSeqHelper.type());
        Any _createParams = _request.add_out_arg();
        _createParams.type(StringSeqHelper.type());
        Any _isNullable = _request.add_out_arg();
        _isNullable.type(BooleanSeqHelper.type());
        Any _caseSensitive = _request.add_out_arg();
        _caseSensitive.type(BooleanSeqHelper.type());
        Any _searchable = _request.add_out_arg();
        _searchable.type(LongSeqHelper.type());
        Any _isUnsigned = _request.add_out_arg();
        _isUnsigned.type(BooleanSeqHelper.type());
        Any _fixedPrecScale = _request.add_out_arg();
        _fixedPrecScale.type(BooleanSeqHelper.type());
        Any _autoUniqueValue = _request.add_out_arg();
        _autoUniqueValue.type(BooleanSeqHelper.type());
        Any _localTypeName = _request.add_out_arg();
        _localTypeName.type(StringSeqHelper.type());
        Any _minimumScale = _request.add_out_arg();
        _minimumScale.type(ShortSeqHelper.type());
        Any _maximumScale = _request.add_out_arg();
        _maximumScale.type(ShortSeqHelper.type());
        Any _guid = _request.add_out_arg();
        _guid.type(UUIDSeqHelper.type());
        Any _typelib = _request.add_out_arg();
        _typelib.type(StringSeqHelper.type());
        Any _definitionVersion = _request.add_out_arg();
        _definitionVersion.type(StringSeqHelper.type());
        Any _isLong = _request.add_out_arg();
        _isLong.type(BooleanSeqHelper.type());
        Any _bestMatch = _request.add_out_arg();
        _bestMatch.type(BooleanSeqHelper.type());
        Any _isFixedLength = _request.add_out_arg();
        _isFixedLength.type(BooleanSeqHelper.type());
        _request.exceptions().add(InvalidRowHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
        {
            if (_ex instanceof UnknownUserException)
            {
                Any _except = ((UnknownUserException) _ex).except;
                // InvalidRow is tested before GenericError; the first TypeCode that matches
                // decides which typed exception is thrown.
                if (_except.type().equal(InvalidRowHelper.type()))
                    throw InvalidRowHelper.extract(_except);
                if (_except.type().equal(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_except);
            }
            throw (SystemException) _ex;
        }
        // Each named Any is decoded with the helper matching the TypeCode given to its slot, e.g.
        // LongSeqHelper for dataType, colSize and searchable, and ShortSeqHelper for minimumScale
        // and maximumScale.
        typeName.value = StringSeqHelper.extract(_typeName);
        dataType.value = LongSeqHelper.extract(_dataType);
        colSize.value = LongSeqHelper.extract(_colSize);
        literalPrefix.value = StringSeqHelper.extract(_literalPrefix);
        literalSuffix.value = StringSeqHelper.extract(_literalSuffix);
        createParams.value = StringSeqHelper.extract(_createParams);
        isNullable.value = BooleanSeqHelper.extract(_isNullable);
        caseSensitive.value = BooleanSeqHelper.extract(_caseSensitive);
        searchable.value = LongSeqHelper.extract(_searchable);
        isUnsigned.value = BooleanSeqHelper.extract(_isUnsigned);
        fixedPrecScale.value = BooleanSeqHelper.extract(_fixedPrecScale);
        autoUniqueValue.value = BooleanSeqHelper.extract(_autoUniqueValue);
        localTypeName.value = StringSeqHelper.extract(_localTypeName);
        minimumScale.value = ShortSeqHelper.extract(_minimumScale);
        maximumScale.value = ShortSeqHelper.extract(_maximumScale);
        guid.value = UUIDSeqHelper.extract(_guid);
        typelib.value = StringSeqHelper.extract(_typelib);
        definitionVersion.value = StringSeqHelper.extract(_definitionVersion);
        isLong.value = BooleanSeqHelper.extract(_isLong);
        bestMatch.value = BooleanSeqHelper.extract(_bestMatch);
        isFixedLength.value = BooleanSeqHelper.extract(_isFixedLength);
        return _request.return_value().extract_long();
    }

    /**
     * Asks the remote set for its current row position as an int; it sends no arguments and can
     * decode only GenericError.
     */
    public int GetCurrentRow() throws GenericError
    {
        Request _request = this._request("GetCurrentRow");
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

    /**
     * Sends rowNum as a single CORBA long to move the remote current row; there is no return
     * TypeCode and no out slot, and InvalidRow or GenericError may come back.
     */
    public void SetCurrentRow(int rowNum) throws InvalidRow, GenericError
    {
        Request _request = this._request("SetCurrentRow");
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

    /**
     * Retrieves a boolean sequence through one out argument; mask.value is replaced only when the
     * call succeeds.
     */
    public void GetInclusionMask(BooleanSeqHolder mask) throws GenericError
    {
        Request _request = this._request("GetInclusionMask");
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
        mask.value = BooleanSeqHelper.extract(_mask);
    }
}
