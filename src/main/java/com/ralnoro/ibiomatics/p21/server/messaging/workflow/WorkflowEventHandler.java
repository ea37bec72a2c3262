/*
 * Maps a workflow event's type to a configured list of action classes. Each time an event is
 * processed, every named class is loaded and a new instance is made through its no-argument
 * constructor, so an action keeps no state between events. The actions run one after another on
 * the calling thread. The first failure, whether in creating an action or inside one, ends the
 * run, and actions that already ran are not undone.
 */
package com.ralnoro.ibiomatics.p21.server.messaging.workflow;

import com.ralnoro.ibiomatics.p21.server.messaging.MessagingException;
import com.ralnoro.ibiomatics.utils.PropertyUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Processes a workflow event: runs the actions that sdd-server.properties lists for its type, under
 * sdd.server.workflow.actions.TYPE (class names separated by commas), in their order, each with
 * the parameters of the event.
 */
public class WorkflowEventHandler {

    private static Log log = LogFactory.getLog(WorkflowEventHandler.class);

    private static final String PROPERTIES_RESOURCE = "sdd-server";

    public static final String ACTIONS_PREFIX = "sdd.server.workflow.actions.";

    public static void processEvent(WorkflowEvent event) throws MessagingException {
        // For an event of type Documented, the key read is sdd.server.workflow.actions.Documented.
        String actions = PropertyUtils.getProperty(PROPERTIES_RESOURCE, ACTIONS_PREFIX + event.getType());
        if (actions == null) {
            log.debug("No workflow actions for " + event.getType());
            return;
        }
        // Each name is trimmed before use, so spaces after the commas do no harm.
        String[] classNames = actions.split(",");
        for (int i = 0; i < classNames.length; i++) {
            WorkflowAction action;
            try {
                // A missing class, a class without a usable no-argument constructor, a constructor
                // that throws, or a class that is not a WorkflowAction (ClassCastException) all
                // end up in the catch below.
                action = (WorkflowAction) Class.forName(classNames[i].trim()).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new MessagingException("Cannot create workflow action " + classNames[i].trim(), e);
            }
            log.debug("Performing " + classNames[i].trim() + " for " + event);
            // An exception from an action propagates at once, and the remaining actions are
            // skipped.
            action.perform(event.getParameters());
        }
    }
}
