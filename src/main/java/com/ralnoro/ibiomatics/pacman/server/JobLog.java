package com.ralnoro.ibiomatics.pacman.server;

import com.ralnoro.ibiomatics.selector.sassession.serializable.ClinicalDataView;

/**
 * The log of a job that PaCMan ran: its task logs and other items are its children, and the
 * clinical data view the job used, if any.
 */
public class JobLog extends LogItem {

    private static final long serialVersionUID = 1L;

    private ClinicalDataView cdv;

    public JobLog(String id, String label) {
        super(id, label);
    }

    public ClinicalDataView getCDV() {
        return cdv;
    }

    public void setCDV(ClinicalDataView cdv) {
        this.cdv = cdv;
    }
}
