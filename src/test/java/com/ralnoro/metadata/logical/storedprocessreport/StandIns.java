package com.ralnoro.metadata.logical.storedprocessreport;

import static testutil.ReportRepositoryStandIns.answering;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FactoryConfiguration;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.session.SessionContextInterface;

import java.awt.Container;
import java.nio.file.Path;
import java.util.Map;

import javax.swing.AbstractButton;

import testutil.Dialogs;
import testutil.MetadataStandIn;
import testutil.ReportRepositoryStandIns;

/**
 * What the Workspace of the stored process report tests runs against, on free local ports: the
 * metadata server stand-in with the folder /Shared Data/Reports, the service registry and the
 * report repository service stand-ins (the folder's report repository is a local folder), and the
 * Workspace's connection that the logical types Factory is given at logon (metadata factory, session).
 */
final class StandIns implements AutoCloseable
{
    private final MetadataStandIn md = new MetadataStandIn();
    final MdFactory factory = md.factory;
    final Tree reports;
    private final ReportRepositoryStandIns services;

    StandIns(Path content) throws Exception
    {
        md.typeDefinition("RootFolder", "Tree", null);
        md.typeDefinition("Folder", "Tree", null);
        md.typeDefinition("Report.StoredProcess", "Transformation", null);
        reports = md.folder(md.folder(null, "Shared Data"), "Reports");
        services = new ReportRepositoryStandIns(md, content);
        // the user logs on
        services.start();
        Factory.getInstance().initialize(new FactoryConfiguration());
        Factory.getInstance().setConnection(answering(SessionContextInterface.class, Map.of("getUserContext", services.user)), factory);
    }

    static AbstractButton button(Container container, String key)
    {
        for (AbstractButton b : Dialogs.all(container, AbstractButton.class))
            if (RB.getStringResource(key).replace("&", "").equals(b.getText().replace("&", "")))
                return b;
        throw new AssertionError("no button " + key);
    }

    /** A stored process in /Shared Data/Reports whose configuration produces packages or not. */
    ClassifierMap storedProcess(String name, boolean packages) throws Exception
    {
        ClassifierMap stp = md.storedProcess(name, null, null,
            "<StoredProcess><ResultCapabilities Package=\"" + packages + "\" Streaming=\"true\"/></StoredProcess>");
        reports.getMembers().add(stp);
        return stp;
    }

    /** A stored process report in /Shared Data/Reports. */
    Transformation report(String name) throws Exception
    {
        Transformation report = md.create(name, "Transformation");
        report.setPublicType("Report.StoredProcess");
        reports.getMembers().add(report);
        return report;
    }

    /** Writes what was made to the server. */
    void save() throws Exception
    {
        md.store.updatedMetadataAll();
    }

    public void close() throws Exception
    {
        Factory.getInstance().destroy();
        services.close();
        factory.dispose();
    }
}
