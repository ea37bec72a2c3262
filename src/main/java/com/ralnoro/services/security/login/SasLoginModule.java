package com.ralnoro.services.security.login;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import org.omg.CORBA.StringHolder;

/**
 * Signs a user in to the metadata server with the user's own name and password. The options of
 * the login configuration give the server: host, port, domain (the authentication domain the
 * module answers for, "DefaultAuth" by default), repository (the default repository) and debug.
 * The callback handler gives the user name (name or name@domain), the password and, through a
 * HostCallback, the host and port when the options give none. On commit the subject gets an
 * OMIServerPrincipal (the server and the user's login on it, which the user context connects its
 * repository with), the user@domain principal and the user's credential for the domain.
 * A user that the server knows by no person is signed in under the name "unknown".
 */
public class SasLoginModule implements LoginModule {

    /** The class id of the metadata server's IOMI interface. */
    private static final String OMI_CLASS_ID = "2887e7d7-4780-11d4-879f-00c04f38f0db";

    private static final Pattern NAME_ATTRIBUTE = Pattern.compile("\\sName=\"([^\"]*)\"");

    protected String _host;
    protected Integer _port;
    protected String _username;
    protected String _password;

    private Subject _subject;
    private CallbackHandler _callbackHandler;
    private String _defaultDomain;
    private String _domain;
    private String _repository;
    private boolean _debug;
    private String _name;
    private boolean _succeeded;
    private OMIServerPrincipal _serverPrincipal;
    private PFSPrincipal _userPrincipal;
    private PFSCredential _credential;

    public void initialize(Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options) {
        _subject = subject;
        _callbackHandler = callbackHandler;
        _host = (String) options.get("host");
        String port = (String) options.get("port");
        _port = (port == null || port.length() == 0) ? null : Integer.valueOf(port);
        _defaultDomain = (String) options.get("domain");
        if (_defaultDomain == null || _defaultDomain.length() == 0) {
            _defaultDomain = "DefaultAuth";
        }
        _repository = (String) options.get("repository");
        _debug = "true".equalsIgnoreCase((String) options.get("debug"));
        _username = null;
        _password = null;
        _succeeded = false;
    }

    /**
     * Fills in the host, port, user name and password that neither the options nor the callback
     * handler gave, before the module connects. This module takes them as they are.
     */
    protected void overrideAuthParams() throws IllegalStateException {
    }

    public boolean login() throws LoginException {
        _succeeded = false;
        if (_callbackHandler != null) {
            NameCallback name = new NameCallback("Name");
            PasswordCallback password = new PasswordCallback("Password", false);
            HostCallback host = new HostCallback(_host, _port == null ? 0 : _port.intValue());
            try {
                _callbackHandler.handle(new Callback[] { name, password });
            } catch (Exception e) {
                throw new LoginException(e.toString());
            }
            try {
                _callbackHandler.handle(new Callback[] { host });
                if (host.getHostName() != null) {
                    _host = host.getHostName();
                }
                if (host.getPort() != 0) {
                    _port = Integer.valueOf(host.getPort());
                }
            } catch (Exception e) {
                // the handler knows no host: the options stand
            }
            _username = name.getName();
            _password = password.getPassword() == null ? null : new String(password.getPassword());
        }
        overrideAuthParams();

        if (_username == null) {
            debug("no user name");
            return false;
        }
        _domain = _defaultDomain;
        int at = _username.lastIndexOf('@');
        if (at != -1) {
            if (at + 1 < _username.length()) {
                _domain = _username.substring(at + 1);
            }
            _username = _username.substring(0, at);
        }
        if (!_domain.equalsIgnoreCase(_defaultDomain)) {
            debug("the domain " + _domain + " is not the module's domain " + _defaultDomain);
            return false;
        }
        if (_host == null || _port == null) {
            debug("no host or port of the metadata server");
            return false;
        }

        ConnectionFactoryInterface factory = null;
        ConnectionInterface connection = null;
        try {
            factory = new ConnectionFactoryManager().getFactory(
                new ManualConnectionFactoryConfiguration(new BridgeServer(OMI_CLASS_ID, _host, _port.intValue())));
            try {
                connection = factory.getConnection(_username, _password);
            } catch (Exception e) {
                throw toLoginException(e);
            }
            IOMI omi = IOMIHelper.narrow(connection.getObject());
            _name = personName(omi);
        } catch (LoginException e) {
            throw e;
        } catch (Exception e) {
            if (_debug) {
                e.printStackTrace(System.out);
            }
            throw new LoginException(e.toString());
        } finally {
            try {
                if (connection != null) {
                    connection.close();
                }
                if (factory != null) {
                    factory.getAdminInterface().destroy();
                }
            } catch (Exception e) {
                // the login is decided
            }
        }
        debug("signed in " + _username + "@" + _domain + " as " + _name);
        _succeeded = true;
        return true;
    }

