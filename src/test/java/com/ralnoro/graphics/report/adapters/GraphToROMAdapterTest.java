/*
 * Checks that writeGraphToStream reports a failing output stream: the IOException thrown by the
 * stream comes out as the cause of a RuntimeException.
 */
package com.ralnoro.graphics.report.adapters;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.graphics.components.piechart.PieChart;

import java.io.IOException;
import java.io.OutputStream;

import org.junit.jupiter.api.Test;

/**
 * A graph written as a report to a stream.
 */
class GraphToROMAdapterTest {

    @Test
    void streamThatFailsFailsTheWrite() {
        // Every byte written throws, so the very first write fails.
        OutputStream full = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        };

        RuntimeException e = assertThrows(RuntimeException.class,
                () -> GraphToROMAdapter.writeGraphToStream(new PieChart(), full));
        assertInstanceOf(IOException.class, e.getCause());
    }
}
