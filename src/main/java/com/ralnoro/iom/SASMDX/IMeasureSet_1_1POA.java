/*
 * A static table maps the operation name of each incoming request to a case number, and invoke
 * serves ReadRows_2 together with the six names inherited from IMeasureSet. Every case follows one
 * order: build an NVList of typed Any values, call arguments() so the request fills the in values,
 * extract them, call the method on this, then write the out parameters and any return value. A
 * caught InvalidRow or GenericError becomes the request's exception instead. The case then returns
 * before touching any out value or result.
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
 * Dynamic skeleton for IMeasureSet_1_1: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class IMeasureSet_1_1POA extends DynamicImplementation
    implements IMeasureSet_1_1Operations
{
    /**
     * Repository ids that this servant reports from _all_interfaces, the derived interface first
     * and then the base IMeasureSet.
     */
    private static String[] __ids = {
        IMeasureSet_1_1Helper.id(),
        IMeasureSetHelper.id()
    };

    /**
     * Maps operation names to the case numbers used in invoke; it is filled once in the static
     * block and only read afterwards.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        // ReadRows_2 is the only entry that IMeasureSet_1_1Operations declares itself; entries 1
        // to 6 serve inherited operations, and the name _get_Parent is dispatched to Parent().
        _methodTable.put("ReadRows_2", Integer.valueOf(0));
        _methodTable.put("_get_Parent", Integer.valueOf(1));
        _methodTable.put("Close", Integer.valueOf(2));
        _methodTable.put("ReadRows", Integer.valueOf(3));
        _methodTable.put("GetCurrentRow", Integer.valueOf(4));
        _methodTable.put("SetCurrentRow", Integer.valueOf(5));
        _methodTable.put("GetInclusionMask", Integer.valueOf(6));
    }

    /**
     * Returns this servant's object reference narrowed to IMeasureSet_1_1 through the helper.
     */
    public IMeasureSet_1_1 _this()
    {
        return IMeasureSet_1_1Helper.narrow(_this_object());
    }

    /**
     * Same as _this(), but passes orb on to _this_object.
     */
    public IMeasureSet_1_1 _this(ORB orb)
    {
        return IMeasureSet_1_1Helper.narrow(_this_object(orb));
    }

    /**
     * Ignores poa and objectId and returns the same __ids array for every object.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    /**
     * Runs once per incoming request; an operation name missing from _methodTable raises
     * BAD_OPERATION carrying that name.
     */
    public void invoke(ServerRequest _request)
    {
        // For example, the name SetCurrentRow looks up Integer 5 and lands in case 5 below.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        // No default case is needed, because unknown names were rejected above and every table
        // value from 0 to 6 has a case.
        switch (_method.intValue())
        {
            // Both ints are in arguments; the fourteen sequence slots are out arguments whose Any
            // values are filled only after ReadRows_2 returns normally.
            case 0: // ReadRows_2
            {
                // The list must hold one typed Any per parameter, in declaration order, before
                // arguments() is called, since the request decodes the incoming values into these
                // Any objects by position and type.
                NVList _params = _orb().create_list(0);
                Any _startRow = _orb().create_any();
                // The type must be set before arguments() so the ORB decodes a CORBA long, which
                // maps to a Java int.
                _startRow.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("startRow", _startRow, ARG_IN.value);
                Any _numToRead = _orb().create_any();
                _numToRead.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("numToRead", _numToRead, ARG_IN.value);
                Any _catalogName = _orb().create_any();
                _catalogName.type(StringSeqHelper.type());
                // Out arguments only need a type here; the request reads no value for them, and
                // their value is inserted after the call.
                _params.add_value("catalogName", _catalogName, ARG_OUT.value);
                Any _schemaName = _orb().create_any();
                _schemaName.type(StringSeqHelper.type());
                _params.add_value("schemaName", _schemaName, ARG_OUT.value);
                Any _cubeName = _orb().create_any();
                _cubeName.type(StringSeqHelper.type());
                _params.add_value("cubeName", _cubeName, ARG_OUT.value);
                Any _name = _orb().create_any();
                _name.type(StringSeqHelper.type());
                _params.add_value("name", _name, ARG_OUT.value);
                Any _uniqueName = _orb().create_any();
                _uniqueName.type(StringSeqHelper.type());
                _params.add_value("uniqueName", _uniqueName, ARG_OUT.value);
                Any _caption = _orb().create_any();
                _caption.type(StringSeqHelper.type());
                _params.add_value("caption", _caption, ARG_OUT.value);
                Any _GUID = _orb().create_any();
                _GUID.type(UUIDSeqHelper.type());
                _params.add_value("GUID", _GUID, ARG_OUT.value);
                Any _aggregator = _orb().create_any();
                _aggregator.type(LongSeqHelper.type());
                _params.add_value("aggregator", _aggregator, ARG_OUT.value);
                Any _dataType = _orb().create_any();
                _dataType.type(LongSeqHelper.type());
                _params.add_value("dataType", _dataType, ARG_OUT.value);
                Any _precision = _orb().create_any();
                _precision.type(ShortSeqHelper.type());
                _params.add_value("precision", _precision, ARG_OUT.value);
                Any _scale = _orb().create_any();
                _scale.type(ShortSeqHelper.type());
                _params.add_value("scale", _scale, ARG_OUT.value);
                Any _units = _orb().create_any();
                _units.type(StringSeqHelper.type());
                _params.add_value("units", _units, ARG_OUT.value);
                Any _desc = _orb().create_any();
                _desc.type(StringSeqHelper.type());
                _params.add_value("desc", _desc, ARG_OUT.value);
                Any _expr = _orb().create_any();
                _expr.type(StringSeqHelper.type());
                _params.add_value("expr", _expr, ARG_OUT.value);
                // Fills the in Any values from the request, so it must run before the extract_long
                // calls below.
                _request.arguments(_params);
                // Reading startRow and numToRead as CORBA longs gives Java ints, matching the
                // operation's signature.
                int startRow = _startRow.extract_long();
                int numToRead = _numToRead.extract_long();
                // Fresh holders for the implementation to set; their value fields are read back
                // after the call.
                StringSeqHolder catalogName = new StringSeqHolder();
                StringSeqHolder schemaName = new StringSeqHolder();
                StringSeqHolder cubeName = new StringSeqHolder();
                StringSeqHolder name = new StringSeqHolder();
                StringSeqHolder uniqueName = new StringSeqHolder();
                StringSeqHolder caption = new StringSeqHolder();
                UUIDSeqHolder GUID = new UUIDSeqHolder();
                LongSeqHolder aggregator = new LongSeqHolder();
                LongSeqHolder dataType = new LongSeqHolder();
                ShortSeqHolder precision = new ShortSeqHolder();
                ShortSeqHolder scale = new ShortSeqHolder();
                StringSeqHolder units = new StringSeqHolder();
                StringSeqHolder desc = new StringSeqHolder();
                StringSeqHolder expr = new StringSeqHolder();
                // Assigned only inside the try; each catch returns, so later uses always see it
                // set.
                int _result;
                try
                {
                    // Exceptions other than InvalidRow and GenericError are not caught here and
                    // leave invoke.
                    _result = this.ReadRows_2(startRow, numToRead, catalogName, schemaName, cubeName, name, uniqueName, caption, GUID, aggregator, dataType, precision, scale, units, desc, expr);
                }
                catch (InvalidRow _e0)
                {
                    // A user exception goes back to the caller as an Any set on the request; the
                    // early return skips writing the out values and the result.
                    Any _ex = _orb().create_any();
                    InvalidRowHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e1)
                {
                    // GenericError is packed the same way, but through its own helper, so its type
                    // differs from InvalidRow.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                // Writes each holder's value into the matching Any already in the NVList, which is
                // how the out arguments reach the reply.
                StringSeqHelper.insert(_catalogName, catalogName.value);
                StringSeqHelper.insert(_schemaName, schemaName.value);
                StringSeqHelper.insert(_cubeName, cubeName.value);
                StringSeqHelper.insert(_name, name.value);
                StringSeqHelper.insert(_uniqueName, uniqueName.value);
                StringSeqHelper.insert(_caption, caption.value);
                UUIDSeqHelper.insert(_GUID, GUID.value);
                LongSeqHelper.insert(_aggregator, aggregator.value);
                LongSeqHelper.insert(_dataType, dataType.value);
                ShortSeqHelper.insert(_precision, precision.value);
                ShortSeqHelper.insert(_scale, scale.value);
                StringSeqHelper.insert(_units, units.value);
                StringSeqHelper.insert(_desc, desc.value);
                StringSeqHelper.insert(_expr, expr.value);
                // The int return value travels as a CORBA long and is set after the out values.
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // This case reads the Parent attribute. It takes no arguments, so the NVList stays
            // empty, and no exception is caught, so anything thrown by Parent() leaves invoke.
            case 1: // _get_Parent
            {
                // The request is given its argument list before a result is set, even when the
                // list is empty.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                ISession _result;
                _result = this.Parent();
                Any _resultAny = _orb().create_any();
                // Packs the ISession reference into the result Any through its helper.
                ISessionHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            // Close takes no arguments and returns nothing, so no result is set when it succeeds.
            case 2: // Close
            {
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
            // Same shape as ReadRows_2 but with thirteen out sequences: there is no expr output,
            // and the parameters carry capitalised names such as StartingRow and
            // MaxRowsToRetrieve.
            case 3: // ReadRows
            {
                NVList _params = _orb().create_list(0);
                Any _StartingRow = _orb().create_any();
                _StartingRow.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("StartingRow", _StartingRow, ARG_IN.value);
                Any _MaxRowsToRetrieve = _orb().create_any();
                _MaxRowsToRetrieve.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("MaxRowsToRetrieve", _MaxRowsToRetrieve, ARG_IN.value);
                Any _Catalog = _orb().create_any();
                _Catalog.type(StringSeqHelper.type());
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
                // Decodes StartingRow and MaxRowsToRetrieve into their Any values before they are
                // extracted.
                _request.arguments(_params);
                int StartingRow = _StartingRow.extract_long();
                int MaxRowsToRetrieve = _MaxRowsToRetrieve.extract_long();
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
                    // InvalidRow and GenericError are packed exactly as in case 0.
                    _result = this.ReadRows(StartingRow, MaxRowsToRetrieve, Catalog, Schema, Cube, Name, UniqueName, Caption, GUID, Aggregator, DataType, Precision, Scale, Units, Description);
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
                // Out values are copied into the NVList only on a normal return.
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
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // No arguments; the returned int goes back as a CORBA long, and a GenericError is set
            // as the exception.
            case 4: // GetCurrentRow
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
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            // One in argument and no result; an InvalidRow or GenericError from SetCurrentRow
            // becomes the request's exception.
            case 5: // SetCurrentRow
            {
                NVList _params = _orb().create_list(0);
                Any _RowNum = _orb().create_any();
                _RowNum.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("RowNum", _RowNum, ARG_IN.value);
                _request.arguments(_params);
                // The value is available only after arguments() has filled _RowNum.
                int RowNum = _RowNum.extract_long();
                try
                {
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
                // There is no set_result call, so a normal return sends a reply with no value.
                break;
            }
            // One out argument holding a boolean sequence, and no return value.
            case 6: // GetInclusionMask
            {
                NVList _params = _orb().create_list(0);
                Any _BoolArray = _orb().create_any();
                _BoolArray.type(BooleanSeqHelper.type());
                // Out only: no value is read from the request for this slot.
                _params.add_value("BoolArray", _BoolArray, ARG_OUT.value);
                _request.arguments(_params);
                // The implementation sets this holder's value, which is copied into _BoolArray
                // after a normal return.
                BooleanSeqHolder BoolArray = new BooleanSeqHolder();
                try
                {
                    this.GetInclusionMask(BoolArray);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                BooleanSeqHelper.insert(_BoolArray, BoolArray.value);
                break;
            }
        }
    }
}
