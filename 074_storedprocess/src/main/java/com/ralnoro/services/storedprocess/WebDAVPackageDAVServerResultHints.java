package com.ralnoro.services.storedprocess;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Result hints for a package that is uploaded to a collection on a <code>DAVServer</code>.
 */
public class WebDAVPackageDAVServerResultHints extends ResultHints {

	/**
	 * A fixed serialVersionUID keeps serialized hints compatible while the serialized fields stay
	 * the same.
	 */
	static final long serialVersionUID = -2826120673050442697L;

	/**
	 * The <code>DAVServer</code> metadata object.
	 */
	private HttpServerInterface _davServer;

	/**
	 * The partial path of the folder or collection that the package will be uploaded.
	 */
	private String _collectionUnderDAVServerBasePath;

	/**
	 * The partial path which is appended to the <code>DAVServer</code> metadata object URL in order to complete the definition of the collection that contains the package.
	 */
	private String _DAVServerBasePath;

	/**
	 * The domain of the _davServer. Only looked up once.
	 */
	private String _domain;

	/**
	 * Indicates if we have attempted to find the domain on the DAVServer.
	 * Used to prevent multiple requests when no domain was found.
	 */
	private boolean attemptedToGetDomain;

	/**
	 * Creates an instance of <code>DAVServerResultHints</code>.
	 */
	WebDAVPackageDAVServerResultHints() {
		super();
	}


	/**
	 * Sets the <code>DAVServer</code> metadata object.
	 * @param value The <code>DAVServer</code> metadata object.
	 */
	public void setDAVServer(HttpServerInterface value) {
		_davServer = value;
	}


	/**
	 * Gets the metadata for the <code>DAVServer</code> where a report package or package will be uploaded.
	 * @return The metadata for the <code>DAVServer</code> where a report package will be uploaded.
	 */
	public HttpServerInterface getDAVServer() {
		return _davServer;
	}


	/**
	 * Sets the path of the folder or collection that the package will be uploaded.
	 * @param value The collection name.
	 */
	public void setCollectionUnderDAVServerBasePath(String value) {
		_collectionUnderDAVServerBasePath = value;
	}


	/**
	 * Gets path of the folder or collection that the package will be uploaded.  Use this value to determine the URL of the collection for the report to be uploaded:
	 * <tt>XPath(DAVServer).BaseURI + XPath(DAVServer).DAVServerBase + <b>this value</b>.
	 * @return The collection name.
	 */
	public String getCollectionUnderDAVServerBasePath() {
		return _collectionUnderDAVServerBasePath;
	}


	/**
	 * Requires setDAVServer to have been called; a null server throws NullPointerException here.
	 */
	String getProxyURL() throws RemoteException {
		return _davServer.getProxyUrl();
	}

	/**
	 * Verifies that the <code>collectionUnderDAVServerBasePath</code> value is not empty unless a new instance is to be created.
	 *
	 * @throws InternalUseException If the collection is <code>null</code> or empty.
	 */
	void validate() throws InternalUseException {

		// Require a collection name unless a new instance is to be created.
        if ( ! this.isNewInstanceCreated() ) {
		    // A collection is required only when results go into an existing location rather than
		    // a new instance.
		    if ( _collectionUnderDAVServerBasePath == null || _collectionUnderDAVServerBasePath.length() == 0 ) {
			    throw new InternalUseException( RB.getStringResource( "WPCOMRH.noColl.ex.txt" ) );
		    }
        }
	}


