package com.ralnoro.services.connection.omr;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.Cluster;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.FailoverCluster;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.Server;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Reads metadata about IOM servers accessed through a Bridge connection.
 * Metadata about Bridge factories are retrieved from the metadata
 * repository through the LogicalServer.<p>
 *
 * If a Pooling software tree of the LogicalServer yields puddles, then
 * the methods in this class create Puddle objects.  Otherwise, RemoteUtil
 * creates Cluster objects.
 */
public final class RemoteUtil
{
  // Don't let anyone instantiate this class.
  private RemoteUtil()
  {
  }

  /**
   * Reads the metadata for the given LogicalServer and
   * creates Puddle or Cluster objects.<p>
   *
   * Metadata about Bridge factories are retrieved from the metadata
   * repository through the LogicalServer.<p>
   *
   * If a Pooling software tree of the LogicalServer yields puddles, then
   * this method returns them.  Otherwise, it returns one cluster per
   * authentication domain of the servers.
   *
   * @param target the LogicalServer to read.
   * @param logger logger for informational messages; may be null.
   *
   * @return an array of Puddle or Cluster objects having properties which
   * were read from the metadata repository.
   *
   * @throws ConnectionFactoryException if the metadata contains erroneous
   * characteristics.
   */
  protected static Object resolve(LogicalServer target, Logger logger)
    throws ConnectionFactoryException
  {
    // The result is either a Puddle[] or a Cluster[], hence the Object return type.
    try
    {
      String fqid = target.getFQID();
      String classID = target.getClassIdentifier();

      // Check that the logical server has the correct service type.
      List serviceTypeList = target.getServiceTypes();
      checkServiceType(serviceTypeList, fqid);

      // Collect the servers which use this logical server.
      List serverComponents = target.getUsingComponents();
      // This guarantees that resolveClusters sees at least one component, so clusterMap is never
      // empty when the clusters are built.
      checkServerComponentList(serverComponents, fqid);

      // Maps each domain name to the set of servers in that domain. It is filled before the
      // pooling trees are read, because puddles are built from these same sets.
      Map clusterMap = new HashMap();
      resolveClusters(serverComponents, classID, clusterMap);

      // Default cluster type unless a load balancing process is found.
      int clusterType = 1;
      boolean triedPooling = false;

      // Not all logical targets will have initialization processes.
      List transformationList = target.getInitProcesses();
      // Pooling trees are read only when the logical server has no initialization processes at
      // all. If any exist, even without a load balancing role, the software trees are never
      // examined and the result is always clusters.
      if ((transformationList != null) && (transformationList.size() > 0))
      {
        Iterator transformationItor = transformationList.iterator();
        while (transformationItor.hasNext())
        {
          Transformation xform = (Transformation)transformationItor.next();
          String transformRole = xform.getTransformRole();
          if (LOAD_BALANCING.equals(transformRole))
          {
            // Load balancing selects a different cluster type.
            clusterType = 0;
            // The first load balancing transformation decides, and the remaining ones are not
            // inspected.
            break;
          }
        }
      }
      else
      {
        // Go through each Pooling software tree.  Each tree will contain a list
        // of Group objects representing a puddle.
        List treeList = target.getSoftwareTrees();
        if ((treeList != null) && (treeList.size() > 0))
        {
          Iterator treeItor = treeList.iterator();
          while (treeItor.hasNext())
          {
            // This is set as soon as any tree exists, whether or not its type is Pooling, so the
            // message below is logged even when no pooling tree was present.
            triedPooling = true;
            Tree tree = (Tree)treeItor.next();

            // If the tree is a puddle, then get the puddle objects.
            String treeType = tree.getTreeType();
            if ("Pooling".equals(treeType) || "Pool".equals(treeType))
            {
              // List of puddles.
              List memberList = tree.getMembers();
              // The puddles reuse the servers already grouped by domain in clusterMap.
              Puddle[] puddles = resolvePuddles(memberList, clusterMap);
              if (puddles != null)
              {
                // The first pooling tree that yields at least one puddle wins, and later trees are
                // not read.
                return puddles;
              }
            }
          }
        }
      }

      if (triedPooling)
      {
        if (logger != null)
        {
          // Report that the pooling metadata could not be used.
          String msg = 
            "A standard factory will be created from pooling metadata" +
            " because the metadata was incomplete or because the reader" +
            " did not have sufficient permission to read all the" +
            " metadata elements.";
          logger.info(msg);
        }
      }

      // There were no puddles, so combine the servers of each domain
      // into a cluster.
      Set mapEntries = clusterMap.entrySet();
      Iterator entryItor = mapEntries.iterator();
      // There is one cluster per distinct domain key, and servers whose domain is null share the
      // null key, which HashMap allows. Array order follows the map's iteration, not the metadata
      // order.
      Cluster[] clusters = new Cluster[mapEntries.size()];
      int i = 0;
      while (entryItor.hasNext())
      {
        Map.Entry entry = (Map.Entry)entryItor.next();
        Set serverSet = (Set)entry.getValue();
        int serverCount = serverSet.size();
        Server[] servers = new Server[serverCount];
        servers = (Server[])serverSet.toArray(servers);

        Cluster cluster = Cluster.getInstance(servers, clusterType);
        clusters[i++] = cluster;
      }

      return clusters;
    }
    catch (MdException e)
    {
      // Metadata and remote failures are rethrown as ConnectionFactoryException so that callers
      // handle one checked type.
      throw new ConnectionFactoryException(e);
    }
    catch (java.rmi.RemoteException re)
    {
      throw new ConnectionFactoryException(re);
    }
  }

