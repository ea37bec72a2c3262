/*
 * Runs application startup: it ensures a logon to the WIP authentication server and fetches all
 * services from the registry at the logged-on profile's address. It then builds the Spring client
 * context, initializes WarrantyAnalysisApplication and gives the graph factory its analysis
 * manager. logonSuccess is set only inside initializeWarrantyApplication, and the finally block
 * branches on it. When it is false, the application instance, if any, is closed along with the
 * workbench. When it is true, the user's locale is applied, a CoreMessageListener is registered
 * and the logon is audited.
 */
package com.ralnoro.analytics.mfg.warranty.app.command;

import com.ralnoro.analytics.mfg.warranty.app.CoreMessageListener;
import com.ralnoro.analytics.mfg.warranty.app.error.ErrorHandlerFactory;
import com.ralnoro.analytics.mfg.warranty.app.util.AppUtil;
import com.ralnoro.analytics.mfg.warranty.app.util.ConfigUtil;
import com.ralnoro.analytics.mfg.warranty.app.util.UserUtil;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.HttpWarrantyInvokerProxyFactoryBean;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.WarrantyAnalysisApplication;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;
import com.ralnoro.analytics.mfg.warranty.coreapi.graph.client.GraphFactory;
import com.ralnoro.analytics.mfg.warranty.coreapi.user.client.UserProxy;
import com.ralnoro.solutions.rcp.commons.core.SolutionsCommonsCore;
import com.ralnoro.solutions.rcp.commons.core.logon.ILogonHandler;
import com.ralnoro.solutions.rcp.commons.core.logon.ILogonProfile;
import com.ralnoro.solutions.rcp.commons.core.logon.ILogonRegistry;
import com.ralnoro.solutions.rcp.commons.core.logon.IServerType;
import com.ralnoro.solutions.rcp.commons.core.logon.wip.WIPAuthenticationServer;
import com.ralnoro.solutions.rcp.commons.core.logon.wip.WIPUtilities;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;

import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.PlatformUI;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;

public class StartCommand extends BaseCommand {

    private static final Logger LOG = Logger.getLogger(StartCommand.class);
    /**
     * Becomes true only after WarrantyAnalysisApplication.initialize returns without throwing;
     * volatile makes that write visible across threads.
     */
    public static volatile boolean logonSuccess = false;

