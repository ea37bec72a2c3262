/*
 * OMRArchive adapts a repository ArchiveFile to the publishing archive interface by casting the
 * wrapped _repositoryObject, inherited from OMRPackage, and writing to it. Some setters write a
 * plain attribute on that object. For notes, timestamps and responsible parties, the setter first
 * scans the association list for an entry with a matching role and updates it in place, so
 * repeated calls do not pile up entries. Only when no entry matches does it create a new object
 * through the store's factory. Apart from setChannel, the setters catch failures and log them as
 * warnings through the user context's logger instead of throwing.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Timestamp;
import com.ralnoro.metadata.remote.impl.ArchiveFileImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.DateUtil;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * This class implements the methods of the ArchiveInterface utilizing the
 * com.ralnoro.metadata.remote OMR API
 * @see com.ralnoro.services.publish.metadata.ArchiveInterface 
 * @see com.ralnoro.metadata.remote.ArchiveFile
 */
public class OMRArchive extends OMRPackage implements ArchiveInterface
{
	/**
	 * Constructs an object of type OMRArchive
	 */
	public OMRArchive() throws RemoteException
	{
		// The class object is looked up on first construction and cached in omrArchiveClass; two
		// threads racing here both get the same Class from Class.forName, so the second assignment
		// stores the same value.
		super(omrArchiveClass == null ? (omrArchiveClass = classForName("com.ralnoro.services.publish.metadata.OMRArchive")) : omrArchiveClass);
	}

	/**
	 * Constructs an object of type OMRArchive
	 * @param p the underlying repository entity this object wraps
	 */
	public OMRArchive(ArchiveFile p) throws RemoteException
	{
		// Wraps an existing ArchiveFile and uses the same lazy class lookup as the no-argument
		// constructor.
		super(p, omrArchiveClass == null ? (omrArchiveClass = classForName("com.ralnoro.services.publish.metadata.OMRArchive")) : omrArchiveClass);
	}

	/**
	 * Constructs an object of type OMRArchive
	 * @param p the underlying repository adapter this object wraps
	 */
	public OMRArchive(ArchiveFileImpl p) throws RemoteException
	{
		// Same as above, but for the implementation adapter type.
		super(p, omrArchiveClass == null ? (omrArchiveClass = classForName("com.ralnoro.services.publish.metadata.OMRArchive")) : omrArchiveClass);
	}

	/**
	 * Returns the object type (String)
	 * @return the object type
	 */
	public String getType() throws RemoteException
	{
		// A new String is built on each call, so compare the result with equals rather than ==.
		return(new String("Archive"));
	}

