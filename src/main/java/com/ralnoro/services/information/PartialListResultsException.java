package com.ralnoro.services.information;

import java.util.List;

/**
 * Thrown by a search or listing that could gather only part of its results: it carries the
 * results gathered and the exceptions met on the way.
 */
public class PartialListResultsException extends PartialResultsException {

    private static final long serialVersionUID = 1L;

    public PartialListResultsException(List results, String message) {
        super(results, message);
    }

    public List getResults() {
        return (List) _payload;
    }
}
