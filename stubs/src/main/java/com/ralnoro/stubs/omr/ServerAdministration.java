/*
 * Part of the stand-in for the metadata server (see MetadataServer): its administration, as the
 * metadata manager (com.ralnoro.metadata.mgmt) asks for it with Status and Refresh requests. It
 * keeps the pause comment, the backup configuration and schedule (kept, not run) and the backup
 * history in memory; the state is MetadataServer's. A backup writes real files on this machine: a
 * folder named after the backup under the backup location (relative to the server's start folder,
 * the working folder), with one file of objects per repository (MetadataRepository's
 * exportRepository) and the manifest MetadataServerBackupManifest.xml, which lists the files with
 * their sizes and dates, so that verification compares them with the folder. A recovery reads
 * such a folder back in a thread of its own, with the server in RECOVERY, and ends with a new
 * backup. The server keeps no journal, so there is nothing to roll forward.
 */
package com.ralnoro.stubs.omr;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The administration of the server that holds one MetadataRepository.
 */
final class ServerAdministration
{
    static final String MANIFEST = "MetadataServerBackupManifest.xml";
    static final String OBJECTS = "MetadataObjects.xml";
    static final String SUCCESSFUL = "Successful";
    static final String FAILED = "Failed";

    /**
     * A recovery keeps the server in RECOVERY at least this long (its work takes milliseconds), so
     * that clients, which poll the state every 100 ms to a second, see it start and end.
     */
    static final long RECOVERY_MILLIS = 1500;

    private static final Map<MetadataRepository, ServerAdministration> all =
        new HashMap<MetadataRepository, ServerAdministration>();

    private final MetadataRepository repository;
    private final String guid = UUID.randomUUID().toString().toUpperCase();
    private final File startFolder = new File(System.getProperty("user.dir")).getAbsoluteFile();
    private String pauseComment = "";
    private String backupLocation = "Backups";
    private boolean runScheduledBackups = false;
    private int daysToRetainBackups = 7;
    private final String[] weekdays = { "", "", "", "", "", "", "" };

    /** The backup history: a manifest whose Backups hold every backup and recovery. */
    private final Document history;
    /** The manifest of the last recovery. */
    private Document recoveryManifest;

    /** Progress of the recovery that runs. */
    private boolean running;
    private long bytesToBackup;
    private long bytesBackedUp;

    static synchronized ServerAdministration of(MetadataRepository repository)
    {
        ServerAdministration admin = all.get(repository);
        if (admin == null) {
            admin = new ServerAdministration(repository);
            all.put(repository, admin);
        }
        return admin;
    }

    private ServerAdministration(MetadataRepository repository)
    {
        this.repository = repository;
        history = newDocument("MetadataServerBackupManifest");
        history.getDocumentElement().appendChild(history.createElement("MetadataServer"));
        history.getDocumentElement().appendChild(history.createElement("Backups"));
    }

    // ------------------------------------------------------------------ state

    /** Pauses the server to a state, with a comment for its users. */
    synchronized void pause(String state, String comment) throws GenericError
    {
        if ("RECOVERY".equals(MetadataServer.state()))
            throw new GenericError("The server is in recovery.");
        MetadataServer.setState(state);
        pauseComment = comment;
    }

    synchronized void resume() throws GenericError
    {
        if ("RECOVERY".equals(MetadataServer.state()))
            throw new GenericError("The server is in recovery.");
        MetadataServer.setState("ONLINE");
        pauseComment = "";
    }

    // ------------------------------------------------------------------ Status

