package com.ralnoro.metadata.logical.security.user;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.NestedImportItemInterface;
import com.ralnoro.metadata.promotion.StatusMessageUtil;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Decides, for each nested Login of an imported user, whether it is added (state 1) or skipped
 * (state 0). Results combine with bitwise OR: 0 success, 4 warning, 8 error. A warning plus an
 * error gives 12.
 */
public class LoginMergeManager
{
	// keep a reference to the operation that this class will modify (merge
	// actions)
	ImportOperationInterface m_operation = null;

	// keep a reference to the import listener used to display status messages
	AbstractImportListener m_listener = null;

	// keep a variable which ignores case
	boolean m_ignoreLoginCase = true;

	/**
	 * LoginMergeManager constructor.
	 * 
	 * @param importL
	 *            the user import listener
	 * @param operation
	 *            the current operation
	 */
	public LoginMergeManager(UserImportListener importL, ImportOperationInterface operation)
	{
		m_listener = importL;
		m_operation = operation;
	}

	/**
	 * This method analyzses all UI objects who are going to be replaced and
	 * merge their logins.
	 * Return codes: 0 = success, 4 = warning, 8 = error.
	 */
	public int analyzeLoginForOverwrite(ImportOperationInterface operation, List objects) throws MetadataPromotionException
	{
		// Bits are only ever OR'd in, so a later success never clears an earlier warning or error.
		int iRC = 0;
		try
		{
			List<ImportItemInterface> objectsToOverwrite = new ArrayList<ImportItemInterface>();
			for (Iterator iterator = objects.iterator(); iterator.hasNext();)
			{
				ImportItemInterface importItem = (ImportItemInterface) iterator.next();
				// import state 2: overwrite
				if (importItem.getImportState() == 2)
					objectsToOverwrite.add(importItem);
			}

			// With nothing to overwrite, no association query is made and 0 is returned.
			if (objectsToOverwrite.isEmpty())
				return iRC;

			// One batched query for all items. The result is keyed by import item ID, and each
			// value is a map keyed by association name.
			Map mapExternalFiles = operation.getAssociationsForObjects(objectsToOverwrite, "<Template><Person Name=\"\"><Logins><Login Name=\"\" UserID=\"\"></Login></Logins></Person></Template>");

			int index = 1;
			int count = objectsToOverwrite.size();
			for (ImportItemInterface importItem : objectsToOverwrite)
			{
				m_listener.fireDisplayMessage(StatusMessageUtil.createAnalyzingMessage(importItem.getTypeInterface(), importItem.getDisplayName(), index++, count));

				// Get all nested login items
				List lstlogins = importItem.getNestedItems();
				// Expects an entry for every item in objectsToOverwrite.
				Map mapExtFile = (Map) mapExternalFiles.get(importItem.getID());
				List llogins = (List) mapExtFile.get(UserUtil.ASSOCIATION_LOGIN_NAME);

				for (Iterator iterator2 = lstlogins.iterator(); iterator2.hasNext();)
				{
					ImportItemInterface nestedImportItem = (ImportItemInterface) iterator2.next();

					/*
					 * Build a unique key of user ID and authentication domain for each nested login.
					 */
					List connectionPoint = nestedImportItem.getConnectionPoints();
					boolean NullAuth = true;
					// The key has the form userID::##::domain, e.g. "jdoe::##::DefaultAuth". A
					// nested item that is neither a Login nor connected to a domain keeps the
					// empty key.
					String importloginUniqueId = "";
					String importloginId = "";
					for (Iterator iterConnections = connectionPoint.iterator(); iterConnections.hasNext();)
					{
						ConnectionPointInterface connPoint = (ConnectionPointInterface) iterConnections.next();
						if ("AuthenticationDomain".equals(connPoint.getMetadataType()))
						{
							NullAuth = false;
							String AuthName = connPoint.getName();
							importloginId = nestedImportItem.getID();
							String Userid = UserUtil.GetUserIdforLogin(llogins, importloginId);
							// If several domain connection points exist, the last one sets the
							// key.
							importloginUniqueId = Userid +  "::##::" + AuthName;
						}
					}
					if (nestedImportItem.getTypeInterface().getMetadataType().equalsIgnoreCase("Login") && NullAuth)
					{
						importloginId = nestedImportItem.getID();
						String Userid = UserUtil.GetUserIdforLogin(llogins, importloginId);
						// Domainless logins use the localized "none" text. The target-side map at
						// line 204 uses the same resource, so the two can match.
						importloginUniqueId = Userid + "::##::" + RB.getStringResource("UserImportListener.AuthDomainNone.txt");
					}
					// The key travels on the nested item. analyzeNestedImportedlogins reads it
					// back with getUserObject().toString().
					nestedImportItem.setUserObject(importloginUniqueId);
				}

				// Determine if the target exists
				String targetUserID = importItem.getTargetID();
				// With no target there is nothing to merge into. The keys above are still set.
				if (targetUserID == null || targetUserID.length() <= 0)
					continue;

				// A fresh store per item. The finally block disposes it on exceptions and on the
				// continue below.
				MdObjectStore mdStore = null;
				try
				{
					mdStore = operation.getMetadataFactory().createObjectStore();
					Person targetUser = getPersonMetadataObject(mdStore, importItem);
					if (targetUser == null)
					{
						// A missing target counts as an error, but the remaining items are still
						// analyzed.
						iRC |= 8;
						operation.getLogger().error(UtilMisc.getMessage(RB.getStringResource("UserImportListener.TargetFqidNotFoundError.fmt"), importItem.getDisplayName()));
						continue;
					}

					iRC |= analyzeNestedImportedlogins(mdStore, importItem, targetUser);
				}
				finally
				{
					if (mdStore != null && !mdStore.isDisposed())
						mdStore.dispose();
				}
			}
		}
		catch (RemoteException re)
		{
			// Any of these failures ends the loop. Bits already set are kept, and 8 is added.
			operation.getLogger().error(re.getLocalizedMessage());
			iRC |= 8;
		}
		catch (MdException e)
		{
			operation.getLogger().error(e.getLocalizedMessage());
			iRC |= 8;
		}
		catch (LogicalTypeException e)
		{
			operation.getLogger().error(e.getLocalizedMessage());
			iRC |= 8;
		}
		return iRC;
	}

