/*
 * Server-side dispatch for IActionSet. invoke() looks up the request's operation name in
 * _methodTable to get a case number. That case declares the operation's parameters as typed Anys
 * in an NVList and lets the ServerRequest decode the in values. It then calls the subclass method
 * and writes the out values and result, or a user exception, back onto the request. Subclasses
 * supply the six IActionSetOperations methods; this class adds only dispatch and reference
 * helpers.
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
 * Dynamic skeleton for IActionSet: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class IActionSetPOA extends DynamicImplementation
    implements IActionSetOperations
{
    /**
     * The repository ids reported by _all_interfaces: only IActionSet's own id, with none for base
     * interfaces.
     */
    private static String[] __ids = {
        IActionSetHelper.id()
    };

    /**
     * Maps each operation name as it arrives in a request to a case in invoke(); it is filled once
     * in the static block and only read afterwards. The numbers belong to this class alone: Close
     * is 1 here but 5 in ICatalogSetPOA.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        // The attribute Parent is requested as _get_Parent. Each key must equal the name clients
        // send, or that call fails with BAD_OPERATION.
        _methodTable.put("_get_Parent", Integer.valueOf(0));
        _methodTable.put("Close", Integer.valueOf(1));
        _methodTable.put("ReadRows", Integer.valueOf(2));
        _methodTable.put("GetCurrentRow", Integer.valueOf(3));
        _methodTable.put("SetCurrentRow", Integer.valueOf(4));
        _methodTable.put("GetInclusionMask", Integer.valueOf(5));
    }

    /**
     * Typed reference to this servant. IActionSetHelper.narrow converts the plain reference from
     * _this_object(), running the _is_a check unless it is already an IActionSet.
     */
    public IActionSet _this()
    {
        return IActionSetHelper.narrow(_this_object());
    }

    /**
     * Same as _this(), but _this_object uses the given ORB.
     */
    public IActionSet _this(ORB orb)
    {
        return IActionSetHelper.narrow(_this_object(orb));
    }

    /**
     * The POA and object id are ignored, so every object this servant serves reports the same id
     * list.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    /**
     * Results and user exceptions are placed only on _request through set_result or set_exception
     * and are never thrown. An unknown operation throws BAD_OPERATION, a system exception.
     */
    public void invoke(ServerRequest _request)
    {
        // Example: operation "ReadRows" maps to 2 and runs case 2; a name not in the table gives
        // null.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // _get_Parent
            {
                // Even with no parameters, the request's arguments are taken with an empty list
                // before a result is set, as the DSI call order requires.
                NVList _params = _orb().create_list(0);
                _request.arguments(_params);
                ISession _result;
                // Parent declares no user exceptions, so nothing is caught; any runtime exception
                // leaves invoke() directly.
                _result = this.Parent();
                Any _resultAny = _orb().create_any();
                // The session reference is marshalled into the Any with ISession's TypeCode and
                // becomes the reply value.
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
                    // Close returns void, so a normal return sets no result. On GenericError the
                    // exception is packed into an Any and set on the reply, and the early return
                    // stops anything further being written.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                break;
            }
            case 2: // ReadRows
            {
                // Parameters are added in IDL order with their TypeCodes: two longs in, then
                // eleven out sequences, of which only the seventh (coordinateType) is a long
                // sequence. Order and types must match what clients marshal, or arguments() cannot
                // decode the request.
                NVList _params = _orb().create_list(0);
                Any _startRow = _orb().create_any();
                // tk_long is the 32-bit CORBA long, read back below as a Java int.
                _startRow.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("startRow", _startRow, ARG_IN.value);
                Any _numToRead = _orb().create_any();
                _numToRead.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("numToRead", _numToRead, ARG_IN.value);
                Any _catalogName = _orb().create_any();
                _catalogName.type(StringSeqHelper.type());
                // Out Anys carry only a TypeCode here; their values are inserted after ReadRows
                // returns normally.
                _params.add_value("catalogName", _catalogName, ARG_OUT.value);
                Any _schemaName = _orb().create_any();
                _schemaName.type(StringSeqHelper.type());
                _params.add_value("schemaName", _schemaName, ARG_OUT.value);
                Any _cubeName = _orb().create_any();
                _cubeName.type(StringSeqHelper.type());
                _params.add_value("cubeName", _cubeName, ARG_OUT.value);
                Any _actionName = _orb().create_any();
                _actionName.type(StringSeqHelper.type());
                _params.add_value("actionName", _actionName, ARG_OUT.value);
                Any _actionType = _orb().create_any();
                _actionType.type(StringSeqHelper.type());
                _params.add_value("actionType", _actionType, ARG_OUT.value);
                Any _coordinate = _orb().create_any();
                _coordinate.type(StringSeqHelper.type());
                _params.add_value("coordinate", _coordinate, ARG_OUT.value);
                Any _coordinateType = _orb().create_any();
                _coordinateType.type(LongSeqHelper.type());
                _params.add_value("coordinateType", _coordinateType, ARG_OUT.value);
                Any _caption = _orb().create_any();
                _caption.type(StringSeqHelper.type());
                _params.add_value("caption", _caption, ARG_OUT.value);
                Any _description = _orb().create_any();
                _description.type(StringSeqHelper.type());
                _params.add_value("description", _description, ARG_OUT.value);
                Any _content = _orb().create_any();
                _content.type(StringSeqHelper.type());
                _params.add_value("content", _content, ARG_OUT.value);
                Any _application = _orb().create_any();
                _application.type(StringSeqHelper.type());
                _params.add_value("application", _application, ARG_OUT.value);
                // Fills the in Anys from the request; the extract_long calls below are valid only
                // after this.
                _request.arguments(_params);
                int startRow = _startRow.extract_long();
                int numToRead = _numToRead.extract_long();
                // New holders collect the implementation's outputs; whatever value each holds when
                // ReadRows returns is what the client receives.
                StringSeqHolder catalogName = new StringSeqHolder();
                StringSeqHolder schemaName = new StringSeqHolder();
                StringSeqHolder cubeName = new StringSeqHolder();
                StringSeqHolder actionName = new StringSeqHolder();
                StringSeqHolder actionType = new StringSeqHolder();
                StringSeqHolder coordinate = new StringSeqHolder();
                LongSeqHolder coordinateType = new LongSeqHolder();
                StringSeqHolder caption = new StringSeqHolder();
                StringSeqHolder description = new StringSeqHolder();
                StringSeqHolder content = new StringSeqHolder();
                StringSeqHolder application = new StringSeqHolder();
                int _result;
                try
                {
                    // Example: startRow 10 and numToRead 5 are passed through unchanged, and the
                    // int that ReadRows returns becomes the reply value.
                    _result = this.ReadRows(startRow, numToRead, catalogName, schemaName, cubeName, actionName, actionType, coordinate, coordinateType, caption, description, content, application);
                }
                catch (InvalidRow _e0)
                {
                    // InvalidRow and GenericError each become a reply exception in an Any. The
                    // early return leaves every out value and the result unset.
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
                // Each holder is written with the helper matching the TypeCode declared above:
                // coordinateType with LongSeqHelper, the other ten with StringSeqHelper.
                StringSeqHelper.insert(_catalogName, catalogName.value);
                StringSeqHelper.insert(_schemaName, schemaName.value);
                StringSeqHelper.insert(_cubeName, cubeName.value);
                StringSeqHelper.insert(_actionName, actionName.value);
                StringSeqHelper.insert(_actionType, actionType.value);
                StringSeqHelper.insert(_coordinate, coordinate.value);
                LongSeqHelper.insert(_coordinateType, coordinateType.value);
                StringSeqHelper.insert(_caption, caption.value);
                StringSeqHelper.insert(_description, description.value);
                StringSeqHelper.insert(_content, content.value);
                StringSeqHelper.insert(_application, application.value);
                Any _resultAny = _orb().create_any();
                // The int result goes back as a CORBA long.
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
                    // Only GenericError is declared, so it is the only user exception mapped; on
                    // success the current row is returned as a long.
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
                Any _rowNum = _orb().create_any();
                _rowNum.type(_orb().get_primitive_tc(TCKind.tk_long));
                _params.add_value("rowNum", _rowNum, ARG_IN.value);
                _request.arguments(_params);
                // rowNum is read only after arguments() has filled _rowNum.
                int rowNum = _rowNum.extract_long();
                try
                {
                    // A void operation: success sets no result, while InvalidRow and GenericError
                    // are reported as reply exceptions.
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
            case 5: // GetInclusionMask
            {
                NVList _params = _orb().create_list(0);
                Any _inclusionMask = _orb().create_any();
                _inclusionMask.type(BooleanSeqHelper.type());
                // The mask is the only parameter and is out-only, so no input is decoded.
                _params.add_value("inclusionMask", _inclusionMask, ARG_OUT.value);
                _request.arguments(_params);
                BooleanSeqHolder inclusionMask = new BooleanSeqHolder();
                try
                {
                    this.GetInclusionMask(inclusionMask);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // Written only on a normal return; there is no return value, so set_result is not
                // called for this operation.
                BooleanSeqHelper.insert(_inclusionMask, inclusionMask.value);
                break;
            }
        }
    }
}
