/*
 * Stand-in for the language service of the IOM workspace server (see WorkspaceServer). It runs no
 * code: each submitted line is copied to the log, and Cancel and Reset empty the log and listing.
 * Listeners of its ILanguageEvents connection point hear SubmitComplete after each Submit.
 */
package com.ralnoro.stubs.iom;

import com.ralnoro.iom.SAS.ILanguageServicePOA;
import com.ralnoro.iom.SASEvents.ILanguageEvents;
import com.ralnoro.iom.SASEvents.ILanguageEventsHelper;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1Operations;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.orb.ConnectionPointContainerImpl;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import java.util.ArrayList;
import java.util.List;

class LanguageServiceServer extends ILanguageServicePOA implements ConnectionPointContainer_1_1Operations
{
    private final WorkspaceServer workspace;
    private final ConnectionPointContainerImpl events;
    private final List log = new ArrayList();
    private final List listing = new ArrayList();

    LanguageServiceServer(WorkspaceServer workspace)
    {
        this.workspace = workspace;
        events = workspace.connectionPoints(ILanguageEvents.class);
    }

    public void FindConnectionPoint(CP_ID iid, ConnectionPointHolder obj)
    {
        events.FindConnectionPoint(iid, obj);
    }

    public CP_ID[] SupportedConnectionPoints()
    {
        return events.SupportedConnectionPoints();
    }

    public void Submit(String code) throws GenericError
    {
        workspace.checkOpen();
        String[] lines = code.split("\r?\n");
        synchronized (this) {
            for (int i = 0; i < lines.length; i++)
                log.add(lines[i]);
        }
        ILanguageEventsHelper.narrow(events.getEventSink(ILanguageEvents.class)).SubmitComplete(0);
    }

    public void FlushLogLines(int numLinesRequested, CarriageControlSeqHolder carriageControls,
        LineTypeSeqHolder lineTypes, StringSeqHolder logLines) throws GenericError
    {
        flush(log, numLinesRequested, carriageControls, lineTypes, logLines);
    }

    public void FlushListLines(int numLinesRequested, CarriageControlSeqHolder carriageControls,
        LineTypeSeqHolder lineTypes, StringSeqHolder listLines) throws GenericError
    {
        // Nothing ever adds to the listing, so this always returns empty arrays, whereas the real
        // service fills the listing with the output of the code it runs.
        flush(listing, numLinesRequested, carriageControls, lineTypes, listLines);
    }

    private synchronized void flush(List lines, int max, CarriageControlSeqHolder carriageControls,
        LineTypeSeqHolder lineTypes, StringSeqHolder text) throws GenericError
    {
        workspace.checkOpen();
        int n = Math.min(Math.max(max, 0), lines.size());
        List taken = lines.subList(0, n);
        text.value = (String[]) taken.toArray(new String[n]);
        taken.clear();
        carriageControls.value = new CarriageControl[n];
        lineTypes.value = new LineType[n];
        // Every line is tagged normal, whereas the real service marks errors, warnings and notes
        // with their own line types.
        java.util.Arrays.fill(carriageControls.value, CarriageControl.CarriageControlNormal);
        java.util.Arrays.fill(lineTypes.value, LineType.LineTypeNormal);
    }

    public synchronized void Reset() throws GenericError
    {
        workspace.checkOpen();
        log.clear();
        listing.clear();
    }

    public void Cancel() throws GenericError
    {
        Reset();
    }
}