  private static void checkServiceType(List serviceTypeList, String fqid)
    throws ConnectionFactoryException, java.rmi.RemoteException
  {
    if (serviceTypeList != null)
    {
      Iterator serviceTypeItor = serviceTypeList.iterator();
      while (serviceTypeItor.hasNext())
      {
        ServiceType serviceType = (ServiceType)serviceTypeItor.next();
        String serviceTypeName = serviceType.getName();
        // The check returns as soon as a "Logical IOM Server" type is found. A null list, or a
        // list without one, raises cxo.204.
        if ("Logical IOM Server".equals(serviceTypeName))
        {
          return;
        }
      }
    }
    final String messageIndex = "cxo.204.ex.msg";
    final String messagePattern = RB.getStringResource(messageIndex);
    final String message = Message.format(messagePattern, messageIndex, fqid);
    throw new ConnectionFactoryException(message);
  }

  private static void checkServerComponentList(List serverComponentList, String fqid)
    throws ConnectionFactoryException
  {
    if ((serverComponentList == null) || (serverComponentList.size() == 0))
    {
      final String messageIndex = "cxo.200.ex.msg";
      final String messagePattern = RB.getStringResource(messageIndex);
      final String message = Message.format(messagePattern, messageIndex, fqid);
      throw new ConnectionFactoryException(message);
    }
  }

  private static void resolveClusters(List serverComponents, String classID,
                                      Map clusterMap)
    throws ConnectionFactoryException, java.rmi.RemoteException
  {
    Iterator serverComponentItor = serverComponents.iterator();
    while (serverComponentItor.hasNext())
    {
      // Unpack each component using the logical target to find the
      // related server description.
      Object sc = serverComponentItor.next();
      // A nested logical server aborts the whole resolve rather than being skipped.
      if (sc instanceof LogicalServer)
      {
        // Nested logical servers are not supported.
        final String messageIndex = "cxo.208.ex.msg";
        final String messagePattern = RB.getStringResource(messageIndex);
        final String message = Message.format(messagePattern, messageIndex);
        throw new ConnectionFactoryException(message);
      }
      Server server = resolveServer(sc, classID);
      String domain = server.getDomain();
      Set serverSet = (Set)clusterMap.get(domain);
      if (serverSet == null)
      {
        serverSet = new HashSet();
        clusterMap.put(domain, serverSet);
      }
      serverSet.add(server);
    }
  }

