/*
 * Checks where SimpleLogger writes. Each case builds the logger through ComponentFactory from init
 * properties: project name, stdout, stderr and debug flags, and an optional file. It then captures
 * System.out and System.err while one message of each level is logged. The capture buffers are
 * fields, so output from every log call in one test collects in the same buffers.
 */
package talon;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;

import talon.components.Logger;
import talon.implementations.SimpleLogger;

public class SimpleLoggerTest {

    /**
     * JUnit makes a new instance per test method, so these start empty for each test but are
     * shared by both log calls within one.
     */
    private ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ByteArrayOutputStream err = new ByteArrayOutputStream();

    private void log(boolean stdout, boolean stderr, boolean debug, String file) throws Exception {
        ComponentHandle h = new ComponentHandle(SimpleLogger.class);
        h.getInitProperties().setProperty("project", "proj").setBoolean("stdout", stdout).setBoolean("stderr", stderr).setBoolean("debug", debug);
        if (file != null)
            h.getInitProperties().setProperty("file", file);
        Logger logger = (Logger)ComponentFactory.getInstance(h);
        // The streams are swapped after the logger is built; the assertions rely on the logger
        // writing to whatever System.out and System.err are when each call happens.
        PrintStream oldOut = System.out, oldErr = System.err;
        System.setOut(new PrintStream(out));
        System.setErr(new PrintStream(err));
        try {
            logger.message("hello");
            logger.warning("careful");
            logger.error(this, "broken");
            logger.debug("details");
        } finally {
            System.setOut(oldOut);
            System.setErr(oldErr);
        }
    }

    @Test
    public void writesToTheStreamsItsFlagsName() throws Exception {
        log(false, true, false, null);
        assertEquals("", out.toString());
        String text = err.toString();
        assertTrue(text.startsWith("proj ["));
        assertTrue(text.contains("-> hello"));
        assertTrue(text.contains("-> WARNING: careful"));
        // error(this, ...) adds the caller's class name followed by ": " and the project name.
        assertTrue(text.contains("talon.SimpleLoggerTest : proj"));
        assertTrue(text.contains("-> ERROR: broken"));
        // debug was false, so the debug line must be dropped entirely.
        assertFalse(text.contains("details"));
        Calendar now = Calendar.getInstance();
        // The timestamp is expected to hold the current year and hour of day, each preceded by a
        // hyphen, with a dot after the hour.
        assertTrue(text, text.contains("-" + now.get(Calendar.YEAR) + "-" + now.get(Calendar.HOUR_OF_DAY) + "."));

        log(true, false, true, null);
        // out was empty after the first call, so this DEBUG line can only come from the second
        // call with stdout and debug on.
        assertTrue(out.toString().contains("-> DEBUG: details"));
    }

    @Test
    public void writesToAnExistingFileOnly() throws Exception {
        File file = File.createTempFile("talon", ".log");
        log(false, false, false, file.getPath());
        String text = new String(Files.readAllBytes(file.toPath()));
        assertTrue(text.contains("-> hello"));
        assertTrue(text.contains("-> ERROR: broken"));

        // createTempFile already made the first file; this one never exists, and logging must not
        // create it.
        File missing = new File(file.getPath() + ".missing");
        log(false, false, false, missing.getPath());
        assertFalse(missing.exists());
    }
}
