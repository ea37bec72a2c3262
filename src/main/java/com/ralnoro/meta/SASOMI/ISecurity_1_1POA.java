/*
 * Serves ISecurity_1_1, the five ISecurity operations plus GetInfo and GetLoginForAuthDomain,
 * through CORBA's dynamic skeleton interface. invoke maps the operation name to a case through
 * _methodTable and declares the parameters as typed Anys in an NVList. It then lets the
 * ServerRequest fill the inputs and calls the subclass's ISecurity_1_1Operations method. Outputs
 * return through the same Anys; a declared user exception is instead encoded by its Helper and set
 * on the request. The inherited operations are decoded here again, under their own case numbers.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthTypeHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExistHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoTypeHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionNameHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValueHelper;
import java.util.Hashtable;
import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Dynamic skeleton for ISecurity_1_1: the POA hands each request to invoke(), which unpacks the arguments,
 * calls the operation that a subclass implements and packs the reply.
 */
public abstract class ISecurity_1_1POA extends DynamicImplementation
    implements ISecurity_1_1Operations
{
    /**
     * The most derived id comes first, then the base ISecurity id. The default _is_a therefore
     * accepts either interface, and a client holding an ISecurity reference can still reach this
     * servant.
     */
    private static String[] __ids = {
        ISecurity_1_1Helper.id(),
        ISecurityHelper.id()
    };

    /**
     * Case numbers are local to this class: GetIdentity is 2 here but 0 in ISecurityPOA. This
     * table and the switch below must be edited together and not copied from the base skeleton.
     */
    private static Hashtable _methodTable = new Hashtable();
    /**
     * Filled once during class initialisation and only read by invoke afterwards.
     */
    static
    {
        _methodTable.put("GetInfo", Integer.valueOf(0));
        _methodTable.put("GetLoginForAuthDomain", Integer.valueOf(1));
        _methodTable.put("GetIdentity", Integer.valueOf(2));
        _methodTable.put("GetAuthorizations", Integer.valueOf(3));
        _methodTable.put("IsAuthorized", Integer.valueOf(4));
        _methodTable.put("GetCredentials", Integer.valueOf(5));
        _methodTable.put("FreeCredentials", Integer.valueOf(6));
    }

    /**
     * Narrows _this_object() through ISecurity_1_1Helper.narrow, which may ask the reference _is_a
     * for the ISecurity_1_1 id before wrapping it in a stub.
     */
    public ISecurity_1_1 _this()
    {
        return ISecurity_1_1Helper.narrow(_this_object());
    }

    /**
     * Same as _this(), with orb passed to _this_object for making the reference.
     */
    public ISecurity_1_1 _this(ORB orb)
    {
        return ISecurity_1_1Helper.narrow(_this_object(orb));
    }

    /**
     * Returns the shared two-entry array whatever the POA or object id. A caller that modified it
     * would change it for every instance.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    public void invoke(ServerRequest _request)
    {
        // An unknown name, including a misspelled or differently cased one, raises BAD_OPERATION
        // carrying the name, and no arguments are read.
        Integer _method = (Integer) _methodTable.get(_request.operation());
        if (_method == null)
            throw new BAD_OPERATION(_request.operation());
        switch (_method.intValue())
        {
            case 0: // GetInfo
            {
                // GetInfo takes infoType, credHandle and options in that order and has one out,
                // output. The add_value calls must follow that IDL order, because arguments()
                // fills the in Anys by position.
                NVList _params = _orb().create_list(0);
                Any _infoType = _orb().create_any();
                _infoType.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("infoType", _infoType, ARG_IN.value);
                Any _credHandle = _orb().create_any();
                _credHandle.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("credHandle", _credHandle, ARG_IN.value);
                Any _options = _orb().create_any();
                // options is a two-dimensional string array, so its Any gets the Helper's sequence
                // TypeCode rather than a primitive one; arguments() needs the exact type to decode
                // it.
                _options.type(VariableArray2dOfStringHelper.type());
                _params.add_value("options", _options, ARG_IN.value);
                Any _output = _orb().create_any();
                _output.type(VariableArray2dOfStringHelper.type());
                _params.add_value("output", _output, ARG_OUT.value);
                // Must come before any extract and be called only once per request. After it, the
                // three in Anys hold the caller's values.
                _request.arguments(_params);
                String infoType = _infoType.extract_string();
                String credHandle = _credHandle.extract_string();
                // Read through the Helper because Any has no direct accessor for String[][].
                String[][] options = VariableArray2dOfStringHelper.extract(_options);
                // The holder's value stays null until the implementation sets it.
                VariableArray2dOfStringHolder output = new VariableArray2dOfStringHolder();
                try
                {
                    // Only the five checked exceptions below are caught; unchecked ones leave
                    // invoke and are handled by the ORB.
                    this.GetInfo(infoType, credHandle, options, output);
                }
                catch (GenericError _e)
                {
                    // Each catch encodes the exception into a fresh Any with its own Helper and
                    // returns at once. No out value is then written into a reply that carries an
                    // exception.
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidCredHandle _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidCredHandleHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidInfoType _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidInfoTypeHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidOptionName _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidOptionNameHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidOptionValue _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidOptionValueHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                // The output Any already sits in the NVList given to arguments(), so inserting
                // into it here is what sends the result.
                VariableArray2dOfStringHelper.insert(_output, output.value);
                break;
            }
            case 1: // GetLoginForAuthDomain
            {
                // GetLoginForAuthDomain has the same shape as GetInfo, but with credHandle first
                // and authDomain second. Copying one case's list into the other would swap the two
                // string values.
                NVList _params = _orb().create_list(0);
                Any _credHandle = _orb().create_any();
                _credHandle.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("credHandle", _credHandle, ARG_IN.value);
                Any _authDomain = _orb().create_any();
                _authDomain.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("authDomain", _authDomain, ARG_IN.value);
                Any _options = _orb().create_any();
                _options.type(VariableArray2dOfStringHelper.type());
                _params.add_value("options", _options, ARG_IN.value);
                Any _output = _orb().create_any();
                _output.type(VariableArray2dOfStringHelper.type());
                _params.add_value("output", _output, ARG_OUT.value);
                _request.arguments(_params);
                String credHandle = _credHandle.extract_string();
                String authDomain = _authDomain.extract_string();
                String[][] options = VariableArray2dOfStringHelper.extract(_options);
                VariableArray2dOfStringHolder output = new VariableArray2dOfStringHolder();
                try
                {
                    this.GetLoginForAuthDomain(credHandle, authDomain, options, output);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidCredHandle _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidCredHandleHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (AuthDomainDoesNotExist _e)
                {
                    // AuthDomainDoesNotExist is the one user exception specific to this operation;
                    // GetInfo raises InvalidInfoType in its place.
                    Any _ex = _orb().create_any();
                    AuthDomainDoesNotExistHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidOptionName _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidOptionNameHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidOptionValue _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidOptionValueHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                // Sends the logins back through the out Any registered in the NVList.
                VariableArray2dOfStringHelper.insert(_output, output.value);
                break;
            }
            case 2: // GetIdentity
            {
                // From here on the cases repeat the five ISecurity operations, with the same
                // parameter lists and exceptions as the base skeleton but under case numbers 2 to
                // 6.
                NVList _params = _orb().create_list(0);
                Any _credHandle = _orb().create_any();
                _credHandle.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("credHandle", _credHandle, ARG_IN.value);
                Any _identity = _orb().create_any();
                _identity.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("identity", _identity, ARG_OUT.value);
                _request.arguments(_params);
                String credHandle = _credHandle.extract_string();
                StringHolder identity = new StringHolder();
                try
                {
                    this.GetIdentity(credHandle, identity);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidCredHandle _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidCredHandleHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                // identity goes back as a plain string Any, written only after a normal return.
                _identity.insert_string(identity.value);
                break;
            }
            case 3: // GetAuthorizations
            {
                // GetAuthorizations takes four in strings and returns the two-dimensional
                // authorizations. It is the only operation here whose catches include
                // InvalidAuthType.
                NVList _params = _orb().create_list(0);
                Any _authType = _orb().create_any();
                _authType.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("authType", _authType, ARG_IN.value);
                Any _credHandle = _orb().create_any();
                _credHandle.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("credHandle", _credHandle, ARG_IN.value);
                Any _resource = _orb().create_any();
                _resource.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("resource", _resource, ARG_IN.value);
                Any _permissions = _orb().create_any();
                _permissions.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("permissions", _permissions, ARG_IN.value);
                Any _authorizations = _orb().create_any();
                _authorizations.type(VariableArray2dOfStringHelper.type());
                _params.add_value("authorizations", _authorizations, ARG_OUT.value);
                _request.arguments(_params);
                String authType = _authType.extract_string();
                String credHandle = _credHandle.extract_string();
                String resource = _resource.extract_string();
                String permissions = _permissions.extract_string();
                VariableArray2dOfStringHolder authorizations = new VariableArray2dOfStringHolder();
                try
                {
                    this.GetAuthorizations(authType, credHandle, resource, permissions, authorizations);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidCredHandle _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidCredHandleHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidAuthType _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidAuthTypeHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (NotTrustedUser _e)
                {
                    Any _ex = _orb().create_any();
                    NotTrustedUserHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidResourceSpec _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidResourceSpecHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                VariableArray2dOfStringHelper.insert(_authorizations, authorizations.value);
                break;
            }
            case 4: // IsAuthorized
            {
                // IsAuthorized returns two outs, a string condition and a boolean authorized, both
                // written only on a normal return.
                NVList _params = _orb().create_list(0);
                Any _credHandle = _orb().create_any();
                _credHandle.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("credHandle", _credHandle, ARG_IN.value);
                Any _resource = _orb().create_any();
                _resource.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("resource", _resource, ARG_IN.value);
                Any _permission = _orb().create_any();
                _permission.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("permission", _permission, ARG_IN.value);
                Any _condition = _orb().create_any();
                _condition.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("condition", _condition, ARG_OUT.value);
                Any _authorized = _orb().create_any();
                _authorized.type(_orb().get_primitive_tc(TCKind.tk_boolean));
                _params.add_value("authorized", _authorized, ARG_OUT.value);
                _request.arguments(_params);
                String credHandle = _credHandle.extract_string();
                String resource = _resource.extract_string();
                String permission = _permission.extract_string();
                StringHolder condition = new StringHolder();
                // BooleanHolder starts at false, so false is sent if the implementation never sets
                // it.
                BooleanHolder authorized = new BooleanHolder();
                try
                {
                    this.IsAuthorized(credHandle, resource, permission, condition, authorized);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidCredHandle _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidCredHandleHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (NotTrustedUser _e)
                {
                    Any _ex = _orb().create_any();
                    NotTrustedUserHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidResourceSpec _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidResourceSpecHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                _condition.insert_string(condition.value);
                _authorized.insert_boolean(authorized.value);
                break;
            }
            case 5: // GetCredentials
            {
                NVList _params = _orb().create_list(0);
                Any _userId = _orb().create_any();
                _userId.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("userId", _userId, ARG_IN.value);
                // credHandle is an out here: GetCredentials produces the handle that the other
                // operations receive as an in string.
                Any _credHandle = _orb().create_any();
                _credHandle.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("credHandle", _credHandle, ARG_OUT.value);
                _request.arguments(_params);
                String userId = _userId.extract_string();
                StringHolder credHandle = new StringHolder();
                try
                {
                    this.GetCredentials(userId, credHandle);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (NotTrustedUser _e)
                {
                    Any _ex = _orb().create_any();
                    NotTrustedUserHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                _credHandle.insert_string(credHandle.value);
                break;
            }
            case 6: // FreeCredentials
            {
                // FreeCredentials has a single in and no outs, so after a normal return nothing
                // else is written to the request.
                NVList _params = _orb().create_list(0);
                Any _credHandle = _orb().create_any();
                _credHandle.type(_orb().get_primitive_tc(TCKind.tk_string));
                _params.add_value("credHandle", _credHandle, ARG_IN.value);
                _request.arguments(_params);
                String credHandle = _credHandle.extract_string();
                try
                {
                    this.FreeCredentials(credHandle);
                }
                catch (GenericError _e)
                {
                    Any _ex = _orb().create_any();
                    GenericErrorHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                catch (InvalidCredHandle _e)
                {
                    Any _ex = _orb().create_any();
                    InvalidCredHandleHelper.insert(_ex, _e);
                    _request.set_exception(_ex);
                    return;
                }
                // No case calls set_result, since all seven operations return void.
                break;
            }
        }
    }
}
