/*
 * Checks that encode turns a password into a prefixed form that decode reverses, and that encrypt
 * and decrypt round-trip. It also checks that decode and decrypt hand back unchanged any input
 * they do not recognise.
 */
package com.ralnoro.ibiomatics.commandfacility.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class SASPWDecodeTest {

    @Test
    void encodedPasswordDecodesBackAndOthersPassThrough() {
        String encoded = SASPWDecode.encode("s3cret-Pass with a long tail of characters to wrap the base64 lines");
        assertEquals(SASPWDecode.PREFIX_SAS001, encoded.substring(0, SASPWDecode.PREFIX_SAS001.length()));
        assertEquals("s3cret-Pass with a long tail of characters to wrap the base64 lines", SASPWDecode.decode(encoded));
        // Encoding a value that is already encoded returns it unchanged, so encode can be applied
        // twice without harm.
        assertEquals(encoded, SASPWDecode.encode(encoded));
        assertEquals("plain", SASPWDecode.decode("plain"));
        // A value that looks prefixed but whose body does not decode comes back as given, not as
        // an error.
        assertEquals("{sas001}x", SASPWDecode.decode("{sas001}x"));
    }

    @Test
    void encryptedTextDecryptsBack() {
        String encrypted = SASPWDecode.encrypt("user-password");
        assertNotEquals("user-password", encrypted);
        assertEquals("user-password", SASPWDecode.decrypt(encrypted));
        assertEquals("not base64!", SASPWDecode.decrypt("not base64!"));
    }
}
