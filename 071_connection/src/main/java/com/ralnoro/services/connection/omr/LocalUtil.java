/*
 * Turns the metadata of one logical server into connection objects: either an array of Puddle
 * objects built from pooling groups, or an array of Cluster objects with one cluster per
 * authentication domain. resolve validates the logical server, then has resolveClusters turn each
 * server component into a BridgeServer through resolveServer and bucket it by domain in a map.
 * That domain map is shared with resolvePuddles, which pairs each pooling group's login domain
 * with the servers already found. Credentials are gathered recursively by
 * addAuthorizedCredentials, and addProperties flattens property lists into name-to-default-value
 * maps. Metadata exceptions are rethrown wrapped in ConnectionFactoryException.
 */
package com.ralnoro.services.connection.omr;

import com.ralnoro.metadata.AuthenticationDomain;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Group;
import com.ralnoro.metadata.Identity;
import com.ralnoro.metadata.IdentityGroup;
import com.ralnoro.metadata.LogicalServer;
import com.ralnoro.metadata.Login;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.Property;
import com.ralnoro.metadata.ServerComponent;
import com.ralnoro.metadata.ServiceType;
import com.ralnoro.metadata.TCPIPConnection;
import com.ralnoro.metadata.Transformation;
import com.ralnoro.metadata.Tree;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.Cluster;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.FailoverCluster;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.Server;
import com.ralnoro.text.Message;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Static helpers only; the private constructor blocks instantiation.
 */
public final class LocalUtil
{
	private LocalUtil()
	{
		/* do not construct this class */
	}

	/**
	 * Returns a Puddle[] when a pooling tree yields at least one puddle, and otherwise a
	 * Cluster[]. The caller must check the runtime type of the result. The logger may be null, in
	 * which case the fallback notice is simply not logged.
	 */
	protected static Object resolve(LogicalServer target, Logger logger)
			throws ConnectionFactoryException
	{
		try
		{
			String fqid = target.getFQID();
			String classID = target.getClassIdentifier();

			List serviceTypeList = target.getServiceTypes();
			// Passes only if some service type is named "Logical IOM Server"; otherwise it throws
			// with the server's FQID.
			checkServiceType(serviceTypeList, fqid);

			List serverComponents = target.getUsingComponents();
			checkServerComponentList(serverComponents, fqid);

			Map clusterMap = new HashMap();
			// This must run before any pooling work, because resolvePuddles finds a puddle's
			// servers by looking up its login domain in this map.
			resolveClusters(serverComponents, classID, clusterMap);

			// Stays 1 unless a "Load Balancing" transformation is found below.
			int clusterType = 1;
			List transformationList = target.getInitProcesses();
			boolean triedPooling = false;
			Puddle[] puddles;
			// Pooling trees are examined only when there are no init processes, so a server with
			// any transformation always ends up with clusters.
			if ((transformationList != null) && (transformationList.size() > 0))
			{
				/* Test transform roles for "Load Balancing" */
				Iterator transformationItor = transformationList.iterator();
				while (transformationItor.hasNext())
				{
					Transformation xform = (Transformation) transformationItor
							.next();
					String transformRole = xform.getTransformRole();
					if ("Load Balancing".equals(transformRole))
					{
						clusterType = 0;
						break;
					}
				}
			}
			else
			{
				/* Iterate over software trees for any that are pooling trees */
				List treeList = target.getSoftwareTrees();
				if ((treeList != null) && (treeList.size() > 0))
				{
					Iterator treeItor = treeList.iterator();
					while (treeItor.hasNext())
					{
						Tree tree = (Tree) treeItor.next();
						String treeType = tree.getTreeType();
						if ("Pooling".equals(treeType) || "Pool".equals(treeType))
						{
							// Set even when the tree yields no puddles, so that the fallback to
							// clusters is logged below.
							triedPooling = true;
							List memberList = tree.getMembers();
							puddles = resolvePuddles(memberList, clusterMap);
							// The first pooling tree that produces puddles wins, and any later
							// trees are never read. A null result means the tree had no usable
							// group, so the loop continues.
							if (puddles != null)
								return puddles;
						}
					}
				}
			}

			// Reached only after a pooling attempt produced nothing, or when there was no pooling
			// tree at all; in the second case nothing is logged.
			if (triedPooling && (logger != null))
			{
				String msg =
					"A standard factory will be created from pooling metadata because the metadata was incomplete or because the reader did not have sufficient permission to read all the metadata elements.";
				logger.info(msg);
			}

			Set mapEntries = clusterMap.entrySet();
			Iterator entryItor = mapEntries.iterator();
			// There is one cluster per distinct domain key. For example, three servers in domains
			// A, A and B give two clusters, holding two servers and one server.
			Cluster[] clusters = new Cluster[mapEntries.size()];
			int i = 0;
			while (entryItor.hasNext())
			{
				Map.Entry entry = (Map.Entry) entryItor.next();
				Set serverSet = (Set) entry.getValue();
				int serverCount = serverSet.size();
				Server[] servers = new Server[serverCount];
				// The array is filled in HashSet iteration order, not in metadata order.
				servers = (Server[]) serverSet.toArray(servers);
				clusters[i++] = Cluster.getInstance(servers, clusterType);
			}
			return clusters;
		}
		catch (MdException e)
		{
			throw new ConnectionFactoryException(e);
		}
	}

