// Runner that does the installer's part and no more: loads an action class, hands it its inputs as
// a Vector of input elements and calls installAction.
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;

public class RunAction {
	private static final List<String> LISTS = Arrays.asList("MatchingAttrNames", "MatchingAttrValues", "TargetAttributeNames", "TargetAttributeValues");

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.out.println(OiActionFileRes.getString("Name") + ": " + OiActionFileRes.getString("Description"));
			System.out.println("usage: RunAction <actionClass> NAME=VALUE ...");
			return;
		}
		OiilAction action = (OiilAction) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		Vector in = new Vector();
		for (int i = 1; i < args.length; i++) {
			String name = args[i].substring(0, args[i].indexOf('='));
			String value = args[i].substring(name.length() + 1);
			Object object = value;
			if (LISTS.contains(name))
				object = value.split(",");
			else if (name.equals("CreateBackup"))
				object = Boolean.valueOf(value);
			in.add(new OiilActionInputElement(name, object));
		}
		System.out.println(action.getDescription(in));
		try {
			action.installAction(in, new Vector());
		} catch (OiilActionException e) {
			System.out.println(e.getName() + ": " + e.getDescription());
			System.exit(1);
		}
	}
}
