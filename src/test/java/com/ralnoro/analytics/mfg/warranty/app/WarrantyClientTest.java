package com.ralnoro.analytics.mfg.warranty.app;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Runs the client's commands in its workbench, through WarrantyClientDriver in a JVM of its own
 * (the workbench runs once a JVM), under Xvfb (xvfb-run) when no display is set.
 */
class WarrantyClientTest {

    @Test
    void startCommandLogsOnAndExportCommandExportsTheClientsAndTheServersTables() throws Exception {
        String out = drive();
        assertTrue(out.contains("Logon failed: ") && out.contains("(bad credentials)"), out);
        assertTrue(out.contains("audit: [logon ann]"), out);
        assertTrue(out.contains("locale: de_DE configured de_DE"), out);
        assertTrue(out.contains("graphs: true"), out);
        // shown order, hidden column left out, a value with a comma quoted, a missing value empty
        assertTrue(out.contains("document Export_: number of claims,part number|3,P-1|,\"P,2\"|"), out);
        // filtered to PRODUCT = Pump, by COST descending as numbers, in the viewer's column order
        assertTrue(out.contains("document CLAIMS_: COST,CLAIM_ID,PRODUCT|1200,5,Pump|120.5,1,Pump|15,4,Pump|"), out);
        assertTrue(out.contains("exit: 0\nlogonSuccess: true\nsessions: 0"), out);
    }

    @Test
    void cancelledLogonClosesTheWorkbench() throws Exception {
        String out = drive("cancel");
        assertTrue(out.contains("exit: 0\nlogonSuccess: false\nsessions: 0"), out);
    }

    /** The test's class path, which the workbench's bundles are read from. */
    private static String classPath() {
        String path = System.getProperty("surefire.test.class.path");
        if (path == null && WarrantyClientTest.class.getClassLoader() instanceof URLClassLoader) {
            StringBuilder urls = new StringBuilder(System.getProperty("java.class.path"));
            for (URL url : ((URLClassLoader) WarrantyClientTest.class.getClassLoader()).getURLs()) {
                urls.append(File.pathSeparator).append(url.getPath());
            }
            path = urls.toString();
        }
        return path != null ? path : System.getProperty("java.class.path");
    }

    private static String drive(String... args) throws Exception {
        File work = Files.createTempDirectory("wrtyanl-test").toFile();
        List<String> command = new ArrayList<String>();
        if (System.getenv("DISPLAY") == null) {
            command.addAll(Arrays.asList("xvfb-run", "-a"));
        }
        command.addAll(Arrays.asList(System.getProperty("java.home") + "/bin/java",
                "-Djava.util.prefs.userRoot=" + work, "-cp",
                classPath(),
                WarrantyClientDriver.class.getName()));
        command.addAll(Arrays.asList(args));
        File output = new File(work, "out.txt");
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(output).start();
        if (!process.waitFor(180, TimeUnit.SECONDS)) {
            process.destroyForcibly();
        }
        return new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8);
    }
}
