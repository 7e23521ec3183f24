package talon.resources;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

/******************************************************************************
* Resource
* <br>
* A Resource is really just a URL and a set of I/O streams that can
* be used to read the resource and write to the resource.
* 
* @see      ResourceMapper
******************************************************************************/

public interface Resource {
    
    /** 
     * Returns the URL of the resource. In the case of file: URLs, this
     * method can be used to get the filename for the resource.
     */
    public URL getURL();
    
    /** 
     * Returns an OutputStream we can write to to write to the resource. This
     * method is optional, and an exception will be thrown if it is
     * not supported by the underlying OS/filesystem.
     */
    public OutputStream getOutputStream() throws IOException;
}
