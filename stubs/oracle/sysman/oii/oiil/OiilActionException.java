// Stand-in for the installer's API (the installer itself is not here): the failure of an action,
// with the name and the description that the installer shows.
package oracle.sysman.oii.oiil;

public class OiilActionException extends Exception {
	private final String name;

	public OiilActionException(String name, String description) {
		super(description);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return getMessage();
	}
}
