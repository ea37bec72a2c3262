package com.ralnoro.ibiomatics.p21.server.security.xythos;

import com.ralnoro.ibiomatics.utils.StringUtils;
import com.xythos.common.InternalException;
import com.xythos.common.PrincipalIDCache;
import com.xythos.common.SequenceGenerator;
import com.xythos.common.VirtualServerImpl;
import com.xythos.common.api.Timezone;
import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.common.dbConnect.JDBCConnection;
import com.xythos.fileSystem.events.UserCreatedEventImpl;
import com.xythos.security.ContextImpl;
import com.xythos.security.api.Context;
import com.xythos.security.api.DuplicatePrincipalException;
import com.xythos.security.api.InvalidIDException;
import com.xythos.security.api.InvalidSearchPropertyException;
import com.xythos.security.api.PasswordException;
import com.xythos.security.api.Principal;
import com.xythos.security.api.PrincipalArray;
import com.xythos.security.api.PrincipalManagerBase;
import com.xythos.security.api.PropertyName;
import com.xythos.security.api.UserArray;
import com.xythos.security.api.UserBase;
import com.xythos.security.api.WFSSecurityException;
import com.xythos.security.api.XythosServletContext;
import com.xythos.security.api.sql.UserBaseSql;
import com.xythos.storageServer.admin.api.AdminUtil;
import com.xythos.storageServer.api.Parameters;
import com.xythos.util.XSSLog;
import com.xythos.util.api.ServletUtil;

import java.sql.Timestamp;

/**
 * Principal manager that hands out <code>XythosUser</code> objects in place of
 * the plain <code>UserBase</code> objects returned by the base implementation.
 */
public class XythosPrincipalManager extends PrincipalManagerBase {

    /** Class name used to look up the SQL implementation for user records */
    private static String m_userClassName = "com.xythos.security.api.UserBase";

    /**
     * Determine if the creation of a new principal is allowed by this implementation.
     * 
     * @return boolean <code>true</code> always if this plug-in supports it
     */
    public boolean isCreateEnabled(){
            return true;
    }
    
    /**
     * Determine if the definition of a contact list is allowed by this implementation.
     * 
     * @return boolean <code>true</code> always if this plug-in supports it
     */
    public boolean isContactListEnabled(){
            return true;
    }

    /**
     * Determine if the creation of a user's authentication data is allowed by this implementation.
     * 
     * @return boolean <code>true</code> always if this plug-in supports it
     */
    public boolean isSetAuthenticatorEnabled(){
            return true;
    }

    /**
     * Determine if the creation of a user's email address is allowed by this implementation.
     * 
     * @return boolean <code>true</code> always if this plug-in supports it
     */
    public boolean isSetEmailEnabled(){
            return true;
    }

    /**
     * Determine if the creation of a user's display name is allowed by this implementation.
     * 
     * @return boolean <code>true</code> always if this plug-in supports it
     */
    public boolean isSetDisplayNameEnabled(){
            return true;
    }

    /**
     * Determine if the creation of a user's datetime format is allowed by this implementation.
     * 
     * @return boolean <code>true</code> always if this plug-in supports it
     */
    public boolean isSetUserDateTimeFormatEnabled(){
            return true;
    }

    /**
     * Determine if the creation of a user's localization language is allowed by this implementation.
     * 
     * @return boolean <code>true</code> always if this plug-in supports it
     */
    public boolean isSetUserLanguageCodeEnabled(){
            return true;
    }

    /**
     * Determine if the creation of a user's timezone is allowed by this implementation.
     * 
     * @return boolean <code>true</code> always if this plug-in supports it
     */
    public boolean isSetUserTimezoneCodeEnabled(){
            return true;
    }

    /**
     * Determine if the use of the global group is allowed by this implementation.
     * 
     * @return boolean <code>true</code> always if this plug-in supports it
     */
    public boolean isGlobalGroupEnabled(){
            return true;
    }

    /**
     * Determine if the definition of a private files group is allowed by this implementation.
     * 
     * @return boolean <code>true</code> always if this plug-in supports it
     */
    public boolean isPrivateGroupEnabled(){
            return true;
    }

