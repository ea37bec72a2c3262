package com.ralnoro.services.connection.omr;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.services.connection.AuthServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;
import com.ralnoro.services.connection.platform.PlatformPasswordCredential;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;

/**
 * {@code OMRAuthServer} uses SAS Metadata Server as its authentication and
 * authorization server.
 */
public class OMRAuthServer extends AuthServer {
  private static final int queryFlags = 0x0804;
  private static final int searchFlags = 0x0984;
  /**
   * Any identity containing this marker anywhere is treated as unknown. It can then be granted
   * access only through PUBLIC, never through SASUSERS.
   */
  private static final String unknownUserID = "UNKNOWN";

  private IOMI authMeta;
  private MdStore store;
  private Properties env;

  private boolean noSecurity;

  /**
   * Create an {@code OMRAuthServer} object.
   * 
   * @param authMeta the metadata auth service instance; when present it is
   *        used instead of the store for authorization queries.
   * @param store the metadata store.
   * @param envs an array of {@code PuddleEnvelope} objects, each puddle
   *        envelope is a representation of a puddle.
   * @param env the metadata connection properties.
   * @param domain a metadata security domain; if null, no security checks
   *        are performed.
   * @param cacheUsers a flag indicating whether or not users are cached.
   */
  protected OMRAuthServer(IOMI authMeta, MdStore store, PuddleEnvelope envs[],
      Properties env, String domain, boolean cacheUsers) {
    super(envs, false, cacheUsers);
    List domains = new ArrayList(1);
    if (domain != null) {
      domains.add(domain);
    } else {
      // A null domain switches off all checks. A single placeholder entry keeps the domain list
      // non-empty.
      this.noSecurity = true;
      domains.add("");
    }
    this.setDomains(domains);
    this.authMeta = authMeta;
    this.store = store;
    this.env = env;
  }

  /**
   * Take the given credential and get the identity for it. A password
   * credential is sent to the metadata server to validate the user name and
   * password. For a platform password credential, the identity of the
   * credential's user context is used.
   * 
   * @param credential the credential to use to authenticate
   * @return the identity ID associated with the given credential, or null if
   *         the metadata server denies permission
   * @throws ConnectionFactoryException if the authentication fails
   * @throws IllegalArgumentException if credential is not a
   *         {@code PasswordCredential} object
   */
  protected Object authenticate(Credential credential)
      throws ConnectionFactoryException {
    if (this.noSecurity) {
      return "noSecurity";
    } else if (credential instanceof PlatformPasswordCredential) {
      PlatformPasswordCredential ppc = (PlatformPasswordCredential) credential;
      UserContextInterface userContext = ppc.getUserContext();
      try {
        IdentityInterface person = userContext.getPerson();
        // A user context with no person maps to the unknown marker rather than null.
        return (person != null) ? person.getReposId() : unknownUserID;
      } catch (RemoteException re) {
        throw new ConnectionFactoryException(re);
      }
    } else if (credential instanceof PasswordCredential) {
      PasswordCredential login = (PasswordCredential) credential;
      MdOMRConnection omrConnection = null;
      // The shared properties (and, without a store, authMeta) are set up lazily only once.
      // Concurrent first callers wait here, and later calls skip the block because env is no
      // longer null.
      synchronized (this) {
        if (this.env == null) {
          if (this.store != null) {
            try {
              omrConnection = this.store.getFactory().getConnection();
              this.env = omrConnection.getCMRProperties();
            } catch (MdException rmde) {
              throw new ConnectionFactoryException(rmde);
            } catch (RemoteException re) {
              throw new ConnectionFactoryException(re);
            }
          } else {
            try {
              MetadataWorkspace metadataWorkspace =
                  MetadataWorkspace.getWorkspace();
              this.authMeta = metadataWorkspace.getCMRHandle();
              this.env = metadataWorkspace.getCMRProperties();
            } catch (com.ralnoro.metadata.MdException mde) {
              throw new ConnectionFactoryException(mde);
            }
          }
          // The removal happens only once, so no clone ever carries "domain".
          this.env.remove("domain");
        }
      }
      // Each login works on its own copy, so one user's name and password are never written into
      // the shared properties that other callers clone.
      Properties myEnv = (Properties) this.env.clone();
      myEnv.put("userName", login.getUserName());
      myEnv.put("password", login.getPassword());
      // A fresh ORB serves each login and is shut down in the finally block on every path,
      // including the early return.
      BrgOrb orb = new BrgOrb();
      try {
        org.omg.CORBA.Object obj = orb.propertiesToObject(myEnv);
        ISecurity iSecurity = ISecurityHelper.narrow(obj);
        StringHolder idHolder = new StringHolder();
        iSecurity.GetIdentity("", idHolder);
        String urn = idHolder.value;
        // A URN holding the unknown marker is returned whole, so later indexOf checks still see
        // it. Otherwise only the text after the last slash is kept: "a/b/ID1" gives "ID1", and a
        // URN with no slash is returned unchanged.
        if (urn.indexOf(unknownUserID) >= 0) {
          return urn;
        } else {
          int slashIndex = urn.lastIndexOf('/');
          return urn.substring(slashIndex + 1);
        }
      } catch (NO_PERMISSION np) { //bad password
      } catch (SystemException se) {
        throw new ConnectionFactoryException(se);
      } catch (GenericError ge) {
        throw new ConnectionFactoryException(ge);
      } catch (InvalidCredHandle ice) {
        throw new ConnectionFactoryException(ice);
      } finally {
        orb.shutdown(true);
      }
      return null;
    }
    // This is reached for any other credential type, including null.
    throw new IllegalArgumentException("\"credential\" must be an instance of" +
      " PasswordCredential.");
  }

