package com.ralnoro.analytics.mfg.warranty.coreapi.analysis.client;

import com.ralnoro.analytics.mfg.warranty.coreapi.client.Proxy;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.SessionInfo;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;

/**
 * Client side of the session's analysis manager, which the graph factory works with.
 */
public class AnalysisManagerProxy extends Proxy {

    public AnalysisManagerProxy(SessionInfo sessInfo) throws WarrantyException {
        super(sessInfo);
    }

    @Override
    protected void doClose() {
    }
}
