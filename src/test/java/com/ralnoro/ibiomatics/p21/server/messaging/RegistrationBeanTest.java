/*
 * Tests the registration bean that its local home creates, inside a stub EJB container. The bean
 * keeps which events each user has registered for, per path. deploy installs the container once
 * and deploys the object model bean and the registration bean, and each test then gets its bean
 * from RegistrationUtil.createLocal. Every query answers with a JDOM document that has one child
 * element per event or registration. The attributes helper reduces such a document to one
 * attribute per child, so a whole result can be compared as a list.
 */
package com.ralnoro.ibiomatics.p21.server.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.ibiomatics.p21.server.model.ObjectModelLocalHome;
import com.ralnoro.stubs.ejb.EjbContainer;
import com.ralnoro.stubs.sdd.ObjectModelBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The registration bean as its local home creates it: the events a user may register for, and
 * the registrations it keeps in the server's database.
 */
public class RegistrationBeanTest {

    @BeforeAll
    public static void deploy() {
        // The container is installed before any bean is deployed into it, and this runs once for
        // the whole class.
        EjbContainer.install();
        EjbContainer.deploy(ObjectModelLocalHome.JNDI_NAME, ObjectModelLocalHome.class, ObjectModelBean.class);
        // The registration bean is deployed under the name ejb/p21/RegistrationLocal, next to the
        // object model bean, which is deployed under its home's own JNDI name.
        EjbContainer.deploy("ejb/p21/RegistrationLocal", RegistrationLocalHome.class, RegistrationBean.class);
    }

    /**
     * Collects the named attribute of each direct child of the root, in document order. A child
     * that lacks the attribute adds null, and a root with no children gives an empty list.
     */
    private static List<String> attributes(Document doc, String name) {
        List<String> ret = new ArrayList<>();
        // The raw iterator of JDOM's untyped child list needs the cast to Element.
        for (Iterator it = doc.getRootElement().getChildren().iterator(); it.hasNext();)
            ret.add(((Element) it.next()).getAttributeValue(name));
        return ret;
    }

    @Test
    public void offersTheConfiguredEventsByType() throws Exception {
        RegistrationLocal bean = RegistrationUtil.createLocal();
        // The event types offered for a current object depend on its type name, so a Folder and a
        // Document are asked for separately.
        List<String> folder = attributes(bean.getEventsForCurrentObject("Folder"), "EventType");
        List<String> document = attributes(bean.getEventsForCurrentObject("Document"), "EventType");
        assertTrue(folder.contains("Documented") && folder.contains("Archived"));
        assertTrue(document.contains("Copied"));
        // Documented, Archived and Signed must not be offered for a Document, while Documented and
        // Archived are offered for a Folder.
        assertTrue(!document.contains("Documented") && !document.contains("Archived") && !document.contains("Signed"));
        assertTrue(attributes(bean.getEventsForParentObject(), "EventType").contains("Created"));
    }

    @Test
    public void keepsMovesAndDeletesRegistrations() throws Exception {
        RegistrationLocal bean = RegistrationUtil.createLocal();
        // The nanoTime suffix gives each run its own path, so registrations left in the database
        // by earlier runs never match these queries.
        String path = "/SDD/reg" + System.nanoTime();
        bean.create("ann", "internal", new String[] { "Copied", "Deleted" }, "e1", path + "/a");
        bean.create("ben", "email", new String[] { "Copied" }, "e1", path + "/a");
        // Comparing whole lists checks the order as well: ann's registration comes before ben's,
        // which is the order they were created in.
        assertEquals(List.of("ann", "ben"), attributes(bean.findByPathAndEventType(path + "/a", "Copied"), "userid"));
        assertEquals(List.of("internal", "email"), attributes(bean.findByPathAndEventType(path + "/a", "Copied"), "method"));

        // After this update ann has two registrations on the path, with methods email and internal
        // in that order, and no registration for Deleted is left on it.
        bean.update("ann", new String[] { "Signed" }, new String[] { "Copied" }, "e1", path + "/a");
        assertEquals(List.of("email", "internal"), attributes(bean.findByPathAndUserid(path + "/a", "ann"), "method"));
        assertEquals(0, bean.findByPathAndEventType(path + "/a", "Deleted").getRootElement().getChildren().size());

        // The DAO renames the path prefix, so every registration under path moves to path + "x".
        // For example, path/a becomes pathx/a, where ann's two and ben's one registration add up
        // to the 3 asserted below.
        com.ralnoro.ibiomatics.p21.server.messaging.dao.RegistrationDAOFactory.getDAO().update(path, path + "x");
        assertEquals(3, bean.findByPathAndUserid(path + "x/a", "ann").getRootElement().getChildren().size()
            + bean.findByPathAndUserid(path + "x/a", "ben").getRootElement().getChildren().size());

        // Deleting by path removes the registrations of all users on that path.
        bean.deleteByPath(path + "x/a");
        assertEquals(0, bean.findByPathAndEventType(path + "x/a", "Copied").getRootElement().getChildren().size());
    }
}