	/**
	 * A null list is treated the same as a list with no matching name.
	 */
	private static void checkServiceType(List serviceTypeList, String fqid)
			throws ConnectionFactoryException
	{
		if (serviceTypeList != null)
		{
			Iterator serviceTypeItor = serviceTypeList.iterator();
			while (serviceTypeItor.hasNext())
			{
				ServiceType serviceType = (ServiceType) serviceTypeItor.next();
				String serviceTypeName = serviceType.getName();
				if ("Logical IOM Server".equals(serviceTypeName))
				{
					/* Fine */
					return;
				}
			}
		}

		String messageIndex = "cxo.000.ex.msg";
		String messagePattern = RB.getStringResource(messageIndex);
		String message = Message.format(messagePattern, messageIndex, fqid);
		throw new ConnectionFactoryException(message);
	}

	/**
	 * Rejects both a null list and an empty list, so resolveClusters can iterate without a null
	 * check.
	 */
	private static void checkServerComponentList(List serverComponentList,
			String fqid) throws ConnectionFactoryException
	{
		if ((serverComponentList == null) || (serverComponentList.size() == 0))
		{
			String messageIndex = "cxo.004.ex.msg";
			String messagePattern = RB.getStringResource(messageIndex);
			String message = Message.format(messagePattern, messageIndex, fqid);
			throw new ConnectionFactoryException(message);
		}
	}

	/**
	 * Each component is added to its domain's set, so the set's own equality decides whether
	 * repeated servers collapse into one.
	 */
	private static void resolveClusters(List serverComponents, String classID,
			Map clusterMap) throws ConnectionFactoryException
	{
		Iterator serverComponentItor = serverComponents.iterator();
		while (serverComponentItor.hasNext())
		{
			/*
			 * The element should be a server component. Nested logical
			 * servers are rejected.
			 */
			Object sc = serverComponentItor.next();
			if (sc instanceof LogicalServer)
			{
				String messageIndex = "cxo.008.ex.msg";
				String messagePattern = RB.getStringResource(messageIndex);
				String message = Message.format(messagePattern, messageIndex);
				throw new ConnectionFactoryException(message);
			}

			Server server = resolveServer(sc, classID);
			String domain = server.getDomain();
			Set serverSet = (Set) clusterMap.get(domain);
			if (serverSet == null)
			{
				serverSet = new HashSet();
				clusterMap.put(domain, serverSet);
			}
			serverSet.add(server);
		}
	}

