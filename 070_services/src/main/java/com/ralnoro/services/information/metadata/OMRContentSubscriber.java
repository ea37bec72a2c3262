/*
 * Adapts a content-subscriber metadata object to ContentSubscriberInterface, so callers get typed
 * getters and setters over the object held in _repositoryObject. Email, email format, archive
 * receive-by, DAV URL type and six kinds of role-tagged filters are each read from or written to
 * that object's associations. Writers create new metadata objects through the factory of the
 * subscriber's own object store, using the subscriber's repository ID. Most metadata failures are
 * logged as warnings through the repository's user context, and the method then returns null or a
 * default instead of throwing; refresh is the exception and reports failures as ServiceException.
 * The no-argument constructor leaves the object unusable until setRepository is called.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.ITContentSubscriber;
import com.ralnoro.metadata.remote.ITFilter;
import com.ralnoro.metadata.remote.ITSubscriber;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ITContentSubscriberImpl;
import com.ralnoro.metadata.remote.impl.ITContentSubscriberImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * OMRContentSubscriber is a ContentSubscriberInterface.
 * 
 * @see ContentSubscriberInterface
 */
public class OMRContentSubscriber extends OMRSubscriber implements ContentSubscriberInterface {

	/**
	 * Filter role of entry exclusion filters.
	 */
	public static final String FILTER_EXCLUSION_ENTRY = "entryexclusionfilter";
	
	/**
	 * Filter role of entry inclusion filters.
	 */
	public static final String FILTER_INCLUSION_ENTRY = "entryinclusionfilter";
	
	/**
	 * Filter role of file mime type exclusion filters.
	 */
	public static final String FILTER_EXCLUSION_FILEMIMETYPE = "filemimetypeexclusionfilter";
	
	/**
	 * Filter role of file mime type inclusion filters.
	 */
	public static final String FILTER_INCLUSION_FILEMIMETYPE = "filemimetypeinclusionfilter";
	
	/**
	 * Filter role of name/value exclusion filters.
	 */
	public static final String FILTER_EXCLUSION_NAMEVALUE = "namevalueexclusionfilter";
	
	/**
	 * Filter role of name/value inclusion filters.
	 */
	public static final String FILTER_INCLUSION_NAMEVALUE = "namevalueinclusionfilter";
	
	/**
	 * The most characters of a filter mask that getFilterName copies into a generated filter name.
	 */
	private static final int FILTER_DESC_LENGTH = 10;
   /**
    * Constructor but must have a metadata repository object associated immediately after
    * 
    * @see #setRepository(RepositoryInterface)
    * @throws RemoteException for internal errors
    */
   public OMRContentSubscriber() throws RemoteException {
   	// The class object is cached in the static contentSubscriberClass. The first construction
   	// loads it through classForName, and later constructions reuse the cached value.
   	super( (contentSubscriberClass == null) ? ( contentSubscriberClass = classForName( "com.ralnoro.services.information.metadata.OMRContentSubscriber" ) ) : contentSubscriberClass );
   }

   /**
    * Constructor - associates the appropriate metadata object with this service object
    * 
    * @param subscriber the metadata object
    * @throws RemoteException for internal errors
    */
   public OMRContentSubscriber(ITContentSubscriber subscriber) throws RemoteException {
   	super(subscriber, (contentSubscriberClass == null) ? ( contentSubscriberClass = classForName( "com.ralnoro.services.information.metadata.OMRContentSubscriber" ) ) : contentSubscriberClass );
   }

   /**
    * Constructor - associates the appropriate metadata object with this service object.
    * 
    * @param subscriber the metadata object
    * @throws RemoteException for internal errors
    */
   public OMRContentSubscriber(ITContentSubscriberImpl subscriber) throws RemoteException {
   	super( subscriber, (contentSubscriberClass == null) ? ( contentSubscriberClass = classForName( "com.ralnoro.services.information.metadata.OMRContentSubscriber" ) ) : contentSubscriberClass );
   }

   /**
    * Constructor - associates the appropriate metadata object with this service object.
    * 
    * @param subscriber the metadata object
    * @throws RemoteException for internal errors
    */
   public OMRContentSubscriber(ITContentSubscriberImpl_Stub subscriber) throws RemoteException {
   	super( subscriber, (contentSubscriberClass == null) ? ( contentSubscriberClass = classForName( "com.ralnoro.services.information.metadata.OMRContentSubscriber" ) ) : contentSubscriberClass );
   }
   
