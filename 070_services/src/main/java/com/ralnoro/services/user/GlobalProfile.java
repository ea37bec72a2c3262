/*
 * Serves as the top-level profile tied to a person metadata object. Attribute reads and writes for
 * "name" and "mail", in any letter case, go to the person's name and e-mail addresses; other keys
 * go to Profile. load and setLoadParameters both require a PersonInterface root and keep it, with
 * the user context, before delegating. Until then, name reads return null and mail reads return an
 * empty list. getPersonalRepository resolves a personal repository from the
 * "PersonalRepositoryHome" attribute, or else from the user's first DAV repository.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The GlobalProfile class implements a default globally available user profile
 * with no parent or group overriding.
 */
public class GlobalProfile extends Profile implements GlobalProfileInterface {

    /**
     * Set by load or setLoadParameters; while it is null, name and mail writes do nothing.
     */
    private PersonInterface _person = null;
    private UserContextInterface _user;
    /**
     * Class object shared by the constructor and getPersonalRepository, looked up on first use and
     * then reused.
     */
    static Class globalProfileClass;

    public GlobalProfile(String application) throws RemoteException {
        super(application, 
				globalProfileClass == null ? (globalProfileClass = classForName("com.ralnoro.services.user.GlobalProfile")) : globalProfileClass); 
    }
    /**
     * A global profile has no groups, so this always returns null and getGroupProfiles always
     * returns an empty list.
     */
    public GroupProfileInterface getGroupProfile(String group) throws RemoteException { return null; }
    public List getGroupProfiles() throws RemoteException { return new ArrayList(); }
	
    public String getAttribute(String application, String key) throws RemoteException, ServiceException {
        String result;
        result = super.getAttribute(application, key);
        return result;
    }

    /**
     * "name" yields a one-element list holding the person's name, which may be null. "mail" yields
     * the address list. Matching ignores case, so "MAIL" also matches.
     */
    protected List getAttribute(String key) throws RemoteException {
    	if ( key.equalsIgnoreCase("name") ) {
    		List list = new ArrayList();
    		list.add(getName());
    		return list;
    	} else if (key.equalsIgnoreCase("mail")) {
    		return getMail();
    	} else 
    		return super.getAttribute(key);
    }
    /**
     * Setting "mail" replaces every current address with the single value given.
     */
    protected void setAttribute(String key, String value) throws RemoteException {
    	if ( key.equalsIgnoreCase("name") ) {
    		setName(value);
    	} else if (key.equalsIgnoreCase("mail")) {
    		setMail(value);
    	} else
    		super.setAttribute(key, value);
    }
    /**
     * Adding "name" does nothing, so the name changes only through setAttribute or setName. Adding
     * "mail" appends one address.
     */
    protected void addAttribute(String key, String value) throws RemoteException {
    	if ( key.equalsIgnoreCase("name") ) {
    	} else if (key.equalsIgnoreCase("mail")) {
    		addMail(value);
    	} else
    		super.addAttribute(key, value);
    }

	/**
	 * Applies the same root checks as load: a null or non-person root is rejected before any field
	 * changes.
	 */
	public void setLoadParameters(MetadataInterface root, UserContextInterface user, RepositoryInterface repos, ProfileDomain pd) 
			throws RemoteException, ServiceException {
		if (root==null) {
			throw new ServiceException(RB.getStringResource("Profile.nullanchor.ex.txt"));
		}
		if (!(root instanceof PersonInterface)) {
			throw new ServiceException(Message.format(RB.getResources(), "Profile.notperson.ex.txt", root.getClass().getName()));
		}
		_person= (PersonInterface)root;
		_user = user;
		super.setLoadParameters(root, user, repos, pd);
	}

    public void load(MetadataInterface root,
    		         UserContextInterface user, RepositoryInterface repos, ProfileDomain pd)
			throws RemoteException, ServiceException {
    	if (root==null) {
    		throw new ServiceException(RB.getStringResource("Profile.nullanchor.ex.txt"));
    	}
		if (!(root instanceof PersonInterface)) {
			throw new ServiceException(Message.format(RB.getResources(), "Profile.notperson.ex.txt", root.getClass().getName()));
		}
		_person= (PersonInterface)root;  
		_user = user;     		
    	super.load(root, user, repos, pd);
    }
	
    /**
     * A null or empty application means this profile, so the person is updated and then the base
     * persists. Any other name delegates to that sub-profile, which persists with a null
     * application.
     */
    public void persist(String application, boolean isRecursive) throws RemoteException, ServiceException {
    	if (application == null || application.length() == 0) {
    		if (_person!=null) {
    			_person.update();
    		}
    		super.persist(application, isRecursive);
    	} else {
    		ProfileInterface p = getProfile(application);
    		p.persist(null, isRecursive);
    	}    	
    }
    
