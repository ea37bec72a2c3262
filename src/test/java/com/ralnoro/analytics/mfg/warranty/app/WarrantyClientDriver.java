/*
 * Drives the warranty client end to end from a second thread while the main thread runs the
 * workbench through ApplicationLauncher.run, which returns only once the workbench closes. The
 * driver thread first waits for the logon dialog, which also finds the SWT Display that the static
 * field then shares. It then starts a WarrantyServer, logs on through the dialog, exports a
 * client-side table and a server-backed paged table through ExportToSpreadsheetCommand, prints
 * each exported file and closes the workbench. Main then prints the exit code, the logon flag and
 * the session count. All widget access goes through display.syncExec, because SWT widgets may only
 * be touched on the display's thread.
 */
package com.ralnoro.analytics.mfg.warranty.app;

import com.ralnoro.analytics.mfg.warranty.app.command.ExportToSpreadsheetCommand;
import com.ralnoro.analytics.mfg.warranty.app.command.StartCommand;
import com.ralnoro.analytics.mfg.warranty.app.command.ThreadedCommand;
import com.ralnoro.analytics.mfg.warranty.app.table.ColumnInfo;
import com.ralnoro.analytics.mfg.warranty.app.table.CustomTableViewer;
import com.ralnoro.analytics.mfg.warranty.app.table.DefaultTableColumnProvider;
import com.ralnoro.analytics.mfg.warranty.app.table.paged.PagedTablePanel;
import com.ralnoro.analytics.mfg.warranty.app.util.ConfigUtil;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.WarrantyAnalysisApplication;
import com.ralnoro.analytics.mfg.warranty.coreapi.graph.client.GraphFactory;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.ColumnSortOrder;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DataSetTableDescriptor;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DefaultPagination;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DefaultTableMetadata;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableFilter;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableMetadata;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableProxy;
import com.ralnoro.stubs.warranty.WarrantyServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Runs the client as a user would, in its own JVM (see WarrantyClientTest): it starts the
 * client first in the JVM, as README's command does, then the stand-in servers, answers its logon
 * dialog with a wrong password and then the right one (or cancels it: argument "cancel"), exports
 * a table of its own and a server table to spreadsheets, and prints what it saw, a "key: value" a
 * line.
 */
public class WarrantyClientDriver {

    /**
     * Not created here: the workbench makes its Display on the main thread and waitForShell finds
     * it, so act must call waitForShell before any syncExec below.
     */
    private static Display display;
    /**
     * Set by the driver thread in act and read by main after the workbench has closed, to report
     * the server's session count.
     */
    private static WarrantyServer server;

    public static void main(String[] args) throws Exception {
        // Only an exact first argument "cancel" selects the cancelled-logon path; any other
        // argument, or none, runs the full logon and both exports.
        boolean cancel = args.length > 0 && args[0].equals("cancel");
        File work = Files.createTempDirectory("wrtyanl").toFile();
        File data = new File(work, "data");
        File exports = new File(work, "exports");
        data.mkdirs();
        // Five claims, one with a quoted comma in its product; filtering PRODUCT to Pump keeps
        // claims 1, 4 and 5 but not 3, and sorting COST descending as numbers gives 1200, 120.5,
        // 15, where a text sort would give 15, 1200, 120.5.
        Files.write(new File(data, "CLAIMS.csv").toPath(),
                "CLAIM_ID,PRODUCT,COST\n1,Pump,120.5\n2,Valve,80\n3,\"Pump, large\",7\n4,Pump,15\n5,Pump,1200\n".getBytes(StandardCharsets.UTF_8));
        // osgi.instance.area is the Eclipse platform's instance location; setting it before
        // ApplicationLauncher.run puts the workbench's workspace inside this run's temporary
        // folder.
        System.setProperty("osgi.instance.area", new File(work, "workspace").getAbsolutePath());

        Thread user = new Thread(() -> {
            try {
                act(data, exports, cancel);
            } catch (Throwable e) {
                e.printStackTrace();
                System.out.println("driver failed: " + e);
                // Closing the workbench on failure lets ApplicationLauncher.run return, so main
                // still prints its lines and exits instead of waiting out the caller's timeout.
                if (display != null) {
                    display.syncExec(() -> PlatformUI.getWorkbench().close());
                }
            }
        });
        // The thread must be started before ApplicationLauncher.run, which occupies the main
        // thread until the workbench closes; as a daemon it cannot keep the JVM alive on its own.
        user.setDaemon(true);
        user.start();
        // The printed value is what run returns after the workbench has closed.
        System.out.println("exit: " + ApplicationLauncher.run());
        System.out.println("logonSuccess: " + StartCommand.logonSuccess);
        System.out.println("sessions: " + server.getSessionCount());
        // System.exit ends the JVM even if non-daemon threads started by the workbench or the
        // server are still running.
        System.exit(0);
    }

