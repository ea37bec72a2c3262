package com.ralnoro.workspace.imsmc.model;

import java.util.EventListener;

/**
 * Told when a property of a model changes.
 */
public interface ModelChangeListener extends EventListener
{
    void modelChangeCallback(ModelChangeEvent event);
}
