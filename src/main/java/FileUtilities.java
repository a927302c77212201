import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers for the actions; copy makes the backup of an XML file before it is rewritten.
 */
public class FileUtilities {
	public void copy( File from, File to ) throws IOException {
		Files.copy( from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING );
	}
}
