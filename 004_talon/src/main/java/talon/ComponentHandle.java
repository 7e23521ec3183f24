/*
 * Value object naming a component to build. Setters return the handle so calls chain. Equality
 * uses name, interface, implementation and lifetime only, so description and init properties never
 * tell two handles apart. Each handle starts with its own empty SimplePropertyManager for init
 * properties.
 */
package talon;

import java.util.Objects;

import talon.components.PropertyManager;
import talon.implementations.SimplePropertyManager;

/**
 * Describes a component: its name, interface, implementation classname, lifetime, description and
 * init properties. Equal handles (same name, interface, implementation and lifetime) share one
 * singleton.
 */
public class ComponentHandle
{

    public ComponentHandle()
    {
    }

    /**
     * An interface becomes the handle's interface; any other class its implementation.
     */
    public ComponentHandle(Class _class)
    {
        // A class passed here fills only one of interface or implementation, and the other stays
        // null.
        if(_class.isInterface())
            setInterface(_class.getName());
        else
            setImplementation(_class);
    }

    public String getName()
    {
        return name;
    }

    public ComponentHandle setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getInterface()
    {
        return _interface;
    }

    public ComponentHandle setInterface(String _interface)
    {
        this._interface = _interface;
        return this;
    }

    public String getImplementation()
    {
        return implementation;
    }

    public ComponentHandle setImplementation(String implementation)
    {
        this.implementation = implementation;
        return this;
    }

    public ComponentHandle setImplementation(Class implementation)
    {
        // Stores the class's fully qualified name.
        return setImplementation(implementation.getName());
    }

    public String getLifetime()
    {
        return lifetime;
    }

    public ComponentHandle setLifetime(String lifetime)
    {
        this.lifetime = lifetime;
        return this;
    }

    public String getDescription()
    {
        return description;
    }

    public ComponentHandle setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public PropertyManager getInitProperties()
    {
        return initProperties;
    }

    public ComponentHandle setInitProperties(PropertyManager initProperties)
    {
        this.initProperties = initProperties;
        return this;
    }

    public boolean equals(Object obj)
    {
        if(!(obj instanceof ComponentHandle))
            return false;
        ComponentHandle other = (ComponentHandle)obj;
        // Objects.equals treats two null fields as equal.
        return Objects.equals(name, other.name) && Objects.equals(_interface, other._interface) && Objects.equals(implementation, other.implementation) && Objects.equals(lifetime, other.lifetime);
    }

    public int hashCode()
    {
        // Joins the same four fields as equals, with nulls printed as "null", so equal handles
        // always hash alike. For example, name a with the rest null hashes "a|null|null|null".
        return (name + '|' + _interface + '|' + implementation + '|' + lifetime).hashCode();
    }

    public String toString()
    {
        // Init properties are left out; HandleManager.dump prints them separately.
        return "ComponentHandle[name=" + name + ", interface=" + _interface + ", implementation=" + implementation + ", lifetime=" + lifetime + ", description=" + description + "]";
    }

    private String name = null;
    private String _interface = null;
    private String implementation = null;
    private String lifetime = null;
    private String description = null;
    /**
     * Created per handle, so callers can add init properties without setting a manager first.
     */
    private PropertyManager initProperties = new SimplePropertyManager();
}
