/*
 * Start of the SDD server's stand-ins (the application server cannot be had): installs the
 * EjbContainer stand-in and deploys under their JNDI names the stand-ins of the object model,
 * user manager, group manager and platform beans, and the server's own audit and archive beans.
 */
package com.ralnoro.stubs.sdd;

import com.ralnoro.ibiomatics.p21.server.archive.ArchiveBean;
import com.ralnoro.ibiomatics.p21.server.archive.ArchiveHome;
import com.ralnoro.ibiomatics.p21.server.archive.ArchiveLocalHome;
import com.ralnoro.ibiomatics.p21.server.auditing.AuditBean;
import com.ralnoro.ibiomatics.p21.server.auditing.AuditLocalHome;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelHome;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelLocalHome;
import com.ralnoro.ibiomatics.p21.server.platform.PlatformLocalHome;
import com.ralnoro.ibiomatics.p21.server.security.GroupManagerHome;
import com.ralnoro.ibiomatics.p21.server.security.GroupManagerLocalHome;
import com.ralnoro.ibiomatics.p21.server.security.UserManagerHome;
import com.ralnoro.ibiomatics.p21.server.security.UserManagerLocalHome;
import com.ralnoro.stubs.ejb.EjbContainer;

public final class SddServer {

    private SddServer() {
    }

    /**
     * Deploys the beans, with an empty repository; calls run as the given local user unless
     * they run as a logged in one.
     */
    public static void start(String localUser) {
        EjbContainer.install();
        EjbContainer.setLocalUser(localUser);
        EjbContainer.deploy(ObjectModelLocalHome.JNDI_NAME, ObjectModelLocalHome.class, ObjectModelBean.class);
        EjbContainer.deploy(ObjectModelHome.JNDI_NAME, ObjectModelHome.class, ObjectModelBean.class);
        EjbContainer.deploy(UserManagerLocalHome.JNDI_NAME, UserManagerLocalHome.class, UserManagerBean.class);
        EjbContainer.deploy(UserManagerHome.JNDI_NAME, UserManagerHome.class, UserManagerBean.class);
        EjbContainer.deploy(GroupManagerLocalHome.JNDI_NAME, GroupManagerLocalHome.class, GroupManagerBean.class);
        EjbContainer.deploy(GroupManagerHome.JNDI_NAME, GroupManagerHome.class, GroupManagerBean.class);
        EjbContainer.deploy(AuditLocalHome.JNDI_NAME, AuditLocalHome.class, AuditBean.class);
        EjbContainer.deploy(ArchiveHome.JNDI_NAME, ArchiveHome.class, ArchiveBean.class);
        EjbContainer.deploy(ArchiveLocalHome.JNDI_NAME, ArchiveLocalHome.class, ArchiveBean.class);
        EjbContainer.deploy(PlatformLocalHome.JNDI_NAME, PlatformLocalHome.class, PlatformBean.class);
        ObjectModelBean.reset();
    }
}