	/**
	 * Builds one puddle per Group element that has a login whose domain has servers in clusterMap.
	 * It returns null rather than an empty array when none qualify, which is the signal resolve
	 * uses to fall back to clusters. A null list gives a size of 0 and therefore null.
	 */
	private static Puddle[] resolvePuddles(List puddleGroups, Map clusterMap)
			throws ConnectionFactoryException
	{
		int puddleGroupsSize = (puddleGroups != null) ? puddleGroups.size() : 0;
		Set puddleSet = new HashSet(puddleGroupsSize);
		for (int i = 0; i < puddleGroupsSize; i++)
		{
			/*
			 * This element should be a group. Other elements are not used by
			 * the factory.
			 */
			Object o = puddleGroups.get(i);
			if (o instanceof Group)
			{
				Group group = (Group) o;
				String groupID = group.getFQID();
				String pudDomain = null;
				PasswordCredential pudLogin = null;
				String pudID = null;
				String pudName = null;
				Set authorizedUserCredentials = new HashSet();
				// Integer.MIN_VALUE marks a value that was never set, so the setters below are
				// called only for properties that are present.
				int minSize = Integer.MIN_VALUE;
				int minAvail = Integer.MIN_VALUE;

				try
				{
					List memberList = group.getMembers();
					int memberListSize =
						(memberList != null) ? memberList.size() : 0;
					for (int j = 0; j < memberListSize; j++)
					{
						/*
						 * The elements should be a login or an identity
						 * group. Only one element of each type is allowed.
						 */
						Object z = memberList.get(j);
						if (z instanceof Login)
						{
							// A second Login in the same group makes the whole resolution fail
							// with the group's FQID.
							if (pudLogin != null)
							{
								String messageIndex = "cxo.010.ex.msg";
								String messagePattern =
									RB.getStringResource(messageIndex);
								String message =
									Message.format(
										messagePattern,
										messageIndex,
										groupID);
								throw new ConnectionFactoryException(message);
							}
							Login login = (Login) z;
							AuthenticationDomain domain = login.getDomain();
							// If the login has no domain, pudDomain stays null and the later
							// server lookup uses a null key.
							if (domain != null)
								pudDomain = domain.getName();
							String userName = login.getUserID();
							String password = login.getPassword();
							pudLogin =
								new PasswordCredential(
									userName,
									password,
									pudDomain);
							// The group's own login is both the puddle login and one of its
							// authorized credentials.
							authorizedUserCredentials.add(pudLogin);

							Identity identity = login.getAssociatedIdentity();
							String loginID = login.getFQID();
							// Adds the other logins of the login's identity, or of every identity
							// nested under it, skipping this login by its FQID.
							addAuthorizedCredentials(
								identity,
								authorizedUserCredentials,
								loginID);
						}
						else if (z instanceof IdentityGroup)
						{
							if (pudID != null)
							{
								String messageIndex = "cxo.011.ex.msg";
								String messagePattern =
									RB.getStringResource(messageIndex);
								String message =
									Message.format(
										messagePattern,
										messageIndex,
										groupID);
								throw new ConnectionFactoryException(message);
							}
							IdentityGroup pudIDGroup = (IdentityGroup) z;
							pudID = pudIDGroup.getFQID();
							pudName = pudIDGroup.getName();
						}
						else
						{
							// Any member other than a Login or an IdentityGroup aborts the whole
							// resolution, not just this group.
							String messageIndex = "cxo.012.ex.msg";
							String messagePattern =
								RB.getStringResource(messageIndex);
							String message =
								Message.format(
									messagePattern,
									messageIndex,
									groupID);
							throw new ConnectionFactoryException(message);
						}
					}

					// A group with no Login is skipped silently and produces no puddle.
					if (pudLogin == null)
						continue;

					List propertyList = group.getProperties();
					int propertyListSize =
						(propertyList != null) ? propertyList.size() : 0;
					// Only MinSize and MinAvail are read, and null values are ignored. A
					// non-numeric value throws with the property's FQID; if a name repeats, the
					// last parsable value wins.
					for (int j = 0; j < propertyListSize; j++)
					{
						Property property = (Property) propertyList.get(j);
						String propertyName = property.getPropertyName();
						String propertyValue = property.getDefaultValue();
						try
						{
							if (propertyValue != null)
							{
								if ("MinSize".equals(propertyName))
									minSize = Integer.parseInt(propertyValue);
								else if ("MinAvail".equals(propertyName))
									minAvail = Integer.parseInt(propertyValue);
							}
						}
						catch (NumberFormatException nfe)
						{
							String messageIndex = "cxo.001.ex.msg";
							String messagePattern =
								RB.getStringResource(messageIndex);
							String message =
								Message.format(
									messagePattern,
									messageIndex,
									property.getFQID());
							throw new ConnectionFactoryException(message);
						}
					}
				}
				catch (MdException me)
				{
					throw new ConnectionFactoryException(me);
				}

				// A puddle is created only when its login domain matches a domain in the map. Each
				// server becomes its own single-server FailoverCluster, so domain D with servers
				// s1 and s2 gives a puddle of two clusters.
				Set serverSet = (Set) clusterMap.get(pudDomain);
				if (serverSet != null)
				{
					int serverCount = serverSet.size();
					Cluster[] clusters = new Cluster[serverCount];
					Iterator serverItor = serverSet.iterator();
					int j = 0;
					while (serverItor.hasNext())
					{
						Server server = (Server) serverItor.next();
						clusters[j++] = new FailoverCluster(server);
					}
					Puddle puddle = new Puddle(clusters, pudLogin);
					if (minSize != Integer.MIN_VALUE)
						puddle.setMinSize(minSize);
					if (minAvail != Integer.MIN_VALUE)
						puddle.setMinAvail(minAvail);
					puddle.setUserCredentials(authorizedUserCredentials);
					if (pudID != null)
						puddle.setPuddleID(pudID);
					if (pudName != null)
						puddle.setPuddleName(pudName);
					puddleSet.add(puddle);
				}
			}
		}

		// Puddles are collected in a HashSet, so their order in the result is not the group order.
		int puddleCount = puddleSet.size();
		if (puddleCount == 0)
			return null;

		Puddle[] puddles = new Puddle[puddleCount];
		puddles = (Puddle[]) puddleSet.toArray(puddles);
		return puddles;
	}

