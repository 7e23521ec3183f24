/*
 * Logger that prefixes each line with the project name and a timestamp and writes it to standard
 * out, standard error and an append-mode file, each switched on separately. Settings come either
 * from the constructor that takes flags or from init reading the handle's init properties; only
 * init sets the file path. Every public method ends in logString. logString opens the file lazily
 * on first use and turns file output off for good once the file is missing, unwritable or fails to
 * open.
 */
package talon.implementations;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Calendar;

import talon.BaseComponent;
import talon.Component;
import talon.ComponentHandle;
import talon.TalonException;
import talon.components.Logger;

public class SimpleLogger extends BaseComponent
    implements Component, Logger
{
    public SimpleLogger()
    {
    }

    /**
     * Used to bootstrap without an init call. The file path stays null here, so this instance
     * never writes to a file.
     */
    public SimpleLogger(ComponentHandle handle, boolean debug, boolean stdout, boolean stderr, String project)
    {
        setComponentHandle(handle);
        this.debug = debug;
        this.stdout = stdout;
        this.stderr = stderr;
        this.project = project;
    }

    public void init()
        throws TalonException
    {
    	// Only the project key is checked; the flags and the file are read without a presence
    	// check.
    	getComponentHandle().getInitProperties().require(REQUIRED_PROPERTIES);
    	
        debug = getComponentHandle().getInitProperties().getBoolean(INIT_PROPERTY_DEBUG);
        stdout = getComponentHandle().getInitProperties().getBoolean(INIT_PROPERTY_STDOUT);
        stderr = getComponentHandle().getInitProperties().getBoolean(INIT_PROPERTY_STDERR);
        file = getComponentHandle().getInitProperties().getString(INIT_PROPERTY_FILE);
        project = getComponentHandle().getInitProperties().getString(INIT_PROPERTY_PROJECT);
    }

    public void message(String message)
    {
        message(null, message);
    }

    public void message(Object source, String message)
    {
        logString(source, getLogPrefix() + " -> " + message);
    }
    
    public void error(String message)
    {
        error(null, message);
    }

    public void error(Object source, String message)
    {
        logString(source, getLogPrefix() + " -> ERROR: " + message);
    }

    public void warning(String message)
    {
        warning(null, message);
    }

    public void warning(Object source, String message)
    {
        logString(source, getLogPrefix() + " -> WARNING: " + message);
    }

    public void debug(String message)
    {
        debug(null, message);
    }

    public void debug(Object source, String message)
    {
        // Debug lines are dropped unless the debug flag is on; the other levels always log.
        if(debug)
            logString(source, getLogPrefix() + " -> DEBUG: " + message);
    }

    private void logString(String s)
    {
        logString(null, s);
    }

    private void logString(Object source, String s)
    {
    	if(source != null)
    	{
    		// A source prefixes the line with its class name, not the object's text.
    		s = source.getClass().getName() + " : " + s;
    	}
        if(stdout)
            System.out.println(s);
        if(stderr)
            System.err.println(s);
        if(isFileEnabled())
        {
            if(fileOutput == null)
                try
                {
                    // fileOutput is assigned before the debug call, so that nested call writes
                    // straight to the file instead of trying to open it again.
                    fileOutput = new PrintWriter(new FileWriter(file, true));
                    debug("Logging to disk is enabled: " + file);
                }
                catch(Throwable t)
                {
                    // Clearing fileSafe before logging the error makes the nested logString skip
                    // the file, so a failed open cannot recurse.
                    fileSafe = false;
                    error(t.getMessage());
                }
            if(fileOutput != null)
            {
                fileOutput.println(s);
                fileOutput.flush();
            }
        }
    }

    private String getLogPrefix()
    {
        return project + " [" + getDate() + "]";
    }

    private boolean isFileEnabled()
    {
        if(!fileSafe)
            return false;
        if(file == null)
            return false;
        File file = new File(this.file);
        boolean exists = file.exists();
        boolean canWrite = file.canWrite();
        // Checked on every log line while fileSafe holds. The assignment comes before the error
        // calls so that their own nested isFileEnabled returns false at once.
        fileSafe = exists && canWrite;
        if(!exists)
            error("Log file does not exist: " + this.file);
        else
        if(!canWrite)
            error("Log file can not be written to: " + this.file);
        return fileSafe;
    }

    private String getDate()
    {
        // MONTH is zero-based, hence +1. Only the minutes are zero-padded: minute 5 prints "05",
        // second 5 prints "5".
        Calendar cal = Calendar.getInstance();
        StringBuffer date = new StringBuffer("");
        date.append(1 + cal.get(Calendar.MONTH));
        date.append("-");
        date.append(cal.get(Calendar.DAY_OF_MONTH));
        date.append("-");
        date.append(cal.get(Calendar.YEAR));
        date.append("-");
        date.append(cal.get(Calendar.HOUR_OF_DAY));
        date.append(".");
        int min = cal.get(Calendar.MINUTE);
        if(min < 10)
            date.append(0);
        date.append(min);
        date.append(".");
        date.append(cal.get(Calendar.SECOND));
        date.append(".");
        date.append(cal.get(Calendar.MILLISECOND));
        return date.toString();
    }

	/**
	 * The stack trace is logged through message, so it carries no ERROR tag and is written even
	 * with debug off.
	 */
	public void error(Throwable t) 
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		t.printStackTrace(new PrintStream(bos));
		message(bos.toString());
	}

	public static final String[] REQUIRED_PROPERTIES = 
	{
		SimpleLogger.INIT_PROPERTY_PROJECT
	};
	
	public static final String INIT_PROPERTY_FILE = "file";
	public static final String INIT_PROPERTY_DEBUG = "debug";
	public static final String INIT_PROPERTY_STDERR = "stderr";
	public static final String INIT_PROPERTY_STDOUT = "stdout";
	public static final String INIT_PROPERTY_PROJECT = "project";
	
    /**
     * Once false it never returns to true, so file logging stays off for the rest of this logger's
     * life.
     */
    private boolean fileSafe = true;
    private String file = null;
    private PrintWriter fileOutput = null;
    private boolean debug = false;
    private boolean stdout = false;
    private boolean stderr = false;
    private String project = null;
}
