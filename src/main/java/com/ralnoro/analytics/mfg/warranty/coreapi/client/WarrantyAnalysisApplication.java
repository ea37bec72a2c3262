package com.ralnoro.analytics.mfg.warranty.coreapi.client;

import com.ralnoro.analytics.mfg.warranty.coreapi.analysis.client.AnalysisManagerProxy;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.RemoteTableFactoryInterface;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableFactoryProxy;
import com.ralnoro.analytics.mfg.warranty.coreapi.user.client.RemoteUserInterface;
import com.ralnoro.analytics.mfg.warranty.coreapi.user.client.UserProxy;
import com.ralnoro.svcs.authentication.client.SecurityContext;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;
import java.util.Locale;

import org.springframework.context.ApplicationContext;

/**
 * The client's view of the warranty analysis server: it opens a session for the logged-on user
 * and hands out the proxies of the server's services. The remote services are the beans of the
 * application context (see warranty_client.xml).
 */
public class WarrantyAnalysisApplication {

    private static WarrantyAnalysisApplication _instance;

    private final RemoteSessionInterface _sessionService;
    private final SessionInfo _sessionInfo;
    private final TableFactoryProxy _tableFactory;
    private final UserProxy _userProxy;
    private final AnalysisManagerProxy _analysisManager;
    private final List<EventListener> _messageListeners = new ArrayList<EventListener>();

    private WarrantyAnalysisApplication(ApplicationContext appContext, SessionInfo sessInfo) throws WarrantyException {
        _sessionService = (RemoteSessionInterface) appContext.getBean("sessionService");
        _sessionInfo = sessInfo;
        _tableFactory = new TableFactoryProxy(sessInfo);
        _tableFactory.setRemoteDelegate((RemoteTableFactoryInterface) appContext.getBean("tableFactoryService"));
        _userProxy = new UserProxy(sessInfo);
        _userProxy.setRemoteDelegate((RemoteUserInterface) appContext.getBean("userService"));
        _analysisManager = new AnalysisManagerProxy(sessInfo);
    }

    /**
     * Opens a session on the server for the user of the security context and makes the
     * application the one getInstance returns.
     */
    public static synchronized void initialize(ApplicationContext appContext, SecurityContext sc, Locale locale,
            int clientType) throws WarrantyException {
        RemoteSessionInterface sessionService = (RemoteSessionInterface) appContext.getBean("sessionService");
        SessionInfo sessInfo = sessionService.openSession(sc, locale, clientType);
        _instance = new WarrantyAnalysisApplication(appContext, sessInfo);
    }

    /**
     * @return the application, or null before initialize and after close
     */
    public static synchronized WarrantyAnalysisApplication getInstance() {
        return _instance;
    }

    public SessionInfo getSessionInfo() {
        return _sessionInfo;
    }

    public TableFactoryProxy getTableFactory() {
        return _tableFactory;
    }

    public UserProxy getUserProxy() {
        return _userProxy;
    }

    public AnalysisManagerProxy getAnalysisManager() {
        return _analysisManager;
    }

    public void registerMessageListener(EventListener listener) {
        _messageListeners.add(listener);
    }

    /**
     * Closes the proxies and the session on the server.
     */
    public void close() throws WarrantyException {
        synchronized (WarrantyAnalysisApplication.class) {
            if (_instance == this) {
                _instance = null;
            }
        }
        _messageListeners.clear();
        _analysisManager.close();
        _userProxy.close();
        _tableFactory.close();
        _sessionService.closeSession(_sessionInfo);
    }
}
