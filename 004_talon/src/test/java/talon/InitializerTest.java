package talon;

import static org.junit.Assert.*;

import org.junit.Test;

/** Runs in a JVM of its own (surefire's reuseForks is off), so its init is the first one. */
public class InitializerTest {

    @Test
    public void aFailedInitReachesTheCallerAndCanBeRetried() throws Exception {
        System.setProperty("talon.properties", "resource:/no/such/talon.properties");
        try {
            Initializer.init();
            fail();
        } catch (TalonException expected) {
        } finally {
            System.clearProperty("talon.properties");
        }
        assertFalse(Initializer.isInitialized());
        Initializer.init();
        assertTrue(Initializer.isInitialized());
    }
}
