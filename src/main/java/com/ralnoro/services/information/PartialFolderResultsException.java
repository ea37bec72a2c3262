package com.ralnoro.services.information;

import com.ralnoro.services.information.metadata.FilteredFolderInterface;

/**
 * Thrown by a folder search that could fill the filtered folder only in part: it carries the
 * folder and the exceptions met on the way.
 */
public class PartialFolderResultsException extends PartialResultsException {

    private static final long serialVersionUID = 1L;

    public PartialFolderResultsException(FilteredFolderInterface results, String message) {
        super(results, message);
    }

    public FilteredFolderInterface getResults() {
        return (FilteredFolderInterface) _payload;
    }
}
