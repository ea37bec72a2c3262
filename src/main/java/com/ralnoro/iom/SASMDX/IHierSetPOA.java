/*
 * Server-side base for hierarchy-set objects: a subclass supplies the IHierSetOperations methods,
 * and invoke turns each dynamic request into a call on them. The operation name is resolved
 * through a static table to a switch case. That case registers typed Anys in an NVList and has the
 * request unmarshal the in-values into them. It then calls the method and puts the out-values and
 * result back into the same Anys. A declared exception instead becomes the reply's exception. The
 * table and id array are static and shared by every instance.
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
 * Dynamic skeleton for IHierSet: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class IHierSetPOA extends DynamicImplementation
    implements IHierSetOperations
{
    /**
     * One-entry id list, built from the helper's id, returned by _all_interfaces whatever object
     * id is asked about.
     */
    private static String[] __ids = {
        IHierSetHelper.id()
    };

    /**
     * Maps each wire operation name to its switch case. The Parent attribute is requested as
     * _get_Parent, the CORBA getter name, so that string is the key rather than plain Parent.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        _methodTable.put("_get_Parent", Integer.valueOf(0));
        _methodTable.put("Close", Integer.valueOf(1));
        _methodTable.put("GetCurrentRow", Integer.valueOf(2));
        _methodTable.put("SetCurrentRow", Integer.valueOf(3));
        _methodTable.put("GetInclusionMask", Integer.valueOf(4));
        _methodTable.put("ReadRows", Integer.valueOf(5));
    }

    /**
     * Narrows the reference that the inherited _this_object produces for this servant.
     */
    public IHierSet _this()
    {
        return IHierSetHelper.narrow(_this_object());
    }

    /**
     * Same as _this but passes the given ORB to _this_object.
     */
    public IHierSet _this(ORB orb)
    {
        return IHierSetHelper.narrow(_this_object(orb));
    }

    /**
     * Neither argument is used; each object answers with the same single id.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    public void invoke(ServerRequest _request)
    {
        // The Hashtable lookup is exact and case-sensitive, so an operation named "readrows" has
        // no entry and fails with BAD_OPERATION naming it, before any argument is touched.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // _get_Parent
            {
                // An empty list still goes to arguments(), since the dynamic request needs its
                // arguments settled before a result is set.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                ISession _result;
                // Parent declares no exception, so no try block surrounds it; a runtime exception
                // propagates out of invoke.
                _result = this.Parent();
                Any _resultAny = _orb().create_any();
                // The session reference is marshalled into the Any that becomes the reply value.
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
                    this.Close();
                }
                catch (GenericError _e0)
                {
                    // GenericError is wrapped in an Any and set as the reply's exception;
                    // returning here keeps the method from reaching any later result code.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                break;
            }
            case 2: // GetCurrentRow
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
                // The int result is sent as a CORBA long, the 32-bit type that maps to a Java int.
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 3: // SetCurrentRow
            {
                NVList _params = _orb().create_list(0);
                // The TypeCode must be set before arguments() runs, because the request unmarshals
                // the in-value into this Any according to it.
                Any _rowNum = _orb().create_any();
                _rowNum.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("rowNum", _rowNum, ARG_IN.value);
                _request.arguments(_params);
                // Valid only after arguments() has filled the Any with the caller's value.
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
                break;
            }
            case 4: // GetInclusionMask
            {
                NVList _params = _orb().create_list(0);
                Any _mask = _orb().create_any();
                _mask.type(BooleanSeqHelper.type());
                // An out-parameter: the request leaves this Any empty, and it becomes part of the
                // reply once the value is inserted after the call.
                _params.add_value("mask", _mask, ARG_OUT.value);
                _request.arguments(_params);
                // Empty holder whose value the implementation sets.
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
                // The mask reaches the reply by being inserted into the Any already held in the
                // NVList; an exception skips this line through the early return.
                BooleanSeqHelper.insert(_mask, mask.value);
                break;
            }
            case 5: // ReadRows
            {
                // Two in-values and fourteen out-columns are registered in the signature's order,
                // because the request matches NVList entries to the sent arguments by position.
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
                Any _dimUniqueName = _orb().create_any();
                _dimUniqueName.type(StringSeqHelper.type());
                _params.add_value("dimUniqueName", _dimUniqueName, ARG_OUT.value);
                Any _name = _orb().create_any();
                _name.type(StringSeqHelper.type());
                _params.add_value("name", _name, ARG_OUT.value);
                Any _uniqueName = _orb().create_any();
                _uniqueName.type(StringSeqHelper.type());
                _params.add_value("uniqueName", _uniqueName, ARG_OUT.value);
                Any _GUID = _orb().create_any();
                // The GUID column uses the UUID sequence TypeCode, the only column here that is
                // neither a string nor a long sequence.
                _GUID.type(UUIDSeqHelper.type());
                _params.add_value("GUID", _GUID, ARG_OUT.value);
                Any _caption = _orb().create_any();
                _caption.type(StringSeqHelper.type());
                _params.add_value("caption", _caption, ARG_OUT.value);
                Any _dimType = _orb().create_any();
                _dimType.type(LongSeqHelper.type());
                _params.add_value("dimType", _dimType, ARG_OUT.value);
                Any _nMems = _orb().create_any();
                _nMems.type(LongSeqHelper.type());
                _params.add_value("nMems", _nMems, ARG_OUT.value);
                Any _defaultMem = _orb().create_any();
                _defaultMem.type(StringSeqHelper.type());
                _params.add_value("defaultMem", _defaultMem, ARG_OUT.value);
                Any _allMem = _orb().create_any();
                _allMem.type(StringSeqHelper.type());
                _params.add_value("allMem", _allMem, ARG_OUT.value);
                Any _desc = _orb().create_any();
                _desc.type(StringSeqHelper.type());
                _params.add_value("desc", _desc, ARG_OUT.value);
                Any _structure = _orb().create_any();
                _structure.type(LongSeqHelper.type());
                _params.add_value("structure", _structure, ARG_OUT.value);
                // After this call startRow and numToRead hold the caller's values, while the out
                // Anys hold only their TypeCodes.
                _request.arguments(_params);
                int startRow = _startRow.extract_long();
                int numToRead = _numToRead.extract_long();
                // One empty holder per column; the implementation is to set each value.
                StringSeqHolder catalogName = new StringSeqHolder();
                StringSeqHolder schemaName = new StringSeqHolder();
                StringSeqHolder cubeName = new StringSeqHolder();
                StringSeqHolder dimUniqueName = new StringSeqHolder();
                StringSeqHolder name = new StringSeqHolder();
                StringSeqHolder uniqueName = new StringSeqHolder();
                UUIDSeqHolder GUID = new UUIDSeqHolder();
                StringSeqHolder caption = new StringSeqHolder();
                LongSeqHolder dimType = new LongSeqHolder();
                LongSeqHolder nMems = new LongSeqHolder();
                StringSeqHolder defaultMem = new StringSeqHolder();
                StringSeqHolder allMem = new StringSeqHolder();
                StringSeqHolder desc = new StringSeqHolder();
                LongSeqHolder structure = new LongSeqHolder();
                int _result;
                try
                {
                    // startRow and numToRead are handed over unchanged; how they pick rows is up
                    // to the implementation.
                    _result = this.ReadRows(startRow, numToRead, catalogName, schemaName, cubeName, dimUniqueName, name, uniqueName, GUID, caption, dimType, nMems, defaultMem, allMem, desc, structure);
                }
                catch (InvalidRow _e0)
                {
                    // InvalidRow is caught before GenericError, and each is packed with its own
                    // helper so the reply's Any carries the matching exception TypeCode.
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
                // The fourteen columns are copied back in their declared order into the Anys
                // already registered in the NVList; none of this runs after an exception.
                StringSeqHelper.insert(_catalogName, catalogName.value);
                StringSeqHelper.insert(_schemaName, schemaName.value);
                StringSeqHelper.insert(_cubeName, cubeName.value);
                StringSeqHelper.insert(_dimUniqueName, dimUniqueName.value);
                StringSeqHelper.insert(_name, name.value);
                StringSeqHelper.insert(_uniqueName, uniqueName.value);
                UUIDSeqHelper.insert(_GUID, GUID.value);
                StringSeqHelper.insert(_caption, caption.value);
                LongSeqHelper.insert(_dimType, dimType.value);
                LongSeqHelper.insert(_nMems, nMems.value);
                StringSeqHelper.insert(_defaultMem, defaultMem.value);
                StringSeqHelper.insert(_allMem, allMem.value);
                StringSeqHelper.insert(_desc, desc.value);
                LongSeqHelper.insert(_structure, structure.value);
                // The int return value goes into the reply last, once every out-value is in place.
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
        }
    }
}
