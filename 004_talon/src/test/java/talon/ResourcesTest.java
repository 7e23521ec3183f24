/*
 * Checks the resource layer through its public calls. A directory mapper turns resource: URIs into
 * files under its root and throws IOException when the file is missing. A servlet-context mapper
 * asks its context for the URL. TalonResource gives an output stream only for file URLs. The XML
 * encoder, URI, FileURL and RuntimeUtil helpers are covered last. Each test makes its own temp
 * files, so no state is shared between tests.
 */
package talon;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;

import javax.servlet.ServletContext;

import org.junit.Test;

import talon.resources.DirectoryResourceMapper;
import talon.resources.Resource;
import talon.resources.ResourceMapper;
import talon.resources.ServletContextResourceMapper;
import talon.resources.TalonResource;
import talon.util.RuntimeUtil;
import talon.util.TalonResources;
import talon.util.XMLEncoder;
import talon.util.net.FileURL;
import talon.util.net.URI;

/** Resource mappers, resources and the utilities. */
public class ResourcesTest {

    @Test
    public void directoryMapperMapsResourcePaths() throws Exception {
        File dir = Files.createTempDirectory("res").toFile();
        StartupTest.write(new File(dir, "a.txt"), "A");
        // The root is given with a trailing slash; with it, resource:a.txt is expected to resolve
        // to dir/a.txt, as the next assertion checks.
        ResourceMapper rm = new DirectoryResourceMapper(dir.getPath() + "/");
        Resource r = rm.getResource(new URI("resource:a.txt"));
        // File(URI) yields an absolute path, so comparing it with getAbsolutePath holds even if
        // the temp dir path were relative.
        assertEquals(new File(dir, "a.txt").getAbsolutePath(), new File(r.getURL().toURI()).getPath());
        try {
            // The String overload is used here, and b.txt was never written, so the lookup must
            // fail with IOException rather than return a resource.
            rm.getResource("resource:b.txt");
            fail();
        } catch (IOException expected) {
        }
        // A fresh TalonResources starts with a directory mapper until setResourceMapper replaces
        // it.
        TalonResources res = new TalonResources();
        assertTrue(res.getResourceMapper() instanceof DirectoryResourceMapper);
        res.setResourceMapper(rm);
        assertSame(rm, res.getResourceMapper());
    }

    @Test
    public void servletContextMapperAsksItsContext() throws Exception {
        final URL url = new URL("http://localhost/x/page.html");
        // The proxy answers every ServletContext call with the URL only when the first argument is
        // "/page.html", so the mapper must strip "resource:" and pass the leading slash through.
        ServletContext ctx = (ServletContext)Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { ServletContext.class },
            (proxy, method, args) -> "/page.html".equals(args[0]) ? url : null);
        assertEquals(url, new ServletContextResourceMapper(ctx).getResource("resource:/page.html").getURL());
    }

    @Test
    public void onlyFileResourcesCanBeWritten() throws Exception {
        File file = File.createTempFile("out", ".txt");
        OutputStream os = new TalonResource(file.toURI().toURL()).getOutputStream();
        os.write("written".getBytes());
        os.close();
        assertEquals("written", new String(Files.readAllBytes(file.toPath())));
        try {
            // An http URL has no writable target, so getOutputStream must throw IOException.
            new TalonResource(new URL("http://localhost/x")).getOutputStream();
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void utilities() throws Exception {
        assertEquals("a&lt;b &amp;&amp; c&gt;", XMLEncoder.encode("a<b && c>"));
        URI uri = new URI("http://host/x");
        assertEquals("http", uri.getScheme());
        assertNull(new URI("plain").getScheme());
        assertEquals(uri, new URI("http://host/x"));
        // Finding an equal URI in a HashSet also checks that hashCode agrees with equals.
        assertTrue(new java.util.HashSet<>(java.util.Arrays.asList(uri)).contains(new URI("http://host/x")));
        FileURL furl = new FileURL("/no/such/file");
        assertEquals("file", furl.getScheme());
        // The cast forces equals(Object), so a FileURL must not equal a plain URI with the same
        // text.
        assertFalse(furl.equals((Object)new URI(furl.toString())));
        try {
            // require throws IOException because the path does not exist.
            furl.require();
            fail();
        } catch (IOException expected) {
        }
        RuntimeUtil rt = new RuntimeUtil();
        assertTrue(rt.getElapsed() >= 0 && rt.getElapsedSeconds() <= rt.getElapsed());
    }
}
