/*
 * Tests the three workflow handlers against RecordingAction, which the test configuration names as
 * the action for events of type "Recorded". The action writes "what by principal" into a shared
 * queue, adding " with a supervisor" when a resource supervisor is present, and each test clears
 * the queue first and polls it afterwards. container binds a JMS connection factory and a topic of
 * an in-VM ActiveMQ broker into the stub container, and the JMS test subscribes to that same
 * topic. The synchronous handler runs the action on the caller's thread as the local user. The
 * asynchronous handler runs it elsewhere as the event's user, and the JMS handler publishes the
 * event as a map message.
 */
package com.ralnoro.ibiomatics.p21.server.messaging.workflow.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorFactory;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingConstants;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingException;
import com.ralnoro.ibiomatics.p21.server.messaging.workflow.WorkflowAction;
import com.ralnoro.ibiomatics.p21.server.messaging.workflow.WorkflowEvent;
import com.ralnoro.ibiomatics.p21.server.security.SecurityCache;
import com.ralnoro.stubs.ejb.EjbContainer;

import java.util.Hashtable;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.MapMessage;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQTopic;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The workflow handlers: on the caller's thread, on a pooled thread as the event's user, and
 * through a JMS topic of an embedded broker.
 */
public class WorkflowHandlersTest {

    /** The action that sdd-server.properties of the tests names for the event type "Recorded". */
    public static class RecordingAction implements WorkflowAction {
        /**
         * The queue is static, so the action instances that the handlers create and the test
         * threads all share it. Its capacity is 10, and add throws once it is full, which is why
         * each test clears it first.
         */
        static final BlockingQueue<String> done = new ArrayBlockingQueue<>(10);

        public void perform(Hashtable parameters) throws MessagingException {
            // A "what" of "fail" throws, so a test can check that the action's exception reaches
            // the caller of handle.
            if ("fail".equals(parameters.get("what")))
                throw new MessagingException("failed on purpose");
            // The suffix is added only when ResourceSupervisorFactory reports a supervisor for the
            // thread running the action, which tells a pooled run from a run on the caller's
            // thread.
            done.add(parameters.get("what") + " by " + EjbContainer.getCallerPrincipal().getName()
                + (ResourceSupervisorFactory.getResourceSupervisor() == null ? "" : " with a supervisor"));
        }
    }

    /**
     * The broker named sddworkflow is embedded in this JVM and is created by its first connection.
     * It keeps nothing on disk and registers no JMX beans, and the handler and the subscriber
     * reach it through this single factory.
     */
    private static final ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(
        "vm://sddworkflow?broker.persistent=false&broker.useJmx=false");

    @BeforeAll
    public static void container() {
        EjbContainer.install();
        // "local" is the principal that the synchronous run is expected to report.
        EjbContainer.setLocalUser("local");
        EjbContainer.bind("jms/SDDTopicConnectionFactory", factory);
        EjbContainer.bind("jms/SDDWorkflowTopic", new ActiveMQTopic("sdd.workflow"));
    }

    /**
     * Builds a "Recorded" event whose parameters name what to record and the user to run as, with
     * the password "given".
     */
    private static WorkflowEvent event(String what) {
        Hashtable params = new Hashtable();
        params.put("what", what);
        params.put("username", "wfuser");
        params.put("password", "given");
        return new WorkflowEvent("Recorded", params);
    }

    @Test
    public void synchronousHandlerRunsTheActionsOnTheCallersThread() throws Exception {
        RecordingAction.done.clear();
        new SynchronousHandler().handle(event("sync"));
        // poll does not wait here, because the synchronous handler has run the action before
        // handle returns.
        assertEquals("sync by local", RecordingAction.done.poll());
        assertThrows(MessagingException.class, () -> new SynchronousHandler().handle(event("fail")));
        // An event type with no actions configured is handled without error, and nothing is
        // recorded.
        new SynchronousHandler().handle(new WorkflowEvent("NoActions", new Hashtable()));
        assertNull(RecordingAction.done.poll());
    }

    @Test
    public void asynchronousHandlerRunsAsTheLoggedInUser() throws Exception {
        RecordingAction.done.clear();
        // The container accepts wfuser with "cached", and SecurityCache holds the same password.
        // The event's own password "given" is different, yet the run below succeeds as wfuser.
        EjbContainer.addUser("wfuser", "cached");
        SecurityCache.put("wfuser", "cached");
        WorkflowEvent event = event("async");
        new AsynchronousHandler().handle(event);
        // The action runs on another thread, so the test waits up to 20 seconds. The expected text
        // shows that it ran as wfuser and with a supervisor.
        assertEquals("async by wfuser with a supervisor", RecordingAction.done.poll(20, TimeUnit.SECONDS));
        // By the time the action has run, the password is gone from the event's parameter table,
        // which is the same table the test built.
        assertNull(event.getParameters().get("password"));

        // With a cached password the container rejects, the login fails and the action never runs.
        // The 2-second poll can only show that nothing arrived within that time.
        SecurityCache.put("wfuser", "wrong");
        new AsynchronousHandler().handle(event("refused"));
        assertNull(RecordingAction.done.poll(2, TimeUnit.SECONDS));
    }

    @Test
    public void jmsHandlerPublishesTheEventWithEncodedPaths() throws Exception {
        // The subscriber is created and the connection started before the handler publishes,
        // because a non-durable topic subscriber receives only the messages published while it
        // exists.
        TopicConnection conn = factory.createTopicConnection();
        try {
            TopicSession session = conn.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            Topic topic = session.createTopic("sdd.workflow");
            TopicSubscriber subscriber = session.createSubscriber(topic);
            conn.start();

            Hashtable params = new Hashtable();
            // The path contains slashes and a space so that the encoding is visible. It arrives
            // with each "/" as %2F and the space as "+", which is form URL encoding.
            params.put(MessagingConstants.JMS_PATH, "/Studies/a b/dm.sas7bdat");
            params.put(MessagingConstants.JMS_EVENTCODE, "Copied");
            new JMSHandler().handle(new WorkflowEvent("Notify", params));

            // receive returns null after 20000 ms without a message, and assertNotNull turns that
            // into a failure.
            MapMessage msg = (MapMessage) subscriber.receive(20000);
            assertNotNull(msg);
            assertEquals("%2FStudies%2Fa+b%2Fdm.sas7bdat", msg.getString(MessagingConstants.JMS_PATH));
            assertEquals("Copied", msg.getString(MessagingConstants.JMS_EVENTCODE));
            assertTrue(msg.getJMSReplyTo() instanceof Topic);
            // decode turns the encoded path in the received message back into "/Studies/a
            // b/dm.sas7bdat".
            JMSHandler.decode(msg);
            assertEquals("/Studies/a b/dm.sas7bdat", msg.getString(MessagingConstants.JMS_PATH));
        } finally {
            // Closing the connection in finally also closes its session and subscriber, even when
            // an assertion fails.
            conn.close();
        }
    }
}
