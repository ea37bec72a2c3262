package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.impl.EmailImpl;
import com.ralnoro.metadata.remote.impl.PersonImpl;
import com.ralnoro.metadata.remote.impl.PersonImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *
 * This class implements PersonInterface for the Information Access Service.
 *
 *  This class represents an individual in a Base SAS Repository.
 *  The OMRPerson is effectively a Person representing a user on a SAS platform/application.
 */

public class OMRPerson extends Metadata implements PersonInterface,Serializable
{

    static final long serialVersionUID = -252269453376674652L;
    /**
     * Class object for this type, cached on first construction and passed to the Metadata
     * superclass. A race on first use only repeats the lookup.
     */
    static Class omrPersonClass;
    /**
     * Creates a new instance of this object to be
     * filled in by a call to getRepository. This class
     * provides all the metadata attributes for a user object.
     */
    @SuppressWarnings({"unchecked"})
    public OMRPerson() throws RemoteException
    {
        // Reuses the cached class, or loads it through classForName on first use.
        super( omrPersonClass==null?(omrPersonClass = classForName("com.ralnoro.services.information.metadata.OMRPerson")):omrPersonClass);
    }

    @SuppressWarnings({"unchecked"})
    public OMRPerson(Person o)
        throws RemoteException
    {
        // Wraps an existing Person, with the same lazy class cache as the no-argument constructor.
        super(o, omrPersonClass==null?(omrPersonClass = classForName("com.ralnoro.services.information.metadata.OMRPerson")):omrPersonClass);
    }

    @SuppressWarnings({"unchecked"})
    public OMRPerson(PersonImpl o)
        throws RemoteException
    {
        super(o, omrPersonClass==null?(omrPersonClass = classForName("com.ralnoro.services.information.metadata.OMRPerson")):omrPersonClass);
    }

    @SuppressWarnings({"unchecked"})
    public OMRPerson(PersonImpl_Stub o)
        throws RemoteException
    {
        super(o, omrPersonClass==null?(omrPersonClass = classForName("com.ralnoro.services.information.metadata.OMRPerson")):omrPersonClass);
    }

    /**
     * This method creates a new User object.
     *
     *
     * @param   repos            the RepositoryInterface object where
     *                       you want to create the User
     *
     * @param name         the name of the new object
     *
     * @param  parent  the FolderInterface object to add
     *                  the this object to, or <code>null</code>
     * @throws   IllegalArgumentException when the repos or name passed is null
     *
     */
    @SuppressWarnings({"unchecked"})
    public OMRPerson(RepositoryInterface repos,String name,FolderInterface parent)
        throws RemoteException
    {
        // The superclass is built before the arguments are checked, so the class cache is filled
        // even when IllegalArgumentException follows.
        super(omrPersonClass==null?(omrPersonClass = classForName("com.ralnoro.services.information.metadata.OMRPerson")):omrPersonClass);
        if  (repos!=null &&
             name != null)
        {
            try {
                // repos must be an OMIRepositoryInterface. Otherwise the ClassCastException is
                // logged below and the constructor throws a RemoteException.
                OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
                Person person = (Person)omirepository.createMetadata(name,"Person");
                _repositoryObject = person;
                _repositoryFlag = REPOSITORY_OMR;
                // The repository is attached before the folder add, so the parent receives a fully
                // populated person.
                setRepository( repos );
                if(parent != null)
                {
                    try
                    {
                        parent.addItem(this);
                    }
                    catch(Exception ex) {
                        // failure to add to the parent folder is ignored
                    }
                }
            }
            catch(Throwable t)
            {
                // This catches Throwable, so Errors as well as Exceptions are logged and
                // then thrown to the caller as a RemoteException.
                UserContextInterface uc = repos.getUserContext();
                if(uc != null)
                {
                    LoggerInterface logger = uc.getLogger();
                    if(logger != null)
                        logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRPerson",t);
                }
                if(t instanceof RemoteException)
                    throw (RemoteException)t;
                throw new RemoteException(RB.getStringResource("Metadata.accessexcept.msg.txt"), t);
            }
        }
        else
            throw new IllegalArgumentException();
    }

    /**
     * Returns the name of this metadata object.
     *
     * @return String -A string representation of the VisualObject name.
     */
    public String getName()
        throws RemoteException
    {
        // Returns null on any failure, with no log entry.
        Person person = (Person)_repositoryObject;
        try
        {
            return person.getName();
        }
        catch(Exception ex)
        {
            return null;
        }
    }

