package com.ralnoro.services.information.search;

import com.ralnoro.services.ServiceException;

import java.util.ArrayList;
import java.util.List;

/**
 * Thrown by a search whose criteria cannot be searched with; it holds one message for each fault.
 */
public class SearchCriteriaException extends ServiceException {

    private static final long serialVersionUID = 1L;

    private final List<String> _messages;

    public SearchCriteriaException(List<String> messages) {
        super(messages.isEmpty() ? null : messages.get(0));
        _messages = new ArrayList<String>(messages);
    }

    /** The messages, one for each fault of the criteria. */
    public List<String> getMessageList() {
        return _messages;
    }
}