  /**
   * Determine if the user is part of the given puddle.
   * 
   * @param identity the identity of the user to authenticate
   * @param puddle the puddle that is checked to see if the user is in it
   * @return true if the user was authorized, otherwise false
   * @throws ConnectionFactoryException if authorization fails
   */
  protected boolean authorizeUser(Object identity, Puddle puddle)
      throws ConnectionFactoryException {
    if (this.noSecurity) {
      return true;
    }
    String identityGroupName = puddle.getPuddleName();
    // A puddle without a name never authorizes anyone.
    if (identityGroupName == null) {
      return false;
    }
    /* the group "PUBLIC" always grants access */
    if ("PUBLIC".equals(identityGroupName)) {
      return true;
    }
    // This relies on the identity being the String returned by authenticate.
    String userID = (String) identity;
    /*
     * if "SASUSERS" grants access and the identity is valid, then grant access
     * without querying the group's members
     */
    if ("SASUSERS".equals(identityGroupName) &&
        (userID.indexOf(unknownUserID) < 0)) {
      return true;
    }
    MdFactory myFactory = null;
    try {
      MdStore myStore = null;
      // With an auth handle, a temporary factory is bound to it and disposed in the finally block.
      // Otherwise the shared store is used and left open.
      if (this.authMeta != null) {
        /* using a factory */
        myFactory = new MdFactoryImpl();
        MdOMRConnection omrConnection = myFactory.getConnection();
        omrConnection.setCMRHandle(this.authMeta);
        myStore = myFactory.getStore();
      } else {
        myStore = this.store;
      }
      String type = "IdentityGroup";
      String identityGroupID = puddle.getPuddleID();
      MdOMIUtil omiUtil = myStore.getFactory().getOMIUtil();
      String template = composeQueryTemplate(userID);
      // The template limits the returned members to the user, SASUSERS and PUBLIC, so the direct
      // check below scans only those.
      IdentityGroup identityGroup = (IdentityGroup) omiUtil.getMetadataAllDepths(
          myStore, type, identityGroupID, null, null, template, queryFlags);
      List memberList = identityGroup.getMemberIdentities(false);
      if (checkMemberIdentities(memberList, userID)) {
        return true;
      }
      // The repository ID is prefixed with "A0000001." to form the repository argument of the
      // subset search.
      String reposID = "A0000001." + identityGroup.getRepositoryID();
      Set triedSet = new HashSet();
      boolean allowed =
          searchInGroups(myStore, reposID, userID, identityGroupID, triedSet);
      return allowed;
    } catch (java.rmi.RemoteException re) {
      throw new ConnectionFactoryException(re);
    } catch (MdException mde) {
      throw new ConnectionFactoryException(mde);
    } finally {
      if (myFactory != null) {
        try {
          myFactory.dispose();
        } catch (java.rmi.RemoteException re) {
          throw new ConnectionFactoryException(re);
        }
      }
    }
  }

