package com.ralnoro.analytics.mfg.warranty.app;

import com.ralnoro.analytics.mfg.warranty.app.command.StartCommand;
import com.ralnoro.analytics.mfg.warranty.app.error.ErrorHandlerFactory;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.WarrantyAnalysisApplication;

import org.eclipse.ui.application.WorkbenchAdvisor;

/**
 * Opens the warranty analysis window; once the workbench runs, the start command logs the user
 * on, or closes the workbench when the logon does not succeed. The application's session ends
 * with the workbench.
 */
public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

    public static final String PERSPECTIVE_ID = "com.ralnoro.analytics.mfg.warranty.app.perspective";

    @Override
    public String getInitialWindowPerspectiveId() {
        return PERSPECTIVE_ID;
    }

    @Override
    public void postStartup() {
        new StartCommand().run();
    }

    @Override
    public void postShutdown() {
        WarrantyAnalysisApplication app = WarrantyAnalysisApplication.getInstance();
        if (app != null) {
            try {
                app.close();
            } catch (Exception e) {
                ErrorHandlerFactory.handleException(e);
            }
        }
    }
}
