package com.ralnoro.metadata.logical.storedprocessreport;

import static testutil.ReportRepositoryStandIns.answering;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.session.SessionContextInterface;

import java.awt.Container;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
 * Workspace's connection as the logical types Factory keeps it (metadata factory, session).
 */
final class StandIns implements AutoCloseable
{
    private final MetadataStandIn md = new MetadataStandIn();
    final MdFactory factory = md.factory;
    final Tree reports;
    private final ReportRepositoryStandIns services;

    StandIns(Path content) throws Exception
    {
        connect(factory);
        md.typeDefinition("Folder", "Tree", null);
        md.typeDefinition("Report.StoredProcess", "Transformation", null);
        reports = md.folder(md.folder(null, "Shared Data"), "Reports");
        services = new ReportRepositoryStandIns(md, content);
    }

    /** Sets the Workspace's metadata connection on the logical types Factory (null: none), as Factory.setConnection keeps it. */
    private static void connect(MdFactory factory) throws Exception
    {
        Field mdFactory = Factory.class.getDeclaredField("_mdFactory");
        Field omiUtil = Factory.class.getDeclaredField("_mdOMIUtil");
        mdFactory.setAccessible(true);
        omiUtil.setAccessible(true);
        mdFactory.set(Factory.getInstance(), factory);
        omiUtil.set(Factory.getInstance(), factory == null ? null : factory.getOMIUtil());
    }

    static AbstractButton button(Container container, String key)
    {
        for (AbstractButton b : Dialogs.all(container, AbstractButton.class))
            if (RB.getStringResource(key).equals(b.getText().replace("&", "")))
                return b;
        throw new AssertionError("no button " + key);
    }

    /** A stored process in /Shared Data/Reports whose configuration produces packages or not. */
    ClassifierMap storedProcess(String name, boolean packages) throws Exception
    {
        ClassifierMap stp = md.create(name, "ClassifierMap");
        stp.setPublicType("StoredProcess");
        stp.setTransformRole("StoredProcess");
        TextStore configuration = md.create("Stored Process", "TextStore");
        configuration.setTextRole("StoredProcessConfiguration");
        configuration.setTextType("XML");
        configuration.setStoredText("<StoredProcess><ResultCapabilities Package=\"" + packages + "\" Streaming=\"true\"/></StoredProcess>");
        stp.getNotes().add(configuration);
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

    /**
     * Saves what was made, starts the service stand-ins and the platform's services, and opens
     * the user's session as the Workspace's connection does.
     */
    void start() throws Exception
    {
        services.start();
        Method session = UtilPlatformServices.class.getDeclaredMethod("setSessionContext", SessionContextInterface.class);
        session.setAccessible(true);
        session.invoke(null, answering(SessionContextInterface.class, Map.of("getUserContext", services.user)));
    }

    public void close() throws Exception
    {
        UtilPlatformServices.destroy();
        connect(null);
        services.close();
        factory.dispose();
    }
}
