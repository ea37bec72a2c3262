/*
 * Tests SchedulerServer as a resource supervisor creates it for each user. setUp stores test
 * values for SCHEDULABLE and ADMINS under the scheduler's registry branch and then creates the
 * supervisor, and tearDown shuts the supervisor down and writes the old values back. Jobs come
 * from weekly() with nanoTime names, and tests that keep a job delete it in finally so it does not
 * linger in the scheduler. The remaining tests check credential marks against a stub SDD server, a
 * real SDD job run that saves a SAS log, the refusal of a one-time job in the past, misfire mail
 * to a fake SMTP server, and the output of two mains.
 */
package com.ralnoro.ibiomatics.scheduler.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.ibiomatics.commandfacility.cli.SASPWDecode;
import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.common.exception.ChainedException;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorFactory;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelLocal;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelUtil;
import com.ralnoro.ibiomatics.pacman.server.JobLog;
import com.ralnoro.ibiomatics.pacman.server.PaCManServerInterface;
import com.ralnoro.ibiomatics.pacman.server.TaskLog;
import com.ralnoro.ibiomatics.registry.RegistryInterface;
import com.ralnoro.ibiomatics.registry.RegistryService;
import com.ralnoro.ibiomatics.selector.fileinfo.DestinationInfo;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.stubs.ejb.EjbContainer;
import com.ralnoro.stubs.sdd.SddServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.jdom.Document;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.quartz.Scheduler;

import testutil.Mains;
import testutil.SasSessions;

/**
 * The scheduler server as its resource supervisor creates it, on the process's Quartz scheduler,
 * with the registry values it reads; and its and the job trigger's mains.
 */
public class SchedulerServerTest {

    private static final String BRANCH = "/system/sas/ibiomatics/ResourceSupervisor/SchedulerService";

    private RegistryInterface registry;

    /**
     * The value found before the test, written back in tearDown.
     */
    private String oldSchedulable;

    private String oldAdmins;

    private ResourceSupervisorInterface rs;

    @BeforeEach
    public void setUp() throws Exception {
        registry = RegistryService.getInstance("");
        oldSchedulable = registry.getValue(BRANCH, "SCHEDULABLE");
        oldAdmins = registry.getValue(BRANCH, "ADMINS");
        // SCHEDULABLE names DumbSDDJob here. The SDD-job test replaces it with SDDSchedulableJob.
        registry.setValue(BRANCH, "SCHEDULABLE", DumbSDDJob.class.getName());
        // schedadmin is the only administrator unless a test sets ADMINS again.
        registry.setValue(BRANCH, "ADMINS", "schedadmin");
        // The supervisor is created only after the registry holds the test values.
        rs = ResourceSupervisorFactory.createResourceSupervisor("test");
    }

    @AfterEach
    public void tearDown() throws Exception {
        // The supervisor is shut down before the old registry values are written back.
        rs.shutDown();
        registry.addKeys(BRANCH, new String[][] { { "SCHEDULABLE", oldSchedulable }, { "ADMINS", oldAdmins } });
    }

    private SchedulerServerInterface server(String user) throws Exception {
        // Each call gives a server bound to the given user, so one test can act as several users
        // against the same supervisor.
        return (SchedulerServerInterface) rs.createApplication(user, SchedulerServer.class.getName(), "1");
    }

    /**
     * Builds a weekly job for a SAS file under /Studies/s1 that starts one hour (3600000 ms) from
     * now, so it does not fire during the test. The job runs on days of the week 2 and 4, in UTC,
     * and mails alice.
     */
    private static SDDJobDetail weekly(String name) throws Exception {
        SDDJobDetail job = new SDDJobDetail(name);
        job.setJobFile(new FileInfo("SDD", "sddhost", "/Studies/s1/" + name + ".sas", "Item", null));
        SDDJobTrigger trigger = new SDDJobTrigger(SDDJobTrigger.TYPE_WEEKLY, name);
        trigger.setStartTime(new Date(System.currentTimeMillis() + 3600000L));
        trigger.setTimeZone(TimeZone.getTimeZone("UTC"));
        trigger.setDaysOfWeek(new int[] { 2, 4 });
        trigger.setEmailAddress("alice@localhost");
        job.setJobTrigger(trigger);
        return job;
    }

