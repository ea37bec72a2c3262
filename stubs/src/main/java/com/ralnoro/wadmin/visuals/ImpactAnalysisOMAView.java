/*
 * Stand-in for the management console's impact analysis view, which no part holds: the property
 * view of a column with, besides its general tab, the columns it feeds (forward) or is fed from
 * (backward) through the feature maps that join them.
 */
package com.ralnoro.wadmin.visuals;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.FeatureMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAPropertyTabGroup;
import com.ralnoro.workspace.WorkspaceOMAView;

import java.awt.BorderLayout;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JScrollPane;

/** The impact analysis of a column in one direction. */
public class ImpactAnalysisOMAView extends WorkspaceOMAView
{
    private final boolean m_forward;

    public ImpactAnalysisOMAView(Column column, boolean forward)
    {
        m_forward = forward;
        setMetadata(column);
    }

    /** True for the columns it feeds, false for those it is fed from. */
    public boolean isForward()
    {
        return m_forward;
    }

    public WAPropertyTabGroup createView()
    {
        WAPropertyTabGroup group = super.createView();
        Vector<String> names = new Vector<String>();
        try
        {
            Column column = (Column)getMetadata();
            Iterator maps = (m_forward ? column.getSourceFeatureMaps() : column.getTargetFeatureMaps()).iterator();
            while (maps.hasNext())
            {
                FeatureMap map = (FeatureMap)maps.next();
                Iterator related = (m_forward ? map.getFeatureTargets() : map.getFeatureSources()).iterator();
                while (related.hasNext())
                    names.add(((Root)related.next()).getName());
            }
        }
        catch (RemoteException e)
        {
            names.add(e.getMessage());
        }
        catch (MdException e)
        {
            names.add(e.getMessage());
        }
        WAPropertyTab impact = new WAPropertyTab();
        impact.setLayout(new BorderLayout());
        impact.add(new JScrollPane(new JList<String>(names)), BorderLayout.CENTER);
        group.addTab(m_forward ? "Impact" : "Lineage", impact);
        return group;
    }
}
