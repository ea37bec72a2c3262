package com.ralnoro.workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Numeric format names keep or get their trailing dot. */
class WsColumnMetadataUtilTest
{
    @Test
    void numericNamesEndInADot()
    {
        assertEquals("best.", WsColumnMetadataUtil.makeValidFmtName("best.", true, "N"));
        assertEquals("comma.", WsColumnMetadataUtil.makeValidFmtName("comma", false, "N"));
    }
}