    @Test
    public void schedulesPausesAndDeletesAJob() throws Exception {
        SchedulerServerInterface alice = server("schedalice");
        String name = "weekly" + System.nanoTime();
        CodedMessageReturnValue saved = alice.setJob(weekly(name), false, false);

        SDDJobDetail job = (SDDJobDetail) saved.getReturnValues();
        assertEquals("schedalice", job.getOwner());
        assertEquals("/Studies/s1/" + name + ".sas", job.getJobFile().getPath());
        // Field 3 of a Quartz cron expression is the day of month. Quartz requires "?" there when
        // days of the week are given, so for days 2 and 4 it must read "?".
        assertEquals("?", job.getJobTrigger().getCronExpression().split(" ")[3]);
        assertEquals(2, job.getJobTrigger().getDaysOfWeek().length);
        assertEquals(SDDJobTrigger.STATUS_NORMAL, alice.getTriggerStatus(name, "schedalice"));
        assertTrue(alice.scheduleExists(name));
        assertEquals("alice@localhost", alice.getEmailAddress());

        alice.pauseJob(job);
        assertEquals(SDDJobTrigger.STATUS_PAUSED, alice.getTriggerStatus(name, "schedalice"));
        assertTrue(((SDDJobDetail) alice.getJob(name).getReturnValues()).isPaused());
        alice.resumeJob(job);
        assertEquals(SDDJobTrigger.STATUS_NORMAL, alice.getTriggerStatus(name, "schedalice"));

        // Saving a job under a name that is already scheduled fails with "Message 102".
        ChainedException duplicate = assertThrows(ChainedException.class, () -> alice.setJob(weekly(name), false, false));
        assertEquals("Message 102", duplicate.getMessage());

        alice.deleteJob(job);
        // After deletion, scheduleExists is false and getJob returns null.
        assertFalse(alice.scheduleExists(name));
        assertNull(alice.getJob(name));
    }

    @Test
    public void onlyAdminsSeeTheJobsOfOthers() throws Exception {
        SchedulerServerInterface bob = server("schedbob");
        String name = "bobs" + System.nanoTime();
        bob.setJob(weekly(name), false, false);
        try {
            SchedulerServerInterface alice = server("schedalice");
            assertFalse(alice.isAdmin());
            // A user who is not an administrator gets a SecurityException when asking for another
            // user's jobs.
            assertThrows(SecurityException.class, () -> alice.getJobs("schedbob"));

            SchedulerServerInterface admin = server("schedadmin");
            assertTrue(admin.isAdmin());
            CodedMessageReturnValue[] jobs = admin.getJobs("schedbob");
            assertEquals(1, jobs.length);
            assertEquals(name, ((SDDJobDetail) jobs[0].getReturnValues()).getName());
        } finally {
            // bob deletes his own job in finally, even when an assertion above fails.
            bob.deleteJob((SDDJobDetail) bob.getJob(name).getReturnValues());
        }
    }

    @Test
    public void aPartOfAnAdminIdIsNoAdmin() throws Exception {
        // ADMINS is a comma-separated list with spaces. "admin" and "sched" are only parts of
        // "schedadmin", so neither counts as an administrator, while both listed ids do.
        registry.setValue(BRANCH, "ADMINS", "schedadmin, opsadmin");
        assertFalse(server("admin").isAdmin());
        assertFalse(server("sched").isAdmin("sched"));
        assertTrue(server("schedadmin").isAdmin());
        assertTrue(server("opsadmin").isAdmin());
    }

    @Test
    public void onlyTheOwnerOrAnAdminDeletesAJob() throws Exception {
        SchedulerServerInterface bob = server("schedbob");
        String name = "bobs" + System.nanoTime();
        bob.setJob(weekly(name), false, false);
        SDDJobDetail job = (SDDJobDetail) bob.getJob(name).getReturnValues();
        try {
            // The refused delete leaves bob's job scheduled, and the administrator can delete it.
            assertThrows(SecurityException.class, () -> server("schedalice").deleteJob(job));
            assertTrue(bob.scheduleExists(name));
        } finally {
            server("schedadmin").deleteJob(job);
        }
        assertFalse(bob.scheduleExists(name));
    }

    /**
     * Gives the code of every coded message of a job result, or an empty list when the result has
     * no messages.
     */
    private static List<Integer> codes(CodedMessageReturnValue job) {
        List<Integer> ret = new ArrayList<>();
        for (int i = 0; job.getCodedMessages() != null && i < job.getCodedMessages().length; i++)
            ret.add(job.getCodedMessages()[i].getCode());
        return ret;
    }

