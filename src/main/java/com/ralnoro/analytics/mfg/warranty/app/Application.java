/*
 * Runs the Eclipse workbench as this application. start creates the display and runs the workbench
 * with the warranty advisor until it closes, then turns a restart request into EXIT_RESTART. stop
 * closes the workbench if it is still running.
 */
package com.ralnoro.analytics.mfg.warranty.app;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * The warranty analysis client: it runs the workbench, whose advisor logs on at startup.
 */
public class Application implements IApplication {

    public Object start(IApplicationContext context) throws Exception {
        Display display = PlatformUI.createDisplay();
        try {
            int code = PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
            return code == PlatformUI.RETURN_RESTART ? IApplication.EXIT_RESTART : IApplication.EXIT_OK;
        } finally {
            display.dispose();
        }
    }

    public void stop() {
        if (PlatformUI.isWorkbenchRunning()) {
            final Display display = PlatformUI.getWorkbench().getDisplay();
            // Closing the workbench has to happen on the display's thread; syncExec runs it there
            // and waits until it is done.
            display.syncExec(new Runnable() {
                public void run() {
                    PlatformUI.getWorkbench().close();
                }
            });
        }
    }
}