	/**
	 * Sets the owning channel (publishing channel)
	 *
	 * @param channel ChannelInterface
	 */
	public void setChannel(ChannelInterface channel) throws ServiceException, RemoteException
	{
		// The ClassCastException from this cast is thrown outside any try block, so it reaches the
		// caller.
		ArchiveFile arc = (ArchiveFile) _repositoryObject;
		// Unlike the other setters, this one has no catch: a null channel, or an entity that is
		// not an ITChannel, raises an exception in the caller.
		arc.setOwningChannel((ITChannel) channel.getRepositoryEntity());
	}


	 
	/**
	 * Set the abstract for the item
	 * @param text the item abstract
   */  
   public void setAbstract(String text) throws RemoteException {
         
      ArchiveFile arc = (ArchiveFile)_repositoryObject;
      try
      {
         // Check to see if it already exists.
         AssociationList ass = arc.getNotes();
         
         // The first note whose role equals "Abstract", ignoring case, is updated and any later
         // match is left alone; a note that is not a TextStore or has a null role throws, and the
         // catch below logs it.
         Iterator it = ass.iterator();
         while (it.hasNext())
         {
            TextStore textStore = (TextStore)it.next();
            String role = textStore.getTextRole();
            if (role.equalsIgnoreCase("Abstract"))
            {
               // Replace text.
               textStore.setStoredText(text);
               // Returning here skips the creation path, so an archive keeps a single abstract
               // across repeated calls.
               return;
            }
         }
         
         // Does not exist so add new component
			MdObjectStore store = (MdObjectStore) arc.getObjectStore();
			MdFactory factory = store.getFactory();
			// The new note is created in the archive's own store and repository, with "Abstract"
			// as its name.
			TextStore textStore = (TextStore) factory.createComplexMetadataObject(store, null, "Abstract", "TextStore", arc.getRepositoryID());
		
			textStore.setTextRole("Abstract");
			textStore.setStoredText(text);
		
			// Adding to the notes list is what links the new TextStore to the archive; without it
			// the object exists but is not attached.
			ass.add(textStore);
      }
      catch (Exception ex)
      {
         // The exception is swallowed: it is logged only when both a user context and a logger
         // exist, so the caller cannot tell that the update failed.
         UserContextInterface uc = _repository.getUserContext();
         if (uc != null)
         {
            LoggerInterface logger = uc.getLogger();
            if  (logger != null)
            {
               logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive", ex);
            }
         }
      }   
   }
      
   
	/**
	 * Set the description of the item
	 * @param description the description for the item
   */
	public void setDescription(String description) throws RemoteException {
		
      ArchiveFile arc = (ArchiveFile)_repositoryObject;
      try
      {
         // Failures are logged the same way as in setAbstract.
         arc.setDesc(description);
      }
      catch (Exception ex)
      {
         UserContextInterface uc = _repository.getUserContext();
         if (uc != null)
         {
            LoggerInterface logger = uc.getLogger();
            if  (logger != null)
            {
               logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive", ex);
            }
         }
      }      
   }

   
   public void setName(String name) throws RemoteException {
      
      ArchiveFile arc = (ArchiveFile)_repositoryObject;
      try
      {
         // The same value is written as both the metadata name and the file name, so the two match
         // after this call.
         arc.setName(name);
         arc.setFileName(name);
      }
      catch (Exception ex)
      {
         UserContextInterface uc = _repository.getUserContext();
         if (uc != null)
         {
            LoggerInterface logger = uc.getLogger();
            if  (logger != null)
            {
               logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive", ex);
            }
         }
      }      
   }             
   
   
	public void setProperties(AttributeMapInterface props) throws RemoteException
	{
		ArchiveFile arc = (ArchiveFile)_repositoryObject;   
		try
		{
			// Set out attributes
			AssociationList propList = arc.getProperties();
			// Clearing first makes this a full replacement of the archive's properties, not a
			// merge with existing ones.
			propList.clear();
	
			MdObjectStore store = (MdObjectStore) arc.getObjectStore();
			MdFactory factory = store.getFactory();
 
			// One VARCHAR PropertyType is created and shared as the owning type of every Property
			// added below.
			PropertyType type = (PropertyType) factory.createComplexMetadataObject(store, null, "StringType", "PropertyType", arc.getRepositoryID());
			// Default to String Type (VARCHAR)
			type.setSQLType(java.sql.Types.VARCHAR);
			String names[] = props.listAttributeNames();
			for (int i=0;i<names.length;i++){
				String key = names[i];
				// Each value of a multi-valued attribute becomes its own Property; for example {a:
				// [x, y], b: [z]} yields three properties a=x, a=y and b=z, and a key with no
				// values adds none.
				String values[] = props.getAttributes(key);
				for (int j=0;j<values.length;j++){
					String value = values[j];
					Property prop = (Property) factory.createComplexMetadataObject(store, null, "property", "Property", arc.getRepositoryID());
					prop.setName( key );
					prop.setPropertyName( key );
					prop.setDefaultValue( value );
					prop.setOwningType( type );
					propList.add( prop );
				}
			}		
		}
		catch (Exception ex)
		{
			UserContextInterface uc = _repository.getUserContext();
			if (uc != null)
			{
				LoggerInterface logger = uc.getLogger();
				if  (logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive", ex);
				}
			}
		}         
	}
                          
   
	/**
	 * Set the creation date of the item
	 * @param creation the creation date for the item
   */
   public void setCreationDate(long creation) throws RemoteException {
   	// The epoch-millisecond value is converted to the repository's datetime number using GMT, so
   	// the stored value does not depend on the server's time zone.
   	double sasDate = DateUtil.javaDateToSASDateTime(creation, TimeZone.getTimeZone("GMT"));
		 
      ArchiveFile arc = (ArchiveFile)_repositoryObject;
   	try
      {
         // Check to see if it already exists.
         AssociationList ass = arc.getTimestamps();
         
         Iterator en = ass.iterator();
         while (en.hasNext())
         {
            Timestamp ts = (Timestamp)en.next();
            String role = ts.getTimestampRole();
            // The first timestamp whose role is "Creation", ignoring case, is overwritten; a null
            // role throws and is logged below.
            if (role.equalsIgnoreCase("Creation"))
            {
               // Replace date.
               ts.setDateandTime(sasDate);
               return;
            }
         }
         
         // Does not exist so add new component
			MdObjectStore store = (MdObjectStore) arc.getObjectStore();
			MdFactory factory = store.getFactory();
			// The new timestamp gets "Creation" as both its object name and its role.
			Timestamp ts =  (Timestamp) factory.createComplexMetadataObject(store, null, "Creation", "Timestamp", arc.getRepositoryID());
						
			ts.setTimestampRole("Creation");
			ts.setDateandTime(sasDate);
		
			ass.add(ts);
      }
      catch (Exception ex)
      {
         UserContextInterface uc = _repository.getUserContext();
         if (uc != null)
         {
            LoggerInterface logger = uc.getLogger();
            if  (logger != null)
            {
               logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive", ex);
            }
         }
      }      
   }


