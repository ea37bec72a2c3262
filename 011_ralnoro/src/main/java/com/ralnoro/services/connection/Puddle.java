package com.ralnoro.services.connection;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A group of {@link Cluster}s that share the same user population.  Since each {@link Cluster} in a
 * {@link Puddle} shares the same user population, a failover {@link Puddle} can be constructed by
 * instantiating a {@link Puddle} with multiple clusters.
 */
public class Puddle implements Cloneable, Serializable {
	// MEMBERS ////////////////////////////////////////////////////////////////////
	private Cluster[] _clusterArr;
	/**
	 * _classID is taken from cluster 0 in the constructor and is not recomputed by
	 * setClusterArray.
	 */
	private Credential _serverCredential;
	private int _minSize;
	private int _minAvail;
	private Set _userCredentialSet;
	private Set _userSet;
	private String _puddleID;
	private String _puddleName;
	private String _classID;

	/**
	 * Changing this value makes previously serialized puddles fail to deserialize.
	 */
	private static final long serialVersionUID = -9062810559912378857L;

	// CONSTRUCTORS ///////////////////////////////////////////////////////////////
	/**
	 * Constructs a new {@link Puddle} which contains a single {@link FailoverCluster}, connecting to
	 * the server specified by the server parameter under the user and domain specified by the
	 * credential parameter.
	 */
	public Puddle(Server server, Credential serverCredential) {
		// A lone server is wrapped in a FailoverCluster so the puddle always holds clusters.
		this(new FailoverCluster(server), serverCredential);
	}

	/**
	 * Constructs a new {@link Puddle} which contains a single {@link Cluster} element, connecting
	 * to the {@link Server} elements in the cluster parameter under the user and domain specified
	 * by the credential parameter.
	 */
	public Puddle(Cluster cluster, Credential serverCredential) {
		this(new Cluster[]{cluster}, serverCredential);
	}

	/**
	 * Constructs a new {@link Puddle} which connects to the {@link Cluster} elements in the
	 * clusters parameter using the user and domain specified by the serverCredential parameter.
	 * 
	 * @param clusters An array of {@link Cluster}s which provide server connection configuration.
	 * This array cannot be <code>null</code> or empty, its elements cannot be <code>null</code>,
	 * and all of them must have the same class ID.
	 * @param serverCredential A {@link Credential} that provides the user and domain the connection
	 * factory will use to connect to the servers in this {@link Puddle}. If not <code>null</code>,
	 * its domain must match the domain of every cluster.
	 */
	public Puddle(Cluster[] clusters, Credential serverCredential) {
		if (clusters == null || clusters.length == 0) {
			throw new IllegalArgumentException("\"clusters\" cannot be null or empty.");
		}
		// Preconditions
		int clusterArrLen = clusters.length;
		for (int i = 0; i < clusterArrLen; i++) {
			if (clusters[i] == null) {
				throw new IllegalArgumentException("Element " + i + " of \"clusters\" cannot be null.");
			}
		}

		// All clusters must share cluster 0's class ID. The first mismatch found is reported with
		// both IDs.
		this._classID = clusters[0].getClassID();
		for (int i = 1; i < clusterArrLen; i++) {
			if (!this._classID.equals(clusters[i].getClassID())) {
				StringBuffer msg = new StringBuffer("All clusters in a puddle must have the same class ID. ");
				msg.append("Cluster 0 has class ID \"").append(this._classID);
				msg.append("\", but cluster ").append(i).append(" has classID \"").append(clusters[i].getClassID());
				msg.append("\".");
				throw new IllegalArgumentException(msg.toString());
			}
		}
		// Domains are checked only when a server credential is given. Each cluster's domain must
		// equal the credential's domain.
		if (serverCredential != null) {
			String serverCredentialDomain = serverCredential.getDomain();
			for (int i = 0; i < clusterArrLen; i++) {
				String clusterDomain = clusters[i].getDomain();
				if (!serverCredentialDomain.equals(clusterDomain)) {
					String msg = "The domain for element " + i + " of \"clusters\": \"" + clusterDomain + "\" ";
					msg += "does not match the domain \"" + serverCredentialDomain + "\" ";
					msg += "of the server credential.";

					throw new IllegalArgumentException(msg);
				}
			}
		}

		// The caller's array is stored without copying.
		this._clusterArr = clusters;
		this._serverCredential = serverCredential;
	}

	// METHODS ////////////////////////////////////////////////////////////////////
	// ACCESSORS AND MUTATORS /////////////////////////////////////////////////////
	/**
	 * Sets the array of {@link Cluster}s that comprise this {@link Puddle}.
	 * 
	 * @param clusterArray A new value for the <code>Cluster[]</code> component of this {@link Puddle}.
	 */
	public void setClusterArray(Cluster[] clusterArray) {
		// The array is replaced without repeating the constructor's null, class ID or domain
		// checks.
		this._clusterArr = clusterArray;
	}