  private static Puddle[] resolvePuddles(List puddleGroups, Map clusterMap)
    throws ConnectionFactoryException, java.rmi.RemoteException
  {
    final int puddleGroupsSize = (puddleGroups != null)
      ? puddleGroups.size() : 0;
    Set puddleSet = new HashSet(puddleGroupsSize);
    for (int i = 0; i < puddleGroupsSize; i++)
    {
      Object puddleGroup = puddleGroups.get(i);
      // Members of the pooling tree that are not Group objects are ignored.
      if (puddleGroup instanceof Group)
      {
        Group group = (Group)puddleGroup;
        String groupID = group.getFQID();
        // pudDomain stays null when the login has no authentication domain.
        String pudDomain = null;
        PasswordCredential pudLogin = null;
        String pudID = null;
        String pudName = null;
        Set authorizedUserCredentials = new HashSet();
        // Integer.MIN_VALUE marks a property as absent. A stored value equal to it is treated the
        // same as no value, and the setter is skipped.
        int minSize = Integer.MIN_VALUE;
        int minAvail = Integer.MIN_VALUE;
        try
        {
          List memberList = group.getMembers();
          final int memberListSize = (memberList != null)
            ? memberList.size() : 0;
          for (int j = 0; j < memberListSize; j++)
          {
            Object member = memberList.get(j);
            if (member instanceof Login)
            {
              // A group may hold at most one Login, and a second one aborts the whole resolve with
              // cxo.210.
              if (pudLogin != null)
              {
                final String messageIndex = "cxo.210.ex.msg";
                final String messagePattern = RB.getStringResource(messageIndex);
                final String message = Message.format(messagePattern,
                                             messageIndex, groupID);
                throw new ConnectionFactoryException(message);
              }
              else
              {
                Login login = (Login)member;
                AuthenticationDomain domain = login.getDomain();
                // Without a domain, pudDomain stays null, and the puddle then looks up the servers
                // stored under the null domain key.
                if (domain != null)
                {
                  pudDomain = domain.getName();
                }
                // Get the userID and password for this puddle.
                String userName = login.getUserID();
                String password = login.getPassword();
                pudLogin = new PasswordCredential(userName, password, pudDomain);
                // The puddle login is itself one of the authorized credentials.
                authorizedUserCredentials.add(pudLogin);
                // Recursively add the logins of the associated identity and
                // its nested identities as authorized user credentials.
                Identity identity = login.getAssociatedIdentity();
                String loginID = login.getFQID();
                addAuthorizedCredentials(identity, authorizedUserCredentials, loginID);
              }
            }
            // An identity group member identifies the puddle.
            else if (member instanceof IdentityGroup)
            {
              // A group may hold at most one IdentityGroup, and a second one aborts with cxo.211.
              if (pudID != null)
              {
                final String messageIndex = "cxo.211.ex.msg";
                final String messagePattern = RB.getStringResource(messageIndex);
                final String message = Message.format(messagePattern,
                                             messageIndex, groupID);
                throw new ConnectionFactoryException(message);
              }
              else
              {
                IdentityGroup pudIDGroup = (IdentityGroup)member;
                pudID = pudIDGroup.getFQID();
                pudName = pudIDGroup.getName();
              }
            }
            else
            {
              // Any member that is neither a Login nor an IdentityGroup aborts with cxo.212.
              final String messageIndex = "cxo.212.ex.msg";
              final String messagePattern = RB.getStringResource(messageIndex);
              final String message = Message.format(messagePattern,
                                           messageIndex, groupID);
              throw new ConnectionFactoryException(message);
            }
          }
          // Do not process the properties if there is no puddleCredential.
          if (pudLogin == null) continue;

          List propertyList = group.getProperties();
          final int propertyListSize = (propertyList != null)
            ? propertyList.size() : 0;
          for (int j = 0; j < propertyListSize; j++)
          {
            Property property = (Property)propertyList.get(j);
            String propertyName = property.getPropertyName();
            String propertyValue = property.getDefaultValue();
            try
            {
              if ("MinSize".equals(propertyName))
              {
                if (propertyValue != null)
                {
                  minSize = Integer.parseInt(propertyValue);
                }
              }
              else if ("MinAvail".equals(propertyName))
              {
                if (propertyValue != null)
                {
                  minAvail = Integer.parseInt(propertyValue);
                }
              }
            }
            catch (NumberFormatException nfe)
            {
              // A non-numeric MinSize or MinAvail aborts the resolve, reported with the property's
              // FQID.
              final String messageIndex = "cxo.201.ex.msg";
              final String messagePattern = RB.getStringResource(messageIndex);
              final String message = Message.format(messagePattern,
                                           messageIndex, property.getFQID());
              throw new ConnectionFactoryException(message);
            }
          }
        }
        catch (com.ralnoro.metadata.remote.MdException me)
        {
          throw new ConnectionFactoryException(me);
        }

        // The puddle is matched to servers by the domain of its login, using the same key that
        // resolveClusters stored from server.getDomain(). A group whose domain has no servers
        // yields no puddle and is dropped without error.
        Set serverSet = (Set)clusterMap.get(pudDomain);
        if (serverSet != null)
        {
          int serverCount = serverSet.size();

          Cluster[] clusters = new Cluster[serverCount];
          Iterator serverItor = serverSet.iterator();

          int j = 0;
          while (serverItor.hasNext())
          {
            Server server = (Server)serverItor.next();
            // Each server becomes its own single-server FailoverCluster, so a domain with three
            // servers gives a puddle of three clusters rather than one cluster of three.
            clusters[j++] = new FailoverCluster(server);
          }
          Puddle puddle = new Puddle(clusters, pudLogin);

          if (minSize != Integer.MIN_VALUE)
          {
            puddle.setMinSize(minSize);
          }
          if (minAvail != Integer.MIN_VALUE)
          {
            puddle.setMinAvail(minAvail);
          }
          // Set the authorized user credentials for puddle.
          puddle.setUserCredentials(authorizedUserCredentials);

          // Set the puddle identifier and name when available.
          if (pudID != null)
          {
            puddle.setPuddleID(pudID);
          }
          if (pudName != null)
          {
            puddle.setPuddleName(pudName);
          }
          // Because puddleSet is a HashSet, the returned array does not follow the order of groups
          // in the tree.
          puddleSet.add(puddle);
        }
      }
    }

    int puddleCount = puddleSet.size();
    if (puddleCount == 0)
    {
      // Null, not an empty array, tells resolve to fall back to building clusters.
      return null;
    }

    Puddle[] puddles = new Puddle[puddleCount];
    puddles = (Puddle[])puddleSet.toArray(puddles);

    return puddles;
  }

