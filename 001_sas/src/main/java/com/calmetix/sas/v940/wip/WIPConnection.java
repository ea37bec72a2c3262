/*
 * Configures a logon session on top of the base connection. configure(mgr) gives the logon manager
 * a registry context factory that imports only the wip, content and enterpriseminer groups and
 * passes on application and security context. configure() publishes the authentication client, an
 * application name and the security context through static holders. getRegisteredServices reads
 * every service from the inherited service registry. getFailureCode gives a
 * TicketCreationException cause its own message code and otherwise defers to the superclass.
 */
package com.calmetix.sas.v940.wip;

import com.ralnoro.framework.commons.holders.ClientApplicationNameHolder;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.registry.client.RegisteredService;
import com.ralnoro.svcs.security.authentication.client.AuthenticationClientHolder;
import com.ralnoro.svcs.security.authentication.client.TicketCreationException;
import com.ralnoro.swing.login.DirectEnvironmentLogonManager;
import com.ralnoro.swing.login.context.DynamicServiceRegistryContextFactory;

import java.util.Map;

/**
 * An extension to com.calmetix.sas.wip.WIPConnection.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class WIPConnection extends com.calmetix.sas.wip.WIPConnection {
    public Map<String, RegisteredService> getRegisteredServices() {
        return getServiceRegistry().getAllServices();
    }

    /**
     * Access the SecurityContext.
     * @return
     */
    public SecurityContext getSecurityContext() {
        return SecurityContextHolder.get();
    }

    /**
     * Method configure.
     * @param mgr
     */
    protected void configure(DirectEnvironmentLogonManager mgr) {
        super.configure(mgr);

        DynamicServiceRegistryContextFactory factory = new DynamicServiceRegistryContextFactory(_referenceClass);

        // Clearing first means only the three groups added below are imported, whatever groups the
        // factory starts with.
        factory.removeAllImportGroups();
        factory.addImportGroup("wip");
        factory.addImportGroup("content");
        factory.addImportGroup("enterpriseminer");

        factory.setApplicationPropagationEnabled(true);
        factory.setSecurityContextPropagationEnabled(true);
        factory.setStatefulServicesEnabled(true);

        // This is set after super.configure(mgr), so this factory replaces any factory the
        // superclass put on the same manager.
        mgr.setContextFactory(factory);
    }

    /**
     * Configure.
     */
    protected void configure() {
        AuthenticationClientHolder.set(_logonPkg.authenticationClient);

        // The strategy is chosen before the name is stored, so the value goes into the holder
        // under that strategy.
        ClientApplicationNameHolder.setStrategyName("MODE_GLOBAL");
        ClientApplicationNameHolder.set("JMP");
        
        SecurityContextHolder.set(getSecurityContext());

    }

    /**
     * Provide a failure message.
     * @param e
     * @return A failure message.
     */
    protected String getFailureCode(Exception e) {
    	System.out.println("Exception: " + (e != null? e.getClass() : "null"));
        Throwable t = e.getCause();
        System.out.println("Throwable: " + (t != null? t.getClass() : "null"));

        // Only the direct cause is checked; a null cause or a cause of any other type falls
        // through to the superclass code.
        if (t instanceof TicketCreationException) {
            // Change the message code for a ticket creation failure exception
            return "JMP::TicketCreationException::" + t.getMessage();
        } else {
            return super.getFailureCode(e);
        }
    }
}
