/*
 * Dispatches IDimSet_1_1 requests to a subclass through the dynamic skeleton interface. It handles
 * the extended ReadRows_2 as well as every IDimSet operation, so one servant answers clients of
 * either interface. invoke maps the operation name to a case number, builds an NVList typed in
 * parameter order, binds the request arguments, calls the method on this and writes back out
 * values, the return value or a declared user exception. The method table and the id array are
 * static and shared by every servant of this class.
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
 * Dynamic skeleton for IDimSet_1_1: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class IDimSet_1_1POA extends DynamicImplementation
    implements IDimSet_1_1Operations
{
    /**
     * Lists IDimSet_1_1's id first and IDimSet's id second. _all_interfaces reports both, so a
     * type check against either id can accept these objects.
     */
    private static String[] __ids = {
        IDimSet_1_1Helper.id(),
        IDimSetHelper.id()
    };

    /**
     * ReadRows_2 takes entry 0, which moves every IDimSet operation up by one compared with
     * IDimSetPOA; for example "ReadRows" is 6 here but 5 there. Each number must match its case
     * label in invoke.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        _methodTable.put("ReadRows_2", Integer.valueOf(0));
        _methodTable.put("_get_Parent", Integer.valueOf(1));
        _methodTable.put("Close", Integer.valueOf(2));
        _methodTable.put("GetCurrentRow", Integer.valueOf(3));
        _methodTable.put("SetCurrentRow", Integer.valueOf(4));
        _methodTable.put("GetInclusionMask", Integer.valueOf(5));
        _methodTable.put("ReadRows", Integer.valueOf(6));
    }

    public IDimSet_1_1 _this()
    {
        // Narrows this servant's reference with IDimSet_1_1Helper, giving callers the extended
        // interface, which also has every IDimSet operation.
        return IDimSet_1_1Helper.narrow(_this_object());
    }

    public IDimSet_1_1 _this(ORB orb)
    {
        // Same as _this(), except that the servant is first tied to the given ORB through
        // _this_object(orb).
        return IDimSet_1_1Helper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        // Ignores both arguments and returns the two-id array for every object this class serves.
        return __ids;
    }

    /**
     * Handles one request. Each case creates the parameter NVList, calls _request.arguments before
     * reading inputs, calls the matching method on this, and stores the result or exception. On a
     * declared user exception the method returns right after set_exception, so no out value or
     * result follows it.
     */
    public void invoke(ServerRequest _request)
    {
        // Lookup uses the exact operation name from the request. A name missing from the table,
        // such as "ReadRows_3", raises BAD_OPERATION carrying that name.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // ReadRows_2
            {
                // The parameter order is startRow, numToRead, then fourteen outputs. The first
                // eleven match ReadRows under different names, for example dimensionNames for name
                // and descriptions for desc. The ORB pairs entries with the caller's arguments by
                // position, so these add_value calls must follow the declared order.
                NVList _params = _orb().create_list(0);
                Any _startRow = _orb().create_any();
                _startRow.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("startRow", _startRow, ARG_IN.value);
                Any _numToRead = _orb().create_any();
                _numToRead.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("numToRead", _numToRead, ARG_IN.value);
                Any _catalogs = _orb().create_any();
                _catalogs.type(StringSeqHelper.type());
                _params.add_value("catalogs", _catalogs, ARG_OUT.value);
                Any _schemas = _orb().create_any();
                _schemas.type(StringSeqHelper.type());
                _params.add_value("schemas", _schemas, ARG_OUT.value);
                Any _cubeNames = _orb().create_any();
                _cubeNames.type(StringSeqHelper.type());
                _params.add_value("cubeNames", _cubeNames, ARG_OUT.value);
                Any _dimensionNames = _orb().create_any();
                _dimensionNames.type(StringSeqHelper.type());
                _params.add_value("dimensionNames", _dimensionNames, ARG_OUT.value);
                Any _dimensionUniqueNames = _orb().create_any();
                _dimensionUniqueNames.type(StringSeqHelper.type());
                _params.add_value("dimensionUniqueNames", _dimensionUniqueNames, ARG_OUT.value);
                Any _dimensionGUIDs = _orb().create_any();
                _dimensionGUIDs.type(UUIDSeqHelper.type());
                _params.add_value("dimensionGUIDs", _dimensionGUIDs, ARG_OUT.value);
                Any _dimensionCaptions = _orb().create_any();
                _dimensionCaptions.type(StringSeqHelper.type());
                _params.add_value("dimensionCaptions", _dimensionCaptions, ARG_OUT.value);
                Any _dimensionTypes = _orb().create_any();
                _dimensionTypes.type(LongSeqHelper.type());
                _params.add_value("dimensionTypes", _dimensionTypes, ARG_OUT.value);
                Any _dimensionCardinality = _orb().create_any();
                _dimensionCardinality.type(LongSeqHelper.type());
                _params.add_value("dimensionCardinality", _dimensionCardinality, ARG_OUT.value);
                Any _defaultHierarchy = _orb().create_any();
                _defaultHierarchy.type(LongSeqHelper.type());
                _params.add_value("defaultHierarchy", _defaultHierarchy, ARG_OUT.value);
                Any _descriptions = _orb().create_any();
                _descriptions.type(StringSeqHelper.type());
                _params.add_value("descriptions", _descriptions, ARG_OUT.value);
                // These three outputs are what ReadRows_2 returns beyond ReadRows: two string
                // sequences and a short sequence.
                Any _dimensionLookupTables = _orb().create_any();
                _dimensionLookupTables.type(StringSeqHelper.type());
                _params.add_value("dimensionLookupTables", _dimensionLookupTables, ARG_OUT.value);
                Any _dimensionForeignKeyLookups = _orb().create_any();
                _dimensionForeignKeyLookups.type(StringSeqHelper.type());
                _params.add_value("dimensionForeignKeyLookups", _dimensionForeignKeyLookups, ARG_OUT.value);
                Any _isWriteEnabled = _orb().create_any();
                _isWriteEnabled.type(ShortSeqHelper.type());
                _params.add_value("isWriteEnabled", _isWriteEnabled, ARG_OUT.value);
                // Until this call the two ARG_IN Anys carry only their tk_long TypeCode. After it
                // they hold the caller's start row and count, ready for extract_long.
                _request.arguments(_params);
                int startRow = _startRow.extract_long();
                int numToRead = _numToRead.extract_long();
                // One holder per out parameter, fourteen in all. ReadRows_2 fills them, and their
                // values reach the reply only through the inserts after a normal return.
                StringSeqHolder catalogs = new StringSeqHolder();
                StringSeqHolder schemas = new StringSeqHolder();
                StringSeqHolder cubeNames = new StringSeqHolder();
                StringSeqHolder dimensionNames = new StringSeqHolder();
                StringSeqHolder dimensionUniqueNames = new StringSeqHolder();
                UUIDSeqHolder dimensionGUIDs = new UUIDSeqHolder();
                StringSeqHolder dimensionCaptions = new StringSeqHolder();
                LongSeqHolder dimensionTypes = new LongSeqHolder();
                LongSeqHolder dimensionCardinality = new LongSeqHolder();
                LongSeqHolder defaultHierarchy = new LongSeqHolder();
                StringSeqHolder descriptions = new StringSeqHolder();
                StringSeqHolder dimensionLookupTables = new StringSeqHolder();
                StringSeqHolder dimensionForeignKeyLookups = new StringSeqHolder();
                ShortSeqHolder isWriteEnabled = new ShortSeqHolder();
                int _result;
                try
                {
                    // The start row comes before the count, as in ReadRows, so both versions take
                    // the same inputs.
                    _result = this.ReadRows_2(startRow, numToRead, catalogs, schemas, cubeNames, dimensionNames, dimensionUniqueNames, dimensionGUIDs, dimensionCaptions, dimensionTypes, dimensionCardinality, defaultHierarchy, descriptions, dimensionLookupTables, dimensionForeignKeyLookups, isWriteEnabled);
                }
                catch (InvalidRow _e0)
                {
                    // An InvalidRow from ReadRows_2 becomes the reply exception, and the return
                    // skips every out insert and the result.
                    Any _ex = _orb().create_any();
                    InvalidRowHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (GenericError _e1)
                {
                    // GenericError is the other declared exception; like InvalidRow, it is sent
                    // without any row data.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e1);
                    _request.set_exception(_ex);
                    return;
                }
                // Writes each holder value into the Any registered at the same position. For
                // example, the isWriteEnabled shorts fill the fourteenth out entry, the last one
                // added to the list.
                StringSeqHelper.insert(_catalogs, catalogs.value);
                StringSeqHelper.insert(_schemas, schemas.value);
                StringSeqHelper.insert(_cubeNames, cubeNames.value);
                StringSeqHelper.insert(_dimensionNames, dimensionNames.value);
                StringSeqHelper.insert(_dimensionUniqueNames, dimensionUniqueNames.value);
                UUIDSeqHelper.insert(_dimensionGUIDs, dimensionGUIDs.value);
                StringSeqHelper.insert(_dimensionCaptions, dimensionCaptions.value);
                LongSeqHelper.insert(_dimensionTypes, dimensionTypes.value);
                LongSeqHelper.insert(_dimensionCardinality, dimensionCardinality.value);
                LongSeqHelper.insert(_defaultHierarchy, defaultHierarchy.value);
                StringSeqHelper.insert(_descriptions, descriptions.value);
                StringSeqHelper.insert(_dimensionLookupTables, dimensionLookupTables.value);
                StringSeqHelper.insert(_dimensionForeignKeyLookups, dimensionForeignKeyLookups.value);
                ShortSeqHelper.insert(_isWriteEnabled, isWriteEnabled.value);
                // The int result of ReadRows_2 is sent as a CORBA long reply value.
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // _get_Parent
            {
                // The Parent attribute arrives as _get_Parent. Its empty argument list is still
                // bound before set_result, and no catch is needed because Parent declares no user
                // exceptions.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                ISession _result;
                _result = this.Parent();
                Any _resultAny = _orb().create_any();
                ISessionHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 2: // Close
            {
                // Close returns nothing; only a GenericError changes the reply.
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
            case 3: // GetCurrentRow
            {
                // Binds an empty argument list, then sends the current row as a CORBA long unless
                // GetCurrentRow throws GenericError.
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
                // rowNum is the single tk_long input; it is extracted only after arguments has
                // filled it.
                NVList _params = _orb().create_list(0);
                Any _rowNum = _orb().create_any();
                _rowNum.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("rowNum", _rowNum, ARG_IN.value);
                _request.arguments(_params);
                int rowNum = _rowNum.extract_long();
                try
                {
                    this.SetCurrentRow(rowNum);
                }
                catch (InvalidRow _e0)
                {
                    // InvalidRow and GenericError are marshalled with separate helpers, so the
                    // client can tell a rejected row number from other failures.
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
                // The boolean mask is out-only. It is copied into its Any after GetInclusionMask
                // returns normally, and no result is set because the operation returns nothing.
                NVList _params = _orb().create_list(0);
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
                BooleanSeqHelper.insert(_mask, mask.value);
                break;
            }
            case 6: // ReadRows
            {
                // The older row read, kept so clients of IDimSet can still call it. It registers
                // startRow, numToRead and eleven outputs in the order ReadRows declares them,
                // without the three extra columns of ReadRows_2.
                NVList _params = _orb().create_list(0);
                Any _startRow = _orb().create_any();
                _startRow.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("startRow", _startRow, ARG_IN.value);
                Any _numToRead = _orb().create_any();
                _numToRead.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("numToRead", _numToRead, ARG_IN.value);
                Any _catalogName = _orb().create_any();
                _catalogName.type(StringSeqHelper.type());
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
                Any _GUID = _orb().create_any();
                _GUID.type(UUIDSeqHelper.type());
                _params.add_value("GUID", _GUID, ARG_OUT.value);
                Any _caption = _orb().create_any();
                _caption.type(StringSeqHelper.type());
                _params.add_value("caption", _caption, ARG_OUT.value);
                Any _dimType = _orb().create_any();
                _dimType.type(LongSeqHelper.type());
                _params.add_value("dimType", _dimType, ARG_OUT.value);
                Any _cardinality = _orb().create_any();
                _cardinality.type(LongSeqHelper.type());
                _params.add_value("cardinality", _cardinality, ARG_OUT.value);
                Any _defaultHierarchy = _orb().create_any();
                _defaultHierarchy.type(LongSeqHelper.type());
                _params.add_value("defaultHierarchy", _defaultHierarchy, ARG_OUT.value);
                Any _desc = _orb().create_any();
                _desc.type(StringSeqHelper.type());
                _params.add_value("desc", _desc, ARG_OUT.value);
                // From this point the input Anys hold the caller's values; extracting them before
                // this line would find no value.
                _request.arguments(_params);
                int startRow = _startRow.extract_long();
                int numToRead = _numToRead.extract_long();
                // Holders for the eleven outputs. ReadRows fills them, and their contents are
                // copied out only when it returns normally.
                StringSeqHolder catalogName = new StringSeqHolder();
                StringSeqHolder schemaName = new StringSeqHolder();
                StringSeqHolder cubeName = new StringSeqHolder();
                StringSeqHolder name = new StringSeqHolder();
                StringSeqHolder uniqueName = new StringSeqHolder();
                UUIDSeqHolder GUID = new UUIDSeqHolder();
                StringSeqHolder caption = new StringSeqHolder();
                LongSeqHolder dimType = new LongSeqHolder();
                LongSeqHolder cardinality = new LongSeqHolder();
                LongSeqHolder defaultHierarchy = new LongSeqHolder();
                StringSeqHolder desc = new StringSeqHolder();
                int _result;
                try
                {
                    _result = this.ReadRows(startRow, numToRead, catalogName, schemaName, cubeName, name, uniqueName, GUID, caption, dimType, cardinality, defaultHierarchy, desc);
                }
                catch (InvalidRow _e0)
                {
                    // InvalidRow becomes the reply exception, and the return skips all out inserts
                    // and the result.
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
                // Copies each holder value into the out Any at the matching position; an exception
                // path above never reaches these lines.
                StringSeqHelper.insert(_catalogName, catalogName.value);
                StringSeqHelper.insert(_schemaName, schemaName.value);
                StringSeqHelper.insert(_cubeName, cubeName.value);
                StringSeqHelper.insert(_name, name.value);
                StringSeqHelper.insert(_uniqueName, uniqueName.value);
                UUIDSeqHelper.insert(_GUID, GUID.value);
                StringSeqHelper.insert(_caption, caption.value);
                LongSeqHelper.insert(_dimType, dimType.value);
                LongSeqHelper.insert(_cardinality, cardinality.value);
                LongSeqHelper.insert(_defaultHierarchy, defaultHierarchy.value);
                StringSeqHelper.insert(_desc, desc.value);
                // The int returned by ReadRows becomes the reply value as a CORBA long.
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
        }
    }
}
