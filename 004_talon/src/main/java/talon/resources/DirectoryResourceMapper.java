/*
 * Maps a resource URI or path string to a file below a fixed directory prefix, has FileURL.require
 * check the file, and wraps the resulting URL in a TalonResource.
 */
package talon.resources;

import java.io.IOException;

import talon.util.net.FileURL;
import talon.util.net.URI;

public class DirectoryResourceMapper extends BaseResourceMapper implements ResourceMapper {

    private String directory = null;
    
    public DirectoryResourceMapper() {
        this("/");
    }
    
    public DirectoryResourceMapper(String directory) {
        this.directory = directory;
    }

    public Resource getResource(URI uri) throws IOException {
        return (getResource(uri.toString()));
    }
    
    public Resource getResource(String path) throws IOException {
        log(path);

        // After the "resource:" prefix is stripped, the directory is joined by plain
        // concatenation, so with the default "/" root "resource:/a/b" becomes "//a/b".
        path = getPath(path);

        // prepend the directory
        path = directory + path;
                
        // make sure the file exists
        FileURL furl = new FileURL(path);
        furl.require();
        
        // if we get to here, the file must exist
        return (new TalonResource(furl.getURL()));
    }
}
