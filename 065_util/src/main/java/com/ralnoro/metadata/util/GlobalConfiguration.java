package com.ralnoro.metadata.util;

import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdAuthorizationUtil;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdPermissionInfo;
import com.ralnoro.metadata.remote.MdPermissionInfoImpl;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASPassword;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.util.BASE64;

import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Wraps the globalroot SoftwareComponent. It keeps SASPassword members and certificate TextStore
 * notes in one restricted Tree, found lazily and created on the first write.
 */
public class GlobalConfiguration
{
  /**
   * The name of the restricted data deployment agent key store.
   */
  public final static String DEPLOYMENT_AGENT_KEY_STORE_NAME =
    "Deployment Agent Key Store";

  /**
   * The name of the restricted data deployment agent key store password.
   */
  public final static String DEPLOYMENT_AGENT_KEY_STORE_PASSWORD =
    "Deployment Agent Key Store Password";

  /**
   * The name of the restricted data deployment agent trust store.
   */
  public final static String DEPLOYMENT_AGENT_TRUST_STORE_NAME =
    "Deployment Agent Trust Store";

  /**
   * The name of the restricted data deployment agent trust store password.
   */
  public final static String DEPLOYMENT_AGENT_TRUST_STORE_PASSWORD =
    "Deployment Agent Trust Store Password";

  /**
   * The name of the restricted data deployment agent client key store.
   */
  public final static String DEPLOYMENT_AGENT_CLIENT_KEY_STORE_NAME =
    "Deployment Agent Client Key Store";

  /**
   * The name of the restricted data deployment agent client key store password.
   */
  public final static String DEPLOYMENT_AGENT_CLIENT_KEY_STORE_PASSWORD =
    "Deployment Agent Client Key Store Password";

  /**
   * The name of the restricted data deployment agent client trust store.
   */
  public final static String DEPLOYMENT_AGENT_CLIENT_TRUST_STORE_NAME =
    "Deployment Agent Client Trust Store";

  /**
   * The name of the restricted data deployment agent client trust store password.
   */
  public final static String DEPLOYMENT_AGENT_CLIENT_TRUST_STORE_PASSWORD =
    "Deployment Agent Client Trust Store Password";

  /**
   * The name of the restricted administration data tree.
   */
  private final static String RESTRICTED_ADMIN_DATA_TREE_NAME =
    "Restricted Adminstration Data";

  /**
   * The type of the restricted administration data tree.
   */
  private final static String RESTRICTED_ADMIN_DATA_TREE_TYPE =
    "RestrictedAdminData";

  /**
   * The tree member text store text role used to store certificates.
   */
  private final static String CERTIFICATE_STORE_TEXT_ROLE =
    "CertficateStore";

  /**
   * The tree member text store text type used to store certificates.
   */
  private final static String CERTIFICATE_STORE_TEXT_TYPE =
    "BASE64";