    /**
     * The answer to one element of a Status request; empty when an XPath that it gives selects
     * nothing. With VerifyBackups among the options, each backup answered is verified against its
     * folder.
     */
    synchronized String status(Element e, String options) throws GenericError
    {
        boolean verify = options != null && options.indexOf("VerifyBackups") >= 0;
        String name = e.getNodeName();
        Document doc = newDocument(name);
        Element answer = doc.getDocumentElement();
        copyAttributes(e, answer);
        if (name.equals("ServerState"))
            answer.setTextContent(MetadataServer.state());
        else if (name.equals("PauseComment"))
            answer.setTextContent(pauseComment);
        else if (name.equals("OMA")) {
            if (e.hasAttribute("SERVERSTARTPATH"))
                answer.setAttribute("SERVERSTARTPATH", startFolder.getPath());
        }
        else if (name.equals("Backup")) {
            answer.setAttribute("BytesToBackup", Long.toString(bytesToBackup));
            answer.setAttribute("BytesBackedUp", Long.toString(bytesBackedUp));
            answer.setAttribute("IsRunning", running ? "Yes" : "No");
        }
        else if (name.equals("BackupConfiguration")) {
            answer.setAttribute("BackupLocation", backupLocation);
            answer.setAttribute("RunScheduledBackups", runScheduledBackups ? "Y" : "N");
            answer.setAttribute("DaysToRetainBackups", Integer.toString(daysToRetainBackups));
        }
        else if (name.equals("Schedule"))
            for (int i = 0; i < 7; i++)
                answer.setAttribute("Weekday" + (i + 1), weekdays[i]);
        else if (name.equals("MetadataServerBackupHistory")) {
            Document content;
            if (e.hasAttribute("BackupPath"))
                content = register(e.getAttribute("BackupPath"));
            else {
                updateServer((Element) history.getElementsByTagName("MetadataServer").item(0));
                content = history;
            }
            if (!select(content, e.getAttribute("XPath"), answer, verify))
                return "";
        }
        else if (name.equals("MetadataServerBackupManifest")) {
            Document manifest = manifest(e.getAttribute("BackupName"), e.getAttribute("BackupPath"));
            if (manifest == null || !select(manifest, e.getAttribute("XPath"), answer, verify))
                return "";
        }
        else if (name.equals("MetadataServerRecoveryManifest")) {
            if (recoveryManifest == null)
                throw new GenericError("The server has not been recovered.");
            select(recoveryManifest, "", answer, false);
        }
        else
            throw new GenericError("The server has no status " + name + ".");
        return MetadataRepository.toXml(answer);
    }

    /**
     * Puts what the XPath selects in the document (its root's children when there is none) into the
     * answer; false when the XPath selects nothing.
     */
    private boolean select(Document doc, String xpath, Element answer, boolean verify) throws GenericError
    {
        Document out = answer.getOwnerDocument();
        if (xpath.length() == 0) {
            for (Element c : MetadataRepository.children(doc.getDocumentElement()))
                answer.appendChild(out.importNode(c, true));
        }
        else {
            // the client writes the XPath functions in capitals
            String expression = xpath.replaceAll("(?i)position\\(\\)", "position()").replaceAll("(?i)last\\(\\)", "last()");
            NodeList nodes;
            try {
                nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(expression, doc, XPathConstants.NODESET);
            }
            catch (Exception ex) {
                throw new GenericError("The XPath " + xpath + " cannot be read: " + ex.getMessage());
            }
            if (nodes.getLength() == 0)
                return false;
            for (int i = 0; i < nodes.getLength(); i++)
                answer.appendChild(out.importNode(nodes.item(i), true));
        }
        if (verify) {
            NodeList backups = answer.getElementsByTagName("Backup");
            for (int i = 0; i < backups.getLength(); i++)
                verify((Element) backups.item(i));
        }
        return true;
    }

    /**
     * Compares the files of a backup with its folder: Verify is Offline when the folder is gone,
     * else Successful when the manifest is there and each file has its recorded size and date.
     */
    private boolean verify(Element backup)
    {
        File folder = resolve(backup.getAttribute("Directory"));
        if (!folder.isDirectory()) {
            backup.setAttribute("Verify", "Offline");
            return false;
        }
        boolean ok = new File(folder, MANIFEST).isFile();
        NodeList files = backup.getElementsByTagName("File");
        for (int i = 0; i < files.getLength(); i++) {
            Element file = (Element) files.item(i);
            File f = new File(folder, file.getAttribute("Path"));
            boolean exists = f.isFile();
            boolean size = exists && Long.toString(f.length()).equals(file.getAttribute("FileSize"));
            boolean date = exists && modified(f).equals(file.getAttribute("Modified"));
            file.setAttribute("VerifyExist", exists ? SUCCESSFUL : FAILED);
            file.setAttribute("VerifySize", size ? SUCCESSFUL : FAILED);
            file.setAttribute("VerifyModDT", date ? SUCCESSFUL : FAILED);
            ok &= exists && size && date;
        }
        backup.setAttribute("Verify", ok ? SUCCESSFUL : FAILED);
        return ok;
    }

