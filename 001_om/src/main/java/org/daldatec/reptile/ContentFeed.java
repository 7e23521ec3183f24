/*
 * Carries one fetched feed's five strings, set once by the constructor and afterwards only read
 * through the getters, since the class has no setters.
 */
package org.daldatec.reptile;

/**
 * A feed as fetched: where it lives, its content type, title, description and source.
 */
public class ContentFeed
{
    private String location;
    private String contentType;
    private String title;
    private String description;
    private String source;

    /**
     * Arguments are stored as given with no checks, so any of them may be null; the tests pass a
     * null description and source.
     */
    public ContentFeed(String location, String contentType, String title, String description, String source)
    {
        this.location = location;
        this.contentType = contentType;
        this.title = title;
        this.description = description;
        this.source = source;
    }

    public String getLocation()
    {
        return location;
    }

    public String getContentType()
    {
        return contentType;
    }

    public String getTitle()
    {
        return title;
    }

    public String getDescription()
    {
        return description;
    }

    public String getSource()
    {
        return source;
    }
}
