package talon.resources;

public class BaseResourceMapper {
    
    protected String getPath(String full) {
        // Only a leading "resource:" prefix is stripped; any other path is returned unchanged.
        if (full.indexOf("resource:") == 0) {
            full = full.substring("resource:".length(), full.length());
        }
        
        return full;
    }
    
    // hook for subclasses; does nothing by default
    protected void log(String path) {
    }
}
