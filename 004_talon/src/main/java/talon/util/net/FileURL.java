package talon.util.net;

import java.io.File;
import java.io.IOException;

public class FileURL
	extends URI
{
	private File file = null;

	public FileURL(File file)
	{
		super("file://" + file.getAbsolutePath());
		this.file = file;
	}

	public FileURL(String path)
	{
		this(new File(path));
	}

	public void require()
		throws IOException
	{
		// The check happens on each call, so a file deleted after construction is caught.
		if (!file.exists())
		{
			throw new IOException("File does not exist: " + toString());
		}
	}
}
