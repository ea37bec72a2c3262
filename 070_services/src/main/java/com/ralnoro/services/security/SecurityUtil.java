package com.ralnoro.services.security;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

import java.net.URL;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.Permission;
import java.security.Policy;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.util.Set;

/**
* Static helpers for security checks.
*/
public final class SecurityUtil {
   private SecurityUtil(){

    }


    /**
     * Checks the permission for the given user.
     *
     * @param user the user whose principals are checked when the call arrived over RMI
     * @param permission the permission to check
     *
     */
    public static void checkPermission(UserContextInterface user, Permission permission) throws AccessControlException {

        // When this call arrived over RMI, the policy is checked directly against the
        // user's principals instead of using the AccessController.
        boolean is_remote = false;
        Throwable t = new Throwable();
        StackTraceElement[] elements = t.getStackTrace();
        // Frame 0 is this method and frame 1 its direct caller, so the scan starts with the
        // caller's caller.
        for (int i = 2; i < elements.length; i++) {
            // The nearest marker decides: a doPrivileged frame below the RMI dispatch frame means
            // privileged local code, so the AccessController path is used.
            if (elements[i].getClassName().equals("java.security.AccessController") &&
                elements[i].getMethodName().equals("doPrivileged")) {
                is_remote = false;
                break;
            } else if (elements[i].getClassName().equals("sun.rmi.server.UnicastServerRef")) {
                is_remote = true;
                break;
            }
        }
        if (is_remote) {

            // Only the remote path needs a user; the local path below ignores it, so null is
            // accepted there.
            if (user == null) {
                throw new AccessControlException(RB.getStringResource("Util.nulluser.ex.txt"), permission);
            }

			try{

				// Create a dummy ProtectionDomain and see if it implies the permission.
				// Build the principals into an array.
				Set principalSet = user.getPrincipals();
				Principal[] principalArray = new Principal[principalSet.size()];
				Object[] objects = principalSet.toArray();
				for (int i = 0; i < objects.length; i++) {
					// An element that is not a Principal throws ClassCastException, which the
					// catch below turns into an AccessControlException.
					principalArray[i] = (Principal) objects[i];
				}


				// Now we create the ProtectionDomain with a file URL code source and the principals
				URL csurl = null;
				csurl = new URL("file:///");
				CodeSource cs = new CodeSource(csurl, (Certificate[]) null);
				// No certificates and no static permissions, so only policy grants that apply to
				// these principals and this code source can imply the permission.
				ProtectionDomain pd = new ProtectionDomain(cs, null, null, principalArray);

				// Check to see if the domain implies the permission
				Policy policy =  Policy.getPolicy();
				if (!policy.implies(pd, permission)) {
					throw new AccessControlException(Message.format(RB.getResources(),
															 "Util.accesserror.ex.txt", permission.toString()), permission);
				}
				// The denial thrown above is also caught below and rethrown with the same message
				// and permission.
				return;
			}
			catch(Exception ex){
				String message = ex.getMessage();
				// Falls back to the class name so the rethrown exception never has an empty
				// message.
				if (message == null || message.length() == 0){
					message = ex.getClass().getName();
				}
				throw new AccessControlException(message, permission);
			}

        } else {
            AccessController.checkPermission(permission);
        }

    }

}
