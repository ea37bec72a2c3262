/*
 * Models one metadata repository as a bean whose properties are read from, and written back to, a
 * metadata server through an IOMI connection. The static getRepositories methods ask the server
 * for every repository and parse the XML reply. They skip the repository-manager entry and build
 * one Repository per remaining entry, either from the list attributes alone or by calling
 * _getDetailedInfo for a second query per repository. persist turns the fields into a
 * RepositoryBase element and either adds it under the manager ID or updates the existing object,
 * while deleteRepository and isEmpty each send one request keyed by FQID. A static MdFactory is
 * shared by all instances and overwritten by each constructor; it parses XML and reports the
 * platform version that decides how access is encoded.
 */
package com.ralnoro.workspace;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.services.util.XMLUtil;

import java.util.Vector;

import org.omg.CORBA.StringHolder;

/**
 * A fresh instance carries the repository-manager ID as its FQID, which persist reads as "not yet
 * created on the server" until AddMetadata returns the real ID.
 */
public class Repository implements RepositoryInterface
{

  /**
   * These are the values held in m_iAccess. The parsers map server access strings onto 0 to 3, and
   * persist maps them back to Access attribute codes.
   */
  public static final int OMS_UNDEF = -1;       //ReposEng property Undefined
  public static final int OMS_FULL = 0;         //Full access
  public static final int OMS_READONLY = 1;     //Read only access
  public static final int OMS_ADMIN = 2;        //Administrative Access
  /**
   * Fallback for any access value that matches none of the others; for example, an Access of "5"
   * on platform 9200 or later parses to OMS_NONE.
   */
  public static final int OMS_NONE = 3;

  protected String m_strName=null;
  protected String m_strFQID=null;
  protected String m_strDescription=null;
  /**
   * persist sends an empty Path for any engine other than "BASE" when no real path is written.
   */
  protected String m_strEngine="BASE";
  protected String m_strPath=null;
  protected String m_strOptions=null;
  /**
   * Boolean read-only flag, used instead of m_iAccess when the platform version is below 9200.
   */
  protected boolean m_bAccess=false;
  /**
   * Four-level access, used by persist and _getDetailedInfo only when the platform version is 9200
   * or higher.
   */
  protected int m_iAccess=OMS_FULL;

  // One factory instance is (re)used by all the metabase beans.
  protected static MdFactory m_MdFactory = null;

  /**
   * Serves three roles: the parent passed to AddMetadata, the FQID marker for a not-yet-created
   * repository, and the ID that getRepositories filters out.
   */
  protected final static String m_strReposManager="A0000001.A0000001";
  protected String m_strDefaultNamespace;
  protected String m_strMetadataCreated;
  protected String m_strMetadataUpdated;
  protected String m_strAuditType=null;
  protected String m_strAuditPath=null;
  protected String m_strAuditEngine=null;
  protected String m_strAuditOptions=null;
  /**
   * Compared case-insensitively with "OFFLINE" and "ADMIN" to decide whether the details query is
   * run.
   */
  protected String m_strPauseState;
  /**
   * When true, persist treats the object as new even if it already has an ID, passes a different
   * add flag and omits Path and Options.
   */
  protected boolean b_replicating = false;
  protected boolean b_isCM = true;
  /**
   * Every request in this class goes through this connection, so it must be set before persist,
   * deleteRepository, isEmpty or _getDetailedInfo run.
   */
  protected IOMI m_omiConnection = null;

  protected String m_strType=null;

  /**
   * Uses the given connection as is and replaces the shared static factory with the one from
   * Workspace.
   */
  public Repository(IOMI omiConnection)
  {
      m_omiConnection = omiConnection;
      m_MdFactory = Workspace.getMdFactory();
      m_strFQID=m_strReposManager;

  }
  /**
   * On RemoteException the handler in Workspace is called and m_omiConnection stays null, while
   * the shared factory has already been replaced.
   */
  public Repository(MdFactory factory)
  {
      try
      {
          m_MdFactory = factory;
          m_omiConnection = m_MdFactory.getConnection().getCMRHandle();
      }
      catch (java.rmi.RemoteException re)
      {
        Workspace.handleRemoteException (re);
      }
      // Set outside the try block, so the FQID is the manager ID even when getting the connection
      // failed.
      m_strFQID=m_strReposManager;
  }

