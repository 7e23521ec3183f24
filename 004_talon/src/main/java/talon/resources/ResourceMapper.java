package talon.resources;

import java.io.IOException;

import talon.util.net.URI;

/**
 * A ResourceMapper is a simple object that maps URIs to Resources.
 */

public interface ResourceMapper {
    
    /** 
     * The method that spawns a resource from the URI.
     */
    public Resource getResource(URI uri) throws IOException;
    /**
     * Same lookup from a plain string, which may still carry the resource: prefix.
     */
    public Resource getResource(String path) throws IOException;
}
