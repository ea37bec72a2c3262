/*
 * Unpacks remote calls to a SettingsServerInterface: invoke reads an Integer method code from the
 * first array element, casts the remaining elements to that method's parameter types, and calls
 * the target given to setTarget. The method's result is returned as an Object, with null for void
 * methods, and any exception thrown by a case is returned as the result instead of being thrown.
 */
package com.ralnoro.ibiomatics.settings.server;

import com.ralnoro.ibiomatics.framework.remote.Remotable;
import com.ralnoro.ibiomatics.framework.server.remote.ServerProxy;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SettingsServerInterface_ServerProxy extends ServerProxy {
	private SettingsServerInterface target = null;

	private static Log logger = LogFactory.getLog(SettingsServerInterface_ServerProxy.class.getName());

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.framework.server.remote.ServerProxy#useResourceSupervisor()
	 */
	protected boolean useResourceSupervisor() {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.framework.server.remote.ServerProxy#setTarget(com.ralnoro.ibiomatics.framework.remote.Remotable)
	 */
	protected void setTarget(Remotable t) {
		// The target must implement SettingsServerInterface, or this cast throws
		// ClassCastException.
		target = (SettingsServerInterface) t;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.framework.server.remote.ServerProxy#getTarget()
	 */
	protected Remotable getTarget() {
		return target;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.framework.server.remote.ServerProxy#invoke(java.lang.Object[])
	 */
	public Object invoke(Object o[]) throws Exception {
		// Element 0 must be an Integer; this cast runs outside the try, so a bad code type is
		// thrown to the caller rather than returned.
		int method = ((Integer) o[0]).intValue();
		Object ret = null;
		
		try {
			// o[0] selects the method, the remaining elements are its arguments
			switch (method) {
				case 0 :
					target.setAudit(((Boolean) o[1]).booleanValue());
					break;

				case 1 :
					ret = target.putSetting((Setting) o[1]);
					break;

				case 2 :
					// For code 2 the elements 1 to 8 map in order to getSettings' parameters, with
					// element 5 an Integer carrying the scope filter.
					ret = target.getSettings((int[]) o[1], (String[]) o[2], (String) o[3], (String) o[4], ((Integer) o[5]).intValue(), (String) o[6], (Date) o[7], (Date) o[8]);
					break;

				case 3 :
					target.deleteSetting((Setting) o[1]);
					break;

				case 4 :
					target.deleteSetting(((Integer) o[1]).intValue(), (String) o[2], (String) o[3]);
					break;

				case 5 :
					target.deleteSettings((Setting[]) o[1]);
					break;

				case 6 :
					ret = target.putSettings((Setting[]) o[1]);
					break;

				case 7 :
					ret = target.importSettings((Setting[]) o[1]);
					break;

				case 8 :
					ret = target.getAllSettings();
					break;

				case 9 :
					target.setOverrideUser(((Boolean) o[1]).booleanValue());
					break;

				case 10 :
					// The boolean result is boxed because invoke returns an Object.
					ret = Boolean.valueOf(target.canOverrideUser());
					break;

				case 11 :
					ret = target.getRemotedInterface();
					break;

			}

		} catch (Exception e) {
			logger.error("in execute", e);
			// A wrong argument type also lands here as a ClassCastException, so callers must check
			// whether the returned object is an exception.
			ret = e;
		}

		return ret;
	}


}
