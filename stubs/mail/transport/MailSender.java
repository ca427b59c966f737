/*
 * Stand-in for the outside mail library that ErrorReportListener imports and no registry serves:
 * sends a message through JavaMail's transport.
 */
package mail.transport;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Transport;

public final class MailSender {

	public static void send(Message message) throws MessagingException {
		Transport.send(message);
	}
}