  /**
   * The prefix marking stored text that holds BASE64 encoded binary content.
   */
  private final static String BINARY_PREFIX =
    "{BASE64}";

// ---------- class constructor ----------
  /**
   * Class constructor
   * @param component the software component definition for this global
   *  configuration definition
   */
  private GlobalConfiguration(SoftwareComponent component)
  {
    // The constructor is private, so instances come only from getGlobalConfiguration.
    this.component = component;
  }

// ---------- public class methods ----------
  /**
   * Finds and returns the global configuration software component definition
   * if it exists in the specified object store. Note: if multiple
   * global configuration definitions exist, then the first one found is
   * returned.
   *
   * @param target the object store where the global configuration definition
   *  is to be found.
   *
   * @return the global configuration definition if found in the specified
   *  object store.
   *
   * @throws MdException if the metadata request fails
   */
  public static GlobalConfiguration getGlobalConfiguration(MdObjectStore target)
    throws MdException
  {
    try
    {
      MdFactory targetFactory = target.getFactory();
      String targetMetadataRepositoryID = targetFactory.getOMIUtil().getFoundationReposID();
      // The template fetches the software trees and their members and notes in the same request,
      // filtered to the globalroot component.
      String templates = "<Templates><SoftwareComponent><SoftwareTrees/></SoftwareComponent><Tree><Members/><Notes/></Tree></Templates><XMLSelect search=\"*[@ClassIdentifier='globalroot']\"/>";
      // OMI flags for the templated, XMLSelect filtered object request
      int objectFlags = 396;

      // get the software components in the target metadata repository for the
      // current object store
      List<SoftwareComponent> softwareComponents = targetFactory.getOMIUtil().getMetadataObjectsSubset(target, targetMetadataRepositoryID,
                                                                                               "SoftwareComponent", objectFlags, templates);
      // No component gives null, so callers must check the result.
      if (softwareComponents.isEmpty())
      {
        Logger.getLogger(GlobalConfiguration.class).error("No GLOBALROOT SoftwareComponent found.");
        return null;
      }
      else if (softwareComponents.size() > 1)
      {
        // Duplicates are only logged; the first one found is still used.
        Logger.getLogger(GlobalConfiguration.class).error("Multiple GLOBALROOT SoftwareComponents found.");
      }
      return new GlobalConfiguration(softwareComponents.get(0));
    }
    catch (RemoteException e)
    {
      // RemoteException is rethrown unchecked; MdException passes through as declared.
      throw new RuntimeException(e);
    }
  }

// ---------- public instance methods ----------

  public SoftwareComponent getSoftwareComponent()
  {
    return component;
  }

  public String getPassword(String name)
    throws MdException
  {
    // load the restricted admin data metadata object
    if (adminData == null)
    {
      // Reading passes false so a lookup never creates the admin data tree.
      initRestrictedAdminData(false);
    }

    // if the admin data tree does not exist, there are no passwords
    if (adminData == null)
    {
      return null;
    }

    try
    {
      // search for a SASPassword object with a matching name
      List<Root> members = adminData.getMembers();
      for (Root next : members)
      {
        if (next instanceof SASPassword)
        {
          // The first SASPassword whose name matches, ignoring case, wins. A null name never
          // matches, so null is returned.
          if (next.getName().equalsIgnoreCase(name))
          {
            SASPassword pwd = (SASPassword)next;
            return pwd.getPassword();
          }
        }
      }
      return null;
    }
    catch (RemoteException e)
    {
      throw new RuntimeException(e);
    }
  }

  public void setPassword(String name,
                          String password)
    throws MdException
  {
    // load the restricted admin data metadata object
    if (adminData == null)
    {
      // With create true the tree is created if absent, so adminData is non-null below. This also
      // happens when the call only deletes a password.
      initRestrictedAdminData(true);
    }

    try
    {
      List<Root> members = adminData.getMembers();
      for (Root next : members)
      {
        if (next instanceof SASPassword)
        {
          if (next.getName().equalsIgnoreCase(name))
          {
            // existing SASPassword, so update it or delete it when no
            // password is given
            SASPassword pwd = (SASPassword)next;
            if (password != null)
            {
              pwd.setPassword(password);
            }
            else
            {
              // A null password deletes the existing entry, and the return below keeps a new one
              // from being created.
              pwd.delete();
            }
            return;
          }
        }
      }

      // A null password with no matching entry changes nothing.
      if (password == null)
      {
        return;
      }

      // no SASPassword, so create a new SASPassword object with the user
      // provided name and password
      MdObjectStore target = (MdObjectStore)adminData.getObjectStore();
      MdFactory targetFactory = target.getFactory();
      String targetMetadataRespository = adminData.getRepositoryID();
      SASPassword pwd = (SASPassword)targetFactory.createComplexMetadataObject(target,
                                                                               name,
                                                                               "SASPassword",
                                                                               targetMetadataRespository);
      pwd.setPassword(password);
      // The password must be added as a tree member, or getPassword will not find it.
      adminData.getMembers().add(pwd);
    }
    catch (RemoteException e)
    {
      throw new RuntimeException(e);
    }
  }


