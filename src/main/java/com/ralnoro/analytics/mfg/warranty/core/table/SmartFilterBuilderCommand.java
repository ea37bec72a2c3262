package com.ralnoro.analytics.mfg.warranty.core.table;

import com.ralnoro.analytics.mfg.warranty.coreapi.client.SessionInfo;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the items of a smart filter on the server. This build defines no kind of smart filter
 * item that the server builds, so the items come back as they were sent, in a new list.
 */
public class SmartFilterBuilderCommand {

    private final List _smartFilter;

    public SmartFilterBuilderCommand(SessionInfo si, List smartFilter, int serverType) {
        _smartFilter = smartFilter;
    }

    public Object execute() throws WarrantyException {
        return _smartFilter == null ? null : new ArrayList(_smartFilter);
    }
}