    /**
     * The manifest of the backup of this name (from the history), or in this folder; the latest
     * backup's when neither is given, null when there is none.
     */
    private Document manifest(String backupName, String backupPath) throws GenericError
    {
        if (backupPath.length() > 0)
            return readManifest(backupPath);
        Element found = null;
        for (Element b : MetadataRepository.children(backups(history)))
            if (b.getNodeName().equals("Backup") && (backupName.length() == 0 || b.getAttribute("Name").equals(backupName)))
                found = b;
        if (found == null && backupName.length() > 0)
            throw new GenericError("There is no backup named " + backupName + ".");
        return found == null ? null : readManifest(found.getAttribute("Directory"));
    }

    /**
     * Reads the manifest of a backup folder; its backups get the folder as it is named here for
     * their Directory.
     */
    private Document readManifest(String backupPath) throws GenericError
    {
        File file = new File(resolve(backupPath), MANIFEST);
        if (!file.isFile())
            throw new GenericError("There is no backup manifest in " + backupPath + ".");
        Document manifest;
        try {
            manifest = MetadataRepository.parse(readText(file));
        }
        catch (IOException ex) {
            throw new GenericError("The backup manifest in " + backupPath + " cannot be read: " + ex.getMessage());
        }
        for (Element b : MetadataRepository.children(backups(manifest)))
            if (b.getNodeName().equals("Backup"))
                b.setAttribute("Directory", backupPath);
        return manifest;
    }

    /** Adds the backups of a folder's manifest that the history does not have yet. */
    private Document register(String backupPath) throws GenericError
    {
        Document manifest = readManifest(backupPath);
        Element known = backups(history);
        for (Element b : MetadataRepository.children(backups(manifest))) {
            if (!b.getNodeName().equals("Backup") || find(b.getAttribute("Name")) != null)
                continue;
            known.appendChild(history.importNode(b, true));
        }
        Document answer = newDocument("Backups");
        for (Element b : MetadataRepository.children(backups(manifest)))
            answer.getDocumentElement().appendChild(answer.importNode(b, true));
        return answer;
    }

    // ------------------------------------------------------------------ Refresh

    /** Carries out one element of a Refresh request. */
    synchronized void refresh(Element e) throws GenericError
    {
        String name = e.getNodeName();
        if (name.equals("Backup")) {
            if (running)
                throw new GenericError("A recovery is running.");
            backup(e.hasAttribute("Comment") ? e.getAttribute("Comment") : null, e.getAttribute("Reorg").startsWith("Y"));
        }
        else if (name.equals("Recover"))
            startRecovery(e);
        else if (name.equals("BackupConfiguration")) {
            int days;
            try {
                days = Integer.parseInt(e.getAttribute("DaysToRetainBackups").trim());
            }
            catch (NumberFormatException ex) {
                throw new GenericError("DaysToRetainBackups must be a number of days.");
            }
            if (e.getAttribute("BackupLocation").trim().length() == 0)
                throw new GenericError("The backup location must be given.");
            backupLocation = e.getAttribute("BackupLocation").trim();
            runScheduledBackups = e.getAttribute("RunScheduledBackups").matches("[YyTt].*");
            daysToRetainBackups = days;
        }
        else if (name.equals("Schedule")) {
            for (int i = 0; i < 7; i++)
                if (e.hasAttribute("Weekday" + (i + 1)))
                    weekdays[i] = e.getAttribute("Weekday" + (i + 1));
        }
        else
            throw new GenericError("The server cannot refresh " + name + ".");
    }