  public void setCertificateStore(String name,
                                  byte[] certStore)
    throws MdException
  {
    // load the restricted admin data metadata object
    if (adminData == null)
    {
      initRestrictedAdminData(true);
    }

    try
    {
      TextStore note = findCertificateTextStore(name);

      // if there is no content to set, delete any existing note and return.
      if (certStore == null)
      {
        if (note != null)
        {
          note.delete();
        }

        return;
      }

      // no TextStore, so create a new certificate TextStore object with the
      // user provided name
      if (note == null)
      {
        MdObjectStore target = (MdObjectStore)adminData.getObjectStore();
        MdFactory targetFactory = target.getFactory();
        String targetMetadataRespository = adminData.getRepositoryID();
        note = (TextStore)targetFactory.createComplexMetadataObject(target, name,
                                                                    "TextStore",
                                                                    targetMetadataRespository);
        // The role must be CERTIFICATE_STORE_TEXT_ROLE, or findCertificateTextStore will never
        // find this note again.
        note.setTextRole(CERTIFICATE_STORE_TEXT_ROLE);
        note.setTextType(CERTIFICATE_STORE_TEXT_TYPE);
        adminData.getNotes().add(note);
      }

      // encode the byte array to a string, and store the string in the TextStore
      String base64 = BASE64.encode(certStore);
      // If the encoder returns null, only the prefix is stored, so the note is still marked as
      // binary.
      if (base64 == null)
      {
        base64 = "";
      }

      // The prefix marks the text as BASE64 binary. getCertificateStore strips these 8 characters
      // before decoding.
      note.setStoredText(BINARY_PREFIX + base64);
    }
    catch (RemoteException e)
    {
      throw new RuntimeException(e);
    }
  }

  public byte[] getCertificateStore(String name)
    throws MdException
  {
    // load the restricted admin data metadata object
    if (adminData == null)
    {
      // As in getPassword, a read never creates the tree.
      initRestrictedAdminData(false);
    }

    // if the admin data tree does not exist, there are no certificate stores
    if (adminData == null)
    {
      return null;
    }

    try
    {
      TextStore note = findCertificateTextStore(name);
      if (note == null)
      {
        return null;
      }

      String text = note.getStoredText();
      // Text without the prefix is returned as its UTF-8 bytes rather than decoded.
      if (text.startsWith(BINARY_PREFIX))
      {
        return BASE64.decode(text.substring(BINARY_PREFIX.length()));
      }
      else
      {
        try
        {
          // Every Java platform must support UTF-8, so the catch below is not reached in practice.
          byte [] b = text.getBytes("UTF-8");
          return b;
        }
        catch (UnsupportedEncodingException e)
        {
          throw new RuntimeException(e);
        }
      }
    }
    catch (RemoteException e)
    {
      throw new RuntimeException(e);
    }
  }

  private TextStore findCertificateTextStore(String name)
    throws MdException
  {
    try
    {
      List<TextStore> notes = adminData.getNotes();
      for (TextStore next : notes)
      {
        // The name match ignores case, but the role must match exactly.
        if (next.getName().equalsIgnoreCase(name)
            && next.getTextRole().equals(CERTIFICATE_STORE_TEXT_ROLE))
        {
          return next;
        }
      }

      return null;
    }
    catch (RemoteException e)
    {
      throw new RuntimeException(e);
    }
  }

  public void deleteRestrictedAdminData()
    throws MdException
  {
    // load the restricted admin data metadata object
    if (adminData == null)
    {
      // Nothing is created here; a missing tree means there is nothing to delete.
      initRestrictedAdminData(false);
    }

    if (adminData == null)
    {
      return;
    }

    try
    {
      List<TextStore> notes = adminData.getNotes();
      // Every note on the tree is deleted, whatever its role. The loop walks from the end so
      // indexes stay valid if a delete also removes the object from this list.
      for (int i=notes.size()-1; i>=0; i--)
      {
        TextStore next = notes.get(i);
        next.delete();
      }

      List<Root> members = adminData.getMembers();
      // Only SASPassword members are deleted; other members of the tree are left in place.
      for (int i=members.size()-1; i>=0; i--)
      {
        Root next = members.get(i);
        if (next instanceof SASPassword)
        {
          next.delete();
        }
      }

      adminData.delete();
      // Clears the cache so a later call searches again, or creates a new tree.
      adminData = null;
    }
    catch (RemoteException e)
    {
      throw new RuntimeException(e);
    }
  }

// ---------- private instance methods ----------

