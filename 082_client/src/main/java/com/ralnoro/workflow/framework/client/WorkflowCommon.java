/*
 * Fields shared by tasks and transitions: id, label, description, string attributes, and keys for
 * looking up a localised name and description.
 */
package com.ralnoro.workflow.framework.client;

import java.util.Map;

public interface WorkflowCommon {

    String getLabeledEntityIdForName();

    String getLabeledEntityIdForDescription();

    String getResourceBundleKeyForName();

    String getResourceBundleKeyForDescription();

    String getId();

    String getLabel();

    String getDescription();

    Map<String, String> getAttributes();

    String getAttribute(final String key);

    @Override
    String toString();

}