 /**
  * Gets the Name property
  *
  * The repository name.
  * @return  String
  */
  public String getName(){return m_strName;}

 /**
  * Sets the Name property
  *
  * The repository name.
  * @param  name[IN]  new value of Name
  */
  public void setName(String name){m_strName=name;}

 /**
  * Gets the FQID property
  *
  * The ID of the repository.
  * @return  String
  */
  public String getFQID(){return m_strFQID;}

 /**
  * Sets the FQID property
  *
  * The ID of the repository.
  * @param  fqid[IN]  new value of FQID
  */
  public void setFQID(String fqid){m_strFQID=fqid;}

  /**
   * Read by persist to force the add path and the replication flag value.
   */
  public boolean getReplicating() {return b_replicating;}

  public void setReplicating(boolean bReplicating){b_replicating = bReplicating;}

 /**
  * Gets the Desc property
  *
  * The description of the repository.
  * @return  String
  */
  public String getDesc(){return m_strDescription;}

 /**
  * Sets the Desc property
  *
  * The description of the repository.
  * @param  desc[IN]  new value of Desc
  */
  public void setDesc(String desc){m_strDescription=desc;}


 /**
  * Gets the DefaultNamespace property
  *
  * The default namespace for this repository
  * @return  String
  */
  public String getDefaultNamespace() {return m_strDefaultNamespace;}

 /**
  * Gets the Engine property
  *
  * The method to be used to access the repository (Metabase, OLEDB, EXCEL,
  * SAS, etc.). Metabase expects "BASE"
  * @return  String
  */
  public String getEngine(){return m_strEngine;}

 /**
  * Sets the Engine property
  *
  * The method to be used to access the repository (Metabase, OLEDB, EXCEL,
  * SAS, etc.). Metabase expects "BASE"
  * @param  engine[IN]  new value of Engine
  */
  public void setEngine(String engine){m_strEngine=engine;}

 /**
  * Gets the Path property
  *
  * The actual path to the repository.
  * @return  String
  */
  public String getPath(){return m_strPath;}

 /**
  * Sets the Path property
  *
  * The actual path to the repository.
  * @param  path[IN]  new value of Path
  */
  public void setPath(String path){m_strPath=path;}
  /**
   * Holds the PauseState attribute copied from the repository list; nothing here sends it back to
   * the server.
   */
  public String getPauseState () { return m_strPauseState; }
  public void setPauseState (String pause) { m_strPauseState = pause;}

 /**
  * Gets the Options property
  *
  * The parenthesized options for the repository path.
  * @return  String
  */
  public String getOptions(){return m_strOptions;}

 /**
  * Sets the Options property
  *
  * The parenthesized options for the repository path.
  * @param  options[IN]  new value of Options
  */
  public void setOptions(String options){m_strOptions=options;}

 /**
  * read-only flag for a repository.
  *
  * @return  boolean
  */
  public boolean getAccess(){return m_bAccess;}

 /**
  * read-only flag for a repository.
  *
  * @param  access[IN]  new value of Access
  */
  public void setAccess(boolean access){m_bAccess=access;}


  /**
   * Only consulted by persist on platform 9200 or later; below that, getAccess/setAccess decide
   * the Access attribute.
   */
  public int getExtendedAccess() {
     return m_iAccess;
  }
  public void setExtendedAccess(int access) {
      m_iAccess = access;
  }

 /**
  * Gets the time when this object was first created
  *
  * @return  String
  */
  public String getMetadataCreated(){return m_strMetadataCreated;}

 /**
  * Gets the time when this object was last updated
  *
  * @return  String
  */
  public String getMetadataUpdated(){return m_strMetadataUpdated;}


 /**
  * Gets the type property
  *
  * @return  String
  */
  public String getType(){return m_strType;}

 /**
  * Sets the type property
  *
  * @param  type[IN]  new type value
  */
  public void setType(String type){m_strType = type;}


  /**
   * Exposes the same connection that this object uses for its own requests.
   */
  public com.ralnoro.meta.SASOMI.IOMI getOMIConnection() {return m_omiConnection;}

