// Stand-in for the installer's API (the installer itself is not here): the callbacks that an
// installer action implements.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilAction {
	void installAction(Vector in, Vector out) throws OiilActionException;

	String getDescription(Vector in);

	void deinstallAction(Vector in, Vector out) throws OiilDeinstallException;

	void saveAndInstallAction(Vector in, Vector out, Vector savedData) throws OiilActionException;

	void saveAndDeinstallAction(Vector in, Vector out, Vector savedData, Vector removedData) throws OiilDeinstallException;

	void undoInstallAction(Vector in, Vector out, Vector savedData) throws OiilUndoException;

	void undoDeinstallAction(Vector in, Vector out, Vector savedData, Vector removedData) throws OiilUndoException;

	void commitInstallAction(Vector in, Vector out, Vector savedData, Vector undoData) throws OiilCommitException;

	void commitDeinstallAction(Vector in, Vector out, Vector savedData) throws OiilCommitException;
}
