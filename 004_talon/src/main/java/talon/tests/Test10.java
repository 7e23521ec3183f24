package talon.tests;

import java.io.Serializable;

import org.arrowhead.testlet.AbstractTestlet;
import org.arrowhead.testlet.TestletContext;

import talon.resources.DirectoryResourceMapper;
import talon.util.net.URI;

/**
 * Tests an alternative method for using DirectoryResourceMapper
 * 
 */

public class Test10 extends AbstractTestlet implements Serializable {

    public Test10() {}

    public void initialize(TestletContext tc) throws Exception {

        // use the default DirectoryResourceMapper to see if we can acquire
        // resources in a different directory:
        URI resource = new URI("resource:/etc/talon.properties");
        DirectoryResourceMapper drm = new DirectoryResourceMapper();
        // getPath leaves "/etc/talon.properties", and the default root "/" makes it
        // "//etc/talon.properties". The returned resource is discarded, so only the lookup is
        // exercised.
        drm.getResource(resource);
    }
}