  /**
   * Get the domains the server is configured to authenticate against.
   * 
   * @param login the credential; a {@code PlatformPasswordCredential} may
   *        supply its own factory domain list
   * @return the domain list as a <code>List</code> of <code>String</code>s
   */
  protected List getDomains(Credential login) {
    // A platform credential's own factory domain list takes precedence over the configured list,
    // but only when it is not null.
    if (login instanceof PlatformPasswordCredential) {
      PlatformPasswordCredential ppc = (PlatformPasswordCredential) login;
      List tempDomains = ppc.getFactoryDomainList();
      if (tempDomains != null) {
        return tempDomains;
      }
    }
    return super.getDomains();
  }

  /*
   * Recursively searches the groups that are members of the group rootID for
   * the user. triedSet holds the groups already visited to avoid cycles.
   */
  private static boolean searchInGroups(final MdStore store,
      final String reposID, final String userID, final String rootID,
      final Set triedSet) throws java.rmi.RemoteException, MdException {
    // The set add fails for a group already visited. This stops cycles in group membership and
    // repeated searches of a group reached by two paths. The set is shared across the whole
    // recursion of one authorization.
    if (!triedSet.add(rootID)) {
      return false;
    }
    MdOMIUtil omiUtil = store.getFactory().getOMIUtil();
    String type = "IdentityGroup";
    String template = composeSearch1Template(userID, rootID);
    // This selects the groups whose IdentityGroups include rootID, that is, the groups that are
    // members of rootID. Each is checked directly before any is searched in depth.
    List subGroupList = omiUtil
        .getMetadataObjectsSubset(null, reposID, type, searchFlags, template);
    /* First, check this rung of the tree for the userID to be a member. */
    if (subGroupList != null) {
      Iterator subGroupItor = subGroupList.iterator();
      while (subGroupItor.hasNext()) {
        IdentityGroup subGroup = (IdentityGroup) subGroupItor.next();
        List subGroupMemberList = subGroup.getMemberIdentities(false);
        if (checkMemberIdentities(subGroupMemberList, userID)) {
          return true;
        }
      }
      /* Then, search each subgroup, in series, to depth. */
      subGroupItor = subGroupList.iterator();
      while (subGroupItor.hasNext()) {
        IdentityGroup subGroup = (IdentityGroup) subGroupItor.next();
        // Recursion passes each subgroup's FQID, which must be in the same form as the @Id matched
        // in the template.
        String subGroupID = subGroup.getFQID();
        if (searchInGroups(store, reposID, userID, subGroupID, triedSet)) {
          return true;
        }
      }
    }
    // if neither loop finds the userID, then the userID was not found
    return false;
  }

  private static boolean checkMemberIdentities(List memberIdentitiesList,
      String userID) throws java.rmi.RemoteException {
    // No member list means no match.
    if (memberIdentitiesList == null) {
      return false;
    }
    Iterator memberIdentitiesItor = memberIdentitiesList.iterator();
    while (memberIdentitiesItor.hasNext()) {
      Identity idnt = (Identity) memberIdentitiesItor.next();
      String idntName = idnt.getName();
      // PUBLIC and SASUSERS grant access only when the member is a group, not a person with that
      // name.
      if (idnt instanceof IdentityGroup) {
        // the group "PUBLIC" always grants access
        if ("PUBLIC".equals(idntName)) {
          return true;
        }
        /*
         * if "SASUSERS" grants access and the identity is valid, then grant
         * access
         */
        else if ("SASUSERS".equals(idntName) &&
                 (userID.indexOf(unknownUserID) < 0)) {
          return true;
        }
      }
      // The match is against the ID that authenticate extracted after the last slash.
      String idntID = idnt.getFQID();
      if (userID.equals(idntID)) {
        return true;
      }
    }
    return false;
  }

