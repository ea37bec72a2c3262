/*
 * Server-side dispatch for MDXServerComposite. The POA calls invoke() with each dynamic request,
 * and invoke() finds the operation number in a name table and builds an NVList of typed Anys in
 * parameter order. It then lets the ORB fill the in values, calls the abstract operation, and
 * writes the out values, the result or a user exception back into the request. _this and
 * _all_interfaces give the reference and the repository ids that the POA uses for this servant.
 */
package com.ralnoro.iom.SASMDXComposite;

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
import com.ralnoro.iom.SASMDX.DataTypeSeqHelper;
import com.ralnoro.iom.SASMDX.DataTypeSeqHolder;
import com.ralnoro.iom.SASMDX.IMDXAdminHelper;
import com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionName;
import com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionNameHelper;
import com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValue;
import com.ralnoro.iom.SASMDX.IMDXAdminPackage.InvalidOptionValueHelper;
import com.ralnoro.iom.SASMDX.IMDXServerHelper;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iom.SASMDX.ISessionHelper;
import com.ralnoro.iom.SASMDX.NoSuchSession;
import com.ralnoro.iom.SASMDX.NoSuchSessionHelper;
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
 * Dynamic skeleton for MDXServerComposite: the POA hands each request to invoke(), which unpacks the
 * arguments, calls the operation that a subclass implements and packs the reply.
 */