	/**
	 * Compares each nested login with the target user's logins. An exact key match is skipped
	 * silently. A domain already used by the target, or a user ID owned by another identity, is
	 * skipped with warning 4. Anything else is added.
	 */
	private int analyzeNestedImportedlogins(MdObjectStore mdStore, ImportItemInterface importItem, Person targetUser) throws RemoteException, MdException, LogicalTypeException, MetadataPromotionException
	{
		/*
		 * Get the object type ("User") This is for issuing meaningful messages.
		 */
		String objectType = null;
		try
		{

			// The type is only used for messages. Any failure is logged at debug level, and "User"
			// is used instead.
			ServerInterface server = m_operation.getServer();
			TypeDescriptorInterface type = server.getTypeDescriptor(targetUser.getPublicType());
			if (type != null)
			{
				objectType = type.getType();
			}
		}
		catch (Exception e)
		{
			m_operation.getLogger().debug(e.getLocalizedMessage());
		}
		if (objectType == null)
		{
			objectType = "User";
		}

		/*
		 * For each imported UserLogin duplicate, now examine each of the logins for a duplicate.
		 */
		int iRC = 0; // Return code for this routine
		Map<String, Login> idMappings = new HashMap<String, Login>(); // Maps
																					// unique
																					// IDs
																					// to
																					// logins
		List logins = targetUser.getLogins();
		// Keyed by the first domain of each login. A later login with the same domain replaces the
		// earlier one.
		Map<String, Login> AuthDomainMap = new HashMap<String, Login>(logins.size()); // used
																												// to
																												// determine
																												// if
																												// import
																												// login
																												// exists
		for (Iterator iterator2 = logins.iterator(); iterator2.hasNext();)
		{
			Login login = (Login) iterator2.next();
			// The lookup at line 235 hits only when this key equals the nested item's user object.
			String uniqueloginId = UserUtil.generateloginUniqueId(login, m_ignoreLoginCase);
			idMappings.put(uniqueloginId, login);
			AssociationList lstDomain = login.getDomains();
			if ((lstDomain != null) && (lstDomain.size() > 0))
			{
			AuthenticationDomain Domain = (AuthenticationDomain) lstDomain.get(0);
				AuthDomainMap.put(Domain.toString(), login);
			}

			else
				AuthDomainMap.put(RB.getStringResource("UserImportListener.AuthDomainNone.txt"), login);
		}

		if (importItem.containsNestedItems())
		{
			List nestedlogins = importItem.getNestedItems();

			for (Iterator iterator3 = nestedlogins.iterator(); iterator3.hasNext();)
			{
				NestedImportItemInterface nestedItem = (NestedImportItemInterface) iterator3.next();

				Login target = (Login) idMappings.get(nestedItem.getUserObject().toString());
				if (target != null)
				{
					// import state 0: do not import
					nestedItem.setImportState(0);
				}
				else
				{
					String Key = nestedItem.getUserObject().toString();
					String Domain = null;
					Login oLogin = null;
					String UserID = "";
					boolean chkUnique = false;
					boolean chkDomain = false;
                    if(Key != null && Key != ""){
                        String Uniquepair = Key;
                        // For "jdoe::##::DefaultAuth", UserID is the text before the first ':'
                        // ("jdoe"), and Domain is the text after the last ':' ("DefaultAuth").
                        UserID = Uniquepair.substring(0, Uniquepair.indexOf(":"));
                        Domain = Uniquepair.substring(Uniquepair.lastIndexOf(":") + 1, Uniquepair.length());
                        oLogin = checkifDomainExist(AuthDomainMap,Domain);
                        chkUnique = checkifloginExistsinreposiroty(mdStore, importItem,Uniquepair,UserID); 
                    }  
                    	 
                    // Added only when neither the domain check nor the repository check finds a
                    // conflict.
                    if(oLogin == null && !chkUnique ){
                        	// import state 1: add
                        	nestedItem.setImportState(1);
                    }
                    else {
                    nestedItem.setImportState(0);
                    if(oLogin != null){
                        	m_operation.getLogger().warn(Message.format( RB.getResources(), "UserImportListener.AuthenticationDomainExists.fmt",  UserID,Domain, importItem.getDisplayName(), 
                                    nestedItem.getTypeInterface().getDisplayType(),	importItem.getTypeInterface().getDisplayType(), oLogin.getUserID()));
                        	}
                        if(chkUnique){
                        	m_operation.getLogger().warn(UtilMisc.getMessage( RB.getStringResource("UserImportListener.LoginExists.fmt"), UserID, importItem.getDisplayName(), 
                                        nestedItem.getTypeInterface().getDisplayType(),	importItem.getTypeInterface().getDisplayType()));
                        	}
                        iRC |= 4;
                        }
                   }
					// Each target login can match at most one nested item. A second nested item
					// with the same key falls through to the domain and user ID checks.
					idMappings.remove(nestedItem.getUserObject().toString());
				}
			}
		return iRC;
	}

