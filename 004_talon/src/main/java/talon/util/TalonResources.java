package talon.util;

import talon.implementations.TalonPropertyManager;
import talon.resources.DirectoryResourceMapper;
import talon.resources.ResourceMapper;

/**
 * This handy class holds some running objects within Talon as a singleton,
 * so anyone can access them.
 * 
 */

public class TalonResources {
    
    public static final String TALON_PROPERTIES_KEY = "talon.properties";

    private static TalonResources instance = null;

    /**
     * Defaults to a DirectoryResourceMapper rooted at "/" until setResourceMapper replaces it.
     */
    private ResourceMapper rm = new DirectoryResourceMapper();
    /**
     * Stays null until setTalonPropertyManager is called.
     */
    private TalonPropertyManager tpm = null;

    public static TalonResources getInstance() {
        
        // lazily create the shared instance
        if (instance == null) {
            instance = new TalonResources();
        }
        
        return (instance);
    }
    
    /**
     * The constructor is public, so other instances can exist alongside the shared one returned by
     * getInstance.
     */
    public TalonResources() {}
        
    public ResourceMapper getResourceMapper() {
        return (rm);
    }
    
    public void setResourceMapper(ResourceMapper rm) {
        this.rm = rm;
    }
    
    public TalonPropertyManager getTalonPropertyManager() {
        return (tpm);
    }
    
    public void setTalonPropertyManager(TalonPropertyManager tpm) {
        this.tpm = tpm;
    }
}
