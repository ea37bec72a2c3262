package com.ralnoro.analytics.mfg.warranty.app;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.felix.atomos.Atomos;
import org.apache.log4j.Logger;
import org.apache.logging.log4j.core.selector.ClassLoaderContextSelector;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.service.application.ApplicationDescriptor;
import org.osgi.service.application.ApplicationHandle;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Starts the warranty analysis client from the class path: the Eclipse platform's bundles on the
 * class path are connected to an OSGi framework; the client's plug-in is installed as a bundle
 * made of its plugin.xml, whose classes (com.ralnoro.*) come from the class path; all are started,
 * and the client's application is run until the workbench closes.
 * <p>
 * Usage: java -cp ... com.ralnoro.analytics.mfg.warranty.app.ApplicationLauncher; system
 * properties osgi.instance.area (default ~/.wrtyanl/workspace) and osgi.configuration.area
 * (default a new temporary directory) place the workbench's state.
 */
public class ApplicationLauncher {

    private static final Logger LOG = Logger.getLogger(ApplicationLauncher.class);

    public static final String BUNDLE = "com.ralnoro.analytics.mfg.warranty.app";
    public static final String APPLICATION = BUNDLE + ".application";

    public static void main(String[] args) throws Exception {
        System.exit(run());
    }

    /**
     * @return the application's exit value, 0 for a normal end
     */
    public static int run() throws Exception {
        Map<String, String> config = new HashMap<String, String>();
        config.put("osgi.instance.area", System.getProperty("osgi.instance.area",
                new File(System.getProperty("user.home"), ".wrtyanl/workspace").toURI().toString()));
        File configuration = System.getProperty("osgi.configuration.area") != null
                ? new File(System.getProperty("osgi.configuration.area"))
                : Files.createTempDirectory("wrtyanl-config").toFile();
        config.put("osgi.configuration.area", configuration.toURI().toString());
        config.put("osgi.parentClassloader", "app");
        config.put(Constants.FRAMEWORK_BOOTDELEGATION, "com.ralnoro.*");
        // else the log4j-core bundle chooses logger contexts by bundle, finds none for the first logger's
        // caller on the class path, and that logger's failure breaks logging for good
        System.getProperties().putIfAbsent("Log4jContextSelector", ClassLoaderContextSelector.class.getName());
        Atomos atomos = Atomos.newAtomos(config, ApplicationLauncher::headers);
        Framework framework = atomos.newFramework(config);
        framework.start();
        try {
            BundleContext context = framework.getBundleContext();
            context.installBundle("reference:" + plugin(new File(configuration, BUNDLE)).toURI());
            for (Bundle bundle : context.getBundles()) {
                if (bundle.getHeaders().get(Constants.FRAGMENT_HOST) == null) {
                    try {
                        bundle.start();
                    } catch (Exception e) {
                        LOG.debug("Bundle " + bundle.getSymbolicName() + " does not start", e);
                    }
                }
            }
            // the application container registers the application once it has read the plug-in
            ServiceTracker<ApplicationDescriptor, ApplicationDescriptor> tracker = new ServiceTracker<ApplicationDescriptor, ApplicationDescriptor>(
                    context, context.createFilter("(&(" + Constants.OBJECTCLASS + "=" + ApplicationDescriptor.class.getName()
                            + ")(" + Constants.SERVICE_PID + "=" + APPLICATION + "))"), null);
            tracker.open();
            ApplicationDescriptor application = tracker.waitForService(60000);
            if (application == null) {
                throw new IllegalStateException("The application " + APPLICATION + " is not registered");
            }
            ApplicationHandle handle = application.launch(Collections.emptyMap());
            Object exit = handle.getExitValue(0);
            return exit instanceof Integer ? (Integer) exit : 0;
        } finally {
            framework.stop();
            framework.waitForStop(10000);
        }
    }

    /**
     * Writes the client's plug-in bundle: its manifest and plugin.xml.
     */
    private static File plugin(File directory) throws IOException {
        File manifest = new File(directory, "META-INF/MANIFEST.MF");
        manifest.getParentFile().mkdirs();
        Files.write(manifest.toPath(), ("Manifest-Version: 1.0\nBundle-ManifestVersion: 2\nBundle-SymbolicName: " + BUNDLE
                + ";singleton:=true\nBundle-Version: " + Version.getVersion()
                + "\nRequire-Bundle: org.eclipse.core.runtime,org.eclipse.ui\n").getBytes(StandardCharsets.UTF_8));
        try (InputStream in = ApplicationLauncher.class.getResourceAsStream("plugin.xml")) {
            Files.write(new File(directory, "plugin.xml").toPath(), in.readAllBytes());
        }
        return directory;
    }

    /**
     * Gives the CSS libraries of the workbench's themes, which carry no OSGi headers, the headers
     * of bundles, and lets the model query library of the workbench do without its unused parts.
     */
    private static Optional<Map<String, String>> headers(String location, Map<String, String> existing) {
        String bundle = existing.get(Constants.BUNDLE_SYMBOLICNAME);
        if (bundle != null && bundle.startsWith("org.apache.commons.jxpath")) {
            // the workbench's model queries use none of its servlet, bean and JDOM support
            Map<String, String> headers = new HashMap<String, String>(existing);
            headers.put(Constants.IMPORT_PACKAGE, existing.get(Constants.IMPORT_PACKAGE).replaceAll(
                    "(javax\\.servlet[\\w.]*|org\\.apache\\.commons\\.beanutils|org\\.jdom[\\w.]*)(,|$)",
                    "$1;resolution:=optional$2"));
            return Optional.of(headers);
        }
        if (bundle != null) {
            return Optional.empty();
        }
        File file = new File(location.replaceFirst("^[a-z]+:", ""));
        String name = file.getName().replaceAll("-\\d.*", "");
        Map<String, String> headers = new HashMap<String, String>(existing);
        headers.put(Constants.BUNDLE_MANIFESTVERSION, "2");
        headers.put(Constants.DYNAMICIMPORT_PACKAGE, "*");
        try {
            if (name.startsWith("batik-") || name.equals("xmlgraphics-commons") || name.equals("xml-apis-ext")) {
                String version = file.getName().substring(name.length() + 1).replaceAll("\\.jar$", "");
                headers.put(Constants.BUNDLE_SYMBOLICNAME, name.startsWith("batik-")
                        ? "org.apache.batik." + name.substring("batik-".length()).replace('-', '.') : name);
                headers.put(Constants.BUNDLE_VERSION, version);
                headers.put(Constants.EXPORT_PACKAGE, packages(file, version));
                return Optional.of(headers);
            }
        } catch (IOException e) {
            LOG.warn("Cannot read " + file, e);
        }
        return Optional.empty();
    }

    private static String packages(File jar, String version) throws IOException {
        Set<String> packages = new TreeSet<String>();
        try (ZipFile zip = new ZipFile(jar)) {
            zip.stream().map(ZipEntry::getName).filter(n -> n.endsWith(".class") && n.indexOf('/') > 0)
                    .forEach(n -> packages.add(n.substring(0, n.lastIndexOf('/')).replace('/', '.') + ";version=\""
                            + version + "\""));
        }
        return String.join(",", packages);
    }
}
