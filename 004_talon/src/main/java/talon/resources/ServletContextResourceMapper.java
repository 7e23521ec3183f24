package talon.resources;

import java.io.IOException;

import javax.servlet.ServletContext;

import talon.util.net.URI;

/**
 * A ServletContextResourceMapper is a concrete realization of a service
 * that maps resource: URIs to URLs that can then be used to acquire the
 * file. In this case, we use the current context of the servlet to resolve
 * the resource.
 * <br>
 * For example, given "resource://foo.html", a resource reference to this file
 * can be spawned using <CODE>getResource()</CODE>.
 */

public class ServletContextResourceMapper extends BaseResourceMapper implements ResourceMapper {
    
    private ServletContext context = null;
 
    public ServletContextResourceMapper(ServletContext context) {
        this.context = context;
    }
    
    public Resource getResource(URI uri) throws IOException {
        return (getResource(uri.toString()));
    }

    public Resource getResource(String path) throws IOException {  
        log(path);
        
        // The stripped path goes straight to ServletContext.getResource, which resolves it inside
        // the web application and expects a leading "/". That call returns null when nothing is
        // mapped, so the resource can then hold a null URL.
        path = getPath(path);
        
        //get the resource in the webapp
        return (new TalonResource(context.getResource(path)));
    }
}