  private static Server resolveServer(Object sc, String classID)
    throws ConnectionFactoryException
  {
    try
    {
      if (sc instanceof ServerComponent)
      {
        ServerComponent serverComponent = (ServerComponent)sc;
        // Make sure that the server has an "IOM Server" ServiceType.
        List serviceTypeList = serverComponent.getServiceTypes();
        // Only the first ServiceType in the list is checked.
        String serviceTypeName = null;
        // Only the first ServiceType is checked. An "IOM Server" type later in the list is not
        // found, and the component is rejected with cxo.206.
        if ((serviceTypeList != null) && (serviceTypeList.size() > 0))
        {
          ServiceType serviceType = (ServiceType)serviceTypeList.get(0);
          serviceTypeName = serviceType.getName();
        }
        if ((serviceTypeName != null) && "IOM Server".equals(serviceTypeName))
        {
          String host = null;
          int port = -1;
          String encryptionPolicy = null;
          String encryptionContent = null;
          String encryptionAlgorithms = null;
          String domainName = null;
          List cxList = serverComponent.getSourceConnections();
          final int cxListSize = (cxList != null) ? cxList.size() : 0;
          for (int j = 0; j < cxListSize; j++)
          {
            Object cxObject = cxList.get(j);
            if (cxObject instanceof TCPIPConnection)
            {
              TCPIPConnection cx = (TCPIPConnection)cxObject;
              String protocol = cx.getApplicationProtocol();
              // Only the first TCPIPConnection whose protocol is Bridge is used. If none exists,
              // host stays null and port stays -1 when the BridgeServer is built.
              if ("Bridge".equals(protocol))
              {
                // We found the cx which we want to use.
                host = cx.getHostName();
                port = cx.getPort();
                List propertyList = cx.getProperties();
                if (propertyList != null)
                {
                  Map cxProperties = new HashMap();
                  addProperties(propertyList, cxProperties);
                  String requiredEncryptionLevel =
                    (String)cxProperties.get("RequiredEncryptionLevel");
                  // "credentials" and "authentication" both encrypt only the authentication
                  // exchange, while "everything" and "all" encrypt all content. Any other value,
                  // or none, leaves the policy and content unset.
                  if (CREDENTIALS_ENCRYPT.equals(requiredEncryptionLevel) ||
                      AUTHENTICATION_ENCRYPT.equals(requiredEncryptionLevel))
                  {
                    // Only the authentication exchange is encrypted.
                    encryptionPolicy = "required";
                    encryptionContent = "authentication";
                  }
                  else if ("everything".equals(requiredEncryptionLevel) ||
                           "all".equals(requiredEncryptionLevel))
                  {
                    encryptionPolicy = "required";
                    encryptionContent = "all";
                  }
                  // Get the algorithms to be used with the encrypted channel.
                  encryptionAlgorithms =
                    (String)cxProperties.get("ServerEncryptionAlgorithms");
                }
                AuthenticationDomain domain = cx.getDomain();
                if (domain != null)
                {
                  domainName = domain.getName();
                }
                // Only the first Bridge connection is used.
                break;
              }
            }
          }

          // Not all server components will have properties.
          List propertyList = serverComponent.getProperties();
          Map serverInfo = new HashMap();
          addProperties(propertyList, serverInfo);
          String maxClientsString = (String)serverInfo.get("MaxClients");
          // Absent server properties become Integer.MIN_VALUE so that their setters are skipped
          // below. A value that is present must parse as an int.
          int maxClients = (maxClientsString != null)
            ? Integer.parseInt(maxClientsString) : Integer.MIN_VALUE;
          String reactivationLimitString =
            (String)serverInfo.get("RecycleActivationLimit");
          int reactivationLimit = (reactivationLimitString != null)
            ? Integer.parseInt(reactivationLimitString) : Integer.MIN_VALUE;
          String shutdownAfterMinutesString =
            (String)serverInfo.get("ServerShutdownAfter");
          int shutdownAfterMinutes = (shutdownAfterMinutesString != null)
            ? Integer.parseInt(shutdownAfterMinutesString) : Integer.MIN_VALUE;

          // We now have all the information we need to create the server.
          BridgeServer server = new BridgeServer(classID, host, port);
          // Set the encryption policy if one was specified for the server
          // connection.
          if (encryptionPolicy != null)
          {
            server.setEncryptionPolicy(encryptionPolicy);
          }
          // Set the encryption content if one was specified for the server
          // connection.
          if (encryptionContent != null)
          {
            server.setEncryptionContent(encryptionContent);
          }
          // Set the encryption algorithms if any were specified.
          if (encryptionAlgorithms != null)
          {
            server.setEncryptionAlgorithms(encryptionAlgorithms);
          }
          if (maxClients != Integer.MIN_VALUE)
          {
            server.setMaxClients(maxClients);
          }
          if (reactivationLimit != Integer.MIN_VALUE)
          {
            server.setReactivationLimit(reactivationLimit);
          }
          if (shutdownAfterMinutes != Integer.MIN_VALUE)
          {
            server.setShutdownAfterMinutes(shutdownAfterMinutes);
          }
          if (domainName != null)
          {
            server.setDomain(domainName);
          }

          return server;
        }
        else
        {
          final String messageIndex = "cxo.206.ex.msg";
          final String messagePattern = RB.getStringResource(messageIndex);
          final String message = Message.format(messagePattern,
                                       messageIndex, serverComponent.getFQID());
          throw new ConnectionFactoryException(message);
        }
      }
      else
      {
        final String messageIndex = "cxo.205.ex.msg";
        final String messagePattern = RB.getStringResource(messageIndex);
        // Anything that is not a ServerComponent is cast to CMetadata only to report its FQID.
        final String message = Message.format(messagePattern,
                                     messageIndex, ((CMetadata)sc).getFQID());
        throw new ConnectionFactoryException(message);
      }
    }
    catch (MdException e)
    {
      throw new ConnectionFactoryException(e);
    }
    catch (java.rmi.RemoteException re)
    {
      throw new ConnectionFactoryException(re);
    }
  }