   /**
    * Constructs an OMRContentSubscriber using the name and parent folder.
    * 
	 * @param repository the repository to associate with the object found
    * @param name the name for the new subscriber
    * @param folder the parent folder of the new subscriber
    * @throws RemoteException for internal errors
    * @throws IllegalArgumentException for invalid arguments
    */
   public OMRContentSubscriber(RepositoryInterface repository, String name, FolderInterface folder) throws RemoteException {
		// Passes the class object to the superclass before any argument is checked, so a null
		// argument still runs superclass construction before the IllegalArgumentException below.
		super( (contentSubscriberClass == null) ? ( contentSubscriberClass = classForName( "com.ralnoro.services.information.metadata.OMRContentSubscriber" ) ) : contentSubscriberClass );
   	if ( repository == null || name == null || folder == null )
   		throw new IllegalArgumentException();
   	// The folder's repository entity must be a Root, or this cast throws ClassCastException. The
   	// new subscriber is created in that root's object store and repository.
   	Root metaRoot = (Root)folder.getRepositoryEntity();
   	MdObjectStore store = (MdObjectStore)metaRoot.getObjectStore();
   	MdFactory factory = store.getFactory();
   	// Creates a new ITContentSubscriber metadata object named after the given name, in the same
   	// store and repository as the parent folder.
   	ITContentSubscriber subscriber = (ITContentSubscriber)factory.createComplexMetadataObject(store, null, name, "ITContentSubscriber", metaRoot.getRepositoryID());
   	// The metadata object and the REPOSITORY_OMR flag are set before setRepository, so the wrapper
   	// is fully wired when the repository is attached and when the folder receives it.
   	this._repositoryObject = subscriber;
   	this._repositoryFlag = REPOSITORY_OMR;
   	this.setRepository(repository);
   	// Any failure to add the subscriber to the folder is swallowed. The subscriber object still
   	// exists in the store even if it is not filed in the folder.
   	try { folder.addItem(this); } catch ( java.lang.Exception ex ) {/*ok*/};
   }
   
   /** 
    * @see ContentSubscriberInterface#getType()
    */
	public String getType() throws RemoteException {
		// Returns a new string equal to "ContentSubscriber" on each call, so callers must compare
		// with equals rather than ==.
		return new String("ContentSubscriber");
	}
	
   /** 
    * @see ContentSubscriberInterface#getMail()
	 */
	public String getMail() throws RemoteException {
		// Returns null without touching metadata when _repositoryFlag is REPOSITORY_NONE.
		if ( _repositoryFlag == REPOSITORY_NONE )
			return null;
		// Assumes _repositoryObject is an ITContentSubscriber; any other type raises
		// ClassCastException, which is not caught here.
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			// A subscriber without an email object yields null, not an empty string.
			Email mail = sub.getSubscriberEmail();
			if ( mail == null )
				return null;
			else
				return mail.getAddress();
		}
		catch ( MdException ex ) {
			// Only MdException is logged here. Any other exception from the metadata calls
			// propagates to the caller.
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
		// Reached only after a logged MdException, so null means either no email exists or the
		// lookup failed.
		return null;
	}