	/**
	 * Set the expiration date for the item
	 * @param expiry the expiration date of the item
   */
	public void setExpirationDate(long expiry) throws RemoteException {

		// TimeZone.getTimeZone returns the GMT zone for an ID it cannot parse, so this conversion
		// also uses GMT, as setCreationDate does.
		double sasDate = DateUtil.javaDateToSASDateTime(expiry, TimeZone.getTimeZone("GMT /* I18nOK:EMS */"));
		ArchiveFile arc = (ArchiveFile)_repositoryObject;
		try
		{	
			// Check to see if it already exists.
			AssociationList ass = arc.getTimestamps();
			Iterator en = ass.iterator();
			while (en.hasNext())
			{
				Timestamp ts = (Timestamp)en.next();
				String role = ts.getTimestampRole();
				// The match works as in setCreationDate, but on the "Expiration" role, so the
				// creation and expiration entries live side by side in one list.
				if (role.equalsIgnoreCase("Expiration"))
				{
					// Replace date.
					ts.setDateandTime(sasDate);
					return;
				}
			}
	 
			// Does not exist so add new component
			MdObjectStore store = (MdObjectStore) arc.getObjectStore();
			MdFactory factory = store.getFactory();
			Timestamp ts =  (Timestamp) factory.createComplexMetadataObject(store, null, "Expiration", "Timestamp", arc.getRepositoryID());
		
			ts.setTimestampRole("Expiration");
			ts.setDateandTime(sasDate);
		
			ass.add(ts);
		}
		catch (Exception ex)
		{
			UserContextInterface uc = _repository.getUserContext();
			if (uc != null)
			{
				LoggerInterface logger = uc.getLogger();
				if  (logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive", ex);
				}
			}
		}      	
	}


	/**
	 * Set the directory of the item, replacing any existing one
	 * @param folder the directory for the item
    */
	public void setDirectory(DirectoryInterface folder) throws RemoteException {
		
		ArchiveFile arc = (ArchiveFile)_repositoryObject;
   	try
		{
			AssociationList ass = arc.getDirectories();
			
			// Clearing before adding leaves exactly one directory on success; with a null folder
			// the add throws after the clear, so the archive is left with no directory.
			ass.clear();
			ass.add(folder.getRepositoryEntity());
		}
   	catch (Exception ex)
   	{
   		UserContextInterface uc = _repository.getUserContext();
   		if (uc != null)
   		{
   			LoggerInterface logger = uc.getLogger();
   			if  (logger != null)
   			{
   				logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive", ex);
   			}
   		}
   	}      	
   }


   
   /**
	 * Set the publisher of the item
	 * @param publisher the publisher for the item
    */
    public void setPublisher(PersonInterface publisher) throws RemoteException {
		
		ArchiveFile arc = (ArchiveFile)_repositoryObject;
		try
		{
			// Check to see if it already exists.
			AssociationList ass = arc.getResponsibleParties();
	
			Iterator it = ass.iterator();
			while (it.hasNext())
			{
				ResponsibleParty rp = (ResponsibleParty)it.next();
				String role = rp.getRole();
				// An existing party with either the "owner" or the "publisher" role, ignoring
				// case, is reused, so setting a publisher can change the persons of an owner
				// entry.
				if (role.equalsIgnoreCase("owner") || role.equalsIgnoreCase("publisher"))
				{
					// Replace Person element.
					AssociationList al = rp.getPersons();
					al.clear();
					// A null publisher clears the party's persons and adds none, leaving the role
					// entry with no person.
					if(null != publisher)
					{
						al.add(publisher.getRepositoryEntity());
					}
					return;
				}
			}
	
			// Does not exist so add new component
			MdObjectStore store = (MdObjectStore) arc.getObjectStore();
			MdFactory factory = store.getFactory();
			ResponsibleParty rp =  (ResponsibleParty) factory.createComplexMetadataObject(store, null, "Publisher", "ResponsibleParty", arc.getRepositoryID());
		
			AssociationList al = rp.getPersons();
			if(null != publisher)
			{
				al.add(publisher.getRepositoryEntity());
			}
			// The new party is created with the name "Publisher" and the lower-case role
			// "publisher", which the role check above matches on later calls.
			rp.setRole("publisher");
		
			ass.add(rp);
		}
		catch (Throwable ex)
		{
			// This catch takes Throwable rather than Exception, so Errors raised here are also
			// logged instead of propagating.
			UserContextInterface uc = _repository.getUserContext();
			if (uc != null)
			{
				LoggerInterface logger = uc.getLogger();
				if  (logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRArchive", ex);
				}
			}
		}      	
    }


	/**
	 * Holds the cached class object shared by every constructor; it stays null until the first
	 * construction.
	 */
	static Class omrArchiveClass;

	/**
	 * Turning the checked ClassNotFoundException into an unchecked NoClassDefFoundError lets the
	 * constructors call this inside their super(...) argument, where a try block cannot be placed.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