  public boolean getIsChangeManaged() {return b_isCM;}

  public void setIsChangeManaged(boolean iscm) { b_isCM = iscm;}

  // get the short representation of the repository ID (without the first 9 characters)
  public String getShortRepositoryID ()
  {
      // For example, "A0000001.A0000001" loses its first nine characters "A0000001." and yields
      // "A0000001". An FQID shorter than nine characters would throw.
      String strFQID = getFQID ();
      if (strFQID != null)
	  return strFQID.substring (9);
      else
	  return null;

  }

  /**
   * The four audit values are set only by _getDetailedInfo and are null when the server omits them
   * or the details query was skipped.
   */
  public String getAuditType(){return m_strAuditType;}
  
  public String getAuditPath(){return m_strAuditPath;}
  
  public String getAuditEngine(){return m_strAuditEngine;}
  
  public String getAuditOptions(){return m_strAuditOptions;}

  /**
   * Builds repositories that share the caller's connection; any failure in the list request is
   * rethrown unchanged.
   */
  public static Repository[] getRepositories(IOMI omiConnection)
    throws Exception
  {
      Vector vRepositories = new Vector();

      org.omg.CORBA.StringHolder shMetadataContent = new org.omg.CORBA.StringHolder();
      try
      {
          omiConnection.GetRepositories(shMetadataContent, 1, "");
      }
      catch(Exception e)
      {
          throw e;
      }

      String strMetadataContent = shMetadataContent.value;
      // Lazily fills the shared factory, because parsing below needs it even when no instance has
      // been constructed yet.
      if (m_MdFactory == null)
	  m_MdFactory = Workspace.getMdFactory();

      Repository tmpRepos = null;

      org.w3c.dom.Document doc = null;

      doc = m_MdFactory.getOMIUtil().parseXML(strMetadataContent);

      if (doc != null)
      {
         // The first node of the reply is taken as the list. Every child must be an element with
         // Name and Id, and non-manager entries also need Desc, DefaultNS and PauseState, since
         // each is read without a null check.
         org.w3c.dom.Node nRepositories = doc.getFirstChild();
         org.w3c.dom.NodeList childList = nRepositories.getChildNodes();

         for (int i = 0, listLen = childList.getLength(); i < listLen; i++)
         {
            org.w3c.dom.NamedNodeMap nnm = (childList.item(i)).getAttributes();
            String strName = nnm.getNamedItem("Name").getNodeValue();
            String strID = nnm.getNamedItem("Id").getNodeValue();
            // The repository-manager entry is not a user repository and is left out of the result.
            if(!strID.equals(m_strReposManager))
            {
                String strDesc = nnm.getNamedItem("Desc").getNodeValue();
                String strDefaultNS = nnm.getNamedItem("DefaultNS").getNodeValue();
                String strPauseState = nnm.getNamedItem("PauseState").getNodeValue();
                // Each new instance overwrites the static factory with Workspace's factory, which
                // the parsing and admin check then use.
                tmpRepos = new Repository(omiConnection);
                tmpRepos.m_strName = strName;
                tmpRepos.m_strFQID = strID;
                tmpRepos.m_strDescription = strDesc;
                tmpRepos.m_strDefaultNamespace = strDefaultNS;
                tmpRepos.m_strPauseState = strPauseState;
                //If the repository is still online, then try to get the rest
                //details info.
                if (strPauseState.equalsIgnoreCase("OFFLINE") ||
                    (strPauseState.equalsIgnoreCase("ADMIN") && !IdentityUtil.isAdministrator (m_MdFactory)))
                {
                   // Reached when the repository is OFFLINE, or is paused to ADMIN and the caller
                   // is not an administrator. No details query is sent, so Access and
                   // RepositoryType come from the list entry and Engine, Path and Options keep
                   // their defaults.
                   String strAccess1 = nnm.getNamedItem("Access").getNodeValue();
                   tmpRepos.m_strType = nnm.getNamedItem("RepositoryType").getNodeValue();
                   // Maps names to levels: "OMS_READONLY" gives 1 and "OMS_ADMIN" gives 2, while
                   // any unmatched text, such as "", gives OMS_NONE.
                   tmpRepos.m_iAccess = (strAccess1.equals("OMS_FULL") ? Repository.OMS_FULL : (strAccess1.equals("OMS_READONLY") ? Repository.OMS_READONLY : (strAccess1.equals("OMS_ADMIN") ? Repository.OMS_ADMIN : Repository.OMS_NONE)));
                }
                else
                {
                    // Online repositories, or admin-paused ones seen by an administrator, get one
                    // GetMetadata round trip each; an exception there aborts the whole listing.
                    tmpRepos._getDetailedInfo();
                }
                vRepositories.addElement (tmpRepos);
            }
         }
      }

      // The typed zero-length array makes toArray return a Repository[]. If the reply did not
      // parse, or only the manager was listed, the result is empty.
      Repository[] tmpRepositories = new Repository[0];
      return (Repository[])vRepositories.toArray(tmpRepositories);
  }