	/**
	 * Returns an array of {@link Cluster}s for this {@link Puddle}.
	 */
	public Cluster[] getClusterArray() {
		return this._clusterArr;
	}

	/**
	 * Sets a {@link Credential} that provides connection configuration information for this
	 * {@link Puddle} object. In particular, it provides the user and domain the factory will use
	 * to connect to the servers in this {@link Puddle}.
	 */
	public void setServerCredential(Credential serverCredential) {
		this._serverCredential = serverCredential;
	}

	/**
	 * Gets a {@link Credential} that provides connection configuration information for this
	 * {@link Puddle} object. In particular, it provides the user and domain the factory will use
	 * to connect to the servers in this {@link Puddle}.
	 */
	public Credential getServerCredential() {
		return this._serverCredential;
	}

	/**
	 * Sets a new value for the <code>minSize</code> property of this {@link Puddle}.
	 */
	public void setMinSize(int minSize) {
		this._minSize = minSize;
	}

	/**
	 * Returns the <code>minSize</code> property of this {@link Puddle}.
	 */
	public int getMinSize() { return this._minSize; }

	/**
	 * Sets a new value for the <code>minAvail</code> property of this {@link Puddle}.
	 */
	public void setMinAvail(int minAvail) {
		this._minAvail = minAvail;
	}

	/**
	 * Returns the <code>minAvail</code> property of this {@link Puddle}.
	 */
	public int getMinAvail() { return this._minAvail; }

	/**
	 * Sets a set of {@link Credential}s which will be authenticated against this {@link Puddle}'s
	 * {@link Cluster}s.
	 * 
	 * @param userCredentialSet A <code>Set</code> filled with {@link Credential} objects that describe
	 * users who are authorized on this {@link Puddle}.
	 */
	public void setUserCredentials(Set userCredentialSet) {
		// Every element is checked before the field is assigned. A set with a non-Credential
		// element leaves the previous value in place, and an empty set is accepted.
		Iterator it = userCredentialSet.iterator();
		while (it.hasNext()) {
			Object credentialObj = it.next();
			if (!(credentialObj instanceof Credential)) {
				String throwStr = "All elements of \"userCredentials\" must be instances of " + Credential.class.getName()
				  + '.';
				throw new IllegalArgumentException(throwStr);
			}
		}
		this._userCredentialSet = userCredentialSet;
	}

	/**
	 * Gets the set of {@link Credential}s which will be authenticated against this {@link Puddle}'s
	 * {@link Cluster}s.
	 */
	public Set getUserCredentials() { return this._userCredentialSet; }

	/**
	 * Sets a set of users which will be authorized on this {@link Puddle}.
	 * 
	 * @param users A set of users that are authorized on this {@link Puddle}.
	 */
	public void setUsers(Set users) {
		// Unlike setUserCredentials, the elements are not checked.
		this._userSet = users;
	}

	/**
	 * Returns the set of users which will be authorized on this {@link Puddle}.
	 */
	public Set getUsers() { return this._userSet; }

	public void setPuddleID(String puddleID) {
		this._puddleID = puddleID;
	}

	public String getPuddleID() { return this._puddleID; }

	public void setPuddleName(String puddleName) {
		this._puddleName = puddleName;
	}

	public String getPuddleName() { return this._puddleName; }

	/**
	 * Returns the class ID shared by all of the {@link Cluster}s in this {@link Puddle}.
	 */
	public String getClassID() {
		return this._classID;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		}

		// Classes are compared by name, so a subclass instance never equals a plain Puddle.
		if (that == null || !this.getClass().getName().equals(that.getClass().getName())) {
			return false;
		}
		Puddle thatPuddle = (Puddle) that;

