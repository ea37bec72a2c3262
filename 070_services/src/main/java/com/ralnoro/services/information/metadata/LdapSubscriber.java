/*
 * Presents an LDAP subscriber entry, a Sassubscriber kept in _repositoryObject, through the
 * content-subscriber interface. Most accessors cast that object and read or write one attribute
 * directly. setPerson and setMail first remove every stored value and then add the single new one.
 * The person and the HTTP server are stored only as a DN and a common name. They are resolved on
 * demand by fetching or searching the repository, and a ServiceException is logged as a warning
 * with null returned. getSubscribedChannels runs the reverse lookup, searching channel entries
 * that name this subscriber.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.LdapRepository;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sassubscriber;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.ldap.Rdn;

/**
 *  Represents an LDAP Subscriber metadata object.
 */
public class LdapSubscriber extends Folder implements ContentSubscriberInterface {
    public LdapSubscriber() throws java.rmi.RemoteException {
        // Resolves this class's Class object on first use, caches it in ldapSubscriberClass and
        // hands it to Folder.
        super((ldapSubscriberClass == null) ? (ldapSubscriberClass = classForName("com.ralnoro.services.information.metadata.LdapSubscriber")) : ldapSubscriberClass);
    }

    public LdapSubscriber(Sassubscriber ldapSubscriber) throws java.rmi.RemoteException {
        // Wraps an existing subscriber entry.
        super(ldapSubscriber, (ldapSubscriberClass == null) ? (ldapSubscriberClass = classForName("com.ralnoro.services.information.metadata.LdapSubscriber")) : ldapSubscriberClass);
    }
    
    public LdapSubscriber(RepositoryInterface repos, java.lang.String name, FolderInterface parent) 
            throws java.rmi.RemoteException {
        super((ldapSubscriberClass == null) ? (ldapSubscriberClass = classForName("com.ralnoro.services.information.metadata.LdapSubscriber")) : ldapSubscriberClass);
        // Null arguments are rejected before any entry is created.
        if (repos == null || name == null || parent == null) {
            throw new IllegalArgumentException();
        }
        // This instance is used only for its naming attribute. It is replaced below by an entry
        // bound to repos and the DN.
        Sassubscriber subscriber = new Sassubscriber();
        // Child DN under the parent. With naming attribute "cn", name "Sub1" and parent id
        // "ou=Subs,o=X" it gives "cn=Sub1,ou=Subs,o=X". The name is escaped as an RDN value.
        String dn = (new StringBuffer()).append(subscriber.getNameAttribute()).append("=").
                        append(Rdn.escapeValue(name)).append(",").append(parent.getReposId()).toString();
        subscriber = new Sassubscriber(repos, dn);
        _repositoryObject = subscriber;
        // Marks that an LDAP entry is attached, which lets the mail and keyword accessors get past
        // their REPOSITORY_NONE checks.
        _repositoryFlag = REPOSITORY_LDAP;
        setRepository(repos);
    }

    public java.lang.String getName() throws java.rmi.RemoteException {
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        // The name is the entry's subscriber common-name attribute.
        return lsub.getSassubscribercn();
    }
    
    public java.lang.String getType() throws java.rmi.RemoteException {
        return new String("ContentSubscriber"); 
    }
    
    public java.lang.String getDescription() throws java.rmi.RemoteException {
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        return lsub.getDescription();
    }
    
