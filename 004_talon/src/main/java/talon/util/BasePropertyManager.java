/*
 * Stores component properties in one Hashtable keyed by name and layers typed getters and setters
 * over it. Each typed setter goes through setProperty, which rejects null names and values, and
 * returns this so calls can be chained. Booleans and strings are stored as text, while Integer and
 * Long values are stored as objects and read back by cast. getVector and getGroup build derived
 * views from numbered or dotted key names, and setProperties swaps in a whole Properties table as
 * the backing store.
 */
package talon.util;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import talon.BaseComponent;
import talon.Component;
import talon.components.PropertyManager;
import talon.components.exceptions.RequiredPropertyException;
import talon.implementations.SimplePropertyManager;

/**
 * A simple default infrastructure for PropertyManagers. If a class derives
 * from this base class, then it only needs to provide a way for extracting key-value
 * pairs from an implementation-specific structure. 
 */

public abstract class BasePropertyManager 
        extends BaseComponent
        implements Component, PropertyManager {
    
    /**
     * Single backing map read by every getter; setProperties replaces it outright rather than
     * merging into it.
     */
    private Hashtable props = new Hashtable();

	/* ====================================================================================
	 * PropertyManager interface
	 * ==================================================================================== */
    
	public Object getProperty(String name) { return(props.get(name)); }

    /**
     * Returns the default only for an absent key, because the Hashtable never holds a null value.
     */
    public Object getProperty(String name, Object _default) {
        Object value = props.get(name);
        if (value == null) { value = _default; }
        return (value);
    }

    //
    // Some access methods for values
    //
    
    public boolean getBoolean(String name) {
        // A missing key reads as false, and so does any text other than "true" in any letter case,
        // such as "yes" or "1".
        String value = getString(name);
        if (value == null) return (false);

        return (value.equalsIgnoreCase("true"));
    }
    
    public PropertyManager setBoolean(String name, boolean value) {
        if (value == true) { setProperty(name, "true"); }
        else { setProperty(name, "false"); }
        return (this);
    }
    
    public PropertyManager setString(String name, String value) {
        setProperty(name, value);
        return (this);
    }
    
    /**
     * The cast throws ClassCastException when the stored value is not a String, for instance one
     * stored by setInteger.
     */
    public String getString(String name) { return ((String)getProperty(name)); }
    
    public String getString(String _name, String _default) {
        String value = getString(_name);
        if (value == null) value = _default;
        return (value);
    }

    public Vector getVector(String name) {
        Vector v = new Vector();
        int i = 0;
        String prop;
        
        // Reads name.0, name.1 and so on, stopping at the first missing index: with keys "a.0",
        // "a.1" and "a.3" the result holds two elements, and without "a.0" it is empty.
        while ((prop = getString(name + "." + i)) != null) {
            v.addElement(prop);
            i++;
        }
        return (v);
    }
    
    public PropertyManager getGroup(String key) {
        Enumeration keys = getKeys();
        SimplePropertyManager result = new SimplePropertyManager();
        // Stays true when nothing matches, so the method returns null rather than an empty
        // manager.
        boolean noKeysFound = true;
        
        while (keys.hasMoreElements()) {
            String name = (String)keys.nextElement();
            
            // Prefix match on the key and a following ".". With key "db", "db.url" becomes "url";
            // "db" itself and "dbx" are not in the group.
            if (name.indexOf(key + ".") == 0) {
                noKeysFound = false;
                Object value = getProperty(name);
                
                // Drops key.length()+1 characters, the key plus its dot; the value objects
                // themselves are shared with the new manager, not copied.
                name = name.substring(key.length()+1, name.length());
                result.setProperty(name, value);
            }
        }
        
        if (noKeysFound) { return (null); }
        
        return (result);
    }
    
    public PropertyManager setProperty(String name, Object value) {
        // Every typed setter funnels through here, so this check keeps nulls out of the Hashtable
        // for all of them.
        if (name == null || value == null) {
            throw new IllegalArgumentException("Name and value must not be null");
        }
        
        props.put(name, value);
        return (this);
    }
    
    public Enumeration getKeys() { return (props.keys()); }
    
    /**
     * The given Properties object becomes the store itself, so earlier entries are lost and later
     * setProperty calls write into that object.
     */
    public void setProperties(Properties props) { this.props = props; }
    
    public void require(String[] requirements) throws RequiredPropertyException {
        for (int i=0; i<requirements.length; i++) {
            // Tests key presence only, in array order, throwing on the first missing name; an
            // empty array always passes.
            if (!props.containsKey(requirements[i])) {
                throw new RequiredPropertyException("The required property for this component does not exist: " + requirements[i]);
            }
        }
    }

    public boolean containsKey(String key) { return (props.containsKey(key)); }
    
    /**
     * Tests the argument against the keys, as containsKey does, not against the values.
     */
    public boolean contains(Object object) { return (props.containsKey(object)); }
 
    public void dump() { dump(System.out); }
    
    public void dump(PrintStream ps) { ps.println(getPrettyPrint()); }

    private String getPrettyPrint() {

        Enumeration keys = getKeys();
        StringBuffer buff = new StringBuffer();
        
        buff.append("-- listing properties --\n");
        
        while (keys.hasMoreElements()) {
            
            String name = (String)keys.nextElement();
            Object value = getProperty(name);

            // Entries appear in Hashtable enumeration order, which is neither sorted nor insertion
            // order.
            buff.append(name.toString() + " = " + value.toString() + "\n");
        }
        
        return (buff.toString());
    }
    
    public int size() {
        return (props.size());
    }

    //
    // simple object access methods
    //
    
    public Integer getInteger(String _name) {
        // A value stored as text, for example by setString, makes this cast throw
        // ClassCastException.
        return ((Integer)getProperty(_name));
    }

    public Integer getInteger(String _name, Integer _default) {
        Integer result = getInteger(_name);
        if (result == null) { result = _default; } 
        return (result);
    }

    public PropertyManager setInteger(String _name, Integer _value) {
        setProperty(_name, _value);
        return (this);
    }

    public PropertyManager setInteger(String _name, int _value) {
        // Boxes the primitive and delegates, so both overloads store an Integer object.
        return (setInteger(_name, new Integer(_value)));
    }
        
    public Long getLong(String _name) {
        return ((Long)getProperty(_name));
    }

    public Long getLong(String _name, Long _default) {
        Long result = getLong(_name);
        if (result == null) { result = _default; } 
        return (result);
    }

    public PropertyManager setLong(String _name, Long _value) {
        setProperty(_name, _value);
        return (this);
    }

    public PropertyManager setLong(String _name, long _value) {
        return (setLong(_name, new Long(_value)));
    }
}