    /**
     * Determine if the searching of all users in this implementation is allowed.
     * 
     * @return boolean <code>true</code> always if this plug-in supports it
     */
    public boolean isSearchForUsersEnabled(){
            return true;
    }

    /**
     * Determine if the searching of all groups in this implementation is allowed.
     * 
     * @return boolean <code>true</code> always if this plug-in supports it
     */
    public boolean isSearchForGroupsEnabled(){
            return true;
    }

    /**
     * Determine if the setting of a user's home directory is allowed.
     * 
     * @return boolean <code>true</code> always if this plug-in supports it
     */
    public boolean isSetUserHomeDirectoryEnabled(){
            return true;
    }

    /**
     * Determine if this implementation's users function with the WebDAV UI code
     * 
     * @return boolean <code>true</code> always if this plug-in supports it
     */
    public boolean isWebUICompatibleUser(){
            return true;
    }

		/**
		 * creates a UserBase object, attempts to insert it into the DB, and returns a UserBase object
		 * 
		 * @param p_UID the UID of the new user
		 * @param p_location the virtual server of the user
		 * @param p_authenticator the authenticator of the new user in a byte array format
		 * @param p_displayName the display name of the new user
		 * @param p_homeDirName the name of the home directory for the new user
		 * @param p_homeDirVirtualServer the virtualServer object for the home directory
		 * @param p_dateTimeFormatMask the formaat mask to use when displaying the dates
		 * @param p_timezoneCode the timezone code of the user
		 * @param p_languageCode the language the new user is using. Can be <code>null</code>
		 * @param p_emailAddress the email address of the new user
		 * @param p_creatingUser the user name of the creating user
		 * @return UserBase a new <code>UserBase</code> object is returned
		 * @throws WFSSecurityException if one had happened
		 * @throws InvalidIDException if one had happened
		 * @throws PasswordException if the authenticator is too short
	 	 * @throws DuplicatePrincipalException if the principal already exists
		 */
		public UserBase createUnregisteredUser(String p_UID, String p_location, byte[] p_authenticator,
		    String p_displayName, String p_homeDirName, VirtualServer p_homeDirVirtualServer, Integer p_dateTimeFormatMask,
		    String p_timezoneCode, String p_languageCode, String p_emailAddress, String p_creatingUser)
		    throws InvalidIDException, PasswordException, DuplicatePrincipalException, WFSSecurityException {
		
		    // Rejects null, empty and non-ASCII IDs before any database work starts, so an invalid
		    // ID never consumes a sequence value or opens a context.
		    if (p_UID == null || p_UID.equals("") || !isUIDOK(p_UID)) {
		      throw new InvalidIDException(p_UID, "PrincipalManagerBase:194");
		    }
		
		    // The user's virtual server is looked up by name, and a null result means no server
		    // has that name. This differs from the home directory server, which may be omitted and
		    // then falls back to the default.
		    VirtualServer l_vServer = VirtualServer.find(p_location);
		    if (l_vServer == null) {
		      throw new WFSSecurityException("PrincipalManagerBase:218 - virtual server could not be found with the name of " + p_location);
		    }
		
		    // A null authenticator or one shorter than 6 bytes is refused. Length is counted in
		    // bytes, not characters.
		    if (p_authenticator == null || p_authenticator.length < 6) {
		      throw new PasswordException("PrincipalManagerBase:268 - password not long enough");
		    }
		
		    // An empty or missing display name falls back to the UID, so the stored display name
		    // is never empty.
		    if (p_displayName == null || p_displayName.equals("")) {
		      p_displayName = p_UID;
		    }
		
		    // A missing email is stored as an empty string rather than null. Any other address is
		    // lowercased both in the record and in the returned user.
		    if (p_emailAddress == null) {
		      p_emailAddress = "";
		    } else {
		      p_emailAddress = p_emailAddress.toLowerCase();
		    }
		
		    String l_at = "P";
		
		    Context l_context = null;
		
		    try {
		      // All database work below runs in this admin context. It is committed only at the
		      // end of the try block; on any other exit the finally block rolls it back.
		      l_context = AdminUtil.getContextForAdmin("NO_USER@PUBLIC");
		      JDBCConnection l_dbcon = ((ContextImpl)l_context).getBaseDBConnection();
		
		      UserBaseSql l_userBaseSql = 
		        (UserBaseSql)l_dbcon.sqlClassLookup(m_userClassName);
		      // The home directory server falls back to the default virtual server when none is
		      // given, so the record always carries a server ID.
		      int l_homeDirVServerID;
		      if (p_homeDirVirtualServer != null) {
		        l_homeDirVServerID = ((VirtualServerImpl)p_homeDirVirtualServer).getID();
		      } else {
		        l_homeDirVServerID = ((VirtualServerImpl)VirtualServer.getDefaultVirtualServer()).getID();
		      }
		      // A home directory of exactly "/" is refused, while null is accepted. This check
		      // runs after the context is open, so the finally block rolls the context back.
		      if(p_homeDirName != null && p_homeDirName.equals("/")) {
		        throw new WFSSecurityException("PrincipalManagerBase:313 - Home directory cannot be /");
		      }
		      // One GMT timestamp is taken here. It is passed to the insert and used for both time
		      // arguments of the returned user, so those values match.
		      Timestamp l_rightNow = ServletUtil.getGMT(); 
		      int l_userServerID = ((VirtualServerImpl)l_vServer).getID();
		      // The principal ID has the form UID@serverID:sequence. For example, UID "alice" on
		      // server 2 with next value 57 gives "alice@2:57". The sequence value is consumed
		      // even if a later step fails and the context is rolled back.
		      String l_principalID = 
		        (new StringBuffer()).append(p_UID).append("@").append(l_userServerID).append(":").append(
		          SequenceGenerator.getNextval("idg_users")).toString();
		      // The token is a random int written in decimal and may be negative. The same string
		      // is stored and set on the returned user.
		      String l_token = Integer.toString(ServletUtil.getRandom());
		
		      int l_dateTimeInt;
					// A null format mask is stored as 3. Any other value is stored unchanged,
					// without a range check.
					if (p_dateTimeFormatMask == null) {
		        l_dateTimeInt = 3;
		      } else {
		        l_dateTimeInt = p_dateTimeFormatMask.intValue();
		      }
		
					String l_timezoneCode = null;
		      // An empty or missing code takes the server default. A non-empty code must resolve
		      // through Timezone.findTimezone, otherwise the code stays null and the check below
		      // throws.
		      try { //we don't trust the passed in p_timezoneCode, check it first
		        if (p_timezoneCode == null || p_timezoneCode.equals("")) {
		          l_timezoneCode = Parameters.getDefaultTimezone();
		        } else {
		          Timezone l_timezone = Timezone.findTimezone(p_timezoneCode);
		          if (l_timezone != null) {
		            l_timezoneCode = p_timezoneCode;
		          } 
		        } 
		      } catch (WFSSecurityException l_we) {
		        // Rethrown as is, so callers see the original exception instead of a wrapped one.
		        throw l_we;
		      } catch (XythosException l_xe) {
		        throw new WFSSecurityException("PrincipalManagerBase:325", l_xe);
		      }
		      // Reached only when a non-empty code matched no timezone. The message therefore
		      // names the caller's code.
		      if (l_timezoneCode == null) {
		        throw new WFSSecurityException((new StringBuffer()).append("PrincipalManagerBase:328 - Can't find timezone code ").append(p_timezoneCode).toString());
		      }
		
		      // This internal numeric ID is resolved after all validation, so only a request that
		      // passed every check gets here.
		      int l_principal = PrincipalIDCache.getInternalPrincipalID("XYTHOS_POOL", l_principalID, l_dbcon);
		
		      l_userBaseSql.create(l_dbcon, l_principalID, l_principal, p_UID, l_userServerID, p_authenticator, p_displayName, l_homeDirVServerID, p_homeDirName, l_at, l_dateTimeInt, l_timezoneCode, p_languageCode, p_emailAddress, l_rightNow, l_principal, l_token);
		
		      // The returned object is built from the caller's arguments and the generated values,
		      // not read back from the database.
		      UserBase l_newuser = new XythosUser(l_principalID, p_UID, p_displayName, p_location, p_homeDirVirtualServer,
		                                       p_homeDirName, p_languageCode, p_dateTimeFormatMask, p_timezoneCode, p_emailAddress,
		                                       null, l_token, l_rightNow, l_rightNow, p_authenticator);
		
		      // The log call runs only when user tracing is switched on.
		      if ( XSSLog.m_bXythosUserTrace ) {
		          XSSLog.log( 23, "PrincipalManagerBase:256", 
		              new StringBuffer("Created new user record for ").append(l_principalID).toString() );
		      }
		
		      ((ContextImpl)l_context).addEvent(new UserCreatedEventImpl(l_newuser, l_context.getContextUser().getPrincipalID()), true);
		
		      // The creation event is queued before this commit, so the event and the insert are
		      // committed together.
		      l_context.commitContext();
		      // Clearing the context marks success, so the finally block skips the rollback.
		      l_context = null;
		      return l_newuser;
		    } catch (InternalException l_ie) {
		      throw new WFSSecurityException("PrincipalManagerBase:304", l_ie);
		    } catch (XythosException l_xe) {
		      throw new WFSSecurityException("PrincipalManagerBase:306", l_xe);
		    } finally {
		      // Every exit that did not reach the commit rolls back here, including the validation
		      // throws inside the try block. If the rollback itself fails, its exception replaces
		      // the one already propagating.
		      if (l_context != null) {
		        try {
		          l_context.rollbackContext();
		        } catch (XythosException ee) {
		          throw new WFSSecurityException("PrincipalManagerBase:306", ee);
		        }
		      }
		    }
		}
		