	/**
	 * Returns the target login already using this domain, or null.
	 */
	private Login checkifDomainExist(Map hmmAuthDomain, String Domain) throws RemoteException
	{
		Login objLogin = null;
		objLogin = (Login) hmmAuthDomain.get(Domain);
		return objLogin;
	}


    /**
     * Returns true only when the first Login found with this user ID belongs to an identity whose
     * name differs, ignoring case, from the import item's name. A login with no identity counts as
     * no conflict.
     */
    private boolean checkifloginExistsinreposiroty(MdObjectStore mdStore, ImportItemInterface importItem, String Uniquepair, String UserID) throws RemoteException, MdException{
        String ReposId = importItem.getImportOperation().getRepositoryID();
        // A user ID containing both quote kinds cannot be written as a search literal, so it is
        // treated as no conflict.
        if (UserID != null && UserID.indexOf('\'') >= 0 && UserID.indexOf('"') >= 0)
        	return false;
    	// A null UserID is searched as the text "null".
    	String XMLSelect = "<XMLSelect search=\"Login[@UserID="+ toSearchLiteral(String.valueOf(UserID)) +"]]\"/>" ;
    	int Flag = 8588;
    	Login objLogin = null;
    	List object = mdStore.getFactory().getOMIUtil().getMetadataObjectsSubset(mdStore, ReposId,  "Login" , Flag, XMLSelect);
    	if (object != null && object.size() >0){
    		objLogin = (Login) object.get(0);
    		Identity lstIdnty = objLogin.getAssociatedIdentity();
    		if( lstIdnty!= null){
    		if (lstIdnty.getName().equalsIgnoreCase(importItem.getName()))
    			return false;
    		else
    			return true;
    		}
    	}

    	return false;
	}

