package com.ralnoro.services.user;

import java.io.Serializable;

/**
 * An identity object for a credential that was generated rather than supplied.
 * When finalized, it removes itself from its owning user context.
 */
public class GeneratedUserIdentity extends SimpleUserIdentity implements Serializable {

	/**
	 * Fixed serial form for serialized identities.
	 */
	private static final long serialVersionUID = 3291172309673083058L;
	// For the purposes of de-registering this entity when we destroy, we cache
	// a reference to the user context.
	private UserContextInterface _user;
	
	/**
	 * Leaves no user context, so finalization removes this identity from nothing.
	 */
	public GeneratedUserIdentity() {
		// empty
	}
	
	/**
	 * @param user  a UserContext reference
	 */
	public GeneratedUserIdentity(String principal, String credential, String domain, UserContextInterface user){
		super(principal,credential,domain);
		_user = user;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#finalize()
	 */
	public void finalize() {
        // Runs on the finalizer thread at an unspecified time. Failures are swallowed so
        // finalization never throws, and the context is then left as it was.
        if (_user != null) {
        	try {
        		_user.removeIdentity(this);
        	}
        	catch (Exception ex) {
        		// ignore - this is finalize code
        	}
     	}
	}

	/**
	 * Sets the user context from which this identity removes itself when
	 * finalized; null means it removes itself from none.
	 * @param user
	 */
	public void setUser(UserContextInterface user) {
		// Replaces the context set by the constructor.
		_user = user;
	}
}
