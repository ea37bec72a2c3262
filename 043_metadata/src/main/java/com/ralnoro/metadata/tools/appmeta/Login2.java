package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Element;

/**
 * This class represents the Login2 element in the applications file.
 */
final class Login2 extends MetadataBase2 {

	/**
	 * The major object (Person, IdentityGroup, ...) with which this login is
	 * associated.
	 */
	MetadataBase2 _parent = null;

	/**
	 * UserId of this Login on the external system.
	 */
	String _userId = null;

	/**
	 * Password for the user's external system account.
	 */
	String _password = null;

	/**
	 * Authentication domain in which the specified userId exists.
	 */
	String _authenticationDomain = null;

	/**
	 * Creates a Login object.
	 * 
	 * @param parent
	 *            The major object (Person, UserGroup2, ...) with which this
	 *            login is associated.
	 */
	Login2(
			MetadataBase2 parent) {
		super(parent.getContext());

		_parent = parent;
	}

	/**
	 * Creates a new Login2 object from the supplied XML.
	 * 
	 * @param parent
	 *            The major object (Person, IdentityGroup, ...) with which this
	 *            login is associated
	 * @param objectName
	 *            The first part of the Login name, which is followed by "@"
	 *            and the authentication domain
	 * @param element
	 *            &lt;Login2&gt; element in the application file
	 * 
	 * @throws AppMetaException
	 *             In the case where UserId is missing or blank, or the
	 *             authentication domain name is invalid
	 */
	static Login2 create(
			MetadataBase2 parent, 
			String objectName,
			Element element) throws AppMetaException {
		Login2 login = new Login2(parent);

		login.loadFromXML(element);

		// The Login name is the supplied name followed by "@" and the authentication domain.
		login._name = objectName + "@" + login._authenticationDomain;

		return login;
	}

	/**
	 * Processes a &lt;Login2&gt; element.
	 * 
	 * @param xml
	 *            The &lt;Login2&gt; element in the application file
	 *            
	 * @throws AppMetaException
	 */
	private void loadFromXML(
			Element xml) throws AppMetaException {
		_userId = xml.getAttribute("UserId");

		// Check for an empty UserId.
		if (_userId.trim().length() == 0) {
			throw new AppMetaException("Login for UserGroup \"" + _parent.getName() + "\" has blank or missing USerId.");
		}

		// An absent Password becomes an empty string.
		_password = xml.getAttribute("Password");
		_authenticationDomain = xml.getAttribute("AuthenticationDomain");

		// Check to see whether AuthenticationDomain is a valid Name.
		if (Names.validateOMRObjectName(_authenticationDomain, false) 
				&& !_authenticationDomain.contains("'") 
				&& !_authenticationDomain.contains("\"")) {
			// If the authentication domain is valid, there is nothing to do. If it does
			// not exist, it will be created when the Login itself is created.
		} else {
			throw new AppMetaException("\"" + _authenticationDomain + "\" is an invalid authentication domain name.");
		}
	}

	/**
	 * Merges the supplied login with the metadata for the corresponding object.
	 * 
	 * @throws MdException
	 */
	void mergeToMetadata() throws MdException {
		try {
			Identity identity = (Identity) _parent.getJomaObject();
			// Check to see whether the login is already applied to this object.
			for (Login element : (List<Login>) identity.getLogins()) {
				// If the _authenticationDomain for the new login is the same as the
				// domain for an existing login associated with this identity, the
				// existing Login object is re-used.
				AuthenticationDomain ad = element.getDomain();

				// Logins without a domain are skipped and domain names are compared
				// case-insensitively. A reused Login keeps its existing UserId and password.
				if (ad != null && _authenticationDomain.equalsIgnoreCase(ad.getName())) {
					_jomaObject = element;

					break;
				}
			}

			// If the Login with the correct authentication domain was found
			// above, there is nothing more for us to do and we effectively
			// return here.
			if (_jomaObject == null) {
				MdObjectStore store = (MdObjectStore) identity.getObjectStore();

				MdOMIUtil util = store.getFactory().getOMIUtil();

				// Check for the existence of a login with the specified UserID.
				List<Login> logins = util.getMetadataObjectsSubset(
						store, 
						util.getFoundationReposID(), 
						"Login", 
						8584,
						"<XMLSelect search=\"" + StringEscapeUtils.escapeXml("*[@UserId=" + quoteSearchLiteral(_userId) + "]") + "\"/>");

				// If the UserId is already defined for a login that does not
				// belong to this identity, a warning is issued and no login is created.
				if (logins.size() > 0) {
					// Only the first Login with this UserId is examined.
					Login obtainedLogin = logins.get(0);

					Identity existingIdentity = obtainedLogin.getAssociatedIdentity();

					// A match with no associated identity also blocks creation. Identities are
					// compared by name, case-insensitively, and returning leaves _jomaObject null.
					if (existingIdentity == null || !existingIdentity.getName().equalsIgnoreCase(_parent.getName())) {
						_context.getLogger().warn(Message.format(RB.getResources(), 
								"Login.LoginAreadyDefined.fmt.log", _userId, _parent.getName()));

						_context.declareWarning();

						return;
					}
				}

				// The first eight characters of the identity's ID are the
				// ID of the metadata repository in which it was created. We retrieve
				// this value to determine in which repository the login and
				// authentication domain will be created.
				String id = identity.getId().substring(0, 8);

				// Look for the specified authentication domain in the metadata.
				List<?> authenticationDomains = util.getMetadataObjectsSubset(
						store, 
						util.getFoundationReposID(), 
						"AuthenticationDomain", 
						392,
						"<XMLSelect search=\"" + StringEscapeUtils.escapeXml("*[@Name=" + quoteSearchLiteral(_authenticationDomain)
								+ "]") + "\"/>");

				AuthenticationDomain domain;
				// The first domain found is reused; otherwise a new one is created in the
				// identity's repository.
				if (authenticationDomains.size() > 0) {
					domain = (AuthenticationDomain) authenticationDomains.get(0);
				} else {
					domain = (AuthenticationDomain) store.getFactory().createComplexMetadataObject(
							store, 
							_authenticationDomain, // Name of the authentication domain
							"AuthenticationDomain", 
							id); // ID of the repository in which to create the AuthenticationDomain

					domain.setPublicType("AuthenticationDomain");
					domain.setUsageVersion(1000000);
				}

				Login login = (Login) store.getFactory().createComplexMetadataObject(
						store, 
						_name, // ...@...
						"Login", 
						id); // ID of the repository in which to create the Login

				login.setUsageVersion(1000000);
				login.setUserID(_userId);
				login.setPassword(_password);

				// The login is linked to its domain and then to the parent identity.
				login.setDomain(domain);

				// Associates the login with the parent identity.
				login.setAssociatedIdentity(identity);

				_jomaObject = login;
			}
		} catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	/**
	 * Quotes a value as a search literal, using double quotes when the value
	 * contains an apostrophe.
	 */
	static String quoteSearchLiteral(String value) {
		return value.contains("'") ? "\"" + value + "\"" : "'" + value + "'";
	}
}