    @Test
    public void aJobWhoseDomainRefusesItsCredentialsIsMarkedInvalid() throws Exception {
        // The stub SDD server knows sddcarol with pw1, so the first credential set below is valid.
        // mallory with "wrong" is refused.
        SddServer.start("nobody");
        EjbContainer.addUser("sddcarol", "pw1");
        SchedulerServerInterface carol = server("schedcarol");
        // The good password is encoded with SASPWDecode.encode, while the bad one is given as is.
        String[][][] creds = { { { "userid", "sddcarol" }, { "password", SASPWDecode.encode("pw1") } },
            { { "userid", "mallory" }, { "password", "wrong" } } };
        String[] names = { "good" + System.nanoTime(), "bad" + System.nanoTime() };
        for (int i = 0; i < 2; i++) {
            SDDJobDetail job = weekly(names[i]);
            Hashtable auth = new Hashtable();
            // Credentials are keyed by domain name, as userid and password pairs.
            auth.put("SDD", creds[i]);
            job.setJobAuthentication(auth);
            carol.setJob(job, false, false);
        }
        try {
            Map<String, List<Integer>> listed = new HashMap<>();
            for (CodedMessageReturnValue job : carol.getJobs("schedcarol"))
                listed.put(((SDDJobDetail) job.getReturnValues()).getName(), codes(job));
            assertEquals(2, listed.size());
            // Code 118 marks only the job whose credentials the SDD domain refuses. The listed map
            // is the failure message.
            assertFalse(listed.get(names[0]).contains(118), listed.toString());
            assertTrue(listed.get(names[1]).contains(118), listed.toString());
            // the mark is kept with the job
            assertTrue(codes(carol.getJob(names[1], "schedcarol", true)).contains(118));
        } finally {
            // Both jobs are deleted in finally, looked up again as carol.
            for (String name : names)
                carol.deleteJob((SDDJobDetail) carol.getJob(name, "schedcarol", false).getReturnValues());
        }
    }

    @Test
    public void anSddJobConnectsToItsDomainBeforeItRuns(@TempDir Path dir) throws Exception {
        // SDDSchedulableJob replaces the dummy job class so that the job really runs its SAS
        // program.
        registry.setValue(BRANCH, "SCHEDULABLE", SDDSchedulableJob.class.getName());
        SddServer.start("nobody");
        EjbContainer.addUser("sddcarol", "pw1");
        // The folder /SDD/s1 and the program x.sas are saved through the object model, and the
        // program's content comes from a temporary file.
        ObjectModelLocal om = ObjectModelUtil.createLocal();
        Document folder = om.createEntityByName("Folder");
        folder.getRootElement().setAttribute("path", "/SDD/s1");
        om.saveEntity(folder, null);
        Document program = om.createEntityByName("Document");
        program.getRootElement().setAttribute("path", "/SDD/s1/x.sas");
        om.saveEntity(program, Files.writeString(dir.resolve("x.sas"), "proc print; run;").toFile());
        SDDJobDetail job = weekly("sdd" + System.nanoTime());
        SchedulerServerInterface carol = server("schedcarol");
        // SasSessions.start returns the previous session settings, which the finally block
        // restores.
        String[] oldSession = SasSessions.start(registry);
        try {
            job.getJobTrigger().setNotifyOnSuccess(false);
            job.setJobFile(new FileInfo("SDD", "sddhost", "/SDD/s1/x.sas", "Item", null));
            // The log goes to the folder /SDD/s1 with name "run1" and extension "log", which is
            // the entity /SDD/s1/run1.log polled for below.
            job.setJobLogDestination(new DestinationInfo(new FileInfo("SDD", "sddhost", "/SDD/s1", "Container", null), "run1", "log"));
            Hashtable auth = new Hashtable();
            auth.put("SDD", new String[][] { { "userid", "sddcarol" }, { "password", SASPWDecode.encode("pw1") } });
            job.setJobAuthentication(auth);
            carol.setJob(job, false, false);
            ((Scheduler) rs.getSchedulerService()).triggerJob(job.getName(), "schedcarol");
            // Waits at most 100 × 200 ms = 20 seconds for the log entity to appear.
            for (int i = 0; i < 100 && !om.entityExistsByPath("/SDD/s1/run1.log"); i++)
                Thread.sleep(200);

            // the job log is saved as the user of the job's credentials, and its task's SAS log holds the program
            assertEquals("sddcarol", om.getEntityPropsByPath("/SDD/s1/run1.log").getRootElement().getChildText("createdBy"));
            // The saved job log is copied to a local file so that the PaCMan server, created for
            // the same user, can open it.
            om.getEntityVersionToFile("/SDD/s1/run1.log", null, dir.resolve("run1.log").toString());
            JobLog log = (JobLog) ((PaCManServerInterface) rs.createApplication("schedcarol", "com.ralnoro.ibiomatics.pacman.server.PaCManServer", "1"))
                .startJobLog(dir.resolve("run1.log").toString()).getReturnValues();
            TaskLog task = (TaskLog) log.getFirstChild();
            assertEquals("x.sas", task.getLabel());
            // The first task of the log is labelled x.sas, and the SAS log file on the server
            // holds the program's source.
            assertTrue(Files.readString(Path.of(task.getLog().getServerFileInfo().getPath())).contains("proc print; run;"));
        } finally {
            // The job is deleted and the SAS sessions are restored even if the run or an assertion
            // failed.
            carol.deleteJob(job);
            SasSessions.restore(registry, oldSession);
        }
    }

