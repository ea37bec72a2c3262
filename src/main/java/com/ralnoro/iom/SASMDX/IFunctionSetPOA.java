/*
 * Server-side base for function-set objects: a subclass implements the IFunctionSetOperations
 * methods, and this class maps each incoming dynamic request onto them. invoke looks the operation
 * name up in a static table and builds an NVList of typed Anys. It lets the request fill the
 * in-values, then calls the method. Finally it writes the out-values and the result into the Anys,
 * or turns a declared exception into the reply. The name table and the id array are static and
 * shared by every instance.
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
 * Dynamic skeleton for IFunctionSet: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class IFunctionSetPOA extends DynamicImplementation
    implements IFunctionSetOperations
{
    /**
     * One-entry id list, built from the helper's id, that _all_interfaces hands back for every
     * object id.
     */
    private static String[] __ids = {
        IFunctionSetHelper.id()
    };

    /**
     * Maps each wire operation name to its case in invoke. The attribute read arrives as
     * _get_Parent, the CORBA name for an attribute getter, which is why the key is not plain
     * Parent.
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
     * Narrows the reference that _this_object, inherited from the servant base, produces for this
     * servant.
     */
    public IFunctionSet _this()
    {
        return IFunctionSetHelper.narrow(_this_object());
    }

    /**
     * Same as _this but hands the given ORB to _this_object.
     */
    public IFunctionSet _this(ORB orb)
    {
        return IFunctionSetHelper.narrow(_this_object(orb));
    }

    /**
     * Both arguments are ignored; every object reports the same single id.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    public void invoke(ServerRequest _request)
    {
        // Names match exactly and case-sensitively through the Hashtable. A request named "close"
        // therefore finds no entry and ends in BAD_OPERATION carrying that name, before any
        // argument is read.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // _get_Parent
            {
                // Even with no arguments an empty list is passed to arguments(), which the dynamic
                // request needs before a result can be set.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                ISession _result;
                // Parent declares no exception, so there is no try block; a runtime exception here
                // propagates out of invoke.
                _result = this.Parent();
                Any _resultAny = _orb().create_any();
                // The returned session reference is marshalled into the Any that becomes the reply
                // value.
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
                    // A GenericError is packed into an Any and set as the reply's exception; the
                    // return that follows keeps the method from reaching any later result code.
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
                // The int result travels as a CORBA long, which matches the 32-bit Java int.
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
            case 3: // SetCurrentRow
            {
                NVList _params = _orb().create_list(0);
                // The Any gets the CORBA long TypeCode before arguments() runs, because the
                // request unmarshals each in-value into its Any according to that TypeCode.
                Any _rowNum = _orb().create_any();
                _rowNum.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("rowNum", _rowNum, ARG_IN.value);
                _request.arguments(_params);
                // Read only after arguments() has filled the Any; before that it holds no value.
                int rowNum = _rowNum.extract_long();
                try
                {
                    this.SetCurrentRow(rowNum);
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
            case 4: // GetInclusionMask
            {
                NVList _params = _orb().create_list(0);
                Any _mask = _orb().create_any();
                _mask.type(BooleanSeqHelper.type());
                // For an out-parameter the request fills nothing. The typed Any is a slot in the
                // reply, written only after the implementation returns.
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
                // Inserting into the Any already registered in the NVList is what sends the mask
                // back; when GenericError was raised, this line is never reached.
                BooleanSeqHelper.insert(_mask, mask.value);
                break;
            }
            case 5: // ReadRows
            {
                // Two in-values and eleven out-columns are registered in the order of the
                // operation's signature, because the request pairs NVList entries with the sent
                // arguments by position.
                NVList _params = _orb().create_list(0);
                Any _startRow = _orb().create_any();
                _startRow.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("startRow", _startRow, ARG_IN.value);
                Any _numToRead = _orb().create_any();
                _numToRead.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("numToRead", _numToRead, ARG_IN.value);
                Any _name = _orb().create_any();
                _name.type(StringSeqHelper.type());
                _params.add_value("name", _name, ARG_OUT.value);
                Any _paramList = _orb().create_any();
                _paramList.type(StringSeqHelper.type());
                _params.add_value("paramList", _paramList, ARG_OUT.value);
                Any _returnType = _orb().create_any();
                _returnType.type(LongSeqHelper.type());
                _params.add_value("returnType", _returnType, ARG_OUT.value);
                Any _origin = _orb().create_any();
                _origin.type(LongSeqHelper.type());
                _params.add_value("origin", _origin, ARG_OUT.value);
                Any _interfaceName = _orb().create_any();
                _interfaceName.type(StringSeqHelper.type());
                _params.add_value("interfaceName", _interfaceName, ARG_OUT.value);
                Any _libraryName = _orb().create_any();
                _libraryName.type(StringSeqHelper.type());
                _params.add_value("libraryName", _libraryName, ARG_OUT.value);
                Any _dllName = _orb().create_any();
                _dllName.type(StringSeqHelper.type());
                _params.add_value("dllName", _dllName, ARG_OUT.value);
                Any _helpFile = _orb().create_any();
                _helpFile.type(StringSeqHelper.type());
                _params.add_value("helpFile", _helpFile, ARG_OUT.value);
                Any _helpContext = _orb().create_any();
                _helpContext.type(LongSeqHelper.type());
                _params.add_value("helpContext", _helpContext, ARG_OUT.value);
                Any _functionObject = _orb().create_any();
                _functionObject.type(StringSeqHelper.type());
                _params.add_value("functionObject", _functionObject, ARG_OUT.value);
                Any _desc = _orb().create_any();
                _desc.type(StringSeqHelper.type());
                _params.add_value("desc", _desc, ARG_OUT.value);
                // From here startRow and numToRead carry the caller's values; the out Anys still
                // carry only their TypeCodes.
                _request.arguments(_params);
                int startRow = _startRow.extract_long();
                int numToRead = _numToRead.extract_long();
                // One empty holder per column, each value to be set by the implementation.
                StringSeqHolder name = new StringSeqHolder();
                StringSeqHolder paramList = new StringSeqHolder();
                LongSeqHolder returnType = new LongSeqHolder();
                LongSeqHolder origin = new LongSeqHolder();
                StringSeqHolder interfaceName = new StringSeqHolder();
                StringSeqHolder libraryName = new StringSeqHolder();
                StringSeqHolder dllName = new StringSeqHolder();
                StringSeqHolder helpFile = new StringSeqHolder();
                LongSeqHolder helpContext = new LongSeqHolder();
                StringSeqHolder functionObject = new StringSeqHolder();
                StringSeqHolder desc = new StringSeqHolder();
                int _result;
                try
                {
                    // startRow and numToRead pass through unchanged; how they select rows is left
                    // to the implementation.
                    _result = this.ReadRows(startRow, numToRead, name, paramList, returnType, origin, interfaceName, libraryName, dllName, helpFile, helpContext, functionObject, desc);
                }
                catch (InvalidRow _e0)
                {
                    // Exceptions are caught in the order InvalidRow, EndOfRowset, GenericError.
                    // Each is packed with its own helper, so the reply's Any carries that
                    // exception's TypeCode and the client can tell them apart.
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
                // The eleven columns are copied back in their declared order into the Anys the
                // NVList already holds.
                StringSeqHelper.insert(_name, name.value);
                StringSeqHelper.insert(_paramList, paramList.value);
                LongSeqHelper.insert(_returnType, returnType.value);
                LongSeqHelper.insert(_origin, origin.value);
                StringSeqHelper.insert(_interfaceName, interfaceName.value);
                StringSeqHelper.insert(_libraryName, libraryName.value);
                StringSeqHelper.insert(_dllName, dllName.value);
                StringSeqHelper.insert(_helpFile, helpFile.value);
                LongSeqHelper.insert(_helpContext, helpContext.value);
                StringSeqHelper.insert(_functionObject, functionObject.value);
                StringSeqHelper.insert(_desc, desc.value);
                // The int return value is set last, after every out-value is in place.
                Any _resultAny = _orb().create_any();
                _resultAny.insert_long(_result);
                _request.set_result(_resultAny);
                break;
            }
        }
    }
}
