/*
 * Checks start-up with the shipped properties. Initializer.init loads the file named by the
 * TALON_PROPERTIES system property, registers its components with HandleManager and sets up the
 * logger. TalonPropertyManager picks a project's property file: a PROJECT_PROPERTIES system
 * property beats user.home/project.properties, and with neither found a talon.properties system
 * property can name a resource instead. The testlets then run through TestletRunner. System
 * properties changed here are reset in finally blocks.
 */
package talon;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.nio.file.Files;

import org.arrowhead.testlet.TestletRunner;
import org.junit.Test;

import talon.implementations.TalonPropertyManager;
import talon.util.TalonResources;

/** Start-up, handles and the testlets, with the shipped talon.properties. */
public class StartupTest {

    /**
     * Name of a component from the shipped talon.properties; it is looked up by name and searched
     * for in the dump output.
     */
    static final String TEST_COMPONENT = "talon:///component-name/product/default/name/test_component";

    @Test
    public void initRegistersDeployedComponents() throws Exception {
        // Each test calls init itself because JUnit fixes no order between tests.
        Initializer.init();
        assertTrue(Initializer.isInitialized());
        assertNotNull(ComponentFactory.getLogger());
        TalonPropertyManager tpm = TalonResources.getInstance().getTalonPropertyManager();
        assertEquals(System.getProperty("TALON_PROPERTIES"), tpm.getPropertyFilename());
        ComponentHandle handle = HandleManager.byName(TEST_COMPONENT);
        assertEquals("bar", handle.getInitProperties().getString("foo"));
        assertEquals("talon.implementations.SimpleDatabaseConnectionPool",
            HandleManager.byName("talon:///component-name/product/default/name/database").getImplementation());
        // Exactly the test component and the database component are expected in the registry.
        assertEquals(2, HandleManager.getNameRegistry().size());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out));
        // dump prints to System.out, which is captured here and restored in finally.
        try { HandleManager.dump(); } finally { System.setOut(old); }
        assertTrue(out.toString().contains(TEST_COMPONENT));
        // Init properties appear in the dump as "key = value" lines.
        assertTrue(out.toString().contains("jdbc_url = jdbc:hsqldb:mem:talon"));
    }

    @Test
    public void firstExistingPropertyFileWins() throws Exception {
        Initializer.init();
        File home = Files.createTempDirectory("home").toFile();
        File named = new File(home, "named.properties");
        write(new File(home, "ordertest.properties"), "from=home\n");
        write(named, "from=property\n");
        String oldHome = System.getProperty("user.home");
        // user.home is redirected so the home-directory lookup finds the temp
        // ordertest.properties.
        System.setProperty("user.home", home.getPath());
        try {
            // The upper-cased project name plus _PROPERTIES names a file; with both files present
            // it must win over the home file.
            System.setProperty("ORDERTEST_PROPERTIES", named.getPath());
            TalonPropertyManager tpm = new TalonPropertyManager(new ComponentHandle(), "ordertest");
            assertEquals("property", tpm.getString("from"));
            // With the system property cleared, only the home file is left, and
            // getPropertyFilename reports it.
            System.clearProperty("ORDERTEST_PROPERTIES");
            tpm = new TalonPropertyManager(new ComponentHandle(), "ordertest");
            assertEquals("home", tpm.getString("from"));
            assertEquals(new File(home, "ordertest.properties").getPath(), tpm.getPropertyFilename());
            try {
                // No system property and no home file for this project, so construction throws
                // TalonException.
                new TalonPropertyManager(new ComponentHandle(), "nosuchproject");
                fail();
            } catch (TalonException expected) {
            }
            // The talon.properties system property names a resource for the ResourceMapper.
            System.setProperty("talon.properties", "resource:" + named.getPath());
            // The same missing project now resolves through talon.properties to the named file,
            // giving from=property.
            tpm = new TalonPropertyManager(new ComponentHandle(), "nosuchproject");
            assertEquals("property", tpm.getString("from"));
        } finally {
            System.clearProperty("talon.properties");
            System.setProperty("user.home", oldHome);
        }
    }

    @Test
    public void testletsPassUnderTheRunner() {
        // Test10 runs only when /etc/talon.properties exists on the machine.
        String[] names = new File("/etc/talon.properties").exists()
            ? new String[] { "talon.tests.Test1", "talon.tests.Test5", "talon.tests.Test7", "talon.tests.Test8", "talon.tests.Test10" }
            : new String[] { "talon.tests.Test1", "talon.tests.Test5", "talon.tests.Test7", "talon.tests.Test8" };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // run returns the failure count; the captured PASSED/FAILED lines become the assertion
        // message when it is not zero.
        assertEquals(out.toString(), 0, TestletRunner.run(names, new PrintStream(out)));
    }

    /**
     * Also used by ResourcesTest; it overwrites the file using the platform default charset.
     */
    static void write(File file, String text) throws Exception {
        FileWriter w = new FileWriter(file);
        w.write(text);
        w.close();
    }
}
