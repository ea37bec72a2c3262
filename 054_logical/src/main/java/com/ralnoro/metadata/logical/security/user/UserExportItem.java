package com.ralnoro.metadata.logical.security.user;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * An <code>UserExportItem</code> is a basic item that represents an SAS User
 * physical object (which is represented by a Person metadata object along with
 * a few minor differences).
 * 
 * </p>
 */

public class UserExportItem extends DefaultExportItem implements RelatedObjectsInterface
{
	public UserExportItem(String name, String id, TransportableTypeInterface type)
	{
		super(name, id, type);
	}

	/**
	 * In the case of the User, the related objects are the IdentityGroup
	 * objects or its ACT's associated to it. The LogicalObjects are returned
	 * for the relevant items. Only the top level items are returned, there will
	 * no be recursion.
	 * 
	 * @param relationshipType
	 *            the current relationship type
	 * @throws LogicalTypeException
	 * @return a list of LogicalObjects that represent logical references for
	 *         this User.
	 */
	public List getRelatedObjects(int relationshipType) throws LogicalTypeException
	{
		try
		{
			List lLogicalObjects = new ArrayList();
			MdFactory factory = _exportOperation.getMetadataFactory();
			// Store created for this call only. The finally block disposes it whether the lookup
			// succeeds or throws.
			MdObjectStore mdStore = factory.createObjectStore(null, "UserExportItem.getRelatedObjects");

			int iOptions = 268;
			try
			{
				// The cast expects a Person or null. The template pulls groups, logins with
				// domains, and ACTs in one call.
				Person mdPerson = (Person) factory.getOMIUtil().getMetadataAllDepths(mdStore, "Person", getID(), null, null, "<Templates><Person><IdentityGroups/><Logins><Login><Domain/></Login></Logins><AccessControlTemplates/></Person></Templates>", iOptions);

				// A missing user is reported as a LogicalTypeException rather than an empty list.
				if (mdPerson == null)
					throw new LogicalTypeException(UtilMisc.getMessage(RB.getStringResource("UserExportItem.ObjectNotFound.fmt"), getDisplayName(), "User"));

				switch (relationshipType)
				{
				// TYPE_CONSUMES, and any type other than TYPE_CONSUMED_BY, returns an empty list.
				case RelatedObjectsInterface.TYPE_CONSUMES:
					break;

				case RelatedObjectsInterface.TYPE_CONSUMED_BY:
					List lGroups = mdPerson.getIdentityGroups();
					SimpleLogicalObjectInterface lo;

					for (Iterator iterNotes = lGroups.iterator(); iterNotes.hasNext();)
					{
						IdentityGroup mdIGroups = (IdentityGroup) iterNotes.next();
						// only user groups are returned as related objects
						if ("UserGroup".equals(mdIGroups.getPublicType()))
						{
							lo = PrivateObjectImportUtility.getLogicalFromJOMAObject(mdIGroups);
							if (lo != null)
								lLogicalObjects.add(lo);
						}
					}

					// ACTs are reached through the user's access control entries. An ACT found
					// through several entries is added once per entry.
					List lstAccessControlEntries = mdPerson.getAccessControlEntries();
					if (lstAccessControlEntries.size() > 0)
					{
						for (int nAce = 0; nAce < lstAccessControlEntries.size(); nAce++)
						{
							AccessControlEntry mdIACES = (AccessControlEntry) lstAccessControlEntries.get(nAce);

							List lstActs = mdIACES.getAccessControlTemplates();
							for (int nObj = 0; nObj < lstActs.size(); nObj++)
							{
								AccessControlTemplate mdIACTs = (AccessControlTemplate) lstActs.get(nObj);
								if ("ACT".equals(mdIACTs.getPublicType()))
								{
									lo = PrivateObjectImportUtility.getLogicalFromJOMAObject(mdIACTs);
									if (lo != null)
										lLogicalObjects.add(lo);
								}
							}
						}
					}
					break;
				}

			}
			catch (MdException mde)
			{
				throw new LogicalTypeException(mde);
			}
			finally
			{
				mdStore.dispose();
			}

			return lLogicalObjects;
		}
		catch (RemoteException e)
		{
			// Remote failures reach the caller as LogicalTypeException, like metadata failures.
			throw new LogicalTypeException(e);
		}
	}

}