    /**
     * Backs up every repository to a new folder under the backup location and adds the backup to
     * the history; returns its entry.
     */
    private Element backup(String comment, boolean reorg)
    {
        String started = now();
        String name = uniqueName(started);
        String directory = backupLocation.replaceAll("[/\\\\]+$", "") + "/" + name;
        File folder = resolve(directory);
        Document manifest = newDocument("MetadataServerBackupManifest");
        Element server = manifest.createElement("MetadataServer");
        manifest.getDocumentElement().appendChild(server);
        updateServer(server);
        Element backup = manifest.createElement("Backup");
        backup.setAttribute("Name", name);
        backup.setAttribute("Directory", directory);
        backup.setAttribute("GUID", guid);
        backup.setAttribute("StartDateTime", started);
        if (comment != null)
            backup.setAttribute("Comment", comment);
        backup.setAttribute("Reorg", reorg ? "Yes" : "No");
        long size = 0;
        String status = SUCCESSFUL;
        try {
            for (Element r : MetadataRepository.children(server)) {
                String id = r.getAttribute("Name");
                Element repos = manifest.createElement("Repository");
                repos.setAttribute("Name", id);
                repos.setAttribute("Path", id);
                File file = new File(folder, id + "/" + OBJECTS);
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), repository.exportRepository(r.getAttribute("Id")).getBytes(StandardCharsets.UTF_8));
                repos.appendChild(fileEntry(manifest, file, id + "/" + OBJECTS));
                size += file.length();
                backup.appendChild(repos);
            }
        }
        catch (IOException | GenericError ex) {
            status = FAILED;
            backup.setAttribute("Error", ex.getMessage());
        }
        backup.setAttribute("Size", Long.toString(size));
        backup.setAttribute("Status", status);
        Element backups = manifest.createElement("Backups");
        manifest.getDocumentElement().appendChild(backups);
        backups.appendChild(backup);
        try {
            folder.mkdirs();
            Files.write(new File(folder, MANIFEST).toPath(), MetadataRepository.toXml(manifest.getDocumentElement())
                .getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException ex) {
            backup.setAttribute("Status", FAILED);
            backup.setAttribute("Error", ex.getMessage());
        }
        return (Element) backups(history).appendChild(history.importNode(backup, true));
    }

    /** A File element for a file of a backup folder. */
    private static Element fileEntry(Document doc, File file, String path)
    {
        Element entry = doc.createElement("File");
        entry.setAttribute("Path", path);
        entry.setAttribute("Copy", SUCCESSFUL);
        entry.setAttribute("FileSize", Long.toString(file.length()));
        entry.setAttribute("Created", modified(file));
        entry.setAttribute("Modified", modified(file));
        return entry;
    }

    /**
     * Starts the recovery of a backup folder: the server goes to RECOVERY, a thread restores the
     * repositories and the recovery is added to the history at once, with the status Started.
     */
    private void startRecovery(Element request) throws GenericError
    {
        if (running || "RECOVERY".equals(MetadataServer.state()))
            throw new GenericError("A recovery is running.");
        final String path = request.getAttribute("BackupPath");
        final Element recovery = history.createElement("Recovery");
        copyAttributes(request, recovery);
        recovery.removeAttribute("IgnoreVerify");
        String started = now();
        recovery.setAttribute("Name", uniqueName(started));
        recovery.setAttribute("StartDateTime", started);
        recovery.setAttribute("Status", "Started");
        backups(history).appendChild(recovery);
        final boolean verify = !request.getAttribute("IgnoreVerify").startsWith("Y");
        final String stateBefore = MetadataServer.state();
        final String commentBefore = pauseComment;
        MetadataServer.setState("RECOVERY");
        pauseComment = request.getAttribute("PauseComment");
        running = true;
        bytesToBackup = 0;
        bytesBackedUp = 0;
        Thread thread = new Thread("Recovery " + recovery.getAttribute("Name")) {
            public void run()
            {
                recover(recovery, path, verify, stateBefore, commentBefore);
            }
        };
        thread.setDaemon(true);
        thread.start();
    }

    private void recover(Element recovery, String path, boolean verify, String stateBefore, String commentBefore)
    {
        long start = System.currentTimeMillis();
        Element backup = null;
        String status = SUCCESSFUL;
        synchronized (this) {
            try {
                for (Element b : MetadataRepository.children(backups(readManifest(path))))
                    if (b.getNodeName().equals("Backup"))
                        backup = b;
                if (backup == null)
                    throw new GenericError("The manifest in " + path + " holds no backup.");
                bytesToBackup = Long.parseLong(backup.getAttribute("Size"));
                if (verify && !verify(backup))
                    throw new GenericError("The backup in " + path + " does not verify.");
                File folder = resolve(path);
                for (Element r : MetadataRepository.children(backup)) {
                    Element restored = (Element) recovery.appendChild(history.createElement("Repository"));
                    restored.setAttribute("Name", r.getAttribute("Name"));
                    restored.setAttribute("Path", r.getAttribute("Path"));
                    for (Element f : MetadataRepository.children(r)) {
                        File file = new File(folder, f.getAttribute("Path"));
                        repository.restoreRepository(readText(file));
                        restored.appendChild(fileEntry(history, file, f.getAttribute("Path")));
                        bytesBackedUp += file.length();
                    }
                }
            }
            catch (GenericError | IOException | RuntimeException ex) {
                status = FAILED;
                recovery.setAttribute("Error", ex.getMessage() == null ? ex.toString() : ex.getMessage());
            }
        }
        try {
            Thread.sleep(Math.max(0, RECOVERY_MILLIS - (System.currentTimeMillis() - start)));
        }
        catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            recovery.setAttribute("Size", Long.toString(bytesBackedUp));
            recovery.setAttribute("Status", status);
            recoveryManifest = newDocument("MetadataServerRecoveryManifest");
            Element root = recoveryManifest.getDocumentElement();
            updateServer((Element) root.appendChild(recoveryManifest.createElement("MetadataServer")));
            Element backups = (Element) root.appendChild(recoveryManifest.createElement("Backups"));
            backups.appendChild(recoveryManifest.importNode(recovery, true));
            if (backup != null)
                backups.appendChild(recoveryManifest.importNode(backup, true));
            running = false;
            if (status.equals(SUCCESSFUL))
                backup("Backup after the recovery from " + path, recovery.getAttribute("Reorg").startsWith("Y"));
            MetadataServer.setState(stateBefore);
            pauseComment = commentBefore;
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Puts the repositories of the server (with their Id for the backup) into a MetadataServer element. */
    private void updateServer(Element server)
    {
        while (server.getFirstChild() != null)
            server.removeChild(server.getFirstChild());
        server.setAttribute("GUID", guid);
        String access = "ONLINE".equals(MetadataServer.state()) ? "0" : "READONLY".equals(MetadataServer.state()) ? "1"
            : "ADMIN".equals(MetadataServer.state()) ? "2" : "4";
        Element list;
        try {
            list = MetadataRepository.parse(repository.getRepositories(0, "")).getDocumentElement();
        }
        catch (GenericError ex) {
            throw new IllegalStateException(ex.getMessage());
        }
        for (Element r : MetadataRepository.children(list)) {
            String id = r.getAttribute("Id");
            String shortId = id.substring(id.indexOf('.') + 1);
            Element repos = server.getOwnerDocument().createElement("Repository");
            repos.setAttribute("Id", id);
            repos.setAttribute("Name", shortId);
            repos.setAttribute("RepositoryName", r.getAttribute("Name"));
            repos.setAttribute("RepositoryDesc", r.getAttribute("Desc"));
            repos.setAttribute("RepositoryType", r.getAttribute("RepositoryType"));
            repos.setAttribute("RepositoryPath", "MetadataServer/" + shortId);
            repos.setAttribute("RepositoryFormat", "XML");
            repos.setAttribute("RepositoryAccess", access);
            server.appendChild(repos);
        }
    }

    private Element find(String name)
    {
        for (Element b : MetadataRepository.children(backups(history)))
            if (b.getAttribute("Name").equals(name))
                return b;
        return null;
    }

    /** A name for a backup or recovery from its start: the date and time, made unique. */
    private String uniqueName(String started)
    {
        String base = started.substring(0, 19).replace(':', '_');
        String name = base;
        for (int n = 2; find(name) != null || resolve(backupLocation + "/" + name).exists(); n++)
            name = base + "_" + n;
        return name;
    }

    private static Element backups(Document manifest)
    {
        NodeList list = manifest.getElementsByTagName("Backups");
        if (list.getLength() == 0)
            return (Element) manifest.getDocumentElement().appendChild(manifest.createElement("Backups"));
        return (Element) list.item(0);
    }

    private File resolve(String path)
    {
        File f = new File(path);
        return f.isAbsolute() ? f : new File(startFolder, path);
    }

    /** The time to the second, with the seconds written even when they are 0 (names take its first 19 characters). */
    private static String now()
    {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS));
    }

    private static String modified(File file)
    {
        return OffsetDateTime.ofInstant(Instant.ofEpochMilli(file.lastModified()), ZoneId.systemDefault())
            .truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static String readText(File file) throws IOException
    {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void copyAttributes(Element from, Element to)
    {
        for (int i = 0; i < from.getAttributes().getLength(); i++) {
            Node a = from.getAttributes().item(i);
            to.setAttribute(a.getNodeName(), a.getNodeValue());
        }
    }

    private static Document newDocument(String rootName)
    {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            doc.appendChild(doc.createElement(rootName));
            return doc;
        }
        catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }
}
