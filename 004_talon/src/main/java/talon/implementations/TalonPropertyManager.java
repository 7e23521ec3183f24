/*
 * Loads the framework's own settings into the property store inherited from FilePropertyManager.
 * If the talon.properties system property is set, its value is treated as a resource name and read
 * through the ResourceMapper. Otherwise a file is searched for by project name among fixed
 * locations. The chosen source is kept for getPropertyFilename.
 */
package talon.implementations;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;

import talon.ComponentHandle;
import talon.Initializer;
import talon.TalonException;
import talon.resources.ResourceMapper;
import talon.util.TalonResources;

public class TalonPropertyManager
	extends FilePropertyManager
{
	public TalonPropertyManager()
	{
		super();
		propertyFilename = null;
	}
	
	public TalonPropertyManager(ComponentHandle handle, String project)
		throws TalonException
	{
		super();
		propertyFilename = null;
		setComponentHandle(handle);
		// Stores the project in the handle's init properties before init, so the require check on
		// the file-search path passes.
		handle.getInitProperties().setProperty(INIT_PROPERTY_PROJECT, project);
		init();
	}

	public void init()
	    throws TalonException
	{
			String resource = System.getProperty(Initializer.TALON_PROPERTIES_KEY);
			if(resource != null)
			{
				System.out.println("Loading Talon resource: " + resource);
				try 
				{
					Properties props = new Properties();
					ResourceMapper rm = TalonResources.getInstance().getResourceMapper();
					// This path skips both the project requirement and the file search.
					InputStream in = rm.getResource(resource).getURL().openStream();
					try { props.load(in); } finally { in.close(); }
					setProperties(props);
					propertyFilename = resource;
				} 
				catch(IOException e) 
				{
					throw new TalonException(e);
				}
			}
	        else
	        {
	        	getComponentHandle().getInitProperties().require(REQUIRED_PROPERTIES);
	        	String project = getComponentHandle().getInitProperties().getString(INIT_PROPERTY_PROJECT);
				String[] locations = getFileLocations(project);
				String file = null;
				// The first existing path wins; later ones are neither read nor merged.
				for(int i = 0; i < locations.length && file == null; i++)
					if(new File(locations[i]).exists()) file = locations[i];
				if(file == null)
					throw new TalonException("Unable to find a property file to use.");
				propertyFilename = file;
				try
				{
					Properties props = new Properties();
					FileInputStream in = new FileInputStream(file);
					try { props.load(in); } finally { in.close(); }
					setProperties(props);
				}
				catch(Exception e)
				{
					e.printStackTrace();
					// Only the message text is passed on, so the stack trace is printed here
					// instead.
					throw new TalonException(e.getMessage());
				}
        }
	}
	
    private String[] getFileLocations(String project)
    {
    	Vector v = new Vector();
    	// For project talon the list is the value of system property TALON_PROPERTIES if set, then
    	// talon.properties under user.home, then under java.home, then under /etc.
    	String prop = project.toUpperCase() + "_PROPERTIES";
    	String value = System.getProperty(prop);
    	if(value != null) v.addElement(value);
    	v.addElement(System.getProperty("user.home") + File.separator + project + ".properties");
    	v.addElement(System.getProperty("java.home") + File.separator + project + ".properties");
    	v.addElement("/etc/" + project + ".properties");
    	String s[] = new String[v.size()];
    	v.copyInto(s);
    	return s;
    }

    public String getPropertyFilename()
    {
    	return propertyFilename;
    }

	public static final String[] REQUIRED_PROPERTIES = 
	{
		TalonPropertyManager.INIT_PROPERTY_PROJECT
	};
	public static final String INIT_PROPERTY_PROJECT = "project";
	private String propertyFilename;
}