		/**
		 * Returns a UserBase object given properly formatted data.
		 * @param p_principalID the principal to search for
	     * @return UserBase if the user is found, or null if not found
		 * @throws WFSSecurityException if something happens
		 */
		public UserBase findUser(String p_principalID) throws WFSSecurityException {
		    //The superclass will return an object of class UserBase
		    //We need to replace it with an object of class XythosUser
		    UserBase l_userBase = super.findUser(p_principalID);
		    // A missing user stays null. A found user is rebuilt as a XythosUser from its
		    // principal ID alone.
		    if (l_userBase == null) return null; 
		    return new XythosUser(l_userBase.getPrincipalID());
		}

		/**
		 * Retrieves a UserArray based on the given set of criteria.
		 * 
		 * @param p_usernameCriteria <code>String</code> the criteria for the user name
		 * @param p_location <code>String</code> the criteria for the virtual server
		 * @param p_fullNameCriteria <code>String</code> the criteria for searching user's full name
		 * @param p_emailCriteria <code>String</code> the criteria for searching email addresses
		 * @param p_maxResults <code>int</code> the maximum number of results to retrieve
		 * @return UserArray object containing the matching users
		 * @throws WFSSecurityException if an error occurs
		 * @throws XythosException if an error occurs
		 */
		public UserArray searchForUsers(String p_usernameCriteria, String p_location, String p_fullNameCriteria,
		    String p_emailCriteria, int p_maxResults) throws WFSSecurityException, XythosException {
		    //The superclass will return objects of class UserBase
		    //We need to replace them with objects of class XythosUser
		    UserArray l_userArray = super.searchForUsers(p_usernameCriteria, p_location, p_fullNameCriteria, p_emailCriteria, p_maxResults, false);
		    // The result keeps the base result's length, order and stopped flag, so callers can
		    // still tell a truncated search.
		    UserBase[] l_userBases = l_userArray.getUsers();
		    XythosUser[] l_XythosUsers = new XythosUser[l_userBases.length];
		    for (int i = 0; i < l_userBases.length; i++) {
		      l_XythosUsers[i] = new XythosUser(l_userBases[i].getPrincipalID());
		    }
		    return new UserArray(l_XythosUsers, l_userArray.wasQueryStopped());
		}

