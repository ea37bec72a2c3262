/*
 * Wraps a Sasserver LDAP entry, held in the inherited _repositoryObject, so that it can act as
 * server metadata inside a Folder. The repository-backed constructor builds a new entry's DN from
 * the parent folder's id. The accessors cast _repositoryObject to Sasserver and read the host,
 * port, domain and protocol from it. The property, server and served collections are not backed by
 * the entry: their getters return new empty lists and their add and remove calls do nothing. Each
 * constructor passes this class's Class object to Folder, which classForName resolves once and
 * caches in ldapServerClass.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sasserver;

import java.util.ArrayList;
import java.util.List;

import javax.naming.ldap.Rdn;

public class LdapServer extends Folder implements ServerInterface,java.io.Serializable {
    static final long serialVersionUID = -2154374602399843655L;
    
    /**
     * The class lookup is lazy. The first constructor call resolves the name and stores it in
     * ldapServerClass, and later calls reuse the cached value.
     */
    public LdapServer() throws java.rmi.RemoteException {
        super((ldapServerClass == null) ? (ldapServerClass = classForName("com.ralnoro.services.information.metadata.LdapServer")) : ldapServerClass);
    }
    
    /**
     * Wraps an existing entry by handing it to Folder together with the cached class.
     */
    public LdapServer(Sasserver ldapserver) throws java.rmi.RemoteException {
        super(ldapserver, (ldapServerClass == null) ? (ldapServerClass = classForName("com.ralnoro.services.information.metadata.LdapServer")) : ldapServerClass);
    }
    
    public LdapServer(RepositoryInterface repos, java.lang.String name, FolderInterface parent) 
            throws java.rmi.RemoteException {
        super((ldapServerClass == null) ? (ldapServerClass = classForName("com.ralnoro.services.information.metadata.LdapServer")) : ldapServerClass);
        // All three arguments are checked before any entry is built, so a null argument throws
        // IllegalArgumentException and no repository object is set.
        if (repos == null || name == null || parent == null) {
            throw new IllegalArgumentException();
        }
        // This instance only supplies the naming attribute for the DN. It is replaced below by an
        // entry bound to the repository and that DN.
        Sasserver server = new Sasserver();
        // Builds the child DN under the parent. With naming attribute "cn", name "Srv1" and parent
        // id "ou=Servers,o=X" it gives "cn=Srv1,ou=Servers,o=X". The name is escaped as an RDN
        // value.
        String dn = (new StringBuffer()).append(server.getNameAttribute()).append("=").
                        append(Rdn.escapeValue(name)).append(",").append(parent.getReposId()).toString();
        server = new Sasserver(repos, dn);
        _repositoryObject = server;
        // Flag REPOSITORY_LDAP marks that _repositoryObject holds an entry. LdapSubscriber's mail
        // and keyword accessors treat REPOSITORY_NONE as no entry.
        _repositoryFlag = REPOSITORY_LDAP;
        // The repository is recorded on the folder only after the entry and flag are in place.
        setRepository(repos);
    }
    
    public java.lang.String getName() throws java.rmi.RemoteException {
        Sasserver lserver =(Sasserver) _repositoryObject;
        // The display name is the entry's server common-name attribute.
        return lserver.getSasservercn();
    }
    public java.lang.String getType() throws java.rmi.RemoteException {
        return new String("Server");
    }

    /**
     * Get the host information for this server.
     * Only the first DNS name of the server's machine is returned.
     *
     * @return host name.
     */
    public java.lang.String getHost() throws java.rmi.RemoteException {
	// The result starts as an empty string, so a server with no DNS names gives "" rather than
	// null.
	String result = new String("");
        Sasserver lserver =(Sasserver) _repositoryObject;
        List list = lserver.getSasmachinednsnameList();
	// Only element 0 is used. An empty list leaves the initial "" as the result.
	if (!list.isEmpty())
	    result=(String)list.get(0);
        return result;
    }

    /**
     * Has no effect; the host is not written to the LDAP entry.
     */
    public void setHost(String nameList) throws java.rmi.RemoteException {
        Sasserver lserver =(Sasserver) _repositoryObject;
    }

    /**
     * Get the TCP port information for the server.
     *
     * @return The integer port number decoded from the LDAP entry.
     */
    public int getTcpPort() throws java.rmi.RemoteException {
        Sasserver lserver =(Sasserver) _repositoryObject;
	    String port = lserver.getSasport(); 
        // Integer.decode accepts decimal, "0x" or "#" hexadecimal, and leading-zero octal forms.
        // So "8591" gives 8591, "0x10" gives 16 and "010" gives 8. A non-numeric port string
        // throws NumberFormatException.
        return Integer.decode( port );
    }

    /**
     * Has no effect; the port is not written to the LDAP entry.
     */
    public void setTcpPort(int port) throws java.rmi.RemoteException {
        Sasserver lserver =(Sasserver) _repositoryObject;
    }

    public java.util.List getDomains() throws java.rmi.RemoteException {
        ArrayList result = new ArrayList();
        Sasserver lserver =(Sasserver) _repositoryObject;
        // The list always has exactly one element, the entry's domain name, and that element is
        // added even when the value is null.
        result.add(lserver.getSasdomainname());
        return result;
    }
    
    public java.lang.String getApplicationProtocol() throws java.rmi.RemoteException {
        Sasserver lserver =(Sasserver) _repositoryObject;
        return lserver.getSasprotocol();
    }

    public void setApplicationProtocol(java.lang.String protocol) throws java.rmi.RemoteException {
        Sasserver lserver =(Sasserver) _repositoryObject;
        // The protocol is written straight to the entry, and getServiceTypes reads it back.
        lserver.setSasprotocol(protocol);
    }
    
    /**
     * Returns null for every instance.
     */
    public java.lang.String getClassIdentifier() {
        return null;
    }
    /**
     * Each call returns a new empty list, so a caller that adds to it changes nothing stored.
     */
    public java.util.List getProperties() 
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        return new ArrayList();
    }
    
    public PropertyInterface getProperty(java.lang.String applicationName) 
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        return null;
    }
    
    public List getProperties(java.lang.String applicationName) 
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        return new ArrayList();
    }
    
    public void addProperty(PropertyInterface property) 
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    }
    
    public void removeProperty(PropertyInterface property) 
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    }
    
    public java.util.List getServers() 
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        return new ArrayList();
    }
    
    public void addServer(ServerInterface server) 
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    }
    
    public void removeServer(ServerInterface server) 
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    }
    
    public java.util.List getServed() 
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        return new ArrayList();
    }
    
    public void addServed(ServerInterface server) 
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    }
    
    public void removeServed(ServerInterface server) 
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    }
    
    /**
     * Maps the stored protocol to a service type label. "bridge" in any letter case becomes "IOM
     * Server", so "BRIDGE" gives ["IOM Server"], while "http" gives ["http"]. A null protocol
     * yields an empty list.
     */
    public java.util.List getServiceTypes() {
        List result = new ArrayList();
        Sasserver lserver =(Sasserver) _repositoryObject;
        String protocol = lserver.getSasprotocol();
        if (protocol != null){
            if (protocol.equalsIgnoreCase("bridge"))
                result.add("IOM Server");
            else
                result.add(protocol);
        }
        return result;
    }

    /**
     * Always returns a new empty list, whatever the entry holds.
     */
    public List getDataPackages() 
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        List result = new ArrayList();
        Sasserver lserver =(Sasserver) _repositoryObject;
        return result;
    }
    
    public List getConnectionProperties() 
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        return new ArrayList();
    }
    
    
    /**
     * Cached Class object for this type, filled on the first construction.
     */
    static Class ldapServerClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the constructors
     * need not handle ClassNotFoundException.
     */
    static Class classForName(String className) {
        try {
           return Class.forName(className);
       } catch (ClassNotFoundException e)  {
           throw new NoClassDefFoundError(e.getMessage());
       }
    }
    
}
