/*
 * Specializes the WIP connection for 9.3: it lists registered services with the current security
 * context and adds reflective logon-manager settings plus a keep-alive target. It also installs
 * one global security context, which it reads from the securityContext field of _logonPkg.
 */
package com.calmetix.sas.v930.wip;

import com.calmetix.sas.ClassUtility;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.registry.client.RegisteredService;
import com.ralnoro.swing.login.DirectEnvironmentLogonManager;

import java.util.Map;

public class WIPConnection extends com.calmetix.sas.wip.WIPConnection
{
	@Override
	public Map<String, RegisteredService> getRegisteredServices()
	{
		return getServiceRegistry().getAllServices(getSecurityContext());
	}

	@Override
	protected void configure(DirectEnvironmentLogonManager mgr)
	{
		super.configure(mgr);

		try
		{
			// All three steps share one try, so a failure prints its trace and skips the steps
			// after it.
			ClassUtility.invoke(mgr, "useApplicationContext", new Object[]
			{ Boolean.TRUE });

			ClassUtility.invoke(mgr, "setSecurityContextKeepAlivePeriod", new Object[]
			{ new Integer(15) });

			mgr.addStatefulServiceKeepAliveTarget(
					"Web Infra Platfrm ClntAccss 9.3");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void configure()
	{
		// Use one global security context for all requests.
		SecurityContextHolder
				.setStrategyName("MODE_GLOBAL");
		SecurityContextHolder.setSecurityContext(getSecurityContext());
	}

	@Override
	public SecurityContext getSecurityContext()
	{
		SecurityContext retval = null;

		try
		{
			// Any reflection failure is swallowed and leaves null, which configure() then installs
			// as the global context.
			retval = (SecurityContext) com.calmetix.sas.ClassUtility.getValue(_logonPkg, "securityContext");
		}
		catch (Exception e)
		{
		}

		return retval;
	}
}
