package com.ralnoro.svcs.events.client.messages;

import com.ralnoro.framework.commons.holders.ClientApplicationNameHolder;

import org.springframework.context.ApplicationEvent;

public class InternalEvent extends ApplicationEvent {


    private static final long serialVersionUID = 1L;

    private Object message;

    /**
     * Stays false when the one-argument constructor is used.
     */
    private boolean requiresSynchronous = false;

    public InternalEvent(Object message) {
        // The source is never null: the holder name at creation, or the default, which the adapter
        // later restores on the receiving side.
        super(getComponentName());

        this.message = message;
    }

    public InternalEvent(Object message, boolean requiresSynchronous) {
        this(message);
        this.requiresSynchronous = requiresSynchronous;
    }

    /**
     * @return the message
     */
    public Object getMessage() {
        return this.message;
    }

    /**
     * @return if synchronous handling is required.
     */
    public boolean requiresSynchronous() {
        return this.requiresSynchronous;
    }

    /**
     * Determines the component name from the ClientApplicationNameHolder
     * or generates a default
     * @return the component name to use in the event source (not null)
     */
    private static String getComponentName() {
        String name = ClientApplicationNameHolder.getName();
        return name == null ? "SAS Application Infrastructure" : name;
    }
}