  private void initRestrictedAdminData(boolean create)
    throws MdException
  {
    // load the restricted admin data metadata object
    if (adminData != null)
    {
      // Once found or created, the tree is reused for the life of this instance.
      return;
    }

    try
    {
      List<Tree> trees = component.getSoftwareTrees();
      for (Tree next : trees)
      {
        // The tree is identified by its type, not its name, and the first match is used.
        if (next.getTreeType().equals(RESTRICTED_ADMIN_DATA_TREE_TYPE))
        {
          adminData = next;
          return;
        }
      }

      // With create false, adminData stays null and callers must check for it.
      if (!create)
      {
        return;
      }

      MdObjectStore target = (MdObjectStore)component.getObjectStore();
      MdFactory targetFactory = target.getFactory();
      String targetMetadataRespository = component.getRepositoryID();
      adminData = (Tree)targetFactory.createComplexMetadataObject(target,
                          RESTRICTED_ADMIN_DATA_TREE_NAME,
                          "Tree", targetMetadataRespository);
      adminData.setTreeType(RESTRICTED_ADMIN_DATA_TREE_TYPE);
      // Attaching the tree to the component lets later lookups find it by type.
      component.getSoftwareTrees().add(adminData);

      // Only a newly created tree is locked. A tree found by its type above is returned before
      // this point, so its permissions are left as they are.
      lockRestrictedAdminData();

    }
    catch (RemoteException e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Denies read, write and checkin access to the RESTRICTED_ADMIN_DATA_TREE_NAME
   * for every one (Public).
   */
  private void lockRestrictedAdminData()
      throws MdException
  {
    try
    {
      MdAuthorizationUtil auth = adminData.getAuthorizationUtil();
      List<MdPermissionInfo> perms = new ArrayList<MdPermissionInfo>(3);
      // Public is denied read, write and checkin on the tree, which also covers the passwords and
      // certificates stored in it.
      perms.add(new MdPermissionInfoImpl(MdPermissionInfo.PermissionType.DENY, "ReadMetadata"));
      perms.add(new MdPermissionInfoImpl(MdPermissionInfo.PermissionType.DENY, "WriteMetadata"));
      perms.add(new MdPermissionInfoImpl(MdPermissionInfo.PermissionType.DENY, "CheckinMetadata"));

      // find the public identity group
      MdStore target = component.getObjectStore();
      MdFactory targetFactory =  target.getFactory();
      String targetMetadataRepositoryID = targetFactory.getOMIUtil()
                 .getFoundationReposID();
      // The PUBLIC user group is looked up in the foundation repository.
      String templates = "<XMLSelect search=\"*[@Name='PUBLIC' and @PublicType='UserGroup']\"/>";
      // OMI flags for the XMLSelect filtered object request
      int objectFlags = 392;
      // get the public identity group in the target foundation metadata repository for the current object
      // store
      List<IdentityGroup> groups = targetFactory.getOMIUtil()
                                         .getMetadataObjectsSubset(target,
                                                                   targetMetadataRepositoryID,
                                                                   "IdentityGroup",
                                                                   objectFlags,
                                                                   templates);

      // get the public group from the target SAS Metadata Server
      if ((groups != null) && (!groups.isEmpty()))
      {
        // If no PUBLIC group is found, no denials are set and no error is raised.
        Identity publicGroup = groups.get(0);

        // deny public access to the contents of this tree
        auth.setAuthorizations(publicGroup, perms);
        auth.setCommitOnUpdate(true);
      }
    }
    catch (RemoteException e)
    {
      throw new RuntimeException(e);
    }
  }

// ---------- nonpublic instance attributes ----------
  private SoftwareComponent component = null;
  /**
   * Cached admin data tree; null means it has not been loaded yet or does not exist.
   */
  private Tree adminData = null;
}