		// equals ignores puddleName and classID. hashCode ignores them too, keeping the two
		// consistent.
		if (this._minSize != thatPuddle.getMinSize() || this._minAvail != thatPuddle.getMinAvail()) {
			return false;
		}
		Cluster[] thatClusterArr = thatPuddle.getClusterArray();
		// When both puddles share the same array reference, the element-by-element comparison is
		// skipped.
		if (this._clusterArr != thatClusterArr) {
			if (this._clusterArr.length != thatClusterArr.length) {
				return false;
			}
			for (int i = 0; i < this._clusterArr.length; i++) {
				if (!this._clusterArr[i].equals(thatClusterArr[i])) {
					return false;
				}
			}
		}
		Credential thatServerCredential = thatPuddle.getServerCredential();
		if (this._serverCredential == null ? thatServerCredential != null : !this._serverCredential
		  .equals(thatServerCredential)) {
			return false;
		}
		Set thatUserCredentialSet = thatPuddle.getUserCredentials();
		if (this._userCredentialSet == null ? thatUserCredentialSet != null : !this._userCredentialSet
		  .equals(thatUserCredentialSet)) {
			return false;
		}
		Set thatUserSet = thatPuddle.getUsers();
		if (this._userSet == null ? thatUserSet != null : !this._userSet.equals(thatUserSet)) {
			return false;
		}
		String thatID = thatPuddle.getPuddleID();
		if (this._puddleID == null ? thatID != null : !this._puddleID.equals(thatID)) {
			return false;
		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public int hashCode() {
		int ret = this.getClass().getName().hashCode();

		for (int i = 0; i < this._clusterArr.length; i++) {
			ret ^= this._clusterArr[i].hashCode();
		}

		if (this._serverCredential != null) {
			ret ^= this._serverCredential.hashCode();
		}
		// minSize and minAvail are XORed together. Values of 2 and 2 contribute 0, the same as 0
		// and 0, and swapping the two values leaves the hash unchanged.
		ret ^= this._minSize ^ this._minAvail;

		if (this._userCredentialSet != null) {
			ret ^= this._userCredentialSet.hashCode();
		}
		if (this._userSet != null) {
			ret ^= this._userSet.hashCode();
		}

		if (this._puddleID != null) {
			ret ^= this._puddleID.hashCode();
		}
		return ret;
	}

	/**
	 * {@inheritDoc}
	 */
	public Object clone() {
		Puddle thatPuddle;
		Object ret;
		try {
			// super.clone copies fields shallowly. The mutable parts are replaced with copies
			// below, while the ID and name strings stay shared.
			thatPuddle = (Puddle) super.clone();
		} catch (CloneNotSupportedException cnse) {
			throw new InternalError("A Cloneable object threw CloneNotSupportedException.");
		}

		thatPuddle.setClusterArray(ConnectionFactoryUtil.copyClusterArray(thatPuddle.getClusterArray()));
		if (thatPuddle.getServerCredential() != null) {
			Credential serverCredential = (Credential) thatPuddle.getServerCredential().clone();
			thatPuddle.setServerCredential(serverCredential);
		}
		if (this._userCredentialSet != null) {
			Credential credential;
			int tempSize = this._userCredentialSet.size();
			Set tempSet = new HashSet(tempSize);
			Iterator it = this._userCredentialSet.iterator();
			while (it.hasNext()) {
				credential = (Credential) it.next();
				tempSet.add(credential.clone());
			}
			// setUserCredentials re-checks that every cloned element is a Credential.
			thatPuddle.setUserCredentials(tempSet);
		}
		if (this._userSet != null) {
			int tempSize = this._userSet.size();
			Set tempSet = new HashSet(tempSize);
			// Only the set is copied. The user objects themselves are shared with the original.
			tempSet.addAll(this._userSet);
			thatPuddle.setUsers(tempSet);
		}

		ret = thatPuddle;
		return ret;
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		String[][] tempStrArrArr;

		int nvPairsLen = 8;
		// 8 is only the initial capacity. String[] keeps identity hash codes, so the order of the
		// pairs in the output follows HashSet iteration, not the order in which they were added.
		Set tempStrArrSet = new HashSet(nvPairsLen);

		if (this._clusterArr != null) {
			String temp = ConnectionFactoryUtil.clusterArrayToString(this._clusterArr);
			String[] clusterNVPair = new String[]{"clusters", temp};
			tempStrArrSet.add(clusterNVPair);
		}

		if (this._serverCredential != null) {
			String temp = this._serverCredential.toString();
			String[] serverCredentialNV = new String[]{"serverCredential", temp};
			tempStrArrSet.add(serverCredentialNV);
		}

		// A minSize of 0 is omitted, as is a minAvail of 0 below.
		if (this._minSize != 0) {
			String temp = Integer.toString(this._minSize);
			String[] minSizeNV = new String[]{"minSize", temp};
			tempStrArrSet.add(minSizeNV);
		}

		if (this._minAvail != 0) {
			String temp = Integer.toString(this._minAvail);
			String[] minAvailNV = new String[]{"minAvail", temp};
			tempStrArrSet.add(minAvailNV);
		}

		if (this._puddleName != null) {
			String[] puddleNameNV = new String[]{"puddleName", this._puddleName};
			tempStrArrSet.add(puddleNameNV);
		}

		if (this._puddleID != null) {
			String[] puddleIDNV = new String[]{"puddleID", this._puddleID};
			tempStrArrSet.add(puddleIDNV);
		}

		tempStrArrArr = new String[tempStrArrSet.size()][];
		tempStrArrArr = (String[][]) tempStrArrSet.toArray(tempStrArrArr);
		return ConnectionFactoryUtil.nvPairsToString(tempStrArrArr);
	}
}