    /**
     * The name of the person the server knows the connection's user as, or "unknown".
     */
    private String personName(IOMI omi) throws Exception {
        ISecurity security = ISecurityHelper.narrow(omi._duplicate());
        StringHolder identity = new StringHolder();
        security.GetIdentity("", identity);
        String urn = identity.value;
        if (urn == null || !urn.startsWith("OMSOBJ:") || urn.indexOf('/') == -1) {
            return "unknown";
        }
        String type = urn.substring(urn.indexOf(':') + 1, urn.indexOf('/'));
        String id = urn.substring(urn.indexOf('/') + 1);
        StringHolder out = new StringHolder();
        omi.DoRequest("<GetMetadata><Metadata><" + type + " Id=\"" + id + "\" Name=\"\"/></Metadata>"
            + "<NS>SAS</NS><Flags>0</Flags><Options/></GetMetadata>", out);
        Matcher matcher = NAME_ATTRIBUTE.matcher(out.value == null ? "" : out.value);
        return matcher.find() ? matcher.group(1) : "unknown";
    }

    private LoginException toLoginException(Exception e) {
        String text = e.getMessage() == null ? e.toString() : e.getMessage();
        debug(text);
        if (text.indexOf("ConnectException") != -1) {
            return new ConnectRefusedException(text);
        }
        if (text.indexOf("UnknownHostException") != -1) {
            return new BadHostException(text);
        }
        if (text.indexOf("java.net") != -1) {
            return new NetworkException(text);
        }
        return new CredentialException(text);
    }

    private void debug(String text) {
        if (_debug) {
            System.out.println(getClass().getName() + ": " + text);
        }
    }

    public boolean commit() throws LoginException {
        if (!_succeeded) {
            return false;
        }
        _serverPrincipal = new OMIServerPrincipal(_name);
        _serverPrincipal.setUserId(_username);
        _serverPrincipal.setPassword(_password);
        _serverPrincipal.setHost(_host);
        _serverPrincipal.setPort(_port.intValue());
        _serverPrincipal.setDomain(_domain);
        _serverPrincipal.setProtocol("omi");
        _serverPrincipal.setBase(_repository);
        _userPrincipal = new PFSPrincipal(_username + "@" + _domain);
        _credential = new PFSCredential(_username, _password, _domain);
        _subject.getPrincipals().add(_serverPrincipal);
        _subject.getPrincipals().add(_userPrincipal);
        _subject.getPrivateCredentials().add(_credential);
        return true;
    }

    public boolean abort() throws LoginException {
        boolean succeeded = _succeeded;
        logout();
        return succeeded;
    }

    public boolean logout() throws LoginException {
        if (_serverPrincipal != null) {
            _subject.getPrincipals().remove(_serverPrincipal);
            _subject.getPrincipals().remove(_userPrincipal);
            _subject.getPrivateCredentials().remove(_credential);
        }
        _serverPrincipal = null;
        _userPrincipal = null;
        _credential = null;
        _succeeded = false;
        return true;
    }
}
