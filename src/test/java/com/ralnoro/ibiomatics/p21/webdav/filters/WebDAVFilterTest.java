/*
 * Serves the WebDAV web application from Tomcat for users alice and bob and talks to it over HTTP
 * with java.net.http. A JDK proxy replaces the messaging bean: the proxy home's create returns a
 * proxy whose sendMessage appends the parameter table to messages, and every other method returns
 * null. Each test sends WebDAV methods with Basic authentication and reads single properties out
 * of PROPFIND multistatus bodies with a regular expression. Each test uses its own paths under
 * /SDD, because the server, its store and the message list live for the whole class.
 */
package com.ralnoro.ibiomatics.p21.webdav.filters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.ibiomatics.p21.server.auditing.AuditLocalHome;
import com.ralnoro.ibiomatics.p21.server.auditing.AuditUtil;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingConstants;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingLocal;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingLocalHome;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.stubs.ejb.EjbContainer;
import com.ralnoro.stubs.xythos.WebdavServer;

import java.lang.reflect.Proxy;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.catalina.startup.Tomcat;
import org.jdom.output.XMLOutputter;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The WebDAV web application as its start serves it (web.xml in Tomcat): the request, resource
 * supervisor and WebDAV filters and the session listener in front of the Xythos WebDAV servlet.
 * The messages of the WebDAV events go to a recording messaging bean.
 */
class WebDAVFilterTest {

    /**
     * The SAS namespace URI declared for the custom properties in PROPPATCH bodies.
     */
    private static final String SAS = "http://www.ralnoro.com/sas";
    /**
     * The server's request threads add messages while tests stream over the list, so it uses a
     * copy-on-write list.
     */
    private static final List<Hashtable> messages = new CopyOnWriteArrayList<>();
    private static Tomcat server;
    private static String base;

    @BeforeAll
    static void start() throws Exception {
        server = WebdavServer.start(0, new String[] { "alice:secret1", "bob:secret2" });
        // base uses the port the connector actually bound, since the server was started on port 0.
        base = "http://localhost:" + server.getConnector().getLocalPort() + "/webdav";
        // The handler returns the Boolean from List.add for sendMessage and null for any other
        // method.
        MessagingLocal messaging = (MessagingLocal) Proxy.newProxyInstance(MessagingLocal.class.getClassLoader(),
            new Class[] { MessagingLocal.class }, (p, m, a) -> m.getName().equals("sendMessage") ? messages.add((Hashtable) a[0]) : null);
        // The messaging home is bound under its JNDI name in the stub container, so a lookup of
        // that name returns the recording proxy.
        EjbContainer.bind(MessagingLocalHome.JNDI_NAME, Proxy.newProxyInstance(MessagingLocalHome.class.getClassLoader(),
            new Class[] { MessagingLocalHome.class }, (p, m, a) -> m.getName().equals("create") ? messaging : null));
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
        server.destroy();
    }

    /**
     * Each client has its own cookie manager, so it keeps one session cookie for its own requests
     * and never shares it. Tests use a fresh client for bob, which gives him a separate session.
     */
    private static HttpClient client() {
        return HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    }