  private static void addAuthorizedCredentials(Identity identity,
                                               Set authorizedUserCredentials,
                                               String knownID)
    throws ConnectionFactoryException
  {
    try
    {
      // Identity groups are expanded recursively through their member identities, and only
      // non-group identities contribute logins.
      if (identity instanceof IdentityGroup)
      {
        IdentityGroup identityGroup = (IdentityGroup)identity;
        List nestedIdentityList = identityGroup.getMemberIdentities();
        final int nestedIdentityListSize = (nestedIdentityList != null)
          ? nestedIdentityList.size() : 0;
        for (int i = 0; i < nestedIdentityListSize; i++)
        {
          Identity nestedIdentity = (Identity)nestedIdentityList.get(i);
          addAuthorizedCredentials(nestedIdentity, authorizedUserCredentials, knownID);
        }
      }
      else
      {
        List loginList = identity.getLogins(false);
        Iterator loginItor = loginList.iterator();
        while (loginItor.hasNext())
        {
          Login login = (Login)loginItor.next();
          String ID = login.getFQID();
          // Skip the login that was already added as the puddle login.
          if (knownID.equals(ID)) continue;
          AuthenticationDomain domain = login.getDomain();
          String domainName = (domain != null) ? domain.getName() : "";
          String userName = login.getUserID();
          String password = login.getPassword();
          PasswordCredential credential = new PasswordCredential(userName,
                                                  password, domainName);
          authorizedUserCredentials.add(credential);
        }
      }
    }
    catch (MdException e)
    {
      throw new ConnectionFactoryException(e);
    }
    catch (java.rmi.RemoteException re)
    {
      throw new ConnectionFactoryException(re);
    }
  }

  private static void addProperties(List propertyList, Map table)
    throws java.rmi.RemoteException
  {
    final int propertyListSize = (propertyList != null) ? propertyList.size() : 0;
    for (int i = 0; i < propertyListSize; i++)
    {
      Property property = (Property)propertyList.get(i);
      // A later property with the same name overwrites an earlier one, and a null list adds
      // nothing.
      table.put(property.getPropertyName(), property.getDefaultValue());
    }
  }

  private static final String LOAD_BALANCING = "Load Balancing";
  private static final String AUTHENTICATION_ENCRYPT = "authentication";
  private static final String CREDENTIALS_ENCRYPT = "credentials";
}
