/*
 * Each test stores the registry values it changes, points the settings implementation class at a
 * server class, and creates the settings application through a resource supervisor for one test
 * user. It then puts settings and queries them back with filters. The registry-backed server is
 * tested first; the two Hibernate tests switch the implementation class and give connection keys
 * for an in-memory H2 database. tearDown shuts the supervisor down, restores the saved registry
 * values and removes the user's preference nodes.
 */
package com.ralnoro.ibiomatics.settings.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorFactory;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.registry.RegistryInterface;
import com.ralnoro.ibiomatics.registry.RegistryService;

import java.util.ArrayList;
import java.util.Date;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The settings server as its resource supervisor creates it: it hands on to the implementation
 * that the registry names, here the one that keeps settings in the registry.
 */
public class SettingsServerTest {

    /**
     * Registry key holding IMPLCLASS and ALLOWUSEROVERRIDE, the two values every test sets and
     * tearDown restores.
     */
    private static final String SETTINGS = "/system/sas/ibiomatics/Settings";

    /**
     * Owner of every setting the tests put; tearDown removes the preference nodes named after it.
     */
    private static final String USER = "settingstest";

    /**
     * Registry key whose hibernate.connection values the Hibernate tests set and clear again in
     * finally.
     */
    private static final String HIBERNATE = "/system/sas/ibiomatics/Common/hibernate";

    private RegistryInterface registry;

    /**
     * Former IMPLCLASS and ALLOWUSEROVERRIDE values, in that order, as tearDown puts them back.
     */
    private String[] old;

    private ResourceSupervisorInterface rs;

    @BeforeEach
    public void setUp() throws Exception {
        registry = RegistryService.getInstance("");
        old = registry.getValues(SETTINGS, new String[] { "IMPLCLASS", "ALLOWUSEROVERRIDE" });
        registry.setValue(SETTINGS, "IMPLCLASS", RegistrySettingsServer.class.getName());
        // Only another user is listed, so by default this test user may not override the user
        // (checked in overridingTheUserNeedsTheRegistrysLeave).
        registry.setValue(SETTINGS, "ALLOWUSEROVERRIDE", "someoneelse");
        rs = ResourceSupervisorFactory.createResourceSupervisor("settingstest");
    }

    @AfterEach
    public void tearDown() throws Exception {
        rs.shutDown();
        registry.addKeys(SETTINGS, new String[][] { { "IMPLCLASS", old[0] }, { "ALLOWUSEROVERRIDE", old[1] } });
        // Each child of this node is treated as a setting type, and the test user's node under it
        // is removed, so stored settings do not carry over into the next test.
        Preferences types = Preferences.userRoot().node("/com/ralnoro/ibiomatics/registry/system/settings");
        for (String type : types.childrenNames()) {
            if (types.node(type).nodeExists(USER)) {
                types.node(type).node(USER).removeNode();
            }
        }
    }

    /**
     * Builds a user-option setting described as "about " plus its name, with context test, the two
     * relationships a and b and a one-element value list, so its value prints as "[value]".
     */
    private static Setting setting(String name, int scope, String value) {
        Setting s = new Setting(name, Setting.TYPE_USER_OPTION, "about " + name);
        s.setScope(scope);
        s.setContext("test");
        s.setRelationships(new String[] { "a", "b" });
        ArrayList list = new ArrayList();
        list.add(value);
        s.setValue(list);
        return s;
    }

    @Test
    public void putsAndFindsSettings() throws Exception {
        SettingsServerInterface server = (SettingsServerInterface) rs.createApplication(USER,
                SettingsServer.class.getName(), "1");
        assertEquals(SettingsServerInterface.class.getName(), server.getRemotedInterface());
        // One second before now, so both settings put below are newer than this date when it is
        // used as a filter.
        Date before = new Date(System.currentTimeMillis() - 1000);
        // Code 0 in the first coded message is what a successful put returns here.
        assertEquals(0, server.putSetting(setting("colors", Setting.SCOPE_PRIVATE, "blue")).getCodedMessages()[0].getCode());
        server.putSetting(setting("fonts", Setting.SCOPE_PUBLIC, "serif"));

        // A null or -1 filter leaves that field unconstrained, so type and user alone select both
        // settings.
        Setting[] all = server.getSettings(new int[] { Setting.TYPE_USER_OPTION }, new String[] { USER }, null, null, -1,
                null, null, null);
        assertEquals(2, all.length);

        // The name filter col.* matches colors but not fonts; combined with the before date,
        // exactly one setting is left.
        Setting[] colors = server.getSettings(null, new String[] { USER }, "col.*", null, -1, null, before, null);
        assertEquals(1, colors.length);
        assertEquals("about colors", colors[0].getDescription());
        assertEquals(USER, colors[0].getUser());
        assertEquals("[blue]", colors[0].getValue().toString());
        assertEquals(2, colors[0].getRelationships().length);

        // No setting is newer than now, and the server returns null rather than an empty array.
        assertNull(server.getSettings(null, new String[] { USER }, null, null, -1, null, new Date(), null));
        // -1 above allowed any scope; SCOPE_PUBLIC keeps only fonts.
        Setting[] publics = server.getSettings(null, new String[] { USER }, null, null, Setting.SCOPE_PUBLIC, null, null,
                null);
        assertEquals("fonts", publics[0].getName());
        assertEquals(1, publics.length);
    }