	/**
	 * Accepts only a ServerComponent whose first service type is "IOM Server"; later service types
	 * are never checked. Anything else throws, with the error code depending on whether it is a
	 * ServerComponent at all.
	 */
	private static Server resolveServer(Object sc, String classID)
			throws ConnectionFactoryException
	{
		try
		{
			if (sc instanceof ServerComponent)
			{
				ServerComponent serverComponent = (ServerComponent) sc;
				List serviceTypeList = serverComponent.getServiceTypes();
				String serviceTypeName = null;
				if ((serviceTypeList != null) && (serviceTypeList.size() > 0))
				{
					ServiceType serviceType =
						(ServiceType) serviceTypeList.get(0);
					serviceTypeName = serviceType.getName();
				}

				// We only process if the service type is "IOM Server"
				if ((serviceTypeName == null)
						|| !"IOM Server".equals(serviceTypeName))
				{
					String messageIndex = "cxo.006.ex.msg";
					String messagePattern = RB.getStringResource(messageIndex);
					String message =
						Message.format(
							messagePattern,
							messageIndex,
							serverComponent.getFQID());
					throw new ConnectionFactoryException(message);
				}

				String host = null;
				int port = -1;
				String encryptionPolicy = null;
				String encryptionContent = null;
				String encryptionAlgorithms = null;
				String domainName = null;

				List cxList = serverComponent.getSourceConnections();
				int cxListSize = (cxList != null) ? cxList.size() : 0;
				// If no Bridge TCPIP connection exists, host stays null and port stays -1, and the
				// BridgeServer is still built with those values.
				for (int j = 0; j < cxListSize; j++)
				{
					// Only the first TCPIP connection using the Bridge protocol is used
					Object o = cxList.get(j);
					if (o instanceof TCPIPConnection)
					{
						TCPIPConnection cx = (TCPIPConnection) o;
						String protocol = cx.getApplicationProtocol();
						if ("Bridge".equals(protocol))
						{
							host = cx.getHostName();
							port = cx.getPort();

							List propertyList = cx.getProperties();
							if (propertyList != null)
							{
								Map cxProperties = new HashMap();
								addProperties(propertyList, cxProperties);

								String requiredEncryptionLevel =
									(String) cxProperties
										.get("RequiredEncryptionLevel");
								// "credentials" and "authentication" map to encrypting
								// authentication, while "everything" and "all" map to encrypting
								// everything. Any other value leaves the policy and content null,
								// so their setters are skipped.
								if ("credentials"
										.equals(requiredEncryptionLevel)
										|| "authentication"
												.equals(requiredEncryptionLevel))
								{
									encryptionPolicy = "required";
									encryptionContent = "authentication";
								}
								else if ("everything"
										.equals(requiredEncryptionLevel)
										|| "all".equals(requiredEncryptionLevel))
								{
									encryptionPolicy = "required";
									encryptionContent = "all";
								}
								// The algorithms are read whether or not the encryption level
								// matched.
								encryptionAlgorithms =
									(String) cxProperties
										.get("ServerEncryptionAlgorithms");
							}
							// This connection domain becomes the server's domain, which
							// resolveClusters uses as the grouping key.
							AuthenticationDomain domain = cx.getDomain();
							if (domain != null)
								domainName = domain.getName();
							break;
						}
					}
				}

				List propertyList = serverComponent.getProperties();
				Map serverInfo = new HashMap();
				// Later properties with the same name overwrite earlier ones, and a null list
				// leaves the map empty.
				addProperties(propertyList, serverInfo);

				String maxClientsString = (String) serverInfo.get("MaxClients");
				// A non-numeric value makes parseInt throw NumberFormatException, which is not an
				// MdException and so leaves this method unwrapped.
				int maxClients =
					(maxClientsString != null)
						? Integer.parseInt(maxClientsString)
						: Integer.MIN_VALUE;

				String reactivationLimitString =
					(String) serverInfo.get("RecycleActivationLimit");
				int reactivationLimit =
					(reactivationLimitString != null)
						? Integer.parseInt(reactivationLimitString)
						: Integer.MIN_VALUE;

				String shutdownAfterMinutesString =
					(String) serverInfo.get("ServerShutdownAfter");
				int shutdownAfterMinutes =
					(shutdownAfterMinutesString != null)
						? Integer.parseInt(shutdownAfterMinutesString)
						: Integer.MIN_VALUE;

				// Each optional setting is applied only when it was found, so otherwise
				// BridgeServer keeps its own defaults.
				BridgeServer server = new BridgeServer(classID, host, port);
				if (encryptionPolicy != null)
					server.setEncryptionPolicy(encryptionPolicy);
				if (encryptionContent != null)
					server.setEncryptionContent(encryptionContent);
				if (encryptionAlgorithms != null)
					server.setEncryptionAlgorithms(encryptionAlgorithms);
				if (maxClients != Integer.MIN_VALUE)
					server.setMaxClients(maxClients);
				if (reactivationLimit != Integer.MIN_VALUE)
					server.setReactivationLimit(reactivationLimit);
				if (shutdownAfterMinutes != Integer.MIN_VALUE)
					server.setShutdownAfterMinutes(shutdownAfterMinutes);
				if (domainName != null)
					server.setDomain(domainName);

				return server;
			}

			// Reached for any element that is not a ServerComponent; the cast assumes it is still
			// a CMetadata so its FQID can be reported.
			String messageIndex = "cxo.005.ex.msg";
			String messagePattern = RB.getStringResource(messageIndex);
			String message =
				Message.format(messagePattern, messageIndex, ((CMetadata) sc)
					.getFQID());
			throw new ConnectionFactoryException(message);
		}
		catch (MdException e)
		{
			throw new ConnectionFactoryException(e);
		}
	}

