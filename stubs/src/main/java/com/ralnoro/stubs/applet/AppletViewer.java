/*
 * Stand-in for the host of the applets (a browser's applet plug-in or the JDK's appletviewer, which
 * Java 17 no longer has): it makes the applet, hands it its parameters, starts it and shows it in
 * a window. It is no browser: documentBase and codeBase are the working directory, and
 * showDocument is not available.
 */
package com.ralnoro.stubs.applet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Runs an applet: java com.ralnoro.stubs.applet.AppletViewer CLASS [NAME=VALUE ...]
 */
public class AppletViewer implements AppletStub {

    private final Map parameters;
    private final URL base;

    public AppletViewer(Map parameters) {
        this.parameters = parameters;
        try {
            base = new File(".").getAbsoluteFile().toURI().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes the applet of the class with the parameters, initializes and starts it. */
    public static Applet start(String className, Map parameters) throws Exception {
        Applet applet = (Applet) Class.forName(className).getDeclaredConstructor().newInstance();
        applet.setStub(new AppletViewer(parameters));
        applet.init();
        applet.start();
        return applet;
    }

    public static void main(String[] args) throws Exception {
        Map parameters = new HashMap();
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            if (eq > 0)
                parameters.put(args[i].substring(0, eq).toUpperCase(), args[i].substring(eq + 1));
        }
        Applet applet = start(args[0], parameters);
        JFrame frame = new JFrame(args[0]);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(applet);
        frame.setSize(700, 500);
        frame.setVisible(true);
    }

    public boolean isActive() {
        return true;
    }

    public URL getDocumentBase() {
        return base;
    }

    public URL getCodeBase() {
        return base;
    }

    /** The value of the parameter, whose name is matched ignoring case, or null. */
    public String getParameter(String name) {
        return (String) parameters.get(name.toUpperCase());
    }

    public AppletContext getAppletContext() {
        return null;
    }

    public void appletResize(int width, int height) {
    }
}
