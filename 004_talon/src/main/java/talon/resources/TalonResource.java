package talon.resources;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import talon.util.net.URI;

/**
 * An object implementing Resource.
 */

public class TalonResource implements Resource {
    
    private URL location = null;

    public TalonResource(URL location) {
        this.location = location;
    }
    
    public URL getURL() {
        return (location);
    }
    
    /**
     * Each call opens a new FileOutputStream, which truncates the file. The caller must close it.
     */
    public OutputStream getOutputStream() throws IOException {

        // Only file: URLs can be mapped to an OutputStream.
        if (new URI(location.toString()).getScheme().equals("file")) {
            // For example, "file:/tmp/a.txt" becomes "/tmp/a.txt", and the leading slash is kept.
            String path = location.toString();
            
            // remove the first 5 characters (this is the file: part):
            path = path.substring("file:".length(), path.length());
            return (new FileOutputStream(path));
        }
        else {
            // Any other scheme, such as http or jar, cannot be written to.
            throw new IOException("Unable to map URL to an OutputStream: " + location);
        }
    }
}
