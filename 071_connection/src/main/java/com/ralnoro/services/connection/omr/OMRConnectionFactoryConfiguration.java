package com.ralnoro.services.connection.omr;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.LogicalServer;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.services.connection.AggregationKernel;
import com.ralnoro.services.connection.AuthServer;
import com.ralnoro.services.connection.Cluster;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.PoolingKernel;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import org.omg.CORBA.portable.ObjectImpl;

/**
** Specifies how to locate an object in the middle tier metadata server and also how
** to fetch the object.
**<p>
** There are four ways to locate the object.  First, you can pass in an OMI client
** handle and the fully qualified ID of the object.  Second, you can pass in an OMI
** client handle, the fully qualified ID of the repository, and the object name.
** Third, you can pass in an instance of com.ralnoro.metadata.remote.LogicalServer
** (the object).  Fourth, you can pass in a com.ralnoro.metadata.LogicalServer (the object).
**
**@see OMRConnectionFactory
*/
public class OMRConnectionFactoryConfiguration extends ConnectionFactoryConfiguration {
/**
** Constructs an object with the fully qualified ID of the object.
* @param omrServer OMI client handle to OMI Metadata Server.
* @param objectID The fully qualified ID of the object located in the OMI Metadata Server.
**/
public OMRConnectionFactoryConfiguration(IOMI omrServer, String objectID) {
	if (omrServer == null) {throw new IllegalArgumentException("\"omrServer\" cannot be null.");}
	if (objectID == null) {throw new IllegalArgumentException("\"objectID\" cannot be null.");}
	// Each constructor fills only the fields for its way of locating the object and leaves the
	// rest null or false. getKernel picks its path from which fields are set.
	this.omrServer = omrServer;
	this.objectID = objectID;
}
/**
** Constructs an object with the name of the object and the fully qualified ID of the
** repository containing the object.
* @param omrServer OMI client handle to OMI Metadata Server.
* @param repositoryID The fully qualified ID of the repository.
* @param objectName The name of the object.
**/
public OMRConnectionFactoryConfiguration(IOMI omrServer, String repositoryID, String objectName) {
	if (omrServer == null) {throw new IllegalArgumentException("\"omrServer\" cannot be null.");}
	if (repositoryID == null) {throw new IllegalArgumentException("\"repositoryID\" cannot be null.");}
	if (objectName == null) {throw new IllegalArgumentException("\"objectName\" cannot be null.");}
	this.omrServer = omrServer;
	this.repositoryID = repositoryID;	
	this.objectName = objectName;
}
/**
** Constructs an object with an object extracted from the middle tier metadata server.
* @param object Metadata in the form of a com.ralnoro.metadata.LogicalServer object.
**/
public OMRConnectionFactoryConfiguration(LogicalServer object) {this(object, false);}
/**
** Constructs an object with an object extracted from the middle tier metadata server.
* @param object Metadata in the form of a com.ralnoro.metadata.LogicalServer object.
* @param fullyFetched If false, then the attributes and associations of the object
** described by {@link #longTemplate} will be fetched before the object is used.
**/
public OMRConnectionFactoryConfiguration(LogicalServer object, boolean fullyFetched) {
	// With fullyFetched false, the longTemplate associations are fetched on the first getKernel
	// call.
	if (object == null) {throw new IllegalArgumentException("\"object\" cannot be null.");}
	this.object = object;
	this.fullyFetched = fullyFetched;
}
/**
** Constructs an object with an object extracted from the middle tier metadata server.
* @param remoteObject Metadata in the form of a com.ralnoro.metadata.remote.LogicalServer object.
**/
public OMRConnectionFactoryConfiguration(com.ralnoro.metadata.remote.LogicalServer remoteObject) {
	this(remoteObject, false);
}
/**
** Constructs an object with an object extracted from the middle tier metadata server.
* @param remoteObject Metadata in the form of a com.ralnoro.metadata.remote.LogicalServer object.
* @param fullyFetched If false, then the attributes and associations of the object
** described by {@link #longTemplate} will be fetched before the object is used.
**/
public OMRConnectionFactoryConfiguration(com.ralnoro.metadata.remote.LogicalServer remoteObject, boolean fullyFetched) {
	if (remoteObject == null) {throw new IllegalArgumentException("\"remoteObject\" cannot be null.");}
	this.remoteObject = remoteObject;
	this.fullyFetched = fullyFetched;
}
/**
** Returns the omrServer.
** @return The omrServer.
**/
public IOMI getOMRServer() {return omrServer;}
/**
** Returns the objectID.
** @return The objectID.
**/
public String getObjectID() {return objectID;}
/**
** Returns the repositoryID.
** @return The repositoryID.
**/
public String getRepositoryID() {return repositoryID;}
/**
** Returns the objectName.
** @return The objectName.
**/
public String getObjectName() {return objectName;}
/**
** Returns the com.ralnoro.metadata.LogicalServer.
** @return The com.ralnoro.metadata.LogicalServer.
**/
public LogicalServer getObject() {return object;}
/**
** Returns the com.ralnoro.metadata.remote.LogicalServer.
** @return The com.ralnoro.metadata.remote.LogicalServer.
**/
public com.ralnoro.metadata.remote.LogicalServer getRemoteObject() {return remoteObject;}
/**
** Returns the fullyFetched.
** @return The fullyFetched.
**/
public boolean isFullyFetched() {return fullyFetched;}
/**
* <b>Note</b>: {@link ConnectionFactoryConfiguration}s can only be
* compared for pre-fetch equality with other
* {@link ConnectionFactoryConfiguration}s of the same type.
**/
public boolean equals(Object that) {
	// The cast below relies on super.equals returning false for any other type. Otherwise it would
	// throw ClassCastException.
	if (!super.equals(that)) {return false;}
	OMRConnectionFactoryConfiguration thatConfig = (OMRConnectionFactoryConfiguration)(that);
	IOMI thatOMRServer = thatConfig.getOMRServer();
	// Two distinct client handles count as equal when their ORB reports equal connection
	// properties. Only one null handle makes the configurations unequal.
	if (omrServer != thatOMRServer) {
		if (omrServer == null || thatOMRServer == null) {return false;}
		BrgOrb thisOrb = (BrgOrb)(((org.omg.CORBA.portable.ObjectImpl)(Object)(omrServer))._orb());
		Properties thisEnv = thisOrb.objectToProperties(omrServer);
		BrgOrb thatOrb = (BrgOrb)(((org.omg.CORBA.portable.ObjectImpl)(Object)(omrServer))._orb());
		Properties thatEnv = thatOrb.objectToProperties(thatOMRServer);
		if (thisEnv == null ? thatEnv != null : !thisEnv.equals(thatEnv)) {return false;}
	}
	String thatObjectID = thatConfig.getObjectID();
	if (objectID == null ? thatObjectID != null : !objectID.equals(thatObjectID)) {return false;}
	String thatRepositoryID = thatConfig.getRepositoryID();
	if (repositoryID == null ? thatRepositoryID != null : !repositoryID.equals(thatRepositoryID)) {return false;}
	String thatObjectName = thatConfig.getObjectName();
	if (objectName == null ? thatObjectName != null : !objectName.equals(thatObjectName)) {return false;}
	LogicalServer thatObject = thatConfig.getObject();
	if (object != thatObject) {
		if (object == null || thatObject == null) {return false;}
		String thisFQID = object.getFQID();
		String thatFQID = thatObject.getFQID();
		if (!thisFQID.equals(thatFQID)) {return false;}
	}
	com.ralnoro.metadata.remote.LogicalServer thatRemoteObject = thatConfig.getRemoteObject();
	try {
		// A RemoteException while reading either FQID makes the configurations unequal rather than
		// propagating.
		if (remoteObject == null ? thatRemoteObject != null : thatRemoteObject == null || !remoteObject.getFQID().equals(thatRemoteObject.getFQID())) {return false;}
	} catch (RemoteException re) {
		return false;
	}
	boolean thatFullyFetched = thatConfig.isFullyFetched();
	if (fullyFetched != thatFullyFetched) {return false;}
	return true;
}
public int hashCode() {
	int hc = super.hashCode();
	if (omrServer != null) {
		BrgOrb thisOrb = (BrgOrb)(((org.omg.CORBA.portable.ObjectImpl)(Object)(omrServer))._orb());
		Properties thisEnv = thisOrb.objectToProperties(omrServer);
		hc ^= thisEnv.hashCode();
	}
	if (objectID != null) {hc ^= objectID.hashCode();}
	if (repositoryID != null) {hc ^= repositoryID.hashCode();}
	if (objectName != null) {hc ^= objectName.hashCode();}
	// Adding 256 makes a local object hash differently from a remote object with the same FQID.
	if (object != null) {hc ^= object.getFQID().hashCode(); hc += 256;}
	// If the FQID cannot be read, the remote object is left out of the hash. equals returns false
	// in that case, so the hashCode contract still holds.
	if (remoteObject != null) {try {hc ^= remoteObject.getFQID().hashCode();} catch (RemoteException re) {/*do nothing*/}}
	if (fullyFetched) {hc++;}
	return hc;
}
/**
 * @exclude
 */
protected ConnectionFactoryKernel getKernel(
                                            ConnectionFactoryManager manager, 
                                            ConnectionFactoryConfiguration cxfConfig,
                                            Logger logger
                                           )
											   throws
											   ConnectionFactoryException {
	IOMI authMeta = null;
	com.ralnoro.metadata.remote.MdStore store = null;
	// Clusters and puddles are cached on the first call, so later calls skip the metadata lookup
	// and only build a new kernel. authMeta and store are locals and stay null on those later
	// calls.
	if (clusters == null && puddles == null) { // then it is the first time through
		// A local LogicalServer takes precedence. Otherwise the remote path handles both a
		// supplied remote object and a lookup by ID or name.
		if (object == null) {
			try {
				com.ralnoro.metadata.remote.LogicalServer remobj = remoteObject;
				MdFactory mdFactory = null;
				try {
					// A temporary factory is created only when no remote object was supplied. It
					// borrows the caller's omrServer handle for the lookup.
					if (remobj == null) {
						mdFactory = new MdFactoryImpl();
						MdOMRConnection omrConnection = mdFactory.getConnection();
						omrConnection.setCMRHandle(omrServer);
						authMeta = omrServer;
						// The objectID constructor leaves repositoryID and objectName null, and
						// the name constructor leaves objectID null. So exactly one lookup
						// applies.
						if (objectID != null) {
							remobj = findByID(mdFactory, objectID);
						} else {
							remobj = findByName(mdFactory, repositoryID, objectName);
						}
					} else {
						// The store is captured only on this path and is handed to OMRAuthServer.
						store = remobj.getObjectStore();
						if (!fullyFetched) {
							MdOMIUtil omiUtil = store.getFactory().getOMIUtil();
							omiUtil.getMetadataAllDepths(remobj, null, null, longTemplate, flags);
						}
					}
					Object res =
						RemoteUtil.resolve(remobj, logger);
					// resolve yields either Puddle[] or Cluster[]. Any other result fails with
					// ClassCastException in the else branch.
					if (res instanceof Puddle[]) {
						puddles = (Puddle[])(res);
						// If the configuration is not a PlatformConnectionFactoryConfiguration,
						// then get the properties of the connection and the domain.
						if (!(cxfConfig instanceof PlatformConnectionFactoryConfiguration)) {
							MdOMRConnection omrConnection = remobj.getObjectStore().getFactory().getConnection();
							try {
								env = omrConnection.getCMRProperties();
								// The domain is removed from env so env keeps only the remaining
								// connection properties. If there is no "domain" key, domain is
								// null.
								domain = (String)(env.remove("domain"));
							} catch (com.ralnoro.metadata.remote.MdException rmde) {
								String messageIndex = "cxo.007.ex.msg";
								String messagePattern = RB.getStringResource(messageIndex);
								String message = com.ralnoro.text.Message.format(messagePattern,messageIndex);
								throw new ConnectionFactoryException(message,rmde);								
							}
						}
					} else {
						clusters = (Cluster[])(res);
					}
				} finally {
					// Runs on every exit, exceptions included, but only when this method created
					// the factory. The borrowed handle is cleared before the factory is disposed.
					if (mdFactory != null) {
						MdOMRConnection omrConnection = mdFactory.getConnection();
						omrConnection.setCMRHandle(null);
						mdFactory.dispose();
					}
				}
			} catch (RemoteException re) {
				throw new ConnectionFactoryException(re);
			} catch (com.ralnoro.metadata.remote.MdException mde) {
				throw new ConnectionFactoryException(mde);
			}
		} else {
			// Fetching uses longTemplate so the resolver sees the associations it needs. A caller
			// passing fullyFetched true must already have fetched them.
			if (!fullyFetched) {
				try {
					MetadataUtil.getMetadataAllDepths(object, null, null, longTemplate, flags, true);
				} catch (com.ralnoro.metadata.MdException mde) {
					throw new ConnectionFactoryException(mde);
				}
			}
			Object res = LocalUtil.resolve(object, logger);
			if (res instanceof Puddle[]) {
				puddles = (Puddle[])(res);
				// If the configuration is not a PlatformConnectionFactoryConfiguration,
				// then get the authentication handle and properties of the
				// connection.  Also, get the domain.
				if (!(cxfConfig instanceof PlatformConnectionFactoryConfiguration)) {
					try {
						com.ralnoro.metadata.MetadataWorkspace metadataWorkspace = com.ralnoro.metadata.MetadataWorkspace.getWorkspace();
						authMeta = metadataWorkspace.getCMRHandle();
						env = metadataWorkspace.getCMRProperties();
						domain = (String)(env.remove("domain"));
					} catch (com.ralnoro.metadata.MdException mde) {
						String messageIndex = "cxo.002.ex.msg";
						String messagePattern = RB.getStringResource(messageIndex);
						String message = com.ralnoro.text.Message.format(messagePattern,messageIndex);
						throw new ConnectionFactoryException(message,mde);
					}
				}
			} else {
				clusters = (Cluster[])(res);
			}
		}
	}
	if (puddles != null) {
		// One envelope per puddle, in the same order.
		PuddleEnvelope[] envs = new PuddleEnvelope[puddles.length];
		for (int i = 0; i < puddles.length; i++) {
		  	envs[i] = new PuddleEnvelope(puddles[i]);
		}
		boolean cacheUsers = false;
		// For platform configurations the domain comes from the repository, overwriting any
		// earlier value. Only these configurations cache users.
		if (cxfConfig instanceof PlatformConnectionFactoryConfiguration) {
			try {
				PlatformConnectionFactoryConfiguration pcxfConfig = (PlatformConnectionFactoryConfiguration)(cxfConfig);
				RepositoryInterface repository = pcxfConfig.getRepository();
				// With no repository set, the logical server's repository is used instead.
				if (repository == null) {
					LogicalServerInterface logicalServer = pcxfConfig.getLogicalServer();
					repository = logicalServer.getRepository();
				}		    			
				domain = repository.getDomain();
				cacheUsers = true;
			} catch (RemoteException re) {
				throw new ConnectionFactoryException(re);
			}
		}
		AuthServer authServer = new OMRAuthServer(authMeta, store, envs, env, domain, cacheUsers);
		return new PoolingKernel(manager, cxfConfig, logger, envs, authServer);
	} else { 
		return new AggregationKernel(manager, cxfConfig, logger, clusters);
	}
}

static private com.ralnoro.metadata.remote.LogicalServer findByID(MdFactory mdFactory, String objectID)
															  throws
															  ConnectionFactoryException {
	try {
		MdOMIUtil omiUtil = mdFactory.getOMIUtil();
		String t = "LogicalServer";
		String i = objectID;
		return (com.ralnoro.metadata.remote.LogicalServer)(
			omiUtil.getMetadataAllDepths(
										 null, t, i, null, null,
										 longTemplate,
										 flags
									)
		);
	} catch (MdException e) {
		throw new ConnectionFactoryException(e);
	} catch (RemoteException re) {
		throw new ConnectionFactoryException(re);
	}
}

static private com.ralnoro.metadata.remote.LogicalServer findByName(MdFactory mdFactory, String repositoryID, String objectName)
															     		throws
																		ConnectionFactoryException {
	try {
		MdOMIUtil omiUtil = mdFactory.getOMIUtil();
		// The capacity is only a size hint; StringBuffer grows if it is too small.
		StringBuffer oBuffer = new StringBuffer(36+objectName.length()+longTemplate.length());
		// The template is appended to the search so matches come back with the same associations
		// as in findByID.
		oBuffer.append("<XMLSELECT Search=\"@NAME='").append(objectName).append("'\"/>").append(longTemplate);
		String o = oBuffer.toString();
		int fl = 390;
		String t = "LogicalServer";
		List v = omiUtil.getMetadataObjectsSubset(null, repositoryID, t, fl, o);
		// A null result counts as no match. When several objects share the name, only the first
		// one returned is used.
		int size = v != null ? v.size() : 0;
		if (size == 0) {
			String messageIndex = "cxo.003.ex.msg";
			String messagePattern = RB.getStringResource(messageIndex);
			String message = com.ralnoro.text.Message.format(messagePattern,messageIndex,objectName);
			throw new ConnectionFactoryException(message);
		}
		return (com.ralnoro.metadata.remote.LogicalServer)(v.get(0));
	} catch (MdException e) {
		throw new ConnectionFactoryException(e);
	} catch (RemoteException re) {
		throw new ConnectionFactoryException(re);
	}
}
private IOMI omrServer;
private String objectID;
private String repositoryID;
private String objectName;
private LogicalServer object;
private com.ralnoro.metadata.remote.LogicalServer remoteObject;
private boolean fullyFetched;
private Cluster[] clusters;
private Puddle[] puddles;
private java.util.Properties env;
private String domain;
/**
 * Names the attributes and associations fetched for a LogicalServer and the objects it reaches.
 * Both the fetch paths in getKernel and the lookups in findByID and findByName use it.
 */
public static final String longTemplate =
"<Templates>"+
"<LogicalServer ClassIdentifier=\"\">"+
"<ServiceTypes/><InitProcesses/><SoftwareTrees/>"+
"<UsingComponents/>"+
"</LogicalServer>"+
"<ServiceType Name=\"\"/>"+
"<Transformation TransformRole=\"\">"+
"<TransformationSources/>"+
"</Transformation>"+
"<Tree TreeType=\"\"><Members/></Tree>"+
"<ServerComponent><ServiceTypes/><SourceConnections/><Properties/></ServerComponent>"+
"<Group><Members/><Properties/></Group>"+
"<Login Password=\"\" UserID=\"\"><Domain/><AssociatedIdentity/></Login>"+
"<AuthenticationDomain Name=\"\"/>"+
"<Identity><Logins/></Identity>"+
"<Person><Logins/></Person>"+
"<IdentityGroup Name=\"\"><Logins/></IdentityGroup>"+
"<Property PropertyName=\"\" DefaultValue=\"\"/>"+
"<ServiceType Name=\"\"/>"+
"<TCPIPConnection Name=\"\" ApplicationProtocol=\"\" HostName=\"\" Port=\"\">"+
"<Properties/><Domain/>"+
"</TCPIPConnection>"+
"</Templates>";
public static final int flags = 262;
protected static final Integer typeFailover = new Integer(1);
protected static final Integer typeLoadBalancing = new Integer(0);
}