	/**
	 * Walks IdentityGroup members depth-first, and at each leaf identity adds one credential per
	 * login except the login whose FQID equals knownID. A login with no domain gets an empty
	 * domain name here, whereas the puddle's own login keeps a null domain.
	 */
	private static void addAuthorizedCredentials(
		Identity identity,
		Set authorizedUserCredentials,
		String knownID) throws ConnectionFactoryException
	{
		try
		{
			if (identity instanceof IdentityGroup) // Recursive call
			{
				IdentityGroup identityGroup = (IdentityGroup) identity;
				List nestedIdentityList = identityGroup.getMemberIdentities();
				int nestedIdentityListSize =
					(nestedIdentityList != null) ? nestedIdentityList.size() : 0;
				for (int i = 0; i < nestedIdentityListSize; i++)
				{
					Identity nestedIdentity =
						(Identity) nestedIdentityList.get(i);
					addAuthorizedCredentials(
						nestedIdentity,
						authorizedUserCredentials,
						knownID);
				}
			}
			else
			{
				List loginList = identity.getLogins(false);
				// The login list is iterated without a null check.
				Iterator loginItor = loginList.iterator();
				while (loginItor.hasNext())
				{
					Login login = (Login) loginItor.next();
					String ID = login.getFQID();
					if (knownID.equals(ID))
						continue;
					AuthenticationDomain domain = login.getDomain();
					String domainName = (domain != null) ? domain.getName() : "";
					String userName = login.getUserID();
					String password = login.getPassword();
					PasswordCredential credential =
						new PasswordCredential(userName, password, domainName);
					authorizedUserCredentials.add(credential);
				}
			}
		}
		catch (MdException e)
		{
			throw new ConnectionFactoryException(e);
		}
	}

	/**
	 * Copies each property's default value under its name; a null list adds nothing, and a
	 * repeated name keeps the last value.
	 */
	private static void addProperties(List propertyList, Map table)
	{
		int propertyListSize =
			(propertyList != null) ? propertyList.size() : 0;
		for (int i = 0; i < propertyListSize; i++)
		{
			Property property = (Property) propertyList.get(i);
			table.put(property.getPropertyName(), property.getDefaultValue());
		}
	}
}
