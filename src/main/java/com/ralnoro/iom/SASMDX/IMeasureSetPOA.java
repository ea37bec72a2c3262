/*
 * Dispatches IMeasureSet requests that arrive through the dynamic skeleton interface to the six
 * operations a subclass implements. The static method table and __ids are shared by every servant
 * of the class. Each case of invoke keeps the same order: build an NVList of typed Anys in
 * parameter order, hand it to the request with arguments(), read any in values, call the
 * operation, and then either fill any out Anys and set any result or, when the operation throws a
 * declared user exception, set that exception and return.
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
 * Dynamic skeleton for IMeasureSet: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class IMeasureSetPOA extends DynamicImplementation
    implements IMeasureSetOperations
{
    /**
     * Holds the single repository id, which _all_interfaces returns for any POA and object id.
     */
    private static String[] __ids = {
        IMeasureSetHelper.id()
    };

    /**
     * Maps each operation name to a case of the switch in invoke; for example "ReadRows" gives 2.
     * Names match exactly, so "readRows" is not found and invoke throws BAD_OPERATION.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        // The Parent attribute is read with the operation name _get_Parent, the CORBA naming for
        // attribute getters, and has no setter entry.
        _methodTable.put("_get_Parent", Integer.valueOf(0));
        _methodTable.put("Close", Integer.valueOf(1));
        _methodTable.put("ReadRows", Integer.valueOf(2));
        _methodTable.put("GetCurrentRow", Integer.valueOf(3));
        _methodTable.put("SetCurrentRow", Integer.valueOf(4));
        _methodTable.put("GetInclusionMask", Integer.valueOf(5));
    }

    /**
     * Narrows the reference this servant is active under into an IMeasureSet, using the helper's
     * narrow.
     */
    public IMeasureSet _this()
    {
        return IMeasureSetHelper.narrow(_this_object());
    }

    public IMeasureSet _this(ORB orb)
    {
        return IMeasureSetHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    public void invoke(ServerRequest _request)
    {
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // _get_Parent
            {
                // An empty list is still passed to arguments(), since the request must be given
                // its parameter list before a result is set.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                ISession _result;
                // Parent declares no user exception, so there is no catch and a runtime exception
                // from it propagates out of invoke.
                _result = this.Parent();
                Any _resultAny = _orb().create_any();
                ISessionHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // Close
            {
                // Close takes no arguments but still passes an empty list, as in the other
                // no-argument cases.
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
                    // The GenericError is sent back in an Any; returning here ends the request
                    // with only that exception.
                    _request.set_exception(_ex);
                    return;
                }
                break;
            }
            case 2: // ReadRows
            {
                // ReadRows has two in parameters and thirteen out parameters; they are added in
                // the same order as the operation declares them, since the request fills the list
                // by position.
                NVList _params = _orb().create_list(0);
                Any _StartingRow = _orb().create_any();
                // IDL long maps to Java int, so tk_long here matches the int StartingRow.
                _StartingRow.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("StartingRow", _StartingRow, ARG_IN.value);
                Any _MaxRowsToRetrieve = _orb().create_any();
                _MaxRowsToRetrieve.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("MaxRowsToRetrieve", _MaxRowsToRetrieve, ARG_IN.value);
                Any _Catalog = _orb().create_any();
                _Catalog.type(StringSeqHelper.type());
                // Out Anys get only a TypeCode now; their values are inserted after ReadRows
                // returns, into these same Any objects that the request already holds.
                _params.add_value("Catalog", _Catalog, ARG_OUT.value);
                Any _Schema = _orb().create_any();
                _Schema.type(StringSeqHelper.type());
                _params.add_value("Schema", _Schema, ARG_OUT.value);
                Any _Cube = _orb().create_any();
                _Cube.type(StringSeqHelper.type());
                _params.add_value("Cube", _Cube, ARG_OUT.value);
                Any _Name = _orb().create_any();
                _Name.type(StringSeqHelper.type());
                _params.add_value("Name", _Name, ARG_OUT.value);
                Any _UniqueName = _orb().create_any();
                _UniqueName.type(StringSeqHelper.type());
                _params.add_value("UniqueName", _UniqueName, ARG_OUT.value);
                Any _Caption = _orb().create_any();
                _Caption.type(StringSeqHelper.type());
                _params.add_value("Caption", _Caption, ARG_OUT.value);
                Any _GUID = _orb().create_any();
                // GUID is the one out sequence of UUIDSeq type; Aggregator and DataType use
                // LongSeq, Precision and Scale ShortSeq, and the rest StringSeq.
                _GUID.type(UUIDSeqHelper.type());
                _params.add_value("GUID", _GUID, ARG_OUT.value);
                Any _Aggregator = _orb().create_any();
                _Aggregator.type(LongSeqHelper.type());
                _params.add_value("Aggregator", _Aggregator, ARG_OUT.value);
                Any _DataType = _orb().create_any();
                _DataType.type(LongSeqHelper.type());
                _params.add_value("DataType", _DataType, ARG_OUT.value);
                Any _Precision = _orb().create_any();
                _Precision.type(ShortSeqHelper.type());
                _params.add_value("Precision", _Precision, ARG_OUT.value);
                Any _Scale = _orb().create_any();
                _Scale.type(ShortSeqHelper.type());
                _params.add_value("Scale", _Scale, ARG_OUT.value);
                Any _Units = _orb().create_any();
                _Units.type(StringSeqHelper.type());
                _params.add_value("Units", _Units, ARG_OUT.value);
                Any _Description = _orb().create_any();
                _Description.type(StringSeqHelper.type());
                _params.add_value("Description", _Description, ARG_OUT.value);
                _request.arguments(_params);
                // The in values are only read after arguments(), once the request has filled their
                // Anys.
                int StartingRow = _StartingRow.extract_long();
                int MaxRowsToRetrieve = _MaxRowsToRetrieve.extract_long();
                // Each out parameter gets a fresh holder that ReadRows fills through its value
                // field.
                StringSeqHolder Catalog = new StringSeqHolder();
                StringSeqHolder Schema = new StringSeqHolder();
                StringSeqHolder Cube = new StringSeqHolder();
                StringSeqHolder Name = new StringSeqHolder();
                StringSeqHolder UniqueName = new StringSeqHolder();
                StringSeqHolder Caption = new StringSeqHolder();
                UUIDSeqHolder GUID = new UUIDSeqHolder();
                LongSeqHolder Aggregator = new LongSeqHolder();
                LongSeqHolder DataType = new LongSeqHolder();
                ShortSeqHolder Precision = new ShortSeqHolder();
                ShortSeqHolder Scale = new ShortSeqHolder();
                StringSeqHolder Units = new StringSeqHolder();
                StringSeqHolder Description = new StringSeqHolder();
                int _result;
                try
                {
                    // StartingRow and MaxRowsToRetrieve, for example 0 and 10, are passed straight
                    // through; any range checking is left to the subclass.
                    _result = this.ReadRows(StartingRow, MaxRowsToRetrieve, Catalog, Schema, Cube, Name, UniqueName, Caption, GUID, Aggregator, DataType, Precision, Scale, Units, Description);
                }
                catch (InvalidRow _e0)
                {
                    Any _ex = _orb().create_any();
                    // InvalidRow is caught before GenericError and each is sent back in its own
                    // Any; either return skips the out inserts below, so an exception reply
                    // carries no out values.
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
                // The out values are copied from the holders into the Anys already registered with
                // the request, which is how they reach the caller.
                StringSeqHelper.insert(_Catalog, Catalog.value);
                StringSeqHelper.insert(_Schema, Schema.value);
                StringSeqHelper.insert(_Cube, Cube.value);
                StringSeqHelper.insert(_Name, Name.value);
                StringSeqHelper.insert(_UniqueName, UniqueName.value);
                StringSeqHelper.insert(_Caption, Caption.value);
                UUIDSeqHelper.insert(_GUID, GUID.value);
                LongSeqHelper.insert(_Aggregator, Aggregator.value);
                LongSeqHelper.insert(_DataType, DataType.value);
                ShortSeqHelper.insert(_Precision, Precision.value);
                ShortSeqHelper.insert(_Scale, Scale.value);
                StringSeqHelper.insert(_Units, Units.value);
                StringSeqHelper.insert(_Description, Description.value);
                Any _resultAny = _orb().create_any();
                // The int result from ReadRows is the reply's return value, packed as an IDL long.
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 3: // GetCurrentRow
            {
                // GetCurrentRow takes no arguments; its int result is returned the same way as
                // ReadRows's.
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
                Any _RowNum = _orb().create_any();
                // RowNum is the only argument and is typed as an IDL long before arguments() fills
                // it.
                _RowNum.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("RowNum", _RowNum, ARG_IN.value);
                _request.arguments(_params);
                int RowNum = _RowNum.extract_long();
                try
                {
                    // SetCurrentRow is void, so after a normal return the case sets no result;
                    // InvalidRow and GenericError are each sent back as the exception.
                    this.SetCurrentRow(RowNum);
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
                Any _BoolArray = _orb().create_any();
                // BoolArray is an out parameter only, so the Any carries its BooleanSeq TypeCode
                // and no value until the call returns.
                _BoolArray.type(BooleanSeqHelper.type());
                _params.add_value("BoolArray", _BoolArray, ARG_OUT.value);
                _request.arguments(_params);
                BooleanSeqHolder BoolArray = new BooleanSeqHolder();
                try
                {
                    // The implementation fills the holder's value field; a GenericError returns
                    // before the insert below.
                    this.GetInclusionMask(BoolArray);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // The mask reaches the caller through this out Any; the operation is void, so no
                // result is set.
                BooleanSeqHelper.insert(_BoolArray, BoolArray.value);
                break;
            }
        }
    }
}