	/**
	 * Builds a quoted literal for the search attribute. The quote is ' unless the value contains
	 * one, then &quot;. For O'Brien the result is &quot;O&apos;Brien&quot;, and for jdoe it is
	 * 'jdoe'.
	 */
	private static String toSearchLiteral(String value)
	{
		String quote = value.indexOf('\'') < 0 ? "'" : "&quot;";
		StringBuilder literal = new StringBuilder(quote);
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
			case '&': literal.append("&amp;"); break;
			case '<': literal.append("&lt;"); break;
			case '>': literal.append("&gt;"); break;
			case '"': literal.append("&quot;"); break;
			case '\'': literal.append("&apos;"); break;
			default: literal.append(c);
			}
		}
		return literal.append(quote).toString();
	}
	
	/**
	 * Returns null when the fetched object is missing or is not a Person.
	 */
	private Person getPersonMetadataObject(MdObjectStore store, ImportItemInterface importItem) throws RemoteException, MdException
	{
		/*
		 * Retrieve the Person metadata object
		 */
		String type = importItem.getTypeInterface().getMetadataType();
		String fqid = importItem.getTargetID();
		int options = 268;
		// The template loads Logins, so targetUser.getLogins() is filled from this store.
		CMetadata object = store.getFactory().getOMIUtil().getMetadataAllDepths(store, type, fqid, null, null, "<Templates><Person><Logins/></Person></Templates>", options);
		if (object instanceof Person)
		{
			return (Person) object;
		}
		return null;
	}

	/**
	 * This method analyzses all UI objects who are going to be added and not
	 * replace or overwrite anything. For these objects we analyze all logins.
	 */
	public int analyzeLoginForAdd(ImportOperationInterface operation, List objects) throws MetadataPromotionException
	{
		int iRC = 0;
		try
		{
			List<ImportItemInterface> objectsToAdd = new ArrayList<ImportItemInterface>();
			for (Iterator iterator = objects.iterator(); iterator.hasNext();)
			{
				ImportItemInterface importItem = (ImportItemInterface) iterator.next();
				// import state 1: add
				if (importItem.getImportState() == 1)
					objectsToAdd.add(importItem);
			}

			if (objectsToAdd.isEmpty())
				return iRC;

			Map mapExternalFiles = operation.getAssociationsForObjects(objectsToAdd, "<Template><Person Name=\"\"><Logins><Login Name=\"\" UserID=\"\"></Login></Logins></Person></Template>");

			int index = 1;
			int count = objectsToAdd.size();
			for (ImportItemInterface importItem : objectsToAdd)
			{
				m_listener.fireDisplayMessage(StatusMessageUtil.createAnalyzingMessage(importItem.getTypeInterface(), importItem.getDisplayName(), index++, count));

				// Get all nested login items
				List llogins = importItem.getNestedItems();
				Map mapExtFile = (Map) mapExternalFiles.get(importItem.getID());
				List lstlogins = (List) mapExtFile.get(UserUtil.ASSOCIATION_LOGIN_NAME);

				// Despite its name, this maps unique key to login ID. Two nested logins with the
				// same user ID and domain collapse into one entry, where the last one wins.
				Map loginMetadataIdToUniqueId = new HashMap<String, String>(lstlogins.size());
				for (Iterator iterator2 = llogins.iterator(); iterator2.hasNext();)
				{
					ImportItemInterface nestedImportItem = (ImportItemInterface) iterator2.next();


					List connectionPoint = nestedImportItem.getConnectionPoints();

					boolean NullAuth = true;

					for (Iterator iterConnections = connectionPoint.iterator(); iterConnections.hasNext();)
					{
						ConnectionPointInterface connPoint = (ConnectionPointInterface) iterConnections.next();
						if ("AuthenticationDomain".equals(connPoint.getMetadataType()))
						{
							NullAuth = false;
							String AuthName = connPoint.getName();
							String importloginId = nestedImportItem.getID();
							String  Userid = UserUtil.GetUserIdforLogin(lstlogins, importloginId);
							String importloginUniqueId = Userid + "::##::" + AuthName;
							loginMetadataIdToUniqueId.put(importloginUniqueId, importloginId);
						}
					}
					if (nestedImportItem.getTypeInterface().getMetadataType().equalsIgnoreCase("Login") && NullAuth)
					{
						String importloginId = nestedImportItem.getID();
						String  Userid = UserUtil.GetUserIdforLogin(lstlogins, importloginId);
						// Here domainless logins use the literal "[None]", not the resource text.
						String importloginUniqueId = Userid + "::##::" + "[None]";
						loginMetadataIdToUniqueId.put(importloginUniqueId, importloginId);
					}
				}

				/*
				 * Only objects without a target can be analyzed as added; an
				 * existing target is reported as an error.
				 */
				String targetUserID = importItem.getTargetID();
				// Only a null target counts as added. An empty target ID goes to the error branch.
				if (targetUserID == null)
				{
					MdObjectStore mdStore = null;
					try
					{
						mdStore = operation.getMetadataFactory().createObjectStore();
						iRC |= analyzeloginsforAddedObject(mdStore, importItem, loginMetadataIdToUniqueId);
					}
					finally
					{
						if (mdStore != null && !mdStore.isDisposed())
							mdStore.dispose();
					}
				}
				else
				{
					// Flagged as an error without a log entry.
					iRC |= 8;
				}
			}
		}
		catch (RemoteException re)
		{
			operation.getLogger().error(re.getLocalizedMessage());
			iRC |= 8;
		}
		catch (MdException e)
		{
			operation.getLogger().error(e.getLocalizedMessage());
			iRC |= 8;
		}
		catch (MetadataPromotionException e)
		{
			// The 8 is never returned, because the exception is rethrown wrapped.
			iRC = 8;
			operation.getLogger().info(RB.getStringResource("SecurityValidationUtil.InsufficientRights.txt"));
			throw new MetadataPromotionException(e);
		}

		return iRC;
	}

	/**
	 * Sets the import state of each nested login of an added object, depending
	 * on whether a login with the same user ID already exists in the repository.
	 * 
	 * @param mdStore
	 * @param importItem
	 * @param loginMetadataIdToUniqueId
	 * @return
	 * @throws RemoteException
	 * @throws MdException
	 */
	private int analyzeloginsforAddedObject(MdObjectStore mdStore, ImportItemInterface importItem, Map loginMetadataIdToUniqueId) throws RemoteException, MdException
	{
		int iRC = 0;
		/*
		 * Now we are going to examine each of the logins to see if they are duplicates. A login is a duplicate if its
		 * user ID already belongs to another identity in the repository.
		 */
		if (importItem.containsNestedItems())
		{
			List nestedlogins = importItem.getNestedItems();

			for (Iterator iterator3 = nestedlogins.iterator(); iterator3.hasNext();)
			{
				NestedImportItemInterface nestedItem = (NestedImportItemInterface) iterator3.next();

				// Reverse lookup from login ID to key. Only the first key is used. An item without
				// a key keeps its current import state.
				List Key =  UserUtil.getKeysFromValue(loginMetadataIdToUniqueId, nestedItem.getID().toString());
				boolean chkExists = false;
				if(Key.size()>0){
					String Uniquepair = (String)Key.get(0);
					String UserID = Uniquepair.substring(0, Uniquepair.indexOf(":"));
					chkExists = checkifloginExistsinreposiroty(mdStore, importItem,Uniquepair, UserID);
					if (chkExists)
					{
						nestedItem.setImportState(0);
						m_operation.getLogger().warn(
								UtilMisc.getMessage(RB.getStringResource("UserImportListener.LoginExists.fmt"), UserID, importItem.getDisplayName(),
										nestedItem.getTypeInterface().getDisplayType(), importItem.getTypeInterface().getDisplayType()));
						iRC |= 4;
					}else{
						nestedItem.setImportState(1);
					}
				}
			}
		}
		return iRC;
	}

}