    @Test
    public void overridingTheUserNeedsTheRegistrysLeave() throws Exception {
        SettingsServerInterface server = (SettingsServerInterface) rs.createApplication(USER,
                SettingsServer.class.getName(), "1");
        // ALLOWUSEROVERRIDE lists only someoneelse, so this user is refused and setOverrideUser
        // throws.
        assertFalse(server.canOverrideUser());
        assertThrows(Exception.class, () -> server.setOverrideUser(true));
        // The value is a comma-separated list, "x, settingstest" here. The server created earlier
        // now says yes, so it reads the registry on each call.
        registry.setValue(SETTINGS, "ALLOWUSEROVERRIDE", "x, " + USER);
        assertTrue(server.canOverrideUser());
    }

    @Test
    public void hibernateServerKeepsSettingsInTheDatabase() throws Exception {
        // IMPLCLASS is switched before createApplication, so this application gets the Hibernate
        // server. The H2 URL runs Setting.sql when it connects and keeps the in-memory database
        // open while the JVM lives (DB_CLOSE_DELAY=-1).
        registry.setValue(SETTINGS, "IMPLCLASS", HibernateSettingsServer.class.getName());
        registry.addKeys(HIBERNATE, new String[][] { { "hibernate.connection.driver_class", "org.h2.Driver" },
            { "hibernate.connection.url", "jdbc:h2:mem:settings;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM "
                + "'classpath:com/ralnoro/ibiomatics/settings/server/Setting.sql'" },
            { "hibernate.connection.username", "sa" } });
        try {
            SettingsServerInterface server = (SettingsServerInterface) rs.createApplication(USER,
                    SettingsServer.class.getName(), "1");
            server.putSetting(setting("colors", Setting.SCOPE_PRIVATE, "blue"));
            // A second put with the same type, user and name replaces the first, so the query
            // below finds one colors row holding green.
            server.putSetting(setting("colors", Setting.SCOPE_PRIVATE, "green"));
            server.putSetting(setting("fonts", Setting.SCOPE_PUBLIC, "serif"));

            // This server takes a wildcard name pattern (col*), and a null user list leaves the
            // user open.
            Setting[] colors = server.getSettings(new int[] { Setting.TYPE_USER_OPTION }, null, "col*", null, -1, null,
                    null, null);
            assertEquals(1, colors.length);
            assertEquals("[green]", colors[0].getValue().toString());
            assertEquals("b", colors[0].getRelationships()[1]);
            assertEquals(2, server.getAllSettings().length);

            Setting other = setting("theirs", Setting.SCOPE_PUBLIC, "x");
            other.setUser("someoneelse");
            // Importing a setting owned by another user throws.
            assertThrows(Exception.class, () -> server.importSettings(new Setting[] { other }));

            server.deleteSetting(Setting.TYPE_USER_OPTION, USER, "colors");
            assertEquals(1, server.getAllSettings().length);
            // Deleting another user's setting throws too, and fonts stays stored.
            assertThrows(Exception.class, () -> server.deleteSetting(Setting.TYPE_USER_OPTION, "someoneelse", "fonts"));
        } finally {
            // Setting the keys to null clears the Hibernate connection values for the tests that
            // follow, whether or not the test passed.
            registry.addKeys(HIBERNATE, new String[][] { { "hibernate.connection.driver_class", null },
                { "hibernate.connection.url", null }, { "hibernate.connection.username", null } });
        }
    }

    @Test
    public void hibernateServerFindsPublicSettingsByNameAlone() throws Exception {
        registry.setValue(SETTINGS, "IMPLCLASS", HibernateSettingsServer.class.getName());
        registry.addKeys(HIBERNATE, new String[][] { { "hibernate.connection.driver_class", "org.h2.Driver" },
            { "hibernate.connection.url", "jdbc:h2:mem:settings;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM "
                + "'classpath:com/ralnoro/ibiomatics/settings/server/Setting.sql'" },
            { "hibernate.connection.username", "sa" } });
        try {
            SettingsServerInterface server = (SettingsServerInterface) rs.createApplication(USER,
                    SettingsServer.class.getName(), "1");
            server.putSetting(setting("fonts", Setting.SCOPE_PUBLIC, "serif"));
            // no type or user given: the name condition comes first and the scope is joined to it
            Setting[] fonts = server.getSettings(null, null, "fo*", null, Setting.SCOPE_PUBLIC, null, null, null);
            assertEquals(1, fonts.length);
            assertEquals("[serif]", fonts[0].getValue().toString());
        } finally {
            registry.addKeys(HIBERNATE, new String[][] { { "hibernate.connection.driver_class", null },
                { "hibernate.connection.url", null }, { "hibernate.connection.username", null } });
        }
    }
}
