/*
 * Each test writes signature text into a fresh temporary directory, reads it back through
 * XMLSignatureParser and checks the entries it returns. The parse helper asserts that the file
 * holds exactly one signature. Changed copies of the resource text show which edits make
 * verification fail: an edited metadata attribute, a different signed file, two signatures under
 * one root, and a signature stripped of its key info.
 */
package com.ralnoro.ibiomatics.security.signature.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.PublicKey;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Parses and verifies a signature of protocol.txt, made with an RSA key whose self-signed
 * certificate the signature holds; its reference is an XPointer to the signed entity metadata.
 */
class XMLSignatureTest {

    /**
     * JUnit gives each test its own directory, and parse always writes to signature.xmlsig in it,
     * so a second parse in one test overwrites the first file.
     */
    @TempDir
    Path dir;

    @Test
    void verifiesSignatureFileAndCertificate() throws Exception {
        XMLSignature signature = parse(resource("protocol.txt.xmlsig"));
        assertEquals("E-42", signature.getEntityId());
        assertEquals("dreviewer", signature.getUserId());
        assertEquals(1714566600000L, signature.getTimestamp().getTime());
        assertTrue(signature.verify());
        assertTrue(signature.verify(new File(getClass().getResource("protocol.txt").toURI())));
        assertTrue(signature.canVerifyCertificate());
        assertTrue(signature.verifyCertificate());
    }

    @Test
    void tamperedMetadataOrFileFailsVerification() throws Exception {
        // Only the reason attribute changes and the signature value stays as it was, so the parsed
        // reason follows the new text while verify fails, which shows the reason is part of what
        // was signed.
        String text = resource("protocol.txt.xmlsig").replace("reason=\"approved\"", "reason=\"rejected\"");
        XMLSignature signature = parse(text);
        assertEquals("rejected", signature.getReason());
        assertFalse(signature.verify());

        // The file has the name of the signed file but different content, so verify(File) fails
        // for the untouched signature.
        Path changed = Files.writeString(dir.resolve("protocol.txt"), "Protocol v1: dose 20mg daily\n");
        assertFalse(parse(resource("protocol.txt.xmlsig")).verify(changed.toFile()));
    }

    @Test
    void signaturesListHoldsEachSignature() throws Exception {
        // The XML declaration may only stand at the start of a document, so it is cut off before
        // two copies are joined under one signatures root element.
        String signature = resource("protocol.txt.xmlsig").replaceFirst("<\\?xml[^>]*\\?>", "");
        Path file = Files.writeString(dir.resolve("list.xmlsig"), "<signatures>" + signature + signature + "</signatures>");
        List signatures = XMLSignatureParser.parse(file.toFile());
        assertEquals(2, signatures.size());
        assertTrue(((XMLSignature) signatures.get(1)).verify());
    }

    @Test
    void aSignatureWithoutKeyInfoVerifiesWithAGivenKey() throws Exception {
        // The key is read from the embedded certificate before that certificate is stripped from
        // the text.
        PublicKey key = parse(resource("protocol.txt.xmlsig")).getKeyInfo().getX509Certificate().getPublicKey();
        // (?s) lets the dot match line ends, and the greedy .* reaches from the first KeyInfo
        // start tag to the last end tag.
        String withoutKeyInfo = resource("protocol.txt.xmlsig").replaceFirst("(?s)<ds:KeyInfo>.*</ds:KeyInfo>", "");
        assertTrue(parse(withoutKeyInfo).verify(key));
    }

    private XMLSignature parse(String text) throws Exception {
        Path file = Files.writeString(dir.resolve("signature.xmlsig"), text);
        List signatures = XMLSignatureParser.parse(file.toFile());
        assertEquals(1, signatures.size());
        return (XMLSignature) signatures.get(0);
    }

    private String resource(String name) throws Exception {
        // getResourceAsStream resolves the name against this class's package, so the resources
        // must sit beside the test class.
        return new String(getClass().getResourceAsStream(name).readAllBytes(), StandardCharsets.UTF_8);
    }
}
