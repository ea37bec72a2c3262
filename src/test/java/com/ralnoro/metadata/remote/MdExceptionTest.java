package com.ralnoro.metadata.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/** A metadata exception built from a server failure whose message is XML. */
class MdExceptionTest
{
    @Test
    void aServerMessageWithoutSeverityGivesItsText()
    {
        MdException e = new MdException(new Exception("<SASMessage>Object not found</SASMessage>"));
        assertEquals("Object not found", e.getMessage());
        assertNull(e.getSASMessageSeverity());
    }
}