public abstract class MDXServerCompositePOA extends DynamicImplementation
    implements MDXServerCompositeOperations
{
    /**
     * Repository ids that _all_interfaces returns for every POA and object id: the composite
     * interface first, then the two interfaces it extends.
     */
    private static String[] __ids = {
        MDXServerCompositeHelper.id(),
        IMDXServerHelper.id(),
        IMDXAdminHelper.id()
    };

    /**
     * Maps each operation name to its case number in invoke(). A name missing here is rejected
     * before any argument is read, so a new operation needs both an entry here and a matching
     * case.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
        _methodTable.put("CreateSession", Integer.valueOf(0));
        _methodTable.put("ListMDXSessions", Integer.valueOf(1));
        _methodTable.put("CloseMDXSession", Integer.valueOf(2));
        _methodTable.put("SetOptions", Integer.valueOf(3));
        _methodTable.put("GetOptions", Integer.valueOf(4));
    }

    /**
     * Gets this servant's reference through _this_object and narrows it to the composite type; the
     * overload below passes the given ORB.
     */
    public MDXServerComposite _this()
    {
        return MDXServerCompositeHelper.narrow(_this_object());
    }

    public MDXServerComposite _this(ORB orb)
    {
        return MDXServerCompositeHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    /**
     * Dispatches one request. In every case the NVList must list the parameters in IDL order, with
     * their TypeCodes set before arguments() is called, because the ORB unmarshals the request
     * body into those Anys in list order. Out Anys stay in the list and are filled only after the
     * operation returns. A caught user exception is stored with set_exception and the method
     * returns at once, so no out values or result are written. Any other exception leaves
     * invoke().
     */
    public void invoke(ServerRequest _request)
    {
        Integer _method = (Integer) _methodTable.get(_request.operation());
        // An operation name not in the table raises BAD_OPERATION carrying that name, with nothing
        // unmarshalled.
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // CreateSession
            {
                // LocaleName is the single in argument. It is typed as a CORBA string so that
                // extract_string succeeds once arguments() has filled it.
                NVList _params = _orb().create_list(0);
                Any _LocaleName = _orb().create_any();
                _LocaleName.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("LocaleName", _LocaleName, ARG_IN.value);
                _request.arguments(_params);
                String LocaleName = _LocaleName.extract_string();
                ISession _result;
                try
                {
                    _result = this.CreateSession(LocaleName);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // The returned session reference is packed into a new Any with ISessionHelper so
                // the ORB can marshal it as the result of the reply.
                Any _resultAny = _orb().create_any();
                ISessionHelper.insert(_resultAny, _result);
                _request.set_result(_resultAny);
                break;
            }
            case 1: // ListMDXSessions
            {
                // One in string and six out sequences, in IDL order: UUIDs, then three string
                // sequences, then two long sequences. The out Anys only get their TypeCodes here;
                // their values come from the holders after the call.
                NVList _params = _orb().create_list(0);
                Any _userFilter = _orb().create_any();
                _userFilter.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("userFilter", _userFilter, ARG_IN.value);
                Any _sessionIDs = _orb().create_any();
                _sessionIDs.type(UUIDSeqHelper.type());
                _params.add_value("sessionIDs", _sessionIDs, ARG_OUT.value);
                Any _owners = _orb().create_any();
                _owners.type(StringSeqHelper.type());
                _params.add_value("owners", _owners, ARG_OUT.value);
                Any _names = _orb().create_any();
                _names.type(StringSeqHelper.type());
                _params.add_value("names", _names, ARG_OUT.value);
                Any _descriptions = _orb().create_any();
                _descriptions.type(StringSeqHelper.type());
                _params.add_value("descriptions", _descriptions, ARG_OUT.value);
                Any _secondsInactive = _orb().create_any();
                _secondsInactive.type(LongSeqHelper.type());
                _params.add_value("secondsInactive", _secondsInactive, ARG_OUT.value);
                Any _openResults = _orb().create_any();
                _openResults.type(LongSeqHelper.type());
                _params.add_value("openResults", _openResults, ARG_OUT.value);
                _request.arguments(_params);
                String userFilter = _userFilter.extract_string();
                // Empty holders for the implementation to fill. Their values are copied into the
                // matching out Anys only after a normal return.
                UUIDSeqHolder sessionIDs = new UUIDSeqHolder();
                StringSeqHolder owners = new StringSeqHolder();
                StringSeqHolder names = new StringSeqHolder();
                StringSeqHolder descriptions = new StringSeqHolder();
                LongSeqHolder secondsInactive = new LongSeqHolder();
                LongSeqHolder openResults = new LongSeqHolder();
                try
                {
                    this.ListMDXSessions(userFilter, sessionIDs, owners, names, descriptions, secondsInactive, openResults);
                }
                catch (GenericError _e0)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                // Writing into the same Any objects that were added to _params is what puts the
                // out values in the reply. No set_result is made because the operation returns
                // void.
                UUIDSeqHelper.insert(_sessionIDs, sessionIDs.value);
                StringSeqHelper.insert(_owners, owners.value);
                StringSeqHelper.insert(_names, names.value);
                StringSeqHelper.insert(_descriptions, descriptions.value);
                LongSeqHelper.insert(_secondsInactive, secondsInactive.value);
                LongSeqHelper.insert(_openResults, openResults.value);
                break;
            }
            case 2: // CloseMDXSession
            {
                // The session id is typed with the UUID TypeCode and extracted through UUIDHelper;
                // the boolean abrupt flag follows in second position.
                NVList _params = _orb().create_list(0);
                Any _sessionID = _orb().create_any();
                _sessionID.type(UUIDHelper.type());
                _params.add_value("sessionID", _sessionID, ARG_IN.value);
                Any _abrupt = _orb().create_any();
                _abrupt.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                _params.add_value("abrupt", _abrupt, ARG_IN.value);
                _request.arguments(_params);
                UUID sessionID = UUIDHelper.extract(_sessionID);
                boolean abrupt = _abrupt.extract_boolean();
                try
                {
                    this.CloseMDXSession(sessionID, abrupt);
                }
                catch (NoSuchSession _e0)
                {
                    Any _ex = _orb().create_any();
                    NoSuchSessionHelper.insert(_ex, _e0);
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
            case 3: // SetOptions
            {
                // Both option sequences are in arguments, extracted into plain arrays after
                // arguments() has filled the Anys.
                NVList _params = _orb().create_list(0);
                Any _optionNames = _orb().create_any();
                _optionNames.type(StringSeqHelper.type());
                _params.add_value("optionNames", _optionNames, ARG_IN.value);
                Any _optionValues = _orb().create_any();
                _optionValues.type(StringSeqHelper.type());
                _params.add_value("optionValues", _optionValues, ARG_IN.value);
                _request.arguments(_params);
                String[] optionNames = StringSeqHelper.extract(_optionNames);
                String[] optionValues = StringSeqHelper.extract(_optionValues);
                try
                {
                    this.SetOptions(optionNames, optionValues);
                }
                catch (InvalidOptionName _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidOptionNameHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidOptionValue _e1)
                {
                    Any _ex = _orb().create_any();
                    InvalidOptionValueHelper.insert(_ex, _e1);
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
                break;
            }
            case 4: // GetOptions
            {
                // The names go in, and two sequences come out: string values and DataType entries.
                // Each out Any is typed before arguments(), like the in one.
                NVList _params = _orb().create_list(0);
                Any _optionNames = _orb().create_any();
                _optionNames.type(StringSeqHelper.type());
                _params.add_value("optionNames", _optionNames, ARG_IN.value);
                Any _optionValues = _orb().create_any();
                _optionValues.type(StringSeqHelper.type());
                _params.add_value("optionValues", _optionValues, ARG_OUT.value);
                Any _optionTypes = _orb().create_any();
                _optionTypes.type(DataTypeSeqHelper.type());
                _params.add_value("optionTypes", _optionTypes, ARG_OUT.value);
                _request.arguments(_params);
                String[] optionNames = StringSeqHelper.extract(_optionNames);
                StringSeqHolder optionValues = new StringSeqHolder();
                DataTypeSeqHolder optionTypes = new DataTypeSeqHolder();
                try
                {
                    this.GetOptions(optionNames, optionValues, optionTypes);
                }
                catch (InvalidOptionName _e0)
                {
                    Any _ex = _orb().create_any();
                    InvalidOptionNameHelper.insert(_ex, _e0);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidOptionValue _e1)
                {
                    Any _ex = _orb().create_any();
                    InvalidOptionValueHelper.insert(_ex, _e1);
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
                // Copied back only when GetOptions returned normally; the values and the types
                // come from separate holders.
                StringSeqHelper.insert(_optionValues, optionValues.value);
                DataTypeSeqHelper.insert(_optionTypes, optionTypes.value);
                break;
            }
        }
    }
}