  /**
   * Same listing as the IOMI overload, but the connection is taken from the given factory, and
   * each built instance makes that factory the shared static one.
   */
  public static Repository[] getRepositories(MdFactory mdFactory)
    throws Exception
  {
      Vector vRepositories = new Vector();

      org.omg.CORBA.StringHolder shMetadataContent = new org.omg.CORBA.StringHolder();
      try
      {
          // Getting the connection sits inside the try, so a connection failure is rethrown to the
          // caller like a request failure.
          IOMI omiConnection = mdFactory.getConnection().getCMRHandle();
          omiConnection.GetRepositories(shMetadataContent, 1, "");
      }
      catch(Exception e)
      {
          throw e;
      }

      String strMetadataContent = shMetadataContent.value;

      Repository tmpRepos = null;

      org.w3c.dom.Document doc = null;

      doc = mdFactory.getOMIUtil().parseXML(strMetadataContent);

      if (doc != null)
      {
         org.w3c.dom.Node nRepositories = doc.getFirstChild();
         org.w3c.dom.NodeList childList = nRepositories.getChildNodes();

         for (int i = 0, listLen = childList.getLength(); i < listLen; i++)
         {
            org.w3c.dom.NamedNodeMap nnm = (childList.item(i)).getAttributes();
            String strName = nnm.getNamedItem("Name").getNodeValue();
            String strID = nnm.getNamedItem("Id").getNodeValue();
            if(!strID.equals(m_strReposManager))
            {
                String strDesc = nnm.getNamedItem("Desc").getNodeValue();
                String strDefaultNS = nnm.getNamedItem("DefaultNS").getNodeValue();
                String strPauseState = nnm.getNamedItem("PauseState").getNodeValue();
                // This constructor fetches a fresh connection handle from mdFactory for each
                // repository.
                tmpRepos = new Repository(mdFactory);
                tmpRepos.m_strName = strName;
                tmpRepos.m_strFQID = strID;
                tmpRepos.m_strDescription = strDesc;
                tmpRepos.m_strDefaultNamespace = strDefaultNS;
                tmpRepos.m_strPauseState = strPauseState;
                //If the repository is still online, then try to get the rest
                //details info.
                if (strPauseState.equalsIgnoreCase("OFFLINE") ||
                    (strPauseState.equalsIgnoreCase("ADMIN") && !IdentityUtil.isAdministrator (m_MdFactory)))
                {
                    String strAccess = nnm.getNamedItem("Access").getNodeValue();
                    tmpRepos.m_strType = nnm.getNamedItem("RepositoryType").getNodeValue();
		    tmpRepos.m_iAccess = (strAccess.equals("OMS_FULL") ? Repository.OMS_FULL : (strAccess.equals("OMS_READONLY") ? Repository.OMS_READONLY : (strAccess.equals("OMS_ADMIN") ? Repository.OMS_ADMIN : Repository.OMS_NONE)));
                }
                else
                {
                    tmpRepos._getDetailedInfo();
                }
                vRepositories.addElement (tmpRepos);
            }
         }
      }

      Repository[] tmpRepositories = new Repository[0];
      return (Repository[])vRepositories.toArray(tmpRepositories);
  }
  /**
   * Writes the bean to the server, adding it under the manager when new (or replicating) and
   * updating it otherwise. For a new repository, m_strFQID is replaced with the server-assigned
   * ID.
   */
  public void persist()
    throws Exception
  {
    StringBuffer request = new StringBuffer();
    String strResultXML = null;
    request.append("<RepositoryBase ");

    boolean bNewObject = false;

    //the object is new if the FQID is still the repository manager ID
    //or the repository is being replicated
    if(m_strFQID.equals(m_strReposManager) || b_replicating)
      bNewObject = true;

    // For a new object this sends the manager ID as the element's ID; the real ID comes back in
    // the AddMetadata reply.
    if(m_strFQID != null)
      request.append(" ID=\""+m_strFQID+"\"");
    if(m_strName != null)
      request.append(" Name=\""+XMLUtil.normalize(m_strName)+"\"");
    if(m_strDescription != null)
      request.append(" Desc=\""+XMLUtil.normalize(m_strDescription)+"\"");
    // RepositoryType, Engine and Path are only sent on creation; an update never changes them.
    if(bNewObject && m_strType != null && m_strType.length() > 0)
      request.append(" RepositoryType=\""+m_strType+"\"");
    if(bNewObject && m_strEngine != null)
      request.append(" Engine=\""+m_strEngine+"\"");
    if(bNewObject && m_strPath != null && m_strPath.length() > 0)
      request.append(" Path=\""+ m_strPath+"\"");
    else {
      // This else covers every case where Path was not written, including all updates. A non-BASE
      // engine then gets an explicit empty Path unless the object is replicating.
      if ((!b_replicating) && (!m_strEngine.equals("BASE")))
      	request.append(" Path=\"\"");
    }
    // Unless replicating, Options is always sent, as an empty string when unset, so an update
    // clears any options previously stored.
    if((!b_replicating) && (m_strOptions != null) && (m_strOptions.length() > 0))
      request.append(" Options=\""+m_strOptions+"\"");
    else if(!b_replicating)
        	request.append(" Options=\"\"");
    //platform versions before 9200 use a boolean access property
    String strReplicateReadOnly = null;
    try {
        MdOMRConnection conn = m_MdFactory.getConnection();
        // Below 9200 only the boolean is encoded: m_bAccess true sends "1", false sends "0".
        if (conn.getPlatformVersion() < 9200)
        {
            if (m_bAccess)
              request.append(" Access=\"1\"");
            else
              request.append(" Access=\"0\"");
        }
        else
        {
            // Codes match the level numbers, except that a new read-only or no-access repository
            // is first created with "2" and the real code is kept for a follow-up update. Any
            // other m_iAccess value, such as OMS_UNDEF, sends no Access attribute.
            switch (m_iAccess)
            {
                case OMS_FULL :
                    request.append(" Access=\"0\"");
                    break;
                case OMS_READONLY :
                    if (!bNewObject)
                        request.append(" Access=\"1\"");
                    else {
                        request.append(" Access=\"2\"");
                        strReplicateReadOnly = " Access=\"1\"";
                    }
                    break;
                case OMS_ADMIN :
                    request.append(" Access=\"2\"");
                    break;
                case OMS_NONE :
                    if (!bNewObject)
                        request.append(" Access=\"3\"");
                    else {
                        request.append(" Access=\"2\"");
                        strReplicateReadOnly = " Access=\"3\"";
                    }
                    break;
            }
        }
    } catch (java.lang.Exception e) {
        throw e;
    }

    // Closes the element as an empty tag; every property travels as an attribute.
    request.append("/>");

    try
    {
      org.omg.CORBA.StringHolder outXML = new org.omg.CORBA.StringHolder();

      // New objects are added beneath the repository-manager ID; existing ones are updated in
      // place.
      if(bNewObject)
      {
        String strReposMgr="A0000001.A0000001";
        int flag = 268435456;
        // Replication passes a different flag value to AddMetadata than a normal creation.
        if (b_replicating)
           flag = 276824064;
        m_omiConnection.AddMetadata(request.toString(), strReposMgr, outXML, "REPOS", flag, "");
        strResultXML = outXML.value;
        org.w3c.dom.Document doc = null;
        // The reply's root element carries the assigned ID. Storing it here lets the follow-up
        // update and later calls address the new repository.
        doc = m_MdFactory.getOMIUtil().parseXML(strResultXML);

        if (doc != null)
        {
            org.w3c.dom.Node nRepository = doc.getFirstChild();
            org.w3c.dom.NamedNodeMap nnm = nRepository.getAttributes();
            String strID = nnm.getNamedItem("ID").getNodeValue();
            m_strFQID = strID;
        }
        //a new read-only or no-access repository is created with admin access
        //and then updated to the requested access
        if (strReplicateReadOnly != null)
        {
            // For example, a new OMS_READONLY repository is added with Access="2", then updated
            // with an element holding only its new ID and Access="1".
            StringBuffer k_request = new StringBuffer();
            k_request.append("<RepositoryBase ");
            k_request.append(" ID=\""+m_strFQID+"\"");
            k_request.append(strReplicateReadOnly);
            k_request.append("/>");
            String strRequest = k_request.toString();
            m_omiConnection.UpdateMetadata(strRequest, outXML, "REPOS", 268435456, "");
        }
      }
      else
      {
        // An existing repository needs a single update request, with no follow-up access change.
        m_omiConnection.UpdateMetadata(request.toString(), outXML, "REPOS", 268435456, "");
      }
    }
    catch(Exception eex)
    {
      throw eex;
    }
  }
  /**
   * Identical to persist() except for creation: when createReposContainer is true, AddMetadata
   * receives "<CreateReposContainer/>" as its last argument instead of an empty string.
   */
  public void persist(boolean createReposContainer)
    throws Exception {
    StringBuffer request = new StringBuffer();
    String strResultXML = null;
    request.append("<RepositoryBase ");

    boolean bNewObject = false;

    //the object is new if the FQID is still the repository manager ID
    //or the repository is being replicated
    if(m_strFQID.equals(m_strReposManager) || b_replicating)
      bNewObject = true;
    // As in persist(), a new object sends the manager ID here until the server assigns one.
    if(m_strFQID != null)
      request.append(" ID=\""+m_strFQID+"\"");
    if(m_strName != null)
      request.append(" Name=\""+XMLUtil.normalize(m_strName)+"\"");
    if(m_strDescription != null)
      request.append(" Desc=\""+XMLUtil.normalize(m_strDescription)+"\"");
    if(bNewObject && m_strType != null && m_strType.length() > 0)
      request.append(" RepositoryType=\""+m_strType+"\"");
    if(bNewObject && m_strEngine != null)
      request.append(" Engine=\""+m_strEngine+"\"");
    if(bNewObject && m_strPath != null && m_strPath.length() > 0)
      request.append(" Path=\""+ m_strPath+"\"");
    else {
      // Same rule as persist(): an unwritten Path becomes an empty attribute for non-BASE engines
      // unless replicating.
      if ((!b_replicating) && (!m_strEngine.equals("BASE")))
      	request.append(" Path=\"\"");
    }
    if((!b_replicating) && (m_strOptions != null) && (m_strOptions.length() > 0))
      request.append(" Options=\""+m_strOptions+"\"");
    else if(!b_replicating)
        	request.append(" Options=\"\"");
    //platform versions before 9200 use a boolean access property
    String strReplicateReadOnly = null;
    try {
        MdOMRConnection conn = m_MdFactory.getConnection();
        // Access encoding follows the same version split and mapping as persist().
        if (conn.getPlatformVersion() < 9200)
        {
            if (m_bAccess)
              request.append(" Access=\"1\"");
            else
              request.append(" Access=\"0\"");
        }
        else
        {
            switch (m_iAccess)
            {
                case OMS_FULL :
                    request.append(" Access=\"0\"");
                    break;
                case OMS_READONLY :
                    if (!bNewObject)
                        request.append(" Access=\"1\"");
                    else {
                        request.append(" Access=\"2\"");
                        strReplicateReadOnly = " Access=\"1\"";
                    }
                    break;
                case OMS_ADMIN :
                    request.append(" Access=\"2\"");
                    break;
                case OMS_NONE :
                    if (!bNewObject)
                        request.append(" Access=\"3\"");
                    else {
                        request.append(" Access=\"2\"");
                        strReplicateReadOnly = " Access=\"3\"";
                    }
                    break;
            }
        }
    } catch (java.lang.Exception e) {
        throw e;
    }

    request.append("/>");

    try
    {
      org.omg.CORBA.StringHolder outXML = new org.omg.CORBA.StringHolder();

      if(bNewObject)
      {
        String strReposMgr="A0000001.A0000001";
        int flag = 268435456;
        if (b_replicating)
           flag = 276824064;
        // The container option only affects the add request; the follow-up access update and the
        // plain update are unchanged.
        if (createReposContainer)
            m_omiConnection.AddMetadata(request.toString(), strReposMgr, outXML, "REPOS", flag, "<CreateReposContainer/>");
        else
            m_omiConnection.AddMetadata(request.toString(), strReposMgr, outXML, "REPOS", flag, "");
        strResultXML = outXML.value;
        org.w3c.dom.Document doc = null;
        doc = m_MdFactory.getOMIUtil().parseXML(strResultXML);

        if (doc != null)
        {
            org.w3c.dom.Node nRepository = doc.getFirstChild();
            org.w3c.dom.NamedNodeMap nnm = nRepository.getAttributes();
            // Replaces the manager ID with the server-assigned ID, so later calls treat the object
            // as existing.
            String strID = nnm.getNamedItem("ID").getNodeValue();
            m_strFQID = strID;
        }
        //a new read-only or no-access repository is created with admin access
        //and then updated to the requested access
        if (strReplicateReadOnly != null)
        {
            StringBuffer k_request = new StringBuffer();
            k_request.append("<RepositoryBase ");
            k_request.append(" ID=\""+m_strFQID+"\"");
            k_request.append(strReplicateReadOnly);
            k_request.append("/>");
            String strRequest = k_request.toString();
            // Second step of the two-step creation for read-only and no-access repositories.
            m_omiConnection.UpdateMetadata(strRequest, outXML, "REPOS", 268435456, "");
        }
      }
      else
      {
        m_omiConnection.UpdateMetadata(request.toString(), outXML, "REPOS", 268435456, "");
      }
    }
    catch(Exception eex)
    {
      throw eex;
    }
  }
  /**
   * Deletes the repository identified by strFQID. delFlag is added to the base flag value before
   * the call, and the server's return code is passed back unchanged; strName is not used in the
   * request.
   */
  public int deleteRepository(String strName, String strFQID, int delFlag)
    throws Exception
  {
    int nRC = 0;

    try
    {
      org.omg.CORBA.StringHolder strMetadataContent = new org.omg.CORBA.StringHolder();
      String strMetaType = "";

      String strRequest="<RepositoryBase ID=\""+strFQID+"\"></RepositoryBase>";
      nRC=m_omiConnection.DeleteMetadata(strRequest,strMetadataContent,"REPOS",268435456+delFlag,"");
    }
    catch(Exception E)
    {
      throw E;
    }

    return nRC;
  }

