package com.ralnoro.workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import javax.swing.JTextField;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The workspace's start: main shows the main window and, with no metadata profile yet, the wizard
 * that makes one; finishing it writes the profile and asks for the password, and the workspace logs
 * on to the metadata server (the stand-in, served by a bridge daemon on localhost).
 */
class WorkspaceTest
{
    @TempDir
    Path home;

    @Test
    void mainMakesTheFirstProfileAndLogsOn() throws Exception
    {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the workspace needs a display (xvfb-run)");
        Assumptions.assumeTrue(System.getenv("APPDATA") == null, "the profiles go under user.home");
        int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
        System.setProperty("user.home", home.toString());
        Thread main = new Thread(() -> Workspace.main(new String[] { "-debug" }));
        main.setDaemon(true);
        main.start();

        Window wizard = Screens.waitForWindow(w -> w instanceof WAConnectWizard);
        // the window that this main made (other tests of the JVM may have made one before)
        Window frame = Screens.waitForWindow(w -> w == Workspace.getWorkspace());
        List<JTextField> fields = Screens.findAll(wizard, JTextField.class);
        String[] values = { "Test", "localhost", Integer.toString(port), "tester" };
        Screens.onEdt(() -> {
            for (int i = 0; i < values.length; i++)
                fields.get(i).setText(values[i]);
            return null;
        });
        Screens.press(wizard, "Finish");

        File profile = home.resolve("SAS").resolve("MetadataServerProfiles").resolve("Test.swa").toFile();
        for (int i = 0; i < 200 && !profile.isFile(); i++)
            Thread.sleep(50);
        assertTrue(profile.isFile(), "the profile was written");
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(profile))
        {
            p.load(in);
        }
        assertEquals("localhost", p.getProperty(WorkspaceFile.HOST));
        assertEquals(Integer.toString(port), p.getProperty(WorkspaceFile.PORT));
        assertEquals("tester", p.getProperty(WorkspaceFile.USERID));

        // the new profile is opened: the log-on dialog asks for the user's password
        Window logOn = Screens.waitForWindow(w -> w instanceof WALoginDialog);
        List<JTextField> logOnFields = Screens.findAll(logOn, JTextField.class);
        Screens.onEdt(() -> {
            logOnFields.get(0).setText("tester");
            logOnFields.get(1).setText("secret");
            return null;
        });
        Screens.press(logOn, "OK");

        Workspace workspace = (Workspace) frame;
        for (int i = 0; i < 400 && workspace.getDefaultRepository() == null; i++)
            Thread.sleep(50);
        assertNotNull(workspace.getDefaultRepository(), "connected: the server's repository is the default");
        assertEquals("localhost", workspace.getServerName());
        // the title follows the connection on the event thread
        for (int i = 0; i < 400 && !"Workspace - Test".equals(Screens.titleOf(frame)); i++)
            Thread.sleep(50);
        assertEquals("Workspace - Test", Screens.titleOf(frame));
    }
}
