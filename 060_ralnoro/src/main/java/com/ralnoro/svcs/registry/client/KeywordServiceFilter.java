/*
 * Passes a registered service only if it has at least one of the collected keywords.
 */
package com.ralnoro.svcs.registry.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KeywordServiceFilter implements ServiceFilterInterface, Serializable {
    private static final long serialVersionUID = 1;

    private List<String> keywords;

    public KeywordServiceFilter() {
        keywords = new ArrayList<String>();
    }
    
    public KeywordServiceFilter(String keyword) {
        this();
        this.addKeyword(keyword);
    }

    /**
     * Stores the given list itself rather than a copy, so addKeyword later appends to the caller's
     * list.
     */
    public KeywordServiceFilter(List<String> keywords) {
        this.keywords = keywords;
    }

    public void addKeyword(String k) {
        keywords.add(k);
    }

    public boolean isFiltered(RegisteredService service) {
        for (String keyword : keywords) {
            if (service.hasKeyword(keyword)) {
                return false;
            } // end if
        } // end for
        // Reached with no match, including an empty list, so an empty filter rejects every
        // service.
        return true;
    }
}