		/**
		 * Returns a Principal array given properly formatted data. All parameters are 
		 * required, though any or all of them may be null to indicate that they
		 * should be ignored in the search.
		 *
		 * @param p_IDCriteria the search criteria for the ID. Can be <code>null</code>
		 * @param p_displayNameCriteria the search criteria for the DisplayName Can be <code>null</code>
		 * @param p_location the requested virtual server.  Can be <code>null</code>
		 * @param p_maxResults the max number of tuples to return.
		 * @return PrincipalArray. A list of all of the principals found
		 * @exception WFSSecurityException if an error occurs
		 * @exception XythosException if an error occurs
		 */
		public PrincipalArray searchForPrincipals(String p_IDCriteria, String p_displayNameCriteria,
		    String p_location, int p_maxResults) throws WFSSecurityException, XythosException {
		    PrincipalArray l_principals = super.searchForPrincipals(p_IDCriteria, p_displayNameCriteria, p_location, p_maxResults, false); 
		    return convertToXythosUsers(l_principals);
		}

		/**
		 * just like findPrincipalByURL(), but applied to a group of identities and properties.
		 * 
		 * @param p_relativeUrl the base relative URL
		 * @param p_props The array of PropertyName objects to look at
		 * @param p_keys The array of keys to search for
		 * @param p_maxResults the max number of tuples to return
		 * @param p_context the XythosServletContext
		 * @return PrincipalArray. A list of all of the principals found
		 * @exception WFSSecurityException if one is raised
		 * @exception InvalidSearchPropertyException if one is raised
		 * @exception XythosException if one is raised
		 */
		public PrincipalArray searchPrincipalURLSpace(String p_relativeUrl, PropertyName[] p_props,
		                                              String[] p_keys, int p_maxResults, XythosServletContext p_context)
		    throws WFSSecurityException, InvalidSearchPropertyException, XythosException {
		    PrincipalArray l_principals = super.searchPrincipalURLSpace(p_relativeUrl, p_props, p_keys, p_maxResults,
		                                                                p_context); //Users come back as UserBase objects
		    return convertToXythosUsers(l_principals);
		}