   /** 
    * @see GroupInterface#setMail(String)
	 */
	public void setMail(String mail) throws RemoteException {
		// Does nothing when _repositoryFlag is REPOSITORY_NONE.
		if ( this._repositoryFlag == REPOSITORY_NONE )
			return;
		// Like getMail, this is skipped entirely when the flag is REPOSITORY_NONE, and it is
		// otherwise cast without a type check.
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			Email subEmail = sub.getSubscriberEmail();
			// With no email yet, newEmail builds one named after this subscriber, with type
			// "Subscriber", and links it to the subscriber. Any failure there is swallowed and
			// leaves the subscriber without an email.
			if ( subEmail == null ) {		// No mail, create a new Email object
				subEmail = newEmail(sub, this.getName(), mail);
			}
			else if ( subEmail != null ) {
				// If email address is owned by person, create a new email address...
				Person person = sub.getProfileOwner();
				// When the subscriber has a profile owner, the existing email may be shared with
				// that person. Editing it in place would then also change the person's own
				// address.
				if ( person != null ) {
					AssociationList ass = person.getEmailAddresses();
					// A shared email is left untouched, and a separate Subscriber email replaces
					// it as the subscriber's email. Example: a person owns email E, and the
					// subscriber also points at E. setMail then creates a new email and links it,
					// so E keeps its old address.
					if ( ass != null && ass.contains(subEmail) )
						subEmail = newEmail(sub, this.getName(), mail);
			    else {  // set address in existing email
					 // The email is not in the owner's address list, so it belongs to this
					 // subscriber alone and is edited in place.
					 subEmail.setAddress(mail);
					 // The type is rewritten only when it differs from "Subscriber", which avoids
					 // an extra metadata change when it already matches.
					 if( !Strings.equal("Subscriber", subEmail.getEmailType(),false, false)) {
						 subEmail.setEmailType("Subscriber");
					 }
			    }
				}
				else {  // no profile owner, set address in existing email
					// With no profile owner, nothing else can reference the email through a
					// person, so it is updated in place and typed as "Subscriber".
					subEmail.setAddress(mail);
					if( !Strings.equal("Subscriber", subEmail.getEmailType(),false, false)) {
						subEmail.setEmailType("Subscriber");
					}
				}
			}
			
		}
		catch ( MdException ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRContentSubscriber", ex);
			}
		}
	}
	
	/**
	 * Creates an Email metadata object named "<userName>_email" in the subscriber's store, sets
	 * its address and the "Subscriber" type, and makes it the subscriber's email. For example, a
	 * subscriber named "Sales" gets an email object named "Sales_email".
	 */
	private final static Email newEmail(ITContentSubscriber sub, String userName, String mail) {
		Email ema = null;
		try {
			MdObjectStore store = (MdObjectStore)sub.getObjectStore();
			MdFactory factory = store.getFactory();

			// The object is created in the same store and repository as the subscriber, so the
			// association set on the following lines stays within one repository.
			ema = (Email)factory.createComplexMetadataObject(store, null, Message.format("{0}_email", userName), "Email", sub.getRepositoryID());
	    					ema.setAddress(mail);
	    					ema.setEmailType("Subscriber");
	    					// The link to the subscriber is set last, after the address and type,
	    					// so a failure part way through never attaches an email with no
	    					// address.
	    					sub.setSubscriberEmail(ema);
		}
		catch ( java.lang.Exception e) {
			// Every exception, checked or not, is discarded and reported only as a null return.
			// Nothing is logged.
			ema = null;
		}
		return ema;
	}
	
   /** 
    * @see ContentSubscriberInterface#getEmailFormat()
	 */
	public String getEmailFormat() throws RemoteException {
		// There is no REPOSITORY_NONE check here, unlike getMail, so this always reads from
		// _repositoryObject.
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			return sub.getEmailFormat();
		}
		catch( java.lang.Exception ex ) {
			// Any exception, not just MdException, is logged here before falling through to return
			// null.
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
		return null;
	}

   /** 
    * @see ContentSubscriberInterface#setEmailFormat(String)
	 */
	public void setEmailFormat(String emailFormat) throws RemoteException {
		// The value is passed straight to the metadata object, with no validation or null check
		// here.
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			sub.setEmailFormat(emailFormat);
		}
		catch( java.lang.Exception ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
	}

   /** 
    * @see ContentSubscriberInterface#getArchiveReceiveBy()
	 */
	public String getArchiveReceiveBy() throws RemoteException {
		// There is no try block, so whatever the metadata call throws reaches the caller unlogged.
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		return sub.getArchiveReceiveBy();
	}

   /** 
    * @see ContentSubscriberInterface#setArchiveReceiveBy(String)
	 */
	public void setArchiveReceiveBy(String archiveReceiveBy) throws RemoteException {
		// The same direct delegation as the getter: there is no logging and no REPOSITORY_NONE
		// check.
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		sub.setArchiveReceiveBy(archiveReceiveBy);
	}

	/** 
	 * @see ContentSubscriberInterface#nameValueInclusionFilters
	 */
	public List nameValueInclusionFilters() throws RemoteException {
		// The six filter list methods share one shape and differ only in the role constant they
		// match.
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			AssociationList al = sub.getFilters();
			// Walks every filter attached to the subscriber, whatever its role, because all roles
			// share one filters association.
			Iterator e = al.iterator();
			ArrayList list = new ArrayList();
			while ( e.hasNext() ) {
				ITFilter f = (ITFilter)e.next();
				// Role matching ignores case, so a filter stored with role
				// "NameValueInclusionFilter" still counts as a name/value inclusion filter.
				if ( f.getFilterRole().equalsIgnoreCase(FILTER_INCLUSION_NAMEVALUE) )
					list.add(f.getFilterString());
			}
			// Returns the mask strings in association order. The list is empty when none match and
			// may hold duplicates when the same mask was added twice.
			return list;
		}
		catch( MdException ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
		// Null, not an empty list, signals that reading the filters failed. Callers must tell the
		// two cases apart.
		return null;
	}	
	
	/** 
	 * @see ContentSubscriberInterface#addNameValueInclusionFilter(String)
	 */
	public void addNameValueInclusionFilter(String filterMask) throws RemoteException  {
		// The six add methods share this sequence and differ only in the role constant and the
		// name descriptor.
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			AssociationList al = sub.getFilters();
			MdObjectStore store = (MdObjectStore)sub.getObjectStore();
			MdFactory factory = store.getFactory();
			// With descriptor "nvincfilter", a subscriber "Sales" and a mask "region=East" give
			// the filter name "Sales-nvincfilter-region=Eas", using the first ten mask characters.
			String filterName = getFilterName(this.getName(), filterMask, "nvincfilter");
			// Each call creates a new ITFilter. Nothing checks for an existing filter with the
			// same mask and role, so repeated adds create duplicates.
			ITFilter f = (ITFilter)factory.createComplexMetadataObject(store, null, filterName, "ITFilter", sub.getRepositoryID());
			f.setFilterRole(FILTER_INCLUSION_NAMEVALUE);
			f.setFilterString(filterMask);
			// The filter gets its role and mask before it is added to the association, so the
			// subscriber never holds a filter without a role.
			al.add(f);
		}
		catch( MdException ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
	}

	/** 
	 * @see ContentSubscriberInterface#removeNameValueInclusionFilter(String)
	 */
	public void removeNameValueInclusionFilter(String filterMask) throws RemoteException {
		// Removes at most one filter: the first whose mask and role match.
		removeSubscriberFilter(filterMask, FILTER_INCLUSION_NAMEVALUE);
	}

	/** 
	 * @see ContentSubscriberInterface#nameValueExclusionFilters
	 */
	public List nameValueExclusionFilters() throws RemoteException {
		// Selects filters whose role matches FILTER_EXCLUSION_NAMEVALUE, ignoring case, and
		// otherwise behaves like nameValueInclusionFilters.
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			AssociationList al = sub.getFilters();
			Iterator e = al.iterator();
			ArrayList list = new ArrayList();
			while ( e.hasNext() ) {
				ITFilter f = (ITFilter)e.next();
				if ( f.getFilterRole().equalsIgnoreCase(FILTER_EXCLUSION_NAMEVALUE) )
					list.add(f.getFilterString());
			}
			return list;
		}
		catch( MdException ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
		return null;
	}	
	
	/** 
	 * @see ContentSubscriberInterface#addNameValueExclusionFilter(String)
	 */
	public void addNameValueExclusionFilter(String filterMask) throws RemoteException  {
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			AssociationList al = sub.getFilters();
			MdObjectStore store = (MdObjectStore)sub.getObjectStore();
			MdFactory factory = store.getFactory();
			// The descriptor "nvexcfilter" keeps exclusion filter names apart from inclusion
			// filter names built from the same mask.
			String filterName = getFilterName(this.getName(), filterMask, "nvexcfilter");
			ITFilter f = (ITFilter)factory.createComplexMetadataObject(store, null, filterName, "ITFilter", sub.getRepositoryID());
			f.setFilterRole(FILTER_EXCLUSION_NAMEVALUE);
			f.setFilterString(filterMask);
			al.add(f);
		}
		catch( MdException ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
	}

	/** 
	 * @see ContentSubscriberInterface#removeNameValueExclusionFilter(String)
	 */
	public void removeNameValueExclusionFilter(String filterMask) throws RemoteException {
		// This removal has the same first-match-only behaviour as the other remove methods.
		removeSubscriberFilter(filterMask, FILTER_EXCLUSION_NAMEVALUE);
	}

	/** 
	 * @see ContentSubscriberInterface#entryExclusionFilters
	 */
	public List entryExclusionFilters() throws RemoteException {
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			AssociationList al = sub.getFilters();
			Iterator e = al.iterator();
			ArrayList list = new ArrayList();
			while ( e.hasNext() ) {
				ITFilter f = (ITFilter)e.next();
				if ( f.getFilterRole().equalsIgnoreCase(FILTER_EXCLUSION_ENTRY) )
					list.add(f.getFilterString());
			}
			return list;
		}
		catch( MdException ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
		return null;
	}	
	
	/** 
	 * @see ContentSubscriberInterface#addEntryExclusionFilter(String)
	 */
	public void addEntryExclusionFilter(String filterMask) throws RemoteException  {
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			AssociationList al = sub.getFilters();
			MdObjectStore store = (MdObjectStore)sub.getObjectStore();
			MdFactory factory = store.getFactory();
			// The name descriptor for entry exclusion filters is "entexcfilter".
			String filterName = getFilterName(this.getName(), filterMask, "entexcfilter");
			ITFilter f = (ITFilter)factory.createComplexMetadataObject(store, null, filterName, "ITFilter", sub.getRepositoryID());
			f.setFilterRole(FILTER_EXCLUSION_ENTRY);
			f.setFilterString(filterMask);
			al.add(f);
		}
		catch( MdException ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
	}

	/** 
	 * @see ContentSubscriberInterface#removeEntryExclusionFilter(String)
	 */
	public void removeEntryExclusionFilter(String filterMask) throws RemoteException {
		// This removal has the same first-match-only behaviour as the other remove methods.
		removeSubscriberFilter(filterMask, FILTER_EXCLUSION_ENTRY);
	}

	/** 
	 * @see ContentSubscriberInterface#entryInclusionFilters
	 */
	public List entryInclusionFilters() throws RemoteException {
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			AssociationList al = sub.getFilters();
			Iterator e = al.iterator();
			ArrayList list = new ArrayList();
			while ( e.hasNext() ) {
				ITFilter f = (ITFilter)e.next();
				if ( f.getFilterRole().equalsIgnoreCase(FILTER_INCLUSION_ENTRY) )
					list.add(f.getFilterString());
			}
			return list;
		}
		catch( MdException ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
		return null;
	}	
	
	/** 
	 * @see ContentSubscriberInterface#addEntryInclusionFilter(String)
	 */
	public void addEntryInclusionFilter(String filterMask) throws RemoteException  {
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			AssociationList al = sub.getFilters();
			MdObjectStore store = (MdObjectStore)sub.getObjectStore();
			MdFactory factory = store.getFactory();
			// The name descriptor for entry inclusion filters is "entincfilter".
			String filterName = getFilterName(this.getName(), filterMask, "entincfilter");
			ITFilter f = (ITFilter)factory.createComplexMetadataObject(store, null, filterName, "ITFilter", sub.getRepositoryID());
			f.setFilterRole(FILTER_INCLUSION_ENTRY);
			f.setFilterString(filterMask);
			al.add(f);
		}
		catch( MdException ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
	}

	/** 
	 * @see ContentSubscriberInterface#removeEntryInclusionFilter(String)
	 */
	public void removeEntryInclusionFilter(String filterMask) throws RemoteException {
		// This removal has the same first-match-only behaviour as the other remove methods.
		removeSubscriberFilter(filterMask, FILTER_INCLUSION_ENTRY);
	}

	/** 
	 * @see ContentSubscriberInterface#fileMimeTypeExclusionFilters
	 */
	public List fileMimeTypeExclusionFilters() throws RemoteException {
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			AssociationList al = sub.getFilters();
			Iterator e = al.iterator();
			ArrayList list = new ArrayList();
			while ( e.hasNext() ) {
				ITFilter f = (ITFilter)e.next();
				if ( f.getFilterRole().equalsIgnoreCase(FILTER_EXCLUSION_FILEMIMETYPE) )
					list.add(f.getFilterString());
			}
			return list;
		}
		catch( MdException ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
		return null;
	}	
	
	/** 
	 * @see ContentSubscriberInterface#addFileMimeTypeExclusionFilter(String)
	 */
	public void addFileMimeTypeExclusionFilter(String filterMask) throws RemoteException  {
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			AssociationList al = sub.getFilters();
			MdObjectStore store = (MdObjectStore)sub.getObjectStore();
			MdFactory factory = store.getFactory();
			// The name descriptor for file MIME type exclusion filters is "fmtexcfilter".
			String filterName = getFilterName(this.getName(), filterMask, "fmtexcfilter");
			ITFilter f = (ITFilter)factory.createComplexMetadataObject(store, null, filterName, "ITFilter", sub.getRepositoryID());
			f.setFilterRole(FILTER_EXCLUSION_FILEMIMETYPE);
			f.setFilterString(filterMask);
			al.add(f);
		}
		catch( MdException ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
	}

	/** 
	 * @see ContentSubscriberInterface#removeFileMimeTypeExclusionFilter(String)
	 */
	public void removeFileMimeTypeExclusionFilter(String filterMask) throws RemoteException {
		// This removal has the same first-match-only behaviour as the other remove methods.
		removeSubscriberFilter(filterMask, FILTER_EXCLUSION_FILEMIMETYPE);
	}

	/** 
	 * @see ContentSubscriberInterface#fileMimeTypeInclusionFilters
	 */
	public List fileMimeTypeInclusionFilters() throws RemoteException {
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			AssociationList al = sub.getFilters();
			Iterator e = al.iterator();
			ArrayList list = new ArrayList();
			while ( e.hasNext() ) {
				ITFilter f = (ITFilter)e.next();
				if ( f.getFilterRole().equalsIgnoreCase(FILTER_INCLUSION_FILEMIMETYPE) )
					list.add(f.getFilterString());
			}
			return list;
		}
		catch( MdException ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
		return null;
	}	
	
	/** 
	 * @see ContentSubscriberInterface#addFileMimeTypeInclusionFilter(String)
	 */
	public void addFileMimeTypeInclusionFilter(String filterMask) throws RemoteException  {
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try {
			AssociationList al = sub.getFilters();
			MdObjectStore store = (MdObjectStore)sub.getObjectStore();
			MdFactory factory = store.getFactory();
			// The name descriptor for file MIME type inclusion filters is "fmtincfilter".
			String filterName = getFilterName(this.getName(), filterMask, "fmtincfilter");
			ITFilter f = (ITFilter)factory.createComplexMetadataObject(store, null, filterName, "ITFilter", sub.getRepositoryID());
			f.setFilterRole(FILTER_INCLUSION_FILEMIMETYPE);
			f.setFilterString(filterMask);
			al.add(f);
		}
		catch( MdException ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
	}

	/** 
	 * @see ContentSubscriberInterface#removeFileMimeTypeInclusionFilter(String)
	 */
	public void removeFileMimeTypeInclusionFilter(String filterMask) throws RemoteException {
		// This removal has the same first-match-only behaviour as the other remove methods.
		removeSubscriberFilter(filterMask, FILTER_INCLUSION_FILEMIMETYPE);
	}

	/**
	 * @see ContentSubscriberInterface#getDavUrlType()
	 */
	public String getDavUrlType() throws RemoteException {
		// "parent" is returned when no DavURLType property exists, or when an error occurs before
		// one is found.
		String result = "parent";
		// Casts to the broader ITSubscriber type, because only the properties association is used
		// here.
		ITSubscriber sub = (ITSubscriber)_repositoryObject;
		try {
			AssociationList ass = sub.getProperties();
			Iterator it = ass.iterator();
			Property prop;
			String name;
			while ( it.hasNext() ) {
				prop = (Property)it.next();
				// Uses the property name when it is set and falls back to the object name. This
				// matches both names that setDavUrlType gives to a property it creates.
				name = prop.getPropertyName();
				if (name == null)
					name = prop.getName();
				// The name match ignores case, and the first match wins. The property's default
				// value holds the setting and may itself be null.
				if (name.equalsIgnoreCase("DavURLType" ) ) {
					result = prop.getDefaultValue();
					break;
				}
			}
		}
		catch( java.lang.Exception ex ) {
			// Any exception is logged, and the method still returns result, which is "parent"
			// unless a match had already been read.
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
		// Returns the stored default value of the DavURLType property, or "parent" when none was
		// found.
		return result;
	}

	/**
	 * @see ContentSubscriberInterface#setDavUrlType(String)
	 */
	public void setDavUrlType(String davUrlType) throws RemoteException {
		ITSubscriber sub = (ITSubscriber)_repositoryObject;
		try {
			// Tracks whether an existing DavURLType property was updated, so that a new one is
			// created only when none is found.
			boolean found_property = false;
			AssociationList ass = sub.getProperties();
			Iterator it = ass.iterator();
			Property prop;
			String name;
			while ( it.hasNext() ) {
				prop = (Property)it.next();
				name = prop.getPropertyName();
				if (name == null)
					name = prop.getName();
				// Uses the same name resolution and case-insensitive match as getDavUrlType, so
				// the getter reads back exactly the property written here.
				if (name.equalsIgnoreCase("DavURLType" ) ) {
					found_property = true;
					prop.setDefaultValue(davUrlType);
					break;
				}
			}
			// Creates the property on first use. Both name fields are set to "DavURLType", so
			// either lookup path finds it later.
			if (!found_property) {
				MdObjectStore store = (MdObjectStore)sub.getObjectStore();
				MdFactory factory = store.getFactory();
				Property prop1 = (Property)factory.createComplexMetadataObject(store, null, "DavURLType", "Property", sub.getRepositoryID());
				prop1.setName("DavURLType");
				prop1.setPropertyName("DavURLType");
				prop1.setDefaultValue(davUrlType);
				// A new "StringType" PropertyType with SQL type VARCHAR is created each time a
				// property is created here. It is not shared between subscribers.
				PropertyType propType = (PropertyType)factory.createComplexMetadataObject(store, null, "StringType", "PropertyType", sub.getRepositoryID());
				propType.setSQLType(java.sql.Types.VARCHAR);
				// The property gets its owning type before it is added to the subscriber's
				// properties.
				prop1.setOwningType(propType);
				ass.add(prop1);
			}
		}
		catch( java.lang.Exception ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
	}
	
	
	/**
	 * Creates the name of a filter from the subscriber name, the filter role descriptor
	 * and the first characters of the mask string.
    */
	private static final String getFilterName(String subscriberName, String maskString, String filterRoleDescriptor) {
		// Builds "subscriber-descriptor-maskprefix". When the mask or the descriptor is null it
		// builds "subscriber-descriptor" instead, so every filter of a role with a null mask gets
		// the same name.
		String filterName = null;
		
		if ( maskString == null || filterRoleDescriptor == null ) {
			filterName = Message.format("{0}-{1}", subscriberName, filterRoleDescriptor);
		}
		else {
			// only take the first chars of the mask
			int endIndex = Math.min(maskString.length(), FILTER_DESC_LENGTH);
			// Never exceeds the mask length: "a=b" keeps all 3 characters, while
			// "department=Sales" keeps 10 and becomes "department".
			String filterSubstring = maskString.substring(0, endIndex);
			
			// Message.format fills the placeholders in order. For example, "Sales", "entexcfilter"
			// and "department" give "Sales-entexcfilter-department".
			filterName = Message.format("{0}-{1}-{2}", subscriberName, filterRoleDescriptor, filterSubstring);
		}
		return filterName;
	}
	
	/*
	 * Removes a subscriber's filter from the passed subscriber object.
	 */
	private final void removeSubscriberFilter(String filterMask, String theFilterRole) throws RemoteException {
		// Shared by all six remove methods. The role argument chooses which kind of filter may be
		// removed.
		ITContentSubscriber subscriber = (ITContentSubscriber)_repositoryObject;
		try {
			AssociationList al = subscriber.getFilters();
			Iterator filterIt = al.iterator();
			String filterString = null;
			String filterRole = null;
			// These locals name the trim and ignore-case flags passed to Strings.equal below, so
			// the two comparisons differ only in the case flag.
			boolean isTrimWhitespace = true;
			boolean isIgnoreCase = true;
			ITFilter f;
			while (filterIt.hasNext()){
				f = (ITFilter)filterIt.next();
				filterString = f.getFilterString();
				filterRole = f.getFilterRole();
				// The mask must match exactly, apart from surrounding whitespace, while the role
				// also ignores case. For example, mask " A=1 " removes a filter stored as "A=1"
				// but not one stored as "a=1".
				if (Strings.equal(filterMask, filterString, isTrimWhitespace, !isIgnoreCase) && Strings.equal(theFilterRole, filterRole, isTrimWhitespace, isIgnoreCase)){
					// Removing through the iterator detaches the filter from this subscriber's
					// association without invalidating the iteration.
					filterIt.remove();

               // delete the filter if newinstance, otherwise the filter stays as an orphan
					if (f.isNewObject() && f.getFilterSubscribers().size() == 0){
						// The filter object itself is deleted only when it is new and no
						// subscriber still refers to it. Otherwise it is only unlinked from this
						// subscriber.
						f.delete();
					}
					// Stops after the first match, so a duplicated mask needs one remove call for
					// each copy.
					break;
				}
			}
		}
		catch( MdException ex ) {
			UserContextInterface uc = this._repository.getUserContext();
			if ( uc != null ) {
				LoggerInterface logger = uc.getLogger();
				if ( logger != null )
				logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
		}
	}
  
	/**
	 * @see com.ralnoro.services.information.metadata.OMRItem#refresh()
	 */
	public void refresh() throws ServiceException, RemoteException {
		// The superclass refreshes its own state first. The collections below are specific to
		// content subscribers.
		super.refresh();
		
		// Refresh specific collections in the Content objects
		if( _repositoryObject instanceof ITContentSubscriber ) {
			// This is skipped when _repositoryObject is not an ITContentSubscriber, so only the
			// superclass refresh runs in that case.
			ITContentSubscriber subscriber = (ITContentSubscriber) _repositoryObject;
			try {
				// Each collection getter is called with true in turn, and each has its own error
				// message.
				subscriber.getSubscriberEmails(true);
			} catch ( MdException e) {
				String msg = RB.getStringResource("OMRSubscriber.refreshEmail.ex.txt");
				// A failure stops the refresh, and the collections after it are not refreshed. The
				// order is emails, properties, content destinations, profile owners, trees, then
				// filters.
				throw new ServiceException(e, msg);
			}
			try {
				subscriber.getProperties(true);
			} catch ( MdException e) {
				String msg = RB.getStringResource("OMRSubscriber.refreshProperties.ex.txt");
				throw new ServiceException(e, msg);
			}
			try {
				subscriber.getContentDestinations(true);
			} catch ( MdException e) {
				String msg = RB.getStringResource("OMRSubscriber.refreshContentDestinations.ex.txt");
				throw new ServiceException(e, msg);
			}
			try {
				subscriber.getProfileOwners(true);
			} catch ( MdException e) {
				String msg = RB.getStringResource("OMRSubscriber.refreshProfileOwners.ex.txt");
				throw new ServiceException(e, msg);
			}
			try {
				subscriber.getTrees(true);
			} catch ( MdException e) {
				String msg = RB.getStringResource("OMRSubscriber.refreshTrees.ex.txt");
				throw new ServiceException(e, msg);
			}
			try {
				subscriber.getFilters(true);
			} catch ( MdException e) {
				String msg = RB.getStringResource("OMRContentSubscriber.refreshFilters.ex.txt");
				throw new ServiceException(e, msg);
			}
		}
	}

	/**
	 * Return HTTP repository service component in server.
	 * 
	 * @param servers the server components to search
	 * @return the HTTP repository service component
	 */
	protected final ServerComponent getServerComponent(List servers) {
		// Stays null when the list is null or empty, when no component matches, or when reading an
		// identifier raises RemoteException.
		ServerComponent httpServerComponent = null;
		try {
         // find the first http protocol
         if (servers != null && servers.size() > 0 ) {
				// Entries that are not ServerComponent instances are skipped instead of failing a
				// cast.
				Object o =  null;
            ServerComponent serverComponent = null;
            Iterator iter = servers.iterator();
            while ( iter.hasNext() ) {
					o = iter.next();
                if (o instanceof ServerComponent) {
                  serverComponent = (ServerComponent)o;
                  // Compares each component's class identifier with a fixed identifier string. The
                  // first match ends the search, so later matching components are ignored.
                  if (Strings.equal("DAC0D7F0-10DA-11D6-8816-AA0004006D06",serverComponent.getClassIdentifier(),false,false)){
                      httpServerComponent = serverComponent;
                      break;
                  }
                }
            }
         }
		}
		catch (RemoteException e) {
			// A remote failure on any component discards the whole search rather than skipping
			// that component.
			httpServerComponent = null;
		}
		return httpServerComponent;
	}
	
	// private, static class object holders
	static Class contentSubscriberClass;
	
	/**
	 * Loads a class by its fully qualified name for the constructors' cached class object.
	 */
	static Class classForName(String className) {
		Class theClass;
		try {
			theClass = Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class is rethrown as NoClassDefFoundError, an unchecked Error, so the
			// constructors need no ClassNotFoundException clause. Only the message of the original
			// exception is kept.
			NoClassDefFoundError err = new NoClassDefFoundError(e.getMessage());
			throw err;
		}
		return theClass;
	}
}
