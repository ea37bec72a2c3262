package com.ralnoro.analytics.mfg.warranty.coreapi.graph.client;

import com.ralnoro.analytics.mfg.warranty.coreapi.analysis.client.AnalysisManagerProxy;

/**
 * Creates the graphs of analyses; it works with the analysis manager of the current session,
 * which the application hands it after logon.
 */
public class GraphFactory {

    private static final GraphFactory INSTANCE = new GraphFactory();

    private AnalysisManagerProxy _analysisManagerProxy;

    public static GraphFactory getInstance() {
        return INSTANCE;
    }

    public void setAnalysisManagerProxy(AnalysisManagerProxy analysisManagerProxy) {
        _analysisManagerProxy = analysisManagerProxy;
    }

    public AnalysisManagerProxy getAnalysisManagerProxy() {
        return _analysisManagerProxy;
    }
}
