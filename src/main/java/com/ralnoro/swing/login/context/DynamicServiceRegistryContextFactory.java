package com.ralnoro.swing.login.context;

import com.ralnoro.framework.commons.holders.ClientApplicationNameHolder;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.registry.client.RegisteredService;

import java.util.ArrayList;
import java.util.List;

import org.aopalliance.intercept.MethodInvocation;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;
import org.springframework.remoting.support.RemoteInvocation;

/**
 * Makes the clients of the services that an environment's service registry lists: HTTP invoker
 * proxies of the registered URLs. A call carries, as attributes of its invocation, the key of the
 * user's security context (SECURITY_CONTEXT_KEY) and the client application's name
 * (APPLICATION_NAME) when their propagation is enabled; a stateful service that a call opens comes
 * back as a client of its own when stateful services are enabled. Only the services registered
 * under one of the import groups (a keyword of the registry) are loaded, or all when there is none.
 */
public class DynamicServiceRegistryContextFactory {

	public static final String SECURITY_CONTEXT_KEY = "securityContextKey";

	public static final String APPLICATION_NAME = "clientApplicationName";

	private final Class referenceClass;

	private final List<String> importGroups = new ArrayList<String>();

	private boolean applicationPropagationEnabled;

	private boolean securityContextPropagationEnabled = true;

	private boolean statefulServicesEnabled = true;

	/**
	 * @param referenceClass a class whose class loader loads the services' classes
	 */
	public DynamicServiceRegistryContextFactory(Class referenceClass) {
		this.referenceClass = referenceClass;
	}

	public void removeAllImportGroups() {
		importGroups.clear();
	}

	public void addImportGroup(String group) {
		importGroups.add(group);
	}

	public void setApplicationPropagationEnabled(boolean enabled) {
		applicationPropagationEnabled = enabled;
	}

	public void setSecurityContextPropagationEnabled(boolean enabled) {
		securityContextPropagationEnabled = enabled;
	}

	public void setStatefulServicesEnabled(boolean enabled) {
		statefulServicesEnabled = enabled;
	}

	/**
	 * @return whether the service is registered under one of the import groups
	 */
	public boolean isImported(RegisteredService service) {
		if (importGroups.isEmpty()) {
			return true;
		}
		for (String group : importGroups) {
			if (service.hasKeyword(group)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return a client of the service at the URL, whose calls the user of the security context makes
	 */
	public Object createService(String url, Class serviceInterface, final SecurityContext securityContext) {
		HttpInvokerProxyFactoryBean proxy = new HttpInvokerProxyFactoryBean() {
			@Override
			protected RemoteInvocation createRemoteInvocation(MethodInvocation methodInvocation) {
				RemoteInvocation invocation = super.createRemoteInvocation(methodInvocation);
				if (securityContextPropagationEnabled && securityContext != null) {
					invocation.addAttribute(SECURITY_CONTEXT_KEY, securityContext.getKey());
				}
				String application = ClientApplicationNameHolder.get();
				if (applicationPropagationEnabled && application != null) {
					invocation.addAttribute(APPLICATION_NAME, application);
				}
				return invocation;
			}

			@Override
			public Object invoke(MethodInvocation methodInvocation) throws Throwable {
				Object result = super.invoke(methodInvocation);
				if (statefulServicesEnabled && result instanceof StatefulServiceReference) {
					result = createService(((StatefulServiceReference) result).getUrl(),
							methodInvocation.getMethod().getReturnType(), securityContext);
				}
				return result;
			}
		};
		proxy.setServiceUrl(url);
		proxy.setServiceInterface(serviceInterface);
		proxy.setBeanClassLoader(referenceClass.getClassLoader());
		proxy.afterPropertiesSet();
		return proxy.getObject();
	}
}