	/**
	 * Determines an unique HREF for the results and sets that value.
	 *
	 * @param suggestedName A potential persisted name. The caller does not care if it is a full path or a leaf. If it is null or empty, automatically generate a leaf node name.
	 * @throws ServiceException Cannot ensure that the <code>DAVServer</code> is properly completed.
	 */
	void determineResultsLocation( final String suggestedName, final LoggerInterface logger, final UserContextInterface userContext ) throws ServiceException, RemoteException {

		// Create the path for storing the results as follows. This could be a full path in which case the string buffer initialization could be skipped.
		final String URLOfServerAndBasePath = URLUtil.concat( _davServer.getUrl(), _DAVServerBasePath );
		String resultURL = URLUtil.concat(URLOfServerAndBasePath, _collectionUnderDAVServerBasePath);
		if ( this.isNewInstanceCreated() ) {
			final String finalAbsolutePathToInstance = resultURL + "/";
			final UniqueNameGenerator.Callback callback = new UniqueNameGenerator.Callback() {
				public Object isUnique( String leafName ) throws Exception {
					// Credentials are fetched on every check, but the domain lookup behind them
					// runs only once per instance.
					Credentials credentials = getCredentials(logger, userContext);
					String userName = credentials._userName;
					String password = credentials._password;

					String nameToTry = finalAbsolutePathToInstance + leafName;
					DAVResource r = new DAVResource(nameToTry, userName, password, null);
					int statusCode = r.getStatusCode();
					// The resource is closed before its status is judged, so no connection stays
					// open between tries.
					r.close();
					// A 404 (not found) status means the name is still free.
					if(statusCode == 404) {
						// The full URL is returned, and it becomes resultURL.
						return nameToTry;
					}
					return null;
				}
				public String metadataTypeForErrorMessage() {
					return RB.getStringResource( "UNG.pkgTyp.txt.notrans" );
				}
				public String repositoryForErrorMessage() {
					return finalAbsolutePathToInstance;
				}

			};

			// With appendDate true, up to 5000 generated names are each tried both plain and with
			// the current time appended.
			try {
			    // Find a unique name within 10,000 attempts, using names generated from the VM's Id.
				resultURL = (String)UniqueNameGenerator.find( suggestedName, 10000, true, callback, logger );
			} catch ( ServiceException se ) {
				// ServiceException and RemoteException pass through unchanged. Any other failure
				// from a check is wrapped with a no-unique-name message.
				throw se;
			} catch ( RemoteException re ) {
				throw re;
			} catch (Exception e) {
				throw new ServiceException( e, RB.getStringResource( "COM.noUniq.ex.txt" ) );
			}
		}

		// Set the result URI as the only value for the result hints.
		if(logger != null && logger.isDebugEnabled()) {
			String msg = Message.format(RB.getResources(), "WPCOMRH.resltLoc.fmt.txt", resultURL);
			logger.debug(msg);
		}
		this.setResultLocation( resultURL );
	}


	/**
	 * Gets the username and password to use for logging onto webs servers.
	 *
	 * @param logger The logger.
	 * @param userContext The user's context.
	 * @return The credentials.
	 */
	Credentials getCredentials( LoggerInterface logger, UserContextInterface userContext ) throws RemoteException {
		Credentials credentials = new Credentials();

		// With no user context, or no domain on the server, the user name and password keep
		// whatever values Credentials starts with and are passed to DAVResource that way.
		if ( userContext != null ) {
			String domain = getDomain(logger);

			if ( domain != null ) {
				credentials._userIdentity = GetIdentityByDomainAction.getIdentity(userContext, domain, logger);

				if ( credentials._userIdentity != null ) {
					credentials._userName = (String)credentials._userIdentity.getUserIdentity();
					credentials._password = (String)credentials._userIdentity.getCredential();
				}
			}
		}

		return(credentials);
	}

	/**
	 * @param logger the Logger to use to log messages.
	 * @return the domain on the DAVServerItem
	 */
	String getDomain(final LoggerInterface logger) throws RemoteException {
		// The domain is looked up only once, even when none was found, so an empty domain list
		// does not cause repeated server requests.
		if (!attemptedToGetDomain) {
			attemptedToGetDomain = true;
			List domains = _davServer.getDomains();

			// Only the first of several domains is used, and a warning names the server.
			if(domains.size() > 0) {
				if(domains.size() > 1 && logger != null) {
					String msg = Message.format(RB.getResources(),"WPDSRH.mulDoms.fmt.txt", _davServer.getName());
					logger.warn(msg);
				}
				_domain = (String)domains.get(0);
			}
		}

		return _domain;
	}

	/**
	 * Gets the partial path which is appended to the <code>DAVServer</code> metadata object URL in order to complete the definition of the collection that contains the package.
	 */
	public String getDAVServerBasePath() {
		return _DAVServerBasePath;
	}

	public void setDAVServerBasePath(String path) {
		_DAVServerBasePath = path;
	}
}