    /**
     * user is the "name:password" pair that goes, Base64-encoded, into the Basic header. headers
     * alternates names and values, so it must have an even length. A null body sends none.
     */
    private static HttpResponse<String> send(HttpClient client, String user, String method, String path, String body,
            String... headers) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path))
            .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
            .header("Authorization", "Basic " + Base64.getEncoder().encodeToString((user).getBytes(StandardCharsets.UTF_8)));
        // Pairs are read two at a time. For example, "Depth", "0" adds the header Depth: 0.
        for (int i = 0; i < headers.length; i += 2)
            b.header(headers[i], headers[i + 1]);
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Returns the text of the first element with the given local name under any prefix, attributes
     * allowed, or null if there is none. For example, "<S:id>abc</S:id>" gives "abc", while an
     * empty element such as <S:id/> or one with child elements gives null.
     */
    private static String prop(String multistatus, String name) {
        Matcher m = Pattern.compile("<\\w+:" + name + "[^>]*>([^<]*)</\\w+:" + name + ">").matcher(multistatus);
        return m.find() ? m.group(1) : null;
    }

    private static String propfind(HttpClient c, String path) throws Exception {
        // Depth 0 limits the answer to the resource itself. The body is passed as the assertion
        // message, so a failed status shows what the server said.
        HttpResponse<String> r = send(c, "alice:secret1", "PROPFIND", path, null, "Depth", "0");
        assertEquals(207, r.statusCode(), r.body());
        return r.body();
    }

    @Test
    void newEntitiesGetTheirIdTypeAndCreatorAndRaiseEvents() throws Exception {
        HttpClient c = client();
        // 201 means a new collection and a new file were created.
        assertEquals(201, send(c, "alice:secret1", "MKCOL", "/SDD/new", null).statusCode());
        assertEquals(201, send(c, "alice:secret1", "PUT", "/SDD/new/data.txt", "one").statusCode());
        String folder = propfind(c, "/SDD/new");
        String file = propfind(c, "/SDD/new/data.txt");
        assertEquals("Folder", prop(folder, "typeDefName"));
        assertEquals("Document", prop(file, "typeDefName"));
        assertEquals("alice", prop(file, "createdBy"));
        assertEquals("0", prop(file, "isSigned"));
        // The id is a 36-character string, and the folder's and the file's ids differ.
        assertEquals(36, prop(file, "id").length());
        assertNotEquals(prop(folder, "id"), prop(file, "id"));
        // messages collects events from every test, so the check looks for a matching entry rather
        // than a count.
        assertTrue(messages.stream().anyMatch(m -> "createdEntity".equals(m.get(MessagingConstants.JMS_EVENTCODE))
            && "/SDD/new/data.txt".equals(m.get(MessagingConstants.JMS_PATH))));
    }

    @Test
    void invalidNamesAreRefused() throws Exception {
        HttpClient c = client();
        // A name that starts with a space (%20) and a name containing "~" (%7E) are both refused
        // with status 420.
        assertEquals(420, send(c, "alice:secret1", "MKCOL", "/SDD/%20lead", null).statusCode());
        assertEquals(420, send(c, "alice:secret1", "PUT", "/SDD/a%7Eb.txt", "x").statusCode());
    }

    @Test
    void propertiesArePatchedOnlyWhenTheTypeAllowsThem() throws Exception {
        HttpClient c = client();
        send(c, "alice:secret1", "PUT", "/SDD/patch.txt", "x");
        // The template takes the property name, its value and the property name again, in that
        // order.
        String update = "<?xml version=\"1.0\"?><D:propertyupdate xmlns:D=\"DAV:\" xmlns:S=\"" + SAS + "\"><D:set><D:prop>"
            + "<S:%s>%s</S:%s></D:prop></D:set></D:propertyupdate>";
        // description may be set on this file: 207, and PROPFIND then shows the new value.
        assertEquals(207, send(c, "alice:secret1", "PROPPATCH", "/SDD/patch.txt",
            String.format(update, "description", "Q1", "description")).statusCode());
        assertEquals("Q1", prop(propfind(c, "/SDD/patch.txt"), "description"));
        // displayname is refused with 409, and an unknown property with 403.
        assertEquals(409, send(c, "alice:secret1", "PROPPATCH", "/SDD/patch.txt",
            String.format(update, "displayname", "x", "displayname")).statusCode());
        assertEquals(403, send(c, "alice:secret1", "PROPPATCH", "/SDD/patch.txt",
            String.format(update, "nonsense", "x", "nonsense")).statusCode());
    }

    @Test
    void aCopyGetsAnIdOfItsOwnAndAMoveKeepsIt() throws Exception {
        HttpClient c = client();
        send(c, "alice:secret1", "PUT", "/SDD/orig.txt", "x");
        String id = prop(propfind(c, "/SDD/orig.txt"), "id");
        // The Destination header carries the full URL of the target.
        assertEquals(201, send(c, "alice:secret1", "COPY", "/SDD/orig.txt", null, "Destination", base + "/SDD/copy.txt")
            .statusCode());
        assertNotEquals(id, prop(propfind(c, "/SDD/copy.txt"), "id"));
        assertEquals(201, send(c, "alice:secret1", "MOVE", "/SDD/orig.txt", null, "Destination", base + "/SDD/moved.txt")
            .statusCode());
        assertEquals(id, prop(propfind(c, "/SDD/moved.txt"), "id"));
    }

    @Test
    void aDeletedFileGoesToTheTrashcanAndRaisesAnEvent() throws Exception {
        HttpClient c = client();
        send(c, "alice:secret1", "PUT", "/SDD/gone.txt", "x");
        String id = prop(propfind(c, "/SDD/gone.txt"), "id");
        // The deleted file is no longer served at its old path but appears under /SDD/Trash with
        // the same id. The deletedEntity event names the original path.
        assertEquals(204, send(c, "alice:secret1", "DELETE", "/SDD/gone.txt", null).statusCode());
        assertEquals(404, send(c, "alice:secret1", "GET", "/SDD/gone.txt", null).statusCode());
        assertEquals(id, prop(propfind(c, "/SDD/Trash/gone.txt"), "id"));
        assertEquals("trashcan", prop(propfind(c, "/SDD/Trash"), "typeDefName"));
        assertTrue(messages.stream().anyMatch(m -> "deletedEntity".equals(m.get(MessagingConstants.JMS_EVENTCODE))
            && "/SDD/gone.txt".equals(m.get(MessagingConstants.JMS_PATH))));
    }

    @Test
    void aCheckedOutFileIsWorkedOnInItsWorkingVersionUntilCheckedIn() throws Exception {
        HttpClient c = client();
        send(c, "alice:secret1", "PUT", "/SDD/v.txt", "first");
        // Under version control, a plain DELETE is refused with 403. After the check-out below,
        // DELETE gives 500.
        assertEquals(200, send(c, "alice:secret1", "VERSION-CONTROL", "/SDD/v.txt", null).statusCode());
        assertEquals(403, send(c, "alice:secret1", "DELETE", "/SDD/v.txt", null).statusCode());
        assertEquals(201, send(c, "alice:secret1", "CHECKOUT", "/SDD/v.txt", null).statusCode());
        // While the file is checked out, alice's PUT answers 204 and she reads her new content,
        // but bob, in his own session, still reads "first".
        assertEquals(204, send(c, "alice:secret1", "PUT", "/SDD/v.txt", "second").statusCode());
        assertEquals("second", send(c, "alice:secret1", "GET", "/SDD/v.txt", null).body());
        assertEquals("first", send(client(), "bob:secret2", "GET", "/SDD/v.txt", null).body());
        // The PROPFIND answer refers to the working copy under /webdav/.working.
        assertTrue(propfind(c, "/SDD/v.txt").contains("/webdav/.working/SDD/v.txt"));
        assertEquals(500, send(c, "alice:secret1", "DELETE", "/SDD/v.txt", null).statusCode());
        assertEquals(201, send(c, "alice:secret1", "CHECKIN", "/SDD/v.txt", null).statusCode());
        // After check-in, other users read the new content, and ?version=1 still serves the first.
        assertEquals("second", send(client(), "bob:secret2", "GET", "/SDD/v.txt", null).body());
        assertEquals("first", send(client(), "bob:secret2", "GET", "/SDD/v.txt?version=1", null).body());
    }

    @Test
    void anUndoneCheckOutDropsTheWorkingVersion() throws Exception {
        HttpClient c = client();
        send(c, "alice:secret1", "PUT", "/SDD/u.txt", "kept");
        send(c, "alice:secret1", "CHECKOUT", "/SDD/u.txt", null);
        send(c, "alice:secret1", "PUT", "/SDD/u.txt", "dropped");
        // bob cannot undo alice's check-out and gets 500. Her own UNCHECKOUT restores the content
        // from before the check-out.
        assertEquals(500, send(client(), "bob:secret2", "UNCHECKOUT", "/SDD/u.txt", null).statusCode());
        assertEquals(200, send(c, "alice:secret1", "UNCHECKOUT", "/SDD/u.txt", null).statusCode());
        assertEquals("kept", send(c, "alice:secret1", "GET", "/SDD/u.txt", null).body());
        // The audit bean, created through AuditUtil, holds a sentence recording who undid the
        // check-out of which path.
        assertTrue(new XMLOutputter().outputString(AuditUtil.getLocalHome(AuditLocalHome.COMP_NAME).create()
            .searchByPath("/SDD/u.txt")).contains("alice undid the check out of /SDD/u.txt."));
    }

    @Test
    void aLockedFileRefusesAnotherUsersPutUntilUnlocked() throws Exception {
        send(client(), "alice:secret1", "PUT", "/SDD/locked.txt", "first");
        // The lock is taken through DAVResource as alice, outside the HTTP clients of this test.
        DAVResource alice = new DAVResource(base + "/SDD/locked.txt", "alice", "secret1", null);
        alice.lock();
        // 423 (Locked) is the answer for bob's PUT while alice holds the lock, and his PUT
        // succeeds once she has unlocked.
        assertEquals(423, send(client(), "bob:secret2", "PUT", "/SDD/locked.txt", "bob's").statusCode());
        alice.unlock();
        assertEquals(204, send(client(), "bob:secret2", "PUT", "/SDD/locked.txt", "bob's").statusCode());
    }

    @Test
    void theRequestFilterGivesTheConfiguredSchemeHostAndPort() throws Exception {
        assertTrue(propfind(client(), "/SDD").contains("<D:href>https://dav.example.org:8443/webdav/SDD</D:href>"));
    }

    @Test
    void theSessionOfAClientCarriesItsResourceSupervisor() throws Exception {
        HttpClient c = client();
        // The first request of a new client gets a JSESSIONID cookie. The second is sent with that
        // cookie, so it runs in the same session, which carries the resource supervisor.
        HttpResponse<String> first = send(c, "alice:secret1", "GET", "/SDD", null);
        assertEquals(200, first.statusCode());
        assertTrue(first.headers().allValues("Set-Cookie").stream().anyMatch(h -> h.startsWith("JSESSIONID=")));
        assertEquals(200, send(c, "alice:secret1", "GET", "/SDD", null).statusCode());
    }
}
