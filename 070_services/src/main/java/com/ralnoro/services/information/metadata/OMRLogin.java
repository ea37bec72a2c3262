package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.impl.LoginImpl;
import com.ralnoro.metadata.remote.impl.LoginImpl_Stub;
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
 * This class implements the LoginInterface and represents a Login
 * repository object.
 * A Login object is a combination of a UserID and Password
 * and its associations. The users of a login are taken from its
 * associated identity, which is either a Person or an IdentityGroup
 * whose Person members are used.
 *
 */
public class OMRLogin
    extends Metadata
    implements LoginInterface,Serializable
{
    static final long serialVersionUID = -415282394763077730L;
    /**
     * Class object for this type, cached on first construction and passed to the Metadata
     * superclass. Concurrent first constructions may each call classForName, but they get the same
     * Class, so the race only repeats the lookup.
     */
    static Class omrLoginClass;
    /**
     * Creates a new instance of this object to be
     * filled in by a call to getRepository. This class
     * provides all the metadata attributes for a Login object.
    */
    @SuppressWarnings({"unchecked"})
    public OMRLogin() throws RemoteException
    {
        // Reuses the cached class, or loads it through classForName on first use.
        super( omrLoginClass==null?(omrLoginClass = classForName("com.ralnoro.services.information.metadata.OMRLogin")):omrLoginClass);

    }

    @SuppressWarnings({"unchecked"})
    public OMRLogin(Login o)
        throws RemoteException
    {
        // Wraps an existing Login. The class argument uses the same lazy cache as the no-argument
        // constructor.
        super(o, omrLoginClass==null?(omrLoginClass = classForName("com.ralnoro.services.information.metadata.OMRLogin")):omrLoginClass);
    }

    @SuppressWarnings({"unchecked"})
    public OMRLogin(LoginImpl o)
        throws RemoteException
    {
        super(o, omrLoginClass==null?(omrLoginClass = classForName("com.ralnoro.services.information.metadata.OMRLogin")):omrLoginClass);
    }

    @SuppressWarnings({"unchecked"})
    public OMRLogin(LoginImpl_Stub o)
        throws RemoteException
    {
        super(o, omrLoginClass==null?(omrLoginClass = classForName("com.ralnoro.services.information.metadata.OMRLogin")):omrLoginClass);
    }

    /**
     * This method creates a new User login object.
     * @param repos            the RepositoryInterface object where
     *                       you want to create the User
     * @param name         the name of the new object
     * @param  parent  the FolderInterface object to add
     *                  the this object to, or <code>null</code>
     * @throws   IllegalArgumentException when the repos or name passed is null
     */
    @SuppressWarnings({"unchecked"})
    public OMRLogin(RepositoryInterface repos,String name,FolderInterface parent)
        throws RemoteException
    {
        // The superclass is built before the arguments are checked, so a null repos or name still
        // fills the class cache before the IllegalArgumentException is thrown.
        super(omrLoginClass==null?(omrLoginClass = classForName("com.ralnoro.services.information.metadata.OMRLogin")):omrLoginClass);
        if  (repos!=null &&
             name != null)
        {
            try {
                // repos must be an OMIRepositoryInterface. Any other implementation throws
                // ClassCastException, which the catch below logs and reports to the caller as a
                // RemoteException.
                OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
                Login login = (Login)omirepository.createMetadata(name,"Login");
                // The repository object and repository are set before the folder add, so the
                // parent always receives a fully populated login.
                _repositoryObject = login;
                _repositoryFlag = REPOSITORY_OMR;
                setRepository( repos);
                if(parent != null)
                {
                    try
                    {
                        parent.addItem( this );
                    }
                    catch(Exception ex) {
                        // failure to add to the parent folder is ignored
                    }
                }
            }
            catch(Exception ex)
            {
               // On failure the constructor throws a RemoteException after logging, when both a
               // user context and a logger exist.
               UserContextInterface uc = repos.getUserContext();
               if(uc != null)
               {
                  LoggerInterface logger = uc.getLogger();
                  if(logger != null)
                     logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRLogin",ex);
               }
               if(ex instanceof RemoteException)
                  throw (RemoteException)ex;
               throw new RemoteException(ex.getMessage(), ex);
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
        // Any failure reading the name yields null rather than an exception.
        Login login = (Login)_repositoryObject;
        try
        {
            return login.getName();
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if(uc != null)
            {
               LoggerInterface logger = uc.getLogger();
               if(logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRLogin",ex);
            }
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
        return new String("Login");
    }

    /**
     * Returns the username associated with this authentication object.
     * @return <code>String</code> a string representation of the username
     *           of this login.
     */
    public String getUserId()
        throws RemoteException
    {
        Login login = (Login)_repositoryObject;
        // Unlike setUserId, nothing is caught here, so exceptions from the repository object reach
        // the caller.
        return login.getUserID();
    }

    /**
     * Sets the user id for this login.
     * @param uid  the userID that this object is to represent
     */
    public void setUserId( String uid)
        throws RemoteException
    {
        Login login = (Login)_repositoryObject;
        try
        {
            login.setUserID( uid );
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if(uc != null)
            {
               LoggerInterface logger = uc.getLogger();
               if(logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRLogin",ex);
            }
        }
    }
    /**
     * Returns the password string for this login.
     *  @return <code>String</code>a string representation of the password
     *                      of this login.
     */
    public String getPassword()
        throws RemoteException
    {
        Login login = (Login)_repositoryObject;
        // Nothing is caught here, so exceptions from the repository object reach the caller.
        return login.getPassword();
    }


    /**
     * Sets the password for this  User Managed Object.
     * @param password  this password to set
     */
    public void setPassword( String password)
        throws RemoteException
    {
        Login login = (Login)_repositoryObject;
        try
        {
            login.setPassword( password );
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if(uc != null)
            {
               LoggerInterface logger = uc.getLogger();
               if(logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRLogin",ex);
            }
        }
    }


    /**
     * Returns the domain string for this login.
     *  @return <code>String</code>a string representation of the domain
     *                      of this login.
     */
    public String getDomain()
        throws RemoteException
    {
        Login login = (Login)_repositoryObject;
        try
        {
            // A login with no domain makes domain.getName() throw NullPointerException. The catch
            // below logs it and the method returns null.
            AuthenticationDomain domain = login.getDomain();
            return domain.getName();
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if(uc != null)
            {
               LoggerInterface logger = uc.getLogger();
               if(logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRLogin",ex);
            }
        }
        return null;
    }

    /**
     * This method return a list of PersonInterface objects
     * that this login is associated with.  A login can be associated with
     * a single User or with a group of Users.  This method just retrieves
     * the Person members directly within an associated group.
     *
     * @return java.util.List - returns a list of PersonInterfaces
     *
     * @throws RemoteException
     *
     */
    public List getUsers()
        throws RemoteException
    {
        // Never null: it stays empty when there is no associated identity, when the identity is
        // neither a group nor a Person, or when the lookup fails before any member is added.
        ArrayList result = new ArrayList();
        Login login = (Login)_repositoryObject;
        try
        {
            //Get the associated Identity
            Identity identity = login.getAssociatedIdentity( );
            if(identity == null)
                return result;

            // Only direct members are read. Members that are not a Person, including nested
            // groups, are skipped rather than expanded.
            if(identity instanceof IdentityGroup)
            {
                IdentityGroup ig = (IdentityGroup)identity;
                AssociationList ass = ig.getMemberIdentities();
                Iterator enumeration = ass.iterator();
                while( enumeration.hasNext())
                {
                    Identity id =  (Identity)enumeration.next();
                    //Only Person members are collected
                    if(id instanceof Person)
                    {
                        OMRPerson op = new OMRPerson((Person)id);
                        // Each wrapper gets this login's repository so its own accessors work
                        // against the same repository context.
                        op.setRepository( _repository );
                        //Add that to our list
                        result.add(op);
                    }
                }
            }
            else if(identity instanceof Person)
            {
                // An identity that is a single Person yields a one-element list.
                OMRPerson op = new OMRPerson((Person)identity );
                op.setRepository( _repository );
                result.add( op );
            }
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if(uc != null)
            {
               LoggerInterface logger = uc.getLogger();
               if(logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRLogin",ex);
            }
        }
        return result;
    }

    /**
     * Adds a user to this login.
     *
     *
     * @param   user  The PersonInterface that is to be added to this login
     *
     * @throws RemoteException
     *
     */
    public void addUser( PersonInterface  user)
        throws RemoteException
    {
        // The group check below uses the identity read before any change. A login with no identity
        // gets the user as its identity directly, and is never then also treated as a group. A
        // login whose identity is a Person is left unchanged.
        Login login = (Login)_repositoryObject;
        try
        {
            //Get the associated Identity
            Identity identity = login.getAssociatedIdentity( );
            //If none, associate the user directly
            if(identity == null)
                login.setAssociatedIdentity( (Identity)user.getRepositoryEntity());

            //If the associated Identity is a group, add the user as a member
            if(identity instanceof IdentityGroup)
            {
                IdentityGroup ig = (IdentityGroup)identity;
                AssociationList ass = ig.getMemberIdentities();
                ass.add(user.getRepositoryEntity());
            }
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if(uc != null)
            {
               LoggerInterface logger = uc.getLogger();
               if(logger != null)
                  logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.OMRLogin",ex);
            }
        }


    }

    /**
     * Removes a user from this login. Currently does nothing.
     *
     *
     * @param   user  The PersonInterface to remove from this login
     *
     * @throws RemoteException
     *
     */
    public void removeUser( PersonInterface  user)
        throws RemoteException
    {
        Login login = (Login)_repositoryObject;
    }

    /**
     * Returns the minimum amount of free storage in this login.
     *
     * @return  Always 0.
     *
     * @throws RemoteException
     *
     */
    public int getMinAvail()
        throws RemoteException
    {
        Login login = (Login)_repositoryObject;
        return 0;
    }

    /**
     * Sets the minimum amount of free storage in this login. Currently does nothing.
     *
     * @param minavail The minimum amount of free storage for this login.
     *
     * @throws RemoteException
     *
     */
    public void setMinAvail( int minavail )
        throws RemoteException
    {
        Login login = (Login)_repositoryObject;
    }



    /**
     * Returns the minsize for this login.
     *
     * @return  Always 0.
     *
     * @throws RemoteException
     *
     */
    public int getMinSize()
        throws RemoteException
    {
        Login login = (Login)_repositoryObject;
        return 0;
    }

    /**
     * Sets the minsize for this login. Currently does nothing.
     *
     * @param minsize The minsize for this login.
     *
     * @throws RemoteException
     *
     */
    public void setMinSize( int minsize )
        throws RemoteException
    {
        Login login = (Login)_repositoryObject;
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
