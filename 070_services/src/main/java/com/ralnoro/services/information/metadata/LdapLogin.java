/*
 * Presents an LDAP login entry as metadata by reading and writing user id, password, domain,
 * allowed clients and two minimum settings on the wrapped Saslogin record in _repositoryObject.
 * Passwords are stored encoded and decoded on read, and the raw value is used when either step
 * throws SasPasswordEncodingException. The numeric settings are kept as strings on the record and
 * converted at each access.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Saslogin;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.ldap.Rdn;

public class LdapLogin extends Metadata implements LoginInterface, Serializable  {

	static final long serialVersionUID = -2441778197610168270L;
	
	public LdapLogin() throws RemoteException {
		super(ownClass == null ? (ownClass = classForName("com.ralnoro.services.information.metadata.LdapLogin")) : ownClass);
	}

	public LdapLogin(Saslogin login) throws RemoteException {
		super(login, ownClass == null ? (ownClass = classForName("com.ralnoro.services.information.metadata.LdapLogin")) : ownClass);
	}

	/**
	 * Builds a new login record under parent, with a DN made of the naming attribute, the escaped
	 * name and the parent's repository id. It throws IllegalArgumentException if any argument is
	 * null.
	 */
	public LdapLogin(RepositoryInterface repos, String name, FolderInterface parent)
	throws RemoteException {
		super(ownClass == null ? (ownClass = classForName("com.ralnoro.services.information.metadata.LdapLogin")) : ownClass);
		if (repos != null && name != null && parent != null) {
			// Created only to read the naming attribute for the DN; the repository-bound record
			// replaces it.
			Saslogin login = new Saslogin();
			String dn = login.getNameAttribute() + "=" + Rdn.escapeValue(name) + "," + parent.getReposId();
			login = new Saslogin(repos, dn);
			_repositoryObject = login;
			_repositoryFlag = REPOSITORY_LDAP;
			setRepository(repos);
		}
		else throw new IllegalArgumentException();
	}
	
	public String getName() throws RemoteException {
    	Saslogin llogin =  (Saslogin) _repositoryObject;
    	return llogin.getSaslogincn();
	}
    
    public String getType() throws RemoteException {
    	return new String("Login");
    }
    
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.LoginInterface#getUserId()
	 */
	public String getUserId() throws RemoteException {
		Saslogin llogin =  (Saslogin) _repositoryObject;
		return llogin.getSasloginname();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.LoginInterface#setUserId(java.lang.String)
	 */
	public void setUserId(String uid) throws RemoteException {
		Saslogin llogin =  (Saslogin) _repositoryObject;
		llogin.setSasloginname(uid);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.LoginInterface#getPassword()
	 */
	public String getPassword() throws RemoteException {
		Saslogin llogin =  (Saslogin) _repositoryObject;
		
		String result = null;
		
		// Decodes the stored password. When decoding throws SasPasswordEncodingException, the
		// stored value is returned unchanged, so entries that can't be decoded still read back.
		try {
			result = SasPasswordString.decode(llogin.getSasuserpassword());
		} catch (SasPasswordEncodingException spee) {
			result = llogin.getSasuserpassword();
			return result;
		}
		
		return result;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.LoginInterface#setPassword(java.lang.String)
	 */
	public void setPassword(String password) throws RemoteException {
		Saslogin llogin =  (Saslogin) _repositoryObject;
		
		try {
			// Encodes with the base64 scheme name, and if encoding throws, the password is stored
			// as given.
			llogin.setSasuserpassword(SasPasswordString.encode("base64", password));
		} catch (SasPasswordEncodingException spee) {
			llogin.setSasuserpassword(password);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.LoginInterface#getDomain()
	 */
	public String getDomain() throws RemoteException {
		Saslogin llogin =  (Saslogin) _repositoryObject;
		return llogin.getSasdomainname();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.LoginInterface#getUsers()
	 */
	public List getUsers() throws RemoteException {
		ArrayList result = new ArrayList();
		Saslogin llogin =  (Saslogin) _repositoryObject;
		return result;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.LoginInterface#addUser()
	 */
	public void addUser(PersonInterface user) throws RemoteException {
		Saslogin llogin =  (Saslogin) _repositoryObject;
		// Records the person's repository id as an allowed client DN; LdapPerson.getLogins matches
		// on this attribute, so the login then appears in that person's list.
		llogin.addSasallowedclientdn(user.getReposId());
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.LoginInterface#removeUser()
	 */
	public void removeUser(PersonInterface user) throws RemoteException {
		Saslogin llogin =  (Saslogin) _repositoryObject;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.LoginInterface#getMinAvail()
	 */
	public int getMinAvail() throws RemoteException {
		Saslogin llogin =  (Saslogin) _repositoryObject;
		// Integer.decode also accepts hex and octal forms, so 0x10 gives 16 and 010 gives 8; a
		// non-numeric attribute throws NumberFormatException.
		return Integer.decode(llogin.getSasminavail()).intValue();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.LoginInterface#setMinAvail()
	 */
	public void setMinAvail(int min) throws RemoteException {
		Saslogin llogin =  (Saslogin) _repositoryObject;
		// Written as plain decimal, so a value set here reads back unchanged: 10 is stored as 10
		// and decodes to 10.
		llogin.setSasminavail(String.valueOf(min));
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.LoginInterface#getMinSize()
	 */
	public int getMinSize() throws RemoteException {
		Saslogin llogin =  (Saslogin) _repositoryObject;
		return Integer.decode(llogin.getSasminsize()).intValue();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.LoginInterface#setMinSize()
	 */
	public void setMinSize(int size) throws RemoteException {
		Saslogin llogin =  (Saslogin) _repositoryObject;
		llogin.setSasminsize(String.valueOf(size));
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