    /**
     * Only the first stored person DN is fetched, and the result is cast to PersonInterface. A
     * null DN list gives null. A RemoteException propagates.
     */
    public PersonInterface getPerson() throws java.rmi.RemoteException {
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        List dnList = lsub.getSaspersondnList();
        if ( dnList == null ) return null;

        Iterator dns = dnList.iterator();
        String dn = (String) dns.next();
        // The repository comes from the entry itself and is cast to LdapRepository, so fetch runs
        // only against an LDAP repository.
        LdapRepository ldr = (LdapRepository) (lsub.getRepository());
        try {
            MetadataInterface mi = ldr.fetch(dn);
            return (PersonInterface) mi;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (com.ralnoro.services.ServiceException svcex) {
            // The warning is written only when both a user context and its logger exist, and in
            // every case the method then returns null.
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.LdapSubscriber",svcex);
                }

            }
        }
        return null;
    }
    
    /**
     * Replaces all stored person DNs with the single repository id of the given person, so a later
     * getPerson resolves to that person.
     */
    public void setPerson(PersonInterface person) throws java.rmi.RemoteException {
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        List dnList = lsub.getSaspersondnList();
        if ( dnList != null ){
            for( Iterator itor = dnList.iterator(); itor.hasNext();){
                lsub.removeSaspersondn( (String)(itor.next()));
            }
        }
        lsub.addSaspersondn(person.getReposId());       
    }
    
    /**
     * Only the first mail value is returned. The result is null when there is no list or the list
     * is empty.
     */
    public java.lang.String getMail() throws java.rmi.RemoteException {
        // REPOSITORY_NONE means no LDAP entry is attached, so null is returned instead of casting a
        // missing object.
        if (_repositoryFlag == REPOSITORY_NONE)
            return null;
        Sassubscriber sub = (Sassubscriber) _repositoryObject;
        List mailList = sub.getMailList();
        if (mailList == null) return null;
        Iterator itor = mailList.iterator();
        if (itor == null || !itor.hasNext()) return null;
        return (String) itor.next();
    }
        
    /**
     * Replaces every stored mail value with the given one. With no entry attached, it returns
     * without changing anything.
     */
    public void setMail(java.lang.String mail) throws java.rmi.RemoteException{
        if (_repositoryFlag == REPOSITORY_NONE)
            return;
        Sassubscriber sub = (Sassubscriber) _repositoryObject;
        List mailList = sub.getMailList(); 
        if (mailList != null){
            Iterator itor = mailList.iterator();
            if (itor != null) {
                while (itor.hasNext()) {
                    sub.removeMail((String)itor.next());
                }
            }
        }
        sub.addMail(mail);
    }
            
    /**
     * Get the keywords assigned to this ContentSubscriber.
     *
     * @return a List of Strings, or null if there is no repository object.
     */
    public java.util.List getKeywords() throws java.rmi.RemoteException {
        // Returns the entry's keyword list as the entry gives it.
        if (_repositoryFlag == REPOSITORY_NONE)
            return null;                
        Sassubscriber sub = (Sassubscriber) _repositoryObject;
        return (sub.getSaskeywordList() );
    }
        
    /**
     * Add a new keyword to the current list of keywords assigned to this
     * ContentSubscriber.
     * @param keyword New keyword to assign.
     */
    public void addKeyword(java.lang.String keyword) throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        // Adds one value to the multi-valued keyword attribute, and existing keywords are kept.
        lsub.addSaskeyword(keyword);
    }
    
    /**
     * Remove an existing keyword from a ContentSubscriber.
     * @param keyword keyword to be removed.
     */
    public void removeKeyword(java.lang.String keyword) throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;       
        // Removes only the given keyword value.
        lsub.removeSaskeyword(keyword);
    }
            
    /**
     * The email format, delivery transport, queue name and archive receive-by accessors each pass
     * one attribute straight through to the entry, with no flag check.
     */
    public java.lang.String getEmailFormat() throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        return lsub.getSasemailformat();
    }
            
    public void setEmailFormat(java.lang.String emailFormat) throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.setSasemailformat(emailFormat);
    }
            
    public java.lang.String getDeliveryTransport() throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        return lsub.getSasdeliverytransport();
    }
            
    public void setDeliveryTransport(java.lang.String deliveryTransport) throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.setSasdeliverytransport(deliveryTransport);
    }
            
    public java.lang.String getQueueName() throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        return lsub.getSasqueuename();
    }
            
    public void setQueueName(java.lang.String queueName) throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.setSasqueuename(queueName);
    }
            
    public java.lang.String getArchiveReceiveBy() throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        return lsub.getSasarchivereceiveby();
    }
            
    public void setArchiveReceiveBy(java.lang.String receiveBy) throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.setSasarchivereceiveby(receiveBy);
    }
           
    /**
     * Each filter family has three methods: a list getter that returns the entry's attribute list
     * as given, an add that appends one value, and a remove that drops one value. The families are
     * name-value and entry filters, each with inclusion and exclusion, plus file MIME type
     * filters.
     */
    public java.util.List nameValueInclusionFilters() throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        return lsub.getSasnamevalueinclusionfilterList();
    }
            
    public void addNameValueInclusionFilter(java.lang.String filter) throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.addSasnamevalueinclusionfilter(filter);
    }
            
    public void removeNameValueInclusionFilter(java.lang.String filter) throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.removeSasnamevalueinclusionfilter(filter);
    }
           
    public java.util.List nameValueExclusionFilters() throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        return lsub.getSasnamevalueexclusionfilterList();
    }
            
    public void addNameValueExclusionFilter(java.lang.String filter) throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.addSasnamevalueexclusionfilter(filter);
    }
            
    public void removeNameValueExclusionFilter(java.lang.String filter) throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.removeSasnamevalueexclusionfilter(filter);
    }
           
    public java.util.List entryExclusionFilters() throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        return lsub.getSasentryexclusionfilterList();
    }
            
    public void addEntryExclusionFilter(java.lang.String filter) throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.addSasentryexclusionfilter(filter);
    }
            
    public void removeEntryExclusionFilter(java.lang.String filter) throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.removeSasentryexclusionfilter(filter);
    }
           
    public java.util.List entryInclusionFilters() throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        return lsub.getSasentryinclusionfilterList();
    }
            
    public void addEntryInclusionFilter(java.lang.String filter) throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.addSasentryinclusionfilter(filter);
    }
            
    public void removeEntryInclusionFilter(java.lang.String filter) throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.removeSasentryinclusionfilter(filter);
    }
    
    /**
     * Exclusions of files of various mimetypes.
     *
     */
    public  java.util.List fileMimeTypeExclusionFilters() throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        return lsub.getSasfilemimetypeexclusionfilterList();
    }
    
    public  void addFileMimeTypeExclusionFilter(java.lang.String filter) 
        throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.addSasfilemimetypeexclusionfilter(filter);
    }
    
    public  void removeFileMimeTypeExclusionFilter(java.lang.String filter)
        throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.removeSasfilemimetypeexclusionfilter(filter);
    }
    
    /**
     * Inclusions of files of various mimetypes.
     *
     */
    public  java.util.List fileMimeTypeInclusionFilters() throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        return lsub.getSasfilemimetypeinclusionfilterList();
    }
 
    public  void addFileMimeTypeInclusionFilter(java.lang.String filter)
        throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.addSasfilemimetypeinclusionfilter(filter);
    }
 
    public  void removeFileMimeTypeInclusionFilter(java.lang.String filter)
        throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        lsub.removeSasfilemimetypeinclusionfilter(filter);
    }
    
    /**
     * Get the content destination built from the subscriber's first URL
     * and the path of its HTTP server.
     *
     */
    public  com.ralnoro.services.information.metadata.ContentDestination getContentDestination() throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        List urlList = lsub.getSasurlList();
        String basePath = null;
        String relPath = null;
        // The relative path is the first stored URL, or null when the list is missing or empty.
        if ( urlList != null && urlList.size()>0 )
            relPath = (String)(urlList.get(0));
        HttpServerInterface server = getHttpServer();
        if ( server != null ){
            String url = server.getUrl();
            try {
                URI serverURI = new URI( url );
                basePath = serverURI.getPath();
            } catch( Exception ex ){
            }
        }
        // The server object is passed along with both paths, so the caller can reach it even when
        // basePath is null.
        return new ContentDestination( null, relPath, basePath, server, null );
    }
    
    /**
     * Looks up the HTTP server whose "sas-httpservercn" equals the name stored on this subscriber,
     * and returns the first hit cast to HttpServerInterface. An empty result gives null, and so
     * does a ServiceException, which is logged.
     */
    private HttpServerInterface getHttpServer() throws java.rmi.RemoteException{
        Sassubscriber lsub =(Sassubscriber) _repositoryObject;
        String dn = lsub.getDn();
        // The search base is the DN from the first "cn=SAS" onward: "cn=Sub1,cn=SAS,o=X" gives
        // "cn=SAS,o=X". The match is in any case; a DN without it leaves the base null, so the
        // repository's own base is searched.
        int index = dn.toLowerCase().indexOf("cn=sas");
        String base = index < 0 ? null : dn.substring(index);
        RepositoryInterface repos = getRepository();
        String name = lsub.getSashttpservercn();    
        Filter filter = new HttpServerFilter( "sas-httpservercn", 0, name );
        filter.setLdapBase(base);
        List serverList = null;
        try {
            serverList = repos.search(filter);
            Iterator serverIter = serverList.iterator();
            if (serverIter.hasNext()) {
                Object o = serverIter.next();
                return (HttpServerInterface) o;
                
            }
        } catch (com.ralnoro.services.ServiceException svcex) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.LdapSubscriber",svcex);
                }

            }
        }
        return null;
    }
    
    /**
     * Does nothing, so the arguments are neither stored nor checked.
     */
    public  void setContentDestination(DirectoryInterface basePathDirectory, java.lang.String relativepath) throws java.rmi.RemoteException{
    }
    
        
   /**
     * Get the Dav URL type stored for this subscriber.
     *
     * @return the Dav URL type.
     */
    public java.lang.String getDavUrlType() throws java.rmi.RemoteException {
        // Passes the stored Dav URL type straight through from the entry.
        Sassubscriber sub = (Sassubscriber) _repositoryObject;
        return sub.getSasdavurltype();
    }
    
    /**
     * Set the Dav URL type stored for this subscriber.
     */
    public void setDavUrlType(java.lang.String type) throws java.rmi.RemoteException{
        Sassubscriber sub = (Sassubscriber) _repositoryObject;
        sub.setSasdavurltype(type);
    }

    /**
     * Search the repository for the channels that name this subscriber.
     */
    public List getSubscribedChannels() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException{
        // Searches for "saschannel" entries whose "sassubscribername" equals this subscriber's
        // common name. Each raw hit is turned into metadata by Factory.process and attached to
        // this object's repository before it is collected. A ServiceException from the search
        // propagates to the caller.
        List results = new ArrayList();
        Sassubscriber sub = (Sassubscriber) _repositoryObject;
        String name = sub.getSassubscribercn();
        RepositoryInterface ri = _repository;
        Factory factory = new Factory();
        Filter filter = new Filter( "sassubscribername", 0, name );
        filter.setType("saschannel");
        List channels = ri.search(filter);
        for (Iterator it = channels.iterator(); it.hasNext(); ){
            Object o = it.next();
            MetadataInterface mi = factory.process(o);
            mi.setRepository(_repository);
            results.add(mi);
        }
        return results;
    }

    /**
     * Cached Class object for this type, filled on the first construction.
     */
    static Class ldapSubscriberClass;

    /**
     * Turns a missing class into NoClassDefFoundError, so the constructors need no checked
     * handling.
     */
    static Class classForName(String className) {
        try {
           return Class.forName(className);
       } catch (ClassNotFoundException e)  {
           throw new NoClassDefFoundError(e.getMessage());
       }
    }
    
}