    @Test
    public void aOnceJobInThePastIsRefused() throws Exception {
        SchedulerServerInterface alice = server("schedalice");
        SDDJobDetail job = weekly("past" + System.nanoTime());
        // A one-time job that starts an hour in the past is refused with "Message 114".
        job.getJobTrigger().setType(SDDJobTrigger.TYPE_ONCE);
        job.getJobTrigger().setStartTime(new Date(System.currentTimeMillis() - 3600000L));
        ChainedException e = assertThrows(ChainedException.class, () -> alice.setJob(job, false, false));
        assertEquals("Message 114", e.getMessage());
    }

    /** Takes one mail over SMTP on a free local port; returns its envelope and text when read. */
    private static java.util.concurrent.Future<String> smtpSink(java.net.ServerSocket server) {
        // One thread serves a single SMTP conversation. It greets with 220 and answers each
        // command with 250, recording the command line. After DATA it answers 354 and records the
        // message lines up to the lone ".", and QUIT gets 221 and ends the conversation.
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            try (java.net.Socket s = server.accept()) {
                java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(s.getInputStream(), "US-ASCII"));
                java.io.PrintWriter out = new java.io.PrintWriter(new java.io.OutputStreamWriter(s.getOutputStream(), "US-ASCII"), true);
                StringBuilder mail = new StringBuilder();
                out.print("220 localhost\r\n");
                out.flush();
                for (String line; (line = in.readLine()) != null;) {
                    String cmd = line.toUpperCase();
                    if (cmd.startsWith("DATA")) {
                        out.print("354 go on\r\n");
                        out.flush();
                        // A line holding only "." ends the message data, as SMTP defines.
                        for (String l; !(l = in.readLine()).equals(".");)
                            mail.append(l).append('\n');
                    } else if (cmd.startsWith("QUIT")) {
                        out.print("221 bye\r\n");
                        out.flush();
                        break;
                    } else {
                        mail.append(line).append('\n');
                    }
                    // Every command except QUIT gets 250, including the end of the message data.
                    out.print("250 ok\r\n");
                    out.flush();
                }
                return mail.toString();
            }
        });
    }

    @Test
    public void aMisfireIsMailedToTheAdmins() throws Exception {
        String[] old = registry.getValues(BRANCH, new String[] { "MAIL_HOST", "ADMIN_EMAIL_ADDRESS" });
        // The server socket binds a free port on the loopback address, with a backlog of one
        // connection.
        try (java.net.ServerSocket server = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            registry.setValue(BRANCH, "MAIL_HOST", "127.0.0.1");
            registry.setValue(BRANCH, "ADMIN_EMAIL_ADDRESS", "ops@example.com,boss@example.com");
            java.util.Properties props = new java.util.Properties();
            props.put("mail.smtp.host", "127.0.0.1");
            props.put("mail.smtp.port", String.valueOf(server.getLocalPort()));
            // SchedulerEmail takes JavaMail's default session, which the first call sets up.
            javax.mail.Session.getDefaultInstance(props, null);
            // The sink is started before the misfire, so it is already accepting when the mail is
            // sent.
            java.util.concurrent.Future<String> mail = smtpSink(server);

            // The trigger's description is the text that the mail's subject carries.
            org.quartz.CronTrigger trigger = new org.quartz.CronTrigger("t", "g");
            trigger.setDescription("nightly.sas");
            new SchedulerEmail().triggerMisfired(trigger);

            String text = mail.get(20, java.util.concurrent.TimeUnit.SECONDS);
            // Each address in ADMIN_EMAIL_ADDRESS becomes a recipient, and the first one is also
            // the sender.
            assertTrue(text.contains("RCPT TO:<ops@example.com>") && text.contains("RCPT TO:<boss@example.com>"), text);
            assertTrue(text.contains("MAIL FROM:<ops@example.com>"), text);
            assertTrue(text.contains("Subject: Message 57: nightly.sas"), text);
        } finally {
            // The old mail settings are written back even if the mail never arrived.
            registry.addKeys(BRANCH, new String[][] { { "MAIL_HOST", old[0] }, { "ADMIN_EMAIL_ADDRESS", old[1] } });
        }
    }

    @Test
    public void mainsPrint() throws Exception {
        // SchedulerServer's main prints "Test = null", and SDDJobTrigger's main output starts with
        // "SHORT SHORT ".
        assertTrue(Mains.run(SchedulerServer.class.getName()).contains("Test = null"));
        assertTrue(Mains.run(SDDJobTrigger.class.getName()).startsWith("SHORT SHORT "));
    }
}
