package com.ralnoro.analytics.mfg.warranty.coreapi.client;

import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.registry.client.RegisteredService;

import java.util.Map;

import org.aopalliance.intercept.MethodInvocation;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;
import org.springframework.remoting.httpinvoker.SimpleHttpInvokerRequestExecutor;
import org.springframework.remoting.support.RemoteInvocation;

/**
 * An HTTP invoker proxy of a warranty service that finds the service's URL, by the service's
 * name, in the service registry read at logon. Each call carries the key of the logged-on user's
 * security context (attribute SECURITY_CONTEXT_KEY) and waits for its answer as long as the
 * system property wrtyanl.readTimeoutMillis says.
 */
public class HttpWarrantyInvokerProxyFactoryBean extends HttpInvokerProxyFactoryBean {

    public static final String SECURITY_CONTEXT_KEY = "securityContextKey";

    private static Map _serviceRegistry;
    private static SecurityContext _securityContext;

    private String _serviceName;

    /**
     * @param serviceRegistry the registered services (RegisteredService) by their names
     * @param sc the security context of the logged-on user
     */
    public static synchronized void setServiceRegistry(Map serviceRegistry, SecurityContext sc) {
        _serviceRegistry = serviceRegistry;
        _securityContext = sc;
    }

    public void setServiceName(String serviceName) {
        _serviceName = serviceName;
    }

    @Override
    public void afterPropertiesSet() {
        RegisteredService service = _serviceRegistry == null ? null
                : (RegisteredService) _serviceRegistry.get(_serviceName);
        if (service == null) {
            throw new IllegalStateException("The service registry lists no service " + _serviceName);
        }
        setServiceUrl(service.getUrl());
        SimpleHttpInvokerRequestExecutor executor = new SimpleHttpInvokerRequestExecutor();
        executor.setReadTimeout(Integer.parseInt(System.getProperty("wrtyanl.readTimeoutMillis", "3600000")));
        setHttpInvokerRequestExecutor(executor);
        super.afterPropertiesSet();
    }

    @Override
    protected RemoteInvocation createRemoteInvocation(MethodInvocation methodInvocation) {
        RemoteInvocation invocation = super.createRemoteInvocation(methodInvocation);
        if (_securityContext != null) {
            invocation.addAttribute(SECURITY_CONTEXT_KEY, _securityContext.getKey());
        }
        return invocation;
    }
}
