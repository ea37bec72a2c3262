package com.ralnoro.workspace;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for querying the identity and authorization level of the current user.
 */
public class IdentityUtil
{

	/**
	 * These level codes are only interpreted by checkSpecialAuthorization; any other int is
	 * treated as not authorized.
	 */
	public static final int UNRESTRICTED = 1;
	public static final int ADMINISTRATOR = 2;
	public static final int OPERATOR = 3;

	/**
	 * The isUnrestricted helper method will indicate whether or not the user
	 * is a member of the unrestricted group.
	 * 
	 * @param factory the factory on which you wish to determine if the user is unrestricted
	 */
	public static boolean isUnrestricted(MdFactory factory)
	{
		boolean authorized = false; // default to false, if we get any exception we will not authorize the user
		IOMI                  onObject = null;
		// No options are passed; GetIdentityInfo is requested with an empty option list.
		String[][]            options = new String[][]{};
		VariableArray2dOfStringHolder info = new VariableArray2dOfStringHolder();
		String          userClass = null;
		String           authUser = null;
		try
		{
			// The metadata connection's handle is narrowed to the 1.1 security interface, which
			// provides GetInfo.
			ISecurity_1_1 isecurity11 = ISecurity_1_1Helper.narrow(factory.getConnection().getCMRHandle());
			isecurity11.GetInfo("GetIdentityInfo","",options,info);

		}
		catch (InvalidCredHandle ex)
		{
			// Each failure is only logged, at info level. The method then goes on with whatever
			// rows info holds.
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (InvalidInfoType ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (InvalidOptionName ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (InvalidOptionValue ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (GenericError ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (RemoteException ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		}
		// Row names are trimmed and matched ignoring case, but values are kept as returned. There
		// is no break, so if a name repeats, the last row wins.
		for (int i = 0; info.value != null && i < info.value.length; i++)
		{
			// trim the name before comparing
			String name = info.value[i][0].trim();
			if (name.equalsIgnoreCase("UserClass"))
				userClass = info.value[i][1];
			else
			if (name.equalsIgnoreCase("AuthenticatedUserid"))
				authUser = info.value[i][1];
		}

		// if we were successful in getting a value
		if (authUser != null)
		{
			// This is a case-sensitive substring test on the user class, so any class text that
			// contains "Unrestricted" passes.
			if (userClass.indexOf("Unrestricted") != -1)
			{
				authorized = true;
			}
		}

		else
		{
			// A missing AuthenticatedUserid row means the user's level is unknown, so the user is
			// not authorized.
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user.");
		}
		return authorized;
	}

	public static boolean isInternalUser(MdFactory factory)
	{
		boolean			authorized = false; // default to false, if we get any exception we will not authorize the user
		IOMI            onObject = null;
		ISecurity_1_1   isecurity11 = null;
		String[][]      options = new String[][]{};
		VariableArray2dOfStringHolder info = new VariableArray2dOfStringHolder();
		String          authUser = null;
		String          internalUserIndicator = null;
		try
		{
			// The narrowed handle is kept outside the try so it can also be passed to
			// getInternalUserIndicator.
			isecurity11 = ISecurity_1_1Helper.narrow(factory.getConnection().getCMRHandle());
			// The alias is fetched before the identity info. If narrow throws, the alias stays
			// null and the user is never treated as internal.
			internalUserIndicator = getInternalUserIndicator(isecurity11);
			isecurity11.GetInfo("GetIdentityInfo","",options,info);
		}
		catch (InvalidCredHandle ex)
		{
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (InvalidInfoType ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (InvalidOptionName ex) {
				Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (InvalidOptionValue ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (GenericError ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (RemoteException ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		}

		// Unlike the other checks, this loop stops at the first AuthenticatedUserid row, so a
		// duplicate later in the result is ignored.
		for (int i = 0; info.value != null && i < info.value.length; i++)
		{
			// trim the name before comparing
			String name = info.value[i][0].trim();
			if (name.equalsIgnoreCase("AuthenticatedUserid"))
			{
				authUser = info.value[i][1];
				break;
			}
		}

		// if we were successful in getting a value
		if (authUser != null)
		{
			// The text after the first '@' must match the alias, ignoring case; for "sasadm@saspw"
			// that is "saspw". With no '@', indexOf gives -1, so the whole user id is compared.
			if ((internalUserIndicator != null)
			&&  (authUser.substring(authUser.indexOf('@') + 1).equalsIgnoreCase(internalUserIndicator)))
			{
					authorized = true;
			}
		}
		else
		{
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user.");
		}
		return authorized;
	}

	/**
	 * Returns the SASPW_Alias value reported by the server, trimmed. It falls back to "saspw" when
	 * there is no handle, when the query throws, or when no row has that name.
	 */
	private static String getInternalUserIndicator(ISecurity_1_1 isecurity11)
	{
		if (isecurity11 == null)
		{
			//default the SASPW_Alias to saspw
			return "saspw";
		}
		try
		{
			VariableArray2dOfStringHolder info = new VariableArray2dOfStringHolder();
			String[][]    options   = new String[0][];
			isecurity11.GetInfo("SASPW_Alias", "", options, info);

			// Only the first row named SASPW_Alias is used; any later duplicates are ignored.
			for (int i = 0; i < info.value.length; i++)
			{
				String name = info.value[i][0].trim();
				if (name.equalsIgnoreCase("SASPW_Alias"))
				{
					String internalUserIndicator = info.value[i][1].trim();
					return internalUserIndicator;
				}
			}
		}
		catch (Exception e)
		{
			//default the SASPW_Alias to saspw
			return "saspw";
		}

	return "saspw";
	}

	/**
	 * The isOperator helper method will indicate whether or not the user
	 * is a member of the operator group (or of the administrator or unrestricted group).
	 */

	public static boolean isOperator(MdFactory factory)
	{
		boolean authorized = false; // default to false, if we get any exception we will not authorize the user
		IOMI                  onObject = null;
		String[][]            options = new String[][]{};
		VariableArray2dOfStringHolder info = new VariableArray2dOfStringHolder();
		String          userClass = null;
		String           authUser = null;
		try
		{
			ISecurity_1_1 isecurity11 = ISecurity_1_1Helper.narrow(factory.getConnection().getCMRHandle());
			isecurity11.GetInfo("GetIdentityInfo","",options,info);

		}
		catch (InvalidCredHandle ex)
		{
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (InvalidInfoType ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (InvalidOptionName ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (InvalidOptionValue ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (GenericError ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (RemoteException ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		}
		for (int i = 0; info.value != null && i < info.value.length; i++)
		{
			// trim the name before comparing
			String name = info.value[i][0].trim();
			if (name.equalsIgnoreCase("UserClass"))
				userClass = info.value[i][1];
			else
			if (name.equalsIgnoreCase("AuthenticatedUserid"))
				authUser = info.value[i][1];
		}

		// if we were successful in getting a value
		if (authUser != null)
		{
			// Each higher level also passes, so unrestricted and administrator users count as
			// operators. All three tests are case-sensitive substring matches.
			if ((userClass.indexOf("Unrestricted") != -1) ||
				(userClass.indexOf("Administrator") != -1) ||
				(userClass.indexOf("Operator") != -1))
				authorized = true;
		}

		else
		{
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user.");
		}
		return authorized;
	}

	/**
	 * The isAdministrator helper method will indicate whether or not the user
	 * is a member of the administrator group (or of the unrestricted group).
	 */

	public static boolean isAdministrator(MdFactory factory)
	{
		boolean authorized = false; // default to false, if we get any exception we will not authorize the user
		IOMI                  onObject = null;
		String[][]            options = new String[][]{};
		VariableArray2dOfStringHolder info = new VariableArray2dOfStringHolder();
		String          userClass = null;
		String           authUser = null;
		try
		{
			ISecurity_1_1 isecurity11 = ISecurity_1_1Helper.narrow(factory.getConnection().getCMRHandle());
			isecurity11.GetInfo("GetIdentityInfo","",options,info);

		}
		catch (InvalidCredHandle ex)
		{
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (InvalidInfoType ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (InvalidOptionName ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (InvalidOptionValue ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (GenericError ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		} catch (RemoteException ex) {
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user. Reason: " + ex.getLocalizedMessage());
		}
		for (int i = 0; info.value != null && i < info.value.length; i++)
		{
			// trim the name before comparing
			String name = info.value[i][0].trim();
			if (name.equalsIgnoreCase("UserClass"))
				userClass = info.value[i][1];
			else
			if (name.equalsIgnoreCase("AuthenticatedUserid"))
				authUser = info.value[i][1];
		}

		// if we were successful in getting a value
		if (authUser != null)
		{
			// Unrestricted users also count as administrators; operators do not.
			if ((userClass.indexOf("Unrestricted") != -1) ||
				(userClass.indexOf("Administrator") != -1))
				authorized = true;
		}

		else
		{
			Workspace.getDefaultLogger().info("Could not determine the authorization level of the current user.");
		}
		return authorized;
	}

	/**
	 * Use this method to check for unrestricted, administrator, or operator user authorization.
	 * @param specialAuthLevel A value indicating the authorization to check for, possible values are IdentityUtil.UNRESTRICTED, IdentityUtil.ADMINISTRATOR, or IdentityUtil.OPERATOR
	 * @param contentServer ignored
	 */

	public static boolean checkSpecialAuthorization(int specialAuthLevel, boolean contentServer)
	{
		// contentServer is not used

		return checkSpecialAuthorization(specialAuthLevel);
	}

    /**
     * Each call makes a new server query; results are not cached between calls.
     */
    public static boolean checkSpecialAuthorization(int specialAuthLevel)
	{
		// Any level other than the three constants leaves this false, and no server call is made.
		boolean authorized = false; // unknown levels are not authorized

		if (specialAuthLevel == IdentityUtil.UNRESTRICTED)
			authorized = isUnrestricted(Workspace.getMdFactory());
		else if (specialAuthLevel == IdentityUtil.ADMINISTRATOR)
			authorized = isAdministrator(Workspace.getMdFactory());
		else if (specialAuthLevel == IdentityUtil.OPERATOR)
			authorized = isOperator(Workspace.getMdFactory());
		return authorized;
	}

	/**
	 * This method returns the ID of the remote object identity
	 * associated with the current user as a String object.
	 * @return A String object containing the ID of the remote object identity of this user.
	 */
	public static String getUserIdentityFQID() throws MdException, java.rmi.RemoteException, com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle
	{
		// This uses the handle of the workspace's default metadata factory connection.
		return getUserIdentityFQID(Workspace.getMdFactory().getConnection().getCMRHandle());
	}

	/**
	 * This method returns the ID of the remote object identity
	 * associated with the current user as a String object.
	 * @return A String object containing the ID of the remote object identity of this user.
	 */
	public static String getUserIdentityFQID(IOMI iomi) throws MdException, java.rmi.RemoteException, com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle
	{
		String userIdentity = getUserIdentity(iomi);
		// Keeps the text after the last '/'; for "a/b/c" that is "c". With no '/', lastIndexOf
		// gives -1 and the whole string is returned.
		return userIdentity.substring(userIdentity.lastIndexOf('/') + 1);
	}

	/**
	 * This method returns the metadata object of the identity of the current user.
	 * @return A Root object for the identity of this user, created in the given store.
	 */
	public static Root getUserIdentityObject(MdObjectStore store) throws MdException, java.rmi.RemoteException, com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle
	{
		// This uses the handle of the workspace's default metadata factory connection.
		return getUserIdentityObject(store, Workspace.getMdFactory().getConnection().getCMRHandle());
	}

	/**
	 * This method returns the metadata object of the identity of the current user.
	 * @return A Root object for the identity of this user, created in the given store.
	 */
	public static Root getUserIdentityObject(MdObjectStore store, IOMI iomi) throws MdException, java.rmi.RemoteException, com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle
	{
		String userIdentity = getUserIdentity(iomi);
		// The identity is split at its last '/': the part before it is the uri and the part after
		// it is the id. For "a/b/c" that gives uri "a/b" and id "c".
		int index = userIdentity.lastIndexOf('/');
		String uri = userIdentity.substring(0,index);
		String id = userIdentity.substring(index+1);
		// The Name property is read from the server first, because the object is created with that
		// name.
		String name = getMetadataSimple(uri, id, "Name");

	Root results = null;

		// The object is created in the caller's store through the workspace factory, whatever
		// connection the iomi came from.
		results = (Root) Workspace.getMdFactory().createComplexMetadataObject(store, name, uri, id);

	return results;
	}

	private static String getUserIdentity(IOMI iomi) throws MdException, java.rmi.RemoteException, com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle
	{
		// The security connection is built from the given iomi on the workspace factory's
		// connection.
		ISecurity isecurity = Workspace.getMdFactory().getConnection().MakeISecurityConnection(iomi);
		org.omg.CORBA.StringHolder holder = new org.omg.CORBA.StringHolder();
		isecurity.GetIdentity("", holder);
		String userIdentity = holder.value;

		// strip the "OMSOBJ:" prefix; anything else is not an identity reference
		if (userIdentity != null && userIdentity.startsWith("OMSOBJ:"))
		{
			// 7 is the length of "OMSOBJ:", so only the text after the prefix is returned.
			return userIdentity.substring(7);
		}

		// Any identity without the OMSOBJ: prefix, or a null one, comes back as null.
		return null;
	}

	private static String getMetadataSimple(String uri, String id, String value) throws MdException, java.rmi.RemoteException
	 {
		List simpleProperties = new ArrayList();
		simpleProperties.add(value);
		// Only one property is requested, so the first element of the returned list is its value.
		return (String) Workspace.getMdFactory().getOMIUtil().getMetadataSimple(uri, id, simpleProperties).get(0);
	 }
	}