  /**
   * Lists the "Root" objects in this repository. It returns true only when the reply is exactly
   * "<Objects/>" (ignoring case), so any other text, including extra whitespace, counts as
   * non-empty.
   */
  public boolean isEmpty()
  {
      StringHolder shRetContent = new StringHolder();			
   	  try {
    	  m_omiConnection.GetMetadataObjects (getFQID(), "Root", shRetContent, "SAS", 16, "");
      	  if (!shRetContent.value.equalsIgnoreCase("<Objects/>"))
			  return false;
		  else
		      return true;
	  } catch (Exception e) {
		  // A failed request is printed and reported as not empty rather than thrown.
		  e.printStackTrace();
	  }
      return false;
  }

  /**
   * Refreshes this bean from one GetMetadata call on its FQID and overwrites engine, path,
   * options, access, timestamps and audit fields.
   */
  protected void _getDetailedInfo() throws Exception
  {
    String strResultXML=null;

    StringHolder outXML=new StringHolder();

    try
    {
      String strMetaType="";

      StringBuffer request = new StringBuffer();
      request.append("<RepositoryBase ID=\""+m_strFQID+"\"></RepositoryBase>");
      int flag = 67108864+1;
      m_omiConnection.GetMetadata(request.toString(), outXML, "REPOS", flag, "");
      strResultXML = outXML.value;

    }

    catch(Exception E)
    {
      throw E;
    }

    org.w3c.dom.Document doc = null;
    doc = m_MdFactory.getOMIUtil().parseXML(strResultXML);

    // If the reply does not parse, nothing is changed and no exception is raised.
    if (doc != null)
    {
        org.w3c.dom.Node nRepository = doc.getFirstChild();

        String strEngine=null;
        String strPath=null;
        String strOptions=null;
        String strAccess=null;
        String strMetadataCreated=null;
        String strMetadataUpdated=null;
        String strType=null;
        String strAuditType=null;
        String strAuditPath=null;
        String strAuditEngine=null;
        String strAuditOptions=null;

        // Engine, Path, Options, Access, MetadataCreated and MetadataUpdated are required; a
        // missing one throws before any field is assigned.
        org.w3c.dom.NamedNodeMap nnm = nRepository.getAttributes();
        strEngine=nnm.getNamedItem("Engine").getNodeValue();
        strPath=nnm.getNamedItem("Path").getNodeValue();
        strOptions=nnm.getNamedItem("Options").getNodeValue();
        strAccess=nnm.getNamedItem("Access").getNodeValue();
        strMetadataCreated=nnm.getNamedItem("MetadataCreated").getNodeValue();
        strMetadataUpdated=nnm.getNamedItem("MetadataUpdated").getNodeValue();
        // RepositoryType and the audit attributes are optional and stay null when absent.
        org.w3c.dom.Node nType = nnm.getNamedItem("RepositoryType");
        if (nType != null)
            strType = nType.getNodeValue();
        nType = nnm.getNamedItem("AuditType");
        if (nType != null)
            strAuditType = nType.getNodeValue();
        nType = nnm.getNamedItem("AuditPath");
        if (nType != null)
            strAuditPath = nType.getNodeValue();
        nType = nnm.getNamedItem("AuditEngine");
        if (nType != null)
            strAuditEngine = nType.getNodeValue();
        nType = nnm.getNamedItem("AuditOptions");
        if (nType != null)
            strAuditOptions = nType.getNodeValue();
        boolean bAccess = false;
        int iAccess = OMS_FULL;
        try {
        //different access property handling before and from platform version 9200
            MdOMRConnection conn = m_MdFactory.getConnection();
            if (conn.getPlatformVersion() < 9200)
            {
                // Below 9200 any code but "0" means read-only: "2" gives bAccess true and
                // OMS_READONLY.
                bAccess = !(strAccess.equals("0"));
                iAccess = (strAccess.equals("0") ? OMS_FULL : OMS_READONLY);
            }
            else
            {
                // From 9200 on, the boolean is true only for "1". For example, "2" gives bAccess
                // false and OMS_ADMIN, while an unknown code gives OMS_NONE.
                bAccess = strAccess.equals("1");
	        iAccess = (strAccess.equals("0") ? OMS_FULL : (strAccess.equals("1") ? OMS_READONLY : (strAccess.equals("2") ? OMS_ADMIN : OMS_NONE)));
            }
        } catch (java.lang.Exception e) {
            throw e;
        }
        // Fields are assigned only after all parsing and the version check succeed, so an
        // exception leaves the previous state intact.
        m_strEngine=strEngine;
        m_strPath=strPath;
        m_strOptions=strOptions;
        m_bAccess=bAccess;
        m_iAccess = iAccess;
        m_strMetadataCreated=strMetadataCreated;
        m_strMetadataUpdated=strMetadataUpdated;
        // A missing RepositoryType keeps any type already set, such as one copied from the
        // repository list.
        if (strType != null)
            m_strType = strType;
        // The audit fields are overwritten even when null, which clears values from an earlier
        // call.
        m_strAuditType = strAuditType;
        m_strAuditPath = strAuditPath;
        m_strAuditEngine = strAuditEngine;
        m_strAuditOptions = strAuditOptions;
    }
  }

}
