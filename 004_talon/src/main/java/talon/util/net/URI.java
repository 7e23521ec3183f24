/*
 * Holds a reference string, which may be flagged as a URL, and derives a scheme, a java.net.URL or
 * a classpath resource from it.
 */
package talon.util.net;

import java.io.IOException;
import java.net.URL;

public class URI
{
	private String reference = null;
	private boolean isURL = false;

	public URI()
	{
	}

	public URI(String reference)
	{
		this.reference = reference;
	}

	public URI(String reference, boolean isURL)
	{
		this.reference = reference;
		this.isURL = isURL;
	}

	public String toString()
	{
		return reference;
	}

	public boolean equals(Object obj)
	{
		// The runtime classes must match exactly, so a FileURL never equals a plain URI with the
		// same text.
		if (obj != null && obj.getClass().equals(getClass()))
		{
			URI uri = (URI)obj;
			return uri.toString().equals(toString());
		}
		return false;
	}

	public int hashCode()
	{
		return java.util.Objects.hashCode(toString());
	}

	public boolean equals(String uri)
	{
		return toString().equals(uri);
	}

	public boolean isURL()
	{
		return isURL;
	}

	public String getReference()
	{
		return reference;
	}

	public void setReference(String ref)
	{
		reference = ref;
	}

	public String getScheme()
	{
		String scheme = null;
		int index = reference.indexOf(":");
		if (index != -1)
		{
			scheme = reference.substring(0, index);
		}
		return scheme;
	}

	public URL getURL()
		throws IOException
	{
		return new URL(toString());
	}

	public URL getResource()
		throws IOException
	{
		// A relative reference resolves against this class's package. A leading "/" resolves from
		// the classpath root.
		URL url = getClass().getResource(toString());
		if (null == url)
		{
			throw new IOException("Could not find URI as a resource:  " + toString());
		}
		System.out.println("Found url: + " + url.toString());
		return url;
	}
}
