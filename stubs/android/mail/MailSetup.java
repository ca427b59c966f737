/*
 * Stand-in for the outside mail library that ErrorReportListener imports and no registry serves:
 * registers JavaMail's content handler for the plain text that a message carries.
 */
package android.mail;

import javax.activation.CommandMap;
import javax.activation.MailcapCommandMap;

public final class MailSetup {

	public MailSetup() {
		MailcapCommandMap map = (MailcapCommandMap) CommandMap.getDefaultCommandMap();
		map.addMailcap("text/plain;; x-java-content-handler=com.sun.mail.handlers.text_plain");
		CommandMap.setDefaultCommandMap(map);
	}
}