    private static void act(File data, File exports, boolean cancel) throws Exception {
        // Returns the dialog and, as a side effect, sets display; the server is started only after
        // this, and its address is then typed into the open dialog.
        Shell logon = waitForShell("Log On");
        server = new WarrantyServer(exports);
        // The test expects the client's default and configured locales to both become de_DE after
        // this user logs on.
        server.addUser("ann", "secret", Locale.GERMANY);
        // The address to log on to is whatever start returns for the requested port 0, not a fixed
        // value.
        String address = server.start(0, data);
        display.syncExec(() -> {
            ArrayList<Text> texts = new ArrayList<Text>();
            // The Text fields are taken in widget-tree order and used as server address, user name
            // and password.
            collect(logon, Text.class, texts);
            texts.get(0).setText(address);
            texts.get(1).setText("ann");
            // The wrong password is tried first and the labels are read in the same syncExec, so
            // the failure message must be on the dialog by the time press returns; the dialog
            // stays open and the same fields are reused for the second try.
            if (!cancel) {
                texts.get(2).setText("wrong");
                press(logon, "OK");
                System.out.println("logon dialog: " + text(logon));
            }
            texts.get(2).setText(cancel ? "" : "secret");
            press(logon, cancel ? "Cancel" : "OK");
        });
        // After Cancel nothing more is driven; main can only go on once the workbench has closed.
        if (cancel) {
            return;
        }
        // Polls StartCommand.logonSuccess every 100 ms for at most 100 tries, about ten seconds; a
        // flag that stays false does not stop the driver, and the missing output then fails the
        // test.
        for (int i = 0; i < 100 && !StartCommand.logonSuccess; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(500);
        System.out.println("audit: " + server.getAuditTrail());
        System.out.println("locale: " + Locale.getDefault() + " configured " + ConfigUtil.getLocale());
        System.out.println("graphs: " + (GraphFactory.getInstance().getAnalysisManagerProxy() != null));

        // a table of the client's own: columns shown in the order 2, 1; the third is hidden
        AtomicReference<CustomTableViewer> table = new AtomicReference<CustomTableViewer>();
        display.syncExec(() -> {
            Shell shell = new Shell(display);
            shell.setLayout(new FillLayout());
            // The exported header uses the third argument, so it reads "number of claims" and not
            // "claims"; the Note column, with false last, is hidden and the export leaves it out.
            ColumnInfo[] columns = { new ColumnInfo(0, 0, "part number", null, true),
                    new ColumnInfo(1, 1, "number of claims", "claims", true), new ColumnInfo(2, 2, "Note", null, false) };
            CustomTableViewer viewer = new CustomTableViewer(shell, new DefaultTableColumnProvider(columns));
            // The second row has a comma in its part number and a null count, which the export
            // writes as a quoted field and an empty field.
            viewer.setInput(Arrays.asList(Arrays.asList("P-1", "3", "x"), Arrays.asList("P,2", null, "y")));
            // Order is given in viewer column indexes counted from 0, so 1, 0, 2 shows number of
            // claims, then part number; the export follows this shown order.
            viewer.getTable().setColumnOrder(new int[] { 1, 0, 2 });
            shell.open();
            // The viewer is passed out through an AtomicReference because it is made on the
            // display thread and read later by the export command's thread.
            table.set(viewer);
        });
        run(new ExportToSpreadsheetCommand(() -> table.get()));
        // Only files starting with Export_ are printed, which keeps this document apart from the
        // server table's CLAIMS_ document in the same folder.
        print(exports, "Export_");

        // a table of the server's, filtered to pumps, by cost descending, columns COST, CLAIM_ID, PRODUCT
        TableMetadata tm = WarrantyAnalysisApplication.getInstance().getTableFactory().updateTableMetaData(
                new DefaultTableMetadata(new DataSetTableDescriptor("CLAIMS"), new ArrayList(), new DefaultPagination(50, 0)));
        // The metadata above starts with no columns and a 50-row page, and updateTableMetaData
        // fills in the CLAIMS columns from the server before the proxy is built on the session.
        TableProxy proxy = new TableProxy(WarrantyAnalysisApplication.getInstance().getSessionInfo(), null, tm, 3);
        // Filter and sort columns count from 1 in the data set's order CLAIM_ID, PRODUCT, COST, so
        // 2 filters PRODUCT to Pump and 3 with false sorts COST descending.
        proxy.setFilter(new TableFilter(2, "Pump"));
        proxy.setColumnSortOrder(new ColumnSortOrder(3, false));
        AtomicReference<PagedTablePanel> panel = new AtomicReference<PagedTablePanel>();
        display.syncExec(() -> {
            Shell shell = new Shell(display);
            shell.setLayout(new FillLayout());
            panel.set(new PagedTablePanel(shell, proxy));
            // setColumnOrder counts from 0: 2, 0, 1 shows COST, CLAIM_ID, PRODUCT, the header
            // order the export must keep.
            panel.get().getViewer().getTable().setColumnOrder(new int[] { 2, 0, 1 });
            shell.open();
        });
        run(new ExportToSpreadsheetCommand(() -> panel.get().getViewer()));
        print(exports, "CLAIMS_");
        // Closing the workbench lets ApplicationLauncher.run return on the main thread, which then
        // prints the remaining lines and exits.
        display.syncExec(() -> PlatformUI.getWorkbench().close());
    }

    /** Runs the command as the client does, answering the dialogs it opens. */
    private static void run(ThreadedCommand command) throws Exception {
        // Polls every 200 ms until the command's thread ends; each round, any visible shell titled
        // Error has its text printed and its OK pressed, so a failing export cannot keep its
        // thread waiting on an unanswered dialog.
        Thread thread = command.start();
        while (thread.isAlive()) {
            Thread.sleep(200);
            display.syncExec(() -> {
                for (Shell shell : display.getShells()) {
                    if (shell.isVisible() && shell.getText().equals("Error")) {
                        System.out.println("dialog: " + text(shell));
                        press(shell, "OK");
                    }
                }
            });
        }
    }

    /** The text of the shell's labels. */
    private static String text(Shell shell) {
        // Labels are gathered depth first and joined with no separator, each newline turned into a
        // space, so a message spread over several lines prints as one output line.
        ArrayList<Label> labels = new ArrayList<Label>();
        collect(shell, Label.class, labels);
        StringBuilder text = new StringBuilder();
        for (Label label : labels) {
            text.append(label.getText().replace('\n', ' '));
        }
        return text.toString();
    }

    /**
     * Each matching file is printed with its CRLF line ends shown as |, the form the test's
     * expected strings use; if several files match, all are printed in listFiles order.
     */
    private static void print(File exports, String prefix) throws Exception {
        for (File document : exports.listFiles()) {
            if (document.getName().startsWith(prefix)) {
                System.out.println("document " + prefix + ": " + new String(Files.readAllBytes(document.toPath()),
                        StandardCharsets.UTF_8).replace("\r\n", "|"));
            }
        }
    }

    private static Shell waitForShell(String title) throws Exception {
        // At most 600 rounds of 100 ms, about a minute, before giving up.
        for (int i = 0; i < 600; i++) {
            Thread.sleep(100);
            if (display == null) {
                // While display is unknown, each round asks every live thread for its SWT Display
                // and keeps the first one found, then skips the shell search until the next round.
                for (Thread thread : Thread.getAllStackTraces().keySet()) {
                    display = display != null ? display : Display.findDisplay(thread);
                }
                continue;
            }
            AtomicReference<Shell> found = new AtomicReference<Shell>();
            display.syncExec(() -> {
                for (Shell shell : display.getShells()) {
                    // The title only has to start with the given text; if several visible shells
                    // match, the last one in getShells order wins.
                    if (shell.isVisible() && shell.getText().startsWith(title)) {
                        found.set(shell);
                    }
                }
            });
            if (found.get() != null) {
                return found.get();
            }
        }
        throw new IllegalStateException("No window " + title);
    }

    /**
     * Adds the control itself before its descendants, depth first, so results follow widget-tree
     * order; only Composites are searched further.
     */
    private static <T> void collect(Control control, Class<T> type, ArrayList<T> found) {
        if (type.isInstance(control)) {
            found.add(type.cast(control));
        }
        if (control instanceof Composite) {
            for (Control child : ((Composite) control).getChildren()) {
                collect(child, type, found);
            }
        }
    }

    /**
     * Fires the Selection listeners of the first button whose text matches exactly, using an empty
     * Event instead of a real click; if no button matches, nothing happens and no error is raised.
     */
    private static void press(Shell shell, String label) {
        ArrayList<Button> buttons = new ArrayList<Button>();
        collect(shell, Button.class, buttons);
        for (Button button : buttons) {
            if (button.getText().equals(label)) {
                button.notifyListeners(SWT.Selection, new Event());
                return;
            }
        }
    }
}
