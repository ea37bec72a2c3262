/*
 * Copies a list of note texts, joins it into a formatted description and compares filters by that
 * list.
 */
package com.ralnoro.services.information.search;

import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the objects whose notes hold one of the texts.
 */
public class NotesFilter extends SearchFilter {

    private static final long serialVersionUID = 1L;

    private final List<String> _notes;

    public NotesFilter(List<String> notes) {
        // A null list becomes empty, and the copy keeps the caller's list apart from the filter.
        _notes = notes == null ? new ArrayList<String>() : new ArrayList<String>(notes);
    }

    public List<String> getNotes() {
        return new ArrayList<String>(_notes);
    }

    @Override
    public String getFilterDescription() {
        // An empty list gives a null description; otherwise the texts are joined with ", ".
        return _notes.isEmpty() ? null
            : Message.format(RB.getResources(), "NotesFilter.FilterDesc.fmt.txt", String.join(", ", _notes));
    }

    @Override
    public boolean equals(Object obj) {
        // Order matters: the same texts in another order make unequal filters.
        return obj instanceof NotesFilter && _notes.equals(((NotesFilter) obj)._notes);
    }

    @Override
    public int hashCode() {
        return _notes.hashCode();
    }
}
