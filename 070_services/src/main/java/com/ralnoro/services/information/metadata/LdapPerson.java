/*
 * Presents a directory person entry as metadata by wrapping either a Person or an Inetorgperson
 * record in _repositoryObject. Logins, group memberships and subscribers are not read from the
 * record; they are found by searching the repository for entries that reference this person's DN.
 * Group lookup walks nested membership through the groupList field, which getGroups resets on each
 * call and the recursive helper fills. Email addresses are available only for Inetorgperson
 * records.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Inetorgperson;
import com.ralnoro.services.information.metadata.ldap.Person;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.ldap.Rdn;

public class LdapPerson extends Metadata implements PersonInterface, Serializable {

	static final long serialVersionUID = 6713338465312189736L;
	
    /**
     * Working set for the current getGroups walk, also used to stop a group from being visited
     * twice.
     */
    private ArrayList groupList;
    
	public LdapPerson() throws RemoteException {
		super(ownClass == null ? (ownClass = classForName("com.ralnoro.services.information.metadata.LdapPerson")) : ownClass);
	}
	
	public LdapPerson(Person person) throws RemoteException {
		super(person, ownClass == null ? (ownClass = classForName("com.ralnoro.services.information.metadata.LdapPerson")) : ownClass);
	}
	
	public LdapPerson(Inetorgperson person) throws RemoteException {
		super(person, ownClass == null ? (ownClass = classForName("com.ralnoro.services.information.metadata.LdapPerson")) : ownClass);
	}
	
	/**
	 * Creates a new Inetorgperson record, so persons built here support email. The DN is the
	 * naming attribute, the escaped name and the parent's id, and a null argument throws
	 * IllegalArgumentException.
	 */
	public LdapPerson(RepositoryInterface repos, String name, FolderInterface parent)
	throws RemoteException {
		super(ownClass == null ? (ownClass = classForName("com.ralnoro.services.information.metadata.LdapPerson")) : ownClass);
		if (repos != null && name != null && parent != null) {
			Inetorgperson person = new Inetorgperson();
			String dn = person.getNameAttribute() + "=" + Rdn.escapeValue(name) + "," + parent.getReposId();
			person = new Inetorgperson(repos, dn);
			_repositoryObject = person;
			_repositoryFlag = REPOSITORY_LDAP;
			setRepository(repos);
		}
		else throw new IllegalArgumentException();
	}
	
    public String getName() throws RemoteException {
    	Person lpers = (Person) _repositoryObject;
    	return lpers.getCn();
    }
    
    public String getType() throws RemoteException {
    	return new String("Person");
    }
    
    /**
     * Finds saslogin entries that either reference this person's DN or list it as an allowed
     * client: objectclass=saslogin AND (sasreferencedn=dn OR sasallowedclientdn=dn). Each hit is
     * turned into metadata by Factory before being added.
     */
    public List getLogins() throws ServiceException, RemoteException {
		Factory factory = new Factory();
		List results = new ArrayList();
    	Person lpers = (Person) _repositoryObject;
		String dn = lpers.getDn();
		
		Filter filter = new Filter();
    	FilterComponent fc = new FilterComponent("objectclass", FilterComponent.EQUALS, "saslogin");
    	
    	FilterComponent fc2 = new FilterComponent("sasreferencedn", FilterComponent.EQUALS, dn);
    	fc2.addComponent(new FilterComponent("sasallowedclientdn", FilterComponent.EQUALS, dn));
    	fc2.setAggregation(FilterComponent.ANY_OF);
    	
    	fc.addComponent(fc2);
    	fc.setAggregation(FilterComponent.ALL_OF);
    	
		filter.setFilterComponent(fc);
		
		List searchResults = _repository.search(filter);
		Iterator searchIt = searchResults.iterator();
		while (searchIt.hasNext()) {
			MetadataInterface mi = factory.process(searchIt.next());
			// Each converted result is given this object's repository before it is returned.
			mi.setRepository(_repository);
			results.add(mi);
		}
		return results;
    }
    
	public void setName(String name) throws RemoteException {
    	Person lpers = (Person) _repositoryObject;
    	lpers.setCn(name);
	}
    
	public List getEmailAddresses() throws RemoteException {
		Person lpers = (Person) _repositoryObject;
		// Plain Person records get no mail handling here: this getter returns null and the add and
		// remove methods below do nothing.
		if (lpers instanceof Inetorgperson) {
			return ((Inetorgperson)lpers).getMailList();
		} else {
			return null;
		}
	}
    
	public void addEmailAddress(String address) throws RemoteException {
		Person lpers = (Person) _repositoryObject;
		if (lpers instanceof Inetorgperson) {
			((Inetorgperson)lpers).addMail(address);
		}
	}
    
	public void removeEmailAddress(String address) throws RemoteException {
		Person lpers = (Person) _repositoryObject;
		if (lpers instanceof Inetorgperson) {
			((Inetorgperson)lpers).removeMail(address);
		}
	}
    
	/**
	 * Resets groupList, then the helper collects direct and nested groups. For example, if the
	 * person is in A, A is in B and B is in A, the result is [A, B] and the walk stops when A is
	 * met again. The search uses the record's own repository, and a later call builds a new list
	 * rather than changing this result.
	 */
	public List getGroups() throws RemoteException {
		Person lpers = (Person) _repositoryObject;
		groupList = new ArrayList();
		
		RepositoryInterface repos = lpers.getRepository();
		getGroups(repos, lpers.getDn());
		return groupList;
	}
	
	// Collects the groups containing dn, recursing into each newly found group
	private void getGroups(RepositoryInterface repo, String dn) throws RemoteException {
		Iterator grpItor = grouper(repo, dn);
		while (grpItor.hasNext()) {
			GroupInterface nextGroup = (GroupInterface)grpItor.next();
			// The contains check, which relies on equals, lets each group be visited only once, so
			// cycles in nested membership end.
			if (!groupList.contains(nextGroup)) {
				groupList.add(nextGroup);
				getGroups(repo, nextGroup.getReposId());
			}
		}
	}
	
	/**
	 * Searches repo for (objectclass=group OR groupofuniquenames) AND (member=dn OR
	 * uniquemember=dn), covering both membership attributes. Any failure is logged through the
	 * user context of this object's repository, and the groups gathered so far are returned.
	 */
	private Iterator grouper(RepositoryInterface repo, String dn) throws RemoteException {
		
		ArrayList list = new ArrayList();
    	
		FilterComponent classes = new FilterComponent();
		classes.addComponent(new FilterComponent("objectclass", FilterComponent.EQUALS, "group"));
		classes.addComponent(new FilterComponent("objectclass", FilterComponent.EQUALS, "groupofuniquenames"));
		classes.setAggregation(FilterComponent.ANY_OF);

		FilterComponent members = new FilterComponent();
		members.addComponent(new FilterComponent("member", FilterComponent.EQUALS, dn));
		members.addComponent(new FilterComponent("uniquemember", FilterComponent.EQUALS, dn));
		members.setAggregation(FilterComponent.ANY_OF);
		
		FilterComponent aggr = new FilterComponent();
		aggr.addComponent(classes);
		aggr.addComponent(members);
		aggr.setAggregation(FilterComponent.ALL_OF);
		
		Filter filter = new Filter();
    	filter.setFilterComponent(aggr);
    	try {
    		Iterator grpItor = repo.search(filter).iterator();
    		while (grpItor.hasNext()) {
    			// Each hit is cast to Metadata here, and getGroups later treats it as
    			// GroupInterface.
    			Metadata e = (Metadata)grpItor.next();
    			list.add(e);
			}
		} catch (Throwable t) {
			UserContextInterface uc = _repository.getUserContext();
			if(uc != null){
				LoggerInterface logger = uc.getLogger();
				if (logger != null) {
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
							"com.ralnoro.services.information.metadata.LdapPerson", t);
				}
			}
		}
   		return list.iterator();
	}
    
	public List getIdentityGroups() throws ServiceException, RemoteException {
	    return new ArrayList();
	}
    
    
	/**
	 * Searches sassubscriber entries whose saspersondn matches this person's DN. Unlike getLogins,
	 * the results are returned as the repository gives them, without Factory processing.
	 */
	public List getSubscribers() throws ServiceException, RemoteException {
		List results = new ArrayList();
		Person lpers = (Person) _repositoryObject;
    	String dn = lpers.getDn();
    	
    	RepositoryInterface ri = _repository;
    	Filter filter = new Filter("saspersondn", 0, dn);
    	filter.setType("sassubscriber");

    	List subscribers = ri.search(filter);
    	Iterator it = subscribers.iterator();
    	while (it.hasNext()) {
    		results.add(it.next());
    	}
		return results;
	}
    
    /**
     * Class object for this type, filled lazily by the constructors and shared by all instances.
     */
    static Class ownClass;
	
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
