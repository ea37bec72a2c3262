/*
 * Copies a keyword list, joins it into a formatted description and compares filters by that list.
 */
package com.ralnoro.services.information.search;

import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the objects that carry one of the keywords.
 */
public class KeywordFilter extends SearchFilter {

    private static final long serialVersionUID = 1L;

    private final List<String> _keywords;

    public KeywordFilter(List<String> keywords) {
        // A null list becomes empty, and the copy keeps the caller's list apart from the filter.
        _keywords = keywords == null ? new ArrayList<String>() : new ArrayList<String>(keywords);
    }

    public List<String> getKeywords() {
        return new ArrayList<String>(_keywords);
    }

    @Override
    public String getFilterDescription() {
        // Example: ["sales", "q1"] fills the message with "sales, q1". No keywords give a null
        // description.
        return _keywords.isEmpty() ? null
            : Message.format(RB.getResources(), "KeywordFilter.FilterDesc.fmt.txt", String.join(", ", _keywords));
    }

    @Override
    public boolean equals(Object obj) {
        // List equality is order-sensitive, so reordered keywords make unequal filters.
        return obj instanceof KeywordFilter && _keywords.equals(((KeywordFilter) obj)._keywords);
    }

    @Override
    public int hashCode() {
        return _keywords.hashCode();
    }
}
