// Stand-in for the installer's API (the installer itself is not here): an action that can be cloned.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilActionCloneCapable {
	void cloneAction(Vector in, Vector out) throws OiilActionException;
}