    public String getName() throws RemoteException {
    	if (_person!=null) {
    		return _person.getName();
    	}
    	return null;
    }
    public void setName(String name) throws RemoteException {
    	if (_person!=null) {
    		_person.setName(name);
    	}
    }
    public List getMail() throws RemoteException {
    	List list = null; 
    	if (_person!=null) {
    		list = _person.getEmailAddresses();
    	}
    	if (list == null) {
    		list = new ArrayList();
    	}
    	return list;
    }
    public void setMail(String address) throws RemoteException {
    	if (_person!=null) {
    		// All current addresses are removed first, so the person ends with exactly the one
    		// address given.
    		List list = _person.getEmailAddresses();
    		Iterator it = list.iterator();
    		while ( it.hasNext() ) {
    			String nextAddress = (String) it.next();
    			_person.removeEmailAddress(nextAddress);
    		}
    		_person.addEmailAddress(address);
    	}
    }
    public void addMail(String address) throws RemoteException {
    	if (_person!=null) {
    		_person.addEmailAddress(address);
    	}   	
    }
    public void removeMail(String address) throws RemoteException {
    	if (_person!=null) {
    		_person.removeEmailAddress(address);
    	}     	
    }
	/* (non-Javadoc)
	 * @see com.ralnoro.services.user.UserProfileInterface#getPersonalRepository()
	 */
	public PersonalRepositoryInterface getPersonalRepository()
			throws ServiceException, RemoteException {
		// Returns null until load or setLoadParameters has supplied both a user context and a
		// person.
		if (_user == null) {
			return null;
		}
		if (_person == null) {
			return null;
		}
		LoggerInterface _logger = _user.getLogger();
		String loggingContext = 
            (globalProfileClass == null ? (globalProfileClass = classForName("com.ralnoro.services.user.GlobalProfile")) : globalProfileClass).getName();
		// A named home is reused if the user already has it; otherwise the information service
		// connects to it by that name.
		String prHome = getAttribute("","PersonalRepositoryHome");
		RepositoryInterface prRepos = null;
		if(prHome != null) {
			prRepos = _user.getRepository(prHome);
            if (prRepos == null) {
    			prRepos = UserContext.getInformationService().connectByName(_user,prHome);
                if (_logger != null && _logger.isDebugEnabled()) {
                    _logger.debug(Message.format(RB.getResources(), "GlobalProfile.connectpr.fmt.txt", prHome), loggingContext);
                }
            }
            else if (_logger != null && _logger.isDebugEnabled()) {
                _logger.debug(Message.format(RB.getResources(), "GlobalProfile.alreadypr.fmt.txt", prHome), loggingContext);
            }
		    // Only a DAV repository can supply the personal repository. Any other result,
		    // including a null one, logs a warning and falls through to return null.
		    if (prRepos instanceof DAVRepositoryInterface) {
		    	if (_logger != null) {
                    _logger.info(Message.format(RB.getResources(), "GlobalProfile.usingpr.fmt.txt", prRepos.getUrl()), loggingContext);
                }
		    	return ((DAVRepositoryInterface)prRepos).getPersonalRepository();
		    }
	    	if (_logger != null)
                _logger.warn(Message.format(RB.getResources(), "GlobalProfile.notfoundpr2.fmt.txt", prHome), loggingContext);
		}
		else { // If PersonalRepositoryHome is not specified in profile, then use the first WebDAV repository
			// Without a named home, connected repositories are scanned in order and the first DAV
			// one wins. For example, with [plain, DAV1, DAV2], DAV1 is used.
			List servers = _user.getRepositories();
			if (servers.size() > 0) {
				Iterator srvrList = servers.iterator();
				RepositoryInterface ri = null;
				while (srvrList.hasNext()) {
					ri = (RepositoryInterface)srvrList.next();
                    if (_logger != null && _logger.isDebugEnabled()) {
                        _logger.debug(Message.format(RB.getResources(), "GlobalProfile.checkpr.fmt.txt", ri.getUrl()), loggingContext);
                    }
					if (ri instanceof DAVRepositoryInterface) {
		                if (_logger != null) {
                            _logger.info(Message.format(RB.getResources(), "GlobalProfile.usingpr.fmt.txt", ri.getUrl()), loggingContext);
                        }
						return ((DAVRepositoryInterface)ri).getPersonalRepository();
					}
				}
                if (_logger != null)
                    _logger.warn(RB.getStringResource("GlobalProfile.notfoundpr.txt"), loggingContext);
			}
			else if (_logger != null) {
				_logger.warn("There are no connected WebDAV servers and so the Personal Repository is not available");
			}
		}
		return null;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.services.user.UserProfileInterface#destroy()
	 */
	public void destroy() throws RemoteException {
		// Clearing these makes name and mail operations inert and getPersonalRepository return
		// null before the base releases its own state.
		_person = null;
		_user = null;
		super.destroy();
	}
	/**
	 * Converts the checked ClassNotFoundException into an unchecked error, so the lookup can sit
	 * inside the super(...) argument of a constructor that declares only RemoteException.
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