    @Override
    protected void execute() throws Exception {
        try {
            // Runs first so the timeout property is in place before any connection is attempted.
            checkAndSetTimeoutSystemProperty();

            String wipServerID = WIPAuthenticationServer.ID();
            ILogonRegistry logonRegistry = SolutionsCommonsCore.getDefault().getLogonRegistry();
            ILogonHandler handler = logonRegistry.getLogonHandler(wipServerID);
            IServerType serverType = logonRegistry.getServerType(wipServerID);
            
            handler.init(logonRegistry, serverType);
            // A null result skips the whole body, leaving logonSuccess false, so the finally
            // closes the workbench.
            boolean okPressed = logonRegistry.ensureConnected(wipServerID)!=null;
            if (okPressed) {

                // A configured locale becomes the JVM default, which initializeWarrantyApplication
                // later passes to WarrantyAnalysisApplication.initialize.
                Locale locale = ConfigUtil.getLocale();
                if (locale != null) {
                    Locale.setDefault(locale);
                } else {
                	locale = Locale.getDefault();
                }

                SecurityContext sc =  WIPUtilities.getSecurityContext();
                WIPAuthenticationServer server = WIPUtilities.getConnectedWIPServer();
                ILogonProfile logProf = server.getLogonProfile();
                String address = logProf.getAddress();
                
                Map services = null;
                try {
                    // afterPropertiesSet must follow the two setters because Spring builds the
                    // proxy from the service URL and interface there. getObject then returns the
                    // registry proxy.
                    HttpInvokerProxyFactoryBean proxyFactory = new HttpInvokerProxyFactoryBean();
                    proxyFactory.setServiceUrl(address);
                    proxyFactory.setServiceInterface(ServiceRegistryInterface.class);
                    proxyFactory.afterPropertiesSet();
                    ServiceRegistryInterface registry = (ServiceRegistryInterface)proxyFactory.getObject();
                    
                    services = registry.getAllServices(sc);
                } catch (Exception e) {
                    throw e;
                }

                try {
                    // The helper logs and reports its own failures instead of throwing them. Only
                    // the lines after it can reach this catch, which wraps them in
                    // WarrantyException.
                    initializeWarrantyApplication(services, sc, true);

                    WarrantyAnalysisApplication app = WarrantyAnalysisApplication.getInstance();
                    GraphFactory factory = GraphFactory.getInstance();
                    factory.setAnalysisManagerProxy(app.getAnalysisManager());
                } catch (Exception e) {
                    throw new WarrantyException("Failed to initialize Warranty application after logon", e);
                }

                // Reached only after initialization succeeds; ending the splash is posted to the
                // SWT thread.
                AppUtil.runAsyncSWT(new Runnable() {
                    public void run() {
                        // close the splash at the end of startup
                        Platform.endSplash();
                    }
                });
            }
        } finally {
            // Runs on every exit, including when an exception from logon or service lookup is
            // still propagating. That exception continues after the workbench closes.
            if (!logonSuccess) {
                try {
                    WarrantyAnalysisApplication app = WarrantyAnalysisApplication.getInstance();
                    // The instance can be null when initialization never ran. Close failures are
                    // only logged, so the workbench close still happens.
                    if (app != null) {
                        app.close();
                    }
                } catch (Exception e) {
                    LOG.error("Failed to close Warranty application under failure condition", e);
                }
                PlatformUI.getWorkbench().close();
            } else {
                // The logged-on user's locale, when available, replaces the pre-logon locale in
                // both the JVM default and the stored configuration.
                Locale userLocale = UserUtil.getUserLocale();
                if (userLocale != null) {
                    Locale.setDefault(userLocale);
                    ConfigUtil.setLocale(userLocale);
                }
                try {
                    // Registration and the audit share one try, so a failed registration skips the
                    // audit. Either failure is reported without undoing the successful startup.
                    WarrantyAnalysisApplication.getInstance().registerMessageListener(new CoreMessageListener());
                    // Log auditing information
                    auditLogOn();
                   
                } catch (Exception e) {
                    ErrorHandlerFactory.handleException(e);
                }
           	}
        }
    }

    private void checkAndSetTimeoutSystemProperty() {

        // Null or blank values get the default. Any non-blank value is kept as is, even one that
        // is not a number.
        String timeout = System.getProperty("wrtyanl.readTimeoutMillis");
        if (timeout == null || timeout.trim().length() == 0) {
            // Default to one hour.
            timeout = "3600000";
            System.setProperty("wrtyanl.readTimeoutMillis", timeout);
        }
    }

    @SuppressWarnings("unchecked")
    private void initializeWarrantyApplication(Map serviceRegistry, SecurityContext sc, boolean showError) {
        if (sc != null) {
            try {
                HttpWarrantyInvokerProxyFactoryBean.setServiceRegistry(serviceRegistry, sc);

                ApplicationContext appContext = new ClassPathXmlApplicationContext(
                        new String[] { "com/ralnoro/analytics/mfg/warranty/coreapi/client/warranty_client.xml" });

                Locale locale = Locale.getDefault();
                WarrantyAnalysisApplication.initialize(appContext, sc, locale, 2);

                logonSuccess = true;
            } catch (Exception e) {
                if (AppUtil.isConnectionDown(e)) {
                    LOG.error("Failed to initialize the Warranty Analysis application, connection down.", e);
                    AppUtil.showConnectionDownMessage(e);
                } else {
                    if (showError) {
                        LOG.error("Failed to initialize the Warranty Analysis application, attempting to show error.",
                                e);
                        ErrorHandlerFactory.handleException(e);
                    } else {
                        LOG.error("Failed to initialize the Warranty Analysis application.", e);
                    }

                }

            }
        }
    }

    /**
     * Skips the audit when there is no application instance. Otherwise the user proxy records the
     * logon, and a WarrantyException reaches execute's catch.
     */
    private void auditLogOn() throws WarrantyException {

        WarrantyAnalysisApplication app = WarrantyAnalysisApplication.getInstance();
        if (app != null) {
            UserProxy proxy = app.getUserProxy();
            proxy.auditLogOn();
        }
    }

} // end class