    /**
     *
     * Returns the type of this metadata object.  The type is just a string
     * representation of the UMO object type.  For example, "Person",
     * "User User", "Note", "Schedule", etc.
     *
     *
     * @return java.lang.String - type
     *
     * @throws RemoteException
     *
     */
    public String getType()
        throws RemoteException
    {
        // The type is fixed and never consults the repository object.
        return new String("Person");
    }


 /**
  * Returns a List of LoginInterfaces.
  * A login can represent one or more Users as part of a
  * user group that shares a login.
  *
  * @return   A list of LoginInterfaces.
  */

    public List getLogins()
        throws ServiceException, RemoteException
    {
        // Never null. An exception inside the loop stops it, and the logins already added are
        // still returned.
        List results = new ArrayList();
        Person person = (Person)_repositoryObject;
        try{
            Factory factory = new Factory();
            AssociationList logins = person.getLogins(true);
            Iterator it = logins.iterator();
            while(it.hasNext())
            {
                Object o = it.next();
                // Each entry is converted by the Factory and given this person's repository before
                // it is added.
                MetadataInterface mi = factory.process(o);
                mi.setRepository(_repository);
                results.add( mi );
            }
        }
        catch (Exception ex)
        {
              UserContextInterface uc = _repository.getUserContext();
              if(uc != null)
              {
                 LoggerInterface logger = uc.getLogger();
                 if(logger != null)
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRPerson",ex);
              }
        }
	return results;
    }