		/**
		 * Returns a user or group Object corresponding to the passed in parameter given that
		 * it exists in the associated authentication scheme
		 * @param p_principalID a valid principal id for a user or group
		 * @return Principal a Principal object if a user or group is found, otherwise <code>null</code>
		 * @exception XythosException if an error occurs
		 */
		public Principal findPrincipal(String p_principalID) throws XythosException {
		    Principal l_principal;
		    // A user is returned in preference to a group that has the same principal ID. The
		    // group is looked up only when no user is found.
		    if ((l_principal = findUser(p_principalID)) != null) return l_principal;
		    return findGroup(p_principalID);
		}

		/**
		 * returns a Principal object for the given URL. Users are returned as
		 * <code>XythosUser</code> objects, anything else as found.
		 *
		 * @param p_url the virtual URL of the principal
		 * @return Principal the Principal if valid
		 * @throws XythosException if one is thrown
		 */    
		public Principal findPrincipalByURL(String p_url) throws XythosException {
		    //super.findPrincipalByURL() will return either a UserBase
		    Principal l_found = super.findPrincipalByURL(p_url); //or a Group
		    // Only users are rebuilt. Groups and any other principal types are returned as the
		    // base class found them.
		    if (l_found instanceof UserBase) {
		      return new XythosUser(((UserBase)l_found).getPrincipalID());
		    } else {
		      return l_found;
		    }
		}

		/**
		 * Converts the UserBase objects in a PrincipalArray to XythosUsers, keeping all other principals
		 * 
		 * @param p_array a PrincipalArray that may contain <code>UserBase</code> objects
		 * @return a PrincipalArray whose users are <code>XythosUser</code> objects
		 */
		private PrincipalArray convertToXythosUsers(PrincipalArray p_array) {
		    // The output keeps the input's length and order. Only UserBase entries are replaced,
		    // and the stopped flag is carried over.
		    Principal[] l_original = p_array.getPrincipals();
		    Principal[] l_ourPrincipals = new Principal[l_original.length];
		    for (int i = 0; i < l_original.length; i++) {
		      if (l_original[i] instanceof UserBase) {
		        l_ourPrincipals[i] = new XythosUser(((UserBase)l_original[i]).getPrincipalID()); //XythosUser object
		      } else {
		        l_ourPrincipals[i] = l_original[i]; //Group object (or maybe, in theory, something else)
		      }
		    }
		    return new PrincipalArray(l_ourPrincipals, p_array.wasQueryStopped());
		}

	/** Only ASCII user IDs are accepted */
	protected static boolean isUIDOK(String p_UID) {
		// This method is static, so the call in createUnregisteredUser always binds to this
		// version. A subclass that declares its own isUIDOK will not change that check.
		return StringUtils.isAscii(p_UID);
	}


}