  private static final String queryFront = "<Templates><IdentityGroup Name=\"" +
    "\"><MemberIdentities search=\"";
  private static final String queryBack =
                              "@Name='PUBLIC'\"/></IdentityGroup></Templates>";

  /*
   * Builds a template that selects the members matching the user, "SASUSERS"
   * (for a known user) or "PUBLIC".
   */
  private static String composeQueryTemplate(String userID) {
    String queryMiddle = null;
    if (userID.indexOf(unknownUserID) < 0) {
      final String samuFront = "@Id='";
      final String samuMiddle = "' or @Name='SASUSERS' or ";
      final String samuBack = "";
      // The capacity is the exact length of the appended parts, so the buffer never grows.
      final int midBufLen = samuFront.length() + userID.length() +
        samuMiddle.length() + samuBack.length();
      final StringBuffer midBuf = new StringBuffer(midBufLen);
      midBuf.append(samuFront);
      midBuf.append(userID);
      midBuf.append(samuMiddle);
      midBuf.append(samuBack);
      queryMiddle = midBuf.toString();
    } else {
      queryMiddle = "";
    }
    final int bufLen = queryFront.length() + queryMiddle.length() +
      queryBack.length();
    final StringBuffer buf = new StringBuffer(bufLen);
    buf.append(queryFront);
    buf.append(queryMiddle);
    buf.append(queryBack);
    return buf.toString();
  }

  private static final String search1Front = "<XMLSELECT search=\"*[Identity" +
    "Groups/*[@Id='";
  private static final String search1Middle = "']]\"/><Templates><IdentityGro" +
    "up Name=\"\"><MemberIdentities search=\"";
  private static final String search1Back = "\"/></IdentityGroup></Templates>";

  private static String composeSearch1Template(String userID,
      String groupID) {
    final String searfFront = search1Front;
    final String searfMiddle = groupID;
    final String searfBack = search1Middle;
    final String samuFront = "@Id='";
    final String samuMiddle = "'";
    final String samuBack = " or @Name='SASUSERS' or ";
    final String sassnoo = "@Name='PUBLIC'";
    /* xmlselect groupID front */
    final int searfFrontLen = searfFront.length();
    /* xmlselect groupID middle */
    final int searfMiddleLen = searfMiddle.length();
    /* identity search template front */
    final int searfBackLen = searfBack.length();
    /* middle part for matching specific identity or uniqueID */
    int samuLen;
    int samuFrontLen;
    int samuMiddleLen;
    int samuBackLen;
    final int sassnooLen = sassnoo.length();
    if (userID.indexOf(unknownUserID) < 0) {
      samuFrontLen = samuFront.length();
      samuMiddleLen = samuMiddle.length();
      samuBackLen = samuBack.length();
      samuLen = samuFrontLen + userID.length() + samuMiddleLen + samuBackLen;
    } else {
      samuLen = 0;
    }
    final int filterBufLen = samuLen + sassnooLen;
    final StringBuffer filterBuf = new StringBuffer(filterBufLen);
    // This test must agree with the one used to size the buffer, so the capacity matches the
    // appended text.
    if (userID.indexOf(unknownUserID) < 0) {
      filterBuf.append(samuFront);
      filterBuf.append(userID);
      filterBuf.append(samuMiddle);
      filterBuf.append(samuBack);
    }
    filterBuf.append(sassnoo);
    final String filter = filterBuf.toString();
    final int tempBufLen = searfFrontLen + searfMiddleLen +
      searfBackLen + filter.length() + search1Back.length();
    final StringBuffer tempBuf = new StringBuffer(tempBufLen);
    tempBuf.append(searfFront);
    tempBuf.append(searfMiddle);
    tempBuf.append(searfBack);
    tempBuf.append(filter);
    tempBuf.append(search1Back);
    return tempBuf.toString();
  }

}