    /**
     * Sets the name of this object
     * @param name name of this object
     */
    public void setName(String name)
        throws RemoteException
    {
        Person person = (Person)_repositoryObject;
        try
        {
            person.setName(name);
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if(uc != null)
            {
               LoggerInterface logger = uc.getLogger();
               if(logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRPerson",ex);
            }
        }
    }


    /**
     * Gets the list string of email addressess for this User
     * @return a list of string representing the email address(es)
     */
    public List getEmailAddresses()
        throws RemoteException
    {
        // Returns null both when there is no association list and on failure. It returns an empty
        // list when the list exists but holds no Email.
        Person person = (Person)_repositoryObject;
        try
        {
            AssociationList ass = person.getEmailAddresses(true);
            if(ass != null)
            {
                ArrayList list = new ArrayList();
                Iterator e = ass.iterator();
                while(e.hasNext())
                {
                    Email nextAddress = (Email)e.next();
                    list.add( nextAddress.getAddress());

                }
                return list;
            }
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if(uc != null)
            {
               LoggerInterface logger = uc.getLogger();
               if(logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRPerson",ex);
            }
        }
        return null;
    }

    /**
     * Adds the specified string to the list of Email addressess
     *
     * @param address The email address to add.
     *
     */
    public void addEmailAddress( String address)
        throws RemoteException
    {
        Person person = (Person)_repositoryObject;
        try
        {
            // The new Email is created in the person's own object store, with the person's
            // repository ID as its default parent. It is named after the person, e.g. person "Ann"
            // gives "Ann.email", so every address added to one person gets the same name.
            MdObjectStore store = (MdObjectStore) person.getObjectStore();
            MdFactory factory = store.getFactory();
            Email em = (Email)factory.createComplexMetadataObject( store,  // store
                           null, // project expression
                           person.getName() + ".email", // name
                           "Email", // template
                           person.getRepositoryID() ); //defaultparent id
            // Address and type are set before the Email is added to the person's association list.
            em.setAddress( address );
            em.setEmailType("auto");
            AssociationList ass = person.getEmailAddresses();
            ass.add( em );

        }

        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if(uc != null)
            {
               LoggerInterface logger = uc.getLogger();
               if(logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRPerson",ex);
            }
        }


    }

    /**
     * Removes the specified email address form the list.
     *
     * @param address The string representation of the email address to remove from the list.
     *
     */
    public void removeEmailAddress( String address)
        throws RemoteException
    {
        Person person = (Person)_repositoryObject;
        // The Email to remove is a new object carrying only the address. Whether it matches an
        // entry depends on how the list compares Email objects. This object is built outside the
        // try, so exceptions here reach the caller.
        EmailImpl em = new EmailImpl();
        em.setAddress( address );
        try
        {

           AssociationList ass = person.getEmailAddresses();
           ass.remove( em );
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if(uc != null)
            {
               LoggerInterface logger = uc.getLogger();
               if(logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRPerson",ex);
            }
        }

    }

    /**
     * This method enumerates the list of GroupInterface objects
     * that this User is a member of.
     *
     *
     * @return java.util.List - returns a list of GroupInterfaces
     *
     */
    public List getGroups()
        throws RemoteException
    {
        // Unlike getLogins, any failure returns null rather than a partial list, because the list
        // is returned only from inside the try.
        Person person = (Person)_repositoryObject;
        Factory factory = new Factory();
        try
        {
            AssociationList ass = person.getGroups(true);
            ArrayList list = new ArrayList();
            if(ass != null)
            {
                Iterator e = ass.iterator();
                while(e.hasNext())
                {
                    // Each entry must come back from the Factory as a GroupInterface. Any other
                    // type throws ClassCastException, which makes the method return null.
                    GroupInterface ig = (GroupInterface)factory.process(e.next());
                    ig.setRepository( _repository );
                    list.add(ig);
                }
            }
            return list;
        }
        catch(Exception ex)
        {

            UserContextInterface uc = _repository.getUserContext();
            if(uc != null)
            {
               LoggerInterface logger = uc.getLogger();
               if(logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRPerson",ex);
            }
        }
        return null;

    }

    /**
     *@return A list of the IdentityGroups that this User belongs to.
     *
     */
    public List getIdentityGroups()
        throws ServiceException,RemoteException
    {
        // Returns null on failure, and an empty list when there is no association list.
        Person person = (Person)_repositoryObject;
        try
        {
            AssociationList ass = person.getIdentityGroups();
            ArrayList list = new ArrayList();
            if(ass != null)
            {
                 Factory factory = new Factory();
                Iterator e = ass.iterator();
                while(e.hasNext())
                {
                    Object o = e.next();
                    MetadataInterface mi = factory.process(o);
                    mi.setRepository(_repository);
                    list.add(mi);
                }
            }
            return list;
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if(uc != null)
            {
               LoggerInterface logger = uc.getLogger();
               if(logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRPerson",ex);
            }
        }
        return null;
    }

    /**
     * Returns a List of SubscriberInterfaces.
     *
     * @return   A list of SubscriberInterfaces.
     */

    public List getSubscribers()
        throws ServiceException, RemoteException
    {
        // Never null. An exception in the loop stops it, and the subscribers already added are
        // still returned.
        List results = new ArrayList();
        Person person = (Person)_repositoryObject;
        try{
            Factory factory = new Factory();
            AssociationList subscriberList = person.getSubscriberIdentities(true);
            Iterator subscriberIt = subscriberList.iterator();
            while(subscriberIt.hasNext())
            {
                Object o = subscriberIt.next();
                MetadataInterface mi = factory.process(o);
                mi.setRepository(_repository);
                results.add( mi );
            }
        }
        catch (Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if(uc != null)
            {
               LoggerInterface logger = uc.getLogger();
               if(logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRPerson",ex);
            }
        }
	return results;
    }

    /**
     * Refreshes the content of this object with the data from the
     * server.
     *
     *
     * @throws ServiceException If the refresh fails because of the server is not running.
     *
     * @throws RemoteException
     *
     */
    public void refresh()
        throws ServiceException, RemoteException
    {
        // The entity refresh comes first, and the repository object is read only after it, so the
        // email refresh uses whatever object the refresh left in place. Exceptions from
        // refreshEntity reach the caller.
        _repository.refreshEntity(this);
        Person person = (Person)_repositoryObject;
        try
        {
            //Also refresh the EmailAddresses from the server
           AssociationList emails = person.getEmailAddresses(true);
           Iterator it = emails.iterator();
           while(it.hasNext())
           {
               Email email = (Email)it.next();
               // Each Email is refreshed through its own object store. Only MdException is caught
               // below; any other exception reaches the caller.
               MdObjectStore store = (MdObjectStore) email.getObjectStore();
               store.refreshObjectFromServer(email,false,true);
           }

        }
        catch(MdException mex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if(uc != null){
               LoggerInterface logger = uc.getLogger();
               if(logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRPerson",mex);
            }
        }


    }
    /**
     * Overridden.
     * Attaches the RepositoryInterface object to this MetadataInterface.
     */
    @Override
    public void setRepository( RepositoryInterface repos )
        throws IllegalStateException,RemoteException
    {
        // Only delegates to Metadata.setRepository.
        super.setRepository( repos );
    }

   /**
    * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError. That lets it
    * be called inside a super(...) argument, where a try/catch is not allowed.
    */
   static Class classForName(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch(ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
