package com.ralnoro.svcs.labeledentity.client;

/**
 * Thrown when no labeled entity has the given id.
 */
public class LabeledEntityNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public LabeledEntityNotFoundException(String id) {
        super("No labeled entity has the id " + id);
    }
}
