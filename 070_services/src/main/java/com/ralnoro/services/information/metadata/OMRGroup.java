/*
 * Wraps a repository Group so callers can list, add and remove its members and owners, including
 * members held in other repositories. A member that is reachable from this repository is linked
 * directly in the group's member association. Any other member is recorded as a Document with text
 * role Foreign Key and URI type entitykey, whose URI holds the member's entity key; getMembers
 * resolves these through the information service. Owners are the persons of the group's
 * ResponsibleParty entries whose role is owner. got_dependents records whether the deep member
 * load has run, and refresh resets it.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.impl.GroupImpl;
import com.ralnoro.metadata.remote.impl.GroupImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OMRGroup extends Metadata implements GroupInterface, Serializable
{

	/**
	 * Fixed serialization version; changing it makes earlier serialized instances unreadable.
	 */
	static final long serialVersionUID = 6087967592633407051L;
	/**
	 * True once getMembersAllRepositories has loaded the group's member tree; refresh sets it back
	 * to false so the next call loads again.
	 */
	private boolean got_dependents;

	public OMRGroup() throws RemoteException
	{
		super(omrGroupClass != null ? omrGroupClass : (omrGroupClass = classForName("com.ralnoro.services.information.metadata.OMRGroup")));
		got_dependents = false;
	}

	public OMRGroup(Group group) throws RemoteException
	{
		super(group, omrGroupClass != null ? omrGroupClass : (omrGroupClass = classForName("com.ralnoro.services.information.metadata.OMRGroup")));
		got_dependents = false;
	}

	public OMRGroup(GroupImpl groupImpl) throws RemoteException
	{
		super(groupImpl, omrGroupClass != null ? omrGroupClass : (omrGroupClass = classForName("com.ralnoro.services.information.metadata.OMRGroup")));
		got_dependents = false;
	}

	public OMRGroup(GroupImpl_Stub groupStub) throws RemoteException
	{
		super(groupStub, omrGroupClass != null ? omrGroupClass : (omrGroupClass = classForName("com.ralnoro.services.information.metadata.OMRGroup")));
		got_dependents = false;
	}

	/**
	 * Unlike the other wrappers, parent is required here: the Group is created through the object
	 * store of the parent's Root entity and in that root's repository, not through the
	 * repository's createMetadata.
	 */
	public OMRGroup(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException
	{
		super(omrGroupClass != null ? omrGroupClass : (omrGroupClass = classForName("com.ralnoro.services.information.metadata.OMRGroup")));
		got_dependents = false;
		if(repos == null || name == null || parent == null)
		{
			throw new IllegalArgumentException();
		}
		Root root = (Root)parent.getRepositoryEntity();
		MdObjectStore store = (MdObjectStore)root.getObjectStore();
		MdFactory mdFactory = store.getFactory();
		Group group = (Group)mdFactory.createComplexMetadataObject(store, null, name, "Group", root.getRepositoryID());
		_repositoryObject = group;
		_repositoryFlag = REPOSITORY_OMR;
		setRepository(repos);
		// Failing to file into the parent is ignored; the group already exists in the store.
		try
		{
			parent.addItem(this);
		}
		catch(Exception exception) { }
	}

	public String getName() throws RemoteException
	{
		Group group = (Group)_repositoryObject;
		return group.getName();
	}

	public String getType() throws RemoteException
	{
		return new String("Group");
	}

	public String getDescription() throws RemoteException
	{
		Group group = (Group)_repositoryObject;
		return group.getDesc();
	}

	public List members() throws RemoteException
	{
		return getMembers();
	}

	/**
	 * Builds a fresh list on each call. Direct members are wrapped by Factory.process and bound to
	 * this group's repository. Foreign key documents are resolved by entity key, and one that
	 * resolves to null or fails is left out, the failure only logged. If the member association
	 * cannot be read at all, an empty list is returned.
	 */
	public List getMembers() throws RemoteException
	{
		Group group = (Group)_repositoryObject;
		try
		{
			ArrayList result = new ArrayList();
			AssociationList members = group.getMembers();
			Iterator iterator = members.iterator();
			Factory factory = new Factory();
			while(iterator.hasNext()) 
			{
				CMetadata cmetadata = (CMetadata)iterator.next();
				// A Foreign Key document is never returned itself: continue skips it whether or
				// not it resolves, and one whose URI type is not entitykey is skipped without
				// lookup.
				if((cmetadata instanceof Document) && ((Document)cmetadata).getTextRole().equalsIgnoreCase("Foreign Key"))
				{
					// Member from another repository, referenced by its entity key
					Document document = (Document)cmetadata;
					if(document.getURIType().equalsIgnoreCase("entitykey"))
					{
						UserContextInterface userContext = _repository.getUserContext();
						InformationServiceInterface informationService = Metadata.getInformationService();
						try
						{
							MetadataInterface foreignMember;
							if((foreignMember = informationService.fetchEntityByKey(userContext, document.getURI())) != null)
							{
								result.add(foreignMember);
							}
						}
						catch(Exception exception)
						{
							if(userContext != null)
							{
								LoggerInterface logger = userContext.getLogger();
								if(logger != null)
								{
									logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRGroup", exception);
								}
							}
						}
					}
					continue;
				}
				MetadataInterface member = factory.process(cmetadata);
				// Each wrapped member is bound to this group's repository.
				member.setRepository(_repository);
				result.add(member);
			}
			return result;
		}
		catch(Exception exception)
		{
			UserContextInterface userContext = _repository.getUserContext();
			if(userContext != null)
			{
				LoggerInterface logger = userContext.getLogger();
				if(logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRGroup", exception);
				}
			}
			return new ArrayList();
		}
	}

	/**
	 * On the first call, loads the group with its Members association at all depths through the
	 * OMI utility, then returns getMembers over the loaded association. got_dependents is set only
	 * after a successful load, so a failed load is retried on the next call.
	 */
	public List getMembersAllRepositories() throws ServiceException, RemoteException
	{
		if(!got_dependents)
		{
			Group group = (Group)_repositoryObject;
			OMIRepositoryInterface omiRepository = (OMIRepositoryInterface)getRepository();
			List memberList = new ArrayList();
			// Names the association the deep load follows.
			memberList.add("Members");
			try
			{
				MdObjectStore store = (MdObjectStore)group.getObjectStore();
				MdFactory mdFactory = store.getFactory();
				Group loadedGroup = (Group)mdFactory.getOMIUtil().getMetadataAllDepths(store, "Group", group.getFQID(), new ArrayList(), memberList, new String(""), 18440);
				got_dependents = true;
			}
			catch(MdException mdexception)
			{
				logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRGroup", mdexception);
			}
		}
		return getMembers();
	}

	public void addMember(MetadataInterface member) throws RemoteException
	{
		add(member, false);
	}

	public void addMemberOrdered(MetadataInterface member) throws RemoteException
	{
		add(member, true);
	}

	/**
	 * Decides between a direct link and a foreign key document. A document is used when the entity
	 * is not CMetadata, or when the member's repository URL does not start with this repository's
	 * scheme, host and port. It is also used when the entity's repository ID does not end this
	 * repository's base and the member is in no parent repository and, for unordered adds, in no
	 * child repository. Ordered adds skip the child check, so a member found only in a child
	 * repository becomes a foreign key.
	 */
	private void add(MetadataInterface member, boolean ordered) throws RemoteException
	{
		Group group = (Group)_repositoryObject;
		try
		{
			Object entity = member.getRepositoryEntity();
			String myUrl = _repository.getUrl();
			RepositoryInterface theirRepos = member.getRepository();
			String theirUrl = theirRepos.getUrl();
			// Cut the URL down to scheme, host and port
			int index = myUrl.indexOf(':');
			index = myUrl.indexOf(':', index + 1);
			index = myUrl.indexOf("/", index);
			myUrl = myUrl.substring(0, index);
			if(!(entity instanceof CMetadata) || !theirUrl.startsWith(myUrl) || !_repository.getBase().endsWith(((CMetadata)entity).getRepositoryID()) && (ordered || !((OMIRepositoryInterface)_repository).isInChild(member)) && !((OMIRepositoryInterface)_repository).isInParent(member))
			{
				// Not directly reachable: store a foreign key document instead
				MdObjectStore store = (MdObjectStore)group.getObjectStore();
				MdFactory mdFactory = store.getFactory();
				// The document is created in the group's repository, named after the member, and
				// linked to the group through its groups association; getMembers, removeMember and
				// delete look for such documents among the group's members.
				Document document = (Document)mdFactory.createComplexMetadataObject(store, null, member.getName(), "Document", group.getRepositoryID());
				document.setTextRole("Foreign Key");
				document.setURIType("entitykey");
				String entityKey = member.getEntityKey();
				document.setURI(entityKey);
				AssociationList documentGroups = document.getGroups();
				documentGroups.add(group);
			} else
			{
				AssociationList members = group.getMembers();
				members.add(entity);
			}
		}
		catch(Exception exception)
		{
			UserContextInterface userContext = _repository.getUserContext();
			if(userContext != null)
			{
				LoggerInterface logger = userContext.getLogger();
				if(logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRGroup", exception);
				}
			}
		}
	}

	/**
	 * Returns true only when something was removed and false both when nothing matches and when an
	 * error is logged; at most one foreign key document, the first whose URI equals the member's
	 * entity key, is removed.
	 */
	public boolean removeMember(MetadataInterface member) throws RemoteException
	{
		Group group = (Group)_repositoryObject;
		try
		{
			// Same-repository members are removed by entity. Others are removed by entity when
			// linked directly, else looked up as foreign key documents by their entity key.
			if(member.getRepository().equals(_repository))
			{
				AssociationList members = group.getMembers();
				return members.removeElement(member.getRepositoryEntity());
			}
			AssociationList members = group.getMembers();
			if(members.removeElement(member.getRepositoryEntity()))
			{
				return true;
			}
			Iterator iterator = members.iterator();
			do
			{
				if(!iterator.hasNext())
				{
					break;
				}
				Object entry = iterator.next();
				if((entry instanceof Document) && ((Document)entry).getTextRole().equalsIgnoreCase("Foreign Key") && ((Document)entry).getURI().equals(member.getEntityKey()))
				{
					AssociationList documentGroups = ((Document)entry).getGroups();
					// The document is unlinked from the group before it is deleted.
					documentGroups.remove(group);
					((Document)entry).delete();
					return true;
				}
			} while(true);
		}
		catch(Exception exception)
		{
			UserContextInterface userContext = _repository.getUserContext();
			if(userContext != null)
			{
				LoggerInterface logger = userContext.getLogger();
				if(logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRGroup", exception);
				}
			}
		}
		return false;
	}

	/**
	 * Collects the persons of every owner-role party, each wrapped in OMRPerson and bound to this
	 * repository; returns an empty list when there are none but null when reading fails, so
	 * callers must handle both.
	 */
	public List getOwners() throws RemoteException
	{
		Group group = (Group)_repositoryObject;
		try
		{
			AssociationList parties = group.getResponsibleParties();
			Iterator iterator = parties.iterator();
			ArrayList owners = new ArrayList();
			while(iterator.hasNext()) 
			{
				ResponsibleParty responsibleParty = (ResponsibleParty)iterator.next();
				if(responsibleParty.getRole().equalsIgnoreCase("owner"))
				{
					AssociationList persons = responsibleParty.getPersons();
					Iterator personIterator = persons.iterator();
					while(personIterator.hasNext())
					{
						Person person = (Person)personIterator.next();
						OMRPerson omrPerson = new OMRPerson(person);
						omrPerson.setRepository(_repository);
						owners.add(omrPerson);
					}
				}
			}
			return owners;
		}
		catch(Exception exception)
		{
			UserContextInterface userContext = _repository.getUserContext();
			if(userContext != null)
			{
				LoggerInterface logger = userContext.getLogger();
				if(logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRGroup", exception);
				}
			}
		}
		return null;
	}

	/**
	 * Adds the person to the first owner-role party found, with no check for a duplicate. Only
	 * when no such party exists is a new one created, named after the group plus " owner"; group
	 * "Sales" gives "Sales owner".
	 */
	public void addOwner(PersonInterface owner) throws RemoteException
	{
		Group group = (Group)_repositoryObject;
		try
		{
			AssociationList parties = group.getResponsibleParties();
			Iterator iterator = parties.iterator();
			ResponsibleParty existingParty;
			while(iterator.hasNext()) 
			{
				existingParty = (ResponsibleParty)iterator.next();
				if(existingParty.getRole().equalsIgnoreCase("owner"))
				{
					AssociationList persons = existingParty.getPersons();
					persons.add(owner.getRepositoryEntity());
					return;
				}
			}
			// No owner party yet: create one
			MdObjectStore store = (MdObjectStore)group.getObjectStore();
			MdFactory mdFactory = store.getFactory();
			ResponsibleParty responsibleParty = (ResponsibleParty)mdFactory.createComplexMetadataObject(store, null, (new StringBuilder()).append(getName()).append(" owner").toString(), "ResponsibleParty", group.getRepositoryID());
			responsibleParty.setRole("owner");
			AssociationList newPersons = responsibleParty.getPersons();
			newPersons.add(owner.getRepositoryEntity());
			// The new party is linked to the group only after its role and person are set.
			parties.add(responsibleParty);
		}
		catch(Exception exception)
		{
			UserContextInterface userContext = _repository.getUserContext();
			if(userContext != null)
			{
				LoggerInterface logger = userContext.getLogger();
				if(logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRGroup", exception);
				}
			}
		}
	}

	/**
	 * Only the first owner-role party is searched, so the same person listed in a later owner
	 * party stays; a missing person or party leaves the group unchanged.
	 */
	public void removeOwner(PersonInterface owner) throws RemoteException
	{
		Group group = (Group)_repositoryObject;
		try
		{
			AssociationList parties = group.getResponsibleParties();
			Iterator iterator = parties.iterator();
			do
			{
				if(!iterator.hasNext())
				{
					break;
				}
				ResponsibleParty responsibleParty = (ResponsibleParty)iterator.next();
				if(responsibleParty.getRole().equalsIgnoreCase("owner"))
				{
					AssociationList persons = responsibleParty.getPersons();
					persons.remove(owner.getRepositoryEntity());
					break;
				}
			} while(true);
		}
		catch(Exception exception)
		{
			UserContextInterface userContext = _repository.getUserContext();
			if(userContext != null)
			{
				LoggerInterface logger = userContext.getLogger();
				if(logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRGroup", exception);
				}
			}
		}
	}

	/**
	 * Deletes the group's Foreign Key documents, then the group itself. It iterates a copy of the
	 * member list, so deleting documents does not change the list being walked. super.delete runs
	 * even when removing the documents failed and was logged.
	 */
	public void delete() throws ServiceException, RemoteException
	{
		Group group = (Group)_repositoryObject;
		try
		{
			List members = new ArrayList(group.getMembers());
			Iterator iterator = members.iterator();
			do
			{
				if(!iterator.hasNext())
				{
					break;
				}
				CMetadata cmetadata = (CMetadata)iterator.next();
				if((cmetadata instanceof Document) && ((Document)cmetadata).getTextRole().equalsIgnoreCase("Foreign Key"))
				{
					Document document = (Document)cmetadata;
					document.delete();
				}
			} while(true);
		}
		catch(Exception exception)
		{
			UserContextInterface userContext = _repository.getUserContext();
			if(userContext != null)
			{
				LoggerInterface logger = userContext.getLogger();
				if(logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRGroup", exception);
				}
			}
		}
		super.delete();
	}

	/**
	 * After the superclass refresh, reloads members, responsible parties and trees with the
	 * boolean flag set and clears got_dependents. Unlike the other methods, errors here are thrown
	 * as ServiceException with a message for each step, and a failure stops the reloads after it.
	 */
	public void refresh() throws ServiceException, RemoteException
	{
		super.refresh();
		got_dependents = false;
		// Skipped when the refreshed repository object is not a Group, in which case only
		// got_dependents is reset.
		if(_repositoryObject instanceof Group)
		{
			Group group = (Group)_repositoryObject;
			try
			{
				group.getMembers(true);
			}
			catch(MdException mdexception)
			{
				String message = RB.getStringResource("OMRGroup.refreshMembers.ex.txt");
				throw new ServiceException(mdexception, message);
			}
			try
			{
				group.getResponsibleParties(true);
			}
			catch(MdException mdexception)
			{
				String message = RB.getStringResource("OMRGroup.refreshResponsibleParties.ex.txt");
				throw new ServiceException(mdexception, message);
			}
			try
			{
				group.getTrees(true);
			}
			catch(MdException mdexception)
			{
				String message = RB.getStringResource("OMRGroup.refreshTrees.ex.txt");
				throw new ServiceException(mdexception, message);
			}
		}
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError so the lookup can be used inside
	 * super(...) arguments.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException notFound)
		{
			throw new NoClassDefFoundError(notFound.getMessage());
		}
	}

	/**
	 * Cached Class of this type, resolved on first construction and reused by all instances.
	 */
	static Class omrGroupClass;
}
