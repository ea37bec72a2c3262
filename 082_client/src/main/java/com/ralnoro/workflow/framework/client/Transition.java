/*
 * A workflow transition: the common workflow fields plus a path.
 */
package com.ralnoro.workflow.framework.client;

public interface Transition extends WorkflowCommon {
    String getPath();
}
